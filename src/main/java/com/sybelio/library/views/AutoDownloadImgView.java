package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * An ImageView that downloads and shows the image at a URL (or a local path), through Glide. The
 * default image shows while it loads and when it fails; setImageRoundSize rounds the corners.
 */
public class AutoDownloadImgView extends AppCompatImageView {

    private String url;

    private int roundSize;

    private OnDownLoadListener onDownLoadListener;

    public AutoDownloadImgView(Context context) {
        super(context);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        setUrl(url, 0);
    }

    public void setUrl(final String url, int defaultResId) {
        this.url = url;
        RequestOptions options = new RequestOptions();
        if (defaultResId != 0) {
            options = options.placeholder(defaultResId).error(defaultResId);
        }
        if (roundSize > 0) {
            options = options.transform(new RoundedCorners(roundSize));
        }
        Glide.with(getContext())
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (onDownLoadListener != null) {
                            onDownLoadListener.onDownLoadFinish(url, resource);
                        }
                        return false;
                    }
                })
                .into(this);
    }

    public String getUrl() {
        return url;
    }

    /** The corner radius, in pixels, of the images set after this. */
    public void setImageRoundSize(int roundSize) {
        this.roundSize = roundSize;
    }

    public void setOnDownLoadListener(OnDownLoadListener listener) {
        this.onDownLoadListener = listener;
    }

    /** Told when an image has loaded and is shown. */
    public interface OnDownLoadListener {
        void onDownLoadFinish(String url, Drawable drawable);
    }
}
