/*
 * Maps the add-friend layout's views to typed fields. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one missing, so a returned binding holds no null views.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityAddFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btn;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout7;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final EditText phone;

    @NonNull
    public final ToolbarLocalStudyBinding toolBar;

    private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout7, @NonNull ConstraintLayout main, @NonNull EditText phone, @NonNull ToolbarLocalStudyBinding toolBar) {
        this.rootView = rootView;
        this.btn = btn;
        this.imageView2 = imageView2;
        this.linearLayout7 = linearLayout7;
        this.main = main;
        this.phone = phone;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; when z is
        // true the root is added by hand, which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_add_friend, parent, false);
        if (z) parent.addView(root);
        return ActivityAddFriendBinding.bind(root);
    }

    @NonNull
    public static ActivityAddFriendBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so when a lookup fails the exception below names
        // that view; the order is btn, imageView2, linearLayout7, phone, toolBar.
        int id = R.id.btn;
        AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
        if (btn != null) {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.linearLayout7;
                LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout7 != null) {
                    // The root itself must be a ConstraintLayout; this cast throws
                    // ClassCastException otherwise.
                    ConstraintLayout main = (ConstraintLayout) rootView;
                    id = R.id.phone;
                    EditText phone = ViewBindings.findChildViewById(rootView, id);
                    if (phone != null) {
                        id = R.id.toolBar;
                        View toolBarView = ViewBindings.findChildViewById(rootView, id);
                        if (toolBarView != null) {
                            // The toolbar is a nested layout, so its view is wrapped by its own
                            // binding's bind.
                            ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);
                            return new ActivityAddFriendBinding(main, btn, imageView2, linearLayout7, main, phone, toolBar);
                        }
                    }
                }
            }
        }
        // For example, if phone is absent, id still holds phone's id and the message ends with its
        // resource name as given by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
