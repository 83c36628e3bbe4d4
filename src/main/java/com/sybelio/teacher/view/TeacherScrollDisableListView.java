/*
 * ListView that drops move events and measures to the full height of its content, like the grid
 * variant. It also exposes a flag that is true from the start of a measure pass until the next
 * layout.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class TeacherScrollDisableListView extends ListView {

    /**
     * Set true in onMeasure and false in onLayout. It is public and is not read in this class.
     */
    public boolean measuring = false;

    
    public TeacherScrollDisableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TeacherScrollDisableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeacherScrollDisableListView(Context context) {
        super(context);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events are consumed here, so the list cannot be dragged, while down and up events
        // still reach it for clicks.
        if ((ev.getActionMasked() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE)
            return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measuring = false;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, so every item is
        // measured and the list takes its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
