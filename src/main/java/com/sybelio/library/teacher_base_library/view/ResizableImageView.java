/*
 * Image view that keeps the drawable's aspect ratio by deriving its height from the width it is
 * offered.
 */
package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView  extends AppCompatImageView{
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        // Uses the spec size whatever its mode. For example, width 1080 with a 400x300 drawable
        // gives ceil(1080*300/400) = 810 px tall. Without a drawable, normal measuring applies.
        if(d!=null){
            // 按图片宽高比根据可用宽度计算高度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
