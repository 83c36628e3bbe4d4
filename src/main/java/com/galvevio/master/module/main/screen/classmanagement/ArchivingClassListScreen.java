/*
 * Screen that lists classes in one of three modes, which command 4600 sets, and passes class
 * clicks on to the observer as messages. The action bar and a content view (a swipe-to-refresh
 * layout around a RecyclerView) are built through SafeAspectJ's around advice. receiveCommand
 * later retitles the bar and feeds class lists into the adapter, so both must exist before those
 * commands arrive. Row listeners call back into this screen to open details or jump to the student
 * or class condition pages, and each of those paths first refuses a class that is in the middle of
 * a transfer. Each advised method has a static join-point part, a closure and a static body
 * method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.main.ClassDetailItemView;
import com.galvevio.master.module.main.screen.main.ClassMasteryItemView;
import com.galvevio.master.module.main.screen.main.ClassNoStudentItemView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 归档、转出及往届班级的列表界面
 */
public class ArchivingClassListScreen extends DefaultScreen {

    /**
     * Static parts for the four advised methods of this class. initStaticParts sets them once in
     * the static block, and every call reads them.
     */
    private static JoinPoint.StaticPart actionBarJoinPoint = null;
    private static JoinPoint.StaticPart contentJoinPoint = null;
    private static JoinPoint.StaticPart studentConditionJoinPoint = null;
    private static JoinPoint.StaticPart classConditionJoinPoint = null;

    /**
     * Set only by buildContentView; command 4602 uses it without a null check.
     */
    private ContentView contentView;

    /**
     * Stays 0 until command 4600 supplies a mode. It is sent under key 277 with the detail and
     * student-condition messages.
     */
    private int screenMode = 0;

    static {
        initStaticParts();
    }

    public ArchivingClassListScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Created by buildMainActionBar; command 4600 retitles it, so the bar must be built before
     * that command.
     */
    private MainActionBar actionBar3;

    private static void initStaticParts() {
        Factory factory = new Factory("ArchivingClassListScreen.java", ArchivingClassListScreen.class);
        // The signature arguments give the modifiers, the name, the declaring type, the parameter
        // types, the parameter names, the exceptions and the return type, in that order.
        actionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 52);
        contentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen", "", "", "",
                "android.view.ViewGroup"), 60);
        studentConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "jumpToStudentConditionPage",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 147);
        classConditionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "jumpToClassConditionPage",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 169);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // The join point has no arguments beyond this object. The closure's run returns the
            // bar from buildMainActionBar, which is cast back here.
            JoinPoint point = Factory.makeJP(actionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ArchivingClassListScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the advice's Throwable unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // Routes through AjcClosure3 to buildContentView, which creates and stores the content
            // view.
            JoinPoint point = Factory.makeJP(contentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ArchivingClassListScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer params0, IContainer params1) {
        // bRet marks commands handled here; unhandled ids fall through to the superclass.
        boolean bRet = false;

        switch (commandId) {
            // 设置界面模式及标题
            case 4600: {
                bRet = true;
                // Key 277 must hold an Integer, which the cast unboxes; a missing key or null
                // params leaves both mode and title unchanged. For example, 2 sets the title 转出班级
                // (transferred-out classes), while 5 is stored but the title keeps its previous
                // text.
                if (params0 != null && params0.contains(277)) {
                    screenMode = (int) params0.get(277);
                    if (screenMode == 1) {
                        actionBar3.setTitle("归档班级");
                    } else if (screenMode == 2) {
                        actionBar3.setTitle("转出班级");
                    } else if (screenMode == 3) {
                        actionBar3.setTitle("往届班级");
                    }
                }
            }
            break;
            // 更新班级列表
            case 4602: {
                bRet = true;
                // A missing list, whether params0 is null or lacks key 16, leads to update(null),
                // which hides the list rather than clearing it.
                if (params0 != null) {
                    if (params0.contains(16)) {
                        // Key 16 is read as a List of ClassBean without a check, and the adapter
                        // keeps this same list instance.
                        List<ClassBean> beans = (List<ClassBean>) params0.get(16);
                        contentView.update(beans);
                    } else {
                        contentView.update(null);
                    }
                } else {
                    contentView.update(null);
                }
            }
            break;
            default:
                break;
        }

        if (!bRet) {
            return super.receiveCommand(commandId, params0, params1);
        }
        return true;
    }

    /**
     * Body of createMainActionBar, run by AjcClosure1. The default title matches mode 3 until
     * command 4600 changes it, and the screen registers itself as the bar's listener.
     */
    static final MainActionBar buildMainActionBar(ArchivingClassListScreen screen, JoinPoint jp) {
        screen.actionBar3 = new MainActionBar(screen.getContext());
        screen.actionBar3.setTitle("往届班级");
        screen.actionBar3.setMainActionBarListener(screen);
        return screen.actionBar3;
    }

    /**
     * Body of createContent, run by AjcClosure3. It stores the view so that later commands and
     * refreshes can reach it.
     */
    static final ViewGroup buildContentView(ArchivingClassListScreen screen, JoinPoint jp) {
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    /**
     * 将所选班级连同当前界面模式交给 observer 处理
     */
    final void openClassDetail(ClassBean classBean) {
        // isTransferring posts its own warning message, so this early return needs none. classBean
        // must be non-null because isTransferring dereferences it.
        if (isTransferring(classBean)) {
            return;
        }

        // The keys are 19 for the bean, 30 for the id as a string (id 42 becomes "42") and 277 for
        // the current mode. The cargo is sent as message 2108 and released after handleMessage
        // returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(19, classBean);
        cargo.put(30, String.valueOf(classBean.getId()));
        cargo.put(277, screenMode);
        observer.handleMessage(2108, cargo, null);
        cargo.release();
    }

    /**
     * 跳转到学生情况页
     */
    final void jumpToStudentConditionPage(ClassBean classBean) throws Throwable {
        // Wraps sendStudentConditionMessage in around advice through AjcClosure5. Unlike the view
        // callbacks, it declares Throwable instead of rethrowing it, so callers must declare or
        // handle it.
        JoinPoint point = Factory.makeJP(studentConditionJoinPoint, this, this, classBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, classBean, point};
        aspect.aroundJoinPoint(new ArchivingClassListScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body run by AjcClosure5. It refuses a class that is being transferred, then sends the same
     * three keys as openClassDetail, but as message 2107.
     */
    static final void sendStudentConditionMessage(ArchivingClassListScreen screen, ClassBean classBean, JoinPoint jp) {
        if (screen.isTransferring(classBean)) {
            return;
        }
        Cargo cargo = Cargo.obtain();
        cargo.put(30, String.valueOf(classBean.getId()));
        cargo.put(19, classBean);
        cargo.put(277, screen.screenMode);
        screen.observer.handleMessage(2107, cargo, null);
        cargo.release();
    }

    /**
     * 跳转到班级情况页
     */
    final void jumpToClassConditionPage(ClassBean classBean) throws Throwable {
        // Wraps sendClassConditionMessage in around advice through AjcClosure7 and declares
        // Throwable for its callers.
        JoinPoint point = Factory.makeJP(classConditionJoinPoint, this, this, classBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, classBean, point};
        aspect.aroundJoinPoint(new ArchivingClassListScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body run by AjcClosure7. It sends the grade under key 62 and the id string under key 30 as
     * message 2106, with no bean and no mode.
     */
    static final void sendClassConditionMessage(ArchivingClassListScreen screen, ClassBean classBean, JoinPoint jp) {
        if (screen.isTransferring(classBean)) {
            return;
        }
        if (classBean != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(62, classBean.getGrade());
            cargo.put(30, String.valueOf(classBean.getId()));
            screen.observer.handleMessage(2106, cargo, null);
            cargo.release();
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave methods that declare none; it never
     * returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Content area: a SwipeRefreshLayout that fills this frame and holds a full-size RecyclerView
     * with the class adapter and item spacing. A pull sends a reload request, and the next update
     * call stops the spinner.
     */
    class ContentView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Filled once by initStaticParts; onRefresh reads it on every pull.
         */
        private static JoinPoint.StaticPart refreshJoinPoint = null;
        private RecyclerView recyclerView;
        private SwipeRefreshLayout swipeRefreshLayout;
        private ClassAdapter adapter;

        static {
            initStaticParts();
        }

        public ContentView(@NonNull Context context) {
            super(context);

            recyclerView = new RecyclerView(context);
            // The layout manager must be set for the list to lay out any rows; LinearLayoutManager
            // gives a vertical list by default.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.addItemDecoration(new ClassItemDecoration());
            adapter = new ClassAdapter();
            recyclerView.setAdapter(adapter);
            swipeRefreshLayout = new SwipeRefreshLayout(context);
            swipeRefreshLayout.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // This view is the refresh listener, so onRefresh below runs on each pull.
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.addView(recyclerView);
            this.addView(swipeRefreshLayout);
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ArchivingClassListScreen.java", ContentView.class);
            refreshJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ContentView", "", "",
                    "", "void"), 132);
        }

        @Override
        public void onRefresh() {
            try {
                // The join point has only this view as this and target; there are no arguments.
                JoinPoint point = Factory.makeJP(refreshJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new ArchivingClassListScreen$ContentView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows the advice's Throwable unchanged.
                throw sneakyThrow(throwable);
            }
        }

        public void update(List<ClassBean> classList) {
            // Stops the spinner on every update, including null, so a pull started by onRefresh
            // ends when the observer answers with command 4602.
            swipeRefreshLayout.setRefreshing(false);
            // Null hides the list with INVISIBLE, which keeps its layout space and its old rows;
            // an empty list stays visible and shows no rows.
            if (classList != null) {
                recyclerView.setVisibility(VISIBLE);
                adapter.setClassBeanList(classList);
            } else {
                recyclerView.setVisibility(INVISIBLE);
            }
        }

        /**
         * Body run by the content view's closure. It sends message 5400 with no parameters and
         * leaves the spinner running until update is called.
         */
        static final void handleRefresh(ContentView view, JoinPoint jp) {
            view.getOuterScreen().observer.handleMessage(5400, null, null);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static handleRefresh reach the outer screen's observer through a view instance.
         */
        private ArchivingClassListScreen getOuterScreen() {
            return ArchivingClassListScreen.this;
        }
    }


    /**
     * Every item gets horizontal space on both sides and vertical space above it; only the last
     * item also gets space below. Rows are therefore separated by one gap, and the list ends with
     * one gap.
     */
    class ClassItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Both dimensions are read once, when the decoration is constructed.
         */
        private int verticalSpace = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_list_item_space);
        private int horizontalSpace = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_list_horizontal_space);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = outRect.right = horizontalSpace;
            outRect.top = verticalSpace;
            // For example, with 3 items, position 2 equals 3 - 1 and gets the bottom gap, while
            // positions 0 and 1 leave the bottom unset.
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
        }
    }

    /**
     * 班级处于转移中时提示不能操作，并返回 true
     */
    protected boolean isTransferring(ClassBean classBean) {
        // A class counts as transferring only when its transfer info is present and its status is
        // 0; null transfer info or any other status lets the action go ahead. The bean itself must
        // be non-null.
        boolean isTransferring = classBean.getTransferInfo() != null && classBean.getTransferInfo().getTransfer_status() == 0;
        if (isTransferring) {
            Cargo cargo = Cargo.obtain();
            // Key -1 holds the warning text, built from the display name followed by the fixed
            // suffix, and the cargo is sent as message 157.
            cargo.put(-1, classBean.getDisplayName() + "处于转移中，不能操作");
            observer.handleMessage(157, cargo, null);
            cargo.release();
        }
        return isTransferring;
    }

    /**
     * Adapter over the class list that picks one of two row types for each class. Creation and
     * binding run through SafeAspectJ's around advice, and static body methods build and fill the
     * holders.
     */
    class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and switched on in createViewHolder.
         */
        private static final int VIEW_TYPE_MASTERY = 0;
        private static final int VIEW_TYPE_NO_STUDENT = 1;
        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

        /**
         * Starts as an empty list, so the item count is 0 before the first update;
         * setClassBeanList replaces it as a whole.
         */
        @NonNull
        private List<ClassBean> classBeans = new ArrayList<>();

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ArchivingClassListScreen.java", ClassAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 231);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 254);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                // viewType is boxed with Conversions.intObject for both the join point and the
                // closure state.
                JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows the advice's Throwable unchanged.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                // The position is boxed the same way, and AjcClosure3 unboxes it again.
                JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A student count of 0 or below picks the no-student row. For example, 0 students
            // gives 1, and 25 students gives 0.
            ClassBean classBean = classBeans.get(position);
            if (classBean.getStudentCount() <= 0) {
                return VIEW_TYPE_NO_STUDENT;
            } else {
                return VIEW_TYPE_MASTERY;
            }
        }

        @Override
        public int getItemCount() {
            return classBeans.size();
        }

        /**
         * Keeps the caller's list instance rather than a copy, and redraws all rows.
         */
        public void setClassBeanList(@NonNull List<ClassBean> list) {
            classBeans = list;
            notifyDataSetChanged();
        }

        /**
         * Body run by the adapter's AjcClosure1. Mastery rows use the screen's context and get a
         * minimum height; no-student rows use the parent's context and no minimum. getItemViewType
         * returns only these two types, and any other value leaves holder null.
         */
        static final RecyclerView.ViewHolder createViewHolder(ClassAdapter adapter, ViewGroup parent, int viewType, JoinPoint jp)
                throws Throwable {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case VIEW_TYPE_MASTERY:
                    ClassMasteryItemView itemView = new ClassMasteryItemView(adapter.getOuterScreen().getContext());
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    itemView.setMinimumHeight(ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_min_size));
                    holder = adapter.new ClassMasteryViewHolder(itemView);
                    break;
                case VIEW_TYPE_NO_STUDENT:
                    ClassNoStudentItemView noStudentItemView = new ClassNoStudentItemView(parent.getContext());
                    noStudentItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder = adapter.new ClassNoStudentViewHolder(noStudentItemView);
                    break;
            }
            return holder;
        }

        /**
         * Body run by the adapter's AjcClosure3. Both holder types take the bean at the same
         * position, and other holder types are ignored.
         */
        static final void bindViewHolder(ClassAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint jp) {
            if (holder instanceof ClassMasteryViewHolder) {
                ((ClassMasteryViewHolder) holder).updateClassBean(adapter.classBeans.get(position));
            } else if (holder instanceof ClassNoStudentViewHolder) {
                ((ClassNoStudentViewHolder) holder).updateClassBean(adapter.classBeans.get(position));
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Base for both row holders. It keeps the item view typed as a ClassDetailItemView, hides
         * its right tip label at construction and gives listeners a way back to the screen.
         */
        abstract class ClassDetailViewHolder<T extends ClassDetailItemView> extends ClassViewHolder<T> {
            T detailView;

            public ClassDetailViewHolder(T itemView) {
                super(itemView);
                detailView = itemView;
                // Subclasses run after this line and may show the label again.
                detailView.setRightTipLabelVisibility(View.GONE);
            }

            protected void updateRightTipLabel(ClassBean classBean) {
                // Status 2 or 3 shows 已转出 (transferred out), and any other status clears the text.
                // Only the text changes here; visibility stays as the constructors left it.
                if (classBean.getClassStatus() == 2 || classBean.getClassStatus() == 3) {
                    detailView.setRightTipLabelText("已转出");
                } else {
                    detailView.setRightTipLabelText("");
                }
            }

            /**
             * Used by the row listeners to call openClassDetail and the jump methods.
             */
            ArchivingClassListScreen getScreen() {
                return getOuterScreen();
            }
        }

        /**
         * Keeps the item view under its concrete type in a public field.
         */
        private abstract class ClassViewHolder<T extends View> extends RecyclerView.ViewHolder {
            public T view;

            public ClassViewHolder(T itemView) {
                super(itemView);
                this.view = itemView;
            }
        }

        class ClassMasteryViewHolder extends ClassDetailViewHolder<ClassMasteryItemView> {

            public ClassMasteryViewHolder(ClassMasteryItemView itemView) {
                super(itemView);
                // Runs after the base constructor has hidden the label, so mastery rows show it.
                itemView.setRightTipLabelVisibility(View.VISIBLE);
            }

            public void updateClassBean(ClassBean bean) {
                detailView.setClassBean(bean);
                updateRightTipLabel(bean);
                // Both listeners are created anew on every bind and capture this holder, not the
                // bean; the bean reaches them as the callback argument.
                detailView.setListener(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1(this));
                detailView.setClassMasteryItemListener(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2(this));
            }
        }

        /**
         * class without student
         */
        class ClassNoStudentViewHolder extends ClassDetailViewHolder<ClassNoStudentItemView> {

            public ClassNoStudentViewHolder(ClassNoStudentItemView itemView) {
                super(itemView);
                // No-student rows hide the item's button, and the label stays hidden as the base
                // constructor left it.
                itemView.getItemView().getBtn().setVisibility(View.GONE);
                itemView.setRightTipLabelVisibility(View.GONE);
            }

            public void updateClassBean(ClassBean bean) {
                detailView.setClassBean(bean);
                updateRightTipLabel(bean);

                // Only a header listener is installed, so a no-student row offers only the class
                // detail action.
                detailView.setClassDetailItemViewClickListener(new ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1(this));
            }
        }

        /**
         * Lets the static body methods reach the outer screen's context through an adapter
         * instance.
         */
        private ArchivingClassListScreen getOuterScreen() {
            return ArchivingClassListScreen.this;
        }
    }

    /**
     * Returns null, so this screen supplies no statistics bean.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }
}
