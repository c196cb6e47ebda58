/*
 * Binds one GenericFormFields model to a form-item layout that has a separate container for each
 * input kind, and shows only the containers whose model flags are true. setFormField stores the
 * model, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the instance lock, reads the model once, and pushes labels, hints, max lengths, text
 * and visibilities to the views. Four inverse listeners copy text typed into the date, text area,
 * text and number fields back into the model through setUser_input_value. The constructor collects
 * views into a 72-slot array and calls invalidateAll, so the first pass binds everything and
 * installs the text watchers.
 */
package com.bradetor.socialaudit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradetor.socialaudit.R;

/**
 * The view fields (checkboxContainer, dateField, helpBtn2 and so on) and mFormField are inherited
 * from GenericFormFieldViewItemBinding, because none of them is declared here. This class fills
 * those fields from the slot array and keeps them in step with the model.
 */
public class GenericFormFieldViewItemBindingImpl extends GenericFormFieldViewItemBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null here and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that carry an id but no binding expression, so
     * mapBindings can place them by id. Indices 62 to 71 follow the tagged views in slots 0 to 61,
     * which fills all 72 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // R.id.spinner lands in slot 62, and bindings[62] is cast to Spinner, while
        // R.id.camera_btn lands in slot 68 and is cast to ImageButton as the first view argument.
        sViewsWithIds.put(R.id.spinner, 62);
        sViewsWithIds.put(R.id.district_spinner, 63);
        sViewsWithIds.put(R.id.lsgtype_spinner, 64);
        sViewsWithIds.put(R.id.lsg_spinner, 65);
        sViewsWithIds.put(R.id.radio_group, 66);
        sViewsWithIds.put(R.id.imageview, 67);
        sViewsWithIds.put(R.id.camera_btn, 68);
        sViewsWithIds.put(R.id.gallery_btn, 69);
        sViewsWithIds.put(R.id.file_name_txt, 70);
        sViewsWithIds.put(R.id.location_chooser_btn, 71);
    }
    // views
    @NonNull
    private final TextView mboundView12;
    /**
     * These private TextViews have no id and come in pairs whose numbers run on, such as 2 and 3,
     * 7 and 8, up to 58 and 59. The first of each pair is shown or hidden by model.required, and
     * the second receives model.label. That makes 13 pairs, one per labelled input section.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView44;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final TextView mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final TextView mboundView58;
    @NonNull
    private final TextView mboundView59;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Runs when the date field's text changes and copies the current text into the bound model. It
     * reads mFormField when the change happens, not when the watcher is installed, so after
     * setFormField swaps the model, later edits go to the new model without reinstalling the
     * watcher.
     */
    private InverseBindingListener dateFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formField.user_input_value
            //         is formField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateField);
            // formField.setUser_input_value((java.lang.String) callbackArg_0)
            boolean formFieldJavaLangObjectNull = false;
            // formField
            com.bradetor.socialaudit.genericForm.GenericFormFields formField = mFormField;

            // With no model bound, the typed text is simply dropped. No dirty bit is set here, so
            // other views that show user_input_value, such as the file buttons, refresh only on
            // the next rebind.
            formFieldJavaLangObjectNull = (formField) != (null);
            if (formFieldJavaLangObjectNull) {
                formField.setUser_input_value(callbackArg_0);
            }
        }
    };
    /**
     * Same copy-back as the date field, but for the multi-line text area. Typed text goes to the
     * same user_input_value property, so only the one visible input should be editing it at a
     * time.
     */
    private InverseBindingListener textAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formField.user_input_value
            //         is formField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textArea);
            // formField.setUser_input_value((java.lang.String) callbackArg_0)
            boolean formFieldJavaLangObjectNull = false;
            // formField
            com.bradetor.socialaudit.genericForm.GenericFormFields formField = mFormField;

            // A null model means the edit is discarded rather than stored anywhere.
            formFieldJavaLangObjectNull = (formField) != (null);
            if (formFieldJavaLangObjectNull) {
                formField.setUser_input_value(callbackArg_0);
            }
        }
    };
    /**
     * Copy-back listener for the single-line text field. It writes the same model property as the
     * other three listeners.
     */
    private InverseBindingListener textFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formField.user_input_value
            //         is formField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textField);
            // formField.setUser_input_value((java.lang.String) callbackArg_0)
            boolean formFieldJavaLangObjectNull = false;
            // formField
            com.bradetor.socialaudit.genericForm.GenericFormFields formField = mFormField;

            // Skips the write when setFormField was last called with null or never called.
            formFieldJavaLangObjectNull = (formField) != (null);
            if (formFieldJavaLangObjectNull) {
                formField.setUser_input_value(callbackArg_0);
            }
        }
    };
    /**
     * Copy-back listener for the number field. The value stays a String, because getTextString
     * returns the raw text and setUser_input_value takes a String, so no numeric parsing happens
     * here.
     */
    private InverseBindingListener textnumberFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formField.user_input_value
            //         is formField.setUser_input_value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textnumberField);
            // formField.setUser_input_value((java.lang.String) callbackArg_0)
            boolean formFieldJavaLangObjectNull = false;
            // formField
            com.bradetor.socialaudit.genericForm.GenericFormFields formField = mFormField;

            // As with the other listeners, a missing model turns the edit into a no-op.
            formFieldJavaLangObjectNull = (formField) != (null);
            if (formFieldJavaLangObjectNull) {
                formField.setUser_input_value(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills an Object[72]. Tagged views are
     * placed by the index in their tag, and id-only views are placed through sViewsWithIds. A slot
     * whose view is absent stays null, and the casts below would then pass null on.
     */
    public GenericFormFieldViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 72 must cover the highest slot index used, 71 for the location chooser button. A
        // smaller size would make the id-mapped views fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands typed views to the base class. The argument order
     * must match the base constructor's parameters exactly, because each cast only checks the view
     * type, not which field it feeds. The 0 says this binding observes no model fields.
     */
    private GenericFormFieldViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Spinner) bindings[63]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Spinner) bindings[65]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Spinner) bindings[64]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioGroup) bindings[66]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.Spinner) bindings[62]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate each tagged view, so the tags
        // are no longer needed once the views are held in fields. Views found by id (spinners,
        // radio group, image view, camera and gallery buttons) are not in this list.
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
        this.locationContainer.setTag(null);
        this.locationTxt.setTag(null);
        this.lsgContainer.setTag(null);
        this.lsgtypeContainer.setTag(null);
        // The pair views are not exposed by the base class, so they are pulled from their slots
        // here. Each must be assigned before its setTag call, or the call would hit a null field.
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
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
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
        // Attaches this binding to the root view so it can later be looked up from the view
        // itself.
        setRootTag(root);
        // Before this call mDirtyFlags holds all ones from its initializer; invalidateAll replaces
        // that with 0x2 and schedules the first executeBindings. That first pass both writes all
        // model values and installs the four text watchers.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x2 is the full-refresh bit, and it alone passes both
     * the 0x3 test for values and the 0x2 test for text watchers in executeBindings. Any pending
     * 0x1 bit is dropped, which is harmless because 0x2 covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings later runs, not during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones initial value and 0x1 from
        // setFormField. This binding has no child bindings, so nothing else is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the model by numeric variable id. Id 5 is the one used for formField,
     * matching the id passed to notifyPropertyChanged in setFormField.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // A value that is not a GenericFormFields fails this cast with ClassCastException,
            // while null passes and unbinds the model.
            setFormField((com.bradetor.socialaudit.genericForm.GenericFormFields) variable);
        }
        else  {
            // Reporting false tells the caller this layout has no variable with that id, so it can
            // try elsewhere or ignore it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before taking the lock, so the inverse listeners see the new model at once,
     * even before the rebind runs. Passing null is allowed: the next pass then binds defaults,
     * which hide every container and required marker but show the help and clear buttons.
     */
    @Override
    public void setFormField(@Nullable com.bradetor.socialaudit.genericForm.GenericFormFields FormField) {
        this.mFormField = FormField;
        synchronized(this) {
                // ORs in 0x1 (model replaced) so a pending 0x2 from invalidateAll survives. Either
                // bit makes executeBindings re-read the model.
                mDirtyFlags |= 0x1L;
        }
        // Informs anyone observing this binding's properties that variable 5 changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it here, so several quick setFormField
        // calls collapse into one pass that reads only the last model.
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observers on the model. Changing the model
     * object's properties directly does not refresh the views; only setFormField or invalidateAll
     * does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads every bound property of the current model once and applies them to the views, then
     * installs the text watchers on a full refresh. Locals start at false, null or 0, so any
     * property not read (null model) falls back to those defaults.
     */
    @Override
    protected void executeBindings() {
        // Takes the flags and resets them inside one lock. A setFormField call that arrives during
        // this pass sets a fresh bit and schedules another pass, rather than being wiped by a late
        // reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.bradetor.socialaudit.genericForm.GenericFormFields model = mFormField;
        // model.user_input_value
        java.lang.String modelUser_input_value = null;
        // model.districtvisibility
        boolean modelDistrictvisibility = false;
        // model.lsgvisibility
        boolean modelLsgvisibility = false;
        // model.radiovisibility
        boolean modelRadiovisibility = false;
        // model.lsgtypevisibility
        boolean modelLsgtypevisibility = false;
        // model.checkboxvisibility
        boolean modelCheckboxvisibility = false;
        // model.paragraphvisibility
        boolean modelParagraphvisibility = false;
        // model.locationvisibility
        boolean modelLocationvisibility = false;
        // model.numberfieldisibility
        boolean modelNumberfieldisibility = false;
        // model.textfieldvisibility
        boolean modelTextfieldvisibility = false;
        // model.imagevisibility
        boolean modelImagevisibility = false;
        // model.filevisibility
        boolean modelFilevisibility = false;
        // model.label
        java.lang.String modelLabel = null;
        // model.datevisibility
        boolean modelDatevisibility = false;
        // model.description
        java.lang.String modelDescription = null;
        // model.maxlength
        java.lang.Integer modelMaxlength = null;
        // model.textareavisibility
        boolean modelTextareavisibility = false;
        // model.spinnervisibility
        boolean modelSpinnervisibility = false;
        // model.required
        java.lang.Boolean modelRequired = null;
        // model.description.empty
        boolean modelDescriptionEmpty = false;
        // model.user_input_value.empty
        boolean modelUser_input_valueEmpty = false;
        // model.districtvisibility ? View.VISIBLE : View.GONE
        int modelDistrictvisibilityViewVISIBLEViewGONE = 0;
        // model.lsgvisibility ? View.VISIBLE : View.GONE
        int modelLsgvisibilityViewVISIBLEViewGONE = 0;
        // model.radiovisibility ? View.VISIBLE : View.GONE
        int modelRadiovisibilityViewVISIBLEViewGONE = 0;
        // model.lsgtypevisibility ? View.VISIBLE : View.GONE
        int modelLsgtypevisibilityViewVISIBLEViewGONE = 0;
        // model.checkboxvisibility ? View.VISIBLE : View.GONE
        int modelCheckboxvisibilityViewVISIBLEViewGONE = 0;
        // model.paragraphvisibility ? View.VISIBLE : View.GONE
        int modelParagraphvisibilityViewVISIBLEViewGONE = 0;
        // model.required ? View.VISIBLE : View.GONE
        int modelRequiredViewVISIBLEViewGONE = 0;
        // model.locationvisibility ? View.VISIBLE : View.GONE
        int modelLocationvisibilityViewVISIBLEViewGONE = 0;
        // model.numberfieldisibility ? View.VISIBLE : View.GONE
        int modelNumberfieldisibilityViewVISIBLEViewGONE = 0;
        // model.textfieldvisibility ? View.VISIBLE : View.GONE
        int modelTextfieldvisibilityViewVISIBLEViewGONE = 0;
        // model.imagevisibility ? View.VISIBLE : View.GONE
        int modelImagevisibilityViewVISIBLEViewGONE = 0;
        // model.filevisibility ? View.VISIBLE : View.GONE
        int modelFilevisibilityViewVISIBLEViewGONE = 0;
        // model.datevisibility ? View.VISIBLE : View.GONE
        int modelDatevisibilityViewVISIBLEViewGONE = 0;
        // model.textareavisibility ? View.VISIBLE : View.GONE
        int modelTextareavisibilityViewVISIBLEViewGONE = 0;
        // model.spinnervisibility ? View.VISIBLE : View.GONE
        int modelSpinnervisibilityViewVISIBLEViewGONE = 0;
        // model.user_input_value.empty ? View.VISIBLE : View.GONE
        int modelUser_input_valueEmptyViewVISIBLEViewGONE = 0;
        // model.user_input_value.empty ? View.GONE : View.VISIBLE
        int modelUser_input_valueEmptyViewGONEViewVISIBLE = 0;
        // model.description.empty ? View.GONE : View.VISIBLE
        int modelDescriptionEmptyViewGONEViewVISIBLE = 0;
        // safe unbox model.maxlength
        int modelMaxlengthInt = 0;

        // The 0x3 mask passes when the model was replaced (0x1) or everything was invalidated
        // (0x2). Both cases need the same full re-read, because this class tracks no
        // single-property changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model none of these getters run, and every visibility flag stays false,
            // so every container is later set to GONE.
            if (model != null) {
                // read model.user_input_value
                modelUser_input_value = model.getUser_input_value();
                // read model.districtvisibility
                modelDistrictvisibility = model.getDistrictvisibility();
                // read model.lsgvisibility
                modelLsgvisibility = model.getLsgvisibility();
                // read model.radiovisibility
                modelRadiovisibility = model.getRadiovisibility();
                // read model.lsgtypevisibility
                modelLsgtypevisibility = model.getLsgtypevisibility();
                // read model.checkboxvisibility
                modelCheckboxvisibility = model.getCheckboxvisibility();
                // read model.paragraphvisibility
                modelParagraphvisibility = model.getParagraphvisibility();
                // read model.locationvisibility
                modelLocationvisibility = model.getLocationvisibility();
                // read model.numberfieldisibility
                modelNumberfieldisibility = model.getNumberfieldisibility();
                // read model.textfieldvisibility
                modelTextfieldvisibility = model.getTextfieldvisibility();
                // read model.imagevisibility
                modelImagevisibility = model.getImagevisibility();
                // read model.filevisibility
                modelFilevisibility = model.getFilevisibility();
                // read model.label
                modelLabel = model.getLabel();
                // read model.datevisibility
                modelDatevisibility = model.getDatevisibility();
                // read model.description
                modelDescription = model.getDescription();
                // read model.maxlength
                modelMaxlength = model.getMaxlength();
                // read model.textareavisibility
                modelTextareavisibility = model.getTextareavisibility();
                // read model.spinnervisibility
                modelSpinnervisibility = model.getSpinnervisibility();
                // read model.required
                modelRequired = model.getRequired();
            }
            // Each boolean here picks between two bits on the local copy of the flags only. The
            // visible outcome comes from the VISIBLE or GONE values computed below, and nothing is
            // written back to mDirtyFlags.
            if (modelDistrictvisibility) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if (modelLsgvisibility) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            if (modelRadiovisibility) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
            if (modelLsgtypevisibility) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (modelCheckboxvisibility) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (modelParagraphvisibility) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            if (modelLocationvisibility) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if (modelNumberfieldisibility) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (modelTextfieldvisibility) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (modelImagevisibility) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if (modelFilevisibility) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            if (modelDatevisibility) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if (modelTextareavisibility) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (modelSpinnervisibility) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }

            // A null user_input_value leaves modelUser_input_valueEmpty false, so null is treated
            // like a filled value. Worked case: "" gives empty true, so the file chooser button is
            // VISIBLE and both clear buttons are GONE; "abc" or null give the reverse.
            if (modelUser_input_value != null) {
                // read model.user_input_value.empty
                modelUser_input_valueEmpty = modelUser_input_value.isEmpty();
            }
            // The emptiness result drives two opposite visibilities, so the chooser and the clear
            // buttons never show at the same time.
            if (modelUser_input_valueEmpty) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
            }

                // read modelDistrictvisibility ? View.VISIBLE : View.GONE
                modelDistrictvisibilityViewVISIBLEViewGONE = ((modelDistrictvisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelLsgvisibility ? View.VISIBLE : View.GONE
                modelLsgvisibilityViewVISIBLEViewGONE = ((modelLsgvisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelRadiovisibility ? View.VISIBLE : View.GONE
                modelRadiovisibilityViewVISIBLEViewGONE = ((modelRadiovisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelLsgtypevisibility ? View.VISIBLE : View.GONE
                modelLsgtypevisibilityViewVISIBLEViewGONE = ((modelLsgtypevisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelCheckboxvisibility ? View.VISIBLE : View.GONE
                modelCheckboxvisibilityViewVISIBLEViewGONE = ((modelCheckboxvisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelParagraphvisibility ? View.VISIBLE : View.GONE
                modelParagraphvisibilityViewVISIBLEViewGONE = ((modelParagraphvisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelLocationvisibility ? View.VISIBLE : View.GONE
                modelLocationvisibilityViewVISIBLEViewGONE = ((modelLocationvisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelNumberfieldisibility ? View.VISIBLE : View.GONE
                modelNumberfieldisibilityViewVISIBLEViewGONE = ((modelNumberfieldisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelTextfieldvisibility ? View.VISIBLE : View.GONE
                modelTextfieldvisibilityViewVISIBLEViewGONE = ((modelTextfieldvisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelImagevisibility ? View.VISIBLE : View.GONE
                modelImagevisibilityViewVISIBLEViewGONE = ((modelImagevisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelFilevisibility ? View.VISIBLE : View.GONE
                modelFilevisibilityViewVISIBLEViewGONE = ((modelFilevisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelDatevisibility ? View.VISIBLE : View.GONE
                modelDatevisibilityViewVISIBLEViewGONE = ((modelDatevisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.maxlength)
                modelMaxlengthInt = androidx.databinding.ViewDataBinding.safeUnbox(modelMaxlength);
                // read modelTextareavisibility ? View.VISIBLE : View.GONE
                modelTextareavisibilityViewVISIBLEViewGONE = ((modelTextareavisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelSpinnervisibility ? View.VISIBLE : View.GONE
                modelSpinnervisibilityViewVISIBLEViewGONE = ((modelSpinnervisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.required)
                boolean modelRequiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelRequired);
            // safeUnbox turns a null Boolean into false, so a model with no required value hides
            // every required marker instead of throwing on unboxing.
            if (modelRequiredBoolean) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

            // Only an empty string hides the help buttons. A null description leaves
            // modelDescriptionEmpty false, so the 13 help buttons stay VISIBLE even though there
            // is no text behind them.
            if (modelDescription != null) {
                // read model.description.empty
                modelDescriptionEmpty = modelDescription.isEmpty();
            }
            // Worked case: a description of "" sets the GONE value for all help buttons, while any
            // non-empty text, or null, makes them VISIBLE.
            if (modelDescriptionEmpty) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }

                // read modelUser_input_valueEmpty ? View.VISIBLE : View.GONE
                modelUser_input_valueEmptyViewVISIBLEViewGONE = ((modelUser_input_valueEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelUser_input_valueEmpty ? View.GONE : View.VISIBLE
                modelUser_input_valueEmptyViewGONEViewVISIBLE = ((modelUser_input_valueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read modelRequired ? View.VISIBLE : View.GONE
                modelRequiredViewVISIBLEViewGONE = ((modelRequiredBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelDescriptionEmpty ? View.GONE : View.VISIBLE
                modelDescriptionEmptyViewGONEViewVISIBLE = ((modelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the read block, so every value applied here was computed in this
        // pass. A pass triggered only by bits outside 0x3 would leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkboxContainer.setVisibility(modelCheckboxvisibilityViewVISIBLEViewGONE);
            this.dateContainer.setVisibility(modelDatevisibilityViewVISIBLEViewGONE);
            // maxlength comes from safeUnbox, so a null model or a null maxlength passes 0 here,
            // and the same number goes to the text, text area and number fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.dateField, modelMaxlengthInt);
            this.dateField.setHint(modelLabel);
            // The adapter's setText skips the write when the text already matches. That keeps the
            // cursor in place when the value came from the user's own typing through the inverse
            // listener and is then bound back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateField, modelUser_input_value);
            this.districtContainer.setVisibility(modelDistrictvisibilityViewVISIBLEViewGONE);
            // The chooser shows only for an empty value, and the file and image clear buttons
            // below show only for a non-empty or null value.
            this.fileChooserBtn.setVisibility(modelUser_input_valueEmptyViewVISIBLEViewGONE);
            this.fileClrBtn.setVisibility(modelUser_input_valueEmptyViewGONEViewVISIBLE);
            this.fileContainer.setVisibility(modelFilevisibilityViewVISIBLEViewGONE);
            // All 13 help buttons share one visibility, so a field's description shows the help
            // button in whichever input section is visible.
            this.helpBtn.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn10.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn11.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn12.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn13.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn2.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn3.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn4.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn5.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn6.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn7.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn8.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.helpBtn9.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            this.imageContainer.setVisibility(modelImagevisibilityViewVISIBLEViewGONE);
            this.imgClrBtn.setVisibility(modelUser_input_valueEmptyViewGONEViewVISIBLE);
            this.locationContainer.setVisibility(modelLocationvisibilityViewVISIBLEViewGONE);
            // The location and paragraph texts display the same user_input_value as the edit
            // fields. One model property feeds whichever container the visibility flags reveal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTxt, modelUser_input_value);
            this.lsgContainer.setVisibility(modelLsgvisibilityViewVISIBLEViewGONE);
            this.lsgtypeContainer.setVisibility(modelLsgtypevisibilityViewVISIBLEViewGONE);
            // Each required-marker view gets the required visibility, and its partner view below
            // gets the label, repeated for all 13 pairs.
            this.mboundView12.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelLabel);
            this.mboundView17.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelLabel);
            this.mboundView2.setVisibility(modelRequiredViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelLabel);
            this.mboundView27.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLabel);
            this.mboundView31.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, modelLabel);
            this.mboundView35.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, modelLabel);
            this.mboundView39.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, modelLabel);
            this.mboundView43.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, modelLabel);
            this.mboundView47.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, modelLabel);
            this.mboundView52.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, modelLabel);
            this.mboundView58.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, modelLabel);
            this.mboundView7.setVisibility(modelRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paragraphTxt, modelUser_input_value);
            // The paragraph text is itself the shown or hidden view; it has no separate container.
            this.paragraphTxt.setVisibility(modelParagraphvisibilityViewVISIBLEViewGONE);
            this.radiogrpContainer.setVisibility(modelRadiovisibilityViewVISIBLEViewGONE);
            this.spinnerContainer.setVisibility(modelSpinnervisibilityViewVISIBLEViewGONE);
            // The label serves as both hint and heading. The text area, text field, number field
            // and date field get it as a hint, and the pair views get it as plain text.
            this.textArea.setHint(modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textArea, modelMaxlengthInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, modelUser_input_value);
            this.textField.setHint(modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textField, modelMaxlengthInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, modelUser_input_value);
            this.textareaContainer.setVisibility(modelTextareavisibilityViewVISIBLEViewGONE);
            this.textfieldContainer.setVisibility(modelTextfieldvisibilityViewVISIBLEViewGONE);
            // The number container follows the getNumberfieldisibility getter, spelled as the
            // model spells it.
            this.textnumberContainer.setVisibility(modelNumberfieldisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textnumberField, modelMaxlengthInt);
            this.textnumberField.setHint(modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textnumberField, modelUser_input_value);
        }
        // Watchers are installed only on a full refresh (bit 0x2): the first pass after
        // construction or a later invalidateAll. setFormField sets only 0x1 and needs no new
        // watchers, because the listeners read mFormField when they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes null for the before, on and after callbacks and supplies only the inverse
            // listener. The adapter keeps track of the watcher it added, so installing again on a
            // later invalidateAll replaces it instead of stacking a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateField, null, null, null, dateFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textArea, null, null, null, textAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textField, null, null, null, textFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textnumberField, null, null, null, textnumberFieldandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
