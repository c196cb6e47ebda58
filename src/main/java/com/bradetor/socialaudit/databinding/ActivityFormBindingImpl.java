/*
 * Fills the form header from the Beneficiary set as userData: the name goes to textview1, and two
 * private TextViews get the card and ARD numbers with text prefixes. setUserData stores the value,
 * sets flag 0 and requests a rebind; invalidateAll sets flag 1. executeBindings takes and clears
 * the flags under the lock and rewrites all three texts when either flag is set. Nothing is
 * observed, so edits inside the Beneficiary show only after setUserData or invalidateAll.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary;

/**
 * Copies the name, card number and ARD number of mUserData into the three header texts.
 */
public class ActivityFormBindingImpl extends ActivityFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are found by tag (textview1 is slot 1); these are found only by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; there are 8 slots in
        // all, numbered 0 to 7.
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.draft_ic_img, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one per view found by tag or by id; mapBindings fills an array of
        // that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags these views were found by, so getTag on them returns null afterwards.
        // The root's tag is then replaced by setRootTag.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textview1.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first pass writes all three texts even before any userData is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with flag 1 alone. A pending flag 0 is dropped, but both
                // flags fall under the 0x3 mask, so the next pass still rewrites every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setUserData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is userData in DataBinderMapperImpl.InnerBrLookup.
        if (14 == variableId) {
            setUserData((Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable Beneficiary UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable checks, so property listeners on this binding hear
        // userData changes.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (the count is 0), so no field change ever reaches
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataName = null;
        java.lang.String userDataCardNo = null;
        java.lang.String userDataArd = null;
        java.lang.String javaLangStringCardNoUserDataCardNo = null;
        java.lang.String javaLangStringARDNoUserDataArd = null;
        com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary userData = mUserData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no userData the prefixed texts read "Card No : null" and "ARD No : null".
                if (userData != null) {
                    // read userData.name
                    userDataName = userData.getName();
                    // read userData.cardNo
                    userDataCardNo = userData.getCardNo();
                    // read userData.ard
                    userDataArd = userData.getArd();
                }
                // read ("Card No : ") + (userData.cardNo)
                javaLangStringCardNoUserDataCardNo = ("Card No : ") + (userDataCardNo);
                // read ("ARD No : ") + (userData.ard)
                javaLangStringARDNoUserDataArd = ("ARD No : ") + (userDataArd);
        }
        // Example: a Beneficiary with cardNo "12" and ard "7" shows "Card No : 12" and "ARD No :
        // 7"; a null name gives textview1 null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringCardNoUserDataCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringARDNoUserDataArd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview1, userDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}
