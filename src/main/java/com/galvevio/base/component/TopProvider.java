package com.galvevio.base.component;

/**
 * Gives the current top edge of something drawn, read again on every call.
 */
public interface TopProvider
{
	float getTop();
}
