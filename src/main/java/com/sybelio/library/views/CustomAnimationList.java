package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that plays the frame animation (an animation-list) it shows, as image or background,
 * between startLoading and stopLoading; stopping goes back to the first frame.
 */
public class CustomAnimationList extends AppCompatImageView {

    public CustomAnimationList(Context context) {
        super(context);
    }

    public CustomAnimationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnimationList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        AnimationDrawable animation = getAnimation(getDrawable(), getBackground());
        if (animation != null) {
            animation.start();
        }
    }

    public void stopLoading() {
        AnimationDrawable animation = getAnimation(getDrawable(), getBackground());
        if (animation != null) {
            animation.stop();
            animation.selectDrawable(0);
        }
    }

    private static AnimationDrawable getAnimation(Drawable image, Drawable background) {
        if (image instanceof AnimationDrawable) {
            return (AnimationDrawable) image;
        }
        if (background instanceof AnimationDrawable) {
            return (AnimationDrawable) background;
        }
        return null;
    }
}
