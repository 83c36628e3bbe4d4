package com.sybelio.library.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.sybelio.library.imageloader.transformation.RoundRectTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads an image from a url into an ImageView with Glide:
 * ImageLoader.with(context).url(url).placeHolder(res).rectRoundCorner(4).into(view).
 */
public class ImageLoader {

    /** scale(): fit the whole image inside the view. */
    public static final int SCALE_FIT_CENTER = 1;
    /** scale(): fill the view, cutting what overflows. */
    public static final int SCALE_CENTER_CROP = 2;
    /** scale(): as the image is, shrunk only when larger than the view. */
    public static final int SCALE_CENTER_INSIDE = 3;

    private final Context context;
    private String url;
    private int placeHolder;
    private int error;
    private int scale;
    private int roundCornerDp;
    private boolean circle;
    private Transformation<Bitmap>[] transformations;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader url(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader placeHolder(int resId) {
        this.placeHolder = resId;
        return this;
    }

    public ImageLoader error(int resId) {
        this.error = resId;
        return this;
    }

    /**
     * One of SCALE_FIT_CENTER, SCALE_CENTER_CROP, SCALE_CENTER_INSIDE.
     */
    public ImageLoader scale(int scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Rounds the corners by the radius in dp.
     */
    public ImageLoader rectRoundCorner(int radiusDp) {
        this.roundCornerDp = radiusDp;
        return this;
    }

    public ImageLoader asCircle() {
        this.circle = true;
        return this;
    }

    @SafeVarargs
    public final ImageLoader transform(Transformation<Bitmap>... transformations) {
        this.transformations = transformations;
        return this;
    }

    public void into(ImageView view) {
        if (view == null || context == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeHolder != 0) {
            options = options.placeholder(placeHolder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        List<Transformation<Bitmap>> list = new ArrayList<Transformation<Bitmap>>();
        if (scale == SCALE_CENTER_CROP) {
            list.add(new CenterCrop());
        } else if (scale == SCALE_FIT_CENTER) {
            list.add(new FitCenter());
        } else if (scale == SCALE_CENTER_INSIDE) {
            list.add(new CenterInside());
        }
        if (transformations != null) {
            for (Transformation<Bitmap> t : transformations) {
                list.add(t);
            }
        }
        if (roundCornerDp > 0) {
            list.add(new RoundRectTransform(roundCornerDp));
        }
        if (circle) {
            list.add(new CircleCrop());
        }
        if (list.size() == 1) {
            options = options.transform(list.get(0));
        } else if (list.size() > 1) {
            @SuppressWarnings("unchecked")
            Transformation<Bitmap>[] array = list.toArray(new Transformation[0]);
            options = options.transform(array);
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url).apply(options);
        request.into(view);
    }
}
