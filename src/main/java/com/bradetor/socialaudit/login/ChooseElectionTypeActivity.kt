/*
 * Lets the user pick one of two election types and store it through Preferencemanager, then
 * relaunches the app. The two choice buttons act as a toggle: a tap paints the pressed button
 * green and the other white, records a code in type, and reveals continueBtn.
 */
package com.bradetor.socialaudit.login

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.ActivityChooseElectionTypeBinding
import com.bradetor.socialaudit.misc.Preferencemanager

class ChooseElectionTypeActivity : AppCompatActivity() {

    lateinit var binding : ActivityChooseElectionTypeBinding
    lateinit var preferencemanager: Preferencemanager
    /**
     * Holds "1" after a panchayat tap and "2" after a lac tap. It stays empty until one of them is
     * pressed.
     */
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_election_type)
        preferencemanager = Preferencemanager(this)

        binding.panchayatBtn.setOnClickListener {
            binding.panchayatBtn.setBackgroundResource(R.drawable.round_grn_btn)
            binding.lacBtn.setBackgroundResource(R.drawable.round_white_btn)
            type = "1"
            binding.continueBtn.visibility = View.VISIBLE
        }

        binding.lacBtn.setOnClickListener {
            binding.panchayatBtn.setBackgroundResource(R.drawable.round_white_btn)
            binding.lacBtn.setBackgroundResource(R.drawable.round_grn_btn)
            type = "2"
            binding.continueBtn.visibility = View.VISIBLE
        }

        // Keep the chosen type, then restart the app from its launcher activity
        binding.continueBtn.setOnClickListener {
            preferencemanager.SetElectionType(type)
            val packageManager: PackageManager = packageManager
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            val componentName = intent!!.component
            // makeRestartActivityTask builds an intent that clears the task and starts the
            // launcher component as its new root. Exiting the process right after means the app
            // comes back up in a fresh process that can read the stored type.
            val mainIntent = Intent.makeRestartActivityTask(componentName)
            startActivity(mainIntent)
            Runtime.getRuntime().exit(0)
        }
    }
}
