/*
 * Feeds a ListView with a teacher's homework list, mixing three row kinds in one backing list by
 * view_type: 0 for a homework row, 1 for a date header and 2 for a thin divider. Pages of homework
 * arrive through setJuniorHomeworkInfo or addJuniorHomeworkInfo, where insertSeparators weaves
 * headers and dividers between the rows, and removeHomeworkData later unpicks them around a
 * deleted row. getView binds each kind with its own cached holder, and a homework row's action
 * button opens the web report, starts the reminder flow or opens a photo upload screen. The
 * reminder flow fetches the unfinished students and shows a dialog; after a successful reminder it
 * records the homework id in urgedHomeworkIds, so the button then opens the report instead.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.bean.RouterClassDetailParamsBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiResponseData;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiResponseData;
import com.sybelio.teacher.bean.AssignRangeBean;
import com.sybelio.teacher.bean.TeacherHomeworkUrgeStudentListNewEntity;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One instance owns its items list and urgedHomeworkIds, and getView plus every click handler it
 * installs read that same list. setJuniorHomeworkInfo and addJuniorHomeworkInfo do not call
 * notifyDataSetChanged themselves, so their callers must do it.
 */
public class TeacherHomeworkInfoAdapter extends BaseAdapter {

    /**
     * Used for inflating rows, loading drawables, routing, building dialogs and copying to the
     * clipboard.
     */
    private final Context context;

    public TeacherHomeworkInfoAdapter(Context context){
        this.context = context;
    }

    /**
     * Backing list in which rows, headers and dividers sit side by side; positions given to
     * getItem, getItemViewType and removeHomeworkData index it directly, separators included.
     */
    private List<TeacherJuniorHomeworkInfo> items = new ArrayList<>();

    /**
     * Ids of homework reminded successfully since the last setJuniorHomeworkInfo; filled only in
     * the one-key reminder callback and read at click time by the reminder button.
     */
    private final Set<String> urgedHomeworkIds = new HashSet<>();

    @Override
    public int getViewTypeCount() {
        // Must cover each view_type value, 0 to 2, that insertSeparators and addJuniorHomeworkInfo
        // assign, because ListView requires getItemViewType to stay below this count.
        return 3;
    }

    /**
     * The separators of the new page are built first. insertSeparators then drops the trailing
     * divider of the current list, because the new page starts with a date header. When that
     * header repeats the date of the last row, it becomes the divider between the two rows.
     */
    public void addJuniorHomeworkInfo(List<TeacherJuniorHomeworkInfo> items){
        // Runs before the merge so insertSeparators still sees this.items and can trim its
        // trailing divider.
        List<TeacherJuniorHomeworkInfo> page = insertSeparators(items);
        int size = ListUtilKT.getSize(this.items);
        // Example: the list ends [..., R(day 5), D], the trim leaves [..., R(day 5)], and the page
        // [H(day 5), R2, D] has its header turned into a divider, giving [..., R, D, R2, D]. On a
        // different day the header stays and no divider precedes it, just as within one page.
        if (size > 0 && ListUtilKT.getSize(page) > 0 && page.get(0).view_type == 1 && this.items.get(size - 1).view_type == 0
                && Utils.isStringEquals(DateUtil.getTalkTime3(this.items.get(size - 1).create_time), DateUtil.getTalkTime3(page.get(0).create_time))) {
            page.get(0).view_type = 2;
        }
        this.items.addAll(page);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TeacherJuniorHomeworkInfo getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public List<TeacherJuniorHomeworkInfo> getJuniorHomeworkInfo() {
        // Returns the live backing list, separators included.
        return items;
    }

    /**
     * The passed list is changed in place and kept as the backing list. Callers should not reuse
     * it. A reload from the server also forgets the reminders sent on this page, so the rows show
     * the server's state again.
     */
    public void setJuniorHomeworkInfo(List<TeacherJuniorHomeworkInfo> items){
        urgedHomeworkIds.clear();
        // insertSeparators runs while this.items still holds the previous list, so its
        // trailing-divider trim applies to that old list just before it is replaced.
        this.items = insertSeparators(items);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end fall back to 0, the homework row type.
        return ListUtilKT.getSize(items) > position ? items.get(position).view_type : 0;
    }

    public void removeHomeworkData(int position) {
        // position must point at a homework row and be at least 1, since lastItem below is
        // position - 1; each day's first row follows its header, so this holds for rows.
        int nextItem = position + 1;
        // A row's own divider follows it, so it goes first while position still points at the row.
        if (nextItem < ListUtilKT.getSize(items) && items.get(nextItem).view_type == 2) {
            items.remove(nextItem);
        }
        items.remove(position);
        // After the removal, index position holds whatever followed the row and lastItem whatever
        // preceded it.
        int lastItem = position - 1;
        // A header left with no rows under it, because the list ends or another header follows, is
        // dropped. Example: [H1,A,H2,C,D] removing C at 3 takes D and C, leaving [H1,A,H2];
        // position 3 equals the size, so H2 goes too.
        if (items.get(lastItem).view_type == 1 && (position == ListUtilKT.getSize(items) || items.get(position).view_type == 1)) {
            items.remove(lastItem);
        } else if (items.get(lastItem).view_type == 2 && position < ListUtilKT.getSize(items) && items.get(position).view_type == 1) {
            items.remove(lastItem);
        }
        // Unlike the two setters, this refreshes the list itself.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The view type selects both the layout to inflate and the holder class kept in the tag,
        // and ListView hands back only recycled views of the same type.
        int type = getItemViewType(position);
        if (type == 0) {
            ViewHolder viewHolder;
            // Views are looked up once per inflation and cached in the tag; recycled views reuse
            // that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.teacher_layout_item_report, null, false);
                viewHolder = new ViewHolder();
                viewHolder.classNameText = (TextView) convertView.findViewById(R.id.tv_report_class);
                viewHolder.stateText = (TextView) convertView.findViewById(R.id.tv_report_state);
                viewHolder.tagText = (TextView) convertView.findViewById(R.id.tv_report_tag);
                viewHolder.deadlineText = (TextView) convertView.findViewById(R.id.tv_report_deadline);
                viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_report_title);
                viewHolder.chapterText = (TextView) convertView.findViewById(R.id.tv_report_chapter);
                viewHolder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.layout_bottom);
                viewHolder.titleLayout = (LinearLayout) convertView.findViewById(R.id.layout_title);
                viewHolder.chapterLayout = (LinearLayout) convertView.findViewById(R.id.layout_chapter);
                viewHolder.completeNumText = (TextView) convertView.findViewById(R.id.tv_complete_num);
                viewHolder.totalNumText = (TextView) convertView.findViewById(R.id.tv_total_num);
                viewHolder.redDot = convertView.findViewById(R.id.v_red_dot);
                viewHolder.noteText = (TextView) convertView.findViewById(R.id.tv_note);
                viewHolder.noteNumText = (TextView) convertView.findViewById(R.id.tv_note_num);
                viewHolder.noteGoText = (TextView) convertView.findViewById(R.id.tv_note_go);
                viewHolder.paperTestTagText =(TextView) convertView.findViewById(R.id.tv_paper_test_tag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Visibilities are set explicitly in each branch below because a recycled view keeps
            // whatever state the previous row left on it.
            if (position >= 0 && position < items.size()) {
                TeacherJuniorHomeworkInfo info = items.get(position);
                viewHolder.classNameText.setText(info.clazz_name);
                AssignRangeBean bean = info.assignRangeBean;
                // A row assigned to a team with a detail gets a grouped-students suffix after the
                // class name.
                if (bean != null && Utils.isStringEquals("team", bean.type) && info.assignRangeBean.detail != null) {
                    viewHolder.classNameText.setText(info.clazz_name + "（分组学生）");
                }
                viewHolder.deadlineText.setText("" + DateUtil.longTimetoString(info.close_time, "M月d日 HH:mm"));
                if (TextUtils.isEmpty(info.name)) {
                    viewHolder.titleLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.titleLayout.setVisibility(View.VISIBLE);
                    viewHolder.titleText.setText(info.name);
                }
                if (TextUtils.isEmpty(info.subtitle)) {
                    viewHolder.chapterLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.chapterLayout.setVisibility(View.VISIBLE);
                    viewHolder.chapterText.setText(info.subtitle);
                }
                viewHolder.tagText.setVisibility(info.is_grade_hw ? View.VISIBLE : View.GONE);
                // A reserved homework shows only its label and hides the whole progress area.
                if (info.is_prepare) {
                    viewHolder.bottomLayout.setVisibility(View.GONE);
                    viewHolder.stateText.setText("预留");
                    viewHolder.stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_corners_2_00c482));
                } else {
                    viewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    // Only is_overtime == 1 gets the ended label; any other value counts as
                    // ongoing.
                    if (info.is_overtime == 1) {
                        viewHolder.stateText.setText("已结束");
                        viewHolder.stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_corners_2_9d9fa1));
                    } else {
                        viewHolder.stateText.setText("进行中");
                        viewHolder.stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_corners_2_007aff));
                    }
                    viewHolder.completeNumText.setText("" + info.finished_count);
                    viewHolder.totalNumText.setText("/" + info.student_count);
                    // The red dot shows while wait_view_count is positive; openReport sets it to
                    // 0.
                    viewHolder.redDot.setVisibility(info.wait_view_count > 0 ? View.VISIBLE : View.GONE);
                    // Ungraded work takes priority: when wait_crt_count is positive, the note area
                    // shows that count and the button opens the report, whatever the completion
                    // count.
                    if (info.wait_crt_count > 0) {
                        viewHolder.noteText.setVisibility(View.VISIBLE);
                        viewHolder.noteNumText.setVisibility(View.VISIBLE);
                        viewHolder.noteGoText.setVisibility(View.VISIBLE);
                        viewHolder.noteText.setText("待批改");
                        viewHolder.noteNumText.setText("" + info.wait_crt_count);
                        viewHolder.noteGoText.setText("去批改");
                        viewHolder.noteGoText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SensorsDataAPIManager.onlineEn_DailyReportList_ClickFunction("去批改", info.is_grade_hw);
                                openReport(info);
                            }
                        });
                    } else {
                        // is_over_delay picks the fallback: 1 hides the note area, 0 offers a
                        // reminder for unfinished students, and any other value shows the
                        // unfinished count without a button.
                        if (info.is_over_delay == 1) {
                            viewHolder.noteText.setVisibility(View.GONE);
                            viewHolder.noteNumText.setVisibility(View.GONE);
                            viewHolder.noteGoText.setVisibility(View.GONE);
                        } else {
                            // Example: student_count 30 and finished_count 27 shows 3 unfinished;
                            // equal counts hide the note area.
                            if (info.student_count - info.finished_count > 0) {
                                viewHolder.noteText.setVisibility(View.VISIBLE);
                                viewHolder.noteNumText.setVisibility(View.VISIBLE);
                                viewHolder.noteGoText.setVisibility(View.VISIBLE);
                                viewHolder.noteText.setText("未完成");
                                viewHolder.noteNumText.setText("" + (info.student_count - info.finished_count));
                                if (info.is_over_delay == 0) {
                                    viewHolder.noteGoText.setText("去提醒");
                                    // Once a reminder has been sent for this homework, the
                                    // button opens the report instead.
                                    viewHolder.noteGoText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The set is checked at click time, so a reminder that
                                            // succeeded after this row was bound takes effect
                                            // without a rebind.
                                            if (urgedHomeworkIds.contains(info._id)) {
                                                openReport(info);
                                                return;
                                            }
                                            SensorsDataAPIManager.onlineEn_DailyReportList_ClickFunction("去提醒", info.is_grade_hw);
                                            urgeStudents(info);
                                        }
                                    });
                                } else {
                                    viewHolder.noteGoText.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.noteText.setVisibility(View.GONE);
                                viewHolder.noteNumText.setVisibility(View.GONE);
                                viewHolder.noteGoText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Type 50 rows override part of the binding above: the button, the state label and
                // several visibilities are replaced after the general branches have run.
                if (info.type == 50){
                    // canUploadContinue decides whether the button becomes the photo-grading
                    // entry; its listener replaces any listener set earlier in this call.
                    if (info.canUploadContinue){
                        viewHolder.noteGoText.setVisibility(View.VISIBLE);
                        viewHolder.noteGoText.setText("拍照批改");
                        viewHolder.noteGoText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the paper id, group id, homework id and hasNo to the
                                // upload screen.
                                YQRouter.getIntance().build("upload_paper_picture_en")
                                        .withString("paperId", info.paper_id).
                                        withBoolean("hasNo", info.hasNo).
                                        withLong("groupId", info.groupId).
                                        withString("homeworkId",info._id).
                                        navigation(context);
                            }
                        });
                    }else {
                        viewHolder.noteGoText.setVisibility(View.GONE);
                    }
                    // For type 50 the state comes from status, where only 5 means ended, instead
                    // of from is_overtime.
                    if (info.status == 5){
                        viewHolder.stateText.setText("已结束");
                        viewHolder.stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_corners_2_9d9fa1));
                    }else {
                        viewHolder.stateText.setText("进行中");
                        viewHolder.stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_corners_2_007aff));
                    }
                    viewHolder.paperTestTagText.setVisibility(View.VISIBLE);

                    //纸质测评，未完成隐藏
                    viewHolder.deadlineText.setVisibility(View.GONE);
                    // INVISIBLE keeps the space of the note views so the row layout does not
                    // shift.
                    viewHolder.noteText.setVisibility(View.INVISIBLE);
                    viewHolder.noteNumText.setVisibility(View.INVISIBLE);
                    // The total is shown only when hasNo is true.
                    if(!info.hasNo){
                        //总人数隐藏
                        viewHolder.totalNumText.setVisibility(View.INVISIBLE);
                    }else {
                        viewHolder.totalNumText.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Restores what a recycled type 50 view may have hidden.
                    viewHolder.paperTestTagText.setVisibility(View.GONE);
                    viewHolder.deadlineText.setVisibility(View.VISIBLE);
                    viewHolder.totalNumText.setVisibility(View.VISIBLE);
                }
                // Stores the label the row finally shows, after any type 50 override, on the item
                // itself.
                info.customState = viewHolder.stateText.getText().toString();
            }
        } else if (type == 1) {
            DateViewHolder cacheView;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.teacher_layout_item_date_info, null, false);
                cacheView = new DateViewHolder();
                cacheView.dateInfoLayout = (RelativeLayout) convertView.findViewById(R.id.teacher_homework_date_info);
                cacheView.dateText = (TextView) convertView.findViewById(R.id.teacher_homework_date);
                cacheView.timeText = (TextView) convertView.findViewById(R.id.teacher_homework_time);
                convertView.setTag(cacheView);
            } else {
                cacheView = (DateViewHolder) convertView.getTag();
            }
            if (position >= 0 && position < items.size()) {
                // Only the date is bound; timeText is looked up but left as the layout defines it.
                cacheView.dateText.setText(DateUtil.getTalkTime2(items.get(position).create_time));
            }
        } else if (type == 2) {
            // Dividers carry no data, so nothing is bound beyond inflating the line layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.teacher_layout_item_line, null, false);
                LineViewHolder cacheView = new LineViewHolder();
                cacheView.lineView = convertView.findViewById(R.id.line);
                convertView.setTag(cacheView);
            } else {
                LineViewHolder viewHolder = (LineViewHolder) convertView.getTag();
            }
        }
        return convertView;
    }

    /**
     * Works in place on itemList and returns that same list; its entries are treated as homework
     * rows on entry, and only adjacent rows are compared, so a day's rows must be adjacent to
     * share one header.
     */
    private List<TeacherJuniorHomeworkInfo> insertSeparators(List<TeacherJuniorHomeworkInfo> itemList){
        int size = ListUtilKT.getSize(itemList);
        if (size > 0) {
            // Walks backwards so each insertion at i leaves the indices below i unchanged; a
            // header goes between two rows whose getTalkTime3 days differ and carries the
            // create_time of the row below it.
            for (int i = size-1; i > 0; i--) {
                TeacherJuniorHomeworkInfo current = itemList.get(i);
                TeacherJuniorHomeworkInfo next = itemList.get(i-1);
                // 相邻两项日期不同时插入日期项
                if (!Utils.isStringEquals(DateUtil.getTalkTime3(current.create_time), DateUtil.getTalkTime3(next.create_time))) {
                    TeacherJuniorHomeworkInfo separator = new TeacherJuniorHomeworkInfo();
                    separator.create_time = current.create_time;
                    separator.view_type = 1;
                    itemList.add(i, separator);
                }
            }
            // The first row always needs a header, since it has no earlier row to compare with.
            if (itemList.get(0).view_type == 0) {
                TeacherJuniorHomeworkInfo separator = new TeacherJuniorHomeworkInfo();
                separator.create_time = itemList.get(0).create_time;
                separator.view_type = 1;
                itemList.add(0, separator);
            }
        }
        // Example: rows A and B on one day and C on the next become [H1,A,B,H2,C] above, then
        // [H1,A,D,B,H2,C,D] below: a divider is appended after the last entry and inserted between
        // each pair of adjacent rows, never next to a header.
        int countTemp = ListUtilKT.getSize(itemList) -1;
        //横线
        for (int i = countTemp; i > 0; i--) {
            // The first pass only appends the trailing divider, since the last entry has nothing
            // after it to compare with.
            if (i == countTemp) {
                TeacherJuniorHomeworkInfo separator = new TeacherJuniorHomeworkInfo();
                separator.view_type = 2;
                itemList.add(separator);
                continue;
            }
            TeacherJuniorHomeworkInfo current = itemList.get(i);
            TeacherJuniorHomeworkInfo next = itemList.get(i+1);
            if (current.view_type == 0 && next.view_type == 0){
                TeacherJuniorHomeworkInfo separator = new TeacherJuniorHomeworkInfo();
                separator.view_type = 2;
                // Inserting at i+1 shifts only entries above i, which the backward walk has
                // already handled.
                itemList.add(i+1, separator);
            }
        }
        // A non-empty page always starts with a header here, so whenever both lists have entries
        // the current list's trailing divider is dropped; addJuniorHomeworkInfo may then turn that
        // header back into a divider.
        if (ListUtilKT.getSize(items) > 0 && ListUtilKT.getSize(itemList) > 0 && itemList.get(0).view_type == 1) {
            items.remove(items.size()-1);
        }
        return itemList;
    }

    /**
     * Caches the views of one inflated homework row so getView finds them once per inflation.
     */
    class ViewHolder {
        public TextView classNameText;
        public TextView stateText;
        public TextView tagText;
        public TextView deadlineText;
        public TextView titleText;
        public TextView chapterText;
        public RelativeLayout bottomLayout;
        public LinearLayout titleLayout;
        public LinearLayout chapterLayout;
        public TextView completeNumText;
        public TextView totalNumText;
        public View redDot;
        public TextView noteText;
        public TextView noteNumText;
        public TextView noteGoText;
        public TextView paperTestTagText;
    }

    /**
     * Holder for a date header row; only dateText is bound.
     */
    private class DateViewHolder {
        public RelativeLayout dateInfoLayout;
        public TextView dateText;
        public TextView timeText;
    }

    /**
     * Holder for a divider row; nothing in it is bound.
     */
    private class LineViewHolder {
        public View lineView;
    }

    /**
     * Fetches the unfinished students for the homework and, when the server returns at least one,
     * joins their names and hands them to showUrgeDialog. An unsuccessful result or an empty list
     * shows a failure toast, and an API error shows the server message.
     */
    private void urgeStudents(final TeacherJuniorHomeworkInfo info) {
        SensorsDataAPIManager.onlineEn_urge_ClickButton("去提醒");
        TeacherHomeworkUrgeStudentListNewApiParameter apiParameter = new TeacherHomeworkUrgeStudentListNewApiParameter(info._id);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData result) {
                // A null result ends the flow without any toast.
                if (result == null) {
                    return;
                }
                TeacherHomeworkUrgeStudentListNewApiResponseData responseData = (TeacherHomeworkUrgeStudentListNewApiResponseData) result;
                TeacherHomeworkUrgeStudentListNewEntity entity = responseData.getTeacherHomeworkUrgeStudentListNewEntity();
                if (!Utils.isStringEquals("success", entity.getResult())) {
                    TeacherToast.getCustomToast("获取学生列表失败");
                    return;
                }
                List<TeacherHomeworkUrgeStudentListNewEntity.ListBean> list = entity.getList();
                if (list != null && list.size() > 0) {
                    StringBuffer students = new StringBuffer();
                    // Example: names A, B and C become "A、B、C"; a single name is appended alone,
                    // which the loop would also produce.
                    if (list.size() == 1) {
                        students.append(list.get(0).getReal_name());
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                students.append(list.get(0).getReal_name());
                            } else {
                                students.append("、" + list.get(i).getReal_name());
                            }
                        }
                    }
                    showUrgeDialog(info, students.toString());
                } else {
                    TeacherToast.getCustomToast("获取学生列表失败");
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                TeacherToast.getCustomToast(errorMsg);
            }
        });
    }

    /**
     * Builds one of two bottom dialogs listing the unfinished students. When can_urge_today is 1,
     * the confirm button sends the reminder and the other copies the list; otherwise the confirm
     * listener is null, its label says the reminder was already sent today, and only copying
     * works.
     */
    private void showUrgeDialog(final TeacherJuniorHomeworkInfo info, final String students) {
        TeacherBaseDialog customDialog;
        if (info.can_urge_today == 1) {
            // 一键提醒
            customDialog = BaseCustomDialog.getAlertDialog(
                    context,
                    "未完成学生",
                    students,
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("一键提醒");
                            // Sends the reminder for this homework; the dialog itself stays
                            // independent of the request's outcome, which is reported only by
                            // toast.
                            TeacherHomeworkUrgeNewApiParameter apiParameter = new TeacherHomeworkUrgeNewApiParameter(info._id);
                            TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
                                @Override
                                public void onApiCompleted(NetworkResponse response) {

                                }

                                @Override
                                public void onApiCompleted(ApiResponseData result) {
                                    if (result == null) {
                                        return;
                                    }
                                    TeacherHomeworkUrgeNewApiResponseData responseData = (TeacherHomeworkUrgeNewApiResponseData) result;
                                    if (Utils.isStringEquals("success", responseData.getTeacherHomeworkUrgeNewEntity().getResult())) {
                                        // Recording the id makes the row's button open the report
                                        // from now on; an event with code 1021 is then sent
                                        // through synSendEvent.
                                        urgedHomeworkIds.add(info._id);
                                        TeacherToast.getCustomToast("提醒通知已发送");
                                        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1021));
                                    } else {
                                        TeacherToast.getCustomToast("提醒通知发送失败");
                                    }
                                }

                                @Override
                                public void onApiError(int errorCode, String errorMsg) {
                                    TeacherToast.getCustomToast(errorMsg);
                                }

                            });
                        }
                    },
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("复制名单");
                            try {
                                // The copied text puts the start time, passed through
                                // convertToWeek, and the homework name before the names. Any
                                // exception from formatting or the clipboard is caught and
                                // printed, so the user then sees no toast.
                                String copyStudents = info != null ? DateUtil.convertToWeek(DateUtil.longTimetoString(info.start_time, "M月d日 HH:mm"), "M月d日 HH:mm")
                                        + " 布置的 《" + info.name + "》 未完成名单：" + students : "未完成名单：" + students;
                                boolean result = ToolUtil.copyToClipboard(context, copyStudents);
                                if (result) {
                                    YQZYToast.getCustomToast("学生名单已复制").show();
                                } else {
                                    YQZYToast.getCustomToast("学生名单复制失败").show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    false,
                    "一键提醒",
                    "复制名单",
                    R.style.TeacherBottomDialog,
                    R.layout.teacher_base_dialog_img_above_layout2);
        } else {
            // 复制名单
            customDialog = BaseCustomDialog.getAlertDialog(
                    context,
                    "未完成学生",
                    students, null,
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("复制名单");
                            try {
                                // Same copy text and handling as the copy button of the other
                                // dialog.
                                String copyStudents = info != null ? DateUtil.convertToWeek(DateUtil.longTimetoString(info.start_time, "M月d日 HH:mm"), "M月d日 HH:mm")
                                        + " 布置的 《" + info.name + "》 未完成名单：" + students : "未完成名单：" + students;
                                boolean result = ToolUtil.copyToClipboard(context, copyStudents);
                                if (result) {
                                    YQZYToast.getCustomToast("学生名单已复制").show();
                                } else {
                                    YQZYToast.getCustomToast("学生名单复制失败").show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    false,
                    "今日已提醒",
                    "复制名单",
                    R.style.TeacherBottomDialog,
                    R.layout.teacher_base_dialog_img_above_layout3);
        }
        // Both dialogs get the close button before they are shown.
        customDialog.setShowCloseBtn();
        customDialog.show();
    }

    /**
     * Opens the web homework report for this homework id, then zeroes wait_view_count and
     * refreshes so the row's red dot disappears at once.
     */
    private void openReport(TeacherJuniorHomeworkInfo info) {
        RouterClassDetailParamsBean paramsBean = new RouterClassDetailParamsBean();
        paramsBean.id = info._id;
        paramsBean.name = info.name;
        paramsBean.clazz_name = info.clazz_name;
        paramsBean.close_time = info.close_time;
        paramsBean.student_count = info.student_count;
        paramsBean.finished_count = info.finished_count;
        YQRouter.getIntance().build("yq_web").withString("load_url", MiddleTeacherConfig.zystaticHost
                + "/mteacher/homeworkReport.html?homework_id=" + info._id).navigation(context);
        info.wait_view_count = 0;
        notifyDataSetChanged();
    }
}
