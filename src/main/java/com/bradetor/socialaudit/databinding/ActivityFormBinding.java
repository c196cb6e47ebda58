/*
 * Declares the six view fields of activity_form and the Beneficiary variable that fills the
 * header, with inflate and bind overloads that all resolve to this layout. The concrete subclass
 * finds the views, passes them in through the constructor and keeps two more header texts
 * privately. mUserData changes only through the abstract setUserData, which in the subclass also
 * schedules a rebind. getUserData returns whatever was last set, which may be null.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary;

/**
 * Views of activity_form: the header that shows the Beneficiary in userData (textview1 holds its
 * name, which FormFragment reads by id), the draft icon, and the tabs over the form pages.
 */
public abstract class ActivityFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView draftIcImg;

  @NonNull
  public final TabLayout tab;

  /**
   * The binding writes userData's name into textview1 on each pass after setUserData or
   * invalidateAll, so text set on it by hand is overwritten then.
   */
  @NonNull
  public final TextView textview1;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected Beneficiary mUserData;

  /**
   * _localFieldCount is 0 because nothing in the header is observed. Changes inside the
   * Beneficiary show only after setUserData is called again.
   */
  protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, LinearLayout container, ImageView draftIcImg, TabLayout tab,
      TextView textview1, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.draftIcImg = draftIcImg;
    this.tab = tab;
    this.textview1 = textview1;
    this.viewpager = viewpager;
  }

  public abstract void setUserData(@Nullable Beneficiary userData);

  @Nullable
  public Beneficiary getUserData() {
    return mUserData;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, null, false, component);
  }

  public static ActivityFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_form.
    return (ActivityFormBinding)bind(component, view, R.layout.activity_form);
  }
}
