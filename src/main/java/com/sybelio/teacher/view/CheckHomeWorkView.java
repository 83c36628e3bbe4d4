/*
 * Home-page card that lists homework assigned to classes, with a "view all" link and a placeholder
 * for empty or failed data. The view is meant to be inflated from XML. The two-argument
 * constructor stores the context and creates the adapter, and onFinishInflate finds the children
 * and wires the clicks. setmItems then switches between the list and DataAbnormalView. The adapter
 * reads homeWorkInfos directly, so the rows always reflect the list that setmItems last stored.
 * Item, "view all" and refresh events all go to one OnItemClickListener.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.AssignRangeBean;
import com.sybelio.teacher.bean.DetailBean;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;
import com.sybelio.teacher.bean.TeamBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeWorkView extends LinearLayout {
    private TextView lookAllText;
    private TeacherScrollDisableListView homeWorkListView;
    private DataAbnormalView abnormalView;
    private Context context;
    private List<TeacherJuniorHomeworkInfo> homeWorkInfos;
    private ListViewInfoAdapter adapter;

    /**
     * context and adapter are set only by the two-argument constructor, and onFinishInflate,
     * setmItems and the adapter all rely on them.
     */
    public CheckHomeWorkView(Context context) {
        super(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        lookAllText = findViewById(R.id.tv_check_home_work);
        homeWorkListView = findViewById(R.id.list_view_check_home_work);
        abnormalView = findViewById(R.id.rl_home_work_data_abnormal_parent);
        // The adapter created in the constructor is attached only here, once the child views exist
        // after inflation.
        homeWorkListView.setAdapter(adapter);

        lookAllText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLookAllClick();
                }
                // The analytics tracking call runs whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        homeWorkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position is forwarded only when it indexes the current homeWorkInfos list.
                if (listener != null && homeWorkInfos != null && homeWorkInfos.size() > position && position >= 0) {
                    listener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Clears and rebuilds the team chips on every call, because rows are recycled and would
     * otherwise keep another row's chips. Each team gets one chip with 8dp right and bottom
     * margins.
     */
    public void setGroupList(List<TeamBean> mItems, CommonFlowLayout teamFlowLayout) {
        teamFlowLayout.removeAllViews();
        TextView mClassView;
        FrameLayout.LayoutParams params;
        for (int i = 0, size = mItems.size(); i < size; i++) {
            TeamBean mTeamBean = mItems.get(i);
            mClassView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.teacher_group_content_text, null, false);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置右边和底部间距
            params.rightMargin = Utils.dip2px(8);
            params.bottomMargin = Utils.dip2px(8);
            mClassView.setText(mTeamBean.team_name);
            teamFlowLayout.addView(mClassView, params);
        }

    }

    /**
     * One listener receives item clicks, "view all" clicks and refresh requests.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onLookAllClick();

        void onRefreshChickHomework();
    }

    /**
     * 异常文案提示语
     */
    public void setTvDesc(String string) {
        // setmItems also overwrites this text when the list is empty, so a custom message must be
        // set after setmItems to remain visible.
        abnormalView.setmTvDesc(string);
    }

    public void setmItems(List<TeacherJuniorHomeworkInfo> mItems, final boolean hasError) {
        homeWorkInfos = mItems;
        // A null or empty list shows the placeholder. hasError chooses the error or empty icon,
        // the loading-error or no-homework text, whether the refresh button appears, and the icon
        // layout value.
        if (homeWorkInfos == null || homeWorkInfos.size() == 0) {
            homeWorkListView.setVisibility(GONE);
            abnormalView.setVisibility(VISIBLE);
            abnormalView.setmIvIcon((hasError) ? R.drawable.home_page_data_error_icon :
                    R.drawable.home_page_data_null_icon);
            abnormalView.setmTvDesc((hasError) ? context.getString(
                    R.string.data_loading_error) :
                    context.getString(R.string.no_set_homework_desc));
            abnormalView.setmBtnRefresh(hasError);
            abnormalView.setIconLayout(hasError ? 31 : 61);
            if (hasError) {
                // The refresh listener is set only in the error case, and a listener set earlier
                // stays in place after later calls.
                abnormalView.setOnRefreshClickListener(new DataAbnormalView.OnRefreshClickListener() {

                    @Override
                    public void onRefreshClick() {
                        if (listener != null) {
                            listener.onRefreshChickHomework();
                        }
                    }
                });
            }
        } else {
            homeWorkListView.setVisibility(VISIBLE);
            abnormalView.setVisibility(GONE);
            // The adapter reads the new list reference directly, so a notify is enough to redraw
            // the rows.
            adapter.notifyDataSetChanged();
            homeWorkListView.setFocusable(false);
        }
    }

    public CheckHomeWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        adapter = new ListViewInfoAdapter();
    }

    public class ListViewInfoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return homeWorkInfos == null ? 0 : homeWorkInfos.size();
        }

        @Override
        public Object getItem(int position) {
            if (homeWorkInfos == null || homeWorkInfos.size() <= position || position < 0) {
                return null;
            }
            return homeWorkInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.check_homework_list_view_item, null);
                viewHolder = new ViewHolder();
                viewHolder.classView =  convertView.findViewById(R.id.tv_class);
                viewHolder.stateView =  convertView.findViewById(R.id.tv_class_state);
                viewHolder.gradeView =  convertView.findViewById(R.id.tv_grade);
                viewHolder.unitView =  convertView.findViewById(R.id.tv_unit);
                viewHolder.progressView =  convertView.findViewById(R.id.tv_progress_num);
                viewHolder.teamFlowLayout =  convertView.findViewById(R.id.flow_layout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // getCount is non-zero here, so the list is non-null.
            TeacherJuniorHomeworkInfo info = homeWorkInfos.get(position);
            if (info != null) {
                viewHolder.classView.setText(info.clazz_name);
                // Subjective homework counts pending corrections, and other homework counts
                // pending views. With nothing pending, the row reads ended if overtime and in
                // progress otherwise. Example: include_subjective=1 and wait_crt_count=3 gives
                // "未批改". Prepared homework is then overridden to "预留" whatever the counts are.
                if (info.include_subjective == 1) {
                    if (info.wait_crt_count == 0) {
                        if (info.is_overtime == 1)
                            viewHolder.stateView.setText("已结束");
                        else
                            viewHolder.stateView.setText("进行中");
                    } else {
                        viewHolder.stateView.setText("未批改");
                    }
                } else {
                    if (info.wait_view_count == 0) {
                        if (info.is_overtime == 1)
                            viewHolder.stateView.setText("已结束");
                        else
                            viewHolder.stateView.setText("进行中");
                    } else {
                        viewHolder.stateView.setText("待查看");
                    }
                }
                if (info.is_prepare) {
                    viewHolder.stateView.setText("预留");
                }
                // The subtitle view is hidden when empty, so a recycled row does not keep the
                // previous row's unit.
                if (!Utils.isStringEmpty(info.subtitle)) {
                    viewHolder.unitView.setVisibility(VISIBLE);
                    viewHolder.unitView.setText(info.subtitle);
                } else {
                    viewHolder.unitView.setVisibility(GONE);
                }
                viewHolder.gradeView.setText(info.name);
                String finishCount = String.valueOf(info.finished_count);
                String allCount = String.valueOf(info.student_count);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Example: finished_count 12 and student_count 40 give "12 / 40". "12" is drawn
                // dark, and " / 40" is drawn grey.
                SpannableString ss1 = new SpannableString(finishCount + " / " + allCount);//待拼接的内容
                ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff171717)), 0, finishCount.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff9d9fa1))
                        , finishCount.length(), ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(ss1);
                viewHolder.progressView.setText(builder);
                // Team chips appear only when the assign range type is "team" and a detail is
                // present. Otherwise the empty list hides the flow layout.
                List<TeamBean> mItems = new ArrayList<>();
                AssignRangeBean assignRangeBean = info.assignRangeBean;
                if (assignRangeBean != null) {
                    if (Utils.isStringEquals("team", assignRangeBean.type)) {
                        DetailBean detail = info.assignRangeBean.detail;
                        if (detail != null)
                            mItems = detail.team_list;
                    }
                }
                setGroupList(mItems, viewHolder.teamFlowLayout);
                if (mItems.size() == 0) {
                    viewHolder.teamFlowLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.teamFlowLayout.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView classView,stateView,gradeView,unitView;
        DinStyleTextView progressView;
        CommonFlowLayout teamFlowLayout;
    }
}
