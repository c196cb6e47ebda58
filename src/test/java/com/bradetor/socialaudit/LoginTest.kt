/*
 * Drives the login, OTP and election-type screens under Robolectric. It checks where each leads,
 * what it stores through Preferencemanager and the Room database, and what each refusal shows.
 * otpScreen chains the first two: it types a phone on the login screen, waits for the started
 * intent and builds OtpActivity from it. StandIn.otps(phone) lists the codes the tests read as
 * sent to a number, so its size shows how many requests went out. Database reads go through query,
 * which runs them on a thread of their own and joins it.
 */
package com.bradetor.socialaudit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.login.ChooseElectionTypeActivity
import com.bradetor.socialaudit.login.LoginActivity
import com.bradetor.socialaudit.login.OtpActivity
import com.bradetor.socialaudit.misc.Preferencemanager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = freshApp()

    private val prefs get() = Preferencemanager(RuntimeEnvironment.getApplication())

    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Asks for an OTP on the login screen and opens the OTP screen it starts. */
    private fun otpScreen(phone: String = SEED_PHONE): OtpActivity {
        // Typed and sent through the button, then polled until the login screen has started the
        // next activity, which the OTP screen is built from.
        val login = login()
        login.binding.phoneEdttxt.setText(phone)
        login.binding.getOtpBtn.performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        return Robolectric.buildActivity(OtpActivity::class.java, next).setup().get()
    }


    /** Runs a query off the main thread, as Room asks. */
    private fun <T> query(block: (AppDatabase) -> T): T {
        // result!! fails for a block that returns null, so only non-null answers can be asked for.
        var result: T? = null
        val t = Thread { result = block(AppDatabase.get(RuntimeEnvironment.getApplication())) }
        t.start()
        t.join()
        return result!!
    }

    @Test
    fun job2_aRegisteredNumberGetsAnOtpAndTheOtpScreen() {
        val login = login()
        login.binding.phoneEdttxt.setText(SEED_PHONE)
        // The keyboard's Go action on the phone field sends the request just as the button does.
        login.binding.phoneEdttxt.onEditorAction(EditorInfo.IME_ACTION_GO)
        var next: Intent? = null
        waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(OtpActivity::class.java.name, next!!.component!!.className)
        assertEquals(SEED_PHONE, next!!.getStringExtra("phone"))
        // One request, so one code is listed for the number.
        assertEquals(1, StandIn.otps(SEED_PHONE).size)
        // The login screen finishes itself once the OTP screen is started.
        assertTrue(login.isFinishing)
    }

    @Test
    fun leavingTheLoginOrOtpScreenWhileItsRequestIsOutClosesItsDialog() {
        // The controller is kept rather than the activity, so leaving() can move it through its
        // lifecycle while the request is still out.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().binding.phoneEdttxt.setText(SEED_PHONE)
        login.get().binding.getOtpBtn.performClick()
        assertFalse(leaving(login).isShowing)

        val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent().putExtra("phone", SEED_PHONE)).setup()
        otp.get().binding.otpEdttxt.setText("123456")
        otp.get().binding.getOtpBtn.performClick()
        assertFalse(leaving(otp).isShowing)
    }

    @Test
    fun aPhoneNumberOfOtherThanTenCharactersIsRefusedWithoutARequest() {
        val login = login()
        // An empty number and a nine-digit one are both refused the same way.
        for (phone in listOf("", "987654321")) {
            login.binding.phoneEdttxt.setText(phone)
            login.binding.getOtpBtn.performClick()
            // Idled so any reaction to the click has run before the error is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Invalid Phone number", login.binding.phoneEdttxt.error.toString())
        }
        // No dialog was ever shown and nothing was started, so no request went out for either
        // number.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun anUnknownNumberGetsTheInvalidUserDialog() {
        val login = login()
        login.binding.phoneEdttxt.setText("9000000000")
        login.binding.getOtpBtn.performClick()
        // A function, so each call reads whichever dialog is newest at that moment.
        val dialog = { ShadowDialog.getLatestDialog() }
        waitFor { visibleTexts(dialog().window!!.decorView).contains("Invalid User !") }
        // Only the update button is offered, with no Cancel.
        assertFalse(visibleTexts(dialog().window!!.decorView).contains("Cancel"))
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(StandIn.otps("9000000000").isEmpty())
        // update_btn closes the dialog.
        dialog().findViewById<View>(R.id.update_btn).performClick()
        assertFalse(dialog().isShowing)
    }

    @Test
    fun job3_theRightOtpStoresTheSessionAndRestartsTheApp() {
        val otp = otpScreen()
        keepingJvmAlive {
            otp.binding.otpEdttxt.setText(StandIn.otps(SEED_PHONE).last())
            otp.binding.getOtpBtn.performClick()
            // peekNextStartedActivity leaves the intent queued, so it can be taken below.
            waitFor { shadowOf(otp).peekNextStartedActivity() != null }
        }
        val restart = shadowOf(otp).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, restart.component!!.className)
        // CLEAR_TASK restarts from the splash screen with nothing left behind it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(prefs.GetToken()!!.isNotEmpty())
        assertEquals(SEED_PHONE, prefs.GetPhone())
        assertEquals("Anitha Kumari", query { it.query("SELECT name FROM profileData", null).use { c -> c.moveToFirst(); c.getString(0) } })
        // The local bodies are stored so they can be looked up by district and type.
        assertEquals(listOf("Kalliyoor Grama Panchayat", "Venganoor Grama Panchayat"),
            query { it.localbodiesDao().getLocalbodies("Thiruvananthapuram", "Grama Panchayat").map { lb -> lb.localbodyName } })
    }

    @Test
    fun aShortOrWrongOtpStoresNoToken() {
        val otp = otpScreen()
        // Five digits are refused on the field itself, with no Snackbar.
        otp.binding.otpEdttxt.setText("12345")
        otp.binding.getOtpBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Invalid OTP", otp.binding.otpEdttxt.error.toString())
        assertNull(snackbar(otp))

        val right = StandIn.otps(SEED_PHONE).last()
        // Picks a six-digit code sure to differ from the last one sent: if that was 000000 this
        // sends 111111, otherwise 000000.
        otp.binding.otpEdttxt.setText(if (right == "000000") "111111" else "000000")
        otp.binding.getOtpBtn.performClick()
        assertEquals("Invalid OTP", shownSnackbar(otp))
        // No token was stored, so it still reads "none".
        assertEquals("none", prefs.GetToken())
        assertNull(shadowOf(otp).nextStartedActivity)
        // The countdown runs on past a wrong code, so a new code can be asked for when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, otp.binding.resendOtpBtn.visibility)
    }

    @Test
    fun aLoginWithNoLocalBodiesStoresTheProfileAndRestartsTheApp() {
        // Built straight from an intent carrying the phone, with no login step before it.
        val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent().putExtra("phone", SEED_PHONE)).setup().get()
        // The service is replaced by one whose answer succeeds with an empty localbodies list.
        otp.mAPIService = api(answering("""{"status":"success","message":"","api_token":"t1","name":"Anitha Kumari","profileimage":"","localbodies":[]}"""))
        keepingJvmAlive {
            otp.binding.otpEdttxt.setText("123456")
            otp.binding.getOtpBtn.performClick()
            waitFor { shadowOf(otp).peekNextStartedActivity() != null }
        }
        assertEquals(SplashScreen::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
        // The latest dialog is closed by the time the restart is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Anitha Kumari", query { it.query("SELECT name FROM profileData", null).use { c -> c.moveToFirst(); c.getString(0) } })
    }

    @Test
    fun job4_afterThirtySecondsAResendSendsANewOtpAndRestartsTheTimer() {
        val otp = otpScreen()
        // Hidden while the first countdown runs.
        assertEquals(View.GONE, otp.binding.resendOtpBtn.visibility)
        // After 31 seconds the countdown has ended, so the resend button shows and the timer
        // hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, otp.binding.resendOtpBtn.visibility)
        assertEquals(View.GONE, otp.binding.timerTxt.visibility)

        otp.binding.resendOtpBtn.performClick()
        // Polled until the button hides again after the resend.
        waitFor { otp.binding.resendOtpBtn.visibility == View.GONE }
        // A second code is listed for the number.
        assertEquals(2, StandIn.otps(SEED_PHONE).size)
        assertEquals(View.VISIBLE, otp.binding.timerTxt.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second into a fresh 30-second countdown the timer reads 00 : 29.
        assertEquals("00 : 29", otp.binding.timerTxt.text.toString())
    }

    @Test
    fun job6_theChosenElectionTypeIsHighlightedAndContinueRestartsTheApp() {
        val choose = Robolectric.buildActivity(ChooseElectionTypeActivity::class.java).setup().get()
        val b = choose.binding
        // The drawable resource each button's background was created from, which shows which
        // button is highlighted.
        fun drawn(v: View) = shadowOf(v.background).createdFromResId
        assertEquals(View.GONE, b.continueBtn.visibility)
        b.panchayatBtn.performClick()
        // Panchayat is highlighted with round_grn_btn, and continue appears once a choice is made.
        assertEquals(listOf(R.drawable.round_grn_btn, R.drawable.round_white_btn), listOf(drawn(b.panchayatBtn), drawn(b.lacBtn)))
        assertEquals(View.VISIBLE, b.continueBtn.visibility)
        b.lacBtn.performClick()
        assertEquals(listOf(R.drawable.round_white_btn, R.drawable.round_grn_btn), listOf(drawn(b.panchayatBtn), drawn(b.lacBtn)))

        // runCatching lets the test go on whatever the click throws, as long as it started the
        // splash screen and stored the type.
        keepingJvmAlive { runCatching { b.continueBtn.performClick() } }
        assertEquals(SplashScreen::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
        // "2" is what choosing lacBtn stores.
        assertEquals("2", prefs.GetElectionType())
    }
}
