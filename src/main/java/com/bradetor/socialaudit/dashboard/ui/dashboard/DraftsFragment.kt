/*
 * Lists drafts. onCreateView gets a DraftsViewModel scoped to this fragment and inflates the
 * data-bound layout. onViewCreated then attaches a BeneficiaryListAdapter to the recycler and
 * observes the view model's drafts. Both lateinit fields are set in onCreateView, which runs
 * before onViewCreated, so that order must hold.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.BeneficiaryListAdapter
import com.bradetor.socialaudit.dashboard.ui.drafts.DraftsViewModel
import com.bradetor.socialaudit.databinding.FragmentDraftsBinding

class DraftsFragment : Fragment() {

    private lateinit var draftsViewModel: DraftsViewModel
    private lateinit var binding:FragmentDraftsBinding
    lateinit var beneficiaryListAdapter:BeneficiaryListAdapter
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        draftsViewModel =
                ViewModelProvider(this).get(DraftsViewModel::class.java)
        binding=   DataBindingUtil.inflate(inflater,R.layout.fragment_drafts,container,false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beneficiaryListAdapter= BeneficiaryListAdapter()
        binding.votersRecycler.adapter=beneficiaryListAdapter
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack a second observer.
        draftsViewModel.getDrafts.observe(viewLifecycleOwner){
            // A null list and an empty list both show the empty container; the list is still
            // submitted, which also clears the adapter.
            if(it.isNullOrEmpty()){
                binding.emptyContainer.visibility=View.VISIBLE
            } else {
                binding.emptyContainer.visibility= View.GONE
            }
            beneficiaryListAdapter.submitList(it)

        }
    }
}
