/*
 * Binds the toolbar_wraning layout, an AppBarLayout root holding a MaterialToolbar and a TextView,
 * into an object that exposes those views as final fields. The two inflate methods create the view
 * hierarchy and pass it to bind. bind resolves each child by id and either returns a binding with
 * all views present or throws for the first one missing.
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
 * 用途：把 res/layout/toolbar_wraning.xml 里的控件用类型安全的方法取出来，避免手写 findViewById。
 */
public final class ToolbarWraningBinding implements ViewBinding {
    /** 布局的根视图（这里是 AppBarLayout）。 */
    private final AppBarLayout rootView;
    
    @NonNull
    public final MaterialToolbar toolbar;
    
    @NonNull
    public final TextView toolbarTextCenter;

    private ToolbarWraningBinding(@NonNull AppBarLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView toolbarTextCenter) {
        this.rootView = rootView;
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
    public static ToolbarWraningBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /** 从布局文件充气并绑定控件，可选自动加到 parent。 */
    @NonNull
    public static ToolbarWraningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards only when asked. In that case
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.toolbar_wraning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 已经有布局实例时，直接把 View 绑定到 Binding。 */
    @NonNull
    public static ToolbarWraningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If toolbar is absent, the block exits at once with id still R.id.toolbar, so
            // toolbar_text_center is never looked up.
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

            // The cast requires the root view to be an AppBarLayout; calling bind on another root
            // type throws ClassCastException here.
            return new ToolbarWraningBinding((AppBarLayout) rootView, toolbar, toolbarTextCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
