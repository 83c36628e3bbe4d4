package com.galvevio.base.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvevio.common.component.roundedimageview.RoundedImageView;

/**
 * A person's picture, drawn inside the largest circle that fits the view.
 */
public class AvatarImageView extends RoundedImageView {
    public AvatarImageView(Context context) {
        super(context);
    }

    public void setAvatar(Drawable avatar) {
        setImageDrawable(avatar);
    }

    public void setAvatarDrawable(Drawable avatar) {
        setImageDrawable(avatar);
    }
}
