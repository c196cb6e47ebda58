/*
 * Keeps the views of a generic form list item in step with a GenericForm by means of a dirty-flag
 * bitmask. setGenericform stores the form and sets bit 0x1, invalidateAll sets bit 0x2, and both
 * then ask the library to schedule a rebind. executeBindings later takes and clears the flags
 * under the object lock and reads title, description, target date and status from the form. It
 * prefixes the last two with labels and writes all four into text views. The setters and
 * executeBindings share the flags, which is why every read and write of them happens inside
 * synchronized blocks.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.genericForm.GenericForm;

public class GenericFormListItemBindingImpl extends GenericFormListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 place these two views, which carry no bound expression, in the bindings
        // array by resource id rather than by tag.
        sViewsWithIds.put(R.id.serial_no, 5);
        sViewsWithIds.put(R.id.draft_ic_img, 6);
    }
    /**
     * These two text views show the labelled target date and status; they are held privately here,
     * so the parent exposes no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GenericFormListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root container, 1 to 4 are tagged text views, and 5 and
        // 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GenericFormListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags after lookup removes the binding markers the library used to find
        // these views.
        this.container.setTag(null);
        this.formDescTxt.setTag(null);
        this.formNameTxt.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings fills the views even if setGenericform
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which does no harm
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock is the same one that setGenericform and executeBindings take, so a flag set on
        // another thread is seen here.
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
        // Any other id is rejected by returning false, so the caller can try a different binding;
        // 7 is the same id this class reports in setGenericform.
        if (7 == variableId) {
            setGenericform((GenericForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenericform(@Nullable GenericForm Genericform) {
        this.mGenericform = Genericform;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told about the new form straight away, while the views
        // wait for the scheduled rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The form is held as a plain object rather than an observable, so returning false means
        // no observed field triggers a rebind; only setGenericform or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a flag set after this point is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String genericformTargetDate = null;
        java.lang.String genericformStatus = null;
        java.lang.String genericformFormdesc = null;
        java.lang.String javaLangStringLastDateGenericformTargetDate = null;
        java.lang.String genericformFormtitle = null;
        com.bradetor.socialaudit.genericForm.GenericForm genericform = mGenericform;

        // The mask 0x3 accepts either bit. For example, the flags are 0x2 after construction and
        // 0x3 after a later setGenericform; both values pass, so any pending change rewrites all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null form all four strings stay null, but the concatenations below still
                // run, so the date view reads "Last Date : null" and the status view "Status :
                // null".
                if (genericform != null) {
                    // read genericform.targetDate
                    genericformTargetDate = genericform.getTargetDate();
                    // read genericform.formStatus
                    genericformStatus = genericform.getFormStatus();
                    // read genericform.formdesc
                    genericformFormdesc = genericform.getFormdesc();
                    // read genericform.formtitle
                    genericformFormtitle = genericform.getFormtitle();
                }
                // read ("Last Date : ") + (genericform.targetDate)
                javaLangStringLastDateGenericformTargetDate = ("Last Date : ") + (genericformTargetDate);
                // read ("Status : ") + (genericform.formStatus)
                genericformStatus = ("Status : ") + (genericformStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDescTxt, genericformFormdesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formNameTxt, genericformFormtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringLastDateGenericformTargetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, genericformStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericform
        flag 1 (0x2L): null
    flag mapping end*/
}
