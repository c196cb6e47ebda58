package com.bradetor.socialaudit.form

internal suspend fun FormFragment.loadFormFieldsList() {
    val mutableList = viewModel.formFieldsMutableList
    // Replaces the whole list with the stored fields for this beneficiary and form.
    mutableList.value = viewModel.getFormFields2(assignedForms.beneficiaryId, assignedForms.formId).toMutableList()
}
