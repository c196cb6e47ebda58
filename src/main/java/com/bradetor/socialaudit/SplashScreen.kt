/*
 * Shows the splash layout for three seconds, then opens the dashboard if both a token and a phone
 * number are stored, or the login screen if either is missing. On each start it first sets the
 * dashboard sync preference to "0". onDestroy cancels the timer.
 */
package com.bradetor.socialaudit

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity

import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.login.LoginActivity
import com.bradetor.socialaudit.misc.Preferencemanager

class SplashScreen : AppCompatActivity() {
    lateinit var preferencemanager: Preferencemanager
    lateinit var countDownTimer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        preferencemanager = Preferencemanager(this)
        // This runs on every launch, before the timer starts, so the flag is always "0" by the
        // time either next screen opens.
        preferencemanager.SetDashboardSync("0")

        // The timer runs for 3000 ms with 1000 ms ticks. onTick does nothing, so onFinish is the
        // only callback that matters.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Both values must be non-null and non-empty. For example, a stored token with an
                // empty phone still goes to login. Each branch calls finish, so Back from the next
                // screen does not return here.
                if (preferencemanager.GetToken() != null && preferencemanager.GetToken()!!.isNotEmpty() && preferencemanager.GetPhone() != null && preferencemanager.GetPhone()!!.isNotEmpty()) {
                    startActivity(Intent(this@SplashScreen, DashboardActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this@SplashScreen, LoginActivity::class.java))
                    finish()
                }
            }

        }.start()
    }

    override fun onDestroy() {
        // Back or a finish during the delay ends the timer, so it opens no screen afterwards.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
