/*
 * Shows the ChangeMyLoginPassword fragment in the changeMyPassword container and adds no logic of
 * its own. The replace goes on the back stack, so Back pops the fragment, leaving the container
 * empty, before the activity closes.
 */
package com.mivario.chat.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.mivario.chat.R
import com.mivario.chat.fragment.ChangeMyLoginPassword

class ChangeMyLoginPasswordActivity : AppCompatActivity() {
    private lateinit var fragmentManager: FragmentManager
    val changeMyPasswordFragment = ChangeMyLoginPassword()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_my_login_password)

        fragmentManager = supportFragmentManager

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.changeMyPassword, changeMyPasswordFragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
