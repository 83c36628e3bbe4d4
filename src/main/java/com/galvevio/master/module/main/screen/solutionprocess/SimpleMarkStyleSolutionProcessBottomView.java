/*
 * Bottom bar for marking a question, with three choices (full marks, part right, all wrong) and a
 * finish label. The constructor inflates the layout and attaches one listener object per control.
 * Each listener forwards into a package-private or static bridge method here, and most marking
 * methods run their body through an AspectJ join point and a closure that calls a static handler.
 * The select handlers record markedScore, notify the OnBottomItemClickListener and restyle the
 * items, but only when the score differs from lastScore. questionScore, set through
 * setQuestionScore, is the reference used to classify a score. setMarkStateByScore restores the
 * display without notifying anyone, and sszReset returns the bar to the unmarked state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 解题流程批改底部栏
 */
public class SimpleMarkStyleSolutionProcessBottomView extends FrameLayout implements SszResetContract {

    /**
     * Join point descriptors, one per routed method, filled once by initJoinPoints from the static
     * initializer; each call makes its own JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    private static JoinPoint.StaticPart isAllWrongPoint = null;
    private static JoinPoint.StaticPart allWrongItemActivateBgPoint = null;
    private static JoinPoint.StaticPart unMarkAllWrongItemStylePoint = null;
    private static JoinPoint.StaticPart markedAllWrongItemStylePoint = null;
    private static JoinPoint.StaticPart allRightButtonClickPoint = null;
    private static JoinPoint.StaticPart partRightButtonClickPoint = null;
    private static JoinPoint.StaticPart allWrongButtonClickPoint = null;
    private static JoinPoint.StaticPart setQuestionScorePoint = null;

    /**
     * Root inflated from mark_style_bottom_layout; every view field below is found inside it by
     * initViews, so all of them stay null until initComponent has run.
     */
    private LinearLayout bottomLayout;

    private FrameLayout allRightItem;
    private ImageView allRightImage;
    private TextView allRightText;

    private FrameLayout allWrongItem;
    private TextView allWrongText;
    private ImageView allWrongImage;

    /**
     * Package-private so the part-right click listener can read it and use it as the popup anchor.
     */
    FrameLayout partRightItem;
    private TextView partRightText;
    private ImageView partRightImage;

    private TextView markText;

    private View bottomDivider;

    private LinearLayout markLayout;
    /**
     * Package-private so the finish-label listener can read it; while it is null, taps still
     * restyle the items but notify nobody.
     */
    OnBottomItemClickListener itemClickListener;
    /**
     * Created in initViews; it offers a custom score, and its pick reaches partRightButtonClick.
     */
    private MarkPlanePopupwindow markPlanePopupWindow;

    private static final int STATE_ALL_RIGHT = 1;
    private static final int STATE_PART_RIGHT = 1 << 1;
    private static final int STATE_ALL_WRONG = 3;

    /**
     * Created on first use by getPartRightPopupWindow.
     */
    private PartRightPopupWindow partRightPopupWindow;

    private boolean marked= false;
    /**
     * Full score of the current question, 0 until setQuestionScore runs; isAllRight and
     * isPartRight compare against it.
     */
    int questionScore;
    /**
     * Score currently applied, or null when unmarked; the part-right and all-wrong styles show it
     * in their labels.
     */
    private Integer markedScore;
    /**
     * Last score acted on, -1 when nothing is marked. The select handlers skip both notification
     * and restyling when the new score equals it, so a second tap on the same choice does nothing.
     */
    private int lastScore = -1;

    static {
        // Fills the descriptors before any instance can call a routed method.
        initJoinPoints();
    }

    public SimpleMarkStyleSolutionProcessBottomView(Context context) throws Throwable {
        super(context);
        // Order matters: initComponent creates the views and the mark plane popup that
        // initListener dereferences, so swapping the two calls throws NullPointerException.
        initComponent();
        initListener();
        initTheme();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleMarkStyleSolutionProcessBottomView.java",
                SimpleMarkStyleSolutionProcessBottomView.class);
        // Each descriptor records the join point kind, method name, declaring type, parameter type
        // and name, and return type.
        initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "", "",
                "", "void"), 69);
        isAllWrongPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAllWrong",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "int",
                "score", "", "boolean"), 208);
        allWrongItemActivateBgPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAllWrongItemActivateBg",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "", "",
                "", "android.graphics.drawable.GradientDrawable"), 270);
        unMarkAllWrongItemStylePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "unMarkAllWrongItemStyle",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "", "",
                "", "void"), 341);
        markedAllWrongItemStylePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "markedAllWrongItemStyle",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "", "",
                "", "void"), 350);
        allRightButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "allRightButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "int",
                "score", "", "void"), 359);
        partRightButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "partRightButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "int",
                "score", "", "void"), 374);
        allWrongButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "allWrongButtonClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "int",
                "score", "", "void"), 390);
        setQuestionScorePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuestionScore",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleMarkStyleSolutionProcessBottomView", "int",
                "questionScore", "", "void"), 405);
    }

    public void initComponent() throws Throwable {
        // Runs initViews through the aspect; the view fields are assigned only when the closure
        // runs.
        JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final void initViews(SimpleMarkStyleSolutionProcessBottomView view, JoinPoint joinPoint) throws Throwable {

        view.markPlanePopupWindow = new MarkPlanePopupwindow(view.getContext());
        // Full parent width and a fixed height of 64dp, converted to pixels.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResourcesManager.instance().dipToPx(64.0F)));
        // Inflated with no parent, so the XML root's layout attributes are not applied here;
        // addView attaches the tree at the end.
        view.bottomLayout = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.mark_style_bottom_layout,null);

        view.allRightItem = view.bottomLayout.findViewById(R.id.all_right_item);
        view.allRightImage = view.bottomLayout.findViewById(R.id.all_right_image);
        view.allRightText = view.bottomLayout.findViewById(R.id.all_right_text);

        view.allWrongItem = view.bottomLayout.findViewById(R.id.all_wrong_item);
        view.allWrongText = view.bottomLayout.findViewById(R.id.all_wrong_text);
        view.allWrongImage = view.bottomLayout.findViewById(R.id.all_wrong_image);

        view.partRightItem = view.bottomLayout.findViewById(R.id.part_right_item);
        view.partRightText = view.bottomLayout.findViewById(R.id.part_right_text);
        view.partRightImage = view.bottomLayout.findViewById(R.id.part_right_image);

        view.markText = view.bottomLayout.findViewById(R.id.mark_text);

        // Initial text of the finish label, which setNextQuesText can replace later.
        view.markText.setText("完成");
        view.bottomDivider = view.bottomLayout.findViewById(R.id.bottom_divider);
        view.markLayout = view.bottomLayout.findViewById(R.id.mark_layout);
        view.addView(view.bottomLayout);
    }


    public void initListener() {
        // Each listener keeps a reference to this view and calls back into its package-private or
        // bridge methods.
        allRightItem.setOnClickListener(new SimpleMarkStyleSolutionProcessBottomView$1(this));
        partRightItem.setOnClickListener(new SimpleMarkStyleSolutionProcessBottomView$2(this));
        markPlanePopupWindow.setOnScoreSelectListener(new SimpleMarkStyleSolutionProcessBottomView$3(this));
        allWrongItem.setOnClickListener(new SimpleMarkStyleSolutionProcessBottomView$4(this));
        markText.setOnClickListener(new SimpleMarkStyleSolutionProcessBottomView$5(this));
    }

    public void initTheme() {

    }

    /**
     * 进入未批改状态
     */
    public void goUnMarkState() {
        // Restores the three items to their default look but leaves lastScore alone;
        // setMarkStateByScore and sszReset reset it themselves so that the next tap counts.
        marked = false;
        resetAllItems();
    }

    /**
     * Restores the display for a known score without notifying the listener; null means unmarked.
     * With questionScore 10, 10 shows full marks, 0 shows all wrong and 6 shows part right, while
     * 12 or -1 matches no branch, so the styles stay as they were even though markedScore and
     * lastScore change. Because full marks is checked first, a score of 0 shows full marks when
     * questionScore is still 0.
     */
    public void setMarkStateByScore(@Nullable Integer score) throws Throwable {
        this.markedScore = score;
        if(score == null){
            lastScore = -1;
            goUnMarkState();
        }else{
            // Syncing lastScore makes a later tap on the same score a repeat, which is ignored.
            lastScore = score;
            if(isAllRight(score)){
                markedAllRightItemStyle();
            }else if(isAllWrong(score)){
                markedAllWrongItemStyle();
            }else if(isPartRight(score)){
                setPartRightState();
            }
        }
    }

    /**
     * 设置击下一题按钮控件的文本
     * @param prompt 文本内容
     */
    public void setNextQuesText(CharSequence prompt) {
        markText.setText(prompt);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设定题目分数
     * @param score 题目分数
     */
    public void setQuestionScore(int score) throws Throwable {
        // Routed through the aspect, and storeQuestionScore does the assignment; call this before
        // any marking, since classification and the preset shares read questionScore.
        JoinPoint joinPoint = Factory.makeJP(setQuestionScorePoint, this, this, Conversions.intObject(score));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(score), joinPoint};
        aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure17(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final void storeQuestionScore(SimpleMarkStyleSolutionProcessBottomView view, int score, JoinPoint joinPoint) {
        // Only stores the value; the items keep their current look until the next marking call.
        view.questionScore = score;
    }

    /**
     * Package-private so the all-wrong listener can call it; that listener always passes 0.
     */
    final void allWrongButtonClick(int score) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(allWrongButtonClickPoint, this, this, Conversions.intObject(score));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(score), joinPoint};
        aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure15(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final void selectAllWrong(SimpleMarkStyleSolutionProcessBottomView view, int score, JoinPoint joinPoint) throws Throwable {
        view.markedScore = score;
        // markedScore is unboxed for the comparison; with lastScore at -1 the first tap always
        // passes.
        if (view.lastScore != view.markedScore) {
            if (view.itemClickListener != null) {
                view.itemClickListener.onAllWrongButtonClick();
            }
            // The listener is notified before the restyle, and lastScore is updated last, so if
            // either step throws the same tap can be retried.
            view.markedAllWrongItemStyle();
            view.lastScore = view.markedScore;
        }
    }

    final void showMarkPlanePopup() throws Throwable {
        // Hands the popup the current full score before showing it at the bottom of the window
        // that holds partRightItem.
        markPlanePopupWindow.setQuestionScore(questionScore);
        markPlanePopupWindow.showAtLocation(partRightItem,Gravity.BOTTOM,0,0);
    }

    /**
     * Private; the full-marks listener reaches it through callAllRightButtonClick.
     */
    private void allRightButtonClick(int score) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(allRightButtonClickPoint, this, this, Conversions.intObject(score));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(score), joinPoint};
        aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure11(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Same repeat check as selectAllWrong: notify the listener, apply the full-marks style, then
     * record the score.
     */
    static final void selectAllRight(SimpleMarkStyleSolutionProcessBottomView view, int score, JoinPoint joinPoint) {
        view.markedScore = score;
        if (view.lastScore != view.markedScore) {
            if (view.itemClickListener != null) {
                view.itemClickListener.onAllRightButtonClick();
            }
            view.markedAllRightItemStyle();
            view.lastScore = view.markedScore;
        }
    }

    /** 供点击监听调用满分点击 */
    static void callAllRightButtonClick(SimpleMarkStyleSolutionProcessBottomView view, int score) throws Throwable {
        view.allRightButtonClick(score);
    }

    /**
     * 重置所有元素样式
     */
    private void resetAllItems(){
        // Clears all three choice styles, shows the divider, moves the finish layout and the
        // part-right and all-wrong items back to zero horizontal offset, and makes every item
        // visible.
        resetAllRightItem();
        unMarkAllWrongItemStyle();
        resetPartRightItem();
        bottomDivider.setVisibility(VISIBLE);
        markLayout.setTranslationX(0f);
        partRightItem.setTranslationX(0f);
        allWrongItem.setTranslationX(0f);
        setAllItemVisibility(VISIBLE);
    }

    /**
     * 重置满分样式
     */
    private void resetAllRightItem() {
        // Default look: resource background, empty label and visible icon; the marked style hides
        // the icon and fills the label instead.
        allRightText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.all_right_bg));
        allRightText.setText("");
        allRightImage.setVisibility(View.VISIBLE);
    }

    /**
     * 点中满分元素后的背景形状元素
     * @return 点中满分元素后的背景形状元素
     */
    private GradientDrawable getAllRightItemActivateBg() {
        // Builds a fresh drawable on each call, so items never share one instance.
        GradientDrawable gd = new GradientDrawable();
        int colorAccent = Color.parseColor("#3A9AFF");
        gd.setColor(colorAccent);
        gd.setCornerRadius(ResourcesManager.instance().dipToPx(90.0F));
        return gd;
    }

    /**
     * 构造点击错误样式选项后需要的背景
     * @return 错误选项背景
     */
    private GradientDrawable getAllWrongItemActivateBg() throws Throwable {
        // The drawable is built by buildAllWrongItemActivateBg and returned through the aspect
        // call.
        JoinPoint joinPoint = Factory.makeJP(allWrongItemActivateBgPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        return (GradientDrawable) aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure5(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Same shape as the full-marks background but with another fixed color; view and joinPoint are
     * not used.
     */
    static final GradientDrawable buildAllWrongItemActivateBg(SimpleMarkStyleSolutionProcessBottomView view, JoinPoint joinPoint) {
        GradientDrawable drawable = new GradientDrawable();
        int colorAccent = Color.parseColor("#FF8999");
        drawable.setColor(colorAccent);
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(90.0F));
        return drawable;
    }

    /**
     * 构造圆角背景
     * @return 圆角背景
     */
    private GradientDrawable getDrawable(){
        GradientDrawable drawable = new GradientDrawable();
        int colorAccent = Color.parseColor("#3A9AFF");
        drawable.setColor(colorAccent);
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4.0F));
        return drawable;
    }

    /**
     * 构造部分正确选项点击后的背景
     * @return 构造点中部分正确选项后的背景
     */
    private GradientDrawable getPartRightItemActivateBg() {
        GradientDrawable drawable = new GradientDrawable();
        int colorAccent = Color.parseColor("#FF9D2C");
        drawable.setColor(colorAccent);
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(90.0F));
        return drawable;
    }

    /**
     * 获取部分正确 PopupWindow
     * @return 部分正确 PopupWindow
     */
    private PartRightPopupWindow getPartRightPopupWindow() throws Throwable {
        // Built once and then reused, so the item-select listener is attached a single time.
        if (partRightPopupWindow == null){
            partRightPopupWindow = new PartRightPopupWindow(getContext());
            partRightPopupWindow.setOnItemSelectListener(new SimpleMarkStyleSolutionProcessBottomView$6(this));
        }
        return partRightPopupWindow;
    }

    /** 是否为 部分正确 */
    private boolean isPartRight(int score) {
        // Strictly between 0 and questionScore: with 10 the range is 1 to 9, and 0 or 10 fall to
        // the other checks.
        return score > 0 && score < questionScore;
    }

    private void showPartRightPopup(View anchorView) throws Throwable {
        PopupWindow partRightPopup = getPartRightPopupWindow();
        // location receives the anchor's position on screen, and selfLocation receives this bar's
        // position.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int[] selfLocation = new int[2];
        this.getLocationOnScreen(selfLocation);
        int popupWidth = partRightPopup.getWidth();
        int popupHeight = partRightPopup.getHeight();
        // Centers the popup over the anchor and puts its bottom edge at the bar's top. For
        // example, with the anchor at x 100 and width 80, a popup of 200 by 120 and the bar top at
        // 1800, showX = 100 + 40 - 100 = 40 and showY = 1800 - 120 = 1680.
        int showX = location[0] + anchorView.getWidth() / 2 - (popupWidth / 2);
        int showY = selfLocation[1] - popupHeight;
        partRightPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, showX, showY);
    }

    /** 供点击监听弹出部分正确选项 */
    static void callShowPartRightPopup(SimpleMarkStyleSolutionProcessBottomView view, View anchorView) throws Throwable {
        // Static bridge so the part-right click listener can reach the private showPartRightPopup.
        view.showPartRightPopup(anchorView);
    }

    /**
     * 重置部分正确样式
     */
    private void resetPartRightItem() {
        // Counterpart of resetAllRightItem for the part-right item.
        partRightText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.part_right_bg));
        partRightText.setText("");
        partRightImage.setVisibility(View.VISIBLE);
    }

    private void setAllItemVisibility(int visibility) {
        allRightItem.setVisibility(visibility);
        partRightItem.setVisibility(visibility);
        allWrongItem.setVisibility(visibility);
    }

    /**
     * 是否为全对
     * @param score 分数
     * @return 是否为全对
     */
    private boolean isAllRight(int score) {
        // Exact match only; while questionScore is still 0, a score of 0 counts as full marks.
        return score == questionScore;
    }

    /**
     * Enables or disables all three choice items together; sszReset calls it with true.
     */
    private void setOperaEnable(boolean enable) {
        allRightItem.setEnabled(enable);
        partRightItem.setEnabled(enable);
        allWrongItem.setEnabled(enable);
    }

    private void setPartRightState() {
        // The label shows markedScore, so that must be set before this runs; the other two items
        // are reset so that only one choice looks selected.
        partRightText.setBackgroundDrawable(getPartRightItemActivateBg());
        partRightText.setText(markedScore + "分");
        partRightImage.setVisibility(View.INVISIBLE);
        resetAllRightItem();
        unMarkAllWrongItemStyle();
    }

    /**
     * Called by the mark plane listener with the picked score, and by the part-right popup
     * listener with a computed share or nothing for index 4.
     */
    final void partRightButtonClick(int score) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(partRightButtonClickPoint, this, this, Conversions.intObject(score));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(score), joinPoint};
        aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure13(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final void selectPartRight(SimpleMarkStyleSolutionProcessBottomView view, int score, JoinPoint joinPoint) {
        view.markedScore = score;
        // The mark plane popup is dismissed on every call, even for a repeated score or a call
        // that came from the other popup.
        view.markPlanePopupWindow.dismiss();

        // Same repeat check as the other select handlers, but here the listener also receives the
        // score.
        if (view.lastScore != view.markedScore) {
            if (view.itemClickListener != null) {
                view.itemClickListener.onPartRightButtonClick(score);
            }
            view.setPartRightState();
            view.lastScore = view.markedScore;
        }
    }

    /**
     * 选中了全错悬浮元素的样式
     */
    private void markedAllWrongItemStyle() throws Throwable {
        // Routed through the aspect to applyAllWrongStyle.
        JoinPoint joinPoint = Factory.makeJP(markedAllWrongItemStylePoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure9(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final void applyAllWrongStyle(SimpleMarkStyleSolutionProcessBottomView view, JoinPoint joinPoint) throws Throwable {
        // The label shows markedScore, which is 0 when this is reached from the all-wrong button;
        // the other two items are then reset.
        view.allWrongText.setBackgroundDrawable(view.getAllWrongItemActivateBg());
        view.allWrongText.setText(view.markedScore + "分");
        view.allWrongImage.setVisibility(View.INVISIBLE);
        view.resetAllRightItem();
        view.resetPartRightItem();
    }

    /**
     * 选中了满分元素的样式
     */
    private void markedAllRightItemStyle() {
        // Shows a fixed label instead of the score, hides the icon and resets the other two items.
        allRightText.setBackgroundDrawable(getAllRightItemActivateBg());
        allRightText.setText("满分");
        allRightImage.setVisibility(View.INVISIBLE);
        resetPartRightItem();
        unMarkAllWrongItemStyle();
    }

    /**
     * 未选中全错悬浮元素的样式
     */
    private void unMarkAllWrongItemStyle() {
        // Wrapped because callers such as resetAllItems declare no throws; a checked throwable is
        // rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(unMarkAllWrongItemStylePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure7(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Default look of the all-wrong item; the other two marked styles also call this.
     */
    static final void clearAllWrongStyle(SimpleMarkStyleSolutionProcessBottomView view, JoinPoint joinPoint) {
        view.allWrongText.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.all_wrong_bg));
        view.allWrongText.setText("");
        view.allWrongImage.setVisibility(View.VISIBLE);
    }

    /** 是否为全错 */
    private boolean isAllWrong(int score) throws Throwable {
        // The result comes back from the aspect as an Object and is unboxed to a boolean.
        JoinPoint joinPoint = Factory.makeJP(isAllWrongPoint, this, this, Conversions.intObject(score));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(score), joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new SimpleMarkStyleSolutionProcessBottomView$AjcClosure3(args)
                .linkClosureAndJoinPoint(69648)));
    }

    static final boolean checkAllWrong(SimpleMarkStyleSolutionProcessBottomView view, int score, JoinPoint joinPoint){

        // Only 0 counts as all wrong; the view is not consulted.
        return score == 0;
    }

    /** 不声明地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable leave a method that does not declare it, because T becomes
        // RuntimeException at the call site.
        throw (T) thrown;
    }

    /**
     * Callbacks from the bar: the three marking callbacks fire only when the chosen score differs
     * from lastScore, onNextClick fires on every tap of the finish label, and this class does not
     * call onToast.
     */
    public interface OnBottomItemClickListener {
        void onAllRightButtonClick();

        void onAllWrongButtonClick();

        void onPartRightButtonClick(int score);

        void onNextClick();

        void onToast(String text);
    }
    /**
     * Returns the bar to a fresh state: items enabled, no score, repeat check cleared and default
     * styles.
     */
    @Override
    public void sszReset(){
        setOperaEnable(true);
        markedScore = null;
        lastScore = -1;
        goUnMarkState();
    }
}
