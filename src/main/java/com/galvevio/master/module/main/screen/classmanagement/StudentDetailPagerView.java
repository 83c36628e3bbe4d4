/*
 * Pull-to-refresh panel that lists a class's students under a header with a head count, a
 * four-column sort bar and an edit-group row, with a two-button bar below. Data enters through
 * updateData, and refreshList filters it by selectedTeamId, updates the header and bar state, and
 * hands the rows to the sort bar. The adapter only receives rows when the sort bar reports them
 * back through onOrderChanged. Team changes arrive from the grouping popup and the bottom bar
 * through updateSelectTeam. Outgoing actions are posted to the IObserver as numbered messages
 * carrying a Cargo, and each overridden callback runs its body through SafeAspectJ around advice
 * that calls a static method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean.Data;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean.Data.Group;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean.Team;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements the refresh callback for its own swipe gesture, the return-to-top hook and the sort
 * bar's listener, so all three events land on this view.
 */
public class StudentDetailPagerView extends SwipeRefreshLayout
        implements
        SwipeRefreshLayout.OnRefreshListener,
        ReturnTopComponent,
        OrderLayout.OrderChangedListener<Data.Group.TeacherStudents> {

    /**
     * Rows reach it only through applyOrderedStudents. It reads selectedTeamId to decide whether
     * an empty list shows emptyView.
     */
    private final StudentDetailAdapter adapter;
    private final RecyclerView         recyclerView;
    /**
     * One shared empty-state view, placed in the list as its only item when there are no rows and
     * no team is selected.
     */
    private ClassEmptyStudentView emptyView;

    private StudentDetailTopView    topView;
    private StudentDetailBottomView bottomView;

    /**
     * Together with demoGroup and hasStudents, decides the bottom bar's visibility in
     * updateBottomViewVisibility.
     */
    private boolean showBottomView = true;
    /**
     * True when the whole class, not the selected team, has at least one student; refreshList sets
     * it.
     */
    private boolean hasStudents = false;

    /**
     * Marks that no team is selected and the whole class is shown.
     */
    private static final int NO_TEAM_ID = -1;

    /**
     * Id requested by updateSelectTeam. It survives data reloads, so a later updateData whose
     * teams include it selects that team again.
     */
    private int selectedTeamId = NO_TEAM_ID;

    /**
     * Team object matching selectedTeamId in the current data, or null. It is package-private so
     * the edit-group listener can read it.
     */
    Team                      selectedTeam = null;
    /**
     * Created lazily by showGroupingPopup and reused afterwards; null until the popup is first
     * opened.
     */
    CheckGroupingPopupWindow  groupingPopup;
    private boolean           demoGroup    = false;
    private Data data;
    /**
     * Receives every outgoing message. It is package-private so the separate listener classes can
     * post to it.
     */
    final   IObserver         observer;

    public StudentDetailPagerView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // The adapter is an inner class, so it can read this view's emptyView and selectedTeamId.
        adapter = new StudentDetailAdapter();
        setOnRefreshListener(this);

        topView = new StudentDetailTopView(context);
        bottomView = new StudentDetailBottomView(context);

        // Built before any binding, because the adapter's empty holder wraps this exact instance.
        emptyView = new ClassEmptyStudentView(getContext(), this.observer);

        // Zero height with weight 1 makes the list fill whatever vertical space the top and bottom
        // views leave.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        recyclerView = new RecyclerView(context);

        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        DividerDrawable dividerDrawable = new DividerDrawable(0xffe9e9e9, ResourcesManager.instance().dipToPx(0.5f));
        decoration.setDividerDrawable(dividerDrawable);
        decoration.setDrawFirst(true);

        recyclerView.addItemDecoration(decoration);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(layoutParams);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(topView);
        linearLayout.addView(recyclerView);
        linearLayout.addView(bottomView);

        // SwipeRefreshLayout gets this single vertical container, which holds the top view, the
        // list and the bottom bar in that order.
        addView(linearLayout);
    }

    /**
     * Returns the full class list from the loaded group, ignoring the selected team, or null when
     * no data or group is loaded. Callers put it into outgoing messages under key 143.
     */
    final List<Data.Group.TeacherStudents> getStudents () {
        if (data != null && data.getGroup() != null) {
            return data.getGroup().getTeacherStudents();
        } else {
            return null;
        }
    }

    /**
     * Clears the sort bar's data and forces the bottom bar visible without checking
     * showBottomView, demoGroup or hasStudents. The next refreshList applies those rules again.
     */
    public void backReset() {
        topView.setDataList(null);
        bottomView.setVisibility(LinearLayout.VISIBLE);
    }

    public void jumpToStudents() {
        // Adapter positions map directly to rows because the offset TYPE_DEFAULT is 0, so position
        // 1 is the second student row.
        recyclerView.smoothScrollToPosition(1);
    }

    /**
     * Header block above the list. refreshList feeds its sort bar and sets its count text and the
     * edit row's visibility.
     */
    class StudentDetailTopView extends LinearLayout {

        /**
         * Static parts for the two order-item factories that run through the aspect.
         */
        private static JoinPoint.StaticPart questionCountJoinPoint = null;
        private static JoinPoint.StaticPart selfQuestionCountJoinPoint = null;

        static {
            initJoinPoints();
        }

        private TextView countView;
        /**
         * Sorts the rows it is given and reports the result to the outer view through
         * onOrderChanged.
         */
        private OrderLayout<Group.TeacherStudents> orderLayout;

        private LinearLayout editGroupLayout;

        public StudentDetailTopView(Context context) {
            super(context);

            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOrientation(VERTICAL);

            // Children stack top to bottom in this order: count header, sort bar, divider,
            // edit-group row, divider.
            addView(createHeaderBar());
            addView(createOrderBar());
            addView(createDivider());
            addView(createEditGroupLayout());
            addView(createDivider());
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailTopView.class);
            questionCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createQuestionCountOrderItem", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailTopView", "", "", "", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OrderItem"), 496);
            selfQuestionCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createSelfQuestionCountOrderItem", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailTopView", "", "", "", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OrderItem"), 520);
        }

        /**
         * Builds the edit-group row. refreshList keeps it hidden except while a team is selected,
         * and its click listener posts the selected team.
         */
        private View createEditGroupLayout() {
            editGroupLayout = new LinearLayout(getContext());
            editGroupLayout.setOrientation(HORIZONTAL);
            editGroupLayout.setGravity(Gravity.CENTER_VERTICAL);
            // Fixed 50dp row height; ResourcesManager converts density-independent sizes to pixels
            // throughout this class.
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));

            ImageView editImageView = new ImageView(getContext());
            LayoutParams editImageViewLp = new LayoutParams(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(15));
            editImageViewLp.leftMargin = ResourcesManager.instance().dipToPx(15);
            editImageView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_edit_gray));
            editImageView.setLayoutParams(editImageViewLp);

            TextView tipView = new TextView(getContext());
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            tipView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
            LayoutParams tipViewLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tipViewLp.leftMargin = ResourcesManager.instance().dipToPx(5.5f);
            tipView.setLayoutParams(tipViewLp);
            tipView.setText("编辑本组信息");

            editGroupLayout.addView(editImageView);
            editGroupLayout.addView(tipView);

            editGroupLayout.setOnClickListener(new StudentDetailPagerView$StudentDetailTopView$1(this));
            editGroupLayout.setLayoutParams(layoutParams);
            return editGroupLayout;
        }

        private View createDivider() {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(0.5f));
            View view = new View(getContext());
            view.setBackgroundColor(0xffe9e9e9);
            view.setLayoutParams(layoutParams);
            return view;
        }


        /**
         * Sort column for total mastery that can be toggled in both directions.
         */
        private OrderLayout.OrderItem createMasteryOrderItem() {
            LayoutParams masteryLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            masteryLayoutParams.weight = 1;
            masteryLayoutParams.gravity = Gravity.CENTER;

            OrderLayout.OrderItem<Group.TeacherStudents> masteryOrderItem = new OrderLayout.OrderItem<>();
            masteryOrderItem.bothDirections = true;
            masteryOrderItem.title = "总掌握度";
            masteryOrderItem.layoutParams = masteryLayoutParams;
            masteryOrderItem.comparator = new OrderLayout.Comparable<Group.TeacherStudents>() {
                @Override public int compare(Group.TeacherStudents o1, Group.TeacherStudents o2, boolean ascending) {
                    float mastery1 = o1.getStudent().getMastery();
                    float mastery2 = o2.getStudent().getMastery();
                    // The inner ternary is a three-way compare, and negating it gives -1 when o1
                    // has the higher mastery. For example, 0.8 against 0.5 gives -1 with ascending
                    // true and 1 with ascending false. Equal values give 0 either way.
                    int result = -(mastery1 < mastery2 ? -1 : mastery1 == mastery2 ? 0 : 1);
                    if (!ascending) {
                        return -result;
                    }
                    return result;
                }
            };
            return masteryOrderItem;
        }

        /**
         * Student-number column with bothDirections false and ascending preset to false. Its
         * comparator still honours whichever flag it is passed.
         */
        private OrderLayout.OrderItem createStudentNumberOrderItem() {
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

            OrderLayout.OrderItem<Group.TeacherStudents> orderItem = new OrderLayout.OrderItem<>();
            orderItem.bothDirections = false;
            orderItem.title = "学号";
            orderItem.layoutParams = layoutParams;
            orderItem.ascending = false;
            orderItem.comparator = new OrderLayout.Comparable<Group.TeacherStudents>() {
                @Override public int compare(Group.TeacherStudents s1, Group.TeacherStudents s2, boolean ascending) {
                    int order1 = s1.getOrder();
                    int order2 = s2.getOrder();

                    // With orders 5 and 3, this returns 1 when ascending is false and -1 when it
                    // is true. The branch below mirrors this, and equal orders give 0.
                    if (order1 > order2) {
                        return (ascending ? 1 : -1) * -1;

                    } else if (order1 < order2) {
                        return (ascending ? 1 : -1) * 1;
                    }

                    return 0;

                }

            };
            return orderItem;
        }

        /**
         * Runs buildQuestionCountItem through the aspect. The cast takes whatever the advice
         * returns as the order item.
         */
        private OrderLayout.OrderItem createQuestionCountOrderItem() {
            try {
                JoinPoint joinPoint = Factory.makeJP(questionCountJoinPoint, this, this);
                return (OrderLayout.OrderItem) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$StudentDetailTopView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Static body of createQuestionCountOrderItem; it reads neither topView nor joinPoint.
         */
        static final OrderLayout.OrderItem buildQuestionCountItem(StudentDetailTopView topView, JoinPoint joinPoint) {
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER;

            OrderLayout.OrderItem<Group.TeacherStudents> orderItem = new OrderLayout.OrderItem<>();
            orderItem.bothDirections = true;
            orderItem.title = "总做题数";
            orderItem.layoutParams = layoutParams;

            orderItem.comparator = new OrderLayout.Comparable<Group.TeacherStudents>() {
                @Override public int compare(Group.TeacherStudents s1, Group.TeacherStudents s2, boolean ascending) {
                    int count1 = s1.getStudent().getQuestionCount();
                    int count2 = s2.getStudent().getQuestionCount();
                    // Same scheme as mastery: counts 12 and 7 give -1 when ascending is true and 1
                    // when it is false.
                    int result = -(count1 < count2 ? -1 : count1 == count2 ? 0 : 1);
                    if (!ascending) {
                        return -result;
                    }
                    return result;
                }
            };
            return orderItem;
        }

        /**
         * Runs buildSelfQuestionCountItem through the aspect, the same way as
         * createQuestionCountOrderItem.
         */
        private OrderLayout.OrderItem createSelfQuestionCountOrderItem() {
            try {
                JoinPoint joinPoint = Factory.makeJP(selfQuestionCountJoinPoint, this, this);
                return (OrderLayout.OrderItem) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$StudentDetailTopView$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final OrderLayout.OrderItem buildSelfQuestionCountItem(StudentDetailTopView topView, JoinPoint joinPoint) {
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER;

            OrderLayout.OrderItem<Group.TeacherStudents> orderItem = new OrderLayout.OrderItem<>();
            orderItem.bothDirections = true;
            orderItem.title = "自主做题数";
            orderItem.layoutParams = layoutParams;
            orderItem.comparator = new OrderLayout.Comparable<Group.TeacherStudents>() {
                @Override public int compare(Group.TeacherStudents s1, Group.TeacherStudents s2, boolean ascending) {
                    int count1 = s1.getStudent().getSelfQuestionCount();
                    int count2 = s2.getStudent().getSelfQuestionCount();
                    // Self-practice counts compare the same way: the larger count yields -1 when
                    // ascending is true.
                    int result = -(count1 < count2 ? -1 : count1 == count2 ? 0 : 1);
                    if (!ascending) {
                        return -result;
                    }
                    return result;
                }
            };
            return orderItem;
        }

        /**
         * Creates the count label and stores it in countView. This must run before any
         * setStudentCount call writes to it.
         */
        private View createCountView() {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            countView = new TextView(getContext());

            countView.setLayoutParams(layoutParams);
            // setTextSize(14) uses the default scaled-pixel unit, while the other labels pass
            // pixel sizes from ResourcesManager.
            countView.setTextSize(14);
            countView.setTextColor(0xff878787);
            countView.setGravity(Gravity.CENTER);
            // The background matches the header's, so the label covers the middle of the line
            // drawn behind it.
            countView.setBackgroundColor(0xfff8f9fb);
            countView.setPadding(ResourcesManager.instance().dipToPx(10), 0, ResourcesManager.instance().dipToPx(10), 0);
            return countView;
        }

        private View createHeaderBar() {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(0.5f));
            // The 63dp inset on both sides keeps the line away from the screen edges.
            lineParams.leftMargin = lineParams.rightMargin = ResourcesManager.instance().dipToPx(63);
            lineParams.gravity = Gravity.CENTER;

            View lineView = new View(getContext());
            lineView.setLayoutParams(lineParams);
            lineView.setBackgroundColor(0xffe9e9e9);
            // The line is added first, so the count label added next draws on top of it.
            frameLayout.addView(lineView);

            frameLayout.addView(createCountView());

            frameLayout.setBackgroundColor(0xfff8f9fb);
            return frameLayout;
        }

        /**
         * Builds the sort bar. This view is registered as its listener, so sorted lists come back
         * through onOrderChanged.
         */
        private View createOrderBar() {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40));
            orderLayout = new OrderLayout<Group.TeacherStudents>(getContext());
            orderLayout.setListener(StudentDetailPagerView.this);
            orderLayout.setLayoutParams(layoutParams);
            // Items go to OrderLayout in this order: student number, total questions,
            // self-practice questions, mastery.
            List<OrderLayout.OrderItem> orderItems = new ArrayList<>();
            orderItems.add(createStudentNumberOrderItem());
            orderItems.add(createQuestionCountOrderItem());
            orderItems.add(createSelfQuestionCountOrderItem());
            orderItems.add(createMasteryOrderItem());
            orderLayout.setOrderItems(orderItems);
            orderLayout.setBackgroundColor(Color.WHITE);
            return orderLayout;
        }

        /**
         * Wraps the rows as the single inner list that OrderLayout takes. A null argument gives an
         * empty outer list rather than a list holding null.
         */
        public void setDataList(List<Group.TeacherStudents> dataList) {
            List<List<Group.TeacherStudents>> list = new ArrayList<>();
            if (dataList != null) {
                list.add(dataList);
            }
            orderLayout.setDatasList(list);
        }

        public void setEditGroupLayoutVisibility(int visibility) {
            editGroupLayout.setVisibility(visibility);
        }

        public void setStudentCount(String text) {
            countView.setText(text);
        }

        /**
         * Gives the listener classes, which live in their own files, access to the outer view.
         */
        final StudentDetailPagerView getPagerView() {
            return StudentDetailPagerView.this;
        }
    }

    /**
     * Opens the team popup above the bottom bar's right half. The listener is replaced with a
     * fresh instance on each call, and teamList stays null when no data or group is loaded.
     */
    private void showGroupingPopup() {
        if (groupingPopup == null) {
            groupingPopup = new CheckGroupingPopupWindow(getContext());
        }

        groupingPopup.setListener(new StudentDetailPagerView$1(this));

        List<Team> teamList = null;
        if (data != null && data.getGroup() != null) {
            teamList = data.getGroup().getTeams();
        }

        groupingPopup.updateData(teamList);
        // Anchored to the right half with a 5dp upward offset, converted to pixels.
        groupingPopup.showAsPullUp(bottomView.getRightBtnView(), 0, -ResourcesManager.instance().dipToPx(5));
    }

    /**
     * Rebuilds everything derived from data and selectedTeamId: filtered rows, selectedTeam,
     * header text, visibility and bottom bar state. It must run after either of them changes, and
     * updateSelectTeam and updateData both call it.
     */
    private void refreshList() {
        List<Group.TeacherStudents> children = new ArrayList<>();

        Team team = null;
        List<Group.TeacherStudents> teacherStudentsList = null;
        List<Team> teams = null;

        if (data != null && data.getGroup() != null) {
            Group group = data.getGroup();
            teacherStudentsList = group.getTeacherStudents();
            teams = group.getTeams();

            // Linear search for the team with the requested id. If none matches, team stays null
            // and the whole class is shown, while selectedTeamId keeps its value.
            if (selectedTeamId != NO_TEAM_ID && teams != null) {
                for (Team t : teams) {
                    if (selectedTeamId == t.getTeamId()) {
                        team = t;
                        break;
                    }
                }
            }

            if(team == null){
                if (teacherStudentsList != null) {
                    children.addAll(teacherStudentsList);
                }
            }else{

                // Keeps the class students whose id appears in the team's id list, in class order.
                // For example, class students 10, 11, 12 and team ids [12, 10] give rows 10 then
                // 12.
                List<Long> stuList = team.getTeamStudents();

                // A team with a null id list yields no rows.
                if(teacherStudentsList != null && stuList != null){
                    for(Group.TeacherStudents stu :teacherStudentsList){
                        if(stuList.contains(stu.getStudentId())){
                            children.add(stu);
                        }
                    }

                }

            }

        }

        // The adapter is not fed here. The sort bar reorders children and passes them back through
        // onOrderChanged.
        topView.setDataList(children);
        selectedTeam = team;

        // hasStudents checks the whole class, so an empty selected team still keeps the header and
        // bottom bar shown.
        hasStudents = teacherStudentsList != null && teacherStudentsList.size() != 0;
        boolean hasTeams = teams != null && teams.size() != 0;
        boolean isTeamSelected = selectedTeam != null ? true : false;

        topView.setVisibility(hasStudents ? VISIBLE : GONE);
        // Called after hasStudents is updated, because it reads that field.
        updateBottomViewVisibility();

        // Bottom bar state: STATE_TEAM_SELECTED when a team matched, otherwise STATE_HAS_TEAMS if
        // the group has any team, otherwise STATE_NO_TEAMS.
        if (isTeamSelected) {
            topView.setEditGroupLayoutVisibility(VISIBLE);
            // For example, a team named A with 2 matching students gives the text "A 2 人".
            topView.setStudentCount(team.getTeamName() + " " + children.size() + " 人");
            bottomView.updateState(StudentDetailBottomView.STATE_TEAM_SELECTED);
        } else {
            topView.setEditGroupLayoutVisibility(GONE);
            // Without a selected team the count is the whole class. Thirty students give "全班 30
            // 人", and null data gives "全班 0 人".
            topView.setStudentCount("全班 " + children.size() + " 人");
            if (hasTeams) {
                bottomView.updateState(StudentDetailBottomView.STATE_HAS_TEAMS);
            } else {
                bottomView.updateState(StudentDetailBottomView.STATE_NO_TEAMS);
            }
        }

    }

    /**
     * Static parts describing the three callbacks that run through the aspect.
     */
    private static JoinPoint.StaticPart refreshJoinPoint = null;
    private static JoinPoint.StaticPart returnTopJoinPoint = null;
    private static JoinPoint.StaticPart orderChangedJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailPagerView.class);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView", "", "", "", "void"), 106);
        returnTopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView", "", "", "", "void"), 239);
        orderChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOrderChanged", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView", "java.util.List", "orderedData", "", "void"), 248);
    }

    /**
     * Called by SwipeRefreshLayout on a pull. The work in doRefresh runs inside the SafeAspectJ
     * around advice.
     */
    @Override
    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Posts message 126 with an empty cargo and releases the cargo once the observer returns.
     */
    static final void doRefresh(StudentDetailPagerView pagerView, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        pagerView.observer.handleMessage(126, cargo, null);
        cargo.release();
    }

    /**
     * Replaces the adapter's list with the sorted rows; setStudents keeps the given list object as
     * is.
     */
    static final void applyOrderedStudents(StudentDetailPagerView pagerView, List orderedStudents, JoinPoint joinPoint) {
        pagerView.adapter.setStudents(orderedStudents);
    }

    /**
     * Sort bar callback, and the only route by which rows reach the adapter.
     */
    @Override
    public void onOrderChanged(final List<Group.TeacherStudents> orderedData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(orderChangedJoinPoint, this, this, orderedData);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$AjcClosure5(new Object[]{this, orderedData, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * ReturnTopComponent hook. doReturnTop acts on the inner recyclerView, not on this swipe
     * container.
     */
    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(returnTopJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doReturnTop(StudentDetailPagerView pagerView, JoinPoint joinPoint) {
        ReturnTopUtil.returnTop(pagerView.recyclerView);
    }

    /**
     * List adapter with one row per sorted student, or a single empty-state item when the list is
     * empty and no team is selected.
     */
    class StudentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Set only through setStudents, and null until the first onOrderChanged.
         */
        private List<Data.Group.TeacherStudents> students;

        /**
         * TYPE_DEFAULT is both the starting item count and the position offset into students. At
         * 0, positions map to list indexes one to one.
         */
        public static final int TYPE_DEFAULT = 0;
        public static final int TYPE_ROW     = 0 + 2;
        public static final int TYPE_HEADER  = 0 + 0;
        public static final int TYPE_EMPTY   = 4;

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be the empty item. When any student is present, every position
            // is a row.
            if (position == 0) {

                if (students == null || students.size() == 0) return TYPE_EMPTY;
            }

            return TYPE_ROW;
        }

        @Override
        public int getItemCount() {
            // Examples: 5 students give 5 items. No students with no team selected gives 1 item,
            // the empty view. No students while selectedTeamId is set gives 0 items, so nothing is
            // shown.
            int count = TYPE_DEFAULT;

            if (students != null && students.size() != 0) {
                count += students.size();

            } else if (selectedTeamId == NO_TEAM_ID) {
                count += 1;
            }

            return count;
        }

        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

        static {
            initsJoinPoints();
        }

        private static void initsJoinPoints() {
            Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 267);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 284);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // Arguments are boxed with Conversions.intObject so they fit the join point's
                // Object array.
                JoinPoint joinPoint = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                StudentDetailPagerView$StudentDetailAdapter$AjcClosure1 ajcClosure1 = new StudentDetailPagerView$StudentDetailAdapter$AjcClosure1(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint});
                // The holder is whatever the advice returns after running buildViewHolder.
                return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * getItemViewType only produces TYPE_ROW and TYPE_EMPTY; any other type gets null.
         */
        static final RecyclerView.ViewHolder buildViewHolder(StudentDetailAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
            if (viewType == TYPE_ROW) {
                StudentDetailRowView rowView = new StudentDetailRowView(parent.getContext());
                int padding = ResourcesManager.instance().dipToPx(15);
                rowView.setPadding(padding, 0, padding, 0);
                // adapter.new is needed because the holder is an inner class bound to this adapter
                // instance.
                return adapter.new StudentDetailRowViewHolder(rowView);
            } else if (viewType == TYPE_EMPTY) {
                // The same emptyView instance backs every empty holder.
                return new StaticViewHolder(adapter.getOuterPagerView().emptyView);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                StudentDetailPagerView$StudentDetailAdapter$AjcClosure3 ajcClosure3 = new StudentDetailPagerView$StudentDetailAdapter$AjcClosure3(new Object[]{this, holder, Conversions.intObject(position), joinPoint});
                SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure3.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void bindHolder(StudentDetailAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
            // The empty holder has nothing to bind, so only row holders are filled.
            if (holder instanceof StudentDetailRowViewHolder) {
                // Position minus the 0 offset is the list index. Rows exist only when students is
                // non-empty, so the lookup stays in range as long as getItemCount and students
                // agree.
                Data.Group.TeacherStudents student = adapter.students.get(position - TYPE_DEFAULT);
                ((StudentDetailRowViewHolder) holder).bindData(student);
            }
        }

        public void setStudents(List<Data.Group.TeacherStudents> students) {
            this.students = students;
            // Every change rebinds all items; there is no diffing.
            notifyDataSetChanged();
        }

        /**
         * Row holder that keeps the bound student, so a tap can post that student's id.
         */
        class StudentDetailRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private StudentDetailRowView rowView;
            /**
             * Null until bindData runs; handleClick ignores taps before then.
             */
            private Group.TeacherStudents students;

            public StudentDetailRowViewHolder(StudentDetailRowView rowView) {
                super(rowView);
                this.rowView = rowView;
                // The whole row is the tap target.
                rowView.setOnClickListener(this);
            }

            public void bindData(Group.TeacherStudents students) {
                this.students = students;
                rowView.setStudent(students);
            }

            private static JoinPoint.StaticPart onClickJoinPoint = null;

            static {
                initOnClickJoinPoints();
            }

            private static void initOnClickJoinPoints() {
                Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailRowViewHolder.class);
                onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailAdapter$StudentDetailRowViewHolder", "android.view.View", "v", "", "void"), 335);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                    SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$StudentDetailAdapter$StudentDetailRowViewHolder$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
                    // Click tracking runs only if the advice returns without throwing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void handleClick(StudentDetailRowViewHolder holder, View v, JoinPoint joinPoint) {
                if (holder.students == null) return;
                Cargo cargo = Cargo.obtain();
                // The student id is converted to its decimal string, so 1024 becomes "1024", and
                // placed under key 53 before message 163 is posted.
                cargo.put(53, holder.students.getStudentId() + "");
                holder.getAdapter().getOuterPagerView().observer.handleMessage(163, cargo, null);
                cargo.release();
            }

            private StudentDetailAdapter getAdapter() {
                return StudentDetailAdapter.this;
            }
        }

        final StudentDetailPagerView getOuterPagerView() {
            return StudentDetailPagerView.this;
        }
    }

    /**
     * Two-button bar at the bottom. Its labels and click actions depend on state, which
     * refreshList sets through updateState.
     */
    class StudentDetailBottomView extends LinearLayout {

        /**
         * 没有分组
         */
        public static final int STATE_NO_TEAMS = 0;
        /**
         * 已有分组，显示全班列表
         */
        public static final int STATE_HAS_TEAMS = 0 + 1;
        /**
         * 选择分组后
         */
        public static final int STATE_TEAM_SELECTED = 0 + 2;
        /**
         * Labels inside the two halves. updateButtons rewrites their text and icons on each state
         * change.
         */
        private TextView leftButton;
        private TextView rightButton;
        private View divider;
        /**
         * -1 matches none of the three states, so both halves ignore clicks and the labels keep
         * their initial text until the first updateState.
         */
        private int state = -1;
        private FrameLayout leftLayout;
        private FrameLayout rightLayout;

        public StudentDetailBottomView(Context context) {
            super(context);

            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));
            // The gray background shows through the 0.5dp top margins of both halves and through
            // the divider, which has no background of its own, drawing the separator lines.
            setBackgroundColor(0xffe9e9e9);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            leftLayout = new FrameLayout(context);
            leftLayout.setBackgroundColor(Color.WHITE);
            // Both halves take weight 1 and split the width equally.
            LayoutParams leftLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            leftLayoutParams.topMargin = ResourcesManager.instance().dipToPx(0.5f);
            leftLayout.setLayoutParams(leftLayoutParams);

            divider = new View(context);
            LayoutParams dividerParams = new LayoutParams(ResourcesManager.instance().dipToPx(0.5f), ResourcesManager.instance().dipToPx(24.5f));
            divider.setLayoutParams(dividerParams);

            rightLayout = new FrameLayout(context);
            rightLayout.setBackgroundColor(Color.WHITE);
            LayoutParams rightLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            rightLayoutParams.topMargin = ResourcesManager.instance().dipToPx(0.5f);
            rightLayout.setLayoutParams(rightLayoutParams);

            leftLayout.addView(createLeftButton());
            rightLayout.addView(createRightButton());

            addView(leftLayout);
            addView(divider);
            addView(rightLayout);

            // Clicks are handled on the half layouts, so the whole half is the tap area, not just
            // the label.
            leftLayout.setOnClickListener(new StudentDetailPagerView$StudentDetailBottomView$1(this, StudentDetailPagerView.this));

            rightLayout.setOnClickListener(new StudentDetailPagerView$StudentDetailBottomView$2(this, StudentDetailPagerView.this));
        }

        private View createRightButton() {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;

            rightButton = new TextView(getContext());
            rightButton.setLayoutParams(layoutParams);
            rightButton.setGravity(Gravity.CENTER);
            rightButton.setBackgroundColor(Color.WHITE);
            rightButton.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
            // Initial label, replaced on the first updateState.
            rightButton.setText("查看分组");
            return rightButton;
        }

        private static JoinPoint.StaticPart leftClickJoinPoint = null;
        private static JoinPoint.StaticPart rightClickJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailBottomView.class);
            leftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onLeftButtonOnclick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailBottomView", "", "", "", "void"), 724);
            rightClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onRightButtonOnclick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailBottomView", "", "", "", "void"), 743);
        }

        /**
         * Declared to throw Throwable because aroundJoinPoint can throw it. The listener that
         * calls this method rethrows anything unchanged.
         */
        final void handleLeftClick() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(leftClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$StudentDetailBottomView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void doLeftClick(StudentDetailBottomView bottomView, JoinPoint joinPoint) {
            // In either list state, the left button posts message 337 and the c_class_list_edit
            // statistic. With a team selected, it returns to the whole class instead.
            switch (bottomView.state) {
                case STATE_HAS_TEAMS:
                case STATE_NO_TEAMS:
                    Cargo cargo = Cargo.obtain();
                    bottomView.getPagerView().observer.handleMessage(337, cargo, null);
                    // The cargo is released once the observer returns, before the statistic is
                    // sent.
                    cargo.release();
                    Click.statisticMessage(bottomView.getPagerView().observer, "c_class_list_edit");
                    break;
                case STATE_TEAM_SELECTED:
                    // Clearing the selection makes refreshList show the whole class and switch the
                    // bar back to STATE_HAS_TEAMS or STATE_NO_TEAMS.
                    bottomView.getPagerView().updateSelectTeam(NO_TEAM_ID);
                    break;
            }
        }

        final void handleRightClick() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(rightClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$StudentDetailBottomView$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void doRightClick(StudentDetailBottomView bottomView, JoinPoint joinPoint) {
            // When teams exist, the right button opens the popup. With no teams, it posts message
            // 408 with the whole class list, the same message the popup's new-group item sends.
            switch (bottomView.state) {
                case STATE_HAS_TEAMS:
                case STATE_TEAM_SELECTED:
                    bottomView.getPagerView().showGroupingPopup();
                    break;
                case STATE_NO_TEAMS:
                    Cargo cargo = Cargo.obtain();
                    cargo.put(143, bottomView.getPagerView().getStudents());
                    bottomView.getPagerView().observer.handleMessage(408, cargo, null);
                    cargo.release();
                    Click.statisticMessage(bottomView.getPagerView().observer, "c_class_list_group");
                    break;
            }
        }

        private StudentDetailPagerView getPagerView() {
            return StudentDetailPagerView.this;
        }

        /**
         * Anchor for the grouping popup; this returns the right half layout, not the label.
         */
        public View getRightBtnView() {
            return rightLayout;
        }

        private View createLeftButton() {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;

            leftButton = new TextView(getContext());

            leftButton.setLayoutParams(layoutParams);
            leftButton.setGravity(Gravity.CENTER);
            leftButton.setBackgroundColor(Color.WHITE);
            leftButton.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
            leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
            leftButton.setText("编辑列表");

            return leftButton;
        }

        /**
         * Stores the state before updateButtons reads it; the click handlers read the same field.
         */
        public void updateState(int state) {
            this.state = state;

            updateButtons();
        }

        private void updateButtons() {
            // Each branch sets or clears both buttons' compound drawables, so icons from a
            // previous state do not remain.
            switch (state) {
                case STATE_NO_TEAMS:
                    leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    leftButton.setText("编辑学生");
                    rightButton.setText("创建分组");
                    rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case STATE_HAS_TEAMS:
                    leftButton.setText("编辑学生");
                    leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    rightButton.setText("查看分组");
                    Drawable teamDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_team);
                    rightButton.setCompoundDrawablesWithIntrinsicBounds(teamDrawable, null, null, null);
                    rightButton.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
                    break;
                case STATE_TEAM_SELECTED:
                    leftButton.setText("返回全班列表");
                    Drawable backDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_back);
                    leftButton.setCompoundDrawablesWithIntrinsicBounds(backDrawable, null, null, null);
                    leftButton.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
                    rightButton.setText("查看分组");
                    Drawable teamDrawable2 = ResourcesManager.instance().getDrawable(R.drawable.ic_team);
                    rightButton.setCompoundDrawablesWithIntrinsicBounds(teamDrawable2, null, null, null);
                    break;
            }
        }

    }

    /**
     * Entry point for team changes from the popup and the bottom bar; NO_TEAM_ID returns to the
     * whole class.
     */
    public void updateSelectTeam(int teamId) {
        selectedTeamId = teamId;
        refreshList();
    }

    /**
     * Replaces the loaded data, syncs the current class's student count, then rebuilds the view
     * with refreshList, which also runs when data is null.
     */
    public void updateData(Data data) {
        this.data = data;

        // 同步更新当前班级的学生人数
        if (this.data != null) {
            Data.Group group = this.data.getGroup();

            if (group != null) {
                Cargo cargo = Cargo.obtain();
                // Here the cargo is passed as the third argument with null as the second, and is
                // read back afterwards. The class bean is taken from key 19 before the cargo is
                // released.
                observer.handleMessage(174, null, cargo);
                ClassBean classBean = (ClassBean) cargo.get(19);
                cargo.release();

                // If no class comes back, the stored count is left unchanged.
                if (classBean != null) {
                    classBean.setStudentCount(group.getStudentCount());
                }
            }
        }

        refreshList();
    }

    /**
     * Also toggles the empty view's invite button through updateBottomViewVisibility.
     */
    public void setIsShowBottomView(boolean showBottomView) {
        this.showBottomView = showBottomView;
        updateBottomViewVisibility();
    }

    /**
     * Sets visibility directly, without checking showBottomView or hasStudents. The next
     * updateBottomViewVisibility, run by refreshList, applies all three flags again. For example,
     * setDemoGroup(false) while showBottomView is false shows the bar until then.
     */
    public void setDemoGroup(boolean demoGroup) {
        this.demoGroup = demoGroup;

        if (demoGroup) {
            bottomView.setVisibility(GONE);
        } else {
            bottomView.setVisibility(VISIBLE);
        }
    }

    /**
     * Precedence: showBottomView false hides the bar. Otherwise a demo group hides it. Otherwise
     * the bar shows only when the class has students.
     */
    private void updateBottomViewVisibility() {
        if (showBottomView) {
            if (demoGroup) {
                bottomView.setVisibility(GONE);
            } else {
                bottomView.setVisibility(hasStudents ? VISIBLE : GONE);
            }
            emptyView.setInviteButtonVisible(true);
        } else {
            bottomView.setVisibility(GONE);
            emptyView.setInviteButtonVisible(false);
        }

    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables leave the
        // callbacks unwrapped. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
