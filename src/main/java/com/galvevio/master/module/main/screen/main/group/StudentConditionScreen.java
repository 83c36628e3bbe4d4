/*
 * Shows a group's students in a pull-to-refresh list, with optional ranking, team and footer rows.
 * Data arrives through receiveCommand: command 4903 carries StudentConditionData, which
 * ContentView turns into adapter rows in buildItems. User actions such as refresh and row clicks
 * go back to the observer as numeric messages. Each advised method builds a JoinPoint from a
 * static part set up in the class initializer and hands a closure to SafeAspectJ.aroundJoinPoint;
 * the closure then calls the matching static body method. contentView is created lazily by
 * createContentContainer and must exist before receiveCommand, onReturnTop or onAfterPop use it.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.state.StateStudentCondition;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.MasteryTypeUtil;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Woven by AspectJ: the public methods run their bodies through SafeAspectJ's around advice.
public class StudentConditionScreen extends DefaultScreen implements ReturnTopComponent {
    /**
     * Static join point parts, one per advised method, filled once by initJoinPoints in the static
     * initializer so they are set before any wrapper passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart actionBarJoinPoint = null;
    private static JoinPoint.StaticPart contentJoinPoint = null;
    private static JoinPoint.StaticPart returnTopJoinPoint = null;
    private static JoinPoint.StaticPart afterPopJoinPoint = null;
    /**
     * Created lazily by createContentView and then reused; receiveCommand, returnTopContent and
     * resetContentView dereference it with no null check, so createContentContainer must have run
     * first.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public StudentConditionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        // Each part is a method-execution join point. makeMethodSig takes modifiers ("4" for
        // protected, "1" for public, as java.lang.reflect.Modifier values), then name, declaring
        // type, parameter types, parameter names, exceptions and return type. The trailing int is
        // the source line recorded for the join point.
        Factory factory = new Factory("StudentConditionScreen.java", StudentConditionScreen.class);
        actionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 67);
        contentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen", "", "", "",
                "android.view.ViewGroup"), 74);
        returnTopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen", "", "", "", "void"), 86);
        afterPopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen", "", "", "", "void"), 91);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class_student");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Wraps the real body: the join point carries this as both this and target, and the
            // closure captures {this, point}. SafeAspectJ's aroundJoinPoint runs the closure, and
            // its result is cast back to MainActionBar.
            JoinPoint point = Factory.makeJP(actionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new StudentConditionScreen$AjcClosure1(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, escape unwrapped; its
            // RuntimeException return type lets the catch block end in a throw statement.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of createMainActionBar, called by StudentConditionScreen$AjcClosure1. It passes the
     * screen as the action bar's second constructor argument and sets a fixed title.
     */
    static final MainActionBar buildMainActionBar(StudentConditionScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("学生详情");
        return mainActionBar;
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // Same wrapping as createMainActionBar; the closure's result is cast to ViewGroup.
            JoinPoint point = Factory.makeJP(contentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new StudentConditionScreen$AjcClosure3(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup createContentView(StudentConditionScreen screen, JoinPoint point) {
        // Builds the view only on the first call, so repeated calls return the same ContentView
        // and keep its adapter state.
        if (screen.contentView == null) {
            // ContentView is an inner class, so it is bound to this screen instance, which
            // outerScreen returns later.
            screen.contentView = screen.new ContentView(screen.getContext());
        }
        return screen.contentView;
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer args, IContainer result) {
        boolean isSaveMessage = false;
        // The three cases below are handled here and return true; any other command id goes to the
        // superclass.
        switch (commandId) {
            case 4903:
                String masteryType = (String) args.get(30);
                StateStudentCondition.StudentConditionData data = (StateStudentCondition.StudentConditionData) args.get(288);
                // dateType stays 0 when key 277 is absent. Since 0 is not an archived type,
                // ranking, team and bottom rows are still built.
                int dateType = 0;
                if (args.contains(277))
                    dateType = (Integer) args.get(277);
                // Stops any refresh spinner and, when data is non-null, replaces the list; see
                // updateView.
                contentView.updateView(data, dateType);
                isSaveMessage = true;
                break;
            case 598:
                // Shows the spinner unless a refresh is already showing.
                contentView.pullDownLoading();
                isSaveMessage = true;
                break;
            case 596:
                // Only stops the spinner; the list is left as it was.
                contentView.setRefreshing(false);
                isSaveMessage = true;
                break;
            default:
                break;
        }
        if (isSaveMessage)
            return true;
        return super.receiveCommand(commandId, args, result);
    }

    @Override
    public void onReturnTop() {
        try {
            // Same wrapping as createMainActionBar; no value is returned.
            JoinPoint point = Factory.makeJP(returnTopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            aspect.aroundJoinPoint(new StudentConditionScreen$AjcClosure5(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void returnTopContent(StudentConditionScreen screen, JoinPoint point) {
        // Delegates to ContentView.onReturnTop, which goes through its own advice before
        // scrolling.
        screen.contentView.onReturnTop();
    }

    @Override
    protected void onAfterPop() {
        try {
            // Same wrapping as createMainActionBar; the body resets the content view after the
            // screen is popped.
            JoinPoint point = Factory.makeJP(afterPopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            aspect.aroundJoinPoint(new StudentConditionScreen$AjcClosure7(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void resetContentView(StudentConditionScreen screen, JoinPoint point) {
        // Stops refreshing and resets the adapter; see ContentView.sszReset.
        screen.contentView.sszReset();
    }

    private boolean isArchivedType(int dateType) {
        // True only for 1, 2 and 3. For these values buildItems leaves out the ranking, team and
        // bottom rows, and updateView passes the result to the adapter.
        return dateType == 3 ||
                dateType == 1 ||
                dateType == 2;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * SwipeRefreshLayout holding a vertical RecyclerView whose rows are built from
     * StudentConditionData. Adapter click callbacks and pull-to-refresh are turned into messages
     * for the enclosing screen's observer.
     */
    class ContentView extends SwipeRefreshLayout implements SszViewContract, SszResetContract, ReturnTopComponent, StudentConditionListAdapter.MyOnItemClickListener {
        /**
         * One static part per advised ContentView method, set by this class's static initializer.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private static JoinPoint.StaticPart returnTopViewJoinPoint = null;
        private static JoinPoint.StaticPart groupItemClickJoinPoint = null;
        private static JoinPoint.StaticPart increasingRankClickJoinPoint = null;
        private static JoinPoint.StaticPart hardRankClickJoinPoint = null;
        private static JoinPoint.StaticPart studentItemClickJoinPoint = null;
        private static JoinPoint.StaticPart inviteStudentClickJoinPoint = null;
        private static JoinPoint.StaticPart createGroupClickJoinPoint = null;

        /**
         * Both are created in buildComponents during construction and are non-null afterwards.
         */
        private RecyclerView recyclerView;
        private StudentConditionListAdapter adapter;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) {
            // initComponent must run first: it creates recyclerView and adapter before the
            // listener is installed and before any command can reach updateView.
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentConditionScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 146);
            returnTopViewJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onReturnTop",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 191);
            groupItemClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onGroupItemClick",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 196);
            increasingRankClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onIncreasingRankClick",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 201);
            hardRankClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onHardRankClick",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 206);
            // onStudentItemClick is the only advised method with a parameter, recorded as
            // java.lang.Object named data.
            studentItemClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onStudentItemClick",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView",
                    "java.lang.Object", "data", "", "void"), 211);
            inviteStudentClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onInviteStudentClick",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 219);
            createGroupClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateGroupClick",
                    "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen$ContentView", "", "", "",
                    "void"), 224);
        }

        @Override
        public void initComponent() {
            try {
                // Same wrapping pattern as the screen's methods; the closure calls
                // buildComponents.
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void buildComponents(ContentView view, JoinPoint point) {
            // Builds the hierarchy this view, then a full-size FrameLayout, then a full-size
            // RecyclerView with a vertical, non-reversed LinearLayoutManager. The adapter gets the
            // outer screen, and this view as its item click listener.
            FrameLayout container = new FrameLayout(view.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.recyclerView = new RecyclerView(view.getContext());
            view.recyclerView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.screen_bg));
            view.recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            view.adapter = new StudentConditionListAdapter(view.getContext(), view.outerScreen());
            view.adapter.setOnItemClickListener(view).setRecyclerView(view.recyclerView);
            view.recyclerView.setAdapter(view.adapter);
            container.addView(view.recyclerView);
            view.addView(container);
        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void initListener() {
            // The listener holds this view so that dispatchRefresh can reach the outer screen's
            // observer.
            setOnRefreshListener(new StudentConditionScreen$ContentView$1(this));
        }

        @Override
        public void onCreateGroupClick() {
            try {
                // Each click wrapper below follows the same pattern; its body sends one
                // parameterless message to the outer screen's observer.
                JoinPoint point = Factory.makeJP(createGroupClickJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure15(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void dispatchCreateGroup(ContentView view, JoinPoint point) {
            // Message 5706 is sent with null args and result.
            view.outerScreen().observer.handleMessage(5706, null, null);
        }

        @Override
        public void onGroupItemClick() {
            try {
                JoinPoint point = Factory.makeJP(groupItemClickJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure5(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void dispatchGroupItemClick(ContentView view, JoinPoint point) {
            // Message 5701 is sent with null args and result.
            view.outerScreen().observer.handleMessage(5701, null, null);
        }

        @Override
        public void onIncreasingRankClick() {
            try {
                JoinPoint point = Factory.makeJP(increasingRankClickJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure7(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void dispatchIncreasingRankClick(ContentView view, JoinPoint point) {
            // Message 5702 is sent with null args and result.
            view.outerScreen().observer.handleMessage(5702, null, null);
        }

        @Override
        public void onHardRankClick() {
            try {
                JoinPoint point = Factory.makeJP(hardRankClickJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure9(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void dispatchHardRankClick(ContentView view, JoinPoint point) {
            // Message 5703 is sent with null args and result.
            view.outerScreen().observer.handleMessage(5703, null, null);
        }

        @Override
        public void onStudentItemClick(Object obj) {
            try {
                // The clicked item is recorded as the join point's argument and is also placed in
                // state between the view and the point, which is the order AjcClosure11 reads.
                JoinPoint point = Factory.makeJP(studentItemClickJoinPoint, this, this, obj);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, obj, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure11(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void dispatchStudentItemClick(ContentView view, Object obj, JoinPoint point) {
            // The item goes under key 137 of a Cargo from Cargo.obtain, and the cargo is released
            // right after handleMessage returns.
            Cargo cargo = Cargo.obtain();
            cargo.put(137, obj);
            view.outerScreen().observer.handleMessage(5704, cargo, null);
            cargo.release();
        }

        @Override
        public void onInviteStudentClick() {
            try {
                JoinPoint point = Factory.makeJP(inviteStudentClickJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure13(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void dispatchInviteStudent(ContentView view, JoinPoint point) {
            view.outerScreen().observer.handleMessage(5705, null, null);
        }

        /**
         * Empty; sszReset calls it first.
         */
        public void resetData() {

        }

        @Override
        public void sszReset() {
            this.resetData();
            // Refers to the enclosing screen's contentView field, not directly to this.
            contentView.setRefreshing(false);
            // The adapter's own reset follows stopping the spinner.
            adapter.sszReset();
        }

        @Override
        public void onReturnTop() {
            try {
                JoinPoint point = Factory.makeJP(returnTopViewJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureArgs = {this, point};
                aspect.aroundJoinPoint(new StudentConditionScreen$ContentView$AjcClosure3(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void scrollToTop(ContentView view, JoinPoint point) {
            // Scrolls recyclerView back to its start through ReturnTopUtil.
            ReturnTopUtil.returnTop(view.recyclerView);
        }

        public void pullDownLoading() {
            // Returns early when the spinner already shows, so the offset is not set again
            // mid-refresh.
            if (this.isRefreshing()) {
                return;
            }
            // Sets the indicator's start offset to 0 and end offset to 42 px, with no scaling.
            // Calling setRefreshing(true) from code does not invoke the OnRefreshListener, so no
            // 504 message is sent.
            setProgressViewOffset(false, 0, 42);
            setRefreshing(true);
        }

        public void updateView(StateStudentCondition.StudentConditionData data, int dateType) {
            // Stops the spinner even when data is null, so a null payload ends the refresh and
            // leaves the old rows in place.
            setRefreshing(false);
            if (data != null) {
                List<IMultiTypeBean> beanList = buildItems(data, dateType);
                adapter.clearAndAdd(beanList);
                // The archived flag is set after the rows are replaced.
                adapter.setIsArchivedType(isArchivedType(dateType));
            }
        }

        /**
         * Builds rows in display order: ranking (non-archived only), team count (non-archived and
         * with teams), the order header, one row per student, the bottom item (non-archived only)
         * and the stat-time tip. For example, with dateType 2 and stat time "x", the list is
         * header, students, tip. data.group must be non-null.
         */
        private List<IMultiTypeBean> buildItems(StateStudentCondition.StudentConditionData data, int dateType) {
            List<IMultiTypeBean> list = new ArrayList<>();

            // 排名信息
            if (!isArchivedType(dateType)) {
                // data.rankingSummary must be non-null here, since buildRankData dereferences it.
                list.add(buildRankData(data.rankingSummary));
            }

            // 团队信息
            if (!isArchivedType(dateType)) {
                // setHasTeam is called on every path, so a previous value never carries over
                // between updates.
                StudentConditionListAdapter.GroupItemData groupItem = buildGroupItem(data.group);
                if (groupItem != null) {
                    list.add(groupItem);
                    adapter.setHasTeam(true);
                } else {
                    adapter.setHasTeam(false);
                }
            } else {
                adapter.setHasTeam(false);
            }

            // 学生列表
            list.add(new StudentConditionListAdapter.SuspendStudentOrderData());
            List<StudentConditionListAdapter.StudentItemData> studentItemList = buildStudentItems(data.group);
            list.addAll(studentItemList);
            // The adapter's order layout gets the same student rows, wrapped as a single inner
            // list.
            List<List<StudentConditionListAdapter.StudentItemData>> studentList = new ArrayList<>();
            studentList.add(studentItemList);
            String studentInfo = "学生信息:" + new Gson().toJson(studentItemList);
            adapter.setOrderLayoutData(studentList);
            // The default title is used when the group has no mastery type; otherwise
            // MasteryTypeUtil's short name of the type is joined with the same suffix.
            String masteryTitle = "本学期掌握度";
            if (!TextUtils.isEmpty(data.group.getMasteryType())) {
                masteryTitle = MasteryTypeUtil.getShortName(data.group.getMasteryType()) + "掌握度";
            }
            adapter.setOrderMasteryTitle(masteryTitle);

            if (!isArchivedType(dateType)) {
                StudentConditionListAdapter.BottomItem bottomItem = buildBottomItem(data.group);
                list.add(bottomItem);
            }
            // 数据统计时间
            if (data.studentResults != null && !TextUtils.isEmpty(data.studentResults.getQuesCountStatTime())) {
                StudentConditionListAdapter.BottomTipData bottomTipData = buildBottomTip(data.studentResults.getQuesCountStatTime());
                list.add(bottomTipData);
            }
            return list;
        }

        private StudentConditionListAdapter.RankData buildRankData(GetGroupRankingSummaryResultBean.DataBean rankingSummary) {
            // Each ranking list is padded or cut to exactly three entries. For example, with one
            // ranked student the list is that student, then ("", "--") twice; a null list gives
            // three placeholders.
            StudentConditionListAdapter.RankData rankData = new StudentConditionListAdapter.RankData();
            List<RankingBean> increasingRankStudents = rankingSummary.getAbility_ranking();
            List<StudentConditionListAdapter.RankData.StudentInfo> increasingRankStudentList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (increasingRankStudents != null && i < increasingRankStudents.size()) {
                    RankingBean bean = increasingRankStudents.get(i);
                    String name = bean.getDisplayName();
                    // An empty or null display name shows as "--".
                    if (TextUtils.isEmpty(name)) {
                        name = "--";
                    }
                    StudentConditionListAdapter.RankData.StudentInfo studentInfo = new StudentConditionListAdapter.RankData.StudentInfo(bean.getAvatar(), name);
                    increasingRankStudentList.add(studentInfo);
                } else {
                    increasingRankStudentList.add(new StudentConditionListAdapter.RankData.StudentInfo("", "--"));
                }
            }
            rankData.setIncreasingRankStudents(increasingRankStudentList);
            // Built the same way as the increasing ranking, from getDiligent_ranking.
            List<RankingBean> hardRankStudents = rankingSummary.getDiligent_ranking();
            List<StudentConditionListAdapter.RankData.StudentInfo> hardRankStudentList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (hardRankStudents != null && i < hardRankStudents.size()) {
                    RankingBean bean = hardRankStudents.get(i);
                    String name = bean.getDisplayName();
                    if (TextUtils.isEmpty(name)) {
                        name = "--";
                    }
                    StudentConditionListAdapter.RankData.StudentInfo studentInfo = new StudentConditionListAdapter.RankData.StudentInfo(bean.getAvatar(), name);
                    hardRankStudentList.add(studentInfo);
                } else {
                    hardRankStudentList.add(new StudentConditionListAdapter.RankData.StudentInfo("", "--"));
                }
            }
            rankData.setHardRankStudents(hardRankStudentList);
            return rankData;
        }

        private StudentConditionListAdapter.GroupItemData buildGroupItem(GetGroupStudentsResultBean.Data.Group group) {
            // Returns null when teams is null or empty, and otherwise sets count to the team count
            // as text, so 4 teams gives "4".
            StudentConditionListAdapter.GroupItemData item = new StudentConditionListAdapter.GroupItemData();
            if (group.getTeams() != null && group.getTeams().size() > 0) {
                item.count = String.valueOf(group.getTeams().size());
            } else {
                item = null;
            }
            return item;
        }

        private List<StudentConditionListAdapter.StudentItemData> buildStudentItems(GetGroupStudentsResultBean.Data.Group group) {
            // A null or empty student list gives an empty list, so only the header row shows.
            List<StudentConditionListAdapter.StudentItemData> list = new ArrayList<>();
            List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> studentList = group.getTeacherStudents();
            if (studentList != null && studentList.size() > 0) {
                for (GetGroupStudentsResultBean.Data.Group.TeacherStudents student : studentList) {
                    String _masteryText;
                    // _masteryText holds the display name, or "--" when it is empty.
                    if (TextUtils.isEmpty(student.getStudent().getDisplayName())) {
                        _masteryText = "--";
                    } else {
                        _masteryText = student.getStudent().getDisplayName();
                    }

                    // The question count is passed as text, and the self-question count as an int.
                    String complateQuestionNum = String.valueOf(student.getStudent().getQuestionCount());
                    int selfQuestionNum = student.getStudent().getSelfQuestionCount();

                    // A negative mastery is shown as "0.0"
                    String masteryText = "0.0";
                    float mastery = student.getStudent().getMastery();
                    if (!(mastery < 0.0F)) {
                        // String.format uses the default locale with one decimal place, so 0.46
                        // becomes "0.5".
                        masteryText = String.format("%.1f", mastery);
                    }

                    StudentConditionListAdapter.StudentItemData itemData = new StudentConditionListAdapter.StudentItemData(_masteryText, student.getStudentNo(), complateQuestionNum, masteryText, student.getStudentId(), selfQuestionNum);
                    list.add(itemData);
                }
            }
            return list;
        }

        private StudentConditionListAdapter.BottomItem buildBottomItem(GetGroupStudentsResultBean.Data.Group group) {
            // The flag is true when the group has no teams, whether teams is null or an empty
            // list.
            return new StudentConditionListAdapter.BottomItem(group.getTeams() == null || group.getTeams().size() == 0);
        }

        private StudentConditionListAdapter.BottomTipData buildBottomTip(String statTime) {
            // The tip text is the stat time string as received.
            StudentConditionListAdapter.BottomTipData bottomTipData = new StudentConditionListAdapter.BottomTipData();
            bottomTipData.text = statTime;
            return bottomTipData;
        }

        /**
         * Same unchecked rethrow as the screen's, used by the ContentView wrappers.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        StudentConditionScreen outerScreen() {
            // Gives the static body methods, which receive only the view, access to the enclosing
            // screen and its observer.
            return StudentConditionScreen.this;
        }
    }
}
