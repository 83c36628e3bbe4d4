/*
 * Shows a screen for creating or editing one team of students within a group. The host delivers
 * data through receiveCommand id 512, which stores the group id, team and student list and then
 * calls update to set the name field, title, delete button and list selection. The layout puts a
 * RecyclerView above a save button; row 0 of the list is a shared TopView header for the name, and
 * each further row is an ItemView for one student. Several build and click methods go through the
 * SafeAspectJ around advice: each wrapper builds a join point, packs its arguments into a closure,
 * and the closure calls the static body. Save and delete reach the observer as messages 411 and
 * 410.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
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

public class GroupTeamEditScreen extends Screen {
    private static JoinPoint.StaticPart getConfirmDialogDeleteTeamPoint = null;
    private static JoinPoint.StaticPart actionButtonClickPoint = null;
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;

    /**
     * Set only by command 512; when it is non-null, saveTeam sends it instead of the team id.
     */
    String groupId = null;
    /**
     * Null means create mode: update clears the name, shows the new-group title and disables
     * delete. Non-null means edit mode.
     */
    GetGroupStudentsResultBean.Team team;
    /**
     * Full list shown as rows; it may be null, in which case the adapter shows only the header.
     */
    private List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students;

    /**
     * Assigned by buildContentView; update and the row listeners reach the adapter and top view
     * through it, so it must exist before command 512 arrives.
     */
    GroupTeamEditScreenContentView contentView;
    private MainActionBar actionBar4;
    private ActionButton deleteButton;
    /**
     * Created lazily by buildConfirmDialog and then kept; the dialog's own button listeners read
     * it to dismiss it.
     */
    ConfirmDialog confirmDialog;

    static {
        initJoinPoints();
    }

    public GroupTeamEditScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Goes through the around advice, and the closure calls buildConfirmDialog, so once the dialog
     * exists every call returns the same instance.
     */
    private ConfirmDialog getConfirmDialogDeleteTeam() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getConfirmDialogDeleteTeamPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        return (ConfirmDialog) aspect.aroundJoinPoint(new GroupTeamEditScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    // Static join point descriptors for the woven methods of this screen.
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupTeamEditScreen.java", GroupTeamEditScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 65);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen", "", "", "",
                "android.view.ViewGroup"), 79);
        getConfirmDialogDeleteTeamPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConfirmDialogDeleteTeam",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen", "", "", "",
                "com.galvevio.master.module.main.dialog.ConfirmDialog"), 125);
        actionButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 567);
    }

    /**
     * Reports the same pair of names for statistics in both create and edit mode.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class-screen", "create-team");
    }

    /**
     * The closure calls buildContentView, whose view is both stored in contentView and returned
     * here.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new GroupTeamEditScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // This override cannot declare Throwable, so rethrow lets any checked Throwable from
            // the advice escape unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Same route as createContent; the closure calls buildActionBar, which also stores actionBar4
     * and deleteButton for update to use.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new GroupTeamEditScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // The id is boxed with Conversions.intObject, both for the join point arguments and
            // for the closure state, where AjcClosure7 unboxes it.
            JoinPoint joinPoint = Factory.makeJP(actionButtonClickPoint, this, this, Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only id 512 is handled: keys 30, 156 and 143 give the group id, team and students, and a key
     * holding another type fails the cast with ClassCastException. Every id returns false.
     */
    @Override
    public boolean receiveCommand(int id, IContainer param, IContainer result) {
        if (id == 512) {
            String groupId = (String) param.get(30);
            GetGroupStudentsResultBean.Team team = (GetGroupStudentsResultBean.Team) param.get(156);
            List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students =
                    (List<GetGroupStudentsResultBean.Data.Group.TeacherStudents>) param.get(143);
            // The fields are assigned before update runs, because update and the adapter's save
            // button text both read team.
            this.groupId = groupId;
            this.team = team;
            this.students = students;
            update();
        }
        return false;
    }

    /**
     * Requires contentView, actionBar4 and deleteButton, so createContent and createMainActionBar
     * must have run first. Example: a team whose student ids are [5, 9] preselects those two rows,
     * and the save button then reads 保存本组成员(2人).
     */
    private void update() {
        if (team != null) {
            // The adapter copies these ids into its own selection list, so later taps do not
            // change the team object.
            contentView.updateData(students, team.getTeamStudents());
            contentView.topView.nameEdit.setText(team.getTeamName());
            actionBar4.setTitle("编辑分组");
            // Delete is usable only in edit mode; handleActionButton checks team as well.
            deleteButton.setEnabled(true);

        } else {
            // A fresh empty list leaves no student selected, which also disables the save button.
            contentView.updateData(students, new ArrayList<Long>());
            contentView.topView.nameEdit.setText("");
            actionBar4.setTitle("新建分组");
            deleteButton.setEnabled(false);
        }
    }

    /**
     * The inner class needs this screen as its outer instance; the assignment makes contentView
     * available as soon as the view is built.
     */
    static final ViewGroup buildContentView(GroupTeamEditScreen screen, JoinPoint joinPoint) throws Throwable {
        return screen.contentView = screen.new GroupTeamEditScreenContentView(screen.getContext());
    }

    /**
     * The delete button gets action id 13, the value that handleActionButton matches. The bar
     * starts with the create title, and update swaps it for the edit title when a team arrives.
     */
    static final MainActionBar buildActionBar(GroupTeamEditScreen screen, JoinPoint joinPoint) {
        screen.actionBar4 = new MainActionBar(screen.getContext(), screen);
        screen.actionBar4.setTitle("新建分组");
        screen.deleteButton = new ActionButton(screen.getContext());
        screen.deleteButton.setText("删除");
        screen.deleteButton.setActionId(13);
        screen.actionBar4.setActionButton(screen.deleteButton);
        return screen.actionBar4;
    }

    /**
     * Builds the dialog only once: yes goes to GroupTeamEditScreen$1, which dismisses and deletes,
     * and no goes to GroupTeamEditScreen$2, which only dismisses.
     */
    static final ConfirmDialog buildConfirmDialog(GroupTeamEditScreen screen, JoinPoint joinPoint) {
        if (screen.confirmDialog == null) {
            screen.confirmDialog = new ConfirmDialog(screen.getContext());
            screen.confirmDialog.setTitle("确定删除本组吗？");
            screen.confirmDialog.setNoButtonText("取消");
            screen.confirmDialog.setYesButtonText("删除");
            screen.confirmDialog.setYesOnClickListener(new GroupTeamEditScreen$1(screen));
            screen.confirmDialog.setNoOnClickListener(new GroupTeamEditScreen$2(screen));
        }
        return screen.confirmDialog;
    }

    static final void handleActionButton(GroupTeamEditScreen screen, int actionButtonId, View actionView, JoinPoint joinPoint)
            throws Throwable {
        // Any other id, or id 13 while no team is loaded, is ignored.
        if (actionButtonId == 13 && screen.team != null) {
            screen.getConfirmDialogDeleteTeam().show();
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is. The return type lets
     * callers write "throw rethrow(...)" with no return after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Leaves a 1dp gap under every list row, the header included.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = ResourcesManager.instance().dipToPx(1.0F);
        }

    }

    /**
     * Used as the save button. Its text color follows the enabled state through a ColorStateList,
     * so calling setEnabled in refreshSaveButton also changes the color.
     */
    private class BottomView extends TextView {
        public BottomView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
            // The first matching state wins: enabled picks the normal color, and anything not
            // enabled picks the disabled color.
            int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
            int[] colors = {ResourcesManager.instance().getColor(R.color.common_button_text_color),
                    ResourcesManager.instance().getColor(R.color.common_button_text_color_disable)};
            setTextColor(new ColorStateList(states, colors));
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        }
    }

    /**
     * One student row: a title showing the name, and a check icon. student and position are filled
     * by bindViewHolder through updateData and read by the click listener.
     */
    class ItemView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPoint = null;
        private TextView titleView;
        private ImageView checkIcon;
        GetGroupStudentsResultBean.Data.Group.TeacherStudents student;
        int position;
        /**
         * Only drives the icon; the real selection lives in the adapter's selectedIds and is
         * pushed here on each bind.
         */
        private boolean selected = false;

        static {
            initJoinPoints();
        }

        /**
         * Order matters: initComponent creates titleView and checkIcon, which styleViews and
         * refreshCheckIcon then use; calling either one earlier would hit null fields.
         */
        public ItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            styleViews();
            bindClickListener();
            refreshCheckIcon();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamEditScreen.java", ItemView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$ItemView", "", "", "",
                    "void"), 489);
        }

        private void bindClickListener() {
            setOnClickListener(new GroupTeamEditScreen$ItemView$1(this));
        }

        private void styleViews() {
            setBackgroundColor(Color.WHITE);
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        }

        /**
         * Falls back to the phone number when the username is empty, so an empty username with a
         * phone set shows the phone. With no student, or a student with no record, the title is
         * cleared.
         */
        private void showUsername() throws Throwable {
            String username = "";
            if (student != null && student.getStudent() != null) {
                username = student.getStudent().getUsername();

                if (TextUtils.isEmpty(username)) {
                    username = student.getStudent().getPhone();
                }
            }

            titleView.setText(username);
        }

        private void refreshCheckIcon() {
            if (selected) {
                checkIcon.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check));
            } else {
                checkIcon.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check_no));
            }
        }

        public void setSelect(boolean selected) {
            this.selected = selected;
            refreshCheckIcon();
        }

        /**
         * position is the adapter position with the header counted, so the third student is
         * position 3.
         */
        public void updateData(GetGroupStudentsResultBean.Data.Group.TeacherStudents student, int position) throws Throwable {
            this.student = student;

            this.position = position;

            showUsername();
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$ItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Gives the row's click listener access to the screen's contentView and adapter.
         */
        final GroupTeamEditScreen getOwnerScreen() {
            return GroupTeamEditScreen.this;
        }

        /**
         * The title takes weight 1, so the fixed 24dp check icon sits at the right edge with a
         * 15dp margin.
         */
        static final void buildLayout(ItemView view, JoinPoint joinPoint) {
            Context context = view.getContext();
            view.setOrientation(LinearLayout.HORIZONTAL);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.titleView = new TextView(context);
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
            titleParams.leftMargin = ResourcesManager.instance().dipToPx(15.0F);
            view.titleView.setLayoutParams(titleParams);
            view.checkIcon = new ImageView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(24.0F),
                    ResourcesManager.instance().dipToPx(24.0F));
            iconParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
            view.checkIcon.setLayoutParams(iconParams);
            view.addView(view.titleView);
            view.addView(view.checkIcon);
        }
    }

    /**
     * List header: a row with the team name label and edit field, then a hint line asking the user
     * to pick students. One instance exists per content view, and it is reused as the header row.
     */
    class TopView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPoint = null;
        private LinearLayout row;
        private TextView titleView;
        private TextView hintView;
        private EditText nameEdit;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must run before styleViews, which colors the views that initComponent
         * creates.
         */
        public TopView(Context context) throws Throwable {
            super(context);
            initComponent();
            styleViews();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamEditScreen.java", TopView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$TopView", "", "", "",
                    "void"), 388);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$TopView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void styleViews() {

            row.setBackgroundColor(Color.WHITE);
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
            nameEdit.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
            nameEdit.setHintTextColor(ResourcesManager.instance().getColor(R.color.common_sub_title_color));
            hintView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));

        }

        /**
         * Returns the name exactly as typed, with no trimming; it is empty when nothing was
         * entered.
         */
        public String getEditText() {
            return nameEdit.getText().toString();
        }

        /**
         * The row is 56.5dp high. The label takes the remaining width, and the edit field has a
         * fixed 128dp width, right-aligned text and its default background removed. The 44dp hint
         * line sits below the row.
         */
        static final void buildLayout(TopView view, JoinPoint joinPoint) {
            Context context = view.getContext();
            view.setOrientation(LinearLayout.VERTICAL);
            view.row = new LinearLayout(context);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(56.5F));
            view.row.setLayoutParams(rowParams);
            view.row.setGravity(Gravity.CENTER_VERTICAL);
            view.row.setOrientation(LinearLayout.HORIZONTAL);
            view.titleView = new TextView(context);
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
            titleParams.leftMargin = ResourcesManager.instance().dipToPx(15.0F);
            view.titleView.setLayoutParams(titleParams);
            view.titleView.setText("分组名字");
            view.nameEdit = new EditText(context);
            view.nameEdit.setSingleLine();
            view.nameEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            view.nameEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
            view.nameEdit.setBackgroundDrawable(null);
            LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(ResourcesManager.instance()
                    .dipToPx(128.0F), LinearLayout.LayoutParams.MATCH_PARENT);
            editParams.rightMargin = ResourcesManager.instance().dipToPx(29.0F);
            view.nameEdit.setLayoutParams(editParams);
            view.nameEdit.setHint("请输入小组名字");
            view.hintView = new TextView(context);
            view.hintView.setPadding(ResourcesManager.instance().dipToPx(15.0F), 0, 0, 0);
            view.hintView.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(44.0F));
            view.hintView.setLayoutParams(hintParams);
            view.hintView.setText("请选择学生添加到本组");
            view.row.addView(view.titleView);
            view.row.addView(view.nameEdit);
            view.addView(view.row);
            view.addView(view.hintView);
        }
    }

    /**
     * The cast requires the item view to be an ItemView, which createViewHolder provides for
     * TYPE_ITEM.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemView itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = (ItemView)itemView;
        }

        public void setSelect(boolean b) {
            itemLayout.setSelect(b);
        }

        public void updateData(GetGroupStudentsResultBean.Data.Group.TeacherStudents student, int position) throws Throwable {
            if (itemLayout != null) {
                itemLayout.updateData(student, position);
            }
        }

    }

    /**
     * Holds the shared TopView; bindViewHolder does nothing for this holder type.
     */
    private class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Vertical layout of the RecyclerView, with weight 1 so it fills the remaining height, above
     * the 49dp save button. The top view is not added here; the adapter places it at position 0.
     */
    class GroupTeamEditScreenContentView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPoint = null;
        private RecyclerView recyclerView;
        private BottomView saveButton;
        private RecyclerView.LayoutManager layoutManager;
        MyAdapter adapter;
        TopView topView;

        static {
            initJoinPoints();
        }

        /**
         * initComponent creates saveButton, which bindClickListener needs, so the two calls must
         * stay in this order.
         */
        public GroupTeamEditScreenContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindClickListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GroupTeamEditScreen.java", GroupTeamEditScreenContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$GroupTeamEditScreenContentView",
                    "", "", "", "void"), 173);
        }

        public void updateData(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students, List<Long> selectStudentsList) {

            adapter.updateData(students, selectStudentsList);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new GroupTeamEditScreen$GroupTeamEditScreenContentView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        private void bindClickListener() {
            saveButton.setOnClickListener(new GroupTeamEditScreen$GroupTeamEditScreenContentView$1(this));
        }

        /**
         * topView gets RecyclerView.LayoutParams because it ends up inside the RecyclerView as the
         * header. The adapter is created before saveButton, which works because nothing calls
         * refreshSaveButton until updateData or a click.
         */
        static final void buildLayout(GroupTeamEditScreenContentView view, JoinPoint joinPoint) throws Throwable {
            view.setOrientation(LinearLayout.VERTICAL);
            Context context = view.getContext();
            view.topView = view.getScreen().new TopView(view.getContext());
            RecyclerView.LayoutParams topParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.topView.setLayoutParams(topParams);
            view.recyclerView = new RecyclerView(context);
            LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            view.recyclerView.setLayoutParams(listParams);
            view.layoutManager = new LinearLayoutManager(context);
            view.recyclerView.setLayoutManager(view.layoutManager);
            view.adapter = view.new MyAdapter();
            view.recyclerView.setAdapter(view.adapter);
            view.saveButton = view.getScreen().new BottomView(context);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(49.0F));
            view.saveButton.setLayoutParams(buttonParams);
            view.saveButton.setText("保存");
            view.recyclerView.addItemDecoration(view.getScreen().new MyItemDecoration());
            view.addView(view.recyclerView);
            view.addView(view.saveButton);
        }

        private GroupTeamEditScreen getScreen() {
            return GroupTeamEditScreen.this;
        }

        /**
         * Position 0 is the header (TYPE_TOP), and any position p of 1 or more shows
         * students.get(p - 1). selectedIds is the source of truth for the selection: click toggles
         * it and updateData replaces it.
         */
        class MyAdapter extends RecyclerView.Adapter {
            private static final int HEADER_COUNT = 1;
            private static final int TYPE_TOP = 0;
            private static final int TYPE_ITEM = 1;
            private static JoinPoint.StaticPart onCreateViewHolderPoint = null;
            private static JoinPoint.StaticPart onBindViewHolderPoint = null;

            private List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students;
            /**
             * Holds student ids; getSelectStudentList returns this same list, so a save sends
             * whatever it contains at that moment.
             */
            private List<Long> selectedIds = new ArrayList<Long>();

            static {
                initJoinPoints();
            }

            public MyAdapter() {
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("GroupTeamEditScreen.java", MyAdapter.class);
                onCreateViewHolderPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 292);
                onBindViewHolderPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.classmanagement.GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 314);
            }

            /**
             * Reads the screen's team and the content view's saveButton. Example: with no team and
             * 3 selected, the button is enabled and reads 保存(3人); with none selected, it is
             * disabled and reads 保存.
             */
            private void refreshSaveButton() {
                String _buttonText = team == null ? "保存" : "保存本组成员";
                String text = "";
                if (selectedIds.size() > 0) {
                    saveButton.setEnabled(true);
                    text += "(" + selectedIds.size() + "人)";
                } else {
                    saveButton.setEnabled(false);
                }
                saveButton.setText(_buttonText + text);
            }

            /**
             * Toggles membership: an id already present is removed, and a missing one is added.
             * notifyItemChanged rebinds that row, so bindViewHolder redraws its icon from
             * selectedIds.
             */
            public void click(long studentId, int position) {
                if (selectedIds.contains(studentId)) {
                    // studentId is boxed to Long here, so this call is List.remove(Object) and
                    // removes by value, not by index.
                    selectedIds.remove(studentId);
                    notifyItemChanged(position);
                } else
                {
                    selectedIds.add(studentId);
                    notifyItemChanged(position);
                }
                refreshSaveButton();
            }

            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return TYPE_TOP;
                }

                return TYPE_ITEM;
            }

            /**
             * One extra item for the header: a null student list gives 1, and five students give
             * 6.
             */
            @Override
            public int getItemCount() {
                if (students == null) {
                    return 1;
                }
                return students.size() + 1;
            }

            /**
             * The closure returns the holder from createViewHolder, and it is cast back here.
             */
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Copies the given ids into selectedIds instead of keeping the list itself; a null
             * list leaves nothing selected. The save button is refreshed first, then every row is
             * redrawn.
             */
            public void updateData(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students, List<Long> selectStudentsList) {
                this.students = students;
                selectedIds.clear();
                if (selectStudentsList != null) {
                    selectedIds.addAll(selectStudentsList);
                }
                refreshSaveButton();
                notifyDataSetChanged();
            }

            /**
             * TYPE_ITEM rows get a fresh ItemView fixed at 48dp high; any type other than the two
             * known ones yields null.
             */
            static final RecyclerView.ViewHolder createViewHolder(MyAdapter adapter, ViewGroup parent, int viewType,
                    JoinPoint joinPoint) throws Throwable {
                RecyclerView.ViewHolder holder;
                if (viewType != TYPE_TOP) {
                    if (viewType != TYPE_ITEM) {
                        holder = null;
                    } else {
                        GroupTeamEditScreenContentView view = adapter.getContentView();
                        LinearLayout layout = view.getOuterScreen().new ItemView(view.getContext());
                        layout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                ResourcesManager.instance().dipToPx(48.0F)));
                        holder = adapter.getContentView().getOuterScreen().new ItemViewHolder(layout);
                    }
                } else {
                    // The header row shows the shared top view.
                    GroupTeamEditScreenContentView view = adapter.getContentView();
                    holder = view.getOuterScreen().new TopViewHolder(view.topView);
                }
                return holder;
            }

            /**
             * Only student rows are bound. The icon is set from selectedIds on every bind, because
             * a recycled row still shows the previous row's state.
             */
            static final void bindViewHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int position,
                    JoinPoint joinPoint) throws Throwable {
                if (holder instanceof ItemViewHolder) {
                    // position - 1 skips the header, so position 1 shows students.get(0).
                    GetGroupStudentsResultBean.Data.Group.TeacherStudents student = adapter.students.get(position - 1);
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    itemHolder.updateData(student, position);
                    if (adapter.selectedIds.contains(student.getStudentId())) {
                        itemHolder.setSelect(true);
                    } else {
                        itemHolder.setSelect(false);
                    }
                }
            }

            /**
             * Same unchecked rethrow as the screen's, needed because the adapter's overrides
             * cannot declare Throwable.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private GroupTeamEditScreenContentView getContentView() {
                return GroupTeamEditScreenContentView.this;
            }

            public List<Long> getSelectStudentList() {
                return selectedIds;
            }

        }

        /**
         * Used by createViewHolder and the save listener to reach the screen.
         */
        final GroupTeamEditScreen getOuterScreen() {
            return GroupTeamEditScreen.this;
        }

    }

}
