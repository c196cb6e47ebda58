/*
 * Binds the fragment_beneficiary_list layout to typed, final references to its TabLayout and
 * ViewPager2. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads wrap a view that is already inflated. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones. The class is abstract, so a
 * subclass must supply both views through the protected constructor.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bradetor.socialaudit.R;

public abstract class FragmentBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  protected FragmentBeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<FragmentBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_list, null, false, component);
  }

  public static FragmentBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the cast
    // assumes that class is this one.
    return (FragmentBeneficiaryListBinding)bind(component, view, R.layout.fragment_beneficiary_list);
  }
}
