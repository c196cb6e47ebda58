/*
 * Holds the views of the drill-down list row layout and the DrillDownListItem bound to it, with
 * static factories that inflate that layout or bind an existing view. The item is passed through
 * the abstract setDrillDownList, which a subclass implements to store it and refresh the views.
 * getDrillDownList returns the stored item.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.lac.drillDown.DrillDownListItem;

public abstract class DrillDownListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView slNoTxt;

  /**
   * Stays null until setDrillDownList is called, so getDrillDownList may return null.
   */
  @Bindable
  protected DrillDownListItem mDrillDownList;

  /**
   * Stores the references chosen by the subclass. The local field count tells the base class how
   * many observable fields to track.
   */
  protected DrillDownListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageButton infoBtn, ProgressBar progressBar, TextView slNoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoBtn = infoBtn;
    this.progressBar = progressBar;
    this.slNoTxt = slNoTxt;
  }

  public abstract void setDrillDownList(@Nullable DrillDownListItem drillDownList);

  @Nullable
  public DrillDownListItem getDrillDownList() {
    return mDrillDownList;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DrillDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrillDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrillDownListItemBinding>inflateInternal(inflater, R.layout.drill_down_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrillDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrillDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrillDownListItemBinding>inflateInternal(inflater, R.layout.drill_down_list_item, null, false, component);
  }

  /**
   * For a view already inflated from drill_down_list_item, returns its binding using the default
   * component.
   */
  public static DrillDownListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrillDownListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrillDownListItemBinding)bind(component, view, R.layout.drill_down_list_item);
  }
}
