/*
 * Pull-to-refresh section that shows one exercise paper report as a vertical RecyclerView. An
 * optional top row holds a four-column question grid with the overall correct percentage, followed
 * by one row per student group listing its students as chips. Data enters through updateData,
 * which stops the refresh spinner and hands the report to ExerciseReportAdapter. The adapter
 * derives row count and type from whether questions and the group list are null. Layout building
 * and adapter callbacks run through the SafeAspectJ around advice via closure classes, and user
 * actions leave as observer.handleMessage calls.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.RoundBoxColorDrawable;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.FlowLayout;
import com.galvevio.master.module.main.screen.QuestionGridView;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemViewExerciseReport extends SwipeRefreshLayout {

    /**
     * Static description of initComponent for the aspect. It is set in the static block before any
     * constructor runs, because initComponent passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    // ----- model -----
    private GetExercisePaperReportBean.ExercisePaperReportBeanData reportData;

    // ------view---------
    private MyQuestionGridView questionGridView;
    /**
     * Created in buildRecyclerView during construction. scrollToTop and refreshAdapter assume
     * initComponent has already run.
     */
    private RecyclerView recyclerView;
    private ExerciseReportAdapter adapter;

    // ------control--------
    IObserver observer;

    static {
        initStaticParts();
    }

    /**
     * The refresh, question and student click listeners all read observer when they fire.
     * initComponent must finish before anything calls updateData or scrollToTop, since those use
     * the adapter and recyclerView it creates.
     */
    public ItemViewExerciseReport(Context context, IObserver observer) {
        super(context);

        this.observer = observer;
        initComponent();
        initListener();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ItemViewExerciseReport.java", ItemViewExerciseReport.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport", "", "", "", "void"), 74);
    }

    // 布局构建经 SafeAspectJ 切面执行
    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ItemViewExerciseReport$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initListener() {
        // On each pull the listener sends message code 108 to observer. The spinner keeps showing
        // until updateData calls setRefreshing(false).
        setOnRefreshListener(new ItemViewExerciseReport$1(this));
    }

    /**
     * Position 0 is the top row when questions exist; otherwise it is the first group.
     */
    public void scrollToTop(){
        recyclerView.scrollToPosition(0);
    }

    private void refreshAdapter() {
        adapter.updateData(reportData);
    }

    public void updateData(GetExercisePaperReportBean.ExercisePaperReportBeanData data) {
        // Stops the spinner before rebinding, so a pull started by the listener ends whenever new
        // data arrives. Null data also ends it, and empties the list because getItemCount then
        // returns 0.
        setRefreshing(false);
        this.reportData = data;
        refreshAdapter();
    }

    /**
     * Body of initComponent, run by the aspect. It adds a full-size RecyclerView with a vertical
     * LinearLayoutManager and the row-gap decoration; both inner instances are created through
     * report.new because this method is static. The adapter's data stays null, so it shows zero
     * rows until updateData.
     */
    static final void buildRecyclerView(ItemViewExerciseReport report, JoinPoint point) {
        Context context = report.getContext();
        report.recyclerView = new RecyclerView(context);
        report.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        report.recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        report.recyclerView.addItemDecoration(report.new ItemDecoration());
        report.addView(report.recyclerView);
        report.adapter = report.new ExerciseReportAdapter();
        report.recyclerView.setAdapter(report.adapter);
    }

    /**
     * The generic cast lets any Throwable, including checked ones, pass through methods that do
     * not declare it. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds bottom spacing per row: 10dp under the "unfinish" group row, and 1dp under every other
     * row except the first and last adapter positions.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Example with a top row and three groups (4 items): positions 1 and 2 get 1dp, and
            // positions 0 and 3 get nothing unless that group is "unfinish", which gets 10dp. A
            // detached view reports NO_POSITION (-1) and so gets 1dp.
            if (view instanceof StudentConditionGroupView && ((StudentConditionGroupView)view).isUnFinish()) {
                outRect.bottom = ResourcesManager.instance().dipToPx(10);
            } else {
                if (position != 0 && position != state.getItemCount() - 1) {
                    outRect.bottom = ResourcesManager.instance().dipToPx(1);
                }
            }
        }
    }

    // ----controller
    class ExerciseReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_TOP = 0;
        /**
         * Type 0 is the top row. TYPE_ITEM and TYPE_GROUP share the value 1, so every non-top row
         * is created by the TYPE_GROUP case.
         */
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_GROUP = 1;

        private static JoinPoint.StaticPart createViewHolderStaticPart = null;
        private static JoinPoint.StaticPart bindViewHolderStaticPart = null;

        /**
         * The adapter's own reference to the report, set only through updateData. It is null until
         * the first update, which makes the list empty.
         */
        private GetExercisePaperReportBean.ExercisePaperReportBeanData reportData;

        static {
            initStaticParts();
        }

        private ExerciseReportAdapter() {
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ItemViewExerciseReport.java", ExerciseReportAdapter.class);
            createViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$ExerciseReportAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 125);
            bindViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$ExerciseReportAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 145);
        }

        public void updateData(GetExercisePaperReportBean.ExercisePaperReportBeanData data) {
            this.reportData = data;
            // Rebinds all visible rows, so each group's chips and the question grid are rebuilt
            // from the new data.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (reportData == null) {
                return 0;
            }
            // Counts: no questions and 3 groups gives 3; questions and 3 groups gives 4; questions
            // and a null group list gives 1 (the top row alone); both null gives 0.
            if (reportData.getQuestions() == null) {
                return reportData.getStudentGroupList() == null ? 0 : reportData.getStudentGroupList().size();
            }
            return reportData.getStudentGroupList() == null ? 1 : reportData.getStudentGroupList().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is TYPE_TOP when questions exist and every other position is a group row.
            if (position == 0 && reportData != null && reportData.getQuestions() != null) {
                return 0;
            }
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Packs this adapter, the parent, the boxed view type and the join point in the order
            // the AjcClosure1 closure unpacks them. The advice's return value is the holder that
            // RecyclerView receives.
            try {
                JoinPoint point = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ItemViewExerciseReport$ExerciseReportAdapter$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // State order here must match what the AjcClosure3 closure reads: adapter, holder,
                // boxed position, join point.
                JoinPoint point = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new ItemViewExerciseReport$ExerciseReportAdapter$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Views are built with the outer report's context and get RecyclerView layout params of
         * full width and content height. Each holder casts and keeps its view for binding.
         */
        static final RecyclerView.ViewHolder createViewHolder(ExerciseReportAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint point) throws Throwable {
            switch (viewType) {
                // 顶部
                case TYPE_TOP:
                    // The empty view inside TopView starts visible, so the empty message shows
                    // until bindViewHolder calls setIsEmptyStudent.
                    TopView topView = adapter.outerReport().new TopView(adapter.outerReport().getContext());
                    topView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    return adapter.outerReport().new TopViewHolder(topView);

                case TYPE_GROUP: {
                    // 分组
                    StudentConditionGroupView groupView = adapter.outerReport().new StudentConditionGroupView(adapter.outerReport().getContext());
                    groupView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    return adapter.outerReport().new ItemViewHolder(groupView);
                }

                default:
                    return null;
            }
        }

        /**
         * RecyclerView binds only while getItemCount is positive, which requires non-null
         * reportData. Example: with questions present, position 3 binds group index 2.
         */
        static final void bindViewHolder(ExerciseReportAdapter adapter, RecyclerView.ViewHolder holder, int position,
                JoinPoint point) throws Throwable {
            // The top row gets the questions, the correct percentage, and an empty flag that is
            // true for a null or empty group list. Group rows read index position - 1 when row 0 is
            // the top row, and index position otherwise.
            if (holder instanceof TopViewHolder) {
                ((TopViewHolder) holder).bindTopData(adapter.reportData.getQuestions(), adapter.reportData.getCorrect_percentage());
                if (adapter.reportData.getStudentGroupList() == null || adapter.reportData.getStudentGroupList().size() == 0){
                    ((TopViewHolder)holder).setIsEmptyStudent(true);
                } else {
                    ((TopViewHolder)holder).setIsEmptyStudent(false);
                }
            } else if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).updateData(adapter.reportData.getStudentGroupList().get(position - (adapter.reportData.getQuestions() == null ? 0 : 1)));
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static createViewHolder, which has only the adapter, reach the enclosing report
         * to build inner views and holders.
         */
        private ItemViewExerciseReport outerReport() {
            return ItemViewExerciseReport.this;
        }
    }


    /**
     * Holder for a group row. The constructor's cast requires the item view to be a
     * StudentConditionGroupView, which the TYPE_GROUP case supplies.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private StudentConditionGroupView groupView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            groupView = (StudentConditionGroupView) itemView;
        }

        public void updateData(GetExercisePaperReportBean.StudentGroup group) throws Throwable {
            if (groupView != null) {
                groupView.updateData(group);
            }
        }
    }

    /**
     * Holder for the top row. The constructor's cast requires a TopView, which the TYPE_TOP case
     * supplies.
     */
    private class TopViewHolder extends RecyclerView.ViewHolder {

        private TopView topView;

        public TopViewHolder(View itemView) {
            super(itemView);
            topView = (TopView) itemView;
        }

        public void setIsEmptyStudent(boolean isEmpty){
            if (topView != null){
                topView.setIsEmptyStudent(isEmpty);
            }
        }

        /**
         * TopView passes both values straight to the question grid, which shows percent as given
         * followed by a % sign.
         */
        private void bindTopData(List<GetExercisePaperReportBean.Question> questions, String percent) throws Throwable {
            if (topView != null) {
                topView.updateData(questions, percent);
            }
        }

    }

    // 学生答题情况视图
    class StudentConditionGroupView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentStaticPart = null;

        /**
         * The group currently shown. isUnFinish reads it, so the decoration's 10dp gap follows
         * whichever group this row was last bound to.
         */
        private GetExercisePaperReportBean.StudentGroup group;

        private LinearLayout headerLayout;
        private ImageView faceView;
        private TextView titleView;
        private ImageView arrowView;
        private TextView countView;
        private FlowLayout flowLayout;

        static {
            initStaticParts();
        }

        /**
         * initComponent must run before applyStyle, because applyStyle styles titleView, arrowView
         * and countView, which buildLayout creates.
         */
        public StudentConditionGroupView(Context context) throws Throwable {
            super(context);

            initComponent();
            applyStyle();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ItemViewExerciseReport.java", StudentConditionGroupView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$StudentConditionGroupView",
                    "", "", "", "void"), 435);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ItemViewExerciseReport$StudentConditionGroupView$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        private void applyStyle() {
            // Colors are ARGB ints: a white background, a dark grey title and a mid grey count.
            setBackgroundColor(0xffffffff);
            titleView.setTextColor(0xff333333);
            arrowView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_people_small));
            countView.setTextColor(0xff878787);
        }


        public void updateData(GetExercisePaperReportBean.StudentGroup group) throws Throwable {
            this.group = group;
            refreshContent();
        }

        public boolean isUnFinish(){
            // Matches the key "unfinish" exactly. A null group or a null key gives false.
            return group != null && "unfinish".equals(group.getKey());
        }

        private void refreshContent() throws Throwable {

            // Chips are cleared first, so a recycled row never keeps students from its previous
            // group. A null group leaves an empty flow layout while the old title, count and face
            // stay as they were.
            flowLayout.removeAllViews();

            if (group == null) {
                return;
            }

            titleView.setText(group.getTitle());
            List<GetExercisePaperReportBean.Student> students = group.getStudentList();
            if (students != null) {
                for (GetExercisePaperReportBean.Student student : students) {
                    // One new StudentItemView is made per student on every bind, each with its own
                    // click listener. A null entry still gets a chip, which shows empty text.
                    StudentItemView itemView = new StudentItemView(getContext());
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                    itemView.updateData(student);
                    flowLayout.addView(itemView);
                }
            }

            // The denominator is the outer report's reportData, the report passed to
            // ItemViewExerciseReport.updateData. For example, 12 of 40 students shows "12/40".
            countView.setText(group.getStudentNum() + "/" + reportData.getStudentsTotalNum());

            // The key picks the face icon. An unknown or null key leaves whatever icon this
            // recycled row last had.
            if ("unfinish".equals(group.getKey())){
                faceView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_un_finish_face));
            } else if ("excellent".equals(group.getKey())){
                faceView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_all_right_face));
            } else if ("good".equals(group.getKey())){
                faceView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_almost_right_face));
            } else if ("pass".equals(group.getKey())){
                faceView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_little_more_half_right_face));
            } else if ("unpass".equals(group.getKey())){
                faceView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_less_half_right_face));
            }
        }

        /**
         * Body of initComponent: a vertical stack with a 48dp header row on top (18dp face icon,
         * weighted title, 8dp people icon, 42dp-wide count) and a padded flow layout of student
         * chips below it.
         */
        static final void buildLayout(StudentConditionGroupView view, JoinPoint point) {
            final Context context = view.getContext();

            view.setOrientation(VERTICAL);

            // headerLayout
            {
                view.headerLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48));
                view.headerLayout.setOrientation(HORIZONTAL);
                view.headerLayout.setGravity(Gravity.CENTER_VERTICAL);
                view.headerLayout.setLayoutParams(params);
                {
                    view.faceView = new ImageView(context);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(18), ResourcesManager.instance().dipToPx(18));
                    params1.leftMargin = ResourcesManager.instance().dipToPx(15);
                    params1.rightMargin = ResourcesManager.instance().dipToPx(10);
                    view.faceView.setLayoutParams(params1);
                }
                {
                    view.titleView = new TextView(context);
                    view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
                    view.titleView.setLayoutParams(params1);
                }
                {
                    view.arrowView = new ImageView(context);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(8), ResourcesManager.instance().dipToPx(8));
                    params1.rightMargin = ResourcesManager.instance().dipToPx(4);
                    view.arrowView.setLayoutParams(params1);
                }
                {
                    view.countView = new TextView(context);
                    view.countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(10));
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(42), LayoutParams.WRAP_CONTENT);
                    view.countView.setLayoutParams(params1);
                }
            }
            {
                view.flowLayout = new FlowLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                view.flowLayout.setLayoutParams(params);
                {
                    int padding = ResourcesManager.instance().dipToPx(15);
                    // There is no top padding, so chips start right under the header; left, right
                    // and bottom get 15dp.
                    view.flowLayout.setPadding(padding, 0, padding, padding);
                    view.flowLayout.setChildSpacing(ResourcesManager.instance().dipToPx(15));
                    view.flowLayout.setRowSpacing(ResourcesManager.instance().dipToPx(15));
                }
            }

            // Header children are added left to right, and the header goes above the flow layout.
            view.headerLayout.addView(view.faceView);
            view.headerLayout.addView(view.titleView);
            view.headerLayout.addView(view.arrowView);
            view.headerLayout.addView(view.countView);
            view.addView(view.headerLayout);
            view.addView(view.flowLayout);
        }
    }

    /**
     * Rounded grey chip showing one student's name. Its click listener is attached at construction
     * and reads student at click time, so updateData can rebind the chip without replacing the
     * listener.
     */
    @SuppressLint("AppCompatCustomView")
    class StudentItemView extends TextView {

        GetExercisePaperReportBean.Student student;

        public StudentItemView(Context context) {
            super(context);

            int padding = ResourcesManager.instance().dipToPx(8);
            int hPadding = ResourcesManager.instance().dipToPx(19);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            setPadding(hPadding, padding, hPadding, padding);
            setTextColor(0xff333333);

            float radius = ResourcesManager.instance().dipToPx(4);
            setBackgroundDrawable(new RoundBoxColorDrawable(0xffededed, radius, radius));

            setOnClickListener(new ItemViewExerciseReport$StudentItemView$1(this, ItemViewExerciseReport.this));
        }

        public void updateData(GetExercisePaperReportBean.Student student) throws Throwable {
            this.student = student;
            refreshText();
        }

        private void refreshText() throws Throwable {
            // A null student shows empty text. Otherwise the username is shown, falling back to
            // the phone when the username is null or empty, which matches the name the click
            // listener sends.
            if (student == null) {
                setText("");
            } else if (TextUtils.isEmpty(student.getUsername())) {
                setText(student.getPhone());
            } else {
                setText(student.getUsername());
            }
        }

    }

    // 顶部试题情况
    class TopView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentStaticPart = null;

        private MyQuestionGridView questionGrid;
        private TextView titleView;
        private TextView emptyView;//空状态
        /**
         * Applied only when setIsEmptyStudent runs; until then the empty view keeps its default
         * visible state.
         */
        private boolean isEmpty = true;

        static {
            initStaticParts();
        }

        /**
         * initComponent must precede applyStyle, which styles titleView and emptyView, both
         * created by buildLayout.
         */
        public TopView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ItemViewExerciseReport.java", TopView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$TopView", "", "", "",
                    "void"), 229);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ItemViewExerciseReport$TopView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        private void applyStyle() {
            titleView.setTextColor(0xff333333);
            emptyView.setBackgroundColor(0xffffffff);
            emptyView.setTextColor(0xff333333);
        }

        private void updateEmptyVisibility(){
            if (isEmpty){
                emptyView.setVisibility(VISIBLE);
            } else {
                // GONE takes the empty message's 159dp height out of the layout, not just out of
                // drawing.
                emptyView.setVisibility(GONE);
            }
        }


        public void setIsEmptyStudent(boolean isEmpty){
            this.isEmpty = isEmpty;
            updateEmptyVisibility();
        }

        public void updateData(List<GetExercisePaperReportBean.Question> questions, String percent) throws Throwable {
            questionGrid.updateData(questions, percent);
        }

        /**
         * Body of initComponent: stacks vertically, in this order, the question grid, a 44dp
         * section title and a 159dp centred empty-state message.
         */
        static final void buildLayout(TopView view, JoinPoint point) throws Throwable {

            final Context context = view.getContext();

            view.setOrientation(VERTICAL);

            {
                // The grid is an inner class of the report, so it is created through the enclosing
                // instance that outerReport returns.
                view.questionGrid = view.outerReport().new MyQuestionGridView(context);
                LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                view.questionGrid.setLayoutParams(params);
            }

            {
                view.titleView = new TextView(context);
                view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                view.titleView.setGravity(Gravity.CENTER_VERTICAL);
                view.titleView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
                view.titleView.setLayoutParams(params1);
                view.titleView.setText("学生答题情况");
            }

            {
                view.emptyView = new TextView(context);//空状态
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(159));
                view.emptyView.setLayoutParams(params);
                view.emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                view.emptyView.setGravity(Gravity.CENTER);
                view.emptyView.setText("没有学生收到此难度的跟进练习");
            }

            view.addView(view.questionGrid);
            view.addView(view.titleView);
            view.addView(view.emptyView);

        }

        private ItemViewExerciseReport outerReport() {
            return ItemViewExerciseReport.this;
        }
    }

    /**
     * Four-column grid of question cells that reuses its MyQuestionView children across updates.
     * Whenever there is at least one question, it keeps at least five cells by padding with
     * invisible ones.
     */
    private class MyQuestionGridView extends QuestionGridView {

        List<GetExercisePaperReportBean.Question> questions;
        List<MyQuestionView> questionViews = new ArrayList<>();
        String percent;

        public MyQuestionGridView(Context context) throws Throwable {
            super(context);
        }

        public void updateData(List<GetExercisePaperReportBean.Question> questions, String percent) throws Throwable {
            this.questions = questions;
            this.percent = percent;

            updateDisplay();
        }

        @Override
        protected int getColumnCount() {
            return 4;
        }

        /**
         * syncQuestionViews runs first, so questionViews has at least questions.size() entries and
         * get(i) stays in range. The title is cleared first so that empty data shows no title.
         */
        public void updateDisplay() throws Throwable {
            syncQuestionViews();
            setTitle("");
            if (questions == null || questions.size() == 0) {
                return;
            }

            // Example: percent "85" gives a title ending in 85%.
            setTitle("题目正确率：" + percent + "%");
            for (int i = 0; i < questions.size(); i++) {
                MyQuestionView questionView = questionViews.get(i);
                // Visibility is reset because pads are created INVISIBLE and may be reused for
                // real questions on a later update.
                questionView.setVisibility(VISIBLE);
                questionView.updateData(questions.get(i));
            }
        }

        /**
         * Resizes questionViews and gridLayout together, so both hold the same cells in the same
         * order.
         */
        private void syncQuestionViews() throws Throwable {

            if (questions == null || questions.size() == 0) {
                // With no questions, every cell is removed, pads included, so an empty report
                // shows an empty grid.
                gridLayout.removeAllViews();
                questionViews.clear();
            } else {
                int size = questions.size();

                int viewSize = questionViews.size();

                // Surplus cells are removed from the front. Afterwards exactly size cells remain,
                // and updateDisplay rebinds and shows each of them, so any cell beyond the
                // questions is a fresh invisible pad.
                if (viewSize > size) {
                    int diff = viewSize - size;
                    for (int i = 0; i < diff; i++) {
                        MyQuestionView releaseView = questionViews.get(0);
                        gridLayout.removeView(releaseView);
                        questionViews.remove(releaseView);
                    }
                } else if (size > viewSize) {
                    int diff = size - viewSize;
                    for (int i = 0; i < diff; i++) {
                        MyQuestionView questionView = new MyQuestionView(getContext());
                        questionView.setLayoutParams(createCellParams());
                        gridLayout.addView(questionView);
                        questionViews.add(questionView);
                    }
                }

                viewSize = questionViews.size();
                // Example: 3 questions give 3 bound cells plus 2 invisible pads, keeping five
                // cells in the four-column grid; 6 questions get no pads.
                if (viewSize < 5) {//至少显示5个
                    int diff = 5 - viewSize;
                    for (int i = 0; i < diff; i++) {
                        MyQuestionView questionView = new MyQuestionView(getContext());
                        questionView.setVisibility(View.INVISIBLE);
                        questionView.setLayoutParams(createCellParams());
                        gridLayout.addView(questionView);
                        questionViews.add(questionView);
                    }
                }


            }
        }

    }

    /**
     * Cell for one question. Its click listener reads question at click time and sends the
     * question number to the observer.
     */
    class MyQuestionView extends QuestionGridView.QuestionView {

        GetExercisePaperReportBean.Question question;

        /**
         * Every cell gets the listener, pads included. A pad's question stays null, so clicking it
         * sends nothing.
         */
        public MyQuestionView(Context context) throws Throwable {
            super(context);

            initListener();
        }

        /**
         * Shows an empty fill with "-%" for a question nobody has finished, instead of a 0% rate.
         */
        public void setNoStudent(){
            waterDrop.setPercent(0f);
            percentText.setText("-%");
        }

        public void updateData(GetExercisePaperReportBean.Question question) throws Throwable {
            this.question = question;
            updateDisplay();
        }

        public void updateDisplay() throws Throwable {
            if (question == null) {
                // A null question shows a 0 fill and the index 第0题.
                setPercent(0f);
                indexText.setText("第0题");
                return;
            }

            // Only a rate of exactly 0 together with a zero finish count counts as no student. A 0
            // rate with a nonzero finish count still shows as 0.
            if (Float.compare(0f, question.getCorrectRate()) == 0 && question.getFinishCount() == 0){
                setNoStudent();
            } else {
                setPercent(question.getCorrectRate());
            }

            // Example: question number 3 gives 第3题.
            indexText.setText(String.format("第%d题", question.getQuestionNo()));

            if (question.getUploadAnswerCount() > 0) {
                setUploadIconVisible(true);
            } else {
                setUploadIconVisible(false);
            }
        }

        private void initListener() {
            setOnClickListener(new ItemViewExerciseReport$MyQuestionView$1(this));
        }

        /**
         * Lets the click listener, which holds only this cell, reach the report's observer.
         */
        ItemViewExerciseReport outerReport() {
            return ItemViewExerciseReport.this;
        }

    }

}
