/*
 * Watches the student adapter so that the bottom delete and switch bar and the screen's select-all
 * flag follow the current selection. RecyclerView delivers six data-change callbacks, and each one
 * is wrapped as a join point and run through the SafeAspectJ around advice. The range bodies
 * ignore their positions and call onChanged, so every path ends in onChangedBody. That body is the
 * only place here that recomputes state. One range change therefore passes through the advice
 * twice: once for the range method and once for onChanged. The selection itself lives in the
 * content view's selectedStudents set, and this observer only reads it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ClassEditStudentsScreen$ClassEditStudentsContentView$1 extends RecyclerView.AdapterDataObserver {
    /**
     * One static signature part per callback. initJoinPoints fills them once when the class
     * initializes, and they stay null until then. Each wrapper passes its own part to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onChangedPoint = null;
    private static JoinPoint.StaticPart onItemRangeChangedPayloadPoint = null;
    private static JoinPoint.StaticPart onItemRangeChangedPoint = null;
    private static JoinPoint.StaticPart onItemRangeInsertedPoint = null;
    private static JoinPoint.StaticPart onItemRangeMovedPoint = null;
    private static JoinPoint.StaticPart onItemRangeRemovedPoint = null;

    /**
     * Set by the constructor together with contentView. The bodies reach the screen through
     * contentView.getScreen() rather than through this field.
     */
    final ClassEditStudentsScreen screen;
    final ClassEditStudentsScreen.ClassEditStudentsContentView contentView;


    static {
        // This runs once at class initialization, before any instance exists, so every wrapper
        // finds its static part already set.
        initJoinPoints();
    }


    ClassEditStudentsScreen$ClassEditStudentsContentView$1(ClassEditStudentsScreen.ClassEditStudentsContentView classEditStudentsContentView, ClassEditStudentsScreen classEditStudentsScreen) {
        this.contentView = classEditStudentsContentView;
        this.screen = classEditStudentsScreen;
    }


    private static void initJoinPoints() {
        // Describes each callback by its modifiers, name, declaring type, parameter types and
        // names, and return type. The two onItemRangeChanged overloads differ only in the payload
        // parameter, so each gets its own part.
        Factory factory = new Factory("ClassEditStudentsScreen.java", ClassEditStudentsScreen$ClassEditStudentsContentView$1.class);
        onChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$1", "", "", "", "void"), 147);
        onItemRangeInsertedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemRangeInserted", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$1", "int:int", "positionStart:itemCount", "", "void"), 154);
        onItemRangeRemovedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemRangeRemoved", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$1", "int:int", "positionStart:itemCount", "", "void"), 159);
        onItemRangeMovedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemRangeMoved", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$1", "int:int:int", "fromPosition:toPosition:itemCount", "", "void"), 164);
        onItemRangeChangedPayloadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemRangeChanged", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$1", "int:int:java.lang.Object", "positionStart:itemCount:payload", "", "void"), 169);
        onItemRangeChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemRangeChanged", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$1", "int:int", "positionStart:itemCount", "", "void"), 174);
    }

    /**
     * The positions and counts are not used. Any insertion can change whether the whole list is
     * selected, so all of the state is recomputed.
     */
    static final void onItemRangeInsertedBody( ClassEditStudentsScreen$ClassEditStudentsContentView$1 observer, int positionStart, int itemCount, JoinPoint point) {
        observer.onChanged();
    }

    /**
     * A removal can drop selected or unselected rows, so the same full recompute runs.
     */
    static final void onItemRangeRemovedBody( ClassEditStudentsScreen$ClassEditStudentsContentView$1 observer, int positionStart, int itemCount, JoinPoint point) {
        observer.onChanged();
    }

    // Enables the bottom buttons when something is selected and refreshes the select-all title.
    static final void onChangedBody( ClassEditStudentsScreen$ClassEditStudentsContentView$1 observer, JoinPoint point) {
        // The buttons are enabled only while at least one student is selected. Example: with 5
        // students and 3 selected, the bar is enabled and allSelected is false. After the other 2
        // are picked the sizes are equal and allSelected becomes true.
        observer.contentView.bottomView.setEnabled(observer.contentView.selectedStudents.size() > 0);
        // The flag is written to the screen before updateSelectAllTitle reads it, so the title
        // reflects this change and not the previous one.
        observer.contentView.getScreen().allSelected = observer.contentView.selectedStudents.size() == observer.contentView.adapter.getStudentCount();
        observer.contentView.getScreen().updateSelectAllTitle();
    }

    /**
     * A move does not change which students are selected, but the body still recomputes so that
     * every callback behaves the same way.
     */
    static final void onItemRangeMovedBody( ClassEditStudentsScreen$ClassEditStudentsContentView$1 observer, int fromPosition, int toPosition, int itemCount, JoinPoint point) {
        observer.onChanged();
    }

    /**
     * A row click calls notifyItemChanged. RecyclerView delivers that here with a null payload, so
     * selection toggles come through this overload.
     */
    static final void onItemRangeChangedPayloadBody( ClassEditStudentsScreen$ClassEditStudentsContentView$1 observer, int positionStart, int itemCount, Object payload, JoinPoint point) {
        observer.onChanged();
    }

    static final void onItemRangeChangedBody( ClassEditStudentsScreen$ClassEditStudentsContentView$1 observer, int positionStart, int itemCount,  JoinPoint point) {
        observer.onChanged();
    }


    @Override
    public void onChanged() {
        try {
            // Every callback below follows the same pattern. It builds the join point, fetches the
            // aspect, packs this, the boxed arguments and the join point into the closure state in
            // the order the closure's run unpacks them, and then lets aroundJoinPoint decide when
            // the body runs.
            JoinPoint joinPoint = Factory.makeJP(onChangedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure1 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure1(new Object[]{this, joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The advice may throw any Throwable. rethrow passes it on unchanged even though the
            // override declares no checked exceptions.
            throw rethrow(throwable);
        }
    }


    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        try {
            // Conversions.intObject boxes the ints because the join point and the closure state
            // hold only objects. The closure unboxes them again with intValue.
            JoinPoint joinPoint = Factory.makeJP(onItemRangeInsertedPoint, this, this, Conversions.intObject(positionStart), Conversions.intObject(itemCount));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure3 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure3(new Object[]{this, Conversions.intObject(positionStart), Conversions.intObject(itemCount), joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemRangeRemovedPoint, this, this, Conversions.intObject(positionStart), Conversions.intObject(itemCount));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure5 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure5(new Object[]{this, Conversions.intObject(positionStart), Conversions.intObject(itemCount), joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        try {
            // Three arguments go beyond the fixed-arity makeJP overloads, so they are passed as an
            // Object array.
            JoinPoint joinPoint = Factory.makeJP(onItemRangeMovedPoint, this, this, new Object[]{Conversions.intObject(fromPosition), Conversions.intObject(toPosition), Conversions.intObject(itemCount)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure7 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure7(new Object[]{this, Conversions.intObject(fromPosition), Conversions.intObject(toPosition), Conversions.intObject(itemCount), joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        try {
            // The payload is stored as it is, including null, in both the join point arguments and
            // the closure state.
            JoinPoint joinPoint = Factory.makeJP(onItemRangeChangedPayloadPoint, this, this, new Object[]{Conversions.intObject(positionStart), Conversions.intObject(itemCount), payload});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure9 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure9(new Object[]{this, Conversions.intObject(positionStart), Conversions.intObject(itemCount), payload, joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemRangeChangedPoint, this, this, Conversions.intObject(positionStart), Conversions.intObject(itemCount));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure11 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure11(new Object[]{this, Conversions.intObject(positionStart), Conversions.intObject(itemCount), joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown without wrapping.
     * The RuntimeException return type only lets callers write throw rethrow(...) as a terminating
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
