package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sybelio.manager.EventCenterManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A student's homework picture on which the teacher corrects: loaded from a URL (or a local path),
 * fitted to the view, then either moved and zoomed (drag mode) or drawn on in red (draw mode).
 * Strokes are kept in the picture's own coordinates, so saveBitmap writes them at the picture's
 * resolution. Each finished stroke sends event 1014 with Boolean.TRUE (the picture now has marks).
 */
public class TeacherCanvasView extends View {

    public interface CanvasImageViewControlListener {
        void onImageDownloadFinish(boolean success, String imagePath);

        void doubleTapBack();
    }

    public interface CanvasOnClickListener {
        void onClickListener(View view);
    }

    private static final float MAX_SCALE = 5f;

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private float[] presetMatrixValues;

    private float mOrignialScale = 1f;
    private float mOrignialTrasX;
    private float mOrignialTrasY;

    private float viewWidth = -1;
    private float viewHeight = -1;

    private boolean dragMode = true;
    private boolean picChanged;

    private final List<Path> paths = new ArrayList<Path>();
    private Path currentPath;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private CanvasImageViewControlListener mViewControlListener;
    private CanvasOnClickListener canvasClickListener;
    private CustomTarget<Bitmap> target;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public TeacherCanvasView(Context context) {
        this(context, null);
    }

    public TeacherCanvasView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (canvasClickListener != null) {
                    canvasClickListener.onClickListener(TeacherCanvasView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reSetImageMatrix();
                if (mViewControlListener != null) {
                    mViewControlListener.doubleTapBack();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float min = mOrignialScale, max = mOrignialScale * MAX_SCALE;
                if (current * factor < min) factor = min / current;
                if (current * factor > max) factor = max / current;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setViewWidth(float viewWidth) {
        this.viewWidth = viewWidth;
        requestLayout();
    }

    public void setViewHeight(float viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public void setDragMode(boolean dragMode) {
        this.dragMode = dragMode;
    }

    public void setmViewControlListener(CanvasImageViewControlListener listener) {
        this.mViewControlListener = listener;
    }

    public void setCanvasClickListener(CanvasOnClickListener listener) {
        this.canvasClickListener = listener;
    }

    /** A picture already moved elsewhere (the correcting page): shown with that matrix once loaded. */
    public void setMatrixValues(float[] values) {
        this.presetMatrixValues = values;
    }

    public float[] getCurrentImageViewMatrix() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values;
    }

    public float getmOrignialScale() {
        return mOrignialScale;
    }

    public void setmOrignialScale(float scale) {
        this.mOrignialScale = scale;
    }

    public float getmOrignialTrasX() {
        return mOrignialTrasX;
    }

    public void setmOrignialTrasX(float trasX) {
        this.mOrignialTrasX = trasX;
    }

    public float getmOrignialTrasY() {
        return mOrignialTrasY;
    }

    public void setmOrignialTrasY(float trasY) {
        this.mOrignialTrasY = trasY;
    }

    /** False drops the strokes: the picture is back to what was loaded. */
    public void setPicChanged(boolean changed) {
        this.picChanged = changed;
        if (!changed) {
            paths.clear();
            currentPath = null;
            invalidate();
        }
    }

    /** Back to the fitted picture. */
    public void reSetImageMatrix() {
        imageMatrix.reset();
        imageMatrix.postScale(mOrignialScale, mOrignialScale);
        imageMatrix.postTranslate(mOrignialTrasX, mOrignialTrasY);
        invalidate();
    }

    /** Loads the picture (a URL or a local file path); the listener hears whether it came. */
    public void setUrl(final String url) {
        paths.clear();
        currentPath = null;
        picChanged = false;
        if (target != null) {
            Glide.with(getContext()).clear(target);
        }
        target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                fitImage();
                if (mViewControlListener != null) {
                    mViewControlListener.onImageDownloadFinish(true, url);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                bitmap = null;
                invalidate();
                if (mViewControlListener != null) {
                    mViewControlListener.onImageDownloadFinish(false, url);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                bitmap = null;
                invalidate();
            }
        };
        Glide.with(getContext()).asBitmap().load(url).into(target);
    }

    /**
     * Writes the picture with its strokes to a PNG in the cache folder and returns its path, or
     * null when there is no picture or the file can't be written.
     */
    public String saveBitmap() {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = null;
        try {
            out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
            Paint paint = new Paint(strokePaint);
            paint.setStrokeWidth(strokeWidthInImage());
            for (Path path : paths) {
                canvas.drawPath(path, paint);
            }
            File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
            File file = new File(dir, "canvas_" + System.currentTimeMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                out.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                fos.close();
            }
            return file.getAbsolutePath();
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                out.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = viewWidth > 0 ? (int) viewWidth : MeasureSpec.getSize(widthMeasureSpec);
        int h = viewHeight > 0 ? (int) viewHeight : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && presetMatrixValues == null) {
            fitImage();
        }
    }

    private void fitImage() {
        if (bitmap == null) {
            return;
        }
        int w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            mOrignialScale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            mOrignialTrasX = (w - bitmap.getWidth() * mOrignialScale) / 2f;
            mOrignialTrasY = (h - bitmap.getHeight() * mOrignialScale) / 2f;
        }
        if (presetMatrixValues != null) {
            imageMatrix.setValues(presetMatrixValues);
            presetMatrixValues = null;
            invalidate();
        } else {
            reSetImageMatrix();
        }
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Three screen pixels at the current zoom, in picture pixels. */
    private float strokeWidthInImage() {
        float scale = currentScale();
        return 3f * getResources().getDisplayMetrics().density / (scale > 0 ? scale : 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.concat(imageMatrix);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        strokePaint.setStrokeWidth(strokeWidthInImage());
        for (Path path : paths) {
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragMode || bitmap == null) {
            scaleDetector.onTouchEvent(event);
            if (!scaleDetector.isInProgress()) {
                gestureDetector.onTouchEvent(event);
            }
            return true;
        }
        imageMatrix.invert(inverse);
        float[] pt = {event.getX(), event.getY()};
        inverse.mapPoints(pt);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(pt[0], pt[1]);
                paths.add(currentPath);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.lineTo(pt[0], pt[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(pt[0], pt[1]);
                    currentPath = null;
                    picChanged = true;
                    EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1014, Boolean.TRUE));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentPath = null;
                break;
        }
        invalidate();
        return true;
    }
}
