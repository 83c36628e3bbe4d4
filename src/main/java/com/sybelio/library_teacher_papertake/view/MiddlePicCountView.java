/*
 * A LinearLayout that shows an image thumbnail with a count label. The attribute-set constructor
 * inflates the layout into this view and binds the image and text views. setImage loads a URL
 * through ImageLoader with a center crop and rounded corners, and setImageCount sets the label
 * text.
 */
package com.sybelio.library_teacher_papertake.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.imageloader.transformation.RoundRectTransform;
import com.sybelio.library_teacher_papertake.R;

public class MiddlePicCountView extends LinearLayout {
    private Context context;
    private ImageView imageView;
    private TextView countView;

    public MiddlePicCountView(Context context) {
        super(context);
    }

    public MiddlePicCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.middle_pic_count_view_layout, this, true);
        bindViews(contentView);
    }

    private void bindViews(View contentView) {
        countView = (TextView) contentView.findViewById(R.id.tv_count_count_view);
        imageView = (ImageView) contentView.findViewById(R.id.middle_pic_count_view);
    }

    public void setImage(String url) {
        // The same drawable is shown while loading and when loading fails.
        ImageLoader.with(context).url(url).transform(new CenterCrop(), new RoundRectTransform(10)).placeHolder(R.drawable.middle_shape_img_def).error(R.drawable.middle_shape_img_def).into(imageView);
    }

    public void setImageCount(String countStr) {
        // Takes a preformatted string; no number formatting happens here.
        countView.setText(countStr);
    }
}
