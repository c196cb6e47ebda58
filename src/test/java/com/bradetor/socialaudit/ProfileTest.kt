/*
 * Exercises the profile tab of DashboardActivity: the fetched profile shown locked, the Room copy
 * used while the profile-sync flag is "1", name and photo updates, field checks, and the loading
 * dialog closing when the screen is destroyed. openProfile opens the dashboard and selects the
 * tab. editProfile also signs in, waits for the fetched email and taps Edit. update taps Update
 * and confirms the dialog it opens. Results are read from the views, from Preferencemanager, and
 * from the profileData table through raw SQL in profileRows.
 */
package com.bradetor.socialaudit

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileFragment
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.misc.Preferencemanager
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
import java.util.concurrent.CountDownLatch
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun setUp() = freshApp()

    /**
     * A getter, so each use builds a new Preferencemanager on the current test's application.
     */
    private val prefs get() = Preferencemanager(RuntimeEnvironment.getApplication())

    /** DashboardActivity with its navigation_profile item selected, as the user taps it. */
    private fun openProfile(): DashboardActivity {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Lets the home tab's startup syncs and their progress dialogs finish before the tab
        // changes.
        settle()
        // Setting selectedItemId goes through the same selection listener that a tap on the item
        // calls.
        activity.navView.selectedItemId = R.id.navigation_profile
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? ProfileFragment)?.view != null }
        return activity
    }

    /** The profile tab of the seed user, fetched, with Edit tapped. */
    private fun editProfile(): DashboardActivity {
        signIn()
        val activity = openProfile()
        // The sign-in stores no email, so a non-empty email shows that the profile fetch has been
        // answered.
        waitFor { text(activity, R.id.emailEdtTxt).isNotEmpty() }
        activity.findViewById<View>(R.id.edit_btn).performClick()
        // Runs the main-looper work posted by the Edit click before the fields are read or
        // changed.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Calls the shared pull with the fragment's SwipeRefreshLayout, found by its id.
     */
    private fun pull(activity: Activity) = pull(activity.findViewById<SwipeRefreshLayout>(R.id.swiperefresh))

    /** Taps Update and confirms the dialog_save dialog it opens. */
    private fun update(activity: Activity) {
        activity.findViewById<View>(R.id.updateBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Do you want to update your profile ?", dialog.findViewById<TextView>(R.id.message_txt).text.toString())
        dialog.findViewById<Button>(R.id.submit_btn).performClick()
        // Success is seen as that text anywhere visible in the window, and is awaited because the
        // update is asynchronous.
        waitFor { "Profile Updated Successfully" in visibleTexts(activity.window.decorView) }
    }

    @Test
    fun theProfileTabFetchesTheProfileAndShowsItLocked() {
        signIn()
        val activity = openProfile()
        waitFor { text(activity, R.id.emailEdtTxt) == "anitha.kumari@example.org" }
        assertEquals("Anitha Kumari", text(activity, R.id.nameEdttxt))
        assertEquals("9876543210", text(activity, R.id.phoneEdttxt))
        // A fetched profile sets the sync flag to "1", which the next opening reads.
        assertEquals("1", prefs.GetProfileSync())
        assertFalse(activity.findViewById<EditText>(R.id.nameEdttxt).isEnabled)
        // Locked mode hides the Update and photo buttons until Edit is tapped.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.updateBtn).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.addProfImgBtn).visibility)
        // The seed user has no photo, so no picture is remembered.
        assertEquals("", prefs.GetProfilePic())
    }

    @Test
    fun aSyncedProfileIsShownFromRoomAndFetchedAgainOnlyOnPull() {
        signIn()
        // With the flag already "1", the tab shows the Room copy stored by the sign-in.
        prefs.SetProfileSync("1")
        val activity = openProfile()
        // Only what the login stored: the name, no email or phone.
        waitFor { text(activity, R.id.nameEdttxt) == "Anitha Kumari" }
        // Time enough for the stand-in to have answered a fetch, had one been sent.
        val end = System.currentTimeMillis() + 1500
        // About 1.5 seconds of wall time pass while the looper keeps running, so a fetch would
        // have filled the email by now.
        waitFor { System.currentTimeMillis() > end }
        assertEquals("", text(activity, R.id.emailEdtTxt))
        // A pull fetches again even though the sync flag is set.
        pull(activity)
        waitFor { text(activity, R.id.emailEdtTxt) == "anitha.kumari@example.org" }
        assertEquals("9876543210", text(activity, R.id.phoneEdttxt))
    }

    @Test
    fun anEditedNameIsSentAndTheServerKeepsIt() {
        val activity = editProfile()
        assertTrue(activity.findViewById<EditText>(R.id.nameEdttxt).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.updateBtn).visibility)
        activity.findViewById<EditText>(R.id.nameEdttxt).setText("Anitha K")
        update(activity)
        // Exactly one row holding the new name shows that the update replaced the stored profile
        // instead of adding a second row.
        waitFor { profileRows().singleOrNull() == "Anitha K" }

        // The next fetch, with nothing kept on the device, shows the server's copy.
        Thread { AppDatabase.get(RuntimeEnvironment.getApplication()).profileDataDao().deleteProfile() }.apply { start(); join() }
        // Resetting the flag to "0" forces a fetch, so the name shown next comes from the server.
        prefs.SetProfileSync("0")
        val again = openProfile()
        waitFor { text(again, R.id.nameEdttxt) == "Anitha K" }
        assertEquals("anitha.kumari@example.org", text(again, R.id.emailEdtTxt))
    }

    @Test
    fun aPickedPhotoIsPreviewedAndUploadedWithTheUpdate() {
        val activity = editProfile()

        // This Android grants no legacy storage access, so none is asked for and the gallery opens at once.
        val dialogs = ShadowDialog.getShownDialogs().size
        activity.findViewById<View>(R.id.addProfImgBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An unchanged count of shown dialogs means no permission request or other dialog was
        // opened.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Each nextStartedActivityForResult pops one recorded launch; the sequence stops at the
        // first null, and first throws if no launch is an ACTION_PICK.
        val gallery = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        assertEquals("image/*", gallery.intent.type)

        val photo = File(RuntimeEnvironment.getApplication().filesDir, "face.png")
        // A real 40 by 30 PNG, so the app gets image data it can decode and compress.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo)
        // Delivers the file URI as the gallery's result to the pending pick request.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo is compressed off the main thread before its preview shows.
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as ProfileFragment).compressedImage != null }
        waitFor { activity.findViewById<ImageView>(R.id.prof_img).drawable is BitmapDrawable }

        update(activity)
        waitFor { prefs.GetProfilePic()!!.isNotEmpty() }
        // The uploaded URL keeps the picked file's base name, with any word-character extension
        // after compression, under the server's uploads path.
        assertTrue(prefs.GetProfilePic(), prefs.GetProfilePic()!!.matches(Regex("https://api\\.example/uploads/face\\.\\w+")))
    }

    @Test
    fun leavingWhileTheProfileLoadsClosesItsDialog() {
        signIn()
        val screen = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        settle()
        screen.get().navView.selectedItemId = R.id.navigation_profile
        val profile = { screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? ProfileFragment }
        waitFor { profile()?.view != null }
        // Waits for the first fetch and its dialog to finish, so the held pull is the only request
        // in flight.
        settle()
        // The next fetch is answered only once the screen is gone.
        val hold = CountDownLatch(1)
        // Replacing the fragment's mAPIService after the first fetch means only the pull waits on
        // the latch.
        profile()!!.mAPIService = api(answering("""{"status":"success","message":""}""", hold))
        pull(screen.get())
        assertFalse(leaving(screen).isShowing)
        // Releases the blocked call so its thread ends after the activity is gone.
        hold.countDown()
    }

    @Test
    fun updatingBeforeAnyProfileIsLoadedAsksForTheName() {
        // Not signed in, the fetch is refused and no profile is loaded.
        val activity = openProfile()
        // Waits for the refused fetch to finish, leaving the fields empty.
        settle()
        activity.findViewById<View>(R.id.edit_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.updateBtn).performClick()
        // The empty name is checked first, so its error is the one set.
        assertEquals("Invalid name", activity.findViewById<EditText>(R.id.nameEdttxt).error.toString())
    }

    @Test
    fun anEmptyNameOrEmailIsRefusedBeforeAnythingIsAsked() {
        val activity = editProfile()
        val name = activity.findViewById<EditText>(R.id.nameEdttxt)
        val email = activity.findViewById<EditText>(R.id.emailEdtTxt)
        val dialogs = ShadowDialog.getShownDialogs().size

        name.setText("")
        activity.findViewById<View>(R.id.updateBtn).performClick()
        assertEquals("Invalid name", name.error.toString())
        // The field in error also takes focus.
        assertTrue(name.hasFocus())

        name.setText("Anitha Kumari")
        email.setText("")
        activity.findViewById<View>(R.id.updateBtn).performClick()
        assertEquals("Invalid Email", email.error.toString())
        assertTrue(email.hasFocus())
        // Neither refusal opened the confirmation dialog, because the shown-dialog count is
        // unchanged.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    private fun profileRows(): List<String> {
        // Reads through Room's open helper with raw SQL, so the test does not depend on the DAO's
        // queries.
        val cursor = AppDatabase.get(RuntimeEnvironment.getApplication()).openHelper.readableDatabase.query("SELECT name FROM profileData")
        // use closes the cursor, and the sequence ends when moveToNext returns false.
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }
}
