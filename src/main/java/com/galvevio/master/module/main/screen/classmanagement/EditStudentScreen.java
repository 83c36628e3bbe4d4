/*
 * Drives the screen for editing one student. It keeps the student's group id, id, phone, name and
 * number, shows them in an EditStudentContentView, and turns the view's item clicks into observer
 * messages. Data arrives through receiveCommand or setContent and is stored in the fields. It is
 * then pushed to the content view, with the group id resolved to a class name from PersonManager's
 * class list. createContent, createMainActionBar, setContent and the four click methods each wrap
 * their work in an AspectJ join point and hand a closure to SafeAspectJ's around advice, which
 * runs a static body method taking the screen as its first argument. createContent must run before
 * anything that touches the content view.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 编辑学生信息界面
 */
public class EditStudentScreen extends Screen implements EditStudentContentView.EditStudentListener {
    // Join points of the methods that are run through SafeAspectJ
    private static JoinPoint.StaticPart deleteButtonClickPoint = null;
    private static JoinPoint.StaticPart nameItemClickPoint = null;
    private static JoinPoint.StaticPart noItemClickPoint = null;
    private static JoinPoint.StaticPart changeGroupItemClickPoint = null;
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart setContentPoint = null;

    /**
     * Created lazily by createContentBody and then reused. It is null until createContent has run,
     * so resetScreen, setContentBody and setGroupName depend on that call coming first.
     */
    private EditStudentContentView contentView;

    /**
     * Student data last received through setContentBody; the group id can also arrive through
     * command 147. The click bodies copy these values into outgoing Cargo messages, so they are
     * null until one of those paths has run.
     */
    private String groupId;
    private String studentId;
    private String phone;
    private String studentName;
    private String studentNo;

    static {
        // Fills the join point fields when the class loads, before any wrapped method can pass
        // them to Factory.makeJP.
        initJoinPoints();
    }

    public EditStudentScreen(Context context, IObserver observer) {
        super(context, observer);
        // Keeps the observer that handleMessage and the click bodies forward to.
        this.observer = observer;
    }

    private static void initJoinPoints() {
        // Builds one static join point per wrapped method, each describing a method-execution by
        // name, declaring type, parameter types and names, and return type; setContent is the only
        // one with parameters.
        Factory factory = new Factory("EditStudentScreen.java", EditStudentScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 44);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen", "", "", "",
                "android.view.ViewGroup"), 57);
        setContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "groupId:studentId:phone:studentName:studentNo", "", "void"), 103);
        deleteButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDeleteButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen", "", "", "", "void"), 129);
        nameItemClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNameItemClick",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen", "", "", "", "void"), 138);
        noItemClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoItemClick",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen", "", "", "", "void"), 150);
        changeGroupItemClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChangeGroupItemClick",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen", "", "", "", "void"), 162);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class-screen", "edit-student");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The closure state carries the screen at index 0 and the join point at index 1,
            // matching the casts in run. The advice decides when run is called, and its result is
            // cast back to ViewGroup.
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    return createContentBody((EditStudentScreen) this.state[0], (JoinPoint) this.state[1]);
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewGroup createContentBody(EditStudentScreen screen, JoinPoint point) throws Throwable {
        // Only the first call builds the view and registers the screen as its listener. Later
        // calls return the same instance, so the listener is set once and data already shown stays
        // on the view.
        if (screen.contentView == null) {
            screen.contentView = new EditStudentContentView(screen.getContext());
            screen.contentView.setListener(screen);
        }
        return screen.contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Same wrapping as createContent, with createMainActionBarBody as the body.
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    return createMainActionBarBody((EditStudentScreen) this.state[0], (JoinPoint) this.state[1]);
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final MainActionBar createMainActionBarBody(EditStudentScreen screen, JoinPoint point) {
        // A new bar is built on each call, with the screen as both its owner and its listener.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("编辑学生个人信息");
        mainActionBar.setMainActionBarListener(screen);
        return mainActionBar;
    }

    @Override
    public boolean handleMessage(int commandId, IContainer param0, IContainer param1) {
        boolean consumed = false;
        // Command 156 is enriched with the current group id under key 30 and student id under key
        // 53, written into the caller's param0, then passed to the observer.
        switch (commandId) {
            case 156:
                param0.put(30, groupId);
                param0.put(53, studentId);
                consumed = observer.handleMessage(commandId, param0, param1);
                break;
        }
        // Because of the short-circuit, super.handleMessage runs for every command other than 156,
        // and for 156 only when the observer returned false.
        consumed = consumed || super.handleMessage(commandId, param0, param1);
        return consumed;
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer param0, IContainer param1) {
        // Starts true so the two handled commands report consumption; the default case flips it to
        // false so callers can route other commands elsewhere.
        boolean consumed = true;
        switch (commandId) {
            case 147:
                // Command 147 only updates the group: it stores the id from key 30 and reshows the
                // class name, leaving the other fields untouched.
                groupId = (String) param0.get(30);
                setGroupName(groupId);
                break;
            case 148:
                // Command 148 reads five values by key (30 group, 53 student id, 37 phone, 55
                // name, 60 number) and casts each to String, so a value of another type throws
                // ClassCastException. These keys match the ones the name and number click bodies
                // send.
                setContent(
                        (String) param0.get(30),
                        (String) param0.get(53),
                        (String) param0.get(37),
                        (String) param0.get(55),
                        (String) param0.get(60));
                break;
            default:
                consumed = false;
                break;
        }

        return consumed;
    }

    public void resetScreen() {
        // Throws NullPointerException if createContent has not yet built the view.
        contentView.reset();
    }

    @Override
    public void onDeleteButtonClick() {
        try {
            // Same wrapping as createContent, but the closure returns null and no result is used.
            JoinPoint point = Factory.makeJP(deleteButtonClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    deleteButtonClickBody((EditStudentScreen) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void deleteButtonClickBody(EditStudentScreen screen, JoinPoint point) {
        // Sends command 5903 with the student id under key 53 and the group id under key 30; the
        // Cargo is released right after the observer call returns.
        Cargo param0 = Cargo.obtain();
        param0.put(53, screen.studentId);
        param0.put(30, screen.groupId);
        screen.observer.handleMessage(5903, param0, null);
        param0.release();
    }

    @Override
    public void onNameItemClick() {
        try {
            JoinPoint point = Factory.makeJP(nameItemClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    nameItemClickBody((EditStudentScreen) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void nameItemClickBody(EditStudentScreen screen, JoinPoint point) {
        // Sends all five stored values as command 5900, under the same keys that command 148
        // reads.
        Cargo param0 = Cargo.obtain();
        param0.put(55, screen.studentName);
        param0.put(60, screen.studentNo);
        param0.put(53, screen.studentId);
        param0.put(30, screen.groupId);
        param0.put(37, screen.phone);
        screen.observer.handleMessage(5900, param0, null);
        param0.release();
    }

    @Override
    public void onNoItemClick() {
        try {
            JoinPoint point = Factory.makeJP(noItemClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    noItemClickBody((EditStudentScreen) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void noItemClickBody(EditStudentScreen screen, JoinPoint point) {
        // Builds the same payload as nameItemClickBody; only the command id 5901 differs, so both
        // handlers receive the full student record.
        Cargo param0 = Cargo.obtain();
        param0.put(55, screen.studentName);
        param0.put(60, screen.studentNo);
        param0.put(53, screen.studentId);
        param0.put(30, screen.groupId);
        param0.put(37, screen.phone);
        screen.observer.handleMessage(5901, param0, null);
        param0.release();
    }

    @Override
    public void onChangeGroupItemClick() {
        try {
            JoinPoint point = Factory.makeJP(changeGroupItemClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    changeGroupItemClickBody((EditStudentScreen) this.state[0], (JoinPoint) this.state[1]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void changeGroupItemClickBody(EditStudentScreen screen, JoinPoint point) {
        Cargo param0 = Cargo.obtain();
        // Unlike the other bodies, the student id goes under key 122 rather than 53. The group id
        // stays at key 30, and the message is command 5902.
        param0.put(122, screen.studentId);
        param0.put(30, screen.groupId);
        screen.observer.handleMessage(5902, param0, null);
        param0.release();
    }

    public void setContent(String groupId, String studentId, String phone, String studentName, String studentNo) {
        try {
            // The join point also records the five arguments so the advice can see them. The
            // closure state lists the screen, then the arguments in declaration order, then the
            // join point at index 6, and the casts in run rely on that order.
            JoinPoint point = Factory.makeJP(setContentPoint, this, this,
                    new Object[]{groupId, studentId, phone, studentName, studentNo});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, groupId, studentId, phone, studentName, studentNo, point};
            aspect.aroundJoinPoint(new AroundClosure(args) {
                @Override
                public Object run(Object[] runArgs) throws Throwable {
                    Object[] state = this.state;
                    setContentBody((EditStudentScreen) state[0], (String) state[1], (String) state[2],
                            (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setContentBody(EditStudentScreen screen, String groupId, String studentId, String phone,
            String studentName, String studentNo, JoinPoint point) throws Throwable {
        // Fields are stored before the view is updated, so later clicks send the values now shown.
        // The view receives only phone, name and number; the group is shown through setGroupName.
        screen.groupId = groupId;
        screen.studentId = studentId;
        screen.studentName = studentName;
        screen.studentNo = studentNo;
        screen.phone = phone;
        screen.contentView.setContent(phone, studentName, studentNo);
        screen.setGroupName(groupId);
    }

    public void setGroupName(String groupId) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric id, and the result
        // is unboxed. For example, groupId "12" becomes 12, and the first ClassBean in
        // PersonManager's list whose id equals 12 supplies the full name shown.
        long groupIdL = Long.valueOf(groupId);
        List<ClassBean> classBeanList = PersonManager.getInstance().getClassBeanList();
        for (ClassBean classBean : classBeanList) {
            if (classBean.getId() == groupIdL) {
                contentView.setGroupName(classBean.getFullName());
                return;
            }
        }
        // No class matched, so any previously shown name is cleared to an empty string.
        contentView.setGroupName("");
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type inference makes T a RuntimeException at each call site, so checked throwables need
        // no throws clause. The cast is erased at runtime, so the original throwable propagates
        // unchanged and the caller's own throw is never reached.
        throw (T) thrown;
    }
}
