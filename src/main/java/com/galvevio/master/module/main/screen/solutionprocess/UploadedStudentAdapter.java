/*
 * RecyclerView adapter that shows student names as single-line chips, each of which can be
 * selected. Callers fill it through notifyDataChanged. onCreateViewHolder builds an ItemView
 * through createViewHolder, onBindViewHolder sets its text, position tag and style through
 * bindViewHolder, and a click goes from onClick to onItemClick and then notifyItemSelected, which
 * updates the beans, tells the listener and redraws every row. Each framework callback and
 * ItemView's initComponent pack their arguments into an Object array and pass a closure to
 * SafeAspectJ's around advice. The closure then calls a static method that holds the real body.
 * The students list and selectedIndex are shared by data loading, binding and clicks.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The adapter is also the click listener, so one instance receives clicks from every item view it
 * creates.
 */
public class UploadedStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Static join point descriptions for the three callbacks. They are null until the static block
     * calls initJoinPoints, and each later makeJP call pairs one of them with the runtime target
     * and arguments.
     */
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;
    private static JoinPoint.StaticPart onClickPart = null;

    /**
     * A pixel size worked out once when the class loads. buildLayout applies it with
     * COMPLEX_UNIT_PX, so it is not scaled a second time.
     */
    private static final int itemTextSize;
    private static final int normalTextColor;
    private static final int selectedTextColor;

    static {
        // Runs first in the static block so that the join point descriptions exist before any
        // instance can receive a callback.
        initJoinPoints();
        itemTextSize = ResourcesManager.instance().dipToPx(14);

        normalTextColor = Color.parseColor("#878787");
        selectedTextColor = Color.parseColor("#3A9AFF");
    }

    // Static join point descriptions for the methods routed through SafeAspectJ.
    private static void initJoinPoints() {
        Factory factory = new Factory("UploadedStudentAdapter.java", UploadedStudentAdapter.class);
        onCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.galvevio.master.module.main.screen.solutionprocess.UploadedStudentAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 47);
        onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.galvevio.master.module.main.screen.solutionprocess.UploadedStudentAdapter",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 61);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.UploadedStudentAdapter", "android.view.View", "v",
                "", "void"), 75);
    }

    /**
     * Owned by the adapter. notifyDataChanged copies incoming elements into it instead of keeping
     * the caller's list.
     */
    private List<UploadedStudentBean> students = new ArrayList<>();
    /**
     * Position of the row whose bean is selected. It starts at 0 and, on new data, moves to the
     * first selected bean, or 0 if none. notifyItemSelected uses it to clear the previous choice and to decide whether to
     * notify.
     */
    private int selectedIndex = 0;
    private OnStudentClickedListener listener;
    /**
     * A single 75 by 31 dp LayoutParams object that buildLayout gives to the TextView of every
     * ItemView this adapter creates.
     */
    private RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ResourcesManager.instance().dipToPx(75), ResourcesManager.instance().dipToPx(31));
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_EXTRA = 2;

    public static final class UploadedStudentBean {
        private String studentName;
        private boolean selected;

        public String getStudentName() {
            return studentName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }

    /**
     * Keeps a typed reference to the ItemView so bindViewHolder can call setText and the style
     * methods without casting the itemView.
     */
    public class UploadedStudentViewHolder extends RecyclerView.ViewHolder {
        ItemView item;

        public UploadedStudentViewHolder(ItemView item) {
            super(item);
            this.item = item;
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Runs the body through SafeAspectJ's around advice.
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, holder, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The element order must match the state slots that the bind closure reads: the
            // adapter, the holder, the boxed position and then the join point.
            // Conversions.intObject boxes the int because join point arguments are Objects.
            Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new BindViewHolderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the throwable unchanged, so an error thrown inside the advice
            // or the bind body reaches RecyclerView as it is.
            throw sneakyThrow(throwable);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new OnItemClickClosure(args).linkClosureAndJoinPoint(69648));
            // Click tracking runs only after the advice returns, so it is skipped if the advice
            // throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            // Whatever the advice returns is cast to a ViewHolder and becomes the holder
            // RecyclerView uses for this item.
            return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new CreateViewHolderClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void notifyDataChanged(List<UploadedStudentBean> dataSet) {
        // A null dataSet is ignored, so the current list and selection stay as they are and no
        // redraw happens.
        if (dataSet != null) {
            resetIndex();
            students.clear();
            students.addAll(dataSet);
            // Only the first selected bean sets selectedIndex. Example: beans with selected values
            // false, true, true give selectedIndex 1. With no selected bean, or an empty list, it
            // stays at the 0 set by resetIndex.
            for (int i = 0; i < students.size(); i++) {
                if (students.get(i).isSelected()) {
                    selectedIndex = i;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * index must be a valid position, or get throws. Example: row 2 selected, row 4 clicked. Bean
     * 4 becomes selected, bean 2 is cleared, and the listener gets 4. selectedIndex becomes 4
     * before notifyDataSetChanged. Clicking the current row again fires no
     * callback and just redraws.
     */
    public void notifyItemSelected(int index) {
        students.get(index).setSelected(true);
        if (selectedIndex != -1 && selectedIndex != index) {
            students.get(selectedIndex).setSelected(false);
        }
        // The comparison uses the old selectedIndex because the field is updated only afterwards.
        // By the time the listener runs, the beans already show the new selection.
        if (listener != null) {
            if (index != selectedIndex) {
                listener.onStudentClicked(index);
            }
        }
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Sets the value to 0, not to a "none" marker, which notifyDataChanged relies on when no bean
     * is selected.
     */
    public void resetIndex() {
        this.selectedIndex = 0;
    }

    public void setOnStudentClickedListener(OnStudentClickedListener listener) {
        this.listener = listener;
    }

    static final RecyclerView.ViewHolder createViewHolder(UploadedStudentAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint)
            throws Throwable {
        // ItemView is an inner class and needs an enclosing adapter, so it is created with
        // adapter.new. Its constructor builds the TextView before the holder wraps it.
        ItemView view = adapter.new ItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(adapter);
        return adapter.new UploadedStudentViewHolder(view);
    }

    static final void bindViewHolder(UploadedStudentAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
        // This cast holds because createViewHolder only ever returns an UploadedStudentViewHolder.
        UploadedStudentViewHolder viewHolder = (UploadedStudentViewHolder) holder;
        UploadedStudentBean bean = adapter.students.get(position);
        viewHolder.item.setText(bean.getStudentName());
        // The position is read back in onItemClick.
        viewHolder.item.setTag(Integer.valueOf(position));
        // If several beans are selected, selectedIndex ends up at whichever selected row was bound
        // last. Example: with rows 1 and 3 selected and bound in order, it ends at 3.
        if (bean.isSelected()) {
            viewHolder.item.changeClickedStyle();
            // Binding also moves selectedIndex to the selected row.
            adapter.selectedIndex = position;
        } else {
            viewHolder.item.changeNormalStyle();
        }
    }

    static final void onItemClick(UploadedStudentAdapter adapter, View v, JoinPoint joinPoint) {
        // Unboxes the Integer tag that bindViewHolder stored, so the index is the position from
        // the view's last bind. A view with no tag would fail here on unboxing.
        adapter.notifyItemSelected((Integer) v.getTag());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees that the method ends there.
        throw (T) thrown;
    }

    /**
     * Receives the newly selected position, and only when it differs from the previous
     * selectedIndex.
     */
    public interface OnStudentClickedListener {
        void onStudentClicked(int index);
    }

    /**
     * A non-static inner class, so each view can reach its adapter's layout params and background
     * builders through outerAdapter.
     */
    class ItemView extends RelativeLayout {
        private static JoinPoint.StaticPart initComponentPart = null;
        private TextView textView;

        static {
            initJoinPoint();
        }

        public ItemView(Context context) throws Throwable {
            super(context);
            // The constructor reaches buildLayout through initComponent. Until buildLayout has
            // run, textView is null, and every style and text method in ItemView depends on it.
            initComponent();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("UploadedStudentAdapter.java", ItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.solutionprocess.UploadedStudentAdapter$ItemView", "", "", "",
                    "void"), 113);
        }

        private void initComponent() throws Throwable {
            // The args order of view and then join point is the order BuildLayoutClosure reads
            // from its state slots.
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * A new background drawable is built on every call, so rows never share a drawable
         * instance.
         */
        public void changeClickedStyle(){
            textView.setTextColor(selectedTextColor);
            textView.setBackgroundDrawable(createSelectedBackground());
        }

        public void changeNormalStyle(){
            textView.setTextColor(normalTextColor);
            textView.setBackgroundDrawable(createNormalBackground());
        }

        public void setText(String text){
            textView.setText(text);
        }

        public void setTextColor(int color){
            textView.setTextColor(color);
        }

        /**
         * buildLayout is static, so it works on the passed view and reaches the adapter only
         * through outerAdapter.
         */
        static final void buildLayout(ItemView view, JoinPoint joinPoint) {
            view.textView = new TextView(view.getContext());
            view.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            view.textView.setLayoutParams(view.outerAdapter().itemLayoutParams);
            view.textView.setGravity(Gravity.CENTER);
            view.textView.setTextColor(normalTextColor);
            // The initial look matches changeNormalStyle: grey text on the grey-stroked normal
            // background.
            view.textView.setBackgroundDrawable(view.outerAdapter().createNormalBackground());
            view.textView.setSingleLine();
            // setSingleLine together with the END ellipsis cuts long names off with an ellipsis
            // instead of wrapping them inside the fixed 75 dp width.
            view.textView.setEllipsize(TextUtils.TruncateAt.END);
            view.textView.setPadding(ResourcesManager.instance().dipToPx(2),0,ResourcesManager.instance().dipToPx(2),0);
            view.addView(view.textView);
        }

        /**
         * Lets the static buildLayout reach the enclosing adapter, which it cannot refer to as
         * UploadedStudentAdapter.this.
         */
        private UploadedStudentAdapter outerAdapter() {
            return UploadedStudentAdapter.this;
        }
    }
    /**
     * A 75 by 32 dp rounded outline with a 0.5 dp stroke and no fill. Its stroke colour string is
     * the same one used for selectedTextColor.
     */
    private GradientDrawable createSelectedBackground(){
        GradientDrawable selectedBack = new GradientDrawable();
        selectedBack.setSize(ResourcesManager.instance().dipToPx(75), ResourcesManager.instance().dipToPx(32));
        selectedBack.setCornerRadius(ResourcesManager.instance().dipToPx(4));
        selectedBack.setStroke(ResourcesManager.instance().dipToPx(0.5f), Color.parseColor("#3A9AFF"));
        return selectedBack;
    }

    private StateListDrawable createNormalBackground(){
        StateListDrawable normal = new StateListDrawable();
        GradientDrawable normalGradient = new GradientDrawable();
        normalGradient.setSize(ResourcesManager.instance().dipToPx(75), ResourcesManager.instance().dipToPx(32));
        normalGradient.setCornerRadius(ResourcesManager.instance().dipToPx(4));
        normalGradient.setStroke(ResourcesManager.instance().dipToPx(0.5f),Color.parseColor("#AAAAAA"));
        // The grey outline is added only for the not-pressed state, and no other state is added to
        // this StateListDrawable.
        normal.addState(new int[]{-android.R.attr.state_pressed},normalGradient);
        return normal;
    }
}
