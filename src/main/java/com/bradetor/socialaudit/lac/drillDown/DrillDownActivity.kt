/*
 * Shows one level of a drill-down list, identified by the intent extras drilldown_text and
 * drilldown_id, fetched through APIService with the stored token. getData shows a progress dialog,
 * sends the request with a sort type, then fills the adapter or shows a Snackbar. The radio group
 * calls getData again, so each sort choice is a new server request. Tapping a row in the adapter
 * starts another DrillDownActivity for the next level.
 */
package com.bradetor.socialaudit.lac.drillDown

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ActivityDrillDownBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DrillDownActivity : AppCompatActivity() {

    /**
     * These lateinit fields are set in onCreate before getData first runs; using one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityDrillDownBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var adapter : DrillDownListAdapter
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_drill_down)

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.titleTxt.text = intent.getStringExtra("drilldown_text")

        preferencemanager = Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()

        // The `!!` throws if the activity is started without drilldown_text. The adapter compares
        // this type with each row's text to decide whether a tap opens a further level.
        adapter=DrillDownListAdapter(intent.getStringExtra("drilldown_text")!!)
        binding.drillDownRecycler.adapter = adapter

        // The first load is unsorted. It runs after the token store and API service above are
        // ready.
        getData("")

        // Checking the "none" button before the listener is attached means no second, duplicate
        // request is fired here.
        binding.noneRdo.isChecked = true

        // Each change sends a new request with its own progress dialog: high-to-low sends "DESC",
        // low-to-high sends "ASC", and none sends an empty string. An id outside these three does
        // nothing.
        binding.sortRdoGrp.setOnCheckedChangeListener { radioGroup, checkedId ->
            when(checkedId){

                R.id.high_low_rdo -> {
                    getData("DESC")

                }
                R.id.low_high_rdo -> {
                    getData("ASC")

                }

                R.id.none_rdo -> {
                    getData("")

                }

            }
        }


    }

    private fun getData(sortType:String){
        var dialogBuilder = AlertDialog.Builder(this)
        var inflater = LayoutInflater.from(this)
        var dialogView = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        // A cancelable dialog only hides the spinner; the enqueued call still runs and its
        // callback still updates the views.
        alertDialog.setCancelable(true)
        alertDialog.show()

        val window: Window = alertDialog.getWindow()!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both extras are read again from the intent on every call, so all sort requests target
        // the same level.
        mAPIService.getDrillDownList(
            preferencemanager.GetToken(),
            intent.getStringExtra("drilldown_text"),
            intent.getStringExtra("drilldown_id"),
            sortType
        )
            .enqueue(object : Callback<DrillDownListResponse> {
                override fun onFailure(call: Call<DrillDownListResponse>, t: Throwable) {
                    alertDialog.dismiss()
                    // Failures are sorted by matching text in the throwable's string: "timeout"
                    // and "Unable to resolve host" get short messages, and anything else shows the
                    // raw exception text.
                    if (t.toString().contains("timeout")) {
                        Snackbar.make(
                            binding.container, "Timeout",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(
                            binding.container,"No internet. Connect to view updated Dashboard.",
                            Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(binding.container, t.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(
                    call: Call<DrillDownListResponse>,
                    response: Response<DrillDownListResponse>
                ) {

                    // isSuccessful covers only HTTP 2xx codes. The body is then dereferenced with
                    // `!!`, which throws if it is null.
                    if (response.isSuccessful()) {
                        if (response!!.body()!!.status.equals("success")) {

                            // The list replaces the adapter's current contents. Scrolling to
                            // position 0 shows the top of the newly sorted order.
                            adapter.submitList(response.body()!!.result)
                            binding.drillDownRecycler.smoothScrollToPosition(0)

                            // The empty placeholder is hidden when rows exist and shown for an
                            // empty result.
                            if(response.body()!!.result!!.isNotEmpty() == true)
                                binding.emptyContainer.visibility = View.GONE
                            else
                                binding.emptyContainer.visibility = View.VISIBLE

                        }

                        else if (response!!.body()!!.status.equals("incompleteprofile")) {


                            Snackbar.make(
                                binding.container, response!!.body()!!.message.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                            // An "incompleteprofile" status shows the server message and stores
                            // "1" as the incomplete-profile flag.
                            preferencemanager.SetIncompleteProfile("1")

                        }

                        else {
                            Snackbar.make(
                                binding.container, response!!.body()!!.message.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        // This logs the body for every 2xx response, whatever its status.
                        Log.i("TAG", "post submitted to API." + response.body().toString())
                    } else {
                        // For a non-2xx response there is no parsed body to read, so the HTTP
                        // reason phrase is shown instead.
                        Snackbar.make(
                            binding.container, response.message().toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    // The dialog is dismissed only after the response has been handled.
                    alertDialog.dismiss()
                }

            })
    }
}
