/*
 * Renders a list of dynamically described form fields in a RecyclerView, one FormFields item per
 * row, and writes the user's answers back into those same items. ViewHolder.bind switches on the
 * item's type string to set up one kind of widget: text inputs, radio and checkbox groups built
 * from the JSON in mcvalues, spinners fed from mcvalues or string resources, a date picker, file
 * and image pickers, or a location lookup. It then wires the help buttons and the file-name link
 * for every row. A user change goes three ways: the answer is stored in user_input_value (and in
 * mcvalues for checkbox groups), formFieldsViewModel.isDraft is set to false, and
 * OnConditionChangedListener receives the item with either the chosen value or an action word such
 * as file, camera, gallery, clearFile or location. Because each position is its own view type, a
 * holder is only rebound to the position it was created for.
 */
package com.bradetor.socialaudit.form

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
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.FormFieldViewItemBinding

import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

import org.json.JSONArray

/**
 * Items are compared through DiffCallback when a new list is submitted. The two constructor
 * arguments are handed to every bind so that each row can write its changes back and report them.
 */
class FormFieldViewAdapter(
    private val onConditionChangedListener: OnConditionChangedListener,
    val formFieldsViewModel: FormFieldsViewModel
) : ListAdapter<FormFields, FormFieldViewAdapter.ViewHolder>(DiffCallback() ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The listener and view model are passed into bind instead of being stored in the holder.
        // The callbacks installed in bind capture them together with this item.
        holder.bind(item, onConditionChangedListener, position, formFieldsViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every view type inflates the same layout. The field type only decides, in bind, which
        // parts of it are configured.
        return ViewHolder.from(parent)
    }

    override fun getItemId(position: Int): Long {
        // The adapter position doubles as the item id, so an item's id changes if it moves to
        // another position.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type. The views a holder
        // added on an earlier bind are therefore still present when the same position is bound
        // again, and the radio and checkbox child-count checks in bind compare against them.
        return position
    }

    /**
     * The private constructor leaves from as the way to create a holder, with its binding inflated
     * against the parent.
     */
    class ViewHolder private constructor(val binding: FormFieldViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Configures the widgets for formFields.type and installs listeners that store the user's
         * choice in formFields, clear formFieldsViewModel.isDraft and call
         * onConditionChangedListener. Afterwards it wires the help buttons and the file-name link.
         * itemPosition is not read in the body.
         */
        fun bind(
            formFields: FormFields, onConditionChangedListener: OnConditionChangedListener,
            itemPosition: Int, formFieldsViewModel: FormFieldsViewModel
        ) {
            // The type string picks one branch. A type outside these cases goes straight to the
            // wiring after the when block.
            when (formFields.type) {
                "text" -> {
                    // Only the keyboard type depends on subtype: tel gets the phone class, email
                    // the e-mail address variation, and every other value, including empty and
                    // null, gets the person-name variation.
                    when (formFields.subtype) {
                        "" -> {
                            binding.textField.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        }
                        "tel" -> {
                            binding.textField.inputType = InputType.TYPE_CLASS_PHONE
                        }
                        "email" -> {
                            binding.textField.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }
                        null -> {
                            binding.textField.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        }
                        else -> {
                            binding.textField.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        }
                    }
                    // The formField binding variable is set here, but the layout's bindings are
                    // applied by executePendingBindings at the end of bind.
                    binding.formField = formFields
                    // Any edit to the text clears the draft flag. The text itself is not copied
                    // into formFields by this listener.
                    binding.textField.addTextChangedListener(
                        afterTextChanged = { formFieldsViewModel.isDraft.value = false }
                    )
                }
                "number" -> {
                    binding.formField = formFields
                    binding.textnumberField.addTextChangedListener(
                        afterTextChanged = { formFieldsViewModel.isDraft.value = false }
                    )
                }
                "textarea" -> {
                    binding.formField = formFields
                    binding.textArea.addTextChangedListener(
                        afterTextChanged = { formFieldsViewModel.isDraft.value = false }
                    )
                }
                "radio-group" -> {
                    // mcvalues holds a JSON array of McValues objects. The TypeToken carries the
                    // element type to Gson, which would otherwise produce untyped maps for the
                    // elements.
                    val listType: Type = object : TypeToken<List<McValues?>?>() {}.type
                    val yourList: MutableList<McValues> = Gson().fromJson(formFields.mcvalues, listType)

                    // When the group's child count differs from the number of options, the buttons
                    // are appended to whatever is there. When the counts match, the existing radio
                    // buttons are removed and rebuilt so their labels and checked state follow
                    // this item. For example, a group already holding three buttons for a
                    // three-option field is cleared and refilled with three new ones.
                    if(binding.radioGroup.childCount != yourList.size) {
                        for (mcValue in yourList) {
                            // Buttons are created in code without an id, so RadioGroup assigns one
                            // when each is added. The checked-change listener below finds the
                            // button by that id.
                            val radioButton = RadioButton(binding.root.context)
                            radioButton.text = mcValue.label
                            radioButton.setTextColor(Color.BLACK)
                            val param = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Margins are 24 dp on both sides and 12 dp on top, converted to
                            // pixels for the current screen.
                            param.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            radioButton.layoutParams = param
                            binding.radioGroup.addView(radioButton)
                            // The stored answer is compared with the option's label, so for radio
                            // groups the label is the value kept in user_input_value.
                            if (formFields.user_input_value == mcValue.label) {
                                radioButton.isChecked = true
                            }
                        }
                    } else {
                        val childCount = binding.radioGroup.childCount
                        if (childCount > 0) {
                            // Children are removed from the last index down, so removing one never
                            // shifts an index still to be visited. With three children the loop
                            // visits 2, 1, then 0. Only RadioButton children are removed, so any
                            // other view in the group stays.
                            for (viewPosition in childCount - 1 downTo 0) {
                                val child =
                                    binding.radioGroup.getChildAt(viewPosition)
                                if (child is RadioButton) {
                                    binding.radioGroup.removeViewAt(viewPosition)
                                }
                            }
                        }
                        // The rebuild mirrors the creation branch above, again taking the checked
                        // state from the label match.
                        for (mcValue in yourList) {
                            val radioButton = RadioButton(binding.root.context)
                            radioButton.text = mcValue.label
                            radioButton.setTextColor(Color.BLACK)
                            val param = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            param.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            radioButton.layoutParams = param
                            binding.radioGroup.addView(radioButton)
                            if (formFields.user_input_value == mcValue.label) {
                                radioButton.isChecked = true
                            }
                        }
                    }
                    binding.formField = formFields
                    // Setting the listener replaces the one left by an earlier bind of this
                    // holder, so the callback writes into this item's formFields.
                    binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
                        val radioButton = (radioGroup.findViewById<View>(i) as RadioButton)
                        // The draft flag is cleared only when the label differs from the stored
                        // answer. The answer is still stored and the listener called on every
                        // checked change, with true passed as the state.
                        if (formFields.user_input_value != radioButton.text.toString()) {
                            formFieldsViewModel.isDraft.value = false
                        }
                        formFields.user_input_value = radioButton.text.toString()
                        onConditionChangedListener.onConditionChangedListener(
                            formFields,
                            radioButton.text.toString(),
                            true
                        )
                    }
                }
                "checkbox-group" -> {
                    val listType: Type = object : TypeToken<List<McValues?>?>() {}.type
                    // The list is parsed again on each bind. Its McValues objects are the ones the
                    // checkbox listeners below mutate and serialise again.
                    val yourList: MutableList<McValues> = Gson().fromJson(formFields.mcvalues, listType)

                    // the container holds one extra view besides the checkboxes
                    if(binding.checkboxContainer.childCount != yourList.size+1) {
                        for (mcValue in yourList) {
                            val checkbox = CheckBox(binding.root.context)
                            checkbox.text = mcValue.label
                            checkbox.setTextColor(Color.BLACK)
                            // selected must be present and non-null for every option, since !!
                            // throws otherwise. Setting it before the listener is attached keeps
                            // the initial state from being reported as a change.
                            checkbox.isChecked = mcValue.selected!!
                            val param = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            param.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            checkbox.layoutParams = param
                            binding.checkboxContainer.addView(checkbox)
                            // A toggle writes the new state into this option's McValues,
                            // serialises the whole list into mcvalues again and stores the same
                            // JSON as the answer. The answer for a checkbox group is therefore the
                            // full option list with its flags, not a label. For example, with
                            // options A (false) and B (true), checking A stores a list where both
                            // are true, and the listener receives A's label with b = true.
                            checkbox.setOnCheckedChangeListener { compoundButton, b ->
                                mcValue.selected = b
                                formFields.mcvalues = Gson().toJson(yourList).toString()
                                // mcvalues was just set to the new JSON, so this comparison uses
                                // user_input_value, which still holds the state from before the
                                // toggle.
                                if (formFields.user_input_value != Gson().toJson(yourList)
                                        .toString()
                                ) {
                                    formFieldsViewModel.isDraft.value = false
                                }
                                formFields.user_input_value = formFields.mcvalues
                                onConditionChangedListener.onConditionChangedListener(
                                    formFields,
                                    checkbox.text.toString(),
                                    b
                                )
                            }
                        }
                    } else {
                        val childCount = binding.checkboxContainer.childCount
                        if (childCount > 0) {
                            // This is the same reverse removal as for the radio group. Only
                            // CheckBox children are removed, so the extra non-checkbox view in the
                            // container is kept.
                            for (viewPosition in childCount - 1 downTo 0) {
                                val child =
                                    binding.checkboxContainer.getChildAt(viewPosition)
                                if (child is CheckBox) {
                                    binding.checkboxContainer.removeViewAt(viewPosition)
                                }
                            }
                        }
                        // The rebuilt checkboxes get listeners that close over the list parsed in
                        // this bind.
                        for (mcValue in yourList) {
                            val checkbox = CheckBox(binding.root.context)
                            checkbox.text = mcValue.label
                            checkbox.setTextColor(Color.BLACK)
                            checkbox.isChecked = mcValue.selected!!
                            val param = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            param.setMargins(dpToPx(24), dpToPx(12), dpToPx(24), 0)
                            checkbox.layoutParams = param
                            binding.checkboxContainer.addView(checkbox)
                            checkbox.setOnCheckedChangeListener { compoundButton, b ->
                                mcValue.selected = b
                                formFields.mcvalues = Gson().toJson(yourList).toString()
                                if (formFields.user_input_value != Gson().toJson(yourList)
                                        .toString()
                                ) {
                                    formFieldsViewModel.isDraft.value = false
                                }
                                formFields.user_input_value = formFields.mcvalues
                                onConditionChangedListener.onConditionChangedListener(
                                    formFields,
                                    checkbox.text.toString(),
                                    b
                                )
                            }
                        }
                    }
                    binding.formField = formFields
                }
                "select" -> {
                    val listType: Type = object : TypeToken<List<McValues?>?>() {}.type
                    val yourList: MutableList<McValues> = Gson().fromJson(formFields.mcvalues, listType)
                    // selpostn is the index of the option whose value equals the stored answer. It
                    // stays 0, the first option, when nothing matches, and a later duplicate
                    // overrides an earlier one.
                    var selpostn : Int = 0
                    var items : MutableList<String?> = ArrayList()
                    for ((viewPosition, mcValue) in yourList.withIndex()) {
                        // The spinner shows each option's value field, whereas the radio and
                        // checkbox groups show labels.
                        items.add(mcValue.value)
                        if(formFields.user_input_value == mcValue.value) {
                            selpostn = viewPosition
                        }
                    }
                    // No separate dropdown resource is set, so simple_list_item_1 serves both the
                    // closed spinner and its dropdown rows.
                    val dataAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, items)
                    binding.spinner.adapter = dataAdapter
                    // The preselection is applied before the listener is installed.
                    binding.spinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.spinner.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            p1: View?,
                            p2: Int,
                            p3: Long
                        ) {
                            // A Spinner calls onItemSelected for its current selection during
                            // layout, so a callback for the position in selpostn is skipped and
                            // binding is not counted as a user change. selpostn moves only when
                            // the chosen text differs from the stored answer. Example: values a,
                            // b, c with answer b give selpostn 1; choosing c stores c, clears the
                            // draft flag and sets selpostn to 2.
                            if(p2 != selpostn) {
                                if (formFields.user_input_value
                                    != binding.spinner.getItemAtPosition(p2).toString()
                                ) {
                                    formFieldsViewModel.isDraft.value = false
                                    selpostn = p2
                                }
                                // The answer is stored and reported even when its text equals the
                                // old one, as long as the position differs from selpostn.
                                formFields.user_input_value = binding.spinner.getItemAtPosition(p2).toString()

                                onConditionChangedListener.onConditionChangedListener(
                                    formFields,
                                    binding.spinner.getItemAtPosition(p2).toString(),
                                    true
                                )
                            }
                        }
                    }
                }
                "lac" -> {
                    var selpostn : Int = 0
                    var items : MutableList<String> = ArrayList()
                    // mcvalues is read here as a raw JSON array rather than through Gson, and each
                    // element is taken as a string.
                    val data = JSONArray(formFields.mcvalues)
                    // The blank entry at position 0 is what the spinner shows when no stored
                    // answer matches, because selpostn then stays 0.
                    items.add("")
                    for(i in 0 until data.length()) {
                        val mcVal = data.getString(i)
                        // getString returns a JSON object element as its JSON text, so elements
                        // whose text contains a label key are left out of the list.
                        if(!mcVal.contains("{\"label\":")) {
                            items.add(mcVal)
                            // Example: for elements {"label":...}, X, Y with answer Y, items
                            // become blank, X, Y and selpostn is 2, while i + 1 would give 3.
                            if(formFields.user_input_value == mcVal) {
                                // The position in items, which counts the blank entry at position
                                // 0 and only the entries offered.
                                selpostn = items.size - 1
                            }
                        }
                    }
                    val dataAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, items)
                    binding.lacConstituencySpinner.adapter = dataAdapter
                    binding.lacConstituencySpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.lacConstituencySpinner.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            p1: View?,
                            p2: Int,
                            p3: Long
                        ) {
                            // The same skip-the-preselected-position rule as for select applies.
                            // Choosing the blank entry after another entry stores an empty string.
                            if(p2 != selpostn) {
                                if (formFields.user_input_value != binding.lacConstituencySpinner.getItemAtPosition(p2)
                                        .toString()
                                ) {
                                    formFieldsViewModel.isDraft.value = false
                                    selpostn = p2
                                }
                                formFields.user_input_value =
                                    binding.lacConstituencySpinner.getItemAtPosition(p2).toString()

                                onConditionChangedListener.onConditionChangedListener(
                                    formFields,
                                    binding.lacConstituencySpinner.getItemAtPosition(p2).toString(),
                                    true
                                )
                            }
                        }
                    }
                }
                "lsg" -> {
                    var selpostn : Int = 0
                    var items : MutableList<String> = ArrayList()
                    val data = JSONArray(formFields.mcvalues)
                    // As for lac, a blank entry comes first. Here every element is kept, so each
                    // element's spinner position is its array index plus one.
                    items.add("")
                    for(i in 0 until data.length()) {
                        val mcVal = data.getString(i)
                        items.add(mcVal)
                        if (formFields.user_input_value == mcVal) {
                            // Example: elements P, Q with answer Q give items blank, P, Q and
                            // selpostn 2.
                            selpostn = i + 1
                        }
                    }
                    val dataAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, items)
                    binding.lsgSpinner.adapter = dataAdapter
                    binding.lsgSpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.lsgSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            p1: View?,
                            p2: Int,
                            p3: Long
                        ) {
                            if(p2 != selpostn) {
                                if (formFields.user_input_value != binding.lsgSpinner.getItemAtPosition(p2)
                                        .toString()
                                ) {
                                    formFieldsViewModel.isDraft.value = false
                                    selpostn = p2
                                }
                                formFields.user_input_value =
                                    binding.lsgSpinner.getItemAtPosition(p2).toString()

                                onConditionChangedListener.onConditionChangedListener(
                                    formFields,
                                    binding.lsgSpinner.getItemAtPosition(p2).toString(),
                                    true
                                )
                            }
                        }
                    }
                }
                "district" -> {
                    var selpostn : Int = 0
                    var items : MutableList<String> = ArrayList()

                    // Options come from the districts_array resource rather than mcvalues, with no
                    // blank entry. If no answer matches, the first district is shown while the
                    // stored answer stays unchanged until another entry is picked.
                    val data = binding.root.context.resources.getStringArray(R.array.districts_array).toList()
                    for ((dataPosition, mcVal) in data.withIndex()) {
                        items.add(mcVal)
                        if(formFields.user_input_value == mcVal) {
                            selpostn = dataPosition
                        }
                    }
                    val dataAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, items)
                    binding.districtSpinner.adapter = dataAdapter
                    binding.districtSpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.districtSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            p1: View?,
                            p2: Int,
                            p3: Long
                        ) {
                            if(p2 != selpostn) {
                                if (formFields.user_input_value != binding.districtSpinner.getItemAtPosition(p2).toString()) {
                                    formFieldsViewModel.isDraft.value = false
                                    selpostn = p2
                                }
                                formFields.user_input_value = binding.districtSpinner.getItemAtPosition(p2).toString()

                                onConditionChangedListener.onConditionChangedListener(formFields, binding.districtSpinner.getItemAtPosition(p2).toString(), true)
                            }
                        }
                    }
                }
                "lsgtype" -> {
                    var selpostn : Int = 0
                    var items : MutableList<String> = ArrayList()
                    // This follows the same scheme as district, with lsg_type_array as the option
                    // list.
                    val data = binding.root.context.resources.getStringArray(R.array.lsg_type_array).toList()
                    for ((dataPosition, mcVal) in data.withIndex()) {
                        items.add(mcVal)
                        if (formFields.user_input_value == mcVal) {
                            selpostn = dataPosition
                        }
                    }
                    val dataAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, items)
                    binding.lsgtypeSpinner.adapter = dataAdapter
                    binding.lsgtypeSpinner.setSelection(selpostn)
                    binding.formField = formFields
                    binding.lsgtypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            p1: View?,
                            p2: Int,
                            p3: Long
                        ) {
                            if(p2 != selpostn) {
                                if (formFields.user_input_value != binding.lsgtypeSpinner.getItemAtPosition(p2)
                                        .toString()
                                ) {
                                    formFieldsViewModel.isDraft.value = false
                                    selpostn = p2
                                }
                                formFields.user_input_value =
                                    binding.lsgtypeSpinner.getItemAtPosition(p2).toString()

                                onConditionChangedListener.onConditionChangedListener(
                                    formFields,
                                    binding.lsgtypeSpinner.getItemAtPosition(p2).toString(),
                                    true
                                )
                            }
                        }
                    }
                }
                "date" -> {
                    binding.formField = formFields
                    // A click opens a date picker, and the picked date is written into the field
                    // as text.
                    binding.dateField.setOnClickListener {
                        // A new Calendar is taken on every click, so the picker opens on the
                        // current date rather than the date already in the field.
                        val cal = Calendar.getInstance()
                        // monthOfYear is zero-based like Calendar.MONTH, so it is set directly.
                        // The pattern zero-pads day and month: day 5 of month index 2 becomes
                        // 05/03 followed by the four-digit year.
                        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                            cal.set(Calendar.YEAR, year)
                            cal.set(Calendar.MONTH, monthOfYear)
                            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            val myFormat = "dd/MM/yyyy"
                            // Locale.US keeps the digits in ASCII form whatever the device locale
                            // is.
                            val sdf = SimpleDateFormat(myFormat, Locale.US)
                            binding.dateField.setText(sdf.format(cal.time))
                        }
                        // The picker starts on the year, month and day read from cal, and the same
                        // cal receives the chosen date in the callback.
                        DatePickerDialog(binding.root.context, dateSetListener,
                            // set DatePickerDialog to point to today's date when it loads up
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH)).show()
                    }

                    // setText from the picker also goes through this listener, so picking a date
                    // clears the draft flag.
                    binding.dateField.addTextChangedListener(
                        afterTextChanged = { formFieldsViewModel.isDraft.value = false }
                    )
                }
                "paragraph" -> {
                    binding.formField = formFields
                }
                "file" -> {
                    binding.formField = formFields
                    // user_input_value is treated as a file path here and only its last segment is
                    // shown. For example, a path ending in /docs/report.pdf shows report.pdf.
                    if (formFields.user_input_value.length > 0) {
                        val file = File(formFields.user_input_value)
                        binding.fileNameTxt.text = file.name
                    } else {
                        binding.fileNameTxt.text = ""
                    }
                    // Picking and clearing are not done here. The listener gets the action word
                    // file or clearFile in place of a value and has to handle it.
                    binding.fileChooserBtn.setOnClickListener {
                        onConditionChangedListener.onConditionChangedListener(formFields, "file", true)
                    }
                    binding.fileClrBtn.setOnClickListener {
                        onConditionChangedListener.onConditionChangedListener(formFields, "clearFile", true)
                    }
                }
                "image" -> {
                    binding.formField = formFields
                    // Whatever user_input_value holds is loaded as the image source. txt_box is
                    // shown while loading and when loading fails.
                    Glide.with(binding.root.context)
                        .load(formFields.user_input_value)
                        .placeholder(R.drawable.txt_box)
                        .error(R.drawable.txt_box)
                        .into(binding.imageview)
                    // As with files, the camera, gallery and clear buttons only send action words
                    // to the listener.
                    binding.cameraBtn.setOnClickListener {
                        onConditionChangedListener.onConditionChangedListener(formFields, "camera", true)
                    }
                    binding.galleryBtn.setOnClickListener {
                        onConditionChangedListener.onConditionChangedListener(formFields, "gallery", true)
                    }
                    binding.imgClrBtn.setOnClickListener {
                        onConditionChangedListener.onConditionChangedListener(formFields, "clearFile", true)
                    }
                }
                "location" -> {
                    binding.formField = formFields
                    // The text and the button both trigger the same last-known-location lookup.
                    binding.locationTxt.setOnClickListener {
                        getLastLocation(formFields, onConditionChangedListener)
                    }
                    binding.locationChooserBtn.setOnClickListener {
                        getLastLocation(formFields, onConditionChangedListener)
                    }
                }
            }
            // Applies the formField variable and the other pending binding changes now instead of
            // on the next frame, so the row is measured with this item's content.
            binding.executePendingBindings()
            // All fourteen help buttons open the same dialog with this field's description,
            // whichever of them is tapped.
            binding.helpBtn.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn2.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn3.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn4.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn5.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn6.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn7.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn8.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn9.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn10.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn11.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn12.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn13.setOnClickListener {
                showData(formFields.description)
            }
            binding.helpBtn14.setOnClickListener {
                showData(formFields.description)
            }
            // This is wired for every type. Tapping the file name opens user_input_value as a URI
            // in an app the user chooses, and does nothing when no value is stored.
            binding.fileNameTxt.setOnClickListener {
                if(formFields.user_input_value.length > 0) {
                    val file: Uri = Uri.parse(formFields.user_input_value)
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(file, "application/*")
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the
                    // user leaves it.
                    pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    val createShooser = Intent.createChooser(pdfIntent, "Open File")

                    binding.root.context.startActivity(createShooser)
                }
            }
        }

        /**
         * Scales by the logical display density. For example, with density 2, 24 dp gives
         * 24 × 2 = 48 px.
         */
        fun dpToPx(dp: Int): Int {
            val displayMetrics = binding.root.context.resources.displayMetrics
            // The result is rounded to the nearest integer, with halves rounded up: at density
            // 2.625, 12 dp is 31.5 and becomes 32 px.
            return (dp * displayMetrics.density).roundToInt()
        }

        /**
         * Requests updates from the network provider with no minimum time or distance. On each
         * update it writes latitude,longitude into formFields, rebinds, closes the progress dialog
         * and reports the action word location. The position reaches callers through formFields
         * and the listener; the returned string is whatever locatn holds when
         * requestLocationUpdates returns.
         */
        private fun getLocation(formFields : FormFields, onConditionChangedListener: OnConditionChangedListener): String {

            val builder = AlertDialog.Builder(binding.root.context)
            val inflater = LayoutInflater.from(binding.root.context)
            val view = inflater.inflate(R.layout.progress, null)
            builder.setView(view)
            val progressDialog = builder.create()
            progressDialog.setCancelable(true)
            // The dialog's window exists once create has run. Its transparent background leaves
            // only the progress layout's own content visible.
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.show()
            var locatn = ""
            val locationManager = binding.root.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            val locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    locatn = location.latitude.toString() + "," + location.longitude.toString()
                    formFields.user_input_value = locatn
                    binding.formField = formFields
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    onConditionChangedListener.onConditionChangedListener(formFields, "location", true)
                }
            }

            try {
                // A missing location permission surfaces as SecurityException, which closes the
                // dialog and shows a short message.
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0,
                    0f,
                    locationListener
                )
            } catch (ex: SecurityException) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                Toast.makeText(binding.root.context, "couldn't find location!", Toast.LENGTH_SHORT)
                    .show()
            }
            return locatn
        }

        /**
         * Lint's location-permission check is suppressed for this method. The method itself
         * neither checks nor requests the permission.
         */
        @SuppressLint("MissingPermission")
        private fun getLastLocation(formFields : FormFields, onConditionChangedListener: OnConditionChangedListener) {
            val builder = AlertDialog.Builder(binding.root.context)
            val inflater = LayoutInflater.from(binding.root.context)
            val view = inflater.inflate(R.layout.progress, null)
            builder.setView(view)
            val progressDialog = builder.create()
            progressDialog.setCancelable(true)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.show()
            var locatn = ""
            // Uses the fused provider's last known location. The result can be null when the
            // device has no recent fix, and that case goes to the else branch.
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)
            mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if(task.isSuccessful && task.result != null) {
                    val location: Location = task.result!!
                    // Coordinates are joined as latitude,longitude using Double's default text, so
                    // 10.5 and 76.25 give 10.5,76.25.
                    locatn = location.latitude.toString() + "," + location.longitude.toString()
                    formFields.user_input_value = locatn
                    binding.formField = formFields
                    binding.formField = formFields
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    onConditionChangedListener.onConditionChangedListener(formFields, "location", true)
                } else {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    Toast.makeText(binding.root.context, "Couldn't find Location.. Please Try Again...", Toast.LENGTH_SHORT).show()
                    // On failure or a missing fix the answer becomes 0.0,0.0 and is still reported
                    // with location, so the listener receives a value in either case.
                    formFields.user_input_value = "0.0,0.0"
                    binding.formField = formFields
                    binding.formField = formFields
                    onConditionChangedListener.onConditionChangedListener(formFields, "location", true)
                }
            }
        }

        /**
         * Shows message in a cancelable dialog titled Help. The Ok button's handler is empty
         * because an AlertDialog button closes the dialog by itself.
         */
        fun showData(message: String) {
            val dlgAlert = AlertDialog.Builder(binding.root.context)
            dlgAlert.setCancelable(true)
            dlgAlert.setTitle("Help")
            dlgAlert.setMessage(message)
            dlgAlert.setNegativeButton(
                "Ok"
            ) { dialog, which -> }
            dlgAlert.show()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                // Inflating against the parent gives the root layout params suited to
                // RecyclerView. attachToParent is false because RecyclerView adds the view itself.
                val binding = FormFieldViewItemBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }

}
