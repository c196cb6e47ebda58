/*
 * Saves each field and the form as a draft, raising the beneficiary's draft count only on its
 * first draft save.
 */
package com.bradetor.socialaudit.form

internal fun FormFragment.saveDraftFields(fields: List<FormFields>) {
    for (field in fields) {
        viewModel.updateField(field)
    }
    if (!assignedForms.isDraft) {
        assignedForms.isDraft = true
        viewModel.increaseDraftCount(assignedForms.beneficiaryId)
    }
    viewModel.updateForm(assignedForms)
    viewModel.isDraft().value = true
}
