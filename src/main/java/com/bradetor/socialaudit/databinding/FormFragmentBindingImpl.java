/*
 * Binds a FormFieldsViewModel to the form_fragment layout. Its formDescription LiveData fills a
 * text view that is hidden when the text is empty, and its isDraft LiveData decides whether the
 * save button or the submit button is visible. Four bits in mDirtyFlags drive the updates: 0x1 and
 * 0x2 come from the observed LiveData through onFieldChange, 0x4 from setFormFieldsViewModel and
 * 0x8 from invalidateAll. executeBindings refreshes the description under mask 0xd and the buttons
 * under mask 0xe, so a change to one LiveData leaves the other views untouched.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * Registers LiveData observers in local field slots 0 and 1 on each binding pass and updates four
 * views from their values.
 */
public class FormFragmentBindingImpl extends FormFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fieldRecycler has no expressions, so it is found by id and placed in slot 4 of the
        // mapped array.
        sViewsWithIds.put(R.id.fieldRecycler, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array: slot 0 is the container, 1 the description TextView,
        // 2 the submit button, 3 the save button and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveBtn.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both 0xd and 0xe, so the next pass refreshes the description
                // and both buttons.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false.
        if (6 == variableId) {
            setFormFieldsViewModel((com.bradetor.socialaudit.form.FormFieldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormFieldsViewModel(@Nullable com.bradetor.socialaudit.form.FormFieldsViewModel FormFieldsViewModel) {
        // Storing the model and setting 0x4 makes both branches of executeBindings run, which also
        // moves both observers onto the new model's LiveData.
        this.mFormFieldsViewModel = FormFieldsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for
        // formDescription and 1 for isDraft. Returning true reports that a rebind is needed; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormFieldsViewModelFormDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormFieldsViewModelIsDraft((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormFieldsViewModelFormDescription(androidx.lifecycle.MutableLiveData<java.lang.String> FormFieldsViewModelFormDescription, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern for isDraft, setting bit 0x2, which only the 0xe mask includes.
     */
    private boolean onChangeFormFieldsViewModelIsDraft(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FormFieldsViewModelIsDraft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a LiveData update arriving
        // during the pass sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int formFieldsViewModelIsDraftViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> formFieldsViewModelFormDescription = null;
        com.bradetor.socialaudit.form.FormFieldsViewModel formFieldsViewModel = mFormFieldsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> formFieldsViewModelIsDraft = null;
        java.lang.String formFieldsViewModelFormDescriptionGetValue = null;
        java.lang.Boolean formFieldsViewModelIsDraftGetValue = null;
        int formFieldsViewModelIsDraftViewGONEViewVISIBLE = 0;
        int formFieldsViewModelFormDescriptionEmptyViewGONEViewVISIBLE = 0;
        boolean formFieldsViewModelFormDescriptionEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormFieldsViewModelIsDraftGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // The mask 0xd is 0x1 | 0x4 | 0x8: a description change, a new model or a full
                // invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (formFieldsViewModel != null) {
                            // read FormFieldsViewModel.formDescription
                            formFieldsViewModelFormDescription = formFieldsViewModel.getFormDescription();
                        }
                    // Runs on every pass of this branch, so observation follows the current
                    // LiveData; with a null model the LiveData is null and slot 0 is left without
                    // a source.
                    updateLiveDataRegistration(0, formFieldsViewModelFormDescription);

                        if (formFieldsViewModelFormDescription != null) {
                            // read FormFieldsViewModel.formDescription.getValue()
                            formFieldsViewModelFormDescriptionGetValue = formFieldsViewModelFormDescription.getValue();
                        }

                            // A null model, LiveData or value leaves the empty flag false, so the
                            // text view is VISIBLE with null text; only an empty string hides it.
                            if (formFieldsViewModelFormDescriptionGetValue != null) {
                                // read FormFieldsViewModel.formDescription.getValue().empty
                                formFieldsViewModelFormDescriptionEmpty = formFieldsViewModelFormDescriptionGetValue.isEmpty();
                            }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(formFieldsViewModelFormDescriptionEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read FormFieldsViewModel.formDescription.getValue().empty ? View.GONE : View.VISIBLE
                            formFieldsViewModelFormDescriptionEmptyViewGONEViewVISIBLE = ((formFieldsViewModelFormDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The mask 0xe is 0x2 | 0x4 | 0x8. For example, an isDraft update sets only 0x2,
                // so this branch runs and the description branch (0xd) is skipped.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (formFieldsViewModel != null) {
                            // read FormFieldsViewModel.isDraft
                            formFieldsViewModelIsDraft = formFieldsViewModel.isDraft();
                        }
                    updateLiveDataRegistration(1, formFieldsViewModelIsDraft);

                        // A null LiveData leaves the value null, and safeUnbox then turns null
                        // into false, so a missing isDraft counts as not draft.
                        if (formFieldsViewModelIsDraft != null) {
                            // read FormFieldsViewModel.isDraft.getValue()
                            formFieldsViewModelIsDraftGetValue = formFieldsViewModelIsDraft.getValue();
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxFormFieldsViewModelIsDraftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(formFieldsViewModelIsDraftGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxFormFieldsViewModelIsDraftGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue()) ? View.GONE : View.VISIBLE
                        formFieldsViewModelIsDraftViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFormFieldsViewModelIsDraftGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue()) ? View.VISIBLE : View.GONE
                        formFieldsViewModelIsDraftViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFormFieldsViewModelIsDraftGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Text and visibility are set together under 0xd, so both come from the same snapshot
            // of the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formFieldsViewModelFormDescriptionGetValue);
            this.mboundView1.setVisibility(formFieldsViewModelFormDescriptionEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When isDraft is true, saveBtn is GONE and submitBtn is VISIBLE; when it is false or
            // null, saveBtn is VISIBLE and submitBtn is GONE, so exactly one of the two is shown.
            this.saveBtn.setVisibility(formFieldsViewModelIsDraftViewGONEViewVISIBLE);
            this.submitBtn.setVisibility(formFieldsViewModelIsDraftViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FormFieldsViewModel.formDescription
        flag 1 (0x2L): FormFieldsViewModel.isDraft
        flag 2 (0x4L): FormFieldsViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): FormFieldsViewModel.formDescription.getValue().empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): FormFieldsViewModel.formDescription.getValue().empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(FormFieldsViewModel.isDraft.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
