/*
 * Binds the fragment_generic_form_list layout to typed references to its six views and to a
 * GenericFormListViewModel. The model field is protected and @Bindable, and it can only be changed
 * through the abstract setViewModel, which FragmentGenericFormListBindingImpl implements by
 * storing the model and scheduling a rebind. getViewModel simply returns the stored field. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with the
 * fragment_generic_form_list id, using DataBindingUtil's default component when none is given.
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
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListViewModel;

public abstract class FragmentGenericFormListBinding extends ViewDataBinding {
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
   * Holds the model whose searchQuery feeds the search box; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected GenericFormListViewModel mViewModel;

  /**
   * Views arrive already located in the inflated tree, and each is stored once in a final field,
   * so the references never change for the life of the binding.
   */
  protected FragmentGenericFormListBinding(Object _bindingComponent, View _root,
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
   * Abstract so that the implementing class can mark its bindings dirty as well as store the
   * model; writing mViewModel directly would skip that and leave the views stale.
   */
  public abstract void setViewModel(@Nullable GenericFormListViewModel viewModel);

  @Nullable
  public GenericFormListViewModel getViewModel() {
    // Returns null before any model is set or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentGenericFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the full inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's variables are not yet set, so the caller must call setViewModel
    // before the search box shows any query.
    return ViewDataBinding.<FragmentGenericFormListBinding>inflateInternal(inflater, R.layout.fragment_generic_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentGenericFormListBinding>inflateInternal(inflater, R.layout.fragment_generic_form_list, null, false, component);
  }

  public static FragmentGenericFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericFormListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from fragment_generic_form_list; a view from any
    // other layout makes the lookup produce a different binding or fail the cast.
    return (FragmentGenericFormListBinding)bind(component, view, R.layout.fragment_generic_form_list);
  }
}
