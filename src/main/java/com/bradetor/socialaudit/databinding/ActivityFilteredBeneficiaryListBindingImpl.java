/*
 * Keeps one EditText and a view model's searchQuery LiveData in step in both directions.
 * setViewModel stores the model, sets a dirty bit and asks for a rebind. executeBindings then
 * reads searchQuery, observes it through LiveData slot 0 and writes its value into the box. A
 * later value change comes back through onFieldChange as another dirty bit, while typed text goes
 * back into the model through the inverse listener. All the dirty bits sit in mDirtyFlags, set
 * under synchronized(this) and taken all at once by each pass.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.FilteredBeneficiaryListViewModel;

/**
 * Two-way link between viewModel.searchQuery and the search box (slot 1, no id). Model changes
 * set the text, and typing writes back through the inverse listener.
 */
public class ActivityFilteredBeneficiaryListBindingImpl extends ActivityFilteredBeneficiaryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the search box, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.empty_container, 3);
        sViewsWithIds.put(R.id.votersRecycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    // pushes text typed into the search box back into viewModel.searchQuery
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text is dropped if no view model is set yet or its searchQuery is null;
            // otherwise setValue hands it straight to the LiveData.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            FilteredBeneficiaryListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityFilteredBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFilteredBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots the base class keeps; slot 0, for searchQuery, is
        // the only one.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's lookup tag is cleared once the view is held, so it does not linger on the
        // view.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 reloads the text and is the only flag that installs the text watcher.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 15 is taken: setVariable(15, model) returns true and any other id returns false,
        // so a caller can tell the layout lacks that variable.
        boolean variableSet = true;
        // 15 is viewModel in DataBinderMapperImpl.InnerBrLookup.
        if (15 == variableId) {
            setViewModel((com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.FilteredBeneficiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.FilteredBeneficiaryListViewModel ViewModel) {
        // The model is stored before its bit is set, so any pass that sees the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the base class schedule a
        // rebind, and bit 0 makes that pass reread the value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a bit set during the pass
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.FilteredBeneficiaryListViewModel viewModel = mViewModel;

        // 0x7 is all three bits, so a new value (0x1), a new model (0x2) or a full invalidation
        // (0x4) each reread searchQuery and rebind the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Slot 0 follows the current model's LiveData, or is dropped when that is null.
                updateLiveDataRegistration(0, viewModelSearchQuery);


                // With no model or a null searchQuery the value stays null, and null is what
                // setText is given.
                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchQueryGetValue);
        }
        // The constructor's invalidateAll makes the first pass attach the watcher. Later passes
        // caused by setViewModel or by value changes leave the attached watcher as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
