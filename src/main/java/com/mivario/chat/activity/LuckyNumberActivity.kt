/*
 * Sets up a full-screen layout behind a transparent status bar, then checks on a background thread
 * whether this build supports the lucky-number game. luckynumbergamestart compares a fixed
 * built-in number with the game version stored in SessionManager, and if the stored version is
 * higher it posts a toast asking the user to update the app.
 */
package com.mivario.chat.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mivario.chat.R
import com.mivario.chat.databinding.ActivityLuckyNumberBinding
import com.mivario.chat.utils.SessionManager
import kotlin.concurrent.thread

class LuckyNumberActivity :AppCompatActivity() {
    private var binding: ActivityLuckyNumberBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        hideStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lucky_number)
        // The check runs on a worker thread, so its toast is posted through runOnUiThread.
        thread {
            luckynumbergamestart()
        }

    }
    private fun luckynumbergamestart() {
        try {
            // With a stored version of 4, the check 3 < 4 holds and the toast shows. A stored
            // value of 3 or lower shows nothing. Any exception is swallowed, so a failure also
            // shows nothing.
            val `object` = "3".toInt()
            if (`object` < SessionManager(applicationContext).luckyGameVersion) {
                runOnUiThread {
                    Toast.makeText(
                        applicationContext,
                        "Game Not Support your current App.So you Can Update your Application From PlayStore", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
        }
    }
    // Lays the content out behind a transparent status bar.
    protected fun hideStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
