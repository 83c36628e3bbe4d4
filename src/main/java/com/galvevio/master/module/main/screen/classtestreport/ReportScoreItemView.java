package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.teacher.R;

/**
 * Score section of a student's paper report: the total, the points of the select, fill and worked
 * questions, and below them the grading tips (worked answers waiting to be graded, fill answers
 * waiting to be checked) that hand their click to the report's ItemClickListener.
 */
public class ReportScoreItemView extends LinearLayout {

    private StudentPaperTestReportContentView.ItemClickListener itemClickListener;

    private final TextView totalView;
    private final LinearLayout scoreLayout;
    private final LinearLayout tipLayout;

    public ReportScoreItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ResourceHelper.getInstance().dpToPx(15);
        setPadding(padding, padding, padding, padding);

        totalView = new TextView(context);
        totalView.setGravity(Gravity.CENTER_HORIZONTAL);
        totalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(30));
        totalView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        addView(totalView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scoreLayout = new LinearLayout(context);
        scoreLayout.setOrientation(HORIZONTAL);
        LayoutParams scoreParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scoreParams.topMargin = ResourceHelper.getInstance().dpToPx(10);
        addView(scoreLayout, scoreParams);

        tipLayout = new LinearLayout(context);
        tipLayout.setOrientation(VERTICAL);
        addView(tipLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setItemClickListener(StudentPaperTestReportContentView.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void update(GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
        scoreLayout.removeAllViews();
        tipLayout.removeAllViews();

        GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean paper = paperReportBean.getPaper();
        int select = paper.getQuestion_select_score();
        int fill = paper.getQuestion_fill_score();
        int open = paper.getQuestion_open_score();
        totalView.setText((select + fill + open) + "分");
        scoreLayout.addView(createScoreView("选择题", select));
        scoreLayout.addView(createScoreView("填空题", fill));
        scoreLayout.addView(createScoreView("解答题", open));

        final GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean info = paperReportBean.getInfo();
        if (info == null) {
            return;
        }
        if (info.isHas_uncheck_open_question()) {
            TextView tip = createTipView("有解答题待批改，去批改 >");
            tip.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onWaitingCorrectTipClick(info);
                }
            });
            tipLayout.addView(tip);
        }
        final GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion fillQuestion = info.getCheckFillQuestion();
        if (fillQuestion != null && fillQuestion.isShowBtn()) {
            TextView tip = createTipView(fillQuestion.getShowText());
            tip.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onFillWaitingCorrectTipClick(fillQuestion);
                }
            });
            tipLayout.addView(tip);
        }
    }

    private TextView createScoreView(String title, int score) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(13));
        view.setTextColor(0xFF878787);
        view.setText(title + "\n" + score + "分");
        view.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private TextView createTipView(CharSequence text) {
        TextView view = new TextView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ResourceHelper.getInstance().dpToPx(10);
        view.setLayoutParams(params);
        int padding = ResourceHelper.getInstance().dpToPx(10);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(0xFFFFF6E5);
        view.setTextColor(0xFFFF9500);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(13));
        view.setText(text);
        return view;
    }
}
