/*
 * Sends the current form to the server as one multipart request and reports the outcome in
 * snackbars. Local image and file paths become file parts. Checkbox groups add their multiple
 * values, and every other field adds its typed value, to one JSON object. That JSON goes as a text
 * part beside the user token and the form id. A success status stores the form as no longer a
 * draft, and the optional progress dialog is closed whichever callback runs.
 */
package com.bradetor.socialaudit.genericForm

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.form.BeneficiaryDataResponse
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun submitForm(activity: GenricFormActivity, submitBoolean: Ref.BooleanRef, alrtd: AlertDialog?) {
    val list = activity.adapter.currentList
    val parts = ArrayList<MultipartBody.Part>()
    val jsonObj = JSONObject()
    for (formfield in list) {
        // The flag is set for every field, so with one or more fields the request is always sent;
        // with an empty list it keeps the caller's value.
        submitBoolean.element = true
        if (formfield.type == "image" || formfield.type == "file") {
            val file = File(formfield.user_input_value)
            // Only local files are uploaded; already uploaded ones are remote URLs
            if (formfield.user_input_value.isNotEmpty() && !formfield.user_input_value.contains("https://")) {
                val body = RequestBody.create(MediaType.parse("image/*"), file)
                val filePart =
                    MultipartBody.Part.createFormData(formfield.name, file.name, body)
                parts.add(filePart)
            }
        } else if (formfield.type == "checkbox-group") {
            // Checkbox groups send their mcvalues instead of user_input_value.
            jsonObj.put(formfield.name, formfield.mcvalues)
        } else {
            jsonObj.put(formfield.name, formfield.user_input_value)
        }

    }
    val out = jsonObj.toString()
    if (submitBoolean.element) {
        // The arguments are the file parts, the token, the form id and the JSON string, each text
        // value as a text/plain body; for example, one text field named age holding 42 gives
        // {"age":"42"}.
        activity.mAPIService.submitGenericForm(
            parts,
            RequestBody.create(MediaType.parse("text/plain"), activity.preferencemanager.GetToken()),
            RequestBody.create(MediaType.parse("text/plain"), activity.genericForm.formId),
            RequestBody.create(MediaType.parse("text/plain"), out)
        )
            .enqueue(object : Callback<BeneficiaryDataResponse> {
                override fun onResponse(
                    call: Call<BeneficiaryDataResponse>,
                    response: Response<BeneficiaryDataResponse>
                ) {
                    if (response.isSuccessful) {
                        // An HTTP success can still carry a non-success status, and then the
                        // server's message is shown instead. Only "success" clears the draft flag
                        // on both the form and the view model and saves the form.
                        if (response.body()!!.status.equals("success")) {
                            activity.genericForm.isDraft = false
                            activity.viewModel.isDraft.value = false
                            activity.viewModel.updateForm(activity.genericForm)
                            Snackbar.make(
                                activity.binding.container,
                                "Form Submitted Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            Snackbar.make(
                                activity.binding.container,
                                response.body()!!.message.toString(),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        Log.i("TAG", "post submitted to API." + response.body())
                    } else {
                        // Non-2xx responses show the HTTP reason phrase.
                        Snackbar.make(
                            activity.binding.container,
                            response.message().toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    // The dialog is closed after every response, whatever its outcome.
                    if (alrtd != null) {
                        if (alrtd.isShowing) {
                            alrtd.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<BeneficiaryDataResponse>, t: Throwable) {
                    if (alrtd != null) {
                        if (alrtd.isShowing) {
                            alrtd.dismiss()
                        }
                    }
                    // Failures are sorted by the exception's text: a timeout, a failed host lookup
                    // (shown as no internet), or otherwise the raw message.
                    if (t.toString().contains("timeout")) {
                        Snackbar.make(activity.binding.container, "Timeout", Snackbar.LENGTH_SHORT)
                            .show()
                    } else if (t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(
                            activity.binding.container,
                            "No Internet, Sync when connected",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        Snackbar.make(
                            activity.binding.container,
                            t.message.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                }
            })
    }
}
