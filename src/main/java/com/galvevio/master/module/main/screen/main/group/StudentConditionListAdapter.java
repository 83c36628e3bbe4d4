/*
 * RecyclerView adapter for the student-condition screen, showing rows of six bean types: a rank
 * summary, a group entry, student rows, an add-action footer, a bottom tip and a sort bar. Each
 * bean picks its layout through getLayoutId. connect dispatches on that layout id to a bind
 * method, and clicks arrive through StudentConditionListAdapter$1 and end in MyOnItemClickListener
 * callbacks. The sort bar reports reorders to onOrderChanged, which writes the students over the
 * rows from a start index chosen by isArchivedType and hasTeam. The same two flags drive the row
 * spacing. Most entry points pass through an AspectJ join point and closure to SafeAspectJ's
 * around advice before the static method with the real logic runs.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.fresco.ProfileDraweeView;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.ComRecyclerViewAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.RecyclerViewHolderHelper;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements OrderChangedListener to receive reorders from the sort bar and OnOrderClickListener
 * for its sort-button taps, which are only logged as statistics here. It also implements
 * SszResetContract, whose sszReset clears the two layout flags.
 */
public class StudentConditionListAdapter extends BaseMultiTypeRecyclerAdapter<IMultiTypeBean> implements OrderLayout.OrderChangedListener<StudentConditionListAdapter.StudentItemData>, SuspendStudentOrderView.OnOrderClickListener, SszResetContract {

    /**
     * Gives every row a bottom gap from the adapter's current flags, read each time offsets are
     * computed.
     */
    private final class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION, which is -1, for a view no
            // longer bound to an item; -1 falls into the position < 2 branch.
            int position = parent.getChildAdapterPosition(view);
            // Archived lists use a 0.5dp gap under every row and skip the position rules below.
            if (StudentConditionListAdapter.this.isArchivedType) {
                outRect.bottom = ResourcesManager.instance().dipToPx(0.5f);
                return;
            }
            // Example, not archived: with hasTeam false the gaps are 10dp, 0.5dp, 0.5dp and so on;
            // with hasTeam true they are 10dp, 10dp, 0.5dp and so on.
            if (position < 2) {
                outRect.bottom = ResourcesManager.instance().dipToPx(10f);
                // Position 1 overwrites the 10dp just set, so only position 0 is certain to get
                // it.
                if (position == 1) {
                    if (StudentConditionListAdapter.this.hasTeam) {
                        outRect.bottom = ResourcesManager.instance().dipToPx(10f);
                    } else {
                        outRect.bottom = ResourcesManager.instance().dipToPx(0.5f);
                    }
                }
            } else {
                outRect.bottom = ResourcesManager.instance().dipToPx(0.5f);
            }
        }
    }

    /**
     * Footer row bean for the add-action layout. visible decides whether the create-group entry
     * and its divider are shown. Both invite and create-group ids are declared clickable for this
     * row.
     */
    public static final class BottomItem implements IMultiTypeBean {
        private static JoinPoint.StaticPart longClickableViewIdsJoinPoint = null;

        /**
         * Read only by bindAddActionView; changing it takes effect when the row is next bound.
         */
        public boolean visible = false;

        static {
            initJoinPoints();
        }

        public BottomItem(boolean visible) {
            this.visible = visible;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionListAdapter.java", BottomItem.class);
            longClickableViewIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$BottomItem", "", "", "", "java.util.List"), 367);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            // performAddActionClick compares viewId against exactly these two ids.
            return Arrays.asList(R.id.invite_student_layout, R.id.create_group_layout);
        }

        /**
         * Goes through the around advice; the body reached through the closure returns null.
         */
        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableViewIdsJoinPoint, this, this);
                return (List) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$BottomItem$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The body behind getLongClickableViewIds; it returns null, so this row declares no
         * long-clickable child views.
         */
        static final List aroundLongClickableViewIds(BottomItem item, JoinPoint point) {
            return null;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_condition_add_action_view;
        }

        /**
         * Throws the caught Throwable unchanged through an erased cast, so getLongClickableViewIds
         * needs no throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Row bean for one student. The finished-question count and mastery arrive as ready-made
     * strings, while selfQuestionCount stays an int until bind time. The fields are
     * package-private so bindStudentItem reads them directly.
     */
    public static final class StudentItemData implements IMultiTypeBean {
        private static JoinPoint.StaticPart longClickableViewIdsJoinPoint = null;

        String name;
        /**
         * When empty or null the row shows the name alone; otherwise the remark is drawn grey on a
         * second line.
         */
        String remark;
        long studentId;
        String finishedQuestionCount;
        String masteryText;
        int selfQuestionCount;

        static {
            initJoinPoints();
        }

        public StudentItemData(String name, String remark, String finishedQuestionCount, String masteryText, long studentID, int selfQuestionCount) {
            this.name = name;
            this.remark = remark;
            this.finishedQuestionCount = finishedQuestionCount;
            this.masteryText = masteryText;
            this.studentId = studentID;
            this.selfQuestionCount = selfQuestionCount;

        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionListAdapter.java", StudentItemData.class);
            longClickableViewIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$StudentItemData", "", "", "", "java.util.List"), 404);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            // Returns null, so the student row declares no child views; handleItemClick handles
            // this layout through onStudentItemClick instead.
            return null;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableViewIdsJoinPoint, this, this);
                return (List) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$StudentItemData$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The body behind getLongClickableViewIds; it returns null for every student row.
         */
        static final List aroundLongClickableViewIds(StudentItemData data, JoinPoint point) {
            return null;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_condition_student_item_view;
        }

        /**
         * Returns the id given to the constructor; nothing in this adapter changes it afterwards.
         */
        public long getStudentId(){
            return studentId;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Group entry row; count is the text shown in group_count. The no-arg constructor leaves count
     * null.
     */
    public static final class GroupItemData implements IMultiTypeBean {
        private static JoinPoint.StaticPart longClickableViewIdsJoinPoint = null;

        String count;

        static {
            initJoinPoints();
        }

        public GroupItemData() {
        }

        public GroupItemData(String count) {
            this.count = count;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionListAdapter.java", GroupItemData.class);
            longClickableViewIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$GroupItemData", "", "", "", "java.util.List"), 430);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableViewIdsJoinPoint, this, this);
                return (List) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$GroupItemData$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The body behind getLongClickableViewIds; it returns null, so the group row declares no
         * long-clickable views.
         */
        static final List aroundLongClickableViewIds(GroupItemData data, JoinPoint point) {
            return null;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_condition_group_item;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Rank summary row holding up to three students for each of two rankings. Clicks on the two
     * ranking areas are routed by performRankViewClick.
     */
    public static final class RankData implements IMultiTypeBean {

        /**
         * Avatar URL and display name for one ranked student; the no-arg constructor leaves both
         * null.
         */
        public static class StudentInfo {

            String avatarUrl;
            String username;

            public StudentInfo() {

            }

            public StudentInfo(String avatarUrl, String username) {
                this.avatarUrl = avatarUrl;
                this.username = username;
            }
        }

        private static JoinPoint.StaticPart longClickableViewIdsJoinPoint = null;

        /**
         * Both arrays stay null until a setter accepts a list. bindRankView reads the length of
         * both, so each setter must have accepted a list before the row is bound.
         */
        private StudentInfo[] increasingRankStudents;
        private StudentInfo[] hardRankStudents;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionListAdapter.java", RankData.class);
            longClickableViewIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$RankData", "", "", "", "java.util.List"), 468);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            // performRankViewClick matches viewId against these two ids.
            return Arrays.asList(R.id.increasing_rank, R.id.hard_rank);
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableViewIdsJoinPoint, this, this);
                return (List) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$RankData$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The body behind getLongClickableViewIds; it returns null for the rank row.
         */
        static final List aroundLongClickableViewIds(RankData data, JoinPoint point) {
            return null;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_condition_rank_view;
        }

        /**
         * Accepts only a non-null list of at most three entries and copies it into a new array. A
         * null list or one of four or more leaves the previous array in place. Entries may be
         * null; bindRankView skips those slots.
         */
        public void setIncreasingRankStudents(List<StudentInfo> increasingRankStudents) {
            if (increasingRankStudents != null && increasingRankStudents.size() <= 3) {
                this.increasingRankStudents = increasingRankStudents.toArray(new StudentInfo[increasingRankStudents.size()]);
            }
        }

        /**
         * Same rule as setIncreasingRankStudents: only a non-null list of up to three entries
         * replaces the array, and any other input is ignored.
         */
        public void setHardRankStudents(List<StudentInfo> hardRankStudents) {
            if (hardRankStudents != null && hardRankStudents.size() <= 3) {
                this.hardRankStudents = hardRankStudents.toArray(new StudentInfo[hardRankStudents.size()]);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Callbacks the screen implements to react to rows. Every call made from this adapter first
     * checks itemClickListener for null, so with no listener set all clicks are dropped.
     */
    public interface MyOnItemClickListener {

        /**
         * Receives the clicked bean itself, whose layout id is the student row's.
         */
        void onStudentItemClick(Object data);

        void onGroupItemClick();

        void onIncreasingRankClick();

        void onHardRankClick();

        void onInviteStudentClick();

        void onCreateGroupClick();
    }

    /**
     * Marker bean with no fields for the sort bar row. handleMultiType binds it by configuring the
     * SuspendStudentOrderView that is the holder's itemView.
     */
    public static final class SuspendStudentOrderData implements IMultiTypeBean{
        private static JoinPoint.StaticPart longClickableViewIdsJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionListAdapter.java", SuspendStudentOrderData.class);
            longClickableViewIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$SuspendStudentOrderData", "", "", "", "java.util.List"), 448);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableViewIdsJoinPoint, this, this);
                return (List) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$SuspendStudentOrderData$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The body behind getLongClickableViewIds; it returns null for the sort bar row.
         */
        static final List aroundLongClickableViewIds(SuspendStudentOrderData data, JoinPoint point) {
            return null;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_condition_suspend_order_view;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Static signature descriptions for the advised methods, filled once by initJoinPoints when
     * the class loads.
     */
    private static JoinPoint.StaticPart rankViewClickJoinPoint = null;
    private static JoinPoint.StaticPart addActionViewClickJoinPoint = null;
    private static JoinPoint.StaticPart connectJoinPoint = null;
    private static JoinPoint.StaticPart setupAddActionViewJoinPoint = null;
    private static JoinPoint.StaticPart orderChangedJoinPoint = null;
    private static JoinPoint.StaticPart noOrderClickJoinPoint = null;
    private static JoinPoint.StaticPart teacherArrangeOrderClickJoinPoint = null;
    private static JoinPoint.StaticPart selfQuesOrderClickJoinPoint = null;
    private static JoinPoint.StaticPart masteryOrderClickJoinPoint = null;

    /**
     * Student lists handed to the sort bar each time its row is bound; while null the sort bar is
     * bound without data.
     */
    private List<List<StudentItemData>> orderLayoutData;
    /**
     * Passed to Click.statisticMessage for every sort-button event and to each ranked avatar view.
     */
    public IObserver observer;
    /**
     * When true, every row gets a 0.5dp gap and reordered students are written from index 1;
     * otherwise hasTeam decides.
     */
    private boolean isArchivedType;
    /**
     * Used only when not archived. True writes reordered students from index 3 and gives position
     * 1 a 10dp gap; false uses index 2 and 0.5dp.
     */
    private boolean hasTeam;
    /**
     * Passed to rebuildMasteryOrderItem every time the sort bar row is bound; null until
     * setOrderMasteryTitle is called.
     */
    private String orderMasteryTitle;

    static {
        initJoinPoints();
    }

    /**
     * The click listener is installed during construction, so rows route through
     * StudentConditionListAdapter$1 from the first bind.
     */
    public StudentConditionListAdapter(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initItemClickListener();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentConditionListAdapter.java", StudentConditionListAdapter.class);
        rankViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleRankViewClickAction", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "int:com.galvevio.common.adapter.bean.IMultiTypeBean:int", "viewId:data:position", "", "void"), 90);
        addActionViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleAddActionViewClickAction", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "int:com.galvevio.common.adapter.bean.IMultiTypeBean:int", "viewId:data:position", "", "void"), 100);
        connectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "connect", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.common.adapter.bean.IMultiTypeBean:int:int", "viewHolder:data:position:layoutId", "", "void"), 112);
        setupAddActionViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupAddActionView", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$BottomItem", "viewHolder:data", "", "void"), 137);
        orderChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOrderChanged", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "java.util.List", "orderedData", "", "void"), 242);
        noOrderClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNoOrderClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "", "", "", "void"), 296);
        teacherArrangeOrderClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTeacherArrangeOrderClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "", "", "", "void"), 301);
        selfQuesOrderClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelfQuesOrderClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "", "", "", "void"), 306);
        masteryOrderClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMasteryOrderClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter", "", "", "", "void"), 311);
    }

    private void initItemClickListener() {
        setItemClickListener(new StudentConditionListAdapter$1(this));
    }


    /**
     * Package-private so StudentConditionListAdapter$1 can read it on every click; null means
     * clicks reach no callback.
     */
    MyOnItemClickListener itemClickListener;

    /**
     * Only stores the listener and returns this for chaining; since the field is read per click, a
     * replacement applies to the next click.
     */
    public BaseMultiTypeRecyclerAdapter setOnItemClickListener(MyOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }


    /**
     * Called by the sort bar with the students in their new order. The work happens in
     * applyOrderChange after the advice runs.
     */
    @Override
    public void onOrderChanged(List<StudentItemData> list) {
        try {
            JoinPoint point = Factory.makeJP(orderChangedJoinPoint, this, this, list);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure9(new Object[]{this, list, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only logs a statistics event through trackNameSort; no rows are reordered here.
     */
    @Override
    public void onNoOrderClick() {
        try {
            JoinPoint point = Factory.makeJP(noOrderClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure11(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each sort-button handler sends one fixed event key with the adapter's observer; this one is
     * the name sort.
     */
    static final void trackNameSort(StudentConditionListAdapter adapter, JoinPoint point) {
        Click.statisticMessage(adapter.observer, "c_student_detail_name_sort");
    }

    /**
     * Only logs the arrange-sort event through trackArrangeSort; rows change only when the sort
     * bar calls onOrderChanged.
     */
    @Override
    public void onTeacherArrangeOrderClick() {
        try {
            JoinPoint point = Factory.makeJP(teacherArrangeOrderClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure13(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void trackArrangeSort(StudentConditionListAdapter adapter, JoinPoint point) {
        Click.statisticMessage(adapter.observer, "c_student_arrange_sort");
    }

    /**
     * Only logs the self-question sort event through trackSelfQuesSort.
     */
    @Override
    public void onSelfQuesOrderClick() {
        try {
            JoinPoint point = Factory.makeJP(selfQuesOrderClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure15(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void trackSelfQuesSort(StudentConditionListAdapter adapter, JoinPoint point) {
        Click.statisticMessage(adapter.observer, "c_student_detail_self_ques_sort");
    }

    /**
     * Only logs the mastery-sort event through trackMasterySort.
     */
    @Override
    public void onMasteryOrderClick() {
        try {
            JoinPoint point = Factory.makeJP(masteryOrderClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure17(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void trackMasterySort(StudentConditionListAdapter adapter, JoinPoint point) {
        Click.statisticMessage(adapter.observer, "c_student_detail_mastery_sort");
    }

    /**
     * Adds the spacing decoration before the base class takes the RecyclerView. updateOrderedItems
     * later reads the inherited recyclerView field for isComputingLayout and post.
     */
    @Override
    public ComRecyclerViewAdapter setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new ItemDecoration());
        return super.setRecyclerView(recyclerView);
    }

    /**
     * Only assigns the flag; spacing and reorder start index pick it up the next time they are
     * computed.
     */
    public void setHasTeam(boolean hasTeam) {
        this.hasTeam = hasTeam;
    }
    /**
     * Only assigns the flag; like setHasTeam it triggers no rebind or relayout.
     */
    public void setIsArchivedType(boolean isArchiveType) {
        this.isArchivedType = isArchiveType;
    }

    /**
     * Resets both layout flags to false; rows, listener, order data and mastery title are left as
     * they are.
     */
    @Override
    public void sszReset() {
        this.hasTeam = false;
        this.isArchivedType = false;
    }

    /**
     * Tip row whose public text is shown in ques_count_stat_time_tip by bindBottomTip.
     */
    public static final class BottomTipData implements IMultiTypeBean {
        private static JoinPoint.StaticPart longClickableViewIdsJoinPoint = null;

        public String text;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionListAdapter.java", BottomTipData.class);
            longClickableViewIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$BottomTipData", "", "", "", "java.util.List"), 514);
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            try {
                JoinPoint point = Factory.makeJP(longClickableViewIdsJoinPoint, this, this);
                return (List) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$BottomTipData$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The body behind getLongClickableViewIds; it returns null for the tip row.
         */
        static final List aroundLongClickableViewIds(BottomTipData data, JoinPoint point) {
            return null;
        }

        @Override
        public int getLayoutId() {
            return R.layout.student_condition_bottom_tip_view;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Static and package-private so StudentConditionListAdapter$1 can reach the private
     * handleAddActionViewClickAction.
     */
    static void performAddActionClickBridge(StudentConditionListAdapter adapter, int viewId, IMultiTypeBean data, int position) throws Throwable {
        adapter.handleAddActionViewClickAction(viewId, data, position);
    }

    /**
     * Boxes viewId and position for the join point and runs performAddActionClick through the
     * advice. There is no catch here, so any Throwable goes to the caller, which is why the method
     * declares throws Throwable.
     */
    private void handleAddActionViewClickAction(int viewId, IMultiTypeBean data, int position) throws Throwable {
        JoinPoint point = Factory.makeJP(addActionViewClickJoinPoint, this, this, new Object[]{Conversions.intObject(viewId), data, Conversions.intObject(position)});
        SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure3(new Object[]{this, Conversions.intObject(viewId), data, Conversions.intObject(position), point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Matches the two ids BottomItem declares clickable. Invite fires onInviteStudentClick and
     * create-group fires onCreateGroupClick; any other id is ignored.
     */
    static final void performAddActionClick(StudentConditionListAdapter adapter, int viewId, IMultiTypeBean data, int position, JoinPoint point) {
        if (viewId == R.id.invite_student_layout) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onInviteStudentClick();
            }
        } else if (viewId == R.id.create_group_layout) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onCreateGroupClick();
            }
        }
    }

    /**
     * Package-private so StudentConditionListAdapter$1 calls it directly. It runs
     * performRankViewClick through the advice and lets any Throwable propagate.
     */
    final void handleRankViewClickAction(int viewId, IMultiTypeBean data, int position) throws Throwable {
        JoinPoint point = Factory.makeJP(rankViewClickJoinPoint, this, this, new Object[]{Conversions.intObject(viewId), data, Conversions.intObject(position)});
        SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure1(new Object[]{this, Conversions.intObject(viewId), data, Conversions.intObject(position), point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * increasing_rank fires onIncreasingRankClick and hard_rank fires onHardRankClick; other ids
     * and a null listener do nothing.
     */
    static final void performRankViewClick(StudentConditionListAdapter adapter, int viewId, IMultiTypeBean data, int position, JoinPoint point) {
        if (viewId == R.id.increasing_rank) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onIncreasingRankClick();
            }
        } else if (viewId == R.id.hard_rank) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onHardRankClick();
            }
        }
    }

    /**
     * Per-row binding entry point. It reaches handleMultiType through the advice,
     * dispatchMultiType and the closure; rethrow passes failures out unchanged.
     */
    @Override
    public void connect(RecyclerViewHolder viewHolder, IMultiTypeBean data, int position, int layoutId) {
        try {
            JoinPoint point = Factory.makeJP(connectJoinPoint, this, this, new Object[]{viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId)});
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure5(new Object[]{this, viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId), point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Exists so the closure, which only calls static methods, can reach the private
     * handleMultiType.
     */
    static final void dispatchMultiType(StudentConditionListAdapter adapter, RecyclerViewHolder viewHolder, IMultiTypeBean data, int position, int layoutId, JoinPoint point) throws Throwable {
        adapter.handleMultiType(viewHolder, data, position, layoutId);
    }

    /**
     * Casts data to the bean class that normally carries each layout id, so a bean reporting a
     * layout id of another class would fail with ClassCastException. Layout ids not listed bind
     * nothing.
     */
    private void handleMultiType(RecyclerViewHolder viewHolder, IMultiTypeBean data, int position, int layoutId) throws Throwable {
        if (layoutId == R.layout.student_condition_rank_view) {
            bindRankView(viewHolder, (RankData) data);
        } else if (layoutId == R.layout.student_condition_group_item) {
            bindGroupItem(viewHolder, (GroupItemData) data);
        } else if (layoutId == R.layout.student_condition_student_item_view) {
            bindStudentItem(viewHolder, (StudentItemData) data);
        } else if (layoutId == R.layout.student_condition_add_action_view) {
            // Goes through another advised call, which is why this method declares throws
            // Throwable.
            setupAddActionView(viewHolder, (BottomItem) data);
        } else if (layoutId == R.layout.student_condition_bottom_tip_view) {
            bindBottomTip(viewHolder, (BottomTipData) data);
        } else if (layoutId == R.layout.student_condition_suspend_order_view) {
            ((SuspendStudentOrderView)viewHolder.itemView).setListener(this);
            ((SuspendStudentOrderView)viewHolder.itemView).setOnOrderClickListener(this);
            ((SuspendStudentOrderView)viewHolder.itemView).rebuildMasteryOrderItem(orderMasteryTitle);
            // The sort bar is reconfigured on every bind with this adapter as its order-change and
            // order-click listener and with the current mastery title. setDatasList is skipped
            // while orderLayoutData is null.
            if(orderLayoutData != null){
                ((SuspendStudentOrderView)viewHolder.itemView).setDatasList(orderLayoutData);
            }
        }
    }

    /**
     * Only stores the lists; the sort bar receives them the next time its row is bound.
     */
    public void setOrderLayoutData(List<List<StudentItemData>> data){
        orderLayoutData = data;
    }

    /**
     * Only stores the title; rebuildMasteryOrderItem receives it on the next bind of the sort bar
     * row.
     */
    public void setOrderMasteryTitle(String title) {
        orderMasteryTitle = title;
    }

    /**
     * Runs bindAddActionView through the advice; any Throwable propagates to handleMultiType.
     */
    private void setupAddActionView(RecyclerViewHolder viewHolder, BottomItem data) throws Throwable {
        JoinPoint point = Factory.makeJP(setupAddActionViewJoinPoint, this, this, viewHolder, data);
        SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$AjcClosure7(new Object[]{this, viewHolder, data, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows or hides the create-group entry and its divider together; GONE also removes their
     * space from the layout. The invite entry is never changed here.
     */
    static final void bindAddActionView(StudentConditionListAdapter adapter, RecyclerViewHolder viewHolder, BottomItem data, JoinPoint point) {
        View groupLayout = viewHolder.getView(R.id.create_group_layout);
        View dividerView = viewHolder.getView(R.id.divider);
        if (data.visible) {
            dividerView.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            groupLayout.setVisibility(View.GONE);
        }
    }

    private void bindStudentItem(RecyclerViewHolder viewHolder, StudentItemData data) {
        CharSequence info;
        // Example: name "abc" with remark "xy" gives head "abc\n" of length 4 and full text length
        // 6, so the grey span covers indexes 4 to 6, the remark only.
        if (TextUtils.isEmpty(data.remark)) {
            info = data.name;
        } else {
            String head = data.name + "\n";
            SpannableString rich = new SpannableString(head + data.remark);
            // SPAN_INCLUSIVE_EXCLUSIVE lets the colour extend to text inserted at the span's start
            // but not at its end.
            rich.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), head.length(), rich.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            info = rich;
        }

        RecyclerViewHolderHelper.setText(viewHolder, R.id.student_info, info);
        RecyclerViewHolderHelper.setText(viewHolder, R.id.total_finished_question_count, data.finishedQuestionCount);
        // "%s%%" appends a literal percent sign, so masteryText "85" shows as "85%".
        RecyclerViewHolderHelper.setText(viewHolder, R.id.total_mastery, String.format("%s%%", data.masteryText));
        // Concatenating with "" turns the int into text, so 0 shows as "0".
        RecyclerViewHolderHelper.setText(viewHolder, R.id.self_question_count, data.selfQuestionCount + "");

    }

    /**
     * Fills up to three avatar and name slots for each ranking: array index 0, 1 and 2 map to the
     * views ending in _1, _2 and _3. A null entry leaves its slot untouched, and indexes past 2
     * cannot occur because the setters cap the arrays at three.
     */
    private void bindRankView(RecyclerViewHolder viewHolder, RankData data) {
        ProfileDraweeView profileDraweeView;
        RankData.StudentInfo[] hardRankStudents = data.hardRankStudents;
        for (int i = 0; i < hardRankStudents.length; i++) {
            if (hardRankStudents[i] == null) {
                continue;
            }
            if (i == 0) {
                profileDraweeView = (ProfileDraweeView) viewHolder.getView(R.id.hard_profile_1);
                profileDraweeView.setImageURI(hardRankStudents[i].avatarUrl);
                profileDraweeView.setClickToBigProfile(true);
                profileDraweeView.setObserver(observer);
                RecyclerViewHolderHelper.setText(viewHolder, R.id.hard_username_1, hardRankStudents[i].username);
            } else if (i == 1) {
                profileDraweeView = (ProfileDraweeView) viewHolder.getView(R.id.hard_profile_2);
                profileDraweeView.setImageURI(hardRankStudents[i].avatarUrl);
                profileDraweeView.setClickToBigProfile(true);
                profileDraweeView.setObserver(observer);
                RecyclerViewHolderHelper.setText(viewHolder, R.id.hard_username_2, hardRankStudents[i].username);
            } else if (i == 2) {
                profileDraweeView = (ProfileDraweeView) viewHolder.getView(R.id.hard_profile_3);
                profileDraweeView.setImageURI(hardRankStudents[i].avatarUrl);
                profileDraweeView.setClickToBigProfile(true);
                profileDraweeView.setObserver(observer);
                RecyclerViewHolderHelper.setText(viewHolder, R.id.hard_username_3, hardRankStudents[i].username);
            }
        }
        // The increasing ranking uses the same index-to-slot mapping and null skipping as the hard
        // ranking above.
        RankData.StudentInfo[] increasingRankStudents = data.increasingRankStudents;
        for (int j = 0; j < increasingRankStudents.length; j++) {
            if (increasingRankStudents[j] == null) {
                continue;
            }
            if (j == 0) {
                profileDraweeView = (ProfileDraweeView) viewHolder.getView(R.id.increasing_profile_1);
                profileDraweeView.setImageURI(increasingRankStudents[j].avatarUrl);
                profileDraweeView.setClickToBigProfile(true);
                profileDraweeView.setObserver(observer);
                RecyclerViewHolderHelper.setText(viewHolder, R.id.increasing_username_1, increasingRankStudents[j].username);
            } else if (j == 1) {
                profileDraweeView = (ProfileDraweeView) viewHolder.getView(R.id.increasing_profile_2);
                profileDraweeView.setImageURI(increasingRankStudents[j].avatarUrl);
                profileDraweeView.setClickToBigProfile(true);
                profileDraweeView.setObserver(observer);
                RecyclerViewHolderHelper.setText(viewHolder, R.id.increasing_username_2, increasingRankStudents[j].username);
            } else if (j == 2) {
                profileDraweeView = (ProfileDraweeView) viewHolder.getView(R.id.increasing_profile_3);
                profileDraweeView.setImageURI(increasingRankStudents[j].avatarUrl);
                profileDraweeView.setClickToBigProfile(true);
                profileDraweeView.setObserver(observer);
                RecyclerViewHolderHelper.setText(viewHolder, R.id.increasing_username_3, increasingRankStudents[j].username);
            }
        }
    }

    /**
     * Writes the group count text into group_count.
     */
    private void bindGroupItem(RecyclerViewHolder viewHolder, GroupItemData data) {
        RecyclerViewHolderHelper.setText(viewHolder, R.id.group_count, data.count);
    }

    /**
     * Writes the tip text into ques_count_stat_time_tip.
     */
    private void bindBottomTip(RecyclerViewHolder viewHolder, BottomTipData data) {
        RecyclerViewHolderHelper.setText(viewHolder, R.id.ques_count_stat_time_tip, data.text);
    }

    /**
     * A null or empty list is ignored. The start index is 1 when archived, otherwise 3 with a team
     * and 2 without. Example: hasTeam true with 4 students replaces rows 3 to 6.
     */
    static final void applyOrderChange(StudentConditionListAdapter adapter, List list, JoinPoint point) {
        if (list != null && list.size() > 0) {
            if (adapter.isArchivedType) {
                adapter.updateOrderedItems(1, list);
            } else if (adapter.hasTeam) {
                adapter.updateOrderedItems(3, list); // 团队
            } else {
                adapter.updateOrderedItems(2, list); // 非团队
            }
        }
    }

    // Replaces the adapter items from the start position on with the reordered students
    private void updateOrderedItems(int start, List<StudentItemData> list) {
        // Returns without change for a null list or a start at or past the end of dataList.
        if (list == null || start >= dataList.size()) return;
        // i walks the list while j walks dataList from start; rows past the end are skipped rather
        // than appended. Example: 6 rows, start 3 and 5 students replace rows 3 to 5 with the
        // first three students.
        for (int i = 0, j = start; i < list.size(); i++, j++) {
            if (dataList.size() > j) {
                dataList.set(j, list.get(i));
            }
        }
        // RecyclerView throws IllegalStateException if an adapter notifies while it is computing
        // layout, so the notification is posted to run after the current pass.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new StudentConditionListAdapter$2(this, start, list));
        } else {
            notifyItemRangeChanged(start, list.size());
        }
    }

    /**
     * Throws the caught Throwable unchanged through an erased cast, so the overridden callbacks
     * need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
