/*
 * Exposes the fragment_dialog_refund_null layout through a LinearLayout root and a single TextView
 * held as cancelAccountAgree. Each inflate overload inflates the layout and passes its root to
 * bind. bind either returns a fully populated binding or throws NullPointerException naming the
 * missing view.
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

public final class FragmentDialogRefundNullBinding implements ViewBinding {
  /**
   * Private root view, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAccountAgree;

  private FragmentDialogRefundNullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAccountAgree) {
    this.rootView = rootView;
    this.cancelAccountAgree = cancelAccountAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRefundNullBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRefundNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is used for layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_refund_null, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRefundNullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block holds one lookup; if cancel_account_agree is missing the break skips construction
    // and reaches the throw with id already set.
    missingId: {
      id = R.id.cancel_account_agree;
      TextView cancelAccountAgree = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountAgree == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other type.
      return new FragmentDialogRefundNullBinding((LinearLayout) rootView, cancelAccountAgree);
    }
    // Converts the identifier into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
