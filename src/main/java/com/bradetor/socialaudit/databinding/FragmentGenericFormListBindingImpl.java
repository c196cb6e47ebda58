/*
 * Keeps the search EditText of fragment_generic_form_list in two-way sync with
 * GenericFormListViewModel.searchQuery. Setting the model or a change to the LiveData sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-registers the observer, and copies the query into the EditText. Text the user types
 * flows the other way through searchEdttxtandroidTextAttrChanged into searchQuery.setValue. The
 * watcher that carries it is installed only on the full-refresh bit that invalidateAll sets.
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
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListViewModel;

public class FragmentGenericFormListBindingImpl extends FragmentGenericFormListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; container and searchEdttxt are not listed,
        // and the constructor reads them from slots 0 and 1 and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_container, 2);
        sViewsWithIds.put(R.id.filter_btn, 3);
        sViewsWithIds.put(R.id.swiperefresh, 4);
        sViewsWithIds.put(R.id.votersRecycler, 5);
    }
    // Inverse Binding Event Handlers
    // pushes text typed into searchEdttxt back into viewModel.searchQuery
    private InverseBindingListener searchEdttxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; when the model or its searchQuery is null, the
            // typed text is dropped instead of being stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdttxt);
            GenericFormListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    // LiveData.setValue must run on the main thread, which holds here because
                    // text-change callbacks arrive there.
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentGenericFormListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, matching the indexes 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGenericFormListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is searchQuery, registered as
        // local id 0.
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
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings runs every branch, including
        // the one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and 0x4 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setViewModel((com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read searchQuery from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchQuery LiveData registered in executeBindings; a true
                // result asks the base class for a rebind.
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Only fieldId 0 marks the query dirty; other ids return false and cause no rebind.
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
        // Taking and zeroing the flags inside the lock means that a change arriving during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListViewModel viewModel = mViewModel;

        // 0x7 covers the query bit, the model bit and the full-refresh bit, so any of them
        // re-reads the query.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves viewModelSearchQuery null, and that null is then registered.
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Runs even with a null LiveData, so replacing or clearing the model stops
                // observing the old searchQuery.
                updateLiveDataRegistration(0, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an unset query passes null here; setText skips the write when the
            // text is unchanged, which stops a value that just came from typing from being written
            // straight back into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdttxt, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets bit 0x4, so the watcher is attached on a full invalidation
            // and not on every query change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdttxt, null, null, null, searchEdttxtandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
