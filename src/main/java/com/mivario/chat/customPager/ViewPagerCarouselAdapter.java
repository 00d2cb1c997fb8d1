/*
 * Supplies carousel pages to a ViewPager, one fragment per entry of imageResourceIds. The type
 * chosen at construction decides the page kind. A type of 0 builds ViewPagerCarouselFragment pages
 * with an image, a value and a caption. Any other type builds MainCarouselFragment pages that
 * reuse the second and third arrays as the image URL and the redirect URL.
 */
package com.mivario.chat.customPager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPagerCarouselAdapter extends FragmentStatePagerAdapter {

    private int[] imageResourceIds;
    private String[] coinsValues;
    private String[] coinsCaption;

    private int typeV;

    /**
     * The three arrays are parallel, so coinsValues and coinsCaption need at least as many entries
     * as imageResourceIds, whose length sets the page count.
     */
    public ViewPagerCarouselAdapter(FragmentManager fm, int[] imageResourceIds, String[] coinsValues, String[] coinsCaption,int type) {
        super(fm);
        this.coinsValues = coinsValues;
        this.coinsCaption = coinsCaption;
        this.imageResourceIds = imageResourceIds;
        this.typeV = type;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        if(typeV == 0) {
            bundle.putInt(ViewPagerCarouselFragment.IMAGE_RESOURCE_ID, imageResourceIds[position]);
            bundle.putString(ViewPagerCarouselFragment.COINS_VALUE, coinsValues[position]);
            bundle.putString(ViewPagerCarouselFragment.COINS_CAPTION, coinsCaption[position]);
            ViewPagerCarouselFragment viewPagerCarouselFragment = new ViewPagerCarouselFragment();
            viewPagerCarouselFragment.setArguments(bundle);
            return viewPagerCarouselFragment;
        }else{
            bundle.putInt(MainCarouselFragment.IMAGE_RESOURCE_ID, imageResourceIds[position]);
            bundle.putString(MainCarouselFragment.URL_VALUE, coinsValues[position]);
            bundle.putString(MainCarouselFragment.REDIRECT_URL, coinsCaption[position]);
            MainCarouselFragment viewPagerCarouselFragment = new MainCarouselFragment();
            viewPagerCarouselFragment.setArguments(bundle);
            return viewPagerCarouselFragment;
        }
    }

    @Override
    public int getCount() {
        // A null image array yields an empty pager.
        return imageResourceIds == null ? 0 : imageResourceIds.length;
    }





}
