/*
 * Declares the seven view fields of activity_generic_form and the GenericFormFieldsViewModel
 * variable, with inflate and bind overloads that all resolve to this layout id. A concrete
 * subclass finds the views, passes them to the constructor in its parameter order and implements
 * setViewmodel. The variable is named viewmodel in lower case, so its accessors are setViewmodel
 * and getViewmodel, unlike setViewModel in the filtered list binding.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.genericForm.GenericFormFieldsViewModel;

/**
 * Views of activity_generic_form plus the GenericFormFieldsViewModel whose description and draft
 * flag drive the description text and the save and submit buttons.
 */
public abstract class ActivityGenericFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView fieldRecycler;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button submitBtn;

  /**
   * Holds the last value passed to setViewmodel and may be null; getViewmodel returns it as is.
   */
  @Bindable
  protected GenericFormFieldsViewModel mViewmodel;

  /**
   * _localFieldCount comes from the subclass and sets how many observable slots ViewDataBinding
   * reserves for it.
   */
  protected ActivityGenericFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, LinearLayout container, LinearLayout emptyContainer,
      RecyclerView fieldRecycler, TextView fromTitle, Button saveBtn, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.fieldRecycler = fieldRecycler;
    this.fromTitle = fromTitle;
    this.saveBtn = saveBtn;
    this.submitBtn = submitBtn;
  }

  /**
   * getViewmodel reads mViewmodel, so an implementation has to store the argument there for the
   * getter to see it.
   */
  public abstract void setViewmodel(@Nullable GenericFormFieldsViewModel viewmodel);

  @Nullable
  public GenericFormFieldsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGenericFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericFormBinding>inflateInternal(inflater, R.layout.activity_generic_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenericFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityGenericFormBinding>inflateInternal(inflater, R.layout.activity_generic_form, null, false, component);
  }

  /**
   * Uses the default component, as the other overloads that are not deprecated do.
   */
  public static ActivityGenericFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_generic_form.
    return (ActivityGenericFormBinding)bind(component, view, R.layout.activity_generic_form);
  }
}
