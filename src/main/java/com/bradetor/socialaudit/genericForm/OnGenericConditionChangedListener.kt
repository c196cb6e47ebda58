/*
 * Callback receiving a changed form field with its value and flag.
 */
package com.bradetor.socialaudit.genericForm

interface OnGenericConditionChangedListener{
     fun onGenericConditionChangedListener(genericFormFields: GenericFormFields, value : String, checked: Boolean)
}
