/*
 * Saves every field and the form itself as a draft through the view model while a dialog is shown,
 * confirms with a "Saved" snackbar, and then clicks the submit button from code.
 */
package com.bradetor.socialaudit.genericForm

import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

fun saveFormDraft(alertDialog: AlertDialog, list: List<GenericFormFields>, activity: GenricFormActivity) {
    alertDialog.show()
    for (field in list) {
        activity.viewModel.updateField(field)
    }
    activity.genericForm.isDraft = true
    activity.viewModel.updateForm(activity.genericForm)
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    Snackbar.make(activity.binding.container, "Saved", Snackbar.LENGTH_SHORT).show()
    activity.viewModel.isDraft.value = true
    activity.binding.submitBtn.callOnClick()
}
