package com.sybelio.library.graffiti;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleColor;
import com.sybelio.library.graffiti.core.IDoodleItem;
import com.sybelio.library.graffiti.core.IDoodlePen;
import com.sybelio.library.graffiti.core.IDoodleShape;

/**
 * An item's pen, shape, size and colour, and its location on the picture: doDraw draws it with the
 * canvas moved to the location.
 */
public abstract class GraffitiItemBase implements IDoodleItem {

    private final IDoodle doodle;
    private IDoodlePen pen;
    private IDoodleShape shape;
    private float size;
    private IDoodleColor color;
    private final PointF location = new PointF();

    public GraffitiItemBase(IDoodle doodle) {
        this.doodle = doodle;
    }

    @Override
    public IDoodle getDoodle() {
        return doodle;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        this.pen = pen;
        refresh();
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        this.shape = shape;
        refresh();
    }

    @Override
    public IDoodleShape getShape() {
        return shape;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
        refresh();
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
        refresh();
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public PointF getLocation() {
        return location;
    }

    public void setLocation(float x, float y) {
        location.set(x, y);
        refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        canvas.translate(location.x, location.y);
        doDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void drawAtTheTop(Canvas canvas) {
    }

    protected abstract void doDraw(Canvas canvas);

    @Override
    public void refresh() {
        if (doodle != null) {
            doodle.refresh();
        }
    }
}
