/*
 * Shows an image with a title and a description, and finds its three children in onFinishInflate,
 * so the view is meant to be inflated from XML with those ids. Each setter checks its child for
 * null, so a call before inflation, or on a layout missing that id, does nothing.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherImageTitleDescView extends RelativeLayout {

    private ImageView imageView;
    private TextView titleView;
    private TextView descView;

    public TeacherImageTitleDescView(Context context) {
        // A view built in code has no children, so every setter on it stays a no-op.
        super(context,null);
    }

    public TeacherImageTitleDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView) findViewById(R.id.teacher_layout_image);
        titleView = (TextView) findViewById(R.id.teacher_layout_title);
        descView = (TextView) findViewById(R.id.teacher_layout_desc);
    }


    public void setImageView(int resId){
        if(imageView!=null){
            imageView.setImageResource(resId);
        }
    }

    public void setTitle(String title){
        if(titleView!=null){
            titleView.setText(title);
        }
    }

    public void setDesc(String desc){
        if(descView!=null){
            descView.setText(desc);
        }
    }
}
