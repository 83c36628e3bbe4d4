/*
 * Click listener that bindClick puts on each ItemView. In mode 2 a tap opens the shared confirm
 * dialog. In any other mode it sends the row's book to the screen's observer as message 377, with
 * the book under cargo key 137. onClick runs clickBody through SafeAspectJ's around advice, then
 * reports the click to the analytics helper.
 */
package com.galvevio.master.module.main.screen.teachbook;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyTeachBookScreen$ContentView$ItemView$1 implements View.OnClickListener {
    /**
     * Filled once by the static initializer; each click builds a fresh JoinPoint from it.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final MyTeachBookScreen.ContentView.ItemView itemView;
    
    static {
        initJoinPoints();
    }
    
    MyTeachBookScreen$ContentView$ItemView$1(MyTeachBookScreen.ContentView.ItemView itemView) {
        this.itemView = itemView;
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("MyTeachBookScreen.java", MyTeachBookScreen$ContentView$ItemView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$ItemView$1", "android.view.View", "v", "", "void"), 261);
    }
    
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        try {
            // The view is both a JoinPoint argument and closure state, placed in the slot the
            // closure unpacks it from.
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            Object[] arguments = new Object[]{this, v, point};
            SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$ItemView$1$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
            // Runs only when the advice returns normally, after the body.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    static final void clickBody(MyTeachBookScreen$ContentView$ItemView$1 listener, View v, JoinPoint point) {
        // mode comes from command 449; until that command arrives it is 0, and taps take the else
        // branch.
        if (listener.itemView.getContentView().getScreen().mode == 2) {

            // In mode 2, tapping the book that is already ticked does nothing; with no selection
            // the dialog still opens.
            if(listener.itemView.selectedId!=null&& listener.itemView.selectedId.equals(listener.itemView.bookBean.getId())) {
                return;
            }

            listener.itemView.getContentView().confirmDialog.setTitle("修改教材会重新计算能力模型，是否确定修改？");
            // Overwrites whatever listener showTipDialog or an earlier tap left on the shared
            // dialog.
            listener.itemView.getContentView().confirmDialog.setOnConfirmListener(new MyTeachBookScreen$ContentView$ItemView$1$1(listener));
            listener.itemView.getContentView().confirmDialog.show();

        } else {
            // Sends the same message that ItemView.sendSelectMessage sends after confirmation, but
            // with no dialog.
            Cargo cargo = Cargo.obtain();
            cargo.put(137, listener.itemView.bookBean);
            listener.itemView.getContentView().getScreen().observer.handleMessage(377, cargo, null);
            cargo.release();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
