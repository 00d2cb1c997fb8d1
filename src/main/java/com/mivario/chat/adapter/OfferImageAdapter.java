/*
 * Pages through banner images from a list of BannerResponse.Result. Each page inflates one
 * adapter_banner view and loads its image with Glide, using the same gallery drawable as
 * placeholder and error image. The page view itself is the key object returned by instantiateItem,
 * and both isViewFromObject and destroyItem rely on that.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.response.BannerResponse;

import java.util.List;

public class OfferImageAdapter extends PagerAdapter {


    private Context activity;


    List<BannerResponse.Result> list;


    public OfferImageAdapter(Context activity, List<BannerResponse.Result> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    /**
     * No pager state is saved or restored; the pages are rebuilt from the list.
     */
    @Override
    public Parcelable saveState(){
        return  null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader){

    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_banner, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        Glide.with(activity)
                .load(list.get(position).getImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_photo_library_gray_100dp)
                        .error(R.drawable.ic_photo_library_gray_100dp))
                .into(imageView);
        // The view is inserted at index 0 of the container. The pager matches pages by the
        // returned object, not by child order.
        container.addView(view, 0);

        return view;
    }


}
