/*
 * Shows one banner page in the carousel: the image at the URL from its arguments, with a tap
 * opening WebBanner at the redirect URL. Both values come from the bundle built by
 * ViewPagerCarouselAdapter, and built-in defaults apply when a key is missing.
 */
package com.mivario.chat.customPager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.activity.WebBanner;

public class MainCarouselFragment extends Fragment {
    public static final String IMAGE_RESOURCE_ID = "image_resource_id";
    public static final String URL_VALUE = "url_value";
    public static final String REDIRECT_URL = "redirect_url";

    private ImageView ivCarouselImage;
    private TextView tvCoins;
    private TextView tvDiamonds;
    private int[] imageResourceIds;
    private int imageResourceId;
    private String url;
    private String redirectUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_carousel_fragment, container, false);
        ivCarouselImage = (AppCompatImageView) view.findViewById(R.id.iv_carousel_image);
        tvCoins =  view.findViewById(R.id.tv_coins);
        tvDiamonds =  view.findViewById(R.id.tv_diamonds);

        // getArguments() must be non-null, so the fragment has to be created with setArguments;
        // the defaults cover only absent keys.
        url = getArguments().getString(URL_VALUE,"https://cdn.example/banner/rank_list_banner.png");
        redirectUrl = getArguments().getString(REDIRECT_URL,"https://app.example/socialmedia/mob_app/rank/index.php");
        // The Glide request is tied to the host activity's lifecycle.
        Glide.with(getActivity()).load( url).into(ivCarouselImage);
        // The whole page is the tap target. WebBanner receives the redirect URL under "url" and
        // the fixed title "Banner" under "name".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebBanner.class);
                intent.putExtra("url", redirectUrl);
                intent.putExtra("name", "Banner");
                startActivity(intent);
            }
        });
        return view;
    }
}
