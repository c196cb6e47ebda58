package com.bradetor.socialaudit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apiserver.ApiServer
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.ioThread
import com.bradetor.socialaudit.login.OtpActivity
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import com.bradetor.socialaudit.network.RetrofitClient
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Paths
import java.security.Permission
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The stand-in api.php server, reached through the JVM's HTTP proxy settings as the app's BASE_URL stays. */
object StandIn {
    private var server: ApiServer? = null
    private var console = ByteArrayOutputStream()
    var port = 0
        private set

    /** A new stand-in holding only its seed data. */
    fun fresh() {
        // Retrofit hands its callbacks to the main looper only on an Android VM, as on a device;
        // it asks once per sandbox, so this precedes every test's first call.
        System.setProperty("java.vm.name", "Dalvik")
        server?.stop()
        console = ByteArrayOutputStream()
        server = ApiServer(Paths.get("stubs/server/apiserver/seed.json"), PrintStream(console, true))
        port = server!!.start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", port.toString())
    }

    /** The OTPs the stand-in printed for this number, where the person running it reads them. */
    fun otps(phone: String): List<String> =
        Regex("OTP for $phone: (\\d+)").findAll(console.toString()).map { it.groupValues[1] }.toList()
}

/**
 * What each test starts from: a fresh stand-in and an empty database. The app keeps its database
 * in a static that outlives a test's application, and the screens an earlier test left open would
 * sync again on seeing their tables emptied, so each test empties them through a connection of
 * its own.
 */
fun freshApp() {
    StandIn.fresh()
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    val clear = Thread { AppDatabase.get(RuntimeEnvironment.getApplication()).clearAllTables() }
    clear.start()
    clear.join()
}

const val SEED_PHONE = "9876543210"

/** Runs the main looper, where Retrofit, Room and coroutines deliver, until [done] holds. */
fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** A progress dialog's content: a spinner, or the count of a download. */
private fun View.showsProgress(): Boolean = this is ProgressBar || id == R.id.progress_txt ||
    (this is ViewGroup && (0 until childCount).any { getChildAt(it).showsProgress() })

/** Whether a list handed to an adapter is still being compared with the shown one (on the differs' shared pool) before it shows. */
private fun listBeingCompared(): Boolean {
    val pool = AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }.get(null) as ThreadPoolExecutor?
    return pool != null && (pool.activeCount > 0 || pool.queue.isNotEmpty())
}

/** Whether the writes the app has queued on its IO thread are all stored, waiting up to a second for them. */
private fun writesStored(): Boolean {
    val stored = CountDownLatch(1)
    ioThread { stored.countDown() }
    return stored.await(1, TimeUnit.SECONDS)
}

/**
 * Waits as a user must before the next tap, tab or answer: runs the main looper, its clock moving
 * on, until the dialog on top (if any) is no progress dialog, the rebuilt list shows and the app's
 * writes are stored, twice in a row, and [done] holds.
 */
fun settle(timeoutMs: Long = 60000, done: () -> Boolean = { true }) {
    var quietBefore = false
    waitFor(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val quiet = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.showsProgress() != true &&
            !listBeingCompared() && writesStored()
        (quiet && quietBefore && done()).also { quietBefore = quiet }
    }
}

/** Runs [block], refusing the Runtime.exit(0) with which the app restarts itself, so the JVM lives on. */
fun <T> keepingJvmAlive(block: () -> T): T {
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {
            if (perm.name.startsWith("exitVM")) throw SecurityException("exit refused by the test")
        }
    })
    try {
        return block()
    } finally {
        System.setSecurityManager(previous)
    }
}

/** Logs in as a user does: OtpActivity with the OTP the stand-in printed, until the token is stored. */
fun signIn(phone: String = SEED_PHONE) {
    val context = RuntimeEnvironment.getApplication()
    val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent(context, OtpActivity::class.java).putExtra("phone", phone)).setup().get()
    val sent = StandIn.otps(phone).size
    otp.RequestOtp()
    waitFor { StandIn.otps(phone).size > sent }
    keepingJvmAlive {
        otp.binding.otpEdttxt.setText(StandIn.otps(phone).last())
        otp.binding.getOtpBtn.performClick()
        waitFor { Preferencemanager(context).GetPhone() == phone && shadowOf(otp).nextStartedActivity != null }
    }
}

/**
 * Taps the toolbar menu's [item] until it starts a screen, as a user taps again, and returns what
 * it started: the dashboard starts the drill-down only once it has read the stored dashboard back.
 */
fun Activity.startedFromMenu(item: Int): Intent {
    val menu = findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
    waitFor { assertTrue(menu.performIdentifierAction(item, 0)); shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity
}

/** What a pull delivers: the refresh listener the screen set (the widget calls it when its spinner animation ends, which Robolectric does not draw). */
fun pull(layout: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The text of the Snackbar the screen shows, if any. */
fun snackbar(activity: Activity): String? =
    activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** The text of the Snackbar the screen shows, once one shows. */
fun shownSnackbar(activity: Activity): String {
    waitFor { snackbar(activity) != null }
    return snackbar(activity)!!
}

/** The visible texts of a screen, in layout order. */
fun visibleTexts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
    return own + children
}

/** A client whose every call is answered [json], once [hold] opens, as a server that sends it would answer. */
fun answering(json: String, hold: CountDownLatch = CountDownLatch(0)): OkHttpClient = OkHttpClient.Builder().addInterceptor {
    hold.await()
    okhttp3.Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()
}.build()

/** The app's api, reached through [client]. */
fun api(client: OkHttpClient): APIService = RetrofitClient.getClient(ApiUtils.BASE_URL).newBuilder().client(client).build().create(APIService::class.java)

/** Leaves [screen] as Back or a turn does, while the dialog on top shows; returns that dialog. */
fun leaving(screen: ActivityController<*>): Dialog {
    val showing = ShadowDialog.getLatestDialog()
    screen.pause().stop().destroy()
    return showing
}
