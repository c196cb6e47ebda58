/*
 * Declares the typed view references for one generic form field row and the form-field value it is
 * bound to, with static factories that inflate or bind the generic_form_field_view_item layout.
 * Each variant of the row is a container with its own inputs, such as date, district, local-body,
 * spinner, radio, checkbox, file, image, location, text area, number and paragraph views, plus
 * fourteen help buttons. A concrete subclass implements setFormField and decides how mFormField
 * reaches these views. Every inflate and bind overload ends in the ViewDataBinding helpers with
 * this layout's id, using DataBindingUtil's default component when none is given.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.genericForm.GenericFormFields;

public abstract class GenericFormFieldViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cameraBtn;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final LinearLayout districtContainer;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final ImageButton fileChooserBtn;

  @NonNull
  public final ImageButton fileClrBtn;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final TextView fileNameTxt;

  @NonNull
  public final ImageButton galleryBtn;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ImageButton helpBtn10;

  @NonNull
  public final ImageButton helpBtn11;

  @NonNull
  public final ImageButton helpBtn12;

  @NonNull
  public final ImageButton helpBtn13;

  @NonNull
  public final ImageButton helpBtn2;

  @NonNull
  public final ImageButton helpBtn3;

  @NonNull
  public final ImageButton helpBtn4;

  @NonNull
  public final ImageButton helpBtn5;

  @NonNull
  public final ImageButton helpBtn6;

  @NonNull
  public final ImageButton helpBtn7;

  @NonNull
  public final ImageButton helpBtn8;

  @NonNull
  public final ImageButton helpBtn9;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageButton imgClrBtn;

  @NonNull
  public final ImageButton locationChooserBtn;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final LinearLayout lsgContainer;

  @NonNull
  public final Spinner lsgSpinner;

  @NonNull
  public final LinearLayout lsgtypeContainer;

  @NonNull
  public final Spinner lsgtypeSpinner;

  @NonNull
  public final TextView paragraphTxt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout radiogrpContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout spinnerContainer;

  @NonNull
  public final EditText textArea;

  @NonNull
  public final EditText textField;

  @NonNull
  public final LinearLayout textareaContainer;

  @NonNull
  public final LinearLayout textfieldContainer;

  @NonNull
  public final LinearLayout textnumberContainer;

  @NonNull
  public final EditText textnumberField;

  @Bindable
  protected GenericFormFields mFormField;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount is passed to
   * ViewDataBinding as the number of observed-field slots the subclass uses.
   */
  protected GenericFormFieldViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cameraBtn, LinearLayout checkboxContainer,
      LinearLayout container, LinearLayout dateContainer, EditText dateField,
      LinearLayout districtContainer, Spinner districtSpinner, ImageButton fileChooserBtn,
      ImageButton fileClrBtn, LinearLayout fileContainer, TextView fileNameTxt,
      ImageButton galleryBtn, ImageButton helpBtn, ImageButton helpBtn10, ImageButton helpBtn11,
      ImageButton helpBtn12, ImageButton helpBtn13, ImageButton helpBtn2, ImageButton helpBtn3,
      ImageButton helpBtn4, ImageButton helpBtn5, ImageButton helpBtn6, ImageButton helpBtn7,
      ImageButton helpBtn8, ImageButton helpBtn9, LinearLayout imageContainer, ImageView imageview,
      ImageButton imgClrBtn, ImageButton locationChooserBtn, LinearLayout locationContainer,
      TextView locationTxt, LinearLayout lsgContainer, Spinner lsgSpinner,
      LinearLayout lsgtypeContainer, Spinner lsgtypeSpinner, TextView paragraphTxt,
      RadioGroup radioGroup, LinearLayout radiogrpContainer, Spinner spinner,
      LinearLayout spinnerContainer, EditText textArea, EditText textField,
      LinearLayout textareaContainer, LinearLayout textfieldContainer,
      LinearLayout textnumberContainer, EditText textnumberField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.checkboxContainer = checkboxContainer;
    this.container = container;
    this.dateContainer = dateContainer;
    this.dateField = dateField;
    this.districtContainer = districtContainer;
    this.districtSpinner = districtSpinner;
    this.fileChooserBtn = fileChooserBtn;
    this.fileClrBtn = fileClrBtn;
    this.fileContainer = fileContainer;
    this.fileNameTxt = fileNameTxt;
    this.galleryBtn = galleryBtn;
    this.helpBtn = helpBtn;
    this.helpBtn10 = helpBtn10;
    this.helpBtn11 = helpBtn11;
    this.helpBtn12 = helpBtn12;
    this.helpBtn13 = helpBtn13;
    this.helpBtn2 = helpBtn2;
    this.helpBtn3 = helpBtn3;
    this.helpBtn4 = helpBtn4;
    this.helpBtn5 = helpBtn5;
    this.helpBtn6 = helpBtn6;
    this.helpBtn7 = helpBtn7;
    this.helpBtn8 = helpBtn8;
    this.helpBtn9 = helpBtn9;
    this.imageContainer = imageContainer;
    this.imageview = imageview;
    this.imgClrBtn = imgClrBtn;
    this.locationChooserBtn = locationChooserBtn;
    this.locationContainer = locationContainer;
    this.locationTxt = locationTxt;
    this.lsgContainer = lsgContainer;
    this.lsgSpinner = lsgSpinner;
    this.lsgtypeContainer = lsgtypeContainer;
    this.lsgtypeSpinner = lsgtypeSpinner;
    this.paragraphTxt = paragraphTxt;
    this.radioGroup = radioGroup;
    this.radiogrpContainer = radiogrpContainer;
    this.spinner = spinner;
    this.spinnerContainer = spinnerContainer;
    this.textArea = textArea;
    this.textField = textField;
    this.textareaContainer = textareaContainer;
    this.textfieldContainer = textfieldContainer;
    this.textnumberContainer = textnumberContainer;
    this.textnumberField = textnumberField;
  }

  /**
   * Left to the subclass, which stores the value and schedules a rebind of the row.
   */
  public abstract void setFormField(@Nullable GenericFormFields formField);

  @Nullable
  public GenericFormFields getFormField() {
    return mFormField;
  }

  /**
   * root supplies layout parameters for the inflated row; when attachToRoot is true the row is
   * also added to root.
   */
  @NonNull
  public static GenericFormFieldViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericFormFieldViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the non-deprecated overloads reach it with the default component.
    return inflateInternal(inflater, R.layout.generic_form_field_view_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's own layout_ attributes have no
   * parent to resolve against until the caller adds it somewhere.
   */
  @NonNull
  public static GenericFormFieldViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericFormFieldViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and attachToRoot fixed to false.
    return inflateInternal(inflater, R.layout.generic_form_field_view_item, null, false, component);
  }

  /**
   * Binds an already inflated view, such as a recycled row, instead of inflating a new one.
   */
  public static GenericFormFieldViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericFormFieldViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from generic_form_field_view_item, since that layout
    // id is what the lookup uses.
    return (GenericFormFieldViewItemBinding)bind(component, view, R.layout.generic_form_field_view_item);
  }
}
