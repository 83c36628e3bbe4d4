/*
 * Runs a two-step satisfaction survey built from two non-cancelable dialogs. The first dialog asks
 * whether the question was solved. Choosing "solved" or "not solved" records questionState and
 * opens the second dialog. There, tapping a satisfaction type shows a matching grid of reasons,
 * and each reason tap toggles one of four 0/1 flags. Closing either dialog, or committing, reports
 * questionState, the type key and the flags through SatisfaDialogClickFirstListener.params. All
 * selection state lives in instance fields, which clear() resets to their starting values.
 */
package com.sybelio.teacher.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.CustomerServiceGridAdapter;
import com.sybelio.teacher.constant.CustomerServiceConstant;

public class TeacherCustomerServiceDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context context;
    private Dialog firstDialog, secondDialog;
    private GridView typeGrid, reasonGrid;
    private LinearLayout valueLayout;
    private TextView commitText;

    private CustomerServiceGridAdapter typeAdapter, reasonAdapter;
    private SatisfaDialogClickFirstListener dialongClickFirst;
    private YrLogger logger = new YrLogger("CustomerServiceDialog");
    /**
     * Answer from the first dialog: 1 for solved, 0 for not solved, and 2 after clear() before
     * either is picked. It is sent as the first argument of params.
     */
    private int questionState;

    /**
     * Key of the tapped satisfaction option, or 0 when none is chosen. Keys 1 and 2 bring up the
     * negative reasons, and keys 4 and 5 bring up the positive ones.
     */
    private int selectedTypeKey;
    /**
     * Each of these four fields is a 0/1 flag for whether the reason at grid position 0, 1, 2 or 3
     * is checked.
     */
    private int selectedReasonKey1;
    private int selectedReasonKey2;
    private int selectedReasonKey3;
    private int selectedReasonKey4;

    /**
     * 根据类型显示对应的原因列表，类型只能是 1 或 2
     */
    private void showReasonList(int type) {
        // Any type other than 1 or 2 returns early, so the reason grid keeps its items and its
        // visibility.
        if (type == 1) {
            reasonAdapter.setSatisfaItems(CustomerServiceConstant.positiveReasons);
        } else if (type == 2) {
            reasonAdapter.setSatisfaItems(CustomerServiceConstant.negativeReasons);
        } else {
            return;
        }
        reasonAdapter.notifyDataSetChanged();
        valueLayout.setVisibility(View.VISIBLE);
    }

    public TeacherCustomerServiceDialog(Context context, SatisfaDialogClickFirstListener listener) {
        this.context = context;
        this.dialongClickFirst = listener;
        initViews();
    }

    private void initViews() {
        firstDialog = new Dialog(context, R.style.SimpleDialogTheme);
        // Neither dialog can be cancelled with back or an outside tap, so both close only through
        // dismissDialogs from the buttons handled in onClick.
        firstDialog.setCancelable(false);
        View first = LayoutInflater.from(context).inflate(R.layout.teacher_satisfaction_dialog_first, null);
        first.findViewById(R.id.img_close).setOnClickListener(this);
        first.findViewById(R.id.txt_question_solve).setOnClickListener(this);
        first.findViewById(R.id.txt_question_no_solve).setOnClickListener(this);
        first.findViewById(R.id.txt_question_return).setOnClickListener(this);
        first.findViewById(R.id.img_close).setOnClickListener(this);
        firstDialog.setContentView(first);
        secondDialog = new Dialog(context, R.style.SimpleDialogTheme);
        secondDialog.setCancelable(false);
        View second = LayoutInflater.from(context).inflate(R.layout.teacher_satisfaction_dialog_second, null);
        typeGrid = second.findViewById(R.id.grid_satisfation);
        typeAdapter = new CustomerServiceGridAdapter(context, 1);
        typeAdapter.setSatisfaItems(CustomerServiceConstant.satisfactionOptions);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(this);
        reasonAdapter = new CustomerServiceGridAdapter(context, 2);
        reasonGrid = second.findViewById(R.id.grid_satisfation_reasion);
        reasonGrid.setAdapter(reasonAdapter);
        reasonGrid.setOnItemClickListener(this);
        valueLayout = second.findViewById(R.id.lin_satisfation_value);
        second.findViewById(R.id.img_close2).setOnClickListener(this);
        // The reason area stays hidden until a type that has a reason list is tapped.
        valueLayout.setVisibility(View.GONE);
        commitText = second.findViewById(R.id.satisfation_commit);
        second.findViewById(R.id.satisfation_commit).setOnClickListener(this);
        secondDialog.setContentView(second);
        // Starts in the initial state, so a close before any answer reports questionState 2.
        clear();
    }

    private void clear() {
        selectedTypeKey = 0;
        questionState = 2;
        selectedReasonKey1 = 0;
        selectedReasonKey2 = 0;
        selectedReasonKey3 = 0;
        selectedReasonKey4 = 0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The close button on either dialog reports questionState with all keys 0 and isOk true,
        // and any selections are dropped.
        if (v.getId() == R.id.img_close2 || v.getId() == R.id.img_close) {
            dismissDialogs();
            if (null != dialongClickFirst) {
                logger.i("dele " + questionState);
                dialongClickFirst.params(questionState, 0, 0, 0, 0, 0, true);
            }
        } else if (v.getId() == R.id.txt_question_solve) {
            dismissDialogs();
            valueLayout.setVisibility(View.GONE);
            typeAdapter.clear();
            // clear() resets questionState to 2, so the answer must be assigned after it.
            clear();
            questionState = 1;
            secondDialog.show();
        } else if (v.getId() == R.id.txt_question_no_solve) {
            dismissDialogs();
            typeAdapter.clear();
            clear();
            valueLayout.setVisibility(View.GONE);
            questionState = 0;
            secondDialog.show();
        } else if (v.getId() == R.id.txt_question_return) {
            // "Return" only closes and resets the state; the listener is not called.
            dismissDialogs();
            clear();
        } else if (v.getId() == R.id.satisfation_commit) {
            dismissDialogs();
            if (null != dialongClickFirst) {
                // Commit sends the current selections with isOk false. They are not reset here;
                // the next "solved" or "not solved" tap clears them.
                logger.i(questionState + "---" + selectedTypeKey + "---" + selectedReasonKey1 + "---" + selectedReasonKey2 + "---" + selectedReasonKey3 + "---" + selectedReasonKey4);
                dialongClickFirst.params(questionState, selectedTypeKey, selectedReasonKey1
                        , selectedReasonKey2, selectedReasonKey3, selectedReasonKey4, false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.grid_satisfation) {
            CustomerServiceGridAdapter.SatisfaItem item = typeAdapter.getItem(position);
            // Tapping the type that is already selected does nothing, so its reason flags survive.
            // For example, tapping key 2 and then key 4 switches to the positive reasons and
            // zeroes all four flags.
            if (selectedTypeKey != item.getKey()) {
                typeAdapter.addSele(item);
                selectedTypeKey = item.getKey();
                if (selectedTypeKey == 1 || selectedTypeKey == 2) {
                    showReasonList(2);
                } else if (selectedTypeKey == 4 || selectedTypeKey == 5){
                    showReasonList(1);
                }
                // The reason flags reset for every new type, including keys such as 3 that have no
                // reason list.
                reasonAdapter.clear();
                selectedReasonKey1 = 0;
                selectedReasonKey2 = 0;
                selectedReasonKey3 = 0;
                selectedReasonKey4 = 0;
            }
        } else if (parent.getId() == R.id.grid_satisfation_reasion) {
            // Each flag copies isCheck() as read after addSele has handled the tap, so it follows
            // the adapter's checked state. Positions above 3 change no flag.
            reasonAdapter.addSele(reasonAdapter.getItem(position));
            CustomerServiceGridAdapter.SatisfaItem item = reasonAdapter.getItem(position);
            switch (position) {
                case 0:
                    if (item.isCheck()){
                        selectedReasonKey1 = 1;
                    }else {
                        selectedReasonKey1 = 0;
                    }
                    
                    break;
                case 1:
                    if (item.isCheck()){
                        selectedReasonKey2 = 1;
                    }else {
                        selectedReasonKey2 = 0;
                    }
                    break;
                case 2:
                    if (item.isCheck()){
                        selectedReasonKey3 = 1;
                    }else {
                        selectedReasonKey3 = 0;
                    }
                    break;
                case 3:
                    if (item.isCheck()){
                        selectedReasonKey4 = 1;
                    }else {
                        selectedReasonKey4 = 0;
                    }
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    public void showDialog() {
        // Entry point. It shows the first dialog unless that dialog is already showing; the second
        // dialog is reached only from the first dialog's buttons.
        if (null != firstDialog && !firstDialog.isShowing()) {
            firstDialog.show();
        }
    }

    /**
     * Dismisses whichever dialog is showing. Every branch of onClick calls this first.
     */
    private void dismissDialogs() {
        if (null != firstDialog && firstDialog.isShowing()) {
            firstDialog.dismiss();
        }
        if (null != secondDialog && secondDialog.isShowing()) {
            secondDialog.dismiss();
        }
    }

    /**
     * Receives the survey result: the question state, the type key, four 0/1 reason flags, and
     * isOk, which is true when a close button ended the survey and false on commit.
     */
    public interface SatisfaDialogClickFirstListener {
        void params(int questionstate, int type, int reason1, int reason2, int reason3, int reason4, boolean isOk);
    }
}
