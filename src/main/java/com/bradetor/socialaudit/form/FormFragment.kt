/*
 * Shows one assigned form as a list of field rows and keeps each row's visibility, answer and
 * option list in step as the user changes other rows. The fragment hands itself to
 * FormFieldViewAdapter, and every row change enters through onConditionChangedListener, which
 * rebuilds the rows in applyChanges on an IO thread and submits the new list back on the main
 * thread. Image and file rows also open a picker. The result callbacks turn the returned URI into
 * a File and record its path for the row in mainFormFields: the file callback sends it back
 * through the listener with loadFile, and the image callbacks pass it to compression helpers.
 * mainFormFields, district and lsgtype carry state from one call to the next, so a picker result
 * must follow the listener call that set mainFormFields, and lsg options depend on the district
 * chosen before. The save and submit buttons take the adapter's current rows and pass them on
 * behind a progress dialog.
 */
package com.bradetor.socialaudit.form

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.desmond.squarecamera.CameraActivity
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.FormFragmentBinding
import com.bradetor.socialaudit.misc.FileUtil
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.json.JSONArray

/**
 * onConditionChangedListener is the entry point for row changes, and the file picker result also
 * calls it directly. Dialogs, list submission and view lookups stay on the main thread. Only
 * applyChanges and the bodies of the image result coroutines switch to Dispatchers.IO.
 */
class FormFragment : Fragment(), OnConditionChangedListener {

    /**
     * Scoped to this fragment by ViewModelProvider(this). It supplies the row list through
     * formFieldsMutableList, the draft flag, the form description, and the lac and lsg lookups
     * that applyChanges uses.
     */
    lateinit var viewModel: FormFieldsViewModel
    lateinit var formViewModel: FormViewModel
    lateinit var mAPIService: APIService
    lateinit var binding: FormFragmentBinding
    /**
     * Read from the arguments in onViewCreated and the source of the draft flag, the description
     * and the title shown in the submit dialog. Because it is lateinit, reading it before
     * onViewCreated throws.
     */
    lateinit var assignedForms: AssignedForm
    private lateinit var viewViewModel: FormFieldsViewModel
    /**
     * The row a picker was opened for. It is set right after the picker is launched, replaced by a
     * copy in the image result callbacks, changed in place by the file callback, and read by
     * applyChanges for loadFile. Because it is lateinit, reading it before any picker was opened
     * throws.
     */
    lateinit var mainFormFields: FormFields
    lateinit var tempList: List<FormFields>
    /**
     * Indexes of the rows applyChanges rebuilt during its current call. It is recreated empty at
     * the start of each call and read by that call's last loop.
     */
    lateinit var changedPositions: MutableList<Int>
    /**
     * Created in onViewCreated. Its currentList is where save, submit, the listener and
     * applyChanges all read the rows from.
     */
    lateinit var adapter: FormFieldViewAdapter
    lateinit var preferencemanager: Preferencemanager
    private var filePart: MultipartBody.Part? = null

    /**
     * The last district value applyChanges stored. A later lsgtype change uses it to look up local
     * bodies. It is written only when a district change meets an lsgtype, lsg or lac row that is
     * not a child of the district field.
     */
    var district = ""
    /**
     * The last lsgtype value applyChanges stored, paired with district for getLsgs.
     */
    var lsgtype = ""

    /**
     * Builds a progress dialog from R.layout.progress, with a transparent window and no dimming of
     * the screen behind, but does not show it. Each call returns a new dialog, so the caller owns
     * showing and dismissing it. The dialog starts cancelable, and callers that must not be
     * interrupted turn that off before show. window is set once create() has run, which is why the
     * !! calls come after create().
     */
    private fun alertProgress(): AlertDialog {
        val dialogBuilder =
            AlertDialog.Builder(requireActivity())
        val inflater =
            LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        alertDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return alertDialog
    }

    companion object {
        /**
         * Stores the form under the key "assignedForms", which onViewCreated reads back with the
         * same key, so AssignedForm must be Serializable. Fragment arguments survive recreation,
         * so the same form is restored after a configuration change.
         */
        fun newInstance(assigedForm: AssignedForm): FormFragment {
            val fragment = FormFragment()
            val args = Bundle()
            args.putSerializable("assignedForms", assigedForm)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Creates both view models, the preference helper and the API service before inflating, so
     * they exist when onViewCreated and the click handlers use them. The binding receives
     * viewModel as its formFieldsViewModel variable, so expressions in the layout follow the
     * LiveData inside it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(FormFieldsViewModel::class.java)
        formViewModel = ViewModelProvider(this).get(FormViewModel::class.java)
        preferencemanager = Preferencemanager(requireActivity())
        mAPIService = ApiUtils.getAPIService()

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.form_fragment, container, false)
        binding.lifecycleOwner = this
        binding.formFieldsViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the argument is absent, so the fragment must be created through
        // newInstance or given the same key.
        assignedForms = arguments?.getSerializable("assignedForms") as AssignedForm

        adapter = FormFieldViewAdapter(this, viewModel)
        // RecyclerView.Adapter throws IllegalStateException if setHasStableIds is called after
        // observers are registered. This line must therefore stay above the assignment to
        // fieldRecycler.
        adapter.setHasStableIds(true)
        binding.fieldRecycler.adapter = adapter
        // Each list the view model emits replaces the rows through ListAdapter.submitList, which
        // diffs it against the current rows. The observer stops with the view's lifecycle.
        viewModel.formFieldsMutableList.observe(getViewLifecycleOwner()) { formFields: List<FormFields>? -> adapter.submitList(formFields) }

        // Loading starts about 500 ms after the view is created. It runs in lifecycleScope on the
        // main thread, so it is dropped if the fragment is destroyed before then. With total and
        // interval both 500 ms, there is no per-tick work.
        val loadTimer = object : CountDownTimer(500, 500) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                lifecycleScope.launch {
                    loadFormFieldsList()
                }
            }
        }
        loadTimer.start()

        // Pushed into the view model so the draft-icon observer below and any data-bound views
        // reflect the assigned form. setValue needs the main thread, which onViewCreated runs on.
        viewModel.isDraft().setValue(assignedForms.isDraft)
        viewModel.formDescription.setValue(assignedForms.formdesc)
        // Saving first checks the required visible fields, then stores every row shown at click
        // time as a draft. The validation closes the progress dialog in every outcome.
        binding.saveBtn.setOnClickListener {
            // Each click gets a new progress dialog. It is passed to validateRequiredFields, which
            // holds the only reference used to close it.
            val ald = alertProgress()
            ald.show()
            // Ref.IntRef is a mutable box, so the coroutine and the check below share one counter.
            // It starts at 0.
            val cnt = Ref.IntRef()
            // The list is read once at click time, so later list updates do not change what this
            // click saves.
            val list = adapter.currentList

            // lifecycleScope dispatches on Dispatchers.Main.immediate. From this click handler,
            // the coroutine therefore runs at once, up to its first suspension point if it has
            // one, before launch returns.
            lifecycleScope.launch {
                validateRequiredFields(list, cnt, ald)
            }
            // Saving requires the counter to equal the number of rows read at click time. With 12
            // rows, cnt.element must be 12 when this check runs. An empty list matches a counter
            // of 0.
            if (list.size == cnt.element) {
                saveDraftFields(list)
                Toast.makeText(
                    requireActivity(),
                    "Form is Saved",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Submitting builds a confirmation dialog showing name, title and submission time. Only
        // Confirm sends anything to the server.
        binding.submitBtn.setOnClickListener {
            // A fresh holder for each click, false when created. It is handed to submitFormData
            // and checked before the confirmation dialog is shown.
            val submitBoolean = Ref.BooleanRef()
            val alrtd = alertProgress()
            // The submit progress dialog cannot be dismissed with back. Cancel closes it, and so
            // does the server's reply after Confirm.
            alrtd.setCancelable(false)
            alrtd.show()

            // Runs on the main thread, which the view lookups and dialog calls below require.
            lifecycleScope.launch {
                val submittedon: String

                // SimpleDateFormat without a Locale uses the device's default locale. The pattern
                // gives a four-digit year, month and day, then hour and minute on a 24-hour clock.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                submittedon = sdf.format(Date())
                // The name comes from the hosting activity's view with id textview1. Its text is
                // read without a null check, so the activity's layout must contain that view.
                val usr = requireActivity().findViewById<TextView>(com.bradetor.socialaudit.R.id.textview1).text.toString()
                val builder = AlertDialog.Builder(requireActivity())
                    .setMessage("Are you sure you want to submit?")
                    .setCancelable(false)

                // Inflated without a parent, so the root's layout parameters from the XML are not
                // applied until the dialog places the view.
                val dialogView = this@FormFragment.layoutInflater.inflate(com.bradetor.socialaudit.R.layout.dialog_submit, null)
                val nameTextView = dialogView.findViewById<TextView>(com.bradetor.socialaudit.R.id.nameTxt)
                val formtitleTextView = dialogView.findViewById<TextView>(com.bradetor.socialaudit.R.id.formTitleTxt)
                val submittedonTextView = dialogView.findViewById<TextView>(com.bradetor.socialaudit.R.id.submittedOnTxt)

                val profileBtn = dialogView.findViewById<ImageView>(com.bradetor.socialaudit.R.id.profileBtn)
                // Hides the profile button 800 ms later on the main looper, whether or not the
                // dialog is still showing by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    profileBtn.visibility = View.GONE
                }, 800)

                nameTextView.text = "NAME : " + usr

                formtitleTextView.text = "FORM TITLE : " + assignedForms.formtitle

                submittedonTextView.text = "SUBMITTED ON : " + submittedon

                // The builder's message and the inflated view appear together. Calling setView on
                // the created dialog takes effect as long as it happens before show.
                val confirmDialog = builder.create()

                confirmDialog.setView(dialogView)

                // Cancel closes the progress and confirmation dialogs.
                confirmDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE, "CANCEL"
                ) { dialog, _ ->
                    alrtd.dismiss()
                    dialog.dismiss()
                }

                // AlertDialog dismisses itself after a button handler runs. After Confirm, only
                // the progress dialog stays open while submitFormData works. submitFormData
                // receives the same holder and that dialog.
                confirmDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    "Confirm"
                ) { _, _ ->
                    submitFormData(submitBoolean, alrtd)
                }
                // The same transparent, undimmed window as alertProgress uses.
                confirmDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                confirmDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                // The holder was created false a few lines above, so an ordinary click shows the
                // dialog.
                if (!submitBoolean.element) {
                    confirmDialog.show()
                }
            }
        }
        // The hosting activity must be a FormActivity, or the cast throws. The draft icon lives in
        // the activity's binding, so this fragment drives a view it does not own.
        viewModel.isDraft().observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            val mainActivity = activity as FormActivity
            if (aBoolean) {
                mainActivity.binding.draftIcImg.visibility = View.VISIBLE
            } else {
                mainActivity.binding.draftIcImg.visibility = View.GONE
            }
        }
    }

    /**
     * Registers an observer on the same draft flag with the view lifecycle owner. LiveData
     * delivers the current value to a newly active observer, so the icon is set again from the
     * flag on resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isDraft().observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            val mainActivity = activity as FormActivity
            if (aBoolean) {
                mainActivity.binding.draftIcImg.visibility = View.VISIBLE
            } else {
                mainActivity.binding.draftIcImg.visibility = View.GONE
            }
        }
    }

    /**
     * Entry point for every row change and for the file result callback. The list rebuild runs for
     * any type and value, while the picker depends only on the pairs checked below. When called on
     * the main thread, the coroutine starts at once, shows its dialog and suspends inside
     * applyChanges, and then the picker branch runs.
     */
    override fun onConditionChangedListener(formFields: FormFields, value: String, checked: Boolean) {
        tempList = adapter.currentList

        // This coroutine runs on the main thread even when the listener is invoked from a
        // background coroutine, so the dialog, list and focus calls stay on the UI thread.
        lifecycleScope.launch {
            // Shown while applyChanges runs and dismissed after the new list is submitted.
            // alertProgress dialogs are cancelable, so isShowing guards against the user having
            // closed it already.
            val alrtd = alertProgress()
            alrtd.show()
            // applyChanges works on an IO thread and returns a new list. Execution resumes here on
            // the main thread to submit it.
            val dataList = applyChanges(formFields, value, checked)
            adapter.submitList(dataList)
            // Drops focus from any input inside the container once rows have been replaced.
            binding.container.clearFocus()
            if (alrtd.isShowing) {
                alrtd.dismiss()
            }
        }

        // Only these three type and value pairs open a picker. Any other combination does nothing
        // beyond the list rebuild above.
        if (formFields.type.equals("image") && value.equals("gallery")) {

            // The constructor sets the images content URI, but Intent.setType on the next line
            // clears any data set before it. The launched intent therefore carries ACTION_PICK and
            // the MIME type only.
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryIntent.type = "image/*"
            startForResult.launch(galleryIntent)

            // Assigned after launch because the result callback runs later on the main thread.
            // mainFormFields is therefore set by the time the callback reads it.
            mainFormFields = formFields

        } else if (formFields.type.equals("image") && value.equals("camera")) {

            // Opens the square camera activity. Its result arrives in startForResultCamera.
            val startCustomCameraIntent = Intent(requireActivity(), CameraActivity::class.java)

            startForResultCamera.launch(startCustomCameraIntent)
            mainFormFields = formFields

        } else if (formFields.type.equals("file") && value.equals("file")) {
            val fileIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            fileIntent.type = "*/*"
            startForResultFile.launch(fileIntent)
            mainFormFields = formFields
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Any result other than RESULT_OK, such as
     * the user backing out, leaves the row unchanged.
     */
    private val startForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            try {
                // data!! requires the result to carry an Intent. FileUtil.from turns its URI into
                // a File and may throw IOException, which the catch prints and otherwise ignores.
                // The catch does not cover anything thrown inside the coroutine launched below.
                var actualImage = FileUtil.from(requireActivity(), data!!.data)

                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // A new FormFields is built rather than changing mainFormFields, and every
                        // field is copied from it except user_input_value. A field added to
                        // FormFields has to be added to this copy and to each of the others in
                        // this class, or the copy falls back to the constructor's default for it.
                        val fld = FormFields()
                        fld.id = mainFormFields.id
                        fld.formid = mainFormFields.formid
                        fld.beneficiaryId = mainFormFields.beneficiaryId
                        fld.type = mainFormFields.type
                        fld.required = mainFormFields.required
                        fld.label = mainFormFields.label
                        fld.classname = mainFormFields.classname
                        fld.name = mainFormFields.name
                        fld.access = mainFormFields.access
                        fld.subtype = mainFormFields.subtype
                        fld.toggle = mainFormFields.toggle
                        fld.inline = mainFormFields.inline
                        fld.other = mainFormFields.other
                        fld.min = mainFormFields.min
                        fld.max = mainFormFields.max
                        fld.step = mainFormFields.step
                        fld.maxlength = mainFormFields.maxlength
                        fld.multiple = mainFormFields.multiple
                        fld.values = mainFormFields.values
                        // The absolute path of the File returned by FileUtil.from, not the content
                        // URI the picker returned. The compressed copy's path replaces it below.
                        fld.user_input_value = actualImage.absolutePath.toString()
                        fld.conditional = mainFormFields.conditional
                        fld.parentfield_id = mainFormFields.parentfield_id
                        fld.option_value = mainFormFields.option_value
                        fld.mcvalues = mainFormFields.mcvalues
                        fld.textfieldvisibility = mainFormFields.textfieldvisibility
                        fld.textareavisibility = mainFormFields.textareavisibility
                        fld.checkboxvisibility = mainFormFields.checkboxvisibility
                        fld.spinnervisibility = mainFormFields.spinnervisibility
                        fld.radiovisibility = mainFormFields.radiovisibility
                        fld.numberfieldisibility = mainFormFields.numberfieldisibility
                        fld.imagevisibility = mainFormFields.imagevisibility
                        fld.filevisibility = mainFormFields.filevisibility
                        fld.locationvisibility = mainFormFields.locationvisibility
                        fld.datevisibility = mainFormFields.datevisibility
                        fld.districtvisibility = mainFormFields.districtvisibility
                        fld.lsgtypevisibility = mainFormFields.lsgtypevisibility
                        fld.lsgvisibility = mainFormFields.lsgvisibility
                        fld.paragraphvisibility = mainFormFields.paragraphvisibility
                        fld.lacvisibility = mainFormFields.lacvisibility

                        // fld becomes mainFormFields, so the compressed copy's path is written
                        // onto it and the "loadFile" call that follows reads it from there. That
                        // call opens no picker, and the listener's coroutine goes to
                        // lifecycleScope, which runs on the main thread even though this runs on IO.
                        mainFormFields = fld
                        compressAndSetImage(actualImage)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as startForResult, but for the square camera activity's result. The copy is passed
     * to compressActualImage instead.
     */
    private val startForResultCamera = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            try {
                // As with the gallery result, a RESULT_OK without an Intent throws at data!!, and
                // only FileUtil.from sits inside the catch.
                var actualImage = FileUtil.from(requireActivity(), data!!.data)

                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val fld = FormFields()
                        fld.id = mainFormFields.id
                        fld.formid = mainFormFields.formid
                        fld.beneficiaryId = mainFormFields.beneficiaryId
                        fld.type = mainFormFields.type
                        fld.required = mainFormFields.required
                        fld.label = mainFormFields.label
                        fld.classname = mainFormFields.classname
                        fld.name = mainFormFields.name
                        fld.access = mainFormFields.access
                        fld.subtype = mainFormFields.subtype
                        fld.toggle = mainFormFields.toggle
                        fld.inline = mainFormFields.inline
                        fld.other = mainFormFields.other
                        fld.min = mainFormFields.min
                        fld.max = mainFormFields.max
                        fld.step = mainFormFields.step
                        fld.maxlength = mainFormFields.maxlength
                        fld.multiple = mainFormFields.multiple
                        fld.values = mainFormFields.values
                        // The camera path also goes through FileUtil.from, so user_input_value
                        // holds a File path rather than the returned URI.
                        fld.user_input_value = actualImage.absolutePath.toString()
                        fld.conditional = mainFormFields.conditional
                        fld.parentfield_id = mainFormFields.parentfield_id
                        fld.option_value = mainFormFields.option_value
                        fld.mcvalues = mainFormFields.mcvalues
                        fld.textfieldvisibility = mainFormFields.textfieldvisibility
                        fld.textareavisibility = mainFormFields.textareavisibility
                        fld.checkboxvisibility = mainFormFields.checkboxvisibility
                        fld.spinnervisibility = mainFormFields.spinnervisibility
                        fld.radiovisibility = mainFormFields.radiovisibility
                        fld.numberfieldisibility = mainFormFields.numberfieldisibility
                        fld.imagevisibility = mainFormFields.imagevisibility
                        fld.filevisibility = mainFormFields.filevisibility
                        fld.locationvisibility = mainFormFields.locationvisibility
                        fld.datevisibility = mainFormFields.datevisibility
                        fld.districtvisibility = mainFormFields.districtvisibility
                        fld.lsgtypevisibility = mainFormFields.lsgtypevisibility
                        fld.lsgvisibility = mainFormFields.lsgvisibility
                        fld.paragraphvisibility = mainFormFields.paragraphvisibility
                        fld.lacvisibility = mainFormFields.lacvisibility
                        // The copy replaces mainFormFields before compression, so later loadFile
                        // handling reads the new object.
                        mainFormFields = fld
                        compressActualImage(actualImage)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The file result changes mainFormFields in place instead of copying it, then sends it through
     * the listener with loadFile.
     */
    private val startForResultFile = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            try {
                val actualImage = FileUtil.from(requireActivity(), data!!.data)
                // applyChanges reads this path back: its loadFile branch copies
                // mainFormFields.user_input_value onto the row with the same name.
                mainFormFields.user_input_value = actualImage.absolutePath.toString()
                // loadFile matches none of the picker pairs, so this call rebuilds the list
                // without opening another picker. checked is true, but the load branch does not
                // read it.
                onConditionChangedListener(mainFormFields, "loadFile", true)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works on a copy of the adapter's rows on an IO thread and returns the list to submit. The
     * first loop rebuilds children of the changed field, the file or image row on loadFile or
     * clearFile, and rows that depend on a district or lsgtype change. A second pass hides and
     * clears the children of hidden conditional rows. The last pass swaps every recorded row for a
     * fresh object while reusing the adapter's objects for the rest.
     */
    suspend fun applyChanges(formFields: FormFields, value: String, checked: Boolean): List<FormFields> =
        withContext(Dispatchers.IO) {
            // Reset on each call, so the last loop replaces only rows touched by this change.
            changedPositions = ArrayList()
            val lst: MutableList<FormFields> = ArrayList()
            // A snapshot of the rows. Changing lst does not change the adapter's list, but the row
            // objects in it remain the adapter's own until replaced.
            lst.addAll(adapter.currentList)
            // Branches are tried in order, and only the first match applies to a row. For example,
            // an lsg row whose parentfield_id names the changed district field is treated as a
            // child and is not cleared by the district branch.
            for ((i, fieldData) in lst.withIndex()) {
                // Children of the changed field follow the selected option
                if (formFields.name == fieldData.parentfield_id) {
                    // The child is copied with every field carried over. Then the visibility flag
                    // for its own type is recomputed and, if hidden, its answer is cleared.
                    val fld = FormFields()
                    fld.id = fieldData.id
                    fld.formid = fieldData.formid
                    fld.beneficiaryId = fieldData.beneficiaryId
                    fld.type = fieldData.type
                    fld.required = fieldData.required
                    fld.label = fieldData.label
                    fld.classname = fieldData.classname
                    fld.name = fieldData.name
                    fld.access = fieldData.access
                    fld.subtype = fieldData.subtype
                    fld.toggle = fieldData.toggle
                    fld.inline = fieldData.inline
                    fld.other = fieldData.other
                    fld.min = fieldData.min
                    fld.max = fieldData.max
                    fld.step = fieldData.step
                    fld.maxlength = fieldData.maxlength
                    fld.multiple = fieldData.multiple
                    fld.values = fieldData.values
                    fld.user_input_value = fieldData.user_input_value
                    fld.conditional = fieldData.conditional
                    fld.parentfield_id = fieldData.parentfield_id
                    fld.option_value = fieldData.option_value
                    fld.mcvalues = fieldData.mcvalues
                    fld.textfieldvisibility = fieldData.textfieldvisibility
                    fld.textareavisibility = fieldData.textareavisibility
                    fld.checkboxvisibility = fieldData.checkboxvisibility
                    fld.spinnervisibility = fieldData.spinnervisibility
                    fld.radiovisibility = fieldData.radiovisibility
                    fld.numberfieldisibility = fieldData.numberfieldisibility
                    fld.imagevisibility = fieldData.imagevisibility
                    fld.filevisibility = fieldData.filevisibility
                    fld.locationvisibility = fieldData.locationvisibility
                    fld.datevisibility = fieldData.datevisibility
                    fld.districtvisibility = fieldData.districtvisibility
                    fld.lsgtypevisibility = fieldData.lsgtypevisibility
                    fld.lsgvisibility = fieldData.lsgvisibility
                    fld.paragraphvisibility = fieldData.paragraphvisibility
                    fld.lacvisibility = fieldData.lacvisibility
                    // Separates a checkbox-group parent, where several options can be checked at
                    // once, from single-choice parents, which the else branch handles.
                    if (formFields.type == "checkbox-group") {
                        // Several options may be checked, so a child stays visible while another checked option keeps it
                        val quoted = "\"" + value + "\""
                        when (fieldData.type) {
                            "radio-group" -> {
                                // Suppose B was just toggled. A child of option A fails the first
                                // test, so it keeps its current flag if the parent's mcvalues
                                // contains quoted B and is hidden otherwise. A child of B becomes
                                // visible when B is checked, while unchecking B fails both tests
                                // and hides it.
                                if (value == fieldData.option_value && checked) {
                                    fld.radiovisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.radiovisibility = fld.radiovisibility
                                } else {
                                    fld.radiovisibility = false
                                }
                                // A hidden child loses its answer, so nothing entered under an
                                // option that no longer applies is kept. The same rule repeats for
                                // each type below.
                                if (!fld.radiovisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "number" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.numberfieldisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.numberfieldisibility = fld.numberfieldisibility
                                } else {
                                    fld.numberfieldisibility = false
                                }
                                if (!fld.numberfieldisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "textarea" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.textareavisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.textareavisibility = fld.textareavisibility
                                } else {
                                    fld.textareavisibility = false
                                }
                                if (!fld.textareavisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "select" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.spinnervisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.spinnervisibility = fld.spinnervisibility
                                } else {
                                    fld.spinnervisibility = false
                                }
                                if (!fld.spinnervisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "checkbox-group" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.checkboxvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.checkboxvisibility = fld.checkboxvisibility
                                } else {
                                    fld.checkboxvisibility = false
                                }
                                if (!fld.checkboxvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "lac" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.lacvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.lacvisibility = fld.lacvisibility
                                } else {
                                    fld.lacvisibility = false
                                }
                                if (!fld.lacvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "lsg" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.lsgvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.lsgvisibility = fld.lsgvisibility
                                } else {
                                    fld.lsgvisibility = false
                                }
                                if (!fld.lsgvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "date" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.datevisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.datevisibility = fld.datevisibility
                                } else {
                                    fld.datevisibility = false
                                }
                                if (!fld.datevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "file" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.filevisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.filevisibility = fld.filevisibility
                                } else {
                                    fld.filevisibility = false
                                }
                                if (!fld.filevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "text" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.textfieldvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.textfieldvisibility = fld.textfieldvisibility
                                } else {
                                    fld.textfieldvisibility = false
                                }
                                if (!fld.textfieldvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "image" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.imagevisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.imagevisibility = fld.imagevisibility
                                } else {
                                    fld.imagevisibility = false
                                }
                                if (!fld.imagevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "district" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.districtvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.districtvisibility = fld.districtvisibility
                                } else {
                                    fld.districtvisibility = false
                                }
                                if (!fld.districtvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "lsgtype" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.lsgtypevisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.lsgtypevisibility = fld.lsgtypevisibility
                                } else {
                                    fld.lsgtypevisibility = false
                                }
                                if (!fld.lsgtypevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "location" -> {
                                if (value == fieldData.option_value && checked) {
                                    fld.locationvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.locationvisibility = fld.locationvisibility
                                } else {
                                    fld.locationvisibility = false
                                }
                                if (!fld.locationvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "paragraph" -> {
                                // A paragraph has no answer, so only its flag changes.
                                if (value == fieldData.option_value && checked) {
                                    fld.paragraphvisibility = true
                                } else if (value != fieldData.option_value && formFields.mcvalues.contains(quoted)) {
                                    fld.paragraphvisibility = fld.paragraphvisibility
                                } else {
                                    fld.paragraphvisibility = false
                                }
                            }
                        }
                    } else {
                        // For a single-choice parent, a child is visible only when its
                        // option_value equals the selected value and checked is true. Selecting
                        // Yes on a radio parent shows the child for Yes, and hides and clears the
                        // child for No.
                        when (fieldData.type) {
                            "radio-group" -> {
                                fld.radiovisibility = fieldData.option_value == value && checked
                                if (!fld.radiovisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "number" -> {
                                fld.numberfieldisibility = fieldData.option_value == value && checked
                                if (!fld.numberfieldisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "textarea" -> {
                                fld.textareavisibility = fieldData.option_value == value && checked
                                if (!fld.textareavisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "select" -> {
                                fld.spinnervisibility = fieldData.option_value == value && checked
                                if (!fld.spinnervisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "checkbox-group" -> {
                                fld.checkboxvisibility = fieldData.option_value == value && checked
                                if (!fld.checkboxvisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "lac" -> {
                                fld.lacvisibility = fieldData.option_value == value && checked
                                if (!fld.lacvisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "lsg" -> {
                                fld.lsgvisibility = fieldData.option_value == value && checked
                                if (!fld.lsgvisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "date" -> {
                                fld.datevisibility = fieldData.option_value == value && checked
                                if (!fld.datevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "file" -> {
                                fld.filevisibility = fieldData.option_value == value && checked
                                if (!fld.filevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "text" -> {
                                fld.textfieldvisibility = value == fieldData.option_value && checked
                                if (!fld.textfieldvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "image" -> {
                                fld.imagevisibility = fieldData.option_value == value && checked
                                if (!fld.imagevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "district" -> {
                                fld.districtvisibility = fieldData.option_value == value && checked
                                if (!fld.districtvisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "lsgtype" -> {
                                fld.lsgtypevisibility = fieldData.option_value == value && checked
                                if (!fld.lsgtypevisibility) {
                                    fld.user_input_value = ""
                                }
                                if (!changedPositions.contains(i)) {
                                    changedPositions.add(i)
                                }
                            }
                            "location" -> {
                                fld.locationvisibility = fieldData.option_value == value && checked
                                if (!fld.locationvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            "paragraph" -> {
                                // Paragraph rows carry no answer, so only the flag is recomputed.
                                fld.paragraphvisibility = fieldData.option_value == value && checked
                            }
                        }
                    }
                    // The rebuilt child replaces the snapshot entry. Its index is recorded so the
                    // last pass copies it again into a fresh object.
                    lst[i] = fld
                    if (!changedPositions.contains(i)) {
                        changedPositions.add(i)
                    }
                } else if ((formFields.type == "file" || formFields.type == "image")
                    && (value == "loadFile" || value == "clearFile")
                    && formFields.name == fieldData.name
                ) {
                    // This is the file or image row itself. loadFile takes the path from
                    // mainFormFields, which a picker result must have set first, and clearFile
                    // empties the answer. Rows are matched by name, so the row is found even after
                    // mainFormFields has been replaced by a copy.
                    val fld = FormFields()
                    fld.id = fieldData.id
                    fld.formid = fieldData.formid
                    fld.beneficiaryId = fieldData.beneficiaryId
                    fld.type = fieldData.type
                    fld.required = fieldData.required
                    fld.label = fieldData.label
                    fld.classname = fieldData.classname
                    fld.name = fieldData.name
                    fld.access = fieldData.access
                    fld.subtype = fieldData.subtype
                    fld.toggle = fieldData.toggle
                    fld.inline = fieldData.inline
                    fld.other = fieldData.other
                    fld.min = fieldData.min
                    fld.max = fieldData.max
                    fld.step = fieldData.step
                    fld.maxlength = fieldData.maxlength
                    fld.multiple = fieldData.multiple
                    fld.values = fieldData.values
                    if (value == "loadFile") {
                        fld.user_input_value = mainFormFields.user_input_value
                    } else {
                        fld.user_input_value = ""
                    }
                    fld.conditional = fieldData.conditional
                    fld.parentfield_id = fieldData.parentfield_id
                    fld.option_value = fieldData.option_value
                    fld.mcvalues = fieldData.mcvalues
                    fld.textfieldvisibility = fieldData.textfieldvisibility
                    fld.textareavisibility = fieldData.textareavisibility
                    fld.checkboxvisibility = fieldData.checkboxvisibility
                    fld.spinnervisibility = fieldData.spinnervisibility
                    fld.radiovisibility = fieldData.radiovisibility
                    fld.numberfieldisibility = fieldData.numberfieldisibility
                    fld.imagevisibility = fieldData.imagevisibility
                    fld.filevisibility = fieldData.filevisibility
                    fld.locationvisibility = fieldData.locationvisibility
                    fld.datevisibility = fieldData.datevisibility
                    fld.districtvisibility = fieldData.districtvisibility
                    fld.lsgtypevisibility = fieldData.lsgtypevisibility
                    fld.lsgvisibility = fieldData.lsgvisibility
                    fld.paragraphvisibility = fieldData.paragraphvisibility
                    fld.lacvisibility = fieldData.lacvisibility
                    lst[i] = fld
                    if (!changedPositions.contains(i)) {
                        changedPositions.add(i)
                    }
                } else if (formFields.type == "district"
                    && (fieldData.type == "lsgtype" || fieldData.type == "lsg")
                ) {
                    // A new district invalidates the chosen local body type and local body
                    district = value
                    // The answer is cleared, but the row's option list in mcvalues is carried over
                    // unchanged. An lsg row's options are only refilled when an lsgtype is chosen
                    // again.
                    val fld = FormFields()
                    fld.id = fieldData.id
                    fld.formid = fieldData.formid
                    fld.beneficiaryId = fieldData.beneficiaryId
                    fld.type = fieldData.type
                    fld.required = fieldData.required
                    fld.label = fieldData.label
                    fld.classname = fieldData.classname
                    fld.name = fieldData.name
                    fld.access = fieldData.access
                    fld.subtype = fieldData.subtype
                    fld.toggle = fieldData.toggle
                    fld.inline = fieldData.inline
                    fld.other = fieldData.other
                    fld.min = fieldData.min
                    fld.max = fieldData.max
                    fld.step = fieldData.step
                    fld.maxlength = fieldData.maxlength
                    fld.multiple = fieldData.multiple
                    fld.values = fieldData.values
                    fld.user_input_value = ""
                    fld.conditional = fieldData.conditional
                    fld.parentfield_id = fieldData.parentfield_id
                    fld.option_value = fieldData.option_value
                    fld.mcvalues = fieldData.mcvalues
                    fld.textfieldvisibility = fieldData.textfieldvisibility
                    fld.textareavisibility = fieldData.textareavisibility
                    fld.checkboxvisibility = fieldData.checkboxvisibility
                    fld.spinnervisibility = fieldData.spinnervisibility
                    fld.radiovisibility = fieldData.radiovisibility
                    fld.numberfieldisibility = fieldData.numberfieldisibility
                    fld.imagevisibility = fieldData.imagevisibility
                    fld.filevisibility = fieldData.filevisibility
                    fld.locationvisibility = fieldData.locationvisibility
                    fld.datevisibility = fieldData.datevisibility
                    fld.districtvisibility = fieldData.districtvisibility
                    fld.lsgtypevisibility = fieldData.lsgtypevisibility
                    fld.lsgvisibility = fieldData.lsgvisibility
                    fld.paragraphvisibility = fieldData.paragraphvisibility
                    fld.lacvisibility = fieldData.lacvisibility
                    lst[i] = fld
                    if (!changedPositions.contains(i)) {
                        changedPositions.add(i)
                    }
                } else if (formFields.type == "lsgtype" && fieldData.type == "lsg") {
                    // Fill the local body options for the chosen district and type
                    lsgtype = value
                    // district is the value stored by the last district change this fragment saw.
                    // The lookup runs inside applyChanges' IO context, once for each lsg row that
                    // reaches this branch.
                    val out = viewModel.getLsgs(district, lsgtype)
                    // Each returned local body contributes its localbodyName, so three results
                    // give a three-entry JSON array that becomes the row's mcvalues.
                    val jsonArray = JSONArray()
                    for (lsg in out) {
                        jsonArray.put(lsg.localbodyName)
                    }
                    val fld = FormFields()
                    fld.id = fieldData.id
                    fld.formid = fieldData.formid
                    fld.beneficiaryId = fieldData.beneficiaryId
                    fld.type = fieldData.type
                    fld.required = fieldData.required
                    fld.label = fieldData.label
                    fld.classname = fieldData.classname
                    fld.name = fieldData.name
                    fld.access = fieldData.access
                    fld.subtype = fieldData.subtype
                    fld.toggle = fieldData.toggle
                    fld.inline = fieldData.inline
                    fld.other = fieldData.other
                    fld.min = fieldData.min
                    fld.max = fieldData.max
                    fld.step = fieldData.step
                    fld.maxlength = fieldData.maxlength
                    fld.multiple = fieldData.multiple
                    fld.values = fieldData.values
                    // The earlier answer is kept here, unlike in the two district branches, which
                    // clear it.
                    fld.user_input_value = fieldData.user_input_value
                    fld.conditional = fieldData.conditional
                    fld.parentfield_id = fieldData.parentfield_id
                    fld.option_value = fieldData.option_value
                    fld.mcvalues = jsonArray.toString()
                    fld.textfieldvisibility = fieldData.textfieldvisibility
                    fld.textareavisibility = fieldData.textareavisibility
                    fld.checkboxvisibility = fieldData.checkboxvisibility
                    fld.spinnervisibility = fieldData.spinnervisibility
                    fld.radiovisibility = fieldData.radiovisibility
                    fld.numberfieldisibility = fieldData.numberfieldisibility
                    fld.imagevisibility = fieldData.imagevisibility
                    fld.filevisibility = fieldData.filevisibility
                    fld.locationvisibility = fieldData.locationvisibility
                    fld.datevisibility = fieldData.datevisibility
                    fld.districtvisibility = fieldData.districtvisibility
                    fld.lsgtypevisibility = fieldData.lsgtypevisibility
                    fld.lsgvisibility = fieldData.lsgvisibility
                    fld.paragraphvisibility = fieldData.paragraphvisibility
                    fld.lacvisibility = fieldData.lacvisibility
                    lst[i] = fld
                    if (!changedPositions.contains(i)) {
                        changedPositions.add(i)
                    }
                } else if (formFields.type == "district" && fieldData.type == "lac") {
                    // Fill the constituency options for the chosen district
                    district = value
                    // A district change refills the lac options here and clears its answer,
                    // which belonged to the old district. The lsg options are refilled later,
                    // when an lsgtype is chosen.
                    val out = viewModel.getLacs(district)
                    // Each returned constituency becomes one entry of a JSON array stored in the
                    // lac row's mcvalues.
                    val jsonArray = JSONArray()
                    for (lac in out) {
                        jsonArray.put(lac.constituency)
                    }
                    val fld = FormFields()
                    fld.id = fieldData.id
                    fld.formid = fieldData.formid
                    fld.beneficiaryId = fieldData.beneficiaryId
                    fld.type = fieldData.type
                    fld.required = fieldData.required
                    fld.label = fieldData.label
                    fld.classname = fieldData.classname
                    fld.name = fieldData.name
                    fld.access = fieldData.access
                    fld.subtype = fieldData.subtype
                    fld.toggle = fieldData.toggle
                    fld.inline = fieldData.inline
                    fld.other = fieldData.other
                    fld.min = fieldData.min
                    fld.max = fieldData.max
                    fld.step = fieldData.step
                    fld.maxlength = fieldData.maxlength
                    fld.multiple = fieldData.multiple
                    fld.values = fieldData.values
                    fld.user_input_value = ""
                    fld.conditional = fieldData.conditional
                    fld.parentfield_id = fieldData.parentfield_id
                    fld.option_value = fieldData.option_value
                    fld.mcvalues = jsonArray.toString()
                    fld.textfieldvisibility = fieldData.textfieldvisibility
                    fld.textareavisibility = fieldData.textareavisibility
                    fld.checkboxvisibility = fieldData.checkboxvisibility
                    fld.spinnervisibility = fieldData.spinnervisibility
                    fld.radiovisibility = fieldData.radiovisibility
                    fld.numberfieldisibility = fieldData.numberfieldisibility
                    fld.imagevisibility = fieldData.imagevisibility
                    fld.filevisibility = fieldData.filevisibility
                    fld.locationvisibility = fieldData.locationvisibility
                    fld.datevisibility = fieldData.datevisibility
                    fld.districtvisibility = fieldData.districtvisibility
                    fld.lsgtypevisibility = fieldData.lsgtypevisibility
                    fld.lsgvisibility = fieldData.lsgvisibility
                    fld.paragraphvisibility = fieldData.paragraphvisibility
                    fld.lacvisibility = fieldData.lacvisibility
                    lst[i] = fld
                    if (!changedPositions.contains(i)) {
                        changedPositions.add(i)
                    }
                } else {
                    // Rows untouched by this change keep the same object and are not recorded.
                    lst[i] = fieldData
                }
            }

            // Children of a hidden conditional field are hidden and cleared as well
            for (item in lst) {
                // The outer loop reads lst while rows are replaced with set, which does not change
                // the list's structure, so iteration continues. A child hidden earlier in this
                // pass is checked when the loop reaches it. Hiding therefore reaches grandchildren
                // only when the child comes later in the list than the row that hid it.
                if (item.conditional) {
                    for ((j, idm) in lst.withIndex()) {
                        // The test looks at nine visibility flags. Date, district, lsgtype, lsg,
                        // paragraph and lac are not tested, but they are copied to the child along
                        // with the other nine.
                        if (item.name == idm.parentfield_id
                            && !item.textfieldvisibility && !item.textareavisibility
                            && !item.numberfieldisibility && !item.spinnervisibility
                            && !item.radiovisibility && !item.checkboxvisibility
                            && !item.filevisibility && !item.imagevisibility
                            && !item.locationvisibility
                        ) {
                            // idm is changed in place. When row j was not rebuilt in the first
                            // loop, it is the same object the adapter currently holds.
                            idm.textfieldvisibility = item.textfieldvisibility
                            idm.textareavisibility = item.textareavisibility
                            idm.numberfieldisibility = item.numberfieldisibility
                            idm.spinnervisibility = item.spinnervisibility
                            idm.radiovisibility = item.radiovisibility
                            idm.checkboxvisibility = item.checkboxvisibility
                            idm.imagevisibility = item.imagevisibility
                            idm.filevisibility = item.filevisibility
                            idm.locationvisibility = item.locationvisibility
                            idm.datevisibility = item.datevisibility
                            idm.districtvisibility = item.districtvisibility
                            idm.lsgtypevisibility = item.lsgtypevisibility
                            idm.lsgvisibility = item.lsgvisibility
                            idm.paragraphvisibility = item.paragraphvisibility
                            idm.lacvisibility = item.lacvisibility
                            idm.user_input_value = ""
                            // idm is already lst[j], so this set leaves the list as it was.
                            // Recording j is what makes the last pass rebuild the row.
                            lst[j] = idm
                            if (!changedPositions.contains(j)) {
                                changedPositions.add(j)
                            }
                        }
                    }
                }
            }

            // Unchanged rows keep the adapter's objects; changed rows become new objects
            val newlst: MutableList<FormFields> = ArrayList()
            // Rows in lst are matched to the adapter's list by index, so both must have the same
            // length and order when currentList is read here, after the loops above.
            val crntlst = adapter.currentList
            for ((i, fieldData) in lst.withIndex()) {
                // Reused objects are the adapter's own, and rebuilt rows are new objects for
                // ListAdapter's diff to compare against them.
                if (!changedPositions.contains(i)) {
                    newlst.add(crntlst[i])
                    continue
                }
                // A fresh copy, so a recorded row is never submitted as the object the adapter
                // already holds, even when the second pass changed that object in place.
                val fld = FormFields()
                fld.id = fieldData.id
                fld.formid = fieldData.formid
                fld.beneficiaryId = fieldData.beneficiaryId
                fld.type = fieldData.type
                fld.required = fieldData.required
                fld.label = fieldData.label
                fld.classname = fieldData.classname
                fld.name = fieldData.name
                fld.access = fieldData.access
                fld.subtype = fieldData.subtype
                fld.toggle = fieldData.toggle
                fld.inline = fieldData.inline
                fld.other = fieldData.other
                fld.min = fieldData.min
                fld.max = fieldData.max
                fld.step = fieldData.step
                fld.maxlength = fieldData.maxlength
                fld.multiple = fieldData.multiple
                fld.values = fieldData.values
                fld.user_input_value = fieldData.user_input_value
                fld.conditional = fieldData.conditional
                fld.parentfield_id = fieldData.parentfield_id
                fld.option_value = fieldData.option_value
                fld.mcvalues = fieldData.mcvalues
                fld.textfieldvisibility = fieldData.textfieldvisibility
                fld.textareavisibility = fieldData.textareavisibility
                fld.checkboxvisibility = fieldData.checkboxvisibility
                fld.spinnervisibility = fieldData.spinnervisibility
                fld.radiovisibility = fieldData.radiovisibility
                fld.numberfieldisibility = fieldData.numberfieldisibility
                fld.imagevisibility = fieldData.imagevisibility
                fld.filevisibility = fieldData.filevisibility
                fld.locationvisibility = fieldData.locationvisibility
                fld.datevisibility = fieldData.datevisibility
                fld.districtvisibility = fieldData.districtvisibility
                fld.lsgtypevisibility = fieldData.lsgtypevisibility
                fld.lsgvisibility = fieldData.lsgvisibility
                fld.paragraphvisibility = fieldData.paragraphvisibility
                fld.lacvisibility = fieldData.lacvisibility
                newlst.add(fld)
            }
            // Returned to onConditionChangedListener, which submits it on the main thread.
            newlst
        }
}
