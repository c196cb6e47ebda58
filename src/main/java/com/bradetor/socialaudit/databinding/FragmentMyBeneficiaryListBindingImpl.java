/*
 * Keeps the beneficiary list screen's search box in two-way sync with the view model's searchQuery
 * LiveData, and hands the container, empty view, filter button, refresh layout and recycler to the
 * base binding. setViewModel and the LiveData callback OR reason bits into mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits in one step and refreshes only what
 * they cover. The text watcher, attached on the first pass after invalidateAll, pushes each edit
 * back into searchQuery, whose change sets bit 0x1 and schedules a pass that writes the text into
 * the field again.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bradetor.socialaudit.R;

public class FragmentMyBeneficiaryListBindingImpl extends FragmentMyBeneficiaryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills; slots 0
     * and 1 are absent here and are the two views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_container, 2);
        sViewsWithIds.put(R.id.filter_btn, 3);
        sViewsWithIds.put(R.id.swiperefresh, 4);
        sViewsWithIds.put(R.id.votersRecycler, 5);
    }
    /**
     * Runs on each text change in searchEdttxt and copies the current text into
     * viewModel.searchQuery. If the view model or its LiveData is null, the typed text is dropped
     * and nothing else changes.
     */
    private InverseBindingListener searchEdttxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdttxt);
            // viewModel
            com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListViewModel viewModel = mViewModel;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSearchQueryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * The 6 is the size of the bindings array, covering slots 0 to 5 used by the private
     * constructor.
     */
    public FragmentMyBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, matching the single slot 0 that
        // executeBindings registers for searchQuery.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.container.setTag(null);
        this.searchEdttxt.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Replaces the starting value of -1 with 0x4, so the first executeBindings both sets the
        // text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 lies inside the 0x7 mask, so every binding step
                // still runs.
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
        boolean variableSet = true;
        // Only variable id 15, the same id setViewModel announces, is accepted; any other id
        // leaves the binding untouched and returns false.
        if (15 == variableId) {
            setViewModel((com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 15, then schedules executeBindings, which reads the new
        // model because bit 0x2 is set.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Only fieldId 0 marks the search text stale; any other id is ignored and reported as
        // unhandled.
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
        // Reading and clearing under the lock means a bit set by a setter during this pass is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;

        // Any of the three bits re-reads the query. Example: after construction and setViewModel
        // the flags are 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is nonzero, so the query is read and the
        // text set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Registers the current LiveData in slot 0 on every pass, so replacing the view
                // model moves observation to the new LiveData; a null value leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, LiveData or value, the field receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdttxt, viewModelSearchQueryGetValue);
        }
        // Only bit 0x4 attaches the watcher, so LiveData changes (0x1) and new view models (0x2)
        // never add a second one.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdttxt, null, null, null, searchEdttxtandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
