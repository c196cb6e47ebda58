/*
 * Checks required fields in order and stops at the first visible one left empty, naming it in a
 * snackbar; the progress dialog is dismissed either way.
 */
package com.bradetor.socialaudit.form

import androidx.appcompat.app.AlertDialog

import com.google.android.material.snackbar.Snackbar

import kotlin.jvm.internal.Ref

/**
 * errorCount goes up once for each field passed before that stop, so it reaches fields.size only
 * when nothing is missing; for example, fields [filled, empty required visible, filled] leave it
 * at 1.
 */
internal fun FormFragment.validateRequiredFields(fields: List<FormFields>, errorCount: Ref.IntRef, alrtd: AlertDialog?) {
    for (field in fields) {
        if (field.required == true && field.user_input_value.isEmpty()) {
            // A required field whose visibility flags are all false does not block and counts as
            // passed.
            if (field.textareavisibility || field.textfieldvisibility || field.numberfieldisibility || field.spinnervisibility || field.checkboxvisibility || field.radiovisibility || field.imagevisibility || field.filevisibility || field.locationvisibility || field.datevisibility || field.districtvisibility || field.lsgtypevisibility || field.lsgvisibility || field.lacvisibility) {
                if (alrtd != null) {
                    if (alrtd.isShowing) {
                        alrtd.dismiss()
                    }
                }
                // Choice-style types get "select" wording, and typed inputs get "enter".
                if (field.type == "image" || field.type == "file" || field.type == "select" || field.type == "radio-group" || field.type == "checkbox-group" || field.type == "district" || field.type == "lsgtype" || field.type == "lsg" || field.type == "lac") {
                    Snackbar.make(
                        binding.container,
                        "Please select ${field.label}",
                        Snackbar.LENGTH_SHORT,
                    ).show()
                } else {
                    Snackbar.make(
                        binding.container,
                        "Please enter ${field.label}",
                        Snackbar.LENGTH_SHORT,
                    ).show()
                }
                // Stopping here keeps it to one snackbar per check and freezes errorCount.
                break
            } else {
                errorCount.element++
            }
        } else {
            errorCount.element++
        }
    }
    if (alrtd != null) {
        if (alrtd.isShowing) {
            alrtd.dismiss()
        }
    }
}
