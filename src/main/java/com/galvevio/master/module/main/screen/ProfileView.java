/*
 * Shows a ring chart beside a legend list. One half holds a RainbowRingView with a centred title.
 * The other half holds a vertical list of rows, each a colour square, a student count and a
 * completion text. Construction builds the child views through a closure handed to SafeAspectJ,
 * then styles them. setProfileModel stores a ProfileModel and calls update, which turns each item
 * into a ring segment sized by its share of the total and into a legend row, reusing rows cached
 * in itemViews.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.RainbowRingView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 档位
 */
public class ProfileView extends LinearLayout {

    private static final String TAG = ProfileView.class.getSimpleName();

    private static final float RING_WIDTH_DP = 22;//环宽
    private static final float RING_SIZE_DP = 130;//环直径
    private static final float CENTER_TEXT_SIZE_SP = 14;//中心文字
    private static final float ITEM_MARGIN_DP = 15;//条目间隔

    /**
     * Describes the execution of initComponent as a join point. The static initializer fills it
     * once, so every instance can create its own JoinPoint from it.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    private FrameLayout ringContainer;//环容器
    private RainbowRingView ringView;//彩虹环
    private TextView centerText;//中心文字

    private FrameLayout listContainer;//列表容器
    private LinearLayout itemList;//列表

    private Context context;

    private ProfileModel profileModel;//信息

    /**
     * Cache of legend rows, indexed like profileModel.items. update only appends to it, so rows
     * made for a longer list stay cached when a shorter list arrives.
     */
    private List<ProfileItemView> itemViews = new ArrayList<>();//条目视图列表

    static {
        // Runs at class load, before any constructor, so initComponentStaticPart is already set
        // when initComponent first reads it.
        initJoinPoints();
    }

    /**
     * context is stored first because buildComponent reads view.context. initComponent must run
     * before initStyle, because initStyle dereferences centerText, which exists only once
     * buildComponent has run through the aspect.
     */
    public ProfileView(Context context) {
        super(context);

        this.context = context;

        initComponent();
        initStyle();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProfileView.java", ProfileView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.ProfileView", "", "",
                        "", "void"), 53);
    }

    //由切面包裹执行 buildComponent
    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Packs this view and its join point into the closure state. buildComponent runs when
            // the around advice proceeds through the closure.
            aspect.aroundJoinPoint(new ProfileView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The aspect call is declared to throw Throwable. rethrow throws the same object
            // unwrapped, so a checked throwable leaves the constructor even though it has no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Applies colours after the child views exist. The drawable padding is the gap between
     * centerText and the wait flag that showWaitFlag draws below it.
     */
    private void initStyle() {
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));

        centerText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        centerText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    /**
     * Stores the model and redraws at once. Passing null keeps the current ring and rows on
     * screen, because update returns early.
     */
    public void setProfileModel(ProfileModel profile) {
        this.profileModel = profile;

        update();
    }

    public void startAnim() {
        ringView.startAnim();
    }

    /**
     * Rebuilds the centre text, wait flag, ring segments and legend rows from profileModel. Rows
     * are detached and re-added in model order on each call, and the segment list is built fresh,
     * so each call fully replaces the previous display.
     */
    public void update() {
        if (null == profileModel) return;

        centerText.setText(profileModel.title);

        showWaitFlag(profileModel.waitFlag);

        List<RainbowRingView.RingModel> ringModelList = new ArrayList<>();

        // Detaches every row. Cached rows beyond the new item count stay in itemViews but are no
        // longer shown.
        itemList.removeAllViews();

        int itemViewCount = itemViews.size();//条目视图个数
        int modelCount = profileModel.items.size();//数据长度
        for (int i = 0; i < modelCount; i++) {
            ProfileItemModel model = profileModel.items.get(i);
            // Segments are built only when the total is positive, which also keeps the division
            // below away from zero. Otherwise the empty-ring branch further down applies.
            if (profileModel.totalStudentCount > 0) {
                // The float cast makes this a fraction of the whole ring, not an angle in degrees.
                // For example, 3 of 12 students gives 0.25.
                float sweepAngle = (float) model.studentCount / profileModel.totalStudentCount;
                // Items with no students get no segment but still get a legend row.
                if (sweepAngle != 0) {
                    ringModelList.add(new RainbowRingView.RingModel(sweepAngle, model.squareColor));
                }
            }

            ProfileItemView itemView = null;
            // Reuses the cached row at the same index when one exists. New rows are created and
            // cached only past the end of the cache.
            if (i < itemViewCount) {
                itemView = itemViews.get(i);
            }
            if (null == itemView) {
                itemView = new ProfileItemView(context);
                LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Only rows created at a non-zero index get the top gap. A cached row keeps the
                // params it was created with.
                if (i != 0) {
                    params.setMargins(0, ScreenUtil.dp2px(context, ITEM_MARGIN_DP), 0, 0);
                }
                itemView.setLayoutParams(params);
                itemViews.add(itemView);
            }
            itemView.setSquareColor(model.squareColor);
            itemView.setStudentNumText(model.studentCount + "人");
            itemView.setFinishProfileText(model.finishProfileText);
            // addView throws if the row still has a parent, which is why removeAllViews runs
            // before this loop.
            itemList.addView(itemView);
        }


        //个数 > 1 时，最后一个元素的比例要用 1 减去其它比例之和
        int ringLength = ringModelList.size();
        // Makes the segments fill the whole ring by giving the last one whatever the others leave.
        // With counts 3, 3 and 5 out of 10, the fractions 0.3 and 0.3 sum to 0.6, so the last
        // becomes 0.4 instead of 0.5. This step also absorbs float rounding.
        if (ringLength > 1) {
            float sweepAnglesSum = 0;
            for (int i = 0; i < ringLength - 1; i++) {
                sweepAnglesSum += ringModelList.get(i).fraction;
            }
            ringModelList.get(ringLength - 1).fraction = 1.0f - sweepAnglesSum;
        } else {
            // A single segment keeps its own fraction, so 4 of 10 draws 0.4 of the ring. With no
            // segments at all, one fixed-colour segment of fraction 1 is drawn instead.
            if (ringLength == 0) {
                ringModelList.add(new RainbowRingView.RingModel(1, Color.parseColor("#F5F7F6")));
            }
        }

        ringView.setRingModelList(ringModelList);

    }

    /**
     * Puts the wait-flag drawable below centerText when wait is true, and clears every compound
     * drawable otherwise.
     */
    private void showWaitFlag(boolean wait) {
        centerText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                wait ? ResourcesManager.instance().getDrawable(R.drawable.ic_wait_correct_flag) : null);
    }

    /**
     * Creates and nests all child views of the given ProfileView. The point argument is not read.
     */
    static final void buildComponent(ProfileView view, JoinPoint point) {
        view.ringContainer = new FrameLayout(view.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Both containers use MATCH_PARENT with weight 1, so this LinearLayout, left at its
        // default horizontal orientation, shares its width between them.
        params.weight = 1;
        view.ringContainer.setLayoutParams(params);

        view.ringView = new RainbowRingView(view.context);
        // The ring gets a fixed square size converted from dp, centred in its container whatever
        // the container's size.
        int size = ScreenUtil.dp2px(view.context, RING_SIZE_DP);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(size, size);
        params1.gravity = Gravity.CENTER;
        view.ringView.setLayoutParams(params1);
        view.ringView.setCircleWidth(ScreenUtil.dp2px(view.context, RING_WIDTH_DP));

        view.centerText = new TextView(view.context);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        view.centerText.setLayoutParams(params2);
        view.centerText.setIncludeFontPadding(false);
        // sp2px already returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid scaling
        // it twice.
        view.centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, CENTER_TEXT_SIZE_SP));
        view.centerText.setGravity(Gravity.CENTER_HORIZONTAL);


        view.listContainer = new FrameLayout(view.context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params3.weight = 1;
        view.listContainer.setLayoutParams(params3);

        view.itemList = new LinearLayout(view.context);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params4.gravity = Gravity.CENTER_VERTICAL;
        view.itemList.setLayoutParams(params4);
        view.itemList.setOrientation(VERTICAL);

        // Adding ringView before centerText draws the text over the ring. The ring container is
        // added before the list container, so it comes first in the row.
        view.ringContainer.addView(view.ringView);
        view.ringContainer.addView(view.centerText);
        view.listContainer.addView(view.itemList);

        view.addView(view.ringContainer);
        view.addView(view.listContainer);
    }

    /**
     * One legend row: a colour square, the count text and the completion text, laid out
     * horizontally. As an inner class it reads the enclosing ProfileView's context through
     * outerView, so it must be created from a ProfileView instance, as update does.
     */
    class ProfileItemView extends LinearLayout {

        private static final float SQUARE_SIZE_DP = 10;//方块尺寸
        private static final float LABEL_MARGIN_DP = 10;//标签和方块距离
        private static final float FINISH_TEXT_MARGIN_DP = 24;//人数和完成情况间距
        private static final float TEXT_SIZE_SP = 14;//文字大小
        private static final float ITEM_PADDING_DP = 16;

        private static JoinPoint.StaticPart initComponentStaticPart = null;

        private View squareView;//方块视图
        private TextView studentNumText;//完成档位及人数
        private TextView finishProfileText;//完成情况

        static {
            // Fills this class's own join-point description at class load, before any row is
            // constructed.
            initJoinPoints();
        }

        /**
         * Same order as ProfileView: the aspect builds the views first, then initStyle sets
         * colours and default texts that update later overwrites through the setters.
         */
        public ProfileItemView(Context context) {
            super(context);

            initComponent();
            initStyle();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ProfileView.java", ProfileItemView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.ProfileView$ProfileItemView", "", "", "", "void"), 233);
        }

        //由切面包裹执行 buildComponent
        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(ProfileItemView.initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                // Same closure hand-off as ProfileView.initComponent, with this row in state slot
                // 0.
                aspect.aroundJoinPoint(new ProfileView$ProfileItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initStyle() {
            studentNumText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            studentNumText.setText("0人");

            finishProfileText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            finishProfileText.setText("未开始");

        }

        public void setFinishProfileText(String finishProfileText) {
            this.finishProfileText.setText(finishProfileText);
        }

        public void setSquareColor(int color) {
            squareView.setBackgroundColor(color);
        }


        public void setStudentNumText(String studentNumText) {
            this.studentNumText.setText(studentNumText);
        }

        /**
         * Builds the row's three children, converting each size and margin from dp or sp with the
         * enclosing view's context. Left margins on the two texts create the gaps between square
         * and count, and between count and completion text.
         */
        static final void buildComponent(ProfileItemView view, JoinPoint point) {

            view.squareView = new View(view.outerView().context);
            int squareSize = ScreenUtil.dp2px(view.outerView().context, SQUARE_SIZE_DP);
            LinearLayout.LayoutParams params = new LayoutParams(squareSize, squareSize);
            params.gravity = Gravity.CENTER_VERTICAL;
            view.squareView.setLayoutParams(params);


            view.studentNumText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER_VERTICAL;
            params1.setMargins(ScreenUtil.dp2px(view.outerView().context, LABEL_MARGIN_DP), 0, 0, 0);
            view.studentNumText.setLayoutParams(params1);
            view.studentNumText.setIncludeFontPadding(false);
            view.studentNumText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, TEXT_SIZE_SP));


            view.finishProfileText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params2.gravity = Gravity.CENTER_VERTICAL;

            params2.setMargins(ScreenUtil.dp2px(view.outerView().context, FINISH_TEXT_MARGIN_DP), 0, 0, 0);
            view.finishProfileText.setLayoutParams(params2);
            view.finishProfileText.setIncludeFontPadding(false);
            view.finishProfileText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, TEXT_SIZE_SP));


            // The add order sets the order of the three children within the row.
            view.addView(view.squareView);
            view.addView(view.studentNumText);
            view.addView(view.finishProfileText);

        }

        /**
         * Gives the static buildComponent a way to reach the enclosing ProfileView, since a static
         * method has no implicit outer reference.
         */
        private ProfileView outerView() {
            return ProfileView.this;
        }
    }


    /**
     * 彩虹环数据模型
     */
    public static class ProfileModel {
        private int totalStudentCount;//学生总数
        private String title;
        private boolean waitFlag;//是否显示等待批改标识
        private List<ProfileItemModel> items = new ArrayList<>();//学生档位数据模型

        /**
         * Stores items as given. update calls items.size(), so items must not be null.
         * totalStudentCount is the denominator of every ring fraction, and a value of zero or less
         * gives the empty ring.
         */
        public ProfileModel(int totalStudentCount, String title, boolean waitFlag, List<ProfileItemModel> items) {
            this.totalStudentCount = totalStudentCount;
            this.title = title;
            this.waitFlag = waitFlag;
            this.items = items;
        }
    }


    /**
     * Data for one legend row and its ring segment. The fields are package-private and update
     * reads them directly.
     */
    public static class ProfileItemModel {
        int squareColor;//方块颜色
        int studentCount;//学生人数
        String finishProfileText;//完成情况文字

        public ProfileItemModel(int squareColor, int studentCount, String finishProfileText) {
            this.squareColor = squareColor;
            this.studentCount = studentCount;
            this.finishProfileText = finishProfileText;
        }
    }

    /**
     * Throws the given throwable unchanged. At the call sites T is inferred as RuntimeException,
     * so no throws clause is needed. The declared return type lets callers write throw
     * rethrow(...), so the compiler sees the method end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
