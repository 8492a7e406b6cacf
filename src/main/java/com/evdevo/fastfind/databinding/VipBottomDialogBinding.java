/*
 * Binds the vip_bottom_dialog layout, whose root is a LinearLayout, to typed fields for a confirm
 * row, two payment lines with their icons, and two price TextViews. inflate creates the hierarchy
 * and delegates to bind, which resolves seven child views by id in field order and builds the
 * binding only when all are found. linearLayoutInsideBottomSheet is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

/**
 * View Binding 类。
 *
 * 用途：把 res/layout/vip_bottom_dialog.xml 里的控件用类型安全的方法取出来，避免手写 findViewById。
 */
public final class VipBottomDialogBinding implements ViewBinding {
    /** 布局的根视图（这里是 LinearLayout）。 */
    private final LinearLayout rootView;
    
    /**
     * Same object as rootView; bind assigns the cast root here rather than searching for a child.
     */
    @NonNull
    public final LinearLayout linearLayoutInsideBottomSheet;
    
    @NonNull
    public final LinearLayout vipConfirmPrimary;
    
    @NonNull
    public final ImageView vipIconWxPay;
    
    @NonNull
    public final ImageView vipIconZfbPay;
    
    @NonNull
    public final LinearLayout vipLineWx;
    
    @NonNull
    public final LinearLayout vipLineZfb;
    
    @NonNull
    public final TextView vipTvWxPrice;
    
    @NonNull
    public final TextView vipTvZfbPrice;

    private VipBottomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayoutInsideBottomSheet,
            @NonNull LinearLayout vipConfirmPrimary, @NonNull ImageView vipIconWxPay,
            @NonNull ImageView vipIconZfbPay, @NonNull LinearLayout vipLineWx,
            @NonNull LinearLayout vipLineZfb, @NonNull TextView vipTvWxPrice,
            @NonNull TextView vipTvZfbPrice) {
        this.rootView = rootView;
        this.linearLayoutInsideBottomSheet = linearLayoutInsideBottomSheet;
        this.vipConfirmPrimary = vipConfirmPrimary;
        this.vipIconWxPay = vipIconWxPay;
        this.vipIconZfbPay = vipIconZfbPay;
        this.vipLineWx = vipLineWx;
        this.vipLineZfb = vipLineZfb;
        this.vipTvWxPrice = vipTvWxPrice;
        this.vipTvZfbPrice = vipTvZfbPrice;
    }

    /** 返回布局根视图。 */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** 用 LayoutInflater 直接创建 Binding（不自动加到父容器）。 */
    @NonNull
    public static VipBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params and the view stays detached.
        return inflate(inflater, null, false);
    }

    /** 从布局文件充气并绑定控件，可选自动加到 parent。 */
    @NonNull
    public static VipBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView does that when attachToParent is true, which needs a
        // non-null parent. A non-null parent with false only supplies layout params.
        View root = inflater.inflate(R.layout.vip_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 已经有布局实例时，直接把 View 绑定到 Binding。 */
    @NonNull
    public static VipBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view exception below.
            LinearLayout linearLayoutInsideBottomSheet = (LinearLayout) rootView;

            // Seven children are resolved in a fixed order, each setting id first. For example, if
            // the two icons and vip_line_wx exist but vip_line_zfb does not, the block breaks with
            // id equal to R.id.vip_line_zfb and the price views are never searched.
            id = R.id.vipConfirmPrimary;
            LinearLayout vipConfirmPrimary = ViewBindings.findChildViewById(rootView, id);
            if (vipConfirmPrimary == null) {
                break missingId;
            }

            id = R.id.vip_icon_wx_pay;
            ImageView vipIconWxPay = ViewBindings.findChildViewById(rootView, id);
            if (vipIconWxPay == null) {
                break missingId;
            }

            id = R.id.vip_icon_zfb_pay;
            ImageView vipIconZfbPay = ViewBindings.findChildViewById(rootView, id);
            if (vipIconZfbPay == null) {
                break missingId;
            }

            id = R.id.vip_line_wx;
            LinearLayout vipLineWx = ViewBindings.findChildViewById(rootView, id);
            if (vipLineWx == null) {
                break missingId;
            }

            id = R.id.vip_line_zfb;
            LinearLayout vipLineZfb = ViewBindings.findChildViewById(rootView, id);
            if (vipLineZfb == null) {
                break missingId;
            }

            id = R.id.vip_tv_wx_price;
            TextView vipTvWxPrice = ViewBindings.findChildViewById(rootView, id);
            if (vipTvWxPrice == null) {
                break missingId;
            }

            id = R.id.vipTvZfbPrice;
            TextView vipTvZfbPrice = ViewBindings.findChildViewById(rootView, id);
            if (vipTvZfbPrice == null) {
                break missingId;
            }

            // Both the root argument and linearLayoutInsideBottomSheet receive the same
            // LinearLayout instance.
            return new VipBottomDialogBinding((LinearLayout) rootView,
                    linearLayoutInsideBottomSheet, vipConfirmPrimary, vipIconWxPay, vipIconZfbPay,
                    vipLineWx, vipLineZfb, vipTvWxPrice, vipTvZfbPrice);
        }
        // The message names only the first missing child even when several are absent, since the
        // block exits on the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
