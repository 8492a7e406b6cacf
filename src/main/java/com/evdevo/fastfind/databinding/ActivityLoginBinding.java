/*
 * Binds the activity_login layout to typed fields: radio buttons, text and edit fields, a login
 * button and two images. inflate builds the tree from R.layout.activity_login, and bind resolves
 * all ten ids under the root in a fixed order. bind breaks out at the first missing view and
 * throws a NullPointerException that names it. The root must be a ConstraintLayout, since bind
 * casts it to that class before calling the private constructor.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The only handle on the root view, returned by getRoot; no other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnDrgee;

  @NonNull
  public final RadioButton btnDrgee2;

  /**
   * buttonGetCode is bound as a TextView, not a button class, so any TextView with this id fits.
   */
  @NonNull
  public final TextView buttonGetCode;

  /**
   * buttonLogin, in contrast, must be an AppCompatButton or a subclass of it.
   */
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView loginBack;

  /**
   * Private: bind calls it only after all ten lookups have returned views, so every field is
   * non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnDrgee,
      @NonNull RadioButton btnDrgee2, @NonNull TextView buttonGetCode,
      @NonNull AppCompatButton buttonLogin, @NonNull TextView content,
      @NonNull TextView currentTime, @NonNull EditText editTextCode, @NonNull EditText editTextPhone,
      @NonNull ImageView imageView10, @NonNull ImageView loginBack) {
    this.rootView = rootView;
    this.btnDrgee = btnDrgee;
    this.btnDrgee2 = btnDrgee2;
    this.buttonGetCode = buttonGetCode;
    this.buttonLogin = buttonLogin;
    this.content = content;
    this.currentTime = currentTime;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.imageView10 = imageView10;
    this.loginBack = loginBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the inflate
    // call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failing view's id behind; with editTextCode
    // absent, the six views before it were found and editTextPhone, imageView10 and login_back are
    // never looked up.
    missingId: {
      id = R.id.btn_drgee;
      // The found view is cast to RadioButton on assignment, so another view class under this id
      // throws ClassCastException instead of the missing-view error.
      RadioButton btnDrgee = ViewBindings.findChildViewById(rootView, id);
      if (btnDrgee == null) {
        break missingId;
      }

      id = R.id.btn_drgee2;
      RadioButton btnDrgee2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDrgee2 == null) {
        break missingId;
      }

      id = R.id.buttonGetCode;
      TextView buttonGetCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetCode == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // class throws ClassCastException at this point.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnDrgee, btnDrgee2,
          buttonGetCode, buttonLogin, content, currentTime, editTextCode, editTextPhone, imageView10,
          loginBack);
    }
    // This is reached only by break, with id holding the first missing view, turned into a name
    // such as com.evdevo.fastfind:id/login_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
