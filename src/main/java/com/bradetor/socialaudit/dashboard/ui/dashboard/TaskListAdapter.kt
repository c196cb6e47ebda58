/*
 * Shows paged Task rows in a RecyclerView. PagedListAdapter supplies items from the submitted
 * list, and diffCallback decides which rows changed. Each ViewHolder binds its task into the
 * task_list_item layout and writes a one-based serial number.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.TaskListItemBinding

class TaskListAdapter() :
        PagedListAdapter<Task, TaskListAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
                // Rows count as the same item when their Room ids match.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
                // Task does not override equals, so == compares references; contents match only
                // when both entries are the same object.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // The item may be null, and bind accepts a null Task.
        holder.bind(getItem(position) ,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TaskListItemBinding =  DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.task_list_item,
                parent,
                false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: TaskListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task?, position: Int) {
            binding.task = task
            // Applies the binding at once rather than on the next frame, so the row is complete
            // before it is shown.
            binding.executePendingBindings()
            // The serial follows the adapter position: position 0 shows "1", and position 59 shows
            // "60".
            binding.serialNo.text = "" + (position + 1)
            binding.container.setOnClickListener {
            }
        }
    }
}
