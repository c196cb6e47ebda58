/*
 * Swaps one fragment at a time into nav_host_fragment when a bottom-navigation item is tapped, and
 * keeps the latest dashboard row from DashboardViewModel. onCreate sets up the tab listener, shows
 * the dashboard only on a first start and begins observing. The drill-down menu item then reads
 * whatever the observer last stored.
 */
package com.bradetor.socialaudit.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.chat.tickets.TicketListActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListFragment
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardFragment
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardViewModel
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileFragment
import com.bradetor.socialaudit.dashboard.ui.settings.SettingsFragment
import com.bradetor.socialaudit.lac.drillDown.DrillDownActivity
import com.bradetor.socialaudit.login.ChooseElectionTypeActivity

/**
 * Hosts the four tabs of the bottom navigation; its options menu opens the tickets, the first
 * drill-down level of the stored dashboard (nothing before it is stored), and the election type.
 */
class DashboardActivity : AppCompatActivity() {

    lateinit var navView: BottomNavigationView
    /**
     * Null until the first LiveData delivery; while it is null, the drill-down item does nothing.
     */
    private var dashboardData: DashboardData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        navView = findViewById(R.id.nav_view)
        // Each tap builds a new fragment, so a tab's earlier state is not kept when the user comes
        // back to it; any id besides these three falls back to the dashboard.
        navView.setOnItemSelectedListener {
            show(when (it.itemId) {
                R.id.navigation_beneficiaries -> BeneficiaryListFragment()
                R.id.navigation_profile -> ProfileFragment()
                R.id.navigation_settings -> SettingsFragment()
                else -> DashboardFragment()
            })
            // Returning true marks the tapped item as selected.
            true
        }
        // After recreation the fragment manager restores the tab that was shown; replacing it here
        // would reset the screen to the dashboard.
        if (savedInstanceState == null) {
            show(DashboardFragment())
        }
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // at destroy.
        ViewModelProvider(this).get(DashboardViewModel::class.java).dashboardData.observe(this, Observer {
            dashboardData = it
        })
    }

    private fun show(fragment: Fragment) {
        // No back stack entry is added, so Back leaves the activity instead of stepping back
        // through tabs.
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_tickets -> startActivity(Intent(this, TicketListActivity::class.java))
            // When nothing is stored yet, the item still counts as handled, because the method
            // returns true below.
            R.id.menu_drill_down -> dashboardData?.let {
                val intent = Intent(this, DrillDownActivity::class.java)
                intent.putExtra("drilldown_text", it.drilldownText)
                intent.putExtra("drilldown_id", it.boothId)
                startActivity(intent)
            }
            R.id.menu_election_type -> startActivity(Intent(this, ChooseElectionTypeActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
