/*
 * Builds a list row that stands for further papers: a title and teacher-code subtitle stacked in a
 * text block, a highlighted check label and a right arrow. The constructor creates the views
 * through initComponent's around advice, which ends in buildLayout, then applies colours and sets
 * fixed texts. updatePaperBean later fills the title and subtitle from a PaperBean. Unlike the
 * default item, it has no listener and attaches no click handler itself.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RippleLinearLayout;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.PaperBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更多的试卷条目：标题、老师号和查看按钮
 */
public class PaperItemManyView extends RippleLinearLayout {

    private static JoinPoint.StaticPart initComponentStaticPart = null;

    private TextView titleView;
    private TextView subTitleView;
    private TextView moreView;
    private ImageView arrowView;
    /**
     * Null until updatePaperBean is called; only getPaperBean and bindPaperBean read it.
     */
    private PaperBean paperBean;
    private LinearLayout contentLayout;

    static {
        initStaticParts();
    }

    public PaperBean getPaperBean() {
        return paperBean;
    }

    public void updatePaperBean(PaperBean paperBean) {
        this.paperBean = paperBean;
        bindPaperBean();
    }

    /**
     * Order matters: applyStyles and setTexts dereference the child views that buildLayout
     * creates, so initComponent must come first.
     */
    public PaperItemManyView(Context context) throws Throwable {
        super(context);
        initComponent();
        applyStyles();
        setTexts();
    }

    /**
     * Called from the static initializer, so the static part exists before any constructor runs
     * initComponent.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PaperItemManyView.java", PaperItemManyView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.PaperItemManyView", "", "", "", "void"), 43);
    }

    // 布局通过 SafeAspectJ 的环绕通知执行，实际构建在 buildLayout 中
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new PaperItemManyView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static and taking the view explicitly because the closure calls it; joinPoint is not read.
     */
    static final void buildLayout(PaperItemManyView view, JoinPoint joinPoint) {
        int horizontalPadding = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_horizontal_padding);
        view.setOrientation(HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        Context context = view.getContext();
        view.contentLayout = new LinearLayout(context);
        view.contentLayout.setOrientation(LinearLayout.VERTICAL);
        view.contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Weight 1 gives the text block all width left after the check label and arrow, so a long
        // title or subtitle is cut to one line with a trailing ellipsis instead of pushing those
        // two off the row.
        LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        view.contentLayout.setLayoutParams(contentLayoutParams);

        view.titleView = new TextView(context);
        view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_text_size));
        view.titleView.setSingleLine(true);
        view.titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleViewTextParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.titleView.setLayoutParams(titleViewTextParams);

        view.subTitleView = new TextView(context);
        view.subTitleView.setSingleLine(true);
        view.subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        view.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_sub_text_size));
        LayoutParams subTitleViewParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The top margin separates the subtitle from the title inside the vertical block.
        subTitleViewParams.topMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_text_interval_size);
        view.subTitleView.setLayoutParams(subTitleViewParams);

        view.moreView = new TextView(context);
        view.moreView.setGravity(Gravity.CENTER);
        LayoutParams moreViewParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The check label and the arrow share the same left margin dimension.
        moreViewParams.leftMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_arrow_left_margin);
        view.moreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_more_item_check_text_size));
        view.moreView.setLayoutParams(moreViewParams);


        view.arrowView = new ImageView(context);
        LayoutParams arrowViewParams = new LayoutParams(
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_arrow_right_width),
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_arrow_right_height));
        arrowViewParams.leftMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_arrow_left_margin);
        view.arrowView.setLayoutParams(arrowViewParams);


        view.contentLayout.addView(view.titleView);
        view.contentLayout.addView(view.subTitleView);

        // Row order left to right is the text block, the check label, then the arrow.
        view.addView(view.contentLayout);
        view.addView(view.moreView);
        view.addView(view.arrowView);
    }

    private void setTexts() {
        // No subtitle text is set here, so the subtitle stays empty until a bean with a teacher
        // code is bound.
        titleView.setText("更多的试卷");
        moreView.setText("查看");
    }

    private void applyStyles() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed-and-enabled entry must precede the empty state set, since a
        // StateListDrawable takes the first match and the empty set matches any state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, new ColorDrawable(0xffe3eded));
        stateListDrawable.addState(new int[]{}, new ColorDrawable(Color.WHITE));
        setBackgroundDrawable(stateListDrawable);

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.common_text_color));
        subTitleView.setTextColor(ResourcesManager.instance().getColor(R.color.common_sub_text_color));
        moreView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        arrowView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.arrow_right_highlight));
    }

    private void bindPaperBean() {
        // A null bean changes nothing, so the row keeps its previous title and subtitle.
        if (paperBean != null) {
            titleView.setText(paperBean.getTitle());
            // -1 counts as having no code, and the subtitle is then left untouched; any other
            // value, for example 42, shows as "(老师号42)".
            if (paperBean.getShenSuanCode() != -1)
                subTitleView.setText("(老师号" + paperBean.getShenSuanCode() + ")");
        }
    }

}
