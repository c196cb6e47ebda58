/*
 * Shows the message thread of the ticket passed under the "data" extra and lets the user post to
 * it. getData fetches the thread on open and on each pull-to-refresh, hands the list to
 * ChatListAdapter and scrolls to the last row. sendMessage posts the typed text and, on a
 * "success" status, clears the box and calls getData, so a sent message appears only through a
 * reload. Both requests show a cancelable progress dialog and branch on the same statuses:
 * "success", "incompleteprofile" (which also sets a preference flag) and anything else. The send
 * button stays disabled from tap until either send callback runs.
 */
package com.bradetor.socialaudit.chat.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.chat.tickets.Tickets
import com.bradetor.socialaudit.databinding.ActivityChatBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatActivity : AppCompatActivity() {
    lateinit var binding: ActivityChatBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var mAPIService: APIService
    lateinit var adapter: ChatListAdapter
    lateinit var tickets: Tickets
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        preferencemanager = Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()
        // The adapter draws this one stored profile picture on every row.
        adapter = ChatListAdapter(preferencemanager.GetProfilePic())
        binding.chatRecycler.adapter = adapter
        binding.backBtn.setOnClickListener { onBackPressed() }
        // The caller must put a Tickets object under "data", or this cast throws. Its ticketId
        // keys both API calls.
        tickets = intent.getSerializableExtra("data") as Tickets
        binding.titleTxt.text = tickets.subject
        getData()
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once. The progress dialog in getData marks the load
            // instead.
            if (binding.swipeRefresh.isRefreshing)
                binding.swipeRefresh.isRefreshing = false
            getData()
        }
        binding.sendBtn.setOnClickListener {
            // Any non-empty text is sent, including text made only of spaces. Empty text only sets
            // an error on the field.
            if (binding.msgEdttxt.text.length > 0) {
                // Disabling the button blocks repeat taps while a send is in flight. Both
                // sendMessage callbacks turn it back on.
                binding.sendBtn.isEnabled = false
                sendMessage()
            } else {
                binding.msgEdttxt.error = "Enter a message"
            }
        }
    }

    /**
     * Loads every message of the ticket with the stored token. The result replaces the adapter's
     * list only when the status is "success".
     */
    private fun getData() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        // The user can dismiss the dialog with Back. The request is not cancelled, and its
        // callback still calls dismiss.
        alertDialog.setCancelable(true)
        alertDialog.show()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAPIService.getchat(preferencemanager.GetToken(), tickets.ticketId).enqueue(object :
            Callback<ChatResponse> {
            override fun onResponse(call: Call<ChatResponse>, response: Response<ChatResponse>) {
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        // submitList replaces the list shown by the adapter.
                        adapter.submitList(response.body()!!.result)
                        if (response.body()!!.result!!.isNotEmpty()) {
                            binding.emptyContainer.visibility = View.GONE
                            // This scrolls to the last index. For example, 5 messages give
                            // position 4, the final item of the list the server returned.
                            binding.chatRecycler.smoothScrollToPosition(response.body()!!.result!!.size - 1)
                        } else {
                            binding.emptyContainer.visibility = View.VISIBLE
                        }
                        alertDialog.dismiss()
                    } else if (response.body()!!.status == "incompleteprofile") {
                        alertDialog.dismiss()
                        Snackbar.make(
                            binding.container,
                            response.body()!!.message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        // On this status the list is left as it was, and the flag is stored as "1"
                        // after the server's message is shown.
                        preferencemanager.SetIncompleteProfile("1")
                    } else {
                        alertDialog.dismiss()
                        Snackbar.make(
                            binding.container,
                            response.body()!!.message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    // This log runs for every HTTP-successful response, whatever its status field
                    // says.
                    Log.i("TAG", "post submitted to API." + response.body())
                } else {
                    alertDialog.dismiss()
                    Snackbar.make(
                        binding.container,
                        "Something went wrong ... Please try again later...",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                alertDialog.dismiss()
                // Failures are sorted by the throwable's text. Text containing "timeout" shows
                // "Timeout", a host-lookup failure is shown as no internet, and anything else
                // shows the throwable's own text.
                if (t.toString().contains("timeout")) {
                    Snackbar.make(
                        binding.container,
                        "Timeout",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (t.toString().contains("Unable to resolve host")) {
                    Snackbar.make(
                        binding.container,
                        "No Internet, Sync when connected",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    Snackbar.make(
                        binding.container,
                        t.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * Posts the field's text to the ticket, then reloads the thread through getData on success.
     */
    private fun sendMessage() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAPIService.sendMessage(
            preferencemanager.GetToken(),
            tickets.ticketId,
            binding.msgEdttxt.text.toString()
        ).enqueue(object :
            Callback<ChatResponse> {
            override fun onResponse(call: Call<ChatResponse>, response: Response<ChatResponse>) {
                // Re-enabling comes before the branches, so every outcome of the request frees the
                // button again.
                binding.sendBtn.isEnabled = true
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        alertDialog.dismiss()
                        binding.msgEdttxt.setText("")
                        // The thread is reloaded instead of adding the message locally, so the
                        // list always matches the server's copy.
                        getData()
                    } else if (response.body()!!.status == "incompleteprofile") {
                        alertDialog.dismiss()
                        Snackbar.make(
                            binding.container,
                            response.body()!!.message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        preferencemanager.SetIncompleteProfile("1")
                    } else {
                        alertDialog.dismiss()
                        Snackbar.make(
                            binding.container,
                            response.body()!!.message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    Log.i("TAG", "post submitted to API." + response.body())
                } else {
                    alertDialog.dismiss()
                    Snackbar.make(
                        binding.container,
                        response.message().toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                binding.sendBtn.isEnabled = true
                alertDialog.dismiss()
                if (t.toString().contains("timeout")) {
                    Snackbar.make(
                        binding.container,
                        "Timeout",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (t.toString().contains("Unable to resolve host")) {
                    Snackbar.make(
                        binding.container,
                        "No Internet, Sync when connected",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // Unlike getData, an unrecognised failure shows a fixed message rather than
                    // the throwable's text.
                    Snackbar.make(
                        binding.container,
                        "Something went wrong ... Please try again later...",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

}
