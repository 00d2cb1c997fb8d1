/*
 * Places SelfIntroductionFragment in the fragment container when the activity is created, and on
 * resume adds the shared party view to the root layout while PartyViewModel reports it as visible.
 */
package com.mivario.chat.activity

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.mivario.chat.R
import com.mivario.chat.fragment.SelfIntroductionFragment
import com.mivario.chat.livePip.PartyViewModel

class SelfIntroductionActivity : AppCompatActivity() {

    private lateinit var fragmentManager : FragmentManager
    val selfIntroFragment = SelfIntroductionFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_introduction)
        fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, selfIntroFragment)
        // With the transaction on the back stack, the first back press removes the fragment and
        // leaves the activity open with an empty container.
        transaction.addToBackStack(null)
        transaction.commit()
    }
    override fun onResume() {
        super.onResume()
        if (PartyViewModel.partyViewVisible) {
            // The root is looked up by id and cast to RelativeLayout.
            findViewById<RelativeLayout>(R.id.clActivitySelfIntro).addView(PartyViewModel.getView())
        }
    }
}
