package com.sybelio.library.views.imagecode;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.views.AutoDownloadImgView;

import java.util.UUID;

/**
 * Image captcha: each refresh makes a new token and loads the server's picture for it into the
 * view; the token goes back with the typed code (captchaToken) so the server can check it. The
 * picture is never cached, since each token has its own.
 */
public class CommonImageCodeManager {

    /** The captcha picture's path on the app's host (not in the tree: chosen here). */
    public static final String IMAGE_CODE_PATH = "/v1/captcha/image.vpage?captchaToken=";

    private AutoDownloadImgView imageView;
    private OnDownImageCodeStatusListener listener;
    private String token;

    /** Told whether each picture loaded. */
    public interface OnDownImageCodeStatusListener {
        void onDownImageStatus(boolean success, String msg);
    }

    public void setAutoDownloadImgView(AutoDownloadImgView imageView, OnDownImageCodeStatusListener listener) {
        this.imageView = imageView;
        this.listener = listener;
    }

    /** The token of the picture last asked for. */
    public String getToken() {
        return token;
    }

    public void refreshImageCode() {
        token = UUID.randomUUID().toString().replace("-", "");
        if (imageView == null) {
            return;
        }
        String url = BaseAppInfoConfig.getHost() + IMAGE_CODE_PATH + token;
        Glide.with(imageView.getContext())
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (listener != null) {
                            listener.onDownImageStatus(false, e == null ? "" : e.getMessage());
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onDownImageStatus(true, "");
                        }
                        return false;
                    }
                })
                .into(imageView);
    }
}
