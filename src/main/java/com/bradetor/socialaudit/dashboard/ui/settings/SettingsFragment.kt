/*
 * Builds a settings screen whose rows open web pages or log the user out. onCreateView creates the
 * ViewModel and the data-bound layout, and onViewCreated then attaches click listeners to the
 * binding's containers, so it depends on binding already being set. Three rows start WebActivity
 * with a title and a URL taken from string resources. The logout row shows a confirmation dialog.
 * Its confirm button clears stored preferences, runs the ViewModel's deleteAll in the fragment's
 * lifecycleScope, and then replaces the current activity with LoginActivity.
 */
package com.bradetor.socialaudit.dashboard.ui.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.ui.profile.SettingsViewModel
import com.bradetor.socialaudit.databinding.FragmentSettingsBinding
import com.bradetor.socialaudit.login.LoginActivity
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.WebActivity
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {

    lateinit var binding: FragmentSettingsBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var settingsViewModel: SettingsViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance
        // survives configuration changes and is cleared only when the fragment is finally
        // destroyed.
        settingsViewModel =
            ViewModelProvider(this).get(SettingsViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings, container, false
        )

        // Lets LiveData expressions in the layout observe and refresh while this fragment's
        // lifecycle is active.
        binding.lifecycleOwner = this



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than at construction because requireActivity() throws until the
        // fragment is attached; the logout listener below reads this field.
        preferencemanager = Preferencemanager(requireActivity())

        // Each web row passes two extras, title and url, for WebActivity to read; the url comes
        // from a string resource.
        binding.privacyContainer.setOnClickListener {
            val webActivity = Intent(requireActivity(), WebActivity::class.java)
            webActivity.putExtra("title","Privacy & Policy")
            webActivity.putExtra("url",resources.getString(R.string.terms_conditions))
            startActivity(webActivity)

        }

        binding.logoutContainer.setOnClickListener {




            val dialogBuilder = AlertDialog.Builder(requireActivity())
            val layoutView: View = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_save,null)
            dialogBuilder.setView(layoutView)
            val alertDialog: AlertDialog = dialogBuilder.create()
            alertDialog.setCancelable(true)
            alertDialog.show()
            val window = alertDialog.window
            // Makes the dialog window's own background transparent, so only the inflated
            // dialog_save layout is drawn.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            layoutView.findViewById<TextView>(R.id.message_txt).text ="Do you want to Logout now ?"
            layoutView.findViewById<Button>(R.id.submit_btn).text ="Logout"
            layoutView.findViewById<Button>(R.id.submit_btn)
                .setOnClickListener {
                    // Before any navigation, resets the FCM token, token, phone and first-time
                    // value to empty, and the dashboard-sync, profile-sync and incomplete-profile
                    // flags to "0".
                    preferencemanager.SetFCMToken("")
                    preferencemanager.SetFirstTime("")
                    preferencemanager.SetToken("")
                    preferencemanager.SetDashboardSync("0")
                    preferencemanager.SetPhone("")
                    preferencemanager.SetProfileSync("0")
                    preferencemanager.SetIncompleteProfile("0")
                    // The steps inside the coroutine run in order: deleteAll returns first, and
                    // only then is the dialog dismissed and the activity finished and replaced.
                    // The coroutine is tied to the fragment's lifecycle.
                    lifecycleScope.launch {
                        settingsViewModel.deleteAll()
                        alertDialog.dismiss()
                        requireActivity().finish()
                        startActivity(
                            Intent(
                                requireActivity(),
                                LoginActivity::class.java
                            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    }

                }

            // Cancel only closes the dialog and leaves preferences and data untouched;
            // setCancelable(true) also lets back or an outside tap close it.
            layoutView.findViewById<Button>(R.id.cancel_btn)
                .setOnClickListener {

                    alertDialog.dismiss()
                }









        }


        binding.aboutContainer.setOnClickListener {
            val webActivity = Intent(requireActivity(), WebActivity::class.java)
            webActivity.putExtra("title","About")
            webActivity.putExtra("url",resources.getString(R.string.about))
            startActivity(webActivity)
        }

        binding.faqContainer.setOnClickListener {

            val webActivity = Intent(requireActivity(), WebActivity::class.java)
            webActivity.putExtra("title","FAQ")
            webActivity.putExtra("url",resources.getString(R.string.faq))
            startActivity(webActivity)
        }
    }
}
