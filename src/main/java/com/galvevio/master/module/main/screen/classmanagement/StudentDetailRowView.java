/*
 * A single horizontal row of a student table, 67.5 dp high. It holds a weighted name column with
 * the display name above the student number, then two equal-weight count columns and a fixed 70 dp
 * mastery column. The constructor adds each view as it creates it, so creation order is display
 * order from left to right. The name column's container is built through the SafeAspectJ around
 * advice, whose closure calls the static createNameContainer. setStudent then fills every column
 * from a TeacherStudents bean, showing "--" for missing or non-positive values and colouring
 * mastery by band.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailRowView extends LinearLayout
{
    /**
     * Static description of the createNameContainer execution join point, set once in the static
     * block before any row is built.
     */
    private static JoinPoint.StaticPart                            createNameContainerStaticPart = null;
    private TextView                                               nameView;
    private TextView                                               studentNoView;
    private LinearLayout                                           nameContainer;
    private TextView                                               questionCountView;
    private TextView                                               selfQuestionCountView;
    private TextView                                               masteryView;
    private GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudent;

    static
    {
        initStaticParts();
    }

    public StudentDetailRowView(Context context) {
        super(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(67.5f));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(layoutParams);
        // This must run first, because createNameView and createStudentNoView add into
        // nameContainer and would throw a NullPointerException on null. It also adds the name
        // column to the row before anything else, which makes it the leftmost column.
        nameContainer = createNameContainer();
        nameView = createNameView();
        studentNoView = createStudentNoView();
        // Both count columns get weight 1, as does the name column. The three therefore split
        // equally whatever width the fixed 70 dp mastery column leaves.
        questionCountView = createCountView();
        selfQuestionCountView = createCountView();
        masteryView = createMasteryView();
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("StudentDetailRowView.java", StudentDetailRowView.class);
        createNameContainerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createNameContainer",
                "com.galvevio.master.module.main.screen.classmanagement.StudentDetailRowView", "", "", "",
                "android.widget.LinearLayout"), 46);
    }

    private TextView createCountView()
    {
        // Zero width with weight 1 lets the LinearLayout hand out leftover width instead of
        // measuring the text.
        LayoutParams linearLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.weight = 1;
        linearLayoutParams.gravity = Gravity.CENTER;
        TextView textView = new TextView(getContext());
        // The single-argument setTextSize treats the value as sp.
        textView.setTextSize(16);
        textView.setTextColor(0xFF878787);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(linearLayoutParams);
        addView(textView);
        return textView;
    }

    private TextView createMasteryView()
    {
        // A fixed 70 dp with weight 0, so the mastery column keeps its width whatever the other
        // columns hold.
        LayoutParams linearLayoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(70f),
                LayoutParams.WRAP_CONTENT);
        linearLayoutParams.weight = 0;
        linearLayoutParams.gravity = Gravity.CENTER;
        TextView textView = new TextView(getContext());
        // No text colour is set here; setStudent sets it on every call, using colorForMastery.
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(linearLayoutParams);
        addView(textView);
        return textView;
    }

    private TextView createNameView()
    {
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.LEFT;
        TextView textView = new TextView(getContext());
        textView.setTextSize(15);
        textView.setTextColor(0xFF444444);
        textView.setGravity(Gravity.LEFT);
        textView.setLayoutParams(linearLayoutParams);
        // Single line with an end ellipsis, so a long name is cut short instead of wrapping inside
        // the fixed-height row.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        // Added to nameContainer rather than to the row, so it stacks above the student number
        // that createStudentNoView adds later.
        nameContainer.addView(textView);
        return textView;
    }

    // Builds the name container through the SafeAspectJ around advice
    private LinearLayout createNameContainer() {
        try {
            // Join point for an execution with no arguments, with this as both the this object and
            // the target object.
            JoinPoint joinPoint = Factory.makeJP(createNameContainerStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice result is cast to LinearLayout, because the closure returns the container
            // built by the static createNameContainer.
            return (LinearLayout) aspect.aroundJoinPoint(
                    new StudentDetailRowCreateNameContainerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or unchecked, leave this method without a throws
            // clause, so the constructor needs none either.
            throw rethrow(thrown);
        }
    }

    private TextView createStudentNoView()
    {
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.LEFT;
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setTextColor(0xFFAAAAAA);
        textView.setGravity(Gravity.LEFT);
        textView.setLayoutParams(linearLayoutParams);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        nameContainer.addView(textView);
        return textView;
    }

    /**
     * Static body of createNameContainer. It wraps a vertical LinearLayout in a FrameLayout: the
     * FrameLayout takes the weighted share of the row's width, while the inner layout wraps its
     * content on the left.
     */
    static final LinearLayout createNameContainer(StudentDetailRowView rowView, JoinPoint joinPoint)
    {
        LayoutParams linearLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.weight = 1;
        linearLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        FrameLayout frameLayout = new FrameLayout(rowView.getContext());
        frameLayout.setLayoutParams(linearLayoutParams);
        // Adding the wrapper to the row here is a side effect the constructor's call order depends
        // on for column placement.
        rowView.addView(frameLayout);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.LEFT;
        LinearLayout linearLayout = new LinearLayout(rowView.getContext());
        linearLayout.setLayoutParams(layoutParams1);
        linearLayout.setOrientation(VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        frameLayout.addView(linearLayout);
        // Returns the inner layout, not the FrameLayout, so the name and number views go into the
        // vertical stack.
        return linearLayout;
    }

    /**
     * teacherStudent must be non-null, because it is dereferenced at once. For example, a
     * questionCount of 0 shows "--" while 12 shows "12"; selfQuestionCount follows the same rule.
     */
    public void setStudent(GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudent)
    {
        this.teacherStudent = teacherStudent;
        float mastery = teacherStudent.getStudent()
                .getMastery();
        String masteryText;
        String titleText;
        int masteryColor;
        int questionCount = teacherStudent.getStudent()
                .getQuestionCount();
        if (questionCount > 0)
        {
            questionCountView.setText(String.valueOf(teacherStudent.getStudent()
                    .getQuestionCount()));
        } else
        {
            questionCountView.setText("--");
        }
        int selfQuestionCount = teacherStudent.getStudent()
                .getSelfQuestionCount();
        if (selfQuestionCount > 0)
        {
            selfQuestionCountView.setText(String.valueOf(teacherStudent.getStudent()
                    .getSelfQuestionCount()));
        } else
        {
            selfQuestionCountView.setText("--");
        }
        // Only a positive mastery is formatted, through rank_percent_label with the float as its
        // argument; zero or a negative value shows "--".
        if (mastery > 0)
        {
            masteryText = ResourcesManager.instance()
                    .getString(R.string.rank_percent_label, mastery);
        } else
        {
            masteryText = "--";
        }
        masteryView.setText(masteryText);
        // The colour comes from the same mastery value, so "--" always pairs with the gray
        // fallback colour.
        masteryColor = colorForMastery(mastery);
        masteryView.setTextColor(masteryColor);

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows "--".
        if (!TextUtils.isEmpty(teacherStudent.getStudent()
                .getDisplayName()))
        {
            titleText = teacherStudent.getStudent()
                    .getDisplayName();
        } else
        {
            titleText = "--";
        }
        nameView.setText(titleText);
        studentNoView.setText(teacherStudent.getStudentNo());
        // An empty or null student number hides the view with GONE, so no blank line takes space
        // under the name.
        studentNoView.setVisibility(TextUtils.isEmpty(teacherStudent.getStudentNo()) ? GONE : VISIBLE);
    }

    /**
     * Bands are checked from the highest down, and each lower bound is inclusive. 85 gives the
     * good colour; 84.9 and 75 give the well colour; 60 gives normal; any positive value below 60
     * gives weak. Zero or less gives the same gray that the count columns use.
     */
    private int colorForMastery(float mastery)
    {
        if (mastery >= 85f)
        {
            return ResourcesManager.instance()
                    .getColor(R.color.text_color_mastery_good);
        } else if (mastery >= 75)
        {
            return ResourcesManager.instance()
                    .getColor(R.color.text_color_mastery_well);
        } else if (mastery >= 60)
        {
            return ResourcesManager.instance()
                    .getColor(R.color.text_color_mastery_normal);
        } else if (mastery > 0)
        {
            return ResourcesManager.instance()
                    .getColor(R.color.text_color_mastery_weak);
        } else
        {
            return 0xFF878787;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type is never produced; it only lets callers write throw
     * rethrow(...), so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
