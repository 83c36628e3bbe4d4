/*
 * Builds the header above the student rows. The top part is a 50dp white bar with a centred title
 * and a tappable score label. Below it is a 44dp grey row of four equal column captions. The score
 * label shows a down or up arrow chosen from currentIsDown. Tapping it flips that flag, redraws
 * the arrow and reports the new value through OnToggleListener, while setCurrentIsDown lets the
 * owner set the flag without a callback. The constructor order matters: initViews creates the
 * labels that the colour, click and arrow steps then use.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

// 成绩排名的表头，点击分数可切换排序
public class RankHeaderView extends LinearLayout {
    private FrameLayout headerBar;
    private TextView rankLabel;
    private TextView scoreLabel;
    private LinearLayout columnRow;

    /**
     * This stays null until setListener is called. While it is null, taps on the score label do
     * nothing, and the arrow does not flip.
     */
    OnToggleListener listener;

    /**
     * True shows arrow_down and false shows arrow_up; the flag starts as true.
     */
    boolean currentIsDown = true;

    public RankHeaderView(Context context) {
        super(context);

        initViews();
        applyScoreColor();
        bindClick();
        updateArrow();
    }

    public void setListener(OnToggleListener listener) {
        this.listener = listener;

        // The arrow is redrawn here as well, although it depends only on currentIsDown.
        updateArrow();
    }

    private void initViews() {
        Context context = getContext();

        setOrientation(LinearLayout.VERTICAL);

        {
            headerBar = new FrameLayout(context);

            {
                LayoutParams newLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(50));

                headerBar.setLayoutParams(newLayoutParams);
            }

            {
                rankLabel = new TextView(context);

                {
                    FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    // The title is centred in the bar, while the score label sits 20dp in from the
                    // right edge.
                    newLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                    rankLabel.setLayoutParams(newLayoutParams);
                }

                rankLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

                rankLabel.setText("成绩");

                headerBar.addView(rankLabel);
            }

            {
                scoreLabel = new TextView(context);

                {
                    FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    newLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    newLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(20);

                    scoreLabel.setLayoutParams(newLayoutParams);
                }

                scoreLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

                scoreLabel.setText("分数");

                headerBar.addView(scoreLabel);
            }

            addView(headerBar);
        }

        {
            // This is the column caption row. Each label comes from createColumnLabel, so the four
            // captions share the width equally.
            columnRow = new LinearLayout(context);

            {
                LayoutParams newLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(44));

                columnRow.setLayoutParams(newLayoutParams);
            }

            {
                TextView label = createColumnLabel();

                label.setText("名次");

                columnRow.addView(label);
            }

            {
                TextView label = createColumnLabel();

                label.setText("姓名");

                columnRow.addView(label);
            }

            {
                TextView label = createColumnLabel();

                label.setText("成绩");

                columnRow.addView(label);
            }

            {
                TextView label = createColumnLabel();

                label.setText("操作");

                columnRow.addView(label);
            }

            addView(columnRow);
        }

        // These colours are applied after all children exist. The score label's colour is set
        // separately by applyScoreColor.
        rankLabel.setTextColor(0xFF333333);

        headerBar.setBackgroundColor(0xFFFFFFFF);

        columnRow.setBackgroundColor(0xFFF6F8FA);
    }

    private void applyScoreColor() {
        scoreLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    private void bindClick() {
        scoreLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The flag flips before the listener is notified, so the listener receives the
                    // state the arrow now shows.
                    currentIsDown = !currentIsDown;

                    updateArrow();

                    listener.onToggle(currentIsDown);
                }
            }
        });
    }

    /**
     * Changes the flag and arrow without calling the listener. The owner can use this to sync the
     * header during binding without causing another toggle.
     */
    public void setCurrentIsDown(boolean value) {
        currentIsDown = value;

        updateArrow();
    }

    /**
     * Both branches use the same 6dp padding; only the drawable differs. The arrow goes in the
     * right-hand slot, after the text.
     */
    private void updateArrow() {
        if (currentIsDown) {
            scoreLabel.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(6));
            scoreLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceHelper.getInstance().getDrawable2(R.drawable.arrow_down),
                    null);
        } else {
            scoreLabel.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(6));
            scoreLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceHelper.getInstance().getDrawable2(R.drawable.arrow_up),
                    null);
        }
    }

    private TextView createColumnLabel() {
        Context context = getContext();

        TextView label = new TextView(context);

        label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        {
            // A zero width with weight 1 makes the four labels split the row evenly; the height
            // matches the 44dp row.
            LayoutParams newLayoutParams = new LayoutParams(
                    0,
                    ResourceHelper.getInstance().dpToPx(44),
                    1);

            label.setLayoutParams(newLayoutParams);
        }

        label.setTextColor(0xFF333333);

        return label;
    }
}
