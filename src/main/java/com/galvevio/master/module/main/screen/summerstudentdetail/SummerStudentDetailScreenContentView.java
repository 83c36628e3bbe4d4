/*
 * Builds a pull-to-refresh list of student results: a header row of column titles, then one row
 * per student with name, average score and finished/total count. Construction creates the
 * RecyclerView and adapter, then attaches the refresh listener. A pull is sent to the observer,
 * and results come back through updateData, which stops the spinner and rebinds the list.
 * initComponent, the adapter's create and bind calls, and ItemView's layout and content setters
 * only build an AspectJ join point and pass a closure to SafeAspectJ's around advice; that closure
 * calls the matching static method, which holds the real work. Row taps go to the observer with
 * the student's id and name.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SummerStudentDetailScreenContentView extends SwipeRefreshLayout {

    /**
     * A static description of initComponent's execution, built once by the static block before any
     * view exists and reused for every join point.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    private MyAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Package-visible so the refresh and click listeners can send messages through it; it is set
     * before initComponent runs.
     */
    IObserver observer;

    static {
        initStaticParts();
    }

    /**
     * Declares Throwable because initComponent passes anything thrown by the advice or by
     * initRecyclerView straight out.
     */
    public SummerStudentDetailScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;

        // Must come first, because it creates recyclerView and adapter, which updateData relies
        // on; setupRefresh then wires the pull gesture.
        initComponent();
        setupRefresh();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SummerStudentDetailScreenContentView.java",
                SummerStudentDetailScreenContentView.class);
        initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView", "", "",
                "", "void"), 59);
    }

    /**
     * Each pull calls the listener, which sends code 106 to the observer; in this code only
     * updateData turns the refreshing state off again.
     */
    private void setupRefresh() {
        setOnRefreshListener(new SummerStudentDetailScreenContentView$1(this));
    }

    // The body runs in initRecyclerView, wrapped by the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        // The join point records this view as both this and target; the state order {view, point}
        // must match what InitRecyclerViewClosure reads.
        JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new SummerStudentDetailScreenContentView$InitRecyclerViewClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * setRefreshing(false) hides the pull spinner before the new rows appear. The adapter keeps
     * the given list reference, and a null list leaves only the header row. This needs
     * initComponent to have run, since the adapter is created there.
     */
    public void updateData(List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> students){
        setRefreshing(false);
        adapter.updateData(students);
    }

    /**
     * The real body of initComponent, reached through the closure. It builds a vertical list that
     * fills this view and attaches a fresh MyAdapter with no students, so only the header row
     * shows at first. It then adds the list as this layout's child.
     */
    static final void initRecyclerView(SummerStudentDetailScreenContentView self, JoinPoint point) {
        Context context = self.getContext();
        self.recyclerView = new RecyclerView(context);

        SlidingPaneLayout.LayoutParams layoutParams = new SlidingPaneLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        self.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        self.recyclerView.setLayoutParams(layoutParams);

        // self.new is required because MyAdapter is an inner class bound to this view, which it
        // reaches through outer().
        self.adapter = self.new MyAdapter();
        self.recyclerView.setAdapter(self.adapter);

        self.addView(self.recyclerView);
    }

    /**
     * Position 0 is always the header row, and positions 1 to n map to students 0 to n-1. Create
     * and bind go through the around advice like the other wrapped methods. rethrow lets checked
     * throwables escape the overrides, which cannot declare them.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int VIEW_TYPE_TOP = 0;
        private static final int VIEW_TYPE_ITEM = 1;
        private static final int VIEW_TYPE_DATA = 1;
        /**
         * Both static parts are built once in the static block and shared by every adapter.
         */
        private static JoinPoint.StaticPart createViewHolderPoint = null;
        private static JoinPoint.StaticPart bindViewHolderPoint = null;

        /**
         * Null until updateData is first called; getItemCount treats null as having no students.
         */
        private List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> students;

        static {
            initStaticParts();
        }

        private MyAdapter() {
        }

        private static void initStaticParts() {
            Factory factory = new Factory("SummerStudentDetailScreenContentView.java", MyAdapter.class);
            createViewHolderPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView$MyAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 119);
            bindViewHolderPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView$MyAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 141);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // viewType is boxed with Conversions.intObject for both the join point and the
                // state array; the closure unboxes it.
                JoinPoint point = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                // The advice returns whatever the closure returned, which is the holder from
                // createViewHolder, so it is cast back here.
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(
                        new SummerStudentDetailScreenContentView$MyAdapter$CreateViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a full-width row 44 dp tall: a TopItemView with fixed titles for type 0, or an
         * empty DataItemView for type 1. Any other type would return null, but getItemViewType
         * only yields 0 or 1.
         */
        static final RecyclerView.ViewHolder createViewHolder(MyAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint point) throws Throwable {
            RecyclerView.ViewHolder holder = null;

            switch (viewType){
                case VIEW_TYPE_TOP:
                    // adapter.outer().new is needed because the row views and holders are inner
                    // classes of the content view.
                    LinearLayout headerView = adapter.outer().new TopItemView(adapter.outer().getContext());
                    headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44.0F)));
                    holder = adapter.outer().new TopViewHolder(headerView);
                    break;

                case VIEW_TYPE_ITEM:
                    LinearLayout dataView = adapter.outer().new DataItemView(adapter.outer().getContext());
                    dataView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44.0F)));
                    holder = adapter.outer().new DataItemViewHolder(dataView);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new SummerStudentDetailScreenContentView$MyAdapter$BindViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void bindViewHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int position,
                JoinPoint point) throws Throwable {
            if (holder instanceof TopViewHolder){
                TopViewHolder topViewHolder = (TopViewHolder)holder;
                topViewHolder.setColor(0xffffffff);
            } else if (holder instanceof DataItemViewHolder){

                DataItemViewHolder dataItemViewHolder = (DataItemViewHolder)holder;
                // position - 1 skips the header, so position 1 binds students.get(0); data rows
                // exist only when students is non-null.
                dataItemViewHolder.updateData(adapter.students.get(position - 1));
                // Stripes rows by adapter position: position 1, the first student, is odd and gets
                // 0xfff6f8fa; position 2 gets white, and so on.
                if (position % 2 == 0){
                    dataItemViewHolder.setColor(0xffffffff);
                }
                else{
                    dataItemViewHolder.setColor(0xfff6f8fa);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0){
                return VIEW_TYPE_TOP;
            }
            else{
                return VIEW_TYPE_ITEM;
            }
        }

        @Override
        public int getItemCount() {
            // Adds one for the header: null gives 1, and a list of 5 students gives 6.
            return students == null ? 1:students.size() + 1;
        }

        public void updateData(List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> students) {
            this.students = students;
            notifyDataSetChanged();
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The static helpers reach the enclosing view through this, since they receive only the
         * adapter.
         */
        private SummerStudentDetailScreenContentView outer() {
            return SummerStudentDetailScreenContentView.this;
        }
    }

    /**
     * Holds the header row; the constructor's cast means the item view must be a TopItemView,
     * which createViewHolder supplies for type 0.
     */
    private class TopViewHolder extends RecyclerView.ViewHolder{

        private TopItemView topItem;

        public TopViewHolder(View itemView) {
            super(itemView);
            topItem = (TopItemView)itemView;
        }

        public void setColor(int backgroundColor) {
            if (topItem != null){
                topItem.setBackgroundColor(backgroundColor);
            }
        }
    }

    /**
     * A horizontal row of three centred text cells for student, average and status. The
     * constructor builds the cells through initComponent and then colours them, and setContent
     * fills them; both go through the around advice.
     */
    class ItemView extends LinearLayout{

        private static JoinPoint.StaticPart setContentPoint = null;
        private static JoinPoint.StaticPart initComponentPoint = null;
        private TextView averageView;
        private TextView statusView;
        private TextView studentView;

        static {
            initStaticParts();
        }

        public ItemView(Context context) throws Throwable{
            super(context);

            // Order matters: setTextColors reads the three TextViews that initLayout creates, so
            // it must follow initComponent.
            initComponent();
            setTextColors();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("SummerStudentDetailScreenContentView.java", ItemView.class);
            setContentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setContent",
                    "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView$ItemView",
                    "java.lang.String:java.lang.String:java.lang.String", "student:average:completeStatus", "", "void"),
                    260);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView$ItemView",
                    "", "", "", "void"), 266);
        }

        // The body runs in initLayout, wrapped by the SafeAspectJ around advice.
        private void initComponent() throws Throwable{
            JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new SummerStudentDetailScreenContentView$ItemView$InitLayoutClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        private void setTextColors() {
            studentView.setTextColor(0xff333333);
            averageView.setTextColor(0xff333333);
            statusView.setTextColor(0xff333333);
        }

        // The body runs in applyContent, wrapped by the SafeAspectJ around advice.
        protected void setContent(String student,String average,String completeStatus) throws Throwable{
            // The three strings go to the join point as one Object[] argument list, while the
            // state array holds them separately in the order ApplyContentClosure reads.
            JoinPoint point = Factory.makeJP(setContentPoint, this, this, new Object[]{student, average, completeStatus});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, student, average, completeStatus, point};
            aspect.aroundJoinPoint(new SummerStudentDetailScreenContentView$ItemView$ApplyContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        static final void applyContent(ItemView self, String student, String average, String completeStatus,
                JoinPoint point) {
            self.studentView.setText(student);
            self.averageView.setText(average);
            self.statusView.setText(completeStatus);
        }

        /**
         * Every cell is MATCH_PARENT wide with weight 1, so the three split the row width equally.
         * The text size is 14 sp converted to pixels by ResourcesManager and applied in PX units.
         */
        static final void initLayout(ItemView self, JoinPoint point) {
            self.setOrientation(HORIZONTAL);
            self.setGravity(Gravity.CENTER_VERTICAL);

            Context context = self.getContext();

            self.studentView = new TextView(context);
            self.studentView.setGravity(Gravity.CENTER);
            LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
            self.studentView.setLayoutParams(param);
            self.studentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourcesManager.instance().spToPx(14.0F));

            self.averageView = new TextView(context);
            self.averageView.setGravity(Gravity.CENTER);
            LayoutParams param2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
            self.averageView.setLayoutParams(param2);
            self.averageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourcesManager.instance().spToPx(14.0F));

            self.statusView = new TextView(context);
            self.statusView.setGravity(Gravity.CENTER);
            LayoutParams param3 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
            self.statusView.setLayoutParams(param3);
            self.statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourcesManager.instance().spToPx(14.0F));

            // Added left to right in the same order as the header titles and the setContent
            // arguments.
            self.addView(self.studentView);
            self.addView(self.averageView);
            self.addView(self.statusView);
        }
    }

    /**
     * The header row: its titles are set once in the constructor, and binding only changes its
     * background.
     */
    private class TopItemView extends ItemView {

        public TopItemView(Context context) throws Throwable{
            super(context);

            // Titles for the student, average score and completion columns, in the order
            // setContent expects.
            setContent("学生","平均分","完成情况");
        }
    }

    /**
     * The row for one student; it keeps the bound StudentsDetailBean so a click can read it back.
     */
    class DataItemView extends ItemView {

        private GetHolidayPaperStudentsDetailBean.StudentsDetailBean data;

        public DataItemView(Context context) throws Throwable{
            super(context);
        }

        /**
         * Clears all three cells first, so a recycled row never keeps the previous student's text;
         * with null data the row stays blank. A student with 3 of 5 finished shows "3/5" in the
         * last cell.
         */
        private void refreshContent() throws Throwable {
            setContent("", "", "");
            if (data == null){
                return;
            }
            setContent(data.getStudentUserName(),String.valueOf(data.getAvgScore()),data.getFinishCount() + "/" + data.getTotalCount());
        }

        public void updateData(GetHolidayPaperStudentsDetailBean.StudentsDetailBean student) throws Throwable{
            data =  student;
            refreshContent();
        }

        public GetHolidayPaperStudentsDetailBean.StudentsDetailBean getData() {
            return data;
        }
    }

    /**
     * Each holder gets one click listener when it is created. The listener reads whatever data the
     * row holds at click time, so rebinding needs no new listener.
     */
    class DataItemViewHolder extends RecyclerView.ViewHolder{

        DataItemView dataItemView;

        public DataItemViewHolder(View itemView) {
            super(itemView);

            // The cast requires a DataItemView, which createViewHolder supplies for type 1.
            dataItemView = (DataItemView) itemView;

            dataItemView.setOnClickListener(new SummerStudentDetailScreenContentView$DataItemViewHolder$1(this,
                    SummerStudentDetailScreenContentView.this));
        }

        public void setColor(int backgroundColor) {
            if (dataItemView != null){
                dataItemView.setBackgroundColor(backgroundColor);
            }
        }

        public void updateData(GetHolidayPaperStudentsDetailBean.StudentsDetailBean data) throws Throwable{

            if (dataItemView != null){
                dataItemView.updateData(data);
            }
        }
    }
}
