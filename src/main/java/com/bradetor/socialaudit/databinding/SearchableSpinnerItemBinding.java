/*
 * Binds the searchable_spinner_item layout, whose single text view is exposed as text1. The
 * inflate overloads without a component pass DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with the layout id, while bind wraps a view inflated earlier. No
 * bindable variable is declared, so the caller has to set any text on text1 directly.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

public abstract class SearchableSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * The view arrives already resolved from the inflated tree and is kept final for the binding's
   * life.
   */
  protected SearchableSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated item is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method can only build bindings for searchable_spinner_item.
    return ViewDataBinding.<SearchableSpinnerItemBinding>inflateInternal(inflater, R.layout.searchable_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view takes no layout parameters from a container.
    return ViewDataBinding.<SearchableSpinnerItemBinding>inflateInternal(inflater, R.layout.searchable_spinner_item, null, false, component);
  }

  public static SearchableSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchableSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from searchable_spinner_item.
    return (SearchableSpinnerItemBinding)bind(component, view, R.layout.searchable_spinner_item);
  }
}
