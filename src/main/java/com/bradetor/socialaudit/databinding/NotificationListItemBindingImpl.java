/*
 * Renders a Notification into its list item views and tracks pending work in a bitmask.
 * setNotification stores the value and sets 0x1, invalidateAll sets 0x2, and each then requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads content, title and
 * update time, and writes them unchanged to three text views. notifImage is looked up but receives
 * no value here.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.notification.Notification;

public class NotificationListItemBindingImpl extends NotificationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is placed at slot 4 by its resource id
        // instead of by a tag.
        sViewsWithIds.put(R.id.notif_image, 4);
    }

    public NotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root container, 1 to 3 are the tagged text views and
        // 4 is the image from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers once the views are resolved; the image was found by id, so it
        // has no marker to clear.
        this.cardTypeTxt.setTag(null);
        this.container.setTag(null);
        this.notificationTimeTxt.setTag(null);
        this.notificationTitleTxt.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes sure the views are filled once, even before a notification is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 loses nothing, because 0x2 alone passes the 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, so the caller knows this binding has no such variable.
        if (9 == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners and setVariable refer to one
        // property.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Notification do not show until
        // setNotification or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps any flag raised after this point for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String notificationContent = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationUpdatedOn = null;
        com.bradetor.socialaudit.notification.Notification notification = mNotification;

        // For example, flags of 0x2 after construction or 0x1 after setNotification both give a
        // nonzero result against 0x3, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification the three strings stay null and no prefix is added, so
                // setText is handed null for all three views.
                if (notification != null) {
                    // read notification.content
                    notificationContent = notification.getContent();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.updatedOn
                    notificationUpdatedOn = notification.getUpdatedOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeTxt, notificationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTimeTxt, notificationUpdatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitleTxt, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
