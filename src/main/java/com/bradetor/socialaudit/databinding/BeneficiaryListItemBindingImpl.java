/*
 * Binds one Beneficiary object onto the views of a list row. The constructor finds the row's
 * views. setBeneficiary stores the object and marks it dirty, and executeBindings later copies its
 * fields into those views. The shared state is mDirtyFlags, guarded by synchronized(this). Bit 0x1
 * means the beneficiary changed and bit 0x2 means everything must be redrawn. Card, ARD and type
 * text get fixed label prefixes, the phone and last-edited rows collapse when empty, and the tasks
 * counter is tinted by whether the completed and assigned form counts match.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

public class BeneficiaryListItemBindingImpl extends BeneficiaryListItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without a bound expression are found by resource id, and each is mapped to its
        // slot in the bindings array (slots 8 to 11 here). The bound views occupy slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.serial_no, 9);
        sViewsWithIds.put(R.id.draft_ic_img, 10);
        sViewsWithIds.put(R.id.placeholder, 11);
    }

    /**
     * Root LinearLayout of the row, kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: beneficiary changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * The array size of 12 must cover the highest slot index used, 11. mapBindings walks the view
     * tree once and fills the slots from view tags and sViewsWithIds.
     */
    public BeneficiaryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the widget type of the matching parent parameter, in that exact order.
     * Passing 0 registers no observable fields, which is why onFieldChange never has work to do.
     */
    private BeneficiaryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6]);
        // Clears the tags mapBindings used to locate these views once they have been captured.
        this.ardNumTxt.setTag(null);
        this.beneficiaryNameTxt.setTag(null);
        this.cardNumTxt.setTag(null);
        this.cardTypeTxt.setTag(null);
        this.hounseNumberTxt.setTag(null);
        this.lastEditedTxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksTxt.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set). This call resets it to the full-rebind bit 0x2
        // and schedules the first executeBindings, so the row is drawn even before setBeneficiary
        // is called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2, since a full rebind covers any pending
     * partial change. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a change has not yet been consumed by executeBindings. The read
     * happens under the lock because setters may change the flags concurrently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value is cast to Beneficiary, so a value of another
     * type under that id throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBeneficiary((com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1 under the lock, notifies listeners of property 1, then
     * schedules a rebind. Several quick calls collapse into one pass that reads whatever
     * mBeneficiary holds by then.
     */
    @Override
    public void setBeneficiary(@Nullable com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary Beneficiary) {
        mBeneficiary = Beneficiary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setBeneficiary arriving during
        // binding therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCardNoBeneficiaryCardNo = null;
        java.lang.String beneficiaryCardNo = null;
        java.lang.String beneficiaryTotalAssignedForms = null;
        java.lang.String beneficiaryName = null;
        java.lang.String beneficiaryArd = null;
        com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary beneficiary = mBeneficiary;
        java.lang.String beneficiaryCardType = null;
        java.lang.String javaLangStringARDNoBeneficiaryArd = null;
        java.lang.String javaLangStringBeneficiaryTotalCompletedFormsJavaLangStringBeneficiaryTotalAssignedForms = null;
        java.lang.String beneficiaryFormlastedited = null;
        java.lang.String beneficiaryTotalCompletedForms = null;
        boolean beneficiaryFormlasteditedEmpty = false;
        int beneficiaryFormlasteditedEmptyViewGONEViewVISIBLE = 0;
        boolean beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedForms = false;
        java.lang.String beneficiaryPhone = null;
        boolean beneficiaryPhoneEmpty = false;
        int beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedFormsTasksTxtAndroidColorColorAccentTasksTxtAndroidColorRed = 0;
        java.lang.String javaLangStringCardTypeBeneficiaryCardType = null;
        int beneficiaryPhoneEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both the beneficiary-changed and rebind-all bits, and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null beneficiary every field stays null, so labels read like "Card No :
            // null". Both empty checks stay false, so those rows stay visible, and the counter
            // reads "null/null" with the red tint.
            if (beneficiary != null) {
                // read Beneficiary.cardNo
                beneficiaryCardNo = beneficiary.getCardNo();
                // read Beneficiary.totalAssignedForms
                beneficiaryTotalAssignedForms = beneficiary.getTotalAssignedForms();
                // read Beneficiary.name
                beneficiaryName = beneficiary.getName();
                // read Beneficiary.ard
                beneficiaryArd = beneficiary.getArd();
                // read Beneficiary.cardType
                beneficiaryCardType = beneficiary.getCardType();
                // read Beneficiary.formlastedited
                beneficiaryFormlastedited = beneficiary.getFormlastedited();
                // read Beneficiary.totalCompletedForms
                beneficiaryTotalCompletedForms = beneficiary.getTotalCompletedForms();
                // read Beneficiary.phone
                beneficiaryPhone = beneficiary.getPhone();
            }
            // read ("Card No : ") + (Beneficiary.cardNo)
            javaLangStringCardNoBeneficiaryCardNo = ("Card No : ") + (beneficiaryCardNo);
            // read ("ARD No : ") + (Beneficiary.ard)
            javaLangStringARDNoBeneficiaryArd = ("ARD No : ") + (beneficiaryArd);
            // read ("Card Type : ") + (Beneficiary.cardType)
            javaLangStringCardTypeBeneficiaryCardType = ("Card Type : ") + (beneficiaryCardType);
            // read ("") + (Beneficiary.totalCompletedForms)
            java.lang.String javaLangStringBeneficiaryTotalCompletedForms = ("") + (beneficiaryTotalCompletedForms);


            // A null date is not counted as empty, so the last-edited row collapses only for an
            // empty string.
            if (beneficiaryFormlastedited != null) {
                // read Beneficiary.formlastedited.empty
                beneficiaryFormlasteditedEmpty = beneficiaryFormlastedited.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beneficiaryFormlasteditedEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Compares the counts as strings, so "5" and "5" match but "5" and "05" do not. A null
            // assigned count is treated as a mismatch.
            if (beneficiaryTotalAssignedForms != null) {
                // read Beneficiary.totalAssignedForms.equals(Beneficiary.totalCompletedForms)
                beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedForms = beneficiaryTotalAssignedForms.equals(beneficiaryTotalCompletedForms);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedForms) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // As with the date, a null phone leaves its row visible; only "" hides it.
            if (beneficiaryPhone != null) {
                // read Beneficiary.phone.empty
                beneficiaryPhoneEmpty = beneficiaryPhone.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beneficiaryPhoneEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read ((Beneficiary.totalCompletedForms) + ("/")) + (Beneficiary.totalAssignedForms)
            javaLangStringBeneficiaryTotalCompletedFormsJavaLangStringBeneficiaryTotalAssignedForms = ((javaLangStringBeneficiaryTotalCompletedForms) + ("/")) + (beneficiaryTotalAssignedForms);
            // read Beneficiary.formlastedited.empty? View.GONE : View.VISIBLE
            beneficiaryFormlasteditedEmptyViewGONEViewVISIBLE = ((beneficiaryFormlasteditedEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Beneficiary.totalAssignedForms.equals(Beneficiary.totalCompletedForms)? @color/colorAccent : @color/red
            beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedFormsTasksTxtAndroidColorColorAccentTasksTxtAndroidColorRed = ((beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedForms) ? (getColorFromResource(tasksTxt, R.color.colorAccent)) : (getColorFromResource(tasksTxt, R.color.red)));
            // read Beneficiary.phone.empty? View.GONE : View.VISIBLE
            beneficiaryPhoneEmptyViewGONEViewVISIBLE = ((beneficiaryPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        // Views are written only when a flag was set. A rebind pass with no pending bits changes
        // nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ardNumTxt, javaLangStringARDNoBeneficiaryArd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryNameTxt, beneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumTxt, javaLangStringCardNoBeneficiaryCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeTxt, javaLangStringCardTypeBeneficiaryCardType);
            // The phone number is shown in hounseNumberTxt, and that view's visibility follows
            // whether the number is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hounseNumberTxt, beneficiaryPhone);
            this.hounseNumberTxt.setVisibility(beneficiaryPhoneEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastEditedTxt, beneficiaryFormlastedited);
            this.lastEditedTxt.setVisibility(beneficiaryFormlasteditedEmptyViewGONEViewVISIBLE);
            // For 3 completed out of 5 assigned the counter reads "3/5" and the counts differ, so
            // the tint below uses red; at "5/5" it uses colorAccent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksTxt, javaLangStringBeneficiaryTotalCompletedFormsJavaLangStringBeneficiaryTotalAssignedForms);
            // The tint is applied only on API 21 and above. On older devices the background tint
            // is left unchanged while the counter text still updates.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.tasksTxt.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(beneficiaryTotalAssignedFormsEqualsBeneficiaryTotalCompletedFormsTasksTxtAndroidColorColorAccentTasksTxtAndroidColorRed));
            }
        }
    }
}
