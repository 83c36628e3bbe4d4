/*
 * Handles taps on a row's text view in MarkPlaneListAdapter. onChildViewClick packs its arguments
 * and a join point into a closure, SafeAspectJ runs that closure around the call, and the closure
 * calls handleItemClick with the same values. If the tapped row's text is in the adapter's
 * selectedItems set, the row is expanded into individual scores. Any other tapped row is parsed as
 * an integer score and passed to the adapter's OnScoreSelectListener, if one is set.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.common.adapter.BaseSingleTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MarkPlaneListAdapter$1 extends BaseSingleTypeRecyclerAdapter.OnListItemClickListener {
    final  MarkPlaneListAdapter adapter;
    /**
     * Static description of onChildViewClick's execution, built once when the class loads and
     * reused for every click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarkPlaneListAdapter.java", MarkPlaneListAdapter$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChildViewClick", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MarkPlaneListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:java.lang.Object:int:int", "rv:clickedView:data:position:viewId", "", "void"), 41);
    }

    MarkPlaneListAdapter$1(MarkPlaneListAdapter markPlaneListAdapter) {
        this.adapter = markPlaneListAdapter;
    }

    // Woven by AspectJ: the actual handling runs in handleItemClick through SafeAspectJ.
    @Override
    public          void onChildViewClick(RecyclerViewHolder recyclerViewHolder, View view, Object data, int position, int viewId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{recyclerViewHolder, view, data, Conversions.intObject(position), Conversions.intObject(viewId)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match the casts in MarkPlaneListAdapter$1$AjcClosure1.run:
            // listener, holder, view, data, position, viewId, join point. The two ints are boxed
            // here and unboxed there with Conversions.
            Object[] closureArgs = new Object[7];
            closureArgs[0] = this;
            closureArgs[1] = recyclerViewHolder;
            closureArgs[2] = view;
            closureArgs[3] = data;
            closureArgs[4] = Conversions.intObject(position);
            closureArgs[5] = Conversions.intObject(viewId);
            closureArgs[6] = joinPoint;
            aspect.aroundJoinPoint(new MarkPlaneListAdapter$1$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, unwrapped, even though the method
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    static final          void handleItemClick(MarkPlaneListAdapter$1 listener, RecyclerViewHolder recyclerViewHolder, View view, Object data, int position, int viewId, JoinPoint joinPoint) {
        if (viewId == R.id.mark_plane_list_text) {
            // position indexes proxy, the rows as currently shown, which shift after an expansion;
            // the membership test compares row text.
            if (listener.adapter.selectedItems.contains(listener.adapter.proxy.get(position))) {
                // After an expansion the visible rows differ from the originals, so
                // toggleGroupItem first restores originalItems; otherwise the rows are still
                // original and the group is expanded in place.
                if (listener.adapter.expanded) {
                    listener.adapter.toggleGroupItem(position);
                } else {
                    MarkPlaneListAdapter.callExpandGroup(listener.adapter, position);
                }
            } else if (listener.adapter.scoreSelectListener != null) {
                // Integer.parseInt throws NumberFormatException if the row text is not a decimal
                // integer.
                listener.adapter.scoreSelectListener.onSelect(Integer.parseInt(listener.adapter.proxy.get(position)));
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
