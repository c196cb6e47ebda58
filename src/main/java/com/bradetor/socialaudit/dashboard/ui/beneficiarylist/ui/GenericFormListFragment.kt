/*
 * Shows a paged list of generic forms from GenericFormListViewModel and downloads forms from the
 * server when the local count is zero or on swipe-to-refresh. onCreateView binds the layout to the
 * view model, then onViewCreated sets up the adapter and observers. preferencemanager and
 * mAPIService are assigned in onViewCreated, so getFormList must not run before it. Each
 * searchQuery value replaces observableList with a new query result and feeds its pages to the
 * adapter while toggling the empty view. getFormList shows a non-cancelable progress dialog,
 * fetches forms with the stored token, and inserts those whose formId is not already stored, one
 * by one in lifecycleScope.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.FragmentGenericFormListBinding
import com.bradetor.socialaudit.genericForm.GenericForm
import com.bradetor.socialaudit.genericForm.GenericFormResponse
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GenericFormListFragment : Fragment() {
    private lateinit var genericFormViewModel: GenericFormListViewModel
    lateinit var binding: FragmentGenericFormListBinding
    lateinit var adapter : GenericFormListAdapter
    /**
     * Replaced on every search query; keeping the current LiveData here lets its observers be
     * removed before the next one is attached.
     */
    lateinit var observableList : LiveData<PagedList<GenericForm>>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        genericFormViewModel =
                ViewModelProvider(this).get(GenericFormListViewModel::class.java)

        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_generic_form_list, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = genericFormViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferencemanager = Preferencemanager(requireActivity())
        mAPIService = ApiUtils.getAPIService()

        adapter = GenericFormListAdapter()
        binding.votersRecycler.adapter = adapter

        // Assigned before the searchQuery observer runs, so that observer's first removeObservers
        // call has an initialized object; this first list gets no observer.
        observableList = genericFormViewModel.getAllData("")

        // A count of 0 shows the empty view and starts a download with its dialog; every later
        // emission of 0 starts another one.
        genericFormViewModel.genericFormCount.observe(viewLifecycleOwner, Observer {
            if (it>0) {
                binding.emptyContainer.visibility = View.GONE
            } else {
                binding.emptyContainer.visibility = View.VISIBLE
                getFormList()
            }
        })

        binding.filterBtn.setOnClickListener {
            Toast.makeText(requireActivity(), "Not Available", Toast.LENGTH_SHORT).show()
        }

        genericFormViewModel.searchQuery.observe(viewLifecycleOwner, Observer {
            // Removing the old observers first keeps only the latest query feeding the adapter;
            // otherwise earlier lists would keep calling submitList.
            observableList.removeObservers(viewLifecycleOwner)
            observableList = genericFormViewModel.getAllData(it)
            observableList.observe(viewLifecycleOwner, Observer { list ->
                if (list.isNullOrEmpty()) {
                    binding.emptyContainer.visibility = View.VISIBLE
                } else {
                    binding.emptyContainer.visibility = View.GONE
                }
                adapter.submitList(list)
            })
        })

        binding.swiperefresh.setOnRefreshListener {
                getFormList()
            // The refresh spinner is cleared at once; download progress is shown by the dialog
            // instead.
            binding.swiperefresh.isRefreshing = false
        }
    }


    lateinit var preferencemanager : Preferencemanager
    lateinit var mAPIService : APIService

    /**
     * Needs preferencemanager and mAPIService from onViewCreated; the dialog is dismissed on every
     * response and failure path except a non-empty result, where the loop closes it.
     */
    private fun getFormList() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val layoutView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_downloading, null)
        dialogBuilder.setView(layoutView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        // Transparent window background so only the dialog_downloading layout is visible.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mAPIService.getGenericForms(preferencemanager.GetToken()).enqueue(object : Callback<GenericFormResponse> {
            override fun onResponse(call: Call<GenericFormResponse>, response: Response<GenericFormResponse>) {
                if (response.isSuccessful) {

                    if ( response.body()!!.status == "success") {
                        val result = response.body()!!.result!!
                        if (result.isNotEmpty()) {
                            var currPosition: Int
                            // The lifecycleScope coroutine runs the suspend calls in order, one
                            // form at a time, and is cancelled with the fragment.
                            lifecycleScope.launch {
                                for ((position, form) in result.withIndex()) {
                                    val count = genericFormViewModel.checkForm(form.formId)
                                    // A count above zero means that formId is already stored, so a
                                    // repeated download does not insert duplicates.
                                    if ( count <=0) {
                                        genericFormViewModel.insert(form)
                                    }
                                    currPosition = position + 1
                                    // Example: with 5 forms, after the third one the text reads
                                    // "3/5".
                                    layoutView.findViewById<TextView>(R.id.progress_txt).text = "${position+1}/${result.size}\nPlease wait....!\nThis might take a while"

                                    // The dialog closes only after the last form, e.g. position 4
                                    // of 5 gives currPosition 5.
                                    if (currPosition == result.size) {
                                        alertDialog.dismiss()
                                    }
                                }
                            }

                        } else {
                            // An empty result shows the server's message instead of inserting
                            // anything.
                            alertDialog.dismiss()
                            Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                        }
                    } else if (response.body()!!.status == "incompleteprofile") {
                        // The "incompleteprofile" status and any other status end the same way:
                        // dismiss and show the server's message.
                        alertDialog.dismiss()
                        Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                    } else {
                        alertDialog.dismiss()
                        Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    Log.i("TAG", "post submitted to API." + response.body())
                } else {
                    alertDialog.dismiss()
                    // For an HTTP error status, response.message() is the HTTP status text.
                    Snackbar.make(binding.container, response.message().toString(), Snackbar.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GenericFormResponse>, t: Throwable) {
                alertDialog.dismiss()
                // The failure kind is chosen by matching the throwable's text: "timeout", then an
                // unknown host, else its message.
                if (t.toString().contains("timeout")) {
                    Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                } else if (t.toString().contains("Unable to resolve host")) {
                    Snackbar.make(binding.container, "No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(binding.container, t.message.toString(), Snackbar.LENGTH_SHORT).show()

                }
            }
        })
    }
}
