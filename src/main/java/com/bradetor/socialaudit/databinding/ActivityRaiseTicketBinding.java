/*
 * Holds typed references to the nine activity_raise_ticket views and the static factories that
 * inflate that layout or bind an existing view. The views are the subject and message boxes, the
 * type spinner, the attached file name with its chooser and clear buttons, the submit button, the
 * back button and the root container. Overloads without a component pass DataBindingUtil's default
 * component. All paths reach ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_raise_ticket.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * Views of activity_raise_ticket. The type spinner takes its entries from
 * R.array.ticket_type_array, whose first entry is a placeholder; fileChooserBtn calls
 * RaiseTicketActivity.openGallery through the layout's android:onClick.
 */
public abstract class ActivityRaiseTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton fileChooserBtn;

  @NonNull
  public final ImageButton fileClrBtn;

  @NonNull
  public final TextView fileNameTxt;

  @NonNull
  public final EditText messageEdttxt;

  @NonNull
  public final EditText subjectEdttxt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Parameters follow the field names alphabetically, not the layout order, and the subclass casts
   * each slot to match; typeSpinner comes last although the spinner sits in slot 3.
   */
  protected ActivityRaiseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, LinearLayout container, ImageButton fileChooserBtn,
      ImageButton fileClrBtn, TextView fileNameTxt, EditText messageEdttxt, EditText subjectEdttxt,
      Button submitBtn, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.fileChooserBtn = fileChooserBtn;
    this.fileClrBtn = fileClrBtn;
    this.fileNameTxt = fileNameTxt;
    this.messageEdttxt = messageEdttxt;
    this.subjectEdttxt = subjectEdttxt;
    this.submitBtn = submitBtn;
    this.typeSpinner = typeSpinner;
  }

  @NonNull
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent still supplies layout params for the inflated
    // root without adding it.
    return ViewDataBinding.<ActivityRaiseTicketBinding>inflateInternal(inflater, R.layout.activity_raise_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the root
    // stays detached.
    return ViewDataBinding.<ActivityRaiseTicketBinding>inflateInternal(inflater, R.layout.activity_raise_ticket, null, false, component);
  }

  public static ActivityRaiseTicketBinding bind(@NonNull View view) {
    // Uses the default component, as the other component-free overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaiseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_raise_ticket.
    return (ActivityRaiseTicketBinding)bind(component, view, R.layout.activity_raise_ticket);
  }
}
