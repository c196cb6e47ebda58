/*
 * Connects one form-field row layout to a FormFields object. It shows the input container for each
 * field type that the object flags as visible, fills labels, hints and the typed value, and copies
 * edits from four edit fields back into that same object. A call to setFormField, directly or
 * through setVariable with id 5, stores the object, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the dirty bits, reads
 * every getter once, turns the booleans into View.VISIBLE or View.GONE and writes them to the
 * views. Only bit 0x2 also attaches the text watchers, so one shared user_input_value is both
 * shown and edited through several views.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;

import com.bradetor.socialaudit.R;

/**
 * Besides the views handed to the superclass, this class keeps unnamed text views, four inverse
 * listeners, the bound mFormField and the mDirtyFlags bit set. Every read and write of mDirtyFlags
 * after construction happens inside a synchronized(this) block.
 */
public class FormFieldViewItemBindingImpl extends FormFieldViewItemBinding  {

    /**
     * No included layouts take part in binding, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives layout ids of views that carry no binding expression a fixed slot in the bindings
     * array, so mapBindings stores each of them where the private constructor reads it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes that the private constructor casts, for example
        // the spinner at 66 and the location chooser button at 76. Changing one side without the
        // other hands the wrong view to the wrong field, or fails the cast.
        sViewsWithIds.put(R.id.spinner, 66);
        sViewsWithIds.put(R.id.district_spinner, 67);
        sViewsWithIds.put(R.id.lsgtype_spinner, 68);
        sViewsWithIds.put(R.id.lsg_spinner, 69);
        sViewsWithIds.put(R.id.lac_constituency_spinner, 70);
        sViewsWithIds.put(R.id.radio_group, 71);
        sViewsWithIds.put(R.id.imageview, 72);
        sViewsWithIds.put(R.id.camera_btn, 73);
        sViewsWithIds.put(R.id.gallery_btn, 74);
        sViewsWithIds.put(R.id.file_name_txt, 75);
        sViewsWithIds.put(R.id.location_chooser_btn, 76);
    }
    // views
    private final android.widget.TextView mboundView12;
    /**
     * All 28 unnamed text views form pairs n and n+1, such as 2 and 3 or 62 and 63.
     * executeBindings shows or hides the first of each pair by the field's required flag and
     * writes the field label into the second.
     */
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView31;
    private final android.widget.TextView mboundView32;
    private final android.widget.TextView mboundView35;
    private final android.widget.TextView mboundView36;
    private final android.widget.TextView mboundView39;
    private final android.widget.TextView mboundView40;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView44;
    private final android.widget.TextView mboundView47;
    private final android.widget.TextView mboundView48;
    private final android.widget.TextView mboundView51;
    private final android.widget.TextView mboundView52;
    private final android.widget.TextView mboundView56;
    private final android.widget.TextView mboundView57;
    private final android.widget.TextView mboundView62;
    private final android.widget.TextView mboundView63;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener dateFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in dateField. It reads the current text and stores it as the
        // field's user input, so the model follows what the user types. mFormField is first copied
        // to a local, so a setFormField on another thread cannot swap it between the null check
        // and the call. When no FormFields is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mFormField.user_input_value
            //         is mFormField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateField);
            // localize variables for thread safety
            // mFormField
            com.bradetor.socialaudit.form.FormFields mFormField = FormFieldViewItemBindingImpl.this.mFormField;
            // mFormField != null
            boolean mFormFieldJavaLangObjectNull = false;



            mFormFieldJavaLangObjectNull = (mFormField) != (null);
            if (mFormFieldJavaLangObjectNull) {




                // The text is stored as a String, with no parsing or trimming at this point.
                mFormField.setUser_input_value(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back as for dateField, but for textArea. All four edit fields write the one
     * user_input_value, so whichever of them the user edits last decides the stored value.
     */
    private androidx.databinding.InverseBindingListener textAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormField.user_input_value
            //         is mFormField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textArea);
            // localize variables for thread safety
            // mFormField
            com.bradetor.socialaudit.form.FormFields mFormField = FormFieldViewItemBindingImpl.this.mFormField;
            // mFormField != null
            boolean mFormFieldJavaLangObjectNull = false;



            mFormFieldJavaLangObjectNull = (mFormField) != (null);
            if (mFormFieldJavaLangObjectNull) {




                mFormField.setUser_input_value(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for textField, looked up in mFormField at the time of each change rather
     * than when the watcher was attached.
     */
    private androidx.databinding.InverseBindingListener textFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormField.user_input_value
            //         is mFormField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textField);
            // localize variables for thread safety
            // mFormField
            com.bradetor.socialaudit.form.FormFields mFormField = FormFieldViewItemBindingImpl.this.mFormField;
            // mFormField != null
            boolean mFormFieldJavaLangObjectNull = false;



            mFormFieldJavaLangObjectNull = (mFormField) != (null);
            if (mFormFieldJavaLangObjectNull) {




                mFormField.setUser_input_value(callbackArg_0);
            }
        }
    };
    /**
     * Write-back for textnumberField. The value stays a String like the others, and no numeric
     * conversion happens in this listener.
     */
    private androidx.databinding.InverseBindingListener textnumberFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormField.user_input_value
            //         is mFormField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textnumberField);
            // localize variables for thread safety
            // mFormField
            com.bradetor.socialaudit.form.FormFields mFormField = FormFieldViewItemBindingImpl.this.mFormField;
            // mFormField != null
            boolean mFormFieldJavaLangObjectNull = false;



            mFormFieldJavaLangObjectNull = (mFormField) != (null);
            if (mFormFieldJavaLangObjectNull) {




                mFormField.setUser_input_value(callbackArg_0);
            }
        }
    };


    /**
     * Asks mapBindings for an array of 77 slots, one more than the highest slot read (76). It then
     * passes that array to the private constructor, which casts each slot to its view type.
     */
    public FormFieldViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type at that slot. The arguments follow the superclass
     * field order, not slot order, which is why slot 73 comes first and slot 0, the root
     * container, comes third.
     */
    private FormFieldViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observed local fields. This is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[73]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Spinner) bindings[67]
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.ImageButton) bindings[64]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.Spinner) bindings[70]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageButton) bindings[76]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Spinner) bindings[69]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Spinner) bindings[68]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioGroup) bindings[71]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.Spinner) bindings[66]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[10]
            );
        // The views located through their layout tags have those tags set to null once found, so
        // the tag of each bound view ends up null.
        this.checkboxContainer.setTag(null);
        this.container.setTag(null);
        this.dateContainer.setTag(null);
        this.dateField.setTag(null);
        this.districtContainer.setTag(null);
        this.fileChooserBtn.setTag(null);
        this.fileClrBtn.setTag(null);
        this.fileContainer.setTag(null);
        this.helpBtn.setTag(null);
        this.helpBtn10.setTag(null);
        this.helpBtn11.setTag(null);
        this.helpBtn12.setTag(null);
        this.helpBtn13.setTag(null);
        this.helpBtn14.setTag(null);
        this.helpBtn2.setTag(null);
        this.helpBtn3.setTag(null);
        this.helpBtn4.setTag(null);
        this.helpBtn5.setTag(null);
        this.helpBtn6.setTag(null);
        this.helpBtn7.setTag(null);
        this.helpBtn8.setTag(null);
        this.helpBtn9.setTag(null);
        this.imageContainer.setTag(null);
        this.imgClrBtn.setTag(null);
        this.lacContainer.setTag(null);
        this.locationContainer.setTag(null);
        this.locationTxt.setTag(null);
        this.lsgContainer.setTag(null);
        this.lsgtypeContainer.setTag(null);
        // The unnamed text views are fields of this class rather than the superclass, so they are
        // cast from their slots here and their tags cleared the same way.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.paragraphTxt.setTag(null);
        this.radiogrpContainer.setTag(null);
        this.spinnerContainer.setTag(null);
        this.textArea.setTag(null);
        this.textField.setTag(null);
        this.textareaContainer.setTag(null);
        this.textfieldContainer.setTag(null);
        this.textnumberContainer.setTag(null);
        this.textnumberField.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        // That first pass both fills the views and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. Bit 0x2 passes both the 0x3 test for the view writes and the
     * 0x2 test for attaching watchers in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty set is overwritten, not ORed, because 0x2 alone already triggers every
                // update that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than binding immediately, so several changes in a row
        // can be folded into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears the set under the same lock
     * at its start, so this turns false as soon as a pass begins, before its views are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Accepts only variable id 5. Any other id returns false and leaves the binding untouched. If
     * id 5 arrives with an object that is not a FormFields, the cast throws ClassCastException
     * before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFormField((com.bradetor.socialaudit.form.FormFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, marks bit 0x1, notifies listeners of property 5 and schedules a rebind;
     * the views change only when executeBindings runs. Passing null is accepted: on the next pass
     * every per-type container and paragraphTxt becomes GONE, and the label and input text become
     * null.
     */
    @Override
    public void setFormField(com.bradetor.socialaudit.form.FormFields FormField) {
        // The listeners and executeBindings each copy this field into a local once per run, rather
        // than rereading it.
        this.mFormField = FormField;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending 0x2 from invalidateAll is kept and the watchers are
            // still attached on that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false for every id, because no local field is observed. A change made inside an
     * already bound FormFields reaches the views only after a later setFormField or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One bind pass. It computes every visibility, text and length from the current FormFields,
     * writes them all when bit 0x1 or 0x2 is set, and attaches the text watchers only when 0x2 is
     * set. Locals start at null, false or 0, and a null FormFields leaves them there.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setFormField that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formFieldUserInputValue = null;
        int formFieldDistrictvisibilityViewVISIBLEViewGONE = 0;
        int formFieldLsgvisibilityViewVISIBLEViewGONE = 0;
        int formFieldRadiovisibilityViewVISIBLEViewGONE = 0;
        int formFieldLsgtypevisibilityViewVISIBLEViewGONE = 0;
        int formFieldCheckboxvisibilityViewVISIBLEViewGONE = 0;
        // Reading mFormField once keeps the whole pass on the same object, even if setFormField
        // runs meanwhile.
        com.bradetor.socialaudit.form.FormFields formField = mFormField;
        boolean formFieldDistrictvisibility = false;
        boolean formFieldLsgvisibility = false;
        boolean formFieldRadiovisibility = false;
        boolean formFieldLsgtypevisibility = false;
        boolean formFieldCheckboxvisibility = false;
        int maxLength = 0;
        int formFieldUserInputValueEmptyViewVISIBLEViewGONE = 0;
        boolean formFieldParagraphvisibility = false;
        boolean formFieldLocationvisibility = false;
        boolean formFieldNumberfieldisibility = false;
        int formFieldNumberfieldisibilityViewVISIBLEViewGONE = 0;
        java.lang.String formFieldLabel = null;
        int formFieldLocationvisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer formFieldMaxlength = null;
        int formFieldLacvisibilityViewVISIBLEViewGONE = 0;
        int formFieldUserInputValueEmptyViewGONEViewVISIBLE = 0;
        boolean formFieldLacvisibility = false;
        boolean formFieldTextfieldvisibility = false;
        int formFieldTextfieldvisibilityViewVISIBLEViewGONE = 0;
        int formFieldTextareavisibilityViewVISIBLEViewGONE = 0;
        boolean formFieldImagevisibility = false;
        int formFieldFilevisibilityViewVISIBLEViewGONE = 0;
        int formFieldImagevisibilityViewVISIBLEViewGONE = 0;
        boolean formFieldUserInputValueEmpty = false;
        boolean formFieldFilevisibility = false;
        java.lang.String formFieldDescription = null;
        int formFieldSpinnervisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean formFieldRequired = null;
        int formFieldRequiredViewVISIBLEViewGONE = 0;
        boolean formFieldDescriptionEmpty = false;
        int formFieldDatevisibilityViewVISIBLEViewGONE = 0;
        int formFieldDescriptionEmptyViewGONEViewVISIBLE = 0;
        boolean formFieldDatevisibility = false;
        boolean formFieldTextareavisibility = false;
        boolean formFieldSpinnervisibility = false;
        int formFieldParagraphvisibilityViewVISIBLEViewGONE = 0;

        // Both the first bind (0x2) and a new FormFields (0x1) recompute everything. There are no
        // per-property bits, because no property of FormFields is observed on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FormFields every getter is skipped. All booleans stay false, and the
                // label, description, input, required and maxlength stay null.
                if (formField != null) {
                    // read formField.user_input_value
                    formFieldUserInputValue = formField.getUser_input_value();
                    // read formField.districtvisibility
                    formFieldDistrictvisibility = formField.getDistrictvisibility();
                    // read formField.lsgvisibility
                    formFieldLsgvisibility = formField.getLsgvisibility();
                    // read formField.radiovisibility
                    formFieldRadiovisibility = formField.getRadiovisibility();
                    // read formField.lsgtypevisibility
                    formFieldLsgtypevisibility = formField.getLsgtypevisibility();
                    // read formField.checkboxvisibility
                    formFieldCheckboxvisibility = formField.getCheckboxvisibility();
                    // read formField.paragraphvisibility
                    formFieldParagraphvisibility = formField.getParagraphvisibility();
                    // read formField.locationvisibility
                    formFieldLocationvisibility = formField.getLocationvisibility();
                    // read formField.numberfieldisibility
                    formFieldNumberfieldisibility = formField.getNumberfieldisibility();
                    // read formField.label
                    formFieldLabel = formField.getLabel();
                    // read formField.maxlength
                    formFieldMaxlength = formField.getMaxlength();
                    // read formField.lacvisibility
                    formFieldLacvisibility = formField.getLacvisibility();
                    // read formField.textfieldvisibility
                    formFieldTextfieldvisibility = formField.getTextfieldvisibility();
                    // read formField.imagevisibility
                    formFieldImagevisibility = formField.getImagevisibility();
                    // read formField.filevisibility
                    formFieldFilevisibility = formField.getFilevisibility();
                    // read formField.description
                    formFieldDescription = formField.getDescription();
                    // read formField.required
                    formFieldRequired = formField.getRequired();
                    // read formField.datevisibility
                    formFieldDatevisibility = formField.getDatevisibility();
                    // read formField.textareavisibility
                    formFieldTextareavisibility = formField.getTextareavisibility();
                    // read formField.spinnervisibility
                    formFieldSpinnervisibility = formField.getSpinnervisibility();
                }
            // Each ladder records the branch its condition took as one of a pair of bits above
            // 0x3. For example, districtvisibility true sets 0x8 and false sets 0x4. The 19 pairs
            // run up to 0x8000000000. They are set only on the local dirtyFlags and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldDistrictvisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // lsgvisibility uses 0x800000000 for true and 0x400000000 for false. The pairs are not
            // numbered in ladder order, so a new pair must pick two bits not yet used, for example
            // 0x10000000000 and 0x20000000000.
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldLsgvisibility) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldRadiovisibility) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldLsgtypevisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldCheckboxvisibility) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldParagraphvisibility) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldLocationvisibility) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldNumberfieldisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldLacvisibility) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldTextfieldvisibility) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // imagevisibility takes the lowest pair after 0x4 and 0x8: 0x20 when true, 0x10 when
            // false.
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldImagevisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldFilevisibility) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldDatevisibility) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldTextareavisibility) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldSpinnervisibility) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // A null input skips isEmpty and counts as not empty. So with no input at all,
                // fileChooserBtn is hidden and both clear buttons are shown.
                if (formFieldUserInputValue != null) {
                    // read formField.user_input_value.empty
                    formFieldUserInputValueEmpty = formFieldUserInputValue.isEmpty();
                }
            // One emptiness result feeds two opposite visibilities, so fileChooserBtn and the two
            // clear buttons are never shown together and never hidden together.
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldUserInputValueEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldUserInputValueEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read formField.districtvisibility ? VISIBLE : GONE
                formFieldDistrictvisibilityViewVISIBLEViewGONE = ((formFieldDistrictvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.lsgvisibility ? VISIBLE : GONE
                formFieldLsgvisibilityViewVISIBLEViewGONE = ((formFieldLsgvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.radiovisibility ? VISIBLE : GONE
                formFieldRadiovisibilityViewVISIBLEViewGONE = ((formFieldRadiovisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.lsgtypevisibility ? VISIBLE : GONE
                formFieldLsgtypevisibilityViewVISIBLEViewGONE = ((formFieldLsgtypevisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.checkboxvisibility ? VISIBLE : GONE
                formFieldCheckboxvisibilityViewVISIBLEViewGONE = ((formFieldCheckboxvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.paragraphvisibility ? VISIBLE : GONE
                formFieldParagraphvisibilityViewVISIBLEViewGONE = ((formFieldParagraphvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.locationvisibility ? VISIBLE : GONE
                formFieldLocationvisibilityViewVISIBLEViewGONE = ((formFieldLocationvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.numberfieldisibility ? VISIBLE : GONE
                formFieldNumberfieldisibilityViewVISIBLEViewGONE = ((formFieldNumberfieldisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.lacvisibility ? VISIBLE : GONE
                formFieldLacvisibilityViewVISIBLEViewGONE = ((formFieldLacvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.textfieldvisibility ? VISIBLE : GONE
                formFieldTextfieldvisibilityViewVISIBLEViewGONE = ((formFieldTextfieldvisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.imagevisibility ? VISIBLE : GONE
                formFieldImagevisibilityViewVISIBLEViewGONE = ((formFieldImagevisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.filevisibility ? VISIBLE : GONE
                formFieldFilevisibilityViewVISIBLEViewGONE = ((formFieldFilevisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.datevisibility ? VISIBLE : GONE
                formFieldDatevisibilityViewVISIBLEViewGONE = ((formFieldDatevisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.textareavisibility ? VISIBLE : GONE
                formFieldTextareavisibilityViewVISIBLEViewGONE = ((formFieldTextareavisibility) ? (View.VISIBLE) : (View.GONE));
                // read formField.spinnervisibility ? VISIBLE : GONE
                formFieldSpinnervisibilityViewVISIBLEViewGONE = ((formFieldSpinnervisibility) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(formField.maxlength)
                maxLength = androidx.databinding.ViewDataBinding.safeUnbox(formFieldMaxlength);
                // read safeUnbox(formField.required)
                boolean formFieldRequiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(formFieldRequired);
            // safeUnbox above turns a null maxlength into 0 and a null required into false. A
            // missing required value therefore hides every required-driven view, and a missing
            // maxlength passes 0 to setMaxLength.
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldRequiredBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // A null description also counts as not empty, so the help buttons stay visible.
                // Only a zero-length description makes the ternary below pick GONE for them.
                if (formFieldDescription != null) {
                    // read formField.description.empty
                    formFieldDescriptionEmpty = formFieldDescription.isEmpty();
                }
            // The pair 0x100000000 and 0x200000000 records this result and is the last ladder of
            // the pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(formFieldDescriptionEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read formField.user_input_value.empty ? VISIBLE : GONE
                formFieldUserInputValueEmptyViewVISIBLEViewGONE = ((formFieldUserInputValueEmpty) ? (View.VISIBLE) : (View.GONE));
                // read formField.user_input_value.empty ? GONE : VISIBLE
                formFieldUserInputValueEmptyViewGONEViewVISIBLE = ((formFieldUserInputValueEmpty) ? (View.GONE) : (View.VISIBLE));
                // read formField.required ? VISIBLE : GONE
                formFieldRequiredViewVISIBLEViewGONE = ((formFieldRequiredBoolean) ? (View.VISIBLE) : (View.GONE));
                // read formField.description.empty ? GONE : VISIBLE
                formFieldDescriptionEmptyViewGONEViewVISIBLE = ((formFieldDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Every view write happens here on bit 0x1 or 0x2. One user_input_value fills dateField,
        // locationTxt, paragraphTxt, textArea, textField and textnumberField, and the per-type
        // container visibilities decide which of them the user sees.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkboxContainer.setVisibility(formFieldCheckboxvisibilityViewVISIBLEViewGONE);
            this.dateContainer.setVisibility(formFieldDatevisibilityViewVISIBLEViewGONE);
            // For each edit field, setMaxLength and the hint come before setText, so the length
            // limit is already in place when the value is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.dateField, maxLength);
            this.dateField.setHint(formFieldLabel);
            // On the first pass the watcher is attached only later in this method, so the initial
            // text does not call back into FormFields. On later passes a changed value goes
            // through the attached watcher and the same string is written back into the bound
            // FormFields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateField, formFieldUserInputValue);
            this.districtContainer.setVisibility(formFieldDistrictvisibilityViewVISIBLEViewGONE);
            // Example: an input of zero length shows fileChooserBtn and hides fileClrBtn and
            // imgClrBtn; any non-empty input does the reverse.
            this.fileChooserBtn.setVisibility(formFieldUserInputValueEmptyViewVISIBLEViewGONE);
            this.fileClrBtn.setVisibility(formFieldUserInputValueEmptyViewGONEViewVISIBLE);
            this.fileContainer.setVisibility(formFieldFilevisibilityViewVISIBLEViewGONE);
            // The help buttons share one visibility taken from the description, whichever input
            // type is showing.
            this.helpBtn.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn10.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn11.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn12.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn13.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn14.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn2.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn3.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn4.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn5.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn6.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn7.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn8.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn9.setVisibility(formFieldDescriptionEmptyViewGONEViewVISIBLE);
            // imgClrBtn follows the same empty-input rule as fileClrBtn, independent of whether
            // imageContainer itself is visible.
            this.imageContainer.setVisibility(formFieldImagevisibilityViewVISIBLEViewGONE);
            this.imgClrBtn.setVisibility(formFieldUserInputValueEmptyViewGONEViewVISIBLE);
            this.lacContainer.setVisibility(formFieldLacvisibilityViewVISIBLEViewGONE);
            this.locationContainer.setVisibility(formFieldLocationvisibilityViewVISIBLEViewGONE);
            // locationTxt and paragraphTxt only display the shared input value. They get no
            // watcher, so nothing typed into them is written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTxt, formFieldUserInputValue);
            this.lsgContainer.setVisibility(formFieldLsgvisibilityViewVISIBLEViewGONE);
            this.lsgtypeContainer.setVisibility(formFieldLsgtypevisibilityViewVISIBLEViewGONE);
            // From here the unnamed pairs are filled: the first view of each pair gets the
            // required visibility and the second gets the label text. For example, with required
            // TRUE mboundView12 becomes VISIBLE, and mboundView13 shows the label.
            this.mboundView12.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, formFieldLabel);
            this.mboundView17.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, formFieldLabel);
            this.mboundView2.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, formFieldLabel);
            this.mboundView27.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, formFieldLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formFieldLabel);
            this.mboundView31.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, formFieldLabel);
            this.mboundView35.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, formFieldLabel);
            this.mboundView39.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, formFieldLabel);
            this.mboundView43.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, formFieldLabel);
            this.mboundView47.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, formFieldLabel);
            this.mboundView51.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, formFieldLabel);
            this.mboundView56.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, formFieldLabel);
            this.mboundView62.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView63, formFieldLabel);
            this.mboundView7.setVisibility(formFieldRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formFieldLabel);
            // paragraphTxt gets both the input value as text and its own visibility flag, with no
            // separate container.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paragraphTxt, formFieldUserInputValue);
            this.paragraphTxt.setVisibility(formFieldParagraphvisibilityViewVISIBLEViewGONE);
            this.radiogrpContainer.setVisibility(formFieldRadiovisibilityViewVISIBLEViewGONE);
            this.spinnerContainer.setVisibility(formFieldSpinnervisibilityViewVISIBLEViewGONE);
            // Unlike the paired text views, the edit fields show the label as a hint, which
            // disappears once they hold text.
            this.textArea.setHint(formFieldLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textArea, maxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, formFieldUserInputValue);
            this.textField.setHint(formFieldLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textField, maxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, formFieldUserInputValue);
            this.textareaContainer.setVisibility(formFieldTextareavisibilityViewVISIBLEViewGONE);
            this.textfieldContainer.setVisibility(formFieldTextfieldvisibilityViewVISIBLEViewGONE);
            this.textnumberContainer.setVisibility(formFieldNumberfieldisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textnumberField, maxLength);
            this.textnumberField.setHint(formFieldLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textnumberField, formFieldUserInputValue);
        }
        // Watchers are attached only when bit 0x2 is set, normally once after construction.
        // setFormField sets only 0x1, so a new FormFields reuses the attached watchers, which look
        // up mFormField at each change.
        if ((dirtyFlags & 0x2L) != 0) {

            // With null before, on and after callbacks, the watcher's only job is to call the
            // inverse listener on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateField, null, null, null, dateFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textArea, null, null, null, textAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textField, null, null, null, textFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textnumberField, null, null, null, textnumberFieldandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
