/*
 * Exposes the views of the notification_list_item layout and the Notification they display, and
 * creates bindings for that layout. The inflate overloads without a component fetch
 * DataBindingUtil's default component and fall through to the ones that call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that has
 * already been inflated. The subclass implements setNotification, receives the looked-up views
 * through the protected constructor and renders the notification's text.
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
import com.bradetor.socialaudit.notification.Notification;

public abstract class NotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTypeTxt;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView notifImage;

  @NonNull
  public final TextView notificationTimeTxt;

  @NonNull
  public final TextView notificationTitleTxt;

  /**
   * Holds the last value passed to setNotification, null included; getNotification reads it back
   * without touching the views.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * The views are passed in already resolved, so each public field can be final and needs no later
   * lookup.
   */
  protected NotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTypeTxt, CoordinatorLayout container, ImageView notifImage,
      TextView notificationTimeTxt, TextView notificationTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTypeTxt = cardTypeTxt;
    this.container = container;
    this.notifImage = notifImage;
    this.notificationTimeTxt = notificationTimeTxt;
    this.notificationTitleTxt = notificationTitleTxt;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters; with attachToRoot true the inflated item is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
  }

  public static NotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
  }
}
