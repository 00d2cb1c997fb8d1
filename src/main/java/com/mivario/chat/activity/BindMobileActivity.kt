/*
 * Hosts BindMobileFragment in the activityBindMobile container and passes it the launching
 * intent's "isComeFromProfileFragment" flag, which is false when absent, as its arguments. The
 * transaction goes on the back stack, so the first Back pops the fragment before the activity
 * closes. Each resume adds PartyViewModel's shared view to the same container while it is marked
 * visible.
 */
package com.mivario.chat.activity

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.mivario.chat.R
import com.mivario.chat.fragment.BindMobileFragment
import com.mivario.chat.livePip.PartyViewModel

class BindMobileActivity : AppCompatActivity() {
    private lateinit var fragmentManager: FragmentManager
    val bindMobileFragment = BindMobileFragment()
    lateinit var parentLayout: RelativeLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_mobile)

        fragmentManager = supportFragmentManager

        // This is the same view that holds the fragment, so the party view is added alongside it.
        parentLayout = findViewById(R.id.activityBindMobile)

        val isComeFromProfileFragment = intent.getBooleanExtra("isComeFromProfileFragment", false)


        val bundle = Bundle()
        bundle.putBoolean("isComeFromProfileFragment", isComeFromProfileFragment)

        // Arguments are set before the commit, so the fragment has them when it is created.
        bindMobileFragment.arguments = bundle

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.activityBindMobile, bindMobileFragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()

        if (PartyViewModel.partyViewVisible){
            val content = PartyViewModel.getView()

            parentLayout.addView(content)
        }
    }
}
