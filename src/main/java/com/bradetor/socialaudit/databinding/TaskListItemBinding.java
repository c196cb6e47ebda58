/*
 * Gives typed access to the views of the task_list_item layout and to the Task they display, and
 * builds bindings for that layout. Overloads that lack a component supply DataBindingUtil's
 * default one and then call ViewDataBinding.inflateInternal with the layout id. bind attaches to a
 * view that was inflated before. The subclass implements setTask and writes the task's text into
 * the views.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.dashboard.Task;

public abstract class TaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTxt;

  @NonNull
  public final TextView beneficiaryNameTxt;

  @NonNull
  public final TextView boothNumTxt;

  @NonNull
  public final TextView cardTypeTxt;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView genderTxt;

  @NonNull
  public final TextView serialNo;

  /**
   * The subclass sets this in setTask, and getTask returns it as stored, possibly null.
   */
  @Bindable
  protected Task mTask;

  /**
   * Seven resolved views are passed in so the public fields can be final; the subclass fills
   * ageTxt, genderTxt and the others from task values, so take each field's content from
   * executeBindings rather than from its name.
   */
  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTxt, TextView beneficiaryNameTxt, TextView boothNumTxt, TextView cardTypeTxt,
      CoordinatorLayout container, TextView genderTxt, TextView serialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTxt = ageTxt;
    this.beneficiaryNameTxt = beneficiaryNameTxt;
    this.boothNumTxt = boothNumTxt;
    this.cardTypeTxt = cardTypeTxt;
    this.container = container;
    this.genderTxt = genderTxt;
    this.serialNo = serialNo;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the item its layout parameters, and attachToRoot true also adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, null, false, component);
  }

  public static TaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates, and the result is then cast to this
    // type.
    return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
  }
}
