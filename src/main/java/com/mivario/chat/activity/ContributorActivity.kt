/*
 * Loads a web page for the host whose id arrives in the "hostId" intent extra into a WebView, with
 * a back button and a full-screen window whose status bar is transparent. onCreate builds the URL,
 * onResume turns on JavaScript and loads the page again on every resume, and onCreateView, a
 * view-creation hook, attaches the back click and sets the window flags.
 */
package com.mivario.chat.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.mivario.chat.databinding.ActivityContributorBinding
import com.mivario.chat.dialog.DialogContribute

class ContributorActivity : AppCompatActivity() {

    private var binding: ActivityContributorBinding? = null
    private var webView: WebView? = null
    var dialog: DialogContribute? = null
    var mScreenWidth = 0
    private var url = ""
    private val darkText = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContributorBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // A missing extra is concatenated as the text "null", so the page is still requested.
        url = "https://app.example/top-fans-ranking?userid=" + intent.getStringExtra("hostId")
    }

    override fun onResume() {
        webView = binding?.wvContribute
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(url)
        super.onResume()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // binding is assigned only after inflate returns, so if this hook fires during that
        // inflation the back click is not attached on that pass.
        attachClicks()
        hideStatusBar()
        return super.onCreateView(name, context, attrs)
    }

    private fun attachClicks() {
        binding?.apply {
            ivBack?.setOnClickListener{
                onBackPressed()
            }
        }
    }

    protected fun hideStatusBar() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Handle dark text
        var systemUIFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // darkText is always true, so on API 23 and up the flag becomes LIGHT_STATUS_BAR for dark
        // icons and LAYOUT_STABLE is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.darkText) {
            systemUIFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = systemUIFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
