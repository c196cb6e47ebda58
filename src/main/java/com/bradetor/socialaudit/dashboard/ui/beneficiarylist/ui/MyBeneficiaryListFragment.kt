/*
 * Shows the beneficiaries stored on the device in a list, and fills that store from the server
 * when it is empty or when the user pulls to refresh. onCreateView builds the binding and
 * BeneficiaryListViewModel. onViewCreated then wires three observers: a count that starts the
 * first download, a search query that swaps which LiveData feeds the adapter, and a drafts list
 * that decides what refresh does. getVotersList shows a blocking progress dialog and fetches the
 * list with the saved token. It then calls deleteAllForms, inserts each item, and reports progress
 * and errors through the dialog, toasts and snackbars. The filter button hands off to
 * FilteredBeneficiaryListActivity rather than filtering in place.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListResponse
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListViewModel
import com.bradetor.socialaudit.dashboard.ui.drafts.DraftsViewModel
import com.bradetor.socialaudit.databinding.FragmentMyBeneficiaryListBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every observer here is bound to viewLifecycleOwner. They stop when the view is destroyed and are
 * registered again on the next onViewCreated.
 */
class MyBeneficiaryListFragment : Fragment() {

    /**
     * Created in onCreateView because the binding's viewModel variable needs it before
     * onViewCreated runs. It is scoped to this fragment, so it lasts as long as the fragment does.
     */
    internal lateinit var beneficiaryListViewModel: BeneficiaryListViewModel
    private lateinit var draftsViewModel: DraftsViewModel

    lateinit var binding: FragmentMyBeneficiaryListBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var mAPIService: APIService
    lateinit var beneficiaryListAdapter: BeneficiaryListAdapter
    /**
     * Holds the LiveData for the current search text, and is replaced on each query so the adapter
     * only follows the latest one.
     */
    lateinit var observableList: LiveData<List<Beneficiary>>
    /**
     * Becomes true once the stored count has been positive. After that, a count of zero only shows
     * the empty view instead of starting another download.
     */
    var checkedData: Boolean = false

    /**
     * Kept current by the drafts observer and read by the refresh listener to choose which dialog
     * to show.
     */
    var hasDrafts: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        beneficiaryListViewModel = ViewModelProvider(this).get(BeneficiaryListViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_beneficiary_list, container, false
        )
        // Lets bound expressions that read LiveData from the view model update by themselves while
        // this fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = beneficiaryListViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferencemanager = Preferencemanager(requireActivity())
        mAPIService = ApiUtils.getAPIService()


        draftsViewModel = ViewModelProvider(this)[DraftsViewModel::class.java]

        beneficiaryListAdapter = BeneficiaryListAdapter()
        binding.votersRecycler.adapter = beneficiaryListAdapter

        // Starts with an empty search text. This LiveData is swapped out by the searchQuery
        // observer below.
        observableList = beneficiaryListViewModel.getAllData("")

        // A zero or negative count shows the empty view. While no positive count has yet been
        // seen, it also starts a download, so an empty store is filled without the user asking.
        beneficiaryListViewModel.myvoterlistCount.observe(
            viewLifecycleOwner,
        ) { integer ->

            if (integer > 0) {

                binding.emptyContainer.visibility = View.GONE
                checkedData = true
            } else {
                binding.emptyContainer.visibility = View.VISIBLE
                if (!checkedData) {
                    getVotersList()
                }
            }
        }


        // Nothing is filtered here. The picked option's text is passed as the type extra to
        // FilteredBeneficiaryListActivity, with a fixed title extra.
        binding.filterBtn.setOnClickListener {

            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            val inflater = LayoutInflater.from(requireActivity())
            val dialogView: View = inflater.inflate(R.layout.dialog_filter, null)
            dialogBuilder.setView(dialogView)

            val alertDialog: AlertDialog = dialogBuilder.create()
            alertDialog.setCancelable(true)
            alertDialog.show()
            val window: Window? = alertDialog.window
            // Clears the default window background so only the inflated layout is drawn.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val rdogrp = dialogView.findViewById<RadioGroup>(R.id.filter_rdo_grp)
            // Any selection closes the dialog at once and opens the activity, so each tap on an
            // option leads straight to the filtered screen.
            rdogrp.setOnCheckedChangeListener { radioGroup, checkedId ->
                alertDialog.dismiss()
                val selectedRadioButton = radioGroup.findViewById<RadioButton>(checkedId)
                val intent = Intent(requireActivity(), FilteredBeneficiaryListActivity::class.java)
                intent.apply {
                    putExtra("title", "Filter By : ")
                    putExtra("type", selectedRadioButton.text.toString())
                }
                startActivity(intent)
            }


        }



        // Each new query first detaches observers from the previous LiveData. Without that,
        // results from an older query could keep overwriting the adapter.
        beneficiaryListViewModel.searchQuery.observe(viewLifecycleOwner) { s ->

            observableList.removeObservers(viewLifecycleOwner)
            observableList = beneficiaryListViewModel.getAllData(s)

            //observe for search

            observableList.observe(viewLifecycleOwner) { beneficiaries ->

                if (beneficiaries != null && beneficiaries.isNotEmpty()) {
                    binding.emptyContainer.visibility = View.GONE
                } else {
                    binding.emptyContainer.visibility = View.VISIBLE
                }
                beneficiaryListAdapter.submitList(beneficiaries)
            }
        }


        // Only records whether any draft exists; nothing is drawn from it here.
        draftsViewModel.getDrafts.observe(viewLifecycleOwner) { beneficiaries ->
            hasDrafts = beneficiaries != null && beneficiaries.isNotEmpty()
        }


        // With drafts present, the dialog only offers to close and no sync starts. Without drafts,
        // the user must press OK to sync, because getVotersList calls deleteAllForms before
        // inserting.
        binding.swiperefresh.setOnRefreshListener {
            if (hasDrafts) {
                val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                val inflater = LayoutInflater.from(requireActivity())
                val dialogView: View = inflater.inflate(R.layout.dialog_has_drafts, null)
                dialogBuilder.setView(dialogView)

                val alertDialog: AlertDialog = dialogBuilder.create()
                alertDialog.setCancelable(true)
                alertDialog.show()
                val window: Window? = alertDialog.window
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val okButton = dialogView.findViewById<Button>(R.id.ok_btn)
                okButton.setOnClickListener {
                    alertDialog!!.dismiss()
                }
                val cancelButton = dialogView.findViewById<Button>(R.id.cancel_btn)
                cancelButton.setOnClickListener {
                    alertDialog.dismiss()
                }
            } else {


                val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                val inflater = LayoutInflater.from(requireActivity())
                val dialogView: View = inflater.inflate(R.layout.dialog_has_drafts, null)
                dialogBuilder.setView(dialogView)

                val alertDialog: AlertDialog = dialogBuilder.create()
                alertDialog.setCancelable(true)
                alertDialog.show()
                val window: Window? = alertDialog.window
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The layout is shared with the drafts case, so its message is replaced here to
                // describe the sync instead.
                val message_txt = dialogView.findViewById<TextView>(R.id.message_txt)
                message_txt.text =
                    "Syncing the beneficiary data and tasks might take few minutes depending on your network speed."
                val okButton = dialogView.findViewById<Button>(R.id.ok_btn)
                okButton.setOnClickListener {
                    alertDialog!!.dismiss()
                    getVotersList()
                }
                val cancelButton = dialogView.findViewById<Button>(R.id.cancel_btn)
                cancelButton.setOnClickListener {
                    alertDialog.dismiss()
                }
            }
            // Stops the spinner at once, before any choice is made in the dialog; sync progress is
            // shown by the download dialog instead.
            binding.swiperefresh.isRefreshing = false
        }
    }

    /**
     * The dialog cannot be cancelled. It closes on a response or failure path that calls dismiss,
     * or with the view.
     */
    private fun getVotersList() {
        // The dialog is shown before the request starts, and its progress_txt view is updated from
        // the insert loop below.
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.dialog_downloading, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(viewLifecycleOwner.lifecycle)
        val window: Window? = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Sent asynchronously with the token from Preferencemanager. Every branch in the callback
        // dismisses the dialog itself, except a non-empty success, which leaves that to the insert
        // loop.
        mAPIService.votersList(
            preferencemanager.GetToken()
        ).enqueue(object : Callback<BeneficiaryListResponse> {
            override fun onResponse(
                call: Call<BeneficiaryListResponse>,
                response: Response<BeneficiaryListResponse>
            ) {
                // A successful HTTP code still carries an app-level status. Only "success" touches
                // stored data; any other status just shows the server message.
                if (response.isSuccessful) {

                    when (response.body()!!.status) {
                        "success" -> {
                            // Runs on the fragment's lifecycleScope, calling deleteAllForms before
                            // the first insert and then inserting items one by one in list order.
                            lifecycleScope.launch {
                                beneficiaryListViewModel.deleteAllForms()

                                val beneficiaries: List<Beneficiary> = response.body()!!.result!!
                                if (beneficiaries.isNotEmpty()) {
                                    var count = 0

                                    // progress follows the list position, so a failed insert still advances it
                                    beneficiaries.forEachIndexed { index, voterData ->
                                        try {
                                            beneficiaryListViewModel.insert(voterData)
                                            // After index 2 of 10 the text reads 3/10. An insert
                                            // that throws skips this update and shows the
                                            // exception in a toast instead.
                                            dialogView.findViewById<TextView>(R.id.progress_txt).text =
                                                "${index + 1}/${beneficiaries.size}\nPlease wait....!\nThis might take a while"
                                        } catch (e: Exception) {
                                            Toast.makeText(
                                                requireActivity(), e.toString(), Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        // Set outside the try, so a failed insert still counts
                                        // toward the total.
                                        count = index + 1


                                    }
                                    // count moves past each beneficiary, stored or not, so the
                                    // dialog closes once the last one is handled.
                                    if (count == beneficiaries.size) {
                                        alertDialog?.dismiss()
                                    }

                                } else {
                                    // An empty result closes the dialog and shows the server's
                                    // message; deleteAllForms has already run by this point.
                                    alertDialog?.dismiss()
                                    Snackbar.make(
                                        binding.container,
                                        response.body()!!.message.toString(),
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                }
                            }

                        }

                        "incompleteprofile" -> {
                            alertDialog?.dismiss()
                            Snackbar.make(
                                binding.container,
                                response.body()!!.message.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()

                        }
                        else -> {
                            alertDialog?.dismiss()
                            Snackbar.make(
                                binding.container,
                                response.body()!!.message.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Logged for every successful HTTP response, whatever its status.
                    Log.i("TAG", "post submitted to API." + response.body().toString())
                } else {
                    // Non-successful HTTP codes show the reason phrase from response.message().
                    alertDialog?.dismiss()
                    Snackbar.make(
                        binding.container,
                        response.message().toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            // Failures are sorted by matching text in the throwable's string form. Text containing
            // the lowercase word timeout gives a Timeout snackbar, and anything unmatched shows
            // t.message.
            override fun onFailure(call: Call<BeneficiaryListResponse>, t: Throwable) {
                alertDialog.dismiss()
                if (t.toString().contains("timeout")) {
                    Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                } else {
                    // Text containing Unable to resolve host is reported as no connection, with a
                    // hint to sync later.
                    if (t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(
                            binding.container,
                            "No Internet, Sync when connected",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        Snackbar.make(
                            binding.container, t.message.toString(), Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    /**
     * Adds nothing beyond the superclass; the list updates through the LiveData observers set up
     * in onViewCreated.
     */
    override fun onResume() {
        super.onResume()

    }


}
