/*
 * Holds typed references to the nine views of activity_drill_down and builds instances from a
 * LayoutInflater or from an inflated view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them
 * to the constructor in its parameter order, so the fields are set once and never reassigned.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetor.socialaudit.R;

/**
 * Views of activity_drill_down: the level title, the sort choices (high to low, low to high, none)
 * and the list of rows.
 */
public abstract class ActivityDrillDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  /**
   * container is the layout's root view (slot 0 in the subclass), not a child of the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView drillDownRecycler;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RadioButton highLowRdo;

  @NonNull
  public final RadioButton lowHighRdo;

  @NonNull
  public final RadioButton noneRdo;

  @NonNull
  public final RadioGroup sortRdoGrp;

  @NonNull
  public final TextView titleTxt;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and for this layout it
   * is 0. The views must arrive in this parameter order, which differs from the slot order used to
   * find them: container is slot 0 but comes second here.
   */
  protected ActivityDrillDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, LinearLayout container, RecyclerView drillDownRecycler,
      LinearLayout emptyContainer, RadioButton highLowRdo, RadioButton lowHighRdo,
      RadioButton noneRdo, RadioGroup sortRdoGrp, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.drillDownRecycler = drillDownRecycler;
    this.emptyContainer = emptyContainer;
    this.highLowRdo = highLowRdo;
    this.lowHighRdo = lowHighRdo;
    this.noneRdo = noneRdo;
    this.sortRdoGrp = sortRdoGrp;
    this.titleTxt = titleTxt;
  }

  /**
   * Uses the default component. attachToRoot only adds the result to root when root is non-null.
   */
  @NonNull
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrillDownBinding>inflateInternal(inflater, R.layout.activity_drill_down, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root is inflated unattached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrillDownBinding>inflateInternal(inflater, R.layout.activity_drill_down, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_drill_down, using the default component.
   */
  public static ActivityDrillDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrillDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_drill_down.
    return (ActivityDrillDownBinding)bind(component, view, R.layout.activity_drill_down);
  }
}
