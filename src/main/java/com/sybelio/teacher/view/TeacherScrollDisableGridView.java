/*
 * GridView that drops move events so it never scrolls itself, and measures to its full content
 * height. Placed inside a scrolling parent, it shows every row at once.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class TeacherScrollDisableGridView extends GridView {

 public TeacherScrollDisableGridView(Context context, AttributeSet attrs, int defStyle) {
  super(context, attrs, defStyle);
 }

 public TeacherScrollDisableGridView(Context context, AttributeSet attrs) {
  super(context, attrs);
 }

 public TeacherScrollDisableGridView(Context context) {
  super(context);
 }

 public boolean dispatchTouchEvent(MotionEvent ev){
  // Move events are reported as handled without reaching the grid or its children, so taps still
  // arrive but dragging does nothing.
  if ((ev.getActionMasked() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE)
    return true;
  return super.dispatchTouchEvent(ev);
 }

 public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
  // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry. With AT_MOST, the grid
  // measures itself tall enough for all of its rows.
  int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
    MeasureSpec.AT_MOST);
  super.onMeasure(widthMeasureSpec, expandSpec);
 }
}
