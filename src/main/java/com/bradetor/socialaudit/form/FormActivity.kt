/*
 * Shows a beneficiary's assigned forms as tabs of a view pager once camera, storage and location
 * permissions are granted. onCreate reads the beneficiary from the intent and shares it with
 * FormViewModel and the layout binding, then either loads forms or shows a permission dialog. The
 * dialog's button launches the permission request, and its callback returns to the dialog until
 * every permission is granted. loadForms observes the forms for the beneficiary id and keeps
 * fragmentNames and fragmentList across emissions, so a new pager adapter is built only when the
 * form ids change.
 */
package com.bradetor.socialaudit.form

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.databinding.ActivityFormBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.grantableStoragePermissions
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils

class FormActivity : AppCompatActivity() {

    lateinit var binding: ActivityFormBinding
    lateinit var mAPIService: APIService
    lateinit var beneficiary: Beneficiary
    lateinit var preferencemanager: Preferencemanager
    /**
     * These are kept across LiveData emissions so loadForms can compare the new form ids with the
     * ones already in the pager.
     */
    val fragmentNames: MutableList<String> = ArrayList()
    val fragmentList: MutableList<AssignedForm> = ArrayList()
    lateinit var formViewModel: FormViewModel
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * All of these must be granted before forms load, both at startup and after the request dialog.
     */
    var permissions = arrayOf(
            Manifest.permission.CAMERA,
            *grantableStoragePermissions(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * This is registered as a field initializer because the launcher must exist before the
     * activity is started; the callback needs every requested permission to be granted.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var granted = true
        permissions.entries.forEach {
            if (!it.value) {
                granted = false
            }
        }
        if (granted) {
            loadForms()
        } else {
            permissionDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form)

        binding.backBtn.setOnClickListener { onBackPressed() }
        preferencemanager = Preferencemanager(this)
        mAPIService = ApiUtils.getAPIService()
        formViewModel = ViewModelProvider(this).get(FormViewModel::class.java)

        // The caller must put a Beneficiary under voter_data; if it is missing, the cast throws
        // and the activity fails to start.
        beneficiary = intent.getSerializableExtra("voter_data") as Beneficiary
        formViewModel.voterData = beneficiary
        binding.userData = beneficiary
        binding.lifecycleOwner = this

        if (!hasPermissions(this, *permissions)) {
            permissionDialog()
        } else {
            loadForms()
        }
    }

    /**
     * An empty permission list counts as granted, because all is true when there are no elements.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun permissionDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_permission, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // The dialog is not cancelable, so the grant button, which dismisses it after starting the
        // request, is the only way out.
        alertDialog.setCancelable(false)

        val grantBtn: Button = dialogView.findViewById(R.id.grant_btn)
        grantBtn.setOnClickListener {
            requestMultiplePermissions.launch(permissions)
            alertDialog.dismiss()
        }
    }

    private fun loadForms() {
        // Each emission shows a transparent, undimmed progress dialog and dismisses it before the
        // observer returns, whether or not forms arrived.
        formViewModel.getForms(beneficiary.beneficiaryId).observe(this) { forms ->

            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.progress, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(true)
            alertDialog.show()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            if (forms != null && forms.isNotEmpty()) {
                // The pager adapter is rebuilt only when the forms, by id and order, change.
                // fragmentNames and fragmentList are refilled together, so each index in one
                // matches the same index in the other.
                if (fragmentList.map { it.formId } != forms.map { it.formId }) {
                    if(fragmentNames.size > 0) {
                        fragmentNames.clear()
                    }
                    if (fragmentList.size > 0) {
                        fragmentList.clear()
                    }
                    forms.forEach {
                        fragmentNames.add(it.formtitle)
                        fragmentList.add(it)
                    }
                    // For example, previous ids [a, b] and new ids [a, b] keep the old adapter and
                    // titles, while new ids [a, c] rebuild both.
                    binding.viewpager.adapter = FormsPagerAdapter(this, fragmentList)
                }
                // The mediator of an earlier emission is detached, so only one links pager and tabs.
                tabLayoutMediator?.detach()
                // fragmentNames has the same size as forms, either because it was just refilled or
                // because the id lists matched, so every tab position indexes both lists; titles
                // come from fragmentNames, while draft icons come from the latest forms.
                tabLayoutMediator = TabLayoutMediator(binding.tab, binding.viewpager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = fragmentNames[position]
                    val form = forms[position]
                    if (form.isDraft)
                        tab.setIcon(R.drawable.ic_draft)
                })
                // attach creates the tabs from the adapter's item count and keeps the selected tab
                // and the pager page in step.
                tabLayoutMediator!!.attach()
            } else {
                // A null or empty list lands here: the dialog is dismissed early and a short
                // message tells the user there are no forms.
                alertDialog.dismiss()
                Snackbar.make(binding.container, "Nothing here yet", Snackbar.LENGTH_SHORT).show()
            }
            // The isShowing check stops the empty branch, which has already dismissed the dialog,
            // from dismissing it a second time.
            if (alertDialog.isShowing)
                alertDialog.dismiss()
        }
    }
}
