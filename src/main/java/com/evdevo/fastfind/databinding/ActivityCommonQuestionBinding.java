/*
 * Maps the common-question layout's views to typed fields: six content views, six dividers, six
 * numbered LinearLayouts, a me_linearlayout_item row, the root as main and a nested toolbar
 * binding. inflate builds the tree and passes it to bind. bind runs twenty lookups in a fixed
 * order (contents, dividers, numbered layouts, the row, the toolbar) and throws for the first
 * missing view, so a returned binding holds no null fields. getRoot and main refer to the same
 * root LinearLayout.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.evdevo.fastfind.R;

public final class ActivityCommonQuestionBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns the root without a further cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * content1 through content6 are LinearLayouts except content2, which is a TextView; a view of
     * another type under that id fails with ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout content1;

    @NonNull
    public final TextView content2;

    @NonNull
    public final LinearLayout content3;

    @NonNull
    public final LinearLayout content4;

    @NonNull
    public final LinearLayout content5;

    @NonNull
    public final LinearLayout content6;

    /**
     * diver1 to diver6 are MaterialDivider views and are looked up right after the six contents.
     */
    @NonNull
    public final MaterialDivider diver1;

    @NonNull
    public final MaterialDivider diver2;

    @NonNull
    public final MaterialDivider diver3;

    @NonNull
    public final MaterialDivider diver4;

    @NonNull
    public final MaterialDivider diver5;

    @NonNull
    public final MaterialDivider diver6;

    /**
     * linearLayout1 to linearLayout6 are the last numbered group checked before the root is cast.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    /**
     * The root itself, the same object as rootView; bind does not look it up by id.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Bound from the me_linearlayout_item id, converted to camel case for the field name.
     */
    @NonNull
    public final LinearLayout meLinearlayoutItem;

    @NonNull
    public final ToolbarLocalStudyBinding toolBar;

    /**
     * Parameters follow field order with the root passed twice, first as rootView and again as
     * main; only bind calls this, after every lookup has succeeded.
     */
    private ActivityCommonQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content1, @NonNull TextView content2, @NonNull LinearLayout content3, @NonNull LinearLayout content4, @NonNull LinearLayout content5, @NonNull LinearLayout content6, @NonNull MaterialDivider diver1, @NonNull MaterialDivider diver2, @NonNull MaterialDivider diver3, @NonNull MaterialDivider diver4, @NonNull MaterialDivider diver5, @NonNull MaterialDivider diver6, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout main, @NonNull LinearLayout meLinearlayoutItem, @NonNull ToolbarLocalStudyBinding toolBar) {
        this.rootView = rootView;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.diver1 = diver1;
        this.diver2 = diver2;
        this.diver3 = diver3;
        this.diver4 = diver4;
        this.diver5 = diver5;
        this.diver6 = diver6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.main = main;
        this.meLinearlayoutItem = meLinearlayoutItem;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonQuestionBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, so the result is inflated but not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCommonQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // attachToRoot is false, so a given parent only supplies layout params; when z is true the
        // root is added afterwards, which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_common_question, parent, false);
        if (z) parent.addView(root);
        return ActivityCommonQuestionBinding.bind(root);
    }

    @NonNull
    public static ActivityCommonQuestionBinding bind(@NonNull View rootView) {
        // Each step stores the next id in id before the lookup, so after any failure id names the
        // view that was not found; the nested ifs stop at the first miss and skip every later
        // lookup.
        int id = R.id.content1;
        LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
        if (content1 != null) {
            id = R.id.content2;
            // Assigned to TextView, unlike its neighbours; the generic lookup casts on assignment.
            TextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 != null) {
                id = R.id.content3;
                LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
                if (content3 != null) {
                    id = R.id.content4;
                    LinearLayout content4 = ViewBindings.findChildViewById(rootView, id);
                    if (content4 != null) {
                        id = R.id.content5;
                        LinearLayout content5 = ViewBindings.findChildViewById(rootView, id);
                        if (content5 != null) {
                            id = R.id.content6;
                            LinearLayout content6 = ViewBindings.findChildViewById(rootView, id);
                            if (content6 != null) {
                                // Dividers are checked only after all six contents were found, so
                                // a missing divider is reported only when every content view
                                // exists.
                                id = R.id.diver1;
                                MaterialDivider diver1 = ViewBindings.findChildViewById(rootView, id);
                                if (diver1 != null) {
                                    id = R.id.diver2;
                                    MaterialDivider diver2 = ViewBindings.findChildViewById(rootView, id);
                                    if (diver2 != null) {
                                        id = R.id.diver3;
                                        MaterialDivider diver3 = ViewBindings.findChildViewById(rootView, id);
                                        if (diver3 != null) {
                                            id = R.id.diver4;
                                            MaterialDivider diver4 = ViewBindings.findChildViewById(rootView, id);
                                            if (diver4 != null) {
                                                id = R.id.diver5;
                                                MaterialDivider diver5 = ViewBindings.findChildViewById(rootView, id);
                                                if (diver5 != null) {
                                                    id = R.id.diver6;
                                                    MaterialDivider diver6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (diver6 != null) {
                                                        // A missing linearLayout1 is reported only if all
                                                        // twelve earlier lookups succeeded.
                                                        id = R.id.linearLayout1;
                                                        LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (linearLayout1 != null) {
                                                            id = R.id.linearLayout2;
                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.linearLayout3;
                                                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (linearLayout3 != null) {
                                                                    id = R.id.linearLayout4;
                                                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout4 != null) {
                                                                        id = R.id.linearLayout5;
                                                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (linearLayout5 != null) {
                                                                            // linearLayout6 is the last numbered view; after it
                                                                            // come the root cast, then me_linearlayout_item and
                                                                            // toolBar.
                                                                            id = R.id.linearLayout6;
                                                                            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (linearLayout6 != null) {
                                                                                // The root is cast only after linearLayout6 is
                                                                                // found; a root of another type throws
                                                                                // ClassCastException rather than the missing-view
                                                                                // exception.
                                                                                LinearLayout main = (LinearLayout) rootView;
                                                                                id = R.id.me_linearlayout_item;
                                                                                // This id uses underscores, so a failure here prints
                                                                                // me_linearlayout_item rather than the field name.
                                                                                LinearLayout meLinearlayoutItem = ViewBindings.findChildViewById(rootView, id);
                                                                                if (meLinearlayoutItem != null) {
                                                                                    id = R.id.toolBar;
                                                                                    // The toolbar is the last check; its view is handed
                                                                                    // to the nested binding's bind.
                                                                                    View toolBarView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolBarView != null) {
                                                                                        // Any exception the nested bind throws propagates
                                                                                        // out of this method unchanged.
                                                                                        ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        return new ActivityCommonQuestionBinding(main, content1, content2, content3, content4, content5, content6, diver1, diver2, diver3, diver4, diver5, diver6, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, main, meLinearlayoutItem, toolBar);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if diver4 is missing, the first nine lookups succeed, id holds diver4's id, and
        // the message ends with its resource name from getResourceName; if content1 is missing, no
        // other lookup runs at all.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
