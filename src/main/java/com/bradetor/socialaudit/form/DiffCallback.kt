/*
 * Lets DiffUtil treat FormFields rows with the same id as one item, and redraw that item only when
 * old and new are unequal.
 */
package com.bradetor.socialaudit.form

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<FormFields>() {
    override fun areItemsTheSame(oldItem: FormFields, newItem: FormFields): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FormFields, newItem: FormFields): Boolean {
        return oldItem == newItem
    }
}
