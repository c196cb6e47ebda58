/*
 * Loads the ticket list from the server and shows it in a RecyclerView. It loads each time the
 * screen resumes and on swipe-to-refresh. getData shows a transparent progress dialog and sends
 * the stored token through APIService. It keeps the Call and the dialog in fields so onPause can
 * cancel and dismiss them. On a reply it either hands the result list to TicketListAdapter or
 * shows the server's message in a Snackbar. The floating button opens RaiseTicketActivity, and
 * coming back from it resumes this screen and so loads again.
 */
package com.bradetor.socialaudit.chat.tickets

import android.content.Intent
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
import com.bradetor.socialaudit.databinding.ActivityTicketListBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketListActivity : AppCompatActivity() {
    lateinit var binding : ActivityTicketListBinding
    lateinit var preferencemanager : Preferencemanager
    lateinit var mAPIService : APIService
    lateinit var adapter: TicketListAdapter
    /**
     * Holds the newest request so onPause can cancel it; each getData call overwrites it.
     */
    private var ticketsCall: Call<TicketListResponse?>? = null
    /**
     * Only the newest dialog is kept here; an older one from an overlapping load is closed only by
     * its own callback.
     */
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list)
        preferencemanager=Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()
        adapter= TicketListAdapter()
        binding.ticketsRecycler.adapter=adapter
        binding.backBtn.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once, and the dialog from getData serves as the
            // loading sign instead.
            if(binding.swipeRefresh.isRefreshing)
            {
                binding.swipeRefresh.isRefreshing=false
            }
            getData()

        }
        binding.fab.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@TicketListActivity, RaiseTicketActivity::class.java))
        })
    }

    /**
     * Each call builds a new dialog and a new request, so a swipe during a load starts a second
     * one beside it.
     */
    private fun getData() {
        val dialogBuilder = AlertDialog.Builder(this@TicketListActivity)
        val inflater = LayoutInflater.from(this@TicketListActivity)
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        // Back or a touch outside closes the dialog but does not cancel the request; its callback
        // later dismisses it again.
        alertDialog.setCancelable(true)
        alertDialog.show()
        progressDialog = alertDialog
        val window = alertDialog!!.getWindow()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // also stores the Call before enqueue, so onPause can cancel it while the reply is still
        // pending.
        mAPIService.getTicketList(preferencemanager.GetToken()).also { ticketsCall = it }.enqueue(object :
            Callback<TicketListResponse?> {
            override fun onResponse(
                call: Call<TicketListResponse?>,
                response: Response<TicketListResponse?>
            ) {
                // An HTTP 2xx reply is read as TicketListResponse, and its status string picks the
                // branch below.
                if (response.isSuccessful) {
                    val status = response.body()!!.status
                    if (status == "success") {
                        adapter.submitList(response.body()!!.result)
                        // The empty placeholder is shown when the result list is missing or has no
                        // items.
                        if(!response.body()!!.result.isNullOrEmpty())binding.emptyContainer.visibility=View.GONE else binding.emptyContainer.visibility=
                            View.VISIBLE
                        alertDialog.dismiss()

                    } else if(status=="incompleteprofile") {
                        alertDialog.dismiss()
                        Snackbar.make(binding.container, response.body()!!.message, Snackbar.LENGTH_SHORT).show()
                        // Stores the flag "1" and leaves the list as it was.
                        preferencemanager.SetIncompleteProfile("1")
                    }
                    else{
                        alertDialog.dismiss()
                        Snackbar.make(binding.container, response.body()!!.message, Snackbar.LENGTH_SHORT).show()
                    }
                    // Logged for every 2xx reply, whatever its status.
                    Log.i("TAG", "post submitted to API." + response.body())
                } else {
                    alertDialog.dismiss()
                    // For a non-2xx reply, the HTTP reason phrase is shown.
                    Snackbar.make(binding.container, response.message(), Snackbar.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<TicketListResponse?>, t: Throwable) {
                alertDialog.dismiss()
                // A request cancelled when the screen paused is no error to show.
                if (call.isCanceled) return
                // Failures are matched by substrings of t.toString(), which holds the exception
                // class and message; anything else is shown raw.
                if (t.toString().contains("timeout")) {
                    Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                } else if (t.toString().contains("Unable to resolve host")) {
                    Snackbar.make(
                        binding.container,
                        "No Internet, Sync when connected",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else Snackbar.make(binding.container, t.toString(), Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show after onCreate and on every return from RaiseTicketActivity or
        // ChatActivity.
        getData()
    }

    /**
     * The load started in onResume ends here, with its dialog, so neither outlives the screen;
     * onResume loads again.
     */
    override fun onPause() {
        ticketsCall?.cancel()
        progressDialog?.dismiss()
        super.onPause()
    }
}
