/*
 * Shows one TeacherHomeworkStudentSmallUnitInfoView per StudentSmallUnitInfo and reports taps as
 * that entry's score and rank. getView writes each entry's name, background drawable, text color
 * and position into the view. onClick reads the position back from the tapped view to look the
 * entry up again in the same list, so the list must not change between binding and tapping without
 * a redraw.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.view.StudentSmallUnitInfo;
import com.sybelio.teacher.view.TeacherHomeworkStudentSmallUnitInfoView;

import java.util.List;

public class TeacherHomeworkStudentQuestionAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;

    private List<StudentSmallUnitInfo> smallUnitInfos;

    private StudentSmallUnitListener smallUnitListener;

    public TeacherHomeworkStudentQuestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (smallUnitInfos == null) {
            return 0;
        } else {
            return smallUnitInfos.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return smallUnitInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeacherHomeworkStudentSmallUnitInfoView smallUnitInfoView;
        if (convertView == null) {
            // The custom view is the row itself and is stored as its own tag, so a recycled
            // convertView gives back the same view object.
            smallUnitInfoView = new TeacherHomeworkStudentSmallUnitInfoView(context);
            smallUnitInfoView.setTag(smallUnitInfoView);
        } else {
            smallUnitInfoView = (TeacherHomeworkStudentSmallUnitInfoView) convertView.getTag();
        }

        // The listener is set on every bind, and it is the same adapter each time.
        smallUnitInfoView.setOnClickListener(this);

        // An out-of-range position leaves the view's content and stored position unchanged.
        if (position >= 0 && position < smallUnitInfos.size()) {
            StudentSmallUnitInfo smallUnitInfo = smallUnitInfos.get(position);
            smallUnitInfoView.setStudentSmallUnitText(smallUnitInfo.name);
            // The entry's index field is used as a drawable resource id and its count field as a
            // color resource id, so both must hold valid resource ids.
            smallUnitInfoView.setStudentSmallUnitTextBgImg(context.getResources().getDrawable(smallUnitInfo.index));
            smallUnitInfoView.setStudentSmallUnitTextColor(context.getResources().getColor(smallUnitInfo.count));
            smallUnitInfoView.setPosition(position);
        }

        return smallUnitInfoView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The cast relies on only small unit views using this adapter as their click listener.
        TeacherHomeworkStudentSmallUnitInfoView smallUnitInfoView = (TeacherHomeworkStudentSmallUnitInfoView) v;
        if (null != smallUnitListener) {
            smallUnitListener.setOnStudentSmallUnitClick(smallUnitInfos.get(smallUnitInfoView.getPosition()).score
                    , smallUnitInfos.get(smallUnitInfoView.getPosition()).rank);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setSmallUnitInfos(List<StudentSmallUnitInfo> smallUnitInfoList) {
        this.smallUnitInfos = smallUnitInfoList;
    }

    public StudentSmallUnitListener getmSmallUnitListener() {
        return smallUnitListener;
    }

    public void setmSmallUnitListener(StudentSmallUnitListener smallUnitListener) {
        this.smallUnitListener = smallUnitListener;
    }

    public interface StudentSmallUnitListener {
        void setOnStudentSmallUnitClick(int score,int rank);
    }

}
