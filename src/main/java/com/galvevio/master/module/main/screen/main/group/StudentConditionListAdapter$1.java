/*
 * Click listener that StudentConditionListAdapter installs on itself for its multi-type rows. Each
 * of the four callbacks builds an AspectJ join point from a static part prepared once when the
 * class loads. It then wraps its arguments in a matching closure and hands that to SafeAspectJ's
 * around advice, which reaches the static method holding the real logic. Item clicks are routed by
 * the bean's layout id to the adapter's MyOnItemClickListener. Child-view clicks go to the
 * adapter's rank or add-action handlers, and both long-click callbacks resolve to false.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class StudentConditionListAdapter$1 extends BaseMultiTypeRecyclerAdapter.OnListItemClickListener<IMultiTypeBean> {
    /**
     * Static signature descriptions for the four callbacks, filled by initJoinPoints when the
     * class loads and shared by every listener instance.
     */
    private static JoinPoint.StaticPart itemClickJoinPoint = null;
    private static JoinPoint.StaticPart childViewClickJoinPoint = null;
    private static JoinPoint.StaticPart itemLongClickJoinPoint = null;
    private static JoinPoint.StaticPart childViewLongClickJoinPoint = null;
    /**
     * The owning adapter; its itemClickListener is read on every click, so a listener set after
     * construction still takes effect.
     */
    final StudentConditionListAdapter adapter;

    static {
        initJoinPoints();
    }

    StudentConditionListAdapter$1(StudentConditionListAdapter studentConditionListAdapter) {
        this.adapter = studentConditionListAdapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentConditionListAdapter.java", StudentConditionListAdapter$1.class);
        // Each static part records the callback's name, declaring type, parameter types and names,
        // and return type as the join point will report them.
        itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.common.adapter.bean.IMultiTypeBean:int", "rv:clickedView:data:position", "", "void"), 55);
        childViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChildViewClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.common.adapter.bean.IMultiTypeBean:int:int", "rv:clickedView:data:position:viewId", "", "void"), 69);
        itemLongClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemLongClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.common.adapter.bean.IMultiTypeBean:int", "rv:clickedView:data:position", "", "boolean"), 79);
        childViewLongClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChildViewLongClick", "com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.common.adapter.bean.IMultiTypeBean:int:int", "rv:clickedView:data:position:viewId", "", "boolean"), 84);
    }

    /**
     * Routes on data.getLayoutId(): the group row fires onGroupItemClick, and a student row fires
     * onStudentItemClick with the bean itself. Any other layout, or a null itemClickListener, does
     * nothing. data must be non-null because getLayoutId is called before any check.
     */
    static final void handleItemClick(StudentConditionListAdapter$1 listener, RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position, JoinPoint joinPoint) {
        int type = data.getLayoutId();
        if (type == R.layout.student_condition_group_item) {
            if (listener.adapter.itemClickListener != null) {
                listener.adapter.itemClickListener.onGroupItemClick();
            }
        } else if (type == R.layout.student_condition_student_item_view && listener.adapter.itemClickListener != null) {
            listener.adapter.itemClickListener.onStudentItemClick(data);
        }
    }

    @Override
    public void onItemClick(RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position) {
        try {
            // The arguments are boxed into an Object[] for the join point; the closure gets the
            // same values plus the join point, in the order its run method unpacks them.
            JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, new Object[]{rv, clickedView, data, Conversions.intObject(position)});
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$1$AjcClosure1(new Object[]{this, rv, clickedView, data, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rank rows pass viewId to handleRankViewClickAction, and the add-action row goes through the
     * adapter's static bridge because handleAddActionViewClickAction is private. Other layouts
     * ignore the click. Both targets run through their own join points, hence throws Throwable.
     */
    static final void handleChildViewClick(StudentConditionListAdapter$1 listener, RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position, int viewId, JoinPoint joinPoint) throws Throwable {
        int type = data.getLayoutId();
        if (type == R.layout.student_condition_rank_view) {
            listener.adapter.handleRankViewClickAction(viewId, data, position);
        } else if (type == R.layout.student_condition_add_action_view) {
            StudentConditionListAdapter.performAddActionClickBridge(listener.adapter, viewId, data, position);
        }
    }

    @Override
    public void onChildViewClick(RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position, int viewId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(childViewClickJoinPoint, this, this, new Object[]{rv, clickedView, data, Conversions.intObject(position), Conversions.intObject(viewId)});
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$1$AjcClosure3(new Object[]{this, rv, clickedView, data, Conversions.intObject(position), Conversions.intObject(viewId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is the body behind onItemLongClick, and it returns false for every long press
     * regardless of row.
     */
    static final boolean aroundItemLongClick(StudentConditionListAdapter$1 listener, RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position, JoinPoint thisJoinPoint) {
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemLongClickJoinPoint, this, this, new Object[]{rv, clickedView, data, Conversions.intObject(position)});
            // Conversions.booleanValue turns the advice's Object result back into the primitive
            // boolean the callback must return.
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$1$AjcClosure5(new Object[]{this, rv, clickedView, data, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is the body behind onChildViewLongClick; like the item long-click body it returns false
     * for every view id.
     */
    static final boolean aroundChildViewLongClick(StudentConditionListAdapter$1 listener, RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position, int viewId, JoinPoint thisJoinPoint) {
        return false;
    }

    @Override
    public boolean onChildViewLongClick(RecyclerViewHolder rv, View clickedView, IMultiTypeBean data, int position, int viewId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(childViewLongClickJoinPoint, this, this, new Object[]{rv, clickedView, data, Conversions.intObject(position), Conversions.intObject(viewId)});
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new StudentConditionListAdapter$1$AjcClosure7(new Object[]{this, rv, clickedView, data, Conversions.intObject(position), Conversions.intObject(viewId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is. The declared
     * RuntimeException return type lets callers write throw rethrow(...) even though the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
