/*
 * Builds Picasso requests through load, which puts Constants.URL_PIC_BASE in front of any non-null
 * path not starting with "http" and then targets the given view. picassoCircle adds the shared
 * CIRCLE transformation before into. CIRCLE cuts the largest centred square from the bitmap and
 * paints it through a shader onto a new circular bitmap of that size.
 */
package com.obnetra;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Loads images with Picasso. A path that is not a full URL is taken against
 * Constants.URL_PIC_BASE.
 */
public class PicassaHelper {

    public static void picasso(String url, ImageView imageView) {
        load(url, imageView).into(imageView);
    }

    public static void picassoCircle(String url, ImageView imageView) {
        load(url, imageView).transform(CIRCLE).into(imageView);
    }

    private static RequestCreator load(String url, ImageView imageView) {
        // A null url reaches Picasso unchanged, and "https" addresses pass the prefix test too,
        // since they start with "http".
        if (url != null && !url.startsWith("http")) {
            url = Constants.URL_PIC_BASE + url;
        }
        return Picasso.with(imageView.getContext()).load(url);
    }

    /**
     * Crops the centre square of the image to a circle.
     */
    private static final Transformation CIRCLE = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size);
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            // When the square covers the whole image, as with a 100x100 source, createBitmap may
            // hand back source itself. So square is recycled only when it is a separate bitmap,
            // and source is always recycled, because Picasso expects that when a new bitmap is
            // returned.
            if (square != source) {
                square.recycle();
            }
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            return "circle";
        }
    };
}
