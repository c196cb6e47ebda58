/*
 * Shows paged notifications in a RecyclerView and opens a dialog with a notification's full
 * content when its row is tapped. PagedListAdapter feeds items to onBindViewHolder, and the
 * DiffUtil callback decides which rows changed, first by id and then by full equality. Each
 * ViewHolder sets the data binding variable, loads the thumbnail with Glide, and attaches a click
 * listener that builds a new dialog on every tap.
 */
package com.bradetor.socialaudit.notification

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.NotificationListItemBinding

class NotificationsListAdapter : PagedListAdapter<Notification, NotificationsListAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows with the same id count as the same notification, and equals decides whether a
         * matched row must be rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
                oldItem == newItem

        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem also tells the paged list which position was read, which can start loading of
        // nearby pages.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: NotificationListItemBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.notification_list_item, parent, false)


        return ViewHolder(binding)


    }

    class ViewHolder(val binding: com.bradetor.socialaudit.databinding.NotificationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: Notification?, position: Int) {
            binding.apply {
                this.notification = item
                // Applies the binding at once, so a recycled row shows the new item before layout
                // instead of on the next frame.
                executePendingBindings()
            }
            // The bell icon shows while the image loads and also when it fails to load.
            Glide.with(binding.root.context)
                .load(item!!.image)
                .placeholder(R.drawable.ic_bell_round)
                .error(R.drawable.ic_bell_round)
                .into(binding.notifImage)

            // The listener captures this bind's item, and binding the row again replaces it.
            binding.container.setOnClickListener {

                val dialogView: View
                val dialogBuilder = AlertDialog.Builder(binding.root.context)

                dialogView = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.dialog_notification, null)


                dialogBuilder.setView(dialogView)
                val alertDialog = dialogBuilder.create()
                alertDialog.setCancelable(true)
                alertDialog.show()

                val window = alertDialog.window


                // The window exists only once show() has run; a transparent background lets the
                // inflated layout draw its own edges instead of the default dialog frame.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                dialogView.findViewById<TextView>(R.id.message_txt).text = item.content

                // The image is shown only for a string longer than 5 characters; a null, empty or
                // 3-character value such as "abc" hides the view.
                if (item.image != null && item.image!!.length > 5) {
                    dialogView.findViewById<ImageView>(R.id.notification_image).visibility =
                        View.VISIBLE
                    Glide.with(binding.root.context)
                        .load(item.image)
                        .placeholder(R.drawable.ic_bell_round)
                        .error(R.drawable.ic_bell_round)
                        .into(dialogView.findViewById<ImageView>(R.id.notification_image))
                } else {
                    dialogView.findViewById<ImageView>(R.id.notification_image).visibility =
                        View.GONE
                }


                // The OK button closes the dialog, and setCancelable(true) also lets back or an
                // outside tap close it.
                dialogView.findViewById<Button>(R.id.ok_btn).setOnClickListener {
                    alertDialog.dismiss()
                }
            }


        }
    }
}
