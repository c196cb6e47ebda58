/*
 * Drives the phone-login code step: a 30-second countdown gates the resend button, the entered
 * code is checked for length and sent with the phone number from the launching intent, and a
 * successful answer stores the token and phone, replaces the cached profile and local bodies, and
 * restarts the app. SubmitOtp and RequestOtp follow the same pattern: a blocking progress dialog,
 * an asynchronous Retrofit call, Snackbar messages for error statuses, and a retry by calling
 * themselves again when the failure text mentions a timeout. onCreate calls startCountdown first,
 * which assigns the timer that onDestroy later cancels.
 */
package com.bradetor.socialaudit.login

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileViewModel
import com.bradetor.socialaudit.databinding.ActivityOtpBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.WebActivity
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpActivity : AppCompatActivity() {
    lateinit var mAPIService: APIService
    /**
     * Sent unchanged with every verifyOtp call; this class never assigns it beyond its initial
     * value.
     */
    var fcmToken: String = ""
    private lateinit var profileViewModel: ProfileViewModel
    lateinit var binding: ActivityOtpBinding
    lateinit var preferencemanager: Preferencemanager
    /**
     * Assigned by each startCountdown call; the call in onCreate sets it before onDestroy can
     * cancel it.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * True from the first tick until onFinish; SubmitOtp reads it so it cancels only a timer that
     * is still ticking.
     */
    var isRunning: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        preferencemanager = Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()
        binding.resendOtpBtn.visibility = View.GONE
        startCountdown()

        binding.getOtpBtn.setOnClickListener {
            // Only the length is checked here: five characters show the field error, six or more
            // go to the server.
            if (binding.otpEdttxt.text.length < 6) {
                binding.otpEdttxt.setError("Invalid OTP")
            } else {
                SubmitOtp()
            }
        }
        binding.resendOtpBtn.setOnClickListener {
            RequestOtp()
        }
        // The keyboard's Go action is routed through the button click, so it gets the same length
        // check; other actions return false and keep their default handling.
        binding.otpEdttxt.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.getOtpBtn.performClick()
                handled = true
            }
            handled
        }
        // Opens WebActivity with a fixed title and the URL held in the terms_conditions string
        // resource.
        binding.privacyPolicyBtn.setOnClickListener(){
            var intent = Intent(this,WebActivity::class.java)
            intent.putExtra("title","Privacy & Policy");
            intent.putExtra("url", getResources().getString(R.string.terms_conditions));
            startActivity(intent);
        }

    }

    /**
     * Blocks the screen with a non-cancelable progress dialog and posts the phone, the typed code
     * and fcmToken to verifyOtp; the callback dismisses the dialog before showing any message.
     */
    fun SubmitOtp() {
        // Create custom dialog object
        val dialogBuilder = AlertDialog.Builder(this)
        // Inflate the progress layout
        val dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null)
        // Set dialog view to alert dialog
        dialogBuilder.setView(dialogView)
        // Create alert dialog object via builder
        val alertDialog = dialogBuilder.create()
        // Set the dialog is not cancelable
        alertDialog.setCancelable(false);
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(lifecycle)
        // The transparent window background leaves only the inflated progress layout visible.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The phone number comes from the "phone" extra that the launching intent must carry;
        // Retrofit runs this callback on the main thread, so it can update views directly.
        mAPIService.verifyOtp(intent.getStringExtra("phone"),binding.otpEdttxt.text.toString(),fcmToken)
            .enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    // isSuccessful covers HTTP 2xx only; the body's status string then decides
                    // between logging in and showing the server's message.
                    if (response.isSuccessful) {
                        if(response.body()!!.status == "success") {
                            // The countdown is cancelled only once the code is accepted, and only
                            // while it is still ticking; after a wrong code it runs on, so resend
                            // still appears when it ends.
                            if (isRunning) {
                                countDownTimer.cancel();
                            };
                            // Token and phone are saved first; the !! reads below throw if the
                            // body has no name, image or local-body list.
                            preferencemanager.SetToken(response.body()!!.api_token)
                            preferencemanager.SetPhone(intent.getStringExtra("phone"))

                            var profileData = ProfileData()
                            profileData.name = response.body()!!.name!!
                            profileData.image = response.body()!!.profileimage!!

                            val localbodies = response.body()!!.localbodies!!

                            // lifecycleScope ties this coroutine to the activity, so it stops if
                            // the screen is destroyed first.
                            lifecycleScope.launch {
                                var i=0
                                // Old local bodies are deleted before the new ones are
                                // inserted, so only the list from this login remains (none when
                                // it is empty). The steps run in order inside one coroutine.
                                profileViewModel.deleteLocalBodies()
                                profileViewModel.insert(profileData)
                                for (localBodyData in localbodies) {
                                    profileViewModel.insertLocalBodies(localBodyData)
                                    i += 1
                                }
                                if (i == localbodies.size) {
                                    alertDialog.dismiss()
                                    // Restart the app from its launch activity
                                    val packageManager: PackageManager = packageManager
                                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                                    val componentName = intent!!.component
                                    // makeRestartActivityTask builds an intent that clears the
                                    // task and starts the launch activity as its root; exit(0)
                                    // then ends this process, so the app comes back from a fresh
                                    // start.
                                    val mainIntent = Intent.makeRestartActivityTask(componentName)
                                    startActivity(mainIntent)
                                    Runtime.getRuntime().exit(0)
                                }
                            }
                        } else {
                            alertDialog.dismiss()
                            Snackbar.make(binding.container,response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                        }
                        // Logged for both status outcomes of a 2xx response.
                        Log.i("TAG", "post submitted to API." + response.body())
                    } else {
                        alertDialog.dismiss()
                        // For a non-2xx response, response.message() is the HTTP status text.
                        Snackbar.make(binding.container, response.message().toString(), Snackbar.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    alertDialog.dismiss()
                    // Errors are classed by the throwable's text. A timeout shows a message and
                    // calls SubmitOtp again, which opens a new dialog and resends the current
                    // field contents; each further timeout repeats this.
                    if (t.toString().contains("timeout")) {
                        Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                        SubmitOtp()
                    } else if (t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(
                            binding.container,
                            "No Internet, Sync when connected",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        Snackbar.make(binding.container, t.message.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
    }
    /**
     * Shows the timer, hides resend, and counts down 30 seconds in one-second ticks. With 29,500
     * ms left the label reads "00 : 29", because the integer division drops the remainder.
     */
    fun startCountdown() {
        binding.timerTxt.visibility = View.VISIBLE
        binding.resendOtpBtn.visibility = View.GONE
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isRunning = true;
                val value: Long = millisUntilFinished / 1000
                binding.timerTxt.text = "00 : $value"
            }
            // When time runs out, the resend button takes the timer's place and isRunning is
            // cleared.
            override fun onFinish() {
                binding.timerTxt.visibility = View.GONE
                binding.resendOtpBtn.visibility = View.VISIBLE
                isRunning = false;
            }
        }.start()
    }

    override fun onDestroy() {
        // The countdown holds this screen and updates its views, so it ends with it.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Asks the server to send a fresh code to the same phone. A success status restarts the
     * countdown, which hides resend again for 30 seconds.
     */
    fun RequestOtp() {
        // Create custom dialog object
        val dialogBuilder = AlertDialog.Builder(this)
        // Inflate the progress layout
        val dialogView = LayoutInflater.from(this).inflate(R.layout.progress, null)
        // Set dialog view to alert dialog
        dialogBuilder.setView(dialogView)
        // Create alert dialog object via builder
        val alertDialog = dialogBuilder.create()
        // Set the dialog is not cancelable
        alertDialog.setCancelable(false);
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(lifecycle)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAPIService.getOtp(intent.getStringExtra("phone")).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    if(response.body()!!.status == "success") {
                        startCountdown()
                    } else {
                        Snackbar.make(binding.container,response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    Log.i("TAG", "post submitted to API." + response.body())
                } else {
                    Snackbar.make(binding.container, response.message().toString(), Snackbar.LENGTH_SHORT).show()
                }
                // Dismissed after every response branch, whether the request succeeded or not.
                alertDialog.dismiss()
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                alertDialog.dismiss()
                // Same failure handling as SubmitOtp: a timeout retries this request, an
                // unresolved host shows the offline message, and anything else shows the
                // throwable's message.
                if(t.toString().contains("timeout")) {
                    Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                    RequestOtp()
                } else if (t.toString().contains("Unable to resolve host")) {
                    Snackbar.make(binding.container,"No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(binding.container, t.message.toString(), Snackbar.LENGTH_SHORT).show()
                }
            }
        })
    }
}
