/*
 * Hosts the SetMyLoginPassword fragment and hands it the phone number, country code and
 * change-phone flag that arrived on this activity's intent. The values are copied into the
 * fragment's arguments before the transaction, so the fragment can read them once it is attached.
 */
package com.mivario.chat.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.mivario.chat.R
import com.mivario.chat.fragment.SetMyLoginPassword

class SetMyLoginPasswordActivity : AppCompatActivity() {
    private lateinit var fragmentManager: FragmentManager
    val setMyPasswordFragment = SetMyLoginPassword()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_my_login_password)
        // Absent extras stay null for the two strings and false for the flag, and are passed on
        // unchanged.
        val number: String? = intent.getStringExtra("phonenumber")
        val countryCode: String? = intent.getStringExtra("countryCode")
        val isClickedViaChangePhn = intent.getBooleanExtra("isClickedViaChangePhn",false)

         fragmentManager=this.supportFragmentManager
        val args = Bundle()
        // The phone number is renamed here: it arrives as "phonenumber" but the fragment gets it
        // under "key".
        args.putString("key",number)
        args.putString("countryCode",countryCode)
        args.putBoolean("isClickedViaChangePhn",isClickedViaChangePhn)
        setMyPasswordFragment.arguments = args
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.activitySetMyPassword, setMyPasswordFragment)
        // Because the replace is on the back stack, a back press first reverses it and leaves the
        // container empty before the activity itself is closed.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }
}
