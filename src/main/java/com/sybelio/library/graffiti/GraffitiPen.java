package com.sybelio.library.graffiti;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.sybelio.library.graffiti.core.IDoodleItem;
import com.sybelio.library.graffiti.core.IDoodlePen;

/**
 * What a stroke paints with: the brush (its colour), the eraser (the picture itself, so the marks
 * over it disappear), mosaic (a coarse-pixelled picture), copy (the picture shifted from the copy
 * location), and the pens that place a text or an image item.
 */
public enum GraffitiPen implements IDoodlePen {
    BRUSH, ERASER, MOSAIC, COPY, TEXT, BITMAP;

    /** The copy pen's source; the other pens have none. */
    private final CopyLocation copyLocation = new CopyLocation();

    /** Picture pixels per side of one mosaic cell. */
    private static final int MOSAIC_CELLS = 48;

    private static Bitmap mosaicSource;
    private static Bitmap mosaicBitmap;

    public CopyLocation getCopyLocation() {
        return this == COPY ? copyLocation : null;
    }

    /** Pens that place a selectable item with a tap instead of drawing a stroke. */
    public boolean isSelectable() {
        return this == TEXT || this == BITMAP;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        Bitmap picture = item.getDoodle().getBitmap();
        if (this == ERASER) {
            paint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setColor(Color.BLACK);
        } else if (this == MOSAIC) {
            Bitmap mosaic = mosaicOf(picture);
            BitmapShader shader = new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(picture.getWidth() / (float) mosaic.getWidth(), picture.getHeight() / (float) mosaic.getHeight());
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            paint.setFilterBitmap(false);
            paint.setColor(Color.BLACK);
        } else if (this == COPY) {
            CopyLocation location = item instanceof GraffitiPath ? ((GraffitiPath) item).getCopyLocation()
                    : item instanceof GraffitiSmart ? ((GraffitiSmart) item).getCopyLocation() : copyLocation;
            BitmapShader shader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (location != null) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-location.getOffsetX(), -location.getOffsetY());
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setColor(Color.BLACK);
        } else {
            paint.setShader(null);
        }
    }

    private static synchronized Bitmap mosaicOf(Bitmap picture) {
        if (mosaicSource != picture || mosaicBitmap == null) {
            int cell = Math.max(1, Math.max(picture.getWidth(), picture.getHeight()) / MOSAIC_CELLS);
            mosaicBitmap = Bitmap.createScaledBitmap(picture, Math.max(1, picture.getWidth() / cell),
                    Math.max(1, picture.getHeight() / cell), false);
            mosaicSource = picture;
        }
        return mosaicBitmap;
    }

    @Override
    public IDoodlePen copy() {
        return this;
    }
}
