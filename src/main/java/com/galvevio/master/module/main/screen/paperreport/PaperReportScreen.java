/*
 * Hosts the paper report page: a title bar with a paper action, and a PaperReportView as its
 * content. Summary and detail results are applied only when their paper and student ids equal the
 * ones stored by setReportData. Actions coming up from the report view are tagged with those ids
 * before they go to the parent. On key 191 a pending guide overlay is built and shown once.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.MasteryRank;
import com.galvevio.master.service.net.response.ScoreSummary;

public class PaperReportScreen extends BasePage implements ActionCallback {
    private PaperReportView reportView;
    private String paperId;
    private String studentId;
    private String analysisId;
    private boolean guidePending;
    /**
     * setReportData uses this field, so createTitleBar must have run before that call.
     */
    private TitleBar titleBar;

    public PaperReportScreen(Context context, KeyListener parent) {
        super(context, parent);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "paper-screen", "paper-report");
    }

    @Override
    protected TitleBar createTitleBar() {
        Context context = getContext();
        this.titleBar = new TitleBar(context, this);
        // Initial title; setReportData always replaces it.
        this.titleBar.setTitle("初二（1）班测评报告20160705");
        ActionButton actionButton = new ActionButton(getContext());
        actionButton.getActionTextView().setText("查看试卷");
        // Action id 5 is the id that onItemLongClick matches.
        actionButton.setActionId(5);
        this.titleBar.setAction(actionButton);
        return this.titleBar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        this.reportView = new PaperReportView(getContext(), this);
        return this.reportView;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore input, KeyValueStore output) {
        boolean handled = false;
        switch (key) {
            case 83: {
                handled = true;
                // Slot 22 holds a paper id and slot 30 a student id, the same slots dispatchAction
                // writes.
                applySummary((String) input.get(22), (String) input.get(30), (ScoreSummary) input.get(32));
                break;
            }
            case 84: {
                handled = true;
                applyDetail((String) input.get(22), (String) input.get(30), (MasteryRank) input.get(33));
                break;
            }
            case 190: {
                // Key 190 counts as handled only when hideOverlay reports true.
                handled = hideOverlay();
                break;
            }
        }
        return handled;
    }

    private void applyDetail(String paperId, String studentId, MasteryRank detail) {
        // A result whose ids differ from the stored ones is ignored; a null id never matches.
        if (paperId != null && studentId != null && paperId.equals(this.paperId) && studentId.equals(this.studentId)) {
            reportView.showDetail(detail);
        }
    }

    private void applySummary(String paperId, String studentId, ScoreSummary summary) {
        if (paperId != null && studentId != null && paperId.equals(this.paperId) && studentId.equals(this.studentId)) {
            reportView.showSummary(summary);
        }
    }

    @Override
    public boolean handleBack(int key, KeyValueStore input, KeyValueStore output) {
        // Keys this page knows are handled here first, and any key it returns false for falls
        // through to BasePage.
        boolean handled = dispatchAction(key, input, output);
        if (!handled) {
            handled = super.handleBack(key, input, output);
        }
        return handled;
    }

    private boolean dispatchAction(int key, KeyValueStore input, KeyValueStore output) {
        boolean handled = true;
        switch (key) {
            case 101: {
                ObjectStore store = ObjectStore.create();
                store.put(22, paperId);
                store.put(30, studentId);
                parent.handleBack(101, store, null);
                store.clear();
                break;
            }
            case 102: {
                // Key 102 reuses the caller's store and adds the ids to what it already holds,
                // such as the question number QuestionItemClickListener puts in slot 40.
                input.put(22, paperId);
                input.put(30, studentId);
                parent.handleBack(102, input, null);
                break;
            }
            case 99:
            case 100: {
                ObjectStore store = ObjectStore.create();
                store.put(22, paperId);
                store.put(30, studentId);
                parent.handleBack(key, store, null);
                store.clear();
                break;
            }
            case 103: {
                input.put(30, studentId);
                parent.handleBack(103, input, null);
                break;
            }
            // Writes the analysis id to output but returns false, so handleBack still passes key
            // 159 on to the base page.
            case 159: {
                output.put(52, analysisId);
                handled = false;
                break;
            }
            case 114: {
                // Tags the input with the paper id and returns false, so the base page handles key
                // 114 with the id attached.
                input.put(22, paperId);
                handled = false;
                break;
            }
            case 191: {
                // guidePending is cleared only when buildGuide returns a view, so a null result
                // leaves the guide pending for a later 191.
                if (guidePending) {
                    View view = reportView.buildGuide();
                    if (view != null) {
                        parent.handleBack(193, null, null);
                        guidePending = false;
                        showOverlay(view);
                    }
                }
                break;
            }
            default:
                handled = false;
        }
        return handled;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    @Override
    public void onItemLongClick(int actionId, View view) {
        super.onItemLongClick(actionId, view);
        switch (actionId) {
            case 5: {
                // The long press on action 5 sends key 197 only when a paper id is set.
                if (!TextUtils.isEmpty(paperId)) {
                    ObjectStore store = ObjectStore.create();
                    store.put(22, paperId);
                    parent.handleBack(197, store, null);
                    store.clear();
                }
                break;
            }
        }
    }

    /**
     * Stores the ids used to filter results and tag actions; the title becomes paperType, fixed
     * text and examType only when both types are non-null.
     */
    public void setReportData(String paperId, String studentId, String paperType, String examType, String analysisId, boolean guidePending) {
        this.paperId = paperId;
        this.studentId = studentId;
        this.analysisId = analysisId;
        this.titleBar.setTitle("测评报告");
        if(paperType != null &&  examType != null){
            this.titleBar.setTitle(paperType + "测评报告:" + examType);
        }
        this.guidePending = guidePending;
    }

    @Override
    protected void onBeforeHide() {
        if (this.reportView != null) {
            // Returns to the first tab and refreshes all three pages before this page hides.
            this.reportView.resetPages();
        }
    }

    @Override
    public void onTrigger() {
        this.reportView.onTrigger();
    }
}
