/*
 * Exposes the four rows of the settings layout as typed fields, so a caller reaches each row
 * without a lookup. The static inflate and bind overloads fetch DataBindingUtil's default
 * component when none is given. They hand R.layout.fragment_settings to ViewDataBinding, which
 * returns the concrete subclass built for that layout.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * Holds the four clickable rows of fragment_settings. It has no bindable variable.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final LinearLayout privacyContainer;

  /**
   * All four arguments are LinearLayout, so only their order ties each to its field. The subclass
   * must pass about, faq, logout and privacy in that alphabetical order, or rows would silently
   * trade places.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutContainer, LinearLayout faqContainer, LinearLayout logoutContainer,
      LinearLayout privacyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContainer = aboutContainer;
    this.faqContainer = faqContainer;
    this.logoutContainer = logoutContainer;
    this.privacyContainer = privacyContainer;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved and the tree is left
    // unattached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, which is what getDefaultComponent returns when no default component has
   * been set.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
