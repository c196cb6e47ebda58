/*
 * Holds typed references to the five activity_notification views and the static factories that
 * inflate that layout or bind an existing view. Among the views are the swipe-to-refresh wrapper
 * and the empty-state container. Overloads without a component pass DataBindingUtil's default
 * component, and all of them go through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_notification, which yield the concrete binding.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradetor.socialaudit.R;

/**
 * Views of activity_notification. NotificationActivity looks notifctn_recycler up with
 * findViewById; it is a field here as every view with an id is.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView notifctnRecycler;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * The subclass passes the views it located and zero observable slots; these final fields are set
   * only here.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, LinearLayout container, LinearLayout emptyContainer,
      RecyclerView notifctnRecycler, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.notifctnRecycler = notifctnRecycler;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent still supplies layout params for the inflated
    // root without adding it.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the root
    // stays detached.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Uses the default component, as the other component-free overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
