/*
 * A horizontal row that shows the top three of a ranking as podium slots, ordered second, first,
 * third from left to right, with the first slot wider and given side margins. Each slot stacks a
 * square avatar label, a name and a value. setRankings fills the slots from a list in rank order,
 * and tapping a slot that has data sends its student id to the observer given to the constructor.
 * AvatarBackgroundDrawable paints the discs, ring, rank number and tinted crown, and it moves the
 * crown whenever a measure pass resizes its bounds. Several methods run their bodies through the
 * SafeAspectJ around advice by way of closure classes.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TopRankLayout extends LinearLayout {

    /**
     * Static part for the createSecondItemView join point. It is set by initJoinPoints in the
     * static initializer and is null before that.
     */
    private static JoinPoint.StaticPart createSecondItemViewPoint = null;

    private TopRankItemView firstItemView;
    private TopRankItemView secondItemView;
    private TopRankItemView thirdItemView;

    /**
     * Items in rank order (first, second, third), whatever their left-to-right order in the row.
     * setRankings indexes this list.
     */
    private List<TopRankItemView> itemViews = new ArrayList<>();

    /**
     * Receives click messages from the items. When it is null, clicks send nothing.
     */
    IObserver observer;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because createSecondItemView passes on whatever the around advice throws.
     */
    public TopRankLayout(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;

        setOrientation(HORIZONTAL);

        // Children are added second, first, third so that first place sits in the middle. Each
        // create method also stores its item in the matching field.
        addView(createSecondItemView());
        addView(createFirstItemView());
        addView(createThirdItemView());

        // These adds must follow the create calls, because the three fields are null until those
        // calls run.
        itemViews.add(firstItemView);
        itemViews.add(secondItemView);
        itemViews.add(thirdItemView);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TopRankLayout.java", TopRankLayout.class);
        createSecondItemViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createSecondItemView",
                        "com.galvevio.master.module.main.component.TopRankLayout", "", "", "", "android.view.View"), 88);
    }

    /**
     * First place is 120dp wide with 27.5dp margins on each side. The other two slots are 80dp
     * wide with no margins, so the centre slot stands out.
     */
    private View createFirstItemView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ResourcesManager.instance().dipToPx(120), LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.leftMargin = ResourcesManager.instance().dipToPx(27.5f);
        layoutParams.rightMargin = ResourcesManager.instance().dipToPx(27.5f);

        firstItemView = new TopRankItemView(getContext());
        // setRankLevel must follow construction, because it uses the avatar drawable and text
        // views that the TopRankItemView constructor creates.
        firstItemView.setRankLevel(LEVEL_FIRST);
        firstItemView.setLayoutParams(layoutParams);

        return firstItemView;
    }

    // Runs createSecondItemViewImpl through the SafeAspectJ around advice.
    private View createSecondItemView() throws Throwable {
        // The layout serves as both this and target, and the join point carries no arguments.
        JoinPoint joinPoint = Factory.makeJP(createSecondItemViewPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        // The closure is linked to its join point before the advice runs. Whatever the advice
        // returns is cast to View and becomes the second child.
        return (View) aspect.aroundJoinPoint(new TopRankLayout$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static body of createSecondItemView. It reaches fields through the layout argument and uses
     * layout.new because it has no enclosing instance of its own.
     */
    static final View createSecondItemViewImpl(TopRankLayout layout, JoinPoint joinPoint) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ResourcesManager.instance().dipToPx(80), LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;

        layout.secondItemView = layout.new TopRankItemView(layout.getContext());
        layout.secondItemView.setRankLevel(LEVEL_SECOND);
        layout.secondItemView.setLayoutParams(layoutParams);

        return layout.secondItemView;
    }

    /**
     * Same centred 80dp setup as the second slot, marked as third.
     */
    private View createThirdItemView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ResourcesManager.instance().dipToPx(80), LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;

        thirdItemView = new TopRankItemView(getContext());
        thirdItemView.setRankLevel(LEVEL_THIRD);
        thirdItemView.setLayoutParams(layoutParams);

        return thirdItemView;
    }

    /**
     * Entry i goes to itemViews[i], so rankings.get(0) fills the centre slot. A null list, a short
     * list or a null entry clears the matching slot. For example, a two-element list leaves the
     * third slot showing the placeholder with no value.
     */
    public void setRankings(int type, List<RankingBean> rankings) {
        for (int i = 0; i < itemViews.size(); i++) {
            TopRankItemView itemView = itemViews.get(i);
            if (rankings != null && rankings.size() > i && rankings.get(i) != null) {
                itemView.setRanking(type, rankings.get(i));
            } else {
                itemView.setRanking(type, null);
            }
        }
    }

    /**
     * The rank constants also select the ring colour, the number colour and size, and the number
     * drawn on the avatar.
     */
    public static final int LEVEL_FIRST = 1;
    public static final int LEVEL_SECOND = 2;
    public static final int LEVEL_THIRD = 3;

    /**
     * 第几名？
     */
    @IntDef({LEVEL_FIRST,
            LEVEL_SECOND,
            LEVEL_THIRD})
    public @interface RankLevel {
    }

    /**
     * One podium slot: the square avatar label with the drawable behind it, then the name, then
     * the value. The slot is its own click listener.
     */
    class TopRankItemView extends LinearLayout implements View.OnClickListener {
        private static JoinPoint.StaticPart onMeasurePoint = null;
        private static JoinPoint.StaticPart onClickPoint = null;

        private @RankLevel
        int rankLevel;

        private AvatarBackgroundDrawable avatarDrawable;
        private TextView shortNameView;
        private TextView nameView;
        private TextView valueView;
        /**
         * The row shown by this slot. Null means no data, and then clicks send nothing.
         */
        private RankingBean ranking;

        static {
            // Builds both static join point parts before any instance can be measured or clicked.
            initJoinPoints();
        }

        public TopRankItemView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            // Child order sets the vertical stack: avatar, name, value. createAvatarView creates
            // avatarDrawable, which setRankLevel needs later.
            addView(createAvatarView());
            addView(createNameView());
            addView(createValueView());
            setOnClickListener(this);
        }

        /**
         * Each later makeJP call pairs one of these static parts with the live view and its
         * arguments.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("TopRankLayout.java", TopRankItemView.class);
            onMeasurePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onMeasure",
                            "com.galvevio.master.module.main.component.TopRankLayout$TopRankItemView", "int:int",
                            "widthMeasureSpec:heightMeasureSpec", "", "void"), 174);
            onClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.galvevio.master.module.main.component.TopRankLayout$TopRankItemView", "android.view.View", "v",
                            "", "void"), 230);
        }

        /**
         * The avatar is a text view that shows the short name over AvatarBackgroundDrawable. It
         * fills the slot's width, and its own onMeasure forces the height to equal that width.
         */
        private View createAvatarView() {
            avatarDrawable = new AvatarBackgroundDrawable(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            shortNameView = new TopRankLayout$TopRankItemView$1(this, getContext());
            shortNameView.setLayoutParams(layoutParams);
            shortNameView.setSingleLine(true);
            shortNameView.setEllipsize(TextUtils.TruncateAt.END);
            // setRankLevel replaces this initial size, and the layout calls setRankLevel right
            // after construction.
            shortNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(25));
            shortNameView.setTextColor(0xffffffff);
            shortNameView.setGravity(Gravity.CENTER);

            // onMeasureImpl below sets this drawable's bounds to the slot's measured square.
            shortNameView.setBackgroundDrawable(avatarDrawable);

            return shortNameView;
        }

        private View createNameView() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            nameView = new TextView(getContext());
            nameView.setLayoutParams(layoutParams);
            nameView.setSingleLine(true);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large_large));
            nameView.setTextColor(0xffffffff);
            nameView.setGravity(Gravity.CENTER);

            return nameView;
        }

        private View createValueView() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            );
            layoutParams.topMargin = ResourcesManager.instance().dipToPx(2);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            valueView = new TextView(getContext());
            valueView.setLayoutParams(layoutParams);
            valueView.setSingleLine(true);
            valueView.setEllipsize(TextUtils.TruncateAt.END);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
            // The 0xcc alpha makes the value text slightly translucent white.
            valueView.setTextColor(0xccffffff);
            valueView.setGravity(Gravity.CENTER);

            return valueView;
        }

        /**
         * Shows the last two characters in the avatar (for example "ABCDE" gives "DE") and the
         * full name below it. Names of one or two characters are shown whole. A null or empty name
         * puts a fixed placeholder in the avatar and clears the name line.
         */
        public void setName(CharSequence name) {
            if (!TextUtils.isEmpty(name)) {
                CharSequence shortName = name.length() > 2 ? name.subSequence(name.length() - 2, name.length()) : name;
                shortNameView.setText(shortName);
                nameView.setText(name);
            } else {
                shortNameView.setText("暂无");
                nameView.setText(null);
            }
        }

        /**
         * First place gets the larger name and avatar text. Any other value, including one outside
         * RankLevel, takes the smaller branch.
         */
        public void setRankLevel(@RankLevel int rankLevel) {
            this.rankLevel = rankLevel;
            avatarDrawable.setRankLevel(rankLevel);

            int nameTextSize;
            int shortNameTextSize;

            if (rankLevel == LEVEL_FIRST) {
                nameTextSize = ResourcesManager.instance().getDimension(R.dimen.text_size_large_large);
                shortNameTextSize = ResourcesManager.instance().spToPx(25);
            } else {
                nameTextSize = ResourcesManager.instance().getDimension(R.dimen.text_size_large);
                shortNameTextSize = ResourcesManager.instance().getDimension(R.dimen.text_size_large);
            }
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
            shortNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, shortNameTextSize);
        }

        /**
         * Type 1 or 2 shows the score formatted through percent_label. Any other type joins total
         * and self with " | ", so total 30 and self 12 give "30 | 12". A null ranking clears both
         * the name and the value.
         */
        public void setRanking(int type, RankingBean ranking) {
            this.ranking = ranking;

            if (ranking != null) {
                setName(ranking.getDisplayName());
                if (type == 1 || type == 2) {
                    setRankValue(ResourcesManager.instance().getString(R.string.percent_label, ranking.getScore()));
                } else {
                    setRankValue(String.valueOf(ranking.getTotal()) + " | " + ranking.getSelf());
                }
            } else {
                setName(null);
                setRankValue(null);
            }
        }

        public void setRankValue(CharSequence value) {
            valueView.setText(value);
        }

        // Runs onMeasureImpl through the SafeAspectJ around advice.
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onMeasurePoint, this, this,
                        Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
                aspect.aroundJoinPoint(new TopRankLayout$TopRankItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * After the normal measure, the drawable gets a square of the measured width, for example
         * 0,0,240,240 for a 240px slot. When the bounds change, setBounds calls onBoundsChange,
         * which moves the crown.
         */
        static final void onMeasureImpl(TopRankItemView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
            view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
            int size = view.getMeasuredWidth();
            view.avatarDrawable.setBounds(0, 0, size, size);
        }

        // Runs onClickImpl through the SafeAspectJ around advice, then reports the click.
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.aroundJoinPoint(new TopRankLayout$TopRankItemView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                // Tracking runs only when the advice returns normally. A throwable skips it and is
                // rethrown unchanged.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickImpl(TopRankItemView view, View v, JoinPoint joinPoint) {
            // Both checks are needed: without an observer there is no receiver, and without a
            // ranking there is no student id to send.
            if (view.getOuterLayout().observer != null && view.ranking != null) {
                Cargo cargo = Cargo.obtain();
                // The student id is sent as a string in the cargo.
                cargo.put(53, String.valueOf(view.ranking.getStudent_id()));
                view.getOuterLayout().observer.handleMessage(138, cargo, null);
                // The cargo is released as soon as handleMessage returns.
                cargo.release();
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static onClickImpl access to the enclosing layout's observer through the item
         * instance.
         */
        private TopRankLayout getOuterLayout() {
            return TopRankLayout.this;
        }

        /**
         * Lets the static onMeasureImpl call LinearLayout.onMeasure, which it cannot reach with
         * super.
         */
        private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Paints into a square canvas, in order: a faint outer disc, a lighter inner disc, the tinted
     * crown, a disc in the ring colour, a blue disc, and the rank number at the top edge of the
     * ring.
     */
    class AvatarBackgroundDrawable extends Drawable {
        private static JoinPoint.StaticPart onBoundsChangePoint = null;

        private Paint paint;
        private Paint textPaint;
        private @RankLevel
        int rankLevel;

        private int ringColor;

        /**
         * Mutated, so the colour filter set in setRankLevel tints only this slot's crown.
         */
        private Drawable crownDrawable;

        static {
            initJoinPoints();
        }

        public AvatarBackgroundDrawable(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);

            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            crownDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_crown).mutate();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TopRankLayout.java", AvatarBackgroundDrawable.class);
            onBoundsChangePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onBoundsChange",
                            "com.galvevio.master.module.main.component.TopRankLayout$AvatarBackgroundDrawable",
                            "android.graphics.Rect", "bounds", "", "void"), 256);
        }

        @Override
        public void draw(Canvas canvas) {
            // Radii come from the canvas width. For width 160 the circles have radius 80, 64, 48
            // and 46, so a 2px ring of ringColor shows around the blue disc.
            int size = canvas.getWidth();
            int radius = size / 2;
            paint.setColor(0x0DFFFFFF);// 背景颜色
            canvas.drawCircle(radius, radius, size / 2f, paint);/*画背景圆*/
            paint.setColor(0x1AFFFFFF);
            canvas.drawCircle(radius, radius, size / 2f * 0.8f, paint);
            // The crown is drawn before the ring, so the ring and the blue disc paint over any
            // part of the crown they overlap.
            crownDrawable.draw(canvas);
            paint.setColor(ringColor);
            canvas.drawCircle(radius, radius, size / 2f * 0.6f, paint);/*画背景圆*/
            paint.setColor(0xFF57A9FF);//背景圆颜色
            canvas.drawCircle(radius, radius, size / 2f * 0.6f - size / 80f, paint);/*画背景圆*/

            String text = String.valueOf(rankLevel);
            // The number is centred horizontally with its baseline on the top of the ring, for
            // example y = 80 - 48 = 32 for width 160.
            canvas.drawText(text, radius - textPaint.measureText(text) / 2, radius - size / 2f * 0.6f, textPaint);
        }

        // Runs onBoundsChangeImpl through the SafeAspectJ around advice.
        @Override
        protected void onBoundsChange(Rect bounds) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onBoundsChangePoint, this, this, bounds);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, bounds, joinPoint};
                aspect.aroundJoinPoint(new TopRankLayout$AvatarBackgroundDrawable$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Places the crown at the top center of the bounds.
        static final void onBoundsChangeImpl(AvatarBackgroundDrawable drawable, Rect bounds, JoinPoint joinPoint) {
            drawable.superOnBoundsChange(bounds);
            // The crown scales with the bounds width. For a 240px square it is 71 by 56, with left
            // 120 - 35.5 truncated to 84 and top 240/60 = 4.
            int width = (int) (bounds.width() * 0.29583333333333334);
            int height = (int) (bounds.width() * 0.23666666666666666);
            int left = (int) (bounds.centerX() - width / 2f);
            int top = (int) (bounds.top + bounds.height() / 60f);
            drawable.crownDrawable.setBounds(left, top, left + width, top + height);
        }

        /**
         * Neither alpha nor a colour filter changes what draw paints.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Translucent, because the discs use partly transparent colours and leave the corners
            // unpainted.
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * Picks the ring colour and the number's colour and size for each rank, then tints the
         * crown with the ring colour. A value outside the three constants keeps the previous
         * settings, and ringColor starts at 0.
         */
        public void setRankLevel(@RankLevel int rankLevel) {
            this.rankLevel = rankLevel;
            switch (rankLevel) {

                case LEVEL_FIRST:
                    ringColor = 0xFFFAC54A;
                    textPaint.setColor(0xFFD39F27);
                    textPaint.setTextSize(ResourcesManager.instance().spToPx(14));
                    break;
                case LEVEL_SECOND:
                    ringColor = 0xFFC2DBE8;
                    textPaint.setColor(0xFF7AA0B3);
                    textPaint.setTextSize(ResourcesManager.instance().spToPx(9.3333333f));
                    break;
                case LEVEL_THIRD:
                    ringColor = 0xFF7CEFC8;
                    textPaint.setColor(0xFF7AA0B3);
                    textPaint.setTextSize(ResourcesManager.instance().spToPx(9.3333333f));

                    break;
            }
            crownDrawable.setColorFilter(ringColor, PorterDuff.Mode.SRC_IN);
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static onBoundsChangeImpl call Drawable.onBoundsChange, which it cannot reach
         * with super.
         */
        private void superOnBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
        }
    }
}
