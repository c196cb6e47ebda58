/*
 * Holds typed references to the views of the ticket_list_item layout and the Tickets object shown
 * in them, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Callers get an instance through inflate or bind, then pass a ticket to
 * setTicket. The concrete subclass stores that ticket in mTicket and writes its values into the
 * text views. The view fields are set once in the constructor and never reassigned.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.chat.tickets.Tickets;

@SuppressWarnings("Annotator")
public abstract class TicketListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView beneficiaryNameTxt;

    @NonNull
    public final TextView cardTypeTxt;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final TextView raisedOnTxt;

    @NonNull
    public final TextView serialNo;

    @NonNull
    public final TextView typeTxt;

    /**
     * Read back by getTicket and written by setTicket in the subclass, which also schedules the
     * views to refresh.
     */
    @Bindable
    protected Tickets mTicket;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * fields the binding watches, which the subclass passes as zero.
     */
    protected TicketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView beneficiaryNameTxt, TextView cardTypeTxt, CoordinatorLayout container,
        TextView raisedOnTxt, TextView serialNo, TextView typeTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beneficiaryNameTxt = beneficiaryNameTxt;
        this.cardTypeTxt = cardTypeTxt;
        this.container = container;
        this.raisedOnTxt = raisedOnTxt;
        this.serialNo = serialNo;
        this.typeTxt = typeTxt;
    }

    public abstract void setTicket(@Nullable Tickets ticket);

    @Nullable
    public Tickets getTicket() {
        return mTicket;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketListItemBinding>inflateInternal(inflater, R.layout.ticket_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TicketListItemBinding>inflateInternal(inflater, R.layout.ticket_list_item, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the cast in the overload below
     * assumes the view came from ticket_list_item.
     */
    public static TicketListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TicketListItemBinding)bind(component, view, R.layout.ticket_list_item);
    }
}
