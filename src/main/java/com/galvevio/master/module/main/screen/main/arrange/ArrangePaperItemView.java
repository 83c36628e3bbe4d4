package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;
import com.galvevio.teacher.R;

/**
 * Row of the arrange list for a type-4 paper (one paper arranged to one group): the paper title,
 * and under it the group with its finished count. A title tap reports reportClassUpdated, a group
 * tap reportStudentUpdated with the paper's group.
 */
public class ArrangePaperItemView extends LinearLayout {
    Paper paper;
    ArrangeEventListener listener;
    private final TextView titleText;
    private final TextView groupText;

    public ArrangePaperItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        titleText = createRow(context, R.color.textColorPrimaryDark);
        groupText = createRow(context, R.color.colorPrimary);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.reportClassUpdated(paper);
                }
            }
        });
        groupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && paper != null && paper.getPaperGroup() != null) {
                    listener.reportStudentUpdated(paper, paper.getPaperGroup());
                }
            }
        });
        addView(titleText);
        addView(groupText);
    }

    private TextView createRow(Context context, int color) {
        TextView text = new TextView(context);
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 49)));
        text.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dp2px(context, 15.f);
        text.setPadding(padding, 0, padding, 0);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));
        text.setTextColor(ResourceHelper.getInstance().getColor2(color));
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        return text;
    }

    public void setListener(ArrangeEventListener listener) {
        this.listener = listener;
    }

    public void bind(Paper paper) {
        this.paper = paper;
        if (paper == null) {
            return;
        }
        titleText.setText(paper.getTitle());
        PaperGroup group = paper.getPaperGroup();
        if (group == null) {
            groupText.setVisibility(GONE);
        } else {
            groupText.setVisibility(VISIBLE);
            groupText.setText(group.getFullName() + "  已交" + group.getFinishCount() + "份");
        }
    }
}
