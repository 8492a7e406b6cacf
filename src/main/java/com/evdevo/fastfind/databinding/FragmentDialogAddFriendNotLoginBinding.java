/*
 * Gives typed access to the fragment_dialog_add_friend_not_login layout, a LinearLayout holding
 * two text views named cancel_account_agree and cancel_account_disAgree. inflate builds the
 * layout, adds it to a parent only on request, and calls bind. bind looks up the agree view first
 * and then the disagree view, and throws a NullPointerException naming whichever is missing first.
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

public final class FragmentDialogAddFriendNotLoginBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout once both children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAccountAgree;

  @NonNull
  public final TextView cancelAccountDisAgree;

  /**
   * Reachable only through bind, which passes it views it has already checked are non-null.
   */
  private FragmentDialogAddFriendNotLoginBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDialogAddFriendNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddFriendNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on its own after this call and only when attachToParent is true, so parent
    // may be null only when that flag is false.
    View root = inflater.inflate(R.layout.fragment_dialog_add_friend_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddFriendNotLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses snake case while the field is camelCase, so search for
      // cancel_account_agree in the layout.
      id = R.id.cancel_account_agree;
      TextView cancelAccountAgree = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountAgree == null) {
        break missingId;
      }

      // The second and last lookup; if it fails, id already holds this value for the error
      // message.
      id = R.id.cancel_account_disAgree;
      TextView cancelAccountDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountDisAgree == null) {
        break missingId;
      }

      return new FragmentDialogAddFriendNotLoginBinding((LinearLayout) rootView,
          cancelAccountAgree, cancelAccountDisAgree);
    }
    // Converts the id that was not found into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
