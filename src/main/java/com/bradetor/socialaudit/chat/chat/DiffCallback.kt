/*
 * Lets a ListAdapter match Chat rows across list updates by responseId, and redraw a row only when
 * its Chat differs by equals.
 */
package com.bradetor.socialaudit.chat.chat

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<Chat>() {
    override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
        return oldItem.responseId == newItem.responseId
    }

    override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
        return oldItem == newItem
    }
}
