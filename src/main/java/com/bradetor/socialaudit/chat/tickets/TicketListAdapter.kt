/*
 * Binds Tickets to list rows through data binding and numbers them from 1. Tapping a row opens
 * ChatActivity with that ticket. The activity hands in new lists through submitList, and the
 * DiffCallback given to ListAdapter decides which rows change.
 */
package com.bradetor.socialaudit.chat.tickets

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradetor.socialaudit.chat.chat.ChatActivity
import com.bradetor.socialaudit.databinding.TicketListItemBinding

class TicketListAdapter:ListAdapter<Tickets, TicketListAdapter.ViewHolder>(DiffCallback()){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder(val binding: TicketListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: Tickets, position: Int) {
            binding.ticket=item
            // The row number comes from the adapter position, so position 0 shows "1".
            binding.serialNo.setText((position+1).toString())
            binding.executePendingBindings()
            // The listener is set again on each bind, so it captures the item now in this row.
            binding.container.setOnClickListener(View.OnClickListener {
                val intent=Intent(binding.root.context,ChatActivity::class.java)
                // Passes the whole ticket under "data"; this works because Tickets implements
                // Serializable.
                intent.putExtra("data",item)
                binding.root.context.startActivity(intent)
            })
        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder{
                // attachToRoot is false because RecyclerView adds the row view itself.
                val withDataBinding : TicketListItemBinding = TicketListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return ViewHolder(withDataBinding)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
