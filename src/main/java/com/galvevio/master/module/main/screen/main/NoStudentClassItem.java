/*
 * List row for a class that has no students, built on DividedClassItemView. Below the base row it
 * adds a block with a no-student icon, a description and a bold help link, centered with 32 dp
 * above and below. bindContent fills the base row's title with the class's full name and its
 * subtitle with the class code. setContainerClickListener lets the caller handle taps on the added
 * block.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

public class NoStudentClassItem extends DividedClassItemView {
    private FrameLayout container;
    private LinearLayout contentLayout;
    private ImageView logoView2;
    private LinearLayout textLayout;
    private TextView descriptionView;
    private TextView helpButton;

    public NoStudentClassItem(Context context) {
        super(context);
        // applyStyles creates the views that applyColors and setTexts then color and fill, so this
        // order is required.
        applyStyles();
        applyColors();
        setTexts();
    }

    private void applyStyles() {
        //logo
        setClassLogo(R.drawable.ic_person_pin);

        container = new FrameLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(layoutParams);

        contentLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centered in the container; the 32 dp top and bottom margins make the container 64 dp
        // taller than the content.
        linearLayoutParams.gravity = Gravity.CENTER;
        linearLayoutParams.topMargin = DisplayUtils.dp2px(getContext(), 32f);
        linearLayoutParams.bottomMargin = DisplayUtils.dp2px(getContext(), 32f);//设置content距离顶部和底部32dp高度
        contentLayout.setLayoutParams(linearLayoutParams);

        logoView2 = new ImageView(getContext());
        LinearLayout.LayoutParams logoViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        logoViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        logoView2.setLayoutParams(logoViewLayoutParams);

        textLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams textLayoutLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // 27 dp gap between the icon and the text column.
        textLayoutLayoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 27f);//设置logo和content之间的距离
        textLayout.setLayoutParams(textLayoutLayoutParams);
        textLayout.setOrientation(LinearLayout.VERTICAL);

        descriptionView = new TextView(getContext());
        LinearLayout.LayoutParams descriptiionViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        descriptionView.setLayoutParams(descriptiionViewLayoutParams);
        // Removing font padding makes the 8 dp gap to the help text the visible spacing between
        // the two lines.
        descriptionView.setIncludeFontPadding(false);
        // The size is given in pixels, so a pixel dimension is not scaled a second time.
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_primary));

        helpButton = new TextView(getContext());
        LinearLayout.LayoutParams helpButtonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 8 dp between the description and the help link.
        helpButtonLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(8f);
        helpButton.setLayoutParams(helpButtonLayoutParams);
        helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_primary));
        helpButton.setTypeface(Typeface.DEFAULT_BOLD);
        helpButton.setIncludeFontPadding(false);

        textLayout.addView(descriptionView);
        textLayout.addView(helpButton);

        contentLayout.addView(logoView2);
        contentLayout.addView(textLayout);

        container.addView(contentLayout);

        // The whole added block hangs under the base row's content.
        addView(container);
    }

    private void applyColors() {
        logoView2.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_no_student));
        descriptionView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.main_screen_class_text_color_description));
        helpButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.main_screen_class_text_color_link_btn));

    }

    private void setTexts() {
        descriptionView.setText(R.string.class_no_student_description_label);
        helpButton.setText(R.string.class_no_student_help_btn);
    }

    /**
     * Only the added block receives the listener, not the whole row; the container exists once the
     * constructor has finished.
     */
    public void setContainerClickListener(View.OnClickListener clickListener) {
        container.setOnClickListener(clickListener);
    }

    @Override
    protected void bindContent(SubjectInfo subjectInfo) {
        setTitle(subjectInfo.getFullName());
        // The subtitle comes from a format string with the class code as its argument.
        setSubtitle(ResourceHelper.getInstance().getStringWithArgs(R.string.class_shensuan_code_label, subjectInfo.getShensuanCode()));
    }
}
