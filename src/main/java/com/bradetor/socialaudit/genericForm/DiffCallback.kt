/*
 * DiffUtil callback for GenericFormFields: rows sharing an id count as the same item, and that
 * item is rebound only when old and new do not compare equal.
 */
package com.bradetor.socialaudit.genericForm

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<GenericFormFields>() {
    override fun areItemsTheSame(oldItem: GenericFormFields, newItem: GenericFormFields): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GenericFormFields, newItem: GenericFormFields): Boolean {
        return oldItem == newItem
    }
}
