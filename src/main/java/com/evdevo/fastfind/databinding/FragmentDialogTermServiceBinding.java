/*
 * Binds the terms-of-service dialog layout, a LinearLayout root holding a content TextView, a
 * plain Button and a MotionButton, so callers can use them as fields. The inflate overloads
 * inflate the layout and pass its root to bind, which finds the three children in order and builds
 * the binding, or throws with the name of the first missing id.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.MotionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class FragmentDialogTermServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button disagree;

  @NonNull
  public final MotionButton primary;

  private FragmentDialogTermServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull Button disagree, @NonNull MotionButton primary) {
    this.rootView = rootView;
    this.content = content;
    this.disagree = disagree;
    this.primary = primary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTermServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTermServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached here. Adding it
    // with addView keeps the bind argument the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_term_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTermServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go content, disagree, primary. If content is found but disagree is not, id stays
    // R.id.disagree, the block is left, and primary is never searched for.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.primary;
      // Typed as MotionButton, so the view with this id must be that class or a subclass for the
      // assignment to succeed.
      MotionButton primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast to hold.
      return new FragmentDialogTermServiceBinding((LinearLayout) rootView, content, disagree,
          primary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
