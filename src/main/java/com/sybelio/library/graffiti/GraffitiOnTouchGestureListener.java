package com.sybelio.library.graffiti;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleItem;
import com.sybelio.library.graffiti.core.IDoodleSelectableItem;

import java.util.List;

/**
 * Turns the detector's gestures into doodle work: a drag draws a stroke with the current pen and
 * shape, moves or turns the selected item, or moves the picture; a tap selects an item, places a
 * text or image, sets the copy pen's source or leaves a dot; a pinch zooms the picture or scales the
 * selected item.
 */
public class GraffitiOnTouchGestureListener {

    /** Zoom of the picture at the end of the last pinch (1 = fitted). */
    public static float H = 1.0f;

    public interface ISelectionListener {

        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        /** A tap with the text or image pen where no item lies. */
        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private enum Mode { NONE, DRAW, MOVE_ITEM, ROTATE_ITEM, MOVE_PICTURE }

    private final GraffitiView doodle;
    private final ISelectionListener selectionListener;
    private IDoodleSelectableItem selectedItem;
    private GraffitiPath currentPath;
    private Mode mode = Mode.NONE;
    private boolean supportScaleItem = true;
    private boolean entiretyZoom = true;
    private boolean canMove = true;
    private boolean canGraffiti = true;

    private final PointF point = new PointF();
    private final PointF lastPoint = new PointF();
    private float rotateStartAngle;
    private float rotateStartItem;
    private float scaleStartSize;
    private float scaleStartZoom;

    public GraffitiOnTouchGestureListener(GraffitiView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
        this.selectionListener = selectionListener;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    /** Whether a pinch outside a selected item zooms the whole picture. */
    public void setEntiretyZoom(boolean entiretyZoom) {
        this.entiretyZoom = entiretyZoom;
    }

    /** Whether items and the picture may be dragged. */
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    /** Whether a drag or tap may draw. */
    public void setCanGraffiti(boolean canGraffiti) {
        this.canGraffiti = canGraffiti;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * Selects item (null selects nothing). The new selection is in place before the listener hears
     * of the old item's deselection.
     */
    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = selectedItem;
        if (old == item) {
            return;
        }
        selectedItem = item;
        if (old != null) {
            old.setSelected(false);
            if (selectionListener != null) {
                selectionListener.onSelectedItem(doodle, old, false);
            }
        }
        if (item != null) {
            item.setSelected(true);
            if (selectionListener != null) {
                selectionListener.onSelectedItem(doodle, item, true);
            }
        }
        doodle.refresh();
    }

    /** Puts the picture back to the fitted view when it was zoomed out below it. */
    public void center() {
        doodle.resetZoomIfSmaller();
    }

    private boolean selectsItems() {
        return doodle.isEditMode() || !canGraffiti
                || (doodle.getPen() instanceof GraffitiPen && ((GraffitiPen) doodle.getPen()).isSelectable());
    }

    private IDoodleSelectableItem itemAt(float x, float y) {
        List<IDoodleItem> items = doodle.getAllItem();
        for (int i = items.size() - 1; i >= 0; i--) {
            IDoodleItem item = items.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                return (IDoodleSelectableItem) item;
            }
        }
        return null;
    }

    public void onScrollBegin(MotionEvent e) {
        doodle.toPicturePoint(point, e.getX(), e.getY());
        lastPoint.set(e.getX(), e.getY());
        if (selectedItem != null && selectedItem.canRotate(point.x, point.y)) {
            mode = Mode.ROTATE_ITEM;
            selectedItem.setRotating(true);
            rotateStartAngle = angleFromPivot(point);
            rotateStartItem = selectedItem.getItemRotate();
        } else if (selectedItem != null && canMove && selectedItem.contains(point.x, point.y)) {
            mode = Mode.MOVE_ITEM;
        } else if (canGraffiti && !doodle.isEditMode() && !(doodle.getPen() instanceof GraffitiPen
                && ((GraffitiPen) doodle.getPen()).isSelectable())) {
            mode = Mode.DRAW;
            currentPath = new GraffitiPath(doodle, point.x, point.y);
            doodle.addItem(currentPath);
        } else if (canMove) {
            mode = Mode.MOVE_PICTURE;
        } else {
            mode = Mode.NONE;
        }
    }

    public void onScroll(MotionEvent e) {
        float screenX = e.getX();
        float screenY = e.getY();
        doodle.toPicturePoint(point, screenX, screenY);
        if (mode == Mode.DRAW && currentPath != null) {
            currentPath.updateTo(point.x, point.y);
        } else if (mode == Mode.MOVE_ITEM && selectedItem != null) {
            PointF last = doodle.toPicturePoint(new PointF(), lastPoint.x, lastPoint.y);
            PointF location = selectedItem.getLocation();
            selectedItem.setLocation(location.x + point.x - last.x, location.y + point.y - last.y, true);
        } else if (mode == Mode.ROTATE_ITEM && selectedItem != null) {
            selectedItem.setItemRotate(rotateStartItem + angleFromPivot(point) - rotateStartAngle);
        } else if (mode == Mode.MOVE_PICTURE) {
            doodle.translate(screenX - lastPoint.x, screenY - lastPoint.y);
        }
        lastPoint.set(screenX, screenY);
    }

    /** The end of a drag (or of a dot): the stroke is finished. */
    public void onScrollEnd(MotionEvent e) {
        if (mode == Mode.ROTATE_ITEM && selectedItem != null) {
            selectedItem.setRotating(false);
        }
        mode = Mode.NONE;
        currentPath = null;
        doodle.refresh();
    }

    public void onSingleTapUp(MotionEvent e) {
        doodle.toPicturePoint(point, e.getX(), e.getY());
        IDoodleSelectableItem hit = selectsItems() ? itemAt(point.x, point.y) : null;
        if (hit != null) {
            setSelectedItem(hit);
        } else if (selectedItem != null) {
            setSelectedItem(null);
        } else if (doodle.getPen() instanceof GraffitiPen && ((GraffitiPen) doodle.getPen()).isSelectable()) {
            if (selectionListener != null) {
                selectionListener.onCreateSelectableItem(doodle, point.x, point.y);
            }
        } else if (doodle.getPen() == GraffitiPen.COPY) {
            GraffitiPen.COPY.getCopyLocation().setSource(point.x, point.y);
        } else if (canGraffiti && !doodle.isEditMode()) {
            doodle.addItem(new GraffitiPath(doodle, point.x, point.y));
            mode = Mode.DRAW;
            onScrollEnd(e);
        }
    }

    public void onScaleBegin(ScaleGestureDetector detector) {
        scaleStartSize = doodle.getSize();
        scaleStartZoom = doodle.getDoodleScale();
    }

    public void onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (selectedItem != null && supportScaleItem) {
            selectedItem.setScale(selectedItem.getScale() * factor);
        } else if (entiretyZoom) {
            doodle.zoomAt(doodle.getDoodleScale() * factor, detector.getFocusX(), detector.getFocusY());
        }
    }

    /** Records the zoom in H; a pen that does not follow the zoom keeps its size on the screen. */
    public void onScaleEnd(ScaleGestureDetector detector) {
        H = doodle.getDoodleScale();
        if (!doodle.getIsTextScale() && selectedItem == null && scaleStartSize > 0) {
            doodle.setSize(scaleStartSize * scaleStartZoom / H);
        }
    }

    private float angleFromPivot(PointF p) {
        return (float) Math.toDegrees(Math.atan2(p.y - selectedItem.getPivotY(), p.x - selectedItem.getPivotX()));
    }
}
