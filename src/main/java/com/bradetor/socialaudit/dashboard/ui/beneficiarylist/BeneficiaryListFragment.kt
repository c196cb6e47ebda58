/*
 * Shows three pages in a ViewPager2 with a tab strip (beneficiaries, generic forms and drafts),
 * each page a new fragment built in onCreateView.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListFragment
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.MyBeneficiaryListFragment
import com.bradetor.socialaudit.dashboard.ui.dashboard.DraftsFragment
import com.bradetor.socialaudit.databinding.FragmentBeneficiaryListBinding
import com.bradetor.socialaudit.misc.MyPagerAdapter

/**
 * The beneficiaries tab: the beneficiary list, the generic forms and the drafts as pages.
 */
class BeneficiaryListFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentBeneficiaryListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiary_list, container, false)
        // Titles are picked by page index, so this list must match the fragment list below in
        // length and order.
        val titles = listOf("Beneficiaries", "Forms", "Drafts")
        binding.viewpager.adapter = MyPagerAdapter(this, listOf(MyBeneficiaryListFragment(), GenericFormListFragment(), DraftsFragment()))
        // attach needs the pager's adapter to be set already, which is why it comes after the line
        // above. The callback then labels tab 0 Beneficiaries, tab 1 Forms and tab 2 Drafts.
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        return binding.root
    }
}
