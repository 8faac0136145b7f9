/*
 * Supplies banner images to a view pager, loading each banner's image_url into a center-cropped
 * ImageView through PicassaHelper. A recycled page carries its ViewHolder as a tag, so getView
 * creates an ImageView only when none is handed back. setData must be given a non-empty list
 * before the pager asks for pages, because getCount and getPosition both read items.
 */
package com.obnetra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnetra.pojo.Banner;

import java.util.List;

public class AdvertImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private boolean isInfiniteLoop;

    public AdvertImagePagerAdapter(Context context) {
        this.context = context;
        this.isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : getBanners().size();
    }

    private List<Banner> getBanners() {
        return items;
    }

    /**
     * get really position
     */
    private int getPosition(int position) {
        // Maps a pager index onto a banner by remainder: index 7 with 3 banners gives banner 1. An
        // empty list makes this throw ArithmeticException.
        return position % getBanners().size();
    }

    private String getImageUrl(int position) {
        return getBanners().get(getPosition(position)).image_url.startsWith("android") ?
                getBanners().get(getPosition(position)).image_url : getBanners().get(getPosition(position)).image_url;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = holder.imageView = new ImageView(context);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PicassaHelper.picasso(getImageUrl(position), holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    private static class ViewHolder {

        ImageView imageView;
    }

    private List<Banner> items;

    public void setData(List<Banner> res) {
        items = res;
    }

    /**
     * Whether the infinite loop mode is on
     */
    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Set the infinite loop mode
     *
     * @param isInfiniteLoop
     */
    public AdvertImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
