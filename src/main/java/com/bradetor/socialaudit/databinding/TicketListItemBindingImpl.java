/*
 * Copies a ticket's subject, content, raised-on date and type into four text views. setTicket and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits; if a relevant bit was set, it reads the ticket once and updates all
 * four views together. A null ticket leaves every string null, and each view is given that null
 * text.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;

public class TicketListItemBindingImpl extends TicketListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // serial_no has an id but no binding expression, so mapBindings finds it through this
        // id-to-index table and puts it at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_no, 5);
    }

    public TicketListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of 6 view slots. The private constructor
        // casts these slots and hands them to the parent in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views that carry binding expressions; serialNo is not in this
        // list.
        this.beneficiaryNameTxt.setTag(null);
        this.cardTypeTxt.setTag(null);
        this.container.setTag(null);
        this.raisedOnTxt.setTag(null);
        this.typeTxt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even before a ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 is the catch-all flag
                // that the 0x3 mask in executeBindings treats like a ticket change.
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
        // Variable id 13 is the same id setTicket announces. Any other id returns false. A
        // non-Tickets object under id 13 makes the cast throw ClassCastException.
        if (13 == variableId) {
            setTicket((com.bradetor.socialaudit.chat.tickets.Tickets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.bradetor.socialaudit.chat.tickets.Tickets Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Sets the ticket bit before requesting the rebind so the pending executeBindings sees
            // it; notifyPropertyChanged informs listeners registered for id 13.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setTicket that lands during
            // binding leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketType = null;
        java.lang.String ticketContent = null;
        // mTicket is read once into a local so all four values come from the same ticket even if
        // setTicket runs meanwhile.
        com.bradetor.socialaudit.chat.tickets.Tickets ticket = mTicket;
        java.lang.String ticketSubject = null;
        java.lang.String ticketRaisedOn = null;

        // The mask covers both the ticket flag and the invalidate flag; after invalidateAll,
        // dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticket != null) {
                    // read ticket.type
                    ticketType = ticket.getType();
                    // read ticket.content
                    ticketContent = ticket.getContent();
                    // read ticket.subject
                    ticketSubject = ticket.getSubject();
                    // read ticket.raisedOn
                    ticketRaisedOn = ticket.getRaisedOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View names do not match the values: subject goes to beneficiaryNameTxt and content
            // to cardTypeTxt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryNameTxt, ticketSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeTxt, ticketContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raisedOnTxt, ticketRaisedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTxt, ticketType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
