/*
 * Shows the profile tied to the stored token, lets the user edit it and pick a new picture, and
 * sends the changes back to the server. Retrofit calls in getProfile and updateProfile pass a
 * successful result to profileViewModel.insert and update the sync and incomplete flags in
 * Preferencemanager. The observer on profiledata binds each non-null value to the layout, loads
 * its picture and saves the picture string. A new picture goes from addProfImgBtn through
 * openGallery, the permission check and dialog, and the two result launchers, and ends as
 * compressedImage, which updateProfile uses to choose between the upload with a file and the one
 * without. preferencemanager and mAPIService are set in onViewCreated, so every network call and
 * click handler depends on that having run first.
 */
package com.bradetor.socialaudit.dashboard.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.FragmentProfileBinding
import com.bradetor.socialaudit.misc.FileUtil
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.misc.grantableStoragePermissions
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import com.bradetor.socialaudit.notification.NotificationActivity
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : Fragment() {
    private lateinit var binding: FragmentProfileBinding
    lateinit var mAPIService: APIService
    internal lateinit var profileViewModel: ProfileViewModel
    /**
     * Stays null until a picked image has been compressed. updateProfile checks it to choose the
     * multipart call with a file, and because it is never cleared, later updates on the same
     * fragment send the same file again.
     */
    internal var compressedImage: File? = null
    lateinit var searchableAlertDialog: AlertDialog
    lateinit var searcahbleDialog: AlertDialog

    /**
     * The same array is checked by hasPermissions and requested by requestMultiplePermissions, so
     * the check and the request always cover the same permissions.
     */
    var permissions = grantableStoragePermissions()
    /**
     * Assigned only in updateProfile's image branch, just before the upload that uses it.
     */
    private lateinit var filePart: MultipartBody.Part
    /**
     * Holds the local file that FileUtil.from builds from the picked Uri. Its name becomes the
     * last segment of the compression target path.
     */
    lateinit var actualImage: File
    private var cal: Calendar = Calendar.getInstance()
    lateinit var preferencemanager: Preferencemanager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the fragment, so it outlives a single view. The binding
        // receives it below so the layout's expressions can read its LiveData.
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // With a lifecycle owner set, LiveData bound in the layout updates the views and stops
        // updating them once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val root: View = binding.root
        binding.viewmodel = profileViewModel
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are created here rather than in onCreateView. getProfile, which runs a few lines
        // below, and every click handler use them, and reaching a lateinit before this point would
        // throw.
        preferencemanager = Preferencemanager(requireActivity())
        mAPIService = ApiUtils.getAPIService()
        profileViewModel.panchayatMode.value = true

        // The profile is fetched on its own only when the sync flag is missing or "0". A
        // successful fetch or update sets it to "1", so later visits skip the request until the
        // user pulls to refresh.
        if(preferencemanager.GetProfileSync()==null||preferencemanager.GetProfileSync().equals("0")) {
            getProfile()
        }
        binding.swiperefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once because getProfile shows its own blocking
            // progress dialog.
            binding.swiperefresh.isRefreshing = false
            getProfile()
        }
        // Runs on every change of profiledata and skips null values. It binds the data, loads the
        // picture with ic_profile as both placeholder and error image, and stores the picture
        // string in preferences.
        profileViewModel.profiledata.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.profiledata = it
                Glide.with(this)
                    .load(it.image)
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile)
                    .into(binding.profImg)
                // A picture string of two characters or fewer counts as none. For example, "" or
                // "ab" stores an empty string, while a full URL is stored unchanged.
                if (it.image != null && it.image.length > 2)
                    preferencemanager.SetProfilePic(it.image)
                else
                    preferencemanager.SetProfilePic("")
            }
        })

        binding.editBtn.setOnClickListener {
            // The toggle treats null as false, so the first tap enables editing and the next one
            // disables it.
            val editeEnabled = profileViewModel.editeEnabled
            editeEnabled.value = editeEnabled.value != true
        }

        binding.addProfImgBtn.setOnClickListener {
            openGallery()
        }

        binding.notificationBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), NotificationActivity::class.java))
        }
        binding.updateBtn.setOnClickListener {
            // Name is checked before email, so only the first empty field gets the error and the
            // focus. A profile not loaded yet counts as an empty name.
            if (binding.profiledata?.name.isNullOrEmpty()) {
                binding.nameEdttxt.error = "Invalid name"
                binding.nameEdttxt.requestFocus()
                return@setOnClickListener
            }
            // This line is reached only when profiledata is non-null, because the name check above
            // returns otherwise. The email itself is asserted non-null, and an empty string stops
            // the update with an error on the email field.
            if (binding.profiledata!!.email!!.isEmpty()) {
                binding.emailEdtTxt.error = "Invalid Email"
                binding.emailEdtTxt.requestFocus()
                return@setOnClickListener
            }
            // A confirmation dialog stands between the button and the request. updateProfile runs
            // only from its submit button, after the dialog is dismissed, and cancel just closes
            // it.
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_save, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(true)
            alertDialog.show()
            // The dialog window is transparent so that only the inflated layout is visible.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView.findViewById<TextView>(R.id.message_txt).text = "Do you want to update your profile ?"
            dialogView.findViewById<Button>(R.id.submit_btn).text = "Update"
            dialogView.findViewById<Button>(R.id.submit_btn).setOnClickListener {
                alertDialog.dismiss()
                updateProfile()
            }
            dialogView.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Shows a progress dialog the user can't cancel, requests the profile with the stored token
     * and handles the reply by its status field. The dialog is closed in both callbacks, and
     * dismissWhenDestroyed also receives the view lifecycle.
     */
    private fun getProfile() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(viewLifecycleOwner.lifecycle)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAPIService.getProfile(preferencemanager.GetToken())!!.enqueue(object : Callback<ProfileResponse?> {
                override fun onResponse(call: Call<ProfileResponse?>, response: retrofit2.Response<ProfileResponse?>) {
                    if (response.isSuccessful) {
                        // On "success" the result is passed to the view model inside
                        // lifecycleScope, and the profile is marked synced and complete. On
                        // "incompleteprofile" the server message is shown and only the incomplete
                        // flag is set, so the sync flag stays as it was. Any other status only
                        // shows the message.
                        if(response.body()!!.status=="success") {
                            lifecycleScope.launch {
                                profileViewModel.insert(response.body()!!.result!!)
                            }
                            preferencemanager.SetProfileSync("1")
                            preferencemanager.SetIncompleteProfile("0")
                        } else if(response.body()!!.status=="incompleteprofile") {
                            Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                            preferencemanager.SetIncompleteProfile("1")
                        }
                        else{
                            Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                        }
                        Log.i("TAG", "post submitted to API." + response.body().toString())
                    }
                    else{
                        // For a non-2xx reply, the HTTP reason phrase from response.message() is
                        // shown, and the flags are left unchanged.
                        Snackbar.make(binding.container,response.message(), Snackbar.LENGTH_SHORT).show()
                    }
                    alertDialog.dismiss()
                }
                override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
                    alertDialog.dismiss()
                    // Failures are sorted by the throwable's text. "timeout" is checked first,
                    // then "Unable to resolve host", which is reported as no connection. Anything
                    // else shows the throwable's own message.
                    if(t.toString().contains("timeout")) {
                        Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                    }
                    else if(t.toString().contains("Unable to resolve host")) {
                        Snackbar.make(binding.container, "No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                    }
                    else{
                        Snackbar.make(binding.container,t.message.toString(), Snackbar.LENGTH_SHORT).show()

                    }

                }
            })

    }
    private fun openGallery() {
        if (!hasPermissions(
                requireActivity(),
                *permissions
            )
        ) {
            permissionDialog()
        } else {
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryIntent.type = "image/*"
            startForResult.launch(galleryIntent)
        }
    }

    /**
     * Returns false on the first permission that isn't granted. A null context or an empty list
     * returns true without any check, and each entry is asserted non-null.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null && permissions != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The launcher is registered as a field initializer, during construction, which meets the
     * Activity Result API's rule that launchers are registered before the fragment is created.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var allGranted = true
            for ((key, value) in permissions){
                Log.d("DEBUG", "$key = $value")
                if(value==false){
                    allGranted = false
                }
            }
            if(allGranted){
                val galleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                galleryIntent.type = "image/*"
                startForResult.launch(galleryIntent)
            }
            else {
                permissionDialog()
            }
        }

    /**
     * Explains why access is needed. Its grant button requests the same permissions array through
     * requestMultiplePermissions. The dialog is cancelable, so dismissing it by back or by an
     * outside tap requests nothing.
     */
    private fun permissionDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_permission, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(true)
        val grant_btn = dialogView.findViewById<Button>(R.id.grant_btn)
        grant_btn.setOnClickListener {
            requestMultiplePermissions.launch(permissions)
            alertDialog.dismiss()
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelling the picker changes nothing. The picked Uri is
     * copied to a file, then compressed in a coroutine that updates the preview.
     */
    private val startForResult =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // The catch covers IOException from FileUtil.from only. Errors inside the
                // coroutine go to its CoroutineExceptionHandler, because launch returns before
                // compression runs.
                try {
                    actualImage = FileUtil.from(requireActivity(), intent!!.data)
                    lifecycleScope.launch(CoroutineExceptionHandler { _, e -> Snackbar.make(binding.container, e.toString(), Snackbar.LENGTH_SHORT).show() }) {
                        // The path sits under the app's external files directory and ends with the
                        // picked file's name, for example …/PDS/Social Audit/photo.jpg.
                        val targetLocation = File(requireActivity().applicationContext.getExternalFilesDir("").toString() + File.separator + "PDS" + File.separator + "Social Audit" + File.separator + actualImage.name)
                        if (!targetLocation.exists())
                            targetLocation.mkdirs();
                        // Compression runs on Dispatchers.IO with a 640 by 640 resolution
                        // constraint, quality 75, JPEG output and a size limit of 2,097,152 bytes
                        // (2 × 1024 × 1024). The destination is applied only when the Pictures
                        // files directory is non-null.
                        compressedImage = Compressor.compress(requireActivity(), actualImage, Dispatchers.IO) {
                            resolution(640, 640)
                            quality(75)
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { destination(targetLocation) }
                            format(Bitmap.CompressFormat.JPEG)
                            size(2_097_152) // 2 MB
                        }
                        // Only the local preview changes here. The server copy changes when
                        // updateProfile uploads compressedImage.
                        Glide.with(this@ProfileFragment).load(compressedImage?.absolutePath).into(binding.profImg)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Snackbar.make(binding.container, e.toString(), Snackbar.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Uses the same progress-dialog pattern as getProfile, then sends email, name and token as
     * text/plain parts read from binding.profiledata at call time. Whether compressedImage is null
     * decides which endpoint is called.
     */
    private fun updateProfile() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.dismissWhenDestroyed(viewLifecycleOwner.lifecycle)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (compressedImage != null) {
            filePart = MultipartBody.Part.createFormData(
                "image",
                compressedImage!!.name,
                RequestBody.create(MediaType.parse("image/*"), compressedImage!!)
            )
            mAPIService.updateProfile(
                filePart,
                RequestBody.create(MediaType.parse("text/plain"), binding.profiledata!!.email),
                RequestBody.create(MediaType.parse("text/plain"), binding.profiledata!!.name),
                RequestBody.create(MediaType.parse("text/plain"), preferencemanager.GetToken())
            )!!
                .enqueue(object : Callback<ProfileResponse?> {
                    override fun onResponse(call: Call<ProfileResponse?>, response: Response<ProfileResponse?>) {
                        if (response.isSuccessful) {
                            // The status handling matches getProfile, and a success additionally
                            // shows a confirmation message.
                            if(response.body()!!.status=="success") {
                                lifecycleScope.launch {
                                    profileViewModel.insert(response.body()!!.result!!)
                                }
                                preferencemanager.SetProfileSync("1")
                                preferencemanager.SetIncompleteProfile("0")
                                Snackbar.make(binding.container,"Profile Updated Successfully", Snackbar.LENGTH_SHORT).show()
                            }
                            else if(response.body()!!.status=="incompleteprofile") {
                                Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                                preferencemanager.SetIncompleteProfile("1")
                            }
                            else{
                                Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                            }
                            Log.i("TAG", "post submitted to API." + response.body().toString())
                        }
                        else{
                            Snackbar.make(binding.container,response.message(), Snackbar.LENGTH_SHORT).show()

                        }

                        alertDialog.dismiss()
                    }
                    override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
                        alertDialog.dismiss()
                        if(t.toString().contains("timeout")) {
                            Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                        }
                        else if(t.toString().contains("Unable to resolve host")) {
                            Snackbar.make(binding.container, "No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                        }
                        else{
                            Snackbar.make(binding.container,t.message.toString(), Snackbar.LENGTH_SHORT).show()

                        }
                    }
                })
        } else {
            // Sends the same three text parts without a file part. Its callbacks handle statuses
            // and failures exactly as the image branch does.
            mAPIService.updateProfileNofile(
                RequestBody.create(MediaType.parse("text/plain"), binding.profiledata!!.email),
                RequestBody.create(MediaType.parse("text/plain"), binding.profiledata!!.name),
                RequestBody.create(MediaType.parse("text/plain"), preferencemanager.GetToken())
            )!!
                .enqueue(object : Callback<ProfileResponse?> {
                    override fun onResponse(call: Call<ProfileResponse?>, response: Response<ProfileResponse?>) {
                        if (response.isSuccessful) {
                            if(response.body()!!.status=="success") {
                                lifecycleScope.launch {
                                    profileViewModel.insert(response.body()!!.result!!)
                                }
                                preferencemanager.SetProfileSync("1")
                                preferencemanager.SetIncompleteProfile("0")
                                Snackbar.make(binding.container,"Profile Updated Successfully", Snackbar.LENGTH_SHORT).show()
                            }
                            else if(response.body()!!.status=="incompleteprofile") {
                                Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                                preferencemanager.SetIncompleteProfile("1")
                            }
                            else{
                                Snackbar.make(binding.container, response.body()!!.message.toString(), Snackbar.LENGTH_SHORT).show()
                            }
                            Log.i("TAG", "post submitted to API." + response.body().toString())
                        }
                        else{
                            Snackbar.make(binding.container,response.message(), Snackbar.LENGTH_SHORT).show()

                        }

                        alertDialog.dismiss()
                    }
                    override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
                        alertDialog.dismiss()
                        if(t.toString().contains("timeout")) {
                            Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                        }
                        else if(t.toString().contains("Unable to resolve host")) {
                            Snackbar.make(binding.container, "No Internet, Sync when connected", Snackbar.LENGTH_SHORT).show()
                        }
                        else{
                            Snackbar.make(binding.container,t.message.toString(), Snackbar.LENGTH_SHORT).show()

                        }
                    }
                })
        }
    }
}
