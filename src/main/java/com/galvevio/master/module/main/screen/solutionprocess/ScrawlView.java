/*
 * Shows an image fitted inside the view and lets the user draw red marks over it, pan and
 * pinch-zoom it, rotate it, and tap small controls drawn at the end of each mark. Track points are
 * stored normalized to contentRect, the fitted image rectangle, so marks follow the image when
 * baseMatrix, the one transform applied to the canvas, changes through drag, zoom or rotation.
 * dispatchTouchEvent records pointer start positions and sets the inner mode before onTouchEvent
 * routes the event to a handler chosen by that mode. Drawing stores each control's rectangle on
 * its ScrawlBean so later taps can be matched against it. The lifecycle overrides and three click
 * helpers pass through SafeAspectJ's around advice by way of closure objects whose run calls the
 * matching implementation, and a long press is timed on a separate thread and reported through the
 * handler.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.solutionprocess.utils.DataUtil;
import com.galvevio.master.utils.ColorUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScrawlView extends View {

	/**
	 * Mode of view
	 */
	public enum Mode {
		TOUCH_DRAWABLE,
		TOUCH_ZOOMABLE,
		TOUCH_CLICKABLE,
		// Nothing can do
		NONE,
		// Only for view
		PURE_VIEW,
		// Only for draw mark
		PURE_DRAW,
		// With focus bubble and draw mark
		DRAW_WITH_MARK
	}

	/**
	 * Click action buttons
	 */
	public interface OnMessageBubbleClickedListener {
		void onBubbleClicked(int clickedType, int index, ScrawlView scrawlView);
	}

	/**
	 * Per-gesture state. setViewMode sets it from Mode, every first-finger down resets it to
	 * SINGLE_POINTER, and movement refines it. It is null until one of these runs, and the touch
	 * handlers do nothing while it is null.
	 */
	private enum InnerMode {
		NONE,// No touch
		SINGLE_POINTER,// Draw/Drag/Click depending on move state
		MULTI_POINTER, // Drag/Zoom depending on the move of two fingers
		DRAG, // Dragging the image
		ZOOM, // Two fingers
		PURE_DRAW, // Draw anytime
		PURE_VIEW, // Touch pure view
		MARK_DRAW, // Touch and move
		CLICK // Single pointer click
	}

	/**
	 * Click types reported to OnMessageBubbleClickedListener. resolveClickAreaIndex stores one of
	 * them in selectedClickType, where -1 means no area was hit; a long press reports
	 * NO_CLICK_TYPE with NO_INDEX instead.
	 */
	public static final int CLICK_TYPE_MESSAGE_BUBBLE = 1;
	public static final int CLICK_TYPE_LEFT_TEXT = 2;
	public static final int CLICK_TYPE_RIGHT_TEXT = 3;
	public static final int CLICK_TYPE_LEAVE_MESSAGE = 4;
	public static final int CLICK_TYPE_SEQUENCE = 5;

	public static final int NO_INDEX = -1;
	public static final int NO_CLICK_TYPE = -2;

	/**
	 * Bounds for isScaleWithinLimits. The ratio of the zoomed content diagonal to the unzoomed one
	 * must stay strictly between them.
	 */
	private static final float MAX_SCALE = 2.5f;
	private static final float MIN_SCALE = 0.5f;

	private static final String LABEL_ADD_TEXT = "添加文字";
	private static final String LABEL_ADD_VOICE = "添加语音";

	private static final int MARK_COLOR = Color.parseColor("#FF4444");
	/**
	 * Sizes given in dp, converted to pixels once through the ResourcesManager singleton when the
	 * class is initialized.
	 */
	private static final int CORNER_RADIUS = ResourcesManager.instance().dipToPx(4);
	private static final int BUBBLE_HEIGHT = ResourcesManager.instance().dipToPx(40);
	private static final int BUBBLE_WIDTH = ResourcesManager.instance().dipToPx(153);
	private static final int ICON_SIZE = ResourcesManager.instance().dipToPx(18);
	private static final int SMALL_PADDING = ResourcesManager.instance().dipToPx(4);
	private static final int BADGE_PADDING = ResourcesManager.instance().dipToPx(8);
	private static final int DOT_RADIUS = ResourcesManager.instance().dipToPx(5);
	private static final int OUTER_RADIUS = ResourcesManager.instance().dipToPx(12);
	private static final int BADGE_RADIUS = ResourcesManager.instance().dipToPx(8);
	private static final int FOCUS_COLOR = MARK_COLOR;
	/**
	 * Derived from the mark red by ColorUtil with factor 0.4, for the larger circle drawn around a
	 * focused mark's end.
	 */
	private static final int FOCUS_HALO_COLOR = Color.parseColor(ColorUtil.calculateColorWithAlpha(0.4f, "#FF4444"));

	/**
	 * Recomputed by computeContentRect and mapTouchToNormalized. IMAGE_WIDTH and IMAGE_HEIGHT hold
	 * contentRect's size, which is used to turn normalized tap positions back into pixels.
	 */
	private int VIEW_WIDTH;// Touchable width of this view
	private int VIEW_HEIGHT;// Touchable height of this view
	private int IMAGE_WIDTH;// Width of drawable drawn on this view
	private int IMAGE_HEIGHT;// Height of drawable drawn on this view
	/**
	 * True once the current stroke's release has been accepted. drawTrack then draws end controls
	 * for the live list too. Each down resets it.
	 */
	private boolean isStrokeEnded = false;

	/**
	 * Gesture scratch matrices. savedMatrix holds the transform at gesture start, and drawMatrix
	 * is rebuilt from it on each move, then copied into baseMatrix when accepted.
	 */
	Matrix drawMatrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	/**
	 * Raw position of the last down, compared against touchSlop to tell taps from strokes.
	 */
	private float DOWN_X, DOWN_Y;
	/**
	 * Start positions of the first and second pointer in the current gesture; -1 once that pointer
	 * is released.
	 */
	private float FIRST_X, FIRST_Y, SECOND_X, SECOND_Y;

	private int initialDataCount = 0;

	PointF downPoint = new PointF();
	PointF midPoint = new PointF();// Middle point
	float startSpread = 1f;// Distance between two touch point
	/**
	 * mapTouchToNormalized handles only multiples of 90 here; rotate() with no arguments steps it
	 * through 0, -90, -180 and -270.
	 */
	float rotationDegrees = 0f;

	/**
	 * Where the image sits in view pixels before baseMatrix is applied; track points are
	 * normalized against it, and getBitmap swaps it out temporarily.
	 */
	private Rect contentRect = new Rect();
	private Rect viewRect = new Rect();

	/**
	 * Written by resolveClickAreaIndex as a side effect and read by its caller right afterwards;
	 * it goes back to -1 once the click has been reported.
	 */
	private int selectedClickType = -1;

	private boolean isFirstInit = true;

	private Drawable scrawlDrawable;
	private BitmapDrawable addTipIcon;

	/**
	 * Set by the long-press thread after 500 ms. Tap handlers read it to skip the tap callback,
	 * and cancelLongPressTimer clears it.
	 */
	boolean longPressFired = false;
	private OnMessageBubbleClickedListener bubbleClickListener;

	/**
	 * Bound to the looper of the thread that builds the view, so message 1 sent from the
	 * long-press thread calls the listener there with NO_CLICK_TYPE and NO_INDEX.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			if (message.what == 1) {
				if (bubbleClickListener != null) {
					bubbleClickListener.onBubbleClicked(NO_CLICK_TYPE, NO_INDEX, ScrawlView.this);
				}
				// cancelLongPressTimer resets longPressFired to false, so the flag is set again
				// afterwards for the coming release to see.
				cancelLongPressTimer();
				longPressFired = true;
			}
			return false;
		}
	});

	/**
	 * Source image size from updateDrawableSize; a zero height makes computeContentRect leave
	 * contentRect empty.
	 */
	private float drawableWidth;
	private float drawableHeight;

	/**
	 * The pending long-press timer, or null. Only one runs at a time because startLongPressTimer
	 * cancels the previous one.
	 */
	private Thread longPressThread;

	/**
	 * Id of the bean whose focus circles were drawn last. resetFocusState clears only that bean
	 * when this is set, and all beans otherwise.
	 */
	private String focusedBeanId;

	/**
	 * Set when rotate(int) is called before the view has a size; onMeasureImpl applies the
	 * rotation later.
	 */
	private boolean needsRotateOnLayout;

	/**
	 * Controls drawn for the bean currently being drawn. setBeanClickableRects copies them onto
	 * that bean, and hit tests read them from there.
	 */
	private RectF bubbleRect, leftTextRect, rightTextRect, leaveMessageRect, sequenceRect;

	private Mode mode = Mode.NONE;

	private InnerMode innerMode;

	private boolean isActive;

	/**
	 * Points of the stroke in progress, normalized to contentRect. Each down starts a new list,
	 * and on release the list itself becomes the new bean's points.
	 */
	List<ScrawlBean.TrackPoint> trackPoints = new ArrayList<>();

	/**
	 * Saved marks in drawing order; positions in this list are the index values passed to the
	 * listener.
	 */
	LinkedList<ScrawlBean> beans = new LinkedList<>();

	private Paint strokePaint = new Paint();
	private Paint fillPaint;
	private Paint bubblePaint;
	private Paint textPaint;

	/**
	 * Applied to the whole canvas in onDrawImpl and undone by hand in mapTouchToNormalized.
	 * Rotation, fit scale, drag and zoom all end up here.
	 */
	Matrix baseMatrix;

	private int touchSlop;

	/**
	 * Sets up the four paints and loads the add-tip icon. Strokes are MARK_COLOR, 6 px wide, with
	 * round joins and caps.
	 */
	public ScrawlView(Context context) {
		super(context);

		strokePaint.setColor(ScrawlView.MARK_COLOR);
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(6);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);

		bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bubblePaint.setStyle(Paint.Style.FILL);
		bubblePaint.setColor(Color.parseColor(ColorUtil.calculateColorWithAlpha(0.8f, "#000000")));

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.WHITE);

		baseMatrix = new Matrix();

		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		loadAddTipIcon();
	}

	private boolean isActionDown(int action) {
		return action == MotionEvent.ACTION_DOWN;
	}

	/**
	 * Treats two fingers as dragging when both move in the same direction on some axis and both
	 * pass touchSlop on one axis. Example: with slop 8, moves of (0, 20) and (2, 15) share a
	 * positive y sign, and both exceed 8 in y, so the result is true.
	 */
	private boolean isDragGesture(MotionEvent event) {

		boolean xMoved = false;
		boolean yMoved = false;

		float xMove0 = event.getX(0) - FIRST_X;
		float yMove0 = event.getY(0) - FIRST_Y;

		float xMove1 = event.getX(1) - SECOND_X;
		float yMove1 = event.getY(1) - SECOND_Y;

		if ((yMove0 > 0 && yMove1 > 0) || (yMove0 < 0 && yMove1 < 0)
				|| (xMove0 > 0 && xMove1 > 0) || (xMove0 < 0 && xMove1 < 0)) {
			xMoved = Math.abs(yMove0) > touchSlop && Math.abs(yMove1) > touchSlop;
			yMoved = Math.abs(xMove0) > touchSlop && Math.abs(xMove1) > touchSlop;
		}

		return xMoved || yMoved;
	}

	/**
	 * Multiplies the two fingers' moves per axis, where a negative product means opposite
	 * directions, and lets the axis with the larger product magnitude decide. Example: x moves of
	 * -30 and 25 give -750, y moves of 2 and 3 give 6, so x decides and it is a zoom.
	 */
	private boolean isZoomGesture(MotionEvent event) {

		float xMove0 = event.getX(0) - FIRST_X;
		float yMove0 = event.getY(0) - FIRST_Y;

		float xMove1 = event.getX(1) - SECOND_X;
		float yMove1 = event.getY(1) - SECOND_Y;

		float x = xMove0 * xMove1;
		float y = yMove0 * yMove1;

		return (Math.abs(x) > Math.abs(y) ? x : y) < 0;
	}

	private float getFingerSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	private void computeMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Set mode of this view depending on the move of finger(s)
	 *
	 * @param event Motion event
	 */
	private void updateModeOnMove(MotionEvent event) {
		if (innerMode == null) {
			return;
		}

		switch (innerMode) {
			// A single finger or click becomes drawing or dragging only after it leaves the slop
			// around the first down point.
			case SINGLE_POINTER:

			case CLICK:
				updateModeIfMoved(FIRST_X, FIRST_Y, event);
				break;
			case MULTI_POINTER:
				// Two fingers never keep a long press pending. chooseGestureMode may pick ZOOM or
				// DRAG, or leave MULTI_POINTER until the next move.
				cancelLongPressTimer();
				chooseGestureMode(event);
				break;
		}
	}

	/**
	 * Choose between zoom or drag when use two fingers
	 *
	 * @param event MotionEvent
	 */
	private void chooseGestureMode(MotionEvent event) {
		if (event == null) {
			return;
		}
		// Zoom is tested first, so opposite motion on the dominant axis wins over drag, and in
		// PURE_VIEW a two-finger drag is never chosen.
		if (isZoomGesture(event)) {
			innerMode = InnerMode.ZOOM;
		} else if (isDragGesture(event) && mode != Mode.PURE_VIEW) {
			innerMode = InnerMode.DRAG;
		}
	}

	/**
	 * Update mode of this view by view mode
	 *
	 * @param viewMode Mode of this view
	 */
	private void setModeFromViewMode(Mode viewMode) {
		// Any other Mode leaves innerMode unchanged.
		if (viewMode == Mode.DRAW_WITH_MARK) {
			innerMode = InnerMode.MARK_DRAW;
		} else if (viewMode == Mode.PURE_DRAW) {
			innerMode = InnerMode.PURE_DRAW;
		} else if (viewMode == Mode.PURE_VIEW) {
			innerMode = InnerMode.PURE_VIEW;
		}
	}

	/**
	 * Update mode of this view depending on view mode and whether finger(s) move
	 *
	 * @param axis1 X of the first touch
	 * @param axis2 Y of the first touch
	 * @param event MotionEvent
	 */
	private void updateModeIfMoved(float axis1, float axis2, MotionEvent event) {
		if (event == null) {
			return;
		}
		// Passing touchSlop on either axis picks the stroke mode, or DRAG in PURE_VIEW. In any
		// other mode innerMode stays SINGLE_POINTER or CLICK, so the release is handled as a tap.
		if (Math.abs(axis1 - event.getX()) > touchSlop || Math.abs(axis2 - event.getY()) > touchSlop) {

			if (mode == Mode.DRAW_WITH_MARK) {
				innerMode = InnerMode.MARK_DRAW;
			} else if (mode == Mode.PURE_DRAW) {
				innerMode = InnerMode.PURE_DRAW;
			} else if (mode == Mode.PURE_VIEW) {
				innerMode = InnerMode.DRAG;
			}
		}
	}

	/**
	 * 检测并调整区域，以便正确绘制操作按钮
	 */
	public RectF areaDetect(RectF rectF) {
		// The rect is moved only left or up, never right or down, and the same instance is changed
		// and returned. Its right edge is compared with contentRect.right, and its bottom edge
		// with contentRect.bottom. Example: with contentRect.right 600 and right at 700, both
		// edges move left by 100.
		if ((float) contentRect.right < rectF.right) {
			float dif = rectF.right - contentRect.right;
			rectF.right = rectF.right - dif;
			rectF.left = rectF.left - dif;
		}

		if (contentRect.bottom < rectF.bottom) {
			float dif = rectF.bottom - contentRect.bottom;
			rectF.top = rectF.top - dif;
			rectF.bottom = rectF.bottom - dif;
		}

		return rectF;
	}

	public void clearAllMark() {
		// With no beans nothing happens, so the live stroke and first-init state are kept.
		if (beans != null && beans.size() > 0) {
			beans.clear();
			if (trackPoints != null && trackPoints.size() > 0) {
				trackPoints.clear();
			}
			resetIsFirstInitData();
			invalidate();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				FIRST_X = event.getX();
				FIRST_Y = event.getY();
				// Every new gesture starts as SINGLE_POINTER, overriding the mode set by
				// setViewMode, until movement past the slop picks a drawing or drag mode.
				innerMode = InnerMode.SINGLE_POINTER;

				DOWN_X = event.getX();
				DOWN_Y = event.getY();
				// Both matrices start from the current transform, so drag offsets apply to where
				// the image is now.
				drawMatrix.set(baseMatrix);
				savedMatrix.set(drawMatrix);

				downPoint.set(event.getX(), event.getY());
				isStrokeEnded = false;
				// The first stroke point is recorded here because the down event itself goes to
				// the click handler, not handleMarkTouch, while innerMode is SINGLE_POINTER.
				trackPoints = new ArrayList<>();

				// 计算坐标
				float[] lists = mapTouchToNormalized(event);
				float x = lists[0];
				float y = lists[1];

				ScrawlBean.TrackPoint trackPoint = new ScrawlBean.TrackPoint();
				trackPoint.setPoint(x, y);

				// Only points for which TrackPoint.isIn returns true are kept.
				if (trackPoint.isIn()) {
					trackPoints.add(trackPoint);
				}

				break;
			case MotionEvent.ACTION_MOVE:

				// True once the finger is at least touchSlop from the first down point by
				// straight-line distance, which cancels a pending long press.
				boolean isNotMoved = Math.sqrt(
						Math.pow((event.getX() - FIRST_X), 2)
								+ Math.pow((event.getY() - FIRST_Y), 2)) >= touchSlop;

				if (isNotMoved) {
					cancelLongPressTimer();
				}

				updateModeOnMove(event);

				break;
			case MotionEvent.ACTION_UP:
				FIRST_X = -1;
				FIRST_Y = -1;

				break;

			case MotionEvent.ACTION_POINTER_DOWN:

				if (event.getPointerCount() >= 2) {
					// Switching to MULTI_POINTER ends any single-finger stroke or tap for this
					// gesture. The pointer starts and spread are stored so later moves can be
					// classified and scaled.
					innerMode = InnerMode.MULTI_POINTER;

					cancelLongPressTimer();

					SECOND_X = event.getX(1);
					SECOND_Y = event.getY(1);
					FIRST_X = event.getX(0);
					FIRST_Y = event.getY(0);

					startSpread = getFingerSpacing(event);
					// At 10 px or less, the saved matrix and midpoint from before stay in use.
					if (startSpread > 10f) {
						savedMatrix.set(drawMatrix);
						computeMidPoint(midPoint, event);// Calculate midpoint
					}

				}

				break;
			case MotionEvent.ACTION_POINTER_UP:

				// The count still includes the pointer going up, so 2 means one finger remains.
				// NONE then makes dispatchModeTouch ignore the rest of the gesture.
				if (event.getPointerCount() == 2) {
					SECOND_X = -1;
					SECOND_Y = -1;
					innerMode = InnerMode.NONE;
				}

				break;
		}

		return super.dispatchTouchEvent(event);
	}

	/**
	 * Renders the image and all marks at the drawable's bounds size without baseMatrix. It does
	 * this by setting contentRect to the whole bitmap for the duration, so normalized points land
	 * on it. The bounds come from the last realDraw. Returns null when there is no drawable or its
	 * bounds are empty, and a recycled source bitmap leaves the result blank.
	 */
	public Bitmap getBitmap() {

		Drawable drawable = getScrawlDrawable();

		if (drawable == null || drawable.getBounds().width() <= 0 || drawable.getBounds().height() <= 0) {
			return null;
		}

		int width = drawable.getBounds().width();
		int height = drawable.getBounds().height();

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);

		Rect oldRect = new Rect(contentRect);
		contentRect.set(0, 0, width, height);

		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

			if (!bitmapDrawable.getBitmap().isRecycled()) {
				realDraw(canvas);
			}

		} else {
			realDraw(canvas);
		}

		// Restores the on-screen rect; the next realDraw sets the drawable's bounds back from it.
		contentRect = oldRect;

		return bitmap;
	}

	/**
	 * 获取新增的笔迹
	 */
	public List<ScrawlBean> getNewData() {

		// Collects, in list order, the beans whose upload id DataUtil.isLocalMark accepts.
		List<ScrawlBean> newBeans = new ArrayList<ScrawlBean>();

		for (int i = 0; i < beans.size(); i++) {

			ScrawlBean bean = beans.get(i);

			if (DataUtil.isLocalMark(bean.getUploadAnswerMarkId())) {
				newBeans.add(bean);
			}
		}
		return newBeans;
	}

	/**
	 * Places a bubble-sized rect at the given fractions of contentRect's width and height,
	 * measured from the view origin rather than contentRect's corner. Example: a 400x300 content
	 * with rates 0.5 and 0.5 gives left 200, top 150.
	 */
	public RectF getRoundRect(double xRate, double yRate) {

		RectF rectF = new RectF();

		int contentWidth = contentRect.right - contentRect.left;
		int contentHeight = contentRect.bottom - contentRect.top;

		float x = (float) (contentWidth * xRate);
		float y = (float) (contentHeight * yRate);

		rectF.set(x, y, x + ScrawlView.BUBBLE_WIDTH, y + ScrawlView.BUBBLE_HEIGHT);

		return rectF;
	}

	protected Drawable getScrawlDrawable() {
		return scrawlDrawable;
	}

	public LinkedList<ScrawlBean> getTrackPointLists() {
		// Returns the live list itself, so changes made by callers show on the next draw.
		return beans;
	}

	public void notifyDataChanged(List<ScrawlBean> dataChanged) {
		// Replaces all beans and drops the live stroke. initialDataCount is taken only on the
		// first call after construction or resetIsFirstInitData.
		beans.clear();
		trackPoints.clear();

		if (dataChanged != null) {
			beans.addAll(dataChanged);

			if (isFirstInit) {
				isFirstInit = false;
				initialDataCount = beans.size();
			}
		}

		invalidate();
	}

	/**
	 * Draws the image into contentRect, then each bean's stroke and controls with its list index,
	 * then the live stroke. No matrix is applied here; onDrawImpl has already applied baseMatrix
	 * to the canvas.
	 */
	public void realDraw(Canvas canvas) {
		if (getScrawlDrawable() != null) {
			getScrawlDrawable().setBounds(contentRect);
			getScrawlDrawable().draw(canvas);
		}

		for (int i = 0; i < beans.size(); i++) {
			ScrawlBean bean = beans.get(i);
			drawTrack(canvas, i, bean, bean.getTrackPoint(), strokePaint, false);
		}

		// Index -1 with a null bean means no controls are drawn or stored for the live stroke.
		drawTrack(canvas, -1, null, trackPoints, strokePaint, true);
	}

	public void resetFocusState() {
		// With a focused id, only the first bean with that id is cleared; otherwise every bean
		// loses focus and leave-message state.
		if (!TextUtils.isEmpty(focusedBeanId)) {
			for (ScrawlBean scrawlBean : beans) {
				if (scrawlBean.getId().equals(focusedBeanId)) {
					scrawlBean.setFocusState(false);
					scrawlBean.setLeaveMessageState(false);
					break;
				}
			}
		} else {
			for (ScrawlBean scrawlBean : beans) {
				scrawlBean.setFocusState(false);
				scrawlBean.setLeaveMessageState(false);
			}
		}
		invalidate();
	}

	public void resetIsFirstInitData() {
		initialDataCount = 0;
		isFirstInit = true;
		focusedBeanId = "";
	}

	public void revokeLastMark() {
		if (beans != null && beans.size() > 0) {
			// Removes the last bean and points the live stroke at its point list, cleared, so no
			// half-drawn stroke stays visible.
			ScrawlBean lastBean = beans.pollLast();
			trackPoints = lastBean.getTrackPoint();
			trackPoints.clear();

			invalidate();
		}
	}

	/**
	 * @param degrees 0/90/180/270
	 */
	public void rotate(int degrees) {
		// Sets an absolute rotation about the view centre, replacing any zoom or pan in
		// baseMatrix, then refits it. While the width or height is 0 the rotation waits for
		// onMeasureImpl.
		rotationDegrees = degrees % 360;
		if (getWidth() != 0 && getHeight() != 0) {
			baseMatrix.setRotate(rotationDegrees, getWidth() / 2, getHeight() / 2);
			updateContentBounds();
			invalidate();
			return;
		}
		needsRotateOnLayout = true;

	}

	/**
	 * Measures contentRect after baseMatrix and scales baseMatrix so the longer side of that box
	 * matches the view's measured size on the same axis.
	 */
	private void updateContentBounds() {
		RectF rectF = new RectF(contentRect);
		baseMatrix.mapRect(rectF);
		float drawableWidth = rectF.right - rectF.left;
		float drawableHeight = rectF.bottom - rectF.top;
		fitMatrixToView(drawableWidth, drawableHeight);
	}

	public void rotate() {
		// Adds a -90 degree turn on top of the current transform, keeping zoom and pan, then
		// refits. rotationDegrees goes 0, -90, -180, -270 and back to zero.
		rotationDegrees = (rotationDegrees - 90) % 360;
		baseMatrix.postRotate(-90, getWidth() / 2, getHeight() / 2);
		updateContentBounds();
		invalidate();
	}

	public void setOnMessageBubbleClickedListener(OnMessageBubbleClickedListener listener) {
		bubbleClickListener = listener;
	}

	public void setScrawlDrawable(Drawable scrawlDrawable) {
		// computeContentRect also needs drawableWidth and drawableHeight from updateDrawableSize;
		// until the height is nonzero, contentRect stays empty.
		this.scrawlDrawable = scrawlDrawable;
		computeContentRect();
		invalidate();
	}

	public void setViewMode(Mode mode) {
		this.mode = mode;
		setModeFromViewMode(mode);
	}

	public void updateDrawableSize(int width, int height) {
		this.drawableHeight = height;
		this.drawableWidth = width;
		computeContentRect();
	}

	private void loadAddTipIcon() {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.solution_process_mark_add_tip_icon);
		addTipIcon = new BitmapDrawable(getResources(), bitmap);
	}

	private boolean dispatchModeTouch(MotionEvent event) throws Throwable {
		// Always reports the event as handled, so the view keeps receiving the gesture whatever
		// the handlers return. NONE and MULTI_POINTER have no case and are consumed without
		// action.
		if (innerMode == null) {
			return true;
		}

		switch (innerMode) {

			case PURE_DRAW:
			case MARK_DRAW:
				handleMarkTouch(event);
				break;
			case ZOOM:
			case PURE_VIEW:
				handleZoomTouch(event);
				break;
			case DRAG:
				onDragMove(event);
				break;
			case SINGLE_POINTER:

			case CLICK:
				handleClickAction(event);
				break;

		}

		return true;

	}

	private float[] computeCenteredTextPosition(float textWidth, float startX, float startY) {
		float x = startX + (ScrawlView.BUBBLE_WIDTH - textWidth) / 2;
		Paint.FontMetrics metrics = textPaint.getFontMetrics();
		float textHeight = Math.abs(metrics.ascent) - metrics.descent;
		float y = startY + (ScrawlView.BUBBLE_HEIGHT / 2 + textHeight / 2.0f);
		float[] position = {x, y};
		return position;
	}

	/**
	 * Places the text 10 dp from the bubble's left edge and returns x and a baseline y. The
	 * baseline is BUBBLE_HEIGHT / 2 plus half of ascent magnitude minus descent, which centres the
	 * glyphs. Example: bubble height 80, ascent -30 and descent 8 give textHeight 22 and a
	 * baseline 51 below the top.
	 */
	private float[] computeLeftTextPosition(float textWidth, float startX, float startY) {
		float x = startX + ResourcesManager.instance().dipToPx(10);
		Paint.FontMetrics metrics = textPaint.getFontMetrics();
		float textHeight = Math.abs(metrics.ascent) - metrics.descent;
		float y = startY + (ScrawlView.BUBBLE_HEIGHT / 2 + textHeight / 2.0f);
		float[] position = {x, y};
		return position;
	}

	/**
	 * Right-aligns the text 10 dp inside the bubble's right edge, on the same baseline as the left
	 * label.
	 */
	private float[] computeRightTextPosition(float textWidth, float startX, float startY) {
		int padding = ResourcesManager.instance().dipToPx(10);
		float x = startX + ScrawlView.BUBBLE_WIDTH - textWidth - padding;
		Paint.FontMetrics metrics = textPaint.getFontMetrics();
		float textHeight = Math.abs(metrics.ascent) - metrics.descent;
		float y = startY + (ScrawlView.BUBBLE_HEIGHT / 2 + textHeight / 2.0f);
		float[] position = {x, y};
		return position;
	}

	/**
	 * Records a mark stroke drawn with one finger
	 *
	 * @param event MotionEvent
	 * @return false for actions other than down, move and up
	 */
	private boolean handleMarkTouch(MotionEvent event) {

		float[] lists = mapTouchToNormalized(event);
		float x = lists[0];
		float y = lists[1];

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			DOWN_X = event.getX();
			DOWN_Y = event.getY();
			isStrokeEnded = false;
			trackPoints = new ArrayList<>();

			ScrawlBean.TrackPoint trackPoint = new ScrawlBean.TrackPoint();
			trackPoint.setPoint(x, y);

			if (trackPoint.isIn()) {
				trackPoints.add(trackPoint);
			}

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			float disX = Math.abs(DOWN_X - event.getX());
			float disY = Math.abs(DOWN_Y - event.getY());

			// While the finger is within touchSlop of the down point and fewer than 10 points
			// exist, the list is emptied instead of extended. Once 10 points exist, points are
			// kept even near the start.
			if (!(disX <= touchSlop && disY <= touchSlop && trackPoints.size() < 10)) {

				ScrawlBean.TrackPoint trackPoint = new ScrawlBean.TrackPoint();
				trackPoint.setPoint(x, y);

				if (trackPoint.isIn()) {
					trackPoints.add(trackPoint);
				}

				invalidate();
			} else {
				trackPoints.clear();
			}

		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			float disX = Math.abs(DOWN_X - event.getX());
			float disY = Math.abs(DOWN_Y - event.getY());

			// A stroke is saved on release if the finger ended outside the slop or the list holds
			// 10 or more points. Otherwise nothing is saved and the points stay until the next
			// down.
			if (!(disX <= touchSlop && disY <= touchSlop) || trackPoints.size() >= 10) {
				isStrokeEnded = true;

				ScrawlBean.TrackPoint trackPoint = new ScrawlBean.TrackPoint();
				trackPoint.setPoint(x, y);

				if (trackPoint.isIn()) {
					trackPoints.add(trackPoint);
				}

				// Only the newest bean can offer the add-tip control, so the previous last bean
				// loses it.
				if (beans != null && beans.size() > 0) {
					ScrawlBean lastBean = beans.getLast();
					lastBean.setCanLeaveAMessage(false);
				}

				ScrawlBean newBean = new ScrawlBean();
				// The list object itself is stored. The next down gives trackPoints a new list, so
				// this bean's points are not changed afterwards.
				newBean.setTrackPoints(trackPoints);
				newBean.setCanLeaveAMessage(true);
				if (beans != null) {
					beans.add(newBean);
				}

				invalidate();
			}

			return true;
		} else {
			return false;
		}

		return true;
	}

	protected void computeContentRect() {

		VIEW_WIDTH = getMeasuredWidth();
		VIEW_HEIGHT = getMeasuredHeight();

		viewRect.set(0, 0, VIEW_WIDTH, VIEW_HEIGHT);

		if (getScrawlDrawable() != null && Float.compare(drawableHeight, 0) != 0) {
			// Calculate the drawn width and height of image
			int imageWidth = VIEW_WIDTH;
			int imageHeight = VIEW_HEIGHT;
			float ratio = drawableWidth / drawableHeight;

			// Fit the image inside the view keeping its aspect ratio
			if ((float) imageWidth / imageHeight > ratio) {
				imageWidth = (int) (imageHeight * ratio);
			} else {
				imageHeight = (int) (imageWidth / ratio);
			}

			int marginH = Math.abs(VIEW_HEIGHT / 2 - imageHeight / 2);
			int marginW = Math.abs(VIEW_WIDTH / 2 - imageWidth / 2);

			contentRect.set(marginW, marginH, marginW + imageWidth, marginH + imageHeight);
		} else {
			contentRect.set(0, 0, 0, 0);
		}
	}

	/**
	 * Scales about viewRect's centre so the larger side of the box equals the measured size on
	 * that axis; a square box keeps scale 1. Example: a 540x1080 box in a 1920-high view gives
	 * scale 1920 / 1080, about 1.78.
	 */
	private void fitMatrixToView(float width, float height) {
		float scale = 1.0f;
		if (height > width) {
			scale = getMeasuredHeight() / height;
		} else if (width > height) {
			scale = getMeasuredWidth() / width;
		}

		drawMatrix.set(baseMatrix);

		drawMatrix.postScale(scale, scale, (viewRect.right - viewRect.left) / 2, (viewRect.bottom - viewRect.top) / 2);

		baseMatrix.set(drawMatrix);

	}

	private void drawActionForClickType(int clickType, int index) throws Throwable {

		// Sends the click to applyClickState through the around advice, boxing both ints for the
		// join point and the closure.
		JoinPoint joinPoint = Factory.makeJP(DRAW_CLICK_JOIN_POINT, this, this, Conversions.intObject(clickType),
				Conversions.intObject(index));

		SafeAspectJ.aspectOf().aroundJoinPoint(new ScrawlView$DrawClickClosure(
				new Object[] { this, Conversions.intObject(clickType), Conversions.intObject(index), joinPoint })
						.linkClosureAndJoinPoint(69648));
	}

	private void drawAddTipIcon(int index, Canvas canvas, float startX, float startY) {

		// The bounds reach 2/3 of ICON_SIZE up and left of the stroke end but only 1/2 down and
		// right. The icon becomes the bean's only clickable rect; if drawMessageBubble runs next,
		// its call replaces all five rects, dropping this one.
		addTipIcon.setBounds((int) startX - ICON_SIZE * 2 / 3, (int) startY - ICON_SIZE * 2 / 3,
				(int) startX + ICON_SIZE / 2, (int) startY + ICON_SIZE / 2);
		addTipIcon.draw(canvas);

		leaveMessageRect = new RectF(addTipIcon.getBounds());
		setBeanClickableRects(index, null, null, null, leaveMessageRect, null);

	}

	private void drawFocusCircles(ScrawlBean scrawlBean, Canvas canvas, float startX, float startY) {
		// No clickable rects are stored here, so a focused bean keeps whatever rects it had; its
		// id is recorded for resetFocusState.
		fillPaint.setColor(FOCUS_COLOR);
		canvas.drawCircle(startX, startY, DOT_RADIUS, fillPaint);
		fillPaint.setColor(FOCUS_HALO_COLOR);
		canvas.drawCircle(startX, startY, OUTER_RADIUS, fillPaint);
		focusedBeanId = scrawlBean.getId();
	}

	private void drawMessageBubble(int index, Canvas canvas, float startX, float startY) {
		// Draws a dark rounded bubble at the stroke end, pushed back inside contentRect by
		// areaDetect, with one label at each side. The label rects span the bubble's full height
		// and, with the bubble rect, become the bean's clickable rects.
		bubbleRect = new RectF();
		leftTextRect = new RectF();
		rightTextRect = new RectF();

		bubbleRect.set(startX, startY, startX + ScrawlView.BUBBLE_WIDTH, startY + ScrawlView.BUBBLE_HEIGHT);
		bubbleRect = areaDetect(bubbleRect);

		// Text positions start from the bubble corner truncated to whole pixels.
		float left = (int) bubbleRect.left;
		float top = (int) bubbleRect.top;

		canvas.drawRoundRect(bubbleRect, ScrawlView.CORNER_RADIUS, ScrawlView.CORNER_RADIUS, bubblePaint);

		textPaint.setTextSize(ResourcesManager.instance().spToPx(14));
		float leftLabelTextWidth = textPaint.measureText(LABEL_ADD_TEXT);
		float rightLabelTextWidth = textPaint.measureText(LABEL_ADD_VOICE);

		float[] leftTextPos = computeLeftTextPosition(leftLabelTextWidth, left, top);
		float[] rightTextPos = computeRightTextPosition(rightLabelTextWidth, left, top);

		leftTextRect.set(leftTextPos[0], top, leftTextPos[0] + leftLabelTextWidth, top + ScrawlView.BUBBLE_HEIGHT);
		rightTextRect.set(rightTextPos[0], top, rightTextPos[0] + rightLabelTextWidth, top + ScrawlView.BUBBLE_HEIGHT);

		canvas.drawText(LABEL_ADD_TEXT, leftTextPos[0], leftTextPos[1], textPaint);
		canvas.drawText(LABEL_ADD_VOICE, rightTextPos[0], rightTextPos[1], textPaint);

		setBeanClickableRects(index, null, leftTextRect, rightTextRect, null, bubbleRect);
	}

	private void drawSequenceBadge(int index, int sequence, Canvas canvas, float startX, float startY) {
		// Centres the sequence number in a red circle and stores the circle's bounding square as
		// the bean's only clickable rect. textPaint keeps the size and colour set here until
		// drawMessageBubble sets them again.
		fillPaint.setColor(MARK_COLOR);
		canvas.drawCircle(startX, startY, BADGE_RADIUS, fillPaint);

		int sp = ResourcesManager.instance().dipToPx(10);
		textPaint.setTextSize(sp);
		textPaint.setColor(Color.WHITE);
		String sequenceStr = "" + sequence;
		float textX = startX - textPaint.measureText(sequenceStr) / 2;
		Paint.FontMetrics metrics = textPaint.getFontMetrics();
		float textHeight = Math.abs(metrics.ascent) - metrics.descent;
		float textY = startY + textHeight / 2.f;
		canvas.drawText(sequenceStr, textX, textY, textPaint);

		sequenceRect = new RectF(startX - BADGE_RADIUS, startY - BADGE_RADIUS, startX + BADGE_RADIUS,
				startY + BADGE_RADIUS);
		setBeanClickableRects(index, sequenceRect, null, null, null, null);
	}

	private void drawTrack(Canvas canvas, int index, ScrawlBean scrawlBean, List<ScrawlBean.TrackPoint> trackPoints,
			Paint paint, boolean isCurrent) {

		// Maps each normalized point to pixels as point times content size plus contentRect's
		// origin, then joins consecutive points; a list of 0 or 1 point draws nothing. Example:
		// normalizedX 0.5, left 0 and width 1080 give x 540. At the last segment, unless innerMode
		// is PURE_DRAW, one end control is chosen in order: sequence badge, focus circles, or, in
		// DRAW_WITH_MARK for a bean that may take a message, the add-tip icon plus the bubble when
		// it is open.
		int contentWidth = contentRect.right - contentRect.left;
		int contentHeight = contentRect.bottom - contentRect.top;

		if (trackPoints.size() > 1) {
			ScrawlBean.TrackPoint previous = trackPoints.get(0);

			for (int i = 1; i < trackPoints.size(); i++) {
				ScrawlBean.TrackPoint current = trackPoints.get(i);

				float x0 = previous.normalizedX * contentWidth + contentRect.left;
				float y0 = previous.normalizedY * contentHeight + contentRect.top;
				float x1 = current.normalizedX * contentWidth + contentRect.left;
				float y1 = current.normalizedY * contentHeight + contentRect.top;

				canvas.drawLine(x0, y0, x1, y1, paint);

				if (innerMode != InnerMode.PURE_DRAW && i == trackPoints.size() - 1) {

					float startX = contentWidth * current.normalizedX + contentRect.left;
					float startY = contentHeight * current.normalizedY + contentRect.top;

					// The live stroke gets controls only after its release, while saved beans
					// always get them; the five rect fields are cleared first so they hold only
					// this bean's controls.
					if (isStrokeEnded || !isCurrent) {// draw a tip
						bubbleRect = null;
						leftTextRect = null;
						rightTextRect = null;
						leaveMessageRect = null;
						sequenceRect = null;

						if (scrawlBean != null) {
							if (scrawlBean.isMarkSequence()) {
								drawSequenceBadge(index, scrawlBean.getSequence(), canvas, startX, startY);
								// A numbered bean can never take a message, so both message flags
								// are turned off here while drawing.
								beans.get(index).setCanLeaveAMessage(false);
								beans.get(index).setLeaveMessageState(false);
							} else if (scrawlBean.isFocusState()) {
								drawFocusCircles(scrawlBean, canvas, startX, startY);
							} else if (mode == Mode.DRAW_WITH_MARK && scrawlBean.isCanLeaveAMessage()) {
								drawAddTipIcon(index, canvas, startX, startY);
								if (scrawlBean.isLeaveMessageState()) {
									drawMessageBubble(index, canvas, startX, startY);
								}
							}
						}
					}
				}

				previous = current;
			}
		}
	}

	/**
	 * Each of these overrides builds a join point from its static part and arguments, wraps the
	 * view, the arguments and the join point in a closure, and lets SafeAspectJ's around advice
	 * run it; the closure then calls the matching Impl method. rethrow passes throwables on
	 * unchanged.
	 */
	@Override
	protected void onAttachedToWindow() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_ATTACHED_JOIN_POINT, this, this);
			SafeAspectJ.aspectOf().aroundJoinPoint(
					new ScrawlView$OnAttachedClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_DRAW_JOIN_POINT, this, this, canvas);
			SafeAspectJ.aspectOf().aroundJoinPoint(
					new ScrawlView$OnDrawClosure(new Object[] { this, canvas, joinPoint })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_MEASURE_JOIN_POINT, this, this,
					Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
			SafeAspectJ.aspectOf().aroundJoinPoint(new ScrawlView$OnMeasureClosure(new Object[] { this,
					Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_TOUCH_JOIN_POINT, this, this, event);
			// The advice returns the closure's boxed boolean, unboxed here as the touch result.
			return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(
					new ScrawlView$OnTouchEventClosure(new Object[] { this, event, joinPoint })
							.linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	void onAttachedToWindowImpl(JoinPoint joinPoint) {
		super.onAttachedToWindow();
	}

	void onDrawImpl(Canvas canvas, JoinPoint joinPoint) {

		super.onDraw(canvas);

		int count = canvas.getSaveCount();
		canvas.save();

		baseMatrix.mapRect(new RectF(contentRect));
		canvas.concat(baseMatrix);

		canvas.drawColor(Color.BLACK);

		Drawable drawable = getScrawlDrawable();

		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

			if (!bitmapDrawable.getBitmap().isRecycled()) {
				realDraw(canvas);
			}

		} else {
			realDraw(canvas);
		}

		canvas.restoreToCount(count);

	}

	void onMeasureImpl(int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Uses the new measured size to apply a rotation requested before layout, then recomputes
		// contentRect for that size.
		if (needsRotateOnLayout) {// Rotate (90/180/270) immediately after init
			baseMatrix.setRotate(rotationDegrees, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
			updateContentBounds();
			needsRotateOnLayout = false;
		}

		computeContentRect();

	}

	/**
	 * 标记被点击的事件
	 */

	static void applyClickState(ScrawlView scrawlView, int clickedType, int index, JoinPoint joinPoint) {
		// Acts on a resolved click by changing the bean at index and redrawing. Either label sets
		// focus state; the add-tip icon sets leave-message state so the bubble is drawn. Sequence
		// and bubble clicks, NO_INDEX and type -1 change nothing.
		if (index > NO_INDEX) {
			switch (clickedType) {
				case CLICK_TYPE_SEQUENCE:
					break;
				case CLICK_TYPE_LEFT_TEXT:

				case CLICK_TYPE_RIGHT_TEXT:
					scrawlView.beans.get(index).setFocusState(true);
					scrawlView.invalidate();
					break;

				case CLICK_TYPE_LEAVE_MESSAGE:
					scrawlView.beans.get(index).setLeaveMessageState(true);
					scrawlView.invalidate();
					break;
			}
		}
	}

	/**
	 * 根据点击的点，找到对应的操作项
	 */

	static int resolveClickAreaIndex(ScrawlView scrawlView, float convertX, float convertY, JoinPoint joinPoint) {

		// Adding contentRect's origin turns image-relative pixels into view pixels, the space the
		// stored rects were drawn in before baseMatrix.
		convertX += scrawlView.contentRect.left;
		convertY += scrawlView.contentRect.top;

		int index = NO_INDEX;

		// Scans from the last bean to the first. Label, icon and badge hits keep scanning, so the
		// last match seen, the lowest index, wins; a bubble hit ends the scan at once. With no
		// hit, selectedClickType is left as it was and NO_INDEX is returned.
		for (int i = scrawlView.beans.size() - 1; i >= 0; i--) {
			ScrawlBean sqBean = scrawlView.beans.get(i);

			RectF bubble = sqBean.getMessageBubble();
			RectF leaveMessage = sqBean.getLeaveMessageRect();
			RectF sequence = sqBean.getSequenceClickableRect();
			RectF left = sqBean.getLeftClickableTextRect();
			RectF right = sqBean.getRightClickableTextRect();

			if (left != null && left.contains(convertX, convertY)) {
				index = i;
				scrawlView.selectedClickType = CLICK_TYPE_LEFT_TEXT;
				continue;
			} else if (right != null && right.contains(convertX, convertY)) {
				index = i;
				scrawlView.selectedClickType = CLICK_TYPE_RIGHT_TEXT;
				continue;
			} else if (bubble != null && bubble.contains(convertX, convertY)) {
				index = i;
				scrawlView.selectedClickType = CLICK_TYPE_MESSAGE_BUBBLE;
				break;
			} else if (leaveMessage != null && leaveMessage.contains(convertX, convertY)) {
				index = i;
				scrawlView.selectedClickType = CLICK_TYPE_LEAVE_MESSAGE;
				continue;
			} else if (sequence != null && sequence.contains(convertX, convertY)) {
				index = i;
				scrawlView.selectedClickType = CLICK_TYPE_SEQUENCE;
				continue;
			}
		}

		return index;
	}

	static boolean handleSingleTouchRelease(ScrawlView scrawlView, MotionEvent event, JoinPoint joinPoint)
			throws Throwable {

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				scrawlView.DOWN_X = event.getX();
				scrawlView.DOWN_Y = event.getY();

				scrawlView.startLongPressTimer();

				break;
			case MotionEvent.ACTION_UP:

				// Read before cancelLongPressTimer, which resets the flag to false.
				boolean longPressFired = scrawlView.longPressFired;
				scrawlView.cancelLongPressTimer();

				float[] lists = scrawlView.mapTouchToNormalized(event);
				float convertX = lists[0];
				float convertY = lists[1];

				float disX = Math.abs(scrawlView.DOWN_X - event.getX());
				float disY = Math.abs(scrawlView.DOWN_Y - event.getY());

				// 判断是否是“点击”事件
				if (disX <= scrawlView.touchSlop && disY <= scrawlView.touchSlop) {

					int index = scrawlView.findClickActionArea(convertX * scrawlView.IMAGE_WIDTH,
							convertY * scrawlView.IMAGE_HEIGHT);

					// Runs even with NO_INDEX, in which case applyClickState does nothing.
					scrawlView.drawActionForClickType(scrawlView.selectedClickType, index);

					if (scrawlView.bubbleClickListener != null && !longPressFired) {
						scrawlView.bubbleClickListener.onBubbleClicked(scrawlView.selectedClickType, index,
								scrawlView);
					}

					scrawlView.selectedClickType = -1;

				} else {
					return false;
				}

				break;
			case MotionEvent.ACTION_CANCEL:

				scrawlView.cancelLongPressTimer();

				break;
			default:
				return false;
		}

		return true;
	}

	/**
	 * Passes the position through the around advice to resolveClickAreaIndex; the unboxed int is
	 * NO_INDEX or a bean index.
	 */
	private int findClickActionArea(float convertX, float convertY) throws Throwable {

		JoinPoint joinPoint = Factory.makeJP(FIND_CLICK_AREA_JOIN_POINT, this, this, Conversions.floatObject(convertX),
				Conversions.floatObject(convertY));

		return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new ScrawlView$FindClickAreaClosure(
				new Object[] { this, Conversions.floatObject(convertX), Conversions.floatObject(convertY), joinPoint })
						.linkClosureAndJoinPoint(69648)));
	}

	private boolean handleClickAction(MotionEvent event) throws Throwable {

		// Passes the event through the around advice to handleSingleTouchRelease and unboxes its
		// boolean.
		JoinPoint joinPoint = Factory.makeJP(HANDLE_CLICK_JOIN_POINT, this, this, event);

		return Conversions.booleanValue(
				SafeAspectJ.aspectOf().aroundJoinPoint(new ScrawlView$HandleClickClosure(new Object[] { this, event,
						joinPoint }).linkClosureAndJoinPoint(69648)));
	}

	boolean onTouchEventImpl(MotionEvent event, JoinPoint joinPoint) throws Throwable {
		return dispatchModeTouch(event);
	}

	/**
	 * Undoes baseMatrix by hand for rotations in steps of 90. It maps (0,0) and (width,height),
	 * measures the touch from where the origin landed, swaps and negates axes for the rotation,
	 * and divides by the scale; the result is then taken relative to contentRect. Example with no
	 * rotation, a scale of 2 about the origin, a 1080x1920 viewRect and contentRect (0, 690, 1080,
	 * 1230): a touch at (540, 1920) gives (0.25, 0.5), which is pixel (270, 960) and normalized
	 * (0.25, 0.5).
	 */
	private float[] mapTouchToNormalized(MotionEvent event) {
		float[] lists = new float[2];
		float normalizedX, normalizedY;

		int width = this.getWidth();
		int height = this.getHeight();

		float x = event.getX();
		float y = event.getY();

		float[] src = new float[] { 0, 0 };
		float[] dst = new float[] { width, height };

		// 初始的baseMatrix。
		baseMatrix.mapPoints(src);
		baseMatrix.mapPoints(dst);

		float dx = x - src[0];
		float dy = y - src[1];
		float scale = Math.abs((dst[0] - src[0]) / width);

		// 无论是否缩放，旋转只操作baseMatrix，所以用来计算坐标的也是baseMatrix.
		if (rotationDegrees == 90 || rotationDegrees == -270) {
			dx = y - src[1];
			dy = src[0] - x;
			// Under 90 or 270 degrees, the mapped x span covers the view's height, so it is
			// divided by height.
			scale = Math.abs((dst[0] - src[0]) / height);
		} else if (rotationDegrees == 180 || rotationDegrees == -180) {
			dx = src[0] - x;
			dy = src[1] - y;
		} else if (rotationDegrees == 270 || rotationDegrees == -90) {
			dx = src[1] - y;
			dy = x - src[0];
			scale = Math.abs((dst[0] - src[0]) / height);
		}

		float convertX = dx / (width * scale);
		float convertY = dy / (height * scale);

		VIEW_WIDTH = viewRect.right - viewRect.left;
		VIEW_HEIGHT = viewRect.bottom - viewRect.top;

		// Callers multiply the normalized result by these straight afterwards, so they are
		// refreshed here.
		IMAGE_WIDTH = contentRect.right - contentRect.left;
		IMAGE_HEIGHT = contentRect.bottom - contentRect.top;

		normalizedX = (convertX * VIEW_WIDTH - contentRect.left) / IMAGE_WIDTH;
		normalizedY = (convertY * VIEW_HEIGHT - contentRect.top) / IMAGE_HEIGHT;

		lists[0] = normalizedX;
		lists[1] = normalizedY;

		return lists;
	}

	private void startLongPressTimer() {

		// Any running timer is interrupted first; the new thread starts sleeping at once, and an
		// interrupt during the sleep cancels it.
		cancelLongPressTimer();

		longPressThread = new Thread(new ScrawlView$LongPressTask(this));

		longPressThread.start();
	}

	private void cancelLongPressTimer() {
		// Clears longPressFired even after a long press fired, so callers that need the flag read
		// it first. Interrupting a thread that has already finished has no effect.
		longPressFired = false;
		if (longPressThread != null && !longPressThread.isInterrupted()) {
			longPressThread.interrupt();
		}
		longPressThread = null;
	}

	private boolean isScaleWithinLimits(float xDistance, float yDistance) {
		// Compares the diagonal of the zoomed content box with that of the unzoomed contentRect.
		// Example: 1080x540, a diagonal of about 1207, zoomed to 2160x1080 gives 2.0 and is
		// allowed; 2880x1440 gives about 2.67 and is rejected.
		int width = contentRect.right - contentRect.left;
		int height = contentRect.bottom - contentRect.top;

		double fingDistance = Math.sqrt(xDistance * xDistance + yDistance * yDistance);
		double originDistance = Math.sqrt(width * width + height * height);

		double ratio = fingDistance / originDistance;

		return ratio < MAX_SCALE && ratio > MIN_SCALE;
	}

	private boolean onDragMove(MotionEvent event) {
		// Pans by the finger's total offset from the gesture's down point, applied to savedMatrix
		// each time so moves do not accumulate.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			drawMatrix.set(savedMatrix);
			drawMatrix.postTranslate(event.getX() - downPoint.x, event.getY() - downPoint.y);// Move
																								// image
																								// with
																								// offset

			baseMatrix.set(drawMatrix);
			invalidate();
		}

		return false;
	}

	private boolean handleZoomTouch(MotionEvent event) throws Throwable {

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:

				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				startSpread = getFingerSpacing(event);// Calculate distance between two points
				if (startSpread > 10f) {
					savedMatrix.set(drawMatrix);
					computeMidPoint(midPoint, event);// Calculate midpoint
				}

				break;

			case MotionEvent.ACTION_MOVE:

				float disX = Math.abs(FIRST_X - event.getX());
				float disY = Math.abs(FIRST_Y - event.getY());

				// No scaling happens until the first finger has passed touchSlop, so a tap stays a
				// tap.
				if (disX <= touchSlop && disY <= touchSlop) {
					return true;
				} else {
					cancelLongPressTimer();
				}

				float currentSpread = getFingerSpacing(event);

				// Spreads of 10 px or less skip the step.
				if (currentSpread > 10f) {
					drawMatrix.set(savedMatrix);
					float scale = currentSpread / startSpread;
					drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);// Scale according
																				// to
					// midpoint
					RectF rectF = new RectF(contentRect);
					drawMatrix.mapRect(rectF);
					float contentWidth = rectF.right - rectF.left;
					float contentHeight = rectF.bottom - rectF.top;

					if (isScaleWithinLimits(contentWidth, contentHeight)) {
						baseMatrix.set(drawMatrix);
						invalidate();
					}
				}

				break;
			case MotionEvent.ACTION_CANCEL:

				cancelLongPressTimer();

				return false;
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:

				disX = Math.abs(FIRST_X - event.getX());
				disY = Math.abs(FIRST_Y - event.getY());

				// A release near the first down point counts as a tap and is reported to the
				// listener, but no click state is applied.
				if (disX <= touchSlop && disY <= touchSlop) {

					float[] lists = mapTouchToNormalized(event);
					float convertX = lists[0];
					float convertY = lists[1];

					int index = findClickActionArea(convertX * IMAGE_WIDTH, convertY
							* IMAGE_HEIGHT);

					if (bubbleClickListener != null && !longPressFired) {

						cancelLongPressTimer();
						bubbleClickListener.onBubbleClicked(selectedClickType, index, ScrawlView.this);

					}

					selectedClickType = -1;
				} else {
					cancelLongPressTimer();
				}

				break;
			default:
				return false;
		}

		return true;
	}

	private void setBeanClickableRects(int index, RectF sequenceRect, RectF leftRect, RectF rightRect, RectF leaveRect,
			RectF bubbleRect) {

		// Overwrites all five rects of one bean, so each draw call stores only the controls it
		// drew. It is reached only for saved beans, since drawTrack draws controls only when a
		// bean is given.
		if (index < beans.size()) {
			beans.get(index).setSequenceClickableRect(sequenceRect);
			beans.get(index).setLeftClickableTextRect(leftRect);
			beans.get(index).setRightClickableTextRect(rightRect);
			beans.get(index).setLeaveMessageRect(leaveRect);
			beans.get(index).setMessageBubble(bubbleRect);
		}

	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Static join-point descriptions, one per routed method, filled once by createJoinPoints when
	 * the class loads; makeJP pairs each with the live receiver and arguments.
	 */
	private static JoinPoint.StaticPart ON_ATTACHED_JOIN_POINT = null;

	private static JoinPoint.StaticPart ON_MEASURE_JOIN_POINT = null;

	private static JoinPoint.StaticPart ON_DRAW_JOIN_POINT = null;

	private static JoinPoint.StaticPart ON_TOUCH_JOIN_POINT = null;

	private static JoinPoint.StaticPart HANDLE_CLICK_JOIN_POINT = null;

	private static JoinPoint.StaticPart DRAW_CLICK_JOIN_POINT = null;

	private static JoinPoint.StaticPart FIND_CLICK_AREA_JOIN_POINT = null;

	static {
		createJoinPoints();
	}

	private static void createJoinPoints() {
		Factory factory = new Factory("ScrawlView.java", ScrawlView.class);

		ON_ATTACHED_JOIN_POINT = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "onAttachedToWindow",
						"com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "", "", "", "void"),
				198);

		ON_MEASURE_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onMeasure",
						"com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "int:int",
						"widthMeasureSpec:heightMeasureSpec", "", "void"),
				271);

		ON_DRAW_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.screen.solutionprocess.ScrawlView",
						"android.graphics.Canvas", "canvas", "", "void"),
				286);

		ON_TOUCH_JOIN_POINT = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onTouchEvent",
						"com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "android.view.MotionEvent",
						"event", "", "boolean"),
				604);

		HANDLE_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory
				.makeMethodSig("2", "handleClickAction",
						"com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "android.view.MotionEvent",
						"event", "", "boolean"),
				706);

		DRAW_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory
				.makeMethodSig("2", "drawActionForClickType",
						"com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "int:int",
						"clickedType:index", "", "void"),
				749);

		FIND_CLICK_AREA_JOIN_POINT = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "findClickActionArea",
						"com.galvevio.master.module.main.screen.solutionprocess.ScrawlView", "float:float", "x:y", "",
						"int"),
				935);
	}

}
