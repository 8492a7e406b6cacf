/*
 * Wraps the inflated toolbar_refund layout, whose root is an AppBarLayout, and exposes its three
 * child views as typed final fields. Both inflate overloads end in bind. bind looks up each child
 * by resource id and builds the binding only once all three are found, so a returned instance
 * never holds a null field. If a child is absent, bind throws and names the first id it could not
 * find.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdevo.fastfind.R;

/**
 * View Binding 类。
 *
 * 用途：把 res/layout/toolbar_refund.xml 里的控件用类型安全的方法取出来，避免手写 findViewById。
 */
public final class ToolbarRefundBinding implements ViewBinding {
    /** 布局的根视图（这里是 AppBarLayout）。 */
    private final AppBarLayout rootView;
    
    @NonNull
    public final TextView myRefund;
    
    @NonNull
    public final MaterialToolbar toolbar;
    
    @NonNull
    public final TextView toolbarTextCenter;

    private ToolbarRefundBinding(@NonNull AppBarLayout rootView, @NonNull TextView myRefund,
            @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTextCenter) {
        this.rootView = rootView;
        this.myRefund = myRefund;
        this.toolbar = toolbar;
        this.toolbarTextCenter = toolbarTextCenter;
    }

    /** 返回布局根视图。 */
    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    /** 用 LayoutInflater 直接创建 Binding（不自动加到父容器）。 */
    @NonNull
    public static ToolbarRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    /** 从布局文件充气并绑定控件，可选自动加到 parent。 */
    @NonNull
    public static ToolbarRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here, so parent only supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.toolbar_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 已经有布局实例时，直接把 View 绑定到 Binding。 */
    @NonNull
    public static ToolbarRefundBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on a break id still holds the id that failed.
        // For example, if myRefund and toolbar are found but toolbar_text_center is not, the
        // exception names toolbar_text_center.
        missingId: {
            id = R.id.myRefund;
            TextView myRefund = ViewBindings.findChildViewById(rootView, id);
            if (myRefund == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_text_center;
            TextView toolbarTextCenter = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTextCenter == null) {
                break missingId;
            }

            // The cast assumes the root is an AppBarLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ToolbarRefundBinding((AppBarLayout) rootView, myRefund, toolbar,
                    toolbarTextCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
