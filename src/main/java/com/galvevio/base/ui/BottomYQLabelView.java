/*
 * Linear layout that adds one label image, full width and wrapped height, with a margin above and
 * below, as soon as it is constructed.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class BottomYQLabelView extends LinearLayout {

    public BottomYQLabelView(Context context) {
        // Delegates with null attributes, so both constructors add the image.
        this(context, null);
    }

    public BottomYQLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addLabelImage();
    }

    private void addLabelImage() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.icon_label_yiqi);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Each margin is 30dp converted to pixels, so the spacing scales with screen density.
        layoutParams.setMargins(0, ResourcesManager.instance().dipToPx(30.0f), 0, ResourcesManager.instance().dipToPx(30.0f));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
    }
}
