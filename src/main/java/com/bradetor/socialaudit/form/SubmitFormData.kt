/*
 * Builds a multipart submission from the adapter's current fields, with local image and file
 * answers as file parts and all other answers as one JSON text part, and sends it with the stored
 * token and form ids. On a "success" reply the form is stored as complete and the draft count is
 * lowered if needed; every outcome shows a snackbar and closes the progress dialog.
 */
package com.bradetor.socialaudit.form

import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.google.android.material.snackbar.Snackbar

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal fun FormFragment.submitFormData(submitBoolean: Ref.BooleanRef, alrtd: AlertDialog?) {
    val fields: List<FormFields> = adapter.currentList
    val fileBody = ArrayList<MultipartBody.Part>()
    val formData = JSONObject()
    for (field in fields) {
        // This is set true for each field, so after a non-empty list the request is always sent;
        // with an empty list it keeps the caller's value.
        submitBoolean.element = true
        // Image and file fields never enter the JSON, even when no part is added for them.
        if (field.type == "image" || field.type == "file") {
            val file = File(field.user_input_value)
            // Only local files are uploaded; already uploaded ones are kept as URLs
            if (field.user_input_value.isNotEmpty() && !field.user_input_value.contains("https://")) {
                val newfile = MultipartBody.Part.createFormData(
                    field.name,
                    file.name,
                    RequestBody.create(MediaType.parse("image/*"), file)
                )
                fileBody.add(newfile)
            }
        } else if (field.type == "checkbox-group") {
            // Checkbox groups send mcvalues instead of user_input_value.
            formData.put(field.name, field.mcvalues)
        } else {
            formData.put(field.name, field.user_input_value)
        }
    }
    val finalString: String = formData.toString()
    if (submitBoolean.element) {
        // The parts go in this order: files, token, beneficiaryId, formId, then the JSON answers.
        mAPIService.submitForm(
            fileBody,
            RequestBody.create(MediaType.parse("text/plain"), preferencemanager.GetToken()),
            RequestBody.create(MediaType.parse("text/plain"), assignedForms.beneficiaryId),
            RequestBody.create(MediaType.parse("text/plain"), assignedForms.formId),
            RequestBody.create(MediaType.parse("text/plain"), finalString),
        )
            .enqueue(object : Callback<BeneficiaryDataResponse> {
                override fun onResponse(call: Call<BeneficiaryDataResponse?>, response: Response<BeneficiaryDataResponse?>) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == "success") {
                            // Marks the form complete. The draft count is decreased only when the
                            // form was a draft, as saving increased it only then.
                            val wasDraft = assignedForms.isDraft
                            assignedForms.isDraft = false
                            assignedForms.formStatus = "Complete"
                            viewModel.updateForm(assignedForms)
                            if (wasDraft) {
                                viewModel.decreaseDraftCount(assignedForms.beneficiaryId)
                            }
                            viewModel.isDraft().value = false
                            Snackbar.make(binding.container, "Form Submitted Successfully", Snackbar.LENGTH_SHORT).show()
                        } else {
                            // The server answered with a status other than "success": its message
                            // is shown and the stored form stays unchanged.
                            Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                        }
                        Log.i("TAG", "post submitted to API." + response.body().toString())
                    } else {
                        // On an HTTP error the status message is shown, and the stored form is
                        // untouched.
                        Snackbar.make(binding.container, response.message().toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    // This runs after every response branch.
                    if (alrtd != null) {
                        if (alrtd.isShowing) {
                            alrtd.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<BeneficiaryDataResponse?>, t: Throwable) {
                    if (alrtd != null) {
                        if (alrtd.isShowing) {
                            alrtd.dismiss()
                        }
                    }

                    // Failures are sorted by the throwable's text, and the stored form is not
                    // changed on failure.
                    if (t.toString().contains("timeout")) {
                        Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                    } else if (t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(binding.container, "No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                    } else  {
                        Snackbar.make(binding.container, t.message.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
