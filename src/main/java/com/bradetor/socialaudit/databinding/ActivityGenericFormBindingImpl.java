/*
 * Keeps the generic form screen in step with a GenericFormFieldsViewModel. The description
 * TextView mirrors the formDescription LiveData and hides when its text is empty, and the isDraft
 * LiveData decides which of the two buttons shows. setViewmodel and the two LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers the observers, reads the current values and writes the views.
 * The constructor calls invalidateAll, so the first pass writes every bound view even before a
 * view model is set.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

/**
 * Shows the form description and exactly one of saveBtn and submitBtn, chosen by the view model's
 * draft flag, as form_fragment does.
 */
public class ActivityGenericFormBindingImpl extends ActivityGenericFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are found by tag; these are found only by id.
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array handed to the private constructor, so
        // back_btn lands at 4 and is cast there to ImageButton.
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.from_title, 5);
        sViewsWithIds.put(R.id.empty_container, 6);
        sViewsWithIds.put(R.id.fieldRecycler, 7);
    }
    /**
     * Slot 1, found by its binding tag and kept private because the base class has no field for
     * it; only executeBindings writes its text and visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGenericFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, the highest used in sViewsWithIds; a view added to the
        // layout needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGenericFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 tracks formDescription and 1 tracks isDraft.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Drops the binding tags mapBindings used to find slots 0 to 3, so those views' tags are
        // free again.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveBtn.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view finds it
        // instead of making another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setViewmodel, the LiveData callbacks and executeBindings, so
        // every access holds the lock on this.
        synchronized(this) {
                // Bit 0x8 lies inside both the 0xd and 0xe masks, so both groups recompute.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; it only schedules an executeBindings pass rather than running
        // one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some group still waits for executeBindings; the initial all-ones value
            // is replaced by 0x8 in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is viewmodel in DataBinderMapperImpl.InnerBrLookup.
        if (16 == variableId) {
            // An object of another type fails the cast with ClassCastException; null is accepted
            // and leaves both LiveData reads null on the next pass.
            setViewmodel((com.bradetor.socialaudit.genericForm.GenericFormFieldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bradetor.socialaudit.genericForm.GenericFormFieldsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes the
            // description and the buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so 0
        // and 1 must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFormDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsDraft((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, and the base class then schedules no rebind.
        return false;
    }
    private boolean onChangeViewmodelFormDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFormDescription, int fieldId) {
        // A LiveData change arrives with fieldId 0, the whole-object id, so only that id marks the
        // description group dirty; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsDraft(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsDraft, int fieldId) {
        // Same rule as the description callback, but it sets 0x2 so only the button group is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one lock means a change landing during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsDraftViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFormDescription = null;
        // Read once, so a setViewmodel during the pass only takes effect on the following pass.
        com.bradetor.socialaudit.genericForm.GenericFormFieldsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsDraft = null;
        java.lang.String viewmodelFormDescriptionGetValue = null;
        java.lang.Boolean viewmodelIsDraftGetValue = null;
        int viewmodelIsDraftViewGONEViewVISIBLE = 0;
        int viewmodelFormDescriptionEmptyViewGONEViewVISIBLE = 0;
        boolean viewmodelFormDescriptionEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDraftGetValue = false;

        // 0xd covers the description group (0x1, 0x4, 0x8) and 0xe the draft group (0x2, 0x4,
        // 0x8).
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.formDescription
                            viewmodelFormDescription = viewmodel.getFormDescription();
                        }
                    // Runs even when viewmodel is null: registering null drops the observer in
                    // slot 0, and a swapped view model moves the observer to its new LiveData.
                    updateLiveDataRegistration(0, viewmodelFormDescription);

                        // A null LiveData or null value leaves the text null, which clears the
                        // TextView but keeps it VISIBLE; only an empty string hides it.
                        if (viewmodelFormDescription != null) {
                            // read viewmodel.formDescription.getValue()
                            viewmodelFormDescriptionGetValue = viewmodelFormDescription.getValue();
                        }

                            // A null description counts as not empty.
                            if (viewmodelFormDescriptionGetValue != null) {
                                // read viewmodel.formDescription.getValue().empty
                                viewmodelFormDescriptionEmpty = viewmodelFormDescriptionGetValue.isEmpty();
                            }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewmodelFormDescriptionEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read viewmodel.formDescription.getValue().empty ? View.GONE : View.VISIBLE
                            viewmodelFormDescriptionEmptyViewGONEViewVISIBLE = ((viewmodelFormDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isDraft
                            viewmodelIsDraft = viewmodel.isDraft();
                        }
                    updateLiveDataRegistration(1, viewmodelIsDraft);

                        // A null LiveData or null value unboxes to false, which gives the
                        // non-draft button state.
                        if (viewmodelIsDraft != null) {
                            // read viewmodel.isDraft.getValue()
                            viewmodelIsDraftGetValue = viewmodelIsDraft.getValue();
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDraftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsDraftGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDraftGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue()) ? View.GONE : View.VISIBLE
                        viewmodelIsDraftViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDraftGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue()) ? View.VISIBLE : View.GONE
                        viewmodelIsDraftViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsDraftGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelFormDescriptionGetValue);
            this.mboundView1.setVisibility(viewmodelFormDescriptionEmptyViewGONEViewVISIBLE);
        }
        // Skipped when only formDescription changed, so the buttons keep their visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            // Opposite visibilities: isDraft true gives saveBtn GONE and submitBtn VISIBLE, while
            // false or null gives saveBtn VISIBLE and submitBtn GONE.
            this.saveBtn.setVisibility(viewmodelIsDraftViewGONEViewVISIBLE);
            this.submitBtn.setVisibility(viewmodelIsDraftViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.formDescription
        flag 1 (0x2L): viewmodel.isDraft
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.formDescription.getValue().empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.formDescription.getValue().empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDraft.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
