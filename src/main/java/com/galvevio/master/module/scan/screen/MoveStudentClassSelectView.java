/*
 * A vertical list of classes where the user picks one; the chosen class id lives in the adapter
 * and is read back with getClassId. Construction, view holder creation, binding and row clicks
 * each go through SafeAspectJ around advice: the public or overridden method builds a join point,
 * packs its arguments into a closure, and the closure calls a static helper holding the real body.
 * Items arrive through update, each row is a class item view, and a click on a row changes the
 * selected id and rebinds all rows, so rows whose id matches the selection show as selected.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.module.main.screen.main.arrange.PublishScreenSelectClassItemView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.utils.ReturnTopUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MoveStudentClassSelectView extends LinearLayout {
    /**
     * Built once at class load.
     */
    private static JoinPoint.StaticPart initComponentPart = null;

    private ClassesAdapter adapter;
    private RecyclerView recyclerView;
    private ItemClickListener itemClickListener;

    static {
        initJoinPoints();
    }

    /**
     * Declared to throw Throwable because initComponent passes the advice's throwables through.
     */
    public MoveStudentClassSelectView(Context context) throws Throwable {
        super(context);
        initComponent();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MoveStudentClassSelectView.java", MoveStudentClassSelectView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.MoveStudentClassSelectView", "", "", "", "void"), 32);
    }

    /**
     * Real body of initComponent; the adapter and recycler view are created only here, so every
     * other method that touches them relies on the constructor having run this, and the list fills
     * its parent both ways.
     */
    static final void initView(MoveStudentClassSelectView view, JoinPoint point) {
        Context context = view.getContext();
        view.setOrientation(LinearLayout.VERTICAL);

        view.recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        view.recyclerView.setLayoutManager(layoutManager);

        LinearLayout.LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.recyclerView.setLayoutParams(params);

        // view.new is needed because ClassesAdapter is an inner class that reaches the outer view
        // for its context.
        view.adapter = view.new ClassesAdapter();
        view.recyclerView.setAdapter(view.adapter);

        view.addView(view.recyclerView);
    }

    // The body runs through SafeAspectJ's around advice.
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new MoveStudentClassSelectViewInitViewClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * -1 when nothing is selected, as after construction or reset.
     */
    public long getClassId() {
        return adapter.getSelectedClassId();
    }

    public void reset() {
        // Empties the list and clears the selection back to -1.
        adapter.clear();
    }

    public void returnTop() {
        ReturnTopUtil.returnTop(recyclerView);
    }

    /**
     * Only stores the id without notifying the adapter; rows already bound keep their old
     * highlight until the list is next refreshed, as update does.
     */
    public void setClassId(long classId) {
        adapter.setSelectedClassId(classId);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored, keeping the current items.
     */
    public void update(List<ClassBean> models) {
        adapter.update(models);
    }

    public interface ItemClickListener {

        void onConfirmButtonClick(ClassBean classBean);

        void onCreateClassClick();

    }

    public class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The only type getItemViewType returns, so createClassViewHolder always takes its one
         * case.
         */
        private static final int VIEW_TYPE_CLASS = 3;
        private static JoinPoint.StaticPart createViewHolderPart = null;
        private static JoinPoint.StaticPart bindViewHolderPart = null;

        private List<ClassBean> classBeans = new ArrayList<>();

        /**
         * -1 means no class is selected; package-private so the click listener can write it
         * directly.
         */
        long selectedClassId = -1;

        static {
            initJoinPoints();
        }

        /**
         * Same factory scheme as the outer class, with signatures that also name parameter types
         * and names so the join points expose them.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MoveStudentClassSelectView.java", ClassesAdapter.class);
            createViewHolderPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.scan.screen.MoveStudentClassSelectView$ClassesAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 139);
            bindViewHolderPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.scan.screen.MoveStudentClassSelectView$ClassesAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 156);
        }

        /**
         * Also resets the selection to -1 before redrawing every row.
         */
        public void clear() {
            selectedClassId = -1;
            classBeans.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return classBeans.size();
        }

        /**
         * Linear scan for the first bean whose id equals the selection; null when nothing is
         * selected, the list is empty, or the id is absent. Example: selection 7 with beans of ids
         * 3 and 7 returns the second.
         */
        public ClassBean getSelectClassBean() {
            if (selectedClassId >= 0) {
                for (ClassBean classBean : classBeans) {
                    if (classBean.getId() == selectedClassId) {
                        return classBean;
                    }
                }
            }

            return null;
        }

        public long getSelectedClassId() {
            return selectedClassId;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            try {
                // The position is boxed with Conversions.intObject for both the join point and
                // state index 2, where the closure unboxes it.
                JoinPoint point = Factory.makeJP(bindViewHolderPart, this, this, viewHolder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, viewHolder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new MoveStudentClassSelectViewBindClassViewHolderClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderPart, this, this, viewGroup, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, viewGroup, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new MoveStudentClassSelectViewCreateClassViewHolderClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public void setSelectedClassId(long selectedClassId) {
            this.selectedClassId = selectedClassId;
        }

        /**
         * Replaces the contents wholesale but leaves the selected id as is, so a selection
         * survives a refresh when the new list still holds that id.
         */
        public void update(List<ClassBean> models) {
            if (models != null) {
                classBeans.clear();
                classBeans.addAll(models);
                notifyDataSetChanged();
            }
        }

        /**
         * Real body of onCreateViewHolder; any view type other than VIEW_TYPE_CLASS leaves
         * viewHolder null and returns it.
         */
        static final RecyclerView.ViewHolder createClassViewHolder(ClassesAdapter adapter, ViewGroup viewGroup, int viewType,
                JoinPoint point) throws Throwable {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case VIEW_TYPE_CLASS: {
                    // The context comes through outerView because this static helper has no
                    // implicit outer instance.
                    PublishScreenSelectClassItemView classItemView = new PublishScreenSelectClassItemView(adapter.outerView().getContext());
                    classItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    viewHolder = adapter.new ClassViewHolder(classItemView);
                }
                break;
            }
            return viewHolder;
        }

        static final void bindClassViewHolder(ClassesAdapter adapter, RecyclerView.ViewHolder viewHolder, int position,
                JoinPoint point) {
            // The highlight is decided per row by comparing ids, so after a selection change each
            // bound row must be rebound for the old one to lose its highlight.
            ClassBean classBean = adapter.classBeans.get(position);
            if (classBean.getId() == adapter.selectedClassId) {
                ((ClassViewHolder) viewHolder).classItemView.update(classBean, true);
            } else {
                ((ClassViewHolder) viewHolder).classItemView.update(classBean, false);
            }
        }

        /**
         * The same type whatever the position.
         */
        @Override
        public int getItemViewType(int position) {
            int viewType;
            viewType = VIEW_TYPE_CLASS;
            return viewType;
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static helpers access to the adapter's enclosing view.
         */
        private MoveStudentClassSelectView outerView() {
            return MoveStudentClassSelectView.this;
        }

        /**
         * Each holder wires its own click listener at creation, giving it this holder and the
         * adapter so a click can change the shared selection.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            PublishScreenSelectClassItemView classItemView;

            ClassViewHolder(PublishScreenSelectClassItemView classItemView) {
                super(classItemView);
                this.classItemView = classItemView;
                classItemView.setItemClickListener(new MoveStudentClassSelectViewClassItemClickListener(this,
                        ClassesAdapter.this));
            }
        }
    }
}
