/*
 * Listens to the grouping popup and turns its two callbacks into actions on the owning
 * StudentDetailPagerView. Each callback builds a join point, wraps the matching static handle
 * method in a closure and passes it to the SafeAspectJ around advice, so the handler body runs
 * inside that advice. Picking a team re-filters the list to that team. Choosing to create a new
 * group posts message 408 to the view's observer. Both paths then dismiss the popup.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.popupwindow.CheckGroupingPopupWindow;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailPagerView$1 implements CheckGroupingPopupWindow.Listener {
    /**
     * Static join point descriptions, filled once by initJoinPoints and shared by every listener
     * instance.
     */
    private static JoinPoint.StaticPart newGroupJoinPoint = null;
    private static JoinPoint.StaticPart teamSelectedJoinPoint = null;

    /**
     * Owning view; its groupingPopup must already exist because both handlers dismiss it.
     */
    final StudentDetailPagerView pagerView;

    static {
        initJoinPoints();
    }

    @Override public void onItemGroupTeamItemOnClick(GetGroupStudentsResultBean.Team team) {
        try {
            // The listener is both this and target, and team is recorded as the join point
            // argument so the advice can see it.
            JoinPoint joinPoint = Factory.makeJP(teamSelectedJoinPoint, this, this, team);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$1$AjcClosure3(new Object[]{this, team, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void onNewGroupTeamItemOnClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(newGroupJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailPagerView$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    StudentDetailPagerView$1(StudentDetailPagerView pagerView) {
        this.pagerView = pagerView;
    }

    static final void handleNewGroupClick(StudentDetailPagerView$1 listener, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        // Sends the whole class list from getStudents under key 143, not the team-filtered rows,
        // and it is null when no data is loaded.
        cargo.put(143, listener.pagerView.getStudents());
        listener.pagerView.observer.handleMessage(408, cargo, null);
        // The cargo is released as soon as handleMessage returns, so the observer must take what
        // it needs during that call.
        cargo.release();

        listener.pagerView.groupingPopup.dismiss();
    }

    static final void handleTeamSelected(StudentDetailPagerView$1 listener, GetGroupStudentsResultBean.Team team, JoinPoint joinPoint) {
        // Runs refreshList with the new id before the popup closes; the joinPoint argument is not
        // read.
        listener.pagerView.updateSelectTeam(team.getTeamId());
        listener.pagerView.groupingPopup.dismiss();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailPagerView$1.class);
        newGroupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNewGroupTeamItemOnClick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$1", "", "", "", "void"), 779);
        teamSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemGroupTeamItemOnClick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$1", "com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean$Team", "team", "", "void"), 788);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // unwrapped. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
