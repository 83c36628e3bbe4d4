/*
 * Screen state for one student's paper test report, kept as a single lazily created instance whose
 * paper, student and name fields live from forwardEnter until pop clears them. Entering the state
 * posts any report already in StorageService, then fetches a fresh one. Its subscriber saves the
 * response and posts again from storage, so cached and fresh data share one path through
 * postReportToState. handleMessage maps numbered commands to a report refresh, a message to the
 * student, a like, a submit reset, or navigation to web and marking states. Commands it does not
 * handle go to DefaultState.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateStudentPaperTestReport extends DefaultState
{
    /**
     * Single shared instance; since it is reused, the id fields below carry over between uses
     * unless pop clears them.
     */
    private static StateStudentPaperTestReport instance;

    private String paperId;
    private String studentId;
    private String studentName;

    protected StateStudentPaperTestReport()
    {
    }

    /**
     * Package-level bridge that lets the $1 and $2 subscribers reach the private hasReport.
     */
    static boolean callHasReport(StateStudentPaperTestReport report, String paperId, String studentId)
    {
        return report.hasReport(paperId, studentId);
    }

    /**
     * Package-level bridge that lets the $4 subscriber reach the private toggleSelfLiked.
     */
    static void callToggleSelfLiked(StateStudentPaperTestReport report,
            GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean)
    {
        report.toggleSelfLiked(likeBean);
    }

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static StateStudentPaperTestReport getInstance()
    {
        if (instance == null)
        {
            instance = new StateStudentPaperTestReport();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver personPrefix, StateManager proxy, int cmd, IContainer contentContainer, IContainer replyContainer)
    {
        boolean result = false;

        // Each handled case sets result to true; an unmatched command leaves it false and falls
        // through to super.handleMessage at the end.
        switch (cmd)
        {
            case 143:
                // Refreshes using the ids stored by forwardEnter, not values from the container.
                requestReport(paperId, studentId);
                result = true;
                break;
            case 392:
                String text = (String) contentContainer.get(136);
                sendMessageToStudent(personPrefix, studentId, paperId, text);
                result = true;
                Click.statisticMessage(personPrefix, "report_score_single_message");
                break;
            case 393:
                // Precondition: key 148 must hold an Integer, because the cast unboxes it to int.
                // Key 137 must hold a non-null LikeBean, because the call below reads its source
                // id.
                int type = (Integer) contentContainer.get(148);
                GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean =
                        (GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean) contentContainer.get(137);
                likeReport(personPrefix, likeBean, likeBean.getLikeSourceId(), type);
                result = true;
                Click.statisticMessage(personPrefix, "report_score_single_encourage");
                break;

            case 144:
            {
                // These locals shadow the fields: the URL uses the ids from the container, while
                // the name comes from the stored studentName field.
                String paperId = (String) contentContainer.get(22);
                String studentId = (String) contentContainer.get(53);
                String orderIdx = (String) contentContainer.get(40);

                String name = "";

                // name stays empty when studentName is null or empty, or when encoding fails.
                // Otherwise it is URL-encoded; for example, "Li Ming" becomes "Li+Ming".
                if (!TextUtils.isEmpty(studentName))
                {
                    try
                    {
                        name = URLEncoder.encode(studentName, "utf-8");
                    } catch (UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                    }
                }
                // Each placeholder in the template is replaced with its value; the name
                // placeholder may become empty.
                String result_url = ConstDef.studentPaperDetailUrl
                        .replace(":STUDENT_ID", studentId)
                        .replace(":STUDENT_NAME", name)
                        .replace(":PAPER_ID", paperId)
                        .replace(":INDEX", orderIdx);

                Cargo commonWebCargo = Cargo.obtain();
                commonWebCargo.put(21, result_url);
                proxy.goForward(StateCommonWeb.getInstance(), commonWebCargo, null);
                // The cargo is obtained here, so it is released here, after goForward returns.
                commonWebCargo.release();
                result = true;
                Click.statisticMessage(personPrefix, "report_score_single_check");
                break;
            }

            case 460:
                stateManager.goForward(StateSolutionProcessMark.getInstance(), contentContainer, null);
                result = true;
                break;

            case 8000:
                resetSubmit(paperId, studentId);
                result = true;
                break;

            case 510:
                // When no container is given, a fresh Cargo is obtained and then released after
                // goForward. A caller's container is passed on and never released here, because
                // the caller still owns it.
                IContainer webContainer = contentContainer == null ? Cargo.obtain() : contentContainer;
                stateManager.goForward(StateCommonWeb.getInstance(), webContainer, null);
                if (contentContainer == null)
                {
                    webContainer.release();
                }
                result = true;
                break;
        }

        if (!result)
        {
            result = super.handleMessage(personPrefix, proxy, cmd, contentContainer, replyContainer);
        }
        return result;
    }

    /**
     * The fetch runs on the io scheduler and delivers on the Android main thread, where the $2
     * subscriber saves the report and reposts it.
     */
    private void requestReport(String paperId, String studentId)
    {
        Subscription subscription = NetService.getsInstance()
                .getStudentPaperTestReport(paperId, studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateStudentPaperTestReport$2(this, paperId, studentId));
        // Registered with DefaultState's subscription tracking, like the reset request.
        addSubscription(subscription, true);
    }

    /**
     * Package-visible so the $2 subscriber can call it after saving. When the state is inactive,
     * nothing is sent.
     */
    final void postReportToState(String paperId, String studentId)
    {
        if (isActive())
        {
            Cargo cargo = Cargo.obtain();
            cargo.put(22, paperId);
            cargo.put(53, studentId);
            // Key 54 carries whatever storage holds for the ids, which is null when no report has
            // been saved yet.
            cargo.put(54, loadReportFromStorage(paperId, studentId));
            proxy.receiveCommand(143, cargo, null);
            cargo.release();
        }
    }

    @Override
    public void backEnter(ICommandReceiver personPrefix, StateManager proxy, State fromState, IContainer contentContainer, IContainer replyContainer)
    {
        // Returning to this screen refetches using the ids kept from the last forwardEnter.
        requestReport(paperId, studentId);
    }

    @Override
    public void forwardEnter(ICommandReceiver personPrefix, StateManager proxy, State fromState, IContainer contentContainer, IContainer replyContainer)
    {
        // Reads keys 22 and 53, the same keys postReportToState writes, plus 55 for the name used
        // in detail URLs.
        paperId = (String) contentContainer.get(22);
        studentId = (String) contentContainer.get(53);
        studentName = (String) contentContainer.get(55);

        personPrefix.receiveCommand(89, contentContainer, replyContainer);
        // The stored copy is posted before the network request starts, so any cached report goes
        // out first.
        postReportToState(paperId, studentId);
        requestReport(paperId, studentId);
    }

    @Override
    public void exit(ICommandReceiver personPrefix, StateManager proxy, State toState, IContainer contentContainer, IContainer replyContainer)
    {
    }

    @Override
    public void pop(ICommandReceiver personPrefix, StateManager proxy, State toState, IContainer contentContainer, IContainer replyContainer)
    {
        // Fields are cleared because the instance is shared; without this, the next entry could
        // briefly hold the previous student's ids.
        personPrefix.receiveCommand(90, null, null);
        paperId = null;
        studentId = null;
        studentName = null;
    }

    /**
     * The $1 subscriber receives the result; on an OK response it shows a toast and goes back.
     */
    private void resetSubmit(String paperId, String studentId)
    {
        Subscription subscription = NetService.getsInstance()
                .resetStudentSubmit(paperId, studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateStudentPaperTestReport$1(this, paperId, studentId));
        addSubscription(subscription, true);
    }

    /**
     * True only when storage returns a non-null report for this paper and student.
     */
    private boolean hasReport(String paperId, String studentId)
    {
        boolean hasReport = loadReportFromStorage(paperId, studentId) != null;
        return hasReport;
    }

    private GetStudentPaperTestReportResultBean.PaperReportBean loadReportFromStorage(String paperId, String studentId)
    {
        return StorageService.getsInstance().getStudentPapersProfileReport(paperId, studentId);
    }

    /**
     * Sends command 463 with no containers; the $4 subscriber calls this after each like result or
     * error.
     */
    final void notifyLoadFinished(ICommandReceiver personPrefix)
    {
        personPrefix.receiveCommand(463, null, null);
    }

    /**
     * Argument order is studentId then paperId. Results go to the $3 subscriber, which reports
     * them as toasts on personPrefix.
     */
    private void sendMessageToStudent(ICommandReceiver personPrefix, String studentId, String paperId, String text)
    {
        NetService.getsInstance().teacherMessageToStudentInReport(studentId, paperId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateStudentPaperTestReport$3(this, personPrefix));
    }

    /**
     * Inverts the flag: true becomes false, and false becomes true.
     */
    private void toggleSelfLiked(GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean)
    {
        if (likeBean.isSelfLiked())
        {
            likeBean.setSelfLiked(false);
        } else
        {
            likeBean.setSelfLiked(true);
        }
    }

    /**
     * likeSourceId comes from the same bean in handleMessage. The $4 subscriber later sets or
     * inverts that bean's flag.
     */
    private void likeReport(ICommandReceiver personPrefix, final GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean, int likeSourceId, int type)
    {
        NetService.getsInstance()
                .like(4, likeSourceId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateStudentPaperTestReport$4(this, personPrefix, likeBean));

    }
}
