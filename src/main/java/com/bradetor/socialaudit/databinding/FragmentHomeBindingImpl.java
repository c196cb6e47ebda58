/*
 * Fills two text views of the home fragment from a DashboardData and a ProfileData.
 * setDashboardData and setProfileData each store their object, set their own dirty bit and request
 * a rebind. executeBindings then builds "My ARD : " plus the booth for mboundView2 and "Hi " plus
 * the name for nameTxt, each only when its own bit or the full-refresh bit is set. No field is
 * observed, so a change inside either data object appears only after its setter or invalidateAll
 * runs again.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (container, nameTxt and the booth text view) are not listed here; the
        // constructor takes them from the bindings array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prof_img, 3);
        sViewsWithIds.put(R.id.prof_name_container, 4);
        sViewsWithIds.put(R.id.greeting_txt, 5);
        sViewsWithIds.put(R.id.notification_btn, 6);
        sViewsWithIds.put(R.id.swiperefresh, 7);
        sViewsWithIds.put(R.id.taskRecycler, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indexes 0 to 8 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.container.setTag(null);
        // The view in slot 2 has no field on the parent class; it is held here as mboundView2 and
        // receives the booth text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass write both texts even if no data has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x9 and 0xc masks, so one full refresh rewrites both texts.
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
        // Ids 3 and 10 match the ids that setDashboardData and setProfileData pass to
        // notifyPropertyChanged, and id 8 routes to setHomeViewModel; any other id returns false.
        if (3 == variableId) {
            setDashboardData((com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData) variable);
        }
        else if (8 == variableId) {
            setHomeViewModel((com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardViewModel) variable);
        }
        else if (10 == variableId) {
            setProfileData((com.bradetor.socialaudit.dashboard.ui.profile.ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardData(@Nullable com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData DashboardData) {
        this.mDashboardData = DashboardData;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the booth text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardViewModel HomeViewModel) {
        // Stores the model without setting a dirty bit, notifying or requesting a rebind, and
        // executeBindings never reads mHomeViewModel.
        this.mHomeViewModel = HomeViewModel;
    }
    @Override
    public void setProfileData(@Nullable com.bradetor.socialaudit.dashboard.ui.profile.ProfileData ProfileData) {
        this.mProfileData = ProfileData;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the greeting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable was registered, so no local field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myARDDashboardDataBooth = null;
        com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData dashboardData = mDashboardData;
        java.lang.String dashboardDataBooth = null;
        java.lang.String stringHiProfileDataName = null;
        java.lang.String profileDataName = null;
        com.bradetor.socialaudit.dashboard.ui.profile.ProfileData profileData = mProfileData;

        // 0x9 is the dashboardData bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // If dashboardData or its booth is null, Java string concatenation gives the text
                // "My ARD : null".
                if (dashboardData != null) {
                    // read dashboardData.booth
                    dashboardDataBooth = dashboardData.getBooth();
                }


                // read ("My ARD : ") + (dashboardData.booth)
                myARDDashboardDataBooth = ("My ARD : ") + (dashboardDataBooth);
        }
        // 0xc is the profileData bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null profileData or name likewise produces "Hi null".
                if (profileData != null) {
                    // read profileData.name
                    profileDataName = profileData.getName();
                }


                // read ("Hi ") + (profileData.name)
                stringHiProfileDataName = ("Hi ") + (profileDataName);
        }
        // Views are written only after both strings are computed, and each write uses the same
        // mask as the computation that feeds it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myARDDashboardDataBooth);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, stringHiProfileDataName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): dashboardData
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): profileData
        flag 3 (0x8L): null
    flag mapping end*/
}
