/*
 * A horizontal filter bar with three tappable sections: region, grade or semester, and more
 * filters. Each section opens its own popup and reports the user's pick through
 * OnOptionChooseListener. Callers seed the bar with the fill methods, which store the option lists
 * and current ids and set the section labels; the popups read these lists each time they open. A
 * tap goes through onClick, which updates toggleState and selectedFilter, logs analytics and calls
 * a show method that either opens that popup or dismisses it. Popup callbacks write the picked ids
 * back into the shared fields, flip the section arrow, and reset toggleState and selectedFilter
 * when the popup closes.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

import java.util.ArrayList;
import java.util.List;

public class ListenSpeakOptionView extends LinearLayout implements View.OnClickListener {

    /**
     * 弹窗类型
     * 0 地区选择
     * 1 年级选择
     * 2 更多类型选择
     */
    private static final int AREA_TYPE = 0;
    /**
     * These codes are stored in activePopupType, and setArrowUp and onPopupDismissed switch on
     * them to choose which label's arrow to change.
     */
    private static final int GRADE_TYPE = 1;
    private static final int MORE_TYPE = 2;

    /**
     * 分区选择
     */
    private LinearLayout areaLayout;
    TextView areaText;
    ListenSpeakOptionAreaPopup areaPopup;

    /**
     * 年级 / 学期选择
     */
    private LinearLayout gradeLayout;
    TextView gradeText;
    ListenSpeakOptionGradePopup gradePopup;

    /**
     * 更多选择
     */
    private LinearLayout moreLayout;
    TextView moreText;
    ListenSpeakOptionMorePopup morePopup;

    private String reviewType;          //复习类型，用于筛选条件统计
    private String subjectInfo = "";    //科目信息

    /**
     * 1 已展示样式，需再点击同一按钮一次才能收起 2 未点击，默认样式
     */
    private int toggleState = 2;
    /**
     * Holds 1 for area, 2 for grade and 3 for more, or -1 for none. isTrue compares a tapped
     * section against it, and every popup callback that ends a selection resets it to -1.
     */
    private int selectedFilter = -1;      //当前正在被筛选的按钮

    Context context;
    /**
     * Each show method sets this before the popup opens, so the onOpen callback's setArrowUp and
     * the later onPopupDismissed act on that popup's label. It stays -1 until the first popup is
     * shown, and -1 matches no case in those switches.
     */
    int activePopupType = -1;
    /**
     * Holds the currently chosen ids, which are sent to the popups as the preselection and
     * overwritten by their item callbacks; each is zero until filled.
     */
    int provinceCode = 0;
    int cityCode = 0;
    int semesterId = 0;
    int gradeId = 0;

    /**
     * Holds the current more-filter picks. Empty strings mean no filter, which keeps the more
     * label in its default color and lets onConfirm compare old and new values with equals.
     */
    String selectedType = "";
    String selectedYear = "";
    String selectedTags = "";

    /**
     * These option lists are handed to the popups each time one opens; the fill methods replace
     * them by reference.
     */
    List<TeacherListenSpeakConfig.TagsItem> tagsList = new ArrayList<>();
    List<TeacherAreaItem> areaList = new ArrayList<>();
    List<TeacherListenSpeakConfig.GradeItem> gradeList = new ArrayList<>();
    List<TeacherListenSpeakConfig.SemesterItem> semesterList = new ArrayList<>();
    List<TeacherListenSpeakConfig.TypeItem> typeList = new ArrayList<>();
    List<TeacherListenSpeakConfig.YearItem> yearList = new ArrayList<>();


    OnOptionChooseListener optionChooseListener;

    /**
     * When true, the middle section lists grades instead of semesters and the more section is
     * hidden; see setSpecial.
     */
    private boolean special = false;

    public ListenSpeakOptionView(Context context) {
        super(context);
        initView(context);
    }

    public ListenSpeakOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListenSpeakOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ListenSpeakOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * A null type turns off the review-filter analytics in onClick; onClickMoreType still passes
     * the value as it is.
     */
    public void setReviewType(String type) {
        reviewType = type;
    }

    public void setOnOptionChooseListener(OnOptionChooseListener listener) {
        optionChooseListener = listener;
    }

    /**
     * A null list keeps the previous areaList, but the codes are stored either way. The label
     * changes only when provinceCode matches a top-level item and cityCode matches one of that
     * item's children; otherwise the area text stays as it was. Example: province 11 and city 1101
     * show the name of child 1101 under item 11.
     */
    public void fillRegionData(List<TeacherAreaItem> data, int provinceCode, int cityCode) {
        if (data != null) {
            areaList = data;
        }
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;

        TeacherAreaItem provinceItem = null;
        for (TeacherAreaItem item : areaList) {
            if (item.code == this.provinceCode) {
                provinceItem = item;
                break;
            }
        }

        if (provinceItem != null && provinceItem.items != null) {
            for (TeacherAreaItem item : provinceItem.items) {
                if (item.code == this.cityCode) {
                    areaText.setText(ToolUtil.getFormatCityText(item.name));
                    break;
                }
            }
        }
    }

    /**
     * data must be non-null because it is iterated at once. Only the label is updated, and no
     * listener is called; if no item has this grade_id, the label is left unchanged.
     */
    public void fillGradeData(List<TeacherListenSpeakConfig.GradeItem> data, int gradeId) {
        gradeList = data;
        this.gradeId = gradeId;
        for (TeacherListenSpeakConfig.GradeItem item : gradeList) {
            if (item.grade_id == this.gradeId) {
                gradeText.setText(item.name);
                break;
            }
        }
    }

    /**
     * semesterData must be non-null because it is iterated; the other lists are only passed to the
     * more popup when it opens. Refilling clears the chosen type, year and tags and returns the
     * more label to its default color without calling onChooseTypeAndYear. The middle label then
     * shows the matching semester name, if one exists.
     */
    public void fillSemesterAndMoreData(List<TeacherListenSpeakConfig.SemesterItem> semesterData,
                                        List<TeacherListenSpeakConfig.TypeItem> typeData,
                                        List<TeacherListenSpeakConfig.YearItem> yearData,
                                        List<TeacherListenSpeakConfig.TagsItem> tagsData,
                                        int semesterId) {
        semesterList = semesterData;
        typeList = typeData;
        yearList = yearData;
        tagsList = tagsData;
        this.semesterId = semesterId;

        //筛选条件初始化
        selectedType = "";
        selectedYear = "";
        selectedTags = "";
        moreText.setTextColor(getResources().getColor(R.color.color_58595e));

        for (TeacherListenSpeakConfig.SemesterItem item : semesterList) {
            if (item.sem_id == this.semesterId) {
                gradeText.setText(item.name);
                break;
            }
        }

    }

    /**
     * Performs the same reset as fillSemesterAndMoreData without replacing any lists. The popup
     * opens with empty selections next time, and no listener is called.
     */
    public void clearMoreSelected() {
        selectedType = "";
        selectedYear = "";
        selectedTags = "";
        moreText.setTextColor(getResources().getColor(R.color.color_58595e));
    }

    /**
     * Updates the id and the middle label from semesterList but does not notify the listener.
     * gradeText is shared with changeGradeSelection, so whichever of the two runs last sets the
     * text.
     */
    public void changeSemesterSelection(int semesterId) {
        this.semesterId = semesterId;

        for (TeacherListenSpeakConfig.SemesterItem item : semesterList) {
            if (item.sem_id == this.semesterId) {
                gradeText.setText(item.name);
                break;
            }
        }
    }

    /**
     * Searches gradeList, which is the list the grade popup shows when special is true; it does
     * not notify the listener.
     */
    public void changeGradeSelection(int gradeId) {
        this.gradeId = gradeId;
        for (TeacherListenSpeakConfig.GradeItem item : gradeList) {
            if (item.grade_id == this.gradeId) {
                gradeText.setText(item.name);
                break;
            }
        }
    }

    /**
     * Runs from every constructor. It inflates the bar layout into this view, routes the three
     * sections to onClick, and reads the subject list joined by commas for the statistics events.
     * It builds the three popups once, and they are reused for every later open.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.teacher_view_listen_speak_option, this);
        areaLayout = findViewById(R.id.layout_area);
        gradeLayout = findViewById(R.id.layout_grade);
        moreLayout = findViewById(R.id.layout_more);
        areaText = findViewById(R.id.tv_area);
        gradeText = findViewById(R.id.tv_grade);
        moreText = findViewById(R.id.tv_more);
        areaLayout.setOnClickListener(this);
        gradeLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        subjectInfo = TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");

        areaPopup = new ListenSpeakOptionAreaPopup(this.context, new ListenSpeakOptionAreaPopup.OnPopupListener() {
            @Override
            public void onOpen() {
                setArrowUp();
            }

            @Override
            public void onDismiss() {
                onPopupDismissed();
                // The section was disabled when the popup opened, so taps on it cannot fire
                // onClick. It is re-enabled 200 ms after dismissal, so a tap within that window is
                // ignored.
                areaLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        areaLayout.setEnabled(true);
                    }
                }, 200);
            }

            // This stores the codes, updates the label and notifies the listener on every pick; no
            // comparison is made, so choosing the same city again still notifies.
            @Override
            public void onItemClick(int provinceCode, int cityCode, String city) {
                ListenSpeakOptionView.this.provinceCode = provinceCode;
                ListenSpeakOptionView.this.cityCode = cityCode;
                areaText.setText(ToolUtil.getFormatCityText(city));

                if (optionChooseListener != null) {
                    optionChooseListener.onChooseRegion(ListenSpeakOptionView.this.provinceCode, ListenSpeakOptionView.this.cityCode);
                }
                // 每次切换分区，需要重置状态，方便下次点击
                selectedFilter = -1;
                toggleState = 2;
            }

            @Override
            public void onOutDismiss() {
                selectedFilter = -1;
                toggleState = 2;
            }
        });

        gradePopup = new ListenSpeakOptionGradePopup(this.context, new ListenSpeakOptionGradePopup.OnPopupListener() {
            @Override
            public void onOpen() {
                setArrowUp();
            }

            @Override
            public void onDismiss() {
                onPopupDismissed();
                gradeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gradeLayout.setEnabled(true);
                    }
                }, 200);
            }

            @Override
            public void onItemClick(int position, OptionBaseItem item) {
                // When special is true, the item ids come from grade_id and are reported as a
                // grade. Otherwise they are sem_id values and are reported as a semester. The
                // label is set in both cases.
                if (special) {
                    gradeId = item.itemId;
                    if (optionChooseListener != null) {
                        optionChooseListener.onChooseGrade(gradeId);
                    }
                } else {
                    semesterId = item.itemId;
                    if (optionChooseListener != null) {
                        optionChooseListener.onChooseSemester(semesterId);
                    }
                }

                gradeText.setText(item.itemName);
                // 每次切换年级，需要重置状态，方便下次点击
                selectedFilter = -1;
                toggleState = 2;
            }

            @Override
            public void onOutDismiss() {
                selectedFilter = -1;
                toggleState = 2;
            }
        });

        morePopup = new ListenSpeakOptionMorePopup(this.context, new ListenSpeakOptionMorePopup.OnPopupListener() {
            @Override
            public void onOpen() {
                setArrowUp();
            }

            @Override
            public void onDismiss() {
                onPopupDismissed();
                moreLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moreLayout.setEnabled(true);
                    }
                }, 200);
            }

            // The analytics event is sent on every confirm, but the listener is called only when
            // type, year or tag differs from its previous value. Example: confirming the same
            // three values again only logs the event.
            @Override
            public void onConfirm(String type, String year, String tag) {
                String oldType = selectedType;
                String oldYear = selectedYear;
                String oldTag = selectedTags;
                selectedType = type;
                selectedYear = year;
                selectedTags = tag;

                updateMoreTextColor();

                SensorsDataAPIManager.onlineEn_ListeningAndSpeaking_screen_clickButton(selectedType, selectedTags, selectedYear);

                if (!oldType.equals(selectedType) || !oldYear.equals(selectedYear) || !oldTag.equals(selectedTags)) {
                    if (optionChooseListener != null) {
                        optionChooseListener.onChooseTypeAndYear(selectedType, selectedYear, selectedTags);
                    }
                }

                // 每次确认更多选项，需要重置状态，方便下次点击
                selectedFilter = -1;
                toggleState = 2;
            }

            @Override
            public void onOutDismiss() {
                selectedFilter = -1;
                toggleState = 2;
            }

            // Each tap on a type inside the more popup is logged with the current reviewType, even
            // before the user confirms.
            @Override
            public void onClickMoreType(String type) {
                SensorsDataAPIManager.onEventReviewFilterCondition(reviewType, type);
            }
        });

        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * toggleState becomes 1 only when a section is tapped while the state is 2 and selectedFilter
     * already names that same section; any tap while it is 1 sets it back to 2. Example: with
     * selectedFilter 1 and state 2, a tap on area sets state 1, so showAreaPopup sees a matching
     * section in state 1 and dismisses instead of opening. On a first tap selectedFilter is -1,
     * the state stays 2 and the popup opens.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if ((v.getId() == R.id.layout_area || v.getId() == R.id.layout_grade || v.getId() == R.id.layout_more) && toggleState == 2 && isTrue(v)) {
            toggleState = 1;
        } else if ((v.getId() == R.id.layout_area || v.getId() == R.id.layout_grade || v.getId() == R.id.layout_more) && toggleState == 1) {
            toggleState = 2;
        } else if (toggleState == 1) {
            toggleState = 2;
        }
        if (v.getId() == R.id.layout_area) {
            // The statistics event fires on every tap, while the Sensors review events fire only
            // when reviewType has been set.
            TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_Fiter_Click", subjectInfo, "地区");
            showAreaPopup(v);
            if (reviewType != null) {
                SensorsDataAPIManager.onEventReviewFilterCondition(reviewType, "地区");
                SensorsDataAPIManager.onlineEn_ListeningAndSpeaking_testPaper_clickButton("地区");
            }
            // selectedFilter is recorded after showAreaPopup, so this tap's own toggle check used
            // the previous value.
            if (selectedFilter != 1) {
                selectedFilter = 1;
            }
        }
        if (v.getId() == R.id.layout_more) {
            TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_Fiter_Click", subjectInfo, "年级");
            showMorePopup(v);
            if (reviewType != null) {
                SensorsDataAPIManager.onEventReviewFilterCondition(reviewType, "更多");
                SensorsDataAPIManager.onlineEn_ListeningAndSpeaking_testPaper_clickButton("更多");
            }

            if (selectedFilter != 3) {
                selectedFilter = 3;
            }
        }
        if (v.getId() == R.id.layout_grade) {
            TeacherStatisticsManager.onEventInfo("m_QROvycuuCi", "A_ArrangeHWLR_Home_Fiter_Click", subjectInfo, "学情");
            showGradePopup(v);
            if (reviewType != null) {
                SensorsDataAPIManager.onEventReviewFilterCondition(reviewType, "年级");
                SensorsDataAPIManager.onlineEn_ListeningAndSpeaking_testPaper_clickButton("年级");
            }

            if (selectedFilter != 2) {
                selectedFilter = 2;
            }
        }
        // Reports the click to the Sensors auto-tracking helper, paired with the
        // SensorsDataInstrumented annotation on this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The popup data is refreshed before the decision, so an open always shows the current
     * areaList with the current codes preselected. The popup is dismissed only in the
     * toggle-closing case from onClick. Otherwise it opens anchored to this bar and the area
     * section is disabled until onDismiss re-enables it.
     */
    private void showAreaPopup(View anchor) {
        activePopupType = AREA_TYPE;
        areaPopup.setData(areaList);
        if (areaPopup != null && toggleState == 1 && isTrue(anchor)) {
            areaPopup.dismiss();
        } else {
            areaPopup.showPopupWindow(this, provinceCode, cityCode);
            areaLayout.setEnabled(false);
        }
    }

    /**
     * This passes the current type, year and tags so the popup opens with them preselected; the
     * open-or-dismiss rule is the same as in showAreaPopup.
     */
    private void showMorePopup(View anchor) {
        activePopupType = MORE_TYPE;
        morePopup.setData(typeList, yearList, tagsList);

        if (morePopup != null && toggleState == 1 && isTrue(anchor)) {
            morePopup.dismiss();
        } else {
            morePopup.showPopupWindow(this, selectedType, selectedYear, selectedTags);
            moreLayout.setEnabled(false);
        }
    }

    /**
     * Wraps either gradeList or semesterList in OptionBaseItem, depending on special, so the popup
     * handles plain id and name pairs. It preselects gradeId or semesterId to match.
     */
    private void showGradePopup(View anchor) {
        activePopupType = GRADE_TYPE;
        List<OptionBaseItem> data = new ArrayList<>();
        if (special) {
            for (TeacherListenSpeakConfig.GradeItem item : gradeList) {
                data.add(new OptionBaseItem(item));
            }
            gradePopup.setData(data);
            if (gradePopup != null && toggleState == 1 && isTrue(anchor)) {
                gradePopup.dismiss();
            } else {
                gradePopup.showPopupWindow(this, gradeId);
                gradeLayout.setEnabled(false);
            }
        } else {
            for (TeacherListenSpeakConfig.SemesterItem item : semesterList) {
                data.add(new OptionBaseItem(item));
            }
            gradePopup.setData(data);
            if (gradePopup != null && toggleState == 1 && isTrue(anchor)) {
                gradePopup.dismiss();
            } else {
                gradePopup.showPopupWindow(this, semesterId);
                gradeLayout.setEnabled(false);
            }
        }

    }

    /**
     * 上一次点击按钮和新一次点击按钮是同一个按钮则还原弹窗
     */
    public boolean isTrue(View v) {
        // The three sections map to 1, 2 and 3 in selectedFilter; any other view, or
        // selectedFilter -1, gives false.
        return ((v.getId() == R.id.layout_area) && selectedFilter == 1)
                || ((v.getId() == R.id.layout_grade) && selectedFilter == 2)
                || ((v.getId() == R.id.layout_more) && selectedFilter == 3);
    }

    /**
     * 根据更多选项的筛选条件刷新文字颜色
     */
    private void updateMoreTextColor() {
        if (TextUtils.isEmpty(selectedType) && TextUtils.isEmpty(selectedYear) && TextUtils.isEmpty(selectedTags)) {
            moreText.setTextColor(getResources().getColor(R.color.color_58595e));
        } else {
            moreText.setTextColor(getResources().getColor(R.color.color_ff007aff));
        }
    }

    /**
     * 弹窗消失后重置导航条，状态
     */
    private void onPopupDismissed() {
        // Runs from every popup's onDismiss, so closing a popup by any means clears the toggle
        // state. The arrow turns back down only on the label named by activePopupType.
        selectedFilter = -1;
        toggleState = 2;
        Drawable arrow = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_down);
        switch (activePopupType) {
            case AREA_TYPE:
                areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                break;
            case MORE_TYPE:
                moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                break;
            case GRADE_TYPE:
                gradeText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                break;
        }

    }

    /**
     * Called from each popup's onOpen, and it depends on the show method having set
     * activePopupType first. The arrow is placed on the right and replaces any other compound
     * drawables on that label.
     */
    private void setArrowUp() {
        Drawable arrow = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_up);
        switch (activePopupType) {
            case AREA_TYPE:
                areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                break;
            case MORE_TYPE:
                moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                break;
            case GRADE_TYPE:
                gradeText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                break;
        }

    }

    /**
     * These callbacks fire only from user picks in the popups, never from the fill or change
     * methods.
     */
    public interface OnOptionChooseListener {
        void onChooseRegion(int provinceCode, int cityCode);

        void onChooseSemester(int semesterId);

        void onChooseGrade(int gradeId);

        void onChooseTypeAndYear(String type, String year, String tag);
    }

    /**
     * A no-op implementation, so callers can override only the callbacks they need.
     */
    public static class SimpleOptionChooseListener implements OnOptionChooseListener {

        @Override
        public void onChooseRegion(int provinceCode, int cityCode) {

        }

        @Override
        public void onChooseSemester(int semesterId) {

        }

        @Override
        public void onChooseGrade(int gradeId) {

        }

        @Override
        public void onChooseTypeAndYear(String type, String year, String tag) {

        }
    }


    /**
     * Only the more section's visibility changes at once; the middle section switches between
     * grades and semesters the next time its popup opens or a pick is made.
     */
    public void setSpecial(boolean specialManage) {
        special = specialManage;
        if (moreLayout != null) {
            moreLayout.setVisibility(special ? GONE : VISIBLE);
        }
    }
}
