/*
 * Popup window that shows question numbers as circular cells in a five-column grid and tracks one
 * selected question. The constructor builds a vertical LinearLayout holding a RecyclerView with
 * InnerAdapter, which renders the shared questions list into ItemView cells. Callers replace the
 * list with notifyDataChanged and move the selection with notifyItemSelected; a cell click reads
 * the cell's position tag and takes the same selection path, which reports moves to
 * OnQuestionClickedListener. Several methods route their bodies through SafeAspectJ around advice:
 * each builds a join point and a closure whose run calls a static method holding the actual work.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QuestionPopupWindow extends PopupWindow {

    /**
     * Join point descriptors for initComponent and setOnQuestionClickedListener, filled once by
     * the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart initComponentPart = null;

    private static JoinPoint.StaticPart setListenerPart = null;

    private RecyclerView recyclerView;

    private LinearLayout container;

    private InnerAdapter adapter;

    /**
     * Receives the new index from InnerAdapter.notifyItemSelected; it is stored only through
     * setOnQuestionClickedListener.
     */
    private OnQuestionClickedListener listener;

    /**
     * Owned by the window and read by InnerAdapter: notifyDataChanged copies the caller's elements
     * into it, so adding to or removing from the caller's list afterwards does not change what the
     * grid sees, though the bean objects themselves are shared.
     */
    private List<QuestionTextBean> questions = new ArrayList<>();

    private Context context;

    private IObserver observer;

    static {
        initStaticParts();
    }

    public QuestionPopupWindow(Context context, IObserver observer) throws Throwable {
        super(context);

        this.context = context;

        this.observer = observer;

        // Order matters: initComponent creates container, which setupBackground then colors;
        // calling setupBackground first would hit a null container.
        initComponent();

        setupBackground();

        initPlaceholder();
    }

    // Join point descriptors used by the around-advice of SafeAspectJ
    private static void initStaticParts() {
        // Factory records the source file and declaring class; each makeMethodSig call lists
        // modifiers, name, declaring type, parameter types, parameter names, exceptions and return
        // type as strings.
        Factory factory = new Factory("QuestionPopupWindow.java", QuestionPopupWindow.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow", "", "", "", "void"), 60);
        setListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOnQuestionClickedListener",
                "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow",
                "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$OnQuestionClickedListener",
                "onQuestionClickedListener", "", "void"), 122);
    }

    /**
     * Both the content container and the PopupWindow itself are given a white background.
     */
    private void setupBackground() {
        container.setBackgroundColor(Color.WHITE);

        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        setBackgroundDrawable(colorDrawable);
    }

    /**
     * A null list is ignored and leaves the current items in place; otherwise the contents are
     * replaced and the whole grid is rebound. InnerAdapter keeps its selectedPosition across this
     * call, and selected flags come from the new beans.
     */
    public void notifyDataChanged(List<QuestionTextBean> questions) {
        if (questions != null) {
            this.questions.clear();

            this.questions.addAll(questions);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the same path as a cell click, including the listener call when the selection moves.
     */
    public void notifyItemSelected(int position) {
        adapter.notifyItemSelected(position);
    }

    /**
     * Spacing for the five-column grid: every cell gets 15.5dp on the left and 15dp on top, and
     * cells in an incomplete last row also get 15dp below.
     */
    public class MyItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel values are computed once per decoration instance from dp.
         */
        private int verticalSpacing = ResourcesManager.instance().dipToPx(15);
        private int horizontalSpacing = ResourcesManager.instance().dipToPx(15.5f);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter().getItemCount();

            // count - count % 5 is the first index of a partial last row: with 12 items it is 10,
            // so positions 10 and 11 get bottom space. With 10 items it is 10 and no position
            // qualifies, so a full last row gets none; a view with no adapter position (-1) falls
            // to the else branch.
            if (childAdapterPosition >= count - count % 5 && childAdapterPosition <= count - 1) {
                outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
            } else {
                outRect.set(horizontalSpacing, verticalSpacing, 0, 0);
            }
        }
    }

    /**
     * Builds the join point for this execution and hands the closure to SafeAspectJ; the window's
     * views are created in initWindow, reached through the closure's run.
     */
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
        // Index order must match QuestionPopupWindow$InitWindowClosure: window at 0, join point at
        // 1.
        Object[] state = {this, joinPoint};
        safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$InitWindowClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so the closure can call it with the window as an explicit argument; it assigns
     * container, recyclerView and adapter directly on that window.
     */
    static final void initWindow(QuestionPopupWindow window, JoinPoint joinPoint) {
        // setFocusable lets the popup take input focus; setOutsideTouchable lets it be informed of
        // touches outside its bounds.
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        //init width and height
        window.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        window.container = new LinearLayout(window.context);

        window.container.setOrientation(LinearLayout.VERTICAL);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.container.setLayoutParams(layoutParams);

        window.recyclerView = new RecyclerView(window.context);

        // Five spans per row; the count % 5 arithmetic in MyItemDecoration relies on this same
        // column count.
        GridLayoutManager layoutManager = new GridLayoutManager(window.context, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        window.recyclerView.setLayoutManager(layoutManager);

        // window.new is required because InnerAdapter is an inner class bound to this window's
        // questions and listener.
        window.adapter = window.new InnerAdapter();

        window.recyclerView.setAdapter(window.adapter);

        window.recyclerView.addItemDecoration(window.new MyItemDecoration());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.recyclerView.setLayoutParams(params);

        window.recyclerView.setHasFixedSize(true);

        window.container.addView(window.recyclerView);

        window.setContentView(window.container);
    }

    private void initPlaceholder() {
    }

    /**
     * The listener is stored only inside assignClickListener, reached through the closure's run.
     */
    public void setOnQuestionClickedListener(OnQuestionClickedListener onQuestionClickedListener) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setListenerPart, this, this, onQuestionClickedListener);
        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
        // Order matches AssignClickListenerClosure: window, listener, join point.
        Object[] state = {this, onQuestionClickedListener, joinPoint};
        safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$AssignClickListenerClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Null is accepted and stored, but InnerAdapter.notifyItemSelected calls the listener without
     * a null check, so a listener must be set before the selection first moves.
     */
    static final void assignClickListener(QuestionPopupWindow window,
            OnQuestionClickedListener onQuestionClickedListener, JoinPoint joinPoint) {
        window.listener = onQuestionClickedListener;
    }

    /**
     * Renders the outer window's questions list and acts as the click listener of every cell it
     * creates, so cell clicks come back as selection changes through notifyItemSelected.
     */
    class InnerAdapter extends RecyclerView.Adapter<QuestionViewHolder> implements View.OnClickListener {
        private static JoinPoint.StaticPart createViewHolderPart = null;
        private static JoinPoint.StaticPart bindViewHolderPart = null;
        private static JoinPoint.StaticPart clickPart = null;

        /**
         * Index of the last selected question, starting at 0; it decides which bean gets
         * deselected when another is selected.
         */
        private int selectedPosition = 0;

        static {
            initStaticParts();
        }

        private InnerAdapter() {
        }

        private static void initStaticParts() {
            Factory factory = new Factory("QuestionPopupWindow.java", InnerAdapter.class);
            createViewHolderPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$InnerAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$QuestionViewHolder"), 157);
            bindViewHolderPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$InnerAdapter",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$QuestionViewHolder:int",
                    "holder:position", "", "void"), 165);
            clickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$InnerAdapter", "android.view.View",
                    "v", "", "void"), 182);
        }

        /**
         * Positions at or past the list size are ignored. Example with 10 items and
         * selectedPosition 2: selecting 5 marks bean 5 selected, clears bean 2, calls the listener
         * with 5, rebinds the grid and stores 5. Selecting 2 again only re-marks bean 2 and skips
         * the listener and the rebind.
         */
        public void notifyItemSelected(int position) {
            if (position >= questions.size()) {
                return;
            }

            questions.get(position).setSelected(true);

            if (selectedPosition != -1) {
                if (selectedPosition == position) {
                } else {
                    // The old index is bounds-checked because notifyDataChanged may have shortened
                    // the list since it was stored.
                    if (selectedPosition < questions.size()) {
                        questions.get(selectedPosition).setSelected(false);
                    }

                    // The listener runs before the rebind, with both beans already updated.
                    listener.onQuestionClicked(position);

                    notifyDataSetChanged();
                }
            }

            // Stored in every case that passed the size check, including a repeat selection.
            selectedPosition = position;
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        /**
         * Checked throwables from the advice are rethrown unchanged, since the overridden
         * signature declares none.
         */
        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint joinPoint = Factory.makeJP(createViewHolderPart, this, this, parent,
                        Conversions.intObject(viewType));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                // The view type is boxed with Conversions.intObject to fit the Object array; the
                // closure unboxes it at index 2.
                Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                return (QuestionViewHolder) safeAspectJ.aroundJoinPoint(
                        new QuestionPopupWindow$InnerAdapter$CreateViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        static final QuestionViewHolder createViewHolder(InnerAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint joinPoint) throws Throwable {
            QuestionPopupWindow window = adapter.outerWindow();
            ItemView itemView = window.new ItemView(window.context);
            // A View keeps a single OnClickListener, so this replaces the one ItemView set on
            // itself and cell clicks reach InnerAdapter.onClick.
            itemView.setOnClickListener(adapter);
            return adapter.outerWindow().new QuestionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindViewHolderPart, this, this, holder,
                        Conversions.intObject(position));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
                safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$InnerAdapter$BindViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Writes the number text, tags the cell with its position and picks the style from the
         * bean's selected flag; all three are redone on every bind because RecyclerView reuses
         * cells for other positions.
         */
        static final void bindViewHolder(InnerAdapter adapter, QuestionViewHolder holder, int position,
                JoinPoint joinPoint) throws Throwable {
            QuestionTextBean questionTextBean = adapter.outerWindow().questions.get(position);
            holder.questionItemView.setCircleText(questionTextBean.getQuestionNo());

            // handleClick reads this tag back as the clicked position.
            holder.questionItemView.setTag(position);

            if (questionTextBean.isSelected()) {
                holder.changeClickedStyle();
            } else {
                holder.changeNormalStyle();
            }
        }

        /**
         * The click first passes through the advice to handleClick and is then reported to the
         * click-tracking helper; a throwable skips the tracking.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, v, joinPoint};
                safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$InnerAdapter$HandleClickClosure(state)
                        .linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * The tag is the Integer set in bindViewHolder; unboxing it gives the position passed to
         * notifyItemSelected.
         */
        static final void handleClick(InnerAdapter adapter, View v, JoinPoint joinPoint) {
            adapter.notifyItemSelected((Integer) v.getTag());
        }

        // Throws a checked throwable without declaring it
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so the
            // original throwable propagates unchanged; the RuntimeException return type only lets
            // callers write throw.
            throw (T) thrown;
        }

        /**
         * Gives the static helpers access to the enclosing window, which they cannot reach as
         * QuestionPopupWindow.this.
         */
        private QuestionPopupWindow outerWindow() {
            return QuestionPopupWindow.this;
        }
    }

    /**
     * Holds the ItemView so each bind can restyle it; selection is shown by the divider drawable
     * under the number.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder {
        ItemView questionItemView;

        public QuestionViewHolder(ItemView questionItemView) {
            super(questionItemView);
            this.questionItemView = questionItemView;
        }

        /**
         * The divider becomes the bottom compound drawable, drawn below the text at the divider's
         * intrinsic bounds.
         */
        public void changeClickedStyle() {
            questionItemView.circleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    questionItemView.getDivider());

        }

        /**
         * Passing null for all four sides removes the divider again.
         */
        public void changeNormalStyle() {
            questionItemView.circleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * A 44dp square cell holding a centered number; the oval background drawn on a square makes it
     * a circle.
     */
    class ItemView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentPart = null;

        private DividerDrawable divider;

        /**
         * Kept in pixels and applied with COMPLEX_UNIT_PX, so the dp conversion is done only once.
         */
        private final float circleTextSize = ResourcesManager.instance().dipToPx(16);
        private final int itemSize = ResourcesManager.instance().dipToPx(44);

        private TextView circleText;

        static {
            initStaticParts();
        }

        public ItemView(Context context) throws Throwable {
            super(context);

            // initComponent must come first: it creates circleText, which setupLayout colors.
            initComponent();

            setupLayout();

            setupClickListener();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("QuestionPopupWindow.java", ItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$ItemView", "", "", "", "void"), 236);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$ItemView$InitViewsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Builds the centered number TextView and the divider used for the selected style; static
         * so its closure can call it with the view as argument.
         */
        static final void initViews(ItemView view, JoinPoint joinPoint) {
            view.circleText = new TextView(view.getContext());

            FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            view.circleText.setLayoutParams(params);
            view.circleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.circleTextSize);

            view.circleText.setGravity(Gravity.CENTER);

            view.divider = new DividerDrawable();
            // Same grey as the cell outline and the number text set in setupLayout.
            view.divider.setColor(Color.parseColor("#878787"));
            view.divider.setHeight(ResourcesManager.instance().dipToPx(1))
                    .setWidth(ResourcesManager.instance().dipToPx(17));

            view.addView(view.circleText);
        }

        private void setupClickListener() {
            // Cells built by InnerAdapter.createViewHolder have this listener replaced right after
            // construction.
            setOnClickListener(new QuestionPopupWindow$ItemView$1(this));
        }

        private void setupLayout() {
            // RecyclerView.LayoutParams because the cell is a direct child of the grid; itemSize
            // gives both width and height.
            ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize);
            setLayoutParams(layoutParams);
            // A 0.5dp grey stroke around a white oval fill.
            setBackgroundDrawable(createBackground(ResourcesManager.instance().dipToPx(0.5f), Color.parseColor("#878787"), Color.parseColor("#FFFFFF")));
            circleText.setTextColor(Color.parseColor("#878787"));
        }

        public void setCircleText(String str) {
            circleText.setText(str);
        }

        private DividerDrawable getDivider() {
            return divider;
        }

        // Filled circle with a stroke
        private Drawable createBackground(int strokeWidth, int strokeColor, int fillColor) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(fillColor);
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(strokeWidth, strokeColor);
            return shape;
        }
    }

    /**
     * Data for one cell: the displayed number text and whether it is selected. The number's getter
     * and setter go through the around advice; the selected flag is a plain field.
     */
    public static class QuestionTextBean {
        private static JoinPoint.StaticPart getQuestionNoPart = null;
        private static JoinPoint.StaticPart setQuestionNoPart = null;

        private String questionNo;

        private boolean selected;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("QuestionPopupWindow.java", QuestionTextBean.class);
            getQuestionNoPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionNo",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$QuestionTextBean", "", "", "",
                    "java.lang.String"), 134);
            setQuestionNoPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionNo",
                    "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$QuestionTextBean",
                    "java.lang.String", "questionNo", "", "void"), 138);
        }

        /**
         * Declares Throwable because the advice call does; callers such as bindViewHolder pass it
         * on.
         */
        public String getQuestionNo() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(getQuestionNoPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$QuestionTextBean$ReadQuestionNoClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        public boolean isSelected() {
            return selected;
        }

        public void setQuestionNo(String questionNo) throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(setQuestionNoPart, this, this, questionNo);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, questionNo, joinPoint};
            safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$QuestionTextBean$WriteQuestionNoClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        static final String readQuestionNo(QuestionTextBean bean, JoinPoint joinPoint) {
            return bean.questionNo;
        }

        static final void writeQuestionNo(QuestionTextBean bean, String questionNo, JoinPoint joinPoint) {
            bean.questionNo = questionNo;
        }
    }

    /**
     * Called with the newly selected index only when the selection moves to a different position.
     */
    public interface OnQuestionClickedListener {
        void onQuestionClicked(int position);
    }
}
