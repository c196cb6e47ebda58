/*
 * Checks logout from the settings tab: its confirmation dialog, what Cancel leaves alone and what
 * Logout clears. Every table in tables is first made non-empty. Some are filled by the signed-in
 * dashboard's own syncs, and the rest by inserting one default-constructed entity each on a
 * background thread. rows counts each table with raw SQL. After Logout the test expects
 * LoginActivity started, the token and phone emptied, both sync flags back to "0" and every
 * counted table empty.
 */
package com.bradetor.socialaudit

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.dashboard.ui.settings.SettingsFragment
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.form.AssignedForm
import com.bradetor.socialaudit.form.FormFields
import com.bradetor.socialaudit.genericForm.GenericForm
import com.bradetor.socialaudit.genericForm.GenericFormFields
import com.bradetor.socialaudit.login.LoginActivity
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.notification.Notification
import org.junit.Assert.assertEquals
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
class SettingsTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Table names as used in the SQL, each quoted in backticks when the query is built.
     */
    private val tables = listOf("beneficiaries", "dashboard", "profileData", "task_table", "localbodies", "genericforms",
        "genericformfields", "assignedforms", "formfields", "notification_table")

    private fun rows(): Map<String, Int> {
        val db = AppDatabase.get(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        // COUNT(*) always returns one row, so moveToFirst followed by getInt(0) reads the count,
        // and use closes each cursor.
        return tables.associateWith { table -> db.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) } }
    }

    @Test
    fun loggingOutAsksThenClearsThePrefsAndEveryTableAndOpensLogin() {
        signIn()
        val context = RuntimeEnvironment.getApplication()
        val prefs = Preferencemanager(context)
        // Set to "1" here so the test can see Logout reset it to "0".
        prefs.SetProfileSync("1")
        // The login stored the profile and local bodies, the home tab syncs the dashboard and its
        // tasks; the other tables are filled as the screens that sync them would.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Waits until the home tab has synced the dashboard and stored at least one task row.
        waitFor { prefs.GetDashboardSync() == "1" && rows().getValue("task_table") > 0 }
        val db = AppDatabase.get(context)
        // The inserts run on their own thread, joined before going on, so every row exists before
        // the counts are taken.
        Thread {
            db.votersListDao().insert(Beneficiary())
            db.genericFormDao().insert(GenericForm())
            db.genericFormFieldsDao().insert(GenericFormFields())
            db.assignedFormsDao().insert(AssignedForm())
            db.formFieldsDao().insert(FormFields())
            db.notificationsDao().insert(Notification())
        }.apply { start(); join() }
        // On failure the message shows every table's count.
        assertTrue(rows().toString(), rows().values.all { it > 0 })

        activity.navView.selectedItemId = R.id.navigation_settings
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? SettingsFragment)?.view != null }

        // Cancel leaves everything as it was.
        activity.findViewById<View>(R.id.logout_container).performClick()
        val cancelled = ShadowDialog.getLatestDialog()
        assertEquals("Do you want to Logout now ?", cancelled.findViewById<TextView>(R.id.message_txt).text.toString())
        // After Cancel, the stored phone and every table's rows must be left as they were.
        cancelled.findViewById<Button>(R.id.cancel_btn).performClick()
        assertEquals(SEED_PHONE, prefs.GetPhone())
        assertTrue(rows().values.all { it > 0 })

        activity.findViewById<View>(R.id.logout_container).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Logout", dialog.findViewById<Button>(R.id.submit_btn).text.toString())
        dialog.findViewById<Button>(R.id.submit_btn).performClick()
        // The sequence is lazy, and last() runs only after the activity finishes, so it drains
        // every recorded start and checks the final one.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
        waitFor { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, started.last().component!!.className)
        assertEquals("", prefs.GetToken())
        assertEquals("", prefs.GetPhone())
        assertEquals("0", prefs.GetProfileSync())
        assertEquals("0", prefs.GetDashboardSync())
        // The test waits instead of asserting at once, so the tables may be emptied after the
        // activity has finished.
        waitFor { rows().values.all { it == 0 } }
    }
}
