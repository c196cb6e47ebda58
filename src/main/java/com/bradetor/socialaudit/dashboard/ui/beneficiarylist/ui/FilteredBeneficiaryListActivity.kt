/*
 * Shows the beneficiaries in one category, chosen by the intent's "type" extra, and narrows them
 * by the search query held in the view model. onCreate wires the layout binding to the view model
 * and attaches the adapter to the recycler. It then copies type and title into the view model and
 * observes searchQuery. Each query value swaps in a new LiveData list from the matching view model
 * lookup, and that list's emissions fill the adapter and toggle the empty view. observableList is
 * the state shared across queries. If "type" is absent or matches none of the five strings, no
 * query observer is attached and nothing is ever submitted to the adapter.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.databinding.ActivityFilteredBeneficiaryListBinding

class FilteredBeneficiaryListActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; being lateinit, reading it earlier throws.
     */
    lateinit var binding: ActivityFilteredBeneficiaryListBinding

    lateinit var viewModel: FilteredBeneficiaryListViewModel

    lateinit var beneficiaryListAdapter: BeneficiaryListAdapter

    // The list for the newest search query; the one before it is let go when a query comes.
    var observableList: LiveData<List<Beneficiary>>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_filtered_beneficiary_list)

        // Scoped to this activity, so the view model, with its query, type and title, outlives a
        // configuration change while onCreate runs again and re-attaches every observer.
        viewModel = ViewModelProvider(this).get(FilteredBeneficiaryListViewModel::class.java)

        binding.viewModel = this@FilteredBeneficiaryListActivity.viewModel
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData fields
        // would not refresh when those values change.
        binding.lifecycleOwner = this

        binding.backBtn.setOnClickListener{
            this.onBackPressed()
        }

        // Created and attached before any observer is registered, so the first emission always has
        // an adapter to receive it.
        beneficiaryListAdapter = BeneficiaryListAdapter()

        binding.votersRecycler.adapter = beneficiaryListAdapter

        // The extras are copied into the view model, where layout expressions can read them,
        // before the branch on the same "type" string picks a lookup.
        if(intent.hasExtra("type")){

            viewModel.type.value = intent.getStringExtra("type")

            viewModel.title.value = intent.getStringExtra("title")

            // Each branch compares the whole "type" string exactly; a value with different case or
            // spacing falls through every branch.
            if(intent.getStringExtra("type") == "House Number"){

                // Every new search query starts a fresh lookup for this category in place of the
                // last; the query begins as "", so the first lookup runs as soon as the observer
                // attaches.
                viewModel.searchQuery.observe(this@FilteredBeneficiaryListActivity,
                    {

                        // Dropping the old list's observer first keeps a slower or later emission
                        // from the previous query from overwriting the results of the new one; the
                        // four branches below repeat this swap with a different lookup.
                        observableList?.removeObservers(this@FilteredBeneficiaryListActivity)
                        observableList = viewModel.getDataByHouseNumber(it)
                        observableList!!.observe(
                            this@FilteredBeneficiaryListActivity,
                            {

                                // A null or empty emission shows emptyContainer; any row hides it.
                                if(it != null && !it.isEmpty()){
                                    binding.emptyContainer.visibility = View.GONE
                                }else{
                                    binding.emptyContainer.visibility = View.VISIBLE
                                }

                                // The list is submitted in every case, including null or empty, so
                                // the adapter follows the latest emission of the current query.
                                beneficiaryListAdapter.submitList(it)
                            }
                        )

                    })

            }else if(intent.getStringExtra("type") == "Voter Serial Number"){

                viewModel.searchQuery.observe(this@FilteredBeneficiaryListActivity,
                    {

                        observableList?.removeObservers(this@FilteredBeneficiaryListActivity)
                        // Looks up by voter list number; the query is wrapped in wildcards by the
                        // view model.
                        observableList = viewModel.getDataByVoterListNumber(it)
                        observableList!!.observe(
                            this@FilteredBeneficiaryListActivity,
                            {

                                if(it != null && !it.isEmpty()){
                                    binding.emptyContainer.visibility = View.GONE
                                }else{
                                    binding.emptyContainer.visibility = View.VISIBLE
                                }

                                beneficiaryListAdapter.submitList(it)
                            }
                        )

                    })

            }else if(intent.getStringExtra("type") == "Task Count"){

                viewModel.searchQuery.observe(this@FilteredBeneficiaryListActivity,
                    {

                        observableList?.removeObservers(this@FilteredBeneficiaryListActivity)
                        // Looks up by task count, matched as text against the wildcard-wrapped
                        // query.
                        observableList = viewModel.getDataByTaskCount(it)
                        observableList!!.observe(
                            this@FilteredBeneficiaryListActivity,
                            {

                                if(it != null && !it.isEmpty()){
                                    binding.emptyContainer.visibility = View.GONE
                                }else{
                                    binding.emptyContainer.visibility = View.VISIBLE
                                }

                                beneficiaryListAdapter.submitList(it)
                            }
                        )

                    })

            }else if(intent.getStringExtra("type") == "Tasks Completed"){

                viewModel.searchQuery.observe(this@FilteredBeneficiaryListActivity,
                    {

                        observableList?.removeObservers(this@FilteredBeneficiaryListActivity)
                        // Looks up beneficiaries through the repository's completed-task query.
                        observableList = viewModel.getDataByComplete(it)
                        observableList!!.observe(
                            this@FilteredBeneficiaryListActivity,
                            {

                                if(it != null && !it.isEmpty()){
                                    binding.emptyContainer.visibility = View.GONE
                                }else{
                                    binding.emptyContainer.visibility = View.VISIBLE
                                }

                                beneficiaryListAdapter.submitList(it)
                            }
                        )

                    })

            }else if(intent.getStringExtra("type") == "Tasks Pending"){

                viewModel.searchQuery.observe(this@FilteredBeneficiaryListActivity,
                    {

                        observableList?.removeObservers(this@FilteredBeneficiaryListActivity)
                        // Looks up beneficiaries through the repository's pending-task query.
                        observableList = viewModel.getDataByIncomplete(it)
                        observableList!!.observe(
                            this@FilteredBeneficiaryListActivity,
                            {

                                if(it != null && !it.isEmpty()){
                                    binding.emptyContainer.visibility = View.GONE
                                }else{
                                    binding.emptyContainer.visibility = View.VISIBLE
                                }

                                beneficiaryListAdapter.submitList(it)
                            }
                        )

                    })

            }

        }

    }
}
