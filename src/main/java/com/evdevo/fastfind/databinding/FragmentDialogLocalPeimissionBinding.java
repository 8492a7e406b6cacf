/*
 * Binds the fragment_dialog_local_peimission layout, a LinearLayout root with two TextViews stored
 * as cancelAccountAgree and cancelAccountDisAgree. Both inflate overloads create the view tree and
 * call bind, which is the single point where the children are located. bind returns a binding only
 * when both TextViews exist and throws NullPointerException naming the first absent one, so fields
 * never hold null.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class FragmentDialogLocalPeimissionBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAccountAgree;

  @NonNull
  public final TextView cancelAccountDisAgree;

  private FragmentDialogLocalPeimissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAccountAgree, @NonNull TextView cancelAccountDisAgree) {
    this.rootView = rootView;
    this.cancelAccountAgree = cancelAccountAgree;
    this.cancelAccountDisAgree = cancelAccountDisAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLocalPeimissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null for the parent and false for attaching, so the root is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLocalPeimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout parameters; the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.fragment_dialog_local_peimission, parent, false);
    if (attachToParent) {
      // addView is invoked directly, so a null parent with attachToParent true fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLocalPeimissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that after a break it refers to the view that could not be
    // found; the second view is skipped if the first is missing.
    missingId: {
      id = R.id.cancel_account_agree;
      TextView cancelAccountAgree = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountAgree == null) {
        break missingId;
      }

      id = R.id.cancel_account_disAgree;
      TextView cancelAccountDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountDisAgree == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentDialogLocalPeimissionBinding((LinearLayout) rootView, cancelAccountAgree,
          cancelAccountDisAgree);
    }
    // Resolves the numeric id to its resource name and uses it in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
