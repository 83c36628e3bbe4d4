package com.galvevio.base.component;

/**
 * Told by RotationGestureDetector, on each move of two pointers, the angle they turned since the
 * last move (degrees) and their midpoint.
 */
public interface RotationCallback
{
	void onRotation(float angle, float centerX, float centerY);
}
