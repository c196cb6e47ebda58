/*
 * Shows the user's notifications from local storage and refreshes them from the server. A Retrofit
 * call fetches the list while a progress dialog is shown. On a "success" status the list is handed
 * to the view model, which replaces the stored rows. The paged LiveData then pushes the new
 * contents to the adapter and toggles the empty-state view. Other statuses, HTTP errors and
 * network failures close the dialog and show a Snackbar instead.
 */
package com.bradetor.socialaudit.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ActivityNotificationBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

class NotificationActivity : AppCompatActivity() {
    lateinit var preferencemanager : Preferencemanager
    lateinit var adapter: NotificationsListAdapter
    lateinit var mAPIService: APIService
    lateinit var viewModel: NotificationViewModel
    lateinit var binding : ActivityNotificationBinding
    /**
     * Fields must be set up here before getData runs, because its callback uses mAPIService,
     * preferencemanager, viewModel and binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_notification)

        preferencemanager = Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        adapter = NotificationsListAdapter()
        findViewById<RecyclerView>(R.id.notifctn_recycler).adapter = adapter
        // The fetch can start before the observer is attached, because the results reach the
        // screen through the stored data and the LiveData delivers its latest value when
        // observation begins.
        getData()
        // The observer fires on each change to the stored list, so it shows what was cached before
        // the fetch finishes. A null or empty list shows emptyContainer.
        viewModel.getNotifications.observe(this) {
            if(it != null && !it.isEmpty()){
                binding.emptyContainer.visibility = View.GONE

            }else{
                binding.emptyContainer.visibility = View.VISIBLE
            }
            adapter.submitList(it)
        }
        binding.swiperefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once because getData shows its own progress dialog
            // while the request runs.
            if (binding.swiperefresh.isRefreshing) binding.swiperefresh.isRefreshing = false
            getData()
        }
    }


    /**
     * Each call opens a new progress dialog and sends one request. Every branch of the callback
     * closes the dialog, and dismissWhenDestroyed ties it to the activity's lifecycle.
     */
    private fun getData(){
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val window = alertDialog.window
        alertDialog.setCancelable(true)
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(lifecycle)
        // The transparent background leaves only the inflated progress layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mAPIService.getNotifications(preferencemanager.GetToken(),"0").enqueue(object : retrofit2.Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                if(response.isSuccessful)
                {
                    // Only a successful HTTP response reaches this point. The server's own status
                    // string then chooses between storing, flagging the profile and showing the
                    // message.
                    when(val status = response.body()!!.status){
                        "success"->{
                            // insert is a suspend function, so it needs a coroutine. The dialog
                            // closes only after the stored list has been replaced. lifecycleScope
                            // cancels this if the activity is destroyed first. A success without
                            // a result (no notifications) leaves none stored.
                            lifecycleScope.launch {
                                val list = response.body()!!.result.orEmpty()
                                viewModel.insert(list)
                                alertDialog.dismiss()
                            }

                        }
                        "incompleteprofile"->{
                            alertDialog.dismiss()
                            Snackbar.make(binding.container,response.body()!!.message, Snackbar.LENGTH_SHORT).show()
                            // The "1" flag is stored only for the "incompleteprofile" status,
                            // after the server's message has been shown.
                            preferencemanager.SetIncompleteProfile("1")
                        }
                        else->{
                            alertDialog.dismiss()
                            Snackbar.make(binding.container,response.body()!!.message, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                    Log.i("TAG", "post submitted to API." + response.body())
                }
                else
                {
                    alertDialog.dismiss()
                    // For a non-2xx response, the HTTP reason phrase is shown, not a body message.
                    Snackbar.make(binding.container,response.message().toString(), Snackbar.LENGTH_SHORT).show()

                }
            }

            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                alertDialog.dismiss()
                // The checks match substrings of t.toString(), which includes both the exception
                // class and its message. "timeout" is tested first, then "Unable to resolve host".
                // Any other failure shows the raw exception text.
                if(t.toString().contains("timeout")) {
                    Snackbar.make(binding.container,"Timeout", Snackbar.LENGTH_SHORT).show()
                }else{
                    if(t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(binding.container, "No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                    }else{
                        Snackbar.make(binding.container, t.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }




}
