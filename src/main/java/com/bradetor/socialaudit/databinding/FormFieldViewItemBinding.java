/*
 * Declares the view references and the bound FormFields for the form_field_view_item layout, plus
 * static factories that inflate that layout or attach to an already inflated one. inflate and bind
 * obtain the instance through ViewDataBinding's inflateInternal and bind and return it as this
 * type, so callers hold a concrete subclass that implements setFormField. This class itself only
 * keeps the views and the mFormField value that getFormField reads. Every view field is final and
 * marked non-null, and is assigned once in the constructor, so a binding stays tied to the views
 * of one inflated layout.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.form.FormFields;

/**
 * Exposes the layout's containers, inputs, spinners, buttons and text views as public final
 * fields, so callers can show, hide or read a field directly instead of searching the view tree.
 */
public abstract class FormFieldViewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton cameraBtn;
    @NonNull
    public final LinearLayout checkboxContainer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final EditText dateField;
    @NonNull
    public final LinearLayout districtContainer;
    @NonNull
    public final Spinner districtSpinner;
    @NonNull
    public final ImageButton fileChooserBtn;
    @NonNull
    public final ImageButton fileClrBtn;
    @NonNull
    public final LinearLayout fileContainer;
    @NonNull
    public final TextView fileNameTxt;
    @NonNull
    public final ImageButton galleryBtn;
    @NonNull
    public final ImageButton helpBtn;
    /**
     * helpBtn and helpBtn2 through helpBtn14 are fourteen separate ImageButton fields; each is
     * stored exactly as passed, and nothing in this class links one to a particular container.
     */
    @NonNull
    public final ImageButton helpBtn10;
    @NonNull
    public final ImageButton helpBtn11;
    @NonNull
    public final ImageButton helpBtn12;
    @NonNull
    public final ImageButton helpBtn13;
    @NonNull
    public final ImageButton helpBtn14;
    @NonNull
    public final ImageButton helpBtn2;
    @NonNull
    public final ImageButton helpBtn3;
    @NonNull
    public final ImageButton helpBtn4;
    @NonNull
    public final ImageButton helpBtn5;
    @NonNull
    public final ImageButton helpBtn6;
    @NonNull
    public final ImageButton helpBtn7;
    @NonNull
    public final ImageButton helpBtn8;
    @NonNull
    public final ImageButton helpBtn9;
    @NonNull
    public final LinearLayout imageContainer;
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final ImageButton imgClrBtn;
    @NonNull
    public final Spinner lacConstituencySpinner;
    @NonNull
    public final LinearLayout lacContainer;
    @NonNull
    public final ImageButton locationChooserBtn;
    @NonNull
    public final LinearLayout locationContainer;
    @NonNull
    public final TextView locationTxt;
    @NonNull
    public final LinearLayout lsgContainer;
    @NonNull
    public final Spinner lsgSpinner;
    @NonNull
    public final LinearLayout lsgtypeContainer;
    @NonNull
    public final Spinner lsgtypeSpinner;
    @NonNull
    public final TextView paragraphTxt;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final LinearLayout radiogrpContainer;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final LinearLayout spinnerContainer;
    @NonNull
    public final EditText textArea;
    @NonNull
    public final EditText textField;
    @NonNull
    public final LinearLayout textareaContainer;
    @NonNull
    public final LinearLayout textfieldContainer;
    @NonNull
    public final LinearLayout textnumberContainer;
    @NonNull
    public final EditText textnumberField;
    @Bindable
    protected FormFields mFormField;

    /**
     * Parameters follow the lexicographic order of the field names (helpBtn10 comes before
     * helpBtn2), not the layout order. A subclass must pass views in exactly this order; many
     * share a type, so a swap would still compile but would store the wrong view.
     */
    protected FormFieldViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton cameraBtn
        , LinearLayout checkboxContainer
        , LinearLayout container
        , LinearLayout dateContainer
        , EditText dateField
        , LinearLayout districtContainer
        , Spinner districtSpinner
        , ImageButton fileChooserBtn
        , ImageButton fileClrBtn
        , LinearLayout fileContainer
        , TextView fileNameTxt
        , ImageButton galleryBtn
        , ImageButton helpBtn
        , ImageButton helpBtn10
        , ImageButton helpBtn11
        , ImageButton helpBtn12
        , ImageButton helpBtn13
        , ImageButton helpBtn14
        , ImageButton helpBtn2
        , ImageButton helpBtn3
        , ImageButton helpBtn4
        , ImageButton helpBtn5
        , ImageButton helpBtn6
        , ImageButton helpBtn7
        , ImageButton helpBtn8
        , ImageButton helpBtn9
        , LinearLayout imageContainer
        , ImageView imageview
        , ImageButton imgClrBtn
        , Spinner lacConstituencySpinner
        , LinearLayout lacContainer
        , ImageButton locationChooserBtn
        , LinearLayout locationContainer
        , TextView locationTxt
        , LinearLayout lsgContainer
        , Spinner lsgSpinner
        , LinearLayout lsgtypeContainer
        , Spinner lsgtypeSpinner
        , TextView paragraphTxt
        , RadioGroup radioGroup
        , LinearLayout radiogrpContainer
        , Spinner spinner
        , LinearLayout spinnerContainer
        , EditText textArea
        , EditText textField
        , LinearLayout textareaContainer
        , LinearLayout textfieldContainer
        , LinearLayout textnumberContainer
        , EditText textnumberField
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraBtn = cameraBtn;
        this.checkboxContainer = checkboxContainer;
        this.container = container;
        this.dateContainer = dateContainer;
        this.dateField = dateField;
        this.districtContainer = districtContainer;
        this.districtSpinner = districtSpinner;
        this.fileChooserBtn = fileChooserBtn;
        this.fileClrBtn = fileClrBtn;
        this.fileContainer = fileContainer;
        this.fileNameTxt = fileNameTxt;
        this.galleryBtn = galleryBtn;
        this.helpBtn = helpBtn;
        this.helpBtn10 = helpBtn10;
        this.helpBtn11 = helpBtn11;
        this.helpBtn12 = helpBtn12;
        this.helpBtn13 = helpBtn13;
        this.helpBtn14 = helpBtn14;
        this.helpBtn2 = helpBtn2;
        this.helpBtn3 = helpBtn3;
        this.helpBtn4 = helpBtn4;
        this.helpBtn5 = helpBtn5;
        this.helpBtn6 = helpBtn6;
        this.helpBtn7 = helpBtn7;
        this.helpBtn8 = helpBtn8;
        this.helpBtn9 = helpBtn9;
        this.imageContainer = imageContainer;
        this.imageview = imageview;
        this.imgClrBtn = imgClrBtn;
        this.lacConstituencySpinner = lacConstituencySpinner;
        this.lacContainer = lacContainer;
        this.locationChooserBtn = locationChooserBtn;
        this.locationContainer = locationContainer;
        this.locationTxt = locationTxt;
        this.lsgContainer = lsgContainer;
        this.lsgSpinner = lsgSpinner;
        this.lsgtypeContainer = lsgtypeContainer;
        this.lsgtypeSpinner = lsgtypeSpinner;
        this.paragraphTxt = paragraphTxt;
        this.radioGroup = radioGroup;
        this.radiogrpContainer = radiogrpContainer;
        this.spinner = spinner;
        this.spinnerContainer = spinnerContainer;
        this.textArea = textArea;
        this.textField = textField;
        this.textareaContainer = textareaContainer;
        this.textfieldContainer = textfieldContainer;
        this.textnumberContainer = textnumberContainer;
        this.textnumberField = textnumberField;
    }

    /**
     * Implemented by the subclass; whatever it stores in mFormField is what getFormField returns.
     */
    public abstract void setFormField(@Nullable FormFields FormField);
    @Nullable
    public FormFields getFormField() {
        return mFormField;
    }

    @NonNull
    public static FormFieldViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.form_field_view_item. With attachToRoot false, root
        // only supplies layout params and the new view is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_field_view_item, root, attachToRoot, component);
    }
    @NonNull
    public static FormFieldViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the view is not attached to any parent here
        // and gets no layout params from one.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_field_view_item, null, false, component);
    }
    @NonNull
    public static FormFieldViewItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormFieldViewItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from form_field_view_item, which is the
        // layout id passed to bind.
        return (FormFieldViewItemBinding)bind(component, view, R.layout.form_field_view_item);
    }
}
