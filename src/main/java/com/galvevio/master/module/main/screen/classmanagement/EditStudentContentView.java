/*
 * Builds a vertical form for one student, with rows for name, card number, class and a read-only
 * phone number followed by a delete button, and forwards clicks on them to an EditStudentListener.
 * initComponent, setContent, createButton and onClick each pack their receiver, arguments and a
 * JoinPoint into an Object[] and pass a matching closure to SafeAspectJ.aroundJoinPoint. That
 * closure calls the static body: buildLayout, applyContent, createDeleteButton or handleClick. The
 * static initializer must fill the StaticPart fields before any instance is built, because makeJP
 * reads them. The constructor builds the layout, and setContent, setGroupName and reset depend on
 * the row fields it assigns.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.common.component.CustomItemView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registers itself as the click listener for every clickable child, so one onClick handles them
 * all and tells them apart by reference.
 */
public class EditStudentContentView extends LinearLayout implements View.OnClickListener {
    // Join points for the SafeAspectJ around advice woven into the methods below.
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart setContentPart = null;
    private static JoinPoint.StaticPart createButtonPart = null;
    private static JoinPoint.StaticPart onClickPart = null;

    /**
     * These row fields are assigned only in buildLayout; reset, setContent and setGroupName
     * dereference them without null checks.
     */
    private CustomItemView nameItem;
    private CustomItemView noItem;
    private CustomItemView phoneItem;
    private CustomItemView changeGroupItem;
    private TextView deleteButton;

    /**
     * Stays null until setListener is called, and handleClick ignores clicks while it is null.
     */
    private EditStudentListener listener;

    static {
        // Runs once when the class loads, before any constructor, so initComponent always finds
        // initComponentPart set.
        initStaticParts();
    }

    public EditStudentContentView(Context context) throws Throwable {
        super(context);
        // Builds the layout during construction; anything the advice throws comes out of the
        // constructor as a Throwable.
        initComponent();
    }

    private static void initStaticParts() {
        // Each StaticPart records one wrapped method's name, owner, parameter types, parameter
        // names and return type, so they must stay in step with the method signatures below.
        Factory factory = new Factory("EditStudentContentView.java", EditStudentContentView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentContentView", "", "", "", "void"), 34);
        setContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentContentView",
                "java.lang.String:java.lang.String:java.lang.String", "phone:studentName:studentNo", "", "void"), 81);
        createButtonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createButton",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentContentView", "", "", "",
                "android.widget.TextView"), 107);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentContentView", "android.view.View", "v",
                "", "void"), 120);
    }

    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // The array order {this, point} is the one AjcClosure1 casts by index, so reordering it
        // breaks the closure.
        aspect.aroundJoinPoint(new EditStudentContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * From noItem onward, noItem, changeGroupItem and phoneItem share a single LayoutParams
     * instance: 56dp tall, MATCH_PARENT wide and with no margin. Only the name row gets its own
     * params with a 10dp top margin, and editing the shared lp later would change all three rows.
     */
    static final void buildLayout(EditStudentContentView view, JoinPoint point) throws Throwable {
        ResourcesManager resInstance = ResourcesManager.instance();

        view.setBackgroundColor(resInstance.getColor(R.color.theme_bg_color));
        view.setOrientation(VERTICAL);

        view.nameItem = new CustomItemView(view.getContext());
        view.nameItem.getLeftText().setText("姓名");
        view.nameItem.getLeftTips().setVisibility(GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resInstance.dipToPx(56));
        lp.topMargin = resInstance.dipToPx(10);
        view.nameItem.setLayoutParams(lp);

        view.noItem = new CustomItemView(view.getContext());
        view.noItem.getLeftText().setText("答题卡号");
        view.noItem.getLeftTips().setVisibility(GONE);
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resInstance.dipToPx(56));
        view.noItem.setLayoutParams(lp);

        view.changeGroupItem = new CustomItemView(view.getContext());
        view.changeGroupItem.getLeftText().setText("更换班级");
        view.changeGroupItem.getLeftTips().setVisibility(GONE);
        // The class row and the phone row hide their right arrow.
        view.changeGroupItem.getRightArrow().setVisibility(GONE);
        view.changeGroupItem.setLayoutParams(lp);

        view.phoneItem = new CustomItemView(view.getContext());
        view.phoneItem.getLeftText().setText("手机(不可编辑)");
        view.phoneItem.getLeftTips().setVisibility(GONE);
        view.phoneItem.getRightArrow().setVisibility(GONE);
        view.phoneItem.setLayoutParams(lp);

        // Goes through the advice, which may return the styled TextView; the label is set here
        // because createDeleteButton leaves the button without text.
        view.deleteButton = view.createButton();
        view.deleteButton.setText("移除学生");

        // The name row, the card row, the class row and the delete button get this view as their
        // click listener here.
        view.nameItem.setOnClickListener(view);
        view.noItem.setOnClickListener(view);
        view.changeGroupItem.setOnClickListener(view);

        view.deleteButton.setOnClickListener(view);

        // Children are added in display order, with a divider after each of the first three rows
        // and none between the phone row and the delete button, whose own top margin separates
        // them.
        view.addView(view.nameItem);
        view.addView(view.createDivider());
        view.addView(view.noItem);
        view.addView(view.createDivider());
        view.addView(view.changeGroupItem);
        view.addView(view.createDivider());
        view.addView(view.phoneItem);
        view.addView(view.deleteButton);
    }

    private View createDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#E9E9E9"));
        // The height of 1 is raw pixels, not dp; the 15dp left margin indents the line from the
        // row edges.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lp.setMargins(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
        divider.setLayoutParams(lp);
        return divider;
    }

    private TextView createButton() throws Throwable {
        JoinPoint point = Factory.makeJP(createButtonPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // The cast assumes the advice passes through the closure's return value.
        return (TextView) aspect.aroundJoinPoint(new EditStudentContentView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final TextView createDeleteButton(EditStudentContentView view, JoinPoint point) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56));
        lp.topMargin = ResourcesManager.instance().dipToPx(12);
        TextView button = new TextView(view.getContext());
        button.setLayoutParams(lp);
        button.setTextColor(Color.parseColor("#FF5454"));
        button.setGravity(Gravity.CENTER);
        // Converts 16sp to pixels first and then passes COMPLEX_UNIT_PX, so the size is not scaled
        // a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 16));
        button.setBackgroundResource(R.drawable.item_ripple);
        return button;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Unlike the other join points, this one carries the clicked View as its argument.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new EditStudentContentView$AjcClosure7(args).linkClosureAndJoinPoint(69648));
            // Analytics tracking runs only after the advice returns; if the advice throws,
            // tracking is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // onClick cannot declare Throwable, so rethrow passes the same object on without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Matches the clicked View by reference against the stored fields; any other View, including
     * the phone row, falls through without a callback.
     */
    static final void handleClick(EditStudentContentView view, View v, JoinPoint point) {
        EditStudentListener listener = view.listener;
        if (listener == null) {
            return;
        }
        if (v == view.nameItem) {
            listener.onNameItemClick();
        } else if (v == view.noItem) {
            listener.onNoItemClick();
        } else if (v == view.deleteButton) {
            listener.onDeleteButtonClick();
        } else if (v == view.changeGroupItem) {
            listener.onChangeGroupItemClick();
        }
    }

    /**
     * Clears only the right-hand texts, including the class name set by setGroupName; the listener
     * is kept.
     */
    public void reset() {
        nameItem.getRightText().setText("");
        noItem.getRightText().setText("");
        phoneItem.getRightText().setText("");

        changeGroupItem.getRightText().setText("");
    }

    public void setContent(String phone, String name, String noContent) throws Throwable {
        JoinPoint point = Factory.makeJP(setContentPart, this, this, new Object[]{phone, name, noContent});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, phone, name, noContent, point};
        // The args array keeps setContent's parameter order (phone, name, noContent), which is the
        // order AjcClosure3 reads it by index.
        aspect.aroundJoinPoint(new EditStudentContentView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Although the parameters arrive phone first, each value goes to its own row: name to
     * nameItem, noContent to noItem and phone to phoneItem.
     */
    static final void applyContent(EditStudentContentView view, String phone, String name, String noContent, JoinPoint point) {
        view.nameItem.getRightText().setText(name);
        view.noItem.getRightText().setText(noContent);
        view.phoneItem.getRightText().setText(phone);
    }

    /**
     * The class name is set on its own, separately from setContent, so setContent leaves it
     * unchanged.
     */
    public void setGroupName(String classNameStr) {
        changeGroupItem.getRightText().setText(classNameStr);
    }

    public void setListener(EditStudentListener listener) {
        this.listener = listener;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the catch block can throw a
        // checked Throwable without declaring it. The RuntimeException return type lets the caller
        // write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Has one callback for each clickable element; the phone row has none because it has no
     * listener.
     */
    public interface EditStudentListener {

        void onNoItemClick();

        void onNameItemClick();

        void onChangeGroupItemClick();

        void onDeleteButtonClick();
    }


}
