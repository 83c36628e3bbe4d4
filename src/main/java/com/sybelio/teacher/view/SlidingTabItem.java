/*
 * A tab cell that inflates its own layout and exposes setters for the title's text, size, color,
 * layout size and background, plus an optional mark image. Inflation happens only in the
 * two-argument constructor, the one used when the view is built from XML, and every setter works
 * on the inner views found there.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class SlidingTabItem  extends FrameLayout {
    
    private View itemView;
    private TextView titleView;
    private ImageView titleMarkView;

    public SlidingTabItem(Context context) {
        super(context);
    }
    
    public SlidingTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, inflate returns this FrameLayout itself, so itemView is
        // the tab and the layout's views become its children.
        itemView = LayoutInflater.from(context).inflate(R.layout.teacher_homework_sliding_tab_item, this, true);
        titleView = (TextView) itemView.findViewById(R.id.teacher_homework_tab_student_name);
        titleMarkView = (ImageView) itemView.findViewById(R.id.teacher_homework_tab_title_image);
    }

    public void setItemBackground(int resId) {
        itemView.setBackgroundDrawable(getResources().getDrawable(resId));
    }
    
    public void setItemTextSize(float textSize) {
        // The size is read as dp rather than sp, so it does not follow the user's font-scale
        // setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }
    
    public void setItemTextWidth(int width, int heigth){
        // Changes the title's existing layout params in place; values may be pixels or constants
        // such as MATCH_PARENT.
        ViewGroup.LayoutParams lp = titleView.getLayoutParams();
        lp.width = width;
        lp.height = heigth;
        titleView.setLayoutParams(lp);
    }

    public void setTitleBackground(int resId) {
        titleView.setBackgroundResource(resId);
    }
    
    public void setTitleMarkImage(int resId){
        // Setting an image also makes the mark visible, so callers need not call
        // setTitleMarkVisible first.
        setTitleMarkVisible(View.VISIBLE);
        titleMarkView.setBackgroundResource(resId);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setTitleMarkVisible(int visible){
        titleMarkView.setVisibility(visible);
    }
    
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }
}
