package com.galvevio.common.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text button drawn on a filled shape: a rectangle with rounded corners (setRadius) or, with
 * shape type 1, an oval. The fill is setSolidColor; each setter redraws the background.
 */
public class CustomButton extends TextView {
    private int shapeType = GradientDrawable.RECTANGLE;
    private float radius;
    private int solidColor;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * 0 rectangle, 1 oval.
     */
    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        updateBackground();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        updateBackground();
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        if (shapeType == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadius(radius);
        }
        drawable.setColor(solidColor);
        setBackground(drawable);
    }
}
