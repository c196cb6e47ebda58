/*
 * Asks the server for an OTP for a ten-character phone number, then hands that number to
 * OtpActivity. onCreate wires the OTP button, the keyboard Go action and the privacy link.
 * RequestOtp shows a blocking progress dialog, sends the number through APIService.getOtp, and
 * closes the dialog in both callbacks before acting on the reply. A status of "success" moves on
 * to OtpActivity, "Invalid user" opens the invalidUser dialog, and any other status or HTTP error
 * shows a Snackbar on binding.container.
 */
package com.bradetor.socialaudit.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ActivityLoginBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.WebActivity
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

class LoginActivity : AppCompatActivity() {


    lateinit var binding: ActivityLoginBinding
    /**
     * Built once in onCreate from ApiUtils and used by every RequestOtp call.
     */
    lateinit var mAPIService: APIService
    lateinit var preferencemanager: Preferencemanager

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        preferencemanager = Preferencemanager(this)

        mAPIService = ApiUtils.getAPIService()

        binding.getOtpBtn.setOnClickListener {
            // length() counts the characters in the field, so only exactly ten pass. Shorter or
            // longer input sets an error on the field and no request is sent.
            if (binding.phoneEdttxt.length() == 10) {
                RequestOtp()

            } else {
                binding.phoneEdttxt.error = "Invalid Phone number"
            }
        }

        binding.privacyPolicyBtn.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebActivity::class.java)
            intent.putExtra("title", "Privacy & Policy")
            // The page address comes from the terms_conditions string resource and is passed as
            // the url extra next to a fixed title.
            intent.putExtra("url", resources.getString(R.string.terms_conditions))
            startActivity(intent)
        }

        // The keyboard's Go action goes through the same length check by clicking getOtpBtn.
        // Returning true marks the action as handled, and any other action returns false.
        binding.phoneEdttxt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.getOtpBtn.performClick()
                return@OnEditorActionListener true
            }
            false
        })
    }


    /**
     * Each call inflates and shows its own progress dialog. The callbacks below are the only
     * places that close it.
     */
    fun RequestOtp() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)

        alertDialog.show()
        alertDialog.dismissWhenDestroyed(lifecycle)
        // requireNonNull throws if the dialog has no window, so the safe call after it never
        // skips. The window's default background is swapped for a transparent one.
        Objects.requireNonNull(alertDialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The number is read from the field at send time, and read again on success for the phone
        // extra.
        mAPIService.getOtp(binding.phoneEdttxt.text.toString())
            .enqueue(object : Callback<LoginResponse?> {

                override fun onResponse(
                    call: Call<LoginResponse?>,
                    response: Response<LoginResponse?>
                ) {

                    // isSuccessful is true for HTTP 2xx codes. The status string in the body then
                    // picks the branch.
                    if (response.isSuccessful) {
                        if (response.body()!!.status.equals("success")) {
                            val intent = Intent(
                                this@LoginActivity,
                                OtpActivity::class.java
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                            intent.putExtra("phone", binding.phoneEdttxt.text.toString())
                            startActivity(intent)
                            // finish() removes this screen, so going back from OtpActivity does
                            // not return to the login form.
                            finish()
                        }
                        else if(response.body()!!.status.equals("Invalid user")) {
                            invalidUser()
                        }
                        else {
                            Snackbar.make(
                                binding.container,
                                response.body()!!.message.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        Log.i(
                            "TAG",
                            "post submitted to API." + response.body().toString()
                        )
                    } else {
                        // For non-2xx replies, the HTTP reason phrase from response.message() is
                        // shown.
                        Snackbar.make(
                            binding.container,
                            response.message().toString(),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                    // Placed after all three status branches, so the dialog closes on every
                    // successful HTTP reply, including after finish().
                    alertDialog.dismiss()

                }


                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                    alertDialog.dismiss()
                    // Failures are sorted by the throwable's text. Text containing "timeout" shows
                    // a Snackbar and calls RequestOtp again, which opens a new dialog and resends.
                    // "Unable to resolve host" is reported as no connection, and anything else
                    // shows the throwable's message.
                    if (t.toString().contains("timeout")) {
                        Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT)
                            .show()
                        RequestOtp()
                    } else if (t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(
                            binding.container,
                            "No Internet, Sync when connected",
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        Snackbar.make(binding.container, t.message.toString(), Snackbar.LENGTH_SHORT)
                            .show()
                    }

                }
            })
    }


    /**
     * Shows a non-cancelable notice built from the dialog_update layout, reusing its title and
     * message views for the invalid-user text.
     */
    private fun invalidUser() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.dialog_update, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        Objects.requireNonNull(alertDialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title_txt: TextView = dialogView.findViewById(R.id.title_txt)
        val message_txt: TextView = dialogView.findViewById(R.id.message_txt)
        title_txt.text = "Invalid User !"
        message_txt.text = "രെജിസ്റ്റർ ചെയ്തിട്ടുള്ളവർക്ക് മാത്രം പ്രവേശനം. " +
                "ദയവായി താങ്കളുടെ Resource Person നെ ബന്ധപ്പെടുക."
        // update_btn only closes the dialog and cancel_btn is hidden. With setCancelable(false)
        // blocking Back and outside taps, this button is the only way out.
        val button: Button = dialogView.findViewById(R.id.update_btn)
        button.setOnClickListener { v ->
            alertDialog.dismiss()
        }
        val cancelbutton: Button = dialogView.findViewById(R.id.cancel_btn)
        cancelbutton.visibility = View.GONE
    }
}
