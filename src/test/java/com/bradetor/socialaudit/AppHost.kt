package com.bradetor.socialaudit

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of the start command: with the stand-in server up, starts the activity the
 * manifest declares MAIN/LAUNCHER, as a launcher does, follows it to the screen the user lands on
 * and prints that screen's activity and visible texts. Not a test: surefire runs it only by name.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        StandIn.fresh()
        println("api.php stand-in on 127.0.0.1:${StandIn.port}")
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: android.app.Activity? = null
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Screen: " + activity!!.javaClass.name)
        visibleTexts(activity.window.decorView).forEach { println("  " + it) }
    }
}
