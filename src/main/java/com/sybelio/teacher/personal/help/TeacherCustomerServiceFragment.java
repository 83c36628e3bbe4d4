/*
 * Customer service web fragment that holds back leaving behind a satisfaction dialog. Callbacks
 * from the base web view fragment store the session ids and params (getParameterFromCustomService)
 * and turn on the dialog flag (isCanShowDialog). Once the flag is on, back shows the dialog
 * instead of closing. When the user rates, the dialog listener sends the ratings with the stored
 * ids through the service manager, or just finishes the activity if no soid arrived. The flag
 * survives recreation through the saved state bundle.
 */
package com.sybelio.teacher.personal.help;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.manager.TeacherCustomServiceManager;
import com.sybelio.teacher.view.TeacherCustomerServiceDialog;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.utils.Utils;

public class TeacherCustomerServiceFragment extends TeacherCommonWebViewFragment {

    private final YrLogger logger = new YrLogger("CustomerServiceActivity");

    /**
     * Set true by isCanShowDialog and restored in onCreate; the activity reads it through
     * ismIsShowDailog.
     */
    private boolean isShowDialog = false;

    private TeacherCustomerServiceDialog customerServiceDialog;

    private String customerServiceParams;

    private String customerServiceSoid;

    /**
     * Starts empty, so the rating listener finishes the activity instead of sending a request when
     * no soid has arrived.
     */
    private String serviceUrlParam = "";

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public void onClickBackListener(int type) {
        // Only type 0 is handled; other types do nothing.
        if(type == 0) {
            logger.i("mSoid=" + serviceUrlParam);
            if (isShowDialog) {
                customerServiceDialog.showDialog();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the flag written in onSaveInstanceState under the same isCanShowDialog key, so
        // a recreated screen still shows the dialog on back.
        if (savedInstanceState != null) {
            isShowDialog = savedInstanceState.getBoolean("isCanShowDialog");
        }
        // The dialog is built here, before any back press can need it, and is rebuilt with the new
        // activity on each creation.
        registerEventListeners();
        TeacherStatisticsManager.onEventInfo("m_h0VIN78z", "load_customer_service_page", eventSource);
    }

    @Override
    public void getParameterFromCustomService(String soid, String customerServiceSoid, String customerServiceParams) {
        TeacherStatisticsManager.onEventInfo("m_h0VIN78z", "load_success_customer_service_page", eventSource);
        // serviceUrlParam holds the soid; whether it is empty decides later whether ratings are
        // sent.
        serviceUrlParam = soid;
        this.customerServiceSoid = customerServiceSoid;
        this.customerServiceParams = customerServiceParams;
    }

    @Override
    public void isCanShowDialog() {
        isShowDialog = true;
        TeacherStatisticsManager.onEventInfo("m_h0VIN78z", "send_a_sentence", eventSource);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void registerEventListeners(){
        customerServiceDialog = new TeacherCustomerServiceDialog(getActivity(), new TeacherCustomerServiceDialog.SatisfaDialogClickFirstListener() {

            @Override
            public void params(int IsSatisfaStatus, int IssueAttitude, int IssueDiversion, int IssueProfessionalism, int IssueResolution, int IssueWorkAbilit, boolean isAnonymityStatus) {
                logger.i(IsSatisfaStatus + "---" + IssueAttitude + "---" + IssueDiversion + "---" + IssueProfessionalism + "---" + IssueResolution + "---" + IssueWorkAbilit);
                // With a stored soid the ratings go to the manager, with the attitude value passed
                // as a string; without one the screen closes without sending anything.
                if(!Utils.isStringEmpty(serviceUrlParam)) {
                    TeacherCustomServiceManager.getInstance().request(getActivity(), serviceUrlParam, customerServiceSoid, customerServiceParams, "" + IssueAttitude, IssueDiversion,
                            IssueProfessionalism, IssueResolution, IssueWorkAbilit, IsSatisfaStatus, isAnonymityStatus);
                }else{
                    getActivity().finish();
                }
            }

        });
    }

    public boolean ismIsShowDailog() {
        return isShowDialog;
    }

    public TeacherCustomerServiceDialog getmCustomerServiceDialog() {
        return customerServiceDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the flag so onCreate can read it back after recreation.
        outState.putBoolean("isCanShowDialog", isShowDialog);
        super.onSaveInstanceState(outState);
    }
}
