/*
 * Shows a screen for creating a student group or editing an existing one. The action bar has a
 * save button. The list has a header row with the name and an add-student row, one row per member
 * with a delete icon, and, while editing, a footer that opens a delete dialog. receiveCommand 512
 * loads the group index, candidate students, baseline member ids and name. The adapter keeps the
 * members currently shown, and hasChanges compares them with the baseline to enable saving. Save,
 * back, delete and dialog choices are sent out as observer messages. Most methods run their bodies
 * through the SafeAspectJ around advice using closure classes.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GroupTeamManageScreen extends Screen {

    /**
     * Set only from key 158 of command 512 and reset to an empty string on pop. An empty name
     * stops saving and, while creating, suppresses the exit prompt.
     */
    private String groupName;

    /**
     * Package-visible so the exit dialog's save listener can replay the save action on it. Created
     * in buildActionBar.
     */
    MainActionBar actionBar;
    /**
     * enableSaveButton and disableSaveButton dereference this button. They therefore need
     * createMainActionBar to have run first, and that includes the call made while the content
     * view is being built.
     */
    private ActionButton saveButton;
    /**
     * Created by createContent. receiveCommand, handleMessage, hasChanges and the back handler all
     * read through it.
     */
    private GroupTeamEditScreenContentView contentView;
    /**
     * Taken from key 296 of command 512. When true, saving stays enabled even if the members match
     * the baseline.
     */
    private boolean modified = false;

    /**
     * Built on first use by getExitEnsureDialog. Package-visible so the listeners
     * GroupTeamManageScreen$1 and $2 can dismiss it.
     */
    ConfirmDialog exitDialog;
    /**
     * Built on first use by createDeleteDialog. It is dismissed by the listeners
     * GroupTeamManageScreen$3 and $4.
     */
    ConfirmDialog deleteDialog;

    /**
     * Baseline member ids from the last command. It is only cleared and refilled, never replaced,
     * so this list instance stays the same for the screen's lifetime.
     */
    private List<Long> selectedStudentIds = new ArrayList<>();
    /**
     * Every candidate student sent with command 512. Only those whose id is in selectedStudentIds
     * reach the adapter.
     */
    private List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students;

    // -1 while a new group is being created
    int groupIndex = -1;

    /**
     * Set by the don't-save button so the following onMainActionBackButtonClick leaves without asking again. It
     * is reset on pop.
     */
    boolean skipExitCheck = false;

    /**
     * These static parts describe the advised methods. initJoinPoints fills them when the class is
     * initialised, before any instance method builds a join point from them.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart onMainActionButtonClickJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPopJoinPoint = null;
    private static JoinPoint.StaticPart disableSaveButtonJoinPoint = null;
    private static JoinPoint.StaticPart enableSaveButtonJoinPoint = null;
    private static JoinPoint.StaticPart getConfirmDialogDeleteTeamJoinPoint = null;

    static {
        initJoinPoints();
    }

    public GroupTeamManageScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamManageScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 74);
        onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 88);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "", "", "",
                "android.view.ViewGroup"), 115);
        onAfterPopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "", "", "", "void"), 143);
        disableSaveButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "disableSaveButton",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "", "", "", "void"), 227);
        enableSaveButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "enableSaveButton",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "", "", "", "void"), 232);
        getConfirmDialogDeleteTeamJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConfirmDialogDeleteTeam",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen", "", "", "",
                "com.galvevio.master.module.main.dialog.ConfirmDialog"), 281);
    }

    /**
     * Example: baseline [1, 2] with adapter ids [2, 1] has the same size and containsAll holds, so
     * there is no change. Adapter ids [1] differ in size, so there is a change. A true modified
     * flag always counts as a change.
     */
    private boolean hasChanges() {
        return contentView.hasSelectedStudentChanged() || modified;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // Each call wraps the method in a join point and lets the around advice proceed into
        // buildActionBar. Any Throwable is rethrown as it is.
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the bar and the save button on the screen so later calls can update them. The initial
     * title is replaced by applyGroupName once a name command arrives.
     */
    static final MainActionBar buildActionBar(GroupTeamManageScreen screen, JoinPoint joinPoint) {
        screen.actionBar = new MainActionBar(screen.getContext(), screen);
        screen.actionBar.setTitle("新建分组");

        screen.saveButton = new ActionButton(screen.getContext());
        // Id 24 is the value handleMainActionButtonClick accepts and the value the exit dialog's
        // save listener passes.
        screen.saveButton.setActionId(24);
        screen.saveButton.setText("保存");
        screen.actionBar.setActionButton(screen.saveButton);

        return screen.actionBar;
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this, Conversions.intObject(actionButtonId), actionView);
            // The id is boxed for the state array, and GroupTeamManageScreen$AjcClosure3 unboxes
            // it again.
            SafeAspectJ.aspectOf().aroundJoinPoint(new GroupTeamManageScreen$AjcClosure3(
                    new Object[]{this, Conversions.intObject(actionButtonId), actionView, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores every id except 24. The checks then run in a fixed order. First an empty name sends
     * message 157 with a prompt under key -1 and stops. Next, if either the baseline ids or the
     * adapter ids are empty, the member prompt is sent. Otherwise message 506 carries the adapter
     * ids under key 159 and the name under key 158.
     */
    static final void handleMainActionButtonClick(GroupTeamManageScreen screen, int actionButtonId, View actionView,
            JoinPoint joinPoint) {
        int id = actionButtonId;
        if (id != 24) {
            return;
        }
        // The ids sent for saving come from the adapter, so they include removals made since the
        // last command.
        List<Long> studentIds = screen.contentView.adapter.getSelectedStudentIds();
        if (TextUtils.isEmpty(screen.groupName)){
            // Each branch borrows its own Cargo and releases it after the observer call returns.
            Cargo data = Cargo.obtain();
            data.put(-1, "分组名字是必须填写的哟～");
            screen.observer.handleMessage(157, data, null);
            data.release();
            return;
        }
        if (screen.selectedStudentIds.size()==0||studentIds.size()==0) {
            Cargo data = Cargo.obtain();
            data.put(-1, "分组中至少有一个学生哟～");
            screen.observer.handleMessage(157, data, null);
            data.release();
        } else {
            Cargo data = Cargo.obtain();
            data.put(159, studentIds);
            data.put(158, screen.groupName);
            screen.observer.handleMessage(506, data, null);
            data.release();
        }
    }


    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Fixed names, the same for creating and editing.
        return new ScreenStatisticBean("class-screen", "create-team");
    }

    /**
     * Acts only on command 512. Each key is optional, and keys are applied in this order: index,
     * students, modified flag, member ids, name. The index and the student list must come before
     * the id key's refresh, and the index before the name, because isEditingTeam picks the title.
     * Always returns false.
     */
    @Override
    public boolean receiveCommand(int commandId, IContainer source, IContainer arg) {
        if (commandId == 512) {
            if (source.contains(157)) {
                // A cast to Integer, unboxed into groupIndex. The stored value must therefore be
                // an Integer.
                this.groupIndex = (Integer) source.get(157);
            }
            if (source.contains(143)) {
                this.students = (List) source.get(143);
            }
            if (source.contains(296)) {
                this.modified = (Boolean) source.get(296);
            }
            if (source.contains(159)) {
                List<Long> list = (List<Long>) source.get(159);
                // A null id list keeps the previous baseline, but the list is still refreshed
                // below.
                if (list != null) {
                    selectedStudentIds.clear();
                    selectedStudentIds.addAll(list);
                }
                // Uses this.students. If no student list was ever sent, it is null and the adapter
                // is emptied.
                applyStudents(students, selectedStudentIds);
            }
            if (source.contains(158)) {
                groupName = (String) source.get(158);
                applyGroupName(groupName);
            }

            // The save button is recomputed after every command, even one that carries none of
            // these keys.
            if (hasChanges()) {
                enableSaveButton();
            }else {
                disableSaveButton();
            }
        }
        return false;
    }

    @Override
    public boolean handleMessage(int messageId, IContainer source, IContainer arg) {
        if (messageId == 502) {
            // For message 502 from the add-student row, the current adapter ids are put into the
            // caller's container under key 159 before Screen's handling runs.
            source.put(159, contentView.adapter.getSelectedStudentIds());
        }
        return super.handleMessage(messageId, source, arg);
    }

    /**
     * A vertical layout that holds only the RecyclerView. The TopView built here is shown as the
     * adapter's first row, not added directly.
     */
    class GroupTeamEditScreenContentView extends LinearLayout {
        private TopView topView;
        private RecyclerView recyclerView;
        private MyAdapter adapter;

        /**
         * Describes initComponent, whatever the field name suggests.
         */
        private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;

        static {
            initJoinPoints();
        }

        /**
         * Construction builds all children through initComponent. Any Throwable from the advice
         * escapes the constructor.
         */
        public GroupTeamEditScreenContentView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamManageScreen.java", GroupTeamEditScreenContentView.class);
            createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$GroupTeamEditScreenContentView",
                    "", "", "", "void"), 332);
        }

        /**
         * Reads the outer screen's baseline list. Both a size mismatch and a baseline id missing
         * from the adapter count as a change.
         */
        public boolean hasSelectedStudentChanged() {
            List<Long> ids = adapter.getSelectedStudentIds();
            return selectedStudentIds != null &&
                    (selectedStudentIds.size() != ids.size() || !selectedStudentIds.containsAll(ids));
        }

        /**
         * Keeps candidates whose id is in the baseline, in candidate order. If either list is
         * null, the adapter gets an empty list. Example: candidates with ids 3, 5, 7 and baseline
         * [7, 3] show 3 then 7.
         */
        public void updateData(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students, List<Long> selectedStudentIds) {
            List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> list = new ArrayList<>();
            if (students != null && selectedStudentIds != null) {
                for (GetGroupStudentsResultBean.Data.Group.TeacherStudents student : students) {
                    // Boxing to Long matters because List.contains uses equals, and a Long element
                    // is not equal to a box of another numeric type.
                    if (selectedStudentIds.contains(new Long(student.getStudentId()))) {
                        list.add(student);
                    }
                }
            }
            adapter.updateData(list);
        }

        /**
         * Builds the header, a RecyclerView with weight 1 to fill the remaining height, the
         * adapter and the row spacing. It ends by disabling save, so a freshly built screen starts
         * with save off.
         */
        static final void initComponentBody(GroupTeamEditScreenContentView groupTeamEditScreenContentView, JoinPoint joinPoint) throws Throwable {
            groupTeamEditScreenContentView.setOrientation(LinearLayout.VERTICAL);
            groupTeamEditScreenContentView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.screen_bg));
            Context context = groupTeamEditScreenContentView.getContext();
            groupTeamEditScreenContentView.topView = groupTeamEditScreenContentView.getScreen().new TopView(groupTeamEditScreenContentView.getContext());
            // RecyclerView parameters because the header is laid out as an item of the
            // RecyclerView, not of this layout.
            groupTeamEditScreenContentView.topView.setLayoutParams(
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            groupTeamEditScreenContentView.recyclerView = new RecyclerView(context);
            groupTeamEditScreenContentView.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            groupTeamEditScreenContentView.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            groupTeamEditScreenContentView.adapter = groupTeamEditScreenContentView.new MyAdapter();
            groupTeamEditScreenContentView.recyclerView.setAdapter(groupTeamEditScreenContentView.adapter);
            groupTeamEditScreenContentView.recyclerView.addItemDecoration(groupTeamEditScreenContentView.getScreen().new MyItemDecoration());

            groupTeamEditScreenContentView.addView(groupTeamEditScreenContentView.recyclerView);
            // Dereferences saveButton, so the action bar must already exist when the content view
            // is created.
            groupTeamEditScreenContentView.getScreen().disableSaveButton();
        }

        private void initComponent() throws Throwable {
            // Each call builds a join point for this view and lets the advice proceed into
            // initComponentBody through the closure.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new GroupTeamManageScreen$GroupTeamEditScreenContentView$AjcClosure1(
                    new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Row layout: position 0 is the header, and positions 1 to n are the members. While a
         * group is edited, position n + 1 is the footer.
         */
        class MyAdapter extends RecyclerView.Adapter {
            private static final int HEADER_COUNT = 1;
            private static final int FOOTER_COUNT = 1;
            private static final int VIEW_TYPE_TOP = 0;
            private static final int VIEW_TYPE_ITEM = 1;
            private static final int VIEW_TYPE_BOTTOM = 2;

            private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
            private static JoinPoint.StaticPart onMainActionButtonClickJoinPoint = null;

            /**
             * The adapter's own list. updateData refills it and the row delete listener removes
             * from it directly.
             */
            List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students = new ArrayList<>();

            static {
                initJoinPoints();
            }

            public MyAdapter() {}

            private static void initJoinPoints() {
                Factory factory = new Factory("GroupTeamManageScreen.java", MyAdapter.class);
                createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 389);
                onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 415);
            }

            @Override
            public int getItemCount() {
                // Example: with three members the count is 5 while editing (header, three rows,
                // footer) and 4 while creating.
                return students == null ? 1 : (isEditingTeam() ? students.size() + 2 : students.size() + 1);
            }

            @Override
            public int getItemViewType(int position) {
                // Example while editing with three members: 0 is the header, 1 to 3 are items, and
                // 4 satisfies 4 - 1 == 3, so it is the footer.
                if (position == 0) {
                    return VIEW_TYPE_TOP;
                } else if (isEditingTeam() && (position - 1) == students.size()) {
                    return VIEW_TYPE_BOTTOM;
                } else {
                    return VIEW_TYPE_ITEM;
                }
            }

            /**
             * Every header holder wraps the one TopView built by the content view. Each item
             * holder gets a new 48dp-high ItemView, and the footer gets a new BottomView. Any
             * other view type returns null.
             */
            static final RecyclerView.ViewHolder createViewHolder(MyAdapter myAdapter, ViewGroup parent, int viewType, JoinPoint joinPoint) throws Throwable {
                RecyclerView.ViewHolder viewHolder = null;
                switch (viewType) {
                    case VIEW_TYPE_TOP:
                        viewHolder = myAdapter.new TopViewHolder(myAdapter.getContentView().topView);
                        break;
                    case VIEW_TYPE_ITEM:
                        LinearLayout itemView = myAdapter.getContentView().getOuterScreen().new ItemView(myAdapter.getContentView().getContext());
                        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48));
                        itemView.setLayoutParams(lp);
                        viewHolder = myAdapter.new ItemViewHolder(itemView);
                        break;
                    case VIEW_TYPE_BOTTOM:
                        viewHolder = myAdapter.new BottomViewHolder(myAdapter.getContentView().getOuterScreen().new BottomView(myAdapter.getContentView().getContext()));
                        break;
                }
                return viewHolder;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this, parent, Conversions.intObject(viewType));
                    // The advice's return value is cast back to the holder that createViewHolder
                    // produced.
                    return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(
                            new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure1(
                            new Object[]{this, parent, Conversions.intObject(viewType), joinPoint})
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Only member rows are bound, because the header and footer carry no per-position
             * data. position - 1 skips the header, so position 1 shows students[0].
             */
            static final void bindViewHolder(MyAdapter myAdapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) throws Throwable {
                if (holder instanceof ItemViewHolder) {
                    GetGroupStudentsResultBean.Data.Group.TeacherStudents student = myAdapter.students.get(position - 1);
                    ((ItemViewHolder) holder).updateData(student, position);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ.aspectOf().aroundJoinPoint(
                            new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure3(
                            new Object[]{this, holder, Conversions.intObject(position), joinPoint})
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * The contents are copied, so the adapter never keeps the caller's list. Passing null
             * leaves the adapter empty. Every row is then redrawn.
             */
            public void updateData(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> list) {
                this.students.clear();
                if (list != null) {
                    this.students.addAll(list);
                }
                notifyDataSetChanged();
            }

            /**
             * Returns a new list of getStudent().getId() values in display order, or an empty
             * list, never null. The back and save handlers call size() on it directly.
             */
            public List<Long> getSelectedStudentIds() {
                List<Long> ids = new ArrayList<>();
                if (students != null && students.size() > 0) {
                    for (GetGroupStudentsResultBean.Data.Group.TeacherStudents student : students) {
                        ids.add(student.getStudent().getId());
                    }
                }
                return ids;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            GroupTeamEditScreenContentView getContentView() {
                return GroupTeamEditScreenContentView.this;
            }

            class TopViewHolder extends RecyclerView.ViewHolder {
                public TopViewHolder(TopView topView) {
                    super(topView);
                    // A tap on the name row opens the name editor through TopViewHolder$1, and a
                    // tap on the add row goes through TopViewHolder$2.
                    topView.container.setOnClickListener(
                            new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$1(this, MyAdapter.this));
                    topView.addStudentRow.setOnClickListener(
                            new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$TopViewHolder$2(this, MyAdapter.this));
                }
            }

            class ItemViewHolder extends RecyclerView.ViewHolder {

                private int position;
                private ItemView itemView;
                GetGroupStudentsResultBean.Data.Group.TeacherStudents student;


                public ItemViewHolder(View itemView) {
                    super(itemView);
                    // The cast holds because createViewHolder passes this holder only ItemView
                    // instances.
                    this.itemView = (ItemView) itemView;
                    this.itemView.deleteIcon.setOnClickListener(
                            new GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$ItemViewHolder$1(this, MyAdapter.this));
                }

                /**
                 * The student is stored before the view is updated, so the delete listener always
                 * sees the student currently shown.
                 */
                public void updateData(GetGroupStudentsResultBean.Data.Group.TeacherStudents student, int position) throws Throwable {
                    this.position = position;
                    this.student = student;
                    if (itemView != null) {
                        itemView.updateData(student, position);
                    }
                }
            }

            private class BottomViewHolder extends RecyclerView.ViewHolder {
                /**
                 * Nothing is bound here, because BottomView attaches its own click listener when
                 * it is constructed.
                 */
                public BottomViewHolder(View itemView) {
                    super(itemView);
                }
            }
        }

        /**
         * Both accessors return the enclosing screen. The private one is used while the view
         * builds its children.
         */
        private GroupTeamManageScreen getScreen() {
            return GroupTeamManageScreen.this;
        }

        final GroupTeamManageScreen getOuterScreen() {
            return GroupTeamManageScreen.this;
        }
    }

    private ConfirmDialog getExitEnsureDialog() {
        // Built once and reused. Save leads to GroupTeamManageScreen$1, which replays action 24.
        // Don't save leads to GroupTeamManageScreen$2, which leaves without asking again.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(getContext());
            exitDialog.setTitle("是否保存本次编辑？");
            exitDialog.setNoButtonText("不保存");
            exitDialog.setYesButtonText("保存");
            exitDialog.setYesOnClickListener(new GroupTeamManageScreen$1(this));
            exitDialog.setNoOnClickListener(new GroupTeamManageScreen$2(this));
        }
        return exitDialog;
    }

    @Override
    public void onMainActionBackButtonClick() {
        // Set only by the don't-save listener. Without this early exit, that listener's back call
        // would show the dialog again.
        if (skipExitCheck) {
            super.onMainActionBackButtonClick();
            return;
        }

        List<Long> ids = contentView.adapter.getSelectedStudentIds();

        // While editing, the prompt appears only if something changed and at least one member
        // remains. While creating, it appears when there are members and a name. Example: creating
        // with two members but no name leaves without asking.
        if (isEditingTeam()) {
            if (hasChanges() && ids.size() > 0) {
                getExitEnsureDialog().show();
            } else {
                super.onMainActionBackButtonClick();
            }
        } else {
            if (ids.size() > 0 && !TextUtils.isEmpty(groupName)) {
                getExitEnsureDialog().show();
            } else {
                super.onMainActionBackButtonClick();
            }
        }
    }

    /**
     * Built on first use and then reused. Delete goes to GroupTeamManageScreen$3, which dismisses
     * the dialog and, while editing, sends message 410. Cancel goes to GroupTeamManageScreen$4,
     * which only dismisses it.
     */
    static final ConfirmDialog createDeleteDialog(GroupTeamManageScreen groupTeamManageScreen, JoinPoint joinPoint) {
        if (groupTeamManageScreen.deleteDialog == null) {
            groupTeamManageScreen.deleteDialog = new ConfirmDialog(groupTeamManageScreen.getContext());
            groupTeamManageScreen.deleteDialog.setTitle("确定删除本组吗？");
            groupTeamManageScreen.deleteDialog.setNoButtonText("取消");
            groupTeamManageScreen.deleteDialog.setYesButtonText("删除");
            groupTeamManageScreen.deleteDialog.setYesOnClickListener(new GroupTeamManageScreen$3(groupTeamManageScreen));
            groupTeamManageScreen.deleteDialog.setNoOnClickListener(new GroupTeamManageScreen$4(groupTeamManageScreen));
        }
        return groupTeamManageScreen.deleteDialog;
    }

    /**
     * Unlike the other wrappers, this one has no catch. It declares Throwable, and callers such as
     * the footer listener must pass it on.
     */
    final ConfirmDialog getConfirmDialogDeleteTeam() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getConfirmDialogDeleteTeamJoinPoint, this, this);
        return (ConfirmDialog) SafeAspectJ.aspectOf().aroundJoinPoint(
                new GroupTeamManageScreen$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The advice proceeds into buildContentView through GroupTeamManageScreen$AjcClosure5.
            // The returned value becomes this screen's content.
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup buildContentView(GroupTeamManageScreen screen, JoinPoint joinPoint) throws Throwable {
        // Assigns the field and returns the same view in one expression, so later calls can find
        // it through contentView.
        return screen.contentView = screen.new GroupTeamEditScreenContentView(screen.getContext());
    }

    /**
     * A white footer 66dp high with a centred red label. A tap anywhere on it opens the delete
     * dialog.
     */
    class BottomView extends FrameLayout {
        private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;

        static {
            initJoinPoints();
        }

        public BottomView(@NonNull Context context) throws Throwable {
            super(context);
            // Children are built first, then the click listener is attached to the whole footer.
            initComponent();
            bindClick();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamManageScreen.java", BottomView.class);
            createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$BottomView", "", "", "",
                    "void"), 527);
        }

        GroupTeamManageScreen getScreen() {
            return GroupTeamManageScreen.this;
        }

        private void bindClick() {
            this.setOnClickListener(new GroupTeamManageScreen$BottomView$1(this));
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$BottomView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Sets the footer's own fixed height. The label is centred by FrameLayout gravity.
         */
        static final void initComponentBody(BottomView bottomView, JoinPoint joinPoint) {
            bottomView.setBackgroundColor(Color.WHITE);
            bottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(66)));
            Context context = bottomView.getContext();
            TextView tipsView = new TextView(context);
            tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            tipsView.setTextColor(Color.parseColor("#FF5454"));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            tipsView.setLayoutParams(lp);
            tipsView.setText("删除分组");

            bottomView.addView(tipsView);
        }
    }

    /**
     * The adapter's contents are replaced with the selected students, and the caller's lists are
     * only read.
     */
    private void applyStudents(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students, List<Long> selectedStudentIds) {
        contentView.updateData(students, selectedStudentIds);
    }

    /**
     * While editing, the name is shown as it is, even if empty, and also becomes the title. While
     * creating, an empty name shows the placeholder and the title is fixed.
     */
    private void applyGroupName(String name) {
        if (isEditingTeam()) {
            contentView.topView.nameView.setText(name);
            actionBar.setTitle(name);
        } else {
            contentView.topView.nameView.setText(TextUtils.isEmpty(name) ? "未命名" : name);
            actionBar.setTitle("创建分组");
        }
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
            // Each pop builds a join point and lets the around advice proceed into onAfterPopBody.
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Screen's handling runs first, then every field that command 512 can set is reset. The next
     * use therefore starts in create mode with no baseline, name or modified flag, and with save
     * disabled.
     */
    static final void onAfterPopBody(GroupTeamManageScreen groupTeamManageScreen, JoinPoint joinPoint) {
        // The static body cannot call super itself, so superOnAfterPop does it on the instance.
        groupTeamManageScreen.superOnAfterPop();
        groupTeamManageScreen.students = null;
        groupTeamManageScreen.modified = false;
        groupTeamManageScreen.skipExitCheck = false;
        groupTeamManageScreen.groupIndex = -1;
        groupTeamManageScreen.selectedStudentIds.clear();
        groupTeamManageScreen.groupName = "";
        groupTeamManageScreen.disableSaveButton();
    }

    static final void disableSaveButtonBody(GroupTeamManageScreen groupTeamManageScreen, JoinPoint joinPoint) {
        // The button is dimmed and disabled together, so a dimmed button never takes taps.
        groupTeamManageScreen.saveButton.setAlpha(0.65f);
        groupTeamManageScreen.saveButton.setEnabled(false);
    }

    /**
     * Called when the content view is built, after commands, and after pop.
     */
    private void disableSaveButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(disableSaveButtonJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void enableSaveButtonBody(GroupTeamManageScreen groupTeamManageScreen, JoinPoint joinPoint) {
        // Full opacity and enabled, the state that disableSaveButtonBody reverses.
        groupTeamManageScreen.saveButton.setAlpha(1f);
        groupTeamManageScreen.saveButton.setEnabled(true);
    }

    /**
     * Package-visible so the row delete listener can turn saving on after a removal.
     */
    final void enableSaveButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(enableSaveButtonJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Adds spacing below rows only. Every row gets 1dp except the one in the second-to-last
     * position while editing.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example while editing with three members: the count is 5, so position 3 gets 10dp
            // and the others 1dp. A view with no position gets -1 and therefore 1dp.
            final int pos = parent.getChildLayoutPosition(view);
            final int count = parent.getAdapter().getItemCount();
            // the last student row gets a wider gap above the delete button
            if (isEditingTeam() && pos == count - 2) {
                outRect.bottom = ResourcesManager.instance().dipToPx(10);
            } else {
                outRect.bottom = ResourcesManager.instance().dipToPx(1);
            }
        }
    }

    /**
     * A horizontal row. The title takes all spare width through weight 1, and an 8dp delete icon
     * sits at the right edge with a 15dp margin.
     */
    class ItemView extends LinearLayout {

        private TextView titleView;
        private ImageView deleteIcon;
        private GetGroupStudentsResultBean.Data.Group.TeacherStudents student;

        private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must run before applyStyle, because applyStyle colours the titleView that
         * initComponent creates.
         */
        public ItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamManageScreen.java", ItemView.class);
            createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$ItemView", "", "", "",
                    "void"), 674);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$ItemView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void initComponentBody(ItemView itemView, JoinPoint joinPoint) {
            Context context = itemView.getContext();
            itemView.setOrientation(LinearLayout.HORIZONTAL);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.titleView = new TextView(context);
            itemView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            lp.leftMargin = ResourcesManager.instance().dipToPx(15);
            itemView.titleView.setLayoutParams(lp);

            itemView.deleteIcon = new ImageView(itemView.getContext());
            itemView.deleteIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_wrong_gray));
            int size = ResourcesManager.instance().dipToPx(8);
            final LinearLayout.LayoutParams lpDelete = new LinearLayout.LayoutParams(size, size);
            lpDelete.rightMargin = ResourcesManager.instance().dipToPx(15);
            itemView.deleteIcon.setLayoutParams(lpDelete);

            itemView.addView(itemView.titleView);
            itemView.addView(itemView.deleteIcon);
        }

        private void applyStyle() {
            this.setBackgroundColor(Color.WHITE);
            this.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        }

        /**
         * Shows the username, or the phone when the username is empty. A missing student or inner
         * student leaves the text empty.
         */
        private void refreshTitle() throws Throwable {
            String name = "";
            if (student != null && student.getStudent() != null) {
                name = student.getStudent().getUsername();
                if (TextUtils.isEmpty(name)) {
                    name = student.getStudent().getPhone();
                }
            }
            titleView.setText(name);
        }

        public void updateData(GetGroupStudentsResultBean.Data.Group.TeacherStudents student, int position) throws Throwable {
            // The student is stored before the title is refreshed, because refreshTitle reads the
            // field.
            this.student = student;
            refreshTitle();
        }
    }

    /**
     * A vertical header: a white 56.5dp row with the label on the left and the name with an arrow
     * on the right, then a members label, then a white add-student row. TopViewHolder attaches
     * click listeners to the name row and the add row.
     */
    class TopView extends LinearLayout {
        private FrameLayout container;
        private TextView titleLabel;
        private TextView nameView;
        private LinearLayout addStudentRow;
        private TextView membersLabel;

        private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;

        static {
            initJoinPoints();
        }

        public TopView(Context context) throws Throwable {
            super(context);
            // The same order as ItemView: the children exist before applyStyle colours them.
            initComponent();
            applyStyle();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamManageScreen.java", TopView.class);
            createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen$TopView", "", "", "",
                    "void"), 558);
        }

        /**
         * Used by update. applyGroupName writes nameView directly instead.
         */
        public void setGroupName(String name) {
            nameView.setText(name);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new GroupTeamManageScreen$TopView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void initComponentBody(TopView topView, JoinPoint joinPoint) {
            Context context = topView.getContext();
            topView.setOrientation(LinearLayout.VERTICAL);
            topView.container = new FrameLayout(context);
            topView.container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56.5f)));

            topView.titleLabel = new TextView(context);
            topView.titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            lp.leftMargin = ResourcesManager.instance().dipToPx(15);
            topView.titleLabel.setLayoutParams(lp);
            topView.titleLabel.setText("分组名字");

            topView.nameView = new TextView(context);
            topView.nameView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
            topView.nameView.setGravity(Gravity.CENTER_VERTICAL);
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(44));
            lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            lp.rightMargin = ResourcesManager.instance().dipToPx(15.5f);
            topView.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(16));
            topView.nameView.setLayoutParams(lp);
            // The placeholder shown until a name command is applied.
            topView.nameView.setText("未命名");

            topView.container.addView(topView.titleLabel);
            topView.container.addView(topView.nameView);

            topView.membersLabel = new TextView(context);
            topView.membersLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = ResourcesManager.instance().dipToPx(15);
            lp2.leftMargin = margin;
            lp2.topMargin = margin;
            lp2.bottomMargin = margin;
            topView.membersLabel.setLayoutParams(lp2);
            topView.membersLabel.setText("分组成员");

            topView.addStudentRow = new LinearLayout(context);
            topView.addStudentRow.setOrientation(LinearLayout.HORIZONTAL);
            topView.addStudentRow.setGravity(Gravity.CENTER_VERTICAL);
            topView.addStudentRow.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
            topView.addStudentRow.setBackgroundColor(Color.WHITE);
            topView.addStudentRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56.5f)));
            {
                TextView tv = new TextView(context);
                tv.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(16));
                tv.setText("添加学生");
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_blue_add);
                int size = ResourcesManager.instance().dipToPx(20);
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set first, here to 20dp square.
                drawable.setBounds(0, 0, size, size);
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(8));
                lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp2.leftMargin = ResourcesManager.instance().dipToPx(7);
                tv.setLayoutParams(lp2);

                topView.addStudentRow.addView(tv);
            }

            topView.addView(topView.container);
            topView.addView(topView.membersLabel);
            topView.addView(topView.addStudentRow);
        }

        private void applyStyle() {
            this.container.setBackgroundColor(Color.WHITE);
            int gray = ResourcesManager.instance().getColor(R.color.text_color_primary_gray);
            this.titleLabel.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            this.nameView.setTextColor(gray);
            this.membersLabel.setTextColor(gray);
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
            // Bounds are set before attaching, for the same reason as the add icon, giving a 6 by
            // 11dp arrow.
            drawable.setBounds(0, 0, ResourcesManager.instance().dipToPx(6), ResourcesManager.instance().dipToPx(11));
            this.nameView.setCompoundDrawables(null, null, drawable, null);
            this.nameView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10));
        }
    }

    final boolean isEditingTeam() {
        // -1 means a new group. Any other index loaded from key 157 means editing, which changes
        // the title, the footer, the spacing, the back prompt and the delete action.
        return groupIndex!=-1;
    }


    /**
     * Recomputes the list, header name, title and save button from the current fields. These are
     * the same steps receiveCommand takes key by key.
     */
    private void update() {
        contentView.updateData(students, selectedStudentIds);

        // name
        if (isEditingTeam()) {
            contentView.topView.setGroupName(groupName);
            actionBar.setTitle(groupName);
        } else {
            contentView.topView.setGroupName(TextUtils.isEmpty(groupName) ? "未命名" : groupName);
            actionBar.setTitle("创建分组");
        }

        if (hasChanges()) {
            enableSaveButton();
        }else {
            disableSaveButton();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives onAfterPopBody a way to reach Screen's onAfterPop, which a static method cannot call
     * through super.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
