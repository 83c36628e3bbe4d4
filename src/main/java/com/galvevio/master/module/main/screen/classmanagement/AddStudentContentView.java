/*
 * A RecyclerView form for entering several students at once. Each row edits one AddStudentBean,
 * and the last row also hosts a shared BottomView with a tip line and a save button. The
 * constructor builds the BottomView and the adapter through SafeAspectJ around advice, starting
 * with a single blank row. Edits update the save label with the count of valid rows. The add
 * action appends a row and scrolls to it. Save validates the rows, marks the first failing field
 * and scrolls to it, then reports to the IObserver. `reset` and `updateTip` let the owner clear
 * the form or show an error.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.net.bean.AddStudentBean;
import com.galvevio.master.utils.FormatCheckUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("ViewConstructor")
public class AddStudentContentView extends RecyclerView {
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Receives the save message; package-visible because SaveClickListener reads it through
     * `getContentView()`.
     */
    IObserver observer;
    private BottomView bottomView;
    /**
     * Package-visible so SaveClickListener can call `validateInput`; it is set in
     * `initComponentImpl` and is non-null once the constructor returns.
     */
    AddStudentAdapter adapter;

    /**
     * The observer is stored before `initComponent` so that it is in place when the view is fully
     * built; any Throwable from setup escapes through the constructor.
     */
    public AddStudentContentView(Context context, IObserver observer) throws Throwable {

        super(context);
        this.observer = observer;

        initComponent();
    }

    /**
     * Runs once in the static block, so the join point's static part exists before any instance
     * calls `initComponent`.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AddStudentContentView.java", AddStudentContentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.AddStudentContentView", "", "", "", "void"), 49);
    }

    /**
     * Hides the tip, jumps to the top without animation and replaces all rows with one blank bean;
     * it assumes a LinearLayoutManager, which `initComponentImpl` installs.
     */
    public void reset() {
        bottomView.getmTip().setVisibility(GONE);
        ((LinearLayoutManager)getLayoutManager())
                .scrollToPositionWithOffset(0, 0);
        adapter.reset();
    }

    public void updateTip(String tip) {
        bottomView.getmTip().setVisibility(VISIBLE);
        // The text is prefixed with an asterisk; for example, `updateTip("x")` shows "* x" until
        // an edit or `reset` hides it again.
        bottomView.getmTip().setText("* " + tip);
    }

    private static final String className = AddStudentContentView.class.getSimpleName();

    // The body runs in initComponentImpl, wrapped by the SafeAspectJ around advice.
    private void initComponent() throws Throwable{
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        // Control continues in `initComponentImpl` through the closure; a Throwable from there
        // propagates to the constructor.
        aspect.aroundJoinPoint(new AddStudentContentView$InitComponentClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void initComponentImpl(AddStudentContentView view, JoinPoint joinPoint) throws Throwable {
        // The BottomView must exist before any bottom holder is created, because
        // `createViewHolder` attaches it to the bottom row.
        view.bottomView = view.new BottomView(view.getContext());

        view.adapter = view.new AddStudentAdapter();
        // The adapter starts with one blank row, so `beans` is non-empty, which `validateInput`
        // relies on when it reads row 0.
        view.adapter.appendStudent();

        // With clipping off, rows can draw into the padding area while scrolling.
        view.setClipToPadding(false);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setHasFixedSize(true);
        view.setAdapter(view.adapter);
        view.setBackgroundColor(
                ResourcesManager.instance().getColor(R.color.theme_bg_color));
    }

    /**
     * Holder for an ordinary row; it keeps the typed item view so that binding needs no cast of
     * `itemView`.
     */
    class CommonItemViewHolder extends ViewHolder {

        AddStudentCommonItemView commonItemView;

        public CommonItemViewHolder(AddStudentCommonItemView itemView) {
            super(itemView);
            commonItemView = itemView;
        }
    }

    /**
     * Holder for the last row, whose item view embeds the BottomView.
     */
    class BottomItemViewHolder extends ViewHolder {
        AddStudentBottomItemView bottomItemView;

        public BottomItemViewHolder(AddStudentBottomItemView itemView) {
            super(itemView);
            bottomItemView = itemView;
        }
    }

    /**
     * Backs the list with one AddStudentBean per row; row views edit their bean through `update`.
     * The last position always uses the bottom view type, so the bean at that index is shown
     * inside the bottom item view.
     */
    class AddStudentAdapter extends Adapter<ViewHolder> {

        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

        static {
            initJoinPoints();
        }

        /**
         * The list is never empty after construction: `reset` clears it and appends at once.
         */
        private List<AddStudentBean> beans = new ArrayList<>();

        public static final int VIEW_TYPE_COMMON = 1;
        public static final int VIEW_TYPE_BOTTOM = 2;

        private static void initJoinPoints() {
            Factory factory = new Factory("AddStudentContentView.java", AddStudentAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.AddStudentContentView$AddStudentAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 175);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.AddStudentContentView$AddStudentAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 196);
        }

        /**
         * `notifyDataSetChanged` rather than an insert notification, because the previous last row
         * changes from the bottom type to the common type.
         */
        public void appendStudent() {
            beans.add(new AddStudentBean());
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with 3 beans, positions 0 and 1 are common and position 2 is bottom; with 1
            // bean, that single row is bottom.
            if (position == getItemCount() - 1) {
                return VIEW_TYPE_BOTTOM;
            }
            return VIEW_TYPE_COMMON;
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        /**
         * Appends a blank row and scrolls to the new last position; `adapter` refers to this same
         * adapter through the outer view.
         */
        private AddStudentClickListener addStudentClickListener = new AddStudentClickListener() {
            @Override
            public void addStudentClick() {
                adapter.appendStudent();
                smoothScrollToPosition(getItemCount() - 1);
            }
        };

        private EditChangeListener editChangeListener = new EditChangeListener() {
            @Override
            public void editChange() {
                // Example: with two valid rows, the save text becomes the label followed by "(2)"
                // in the white theme color; with none, it shows the plain label in
                // half-transparent white.
                int size = getValidItemCount();
                if (size == 0) {
                    bottomView.getmSaveButton().setTextColor(Color.parseColor("#80ffffff"));
                    bottomView.getmSaveButton().setText("保存");
                } else {
                    bottomView.getmSaveButton().setTextColor(ResourcesManager.instance().getColor(R.color.colorWhite));
                    bottomView.getmSaveButton().setText("保存(" + size + ")");
                }

                // Any edit clears an error tip left by an earlier save.
                bottomView.getmTip().setVisibility(GONE);
            }
        };

        /**
         * Counts the beans whose `isValid()` is true, walking the whole list each time.
         */
        public int getValidItemCount() {
            int size = 0;

            for (AddStudentBean item : beans) {
                if (item.isValid()) {
                    size ++;
                }
            }

            return size;
        }

        @SuppressLint("NewApi")
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                JoinPoint joinPoint = Factory.makeJP(createViewHolderJoinPoint, this, this, parent,
                        Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                return (ViewHolder) aspect.aroundJoinPoint(
                        new AddStudentContentView$AddStudentAdapter$CreateViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Checked throwables from the advice leave this override unchecked, since its
                // signature declares none.
                throw sneakyThrow(throwable);
            }
        }

        static final ViewHolder createViewHolder(AddStudentAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint joinPoint) throws Throwable {
            // Only the two types from `getItemViewType` reach this switch.
            switch (viewType) {
                case VIEW_TYPE_BOTTOM: {
                    AddStudentBottomItemView view = new AddStudentBottomItemView(parent.getContext());
                    // The same BottomView instance is handed to every bottom item view created
                    // here.
                    view.addBottomView(adapter.outerView().bottomView);
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    // Only the bottom row gets the add-student listener; both row kinds report
                    // edits through the shared edit listener.
                    view.setAddStudentClickListener(adapter.addStudentClickListener);
                    view.setEditChangeListener(adapter.editChangeListener);
                    return adapter.outerView().new BottomItemViewHolder(view);
                }

                case VIEW_TYPE_COMMON: {
                    AddStudentCommonItemView view = new AddStudentCommonItemView(parent.getContext());
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    view.setEditChangeListener(adapter.editChangeListener);
                    return adapter.outerView().new CommonItemViewHolder(view);
                }
            }
            // Reached only for a view type other than the two constants.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder,
                        Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
                aspect.aroundJoinPoint(new AddStudentContentView$AddStudentAdapter$BindViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void bindViewHolder(AddStudentAdapter adapter, ViewHolder holder, int position,
                JoinPoint joinPoint) throws Throwable {
            // Both holder kinds are bound to the bean at the same position, so the bottom row
            // edits the last bean.
            if (holder instanceof CommonItemViewHolder) {
                ((CommonItemViewHolder) holder).commonItemView.update(adapter.beans.get(position));
            } else if (holder instanceof BottomItemViewHolder) {
                ((BottomItemViewHolder) holder).bottomItemView.update(adapter.beans.get(position));
            }
        }

        /**
         * `appendStudent` after `clear` restores the one-row minimum and refreshes the list.
         */
        public void reset() {
            beans.clear();
            appendStudent();
        }


        /**
         * Walks the rows in order, adds each valid bean to `validStudent`, and stops at the first
         * row that needs a phone or a name. It marks that field as an error, scrolls there and
         * returns false. Rows that are neither valid nor flagged are skipped. Example: for [valid,
         * blank, valid] the list gets 2 beans and the result is true; for [valid, needs name] the
         * list gets 1 bean, the name message is appended and the result is false. Requires at
         * least one bean.
         */
        public boolean validateInput(List<AddStudentBean> validStudent, StringBuffer errorMsg)throws Throwable {
            int size = beans.size();
            int validItemCount = 0;

            for (int i = 0; i < size; i++) {
                AddStudentBean item = beans.get(i);
                if (item.isValid()) {
                    // With a null list, valid rows are not counted, so the method ends in the
                    // no-valid-rows branch.
                    if (validStudent != null) {
                        validStudent.add(item);
                        ++validItemCount;
                    }
                } else if (item.isNeedPhone()){
                    // `errorMsg` is handed to the phone check, and the phone error flag is set
                    // regardless of its result.
                    FormatCheckUtil.isPhone(item.getPhone(), errorMsg);
                    item.setPhoneError(true);
                    smoothScrollToPosition(i);
                    // A full refresh redraws the row so that it shows the error flag just set.
                    notifyDataSetChanged();
                    return false;
                } else if (item.isNeedName()){
                    errorMsg.append("请输入姓名");
                    item.setNameError(true);
                    smoothScrollToPosition(i);
                    notifyDataSetChanged();
                    return false;
                }
            }

            // When no row is valid and none was flagged, the first row's phone is marked, so that
            // saving an empty form still shows an error.
            if (validItemCount == 0) {
                AddStudentBean firstItem = beans.get(0);
                FormatCheckUtil.isPhone(firstItem.getPhone(), errorMsg);
                firstItem.setPhoneError(true);

                smoothScrollToPosition(0);
                notifyDataSetChanged();
            }
            return validItemCount > 0;
        }

        /**
         * Lets the static `createViewHolder` reach the enclosing view that owns this adapter
         * instance.
         */
        private AddStudentContentView outerView() {
            return AddStudentContentView.this;
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Footer placed in the last list row: a hidden single-line tip above a full-width save button
     * that triggers validation and the save message.
     */
    class BottomView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private static JoinPoint.StaticPart getSaveButtonJoinPoint = null;

        static {
            initJoinPoints();
        }

        private TextView tipView;
        private CommonButton saveButton;

        public BottomView(Context context) throws Throwable {
            super(context);

            // Order matters: `applyStyle` and `bindListeners` use `tipView` and `saveButton`,
            // which exist only after `initComponent` has run.
            initComponent();
            applyStyle();
            bindListeners();
        }

        /**
         * Builds the static parts for `initComponent` and `getmSaveButton`, the two BottomView
         * members routed through the advice.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("AddStudentContentView.java", BottomView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.AddStudentContentView$BottomView", "", "", "",
                    "void"), 83);
            getSaveButtonJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getmSaveButton",
                    "com.galvevio.master.module.main.screen.classmanagement.AddStudentContentView$BottomView", "", "", "",
                    "com.galvevio.master.module.main.component.CommonButton"), 133);
        }

        // The body runs in initComponentImpl, wrapped by the SafeAspectJ around advice.
        private void initComponent() throws Throwable{
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new AddStudentContentView$BottomView$InitComponentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        static final void initComponentImpl(BottomView view, JoinPoint joinPoint) {
            // Vertical orientation stacks the tip above the button in the order they are added
            // below.
            view.setOrientation(LinearLayout.VERTICAL);
            {
                view.tipView = new TextView(view.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // The tip keeps its own width, is centered, and sits 36dp below the top; long text
                // is cut with an ellipsis at the end.
                layoutParams.topMargin = ResourcesManager.instance().dipToPx(36);
                view.tipView.setLayoutParams(layoutParams);
                view.tipView.setSingleLine();
                view.tipView.setEllipsize(TextUtils.TruncateAt.END);
                view.tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                // The tip stays hidden until `updateTip`; edits and `reset` hide it again.
                view.tipView.setVisibility(GONE);

                view.saveButton = new CommonButton(view.getContext());
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
                int margin1 = ResourcesManager.instance().dipToPx(36);
                int margin2= ResourcesManager.instance().dipToPx(62);
                // The button is 44dp tall, with 62dp left and right margins and 36dp above and
                // below.
                linearLayoutParams.setMargins(margin2, margin1, margin2, margin1);
                view.saveButton.setLayoutParams(linearLayoutParams);
                view.saveButton.setText("保存");

                view.addView(view.tipView);
                view.addView(view.saveButton);
            }
        }

        private void bindListeners() {
            // The listener keeps this BottomView so that it can reach the content view's adapter
            // and observer.
            saveButton.setOnClickListener(new AddStudentContentView$BottomView$SaveClickListener(this));
        }

        /**
         * The tip color and the button label are set here, after the children exist; the label
         * matches the one set in `initComponentImpl`.
         */
        private void applyStyle() {
            tipView.setTextColor(Color.parseColor("#FF8898"));
            saveButton.setText("保存");
        }


        /**
         * Returns `saveButton` through the around advice, so each call builds a join point; the
         * edit listener calls this twice per edit.
         */
        public CommonButton getmSaveButton() {
            try {
                JoinPoint joinPoint = Factory.makeJP(getSaveButtonJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                return (CommonButton) aspect.aroundJoinPoint(new AddStudentContentView$BottomView$GetSaveButtonClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Unlike the save button getter, this returns the field directly without the advice.
         */
        public TextView getmTip() {
            return tipView;
        }

        static final CommonButton getSaveButtonImpl(BottomView view, JoinPoint joinPoint) {
            return view.saveButton;
        }

        /**
         * Used by SaveClickListener to reach the adapter and the observer of the owning content
         * view.
         */
        AddStudentContentView getContentView() {
            return AddStudentContentView.this;
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Fired by the bottom item view to request one more blank row.
     */
    public interface  AddStudentClickListener {
        void addStudentClick();
    }

    /**
     * Fired by row views after an edit, so the save label and tip can be updated.
     */
    public interface  EditChangeListener {
        void editChange();
    }
}
