/*
 * DiffUtil callback for DrillDownListItem: items sharing an id count as the same row, and that row
 * is rebound only when old and new do not compare equal.
 */
package com.bradetor.socialaudit.lac.drillDown

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<DrillDownListItem>() {
    override fun areItemsTheSame(oldItem: DrillDownListItem, newItem: DrillDownListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DrillDownListItem, newItem: DrillDownListItem): Boolean {
        return oldItem == newItem
    }
}
