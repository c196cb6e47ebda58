/*
 * Gives a typed handle for the dashboard layout: eight views fixed at construction, plus three
 * bindable references for dashboard data, a DashboardViewModel and profile data. Callers inflate
 * through a static overload, which passes R.layout.fragment_home and a data binding component to
 * ViewDataBinding, and then call the three setters. Each getter only reads its protected field.
 * Which views react to the setters is decided by the subclass; this class never touches a view
 * after construction.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData;
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardViewModel;
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData;

/**
 * Typed handle for R.layout.fragment_home: its named views and the three variables dashboardData,
 * homeViewModel and profileData, whose setters the subclass implements.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView greetingTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageButton notificationBtn;

  @NonNull
  public final ImageView profImg;

  @NonNull
  public final LinearLayout profNameContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RecyclerView taskRecycler;

  /**
   * Starts null, as do the other two bindable fields, and its getter returns it unchanged.
   */
  @Bindable
  protected DashboardData mDashboardData;

  @Bindable
  protected DashboardViewModel mHomeViewModel;

  @Bindable
  protected ProfileData mProfileData;

  /**
   * Views arrive in alphabetical order of their field names, and a subclass must follow that
   * order. Swapping greetingTxt and nameTxt would still compile, since both are TextView.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, TextView greetingTxt, TextView nameTxt,
      ImageButton notificationBtn, ImageView profImg, LinearLayout profNameContainer,
      SwipeRefreshLayout swiperefresh, RecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.greetingTxt = greetingTxt;
    this.nameTxt = nameTxt;
    this.notificationBtn = notificationBtn;
    this.profImg = profImg;
    this.profNameContainer = profNameContainer;
    this.swiperefresh = swiperefresh;
    this.taskRecycler = taskRecycler;
  }

  /**
   * Abstract; each setter's effect on the views lives in the subclass.
   */
  public abstract void setDashboardData(@Nullable DashboardData dashboardData);

  @Nullable
  public DashboardData getDashboardData() {
    return mDashboardData;
  }

  public abstract void setHomeViewModel(@Nullable DashboardViewModel homeViewModel);

  @Nullable
  public DashboardViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setProfileData(@Nullable ProfileData profileData);

  @Nullable
  public ProfileData getProfileData() {
    return mProfileData;
  }

  /**
   * Passing the parent lets the root's layout_ attributes resolve against it. Inside a fragment's
   * view creation, attachToRoot is usually false because the fragment adds the returned view
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a fragment_home root that is already inflated, instead of inflating a new tree.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
