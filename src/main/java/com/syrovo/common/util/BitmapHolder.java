package com.syrovo.common.util;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Hands bitmaps from one screen to the next without putting them in an Intent.
 */
public class BitmapHolder {

    public static final ConcurrentLinkedQueue<Bitmap> queue = new ConcurrentLinkedQueue<Bitmap>();
}
