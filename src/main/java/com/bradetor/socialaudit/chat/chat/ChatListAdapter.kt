/*
 * Shows Chat rows in a RecyclerView through ListAdapter. ChatActivity supplies the rows with
 * submitList. Each row binds its Chat into the item layout with data binding and loads the single
 * image passed to the constructor with Glide. Tapping a row whose responseType is not "user" opens
 * a dialog with the responder's name, designation and phone, which closes on its OK button.
 */
package com.bradetor.socialaudit.chat.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ChatListItemBinding

class ChatListAdapter(private val userImage: String?) :
    ListAdapter<Chat, ChatListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = getItem(position)
        holder.bind(chat, position, userImage!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The ID is just the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder at the same
        // position. onCreateViewHolder ignores the type and inflates the same layout every time.
        return position
    }

    class ViewHolder(val binding: ChatListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(chat: Chat, position: Int, userImage: String) {
            binding.chat = chat
            // This applies the binding now, so the row shows this chat before it is laid out. The
            // row does not wait for the next frame.
            binding.executePendingBindings()
            // The profile icon is shown while the image loads and also when loading fails.
            Glide.with(binding.root.context)
                .load(userImage)
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile)
                .into(binding.userImage)
            // The listener is set again on each bind, replacing the one from the holder's previous
            // item.
            binding.container.setOnClickListener {
                // Responder details are shown only for replies that did not come from the user
                if (chat.responseType != "user") {
                    val dialogBuilder = AlertDialog.Builder(binding.root.context)
                    val inflater = LayoutInflater.from(binding.root.context)
                    val dialogView: View = inflater.inflate(R.layout.dialog_responder, null)
                    dialogBuilder.setView(dialogView)

                    val alertDialog = dialogBuilder.create()
                    alertDialog.setCancelable(true)
                    alertDialog.show()
                    val window = alertDialog.window
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogView.findViewById<TextView>(R.id.responder_name_txt).text =
                        chat.responderName + " , " + chat.designation
                    dialogView.findViewById<TextView>(R.id.responder_phone_txt).text =
                        chat.responderPhone
                    dialogView.findViewById<Button>(R.id.ok_btn).setOnClickListener {
                        alertDialog.dismiss()
                    }
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ChatListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(binding)
            }
        }

    }
}
