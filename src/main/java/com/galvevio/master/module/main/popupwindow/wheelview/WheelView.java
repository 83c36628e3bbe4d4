package com.galvevio.master.module.main.popupwindow.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of text items: the current item sits in the middle between two lines, the
 * neighbours above and below fade out. Dragging turns the wheel; on release it settles on the
 * nearest item. A cyclic wheel wraps around at both ends.
 */
public class WheelView extends View {
	/** Items shown at once: the current one and two on each side. */
	private static final int VISIBLE_ITEMS = 5;

	/** Text size in pixels; WheelWeekMain sets it from the screen height (0 keeps the default). */
	public int textSize;

	private WheelAdapter adapter;
	private boolean cyclic;
	private String label = "";
	private int currentItem;

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	/** Drag distance in pixels since the last settled item; positive when dragged down. */
	private float scrollOffset;
	private float lastTouchY;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(Color.parseColor("#DDDDDD"));
		linePaint.setStrokeWidth(2);
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public boolean isCyclic() {
		return cyclic;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label == null ? "" : label;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index outside the items wraps on a cyclic wheel and is ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			index = ((index % count) + count) % count;
		}
		currentItem = index;
		scrollOffset = 0;
		invalidate();
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private float getTextSizePx() {
		return textSize > 0 ? textSize : 16 * getResources().getDisplayMetrics().scaledDensity;
	}

	private int getItemHeight() {
		return (int) (getTextSizePx() * 2);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = getItemHeight() * VISIBLE_ITEMS;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			height = MeasureSpec.getSize(heightMeasureSpec);
		}
		setMeasuredDimension(width, height);
	}

	/**
	 * The text of the item at index, or null where a non-cyclic wheel has none.
	 */
	private String textAt(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return null;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return null;
			}
			index = ((index % count) + count) % count;
		}
		return adapter.getItem(index);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		float centerY = getHeight() / 2f;
		float centerX = getWidth() / 2f;
		textPaint.setTextSize(getTextSizePx());
		int shift = (int) (scrollOffset / itemHeight);
		float rest = scrollOffset - shift * itemHeight;
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			String text = textAt(currentItem - shift + i);
			if (text == null) {
				continue;
			}
			float y = centerY + i * itemHeight + rest;
			float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
			textPaint.setColor(i == 0 && Math.abs(rest) < itemHeight / 2f ? Color.BLACK : Color.GRAY);
			textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
			Paint.FontMetrics metrics = textPaint.getFontMetrics();
			float baseline = y - (metrics.ascent + metrics.descent) / 2f;
			canvas.drawText(i == 0 ? text + label : text, centerX, baseline, textPaint);
		}
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getItemsCount() == 0) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = event.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			case MotionEvent.ACTION_MOVE:
				scrollOffset += event.getY() - lastTouchY;
				lastTouchY = event.getY();
				limitOffset();
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				settle();
				return true;
		}
		return super.onTouchEvent(event);
	}

	/** A non-cyclic wheel can't be dragged past its first or last item. */
	private void limitOffset() {
		if (cyclic) {
			return;
		}
		int itemHeight = getItemHeight();
		float max = currentItem * itemHeight;
		float min = -(getItemsCount() - 1 - currentItem) * itemHeight;
		scrollOffset = Math.max(min, Math.min(max, scrollOffset));
	}

	/** Turns the drag into whole items and moves to the nearest one. */
	private void settle() {
		int moved = Math.round(scrollOffset / getItemHeight());
		scrollOffset = 0;
		setCurrentItem(currentItem - moved);
		invalidate();
	}
}
