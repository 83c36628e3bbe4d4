/*
 * Reports a tap on an answer slot by sending that answer's id to the adapter's observer.
 * onChildViewClick builds a join point and hands a
 * SimpleCheckUploadAnswerDetailAdapter$1$AjcClosure1 to SafeAspectJ's around advice, which runs
 * onChildViewClickBody. The body reads the SubItemsBean that the adapter's bindSubItem stored as
 * the view's tag. The static join-point description is built once when the class loads, before any
 * listener exists.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.base.model.Cargo;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleCheckUploadAnswerDetailAdapter$1 extends BaseMultiTypeRecyclerAdapter.OnListItemClickListener {
    /**
     * Describes the onChildViewClick execution for the advice; set by initJoinPoints in the static
     * initializer.
     */
    private static JoinPoint.StaticPart childViewClickStaticPart = null;
    /**
     * Owning adapter, read only for its observer when a click is reported.
     */
    final SimpleCheckUploadAnswerDetailAdapter adapter;

    static {
        initJoinPoints();
    }

    SimpleCheckUploadAnswerDetailAdapter$1(SimpleCheckUploadAnswerDetailAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleCheckUploadAnswerDetailAdapter.java",
                SimpleCheckUploadAnswerDetailAdapter$1.class);
        childViewClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChildViewClick",
                "com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter$1",
                "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:java.lang.Object:int:int",
                "rv:clickedView:data:position:viewId", "", "void"), 61);
    }

    @Override
    public void onChildViewClick(RecyclerViewHolder viewHolder, View v, Object data, int position, int viewId) {
        try {
            // The join point holds the raw arguments with the ints boxed. The args array repeats
            // them with the listener first and the join point last, the layout AjcClosure1
            // unpacks.
            JoinPoint point = Factory.makeJP(childViewClickStaticPart, this, this,
                    new Object[]{viewHolder, v, data, Conversions.intObject(position), Conversions.intObject(viewId)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, viewHolder, v, data, Conversions.intObject(position), Conversions.intObject(viewId), point};
            aspect.aroundJoinPoint(new SimpleCheckUploadAnswerDetailAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked ones included, leaves unchanged even though
            // onChildViewClick declares none.
            throw rethrow(thrown);
        }
    }

    static final void onChildViewClickBody(SimpleCheckUploadAnswerDetailAdapter$1 listener, RecyclerViewHolder viewHolder,
            View v, Object data, int position, int viewId, JoinPoint point) {
        // The tag is set only on slots bound to a non-null SubItemsBean, so a null tag means there
        // is nothing to report.
        SimpleCheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean subItemsBean = (SimpleCheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean) v.getTag();
        if(subItemsBean!=null){
            // The cargo is obtained, filled with the answerId and released around a single
            // handleMessage call.
            Cargo cargo = Cargo.obtain();
            cargo.put(326,subItemsBean.answerId);
            listener.adapter.observer.handleMessage(6702, cargo, null);
            cargo.release();
        }
    }

    /**
     * Throws the given throwable as it is; the cast to T is unchecked and erased. The
     * RuntimeException return type only lets callers write throw rethrow(x) so their method still
     * ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
