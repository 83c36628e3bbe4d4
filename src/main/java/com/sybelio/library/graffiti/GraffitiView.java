package com.sybelio.library.graffiti;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleColor;
import com.sybelio.library.graffiti.core.IDoodleItem;
import com.sybelio.library.graffiti.core.IDoodlePen;
import com.sybelio.library.graffiti.core.IDoodleShape;
import com.sybelio.library.graffiti.core.IDoodleTouchDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a picture fitted into the view (turned by the doodle rotation, zoomed and moved by the user)
 * and the items drawn on it, hands its touches to the touch detector, and saves the picture with
 * its items.
 *
 * The constructor calls none of the overridable setters: the screens' subclasses read their own
 * fields in them.
 */
public class GraffitiView extends View implements IDoodle {

    private Bitmap bitmap;
    private final IGraffitListener listener;
    private IDoodleTouchDetector touchDetector;
    private final boolean fitWidth;
    private final List<IDoodleItem> items = new ArrayList<>();

    private IDoodlePen pen = GraffitiPen.BRUSH;
    private IDoodleShape shape = GraffitiShape.HAND_WRITE;
    private float size;
    private IDoodleColor color = new GraffitiColor(Color.RED);

    private int rotation;
    private float centreScale = 1;
    private float scale = 1;
    private float transX;
    private float transY;
    private float minScale = 0.25f;
    private float maxScale = 5f;
    private boolean drawableOutside;
    private boolean textScale = true;
    private float zoomerScale;
    private boolean zoomerEnabled = true;
    private boolean noSlideForLongScreen;
    private boolean editMode;
    private boolean ready;

    private boolean touching;
    private float touchX;
    private float touchY;

    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final float[] point = new float[2];
    private final Path zoomerClip = new Path();
    private final Paint zoomerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param fitWidth the picture fills the view's width (a tall picture runs below the view)
     *                 instead of fitting inside it
     */
    public GraffitiView(Context context, Bitmap bitmap, boolean fitWidth, IGraffitListener listener,
                        IDoodleTouchDetector touchDetector) {
        super(context);
        this.bitmap = bitmap;
        this.fitWidth = fitWidth;
        this.listener = listener;
        this.touchDetector = touchDetector;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCentre();
        if (!ready) {
            ready = true;
            size = getUnitSize() * 6;
            if (listener != null) {
                listener.onReady(this);
            }
        }
    }

    /** Fits the turned picture into the view. */
    private void updateCentre() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        float turnedWidth = bitmap.getWidth() * cos + bitmap.getHeight() * sin;
        float turnedHeight = bitmap.getWidth() * sin + bitmap.getHeight() * cos;
        if (fitWidth || noSlideForLongScreen) {
            centreScale = getWidth() / turnedWidth;
        } else {
            centreScale = Math.min(getWidth() / turnedWidth, getHeight() / turnedHeight);
        }
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(centreScale, centreScale);
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        float centreY = turnedHeight * centreScale > getHeight() ? turnedHeight * centreScale / 2 : getHeight() / 2f;
        matrix.postTranslate(getWidth() / 2f + transX, centreY + transY);
        matrix.invert(inverse);
    }

    /** The picture point under the screen point x, y. */
    public PointF toPicturePoint(PointF out, float x, float y) {
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        out.set(point[0], point[1]);
        return out;
    }

    /** Screen x of picture x, without the picture's rotation. */
    public float toTouchX(float x) {
        return getAllTranX() + x * getAllScale();
    }

    /** Screen y of picture y, without the picture's rotation. */
    public float toTouchY(float y) {
        return getAllTranY() + y * getAllScale();
    }

    /** Screen x of the picture's left edge, without the picture's rotation. */
    public float getAllTranX() {
        return getWidth() / 2f + transX - bitmap.getWidth() / 2f * getAllScale();
    }

    /** Screen y of the picture's top edge, without the picture's rotation. */
    public float getAllTranY() {
        float turnedHeight = (rotation % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth()) * centreScale;
        float centreY = turnedHeight > getHeight() ? turnedHeight / 2 : getHeight() / 2f;
        return centreY + transY - bitmap.getHeight() / 2f * getAllScale();
    }

    public float getAllScale() {
        return centreScale * scale;
    }

    /** Moves the picture by dx, dy screen pixels. */
    public void translate(float dx, float dy) {
        transX += dx;
        transY += dy;
        updateCentre();
        invalidate();
    }

    /** Zooms to newScale (kept between the minimum and maximum) about the screen point focusX, focusY. */
    public void zoomAt(float newScale, float focusX, float focusY) {
        newScale = Math.max(minScale, Math.min(maxScale, newScale));
        PointF fixed = toPicturePoint(new PointF(), focusX, focusY);
        scale = newScale;
        updateCentre();
        point[0] = fixed.x;
        point[1] = fixed.y;
        matrix.mapPoints(point);
        translate(focusX - point[0], focusY - point[1]);
    }

    /** Back to the fitted picture when zoomed out below it. */
    public void resetZoomIfSmaller() {
        if (scale < 1) {
            scale = 1;
            transX = 0;
            transY = 0;
            updateCentre();
            invalidate();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL && event.getPointerCount() == 1;
        touchX = event.getX();
        touchY = event.getY();
        boolean handled = touchDetector != null && touchDetector.onTouchEvent(event);
        if (zoomerScale > 0) {
            invalidate();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        int count = canvas.save();
        canvas.concat(matrix);
        drawPicture(canvas, true);
        canvas.restoreToCount(count);
        if (zoomerEnabled && zoomerScale > 0 && touching) {
            drawZoomer(canvas);
        }
    }

    private void drawPicture(Canvas canvas, boolean withFrames) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        int count = canvas.save();
        if (!drawableOutside) {
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        for (IDoodleItem item : items) {
            item.draw(canvas);
        }
        if (withFrames) {
            for (IDoodleItem item : items) {
                item.drawAtTheTop(canvas);
            }
        }
        canvas.restoreToCount(count);
    }

    /** A loupe in the top-left corner showing the place under the finger, zoomerScale times larger. */
    private void drawZoomer(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        int count = canvas.save();
        zoomerClip.reset();
        zoomerClip.addCircle(radius, radius, radius, Path.Direction.CW);
        canvas.clipPath(zoomerClip);
        canvas.drawColor(Color.DKGRAY);
        canvas.translate(radius - touchX * zoomerScale, radius - touchY * zoomerScale);
        canvas.scale(zoomerScale, zoomerScale);
        canvas.concat(matrix);
        drawPicture(canvas, false);
        canvas.restoreToCount(count);
        zoomerPaint.setStyle(Paint.Style.STROKE);
        zoomerPaint.setColor(Color.WHITE);
        zoomerPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        canvas.drawCircle(radius, radius, radius, zoomerPaint);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateCentre();
        invalidate();
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        invalidate();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void enableZoomer(boolean enable) {
        zoomerEnabled = enable;
        invalidate();
    }

    @Override
    public void setZoomerScale(float scale) {
        zoomerScale = scale;
    }

    @Override
    public void setNoSlideForLongScreen(boolean noSlide) {
        noSlideForLongScreen = noSlide;
        updateCentre();
        invalidate();
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / centreScale;
    }

    @Override
    public void setDoodleRotation(int degree) {
        rotation = ((degree % 360) + 360) % 360;
        scale = 1;
        transX = 0;
        transY = 0;
        updateCentre();
        invalidate();
    }

    @Override
    public int getDoodleRotation() {
        return rotation;
    }

    @Override
    public float getDoodleScale() {
        return scale;
    }

    @Override
    public void setDoodleMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void setDoodleMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setDoodleTranslationY(float transY) {
        this.transY = transY;
        updateCentre();
        invalidate();
    }

    @Override
    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        this.shape = shape;
    }

    @Override
    public IDoodleShape getShape() {
        return shape;
    }

    @Override
    public void setSize(float paintSize) {
        size = paintSize;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        drawableOutside = isDrawableOutside;
        invalidate();
    }

    @Override
    public boolean isDrawableOutside() {
        return drawableOutside;
    }

    @Override
    public void isTextScale(boolean textScale) {
        this.textScale = textScale;
    }

    @Override
    public boolean getIsTextScale() {
        return textScale;
    }

    @Override
    public void addItem(IDoodleItem item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
            invalidate();
        }
    }

    @Override
    public void removeItem(IDoodleItem item) {
        if (items.remove(item)) {
            invalidate();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public List<IDoodleItem> getAllItem() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public boolean undo() {
        if (items.isEmpty()) {
            return false;
        }
        items.remove(items.size() - 1);
        invalidate();
        return true;
    }

    @Override
    public void clear() {
        items.clear();
        invalidate();
    }

    @Override
    public void save() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        drawPicture(canvas, false);
        if (rotation != 0) {
            Matrix turn = new Matrix();
            turn.setRotate(rotation);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), turn, true);
        }
        if (listener != null) {
            listener.onSaved(this, result, new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    @Override
    public void refresh() {
        invalidate();
    }
}
