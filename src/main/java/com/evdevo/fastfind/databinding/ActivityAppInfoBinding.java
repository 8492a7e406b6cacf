/*
 * Maps the app-info layout's views to typed fields. inflate builds the tree, and bind checks
 * imageView11, textView8 and toolBar in that order, throwing for the first one absent, so the
 * returned binding holds only non-null views.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityAppInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView11;

    /**
     * Same object as rootView: bind casts the root and passes it for both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ToolbarLocalStudyBinding toolBar;

    private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView11, @NonNull ConstraintLayout main, @NonNull TextView textView8, @NonNull ToolbarLocalStudyBinding toolBar) {
        this.rootView = rootView;
        this.imageView11 = imageView11;
        this.main = main;
        this.textView8 = textView8;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAppInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // The parent, if given, only supplies layout params here; attaching happens on the next
        // line when z is true, which then needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_app_info, parent, false);
        if (z) parent.addView(root);
        return ActivityAppInfoBinding.bind(root);
    }

    @NonNull
    public static ActivityAppInfoBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the exception can name whichever view was not
        // found.
        int id = R.id.imageView11;
        ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
        if (imageView11 != null) {
            // Cast without a check; a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 != null) {
                id = R.id.toolBar;
                View toolBarView = ViewBindings.findChildViewById(rootView, id);
                if (toolBarView != null) {
                    ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);
                    return new ActivityAppInfoBinding(main, imageView11, main, textView8, toolBar);
                }
            }
        }
        // Example: with textView8 absent, id holds textView8's id and the message ends with its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
