package com.sybelio.library.graffiti;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.sybelio.library.graffiti.core.IDoodle;

/**
 * An image placed on the picture at x, y, as wide as the item's size, kept upright on the screen.
 */
public class GraffitiBitmap extends GraffitiRotatableItemBase {

    private Bitmap bitmap;
    private final Rect srcRect = new Rect();

    public GraffitiBitmap(IDoodle doodle, Bitmap bitmap, float size, float x, float y) {
        super(doodle, -doodle.getDoodleRotation(), x, y);
        setPen(GraffitiPen.BITMAP);
        this.bitmap = bitmap;
        setSize(size);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        refresh();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void resetBounds(Rect bounds) {
        if (bitmap == null) {
            return;
        }
        float size = getSize();
        bounds.set(0, 0, (int) size, (int) (size * bitmap.getHeight() / bitmap.getWidth()));
    }

    @Override
    protected void doDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, srcRect, getBounds(), null);
    }
}
