/*
 * Hosts a MoveStudentClassSelectView inside a full-width frame and turns its selection events into
 * observer messages. Each wrapped method builds a JoinPoint from a static part prepared once at
 * class load. It packs the receiver, any arguments and that JoinPoint into a state array and hands
 * a closure to SafeAspectJ.aroundJoinPoint. The closure's run then calls the matching static body
 * method. Confirming a class posts message 351 with the class id as a string under key 30, and
 * choosing to create a class posts 352.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.scan.screen.MoveStudentClassSelectView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements ReturnTopComponent by forwarding onReturnTop to the child selector through its own
 * aspect wrapper.
 */
public class ClassMoveStudentContentView extends FrameLayout implements ReturnTopComponent
{
    // 切面连接点的静态信息。
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;
    /**
     * The only child view. It is null until addSelectView runs, so every delegate method below
     * depends on initComponent having completed.
     */
    private MoveStudentClassSelectView classSelectView;
    /**
     * Package-visible so the static bodies in ClassSelectListener can reach it through
     * contentView. Every outgoing message is sent here.
     */
    IObserver observer;

    static
    {
        // Runs once at class load, so the static parts exist before the first constructor builds a
        // JoinPoint from them.
        initStaticParts();
    }

    /**
     * 构造方法。
     */
    public ClassMoveStudentContentView(Context context, IObserver observer) throws Throwable
    {
        super(context);
        // Stored before the child exists, although only the listener callbacks ever read it.
        this.observer = observer;
        initComponent();
        // Must come after initComponent, because it registers on classSelectView, which
        // initComponent creates.
        initListeners();
    }

    private static void initStaticParts()
    {
        // The Factory records the file name and owning class. Each makeSJP call then describes one
        // method-execution join point by its modifier flags, name, declaring type, parameter types
        // and names, and return type.
        Factory factory = new Factory("ClassMoveStudentContentView.java", ClassMoveStudentContentView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentContentView", "", "", "", "void"),
                35);
        onReturnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentContentView", "", "", "", "void"),
                78);
    }

    /**
     * 初始化界面，经由 SafeAspectJ 切面执行。
     */
    private void initComponent() throws Throwable
    {
        // Built fresh on each call from the shared static part, with this as both the this and the
        // target object.
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The body in addSelectView runs only when the aspect proceeds with the closure. Any
        // Throwable from aroundJoinPoint leaves through the constructor, which is why both declare
        // throws Throwable.
        aspect.aroundJoinPoint(new AddSelectViewClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Real body of initComponent: it sets match-parent width and wrap-content height, then creates
     * the selector and adds it as the single child.
     */
    static final void addSelectView(ClassMoveStudentContentView view, JoinPoint point) throws Throwable
    {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.classSelectView = new MoveStudentClassSelectView(view.getContext());
        view.addView(view.classSelectView);
    }

    /**
     * 初始化监听器。
     */
    private void initListeners()
    {
        // The listener keeps a back reference to this view, so its static bodies can reach the
        // observer.
        classSelectView.setItemClickListener(new ClassSelectListener(this));
    }

    public long getClassId()
    {
        // Delegates straight to the selector. The screen's confirm button sends whatever value
        // this returns.
        return classSelectView.getClassId();
    }

    @Override
    public void onReturnTop()
    {
        // This override cannot declare checked exceptions, so any Throwable from the aspect call
        // is rethrown unchanged through sneakyThrow.
        try
        {
            JoinPoint point = Factory.makeJP(onReturnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new DoReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Real body of onReturnTop, reached only through DoReturnTopClosure.
     */
    static final void doReturnTop(ClassMoveStudentContentView view, JoinPoint point)
    {
        view.classSelectView.returnTop();
    }

    /**
     * 重置。
     */
    public void reset()
    {
        classSelectView.reset();
    }

    /**
     * 设置班级id。
     */
    public void setClassId(long classId)
    {
        classSelectView.setClassId(classId);
    }

    /**
     * 更新数据。
     */
    public void update(List<ClassBean> classBeanList)
    {
        classSelectView.update(classBeanList);
    }

    // 不经包装地重新抛出任意异常。
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }

    /**
     * 班级选择的点击监听器，各回调经由 SafeAspectJ 切面执行。
     */
    static class ClassSelectListener implements MoveStudentClassSelectView.ItemClickListener
    {
        private static JoinPoint.StaticPart confirmStaticPart = null;
        private static JoinPoint.StaticPart createClassStaticPart = null;
        /**
         * Owning content view, which gives the static bodies access to its observer.
         */
        final ClassMoveStudentContentView contentView;

        static
        {
            initStaticParts();
        }

        ClassSelectListener(ClassMoveStudentContentView contentView)
        {
            this.contentView = contentView;
        }

        private static void initStaticParts()
        {
            Factory factory = new Factory("ClassMoveStudentContentView.java", ClassSelectListener.class);
            confirmStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onConfirmButtonClick",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentContentView$1",
                    "com.galvevio.master.service.net.bean.ClassBean", "selectedClass", "", "void"), 46);
            createClassStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateClassClick",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentContentView$1", "", "", "",
                    "void"), 55);
        }

        @Override
        public void onConfirmButtonClick(ClassBean selectedClass)
        {
            try
            {
                // selectedClass goes into the JoinPoint arguments and also into state[1], the
                // index ConfirmClassSelectionClosure reads it from.
                JoinPoint point = Factory.makeJP(confirmStaticPart, this, this, selectedClass);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, selectedClass, point};
                aspect.aroundJoinPoint(new ConfirmClassSelectionClosure(state).linkClosureAndJoinPoint(69648));
            }
            catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onCreateClassClick()
        {
            try
            {
                JoinPoint point = Factory.makeJP(createClassStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new NotifyCreateClassClosure(state).linkClosureAndJoinPoint(69648));
            }
            catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Real body of onConfirmButtonClick. A null selection sends nothing. Otherwise the id is
         * sent as a decimal string, so id 1024 becomes "1024" under key 30.
         */
        static final void confirmClassSelection(ClassSelectListener listener, ClassBean selectedClass, JoinPoint point)
        {
            if (selectedClass == null)
            {
                return;
            }
            Cargo cargo = Cargo.obtain();
            cargo.put(30, String.valueOf(selectedClass.getId()));
            listener.contentView.observer.handleMessage(351, cargo, null);
            // Cargo.obtain and release bracket the send, so the cargo stays valid only while
            // handleMessage runs.
            cargo.release();
        }

        static final void notifyCreateClass(ClassSelectListener listener, JoinPoint point)
        {
            // Sends 352 with no payload and no callback.
            listener.contentView.observer.handleMessage(352, null, null);
        }
    }
}
