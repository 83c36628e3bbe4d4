/*
 * Builds a four-column sort header for a student list and reports header clicks to one registered
 * listener. The constructor fills orderItems in a fixed order and hands it to OrderLayout through
 * setOrderItems. Each item carries a layout, a title, a three-argument comparator over
 * StudentItemData and a click listener. The two count items are produced through SafeAspectJ
 * around advice, using join-point descriptions prepared once in the static initializer; the name
 * and mastery items are built directly. Every click listener ends by calling the matching method
 * on listener2, if one is set.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;
import com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter.StudentItemData;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuspendStudentOrderView extends OrderLayout {
    /**
     * The static initializer fills both static parts before any instance exists. Each create
     * method passes its own part to Factory.makeJP, so a part must stay in step with the method it
     * describes.
     */
    private static JoinPoint.StaticPart selfQuestionCountStaticPart = null;
    private static JoinPoint.StaticPart questionCountStaticPart = null;

    static {
        initJoinPoints();
    }

    public SuspendStudentOrderView(Context context) throws Throwable {
        this(context, null);
    }

    public SuspendStudentOrderView(Context context, @Nullable AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initOrderItems();
    }

    /**
     * Records each advised builder method's name, declaring type and return type in a StaticPart,
     * once per class load.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SuspendStudentOrderView.java", SuspendStudentOrderView.class);
        selfQuestionCountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createSelfQuestionCountOrderItem",
                "com.galvevio.master.module.main.screen.main.group.SuspendStudentOrderView", "", "", "",
                "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OrderItem"), 45);
        questionCountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createQuestionCountOrderItem",
                "com.galvevio.master.module.main.screen.main.group.SuspendStudentOrderView", "", "", "",
                "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OrderItem"), 115);
    }

    private OrderItem buildNameOrderItem() {
        // Every item here uses zero width with weight 1, so the four columns share the parent's
        // width equally in a horizontal LinearLayout. The name column alone is aligned left; the
        // others are centered.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        OrderItem item = new OrderItem<>();
        item.bothDirections = true;
        item.title = "姓名";
        item.layoutParams = layoutParams;
        item.ascending = false;
        item.comparator = new Comparable<StudentItemData>() {
            @Override
            public int compare(StudentItemData o1, StudentItemData o2, boolean ascending) {
                // Null and empty names both compare as "", so they never throw and they sort
                // together. For "" against "Li", c is negative: ascending true returns it as is,
                // and false negates it.
                int c = (TextUtils.isEmpty(o1.name) ? "" : o1.name)
                        .compareTo(TextUtils.isEmpty(o2.name) ? "" : o2.name);
                return ascending ? c : -c;
            }
        };
        // The name column's click ends in listener2.onNoOrderClick.
        item.secondaryClickListener = new SuspendStudentOrderView$NoOrderClickListener(this);
        return item;
    }

    // The item is built through the SafeAspectJ around advice.
    private OrderItem createSelfQuestionCountOrderItem() throws Throwable {
        // The join point uses this view as both this and target. args holds the view at index 0
        // and the point at index 1, the order the closure's run reads them in. The advice's return
        // value is cast to OrderItem, so buildSelfQuestionOrderItem supplies the item only when
        // the advice proceeds to the closure.
        JoinPoint point = Factory.makeJP(selfQuestionCountStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return (OrderItem) aspect.aroundJoinPoint(new SuspendStudentOrderView$SelfQuestionOrderClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached from the closure's run with the view stored by createSelfQuestionCountOrderItem, so
     * the click listener is bound to that view.
     */
    static final OrderItem buildSelfQuestionOrderItem(SuspendStudentOrderView instance, JoinPoint point) {
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParam.weight = 1;
        layoutParam.gravity = Gravity.CENTER;

        OrderItem item = new OrderItem<>();
        item.bothDirections = true;
        item.title = "自主做题";
        item.layoutParams = layoutParam;
        item.comparator = new Comparable<StudentItemData>() {
            @Override
            public int compare(StudentItemData o1, StudentItemData o2, boolean ascending) {
                // c is -1, 0 or 1, and ascending returns its negation. With o1 at 3 and o2 at 5, c
                // is -1, so ascending true returns 1 and false returns -1.
                int c = (o1.selfQuestionCount < o2.selfQuestionCount ? -1 : (o1.selfQuestionCount == o2.selfQuestionCount ? 0 : 1));
                return ascending ? -c : c;
            }
        };
        item.secondaryClickListener = new SuspendStudentOrderView$SelfQuesOrderClickListener(instance);
        return item;
    }

    // The item is built through the SafeAspectJ around advice.
    private OrderItem createQuestionCountOrderItem() throws Throwable {
        // Same pattern as the self-practice item, but with the teacher-published closure. The
        // result becomes the second entry in orderItems.
        JoinPoint point = Factory.makeJP(questionCountStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return (OrderItem) aspect.aroundJoinPoint(new SuspendStudentOrderView$TeacherArrangeOrderClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    static final OrderItem buildTeacherArrangeOrderItem(SuspendStudentOrderView instance, JoinPoint point) {
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParam.weight = 1;
        layoutParam.gravity = Gravity.CENTER;

        OrderItem item = new OrderItem<>();
        item.bothDirections = true;
        item.title = "老师发布";
        item.layoutParams = layoutParam;
        item.comparator = new Comparable<StudentItemData>() {
            @Override
            public int compare(StudentItemData o1, StudentItemData o2, boolean ascending) {
                // The count is a string parsed on every comparison, so null or non-numeric text
                // throws NumberFormatException. For "12" against "7", c is 1 and ascending true
                // returns -1.
                int a = Integer.parseInt(o1.finishedQuestionCount);
                int b = Integer.parseInt(o2.finishedQuestionCount);
                int c = (a < b ? -1 : (a == b ? 0 : 1));
                return ascending ? -c : c;
            }
        };
        item.secondaryClickListener = new SuspendStudentOrderView$TeacherArrangeOrderClickListener(instance);
        return item;
    }

    private OrderItem buildMasteryOrderItem() {
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParam.weight = 1;
        layoutParam.gravity = Gravity.CENTER;

        OrderItem item = new OrderItem<>();
        item.bothDirections = true;
        item.title = "本学期掌握度";
        item.layoutParams = layoutParam;
        item.comparator = new Comparable<StudentItemData>() {
            @Override
            public int compare(StudentItemData o1, StudentItemData o2, boolean ascending) {
                // A null masteryText throws NullPointerException, and non-numeric text throws
                // NumberFormatException. NaN fails both tests, so c is 1 on either side. For "0.8"
                // against "0.65", c is 1 and ascending true returns -1.
                float a = Float.parseFloat(o1.masteryText);
                float b = Float.parseFloat(o2.masteryText);
                int c = (a < b ? -1 : (a == b ? 0 : 1));
                return ascending ? -c : c;
            }
        };
        item.secondaryClickListener = new SuspendStudentOrderView$MasteryOrderClickListener(this);
        return item;
    }

    /**
     * The field initializer runs right after super() returns, so the list exists before the
     * constructor calls initOrderItems. OrderLayout receives this same list.
     */
    private List<OrderItem> orderItems = new ArrayList<>();

    private void initOrderItems() throws Throwable {
        // Insertion order fixes the indices: 0 name, 1 teacher-published, 2 self-practice, 3
        // mastery. Reordering these calls would make rebuildMasteryOrderItem retitle a different
        // column.
        orderItems.add(buildNameOrderItem());
        orderItems.add(createQuestionCountOrderItem());
        orderItems.add(createSelfQuestionCountOrderItem());
        orderItems.add(buildMasteryOrderItem());
        setOrderItems(orderItems);
    }

    public void rebuildMasteryOrderItem(String mastery) {
        // setOrderItems runs again only when the text differs, so passing the current title does
        // nothing.
        if (!orderItems.get(3).title.toString().equals(mastery)) {
            orderItems.get(3).title = mastery;
            setOrderItems(orderItems);
        }
    }

    /**
     * The single receiver for all four header clicks. While it is null, the notify methods drop
     * every click. setOnOrderClickListener replaces any earlier listener.
     */
    OnOrderClickListener listener2;

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener2 = listener;
    }

    public interface OnOrderClickListener {
        void onSelfQuesOrderClick();
        void onTeacherArrangeOrderClick();
        void onMasteryOrderClick();
        void onNoOrderClick();
    }
}
