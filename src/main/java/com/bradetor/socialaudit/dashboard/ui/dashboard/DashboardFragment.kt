/*
 * Runs the home dashboard screen. It greets the user by hour of day, binds profile data from one
 * view model and binds dashboard data and tasks from another. It fetches the dashboard from the
 * network API and hands the result to the dashboard view model. onCreateView must build both view
 * models and the binding first, because onViewCreated uses them, and onViewCreated must create the
 * preference manager and API service before it calls getData. While a fetch is in flight a
 * progress dialog is shown. A successful reply may open a profile prompt that cannot be skipped,
 * or an app update prompt. Swipe-to-refresh runs the same fetch again.
 */
package com.bradetor.socialaudit.dashboard.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.dashboard.DashboardActivity
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileViewModel
import com.bradetor.socialaudit.databinding.FragmentHomeBinding
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.misc.dismissWhenDestroyed
import com.bradetor.socialaudit.network.APIService
import com.bradetor.socialaudit.network.ApiUtils
import com.bradetor.socialaudit.notification.NotificationActivity
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragment : Fragment() {

    /**
     * These lateinit fields are set in onCreateView or onViewCreated; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    lateinit var binding: FragmentHomeBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var mAPIService: APIService
    private lateinit var profileViewModel: ProfileViewModel
    lateinit var profileData:ProfileData
    lateinit var taskListAdapter: TaskListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive view
        // recreation and configuration changes while the fragment itself is kept.
        dashboardViewModel =
            ViewModelProvider(this).get(DashboardViewModel::class.java)
        profileViewModel =
            ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views on its own.
        binding.lifecycleOwner=this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData reads the token from this manager and calls this API service, so both must exist
        // before the first getData call below.
        preferencemanager= Preferencemanager(requireActivity())
        mAPIService = ApiUtils.getAPIService()

        // The view model's panchayatMode is set to true each time a view is created.
        dashboardViewModel.panchayatMode.value=true
        taskListAdapter=TaskListAdapter()
        binding.taskRecycler.adapter=taskListAdapter

        // The hour comes from the device's default time zone, from 0 to 23: at 14 the text is
        // "Good Afternoon !", and from 21 to 23 the greeting is blank.
        val c = Calendar.getInstance()
        val timeOfTheDay = c.get(Calendar.HOUR_OF_DAY)
        when (timeOfTheDay) {
            in 0..11 ->     binding.greetingTxt.text="Good Morning !"
            in 12..15 ->    binding.greetingTxt.text="Good Afternoon !"
            in 16..20 ->    binding.greetingTxt.text="Good Evening !"
            else ->         binding.greetingTxt.text=""
        }

        profileViewModel.profiledata.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.profileData=it
                Glide.with(this).load(it.image).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into(binding.profImg)
                // Only an image string longer than two characters is saved; a null image or one
                // like "ab" stores an empty string instead.
                if(it.image!=null && it.image.length>2){
                    preferencemanager.SetProfilePic(it.image)
                }
                else{
                    preferencemanager.SetProfilePic("")
                }
            }
        })

        // The fetch starts before the dashboard observers are added, but LiveData gives a new
        // observer its latest value, so nothing is lost.
        getData()


        dashboardViewModel.dashboardData.observe(viewLifecycleOwner, Observer {
            binding.dashboardData=it
        })

        dashboardViewModel.getTasks.observe(viewLifecycleOwner, Observer {
            taskListAdapter.submitList(it)
        })


        // The spinner is cleared at once, while the request is still running; the progress dialog
        // inside getData marks the wait instead.
        binding.swiperefresh.setOnRefreshListener {

            getData()
            binding.swiperefresh.isRefreshing = false
        }

        binding.notificationBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), NotificationActivity::class.java))
       }

    }

    /**
     * Shows a progress dialog, then runs the dashboard request asynchronously with the stored
     * token. The reply is routed by HTTP success and then by the body's status string.
     */
    private fun getData(){
        //PROGRESS
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
        // The transparent window background leaves only the progress layout visible; the window
        // exists once show has been called.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.dismissWhenDestroyed(viewLifecycleOwner.lifecycle)

        // Retrofit's enqueue on Android delivers both callbacks on the main thread, so they can
        // touch views and show dialogs directly.
        mAPIService.getDashboard(preferencemanager.GetToken())
                .enqueue(object : Callback<DashBoardResponse> {

                    override fun onResponse(call: Call<DashBoardResponse>, response: Response<DashBoardResponse>) {
                        // A reply that comes after the view is gone is left; the next view asks again.
                        if (view == null) return
                        when {
                            response.isSuccessful -> {
                                // "success" stores the result, "incompleteprofile" shows the
                                // server message and sets a preference flag, and any other status
                                // only shows the message.
                                when (response.body()!!.status) {
                                    "success" -> {
                                        // The result and its task list are passed to the view
                                        // model, and the sync preference is set to "1" to mark a
                                        // completed sync.
                                        dashboardViewModel.insert(response.body()!!.result!!,response.body()!!.result!!.tasks)
                                        preferencemanager.SetDashboardSync("1")

                                        // An incomplete profile takes priority, so the update
                                        // prompt is only considered when the profile is complete.
                                        if(response.body()!!.profileStatus=="Incomplete"){
                                            incompleteProfile()
                                        }
                                        else{
                                            // Versions are compared as plain strings: a server
                                            // value of "12" against a local "11" opens the prompt,
                                            // and so would "12" against "12.0".
                                            if(response.body()!!.versionCode!=resources.getString(R.string.app_version_code)){
                                                updateCheck()
                                            }
                                        }
                                    }
                                    "incompleteprofile" -> {
                                        Snackbar.make(binding.container, response.body()!!.message, Snackbar.LENGTH_SHORT).show()
                                        preferencemanager.SetIncompleteProfile("1")
                                    }
                                    else -> {
                                        Snackbar.make(binding.container, response.body()!!.message, Snackbar.LENGTH_SHORT).show()
                                    }
                                }
                                Log.i("TAG", "post submitted to API." + response.body())
                            }
                            else -> {
                                // For a non-2xx reply, the HTTP status message from the response
                                // is shown.
                                Snackbar.make(binding.container, response.message(), Snackbar.LENGTH_SHORT).show()
                            }
                        }

                        // The progress dialog is closed after every branch of a reply that arrives
                        // while the view still exists.
                        alertDialog.dismiss()
                    }

                    // The failure kind is read from substrings of the exception text: a timeout, a
                    // host lookup failure shown as no internet, or else the raw exception text.
                    override fun onFailure(call: Call<DashBoardResponse>, t: Throwable) {
                        alertDialog.dismiss()
                        if (view == null) return
                        if (t.toString().contains("timeout")) Snackbar.make(binding.container, "Timeout", Snackbar.LENGTH_SHORT).show()
                        else if (t.toString().contains("Unable to resolve host")) Snackbar.make(binding.container, "No internet. Connect to view updated Dashboard.", Snackbar.LENGTH_SHORT).show()
                        else Snackbar.make(binding.container, t.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Offers an update in a dialog the user can dismiss. The update button opens the store listing
     * for this package.
     */
    private fun updateCheck(){
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.dialog_update, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<Button>(R.id.update_btn).setOnClickListener {
            alertDialog.dismiss()
            val appPackageName = requireActivity().packageName
            // The market: URI needs an app that handles it; when none does,
            // ActivityNotFoundException sends the user to the web listing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }

        }

        dialogView.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Reuses the update dialog layout with new title and message. Because it cannot be cancelled
     * and its cancel button is hidden, the update button is the only way out.
     */
    private fun incompleteProfile(){
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.dialog_update, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.findViewById<TextView>(R.id.title_txt).text="Update Profile !"
        dialogView.findViewById<TextView>(R.id.message_txt).text="Please update your profile to continue using this app"

        // Selecting the profile item in the host's bottom navigation switches screens; the cast
        // requires the host activity to be a DashboardActivity.
        dialogView.findViewById<Button>(R.id.update_btn).setOnClickListener {
            alertDialog.dismiss()
            (activity as DashboardActivity).navView.selectedItemId=R.id.navigation_profile
        }

        dialogView.findViewById<Button>(R.id.cancel_btn).visibility=View.GONE
    }

}
