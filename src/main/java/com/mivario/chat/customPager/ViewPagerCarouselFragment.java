/*
 * Renders one balance page: a drawable, a value text and an "Available <caption>:" label, all read
 * from the argument bundle filled by ViewPagerCarouselAdapter. Missing keys fall back to a diamond
 * icon, "0" and "Diamonds".
 */
package com.mivario.chat.customPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivario.chat.R;

public class ViewPagerCarouselFragment extends Fragment {
    public static final String IMAGE_RESOURCE_ID = "image_resource_id";
    public static final String COINS_VALUE = "coins_value";
    public static final String COINS_CAPTION = "coins_caption";

    private ImageView ivCarouselImage;
    private TextView tvCoins;
    private TextView tvDiamonds;
    private int[] imageResourceIds;
    private int imageResourceId;
    private String coinsValue;
    private String coinsCaption;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_pager_carousel_fragment, container, false);
        ivCarouselImage = view.findViewById(R.id.iv_carousel_image);
        tvCoins =  view.findViewById(R.id.tv_coins);
        tvDiamonds =  view.findViewById(R.id.tv_diamonds);

        // getArguments() must be non-null. For example, a bundle holding only coins_caption
        // "Coins" shows the diamond icon, "0" and "Available Coins:".
        imageResourceId = getArguments().getInt(IMAGE_RESOURCE_ID, R.drawable.ic_profile_diamond);
        coinsValue = getArguments().getString(COINS_VALUE,"0");
        coinsCaption = getArguments().getString(COINS_CAPTION,"Diamonds");
        ivCarouselImage.setImageResource(imageResourceId);
        tvCoins.setText(coinsValue);
        tvDiamonds.setText("Available "+coinsCaption+":");
        // Registering a listener makes the page clickable, so taps are consumed here even though
        // no action runs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }





}
