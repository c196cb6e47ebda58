/*
 * Runs the beneficiary screens under Robolectric against the seeded API server, and checks both
 * what the download stores in Room and what the lists then show. Tests either host
 * MyBeneficiaryListFragment alone in a bare activity or open the dashboard's beneficiaries tab.
 * Either way they first wait for the downloading dialog, told apart from other dialogs by its
 * progress_txt view, to close. Lists are read by laying the window out at a fixed size and taking
 * the attached rows. Room is read through the raw SQLite helper, and the tests' own writes run on
 * a separate thread. Every test starts from freshApp in setUp.
 */
package com.bradetor.socialaudit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.FilteredBeneficiaryListActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.MyBeneficiaryListFragment
import com.bradetor.socialaudit.dashboard.ui.dashboard.DraftsFragment
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.form.AssignedForm
import com.bradetor.socialaudit.form.FormActivity
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class BeneficiaryTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Getters, so each use re-evaluates the application and database of the running test instead
     * of keeping one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.get(app)

    /** Room's rows as "a|b|c" strings, read past Room's main-thread check. */
    private fun rows(sql: String): List<String> {
        // Raw SQL through openHelper, so any table or aggregate such as count(*) can be read
        // without a DAO method for it.
        val c = db.openHelper.readableDatabase.query(sql)
        val out = ArrayList<String>()
        // Every column is read as text and SQL NULL becomes the word null, so a row (3, 'BNF1003',
        // NULL) reads as 3|BNF1003|null.
        while (c.moveToNext()) out.add((0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" })
        c.close()
        return out
    }

    /** Room writes as the app makes them, off the main thread. */
    private fun inRoom(write: () -> Unit) {
        val t = Thread(write)
        t.start()
        // join holds the test until the write has finished, so the next wait or assertion starts
        // after it.
        t.join()
    }

    /**
     * Measures the decor view at exactly 1080 by 6000 pixels and lays it out there. A RecyclerView
     * attaches row views only during layout, so lists must pass through here before their children
     * can be read.
     */
    private fun layOut(activity: Activity) {
        val d = activity.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 6000)
    }

    /** The beneficiary names a list shows, top to bottom. */
    private fun shown(activity: Activity, list: RecyclerView): List<String> {
        // Lays out again first, so rows that arrived since the last pass are attached; the result
        // is the attached children in child order, not the adapter's whole list.
        layOut(activity)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.beneficiaryNameTxt).text.toString() }
    }

    private fun row(activity: Activity, list: RecyclerView, name: String): View {
        // Waits until the name is among the attached rows, then lays out again and returns the
        // child at that name's index; with a duplicate name the first match wins.
        waitFor { name in shown(activity, list) }
        return list.getChildAt(shown(activity, list).indexOf(name))
    }


    /** The downloading dialogs shown so far (the dashboard's own dialogs may come after them). */
    private fun downloadDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(R.id.progress_txt) != null }

    /** Waits for the downloading dialog of the [nth] sync to close, and returns it. */
    private fun syncFinished(nth: Int = 1): Dialog {
        // nth counts from 1 over every downloading dialog shown so far, so syncFinished(2) after a
        // refresh picks the refresh's dialog and not the first load's.
        waitFor { downloadDialogs().size >= nth }
        val downloading = downloadDialogs()[nth - 1]
        // Returns once this dialog is no longer showing; the dialog keeps its last progress text,
        // so callers can still read it.
        settle { !downloading.isShowing }
        return downloading
    }

    /**
     * Set by hostList; the test that leaves mid-download passes it to leaving, to take the bare
     * activity down.
     */
    private lateinit var host: ActivityController<AppCompatActivity>

    /** The beneficiary list hosted alone, after the download it starts on an empty database. */
    private fun hostList(phone: String = SEED_PHONE): Pair<AppCompatActivity, MyBeneficiaryListFragment> {
        signIn(phone)
        // A bare AppCompatActivity gives the fragment a host with nothing else on it, so the
        // fragment's own work is all that runs.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host.get()
        val fragment = MyBeneficiaryListFragment()
        // commitNow attaches the fragment and builds its view before returning, so the wait below
        // starts with the fragment already in place.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        syncFinished()
        return activity to fragment
    }

    /** A page of the beneficiaries tab of the dashboard. */
    private inline fun <reified T : Fragment> tabPage(activity: DashboardActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().singleOrNull()

    /** The dashboard, signed in, once the user has opened its beneficiaries tab and the download it starts has finished. */
    private fun beneficiariesTab(): DashboardActivity {
        // The settle after setup lets the home tab finish its own start before the tab switch.
        signIn()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        settle()
        activity.navView.selectedItemId = R.id.navigation_beneficiaries
        // ViewPager2 attaches its pages only when laid out, so each check lays the window out
        // first. singleOrNull keeps the wait going while no MyBeneficiaryListFragment, or more
        // than one, sits among the nav fragments' children.
        waitFor { layOut(activity); tabPage<MyBeneficiaryListFragment>(activity) != null }
        syncFinished()
        return activity
    }

    private fun click(dialog: Dialog, id: Int) = dialog.findViewById<Button>(id).performClick()

    /**
     * The seed's five beneficiaries in id order, which is also the order the unfiltered list and
     * an empty search show.
     */
    private val seedNames = listOf("Lakshmi Amma", "Mohanan P", "Sreeja S", "Abdul Rasheed", "Thankamma George")

    @Test
    fun openingTheBeneficiariesTabDownloadsTheListFormsAndFieldsIntoRoom() {
        val activity = beneficiariesTab()
        fun page() = tabPage<MyBeneficiaryListFragment>(activity)
        val downloading = downloadDialogs().first()
        // Read after the dialog closed, so this is its last text; it ends at 5/5, matching the
        // five beneficiaries stored below.
        assertEquals("5/5\nPlease wait....!\nThis might take a while", downloading.findViewById<TextView>(R.id.progress_txt).text.toString())

        assertEquals(seedNames, rows("select name from beneficiaries order by id"))
        // Each assigned form is stored with its own status, in insertion order.
        assertEquals(listOf("BNF1001|F1|Complete", "BNF1001|F2|Incomplete", "BNF1002|F1|Incomplete", "BNF1002|F2|Incomplete",
            "BNF1003|F1|Incomplete", "BNF1004|F1|Complete", "BNF1004|F2|Complete", "BNF1005|F1|Incomplete"),
            rows("select beneficiaryId, formId, formStatus from assignedforms order by id"))
        // Field rows per beneficiary, in id order. BNF1001, BNF1002 and BNF1004 each have two
        // assigned forms and 18 rows. BNF1003 and BNF1005 have one form and 9 rows, that is nine
        // field rows per assigned form.
        assertEquals(listOf("18", "18", "9", "18", "9"), rows("select count(*) from formfields group by beneficiaryId order by beneficiaryId"))
        // The local-body options come from the local bodies stored at login, for the district and type answered before them.
        assertEquals(listOf("""fv_lsg|["Kalliyoor Grama Panchayat","Venganoor Grama Panchayat"]""", """fv_lac|["Kovalam","Nemom"]"""),
            rows("select name, mcvalues from formfields where beneficiaryId = 'BNF1001' and type in ('lsg', 'lac') order by id"))

        // The list follows Room: once rows are stored, the five names show in id order and the
        // empty view is hidden.
        waitFor { shown(activity, page()!!.binding.votersRecycler) == seedNames }
        assertEquals(View.GONE, page()!!.binding.emptyContainer.visibility)
    }

    @Test
    fun aSyncTheServerRefusesShowsItsMessageAndStoresNothing() {
        // For this seeded phone the server refuses the download with the profile message. The
        // downloading dialog still appears and closes, which hostList waits for.
        val (activity, fragment) = hostList("9876543211")
        assertEquals("Please complete your profile (name and email) to continue", shownSnackbar(activity))
        // Nothing is written on refusal, and the empty view stays up.
        assertEquals(listOf("0"), rows("select count(*) from beneficiaries"))
        assertEquals(View.VISIBLE, fragment.binding.emptyContainer.visibility)
    }

    @Test
    fun pullingToRefreshIsRefusedWhileDraftsExistAndOtherwiseDownloadsAfresh() {
        val (_, fragment) = hostList()
        // The ids before any refresh, compared at the end to show the rows were replaced and not
        // kept.
        val ids = rows("select id from beneficiaries order by id")

        // One draft on any beneficiary blocks the refresh. The wait on hasDrafts makes sure the
        // fragment has seen the new count before the pull.
        inRoom { db.votersListDao().increaseDraftCount("BNF1002") }
        waitFor { fragment.hasDrafts }
        pull(fragment.binding.swiperefresh)
        val refused = ShadowDialog.getLatestDialog()
        assertEquals("You have drafts that are not submitted yet. Submit them before syncing the beneficiary list.",
            refused.findViewById<TextView>(R.id.message_txt).text.toString())
        click(refused, R.id.ok_btn)
        // idle runs the main looper's pending work after the click, before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(refused.isShowing)
        // Still one downloading dialog and the same ids, so the refused pull started no sync.
        assertEquals(1, downloadDialogs().size)
        assertEquals(ids, rows("select id from beneficiaries order by id"))

        // With the draft count back to zero the block lifts, and the next pull asks for
        // confirmation instead.
        inRoom { db.votersListDao().decreaseDraftCount("BNF1002") }
        waitFor { !fragment.hasDrafts }
        pull(fragment.binding.swiperefresh)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Syncing the beneficiary data and tasks might take few minutes depending on your network speed.",
            confirm.findViewById<TextView>(R.id.message_txt).text.toString())
        click(confirm, R.id.ok_btn)
        // The second downloading dialog is the refresh's own; the first belongs to hostList's
        // initial load.
        syncFinished(2)
        // The old rows were wiped and the list stored again under new ids.
        assertEquals(seedNames, rows("select name from beneficiaries order by id"))
        assertTrue(rows("select id from beneficiaries").intersect(ids.toSet()).isEmpty())
    }

    @Test
    fun leavingWhileTheListDownloadsClosesItsDialog() {
        val (_, fragment) = hostList()
        // The next download is answered only once the screen is gone.
        val hold = CountDownLatch(1)
        // Swapped in after hostList's first sync has finished, so only the refresh below goes to
        // the held reply.
        fragment.mAPIService = api(answering("""{"status":"success","message":"","result":[]}""", hold))
        pull(fragment.binding.swiperefresh)
        // Confirming starts the refresh, whose downloading dialog stays up while the reply is
        // held.
        click(ShadowDialog.getLatestDialog(), R.id.ok_btn)
        // The dialog that leaving returns must already be closed once the host is gone, with the
        // reply still withheld.
        assertFalse(leaving(host).isShowing)
        // Releases the reply only now, so it arrives after the screen is gone, and frees the
        // server thread waiting on the latch.
        hold.countDown()
    }

    @Test
    fun searchMatchesNameCardNumberOrPhoneAnywhereInTheText() {
        val (activity, fragment) = hostList()
        val list = fragment.binding.votersRecycler
        fun search(q: String): List<String> {
            fragment.binding.searchEdttxt.setText(q)
            // Each query swaps in a new list from Room; wait until the adapter holds that one.
            waitFor { fragment.observableList.value?.let { it == fragment.beneficiaryListAdapter.currentList } == true }
            return shown(activity, list)
        }
        // Matching ignores case and looks inside the text: amma hits BNF1001 and BNF1005, listed
        // in id order.
        assertEquals(listOf("Lakshmi Amma", "Thankamma George"), search("amma"))
        val earlier = fragment.observableList
        // A phone number finds its one beneficiary, and the previous query's LiveData is dropped.
        assertEquals(listOf("Sreeja S"), search("9447001003"))
        // The list of an earlier query no longer feeds the screen.
        assertFalse(earlier.hasObservers())
        assertEquals(listOf("Abdul Rasheed"), search("234504"))
        // Booth text is not searched, so the booth the dashboard shows finds no one and the empty
        // view comes up.
        assertEquals(emptyList<String>(), search("Booth 101"))
        assertEquals(View.VISIBLE, fragment.binding.emptyContainer.visibility)
        // An empty query brings back the full list in id order and hides the empty view again.
        assertEquals(seedNames, search(""))
        assertEquals(View.GONE, fragment.binding.emptyContainer.visibility)
    }

    @Test
    fun eachFilterListsItsBeneficiariesInItsOrder() {
        val (activity, fragment) = hostList()
        // One more beneficiary, stored last, with the shortest card number and three forms, two of them complete.
        inRoom {
            // totalAssignedForms is stored as text on the beneficiary, set here to match the three
            // forms inserted below.
            db.votersListDao().insert(Beneficiary().apply { name = "Anil Kumar"; beneficiaryId = "BNF2001"; cardNo = "99"; phone = "9447002001"; totalAssignedForms = "3" })
            for ((form, status) in listOf("F1" to "Complete", "F2" to "Complete", "F3" to "Incomplete")) {
                db.assignedFormsDao().insert(AssignedForm().apply { beneficiaryId = "BNF2001"; formId = form; formStatus = status })
            }
        }
        // Worked from the data: Tasks Completed keeps only beneficiaries whose every form is
        // Complete, so BNF1004 (2 of 2) stays. BNF1001 (1 of 2) and BNF2001 (2 of 3) land in Tasks
        // Pending. Task Count puts BNF2001's three forms first, and BNF1003 and BNF1005, with one
        // form each, last.
        val expected = mapOf(
            "House Number" to listOf("Anil Kumar", "Lakshmi Amma", "Mohanan P", "Sreeja S", "Abdul Rasheed", "Thankamma George"),
            "Voter Serial Number" to listOf("Lakshmi Amma", "Mohanan P", "Sreeja S", "Abdul Rasheed", "Thankamma George", "Anil Kumar"),
            "Task Count" to listOf("Anil Kumar", "Mohanan P", "Lakshmi Amma", "Abdul Rasheed", "Sreeja S", "Thankamma George"),
            "Tasks Completed" to listOf("Abdul Rasheed"),
            "Tasks Pending" to listOf("Anil Kumar", "Lakshmi Amma", "Mohanan P", "Sreeja S", "Thankamma George"),
        )
        for ((label, names) in expected) {
            // Each pass opens the filter dialog afresh; picking a radio button must close it and
            // start the filtered screen.
            fragment.binding.filterBtn.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val group = dialog.findViewById<RadioGroup>(R.id.filter_rdo_grp)
            (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == label }.performClick()
            assertFalse(dialog.isShowing)
            // The started intent is built into a real activity, so the filtered screen runs its
            // own query from the intent's extras.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(FilteredBeneficiaryListActivity::class.java.name, intent.component!!.className)
            assertEquals("Filter By : ", intent.getStringExtra("title"))
            val filtered = Robolectric.buildActivity(FilteredBeneficiaryListActivity::class.java, intent).setup().get()
            // Waits for rows to attach, so an empty expected list would stall here; every label
            // above lists at least one name.
            waitFor { shown(filtered, filtered.binding.votersRecycler).isNotEmpty() }
            assertEquals(label, names, shown(filtered, filtered.binding.votersRecycler))
            // A search narrows the list, and the list of the query before it no longer feeds the screen.
            val earlier = filtered.observableList!!
            ((filtered.binding.backBtn.parent as ViewGroup).getChildAt(1) as EditText).setText("amma")
            // The search box has no id lookup: it is taken as the second child of the back
            // button's parent, so reordering that layout breaks the search step. The wait compares
            // whole lists, so an empty result also satisfies it.
            waitFor { filtered.observableList!!.value?.let { it == filtered.beneficiaryListAdapter.currentList } == true }
            // The search keeps the filter's order. For Tasks Completed, BNF1004 alone does not
            // contain amma, so the expected list is empty.
            assertEquals(label, names.filter { it.contains("amma", ignoreCase = true) }, shown(filtered, filtered.binding.votersRecycler))
            assertFalse(label, earlier.hasObservers())
        }
    }

    @Test
    fun theDraftsTabListsTheBeneficiariesWithDrafts() {
        val activity = beneficiariesTab()
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        // Index 2 is Drafts, the third of the Beneficiaries, Forms and Drafts tabs.
        tabs.getTabAt(2)!!.select()
        // Waits until the pager has laid out the Drafts page and it is actually on screen.
        waitFor { layOut(activity); tabPage<DraftsFragment>(activity)?.view?.isShown == true }
        val page = tabPage<DraftsFragment>(activity)!!.requireView()
        assertTrue(visibleTexts(page).contains("No drafts"))

        inRoom {
            // Drafts are added for BNF1003 and then BNF1001, yet the list shows BNF1001 first, in
            // id order.
            db.votersListDao().increaseDraftCount("BNF1003")
            db.votersListDao().increaseDraftCount("BNF1001")
        }
        val list = page.findViewById<RecyclerView>(R.id.votersRecycler)
        waitFor { shown(activity, list) == listOf("Lakshmi Amma", "Sreeja S") }
        assertFalse(visibleTexts(page).contains("No drafts"))
        // A drafted row also shows its draft icon.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.draft_ic_img).visibility)
    }

    @Test
    fun aRowOpensTheBeneficiarysFormsOnceThePermissionsAreGranted() {
        val (activity, fragment) = hostList()
        // Clicking the row's container opens FormActivity with the whole Beneficiary as a
        // Serializable extra.
        row(activity, fragment.binding.votersRecycler, "Mohanan P").findViewById<View>(R.id.container).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FormActivity::class.java.name, intent.component!!.className)
        assertEquals("BNF1002", (intent.getSerializableExtra("voter_data") as Beneficiary).beneficiaryId)

        val forms = Robolectric.buildActivity(FormActivity::class.java, intent).setup().get()
        // Before any forms load, FormActivity shows its permission dialog.
        val permissionDialog = ShadowDialog.getLatestDialog()
        click(permissionDialog, R.id.grant_btn)
        val request = shadowOf(forms).lastRequestedPermission
        // The grant button must request exactly the activity's permissions array, in the same
        // order.
        assertEquals(forms.permissions.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*forms.permissions)
        // Robolectric does not answer permission requests by itself. The grant is applied to the
        // app's shadow, and the result is handed to the activity by hand.
        forms.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val tabs = forms.findViewById<TabLayout>(R.id.tab)
        // The form tabs appear only after the granted result arrives.
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("Primary Details", "Field Verification"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(visibleTexts(forms.window.decorView).contains("Mohanan P"))

        // With the permissions held, a beneficiary without assigned forms opens straight to the empty message.
        val nobody = Intent(app, FormActivity::class.java).putExtra("voter_data", Beneficiary().apply { beneficiaryId = "BNF9999"; name = "Nobody" })
        val empty = Robolectric.buildActivity(FormActivity::class.java, nobody).setup().get()
        // BNF9999 has no assigned forms: with the permissions already held no dialog comes first,
        // and the pager ends with no pages or no adapter, both counted as 0.
        assertEquals("Nothing here yet", shownSnackbar(empty))
        assertEquals(0, empty.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount ?: 0)
    }
}
