/*
 * Shows one generic form as a RecyclerView of fields and rebuilds that list each time a field
 * reports a change. The form comes from the launching intent and the fields come from the view
 * model's LiveData. Each change goes through onGenericConditionChangedListener, which shows a
 * progress dialog, runs applyChanges on the IO dispatcher under a mutex and submits the result to
 * the adapter. applyChanges builds on submittedList and on the district and lsgtype held here, so
 * changes take effect in the order they get the lock. Picker results return through three
 * launchers, the save and submit buttons open confirmation dialogs, and the permission request
 * repeats until every listed permission is granted.
 */
package com.bradetor.socialaudit.genericForm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.desmond.squarecamera.CameraActivity
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ActivityGenericFormBinding
import com.bradetor.socialaudit.form.FormFields
import com.bradetor.socialaudit.misc.FileUtil
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.grantableStoragePermissions
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import org.json.JSONArray

/**
 * The adapter is built in onCreate with this activity as its first argument. Field changes come
 * back into this class through onGenericConditionChangedListener, from the adapter or from the
 * file result launcher.
 */
class GenricFormActivity : AppCompatActivity() , OnGenericConditionChangedListener{
    lateinit var binding: ActivityGenericFormBinding
    lateinit var viewModel: GenericFormFieldsViewModel
    /**
     * Its currentList is what the save button hands on. It is replaced only through submitList,
     * either by the LiveData observer or after a change has been applied.
     */
    lateinit var adapter:GenericFormFieldViewAdapter
    lateinit var preferencemanager: Preferencemanager
    lateinit var genericForm: GenericForm
    /**
     * This is the field waiting for a gallery, camera or file result. It is assigned when a
     * picker is launched, kept in the saved state for an instance recreated meanwhile, and it is
     * read by the file result and the "loadFile" path.
     */
    lateinit var mainFormFields: GenericFormFields
    lateinit var mAPIService: APIService
    lateinit var tempList: List<FormFields>
    /**
     * This is reset at the start of every applyChanges run. It holds the indices, in submittedList
     * order, that get a freshly built object in the returned list. Any index missing from it keeps
     * the very same object as before.
     */
    lateinit var changedPositions: MutableList<Int>
    /**
     * This is the list last handed to the adapter, which the next change builds on. The lock lets
     * one change at a time build on it.
     */
    var submittedList: List<GenericFormFields> = listOf()
    /**
     * withLock suspends rather than blocks, so a change that has to wait does not freeze the main
     * thread. A kotlinx Mutex is not reentrant, so nothing running under the lock may start
     * another locked change and wait on it.
     */
    private val changing = Mutex()
    /**
     * This holds the last district value that applyChanges met while an lsgtype or lsg field was
     * in the list. It starts empty, so the first district pick keeps the inputs of the dependent
     * fields. It is passed to getLsgs.
     */
    var district:String=""
    /**
     * This is set when an lsgtype field changes and an lsg field is present. It is passed with
     * district to getLsgs.
     */
    var lsgtype:String=""
    /**
     * The whole array is requested whenever any entry is missing. The storage entries are spread
     * in from grantableStoragePermissions(), so the array's length depends on what that call
     * returns.
     */
    var permissions =
        arrayOf(
            Manifest.permission.CAMERA,
            *grantableStoragePermissions(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )


    /**
     * The order matters here. The binding and the view model must exist before the observers and
     * listeners touch them, and genericForm must be read before its id is used for the field
     * query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generic_form)
        viewModel = ViewModelProvider(this).get(GenericFormFieldsViewModel::class.java)
        preferencemanager= Preferencemanager(this)
        mAPIService=ApiUtils.getAPIService()
        // The launching intent must carry a GenericForm under "data". A missing extra or one of
        // another type makes this cast throw before anything is shown.
        genericForm=intent.getSerializableExtra("data") as GenericForm
        // This restores the field that a still-open picker belongs to, before any pending activity
        // result is delivered to this new instance.
        savedInstanceState?.getSerializable("mainFormFields")?.let { mainFormFields = it as GenericFormFields }
        // Setting the lifecycle owner lets LiveData bound in the layout, such as isDraft and
        // formDescription, update the views while the activity is active.
        binding.lifecycleOwner=this
        binding.viewmodel=viewModel
        binding.fromTitle.text=genericForm.formtitle
        // These are pushed into view model LiveData rather than set on views, so the layout
        // bindings render them.
        viewModel.isDraft.value=genericForm.isDraft
        viewModel.formDescription.value=genericForm.formdesc
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        adapter= GenericFormFieldViewAdapter(this,viewModel)
        // With stable ids, RecyclerView can match rows across list replacements by the adapter's
        // item ids instead of by position.
        adapter.setHasStableIds(true)
        binding.fieldRecycler.adapter=adapter
        // Each emission replaces both the adapter list and submittedList. A null or empty list
        // shows the empty placeholder and hides nothing else.
        viewModel.getFormFields(genericForm.formId).observe(this, { list ->
            if (list!=null && list.size>0){
                binding.emptyContainer.visibility= View.GONE
            }else{
                binding.emptyContainer.visibility= View.VISIBLE
            }
            // A null emission resets the base list to empty, so a change applied afterwards builds
            // on zero fields and returns an empty list.
            submittedList=list ?: listOf()
            adapter.submitList(list)
        })
        // The save flow shows a progress dialog, hands the current adapter list, a counter box and
        // that dialog to validateFormFields, and may then ask for confirmation before calling
        // saveFormDraft with the same list.
        binding.saveBtn.setOnClickListener {
            val ald = alertProgress()
            ald.show()
            // This is a mutable box so validateFormFields can report a count to the click handler.
            val cnt=Ref.IntRef()
            // This snapshot is taken at the moment of the click. Later changes submit new lists
            // and do not alter this reference.
            val list=adapter.currentList!!
            lifecycleScope.launch {
                validateFormFields(list,cnt,ald,this@GenricFormActivity)
            }
            if(list.size==cnt.element){
                val dialogBuilder = AlertDialog.Builder(this)
                // Inflating with a null root means the dialog's window supplies the layout params.
                val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_save, null)
                dialogBuilder.setView(dialogView)
                val alertDialog = dialogBuilder.create()
                alertDialog.setCancelable(true)
                alertDialog.show()
                val window = alertDialog.window
                // The transparent window background lets only the inflated layout's own drawing
                // show instead of the default dialog frame.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val submitBtn = dialogView.findViewById<Button>(R.id.submit_btn)
                submitBtn.setOnClickListener { v: View? ->
                    alertDialog.dismiss()
                    // saveFormDraft receives the dialog after it has already been dismissed.
                    lifecycleScope.launch {
                        saveFormDraft(alertDialog,list,this@GenricFormActivity)
                    }
                }
                val cancelBtn = dialogView.findViewById<Button>(R.id.cancel_btn)
                cancelBtn.setOnClickListener { v: View? -> alertDialog.dismiss() }
            }
        }
        // The submit flow reuses the save dialog layout, relabels it, and after confirmation calls
        // submitForm with a result box and a progress dialog.
        binding.submitBtn.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_save, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(true)
            alertDialog.show()
            val window = alertDialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The message and the button label are overwritten on the inflated dialog_save layout,
            // so the save and submit dialogs share one layout with different text.
            val meassge=dialogView.findViewById<TextView>(R.id.message_txt)
            meassge.text="Do you want to submit this form now ?"
            dialogView.findViewById<Button>(R.id.submit_btn).text="Submit"
            dialogView.findViewById<Button>(R.id.submit_btn).setOnClickListener {
                alertDialog.dismiss()
                // This is a mutable box that submitForm can set as an out-value.
                val submitboolean=Ref.BooleanRef()
                val alrtd=alertProgress()
                // This progress dialog is made non-cancelable, unlike the default from
                // alertProgress, so a back press cannot dismiss it while submitForm runs.
                alrtd.setCancelable(false)
                alrtd.show()
                lifecycleScope.launch {
                    submitForm(this@GenricFormActivity,submitboolean,alrtd)
                }
            }
            dialogView.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
                alertDialog.dismiss()
            }
        }
        // A single missing permission is enough to open the explanation dialog. Its button then
        // requests the full permissions array.
        if (!hasPermissions(this, *permissions)) {
            permissionDialog()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A picker's result can reach an instance recreated while the picker was open.
        if (::mainFormFields.isInitialized) outState.putSerializable("mainFormFields", mainFormFields)
    }
   /**
    * This is the gallery result. FileUtil.from turns the returned content Uri into a File, and
    * compression runs in a coroutine on the activity's lifecycle scope. An IOException from the
    * conversion is only printed, and a non-OK result is ignored.
    */
   private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                try {
                    val actualImage: File = FileUtil.from(this, intent!!.data)
                    lifecycleScope.launch {
                        compressGalleryImage(this@GenricFormActivity, actualImage)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * This is the result from CameraActivity. The returned data Uri is turned into a File and
     * handed to compressAndAttachImage in a coroutine. A cancelled capture does nothing.
     */
    private val startForResultCamera =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val actualImage: File = FileUtil.from(this, intent!!.data)
                try {
                    lifecycleScope.launch {
                        compressAndAttachImage(actualImage)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * This is the file result. The chosen file's absolute path is written into mainFormFields, and
     * the change is reported with value "loadFile". "loadFile" matches none of the picker
     * branches, so no picker opens again. applyChanges then copies that path into the list entry
     * with the same name.
     */
    private val startForResultFile =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                try {
                    val actualImage: File = FileUtil.from(this, intent!!.data)
                    mainFormFields.user_input_value=actualImage.absolutePath.toString()
                    onGenericConditionChangedListener(mainFormFields,"loadFile",true)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }



 /**
  * The callback receives a map from each requested permission to whether it was granted. For
  * example, {CAMERA=true, ACCESS_FINE_LOCATION=false} leaves allAreGranted false and brings the
  * dialog back. Because of this, the request repeats until every entry is granted.
  */
 private val requestMultiplePermissions =registerForActivityResult(
     ActivityResultContracts.RequestMultiplePermissions()
 ){permissions->var allAreGranted=true
     for (isGranted in permissions.entries){
         if(!isGranted.value){
             allAreGranted=false
         }
     }
     if(!allAreGranted){
         permissionDialog()
     }
 }

    /**
     * Every call first schedules a list rebuild, and only then may open a picker. For example, an
     * image field with value "gallery" gets a rebuild with "gallery" as the value and also opens
     * the image picker. A file field with "file" opens the any-type picker.
     */
    override fun onGenericConditionChangedListener(
        formFields: GenericFormFields,
        value: String,
        checked: Boolean
    ) {

        // The progress dialog covers the rebuild, and the new list is submitted back on the main
        // thread after applyChanges returns. One change at a time builds on the list the change
        // before it submitted.
        lifecycleScope.launch {
              // lifecycleScope runs on the main dispatcher in immediate mode, so this dialog is
              // shown right away, before any picker below is launched.
              val alrtd=alertProgress()
              alrtd.show()
              changing.withLock {
                  val dataList= applyChanges(formFields,value,checked)
                  submittedList=dataList
                  adapter.submitList(dataList)
              }
              // alertProgress makes the dialog cancelable, so the user may already have closed it.
              // The check avoids dismissing a dialog that is no longer showing.
              if(alrtd.isShowing){
                  alrtd.dismiss()
              }
          }
        // A field type and value pair that matches none of these branches only triggers the
        // rebuild above.
        if(formFields.type=="image" && value=="gallery"){
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryIntent.setType("image/*")
            startForResult.launch(galleryIntent)
            mainFormFields=formFields

        }else if(formFields.type=="image" && value=="camera"){
            val startCustomCameraIntent = Intent(this@GenricFormActivity, CameraActivity::class.java)
            startForResultCamera.launch(startCustomCameraIntent)
            mainFormFields=formFields
        }else if(formFields.type=="file" && value=="file"){
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryIntent.setType("*/*")
            startForResultFile.launch(galleryIntent)
            // This is set right after the launch. The result callback runs later, so it always
            // finds this field as the pending one, in this instance or one recreated meanwhile.
            mainFormFields=formFields
        }
    }

    /**
     * This builds the next adapter list after one field changes and records which indices differ
     * in changedPositions. It runs on the IO dispatcher, which is also where getLsgs is called.
     * It builds on submittedList, which is only read here and is replaced by the caller.
     */
    suspend fun applyChanges(formFields: GenericFormFields,value:String,checked:Boolean):List<GenericFormFields> =
        withContext(Dispatchers.IO){
            // A new list object replaces the field, so indices from an earlier run never carry
            // over.
            changedPositions = mutableListOf<Int>()
            // This is a shallow copy. Entries are the same objects as in submittedList until a
            // branch below puts a new one in their slot.
            var lst = mutableListOf<GenericFormFields>()
            val currentList=submittedList
            lst.addAll(currentList)
            // A district's report empties the area below it only when it differs from the one held.
            val otherDistrict = district != "" && district != value

            // Each entry is handled by the first case that fits. A child of the changed field
            // comes first. Otherwise the entry may be the changed file or image field itself, an
            // lsgtype or lsg field below a district, or an lsg field below an lsgtype. Anything
            // else is kept as is.
            lst.forEachIndexed { idx, fieldData ->

                val fld = GenericFormFields()

                // A field whose parentfield_id names the changed field gets a full copy, and then
                // the visibility flag for its own type is recomputed. Writing to the copy leaves
                // the entry in submittedList untouched. Child types not handled below keep the
                // copied visibility and input.
                if (formFields.name == fieldData.parentfield_id) {
                    fld.id=fieldData.id
                    fld.formid=fieldData.formid
                    fld.type=fieldData.type
                    fld.required=fieldData.required
                    fld.label=fieldData.label
                    fld.classname=fieldData.classname
                    fld.name=fieldData.name
                    fld.access=fieldData.access
                    fld.subtype=fieldData.subtype
                    fld.toggle=fieldData.toggle
                    fld.inline=fieldData.inline
                    fld.other=fieldData.other
                    fld.min=fieldData.min
                    fld.max=fieldData.max
                    fld.step=fieldData.step
                    fld.maxlength=fieldData.maxlength
                    fld.multiple=fieldData.multiple
                    fld.values=fieldData.values
                    fld.user_input_value=fieldData.user_input_value
                    fld.conditional=fieldData.conditional
                    fld.parentfield_id=fieldData.parentfield_id
                    fld.option_value=fieldData.option_value
                    fld.mcvalues=fieldData.mcvalues
                    fld.textfieldvisibility=fieldData.textfieldvisibility
                    fld.textareavisibility=fieldData.textareavisibility
                    fld.checkboxvisibility=fieldData.checkboxvisibility
                    fld.spinnervisibility=fieldData.spinnervisibility
                    fld.radiovisibility=fieldData.radiovisibility
                    fld.numberfieldisibility=fieldData.numberfieldisibility
                    fld.imagevisibility=fieldData.imagevisibility
                    fld.filevisibility=fieldData.filevisibility
                    fld.locationvisibility=fieldData.locationvisibility
                    fld.datevisibility=fieldData.datevisibility
                    fld.districtvisibility=fieldData.districtvisibility
                    fld.lsgtypevisibility=fieldData.lsgtypevisibility
                    fld.lsgvisibility=fieldData.lsgvisibility
                    fld.paragraphvisibility=fieldData.paragraphvisibility

                    // For a checkbox parent, the value is one option being ticked or unticked.
                    // Suppose mcvalues is ["A","B"]. Ticking B shows the child whose option_value
                    // is "B". A child with option "A" keeps its state because "\"B\"" occurs in
                    // mcvalues. Unticking A hides child "A" and clears its input.
                    if (formFields.type=="checkbox-group"){
                        when{
                            fieldData.type=="radio-group"->{
                                if(value==fieldData.option_value && checked){
                                    fld.radiovisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.radiovisibility=fld.radiovisibility
                                }else{
                                    fld.radiovisibility=false
                                }
                                // Hiding a child always empties its input, so a hidden answer is
                                // not carried into the saved list. Paragraph children below have a
                                // visibility flag but no input to clear.
                                if(!fld.radiovisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="number" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.numberfieldisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.numberfieldisibility=fld.numberfieldisibility
                                }else{
                                    fld.numberfieldisibility=false
                                }
                                if(!fld.numberfieldisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="textarea"->{
                                if(value==fieldData.option_value && checked){
                                    fld.textareavisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.textareavisibility=fld.textareavisibility
                                }else{
                                    fld.textareavisibility=false
                                }
                                if(!fld.textareavisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="select"->{
                                if(value==fieldData.option_value && checked){
                                    fld.spinnervisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.spinnervisibility=fld.spinnervisibility
                                }else{
                                    fld.spinnervisibility=false
                                }
                                if(!fld.spinnervisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="checkbox-group"->{
                                if(value==fieldData.option_value && checked){
                                    fld.checkboxvisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.checkboxvisibility=fld.checkboxvisibility
                                }else{
                                    fld.checkboxvisibility=false
                                }
                                if(!fld.checkboxvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="lsg"->{
                                if(value==fieldData.option_value && checked){
                                    fld.lsgvisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.lsgvisibility=fld.lsgvisibility
                                }else{
                                    fld.lsgvisibility=false
                                }
                                if(!fld.lsgvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="date" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.datevisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.datevisibility=fld.datevisibility
                                }else{
                                    fld.datevisibility=false
                                }
                                if(!fld.datevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="file" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.filevisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.filevisibility=fld.filevisibility
                                }else{
                                    fld.filevisibility=false
                                }
                                if(!fld.filevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="text" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.textfieldvisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.textfieldvisibility=fld.textfieldvisibility
                                }else{
                                    fld.textfieldvisibility=false
                                }
                                if(!fld.textfieldvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="image" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.imagevisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.imagevisibility=fld.imagevisibility
                                }else{
                                    fld.imagevisibility=false
                                }
                                if(!fld.imagevisibility) {
                                    fld.user_input_value = ""
                                }
                            }

                            fieldData.type=="district" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.districtvisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.districtvisibility=fld.districtvisibility
                                }else{
                                    fld.districtvisibility=false
                                }
                                if(!fld.districtvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="lsgtype" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.lsgtypevisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.lsgtypevisibility=fld.lsgtypevisibility
                                }else{
                                    fld.lsgtypevisibility=false
                                }
                                if(!fld.lsgtypevisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="location" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.locationvisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.locationvisibility=fld.locationvisibility
                                }else{
                                    fld.locationvisibility=false
                                }
                                if(!fld.locationvisibility) {
                                    fld.user_input_value = ""
                                }
                            }
                            fieldData.type=="paragraph" ->{
                                if(value==fieldData.option_value && checked){
                                    fld.paragraphvisibility=true
                                }else if(value!=fieldData.option_value && formFields.mcvalues.contains("\""+value+"\"")){
                                    fld.paragraphvisibility=fld.paragraphvisibility
                                }else{
                                    fld.paragraphvisibility=false
                                }
                            }
                        }
                    }else{
                        // For any other parent type, a child is visible only when its option_value
                        // equals the new value and checked is true. For example, a radio parent
                        // set to "Yes" shows its "Yes" child and hides its "No" child, clearing
                        // that child's input.
                        if (fieldData.type == "radio-group") {
                            fld.radiovisibility = fieldData.option_value == value && checked
                            if (!fld.radiovisibility) {
                                fld.user_input_value = ""
                            }
                            if (!changedPositions.contains(idx)) {
                                changedPositions.add(idx)
                            }
                        }  else if (fieldData.type == "number") {
                            fld.numberfieldisibility = fieldData.option_value == value && checked
                            if (!fld.numberfieldisibility) {
                                fld.user_input_value = ""
                            }
                        }  else if (fieldData.type == "textarea") {
                            fld.textareavisibility = fieldData.option_value == value && checked
                            if (!fld.textareavisibility) {
                                fld.user_input_value = ""
                            }
                        }else if (fieldData.type == "select") {
                            fld.spinnervisibility = fieldData.option_value == value && checked
                            if (!fld.spinnervisibility) {
                                fld.user_input_value = ""
                            }
                            if (!changedPositions.contains(idx)) {
                                changedPositions.add(idx)
                            }
                        } else if (fieldData.type == "checkbox-group") {
                            fld.checkboxvisibility = fieldData.option_value == value && checked
                            if (!fld.checkboxvisibility) {
                                fld.user_input_value = ""
                            }
                            if (!changedPositions.contains(idx)) {
                                changedPositions.add(idx)
                            }
                        } else if (fieldData.type=="lsg"){
                            fld.lsgvisibility = fieldData.option_value == value && checked
                            if (!fld.lsgvisibility) {
                                fld.user_input_value = ""
                            }
                            if (!changedPositions.contains(idx)) {
                                changedPositions.add(idx)
                            }
                        }else if (fieldData.type == "date") {
                            fld.datevisibility = fieldData.option_value == value && checked
                            if (!fld.datevisibility) {
                                fld.user_input_value = ""
                            }
                        }   else if (fieldData.type == "file") {
                            fld.filevisibility = fieldData.option_value == value && checked
                            if (!fld.filevisibility) {
                                fld.user_input_value = ""
                            }
                        }  else if (fieldData.type == "text") {
                            fld.textfieldvisibility = value == fieldData.option_value && checked
                            if (!fld.textfieldvisibility) {
                                fld.user_input_value = ""
                            }
                        } else if (fieldData.type == "image") {
                            fld.imagevisibility = fieldData.option_value == value && checked
                            if (!fld.imagevisibility) {
                                fld.user_input_value = ""
                            }
                        }  else if (fieldData.type == "district") {
                            fld.districtvisibility = fieldData.option_value == value && checked
                            if (!fld.districtvisibility) {
                                fld.user_input_value = ""
                            }
                            if (!changedPositions.contains(idx)) {
                                changedPositions.add(idx)
                            }
                        } else if (fieldData.type == "lsgtype") {
                            fld.lsgtypevisibility = fieldData.option_value == value && checked
                            if (!fld.lsgtypevisibility) {
                                fld.user_input_value = ""
                            }
                            if (!changedPositions.contains(idx)) {
                                changedPositions.add(idx)
                            }
                        }  else if (fieldData.type == "location") {
                            fld.locationvisibility = fieldData.option_value == value && checked
                            if (!fld.locationvisibility) {
                                fld.user_input_value = ""
                            }
                        }else if (fieldData.type == "paragraph") {
                            fld.paragraphvisibility = fieldData.option_value == value && checked
                        }
                    }
                    // Every child of the changed field is replaced and recorded in
                    // changedPositions by the check that follows, whatever its type.
                    lst[idx]=fld
                    if (!changedPositions.contains(idx)) {
                        changedPositions.add(idx)
                    }
                }else{
                    // Here the changed field itself is matched by name, not by parentfield_id.
                    // With "loadFile" it takes the path held in mainFormFields, and with
                    // "clearFile" its input is emptied. All other properties are copied unchanged.
                    if ((formFields.type=="file"|| formFields.type=="image") && (value=="loadFile" || value=="clearFile") && formFields.name==fieldData.name){
                        fld.id=fieldData.id
                        fld.formid=fieldData.formid
                        fld.type=fieldData.type
                        fld.required=fieldData.required
                        fld.label=fieldData.label
                        fld.classname=fieldData.classname
                        fld.name=fieldData.name
                        fld.access=fieldData.access
                        fld.subtype=fieldData.subtype
                        fld.toggle=fieldData.toggle
                        fld.inline=fieldData.inline
                        fld.other=fieldData.other
                        fld.min=fieldData.min
                        fld.max=fieldData.max
                        fld.step=fieldData.step
                        fld.maxlength=fieldData.maxlength
                        fld.multiple=fieldData.multiple
                        fld.values=fieldData.values
                       if(value=="loadFile"){
                           fld.user_input_value=mainFormFields.user_input_value
                       }else{
                           fld.user_input_value=""
                       }

                        fld.conditional=fieldData.conditional
                        fld.parentfield_id=fieldData.parentfield_id
                        fld.option_value=fieldData.option_value
                        fld.mcvalues=fieldData.mcvalues
                        fld.textfieldvisibility=fieldData.textfieldvisibility
                        fld.textareavisibility=fieldData.textareavisibility
                        fld.checkboxvisibility=fieldData.checkboxvisibility
                        fld.spinnervisibility=fieldData.spinnervisibility
                        fld.radiovisibility=fieldData.radiovisibility
                        fld.numberfieldisibility=fieldData.numberfieldisibility
                        fld.imagevisibility=fieldData.imagevisibility
                        fld.filevisibility=fieldData.filevisibility
                        fld.locationvisibility=fieldData.locationvisibility
                        fld.datevisibility=fieldData.datevisibility
                        fld.districtvisibility=fieldData.districtvisibility
                        fld.lsgtypevisibility=fieldData.lsgtypevisibility
                        fld.lsgvisibility=fieldData.lsgvisibility
                        fld.paragraphvisibility=fieldData.paragraphvisibility
                        lst[idx]=fld
                        if(!changedPositions.contains(idx)){
                            changedPositions.add(idx)
                        }
                    }  else if (formFields.type=="district" && (fieldData.type=="lsgtype" || fieldData.type=="lsg")){
                        // otherDistrict was computed before the loop, so updating district here
                        // does not change the decision for the later lsgtype and lsg fields in the
                        // same run.
                        district=value
                        fld.id=fieldData.id
                        fld.formid=fieldData.formid
                        fld.type=fieldData.type
                        fld.required=fieldData.required
                        fld.label=fieldData.label
                        fld.classname=fieldData.classname
                        fld.name=fieldData.name
                        fld.access=fieldData.access
                        fld.subtype=fieldData.subtype
                        fld.toggle=fieldData.toggle
                        fld.inline=fieldData.inline
                        fld.other=fieldData.other
                        fld.min=fieldData.min
                        fld.max=fieldData.max
                        fld.step=fieldData.step
                        fld.maxlength=fieldData.maxlength
                        fld.multiple=fieldData.multiple
                        fld.values=fieldData.values
                        fld.user_input_value=if (otherDistrict) "" else fieldData.user_input_value
                        fld.conditional=fieldData.conditional
                        fld.parentfield_id=fieldData.parentfield_id
                        fld.option_value=fieldData.option_value
                        fld.mcvalues=fieldData.mcvalues
                        fld.textfieldvisibility=fieldData.textfieldvisibility
                        fld.textareavisibility=fieldData.textareavisibility
                        fld.checkboxvisibility=fieldData.checkboxvisibility
                        fld.spinnervisibility=fieldData.spinnervisibility
                        fld.radiovisibility=fieldData.radiovisibility
                        fld.numberfieldisibility=fieldData.numberfieldisibility
                        fld.imagevisibility=fieldData.imagevisibility
                        fld.filevisibility=fieldData.filevisibility
                        fld.locationvisibility=fieldData.locationvisibility
                        fld.datevisibility=fieldData.datevisibility
                        fld.districtvisibility=fieldData.districtvisibility
                        fld.lsgtypevisibility=fieldData.lsgtypevisibility
                        fld.lsgvisibility=fieldData.lsgvisibility
                        fld.paragraphvisibility=fieldData.paragraphvisibility
                        lst[idx]=fld
                        if(!changedPositions.contains(idx)){
                            changedPositions.add(idx)
                        }
                    }else if (formFields.type=="lsgtype" && fieldData.type=="lsg"){
                        lsgtype=value
                        val lsgs=viewModel.getLsgs(district,lsgtype)
                        // The local body names are collected into a JSON array, and its string
                        // form replaces the field's mcvalues option list. The field's current
                        // input is kept.
                        val lsgValues= JSONArray()
                        for (i in lsgs){
                            lsgValues.put(i.localbodyName)
                        }
                        fld.id=fieldData.id
                        fld.formid=fieldData.formid
                        fld.type=fieldData.type
                        fld.required=fieldData.required
                        fld.label=fieldData.label
                        fld.classname=fieldData.classname
                        fld.name=fieldData.name
                        fld.access=fieldData.access
                        fld.subtype=fieldData.subtype
                        fld.toggle=fieldData.toggle
                        fld.inline=fieldData.inline
                        fld.other=fieldData.other
                        fld.min=fieldData.min
                        fld.max=fieldData.max
                        fld.step=fieldData.step
                        fld.maxlength=fieldData.maxlength
                        fld.multiple=fieldData.multiple
                        fld.values=fieldData.values
                        fld.user_input_value=fieldData.user_input_value
                        fld.conditional=fieldData.conditional
                        fld.parentfield_id=fieldData.parentfield_id
                        fld.option_value=fieldData.option_value
                        fld.mcvalues=lsgValues.toString()
                        fld.textfieldvisibility=fieldData.textfieldvisibility
                        fld.textareavisibility=fieldData.textareavisibility
                        fld.checkboxvisibility=fieldData.checkboxvisibility
                        fld.spinnervisibility=fieldData.spinnervisibility
                        fld.radiovisibility=fieldData.radiovisibility
                        fld.numberfieldisibility=fieldData.numberfieldisibility
                        fld.imagevisibility=fieldData.imagevisibility
                        fld.filevisibility=fieldData.filevisibility
                        fld.locationvisibility=fieldData.locationvisibility
                        fld.datevisibility=fieldData.datevisibility
                        fld.districtvisibility=fieldData.districtvisibility
                        fld.lsgtypevisibility=fieldData.lsgtypevisibility
                        fld.lsgvisibility=fieldData.lsgvisibility
                        fld.paragraphvisibility=fieldData.paragraphvisibility
                        lst[idx]=fld
                        if(!changedPositions.contains(idx)){
                            changedPositions.add(idx)
                        }
                    }else{
                        // An untouched entry keeps the very same object and its index is not
                        // recorded, so the final pass reuses the object from submittedList at that
                        // index.
                        lst[idx]=fieldData
                    }



                }
            }


            // children of a hidden conditional field take over its visibility and lose their input

            for(item in lst){
                // Hiding cascades only in list order. If a hidden conditional field hides its
                // child and that child is conditional and comes later in the list, the outer loop
                // reaches it already hidden and hides its own children in this same pass. A
                // grandchild whose parent comes earlier in the list is not reached in this pass.
                if(item.conditional){
                    lst.forEachIndexed { idx, idm ->
                        if(item.name==idm.parentfield_id) {
                            // A field counts as hidden only when all fourteen visibility flags are
                            // false.
                            if (!item.textfieldvisibility &&
                                !item.textareavisibility &&
                                !item.numberfieldisibility &&
                                !item.spinnervisibility &&
                                !item.radiovisibility &&
                                !item.checkboxvisibility &&
                                !item.filevisibility &&
                                !item.imagevisibility &&
                                !item.locationvisibility &&
                                !item.datevisibility &&
                                !item.districtvisibility &&
                                !item.lsgtypevisibility &&
                                !item.lsgvisibility &&
                                !item.paragraphvisibility
                            ) {
                                // These writes change idm in place. For an index no earlier case
                                // replaced, idm is the object shared with submittedList. The index
                                // is recorded below, so the returned list still gets a fresh copy
                                // at that position.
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

                                // The child's input is emptied even if its flags were already all
                                // false.
                                idm.user_input_value=""
                                lst[idx] = idm
                                if (!changedPositions.contains(idx)) {
                                    changedPositions.add(idx)
                                }
                            }
                        }
                    }

                }
            }

            // The result has the same length and order as submittedList. Untouched indices
            // reuse its object. Every index in changedPositions gets a freshly
            // built copy, so the submitted list holds new objects exactly where something changed.
            val newlst= mutableListOf<GenericFormFields>()
            // Each recorded index is rebuilt from the entry in lst, which holds this run's
            // changes. Every other index takes the object straight from currentList.
            lst.forEachIndexed { idx ,it->
                if (!changedPositions.contains(idx)){
                    newlst.add(currentList[idx])
                }else{
                    val fld = GenericFormFields()

                    fld.id=it.id
                    fld.formid=it.formid
                    fld.type=it.type
                    fld.required=it.required
                    fld.label=it.label
                    fld.classname=it.classname
                    fld.name=it.name
                    fld.access=it.access
                    fld.subtype=it.subtype
                    fld.toggle=it.toggle
                    fld.inline=it.inline
                    fld.other=it.other
                    fld.min=it.min
                    fld.max=it.max
                    fld.step=it.step
                    fld.maxlength=it.maxlength
                    fld.multiple=it.multiple
                    fld.values=it.values
                    fld.user_input_value=it.user_input_value
                    fld.conditional=it.conditional
                    fld.parentfield_id=it.parentfield_id
                    fld.option_value=it.option_value
                    fld.mcvalues=it.mcvalues
                    fld.textfieldvisibility=it.textfieldvisibility
                    fld.textareavisibility=it.textareavisibility
                    fld.checkboxvisibility=it.checkboxvisibility
                    fld.spinnervisibility=it.spinnervisibility
                    fld.radiovisibility=it.radiovisibility
                    fld.numberfieldisibility=it.numberfieldisibility
                    fld.imagevisibility=it.imagevisibility
                    fld.filevisibility=it.filevisibility
                    fld.locationvisibility=it.locationvisibility
                    fld.datevisibility=it.datevisibility
                    fld.districtvisibility=it.districtvisibility
                    fld.lsgtypevisibility=it.lsgtypevisibility
                    fld.lsgvisibility=it.lsgvisibility
                    fld.paragraphvisibility=it.paragraphvisibility
                    newlst.add(fld)
                }
            }
            return@withContext newlst
    }

    /**
     * The dialog is built but not shown, so callers decide when to show it and whether it may be
     * cancelled. It defaults to cancelable.
     */
    private fun alertProgress():AlertDialog{
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the dim flag keeps the form visible at full brightness behind the transparent
        // progress dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return  alertDialog
    }
    /**
     * The method returns false at the first permission not granted. It returns true when the
     * context is null or no permissions are passed.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null && permissions != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission!!) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }
    /**
     * The dialog is made non-cancelable after it is shown, so only the grant button closes it.
     * That button also starts the permission request whose callback can show this dialog again.
     */
    private fun permissionDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_permission, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(false)
        val grantBtn = dialogView.findViewById<Button>(R.id.grant_btn)
        grantBtn.setOnClickListener {
                // The request is launched before the dialog is dismissed. The system permission
                // prompt then appears while this dialog is closing.
                requestMultiplePermissions.launch(permissions)
            alertDialog.dismiss()
        }

    }
}
