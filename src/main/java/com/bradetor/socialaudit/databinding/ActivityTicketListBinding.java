/*
 * Gives typed access to the six views of R.layout.activity_ticket_list, fixed once at construction
 * so callers reach them without findViewById. The concrete subclass finds each view by id, takes
 * the root as container, and passes them all in through the protected constructor. The static
 * inflate and bind overloads use DataBindingUtil's default component unless one is given, and
 * route to ViewDataBinding, which builds that subclass for the layout id. There is no variable to
 * set, so a caller only inflates and then reads the fields.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bradetor.socialaudit.R;

/**
 * Views of activity_ticket_list: the ticket list with its pull-to-refresh, the empty placeholder
 * and the button that opens RaiseTicketActivity.
 */
public abstract class ActivityTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  /**
   * Filled from slot 0 of the bindings array in ActivityTicketListBindingImpl, so it is the
   * layout's root and the same view getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView ticketsRecycler;

  /**
   * The argument order must stay in step with ActivityTicketListBindingImpl, which passes slots 1,
   * 0, 2, 5, 3 and 4 of its bindings array in that order.
   */
  protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, CoordinatorLayout container, LinearLayout emptyContainer,
      FloatingActionButton fab, SwipeRefreshLayout swipeRefresh, RecyclerView ticketsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.fab = fab;
    this.swipeRefresh = swipeRefresh;
    this.ticketsRecycler = ticketsRecycler;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached; the caller adds the root itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
  }

  public static ActivityTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ticket_list.
    return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
  }
}
