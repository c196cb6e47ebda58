/*
 * Tests the support-ticket screens TicketListActivity, RaiseTicketActivity and ChatActivity,
 * against the seeded server or a client from answering. The private pull here also sets
 * isRefreshing before calling the listener, so a test can check that the screen turns the spinner
 * off again. The private snackbar runs the main looper before reading. laidOut measures and lays
 * out the whole window at 1080 by 4000, so RecyclerView rows exist as child views that can be
 * clicked and read. Chat screens receive a Tickets object as the serializable "data" extra, the
 * same extra the list puts on its intent when a row is tapped.
 */
package com.bradetor.socialaudit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradetor.socialaudit.chat.chat.ChatActivity
import com.bradetor.socialaudit.chat.tickets.RaiseTicketActivity
import com.bradetor.socialaudit.chat.tickets.TicketListActivity
import com.bradetor.socialaudit.chat.tickets.Tickets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class TicketTest {
    @Before
    fun setUp() = freshApp()

    /** Lays the screen out, as a frame would, so RecyclerView rows exist. */
    private fun laidOut(activity: Activity): View {
        val root = activity.window.decorView
        // EXACTLY specs force the window to that size whatever its content asks for, so every list
        // row used here fits and is laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return root
    }

    /** A pull as SwipeRefreshLayout reports it when the user lets go past the trigger. */
    private fun pull(swipe: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // SwipeRefreshLayout sets this itself when a real swipe passes the trigger, so the screen
        // must clear it when loading ends.
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun snackbar(activity: Activity): String? {
        // Runs posted work first, so a Snackbar shown by a click made just before is already
        // attached.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /**
     * Returns the controller so a test can pause and resume the list.
     */
    private fun openTickets() = Robolectric.buildActivity(TicketListActivity::class.java).setup()

    private fun openChat(ticketId: String, subject: String): ChatActivity {
        // Only the id and subject are set on the passed Tickets, which is enough for the chat to
        // load and show its title.
        val ticket = Tickets().apply { this.ticketId = ticketId; this.subject = subject }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("data", ticket)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTicketListLoadsOnResumeAndOpensRaiseAndChat() {
        signIn()
        val list = openTickets().get()
        // The seed data holds one ticket for this user.
        waitFor { list.adapter.itemCount == 1 }
        // The first three texts in the laid-out window belong to that one row.
        assertEquals(listOf("1", "Technical", "Photo upload fails"), visibleTexts(laidOut(list)).take(3))

        list.binding.fab.performClick()
        assertEquals(RaiseTicketActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        // This works only because laidOut above created the row as a child view of the recycler.
        list.binding.ticketsRecycler.getChildAt(0).performClick()
        val chat = shadowOf(list).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The intent carries the tapped ticket itself, not just its id.
        assertEquals("T1", (chat.getSerializableExtra("data") as Tickets).ticketId)
    }

    @Test
    fun leavingWhileTheListLoadsEndsTheLoadAndAnAnswerWithoutTicketsShowsTheEmptyView() {
        // Every load is answered, once the hold opens, as a server with no tickets for the user may answer.
        val hold = CountDownLatch(1)
        val client = answering("""{"status":"success","message":"No tickets yet"}""", hold)
        // Only create runs before mAPIService is replaced, so the first load, which resume starts,
        // already goes through the held client.
        val controller = Robolectric.buildActivity(TicketListActivity::class.java).create()
        val list = controller.get()
        list.mAPIService = api(client)
        controller.start().resume()
        val loading = ShadowDialog.getLatestDialog()
        // Pausing alone must close the loading dialog while the call is still blocked.
        controller.pause()
        assertFalse(loading.isShowing)
        hold.countDown()
        // Waits for the released call to finish so the check below covers its answer, which
        // arrives after the pause.
        waitFor { client.dispatcher().runningCallsCount() == 0 }
        // An answer that arrives after the pause shows no Snackbar.
        assertNull(snackbar(list))

        // Resuming reloads, and with the latch open the answer comes at once.
        controller.resume()
        val reloading = ShadowDialog.getLatestDialog()
        waitFor { !reloading.isShowing }
        // A success with no ticket list shows the empty view.
        assertEquals(View.VISIBLE, list.binding.emptyContainer.visibility)
    }

    @Test
    fun leavingWhileATicketIsSentClosesItsDialog() {
        val raise = Robolectric.buildActivity(RaiseTicketActivity::class.java).setup()
        raise.get().binding.subjectEdttxt.setText("GPS")
        // Index 2 is the type that the later test reads back as "Query".
        raise.get().binding.typeSpinner.setSelection(2)
        raise.get().binding.messageEdttxt.setText("Location stays off")
        raise.get().binding.submitBtn.performClick()
        // No sign-in is needed, because the activity is destroyed while its send is still showing
        // the dialog.
        assertFalse(leaving(raise).isShowing)
    }

    @Test
    fun aRaisedTicketWithItsFileShowsInTheListOnReturnAndOnPull() {
        signIn()
        val listController = openTickets()
        val list = listController.get()
        waitFor { list.adapter.itemCount == 1 }

        // This Android grants no legacy storage access, so the picker opens without asking for it.
        val raise = Robolectric.buildActivity(RaiseTicketActivity::class.java).setup().get()
        raise.binding.fileChooserBtn.performClick()
        val picker = shadowOf(raise).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // A small temporary file, removed when the JVM exits, serves as the chosen attachment.
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        shadowOf(raise).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(photo.name, raise.binding.fileNameTxt.text.toString())
        // Picking a file shows its name and the clear button.
        assertEquals(View.VISIBLE, raise.binding.fileClrBtn.visibility)

        raise.binding.subjectEdttxt.setText("GPS")
        raise.binding.typeSpinner.setSelection(2)
        raise.binding.messageEdttxt.setText("Location stays off")
        raise.binding.submitBtn.performClick()
        waitFor { raise.isFinishing }
        // A successful send finishes the screen and shows this toast.
        assertEquals("Ticket Raised Successfully", ShadowToast.getTextOfLatestToast())

        // The list loads on every resume, so pausing and resuming reloads it.
        listController.pause().resume()
        waitFor { list.adapter.itemCount == 2 }
        val raised = list.adapter.currentList.first { it.subject == "GPS" }
        assertEquals("Query", raised.type)
        // The server keeps the attachment under a path ending in the file's own name.
        assertTrue(raised.supportingFile.endsWith(photo.name))
        assertTrue(visibleTexts(laidOut(list)).containsAll(listOf("GPS", "Location stays off")))

        // A ticket raised elsewhere in the meantime shows after a pull.
        val other = Robolectric.buildActivity(RaiseTicketActivity::class.java).setup().get()
        other.binding.subjectEdttxt.setText("Second")
        other.binding.typeSpinner.setSelection(1)
        other.binding.messageEdttxt.setText("Another one")
        other.binding.submitBtn.performClick()
        waitFor { other.isFinishing }
        // The pull reloads, and the tap on submit elsewhere did not refresh this screen.
        pull(list.binding.swipeRefresh)
        waitFor { list.adapter.itemCount == 3 }
        // Loading ends with the spinner turned off by the screen.
        assertEquals(false, list.binding.swipeRefresh.isRefreshing)
    }

    @Test
    fun aTicketNeedsASubjectATypeAndAMessageOfThreeCharacters() {
        signIn()
        val raise = Robolectric.buildActivity(RaiseTicketActivity::class.java).setup().get()
        val b = raise.binding
        // Kept to show at the end that no new dialog opened.
        val before = ShadowDialog.getLatestDialog()
        b.subjectEdttxt.setText("ab")
        // Index 1 is a real type, and index 0 below counts as no type chosen.
        b.typeSpinner.setSelection(1)
        b.messageEdttxt.setText("Long enough")
        b.submitBtn.performClick()
        // The subject has 2 characters, one short of the minimum, so its check fails first.
        assertEquals("Please enter subject (minimum 3 characters)", snackbar(raise))
        assertTrue(b.subjectEdttxt.hasFocus())

        b.subjectEdttxt.setText("abc")
        b.typeSpinner.setSelection(0)
        b.submitBtn.performClick()
        // With the subject valid, the unselected type is refused next.
        assertEquals("Please select a type", snackbar(raise))

        b.typeSpinner.setSelection(1)
        b.messageEdttxt.setText("ab")
        b.submitBtn.performClick()
        // The message is checked last, with the same minimum of three characters.
        assertEquals("Please enter message (minimum 3 characters)", snackbar(raise))
        assertTrue(b.messageEdttxt.hasFocus())

        // No check passed, so no request started: submitData opens its progress dialog first.
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theChatLoadsSendsAndReloadsOnPullAndShowsAStaffResponder() {
        signIn()
        val reader = openChat("T1", "Photo upload fails")
        // The seeded ticket T1 holds two messages.
        waitFor { reader.adapter.itemCount == 2 }
        assertEquals("Photo upload fails", reader.binding.titleTxt.text.toString())

        // A second chat on the same ticket sends, while the first sees the message only after it
        // reloads.
        val writer = openChat("T1", "Photo upload fails")
        waitFor { writer.adapter.itemCount == 2 }
        writer.binding.msgEdttxt.setText("Wi-Fi works, thanks")
        writer.binding.sendBtn.performClick()
        waitFor { writer.adapter.itemCount == 3 }
        assertEquals("", writer.binding.msgEdttxt.text.toString())
        // After the answer, the field is cleared and the button is enabled again.
        assertTrue(writer.binding.sendBtn.isEnabled)
        laidOut(writer)
        // The third row is the sent message, which the list shows after the two loaded ones.
        val sent = writer.binding.chatRecycler.getChildAt(2)
        assertEquals(listOf("Wi-Fi works, thanks"), visibleTexts(sent).take(1))
        assertTrue(sent.findViewById<View>(R.id.userMessageTxt).isShown)
        // The user's own row shows the message view and hides the responder name.
        assertFalse(sent.findViewById<View>(R.id.responderNameTxt).isShown)

        pull(reader.binding.swipeRefresh)
        // The pull reloads the first chat, which then holds the message sent from the other one.
        waitFor { reader.adapter.itemCount == 3 }

        laidOut(reader)
        val before = ShadowDialog.getLatestDialog()
        reader.binding.chatRecycler.getChildAt(0).performClick()
        assertSame("the user's own row opens nothing", before, ShadowDialog.getLatestDialog())
        reader.binding.chatRecycler.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The staff row's dialog shows the responder's name and role joined by " , ", then their
        // phone.
        assertEquals("Help Desk , Support Officer", dialog.findViewById<TextView>(R.id.responder_name_txt).text.toString())
        assertEquals("04712000000", dialog.findViewById<TextView>(R.id.responder_phone_txt).text.toString())
    }

    @Test
    fun anEmptyChatMessageIsRefused() {
        signIn()
        val chat = openChat("T1", "Photo upload fails")
        waitFor { chat.adapter.itemCount == 2 }
        chat.binding.sendBtn.performClick()
        // An empty field is refused with an error on it.
        assertEquals("Enter a message", chat.binding.msgEdttxt.error.toString())
        // A send disables the button until its answer comes.
        assertTrue(chat.binding.sendBtn.isEnabled)
    }
}
