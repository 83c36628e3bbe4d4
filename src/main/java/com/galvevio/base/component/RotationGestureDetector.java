package com.galvevio.base.component;

import android.view.MotionEvent;

/**
 * Reports the angle change between the first two pointers on each move, in degrees, with the
 * pointers' midpoint as the center.
 */
public class RotationGestureDetector
{
	private float slope;
	private float lastSlope;
	private float x0, x1, y0, y1;
	private RotationCallback callback;

	public RotationGestureDetector(RotationCallback callback)
	{
		this.callback = callback;
	}

	public void handleTouch(MotionEvent ev)
	{
		switch (ev.getActionMasked())
		{
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_DOWN:
				if (ev.getPointerCount() == 2)
				{
					// getPointerCount still counts the pointer going up, so this resets the
					// baseline when a second finger lands or one of two lifts.
					lastSlope = computeSlope(ev);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (ev.getPointerCount() > 1)
				{
					slope = computeSlope(ev);
					// Example: slope 1 is 45° and slope 0 is 0°, giving 45. A vertical line gives
					// an infinite slope, which atan turns into ±90.
					double angle = Math.toDegrees(Math.atan(slope)) - Math.toDegrees(Math.atan(lastSlope));
					// larger jumps are ignored, e.g. when the line between the pointers passes the vertical
					if (Math.abs(angle) <= 120)
					{
						// The midpoint uses the coordinates stored by the computeSlope call just
						// above, so that call must come first.
						callback.onRotation((float) angle, (x0 + x1) / 2, (y0 + y1) / 2);
					}
					lastSlope = slope;
				}
				break;
			default:
				break;
		}
	}

	// slope of the line through the first two pointers
	private float computeSlope(MotionEvent ev)
	{
		x0 = ev.getX(0);
		y0 = ev.getY(0);
		x1 = ev.getX(1);
		y1 = ev.getY(1);
		return (y1 - y0) / (x1 - x0);
	}
}
