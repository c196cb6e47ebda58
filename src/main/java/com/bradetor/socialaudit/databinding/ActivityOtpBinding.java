/*
 * Holds typed references to the six activity_otp views and the static factories that inflate that
 * layout or bind an existing view. Overloads without a component pass DataBindingUtil's default
 * component. Each path reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_otp, which return the concrete binding for that layout.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * Views of activity_otp: the code box, the verify button, the resend countdown and the resend
 * button that OtpActivity shows once the countdown ends.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button getOtpBtn;

  @NonNull
  public final EditText otpEdttxt;

  @NonNull
  public final Button privacyPolicyBtn;

  @NonNull
  public final Button resendOtpBtn;

  @NonNull
  public final TextView timerTxt;

  /**
   * The subclass passes the views it located and zero observable slots, and these final fields are
   * set only here; getOtpBtn is the verify button of this screen.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button getOtpBtn, EditText otpEdttxt, Button privacyPolicyBtn,
      Button resendOtpBtn, TextView timerTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.getOtpBtn = getOtpBtn;
    this.otpEdttxt = otpEdttxt;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.resendOtpBtn = resendOtpBtn;
    this.timerTxt = timerTxt;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent still supplies layout params for the inflated
    // root without adding it.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the root
    // stays detached.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    // Uses the default component, as the other component-free overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
