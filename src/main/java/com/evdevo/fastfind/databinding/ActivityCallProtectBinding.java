/*
 * Maps the call-protect layout's views to typed fields. inflate builds the tree, and bind looks up
 * green, imageView17, red and toolBar in that order, throwing for the first one missing, so a
 * returned binding holds no null views.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityCallProtectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout green;

    @NonNull
    public final ImageView imageView17;

    /**
     * Refers to the same ConstraintLayout as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LinearLayout red;

    @NonNull
    public final ToolbarLocalStudyBinding toolBar;

    private ActivityCallProtectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout green, @NonNull ImageView imageView17, @NonNull ConstraintLayout main, @NonNull LinearLayout red, @NonNull ToolbarLocalStudyBinding toolBar) {
        this.rootView = rootView;
        this.green = green;
        this.imageView17 = imageView17;
        this.main = main;
        this.red = red;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallProtectBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCallProtectBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // attachToRoot is false, so the root is only added when z is true; addView is then called
        // on parent, which must not be null.
        View root = layoutInflater.inflate(R.layout.activity_call_protect, parent, false);
        if (z) parent.addView(root);
        return ActivityCallProtectBinding.bind(root);
    }

    @NonNull
    public static ActivityCallProtectBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, which lets the exception below name the missing one.
        int id = R.id.green;
        LinearLayout green = ViewBindings.findChildViewById(rootView, id);
        if (green != null) {
            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 != null) {
                // Unchecked cast of the root; a different root type throws ClassCastException.
                ConstraintLayout main = (ConstraintLayout) rootView;
                id = R.id.red;
                LinearLayout red = ViewBindings.findChildViewById(rootView, id);
                if (red != null) {
                    id = R.id.toolBar;
                    View toolBarView = ViewBindings.findChildViewById(rootView, id);
                    if (toolBarView != null) {
                        // The toolbar view is wrapped by its own nested binding.
                        ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);
                        return new ActivityCallProtectBinding(main, green, imageView17, main, red, toolBar);
                    }
                }
            }
        }
        // Example: if red is absent, id holds red's id and the message ends with that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
