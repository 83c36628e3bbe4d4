/*
 * A card with a coloured title bar above a numbered list of three ranked names. The constructor
 * stacks the bar and the list vertically on a shadow_box background. The list starts with levels 1
 * to 3 and "--" placeholders, which setRankList later overwrites. setTitle,
 * setTitleBackgroundColor and setIcon style the bar. setIcon and onDraw both go through the
 * SafeAspectJ around advice, whose closures call the static setIcon2 and onDrawAdvice.
 * RankItemView is a private row with a level number beside a single-line, white-backed name.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudentRankItemView extends LinearLayout
{
    /**
     * Static descriptions of the setIcon and onDraw execution join points, set once in the static
     * block; each records its method's one parameter type and name.
     */
    private static JoinPoint.StaticPart setIconStaticPart = null;
    private static JoinPoint.StaticPart onDrawStaticPart  = null;
    private TextView         titleView;
    private LinearLayout     rankContainer;
    private FrameLayout      titleContainer;
    /**
     * Holds the three rows in display order; setRankList indexes it in step with the incoming
     * list.
     */
    private List<RankItemView> rankItems = new ArrayList<>();

    static
    {
        initStaticParts();
    }

    public StudentRankItemView(Context context)
    {
        super(context);
        this.setOrientation(VERTICAL);
        this.setBackgroundDrawable(ResourcesManager.instance()
                .getDrawable(R.drawable.shadow_box));
        addView(createTitleBar());
        addView(createRankList());
        // Lets children draw beyond their own bounds and into this view's padding instead of being
        // clipped.
        setClipChildren(false);
        setClipToPadding(false);
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("StudentRankItemView.java", StudentRankItemView.class);
        setIconStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIcon",
                "com.galvevio.master.module.main.screen.classmanagement.StudentRankItemView", "int", "iconRes", "",
                "void"), 109);
        onDrawStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw",
                "com.galvevio.master.module.main.screen.classmanagement.StudentRankItemView", "android.graphics.Canvas",
                "canvas", "", "void"), 131);
    }

    private View createRankList()
    {
        rankContainer = new LinearLayout(getContext());
        rankContainer.setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Padding is 10 dp on the left, 0 at the top, a raw 0 on the right and 12 dp at the
        // bottom.
        rankContainer.setPadding(ResourcesManager.instance()
                .dipToPx(10f), ResourcesManager.instance()
                .dipToPx(0f), 0, ResourcesManager.instance()
                .dipToPx(12f));
        rankContainer.setLayoutParams(layoutParams);
        // There are always exactly three rows, levelled 1 to 3 because createRankItem receives i +
        // 1; nothing later adds or removes rows.
        for (int i = 0; i < 3; i++)
        {
            RankItemView rankItem = createRankItem(i + 1, "--");
            rankItems.add(rankItem);
            rankContainer.addView(rankItem);
        }
        return rankContainer;
    }

    private View createTitleBar()
    {
        LayoutParams linearLayoutParams;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        titleView = new TextView(getContext());
        // A 4 dp gap between the title text and the icon and arrow that setIcon2 attaches as
        // compound drawables.
        titleView.setCompoundDrawablePadding(ResourcesManager.instance()
                .dipToPx(4f));
        titleView.setLayoutParams(layoutParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        linearLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.CENTER;
        // A fixed 35 dp bar height; the title inside wraps its content and stays centred.
        linearLayoutParams.height = ResourcesManager.instance()
                .dipToPx(35f);
        // A raw 1 pixel left margin, not converted from dp.
        linearLayoutParams.leftMargin = 1;
        // mutate gives this bar its own drawable state, so the colour filter that
        // setTitleBackgroundColor applies does not tint other users of the same resource.
        Drawable drawable = ResourcesManager.instance()
                .getDrawable(R.drawable.bg_student_rank_title)
                .mutate();
        titleContainer = new FrameLayout(getContext());
        titleContainer.setBackgroundDrawable(drawable);
        titleContainer.setLayoutParams(linearLayoutParams);
        titleContainer.addView(titleView);
        return titleContainer;
    }

    // Draws through the SafeAspectJ around advice
    @Override
    protected void onDraw(Canvas canvas)
    {
        // onDraw cannot declare checked exceptions, so any Throwable from the advice passes out
        // through rethrow.
        try
        {
            // The join point carries the canvas as its argument, and the closure state repeats it
            // at index 1 for onDrawAdvice.
            JoinPoint joinPoint = Factory.makeJP(onDrawStaticPart, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, canvas, joinPoint};
            aspect.aroundJoinPoint(new StudentRankItemViewOnDrawClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Sets the icon through the SafeAspectJ around advice
    public void setIcon(@DrawableRes int resId) throws Throwable
    {
        // The int is boxed with Conversions.intObject for both the join point and the closure
        // state. StudentRankItemViewSetIconClosure unboxes it at index 1. Unlike onDraw, this
        // method declares Throwable, so callers must handle it.
        JoinPoint joinPoint = Factory.makeJP(setIconStaticPart, this, this, Conversions.intObject(resId));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(resId), joinPoint};
        aspect.aroundJoinPoint(new StudentRankItemViewSetIconClosure(args).linkClosureAndJoinPoint(69648));
    }

    public void setRankList(List<RankingBean> rankList)
    {
        // A null list counts as empty. For example, two entries fill rows 1 and 2 with their
        // display names and row 3 gets "--"; entries past the third are ignored.
        int size = rankList == null ? 0 : rankList.size();
        for (int i = 0; i < rankItems.size(); i++)
        {
            RankItemView rankItem = rankItems.get(i);
            if (size > i)
            {
                rankItem.setTitle(rankList.get(i)
                        .getDisplayName());
            } else
            {
                rankItem.setTitle("--");
            }
        }
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }

    public void setTitleBackgroundColor(@ColorInt int color)
    {
        // Tints whatever background is currently set. SRC_IN keeps the drawable's alpha shape but
        // fills it with the given colour. A null background is simply skipped.
        Drawable drawable = titleContainer.getBackground();
        if (drawable != null)
        {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private RankItemView createRankItem(int i, String s)
    {
        // Margins of 12.5 dp above and 2.5 dp below space the rows; i becomes the shown level and
        // s the starting title.
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.topMargin = ResourcesManager.instance()
                .dipToPx(12.5f);
        linearLayoutParams.bottomMargin = ResourcesManager.instance()
                .dipToPx(2.5f);
        RankItemView rankItemView = new RankItemView(getContext());
        rankItemView.setLayoutParams(linearLayoutParams);
        rankItemView.setLevel(i);
        rankItemView.setTitle(s);
        return rankItemView;
    }

    static final void setIcon2(StudentRankItemView view, int resId, JoinPoint joinPoint)
    {
        // Static body of setIcon, called from StudentRankItemViewSetIconClosure. It places the
        // requested drawable left of the title and an arrow right of it, both at intrinsic size.
        Drawable icon = ResourcesManager.instance()
                .getDrawable(resId);
        // The arrow is mutated before tinting, so the filter stays on this copy of the drawable
        // only.
        Drawable arrow = ResourcesManager.instance()
                .getDrawable(R.drawable.ic_arrow_right)
                .mutate();
        arrow.setColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_IN);

        view.titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, arrow, null);
    }

    static final void onDrawAdvice(StudentRankItemView view, Canvas canvas, JoinPoint joinPoint)
    {
        // A static method cannot call super.onDraw, so it goes through the private instance bridge
        // callSuperOnDraw.
        view.callSuperOnDraw(canvas);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // At each call site T is inferred as an unchecked type, so no throws clause is needed
        // there, even though the actual throwable may be checked.
        throw (T) thrown;
    }

    /**
     * One rank row, with the level number followed by the name; the level view is added without
     * explicit layout params.
     */
    private static class RankItemView extends LinearLayout
    {
        private TextView levelView;
        private TextView titleView;

        public RankItemView(Context context)
        {
            super(context);
            this.setOrientation(HORIZONTAL);
            this.addView(createLevelView());
            this.addView(createTitleView());
        }

        private View createLevelView()
        {
            this.levelView = new TextView(getContext());
            this.levelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance()
                    .getDimension(R.dimen.text_size_primary));
            this.levelView.setGravity(Gravity.CENTER);
            this.levelView.setTextColor(ResourcesManager.instance()
                    .getColor(R.color.text_color_primary_gray));
            return this.levelView;
        }

        private View createTitleView()
        {
            // 10 dp margins on both sides of the name.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ResourcesManager.instance()
                    .dipToPx(10f);
            layoutParams.rightMargin = ResourcesManager.instance()
                    .dipToPx(10f);

            this.titleView = new TextView(getContext());
            this.titleView.setLayoutParams(layoutParams);
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance()
                    .getDimension(R.dimen.text_size_primary));
            this.titleView.setGravity(Gravity.LEFT);
            this.titleView.setTextColor(ResourcesManager.instance()
                    .getColor(R.color.text_color_primary_title));
            this.titleView.setBackgroundColor(Color.WHITE);

            this.titleView.setSingleLine(true);
            this.titleView.setEllipsize(TextUtils.TruncateAt.END);
            return this.titleView;
        }

        /**
         * Shows the level as plain decimal text; for example, 2 becomes "2".
         */
        public void setLevel(int level)
        {
            this.levelView.setText(String.valueOf(level));
        }

        public void setTitle(String title)
        {
            this.titleView.setText(title);
        }
    }

    /**
     * Bridge that lets the static onDrawAdvice reach LinearLayout's onDraw for this instance.
     */
    private void callSuperOnDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}
