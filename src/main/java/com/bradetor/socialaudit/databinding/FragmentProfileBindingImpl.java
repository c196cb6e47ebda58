/*
 * Binds the profile screen's views to a ProfileData object and a ProfileViewModel. The name, email
 * and phone texts come from ProfileData and flow back into it through three text watchers. The
 * view model's editeEnabled LiveData switches the screen between edit and view mode by showing or
 * hiding six buttons and enabling the name and email fields. Setters and the LiveData callback OR
 * reason bits into mDirtyFlags and request a rebind. executeBindings reads and clears those bits
 * and uses masks so each kind of change refreshes only its own views.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.socialaudit.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 13 are found by view id; slots 0 to 9 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.notification_btn, 10);
        sViewsWithIds.put(R.id.edit_btn, 11);
        sViewsWithIds.put(R.id.swiperefresh, 12);
        sViewsWithIds.put(R.id.prof_img, 13);
    }
    /**
     * mboundView3 and mboundView7 are shown in edit mode, mboundView4 and mboundView8 in view
     * mode; these four are held only by this class, not by the base binding.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @Nullable
    private final androidx.databinding.InverseBindingListener emailEdtTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profiledata.email
            //         is profiledata.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdtTxt);
            // profiledata != null
            boolean profiledataJavaLangObjectNull = false;
            // profiledata
            com.bradetor.socialaudit.dashboard.ui.profile.ProfileData profiledata = mProfiledata;

            profiledataJavaLangObjectNull = (profiledata) != (null);
            if (profiledataJavaLangObjectNull) {
                profiledata.setEmail(callbackArg_0);
            }
        }
    };
    @Nullable
    private final androidx.databinding.InverseBindingListener nameEdttxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profiledata.name
            //         is profiledata.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdttxt);
            // profiledata != null
            boolean profiledataJavaLangObjectNull = false;
            // profiledata
            com.bradetor.socialaudit.dashboard.ui.profile.ProfileData profiledata = mProfiledata;

            profiledataJavaLangObjectNull = (profiledata) != (null);
            if (profiledataJavaLangObjectNull) {
                profiledata.setName(callbackArg_0);
            }
        }
    };
    @Nullable
    private final androidx.databinding.InverseBindingListener phoneEdttxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profiledata.phone
            //         is profiledata.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdttxt);
            // profiledata != null
            boolean profiledataJavaLangObjectNull = false;
            // profiledata
            com.bradetor.socialaudit.dashboard.ui.profile.ProfileData profiledata = mProfiledata;

            profiledataJavaLangObjectNull = (profiledata) != (null);
            if (profiledataJavaLangObjectNull) {
                profiledata.setPhone(callbackArg_0);
            }
        }
    };
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, used only for editeEnabled in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            );
        this.addProfImgBtn.setTag(null);
        this.container.setTag(null);
        this.emailEdtTxt.setTag(null);
        // bindings 3, 4, 7 and 8 are kept here as the edit-mode and view-mode buttons.
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.nameEdttxt.setTag(null);
        this.phoneEdttxt.setTag(null);
        this.updateBtn.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x8, which lies in all three masks used by
        // executeBindings, so the first pass fills texts, sets mode and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 11 and 16 go to the setters that announce those same ids; any other id
        // returns false.
        if (11 == variableId) {
            setProfiledata((com.bradetor.socialaudit.dashboard.ui.profile.ProfileData) variable);
        }
        else if (16 == variableId) {
            setViewmodel((com.bradetor.socialaudit.dashboard.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfiledata(@Nullable com.bradetor.socialaudit.dashboard.ui.profile.ProfileData Profiledata) {
        this.mProfiledata = Profiledata;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new ProfileData refreshes the three texts and
            // leaves mode views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.bradetor.socialaudit.dashboard.ui.profile.ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, so a new view model refreshes mode views and
            // re-registers its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, holding editeEnabled.
                return onChangeViewmodelEditeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEditeEnabled, int fieldId) {
        // Only fieldId 0 marks editeEnabled stale; any other id is reported as unhandled.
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
        // Read and cleared under the lock, so a bit set by a setter during this pass survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled = false;
        com.bradetor.socialaudit.dashboard.ui.profile.ProfileData profiledata = mProfiledata;
        java.lang.String profiledataPhone = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelEditeEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEditeEnabled = null;
        java.lang.String profiledataName = null;
        java.lang.String profiledataEmail = null;
        com.bradetor.socialaudit.dashboard.ui.profile.ProfileViewModel viewmodel = mViewmodel;

        // 0xa is 0x8 | 0x2: a full invalidation or a new ProfileData. With a null ProfileData, all
        // three texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (profiledata != null) {
                    // read profiledata.phone
                    profiledataPhone = profiledata.getPhone();
                    // read profiledata.name
                    profiledataName = profiledata.getName();
                    // read profiledata.email
                    profiledataEmail = profiledata.getEmail();
                }
        }
        // 0xd is 0x8 | 0x4 | 0x1. Example: editeEnabled posts true, giving flags 0x1; 0x1 & 0xd is
        // nonzero but 0x1 & 0xa is zero, so only mode views change and the typed texts are kept.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.editeEnabled
                    viewmodelEditeEnabled = viewmodel.getEditeEnabled();
                }
                // Re-registers slot 0 on each such pass, so a new view model's LiveData replaces
                // the old one; null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewmodelEditeEnabled);

                // A null view model, LiveData or value reaches safeUnbox as null and becomes
                // false, so the screen falls back to view mode.
                if (viewmodelEditeEnabled != null) {
                    // read viewmodel.editeEnabled.getValue()
                    viewmodelEditeEnabledGetValue = viewmodelEditeEnabled.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.editeEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEditeEnabledGetValue);
                // Repeats the outer test and so always passes here; the branch bits change only
                // the local copy, leaving mDirtyFlags cleared.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.editeEnabled.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.editeEnabled.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // true shows addProfImgBtn, mboundView3, mboundView7 and updateBtn, hides mboundView4 and
        // mboundView8, and enables name and email; false does the reverse using GONE. The phone
        // field's enabled state is not set here.
        if ((dirtyFlags & 0xdL) != 0) {
            this.addProfImgBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewVISIBLEViewGONE);
            this.emailEdtTxt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewGONEViewVISIBLE);
            this.nameEdttxt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabled);
            this.updateBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelEditeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdtTxt, profiledataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdttxt, profiledataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdttxt, profiledataPhone);
        }
        // Only bit 0x8 attaches the watchers, so later setter or LiveData passes never stack
        // duplicates.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdtTxt, null, null, null, emailEdtTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdttxt, null, null, null, nameEdttxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdttxt, null, null, null, phoneEdttxtandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.editeEnabled
        flag 1 (0x2L): profiledata
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.editeEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L), flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.editeEnabled.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
