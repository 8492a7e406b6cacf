/*
 * Binds the toolbar_refund_right_top layout to typed fields: an AppBarLayout root holding a back
 * ImageView, two TextViews and a MaterialToolbar. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the four children in a fixed order and returns a fully populated
 * instance, or throws on the first child it cannot find.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 用途：把 res/layout/toolbar_refund_right_top.xml 里的控件用类型安全的方法取出来，避免手写 findViewById。
 */
public final class ToolbarRefundRightTopBinding implements ViewBinding {
    /** 布局的根视图（这里是 AppBarLayout）。 */
    private final AppBarLayout rootView;
    
    @NonNull
    public final ImageView back;
    
    @NonNull
    public final TextView myRefund;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarRefundRightTopBinding(@NonNull AppBarLayout rootView, @NonNull ImageView back,
            @NonNull TextView myRefund, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.myRefund = myRefund;
        this.title = title;
        this.toolbar = toolbar;
    }

    /** 返回布局根视图。 */
    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    /** 用 LayoutInflater 直接创建 Binding（不自动加到父容器）。 */
    @NonNull
    public static ToolbarRefundRightTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /** 从布局文件充气并绑定控件，可选自动加到 parent。 */
    @NonNull
    public static ToolbarRefundRightTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent only supplying layout params.
        // Attachment is done by addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_refund_right_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 已经有布局实例时，直接把 View 绑定到 Binding。 */
    @NonNull
    public static ToolbarRefundRightTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run back, myRefund, title, toolbar. If back and myRefund exist but title
            // does not, the block breaks with id equal to R.id.title, toolbar is never searched,
            // and the message reports title.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.myRefund;
            TextView myRefund = ViewBindings.findChildViewById(rootView, id);
            if (myRefund == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views. The root must be an
            // AppBarLayout or the cast fails.
            return new ToolbarRefundRightTopBinding((AppBarLayout) rootView, back, myRefund, title,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
