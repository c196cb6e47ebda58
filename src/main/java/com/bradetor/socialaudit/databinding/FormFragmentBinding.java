/*
 * Declares the views and the bound FormFieldsViewModel for the form_fragment layout, together with
 * static factories that inflate it or attach to an already inflated view. Callers receive a
 * subclass instance that implements setFormFieldsViewModel and keeps mFormFieldsViewModel set.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.form.FormFieldsViewModel;

/**
 * Exposes the container, the field RecyclerView and the save and submit buttons as final fields,
 * each assigned once in the constructor.
 */
public abstract class FormFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView fieldRecycler;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final Button submitBtn;
    @Bindable
    protected FormFieldsViewModel mFormFieldsViewModel;

    /**
     * Arguments follow field-name order: container, fieldRecycler, saveBtn, submitBtn. A subclass
     * must match this order, because saveBtn and submitBtn share a type and a swap would still
     * compile.
     */
    protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView fieldRecycler
        , Button saveBtn
        , Button submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fieldRecycler = fieldRecycler;
        this.saveBtn = saveBtn;
        this.submitBtn = submitBtn;
    }

    public abstract void setFormFieldsViewModel(@Nullable FormFieldsViewModel FormFieldsViewModel);
    @Nullable
    public FormFieldsViewModel getFormFieldsViewModel() {
        return mFormFieldsViewModel;
    }

    @NonNull
    public static FormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached anywhere and has no parent
        // layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment, null, false, component);
    }
    @NonNull
    public static FormFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from form_fragment instead of inflating a new one.
        return (FormFragmentBinding)bind(component, view, R.layout.form_fragment);
    }
}
