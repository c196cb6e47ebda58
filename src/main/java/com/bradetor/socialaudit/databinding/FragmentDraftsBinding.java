/*
 * Binds the fragment_drafts layout to typed, final references to its emptyContainer LinearLayout
 * and its votersRecycler RecyclerView. Both inflate paths end in ViewDataBinding.inflateInternal
 * with the fragment_drafts id, and bind attaches a binding to a view inflated elsewhere. Overloads
 * without a component argument use DataBindingUtil's default component. The layout declares no
 * bindable variable, so after inflation the binding only hands out these two views.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetor.socialaudit.R;

public abstract class FragmentDraftsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView votersRecycler;

  /**
   * Stores the two views exactly as received; the subclass that calls this constructor is
   * responsible for passing non-null views.
   */
  protected FragmentDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, RecyclerView votersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.votersRecycler = votersRecycler;
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<FragmentDraftsBinding>inflateInternal(inflater, R.layout.fragment_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated views get no layout parameters from a container.
    return ViewDataBinding.<FragmentDraftsBinding>inflateInternal(inflater, R.layout.fragment_drafts, null, false, component);
  }

  public static FragmentDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_drafts, since that id selects the binding
    // class.
    return (FragmentDraftsBinding)bind(component, view, R.layout.fragment_drafts);
  }
}
