package com.sybelio.library.graffiti.core;

import android.graphics.Rect;

/**
 * An item that can be selected, moved, turned about its pivot and scaled.
 */
public interface IDoodleSelectableItem extends IDoodleItem {

    void setSelected(boolean selected);

    boolean isSelected();

    /** Bounds relative to the location, before rotation and scale. */
    Rect getBounds();

    /** Whether the picture point x, y lies on the item. */
    boolean contains(float x, float y);

    /** Whether the picture point x, y lies on the item's rotate handle. */
    boolean canRotate(float x, float y);

    void setRotating(boolean rotating);

    boolean isRotating();

    float getPivotX();

    float getPivotY();

    void setItemRotate(float degree);

    float getItemRotate();

    void setScale(float scale);

    float getScale();

    /** Moves the item; changePivot moves its pivot with it. */
    void setLocation(float x, float y, boolean changePivot);

    /** The right/wrong flag of a mark. */
    void setCorrect(boolean correct);

    boolean getCorrect();
}
