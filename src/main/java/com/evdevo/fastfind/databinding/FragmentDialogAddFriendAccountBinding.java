/*
 * Gives typed access to the fragment_dialog_add_friend_account layout: a LinearLayout root with a
 * content text and two text views, btnLeft and btnRight. inflate builds the layout, attaches it on
 * request, and passes the root to bind. bind finds the three ids in order, left button, right
 * button, then content, and throws on the first one missing. The returned object stores these
 * views for the caller to fill in and listen to.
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

public final class FragmentDialogAddFriendAccountBinding implements ViewBinding {
  /**
   * The dialog root, cast to LinearLayout in bind after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView content;

  /**
   * Private, so bind is the only way to build one, and only after the three views are found.
   */
  private FragmentDialogAddFriendAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView content) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddFriendAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddFriendAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching it needs attachToParent set and a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_add_friend_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddFriendAccountBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, which the code after the block reports if that
    // lookup fails.
    int id;
    missingId: {
      // The order matters only for reporting: with several views absent, the first in this order
      // is named.
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Every child is non-null when this line is reached.
      return new FragmentDialogAddFriendAccountBinding((LinearLayout) rootView, btnLeft, btnRight,
          content);
    }
    // Runs only after a break; getResourceName turns the stored id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
