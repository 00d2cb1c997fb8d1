/*
 * Hosts EditNameFragment in the edit_name container and, on each resume while PartyViewModel
 * reports its view visible, adds that view to the root layout.
 */
package com.mivario.chat.activity

import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.mivario.chat.R
import com.mivario.chat.fragment.EditNameFragment
import com.mivario.chat.livePip.PartyViewModel

class EditNameActivity : AppCompatActivity() {

    private lateinit var fragmentManager: FragmentManager
    val editNameFragment = EditNameFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_name)
        fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.edit_name, editNameFragment)
        // With the transaction on the back stack, the first back press removes the fragment and
        // leaves the container empty; only the next one finishes the activity.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        if (PartyViewModel.partyViewVisible) {
            findViewById<RelativeLayout>(R.id.clActivityEditName).addView(
                PartyViewModel.getView())
        }
    }
}
