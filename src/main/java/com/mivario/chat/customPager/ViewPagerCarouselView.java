package com.mivario.chat.customPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mivario.chat.databinding.ViewPagerCarouselViewBinding;

/**
 * The banner carousel view: a pager with its page indicator row (view_pager_carousel_view).
 */
public class ViewPagerCarouselView extends FrameLayout {

    public ViewPagerCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPagerCarouselViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
