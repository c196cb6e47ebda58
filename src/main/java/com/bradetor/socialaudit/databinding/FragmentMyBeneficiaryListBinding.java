/*
 * Binds the fragment_my_beneficiary_list layout to typed references to six views and to a
 * BeneficiaryListViewModel. The @Bindable model field is protected and changes only through the
 * abstract setViewModel, which a subclass implements; getViewModel just reads the field back. The
 * inflate overloads pass fragment_my_beneficiary_list to ViewDataBinding.inflateInternal, and the
 * bind overloads cast the binding found for an existing view. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListViewModel;

public abstract class FragmentMyBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final EditText searchEdttxt;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RecyclerView votersRecycler;

  /**
   * Null until setViewModel runs; its type is BeneficiaryListViewModel, so this binding accepts no
   * other model type.
   */
  @Bindable
  protected BeneficiaryListViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each one once; the fields are
   * final, so later code can hold these references without re-checking them.
   */
  protected FragmentMyBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, LinearLayout emptyContainer,
      ImageButton filterBtn, EditText searchEdttxt, SwipeRefreshLayout swiperefresh,
      RecyclerView votersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.filterBtn = filterBtn;
    this.searchEdttxt = searchEdttxt;
    this.swiperefresh = swiperefresh;
    this.votersRecycler = votersRecycler;
  }

  /**
   * Left abstract so the implementation can both record the model and schedule a rebind; assigning
   * mViewModel directly would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable BeneficiaryListViewModel viewModel);

  @Nullable
  public BeneficiaryListViewModel getViewModel() {
    // Null before any model is set or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only with attachToRoot true is the inflated layout added to root during this call; otherwise
    // root just supplies layout parameters.
    return ViewDataBinding.<FragmentMyBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_my_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller decides where it goes.
    return ViewDataBinding.<FragmentMyBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_my_beneficiary_list, null, false, component);
  }

  public static FragmentMyBeneficiaryListBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_my_beneficiary_list for the cast to succeed, since that
    // layout id picks the binding class.
    return (FragmentMyBeneficiaryListBinding)bind(component, view, R.layout.fragment_my_beneficiary_list);
  }
}
