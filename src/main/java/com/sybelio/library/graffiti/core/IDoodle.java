package com.sybelio.library.graffiti.core;

import android.graphics.Bitmap;

import java.util.List;

/**
 * A picture with doodle items drawn on it: the current pen, shape, size and colour that new items
 * take, the picture's rotation and zoom, and the items themselves. Sizes and item coordinates are in
 * the picture's pixels.
 */
public interface IDoodle {

    /** Picture pixels that one dp of the screen covers at zoom 1. */
    float getUnitSize();

    /** Turns the picture about the view's centre, in degrees; kept in 0..359. */
    void setDoodleRotation(int degree);

    int getDoodleRotation();

    /** The user's zoom on top of the fit to the view (1 = fitted). */
    float getDoodleScale();

    void setDoodleMinScale(float minScale);

    void setDoodleMaxScale(float maxScale);

    /** Moves the picture vertically on the screen, in screen pixels. */
    void setDoodleTranslationY(float transY);

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    IDoodleShape getShape();

    void setSize(float paintSize);

    float getSize();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    /** Whether items may draw beyond the picture's edges. */
    void setIsDrawableOutside(boolean isDrawableOutside);

    boolean isDrawableOutside();

    /** Whether the pen size follows the zoom (true) or keeps its size on the screen (false). */
    void isTextScale(boolean textScale);

    boolean getIsTextScale();

    /** Magnification of the loupe shown while drawing; 0 or less shows none. */
    void setZoomerScale(float scale);

    /** A picture taller than the view is fitted to the view's width and shown from its top. */
    void setNoSlideForLongScreen(boolean noSlide);

    void addItem(IDoodleItem item);

    void removeItem(IDoodleItem item);

    int getItemCount();

    List<IDoodleItem> getAllItem();

    /** Removes the last item; false when there is none. */
    boolean undo();

    void clear();

    /** Draws the items into a copy of the picture and hands it to the listener's onSaved. */
    void save();

    void refresh();

    Bitmap getBitmap();
}
