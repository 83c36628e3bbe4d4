/*
 * Hosts the class-management screen. It holds a full-size TabPager of two or three pages, a
 * bottom-centred create-class button, and can build a one-off guide overlay. receiveCommand routes
 * result data into the class, ranking or student page and ends their refresh state, while
 * handleMessage and the button click pass upward to the observer given at construction. The
 * showRankingItem flag picks the page layout, and when a command flips it the view removes its
 * children and rebuilds them in the constructor's order. initComponent, onReturnTop and
 * GuideView.onDraw run their bodies through SafeAspectJ closures, which call back into the static
 * underscore methods here.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.component.tabpager.TabPager;
import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassManagementContentView extends FrameLayout implements IObserver, ICommandReceiver, ReturnTopComponent {
    /**
     * Join-point descriptors built once in the static block and reused for every call of the
     * method each one describes.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart onReturnTopPart = null;
    private static JoinPoint.StaticPart guideViewOnDrawPart = null;

    /**
     * Receives every message forwarded by handleMessage. The create-class button's click listener
     * also reads this field directly.
     */
    final IObserver observer;
    private TabPager pager;
    private CustomButton createClassButton;

    private TabPagerItemClassDetail classDetailItem;
    private TabPagerItemStudentDetail studentDetailItem;
    private TabPagerItemGroupRankingSummary rankingSummaryItem;

    /**
     * True selects the three-page layout with the ranking page in the middle. jumpToStudents and
     * the layout check in receiveCommand both read it, so it must match what setupPagerItems last
     * built.
     */
    private boolean showRankingItem = true;

    static {
        initJoinPoints();
        initGuideViewJoinPoint();
    }

    /**
     * Order matters here. initComponent creates the button that bindClickListener needs and the
     * pager that setupPagerItems fills, and initPagerItems must run before setupPagerItems puts
     * the items into the pager.
     */
    public ClassManagementContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        bindClickListener();
        initPagerItems();
        setupPagerItems(showRankingItem);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassManagementContentView.java", ClassManagementContentView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementContentView", "", "", "", "void"),
                64);
        onReturnTopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementContentView", "", "", "", "void"),
                217);
    }

    private static void initGuideViewJoinPoint() {
        Factory factory = new Factory("ClassManagementContentView.java", GuideView.class);
        guideViewOnDrawPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementContentView$GuideView",
                "android.graphics.Canvas", "canvas", "", "void"), 421);
    }

    // The body runs through SafeAspectJ's around advice.
    private void initComponent() {
        try {
            // The state array order, view first and then join point, must match the casts in
            // ClassManagementContentViewInitViewsClosure.run.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ClassManagementContentViewInitViewsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a new pager and button on each call and overwrites the fields, so a repeat call
     * needs the old children removed first. The pager is added before the button so the
     * FrameLayout draws the button above the pages. The button starts GONE until a demo group is
     * reported.
     */
    static final void _initViews(ClassManagementContentView view, JoinPoint point) throws Throwable {
        view.pager = new TabPager(view.getContext());
        FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.pager.setLayoutParams(pagerParams);

        view.createClassButton = new CustomButton(view.getContext());
        FrameLayout.LayoutParams createClassButtonParams = new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(140),
                ResourcesManager.instance().dipToPx(40));
        createClassButtonParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        createClassButtonParams.bottomMargin = ResourcesManager.instance().dipToPx(30);
        view.createClassButton.setLayoutParams(createClassButtonParams);
        view.createClassButton.setText("创建班级 >");
        view.createClassButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        view.createClassButton.setTextColor(Color.WHITE);
        view.createClassButton.setGravity(Gravity.CENTER);
        view.createClassButton.setRadius(ResourcesManager.instance().dipToPx(45));
        view.createClassButton.setSolidColor(Color.parseColor("#FF8999"));
        view.createClassButton.setVisibility(View.GONE);

        view.addView(view.pager);
        view.addView(view.createClassButton);
    }

    /**
     * Makes fresh page instances on every call, replacing any earlier ones along with the data
     * they held.
     */
    private void initPagerItems() {
        classDetailItem = new TabPagerItemClassDetail(getContext(), this);
        studentDetailItem = new TabPagerItemStudentDetail(getContext(), this);
        rankingSummaryItem = new TabPagerItemGroupRankingSummary(getContext(), this);
    }

    private void bindClickListener() {
        createClassButton.setOnClickListener(new ClassManagementContentViewClickListener(this));
    }

    /**
     * Returns null when the class page supplies no guide data, so callers must check. Otherwise it
     * places a full-width cutout band centred on the indicator's middle point. For example, if
     * dipToPx(87.5f) were 175, the half height is 87 by integer division; with indicator top 400
     * and middle y 20, the band runs from 333 to 507, and the tip baseline sits dipToPx(30) below
     * 507. The hand and circles share one point whose x adds the indicator's left offset to its
     * middle x.
     */
    public View getGuideView() {
        GuideBean bean = classDetailItem.getGuideData();
        if (bean == null) {
            return null;
        }
        GuideView guideView = new GuideView(getContext());

        Rect indicatorRect = bean.getIndicatorRect();
        PointF indicatorMiddlePointF = bean.getIndicatorMiddlePointF();
        int cutoutRectHeight = ResourcesManager.instance().dipToPx(87.5f);
        Rect cutoutRect = new Rect();
        cutoutRect.left = 0;
        cutoutRect.right = ScreenUtil.getScreenW(getContext());
        cutoutRect.top = (int) (indicatorRect.top + indicatorMiddlePointF.y - cutoutRectHeight / 2);
        cutoutRect.bottom  = (int) (indicatorRect.top + indicatorMiddlePointF.y + cutoutRectHeight / 2);

        guideView.setCutoutRect(cutoutRect);

        guideView.setTipY(cutoutRect.bottom + ResourcesManager.instance().dipToPx(30));
        guideView.setTip("点击查看不同知识点的掌握情况");

        PointF handPos = new PointF(indicatorMiddlePointF.x + bean.getIndicatorLeft(), indicatorRect.top + indicatorMiddlePointF.y);
        guideView.setHandPos(handPos);
        // Decodes the hand bitmap anew on every call.
        guideView.setHandBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_only_guide_hand));

        guideView.setCircleBgCenter(handPos);

        guideView.setOuterCircleRadius(ResourcesManager.instance().dipToPx(13f));
        guideView.setInnerCircleRadius(bean.getInnerCircleRadius());

        return guideView;
    }

    @Override
    public boolean handleMessage(int messageId, IContainer container, IContainer outContainer) {
        // Passes every message straight to the observer and returns its answer unchanged.
        return observer.handleMessage(messageId, container, outContainer);
    }

    public void jumpToStudents() {
        // The student page is last: index 2 in the three-page layout, index 1 in the two-page one.
        pager.setCurrentItem(showRankingItem ? 2 : 1);
        studentDetailItem.jumpToStudents();
    }

    // The body runs through SafeAspectJ's around advice.
    @Override
    public void onReturnTop() {
        try {
            // The state order, view and then join point, must match the casts in
            // ClassManagementContentViewOnReturnTopClosure.run.
            JoinPoint point = Factory.makeJP(onReturnTopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ClassManagementContentViewOnReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the current page is told, and only if it implements ReturnTopComponent; otherwise
     * nothing happens.
     */
    static final void _onReturnTopBody(ClassManagementContentView view, JoinPoint point) {
        TabPagerItem pagerItem = view.pager.getCurrentItem();
        if (pagerItem instanceof ReturnTopComponent) {
            ((ReturnTopComponent)pagerItem).onReturnTop();
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer sendContainer, IContainer returnContainer) {

        // Each case reads its inputs from sendContainer under fixed keys and never writes
        // returnContainer. It returns true only for 516, 114, 115 and 111. Commands 203, 386, 387,
        // 120, 121 and any unknown id return false.
        switch (commandId) {
            case 516: {
                int teamId = sendContainer.get(157);
                studentDetailItem.updateSelectTeamId(teamId);
            }
            return true;
            case 203: {
                // The index counts pages in the order setupPagerItems built them, so the same
                // number selects a different page in the two-page layout.
                int index = sendContainer.get(73);
                pager.setCurrentItem(index);
            }
            return false;
            case 114:
                GetGroupConditionResultBean.Data data = sendContainer.get(45);
                String conditionGroupGuid = sendContainer.get(30);
                classDetailItem.updateData(data);
                classDetailItem.setRefreshing(false);
                return true;
            case 115:
                classDetailItem.setRefreshing(false);
                return true;
            case 386: {
                String groupGuid = sendContainer.get(30);
                GetGroupRankingSummaryResultBean.DataBean groupRankingData = sendContainer.get(47);
                rankingSummaryItem.updateData(groupRankingData);
                rankingSummaryItem.setRefreshing(false);
            }
            return false;
            // Ends the ranking page's refresh and then clears it by passing null.
            case 387:
                rankingSummaryItem.setRefreshing(false);
                rankingSummaryItem.updateData(null);
                return false;
            case 120: {
                String groupGuid = sendContainer.get(30);
                GetGroupStudentsResultBean.Data groupStudentsData = sendContainer.get(47);
                studentDetailItem.updateData(groupStudentsData);
                studentDetailItem.setRefreshing(false);
            }
            return false;
            case 121:
                studentDetailItem.setRefreshing(false);
                return false;
            case 111: {
                String groupGuid = sendContainer.get(30);
                // True exactly when key 277 is absent. This one flag drives the layout choice, the
                // student page's bottom view and the class page's only-one mode.
                boolean needShowCreateGroupBtn = !sendContainer.contains(277);
                // Rebuilds only when the layout actually changes, so a repeated command keeps the
                // current pages and their data.
                if (showRankingItem != needShowCreateGroupBtn) {
                    showRankingItem = needShowCreateGroupBtn;
                    // Removes the old pager and button first. initComponent then adds new ones,
                    // and the remaining calls repeat the constructor's order on the new children.
                    removeAllViews();
                    initComponent();
                    bindClickListener();
                    initPagerItems();
                    setupPagerItems(needShowCreateGroupBtn);
                }
                studentDetailItem.setShowBottomView(needShowCreateGroupBtn);
                classDetailItem.setOnlyOne(!needShowCreateGroupBtn);

                // A demo group, whose guid is exactly "-1", shows the create-class button; any
                // other guid hides it.
                boolean demoGroup = isDemoGroup(groupGuid);
                if (demoGroup) {
                    createClassButton.setVisibility(VISIBLE);
                } else {
                    createClassButton.setVisibility(GONE);
                }
                studentDetailItem.setDemoGroup(demoGroup);
            }
            return true;
            default:
                break;
        }
        return false;
    }


    /**
     * The parameter alone chooses the layout: class, ranking and student pages, or class and
     * student only. Students stay last in both layouts, which jumpToStudents relies on.
     */
    private void setupPagerItems(boolean showCreateButton) {
        if (showCreateButton) {
            List<TabPagerItem> pagerItems = new ArrayList<>(3);
            pagerItems.add(classDetailItem);
            pagerItems.add(rankingSummaryItem);
            pagerItems.add(studentDetailItem);
            pager.setPagerItems(pagerItems);
        } else {
            List<TabPagerItem> pagerItems = new ArrayList<>(2);
            pagerItems.add(classDetailItem);
            pagerItems.add(studentDetailItem);
            pager.setPagerItems(pagerItems);
        }

    }

    /**
     * Resets all three pages, including the ranking page when it is not shown, returns to the
     * first page and hides the button. The layout and showRankingItem are left as they are.
     */
    public void reset() {
        pager.setCurrentItem(0);
        classDetailItem.reset();
        studentDetailItem.reset();
        rankingSummaryItem.reset();
        createClassButton.setVisibility(GONE);
    }

    public void setCurrentItem(int position){
        pager.setCurrentItem(position);
    }

    private boolean isDemoGroup(String guid) {
        // Compares on the literal, so a null guid yields false rather than throwing.
        if ("-1".equals(guid)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Paints the guide overlay in layers. The mask and cutout go into an offscreen layer, so the
     * CLEAR-mode cutout erases only the mask there and leaves a see-through band over the screen
     * beneath. Restoring the layer composites it, and circles, tip and hand are drawn afterwards
     * so they stay on top and are not erased. Drawing the cutout before the mask would clear
     * nothing.
     */
    static final void _onDrawBody(GuideView view, Canvas canvas, JoinPoint point) {
        view.superOnDraw(canvas);
        int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        view.drawMask(canvas);
        view.drawCutout(canvas);

        canvas.restoreToCount(sc);
        view.drawCircles(canvas);

        view.drawTip(canvas);
        view.drawHand(canvas);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries guide placement data supplied by the class page. getGuideView takes vertical
     * position from the indicator rect's top plus the middle point's y, and horizontal position
     * from the left offset plus the middle point's x.
     */
    static class GuideBean {
        private int indicatorLeft;
        private Rect indicatorRect;
        private PointF indicatorMiddlePointF;
        private int innerCircleRadius;

        public int getIndicatorLeft() {
            return indicatorLeft;
        }

        public PointF getIndicatorMiddlePointF() {
            return indicatorMiddlePointF;
        }

        public Rect getIndicatorRect() {
            return indicatorRect;
        }

        public int getInnerCircleRadius() {
            return innerCircleRadius;
        }

        public void setIndicatorLeft(int indicatorLeft) {
            this.indicatorLeft = indicatorLeft;
        }

        public void setIndicatorMiddlePointF(PointF indicatorMiddlePointF) {
            this.indicatorMiddlePointF = indicatorMiddlePointF;
        }

        public void setIndicatorRect(Rect indicatorRect) {
            this.indicatorRect = indicatorRect;
        }

        public void setInnerCircleRadius(int innerCircleRadius) {
            this.innerCircleRadius = innerCircleRadius;
        }
    }

    /**
     * 手势指导页面
     */
    class GuideView extends View {
        /**
         * None of these are checked for null when drawn, so each setter that getGuideView calls
         * must run before the view is first drawn.
         */
        private Paint maskPaint;
        private Paint tipPaint;
        private Paint bitmapPaint;
        private Paint cutoutPaint;
        private Rect cutoutRect;
        private String tip;
        private int tipY;
        private PointF handPos;
        private Bitmap handBitmap;
        private PointF circleBgCenter;
        private int outerCircleRadius;
        private int innerCircleRadius;
        private Paint circleFillPaint;
        private Paint circleStrokePaint;

        public GuideView(Context context) {
            super(context);
            initPaints();

        }

        /**
         * The mask is a translucent black over the whole view. cutoutPaint's CLEAR mode zeroes the
         * pixels it covers instead of painting its colour, which only has the intended effect
         * inside the layer opened in _onDrawBody.
         */
        private void initPaints() {
            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            maskPaint.setColor(Color.parseColor("#99000000"));

            cutoutPaint = new Paint();
            cutoutPaint.setAntiAlias(true);
            cutoutPaint.setColor(Color.TRANSPARENT);
            cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            tipPaint = new Paint();
            tipPaint.setAntiAlias(true);
            tipPaint.setTextAlign(Paint.Align.CENTER);
            tipPaint.setColor(Color.WHITE);
            tipPaint.setTextSize(ResourcesManager.instance().spToPx(16));

            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);

            circleStrokePaint = new Paint();
            circleStrokePaint.setAntiAlias(true);
            circleStrokePaint.setStrokeWidth(ResourcesManager.instance().dipToPx(1));
            circleStrokePaint.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            circleStrokePaint.setStyle(Paint.Style.STROKE);

            circleFillPaint = new Paint();
            circleFillPaint.setAntiAlias(true);
            circleFillPaint.setColor(Color.parseColor("#333A9AFF"));
            circleFillPaint.setStyle(Paint.Style.FILL);
        }

        private void drawHand(Canvas canvas) {
            // The bitmap's top-left corner goes at handPos, so the image hangs down and to the
            // right of the indicator point.
            canvas.drawBitmap(handBitmap, handPos.x, handPos.y, bitmapPaint);
        }

        private void drawTip(Canvas canvas) {
            // With centre alignment the text is centred on the view's width, and tipY is the
            // baseline, not the top.
            canvas.drawText(tip, canvas.getWidth() / 2, tipY, tipPaint);
        }

        private void drawMask(Canvas canvas) {
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), maskPaint);
        }

        public PointF getCircleBgCenter() {
            return circleBgCenter;
        }

        public Rect getCutoutRect() {
            return cutoutRect;
        }

        public Bitmap getHandBitmap() {
            return handBitmap;
        }

        public PointF getHandPos() {
            return handPos;
        }

        public int getInnerCircleRadius() {
            return innerCircleRadius;
        }

        public int getOuterCircleRadius() {
            return outerCircleRadius;
        }

        public String getTip() {
            return tip;
        }

        public int getTipY() {
            return tipY;
        }

        // The body runs through SafeAspectJ's around advice.
        @Override
        protected void onDraw(Canvas canvas) {
            try {
                // The state order, view, canvas and then join point, must match the casts in
                // ClassManagementContentViewGuideViewOnDrawClosure.run.
                JoinPoint point = Factory.makeJP(guideViewOnDrawPart, this, this, canvas);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, canvas, point};
                aspect.aroundJoinPoint(new ClassManagementContentViewGuideViewOnDrawClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Exposes View.onDraw to the static draw body, which cannot call super itself.
         */
        private void superOnDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

        private void drawCircles(Canvas canvas) {
            // The outer circle is filled and then outlined. The inner one, sized from GuideBean's
            // radius, is outline only, and all of them share one centre.
            canvas.drawCircle(circleBgCenter.x, circleBgCenter.y, outerCircleRadius, circleFillPaint);
            canvas.drawCircle(circleBgCenter.x, circleBgCenter.y, outerCircleRadius, circleStrokePaint);

            canvas.drawCircle(circleBgCenter.x, circleBgCenter.y, innerCircleRadius, circleStrokePaint);
        }

        private void drawCutout(Canvas canvas) {
            canvas.drawRect(cutoutRect, cutoutPaint);
        }

        public void setCircleBgCenter(PointF circleBgCenter) {
            this.circleBgCenter = circleBgCenter;
        }

        public void setCutoutRect(Rect cutoutRect) {
            this.cutoutRect = cutoutRect;
        }

        public void setHandBitmap(Bitmap handBitmap) {
            this.handBitmap = handBitmap;
        }

        public void setHandPos(PointF handPos) {
            this.handPos = handPos;
        }

        public void setInnerCircleRadius(int innerCircleRadius) {
            this.innerCircleRadius = innerCircleRadius;
        }

        public void setOuterCircleRadius(int outerCircleRadius) {
            this.outerCircleRadius = outerCircleRadius;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTipY(int tipY) {
            this.tipY = tipY;
        }
    }

}
