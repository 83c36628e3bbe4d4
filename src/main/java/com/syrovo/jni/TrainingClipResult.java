/*
 * Holds one clip's index, type and answer with a result bitmap that createBitmap always replaces
 * by a new ARGB_8888 image of the given size.
 */
package com.syrovo.jni;

import android.graphics.Bitmap;

public class TrainingClipResult
{
    public int answer;
    public Bitmap bitmapResult;
    public int clipType;
    public int index;

    public void createBitmap(int width, int height)
    {
        this.bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
