/*
 * Binds the views of the activity_question_feed_back layout, whose root is a ConstraintLayout, to
 * typed final fields. The fields are three radio buttons, a radio group, two text views, an edit
 * text, a material button and a nested toolbar binding. The inflate overloads create the tree and
 * delegate to bind, which resolves each child by id in a fixed order. bind builds an instance only
 * if every child is found; otherwise it throws with the first absent id's name.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdevo.fastfind.R;

/**
 * Every field is non-null once built, because the only path to the private constructor runs
 * through bind's checks.
 */
public final class ActivityQuestionFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btn1UseQuestion;

  @NonNull
  public final RadioButton btn2Suggestion;

  @NonNull
  public final RadioButton btn3OtherQuestion;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton questionBtnCommit;

  @NonNull
  public final TextView questionContentText;

  @NonNull
  public final EditText questionFeedbackEdittext;

  @NonNull
  public final TextView questionFeedbackText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivityQuestionFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btn1UseQuestion, @NonNull RadioButton btn2Suggestion,
      @NonNull RadioButton btn3OtherQuestion, @NonNull ConstraintLayout main,
      @NonNull MaterialButton questionBtnCommit, @NonNull TextView questionContentText,
      @NonNull EditText questionFeedbackEdittext, @NonNull TextView questionFeedbackText,
      @NonNull RadioGroup radioGroup, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.btn1UseQuestion = btn1UseQuestion;
    this.btn2Suggestion = btn2Suggestion;
    this.btn3OtherQuestion = btn3OtherQuestion;
    this.main = main;
    this.questionBtnCommit = questionBtnCommit;
    this.questionContentText = questionContentText;
    this.questionFeedbackEdittext = questionFeedbackEdittext;
    this.questionFeedbackText = questionFeedbackText;
    this.radioGroup = radioGroup;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params while still returning the
    // inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_question_feed_back, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for which id is reported. For example, if btn1_useQuestion exists but
    // btn2_suggestion does not, id holds R.id.btn2_suggestion at the break and the later views are
    // never checked.
    missingId: {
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

      id = R.id.btn3_otherQuestion;
      RadioButton btn3OtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btn3OtherQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; no null check
      // applies to the root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.question_btn_commit;
      MaterialButton questionBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (questionBtnCommit == null) {
        break missingId;
      }

      id = R.id.question_content_text;
      TextView questionContentText = ViewBindings.findChildViewById(rootView, id);
      if (questionContentText == null) {
        break missingId;
      }

      id = R.id.question_feedback_edittext;
      EditText questionFeedbackEdittext = ViewBindings.findChildViewById(rootView, id);
      if (questionFeedbackEdittext == null) {
        break missingId;
      }

      id = R.id.question_feedback_text;
      TextView questionFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (questionFeedbackText == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to ToolbarLocalStudyBinding.bind, which produces
      // the stored field.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      // rootView appears both as the root and as main, so getRoot() and main refer to one view.
      return new ActivityQuestionFeedBackBinding((ConstraintLayout) rootView, btn1UseQuestion,
          btn2Suggestion, btn3OtherQuestion, main, questionBtnCommit, questionContentText,
          questionFeedbackEdittext, questionFeedbackText, radioGroup, binding_toolBar);
    }
    // getResourceName converts the failing id into a package:id/entry name, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
