/*
 * Holds typed references to the views of activity_chat so that code can reach them without looking
 * up ids. The static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete subclass for this layout and fills the fields once in the constructor.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradetor.socialaudit.R;

/**
 * Views of activity_chat that ChatActivity reaches: the ticket title, the message list with its
 * pull-to-refresh, the empty placeholder and the message box with its send button.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView chatRecycler;

  /**
   * The layout's root view, which the binding fills from slot 0 rather than from an id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EditText msgEdttxt;

  @NonNull
  public final ImageButton sendBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTxt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; this layout passes 0.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, RecyclerView chatRecycler, LinearLayout container,
      LinearLayout emptyContainer, EditText msgEdttxt, ImageButton sendBtn,
      SwipeRefreshLayout swipeRefresh, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chatRecycler = chatRecycler;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.msgEdttxt = msgEdttxt;
    this.sendBtn = sendBtn;
    this.swipeRefresh = swipeRefresh;
    this.titleTxt = titleTxt;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
