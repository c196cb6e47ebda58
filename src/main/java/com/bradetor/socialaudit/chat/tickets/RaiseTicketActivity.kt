/*
 * Collects a support ticket's subject, type and message, plus an optional attached file, and posts
 * them as one multipart request. The submit button checks the inputs in order and calls submitData
 * only when all of them pass. The shared file field is set by the picker result, cleared by the
 * clear button, and read by submitData when the request is built. Picking goes through
 * openGallery, which either launches the picker or shows a permission dialog whose button starts
 * the permission request; that request's callback then opens the picker or shows the dialog again.
 * A "success" status finishes the activity, and every other outcome dismisses the progress dialog
 * and shows a Snackbar.
 */
package com.bradetor.socialaudit.chat.tickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ActivityRaiseTicketBinding
import com.bradetor.socialaudit.form.BeneficiaryDataResponse
import com.bradetor.socialaudit.misc.FileUtil
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.misc.grantableStoragePermissions
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils

import java.io.File
import java.io.IOException
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RaiseTicketActivity : AppCompatActivity() {

    lateinit var binding: ActivityRaiseTicketBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var mAPIService: APIService
    /**
     * Attachment chosen through the picker; while it is null, no file part is added to the
     * request.
     */
    var file:File? = null
    /**
     * The same permission array is checked by hasPermissions and requested by the grant button in
     * permissionDialog.
     */
    var permissions = grantableStoragePermissions()


    /**
     * Launched both from openGallery and from the permission callback, so both routes share this
     * single result handler.
     */
    private val startForResultFile =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                try {
                    // If the copy throws IOException, file is not reassigned and the views below
                    // keep their previous state.
                    file = FileUtil.from(this, intent!!.data)
                    binding.fileNameTxt.text = file!!.name.toString()
                    // Hiding the chooser while showing the clear button keeps exactly one of the
                    // two visible after a successful pick.
                    binding.fileChooserBtn.visibility = View.GONE
                    binding.fileClrBtn.visibility = View.VISIBLE
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Any denied permission shows the explanation dialog again. An empty result map leaves granted
     * true and opens the picker.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            var granted:Boolean = true
            for (entry in map.entries) {
                Log.d("DEBUG", "${entry.key} = ${entry.value}")
                // A single denied entry turns granted to false, so every requested permission must
                // be granted for the picker to open.
                if (!entry.value){
                    granted = false
                }
            }
            if (granted){
                // This is the same picker intent that openGallery builds when the permissions are
                // already granted.
                val fileIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fileIntent.setType("*/*")
                startForResultFile.launch(fileIntent )
            } else {
                permissionDialog()
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raise_ticket)
        preferencemanager = Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.submitBtn.setOnClickListener {
            // Fields are checked as subject, then type, then message, and only the first failing
            // check is reported. For example, the subject "ab" has length 2 and fails, even when
            // the message is valid.
            if (binding.subjectEdttxt.text.toString().length < 3){
                binding.subjectEdttxt.requestFocus()
                Snackbar.make(binding.container,"Please enter subject (minimum 3 characters)",
                    Snackbar.LENGTH_SHORT).show()
            } else if (binding.typeSpinner.selectedItemPosition == 0){
                binding.typeSpinner.requestFocus()
                Snackbar.make(binding.container,"Please select a type",
                    Snackbar.LENGTH_SHORT).show()
            } else if (binding.messageEdttxt.text.toString().length < 3){
                binding.messageEdttxt.requestFocus()
                Snackbar.make(binding.container,"Please enter message (minimum 3 characters)",
                    Snackbar.LENGTH_SHORT).show()
            } else {
                submitData()
            }

        }

        binding.fileClrBtn.setOnClickListener {
            // Clearing sets file to null and empties the name label, so the next submit sends no
            // attachment part.
            if (binding.fileClrBtn.visibility == View.VISIBLE ){
                binding.fileClrBtn.visibility = View.GONE
                binding.fileChooserBtn.visibility = View.VISIBLE
                file = null
                binding.fileNameTxt.text = ""
            } else {
                binding.fileClrBtn.visibility = View.VISIBLE
                binding.fileChooserBtn.visibility = View.GONE
            }

        }


    }

    /**
     * Shows a progress dialog, builds the parts, and enqueues the call; each callback branch
     * dismisses that dialog before it shows feedback.
     */
    private fun submitData() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(lifecycle)
        alertDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When no file is chosen, the list is still sent to raiseTicket, just empty.
        val dataList = ArrayList<MultipartBody.Part?>()
        if (file != null) {
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file!!)
            // The part goes under the form field "supporting_doc" and uses the picked file's own
            // name as its filename.
            val body = MultipartBody.Part.createFormData(
                "supporting_doc", file!!.name, requestFile
            )
            dataList.add(body)
        }
        // After the file parts come four text/plain bodies in this order: the stored token, the
        // selected type text, the message, and the subject. This order has to match the parameter
        // order of raiseTicket.
        mAPIService.raiseTicket(
            dataList,
            RequestBody.create(MediaType.parse("text/plain"), preferencemanager.GetToken()),
            RequestBody.create(
                MediaType.parse("text/plain"),
                binding.typeSpinner.selectedItem.toString()
            ),
            RequestBody.create(
                MediaType.parse("text/plain"),
                binding.messageEdttxt.text.toString()
            ),
            RequestBody.create(
                MediaType.parse("text/plain"),
                binding.subjectEdttxt.text.toString()
            )
        ).
        enqueue(object : Callback<BeneficiaryDataResponse?> {
            override fun onResponse(
                call: Call<BeneficiaryDataResponse?>,
                response: Response<BeneficiaryDataResponse?>
            ) {
                // isSuccessful covers only HTTP 2xx responses, and the body's status string then
                // separates success from a rejection reported by the server.
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        alertDialog.dismiss()
                        Toast.makeText(
                            this@RaiseTicketActivity,
                            "Ticket Raised Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The activity closes only on this path; on every other outcome it stays
                        // open so the user can retry.
                        this@RaiseTicketActivity.finish()
                    } else {
                        alertDialog.dismiss()
                        // A rejection shows the server's own message text.
                        Snackbar.make(
                            binding.container,
                            "" + response.body()!!
                                .message, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    alertDialog.dismiss()
                    // A non-2xx response shows the HTTP status message instead of any body
                    // content.
                    Snackbar.make(binding.container, response.message(), Snackbar.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<BeneficiaryDataResponse?>, t: Throwable) {
                alertDialog.dismiss()
                // The failure is classified by the exception's text: a string that contains
                // "timeout" shows "Timeout", and "Unable to resolve host" is treated as no
                // network. Anything else shows t.message, which prints as "null" when the
                // throwable has no message.
                if (t.toString().contains("timeout")) {
                    Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                } else if (t.toString().contains("Unable to resolve host")) {
                    Snackbar.make(
                        binding.container, "No Internet, Sync when connected",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    Snackbar.make(binding.container, t.message.toString(), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        })

    }


    /**
     * The permission check comes before the picker, and any missing permission shows the
     * explanation dialog instead of requesting permissions directly.
     */
    fun openGallery(view: View) {
        if(!hasPermissions(this, *permissions)){
            permissionDialog()
        }
        else {
            val fileIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            fileIntent.setType("*/*")
            startForResultFile.launch(fileIntent )
        }
    }

    /**
     * Returns true only when every listed permission is granted, so an empty array also yields
     * true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * The request starts only from the grant button; cancelling the dialog leaves the picker
     * closed and nothing requested.
     */
    private fun permissionDialog(){
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_permission, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(true)
        val grantBtn : Button = dialogView.findViewById(R.id.grant_btn)
        grantBtn.setOnClickListener {
            // The results come back in the requestMultiplePermissions callback, which then either
            // opens the picker or shows this dialog again.
            requestMultiplePermissions.launch(permissions)
            alertDialog.dismiss()
        }
    }
}
