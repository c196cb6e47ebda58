/*
 * Walks the fields in list order, checking only required ones for an empty value. On the first
 * required, empty field that has any visibility flag set, it closes the optional dialog, shows a
 * snackbar naming the field and stops. Each field handled before that point adds one to cnt. The
 * dialog is dismissed once more at the end, whether the loop stopped early or not.
 */
package com.bradetor.socialaudit.genericForm

import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

// Counts fields that pass; stops at the first required, visible field left empty.
fun validateFormFields(list: List<GenericFormFields>, cnt: Ref.IntRef, ald: AlertDialog?,activity: GenricFormActivity){

    // For example, with three fields where the second is required, empty and shown as a text
    // field, cnt rises by one, "Please enter <label>" appears, and the third field is never
    // checked. If no field stops the loop, cnt rises by exactly list.size.
    for (formfields in list) {
        // A null required counts the field as passing, the same as false.
        if (formfields.required != null) {
            if (formfields.required!!) {
                // Only an empty string fails, so whitespace counts as a value.
                if (formfields.user_input_value.isEmpty()) {
                    // The visibility flags are tested in a fixed order, but every branch does the
                    // same thing, so the order only decides which flag matched, not the outcome.
                    if (formfields.textareavisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.textfieldvisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.numberfieldisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.spinnervisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }

                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.checkboxvisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }

                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.radiovisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.imagevisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.filevisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.locationvisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }else if (formfields.datevisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }
                    else if (formfields.districtvisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }
                    else if (formfields.lsgtypevisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }
                    else if (formfields.lsgvisibility){
                        if (ald != null && ald.isShowing){
                            ald.dismiss()
                        }
                        showRequiredFieldMessage(activity, formfields)
                        break
                    }
                    else{
                        // A required, empty field with no visibility flag set counts as passing,
                        // so it does not stop the loop.
                        cnt.element++
                    }


                }else{
                    cnt.element++
                }
            }else{
                cnt.element++
            }
        }else{
            cnt.element++
        }

    }

    // This runs even after an early break; if a branch already closed the dialog, isShowing is
    // false and nothing is dismissed twice.
    if (ald != null && ald.isShowing){
        ald.dismiss()
    }

}

/**
 * Chooses the wording from the field type: pick-style types (image, file, select, radio and
 * checkbox groups, district, lsgtype, lsg) get "Please select", and all others get "Please enter",
 * each followed by the field's label.
 */
private fun showRequiredFieldMessage(activity: GenricFormActivity, it: GenericFormFields) {
    if (it.type == "image" || it.type == "file" || it.type =="select"
        || it.type == "radio-group" || it.type == "checkbox-group"
        || it.type == "district" || it.type == "lsgtype" || it.type == "lsg") {
        Snackbar.make(activity.binding.container, "Please select ${it.label}", Snackbar.LENGTH_SHORT).show()
    } else {
        Snackbar.make(activity.binding.container, "Please enter ${it.label}", Snackbar.LENGTH_SHORT).show()
    }
}
