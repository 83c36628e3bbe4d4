package com.sybelio.library.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleSelectableItem;
import com.sybelio.library.graffiti.util.DrawUtil;

/**
 * A selectable item (text, image, smart mark): bounds measured by resetBounds relative to the
 * location, turned by the item rotation and scaled about the pivot. When selected, a frame with a
 * rotate handle on its right is drawn above all items.
 */
public abstract class GraffitiRotatableItemBase extends GraffitiItemBase implements IDoodleSelectableItem {

    /** The rotate handle's width right of the bounds, in units at zoom 1. */
    private static final float HANDLE_UNITS = 35;

    private final Rect bounds = new Rect();
    private final Rect frame = new Rect();
    private final PointF tempPoint = new PointF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pivotX;
    private float pivotY;
    private float itemRotate;
    private float scale = 1;
    private boolean selected;
    private boolean rotating;
    private boolean correct;

    /** x, y is the location (top-left of the bounds); the pivot starts at the bounds' centre. */
    public GraffitiRotatableItemBase(IDoodle doodle, float rotate, float x, float y) {
        super(doodle);
        itemRotate = rotate;
        getLocation().set(x, y);
        resetBounds(bounds);
        pivotX = x + bounds.exactCenterX();
        pivotY = y + bounds.exactCenterY();
    }

    protected abstract void resetBounds(Rect bounds);

    /** Measures the bounds again and redraws. */
    public void updateBounds(Rect rect) {
        resetBounds(rect);
        refresh();
    }

    @Override
    public void setSize(float size) {
        super.setSize(size);
        resetBounds(bounds);
        pivotX = getLocation().x + bounds.exactCenterX();
        pivotY = getLocation().y + bounds.exactCenterY();
        refresh();
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void setLocation(float x, float y, boolean changePivot) {
        PointF location = getLocation();
        if (changePivot) {
            pivotX += x - location.x;
            pivotY += y - location.y;
        }
        location.set(x, y);
        refresh();
    }

    @Override
    public void setLocation(float x, float y) {
        setLocation(x, y, true);
    }

    @Override
    public float getPivotX() {
        return pivotX;
    }

    @Override
    public float getPivotY() {
        return pivotY;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    @Override
    public void setItemRotate(float degree) {
        itemRotate = degree;
        refresh();
    }

    @Override
    public float getItemRotate() {
        return itemRotate;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        refresh();
    }

    @Override
    public float getScale() {
        return scale;
    }

    /** Measures the bounds again (text, image or outline may have changed) and redraws. */
    @Override
    public void refresh() {
        resetBounds(bounds);
        super.refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        refresh();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setRotating(boolean rotating) {
        this.rotating = rotating;
        refresh();
    }

    @Override
    public boolean isRotating() {
        return rotating;
    }

    @Override
    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    @Override
    public boolean getCorrect() {
        return correct;
    }

    /** The picture point x, y in the item's own frame: rotation and scale undone, relative to the location. */
    protected PointF toItemPoint(float x, float y) {
        PointF location = getLocation();
        float localPivotX = pivotX - location.x;
        float localPivotY = pivotY - location.y;
        PointF point = DrawUtil.rotatePoint(tempPoint, (int) -itemRotate, x - location.x, y - location.y,
                localPivotX, localPivotY);
        point.x = localPivotX + (point.x - localPivotX) / scale;
        point.y = localPivotY + (point.y - localPivotY) / scale;
        return point;
    }

    @Override
    public boolean contains(float x, float y) {
        PointF point = toItemPoint(x, y);
        return bounds.contains((int) point.x, (int) point.y);
    }

    @Override
    public boolean canRotate(float x, float y) {
        PointF point = toItemPoint(x, y);
        float handle = getDoodle().getUnitSize() * HANDLE_UNITS / getDoodle().getDoodleScale() / scale;
        return point.x >= bounds.right && point.x <= bounds.right + handle
                && point.y >= bounds.top && point.y <= bounds.bottom;
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        transform(canvas);
        doDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void drawAtTheTop(Canvas canvas) {
        int count = canvas.save();
        transform(canvas);
        doDrawAtTheTop(canvas);
        canvas.restoreToCount(count);
    }

    private void transform(Canvas canvas) {
        PointF location = getLocation();
        canvas.translate(location.x, location.y);
        canvas.rotate(itemRotate, pivotX - location.x, pivotY - location.y);
        canvas.scale(scale, scale, pivotX - location.x, pivotY - location.y);
    }

    /** The selection frame and, right of it, the rotate handle. */
    protected void doDrawAtTheTop(Canvas canvas) {
        if (!selected) {
            return;
        }
        float unit = getDoodle().getUnitSize() / getDoodle().getDoodleScale() / scale;
        frame.set(bounds);
        frame.inset((int) (-3 * unit), (int) (-3 * unit));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * unit);
        framePaint.setColor(rotating ? 0x88FFD700 : 0x88FFFFFF);
        canvas.drawRect(frame, framePaint);
        framePaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(0x88888888);
        canvas.drawCircle(frame.right + HANDLE_UNITS * unit / 2, frame.exactCenterY(), 8 * unit, framePaint);
    }
}
