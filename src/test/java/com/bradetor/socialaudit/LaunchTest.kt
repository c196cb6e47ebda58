/*
 * Checks which screen the splash screen opens for a fresh install, a signed-in user, and a token
 * with no phone. landing() builds SplashScreen and reads the activity it started.
 */
package com.bradetor.socialaudit

import android.os.Looper
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.login.LoginActivity
import com.bradetor.socialaudit.misc.Preferencemanager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = freshApp()

    /**
     * The main looper's clock runs three seconds on so the splash screen's delayed start happens;
     * the !! fails if nothing was started by then.
     */
    private fun landing(): String {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun aFreshInstallLandsOnLoginAndASignedInUserOnTheDashboard() {
        assertEquals(LoginActivity::class.java.name, landing())
        signIn()
        assertEquals(DashboardActivity::class.java.name, landing())
    }

    @Test
    fun aTokenWithoutAPhoneStillLandsOnLogin() {
        // Only a token is stored, with no phone set.
        Preferencemanager(RuntimeEnvironment.getApplication()).SetToken("t")
        assertEquals(LoginActivity::class.java.name, landing())
    }
}
