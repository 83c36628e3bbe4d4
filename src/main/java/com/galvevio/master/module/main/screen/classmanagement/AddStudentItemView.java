/*
 * Builds an add-student row on top of StudentInfoFormView2 with four parts: a one-pixel grey rule,
 * a white clickable frame holding a centred icon and label, an empty slot for a caller-supplied
 * button, and a note whose trailing words are coloured. The constructor runs four private steps in
 * a fixed order, because the last three use views that the first creates. Clicks on the frame and
 * the note go to PanelClickListener and ActionClickListener, each given this view. setHolder
 * stores a ClassManageListener in a package-visible field, which stays null until it is set.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class AddStudentItemView extends StudentInfoFormView2 {
    private FrameLayout contentFrame;
    private LinearLayout iconRow;
    private ImageView iconView;
    private TextView labelView;
    ClassManageListener holder;
    private TextView noteView;
    private FrameLayout customContainer;

    public AddStudentItemView(Context context) {
        super(context);
        // configureInputs must run first, because fillHints, attachListeners and createDivider all
        // dereference fields it assigns and would throw NullPointerException otherwise.
        configureInputs();
        fillHints();
        attachListeners();
        createDivider();
    }

    /**
     * Creates the divider: a full-width view one raw pixel tall, not converted from dp, so it
     * stays one pixel high at any screen density.
     */
    private View setupInputs() {
        int hairLineSize = 1;
        View hairLine = new View(getContext());
        LinearLayout.LayoutParams hairLineLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                hairLineSize
        );
        hairLine.setLayoutParams(hairLineLayoutParams);
        hairLine.setBackgroundColor(Color.parseColor("#E6E6E6"));
        return hairLine;
    }

    private void configureInputs() {
        contentFrame = new FrameLayout(getContext());
        contentFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        iconRow = new LinearLayout(getContext());

        FrameLayout.LayoutParams iconRowLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The icon row is centred horizontally in contentFrame with 20dp above and below; because
        // the frame wraps its content, these margins set the frame's height.
        iconRowLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        iconRowLayoutParams.topMargin = DisplayUtils.dp2px(getContext(), 20);
        iconRowLayoutParams.bottomMargin = DisplayUtils.dp2px(getContext(), 20);
        iconRow.setLayoutParams(iconRowLayoutParams);

        iconView = new ImageView(getContext());
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        iconLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(iconLayoutParams);

        labelView = new TextView(getContext());
        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        labelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        labelLayoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 8);
        labelView.setLayoutParams(labelLayoutParams);
        labelView.setIncludeFontPadding(false);
        // sp2px already returns pixels, so the size is given as COMPLEX_UNIT_PX to avoid scaling
        // it again.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 16));

        customContainer = new FrameLayout(getContext());
        customContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        noteView = new TextView(getContext());

        LinearLayout.LayoutParams noteLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        noteLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(24);
        // The chained assignment gives the note equal 43dp margins on both sides.
        noteLayoutParams.leftMargin = noteLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(43);
        noteLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(36);
        noteView.setLayoutParams(noteLayoutParams);
        noteView.setGravity(Gravity.CENTER_HORIZONTAL);
        noteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        // With no extra spacing and a 1.2 multiplier, each line is 20% taller than the font's
        // default.
        noteView.setLineSpacing(0, 1.2f);

        iconRow.addView(iconView);
        iconRow.addView(labelView);
        contentFrame.addView(iconRow);

        // The add order sets the layout order: the rule, the icon frame, the custom button slot,
        // then the note.
        addView(setupInputs());
        addView(contentFrame);
        addView(customContainer);
        addView(noteView);
    }

    private void fillHints() {
        contentFrame.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        iconView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_add_student));
        labelView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    private void attachListeners() {
        // Sets the label text and builds the styled note; no listeners are attached in this
        // method.
        labelView.setText("继续添加学生");

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The coloured span is counted back from the end: length-8 to length covers the last 8
        // characters, six of text plus the two '>' signs, so changing the end of this string means
        // recounting that offset.
        spannableString.append("备注：通过班级码或扫描答题卡可以快速批量导入学生名单，点击查看详情>>");
        // highlight the trailing "details" link text
        spannableString.setSpan(
                new ForegroundColorSpan(ResourceHelper.getInstance().getColor2(R.color.colorPrimary)),
                spannableString.length() - 8,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        noteView.setText(spannableString);
    }

    private void createDivider() {
        // Each listener gets a reference to this view, not to the holder; holder is still null at
        // this point, since setHolder can only run after construction.
        contentFrame.setOnClickListener(new PanelClickListener(this));
        noteView.setOnClickListener(new ActionClickListener(this));
    }

    public void addCustomView(PrimaryButton button) {
        // Each call adds another child, and a FrameLayout stacks its children over one another
        // instead of laying them out in a row.
        customContainer.addView(button);
    }

    public void setHolder(ClassManageListener holder) {
        this.holder = holder;
    }
}
