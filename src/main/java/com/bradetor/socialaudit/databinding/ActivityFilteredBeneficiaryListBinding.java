/*
 * Holds the three id-found views of activity_filtered_beneficiary_list and the
 * FilteredBeneficiaryListViewModel variable. Instances are built through inflate and bind
 * overloads that all target this layout. The view model is stored here but changed only through
 * the abstract setViewModel, whose subclass also sets a dirty flag and asks for a rebind, so
 * writing mViewModel directly would leave the search box stale. The root and the search box have
 * no field here; the subclass keeps them privately.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.FilteredBeneficiaryListViewModel;

/**
 * Views of activity_filtered_beneficiary_list plus the FilteredBeneficiaryListViewModel whose
 * searchQuery drives the search box.
 */
public abstract class ActivityFilteredBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView votersRecycler;

  /**
   * The subclass reads this in executeBindings and in its text listener. When it is null, the
   * search box is given null text and typed text is dropped.
   */
  @Bindable
  protected FilteredBeneficiaryListViewModel mViewModel;

  protected ActivityFilteredBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, LinearLayout emptyContainer,
      RecyclerView votersRecycler) {
    // The subclass passes 1 here, a single slot for the searchQuery LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyContainer = emptyContainer;
    this.votersRecycler = votersRecycler;
  }

  /**
   * Implementations set mViewModel, flag the change and request a rebind; getViewModel only
   * returns the stored value.
   */
  public abstract void setViewModel(@Nullable FilteredBeneficiaryListViewModel viewModel);

  @Nullable
  public FilteredBeneficiaryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilteredBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilteredBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilteredBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_filtered_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilteredBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilteredBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityFilteredBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_filtered_beneficiary_list, null, false, component);
  }

  public static ActivityFilteredBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilteredBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_filtered_beneficiary_list.
    return (ActivityFilteredBeneficiaryListBinding)bind(component, view, R.layout.activity_filtered_beneficiary_list);
  }
}
