/*
 * Shows a list of nearby schools and reports the teacher's choice to the rest of the app through
 * EventCenterManager. onCreate reads a serialized NearSchoolInfo from the fragment arguments, and
 * onCreateView inflates the views and binds that info if it is present. A host can also push new
 * info later through updateInfo once the views exist. Tapping a row sends event 1086 carrying a
 * SchoolItem built from that school, and the show-more button sends event 1084. The lifecycle
 * overrides call super and then forward to the SensorsData tracking helpers.
 */
package com.sybelio.teacher.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NearSchoolInfo;
import com.sybelio.teacher.bean.SchoolItem;

public class TeacherRegisterNearSchoolFragment extends Fragment implements View.OnClickListener{
    /**
     * Shared by updateInfo, the adapter and the row click listener; the adapter reads this field
     * on every call rather than keeping its own copy.
     */
    private NearSchoolInfo nearSchoolInfo;
    private ListView schoolList;
    private TextView showMoreButton;
    private TextView countText;

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracking runs after super so the fragment's hidden state is already updated.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }    

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load event is logged before the arguments are read, so it is recorded even when no
        // school info was passed.
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","select_school_recommend_school_load");
        // The fragment arguments are passed here, not the restored instance state, so the list
        // content comes only from what the host supplied.
        initData(getArguments());
    }

    private void initData(Bundle savedInstanceState){
        // With no arguments, nearSchoolInfo stays null and the list remains empty until updateInfo
        // is called.
        if (savedInstanceState!=null) {
            nearSchoolInfo = (NearSchoolInfo)savedInstanceState.getSerializable("show_near_school_info");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_fragment_register_near_school,null);
        initViews(view);
        // Binds here because an updateInfo call made before the views existed would have returned
        // early.
        if (nearSchoolInfo != null) {
            updateInfo(nearSchoolInfo);
        }
        return view;
    }

    public void updateInfo(NearSchoolInfo nearSchoolInfo){
        // Before onCreateView has run the views are null, so the call returns without storing the
        // new info; callers must wait until the view is created.
        if (schoolList == null) {
            return ;
        }
        this.nearSchoolInfo = nearSchoolInfo;
        // A fresh adapter is set on each call, so the list redraws from the latest nearSchoolInfo.
        NearSchoolAdapter nearSchoolAdapter = new NearSchoolAdapter();
        schoolList.setAdapter(nearSchoolAdapter);
        StringBuffer stringBuffer = new StringBuffer();
        // The header text embeds the school count; with 3 schools it reads "当前位置附近有3所学校". The
        // schools list must be non-null.
        stringBuffer.append("当前位置附近有").append(nearSchoolInfo.schools.size()).append("所学校");
        countText.setText(stringBuffer);
    }

    private void initViews(View view){
        schoolList = view.findViewById(R.id.teacher_register_near_school_list);
        showMoreButton = view.findViewById(R.id.teacher_register_near_school_show_more);
        countText = view.findViewById(R.id.teacher_register_near_school_count);
        showMoreButton.setOnClickListener(this);
        schoolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventCenterManager.EventMessage eventMessage = new EventCenterManager.EventMessage(1086);
                SchoolItem schoolItem = new SchoolItem();

                // The row position indexes the same schools list the adapter shows, so position n
                // selects the school drawn in row n.
                NearSchoolInfo.NearSchoolItem item = nearSchoolInfo.schools.get(position);
                schoolItem.setSchool_id(item.id);
                // The numeric level is turned into a string by concatenating it with an empty
                // string, because SchoolItem stores the level as text.
                schoolItem.setSchool_level(item.level+"");
                // The event carries the school's main name, while the row itself displays
                // shortName.
                schoolItem.setSchool_name(item.cmainName);

                eventMessage.mObject = schoolItem;
                // The event is sent synchronously, so listeners run before the tracking call
                // below.
                EventCenterManager.synSendEvent(eventMessage);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }



    private class NearSchoolAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The row count follows the current size of the schools list.
            return nearSchoolInfo.schools.size();
        }

        @Override
        public NearSchoolInfo.NearSchoolItem getItem(int position) {
            // Positions outside 0..size-1 return null instead of throwing.
            if (position >= 0 && position < nearSchoolInfo.schools.size()) {
                return nearSchoolInfo.schools.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates the layout and caches its two TextViews in the view tag; a
            // recycled row reuses the cached holder and skips the findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.teacher_layout_near_school_item,null);
                viewHolder = new ViewHolder();
                viewHolder.distanceView = (TextView)convertView.findViewById(R.id.teacher_near_school_distance);
                viewHolder.nameView = (TextView)convertView.findViewById(R.id.teacher_near_school_name);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)convertView.getTag();
            }
            NearSchoolInfo.NearSchoolItem item = getItem(position);
            StringBuffer stringBuffer = new StringBuffer();
            // The name line shows the school's short name.
            stringBuffer.append(item.shortName);
            viewHolder.nameView.setText(stringBuffer);

            stringBuffer = new StringBuffer();
            // The distance line is "距离" followed by genDistance appended as-is, with no formatting
            // here.
            stringBuffer.append("距离").append(item.genDistance);
            viewHolder.distanceView.setText(stringBuffer);
            return convertView;
        }
    }

    private class ViewHolder{
        public TextView nameView;
        public TextView distanceView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the show-more button triggers an action; any other view is only tracked.
        if (v.getId() == R.id.teacher_register_near_school_show_more) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","select_school_recommend_school_more_button_click");
            // Event 1084 carries no payload object.
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1084));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * These overrides call super first and then report the lifecycle change to the SensorsData
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
