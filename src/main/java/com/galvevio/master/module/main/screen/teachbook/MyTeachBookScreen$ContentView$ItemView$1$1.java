/*
 * Listener for the shared confirm dialog that opens when a row is tapped in mode 2. On yes,
 * confirmBody either opens one more SelectConfirmDialog, whose own listener later calls
 * confirmModify, or calls confirmModify at once. onConfirm reaches confirmBody only through
 * SafeAspectJ's around advice and the matching closure.
 */
package com.galvevio.master.module.main.screen.teachbook;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyTeachBookScreen$ContentView$ItemView$1$1 implements MyTeachBookScreen.OnConfirmListener {
    /**
     * Filled once by the static initializer; every onConfirm builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart onConfirmPoint = null;
    /**
     * The row's click listener; its itemView supplies the selectedId and bookBean used in the
     * checks.
     */
    final MyTeachBookScreen$ContentView$ItemView$1 clickListener;
    
    static {
        initJoinPoints();
    }
    
    MyTeachBookScreen$ContentView$ItemView$1$1(MyTeachBookScreen$ContentView$ItemView$1 clickListener) {
        this.clickListener = clickListener;
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("MyTeachBookScreen.java", MyTeachBookScreen$ContentView$ItemView$1$1.class);
        onConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$ItemView$1$1", "", "", "", "void"), 271);
    }
    
    @Override
    public void onConfirm() {
        try {
            JoinPoint point = Factory.makeJP(onConfirmPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$ItemView$1$1$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body leaves unchanged and unchecked.
            throw rethrow(throwable);
        }
    }
    
    // Asks once more when switching to or from the book with id 6.
    static final void confirmBody(MyTeachBookScreen$ContentView$ItemView$1$1 listener, JoinPoint point) throws Throwable {
        // selectedId is unboxed only when set; with no book selected yet the selection is sent
        // directly. The two branches exclude each other, so at most one extra
        // dialog opens. Each is a new instance, so the shared confirmDialog keeps its own title
        // and listener.
        if(listener.clickListener.itemView.selectedId!=null&&listener.clickListener.itemView.selectedId==6&&listener.clickListener.itemView.bookBean.getId()!=6){
            // Created through the row's ContentView, so the dialog is inner to the same content;
            // for example, with book 6 selected, tapping book 3 takes this branch.
            MyTeachBookScreen.ContentView.SelectConfirmDialog selectConfirmDialog = listener.clickListener.itemView.getContentView().new SelectConfirmDialog(listener.clickListener.itemView.getContext());
            selectConfirmDialog.setTitle("您从五四制教材修改成了六三制教材,是否确定修改?");
            selectConfirmDialog.setTileLayout(1);
            // Passing this listener lets the nested listener reach the row through clickListener.
            selectConfirmDialog.setOnConfirmListener(new MyTeachBookScreen$ContentView$ItemView$1$1$1(listener));
            // This runs inside the shared dialog's yes handler, which dismisses that dialog only
            // after this method returns.
            selectConfirmDialog.show();
        }else if(listener.clickListener.itemView.selectedId!=null&&listener.clickListener.itemView.selectedId!=6&&listener.clickListener.itemView.bookBean.getId()==6){
            MyTeachBookScreen.ContentView.SelectConfirmDialog selectConfirmDialog = listener.clickListener.itemView.getContentView().new SelectConfirmDialog(listener.clickListener.itemView.getContext());
            selectConfirmDialog.setTitle("您从六三制教材修改成了五四制教材,是否确定修改?");
            selectConfirmDialog.setTileLayout(1);
            // Same steps as above, using the listener variant for this direction.
            selectConfirmDialog.setOnConfirmListener(new MyTeachBookScreen$ContentView$ItemView$1$1$2(listener));
            selectConfirmDialog.show();
        }else{
            // Reached when nothing is selected, when both ids are 6, or when neither is; for
            // example, with book 2 selected, tapping book 3 sends book 3 at once.
            listener.clickListener.itemView.confirmModify();
        }

    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
