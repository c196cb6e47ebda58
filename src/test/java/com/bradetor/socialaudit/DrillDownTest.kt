/*
 * Robolectric tests of the drill-down screen: the dashboard's menu opens its top level, each level
 * lists rows the user can re-sort with radio buttons, and clicking a row starts the next level
 * down until the booth level, which starts nothing and offers an info dialog instead. Each level
 * is its own DrillDownActivity, built from an intent that carries a level name and an id. The
 * tests read a level by forcing its RecyclerView to lay out and collecting each row's visible
 * texts. Other cases cover the menu before the dashboard is stored and a level the server refuses.
 */
package com.bradetor.socialaudit

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardFragment
import com.bradetor.socialaudit.lac.drillDown.DrillDownActivity
import com.bradetor.socialaudit.lac.drillDown.DrillDownListAdapter
import com.bradetor.socialaudit.misc.Preferencemanager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DrillDownTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Builds the activity through its full lifecycle with the given intent, so the level it
     * fetches is decided only by the intent's extras.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(DrillDownActivity::class.java, intent).setup().get()

    /**
     * Opens a level directly, without going through the dashboard, using the same two extras a row
     * click would put on its intent.
     */
    private fun level(text: String, id: String) = open(Intent(RuntimeEnvironment.getApplication(), DrillDownActivity::class.java)
        .putExtra("drilldown_text", text).putExtra("drilldown_id", id))

    /**
     * The adapter position must be one that fits on the laid-out screen, otherwise no holder
     * exists and the cast fails.
     */
    private fun DrillDownActivity.holder(position: Int): DrillDownListAdapter.ViewHolder {
        // Without a measure and a layout pass in this windowless test, the RecyclerView binds no
        // rows and findViewHolderForAdapterPosition returns null.
        binding.drillDownRecycler.measure(0, 0)
        binding.drillDownRecycler.layout(0, 0, 1080, 1920)
        return binding.drillDownRecycler.findViewHolderForAdapterPosition(position) as DrillDownListAdapter.ViewHolder
    }

    /**
     * Each row's texts come back in screen order, and index 1 is the title, as the mandalam row
     * check shows: number, title, percentage, count.
     */
    private fun DrillDownActivity.rows(): List<List<String>> = (0 until adapter.itemCount).map { visibleTexts(holder(it).itemView) }

    /** Waits for the list to show these titles, in this order. */
    private fun DrillDownActivity.expectTitles(vararg titles: String) {
        // A timeout is swallowed here so that the assertion below still runs and reports the list
        // actually shown.
        runCatching { waitFor(5000) { rows().map { it[1] } == titles.toList() } }
        assertEquals(titles.toList(), rows().map { it[1] })
    }

    @Test
    fun theDashboardsLevelOpensAndSortsAndEachRowOpensTheNextLevelDownToTheBooths() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val mandalams = open(dashboard.startedFromMenu(R.id.menu_drill_down))
        assertEquals("MANDALAMS", mandalams.binding.titleTxt.text.toString())
        mandalams.expectTitles("Kalliyoor Mandalam", "Venganoor Mandalam")
        // 3 of the 7 forms within Kalliyoor are complete; 4 beneficiaries live there.
        assertEquals(listOf("1", "Kalliyoor Mandalam", "42.9%", "4"), mandalams.rows()[0])
        // The bar holds the percentage rounded to a whole number: 3 of 7 is 42.857..., shown as
        // 42.9% in the text and 43 on the bar.
        assertEquals(43, mandalams.holder(0).binding.progressBar.progress)
        mandalams.binding.lowHighRdo.performClick()
        mandalams.expectTitles("Venganoor Mandalam", "Kalliyoor Mandalam")

        mandalams.holder(1).itemView.performClick()
        val wards = open(shadowOf(mandalams).nextStartedActivity)
        assertEquals("WARDS", wards.binding.titleTxt.text.toString())
        wards.expectTitles("Kalliyoor Ward 5", "Kalliyoor Ward 6")
        wards.binding.highLowRdo.performClick()
        wards.expectTitles("Kalliyoor Ward 6", "Kalliyoor Ward 5")
        wards.binding.noneRdo.performClick()
        wards.expectTitles("Kalliyoor Ward 5", "Kalliyoor Ward 6")

        wards.holder(1).itemView.performClick()
        val booths = open(shadowOf(wards).nextStartedActivity)
        booths.expectTitles("Booth 103")
        booths.holder(0).itemView.performClick()
        // The booth level is the last one, so a row click there must start no further activity.
        assertNull(shadowOf(booths).nextStartedActivity)
        booths.holder(0).binding.infoBtn.performClick()
        val info = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Nemom Block", "Kalliyoor Mandalam", "OK"), visibleTexts(info.window!!.decorView))
    }

    @Test
    fun theMenusDrillDownStartsNothingUntilTheDashboardIsStored() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val menu = dashboard.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        // Not signed in, the server refuses the dashboard and nothing is stored.
        shownSnackbar(dashboard)
        menu.performIdentifierAction(R.id.menu_drill_down, 0)
        // Before a dashboard is stored, the menu item only shows its refusal and starts nothing.
        assertNull(shadowOf(dashboard).nextStartedActivity)

        signIn()
        pull((dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as DashboardFragment).binding.swiperefresh)
        // After a signed-in pull to refresh stores the dashboard, the same menu item starts the
        // top level.
        assertEquals("MANDALAMS", dashboard.startedFromMenu(R.id.menu_drill_down).getStringExtra("drilldown_text"))
    }

    @Test
    fun aRefusedLevelShowsTheServersMessageAndAnIncompleteProfileIsRemembered() {
        val prefs = Preferencemanager(RuntimeEnvironment.getApplication())
        signIn()
        prefs.SetIncompleteProfile("0")
        // A refusal for a user whose profile is complete shows the server's message and leaves the
        // incomplete-profile flag at "0".
        assertEquals("No such drill-down level for you", shownSnackbar(level("BLOCKS", "2")))
        assertEquals("0", prefs.GetIncompleteProfile())

        signIn("9876543211")
        // Signing in as a second number whose profile lacks a name and email turns the refusal
        // into the profile prompt and sets the flag to "1".
        assertEquals("Please complete your profile (name and email) to continue", shownSnackbar(level("BOOTHS", "W5")))
        assertEquals("1", prefs.GetIncompleteProfile())
    }
}
