/*
 * Shows a swipeable pager of images, opened by an Intent that carries either a list of Uris under
 * "path" or a list of URL strings under "pathUrl", plus a starting "position". onCreate finds the
 * views, reads the extras, then picks one adapter based on which list is non-empty, and then jumps
 * to the start page. The activity registers itself as the page listener in initView and removes
 * itself in onDestroy, but its page callbacks do nothing.
 */
package com.mivario.chat.gallery.ui.detail.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.mivario.chat.R
import com.mivario.chat.gallery.BaseActivity
import com.mivario.chat.gallery.ui.detail.adapter.SingleImageURLViewPagerAdapter
import com.mivario.chat.gallery.ui.detail.adapter.SingleImageViewPagerAdapter

class SingleImageViewActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    //  View
    private var vpDetailPager: ViewPager? = null
    private var btnDetailBack: ImageButton? = null

    private var position: Int = 0

    private var imagePaths: ArrayList<Uri> = arrayListOf()
    private var imagePathsURL: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content transitions must be requested before setContentView, and the feature only exists
        // from API 21.
        if(Build.VERSION.SDK_INT >=21) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }

        setContentView(R.layout.activity_single_img_view)

        initView()

        position = intent.getIntExtra("position", 0)
        // If both extras are present, "path" wins and "pathUrl" is ignored.
        if(intent.hasExtra("path")){
            imagePaths = intent.getParcelableArrayListExtra<Uri>("path")!!
        } else if(intent.hasExtra("pathUrl")){
            imagePathsURL = intent.getStringArrayListExtra("pathUrl")!!
        }

        initViewPagerAdapter()
        showImages(position)
        setBackButton()
    }

    override fun onDestroy() {
        vpDetailPager?.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {

    }
    override fun onPageScrollStateChanged(state: Int) {}

    private fun setBackButton(){
        btnDetailBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * This must run after initViewPagerAdapter. ViewPager clamps the index to the adapter's range,
     * so position 5 with three images shows index 2.
     */
    private fun showImages(initPosition: Int){
        vpDetailPager?.let {
            it.currentItem = initPosition
        }
    }

    private fun initViewPagerAdapter(){
        vpDetailPager?.let {
            // If both lists are empty, no adapter is set and the pager stays blank.
            if(imagePaths.isNotEmpty()) {
                it.adapter = SingleImageViewPagerAdapter(it.context, imagePaths)
            }else if(imagePathsURL.isNotEmpty()){
                it.adapter = SingleImageURLViewPagerAdapter(it.context, imagePathsURL)

            }
        }
    }

    private fun initView(){
        vpDetailPager = findViewById(R.id.vp_detail_pager)
        btnDetailBack = findViewById(R.id.btn_detail_back)
        vpDetailPager?.addOnPageChangeListener(this)
    }
}
