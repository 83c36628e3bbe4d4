/*
 * Screen for choosing students of one class and then deleting them or moving them to another
 * class. receiveCommand first gets the class name and id (command 388). It later gets that class's
 * student list (command 390), which reaches the adapter through
 * ClassEditStudentsContentView.updateData. The content view owns the selection set. Row taps and
 * onMainActionBackButtonClick change the set. An adapter data observer then recomputes
 * allSelected, the select-all title and whether the bottom delete and switch buttons are enabled.
 * Most view-building and click methods are wrapped as join points and run their static Body
 * counterparts through SafeAspectJ around advice, with arguments carried in an Object array in a
 * fixed order.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassEditStudentsScreen extends Screen {


    /**
     * Built by createMainActionBarBody. updateSelectAllTitle and receiveCommand write titles to
     * it.
     */
    private MainActionBar mainActionBar;
    /**
     * Created on the first createContentContainer call and reused afterwards.
     */
    private ClassEditStudentsContentView contentView;

    private String className;
    /**
     * Package-private so that the row listeners can read it. It is null until command 388. Command
     * 390 data is accepted only when its class id equals this value.
     */
    String classId;

    /**
     * Only the adapter observer in onChangedBody writes this flag. toggleSelectAll reads it to
     * choose between clearing and filling the selection.
     */
    boolean allSelected = false;

    public ClassEditStudentsScreen(Context context, IObserver observer) {
        super(context, observer);
        updateSelectAllTitle();
    }

    final void updateSelectAllTitle() {
        // When allSelected is true the title shows the cancel-all label, and when it is false the
        // select-all label. The title therefore names what a tap would do next.
        if (allSelected) {
            mainActionBar.setNavigationTitle("取消全选");
        } else {
            mainActionBar.setNavigationTitle("选中全部");
        }
    }


    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A fixed name that identifies this screen's statistics.
        return new ScreenStatisticBean("ClassEditStudentsScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // This follows the wrapper pattern used throughout the file. It builds the join point,
            // fetches the aspect, and packs this followed by the join point in the order closure 3
            // unpacks them. The advice then decides when the body runs.
            JoinPoint point = Factory.makeJP(createContentContainerPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice result is cast back to ViewGroup. It is the value that
            // createContentContainerBody returned.
            return (ViewGroup) aspect.aroundJoinPoint(new ClassEditStudentsScreen$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Same pattern as above, with closure 1 running createMainActionBarBody.
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice result is the MainActionBar stored on the screen by the body.
            return (MainActionBar) aspect.aroundJoinPoint(new ClassEditStudentsScreen$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            // Here the back callback runs toggleSelectAll through closure 7 instead of the base
            // back behaviour. Leaving the screen goes through the action button with id 10.
            JoinPoint point = Factory.makeJP(onMainActionBackButtonClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ClassEditStudentsScreen$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // The id is boxed because join point arguments and closure state hold only objects.
            JoinPoint point = Factory.makeJP(onMainActionButtonClickPoint, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order: screen, boxed id, view, join point. Closure 5 casts the entries in exactly
            // this order.
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new ClassEditStudentsScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The static body methods cannot call super, so this private helper reaches the base class
     * back handling for onMainActionButtonClickBody.
     */
    private void superOnMainActionBackButtonClick() {
        super.onMainActionBackButtonClick();
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer param1, IContainer param2) {
        // Returns true only when the command was handled for this screen.
        switch (commandId) {
            case 390:
                // TextUtils.equals compares the content and treats two nulls as equal. A list for
                // another class leaves the view untouched and returns false.
                if (TextUtils.equals((String) param1.get(30), classId)) {
                    // The response is read from key 47. A null response clears the list through
                    // updateData.
                    GetGroupStudentsResultBean.Data response = (GetGroupStudentsResultBean.Data) param1.get(47);
                    contentView.updateData(response);
                    return true;
                }
                return false;

            case 388:
                // This must arrive before 390 for the class id match to succeed. It also sets the
                // bar's main title to the class name.
                className = (String) param1.get(48);
                classId = (String) param1.get(30);
                mainActionBar.setTitle(className);
                return true;

        }
        // Other command ids are not handled here.
        return false;
    }

    /**
     * Vertical layout with the student list above a 49dp bottom bar. It owns the selection set
     * shared by the adapter, the row holders, the bottom-bar listeners and the observer.
     */
    class ClassEditStudentsContentView extends LinearLayout {

        private final RecyclerView recyclerView;
        BottomView bottomView;
        /**
         * Created with the view so that the observer registered in the constructor and every
         * holder use the same adapter.
         */
        final StudentDetailAdapter adapter = new StudentDetailAdapter();
        /**
         * LinkedHashSet keeps the order in which students were picked, and getSelectedStudentIds
         * joins them in that order. Membership relies on the element type's equals and hashCode.
         */
        Set<GetGroupStudentsResultBean.Data.Group.TeacherStudents> selectedStudents = new LinkedHashSet<>();

        public ClassEditStudentsContentView(Context context) throws Throwable {
            super(context);
            // A height of 0 with weight 1 lets the list take all the height left above the fixed
            // 49dp bottom bar.
            LayoutParams recyclerViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            recyclerViewLayoutParams.weight = 1;
            recyclerView = new RecyclerView(context);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
            DividerDrawable dividerDrawable = new DividerDrawable(0xffe9e9e9, ResourcesManager.instance().dipToPx(0.5f));
            dividerItemDecoration.setDividerDrawable(dividerDrawable);
            // The 54dp inset equals the check column width in EditableStudentDetailRowView, so the
            // dividers start under the text rather than under the check mark.
            dividerItemDecoration.setLeftPadding(ResourcesManager.instance().dipToPx(54));
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setBackgroundColor(0xffffffff);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutParams(recyclerViewLayoutParams);

            LayoutParams bottomViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49));
            bottomView = new BottomView(context);
            bottomView.setLayoutParams(bottomViewLayoutParams);

            setOrientation(VERTICAL);
            addView(recyclerView);
            addView(bottomView);
            // Registered after bottomView exists, because onChangedBody calls
            // bottomView.setEnabled.
            adapter.registerAdapterDataObserver(new ClassEditStudentsScreen$ClassEditStudentsContentView$1(this,
                    ClassEditStudentsScreen.this));
        }

        public void cancelSelectAll() {
            adapter.cancelSelectAll();
        }

        public void selectAll() {
            adapter.selectAll();
        }

        /**
         * Horizontal bar with two equal-width buttons, delete and switch, and a thin divider
         * between them. Its setEnabled override drives both buttons together.
         */
        class BottomView extends LinearLayout {
            private static JoinPoint.StaticPart createButtonPoint = null;

            private TextView deleteButton;
            private TextView switchButton;
            private final View dividerView;

            static {
                initJoinPoints();
            }

            public BottomView(Context context) throws Throwable {
                super(context);
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));
                setBackgroundColor(0xffe9e9e9);
                setOrientation(HORIZONTAL);

                // The divider is 0.5dp wide and 25dp tall and is centred vertically in the 49dp
                // bar.
                LinearLayout.LayoutParams dividerViewLayoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(0.5f), ResourcesManager.instance().dipToPx(25));
                dividerViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                dividerView = new View(context);
                dividerView.setLayoutParams(dividerViewLayoutParams);
                dividerView.setBackgroundColor(0xffe9e9e9);


                // createButton adds its cell to this bar. The call order therefore places delete,
                // then the divider, then switch, from left to right.
                deleteButton = createButton("删除学生",ResourcesManager.instance().getDrawable(R.drawable.ic_delete_class_student));
                addView(dividerView);
                switchButton = createButton("更换班级",ResourcesManager.instance().getDrawable( R.drawable.ic_switch_class_student));

                // The listeners go on the label TextViews that createButton returns, not on the
                // whole cells. A tap is handled only when it lands on the label.
                deleteButton.setOnClickListener(new ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1(this,
                        ClassEditStudentsContentView.this));
                switchButton.setOnClickListener(new ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$2(this,
                        ClassEditStudentsContentView.this));
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ClassEditStudentsScreen.java", BottomView.class);
                // A static part that describes createButton with its label and icon parameters. It
                // is built once when BottomView initializes.
                createButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createButton", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView", "java.lang.String:android.graphics.drawable.Drawable", "label:icon", "", "android.widget.TextView"), 505);
            }

            @Override
            public void setEnabled(boolean enabled) {
                // The enabled state is applied to both buttons as well as the bar. Disabled labels
                // then stop delivering clicks to their listeners.
                super.setEnabled(enabled);
                switchButton.setEnabled(enabled);
                deleteButton.setEnabled(enabled);

                // When enabled, both buttons are fully opaque and the divider is hidden with alpha
                // 0. When disabled, the buttons drop to half opacity and the divider shows.
                if (enabled) {
                    deleteButton.setAlpha(1f);
                    dividerView.setAlpha(0f);
                    switchButton.setAlpha(1f);
                } else {
                    deleteButton.setAlpha(0.5f);
                    dividerView.setAlpha(1f);
                    switchButton.setAlpha(0.5f);
                }
            }

            private TextView createButton(String text, Drawable iconDrawable) throws Throwable {
                // This follows the same join point and closure pattern. The text and icon are
                // stored after this, in the order closure 1 unpacks them.
                JoinPoint point = Factory.makeJP(createButtonPoint, this, this, text, iconDrawable);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, text, iconDrawable, point};
                return (TextView) aspect.aroundJoinPoint(new ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            }

            // Adds a weighted cell holding a centered label with a left icon and returns the label.
            static final TextView createButtonBody(BottomView view, String text, Drawable iconDrawable, JoinPoint point) {
                // A width of 0 with weight 1 splits the bar's width equally between the two cells.
                LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                // The 0.5dp top margin leaves a strip of the bar's grey background showing as a
                // top border above each white cell.
                layoutParams.topMargin = ResourcesManager.instance().dipToPx(0.5f);
                FrameLayout frameLayout = new FrameLayout(view.getContext());
                frameLayout.setLayoutParams(layoutParams);
                frameLayout.setBackgroundColor(0xffffffff);

                FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textLayoutParams.gravity = Gravity.CENTER;
                TextView textView = new TextView(view.getContext());
                textView.setLayoutParams(textLayoutParams);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xff444444);
                // The text size comes from a dimension resource in pixels, so it is applied with
                // COMPLEX_UNIT_PX to avoid scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
                textView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
                textView.setText(text);
                // The icon sits at the left of the text at its own intrinsic size, 5dp from the
                // label.
                textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);

                frameLayout.addView(textView);
                // The cell is added to the bar here. Only the label is returned, so callers can
                // attach listeners to it.
                view.addView(frameLayout);
                return textView;
            }
        }


        /**
         * Adapter over the class's student list. A missing or empty list is shown as a single
         * empty-state row.
         */
        class StudentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private static JoinPoint.StaticPart onCreateViewHolderPoint = null;
            private static JoinPoint.StaticPart onBindViewHolderPoint = null;
            /**
             * Null until setStudents is called. Null and empty are treated alike as having no
             * students.
             */
            private List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students;

            public static final int VIEW_TYPE_UNKNOWN = 0;
            public static final int VIEW_TYPE_STUDENT = 2;
            public static final int VIEW_TYPE_EMPTY = 4;
            /**
             * Doubles as the position of the empty row and as the offset between adapter position
             * and list index. Because it is 0, positions map straight to list indexes.
             */
            public static final int VIEW_TYPE_PLACEHOLDER = 0;

            static {
                initJoinPoints();
            }

            private StudentDetailAdapter() {}

            private static void initJoinPoints() {
                Factory factory = new Factory("ClassEditStudentsScreen.java", StudentDetailAdapter.class);
                onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 225);
                onBindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 239);
            }

            public void cancelSelectAll() {
                // With no list there is nothing to clear or refresh, and no observer update runs.
                if (students == null) {
                    return;
                }
                selectedStudents.clear();
                // A full refresh rebinds every row's check mark and fires onChanged, which updates
                // allSelected and the bar.
                notifyDataSetChanged();
            }



            @Override
            public int getItemViewType(int position) {
                // With no students, position 0 is the empty-state row. With 3 students, positions
                // 0 to 2 are all student rows.
                if (position == VIEW_TYPE_PLACEHOLDER && (students == null || students.size() == 0)) {
                    return VIEW_TYPE_EMPTY;
                }

                return VIEW_TYPE_STUDENT;
            }


            public void selectAll() {
                if (students == null) {
                    return;
                }
                // Adds every student, and entries already in the set are not added twice. When the
                // list holds no equal entries, the set size then equals getStudentCount, and the
                // refresh makes allSelected true.
                for (GetGroupStudentsResultBean.Data.Group.TeacherStudents student : students) {
                    selectedStudents.add(student);
                }
                notifyDataSetChanged();
            }

            public int getStudentCount() {
                // Counts real students only. getItemCount, by contrast, reports 1 for the empty
                // row.
                return students == null ? 0 : students.size();
            }

            public void setStudents(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students) {
                this.students = students;
                // The selection is cleared for each new list, so picks never carry over to another
                // set of students.
                selectedStudents.clear();
                notifyDataSetChanged();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    // This follows the same join point and closure pattern. The parent and the
                    // boxed view type are stored after this.
                    JoinPoint point = Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, parent, Conversions.intObject(viewType), point};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter$AjcClosure1(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    // The holder and the boxed position are stored after this, in the order
                    // closure 3 unpacks them.
                    JoinPoint point = Factory.makeJP(onBindViewHolderPoint, this, this, viewHolder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, viewHolder, Conversions.intObject(position), point};
                    aspect.aroundJoinPoint(new ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter$AjcClosure3(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }


            @Override
            public int getItemCount() {
                if (students == null || students.size() == 0) {
                    // This single row is the empty-state view.
                    return 1;
                }
                // Adding the zero offset leaves the count unchanged, so 4 students give 4 rows.
                return students.size() + VIEW_TYPE_PLACEHOLDER;
            }

            static final RecyclerView.ViewHolder onCreateViewHolderBody(StudentDetailAdapter adapter, ViewGroup parent,
                    int viewType, JoinPoint point) throws Throwable {
                // Student rows are 67.5dp tall. They are built as inner-class instances of the
                // content view, so they share its selection set.
                if (viewType == VIEW_TYPE_STUDENT) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(67.5f));
                    EditableStudentDetailRowView editableStudentDetailRowView = adapter.getContentView().new EditableStudentDetailRowView(parent.getContext());
                    editableStudentDetailRowView.setLayoutParams(layoutParams);
                    return adapter.getContentView().new StudentDetailRowViewHolder(editableStudentDetailRowView);
                } else if (viewType == VIEW_TYPE_EMPTY) {
                    // The empty view is given the screen's observer and is wrapped in a
                    // StaticViewHolder.
                    ClassEmptyStudentView studentView = new ClassEmptyStudentView(parent.getContext(),
                            adapter.getContentView().getScreen().observer);
                    return new StaticViewHolder(studentView);
                } else {
                    // Any other view type produces no holder.
                    return null;
                }

            }

            static final void onBindViewHolderBody(StudentDetailAdapter adapter, RecyclerView.ViewHolder viewHolder,
                    int position, JoinPoint point) {
                // The empty-state holder needs no binding, so only student rows are filled.
                if (viewHolder instanceof StudentDetailRowViewHolder) {
                    // The position minus the zero offset is the list index, so position 2 binds
                    // students.get(2).
                    GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudent = adapter.students.get(position - VIEW_TYPE_PLACEHOLDER);
                    ((StudentDetailRowViewHolder) viewHolder).bindData(teacherStudent);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * The static body methods have no enclosing instance, so they reach the content view
             * through this accessor.
             */
            private ClassEditStudentsContentView getContentView() {
                return ClassEditStudentsContentView.this;
            }
        }

        /**
         * Holder for one student row. The row itself is the click target that toggles selection.
         */
        class StudentDetailRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private static JoinPoint.StaticPart onClickPoint = null;
            private EditableStudentDetailRowView rowView;
            private GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudents;

            static {
                initJoinPoints();
            }

            public StudentDetailRowViewHolder(EditableStudentDetailRowView view) {
                super(view);
                this.rowView = view;
                // The holder is the row's click listener. A tap anywhere on the row except the
                // edit area, which has its own listener, runs onClick.
                rowView.setOnClickListener(this);
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ClassEditStudentsScreen.java", StudentDetailRowViewHolder.class);
                // A static part that describes onClick(View). It is built once when the holder
                // class initializes.
                onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailRowViewHolder", "android.view.View", "v", "", "void"), 311);
            }

            public void bindData(GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudent) {
                // Stores the student for onClick. The check mark is recomputed from the shared set
                // on every bind, so a recycled row never keeps the previous student's check.
                this.teacherStudents = teacherStudent;
                rowView.setStudent(teacherStudent);
                rowView.setSelected(selectedStudents.contains(teacherStudent));
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, v, point};
                    aspect.aroundJoinPoint(new ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailRowViewHolder$AjcClosure1(state)
                            .linkClosureAndJoinPoint(69648));
                    // Tracking runs only after the advice returns normally. If the body throws,
                    // the throwable is rethrown untracked.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // Toggles the row's student in the selection.
            static final void onClickBody(StudentDetailRowViewHolder holder, View v, JoinPoint point) {
                // A holder that is not bound has no student to toggle.
                if (holder.teacherStudents == null) {
                    return;
                }
                // Example: tapping a checked row removes its student from the set, and tapping it
                // again adds the student back.
                if (holder.getContentView().selectedStudents.contains(holder.teacherStudents)) {
                    holder.getContentView().selectedStudents.remove(holder.teacherStudents);
                } else {
                    holder.getContentView().selectedStudents.add(holder.teacherStudents);
                }
                // Refreshing only this position rebinds the row's check mark. Through the
                // observer's payload callback it also recomputes allSelected and the bar.
                holder.getContentView().adapter.notifyItemChanged(holder.getAdapterPosition());
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private ClassEditStudentsContentView getContentView() {
                return ClassEditStudentsContentView.this;
            }
        }

        /**
         * Row layout with a 54dp check column followed by the detail view, which takes the
         * remaining width.
         */
        private class EditableStudentDetailRowView extends LinearLayout {
            private final DetailRowView detailRowView;
            private final ImageView checkView;

            public EditableStudentDetailRowView(Context context) throws Throwable {
                super(context);
                setOrientation(HORIZONTAL);
                LayoutParams checkViewLayoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(54), LayoutParams.MATCH_PARENT);
                // The selector drawable changes with the selected state that setSelected passes to
                // the image.
                Drawable checkDrawable =  ResourcesManager.instance().getDrawable(R.drawable.selector_ic_student_check);
                checkView = new ImageView(context);
                checkView.setImageDrawable(checkDrawable);
                checkView.setScaleType(ImageView.ScaleType.CENTER);

                LayoutParams detailViewLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                detailViewLayoutParams.weight = 1;
                detailRowView = new DetailRowView(context);
                addView(checkView, checkViewLayoutParams);
                addView(detailRowView, detailViewLayoutParams);
            }

            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                // The state is passed to the check image so its selector drawable shows checked or
                // unchecked.
                checkView.setSelected(selected);
            }

            public void setStudent(GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudent) {
                // Only the detail view needs the student. The check state is set separately by the
                // holder.
                detailRowView.updateData(teacherStudent);
            }
        }

        /**
         * Shows a student's name and number, with a tappable edit area at the right end.
         */
        class DetailRowView extends LinearLayout {
            private static JoinPoint.StaticPart initComponentPoint = null;

            private LinearLayout arrowContainer;
            private TextView nameView;
            private TextView numberView;
            private TextView editLabel;
            private ImageView arrowView;
            /**
             * Package-private so that the edit-area listener can read the bound student. It is
             * null until updateData runs.
             */
            GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudents;

            static {
                initJoinPoints();
            }

            public DetailRowView(Context context) throws Throwable {
                super(context);
                // The order matters. applyColors and bindListener use views that initComponent
                // creates, and they would hit null if they ran first.
                initComponent();
                applyColors();
                bindListener();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ClassEditStudentsScreen.java", DetailRowView.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView", "", "", "", "void"), 372);
            }

            private void bindListener() {
                // Only the edit label and arrow open the profile editor. The rest of the row is
                // left to the holder's selection click.
                arrowContainer.setOnClickListener(new ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1(this));
            }

            private void applyColors() {
                arrowView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow_dark_gray));
                nameView.setTextColor(ResourcesManager.instance().getColor(R.color.common_title_color));
                numberView.setTextColor(ResourcesManager.instance().getColor(R.color.common_sub_title_color));
                editLabel.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
            }

            private void initComponent() throws Throwable {
                // This follows the same join point and closure pattern, with no arguments beyond
                // this.
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            }

            static final void initComponentBody(DetailRowView view, JoinPoint point) {

                Context context = view.getContext();
                view.setOrientation(HORIZONTAL);
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.nameView = new TextView(context);
                view.nameView.setSingleLine();
                view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(15));
                // Names longer than the fixed 75dp column stay on one line and are cut in the
                // middle.
                view.nameView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                LayoutParams nameLabelLayoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(75), LayoutParams.WRAP_CONTENT);
                view.nameView.setLayoutParams(nameLabelLayoutParams);

                view.numberView = new TextView(context);
                view.numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                // A width of 0 with weight 1 lets the number fill the space between the name
                // column and the edit area.
                LayoutParams numberLabelLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                numberLabelLayoutParams.weight = 1;
                view.numberView.setLayoutParams(numberLabelLayoutParams);


                view.arrowContainer = new LinearLayout(context);
                view.arrowContainer.setOrientation(HORIZONTAL);
                view.arrowContainer.setGravity(Gravity.CENTER_VERTICAL);
                LayoutParams rightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                view.arrowContainer.setLayoutParams(rightLayoutParams);
                // The 15dp padding on each side widens the edit area's tap target.
                view.arrowContainer.setPadding(ResourcesManager.instance().dipToPx(15), 0, ResourcesManager.instance().dipToPx(15), 0);

                view.editLabel = new TextView(context);
                LinearLayout.LayoutParams labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                view.editLabel.setLayoutParams(labelLayoutParams);
                view.editLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
                view.editLabel.setText("编辑资料");

                view.arrowView = new ImageView(context);
                LinearLayout.LayoutParams arrowLayoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(6.5f), ResourcesManager.instance().dipToPx(11.5f));
                // The 6.5dp margin separates the arrow from the edit label.
                arrowLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(6.5f);
                view.arrowView.setLayoutParams(arrowLayoutParams);

                view.arrowContainer.addView(view.editLabel);
                view.arrowContainer.addView(view.arrowView);

                // Children are added from left to right: name, number, then the edit area.
                view.addView(view.nameView);
                view.addView(view.numberView);
                view.addView(view.arrowContainer);
            }

            public void updateData(GetGroupStudentsResultBean.Data.Group.TeacherStudents teacherStudent) {
                this.teacherStudents = teacherStudent;
                // A null student clears the stored field but leaves the previous texts on screen.
                if (teacherStudent != null) {
                    // A blank display name is shown as "--".
                    String name = TextUtils.isEmpty(teacherStudent.getStudent().getDisplayName()) ? "--" : this.teacherStudents.getStudent().getDisplayName();
                    nameView.setText(name);
                    if (TextUtils.isEmpty(this.teacherStudents.getStudentNo())) {
                        // INVISIBLE rather than GONE keeps the number's weighted space, so the
                        // edit area stays at the right edge.
                        numberView.setVisibility(View.INVISIBLE);
                    } else {
                        numberView.setVisibility(View.VISIBLE);
                        numberView.setText(this.teacherStudents.getStudentNo());
                    }
                }
            }

            final ClassEditStudentsContentView getContentView() {
                return ClassEditStudentsContentView.this;
            }
        }

        /**
         * Joins the selected student ids with commas in selection order. For example, picking ids
         * 7 then 3 gives "7,3", and an empty selection gives a string with no ids.
         */
        final String getSelectedStudentIds() {
            StringBuilder builder = new StringBuilder();
            if (selectedStudents == null) {
                return "";
            }
            for (GetGroupStudentsResultBean.Data.Group.TeacherStudents student : selectedStudents) {
                // A comma goes before every id except the first.
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(student.getStudentId());
            }
            return builder.toString();
        }

        public void updateData(GetGroupStudentsResultBean.Data response) {
            // A missing response and a missing group both clear the list. setStudents also clears
            // the selection in that case.
            if (response != null) {
                GetGroupStudentsResultBean.Data.Group group = response.getGroup();
                if (group != null) {
                    adapter.setStudents(group.getTeacherStudents());
                } else {
                    adapter.setStudents(null);
                }
            } else {
                adapter.setStudents(null);
            }
        }

        /**
         * Lets the nested views and listeners reach the screen's classId, observer and
         * allSelected.
         */
        final ClassEditStudentsScreen getScreen() {
            return ClassEditStudentsScreen.this;
        }

    }

    /**
     * Filled once by initJoinPoints in the static block below. Each wrapper passes its own part to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentContainerPoint = null;
    private static JoinPoint.StaticPart onMainActionButtonClickPoint = null;
    private static JoinPoint.StaticPart onMainActionBackButtonClickPoint = null;


    static {
        // Runs at class initialization, before any screen instance can call the wrappers.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassEditStudentsScreen.java", ClassEditStudentsScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 67);
        createContentContainerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen", "", "", "", "android.view.ViewGroup"), 86);
        onMainActionButtonClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen", "int:android.view.View", "actionButtonId:actionView", "", "void"), 550);
        onMainActionBackButtonClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen", "", "", "", "void"), 557);
    }

    static final MainActionBar createMainActionBarBody(ClassEditStudentsScreen screen, JoinPoint point) {
        // The bar is stored on the screen so that updateSelectAllTitle and receiveCommand can set
        // its titles.
        screen.mainActionBar = new MainActionBar(screen.getContext(), screen);
        ActionButton button = new ActionButton(screen.getContext());
        button.setText("返回");
        // onMainActionButtonClickBody checks for action id 10 to run the base back handling.
        button.setActionId(10);
        screen.mainActionBar.setActionButton(button);
        screen.mainActionBar.disableBack();
        return screen.mainActionBar;
    }

    static final ViewGroup createContentContainerBody(ClassEditStudentsScreen screen, JoinPoint point) throws Throwable {
        // The view is created on the first call and reused afterwards, so repeated calls return
        // the same view and keep its selection.
        return screen.contentView == null ? (screen.contentView = screen.new ClassEditStudentsContentView(screen.getContext())) : screen.contentView;
    }

    static final void onMainActionButtonClickBody(ClassEditStudentsScreen screen, int actionButtonId, View actionView, JoinPoint point) {
        // Other action ids are ignored.
        if (actionButtonId == 10) {
            screen.superOnMainActionBackButtonClick();
        }
    }

    // The navigation title acts as the select-all / cancel-all toggle.
    static final void toggleSelectAll(ClassEditStudentsScreen screen, JoinPoint point) {
        // Example: with 5 of 5 selected the flag is true and the tap clears the set, and otherwise
        // every student is added. The flag changes later, when the resulting notifyDataSetChanged
        // reaches the observer. With no student list, both branches return early and nothing
        // changes.
        if (screen.allSelected) {
            screen.contentView.cancelSelectAll();
        } else {
            screen.contentView.selectAll();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable from the advice leaves the overriding methods
        // unchanged.
        throw (T) thrown;
    }

}
