/*
 * Table row of four equal columns showing a student's rank, name and score, plus a report action.
 * bindItem fills the row from a RankStudent and uses placeholder text and a disabled action when
 * the student's status is below 5. setActionListener attaches the click handler for the action
 * cell.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.RankStudent;
import com.galvevio.teacher.R;

public class ExamInfoRowView extends LinearLayout {

    private TextView leftText;
    private TextView centerText;
    private TextView rightText;
    private TextView actionText;

    public ExamInfoRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftText = createCell();
        leftText.setText("");
        centerText = createCell();
        centerText.setText("");
        rightText = createCell();
        rightText.setText("");
        actionText = createCell();
        // ColorStateList uses the first state that matches: an enabled action cell takes the
        // primary color, and a disabled one falls to the second entry, the fixed gray.
        int[] colors = new int[]{ResourceHelper.getInstance().getColor2(R.color.colorPrimary), 0xff878787};
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        actionText.setTextColor(new ColorStateList(states, colors));
        actionText.setText("查看报告");
        addView(leftText);
        addView(centerText);
        addView(rightText);
        addView(actionText);
        setBackgroundColor(0xffffffff);
    }

    public void bindItem(RankStudent info) {
        // A null item blanks the first three cells and leaves the action cell as it was.
        if (info == null) {
            setTexts("", "", "");
        } else {
            String name = info.getName();
            // A null or empty name falls back to the phone number.
            if (TextUtils.isEmpty(name)) {
                name = info.getPhone();
            }
            // A status below 5, e.g. 3, shows dashes for rank and score and disables the action. A
            // status of 5 or more shows the rank display and score and enables the action again.
            if (info.getStatus() < 5) {
                setTexts("-", name, "-");
                actionText.setText("未交卷");
                actionText.setEnabled(false);
            } else {
                setTexts("" + info.getRankDisplay(), name, "" + info.getScore());
                actionText.setText("查看报告");
                actionText.setEnabled(true);
            }
        }
    }

    public void setTexts(String orderText, String userText, String scoreText) {
        leftText.setText(orderText);
        centerText.setText(userText);
        rightText.setText(scoreText);
    }

    private TextView createCell() {
        Context context = getContext();
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        // Zero width with weight 1 gives each of the four cells an equal share of the row; height
        // is fixed at 44dp.
        LayoutParams params = new LayoutParams(0, ResourceHelper.getInstance().dpToPx(44), 1);
        label.setLayoutParams(params);
        label.setTextColor(0xff333333);
        return label;
    }

    public void setActionListener(View.OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }
}
