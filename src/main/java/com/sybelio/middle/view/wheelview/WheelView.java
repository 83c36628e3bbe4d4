package com.sybelio.middle.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybelio.middle.utils.MessageHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items; the item in the middle row is the selected one. Dragging moves
 * the wheel; on release it settles on the nearest item (MessageHandler.MSG_FLING -> smoothScroll),
 * redrawing through MSG_INVALIDATE on each step, and reports the item it stopped on
 * (MSG_ITEM_SELECTED -> onItemSelected).
 */
public class WheelView extends View {

    public enum ACTION {
        FLING
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int STEP_DELAY_MS = 10;

    private final MessageHandler handler = new MessageHandler(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    /** Scroll distance from item 0 in pixels; item i is centred at i * itemHeight. */
    private float totalScrollY;
    private float lastTouchY;

    private final Runnable settleStep = new Runnable() {
        @Override
        public void run() {
            float remaining = nearestItem() * itemHeight() - totalScrollY;
            if (Math.abs(remaining) < 1f) {
                totalScrollY += remaining;
                handler.sendEmptyMessage(MessageHandler.MSG_INVALIDATE);
                handler.sendEmptyMessage(MessageHandler.MSG_ITEM_SELECTED);
            } else {
                totalScrollY += remaining / 3f;
                handler.sendEmptyMessage(MessageHandler.MSG_INVALIDATE);
                handler.postDelayed(this, STEP_DELAY_MS);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        totalScrollY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    private int nearestItem() {
        if (items.isEmpty() || itemHeight() <= 0) {
            return 0;
        }
        int index = Math.round(totalScrollY / itemHeight());
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    /**
     * Moves the wheel step by step until the nearest item sits in the middle row.
     */
    public void smoothScroll(ACTION action) {
        handler.removeCallbacks(settleStep);
        handler.post(settleStep);
    }

    public void onItemSelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(nearestItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(settleStep);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastTouchY - event.getY();
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(MessageHandler.MSG_FLING);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int selected = nearestItem();
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - totalScrollY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
