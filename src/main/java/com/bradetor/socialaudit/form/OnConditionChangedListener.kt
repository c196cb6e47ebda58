/*
 * Callback for field changes; compressActualImage passes "loadFile" and true.
 */
package com.bradetor.socialaudit.form

interface OnConditionChangedListener {
    fun onConditionChangedListener(formFields: FormFields, value: String, checked: Boolean)
}
