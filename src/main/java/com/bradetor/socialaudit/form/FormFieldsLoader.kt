/*
 * Replaces the view model's field list with the saved fields of this beneficiary's assigned form.
 */
package com.bradetor.socialaudit.form

internal suspend fun FormFragment.loadFormFieldsList() {
    viewModel.formFieldsMutableList.value = viewModel.getFormFields2(assignedForms.beneficiaryId, assignedForms.formId).toMutableList()
}
