/*
 * Fills one drill-down row from a DrillDownListItem. Setting the item, or calling invalidateAll,
 * marks bits in mDirtyFlags and asks for a rebind. executeBindings later reads the item's title,
 * percentage, count and info block name, writes them into three text views and sets the info
 * button's visibility. mDirtyFlags is shared between callers and the binding pass, and every read
 * or write of it happens inside synchronized(this). The constructor ends with invalidateAll, so
 * the first pass fills every view even before any item is set.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

public class DrillDownListItemBindingImpl extends DrillDownListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: sl_no_txt goes to slot 5 and
     * progress_bar to slot 6, which the private constructor casts to TextView and ProgressBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_no_txt, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DrillDownListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 7-slot array, indices 0 to 6, which
        // the private constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrillDownListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views that the expressions write to, once mapBindings has used
        // them to find those views; the views in slots 5 and 6 are left alone.
        this.container.setTag(null);
        this.infoBtn.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 lies inside the 0x3 mask tested in
                // executeBindings, so the next pass refreshes all four views even when no item is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only mDirtyFlags is checked here; the 0x4 and 0x8 bits are set only on
            // executeBindings' local copy, so they never keep this returning true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout. A null value passes the cast and leads to
        // null texts.
        if (4 == variableId) {
            setDrillDownList((com.bradetor.socialaudit.lac.drillDown.DrillDownListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrillDownList(@Nullable com.bradetor.socialaudit.lac.drillDown.DrillDownListItem DrillDownList) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // triggers reads the new item.
        this.mDrillDownList = DrillDownList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags under the lock means a change arriving while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drillDownListTitle = null;
        com.bradetor.socialaudit.lac.drillDown.DrillDownListItem drillDownList = mDrillDownList;
        java.lang.String drillDownListInfoBlockName = null;
        java.lang.String drillDownListPercentageJavaLangString = null;
        com.bradetor.socialaudit.lac.drillDown.DrillDownInfo drillDownListInfo = null;
        boolean drillDownListInfoBlockNameEmpty = false;
        int drillDownListInfoBlockNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String drillDownListPercentage = null;
        java.lang.String drillDownListCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, info, percentage and count null, so the texts are set
                // to null. The percentage text is still built: "45" becomes "45%", and a null
                // percentage becomes the text "null%" through Java string concatenation.
                if (drillDownList != null) {
                    // read DrillDownList.title
                    drillDownListTitle = drillDownList.getTitle();
                    // read DrillDownList.info
                    drillDownListInfo = drillDownList.getInfo();
                    // read DrillDownList.percentage
                    drillDownListPercentage = drillDownList.getPercentage();
                    // read DrillDownList.count
                    drillDownListCount = drillDownList.getCount();
                }
                if (drillDownListInfo != null) {
                    // read DrillDownList.info.blockName
                    drillDownListInfoBlockName = drillDownListInfo.getBlockName();
                }


                // read (DrillDownList.percentage) + ("%")
                drillDownListPercentageJavaLangString = (drillDownListPercentage) + ("%");


                // The info button is hidden only when blockName is an empty string; a null item,
                // info or blockName leaves the empty flag false, so the button stays VISIBLE.
                if (drillDownListInfoBlockName != null) {
                    // read DrillDownList.info.blockName.empty
                    drillDownListInfoBlockNameEmpty = drillDownListInfoBlockName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(drillDownListInfoBlockNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DrillDownList.info.blockName.empty ? View.GONE : View.VISIBLE
                drillDownListInfoBlockNameEmptyViewGONEViewVISIBLE = ((drillDownListInfoBlockNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in one block under the same 0x3 mask, so they always
            // change together from one snapshot of the item.
            this.infoBtn.setVisibility(drillDownListInfoBlockNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, drillDownListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, drillDownListPercentageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, drillDownListCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DrillDownList
        flag 1 (0x2L): null
        flag 2 (0x4L): DrillDownList.info.blockName.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): DrillDownList.info.blockName.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
