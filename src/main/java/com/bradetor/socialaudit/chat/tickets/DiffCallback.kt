/*
 * Lets a ListAdapter match Tickets rows across list updates by ticketId, and redraw a row only
 * when its Tickets value differs by equals.
 */
package com.bradetor.socialaudit.chat.tickets

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<Tickets>() {
    override fun areItemsTheSame(oldItem: Tickets, newItem: Tickets): Boolean {
        return oldItem.ticketId == newItem.ticketId
    }

    override fun areContentsTheSame(oldItem: Tickets, newItem: Tickets): Boolean {
        return oldItem == newItem
    }
}
