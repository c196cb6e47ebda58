/*
 * Drives NotificationActivity under Robolectric against the seeded local api server that freshApp
 * starts before each test. Each test builds the screen, then runs the main looper through waitFor
 * until the adapter, a dialog or a Snackbar reaches the state it checks, and reads the screen back
 * with visibleTexts. A test that needs stored notifications calls signIn first, because without a
 * stored token the server refuses the fetch. Other tests replace the activity's mAPIService with a
 * client from answering, which controls both the reply and when it arrives.
 */
package com.bradetor.socialaudit

import android.view.View
import android.widget.Button
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardFragment
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Runs create, start and resume with no intent extras, so the first load has already been sent
     * when the activity is returned.
     */
    private fun notifications() = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

    private fun NotificationActivity.rows(): List<View> {
        // Robolectric draws no frames, so the recycler is measured and laid out by hand to create
        // its rows.
        binding.notifctnRecycler.measure(0, 0)
        binding.notifctnRecycler.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // every row must fit in the 1920 height or the !! throws.
        return (0 until adapter.itemCount).map { binding.notifctnRecycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun theBellListsTheUsersNotificationsNewestFirstAndARowOpensItsMessage() {
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as DashboardFragment).binding.notificationBtn.performClick()
        // The bell's startActivity is only recorded by the shadow, so the test builds
        // NotificationActivity itself from that recorded intent.
        val intent = shadowOf(dashboard).nextStartedActivity
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        waitFor { activity.adapter.itemCount == 3 }
        // Their own and those for all; another user's (N3) is not listed.
        assertEquals(listOf(
            listOf("App update", "Forms can now be saved as drafts and submitted later.", "2024-06-05 17:15:00"),
            listOf("Beneficiaries assigned", "Five beneficiaries of Nemom Block are assigned to you. Sync the list to start.", "2024-06-02 09:30:00"),
            listOf("Ward sabha reports due", "Submit the ward sabha report of this quarter before the last date.", "2024-06-01 10:00:00")),
            activity.rows().map { visibleTexts(it) })
        assertEquals(View.GONE, activity.binding.emptyContainer.visibility)

        // The second row is the middle notification by date; tapping it opens a dialog with only
        // that message and an OK button.
        activity.rows()[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Five beneficiaries of Nemom Block are assigned to you. Sync the list to start.", "OK"),
            visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<Button>(R.id.ok_btn).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun leavingWhileTheNotificationsLoadClosesTheDialog() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        // Without a sign-in the first load is refused, and waiting for its Snackbar ensures that
        // load is over before the client is swapped.
        shownSnackbar(screen.get())
        // The next load is answered only once the screen is gone.
        val hold = CountDownLatch(1)
        // The latch blocks the interceptor on an OkHttp thread, so the pulled load is still
        // pending and its dialog still shows when the activity is destroyed.
        screen.get().mAPIService = api(answering("""{"status":"success","message":""}""", hold))
        pull(screen.get().binding.swiperefresh)
        assertFalse(leaving(screen).isShowing)
        // Opening the latch lets the blocked call finish instead of leaving its thread parked
        // after the test.
        hold.countDown()
    }

    @Test
    fun aSuccessWithoutAResultClosesTheDialogAndShowsNoNotifications() {
        val activity = notifications()
        shownSnackbar(activity)
        activity.mAPIService = api(answering("""{"status":"success","message":"No notifications"}"""))
        pull(activity.binding.swiperefresh)
        // The newest dialog after the pull is the loading dialog that the pull opened.
        val loading = ShadowDialog.getLatestDialog()
        waitFor { !loading.isShowing }
        assertEquals(View.VISIBLE, activity.binding.emptyContainer.visibility)
    }

    @Test
    fun aRefusedFetchShowsTheServersMessageOverWhatIsStored() {
        val empty = notifications()
        // With no token and nothing in Room, the refusal message and the empty view both show.
        assertEquals("Your session is not valid; please log in again", shownSnackbar(empty))
        assertEquals(View.VISIBLE, empty.binding.emptyContainer.visibility)
        assertEquals(listOf("No notifications"), visibleTexts(empty.binding.emptyContainer))

        signIn()
        val loaded = notifications()
        waitFor { loaded.adapter.itemCount == 3 }
        // After a signed-in load has stored three rows, this token makes the server refuse the
        // next load while those rows stay in Room.
        Preferencemanager(RuntimeEnvironment.getApplication()).SetToken("expired")
        val stale = notifications()
        assertEquals("Your session is not valid; please log in again", shownSnackbar(stale))
        waitFor { stale.adapter.itemCount == 3 }
        // The stored rows are still listed under the refusal's Snackbar, so the empty view stays
        // hidden.
        assertEquals(View.GONE, stale.binding.emptyContainer.visibility)
    }
}
