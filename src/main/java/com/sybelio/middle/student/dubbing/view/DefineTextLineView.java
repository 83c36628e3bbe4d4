/*
 * Draws lines under character ranges of its text, each range described by a DefineTextOption.
 * setLines posts a Runnable so the text Layout exists, then turns each range into pairs of points
 * taken from that layout, one pair per visual line the range covers. It stores the points in the
 * option and adds the option to the view's list. onDraw strokes one segment per pair along the
 * bottom of the line, dashed for the default style and solid otherwise, in the option's colour.
 * clear empties the list and redraws.
 */
package com.sybelio.middle.student.dubbing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class DefineTextLineView extends AppCompatTextView {
    /**
     * Options accumulate across setLines calls until clear is called; each stored option carries
     * its computed point list.
     */
    private final List<DefineTextOption> options = new ArrayList<>();
    private final DashPathEffect dashEffect;
    private final Paint linePaint;
    private final Path linePath;

    public DefineTextLineView(Context context) {
        this(context,null);
    }

    public DefineTextLineView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DefineTextLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Intervals of 5 on and 5 off with phase 1; applied only to options whose style equals
        // defaultLineStyle.
        dashEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is fixed at 6; the red colour is replaced by each option's colour in
        // onDraw.
        linePaint.setStrokeWidth(6);
        linePaint.setColor(Color.RED);
        linePath = new Path();
    }



    public void clear() {
        options.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            for (DefineTextOption entry : options) {
                // Options whose point list was never computed are skipped.
                if (entry.getList() == null) {
                    continue;
                }
                if (entry.getLineStyle() == DefineTextOption.defaultLineStyle) {
                    linePaint.setPathEffect(dashEffect);
                } else {
                    linePaint.setPathEffect(null);
                }
                int color = entry.getLineColor();
                linePaint.setColor(color);
                // Points are consumed in pairs: an even index moves the pen and an odd index draws
                // to it and resets the path, so an odd trailing point is ignored. Only x ([0]) and
                // line bottom ([3]) are used; e.g. four points draw two segments, one per wrapped
                // line.
                for (int index = 0; index < entry.getList().size(); index++) {
                    if (index % 2 == 0) {
                        linePath.moveTo(entry.getList().get(index)[0], entry.getList().get(index)[3]);
                    } else {
                        linePath.lineTo(entry.getList().get(index)[0], entry.getList().get(index)[3]);
                        canvas.drawPath(linePath, linePaint);
                        linePath.reset();
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLines(final List<DefineTextOption> options) {
        // Deferred with post so the work runs on the UI thread once layout has had a chance to
        // happen; the options list is iterated at that later time.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    for (DefineTextOption entry : options) {
                        int start = entry.getLineStart();
                        int end = entry.getLineEnd();
                        // A range starting past the text end or ending below 0 stops processing of
                        // this and every later option, because this is break, not continue.
                        if (start > getText().toString().length() || end < 0) {
                            break;
                        }
                        // Clamps the range to the text; e.g. with text length 10, (-3, 15) becomes
                        // (0, 10).
                        if (start < 0) {
                            start = 0;
                        }
                        if (end > getText().toString().length()) {
                            end = getText().toString().length();
                        }
                        float[] startLay = getOffsetBounds(start);
                        float[] endLay = getOffsetBounds(end);
                        // With no layout yet, the Runnable returns without adding this option or
                        // invalidating.
                        if (getLayout() == null)
                            return;
                        List<float[]> list = new ArrayList<>();
                        // Equal tops ([1]) mean both offsets sit on one visual line, so a single
                        // pair of points is enough.
                        if (startLay[1] == endLay[1]) {
                            list.add(startLay);

                            list.add(endLay);
                            entry.setList(list);
                        } else {
                            // Multi-line range: one pair of points is emitted for every line from
                            // startLine to endLine inclusive.
                            int startLine = getLayout().getLineForOffset(start);
                            int endLine = getLayout().getLineForOffset(end);
                            for (int index = startLine; index <= endLine; index++) {
                                Rect rect = new Rect();
                                getLayout().getLineBounds(index, rect);
                                System.out.println(rect);
                                System.out.println(getLayout().getLineMax(index));
                                float[] newEndLay, newStartLay;
                                if (index == startLine) {
                                    // First line: from the range start to the line's right edge,
                                    // computed as the line-start x plus getLineMax; the bottom is
                                    // the start line's bottom.
                                    newEndLay = new float[]{getLayout().getLineMax(index) + getOffsetBounds(getLayout().getLineStart(index))[0], startLay[0], getLayout().getLineMax(index) + getOffsetBounds(getLayout().getLineStart(index))[0], startLay[3]};
                                    list.add(startLay);
                                    list.add(newEndLay);
                                } else if (index == endLine) {
                                    // Last line: from the x of the line's first character to the
                                    // range end.
                                    newStartLay = new float[]{getOffsetBounds(getLayout().getLineStart(index))[0], endLay[0], getOffsetBounds(getLayout().getLineStart(index))[0], endLay[3]};
                                    list.add(newStartLay);
                                    list.add(endLay);
                                } else {
                                    Rect roudRect = new Rect();
                                    getLayout().getLineBounds(index, roudRect);
                                    // Middle lines span their full width; the y values come from
                                    // the line bounds shifted by the top padding.
                                    newStartLay = new float[]{getOffsetBounds(getLayout().getLineStart(index))[0], roudRect.top + getPaddingTop(), getOffsetBounds(getLayout().getLineStart(index))[0], roudRect.bottom + getPaddingTop()};
                                    newEndLay = new float[]{getLayout().getLineMax(index) + getOffsetBounds(getLayout().getLineStart(index))[0], roudRect.top + getPaddingTop(), getLayout().getLineMax(index) + getOffsetBounds(getLayout().getLineStart(index))[0], roudRect.bottom + getPaddingTop()};
                                    list.add(newStartLay);
                                    list.add(newEndLay);
                                }
                            }
                            entry.setList(list);
                        }
                        // The caller's option object itself is stored, so later changes to it
                        // affect drawing.
                        DefineTextLineView.this.options.add(entry);
                    }
                    invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns {primary x, line top, secondary x, line bottom} in view coordinates by adding left
     * and top padding; every element is 0 when there is no layout.
     */
    private float[] getOffsetBounds(int offset) {
        float[] res = new float[4];
        Layout layout = getLayout();
        if (layout != null) {
            int line = layout.getLineForOffset(offset);
            Rect rect = new Rect();
            layout.getLineBounds(line, rect);
            res[0] = layout.getPrimaryHorizontal(offset) + getPaddingLeft();
            res[1] = rect.top + getPaddingTop();
            res[2] = layout.getSecondaryHorizontal(offset) + getPaddingLeft();
            res[3] = rect.bottom + getPaddingTop();
        }
        return res;
    }
}
