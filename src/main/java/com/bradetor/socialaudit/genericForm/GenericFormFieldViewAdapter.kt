/*
 * Shows a list of GenericFormFields in a RecyclerView, one item layout per field, and writes the
 * user's answers straight back into those field objects. ViewHolder.bind switches on the field's
 * type. It sets up the matching input and restores the saved answer from user_input_value, and for
 * choice fields from the JSON list in mcvalues. It then attaches listeners. An edit sets the view
 * model's isDraft value to false, and most edits or button taps are passed to
 * OnGenericConditionChangedListener with either the new value or an action tag such as "file",
 * "camera" or "location". Because the field objects are changed in place, the adapter's list and
 * the listener see the same answers.
 */
package com.bradetor.socialaudit.genericForm

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.GenericFormFieldViewItemBinding
import com.bradetor.socialaudit.form.McValues

import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

import org.json.JSONArray

/**
 * Links a GenericFormFieldsList to the Generic FormFields layout.
 */
class GenericFormFieldViewAdapter(private val onConditionChangedListener: OnGenericConditionChangedListener, val formFieldsViewModel: GenericFormFieldsViewModel) :
    ListAdapter<GenericFormFields, GenericFormFieldViewAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Holds the binding of one form field item and sets it up according to the field type.
     */
    class ViewHolder private constructor(val binding: GenericFormFieldViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The field's type picks one branch. Each branch sets binding.formField and flushes it
         * with executePendingBindings, so the bound views show this field at once rather than on
         * the next frame. After the branch, the help buttons and the file-name link are wired for
         * every type. A type that matches no branch gets only those shared listeners.
         */
        fun bind(formFields: GenericFormFields,onConditionChangedListener: OnGenericConditionChangedListener,
                 itemPosition:Int, formFieldsViewModel: GenericFormFieldsViewModel) {

            when(formFields.type){
            "text" -> {
                // The subtype picks the keyboard: "email" gives the email variation and "tel" a
                // phone pad. Anything else, including no subtype, gives plain text with the
                // person-name variation.
                when(formFields.subtype){
                    "email" -> { binding.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
                    "tel" -> { binding.textField.inputType = InputType.TYPE_CLASS_PHONE }
                    else -> { binding.textField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME }
                }
                binding.formField = formFields
                // Bindings are flushed before the watcher is attached, so the stored text written
                // by the binding does not reach this new watcher. Showing a saved answer therefore
                // does not set isDraft to false by itself.
                binding.executePendingBindings()
                // The watcher ignores the text itself; any later change counts as an edit and sets
                // isDraft to false.
                binding.textField.addTextChangedListener(afterTextChanged = {
                    formFieldsViewModel.isDraft().value = false
                })
            }
                "number" -> {
                    binding.formField = formFields
                    binding.executePendingBindings()
                    // Same order as the text branch: bind and flush first, then watch, so only
                    // later edits set isDraft to false.
                    binding.textnumberField.addTextChangedListener(afterTextChanged = {
                        formFieldsViewModel.isDraft().value = false
                    })}
                "textarea" -> {
                    binding.formField = formFields
                    binding.executePendingBindings()
                    // Same order as the text branch, applied to the multi-line field.
                    binding.textArea.addTextChangedListener(afterTextChanged = {
                        formFieldsViewModel.isDraft().value = false
                    })}

                "radio-group" -> {val listType: Type = object : TypeToken<List<McValues?>?>() {}.type
                    // mcvalues holds a JSON array of McValues. Gson turns it into a list, and each
                    // entry's label becomes one radio button.
                    val yourList: List<McValues> = Gson().fromJson(formFields.mcvalues, listType)
                    // The previous bind's listener comes off before the buttons are rebuilt.
                    binding.radioGroup.setOnCheckedChangeListener(null)

                    // A child count different from the number of options means this holder's
                    // buttons have not been built yet. An equal count means a rebind, in which the
                    // old RadioButtons are removed and built again. Either way, the button whose
                    // label equals the saved answer starts checked.
                    if(binding.radioGroup.childCount != yourList.size ) {
                        for (item in yourList) {
                            val radioButton = RadioButton(binding.root.context)
                            radioButton.text = item.label
                            radioButton.setTextColor(Color.BLACK)
                            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            // Margins are given in dp and converted by dpToPx, so every option
                            // gets 24 dp at the sides and 12 dp above.
                            lp.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            radioButton.layoutParams = lp
                            binding.radioGroup.addView(radioButton)
                            // The check is set while no change listener is attached, so restoring
                            // the saved answer is not handled as a user choice.
                            if (formFields.user_input_value == item.label) radioButton.isChecked = true
                        }
                    }else {
                        if (binding.radioGroup.childCount > 0) {
                            // Removal walks from the last index down to 0, so removing a child
                            // never shifts the children still to be visited.
                            for (index in binding.radioGroup.childCount-1 downTo 0) {
                                val child = binding.radioGroup.getChildAt(index)
                                if (child is RadioButton) {
                                    binding.radioGroup.removeViewAt(index)
                                }
                            }
                        }
                for (item in yourList) {
                    val radioButton = RadioButton(binding.root.context)
                    radioButton.text = item.label
                    radioButton.setTextColor(Color.BLACK)
                    val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                    radioButton.layoutParams = lp
                    binding.radioGroup.addView(radioButton)
                    if(formFields.user_input_value == item.label)
                    radioButton.isChecked = true
                }}
                    binding.formField = formFields
                    binding.executePendingBindings()
                        // The listener is attached only after the buttons and the restored check
                        // exist. It finds the checked button by id and sets isDraft to false only
                        // when that label differs from the stored answer. It then stores the label
                        // as user_input_value and reports it with true.
                        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                            val checkedValue: RadioButton = group.findViewById(checkedId)
                            if(formFields.user_input_value!=checkedValue.text.toString()){
                                formFieldsViewModel.isDraft().value=false
                            }
                            formFields.user_input_value=checkedValue.text.toString()
                            onConditionChangedListener.onGenericConditionChangedListener(formFields, checkedValue.text.toString(),true)
                        }

                }
                "checkbox-group" -> {val listType: Type = object : TypeToken<List<McValues?>?>() {}.type
                    // Options are parsed from mcvalues again on every bind, so each bind works on
                    // a fresh list that the listeners below update.
                    val yourList: List<McValues> = Gson().fromJson(formFields.mcvalues, listType)

                    // The container holds one child besides the checkboxes, hence size+1. Any
                    // other count means this holder has not built its boxes yet, so they are added
                    // with their saved checked state. An equal count means a rebind: the old
                    // CheckBox children are removed and rebuilt with their saved checked state, and
                    // the non-CheckBox child stays.
                    if(binding.checkboxContainer.childCount != yourList.size+1 ) {
                        for (item in yourList) {
                            val checkbox = CheckBox(binding.root.context)
                            checkbox.text = item.label
                            checkbox.setTextColor(Color.BLACK)
                            // Each parsed entry must carry selected; an entry without it throws
                            // here.
                            checkbox.isChecked = item.selected!!
                            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            lp.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            checkbox.layoutParams = lp
                            binding.checkboxContainer.addView(checkbox)

                            // A tick updates item.selected in yourList and serialises the whole
                            // list into mcvalues. The same JSON also becomes user_input_value, so
                            // both fields hold the same text. isDraft is set to false only if that
                            // JSON differs from the previous answer. The listener receives the
                            // box's label and its new state: with boxes A and B, ticking B stores
                            // B as selected true in the JSON and reports "B", true.
                            checkbox.setOnCheckedChangeListener { _, b ->
                                item.selected=b
                                formFields.mcvalues = Gson().toJson(yourList).toString()
                                if(formFields.user_input_value!=Gson().toJson(yourList).toString()){
                                    formFieldsViewModel.isDraft().value=false
                                }
                                formFields.user_input_value = formFields.mcvalues
                                onConditionChangedListener.onGenericConditionChangedListener(formFields, checkbox.text.toString(), b)
                            }

                        }
                    }else {
                        if (binding.checkboxContainer.childCount > 0) {
                            // Only CheckBox children are removed, walking backwards so indexes
                            // stay valid. The one other child stays in place.
                            for (index in binding.checkboxContainer.childCount-1 downTo 0) {
                                val child = binding.checkboxContainer.getChildAt(index)
                                if (child is CheckBox) {
                                    binding.checkboxContainer.removeViewAt(index)
                                }
                            }
                        }
                        for (item in yourList) {
                            val checkbox = CheckBox(binding.root.context)
                            checkbox.text = item.label
                            checkbox.setTextColor(Color.BLACK)
                            checkbox.isChecked = item.selected!!
                            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            lp.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            checkbox.layoutParams = lp
                            binding.checkboxContainer.addView(checkbox)

                            // These rebuilt boxes get the same listener as a first build, bound to
                            // the freshly parsed list.
                            checkbox.setOnCheckedChangeListener { _, b ->
                                item.selected=b
                                formFields.mcvalues = Gson().toJson(yourList).toString()
                                if(formFields.user_input_value!=Gson().toJson(yourList).toString()){
                                    formFieldsViewModel.isDraft().value=false
                                }
                                formFields.user_input_value = formFields.mcvalues
                                onConditionChangedListener.onGenericConditionChangedListener(formFields, checkbox.text.toString(), b)
                            }
                        }
                                        }
                    binding.formField = formFields
                    binding.executePendingBindings()
                }

                "select" ->{val listType: Type = object : TypeToken<List<McValues?>?>() {}.type
                    // The spinner lists each entry's value, not its label, and the saved answer is
                    // matched against values. selpostn starts at 0, so a missing or unmatched
                    // answer shows the first entry. For example, values a, b, c with a saved "b"
                    // give position 1.
                    val yourList: List<McValues> = Gson().fromJson(formFields.mcvalues, listType)
                    val mItems = arrayListOf<String?>()
                    var selpostn = 0
                    yourList.forEachIndexed { index, item ->
                        mItems.add(item.value)
                        if(formFields.user_input_value == item.value) selpostn = index
                    }
                    val adapter =
                        ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, mItems)
                    binding.spinner.adapter = adapter
                    binding.spinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.executePendingBindings()
                    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The preset position is held in selpostn, so a selection report for
                            // it leaves isDraft alone. Only a different position sets isDraft to
                            // false and becomes the new reference.
                            if (position != selpostn) {
                                formFieldsViewModel.isDraft().value = false
                                selpostn = position
                            }
                            // The item's text is written back and reported on every selection
                            // report, including one for the preset position.
                            formFields.user_input_value = parent?.getItemAtPosition(position).toString()
                            binding.formField = formFields
                            onConditionChangedListener.onGenericConditionChangedListener(formFields, formFields.user_input_value, true)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }

                "lsg" ->{
                    val mItems = arrayListOf<String>()
                    var selpostn = 0
                    // For this type, mcvalues is a plain JSON array of strings rather than
                    // McValues objects.
                    val mcDataArr: JSONArray = JSONArray(formFields.mcvalues)
                    // A blank entry goes first so the spinner can show no choice, which shifts
                    // every index by one. For ["X","Y"] with a saved "Y", the items are "", "X",
                    // "Y" and the position is 2. With no saved answer, position 0, the blank, is
                    // shown.
                    mItems.add("")
                    for (i in 0 until mcDataArr.length()) {
                        val value = mcDataArr.getString(i)
                        mItems.add(value)
                        if(formFields.user_input_value == value) selpostn = i+1
                    }
                    val adapter =
                        ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, mItems)
                    binding.lsgSpinner.adapter = adapter
                    binding.lsgSpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.executePendingBindings()

                    binding.lsgSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Same rule as the select branch: only a move away from the last known
                            // position sets isDraft to false.
                            if (position != selpostn) {
                                formFieldsViewModel.isDraft().value = false
                                selpostn = position
                            }
                            // Choosing the blank entry stores an empty string as the answer.
                            formFields.user_input_value = parent?.getItemAtPosition(position).toString()
                            binding.formField = formFields
                            onConditionChangedListener.onGenericConditionChangedListener(formFields, formFields.user_input_value, true)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
                "file" -> {
                    binding.formField = formFields
                    binding.executePendingBindings()
                    // Only the last path element is shown: a saved "/files/docs/report.pdf" shows
                    // "report.pdf". An empty answer clears the label.
                    if (formFields.user_input_value.isNotEmpty()) {
                        val file = File(formFields.user_input_value)
                        binding.fileNameTxt.text = file.name
                    } else {
                        binding.fileNameTxt.text = ""
                    }
                    // The buttons neither choose nor delete a file here. They pass the field with
                    // the tag "file" or "clearFile" to the listener, which must act on it.
                    binding.fileChooserBtn.setOnClickListener{
                        onConditionChangedListener.onGenericConditionChangedListener(formFields, "file",true)
                    }
                    binding.fileClrBtn.setOnClickListener{
                        onConditionChangedListener.onGenericConditionChangedListener(formFields, "clearFile",true)
                    }
                }
                "image" -> {
                    binding.formField = formFields
                    // Glide loads whatever user_input_value holds, a path or an address. txt_box
                    // is shown while loading and when loading fails.
                    Glide.with(binding.root.context)
                        .load(formFields.user_input_value)
                        .placeholder(R.drawable.txt_box)
                        .error(R.drawable.txt_box)
                        .into(binding.imageview)
                    binding.executePendingBindings()
                    // Like the file buttons, these only report a tag ("camera", "gallery" or
                    // "clearFile" below) to the listener.
                    binding.cameraBtn.setOnClickListener{
                        onConditionChangedListener.onGenericConditionChangedListener(formFields, "camera",true)
                    }
                    binding.galleryBtn.setOnClickListener{
                        onConditionChangedListener.onGenericConditionChangedListener(formFields, "gallery",true)
                    }

                    binding.imgClrBtn.setOnClickListener{
                        onConditionChangedListener.onGenericConditionChangedListener(formFields, "clearFile",true)
                    }

                }
                "date" -> {
                    binding.formField = formFields
                    binding.executePendingBindings()
                    // Each tap opens the picker on today's date from a new Calendar; the stored
                    // value is not read to preset it. DatePickerDialog and Calendar both count
                    // months from zero, so the picked values are set unchanged. They are formatted
                    // as dd/MM/yyyy with Locale.US.
                    binding.dateField.setOnClickListener(){
                        val cal = Calendar.getInstance()
                        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                            cal.set(Calendar.YEAR, year)
                            cal.set(Calendar.MONTH, monthOfYear)
                            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            val myFormat = "dd/MM/yyyy"
                            val sdf = SimpleDateFormat(myFormat, Locale.US)
                            // setText fires the watcher added below, so picking a date sets
                            // isDraft to false. This listener does not write to formFields itself.
                            binding.dateField.setText(sdf.format(cal.getTime()))
                        }
                        DatePickerDialog(binding.root.context, dateSetListener,
                            // set DatePickerDialog to point to today's date when it loads up
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH)).show()
                    }
                    binding.dateField.addTextChangedListener(afterTextChanged = {
                        formFieldsViewModel.isDraft().value = false
                    })
                }
                "location" -> {
                    binding.formField = formFields
                    binding.executePendingBindings()
                    // The text and the button start the same last-known-location lookup.
                    binding.locationTxt.setOnClickListener{
                        getLastLocation(formFields,onConditionChangedListener)
                    }
                    binding.locationChooserBtn.setOnClickListener{
                        getLastLocation(formFields,onConditionChangedListener)
                    }
                }
                "district" -> {val mItems = arrayListOf<String>()
                    var selpostn = 0
                    // Options come from the districts_array resource rather than mcvalues. The
                    // saved answer is matched exactly, and no match falls back to position 0.
                    val valArr = binding.root.context.resources.getStringArray(R.array.districts_array)
                    for (i in valArr.indices) {
                        val value = valArr[i]
                        mItems.add(value)
                        if(formFields.user_input_value == value) selpostn = i
                    }
                    val adapter =
                        ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, mItems)
                    binding.districtSpinner.adapter = adapter
                    binding.districtSpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.executePendingBindings()
                    // Same listener rules as the select branch: isDraft changes only when the
                    // position moves, and the item is written back and reported on every report.
                    binding.districtSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            if (position != selpostn) {
                                formFieldsViewModel.isDraft().value = false
                                selpostn = position
                            }
                            formFields.user_input_value = parent?.getItemAtPosition(position).toString()
                            binding.formField = formFields
                            onConditionChangedListener.onGenericConditionChangedListener(formFields, formFields.user_input_value, true)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
                "lsgtype" ->{val mItems = arrayListOf<String>()
                    var selpostn = 0
                    // Options come from the lsg_type_array resource; matching and fallback work as
                    // in the district branch.
                    val valArr = binding.root.context.resources.getStringArray(R.array.lsg_type_array)
                    for (i in valArr.indices) {
                        val value = valArr[i]
                        mItems.add(value)
                        if(formFields.user_input_value == value) selpostn = i
                    }
                    val adapter =
                        ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, mItems)
                    binding.lsgtypeSpinner.adapter = adapter
                    binding.lsgtypeSpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.executePendingBindings()
                    binding.lsgtypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The draft check is made against the position, while the otherType
                            // check below is made against the stored text.
                            if (position != selpostn) {
                                formFieldsViewModel.isDraft().value = false
                                selpostn = position
                            }
                            // Only a type other than the stored answer refills the local bodies, so a
                            // restored draft keeps those stored with it.
                            val otherType = formFields.user_input_value != parent?.getItemAtPosition(position).toString()
                            formFields.user_input_value = parent?.getItemAtPosition(position).toString()
                            binding.formField = formFields
                            if (otherType) onConditionChangedListener.onGenericConditionChangedListener(formFields, formFields.user_input_value, true)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
                "paragraph" -> {
                    // A paragraph has no input, so only the binding and the shared help listeners
                    // apply.
                    binding.formField = formFields
                    binding.executePendingBindings()
                }
            }
            // Each of the thirteen help buttons opens the same Help dialog with this field's
            // description, whatever the field's type.
            binding.helpBtn.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn2.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn3.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn4.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn5.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn6.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn7.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn8.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn9.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn10.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn11.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn12.setOnClickListener() {
                showData(formFields.description)
            }
            binding.helpBtn13.setOnClickListener() {
                showData(formFields.description)
            }
            // This opens the stored file with any app that views application types: a picked file,
            // kept under the cache dir, through this app's FileProvider with a read grant, and an
            // uploaded one by its address. FLAG_ACTIVITY_NO_HISTORY keeps that viewer out of the
            // back stack. Nothing happens when no file is set.
            binding.fileNameTxt.setOnClickListener(){
                if(formFields.user_input_value.isNotEmpty()) {
                    val filepath = if (formFields.user_input_value.startsWith("/")) FileProvider.getUriForFile(binding.root.context,
                        binding.root.context.packageName + ".fileprovider", File(formFields.user_input_value)) else Uri.parse(formFields.user_input_value)
                    val intent: Intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(
                        filepath,
                        "application/*"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val newIntent = Intent.createChooser(intent, "Open File")
                    binding.root.context.startActivity(newIntent)
                }
            }
        }



        /**
         * Scales by the screen's horizontal physical dpi over DENSITY_DEFAULT (160) and rounds to
         * the nearest pixel. On a screen reporting 320 xdpi, 24 dp becomes 48 px and 12 dp becomes
         * 24 px.
         */
        fun dpToPx(dp: Int): Int {
            val displayMetrics = binding.root.context.resources.displayMetrics
            return ((dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt())
        }

        /**
         * Shows a cancellable progress dialog and asks LocationManager for network-provider
         * updates with no minimum time or distance. Each fix writes "latitude,longitude" into
         * user_input_value, rebinds, closes the dialog and reports the tag "location". The
         * returned string is the value locatn holds at return; the listener fills it only when an
         * update arrives.
         */
        private fun getLocation(formFields: GenericFormFields,onConditionChangedListener: OnGenericConditionChangedListener): String {

            val builder = AlertDialog.Builder(binding.root.context)

            val inflater = LayoutInflater.from(binding.root.context)
            val dialogView: View = inflater.inflate(R.layout.progress, null)
            builder.setView(dialogView)

            val progressDialog = builder.create()
            progressDialog.setCancelable(true)
            // The transparent window background leaves only the inflated progress layout visible.
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            progressDialog.show()

            var locatn = ""

            val locationManager = binding.root.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            val locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    locatn = location.latitude.toString() + "," + location.longitude.toString()
                    formFields.user_input_value = locatn
                    binding.formField = formFields
                    binding.executePendingBindings()
                    if(progressDialog.isShowing) progressDialog.dismiss()
                    onConditionChangedListener.onGenericConditionChangedListener(formFields,"location",true)
                }
            }
            // If the location permission is missing, the request throws SecurityException. The
            // dialog is then closed and a short toast shown instead.
            try {
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0F, locationListener)
            }catch(e: SecurityException) {
                if(progressDialog.isShowing) progressDialog.dismiss()
                Toast.makeText(
                   binding.root.context,"couldn't find location!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return locatn
        }


        @SuppressLint("MissingPermission")
        private fun getLastLocation(formFields: GenericFormFields,onConditionChangedListener: OnGenericConditionChangedListener){
            val builder = AlertDialog.Builder(binding.root.context)

            val inflater = LayoutInflater.from(binding.root.context)
            val dialogView: View = inflater.inflate(R.layout.progress, null)
            builder.setView(dialogView)

            val progressDialog = builder.create()
            progressDialog.setCancelable(true)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            progressDialog.show()
            var locatn=""
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)
                fusedLocationClient.lastLocation
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null) {
                            val mLastLocation: Location = task.result!!
                            locatn = mLastLocation.latitude.toString() + "," + mLastLocation.longitude.toString()
                            formFields.user_input_value = locatn
                            binding.formField = formFields
                            binding.executePendingBindings()
                            binding.formField = formFields
                            if(progressDialog.isShowing) progressDialog.dismiss()
                            onConditionChangedListener.onGenericConditionChangedListener(formFields,"location",true)
                            Log.i("test",locatn)
                        } else {
                            if(progressDialog.isShowing) progressDialog.dismiss()
                            Toast.makeText(
                                binding.root.context,"Couldn't find Location.. Please Try Again...",
                                Toast.LENGTH_SHORT).show()
                            // A failed lookup writes "0.0,0.0" and notifies the listener only
                            // when the field holds no location yet, so a stored one is kept.
                            if (formFields.user_input_value.isEmpty()) {
                                formFields.user_input_value = "0.0,0.0"
                                binding.formField = formFields
                                binding.executePendingBindings()
                                binding.formField = formFields
                                onConditionChangedListener.onGenericConditionChangedListener(formFields,"location",true)
                            }
                        }

                    }

        }



        /**
         * A cancellable dialog titled Help shows the text; its Ok button only closes it.
         */
        fun showData(message:String) {
            val dialog = AlertDialog.Builder(binding.root.context)
            dialog.setCancelable(true)
            dialog.setTitle("Help")
            dialog.setMessage(message)
            dialog.setNegativeButton("Ok") { _, _ ->

            }
            dialog.show()
        }
        companion object {
            /**
             * The layout is inflated with attachToRoot false, because RecyclerView adds the item
             * view to the list itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    GenericFormFieldViewItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Returning the position as the view type gives each row its own type. RecyclerView then
     * reuses a holder only for the row at the same position, which is why bind's rebuild branches
     * find the controls they built earlier.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id equals the position, so ids follow positions rather than the fields at them.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The current field at this position is bound together with the adapter's shared listener and
     * view model.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onConditionChangedListener,position,formFieldsViewModel)
    }
}
