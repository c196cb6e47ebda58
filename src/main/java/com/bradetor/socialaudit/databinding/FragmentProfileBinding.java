/*
 * Gives a typed handle for the profile editing layout: ten views fixed at construction, including
 * three text boxes and an update button, plus bindable profile data and a ProfileViewModel. A
 * caller inflates through a static overload and then sets the two variables. The overload resolves
 * R.layout.fragment_profile through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The getters return the protected fields as they stand, and all view wiring
 * after construction is left to the subclass.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData;
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileViewModel;

/**
 * Typed handle for R.layout.fragment_profile: its named views and the variables profiledata and
 * viewmodel, whose setters the subclass implements.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addProfImgBtn;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final EditText emailEdtTxt;

  @NonNull
  public final EditText nameEdttxt;

  @NonNull
  public final ImageButton notificationBtn;

  @NonNull
  public final EditText phoneEdttxt;

  @NonNull
  public final ImageView profImg;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Button updateBtn;

  /**
   * The profile shown in the boxes. The name and email boxes write their edits back into it.
   */
  @Bindable
  protected ProfileData mProfiledata;

  /**
   * Null until set; getViewmodel hands back the same reference, not a copy.
   */
  @Bindable
  protected ProfileViewModel mViewmodel;

  /**
   * The subclass must pass views in this alphabetical order of field names. addProfImgBtn, editBtn
   * and notificationBtn share the type ImageButton, and the three boxes share EditText, so a swap
   * among them would compile and wire the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addProfImgBtn, CoordinatorLayout container, ImageButton editBtn,
      EditText emailEdtTxt, EditText nameEdttxt, ImageButton notificationBtn,
      EditText phoneEdttxt, ImageView profImg, SwipeRefreshLayout swiperefresh,
      Button updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfImgBtn = addProfImgBtn;
    this.container = container;
    this.editBtn = editBtn;
    this.emailEdtTxt = emailEdtTxt;
    this.nameEdttxt = nameEdttxt;
    this.notificationBtn = notificationBtn;
    this.phoneEdttxt = phoneEdttxt;
    this.profImg = profImg;
    this.swiperefresh = swiperefresh;
    this.updateBtn = updateBtn;
  }

  /**
   * Accepts null; how the boxes show a null profile is left to the subclass.
   */
  public abstract void setProfiledata(@Nullable ProfileData profiledata);

  @Nullable
  public ProfileData getProfiledata() {
    return mProfiledata;
  }

  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Giving the parent lets the root's layout_ attributes resolve; with attachToRoot true the tree
   * is also added to that parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds a fragment_profile root that is already inflated rather than inflating a second copy.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
