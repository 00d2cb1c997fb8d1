/*
 * Hosts MyProfileFragment in the activity's container and forwards the isComeFromMyAccount intent
 * flag to it as a fragment argument. onResume adds the shared party view to the container while
 * PartyViewModel reports it as visible.
 */
package com.mivario.chat.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.mivario.chat.R
import com.mivario.chat.databinding.ActivityMyProfileBinding
import com.mivario.chat.fragment.MyProfileFragment
import com.mivario.chat.livePip.PartyViewModel

class MyProfileActivity : AppCompatActivity() {

    lateinit var binding: ActivityMyProfileBinding
    private lateinit var fragmentManager: FragmentManager
    val myProfileFragment = MyProfileFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)


        // The flag defaults to false when the extra is absent, and it is set on the fragment
        // before the transaction commits so the fragment can read it from its arguments.
        val isComeFromMyAccount = intent.getBooleanExtra("isComeFromMyAccount", false)
        fragmentManager = supportFragmentManager
        val bundle: Bundle = Bundle()
        bundle.putBoolean("isComeFromMyAccount", isComeFromMyAccount)
        val transaction = fragmentManager.beginTransaction()
        myProfileFragment.setArguments(bundle)
        transaction.replace(R.id.activityMyProfile, myProfileFragment)
        // Because of the back stack entry, the first back press pops this transaction and empties
        // the container before the activity itself is closed.
        transaction.addToBackStack(null)
        transaction.commit()
    }
    override fun onResume() {
        super.onResume()
        // The party view is added on each resume while partyViewVisible is true.
        if (PartyViewModel.partyViewVisible) {
            binding.activityMyProfile.addView(PartyViewModel.getView())
        }
    }

}
