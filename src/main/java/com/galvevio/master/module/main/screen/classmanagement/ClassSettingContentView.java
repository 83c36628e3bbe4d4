/*
 * Builds a vertical settings list of six clickable item rows, separated by thin dividers and
 * followed by a text button, and routes each click to one method of a
 * ClassSettingContentViewListener. Construction, button creation and click handling each go
 * through a SafeAspectJ around advice. The instance method builds a JoinPoint from a static part
 * prepared in the static initializer, then packs its arguments into a numbered closure. That
 * closure calls the matching static Impl method, which does the work on the view passed to it. The
 * item setters fill in the right-hand text of rows, and setArchivedClassType hides or disables
 * rows. All of these depend on initComponentImpl, because it assigns every item field.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.common.component.CustomItemView;
import com.galvevio.common.component.SwitchView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassSettingContentView extends LinearLayout implements View.OnClickListener {

    /**
     * The static initializer fills these three static parts once through initStaticParts, and the
     * matching method reads one each time it builds a JoinPoint.
     */
    private static JoinPoint.StaticPart initComponentPart = null;

    private static JoinPoint.StaticPart createButtonPart = null;

    private static JoinPoint.StaticPart onClickPart = null;

    public interface ClassSettingContentViewListener {
        void onDeleteClassClick();

        void onShareClick();

        void onTransferClick();

        void onSwitchClick(boolean state);

        void onClassClick();

        void onGradeClick();

        void onGraduationClick();

        void onSemesterClick();
    }

    /**
     * Stays null until setListener is called, and while it is null onClickImpl drops every click.
     */
    private ClassSettingContentViewListener listener;

    private CustomItemView gradeItem;

    private CustomItemView classNameItem;

    private CustomItemView shensuanCodeItem;

    private CustomItemView transferItem;

    private CustomItemView semesterItem;

    private CustomItemView allowJoinItem;

    private TextView deleteClassButton;

    static {
        // Must run before any constructor, because initComponent reads initComponentPart.
        initStaticParts();
    }

    /**
     * Throws whatever initComponent throws, including anything raised inside the advice.
     */
    public ClassSettingContentView(Context context) throws Throwable {
        super(context);
        initComponent();
    }

    /**
     * Each signature gives its modifiers as a string of java.lang.reflect.Modifier values (2 for
     * private, 1 for public). It then gives the declaring type, parameter types, parameter names,
     * exception types and return type. Only onClick has a parameter.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ClassSettingContentView.java", ClassSettingContentView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingContentView", "", "", "", "void"), 43);
        createButtonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createButton",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingContentView", "", "", "",
                "android.widget.TextView"), 169);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingContentView", "android.view.View",
                "v", "", "void"), 182);
    }

    // Runs initComponentImpl through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new ClassSettingContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Because this method is static, it sets fields through view rather than this. It must finish
     * before any setter or onClickImpl uses the item fields.
     */
    static final void initComponentImpl(ClassSettingContentView view, JoinPoint point) throws Throwable {
        view.setOrientation(LinearLayout.VERTICAL);

        view.gradeItem = new CustomItemView(view.getContext());
        view.gradeItem.getLeftText().setText("年级");
        view.gradeItem.getLeftTips().setVisibility(View.GONE);
        view.gradeItem.getRightArrow().setVisibility(View.GONE);

        // This first LayoutParams carries a 10 dp top margin and is used only by gradeItem.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
        view.gradeItem.setLayoutParams(layoutParams);

        view.classNameItem = new CustomItemView(view.getContext());
        view.classNameItem.getLeftText().setText("班名");
        view.classNameItem.getLeftTips().setVisibility(View.GONE);
        view.classNameItem.getRightArrow().setVisibility(View.GONE);
        // From here on, one 56 dp LayoutParams instance with no margin is shared by classNameItem
        // and the four items created after it, so changing it later changes all five.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
        view.classNameItem.setLayoutParams(layoutParams);

        view.shensuanCodeItem = new CustomItemView(view.getContext());
        view.shensuanCodeItem.getLeftText().setText("邀请学生加入");
        view.shensuanCodeItem.getLeftTips().setVisibility(View.GONE);
        view.shensuanCodeItem.setLayoutParams(layoutParams);

        view.semesterItem = new CustomItemView(view.getContext());
        view.semesterItem.setLayoutParams(layoutParams);
        view.semesterItem.getLeftText().setText("当前学期");

        view.transferItem = new CustomItemView(view.getContext());
        view.transferItem.setLayoutParams(layoutParams);
        view.transferItem.getLeftText().setText("转移班级");

        view.allowJoinItem = new CustomItemView(view.getContext());
        view.allowJoinItem.setLayoutParams(layoutParams);
        view.allowJoinItem.getLeftText().setText("允许新学生加入");

        // createButton also goes through the advice, and the button's label is set here rather
        // than inside createButtonImpl.
        view.deleteClassButton = view.createButton();
        view.deleteClassButton.setText("退出班级");

        // The view itself is the one click listener for all seven clickable children, and
        // onClickImpl tells them apart by reference.
        view.gradeItem.setOnClickListener(view);
        view.classNameItem.setOnClickListener(view);
        view.shensuanCodeItem.setOnClickListener(view);
        view.transferItem.setOnClickListener(view);
        view.allowJoinItem.setOnClickListener(view);
        view.deleteClassButton.setOnClickListener(view);
        view.semesterItem.setOnClickListener(view);

        // The order of adds sets the order on screen: grade, class name, semester, invite,
        // transfer, allow-join, then the button. A divider sits between each pair of items, and
        // none sits before the button.
        view.addView(view.gradeItem);
        view.addView(view.createDivider());
        view.addView(view.classNameItem);
        view.addView(view.createDivider());

        view.addView(view.semesterItem);
        view.addView(view.createDivider());

        view.addView(view.shensuanCodeItem);
        view.addView(view.createDivider());
        view.addView(view.transferItem);
        view.addView(view.createDivider());
        view.addView(view.allowJoinItem);

        view.addView(view.deleteClassButton);
    }

    /**
     * Each call makes a new full-width line that is 1 raw pixel high (not dp) and indented 15 dp
     * from the left; a fresh View is needed each time because a view can have only one parent.
     */
    private View createDivider() {
        View v = new View(getContext());
        v.setBackgroundColor(Color.parseColor("#E9E9E9"));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
        v.setLayoutParams(layoutParams);
        return v;
    }

    // Runs onClickImpl through the SafeAspectJ around advice, then reports the click to the analytics SDK.
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // onClick cannot declare checked exceptions, so rethrow passes anything the advice or the
        // analytics call throws on unchanged.
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClassSettingContentView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
            // This only runs after the advice returns normally, so a click whose handling throws
            // is not reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Matches v by identity against the item fields and ignores a View that matches none. For
     * allowJoinItem, no listener method is called and a short Toast is shown instead. Because the
     * null check comes first, that Toast appears only while a listener is set.
     */
    static final void onClickImpl(ClassSettingContentView view, View v, JoinPoint point) {
        ClassSettingContentViewListener listener = view.listener;
        if (listener == null) {
            return;
        }

        if (v == view.gradeItem) {
            listener.onGradeClick();
        } else if (v == view.classNameItem) {
            listener.onClassClick();
        } else if (v == view.shensuanCodeItem) {
            listener.onShareClick();
        } else if (v == view.transferItem) {
            listener.onTransferClick();
        } else if (v == view.allowJoinItem) {
            Toast.makeText(view.getContext(), "请到PC老师端修改", Toast.LENGTH_SHORT).show();
        } else if (v == view.deleteClassButton) {
            listener.onDeleteClassClick();
        } else if (v == view.semesterItem) {
            listener.onSemesterClick();
        }
    }

    /**
     * When true, the semester, invite, transfer and allow-join rows become GONE so they take no
     * space, and the grade and class-name rows stop accepting clicks; false restores all of them.
     * Neither branch touches the button or the dividers.
     */
    public void setArchivedClassType(boolean isArchivedClass) {
        if (isArchivedClass) {
            semesterItem.setVisibility(View.GONE);
            shensuanCodeItem.setVisibility(View.GONE);
            transferItem.setVisibility(View.GONE);
            allowJoinItem.setVisibility(View.GONE);
            gradeItem.setClickable(false);
            classNameItem.setClickable(false);
        } else {
            semesterItem.setVisibility(View.VISIBLE);
            shensuanCodeItem.setVisibility(View.VISIBLE);
            transferItem.setVisibility(View.VISIBLE);
            allowJoinItem.setVisibility(View.VISIBLE);
            gradeItem.setClickable(true);
            classNameItem.setClickable(true);
        }

    }

    /**
     * setClassName, setGradeName, setSemester and setShensuanCode each only replace the right-hand
     * text of one row.
     */
    public void setClassName(String name) {
        classNameItem.getRightText().setText(name);
    }

    public void setGradeName(String name) {
        gradeItem.getRightText().setText(name);
    }

    /**
     * Replaces any earlier listener, and passing null turns click forwarding off again.
     */
    public void setListener(ClassSettingContentViewListener listener) {
        this.listener = listener;
    }

    public void setLockClassSwitch(boolean isOpen) {
    }

    // Runs createButtonImpl through the SafeAspectJ around advice.
    private TextView createButton() throws Throwable {
        JoinPoint point = Factory.makeJP(createButtonPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return (TextView) aspect.aroundJoinPoint(new ClassSettingContentView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds a full-width button 56 dp high with a 12 dp top margin. Its text is centered and 16
     * sp in size, converted to pixels by ScreenUtil.sp2px and applied as a raw pixel size, on the
     * item_ripple background.
     */
    static final TextView createButtonImpl(ClassSettingContentView view, JoinPoint point) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(12);
        TextView button = new TextView(view.getContext());
        button.setLayoutParams(layoutParams);
        button.setTextColor(Color.parseColor("#FF5454"));
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 16));
        button.setBackgroundResource(R.drawable.item_ripple);
        return button;
    }

    public void setSemester(String semesterName) {
        semesterItem.getRightText().setText(semesterName);
    }

    public void setShensuanCode(String code) {
        shensuanCodeItem.getRightText().setText(code);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not,
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * An item row whose right container holds only a 51 by 31 dp SwitchView, colored from
     * colorPrimary and colorPrimaryDark; rightContainer is inherited from CustomItemView.
     */
    private class LockClassItemView extends CustomItemView {

        private SwitchView switchView;

        public LockClassItemView(Context context) {
            super(context);

            switchView = new SwitchView(context);
            switchView
                    .setLayoutParams(new RelativeLayout.LayoutParams(ResourcesManager.instance().dipToPx(51), ResourcesManager.instance().dipToPx(31)));
            switchView.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary),
                    ResourcesManager.instance().getColor(R.color.colorPrimaryDark));

            // Clears whatever CustomItemView placed in rightContainer, so the switch is its only
            // child.
            rightContainer.removeAllViews();
            rightContainer.addView(switchView);
        }

        public SwitchView getSwitchView() {
            return switchView;
        }
    }
}
