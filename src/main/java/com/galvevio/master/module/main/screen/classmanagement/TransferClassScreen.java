/*
 * Builds the class-transfer screen: an action bar with one confirm button and a content area
 * listing teachers. Several methods here (action bar creation, content creation, button click,
 * view building, confirm, view holder creation and binding) only build a join point and a state
 * array and hand a closure to SafeAspectJ; the real work is in a static method that the matching
 * closure class calls. The teacher list arrives through receiveCommand with code 4503 and goes to
 * ContentView, whose adapter keeps at most one selected teacher. Pressing the button with id 25
 * makes ContentView send that teacher to the observer as message 5301. The contentView field is
 * set only in buildContent, so the command and the click both need createContent to have run
 * first.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.GetTransferClassResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TransferClassScreen extends DefaultScreen {

    /**
     * Each join point part is filled once by initJoinPoints in the static initializer and passed
     * to Factory.makeJP on every call of its method.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart mainActionButtonClickJoinPoint = null;

    /**
     * Null until buildContent runs; receiveCommand code 4503 and the confirm click both
     * dereference it.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public TransferClassScreen(Context context,IObserver observer) {
        super(context,observer);
    }

    // Describes the woven methods so their join points can be built at call time.
    private static void initJoinPoints() {
        // Each makeMethodSig call gives the modifiers, method name, declaring type,
        // colon-separated parameter types and names, exceptions and return type, and makeSJP adds
        // the join point kind and a source line number.
        Factory factory = new Factory("TransferClassScreen.java", TransferClassScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 52);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen", "", "", "",
                "android.view.ViewGroup"), 64);
        mainActionButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 89);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }

    @Override
    public boolean receiveCommand(int code, IContainer inCargo, IContainer outCargo) {
        // result stays false for every code except 4503, so those codes fall through to the base
        // class.
        boolean result = false;
        switch (code){
            case 4503:
                //获取老师
                List<GetTransferClassResultBean.DataBean.TeacherListBean> teacherListBeans
                        = (List<GetTransferClassResultBean.DataBean.TeacherListBean>) inCargo.get(137);
                contentView.updateTransferList(teacherListBeans);
                result = true;
                break;
        }
        // Because || short-circuits, super.receiveCommand runs only when result is false; with
        // code 4503 the base class never sees the command.
        return result||super.receiveCommand(code, inCargo, outCargo);
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId,View actionView) {
        try {
            // The button id is boxed with Conversions.intObject because join point arguments and
            // the state array hold objects; AjcClosure5 unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(mainActionButtonClickJoinPoint, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            // The body in handleMainActionButtonClick runs only if the aspect runs the closure.
            aspect.aroundJoinPoint(new TransferClassScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked Throwable from the aspect call escape even though this
            // override declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Base handling comes first for every button, then only id 25 adds the confirm step. Being
     * static, this method reaches the base class through callSuperOnMainActionButtonClick.
     */
    static final void handleMainActionButtonClick(TransferClassScreen screen, int actionButtonId, View actionView,
            JoinPoint joinPoint) throws Throwable {
        screen.callSuperOnMainActionButtonClick(actionButtonId,actionView);
        // 25 is the action id given to the single button in buildMainActionBar, so only that
        // button confirms the transfer.
        if (actionButtonId == 25){
            //提交
            screen.contentView.confirm();
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // The value returned by aroundJoinPoint is what AjcClosure1 got from buildMainActionBar,
        // cast back to MainActionBar.
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new TransferClassScreen$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registering the screen as the bar's listener routes button presses to
     * onMainActionButtonClick. The button's action id of 25 must match the check in
     * handleMainActionButtonClick, or confirm is never called.
     */
    static final MainActionBar buildMainActionBar(TransferClassScreen screen, JoinPoint joinPoint) {
        MainActionBar actionBar = new MainActionBar(screen.getContext());
        actionBar.setTitle("转让班级");
        actionBar.setMainActionBarListener(screen);
        ActionButton actionButton = new ActionButton(screen.getContext());
        actionButton.setText("确定");
        actionButton.setActionId(25);
        actionBar.setActionButton(actionButton);
        return actionBar;
    }

    @Override
    protected ViewGroup createContent() {
        // Same pattern as createMainActionBar: the ViewGroup comes from buildContent via
        // AjcClosure3.
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new TransferClassScreen$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The view is stored on the screen before being returned, so later commands and clicks reach
     * this same instance; a second call would replace the field with a new view.
     */
    static final ViewGroup buildContent(TransferClassScreen screen, JoinPoint joinPoint) {
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot call super, so this private instance method gives
     * handleMainActionButtonClick access to the base class's click handling.
     */
    private void callSuperOnMainActionButtonClick(int actionButtonId, View actionView) {
        super.onMainActionButtonClick(actionButtonId, actionView);
    }

    /**
     * Stacks an empty-state message and a teacher list in one FrameLayout and shows one of them at
     * a time. As an inner class, it reaches the screen's observer through getOuterScreen.
     */
    class ContentView extends FrameLayout implements SszResetContract,SszViewContract{

        /**
         * Static parts for the woven initComponent and confirm, built once by this class's
         * initJoinPoints.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private static JoinPoint.StaticPart confirmJoinPoint = null;

        private TextView emptyView;
        private RecyclerView recyclerView;
        /**
         * Assigned during buildViews; sszReset, updateTransferList and sendConfirmedTeacher all
         * dereference it.
         */
        private TransferClassAdapter adapter;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must run first so the recycler view, empty view and adapter exist before
         * the other hooks, which are empty here.
         */
        public ContentView(Context context){
            super(context);
            initComponent();
            initTheme();
            initLanguage();
            initListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TransferClassScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen$ContentView", "", "", "",
                    "void"), 119);
            confirmJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "confirm",
                    "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen$ContentView", "", "", "",
                    "void"), 168);
        }

        @Override
        public void initComponent(){
            try {
                // The view building itself is in buildViews, reached through
                // ContentView$AjcClosure1.
                JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new TransferClassScreen$ContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Creates a vertical list with a divider decoration and the adapter, plus a centred 16sp
         * black message. The list starts hidden and the message visible, until updateTransferList
         * gets a non-empty list. The adapter field is assigned inside the setAdapter call, so it
         * is set as soon as the list has it.
         */
        static final void buildViews(ContentView view, JoinPoint joinPoint) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            view.recyclerView = new RecyclerView(view.getContext());
            view.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            view.recyclerView.addItemDecoration(view.new ItemDecoration());
            view.recyclerView.setAdapter(view.adapter = view.new TransferClassAdapter());

            view.emptyView = new TextView(view.getContext());
            view.emptyView.setText("无可供转让的老师");
            view.emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
            view.emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            view.emptyView.setTextColor(Color.BLACK);
            view.recyclerView.setVisibility(View.GONE);
            view.emptyView.setVisibility(View.VISIBLE);
            // The empty view is added before the list, so the list sits on top; only one of them
            // is visible at a time.
            view.addView(view.emptyView);
            view.addView(view.recyclerView);
        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {

        }

        /**
         * Empties the adapter's teacher list but leaves visibility unchanged; afterwards
         * getItemCount returns 1, for the header row alone.
         */
        @Override
        public void sszReset() {
            adapter.clear();
        }

        /**
         * A null or empty list shows the message and leaves the adapter's previous rows in the
         * hidden list. A list of 3 teachers shows the list, and the adapter then reports 4 items:
         * one header and 3 rows.
         */
        public void updateTransferList(List<GetTransferClassResultBean.DataBean.TeacherListBean> teacherListBeans){
            if (teacherListBeans == null || teacherListBeans.size() <= 0){
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.update(teacherListBeans);
            }
        }

        /**
         * Unlike the other wrappers this declares throws Throwable and has no catch;
         * handleMainActionButtonClick declares it too, and onMainActionButtonClick's catch
         * rethrows.
         */
        public void confirm() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(confirmJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new TransferClassScreen$ContentView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Puts the selected teacher, which is null if no row has been tapped, into a fresh Cargo
         * under key 313 and sends it to the screen's observer as message 5301. The cargo is
         * released once handleMessage returns.
         */
        static final void sendConfirmedTeacher(ContentView contentView, JoinPoint joinPoint) {
            Cargo cargo = Cargo.obtain();
            cargo.put(313,contentView.adapter.getSelectedTeacher());
            contentView.getOuterScreen().observer.handleMessage(5301,cargo,null);
            cargo.release();
        }

        // Rethrows any throwable without having to declare it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Shows a spacer header at position 0 and one row per teacher after it, so the teacher
         * shown at position p is teachers.get(p - 1). With 3 teachers there are 4 positions, and
         * position 2 shows teachers.get(1).
         */
        class TransferClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
            private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

            /**
             * The adapter keeps its own list; update copies the entries in, so later changes to
             * the caller's list do not change the rows.
             */
            private List<GetTransferClassResultBean.DataBean.TeacherListBean> teachers = new ArrayList<>();
            /**
             * The single selected teacher. selectTeacher clears the previous one's selected flag
             * before setting the new one's.
             */
            private GetTransferClassResultBean.DataBean.TeacherListBean selectedTeacher;
            private static final int HEADER_TYPE = 1;
            private static final int ITEM_TYPE = 2;

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("TransferClassScreen.java", TransferClassAdapter.class);
                createViewHolderJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen$ContentView$TransferClassAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 197);
                bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen$ContentView$TransferClassAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 217);
            }

            /**
             * A null argument is ignored and keeps the current rows, while an empty list clears
             * them; either way every row is refreshed through notifyDataSetChanged.
             */
            public void update(List<GetTransferClassResultBean.DataBean.TeacherListBean> teacherListBeans) {
                if (teacherListBeans != null) {
                    teachers.clear();
                    teachers.addAll(teacherListBeans);
                    notifyDataSetChanged();
                }
            }

            private void clear() {
                teachers.clear();
                notifyDataSetChanged();
            }

            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return HEADER_TYPE;
                } else {
                    return ITEM_TYPE;
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    // The view type is boxed for the join point and state array; createViewHolder,
                    // reached through the adapter's AjcClosure1, does the work.
                    JoinPoint joinPoint = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new TransferClassScreen$ContentView$TransferClassAdapter$AjcClosure1(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    // The position is boxed the same way, and binding happens in bindViewHolder
                    // through the adapter's AjcClosure3.
                    JoinPoint joinPoint = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new TransferClassScreen$ContentView$TransferClassAdapter$AjcClosure3(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public int getItemCount() {
                // The extra 1 is the header, so the count is never 0 and an empty list still shows
                // the header.
                return teachers.size() + 1;
            }

            /**
             * A header is a blank view 9dp tall. An item row is inflated with no parent, so its
             * RecyclerView.LayoutParams are set explicitly. The final null is never reached,
             * because getItemViewType returns only HEADER_TYPE or ITEM_TYPE.
             */
            static final RecyclerView.ViewHolder createViewHolder(TransferClassAdapter transferClassAdapter, ViewGroup parent,
                    int viewType, JoinPoint joinPoint) {
                View v;
                if (viewType == HEADER_TYPE) {
                    v = new View(transferClassAdapter.getOuterContentView().getContext());
                    v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(9)));
                    return transferClassAdapter.new HeaderViewHolder(v);
                } else if (viewType == ITEM_TYPE) {
                    v = LayoutInflater.from(transferClassAdapter.getOuterContentView().getContext()).inflate(R.layout.transfer_class_list_item_view, null);
                    v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return transferClassAdapter.new ItemViewHolder(v);
                }
                return null;
            }

            /**
             * Header holders are skipped. An item at position pos gets teachers.get(pos - 1),
             * undoing the header offset.
             */
            static final void bindViewHolder(TransferClassAdapter transferClassAdapter, RecyclerView.ViewHolder holder,
                    int pos, JoinPoint joinPoint) {
                if (holder instanceof ItemViewHolder){
                    ((ItemViewHolder) holder).update(transferClassAdapter.teachers.get(pos - 1));
                }
            }

            // Rethrows any throwable without having to declare it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            class HeaderViewHolder extends RecyclerView.ViewHolder{

                public HeaderViewHolder(View itemView) {
                    super(itemView);
                }
            }

            /**
             * Binds one teacher row. The teacher field keeps the last bound teacher so the click
             * listener can select it.
             */
            class ItemViewHolder extends RecyclerView.ViewHolder{

                private ImageView authIv;
                private TextView nameTv;
                private TextView noTv;
                private ImageView selectIv;

                GetTransferClassResultBean.DataBean.TeacherListBean teacher;

                public ItemViewHolder(View itemView) {
                    super(itemView);
                    authIv = (ImageView) itemView.findViewById(R.id.auth_iv);
                    nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                    noTv = (TextView) itemView.findViewById(R.id.no_tv);
                    selectIv = (ImageView) itemView.findViewById(R.id.select_iv);
                    // The listener is given this holder and the enclosing adapter, so a click
                    // reads the holder's teacher when it happens rather than when the listener is
                    // created.
                    itemView.setOnClickListener(new TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1(this,
                            TransferClassAdapter.this));
                }

                /**
                 * The teacher is stored even when null, but views are only updated for a non-null
                 * teacher, so a null leaves the row showing its previous content.
                 */
                public void update(GetTransferClassResultBean.DataBean.TeacherListBean teacher) {
                    this.teacher = teacher;
                    if (teacher != null){
                        boolean authState = teacher.isAuthState();
                        if (authState) {
                            authIv.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_group_teacher_auth_yes));
                        } else {
                            authIv.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_group_teacher_auth_no));
                        }
                        nameTv.setText(teacher.getTeacherName());
                        noTv.setText(String.valueOf(teacher.getTeacherId()));
                        // The tick icon follows the bean's own selected flag, which selectTeacher
                        // sets and then refreshes through notifyDataSetChanged.
                        if (teacher.isSelected()) {
                            selectIv.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_selected));
                        } else {
                            selectIv.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_no_selected));
                        }
                    }
                }
            }

            /**
             * Null until the first row is tapped.
             */
            private GetTransferClassResultBean.DataBean.TeacherListBean getSelectedTeacher() {
                return selectedTeacher;
            }

            /**
             * Tapping the already selected teacher does nothing. Otherwise the old teacher's flag
             * is cleared, the new one is set, and all rows are rebound. Tapping A and then B
             * leaves A unselected and B selected.
             */
            final void selectTeacher(GetTransferClassResultBean.DataBean.TeacherListBean teacher) {
                if (teacher != selectedTeacher){
                    if(selectedTeacher != null){
                        selectedTeacher.setSelected(false);
                    }
                    teacher.setSelected(true);
                    selectedTeacher = teacher;
                    notifyDataSetChanged();
                }
            }

            /**
             * Lets the static createViewHolder reach the content view's context.
             */
            private ContentView getOuterContentView() {
                return ContentView.this;
            }
        }

        /**
         * Lets the static sendConfirmedTeacher reach the screen's observer.
         */
        private TransferClassScreen getOuterScreen(){
            return TransferClassScreen.this;
        }

        /**
         * Adds a 1dp gap below every row, including the header.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ResourcesManager.instance().dipToPx(1);
            }
        }

    }

}
