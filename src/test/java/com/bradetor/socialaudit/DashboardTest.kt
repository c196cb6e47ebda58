/*
 * Runs DashboardActivity under Robolectric against the seeded API server. The tests cover the home
 * tab's contents, the greeting by hour, pull-to-refresh after Room is wiped, leaving while a call
 * is out, and bottom and menu navigation. For the update prompt and the profile gate, withVersion
 * starts a separate ApiServer from a copy of the seed with another version_code and publishes its
 * port as http.proxyPort. It then logs a phone in through getOtp and verifyOtp, taking the OTP
 * from the server's printed output. Lists are read by laying the RecyclerView out and collecting
 * each row's visible texts.
 */
package com.bradetor.socialaudit

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import com.bradetor.socialaudit.chat.tickets.TicketListActivity
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.BeneficiaryListFragment
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardFragment
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileFragment
import com.bradetor.socialaudit.dashboard.ui.settings.SettingsFragment
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.lac.drillDown.DrillDownActivity
import com.bradetor.socialaudit.login.ChooseElectionTypeActivity
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.ApiUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Instant
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Before
    fun setUp() = freshApp()

    /**
     * setup takes the activity through create, start and resume before it is returned.
     */
    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /**
     * The fragment currently in the navigation host, which changes as bottom items are selected.
     */
    private fun DashboardActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /**
     * Throws ClassCastException while any other tab is showing.
     */
    private fun DashboardActivity.home() = shown() as DashboardFragment

    /** The texts of the task rows on the home tab, once the stored tasks are listed. */
    private fun DashboardActivity.taskRows(): List<List<String>> {
        val recycler = home().binding.taskRecycler
        // measure(0, 0) passes UNSPECIFIED specs, so the list sizes to its content; the layout
        // that follows attaches its rows.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map { visibleTexts(recycler.getChildAt(it)) }
    }

    /**
     * getShownDialogs also keeps dialogs already dismissed, hence the isShowing filter.
     */
    private fun showingDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    @Test
    fun theHomeTabGreetsTheUserAndListsTheBoothAndTasksFromTheServer() {
        signIn()
        val activity = dashboard()
        // Two task rows mean the dashboard reply has been stored and listed.
        waitFor { activity.home().taskListAdapter.itemCount == 2 }
        val home = activity.home()
        // Each task row below reads as position, name, description, forms still open, percent done
        // and forms done. Field Verification has 3 - 1 = 2 open and 1/3, about 33 percent. Primary
        // Details has 5 - 2 = 3 open and 2/5 = 40 percent.
        assertTrue(visibleTexts(home.binding.root).containsAll(listOf("Hi Anitha Kumari", "My ARD : Booth 101")))
        // Primary Details: 2 of 5 done; Field Verification: 1 of 3 (the stand-in's seed).
        assertEquals(listOf(listOf("1", "Field Verification", "Where the family lives and what it receives", "2", " 33", "1"),
            listOf("2", "Primary Details", "Household details collected on the first visit", "3", " 40", "2")), activity.taskRows())
        // The dashboard sync is recorded as 1 in preferences once it has run.
        assertEquals("1", Preferencemanager(activity).GetDashboardSync())
        // No dialog is left up once loading is done.
        assertTrue(showingDialogs().isEmpty())
    }

    @Test
    fun leavingTheDashboardWhileItsCallIsOutClosesItsDialogAndLeavesTheLateReply() {
        signIn()
        // The controller is kept so leaving can take this activity down.
        val screen = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        settle()
        // The pull starts a dashboard call whose dialog is still up when the screen is left.
        pull(screen.get().home().binding.swiperefresh)
        assertFalse(leaving(screen).isShowing)
        // Time enough for the stand-in's reply to come to the screen that is gone.
        val end = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > end }
    }

    @Test
    fun theGreetingFollowsTheHourOfTheDay() {
        signIn()
        val activity = dashboard()
        settle()
        // The default zone is saved and restored in finally, so later tests run in the JVM's own
        // zone.
        val saved = TimeZone.getDefault()
        try {
            // Hours sit on each side of a boundary: 11 and 12, 15 and 16, 20 and 21, and 21 to 23
            // get no greeting.
            mapOf(0 to "Good Morning !", 11 to "Good Morning !", 12 to "Good Afternoon !", 15 to "Good Afternoon !",
                16 to "Good Evening !", 20 to "Good Evening !", 21 to "", 23 to "").forEach { (hour, greeting) ->
                // A zone in which it is now half past that hour.
                val day = 24 * 3600_000L
                // The offset moves local time to half past hour; the double modulo keeps it in 0
                // until day, since Kotlin's % keeps the dividend's sign. At 10:00 UTC (now % day =
                // 36,000,000) and hour 0, the sum 1,800,000 - 36,000,000 = -34,200,000 becomes
                // 52,200,000 ms, or 14.5 h, and 10:00 + 14:30 is 00:30.
                val offset = ((hour * 3600_000L + 1800_000L - Instant.now().toEpochMilli() % day) % day + day) % day
                TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
                // Selecting home again and waiting for its view makes each greeting be read after
                // that zone change.
                activity.navView.selectedItemId = R.id.navigation_home
                settle { activity.home().view != null }
                assertEquals("at $hour", greeting, activity.home().binding.greetingTxt.text.toString())
            }
        } finally {
            // Runs even when an assertion fails, so a shifted zone never leaks into other tests.
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun pullingToRefreshFetchesTheDashboardAgain() {
        signIn()
        val activity = dashboard()
        waitFor { activity.home().taskListAdapter.itemCount == 2 }
        // clearAllTables runs off the main thread, where Room refuses it, and join makes the wipe
        // finish before the wait.
        Thread { AppDatabase.get(activity).clearAllTables() }.apply { start(); join() }
        // The task list drops to zero, so the home tab is following Room and not a copy taken at
        // load.
        waitFor { activity.home().taskListAdapter.itemCount == 0 }
        pull(activity.home().binding.swiperefresh)
        // The pull fetches the dashboard again, and its two tasks are stored and listed anew.
        waitFor { activity.home().taskListAdapter.itemCount == 2 }
    }

    /**
     * A stand-in started from the seed with another version_code, with the app pointed at it and
     * [phone] logged in there through the app's own calls; stopped after [block].
     */
    private fun withVersion(version: String, phone: String, block: () -> Unit) {
        // The seed is read relative to the working directory. It must contain exactly
        // "version_code": "1", or replaceFirst leaves the copy unchanged.
        val seed = String(Files.readAllBytes(Paths.get("stubs/server/apiserver/seed.json")))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText(seed.replaceFirst("\"version_code\": \"1\"", "\"version_code\": \"$version\""))
        val console = ByteArrayOutputStream()
        // The server's output goes to a buffer through an autoflushing PrintStream, so what it
        // prints reaches the buffer without an explicit flush.
        val server = ApiServer(file.toPath(), PrintStream(console, true))
        // The port that start(0) returns is what http.proxyPort is set to.
        System.setProperty("http.proxyPort", server.start(0).toString())
        try {
            val api = ApiUtils.getAPIService()
            api.getOtp(phone).execute()
            // The OTP is taken from the server's output, and !! fails here if no line for this
            // phone was printed.
            val otp = Regex("OTP for $phone: (\\d+)").find(console.toString())!!.groupValues[1]
            val prefs = Preferencemanager(RuntimeEnvironment.getApplication())
            // The token verifyOtp returns, and the phone, are stored as the app's session before
            // block runs.
            prefs.SetToken(api.verifyOtp(phone, otp, "").execute().body()!!.api_token)
            prefs.SetPhone(phone)
            block()
        } finally {
            // Stopped in finally, so the server is shut down even when block fails.
            server.stop()
        }
    }

    @Test
    fun anotherVersionOnTheServerPromptsAnUpdateThatOpensTheStore() = withVersion("2", SEED_PHONE) {
        val activity = dashboard()
        // The prompt is recognised by its update_btn.
        waitFor { showingDialogs().any { it.findViewById<Button>(R.id.update_btn) != null } }
        // single fails if any other dialog is up alongside the prompt.
        val update = showingDialogs().single()
        assertEquals("Update available !", update.findViewById<TextView>(R.id.title_txt).text.toString())
        update.findViewById<Button>(R.id.update_btn).performClick()
        // Clicking closes the prompt and starts a VIEW of the store's market: page for this
        // package.
        assertFalse(update.isShowing)
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.bradetor.socialaudit", market.dataString)

        // Without a store app, the same page opens in a browser.
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities on, starting an intent that no registered activity handles fails,
        // so market: now has nowhere to go.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        // The browser handles only https VIEW intents in the default category.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // Selecting home again brings the prompt back.
        activity.navView.selectedItemId = R.id.navigation_home
        waitFor { showingDialogs().any { it.findViewById<Button>(R.id.update_btn) != null } }
        showingDialogs().single().findViewById<Button>(R.id.update_btn).performClick()
        // The fallback is the https store page for the same package.
        assertEquals("https://play.google.com/store/apps/details?id=com.bradetor.socialaudit", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anIncompleteProfileIsSentToTheProfileTabBeforeAnyUpdatePrompt() = withVersion("2", "9876543211") {
        val activity = dashboard()
        // The profile gate uses the same update_btn id, so this wait finds the gate too.
        waitFor { showingDialogs().any { it.findViewById<Button>(R.id.update_btn) != null } }
        // single shows that no version prompt is up next to the gate.
        val gate = showingDialogs().single()
        assertEquals(listOf("Update Profile !", "Please update your profile to continue using this app", "Update"),
            visibleTexts(gate.window!!.decorView))
        gate.onBackPressed()
        // Back does not close the gate.
        assertTrue(gate.isShowing)
        // Update moves to the profile tab and, as checked below, dismisses the gate.
        gate.findViewById<Button>(R.id.update_btn).performClick()
        waitFor { activity.shown() is ProfileFragment }
        assertEquals(R.id.navigation_profile, activity.navView.selectedItemId)
        assertFalse(gate.isShowing)
    }

    @Test
    fun theBottomItemsShowTheirTabsAndTheMenuOpensTheOtherScreens() {
        signIn()
        val activity = dashboard()
        // The home tab is the start destination.
        assertTrue(activity.shown() is DashboardFragment)
        waitFor { activity.home().taskListAdapter.itemCount == 2 }

        activity.navView.selectedItemId = R.id.navigation_beneficiaries
        settle { activity.shown() is BeneficiaryListFragment }
        val tabs = (activity.shown() as BeneficiaryListFragment).binding.tab
        // The beneficiaries tab holds three pager tabs, in this order.
        assertEquals(listOf("Beneficiaries", "Forms", "Drafts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        activity.navView.selectedItemId = R.id.navigation_profile
        settle { activity.shown() is ProfileFragment }
        activity.navView.selectedItemId = R.id.navigation_settings
        settle { activity.shown() is SettingsFragment }
        activity.navView.selectedItemId = R.id.navigation_home
        settle { activity.shown() is DashboardFragment }

        assertEquals(TicketListActivity::class.java.name, activity.startedFromMenu(R.id.menu_tickets).component!!.className)
        // Its extras, the stored dashboard's first level, are followed in DrillDownTest.
        assertEquals(DrillDownActivity::class.java.name, activity.startedFromMenu(R.id.menu_drill_down).component!!.className)
        assertEquals(ChooseElectionTypeActivity::class.java.name, activity.startedFromMenu(R.id.menu_election_type).component!!.className)
    }
}
