package com.sybelio.library.graffiti;

/**
 * Where the copy pen (clone stamp) takes its picture from: the source point, and the point where the
 * stroke that copies it began. The stroke paints the picture shifted by source - start.
 */
public class CopyLocation {

    private float sourceX;
    private float sourceY;
    private float startX;
    private float startY;

    public void setSource(float x, float y) {
        sourceX = x;
        sourceY = y;
    }

    public void setStart(float x, float y) {
        startX = x;
        startY = y;
    }

    public float getOffsetX() {
        return sourceX - startX;
    }

    public float getOffsetY() {
        return sourceY - startY;
    }

    public CopyLocation copy() {
        CopyLocation location = new CopyLocation();
        location.setSource(sourceX, sourceY);
        location.setStart(startX, startY);
        return location;
    }
}
