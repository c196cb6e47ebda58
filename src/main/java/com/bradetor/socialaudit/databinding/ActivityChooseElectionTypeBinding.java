/*
 * Holds typed references to the three buttons of activity_choose_election_type, filled once in the
 * constructor. The static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete subclass for this layout.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * The two election type buttons of activity_choose_election_type and the continue button, which
 * the layout keeps hidden until a type is chosen.
 */
public abstract class ActivityChooseElectionTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Button lacBtn;

  @NonNull
  public final Button panchayatBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityChooseElectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn, Button lacBtn, Button panchayatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.lacBtn = lacBtn;
    this.panchayatBtn = panchayatBtn;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityChooseElectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseElectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseElectionTypeBinding>inflateInternal(inflater, R.layout.activity_choose_election_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityChooseElectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseElectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseElectionTypeBinding>inflateInternal(inflater, R.layout.activity_choose_election_type, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityChooseElectionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseElectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_choose_election_type.
    return (ActivityChooseElectionTypeBinding)bind(component, view, R.layout.activity_choose_election_type);
  }
}
