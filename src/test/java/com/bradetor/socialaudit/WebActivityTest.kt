/*
 * Robolectric tests for WebActivity, the screen that shows an in-app web page. The first test
 * clicks each info link on the login, OTP and dashboard settings screens, then starts WebActivity
 * from the intent that click produced. It checks the toolbar title and that the loaded URL is the
 * link's string resource. The second test calls the page's WebViewClient with made-up load errors.
 * It checks which bundled error page, toast and progress bar state follow each error.
 */
package com.bradetor.socialaudit

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.login.LoginActivity
import com.bradetor.socialaudit.login.OtpActivity
import com.bradetor.socialaudit.misc.WebActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Before
    fun setUp() = freshApp()

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * setup() runs the activity through its launch lifecycle with the given intent, so the title
     * and url extras of a clicked link reach it.
     */
    private fun page(intent: Intent): WebActivity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

    @Test
    fun job5_eachInfoLinkOpensItsTitledPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent().putExtra("phone", SEED_PHONE)).setup().get()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        settle()
        dashboard.navView.selectedItemId = R.id.navigation_settings
        // Idling the main looper runs the work posted by the tab selection, so the settings
        // containers below can be found and clicked.
        shadowOf(Looper.getMainLooper()).idle()
        // links and expected pair by position through zip; for example, the fourth link,
        // about_container on the dashboard, must open a page titled "About" loading
        // R.string.about.
        val links = listOf(
            login to R.id.privacy_policy_btn, otp to R.id.privacy_policy_btn, dashboard to R.id.privacy_container,
            dashboard to R.id.about_container, dashboard to R.id.faq_container)
        val expected = listOf(
            "Privacy & Policy" to R.string.terms_conditions, "Privacy & Policy" to R.string.terms_conditions,
            "Privacy & Policy" to R.string.terms_conditions, "About" to R.string.about, "FAQ" to R.string.faq)
        for ((link, want) in links.zip(expected)) {
            link.first.findViewById<View>(link.second).performClick()
            // nextStartedActivity removes the intent from that activity's shadow, so each pass
            // sees only its own click, even when one activity is clicked three times.
            val intent = shadowOf(link.first).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            val web = page(intent)
            assertFalse(web.isFinishing)
            assertTrue(visibleTexts(web.toolbar).contains(want.first))
            assertEquals(context.getString(want.second), shadowOf(web.webview).lastLoadedUrl)
        }
    }

    @Test
    fun aPageErrorLoadsTheBundledErrorPage() {
        val web = page(Intent().putExtra("title", "About").putExtra("url", context.getString(R.string.about)))
        val client = shadowOf(web.webview).webViewClient
        // page becomes isForMainFrame, with true by default, so one helper can fake both a failed
        // sub-resource and a failed main page; the error code is always -2.
        fun fail(description: String, page: Boolean = true) = client.onReceivedError(web.webview,
            object : WebResourceRequest {
                override fun getUrl() = Uri.parse(context.getString(R.string.about))
                override fun isForMainFrame() = page
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            },
            object : WebResourceError() {
                override fun getErrorCode() = -2
                override fun getDescription() = description
            })
        // A failed image or script leaves the loaded page as it is.
        fail("net::ERR_NAME_NOT_RESOLVED", page = false)
        assertEquals(context.getString(R.string.about), shadowOf(web.webview).lastLoadedUrl)
        assertNull(ShadowToast.getTextOfLatestToast())
        for ((description, asset) in listOf("net::ERR_INTERNET_DISCONNECTED" to "error_internet.html", "net::ERR_CONNECTION_REFUSED" to "error_other.html")) {
            fail(description)
            assertEquals("file:///android_asset/$asset", shadowOf(web.webview).lastLoadedUrl)
            // Opening the asset fails if the error page named in the URL is not bundled with the
            // app.
            context.assets.open(asset).close()
        }
        assertEquals("Something went wrong.. Please try again later..", ShadowToast.getTextOfLatestToast())

        // The progress bar stays visible after an error page load until onPageFinished reports it
        // done.
        assertEquals(View.VISIBLE, web.progress_bar.visibility)
        client.onPageFinished(web.webview, "file:///android_asset/error_other.html")
        assertEquals(View.GONE, web.progress_bar.visibility)
    }
}
