package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class Tab4FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NeverPhone;

  /**
   * Unlike every other field, this one is nullable: bind stores whatever the lookup returns, so
   * callers must check for null before touching it.
   */
  @Nullable
  public final LinearLayout baseService;

  @NonNull
  public final AppCompatButton btnGoLogin;

  @NonNull
  public final AppCompatButton btnNoNever;

  /**
   * Like the other two con1 panels, this is only located; nothing in the binding sets which panel
   * is visible.
   */
  @NonNull
  public final ConstraintLayout con1LoginNever;

  @NonNull
  public final ConstraintLayout con1LoginNonecer;

  @NonNull
  public final ConstraintLayout con1Nologin;

  @NonNull
  public final LinearLayout localLearn;

  @NonNull
  public final LinearLayout meEnterVipCenter;

  @NonNull
  public final LinearLayout meLine11;

  @NonNull
  public final LinearLayout meLine2;

  @NonNull
  public final LinearLayout meLine5;

  @NonNull
  public final LinearLayout meLine7;

  @NonNull
  public final LinearLayout meLineContact;

  @NonNull
  public final LinearLayout meLineMyMesage;

  @NonNull
  public final LinearLayout meLineOnlineKeFu;

  @NonNull
  public final LinearLayout meLineShare;

  @NonNull
  public final LinearLayout meLinequestionFeed;

  @NonNull
  public final TextView noNeverPhone;

  @NonNull
  public final LinearLayout refund;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvNoNeverBottom;

  @NonNull
  public final LinearLayout updateApp;

  @NonNull
  public final TextView version;

  /**
   * The constructor is private and receives views already checked by bind, so an instance can only
   * be obtained through bind, directly or via inflate.
   */
  private Tab4FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView NeverPhone,
      @Nullable LinearLayout baseService, @NonNull AppCompatButton btnGoLogin,
      @NonNull AppCompatButton btnNoNever, @NonNull ConstraintLayout con1LoginNever,
      @NonNull ConstraintLayout con1LoginNonecer, @NonNull ConstraintLayout con1Nologin,
      @NonNull LinearLayout localLearn, @NonNull LinearLayout meEnterVipCenter,
      @NonNull LinearLayout meLine11, @NonNull LinearLayout meLine2, @NonNull LinearLayout meLine5,
      @NonNull LinearLayout meLine7, @NonNull LinearLayout meLineContact,
      @NonNull LinearLayout meLineMyMesage, @NonNull LinearLayout meLineOnlineKeFu,
      @NonNull LinearLayout meLineShare, @NonNull LinearLayout meLinequestionFeed,
      @NonNull TextView noNeverPhone, @NonNull LinearLayout refund, @NonNull TextView textView6,
      @NonNull TextView tvNoNeverBottom, @NonNull LinearLayout updateApp,
      @NonNull TextView version) {
    // Fields are final and assigned once, so the binding keeps pointing at the same view objects
    // even if the tree is later changed.
    this.rootView = rootView;
    this.NeverPhone = NeverPhone;
    this.baseService = baseService;
    this.btnGoLogin = btnGoLogin;
    this.btnNoNever = btnNoNever;
    this.con1LoginNever = con1LoginNever;
    this.con1LoginNonecer = con1LoginNonecer;
    this.con1Nologin = con1Nologin;
    this.localLearn = localLearn;
    this.meEnterVipCenter = meEnterVipCenter;
    this.meLine11 = meLine11;
    this.meLine2 = meLine2;
    this.meLine5 = meLine5;
    this.meLine7 = meLine7;
    this.meLineContact = meLineContact;
    this.meLineMyMesage = meLineMyMesage;
    this.meLineOnlineKeFu = meLineOnlineKeFu;
    this.meLineShare = meLineShare;
    this.meLinequestionFeed = meLinequestionFeed;
    this.noNeverPhone = noNeverPhone;
    this.refund = refund;
    this.textView6 = textView6;
    this.tvNoNeverBottom = tvNoNeverBottom;
    this.updateApp = updateApp;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached, so no container layout parameters
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parameters suited to parent without
    // adding it. addView below does the adding, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.tab_4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab4FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before searching, so when a search returns null and breaks
    // out, id identifies that view. For example, with meLine2 absent the break happens at its
    // check, and the message reads "Missing required view with ID: " followed by a name ending in
    // id/meLine2.
    missingId: {
      id = R.id.NeverPhone;
      // The search goes through rootView's children and their descendants, so these views may sit
      // at any depth, including inside the con1 panels.
      TextView NeverPhone = ViewBindings.findChildViewById(rootView, id);
      if (NeverPhone == null) {
        break missingId;
      }

      id = R.id.baseService;
      // No null check here, so a missing baseService lets binding continue. id is overwritten by
      // the next step, so this view can never be the one named in the exception.
      LinearLayout baseService = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnGoLogin;
      AppCompatButton btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btnNoNever;
      AppCompatButton btnNoNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNever == null) {
        break missingId;
      }

      id = R.id.con1LoginNever;
      ConstraintLayout con1LoginNever = ViewBindings.findChildViewById(rootView, id);
      if (con1LoginNever == null) {
        break missingId;
      }

      id = R.id.con1LoginNonecer;
      ConstraintLayout con1LoginNonecer = ViewBindings.findChildViewById(rootView, id);
      if (con1LoginNonecer == null) {
        break missingId;
      }

      id = R.id.con1Nologin;
      ConstraintLayout con1Nologin = ViewBindings.findChildViewById(rootView, id);
      if (con1Nologin == null) {
        break missingId;
      }

      id = R.id.localLearn;
      LinearLayout localLearn = ViewBindings.findChildViewById(rootView, id);
      if (localLearn == null) {
        break missingId;
      }

      id = R.id.meEnterVipCenter;
      LinearLayout meEnterVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (meEnterVipCenter == null) {
        break missingId;
      }

      id = R.id.meLine11;
      LinearLayout meLine11 = ViewBindings.findChildViewById(rootView, id);
      if (meLine11 == null) {
        break missingId;
      }

      id = R.id.meLine2;
      LinearLayout meLine2 = ViewBindings.findChildViewById(rootView, id);
      if (meLine2 == null) {
        break missingId;
      }

      id = R.id.meLine5;
      LinearLayout meLine5 = ViewBindings.findChildViewById(rootView, id);
      if (meLine5 == null) {
        break missingId;
      }

      // The lookup uses the ID me_line7 while the field is named meLine7.
      id = R.id.me_line7;
      LinearLayout meLine7 = ViewBindings.findChildViewById(rootView, id);
      if (meLine7 == null) {
        break missingId;
      }

      id = R.id.meLineContact;
      LinearLayout meLineContact = ViewBindings.findChildViewById(rootView, id);
      if (meLineContact == null) {
        break missingId;
      }

      id = R.id.meLineMyMesage;
      LinearLayout meLineMyMesage = ViewBindings.findChildViewById(rootView, id);
      if (meLineMyMesage == null) {
        break missingId;
      }

      id = R.id.meLineOnlineKeFu;
      LinearLayout meLineOnlineKeFu = ViewBindings.findChildViewById(rootView, id);
      if (meLineOnlineKeFu == null) {
        break missingId;
      }

      id = R.id.meLineShare;
      LinearLayout meLineShare = ViewBindings.findChildViewById(rootView, id);
      if (meLineShare == null) {
        break missingId;
      }

      id = R.id.meLinequestionFeed;
      LinearLayout meLinequestionFeed = ViewBindings.findChildViewById(rootView, id);
      if (meLinequestionFeed == null) {
        break missingId;
      }

      id = R.id.noNeverPhone;
      TextView noNeverPhone = ViewBindings.findChildViewById(rootView, id);
      if (noNeverPhone == null) {
        break missingId;
      }

      id = R.id.refund;
      LinearLayout refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      // Lookups keep going in field order, so a missing label such as textView6 is reported only
      // when every view before it was found.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvNoNeverBottom;
      TextView tvNoNeverBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNeverBottom == null) {
        break missingId;
      }

      id = R.id.updateApp;
      LinearLayout updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; even with every required child found, a
      // root of another type fails here with ClassCastException.
      return new Tab4FragmentBinding((ConstraintLayout) rootView, NeverPhone, baseService,
          btnGoLogin, btnNoNever, con1LoginNever, con1LoginNonecer, con1Nologin, localLearn,
          meEnterVipCenter, meLine11, meLine2, meLine5, meLine7, meLineContact, meLineMyMesage,
          meLineOnlineKeFu, meLineShare, meLinequestionFeed, noNeverPhone, refund, textView6,
          tvNoNeverBottom, updateApp, version);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
