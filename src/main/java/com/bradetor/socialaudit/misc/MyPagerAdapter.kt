/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per entry, in list order.
 */
package com.bradetor.socialaudit.misc

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter (fragment: Fragment, fragList: List<Fragment>) : FragmentStateAdapter(fragment) {
    var fragments: List<Fragment> = fragList
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so a position past the list's end throws.
        return fragments[position]
    }
}
