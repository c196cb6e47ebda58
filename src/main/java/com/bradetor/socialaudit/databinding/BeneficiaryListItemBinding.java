/*
 * Gives a typed handle for one beneficiary row: eleven views fixed at construction and one
 * bindable Beneficiary reference. A subclass supplies the views through the protected constructor
 * and implements the setter. getBeneficiary only reads the protected field. Every inflate and bind
 * overload resolves to the layout id beneficiary_list_item through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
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
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary;

/**
 * Typed handle for R.layout.beneficiary_list_item. It holds the row's named views and the bound
 * Beneficiary, and leaves setBeneficiary to the subclass.
 */
public abstract class BeneficiaryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ardNumTxt;

  @NonNull
  public final TextView beneficiaryNameTxt;

  @NonNull
  public final TextView cardNumTxt;

  @NonNull
  public final TextView cardTypeTxt;

  /**
   * container and placeholder are both CoordinatorLayout, so only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView draftIcImg;

  @NonNull
  public final TextView hounseNumberTxt;

  @NonNull
  public final TextView lastEditedTxt;

  @NonNull
  public final CoordinatorLayout placeholder;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView tasksTxt;

  /**
   * Written only by setBeneficiary, and may be null.
   */
  @Bindable
  protected Beneficiary mBeneficiary;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Most of them share the type TextView, so a swap would still compile and
   * put the wrong view in a field.
   */
  protected BeneficiaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ardNumTxt, TextView beneficiaryNameTxt, TextView cardNumTxt, TextView cardTypeTxt,
      CoordinatorLayout container, ImageView draftIcImg, TextView hounseNumberTxt,
      TextView lastEditedTxt, CoordinatorLayout placeholder, TextView serialNo, TextView tasksTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ardNumTxt = ardNumTxt;
    this.beneficiaryNameTxt = beneficiaryNameTxt;
    this.cardNumTxt = cardNumTxt;
    this.cardTypeTxt = cardTypeTxt;
    this.container = container;
    this.draftIcImg = draftIcImg;
    this.hounseNumberTxt = hounseNumberTxt;
    this.lastEditedTxt = lastEditedTxt;
    this.placeholder = placeholder;
    this.serialNo = serialNo;
    this.tasksTxt = tasksTxt;
  }

  /**
   * Null is allowed by the annotation; what the row shows for it is up to the subclass.
   */
  public abstract void setBeneficiary(@Nullable Beneficiary beneficiary);

  @Nullable
  public Beneficiary getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static BeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeneficiaryListItemBinding>inflateInternal(inflater, R.layout.beneficiary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is not attached and its root's layout_ attributes
    // are not resolved. The three-argument overload with the list as parent avoids that.
    return ViewDataBinding.<BeneficiaryListItemBinding>inflateInternal(inflater, R.layout.beneficiary_list_item, null, false, component);
  }

  public static BeneficiaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeneficiaryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of beneficiary_list_item.
    return (BeneficiaryListItemBinding)bind(component, view, R.layout.beneficiary_list_item);
  }
}
