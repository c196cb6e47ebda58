/*
 * Holds typed references to the views of the generic_form_list_item layout and to the GenericForm
 * they display, and creates or attaches those bindings. Each inflate overload either supplies
 * DataBindingUtil's default component and delegates, or passes the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that already exists.
 * The concrete subclass receives the resolved views through the protected constructor, implements
 * setGenericform and copies the form's text into the views.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.genericForm.GenericForm;

public abstract class GenericFormListItemBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView draftIcImg;

  @NonNull
  public final TextView formDescTxt;

  @NonNull
  public final TextView formNameTxt;

  @NonNull
  public final TextView serialNo;

  /**
   * Only the subclass writes this field, and getGenericform returns whatever was last passed to
   * setGenericform, null included.
   */
  @Bindable
  protected GenericForm mGenericform;

  /**
   * The views arrive already resolved from the inflated tree and are stored as they are, so each
   * public field can stay final for the binding's life.
   */
  protected GenericFormListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, ImageView draftIcImg, TextView formDescTxt, TextView formNameTxt,
      TextView serialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.draftIcImg = draftIcImg;
    this.formDescTxt = formDescTxt;
    this.formNameTxt = formNameTxt;
    this.serialNo = serialNo;
  }

  public abstract void setGenericform(@Nullable GenericForm genericform);

  @Nullable
  public GenericForm getGenericform() {
    return mGenericform;
  }

  @NonNull
  public static GenericFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericFormListItemBinding>inflateInternal(inflater, R.layout.generic_form_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GenericFormListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container.
    return ViewDataBinding.<GenericFormListItemBinding>inflateInternal(inflater, R.layout.generic_form_list_item, null, false, component);
  }

  public static GenericFormListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericFormListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is then cast
    // to this type.
    return (GenericFormListItemBinding)bind(component, view, R.layout.generic_form_list_item);
  }
}
