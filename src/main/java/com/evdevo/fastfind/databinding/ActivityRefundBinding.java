/*
 * Collects the views of the activity_refund layout: account, amount and reason inputs, two buttons
 * named btn and btnCommit, two radio buttons in a radio group, a lineTime layout and the included
 * toolbar, which is bound with ToolbarRefundRightTopBinding rather than ToolbarLocalStudyBinding.
 * bind looks up the ten ids in declaration order and throws on the first one absent, so a returned
 * binding always has every field set.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText amount;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final RadioButton btn1UseQuestion;

  @NonNull
  public final RadioButton btn2Suggestion;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText reason;

  @NonNull
  public final ToolbarRefundRightTopBinding toolBar;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView, @NonNull EditText account,
      @NonNull EditText amount, @NonNull AppCompatButton btn, @NonNull RadioButton btn1UseQuestion,
      @NonNull RadioButton btn2Suggestion, @NonNull AppCompatButton btnCommit,
      @NonNull LinearLayout lineTime, @NonNull RadioGroup radioGroup, @NonNull EditText reason,
      @NonNull ToolbarRefundRightTopBinding toolBar) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.btn = btn;
    this.btn1UseQuestion = btn1UseQuestion;
    this.btn2Suggestion = btn2Suggestion;
    this.btnCommit = btnCommit;
    this.lineTime = lineTime;
    this.radioGroup = radioGroup;
    this.reason = reason;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects,
    // with the parent's layout params.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was not found, and lookups after it are skipped.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Layout ids btn1_useQuestion, btn2_suggestion and radio_group become the camel-cased fields
      // btn1UseQuestion, btn2Suggestion and radioGroup.
      id = R.id.btn1_useQuestion;
      RadioButton btn1UseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btn1UseQuestion == null) {
        break missingId;
      }

      id = R.id.btn2_suggestion;
      RadioButton btn2Suggestion = ViewBindings.findChildViewById(rootView, id);
      if (btn2Suggestion == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.lineTime;
      LinearLayout lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      // The group is bound separately from its two buttons, so callers can read
      // checkedRadioButtonId or set a button directly.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // The toolbar view is wrapped by ToolbarRefundRightTopBinding.bind before the binding is
      // built.
      ToolbarRefundRightTopBinding toolBar = ToolbarRefundRightTopBinding.bind(toolBarView);

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityRefundBinding((ConstraintLayout) rootView, account, amount, btn,
          btn1UseQuestion, btn2Suggestion, btnCommit, lineTime, radioGroup, reason, toolBar);
    }
    // For a missing reason field the message ends with com.evdevo.fastfind:id/reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
