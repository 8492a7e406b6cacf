/*
 * Wraps the share dialog layout so its root ConstraintLayout and twelve inner views can be read as
 * fields instead of being looked up by id. Callers get an instance from one of the two inflate
 * overloads, which inflate the layout and hand its root to bind, or by calling bind directly on a
 * root they already hold. The constructor is private, so bind is the only way to build one. bind
 * looks up every inner view in a fixed order and either returns a binding whose fields all point
 * into the same tree as getRoot, or throws naming the first id it could not find.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class FragmentDialogShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareDialog2Textview;

  @NonNull
  public final TextView shareDialog2Textview2;

  @NonNull
  public final ConstraintLayout shareDialogLayout;

  @NonNull
  public final ConstraintLayout shareDialogLayout2;

  @NonNull
  public final ImageView shareIconLink;

  @NonNull
  public final ImageView shareIconWx;

  @NonNull
  public final TextView shareNull;

  @NonNull
  public final TextView shareNull2;

  @NonNull
  public final TextView shareTextviewLink;

  @NonNull
  public final TextView shareTextviewWx;

  @NonNull
  public final ImageView shareX;

  @NonNull
  public final TextView textView4;

  /**
   * Stores references only, with no checks; bind has already rejected null for every argument
   * before calling this.
   */
  private FragmentDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareDialog2Textview, @NonNull TextView shareDialog2Textview2,
      @NonNull ConstraintLayout shareDialogLayout, @NonNull ConstraintLayout shareDialogLayout2,
      @NonNull ImageView shareIconLink, @NonNull ImageView shareIconWx,
      @NonNull TextView shareNull, @NonNull TextView shareNull2, @NonNull TextView shareTextviewLink,
      @NonNull TextView shareTextviewWx, @NonNull ImageView shareX, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.shareDialog2Textview = shareDialog2Textview;
    this.shareDialog2Textview2 = shareDialog2Textview2;
    this.shareDialogLayout = shareDialogLayout;
    this.shareDialogLayout2 = shareDialogLayout2;
    this.shareIconLink = shareIconLink;
    this.shareIconWx = shareIconWx;
    this.shareNull = shareNull;
    this.shareNull2 = shareNull2;
    this.shareTextviewLink = shareTextviewLink;
    this.shareTextviewWx = shareTextviewWx;
    this.shareX = shareX;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the root is left detached, and the inflater gets no
    // parent from which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching with addView below, rather than through the inflater, means the value
    // handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Returning from inside the block is the success path, so the code after the block runs only
    // after a break. For example, if share_icon_link is absent, the two text views and two layouts
    // are found first, id is left as R.id.share_icon_link, and the exception names that entry; the
    // ids after it are never looked up.
    missingId: {
      id = R.id.share_dialog2_textview;
      // The lookup searches beneath the root and returns null when no view carries the id. The
      // result is assigned to the declared type, so a view with the right id but an unrelated
      // class fails here with a ClassCastException, not a null.
      TextView shareDialog2Textview = ViewBindings.findChildViewById(rootView, id);
      if (shareDialog2Textview == null) {
        break missingId;
      }

      id = R.id.share_dialog2_textview2;
      TextView shareDialog2Textview2 = ViewBindings.findChildViewById(rootView, id);
      if (shareDialog2Textview2 == null) {
        break missingId;
      }

      id = R.id.share_dialog_layout;
      ConstraintLayout shareDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogLayout == null) {
        break missingId;
      }

      id = R.id.share_dialog_layout2;
      ConstraintLayout shareDialogLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogLayout2 == null) {
        break missingId;
      }

      id = R.id.share_icon_link;
      ImageView shareIconLink = ViewBindings.findChildViewById(rootView, id);
      if (shareIconLink == null) {
        break missingId;
      }

      id = R.id.share_icon_wx;
      ImageView shareIconWx = ViewBindings.findChildViewById(rootView, id);
      if (shareIconWx == null) {
        break missingId;
      }

      id = R.id.share_null;
      TextView shareNull = ViewBindings.findChildViewById(rootView, id);
      if (shareNull == null) {
        break missingId;
      }

      id = R.id.share_null2;
      TextView shareNull2 = ViewBindings.findChildViewById(rootView, id);
      if (shareNull2 == null) {
        break missingId;
      }

      id = R.id.share_textview_link;
      TextView shareTextviewLink = ViewBindings.findChildViewById(rootView, id);
      if (shareTextviewLink == null) {
        break missingId;
      }

      id = R.id.share_textview_wx;
      TextView shareTextviewWx = ViewBindings.findChildViewById(rootView, id);
      if (shareTextviewWx == null) {
        break missingId;
      }

      id = R.id.share_X;
      ImageView shareX = ViewBindings.findChildViewById(rootView, id);
      if (shareX == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all twelve lookups have succeeded.
      return new FragmentDialogShareBinding((ConstraintLayout) rootView, shareDialog2Textview,
          shareDialog2Textview2, shareDialogLayout, shareDialogLayout2, shareIconLink, shareIconWx,
          shareNull, shareNull2, shareTextviewLink, shareTextviewWx, shareX, textView4);
    }
    // The full name takes the form "package:id/entry", such as "com.evdevo.fastfind:id/share_X",
    // and goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so a layout that drifts from this class is
    // reported by id rather than by a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
