/*
 * Class card that shows a radar chart of the class's mastery scores. Above the chart it shows a
 * hint banner when more students have joined than DataManager has recorded for that class.
 * bindContent fills the header texts, rebuilds the chart items and then decides the banner from
 * the stored count.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.RadarItem;
import com.galvevio.master.module.main.component.RadarView;
import com.galvevio.master.repository.DataManager;
import com.galvevio.master.service.net.base.Mastery;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class RadarClassItemView extends DividedClassItemView {

    private RadarView radarView;
    private TextView hintView;

    public RadarClassItemView(Context context) {
        super(context);

        applyStyles();
        initExtras();
    }

    private void applyStyles() {
        setClassLogo(R.drawable.ic_person_pin);

        LinearLayout.LayoutParams extParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        extParams.leftMargin = extParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        extParams.topMargin = ResourceHelper.getInstance().dpToPx(10);
        hintView = new TextView(getContext());
        hintView.setTextSize(14);
        hintView.setLayoutParams(extParams);
        hintView.setBackgroundColor(0xffe0efff);
        int tMargin = ResourceHelper.getInstance().dpToPx(12);
        hintView.setPadding(0, tMargin, 0, tMargin);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(0xff3a9aff);
        // Hidden until bindContent finds new students.
        hintView.setVisibility(View.GONE);

        radarView = new RadarView(getContext());
        radarView.setAnimationEnable(false);
        LayoutParams radarParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        radarView.setLayoutParams(radarParams);

        // The banner is added before the chart, so it sits between the divider and the chart.
        addView(hintView);
        addView(radarView);
    }

    private void initExtras() {
    }

    @Override
    protected void bindContent(SubjectInfo item) {
        setTitle(item.getFullName());
        setSubtitle(ResourceHelper.getInstance()
                .getStringWithArgs(R.string.class_shensuan_code_label, item.getShensuanCode()));

        List<Mastery> masterys = item.getMasterys();

        List<RadarItem> items = new ArrayList<>();
        // One chart item per mastery, in list order, built from its title and newScore.
        for (Mastery mastery: masterys){
            items.add(new RadarItem(mastery.getTitle(), mastery.getNewScore()));
        }

        radarView.setItems(items);

        // The count is keyed by the class id as a string; the code treats -1 as no stored count.
        int count = DataManager.getInstance().getCount(String.valueOf(item.getId()));
        // Example: a stored 20 with 23 students now shows the banner with 23, the total, not the 3
        // new ones.
        if(count != -1 && item.getStudentCount() > count){
            hintView.setVisibility(View.VISIBLE);

            // The longer message is used once the class has at least one paper.
            if(item.getPaperCount() > 0){
                String studentHint = "已有"+item.getStudentCount()+"位学生加入，并收到您布置的作业";

                hintView.setText(studentHint);
            }else
                hintView.setText("已有"+item.getStudentCount()+"位学生加入");

        }else {

            // With no stored count, the current total is recorded only if DataManager already
            // holds counts; a later bind with the same total keeps the banner hidden, because 23 >
            // 23 is false.
            if(count == -1 && DataManager.getInstance().hasCounts())
                DataManager.getInstance().recordCount(String.valueOf(item.getId()), item.getStudentCount());

            // Both branches set visibility explicitly, so a recycled card never keeps a banner
            // from its previous class.
            hintView.setVisibility(View.GONE);
        }
    }

}
