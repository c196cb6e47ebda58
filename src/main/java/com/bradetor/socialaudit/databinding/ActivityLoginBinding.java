/*
 * Holds typed references to the four activity_login views and the static factories that inflate
 * that layout or bind an already inflated one. Each overload without a component fills in
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_login, which return the concrete binding for that layout.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * Views of activity_login: the phone number box (its Go key is wired by LoginActivity), the OTP
 * request button and the privacy policy link.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button getOtpBtn;

  @NonNull
  public final EditText phoneEdttxt;

  @NonNull
  public final Button privacyPolicyBtn;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views are the
   * ones it located; the fields never change after this.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button getOtpBtn, EditText phoneEdttxt, Button privacyPolicyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.getOtpBtn = getOtpBtn;
    this.phoneEdttxt = phoneEdttxt;
    this.privacyPolicyBtn = privacyPolicyBtn;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent still supplies layout params for the inflated
    // root without adding it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the root is
    // not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, as the other component-free overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
