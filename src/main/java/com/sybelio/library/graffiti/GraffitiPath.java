package com.sybelio.library.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.sybelio.library.graffiti.core.IDoodle;

/**
 * A stroke drawn with the finger: a free-hand path, or a line, arrow, circle or rectangle from the
 * start point to the current point, in picture coordinates.
 */
public class GraffitiPath extends GraffitiItemBase {

    private final Path path = new Path();
    private final Paint paint = new Paint();
    private final RectF oval = new RectF();
    private final float startX;
    private final float startY;
    private float lastX;
    private float lastY;
    private CopyLocation copyLocation;

    public GraffitiPath(IDoodle doodle, float x, float y) {
        super(doodle);
        setPen(doodle.getPen().copy());
        setShape(doodle.getShape().copy());
        setSize(doodle.getSize());
        setColor(doodle.getColor().copy());
        startX = lastX = x;
        startY = lastY = y;
        if (getPen() == GraffitiPen.COPY) {
            GraffitiPen.COPY.getCopyLocation().setStart(x, y);
            copyLocation = GraffitiPen.COPY.getCopyLocation().copy();
        }
        path.moveTo(x, y);
        // A tap leaves a dot: a zero-length segment drawn with a round cap.
        path.lineTo(x, y);
    }

    public CopyLocation getCopyLocation() {
        return copyLocation;
    }

    /** Continues the stroke to x, y. */
    public void updateTo(float x, float y) {
        if (getShape() == GraffitiShape.HAND_WRITE) {
            path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
        } else {
            path.reset();
            addShape(x, y);
        }
        lastX = x;
        lastY = y;
        refresh();
    }

    private void addShape(float x, float y) {
        if (getShape() == GraffitiShape.HOLLOW_CIRCLE || getShape() == GraffitiShape.FILL_CIRCLE) {
            float radius = (float) Math.hypot(x - startX, y - startY);
            path.addCircle(startX, startY, radius, Path.Direction.CW);
        } else if (getShape() == GraffitiShape.HOLLOW_RECT || getShape() == GraffitiShape.FILL_RECT) {
            oval.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
            path.addRect(oval, Path.Direction.CW);
        } else {
            path.moveTo(startX, startY);
            path.lineTo(x, y);
            if (getShape() == GraffitiShape.ARROW) {
                // Two barbs at the end, each 30 degrees off the line, three stroke widths long.
                double angle = Math.atan2(y - startY, x - startX);
                float barb = getSize() * 3;
                for (double side : new double[]{Math.PI / 6, -Math.PI / 6}) {
                    path.moveTo(x, y);
                    path.lineTo((float) (x - barb * Math.cos(angle + side)), (float) (y - barb * Math.sin(angle + side)));
                }
            }
        }
    }

    @Override
    protected void doDraw(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(getSize());
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        getColor().config(this, paint);
        getShape().config(this, paint);
        getPen().config(this, paint);
        canvas.drawPath(path, paint);
    }
}
