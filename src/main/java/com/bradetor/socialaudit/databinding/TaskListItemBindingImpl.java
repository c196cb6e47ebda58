/*
 * Fills a task list item's text views from a Task, using a bitmask of pending changes. setTask
 * stores the task and sets 0x1, invalidateAll sets 0x2, and each then asks for a rebind.
 * executeBindings swaps the mask for zero under the lock and reads five string fields from the
 * task. It adjusts two of them and writes all five into text views, following the mapping set out
 * in that method. serialNo is resolved but receives no value here.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.dashboard.ui.dashboard.Task;

public class TaskListItemBindingImpl extends TaskListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // serialNo carries no expression, so it takes slot 6 by resource id rather than by tag.
        sViewsWithIds.put(R.id.serial_no, 6);
    }

    public TaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root container, 1 to 5 are tagged text views and 6
        // is serialNo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding markers from the six tagged views once they are resolved; serialNo
        // was found by id and is left alone.
        this.ageTxt.setTag(null);
        this.beneficiaryNameTxt.setTag(null);
        this.boothNumTxt.setTag(null);
        this.cardTypeTxt.setTag(null);
        this.container.setTag(null);
        this.genderTxt.setTag(null);
        setRootTag(root);
        // The 0x2 flag makes the first pass populate the views even if setTask is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 may drop a pending 0x1, which does no harm because either bit
                // passes the 0x3 test.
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
        // Other ids return false, telling the caller this binding has no such variable; 12 matches
        // the id reported in setTask.
        if (12 == variableId) {
            setTask((Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views wait for the scheduled rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so edits made inside a Task only show after another setTask
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps any flag set afterwards
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTaskDesc = null;
        java.lang.String pcompleted = null;
        java.lang.String tobecompleted = null;
        java.lang.String taskTaskName = null;
        com.bradetor.socialaudit.dashboard.ui.dashboard.Task task = mTask;
        java.lang.String completed = null;

        // Either pending bit passes the mask: 0x1 & 0x3 is 1 and 0x2 & 0x3 is 2, so any pending
        // change refreshes all five views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves all five strings null, and the two concatenations below then
                // turn pcompleted and tobecompleted into text.
                if (task != null) {
                    // read task.taskDesc
                    taskTaskDesc = task.getTaskDesc();
                    // read task.pcompleted
                    pcompleted = task.getPcompleted();
                    // read task.tobecompleted
                    tobecompleted = task.getTobecompleted();
                    // read task.taskName
                    taskTaskName = task.getTaskName();
                    // read task.completed
                    completed = task.getCompleted();
                }


                // read (" ") + (task.pcompleted)
                pcompleted = (" ") + (pcompleted);


                // read ("") + (task.tobecompleted)
                tobecompleted = ("") + (tobecompleted);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The values land as follows: tobecompleted in ageTxt, taskName in beneficiaryNameTxt,
            // completed in boothNumTxt, taskDesc in cardTypeTxt and pcompleted in genderTxt. For
            // example, a pcompleted of "3" shows as " 3". With a null task, ageTxt shows "null",
            // genderTxt shows " null" and the other three views are set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageTxt, tobecompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryNameTxt, taskTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boothNumTxt, completed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeTxt, taskTaskDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTxt, pcompleted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
