/*
 * Supplies ViewPager2 with one FormFragment per assigned form; the page count is the list size,
 * and page n is built from fragmentList[n].
 */
package com.bradetor.socialaudit.form

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FormsPagerAdapter(
    activity: AppCompatActivity,
    val fragmentList: List<AssignedForm>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return FormFragment.newInstance(fragmentList[position])
    }
}
