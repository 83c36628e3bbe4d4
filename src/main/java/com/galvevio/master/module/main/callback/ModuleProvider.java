package com.galvevio.master.module.main.callback;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.master.module.main.dialog.AddClassPromptDialog;
import com.galvevio.master.module.main.dialog.ArrangeTestSuccessDialog;
import com.galvevio.master.module.main.dialog.CancelAccountDialog;
import com.galvevio.master.module.main.dialog.CreateClassSuccessDialog;
import com.galvevio.master.module.main.dialog.DeleteClassDialog;
import com.galvevio.master.module.main.dialog.ExitConfirmDialog;
import com.galvevio.master.module.main.dialog.RegisterSuccessDialog;
import com.galvevio.master.module.main.dialog.ShowCaseDialog;
import com.galvevio.master.module.main.dialog.UpdateDialog;

/**
 * Provider for the main module's dialogs; each dialog is created lazily and cached.
 */
public class ModuleProvider {

    // ==================== Dialogs ====================
    private UpdateDialog updateDialog;
    /**
     * Each field stays null until its getter first runs. After that the same instance is returned
     * for as long as the provider exists.
     */
    private ExitConfirmDialog exitConfirmDialog;
    private CancelAccountDialog cancelAccountDialog;
    private DeleteClassDialog deleteClassDialog;
    private AddClassPromptDialog addClassPromptDialog;
    private CreateClassSuccessDialog createClassSuccessDialog;
    private ArrangeTestSuccessDialog arrangeTestSuccessDialog;
    /**
     * Each explanation has its own ShowCaseDialog instance, so titles and messages never overwrite
     * each other.
     */
    private ShowCaseDialog masteryDialog;
    private ShowCaseDialog masteryChangeDialog;
    private ShowCaseDialog powerRankDialog;
    private ShowCaseDialog progressRankDialog;
    private ShowCaseDialog effortRankDialog;
    private RegisterSuccessDialog registerSuccessDialog;

    //context
    private Context context;

    private ActivityContainer config;

    /**
     * The context and config are kept for the provider's lifetime and handed to every dialog it
     * creates. Cached dialogs therefore stay reachable as long as the provider is.
     */
    public ModuleProvider(Context context, ActivityContainer config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Get or create UpdateDialog.
     *
     * @return UpdateDialog instance
     */
    public UpdateDialog getUpdateDialog() {
        // The null check is not synchronized, so getters must be called from one thread. Two
        // threads could each create a dialog.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(context,config);
        }
        return updateDialog;
    }

    /**
     * Get or create ExitConfirmDialog.
     *
     * @return ExitConfirmDialog instance
     */
    public ExitConfirmDialog getExitConfirmDialog() {
        if (exitConfirmDialog == null) {
            exitConfirmDialog = new ExitConfirmDialog(context,config);
        }
        return exitConfirmDialog;
    }

    /**
     * Get or create CancelAccountDialog.
     *
     * @return CancelAccountDialog instance
     */
    public CancelAccountDialog getCancelAccountDialog() {
        if (cancelAccountDialog == null) {
            cancelAccountDialog = new CancelAccountDialog(context,config);
        }
        return cancelAccountDialog;
    }

    /**
     * Get or create DeleteClassDialog.
     *
     * @return DeleteClassDialog instance
     */
    public DeleteClassDialog getDeleteClassDialog() {
        if (deleteClassDialog == null) {
            deleteClassDialog = new DeleteClassDialog(context,config);
        }
        return deleteClassDialog;
    }

    /**
     * Get or create AddClassPromptDialog.
     *
     * @return AddClassPromptDialog instance
     */
    public AddClassPromptDialog getAddClassPromptDialog() {
        if (addClassPromptDialog == null) {
            addClassPromptDialog = new AddClassPromptDialog(context,config);
        }
        return addClassPromptDialog;
    }

    /**
     * Get or create CreateClassSuccessDialog.
     *
     * @return CreateClassSuccessDialog instance
     */
    public CreateClassSuccessDialog getCreateClassSuccessDialog() {
        if (createClassSuccessDialog == null) {
            createClassSuccessDialog = new CreateClassSuccessDialog(context,config);
        }
        return createClassSuccessDialog;
    }

    /**
     * Get or create ArrangeTestSuccessDialog.
     *
     * @return ArrangeTestSuccessDialog instance
     */
    public ArrangeTestSuccessDialog getArrangeTestSuccessDialog() {
        if (arrangeTestSuccessDialog == null) {
            arrangeTestSuccessDialog = new ArrangeTestSuccessDialog(context,config);
        }
        return arrangeTestSuccessDialog;
    }

    /**
     * Get or create Mastery ShowCaseDialog.
     *
     * @return ShowCaseDialog instance for mastery explanation
     */
    public ShowCaseDialog getMasteryDialog() {
        if (masteryDialog == null) {
            // ShowCaseDialog receives only the context, not config.
            masteryDialog = new ShowCaseDialog(context);
            // Title and message are set only when the dialog is created. Any later change made to
            // the dialog persists across calls to this getter.
            masteryDialog.setTitle("掌握情况说明");
            masteryDialog.setMessage("基于各细分知识点权重，得出本学期所有章节的掌握度情况");
        }
        return masteryDialog;
    }

    /**
     * Get or create Mastery Change ShowCaseDialog.
     *
     * @return ShowCaseDialog instance for mastery change explanation
     */
    public ShowCaseDialog getMasteryChangeDialog() {
        if (masteryChangeDialog == null) {
            masteryChangeDialog = new ShowCaseDialog(context);
            masteryChangeDialog.setTitle("掌握度变化说明");
            // Html.fromHtml turns <br /> into line breaks and <b> into bold spans before the
            // message is set.
            Spanned content = Html.fromHtml("上周（周一至周日）学生知识掌握度变化情况<br /><br /><b>更新时间</b>：每周日晚24时");
            masteryChangeDialog.setMessage(content);
        }
        return masteryChangeDialog;
    }

    /**
     * Get or create Power Rank ShowCaseDialog.
     *
     * @return ShowCaseDialog instance for power rank explanation
     */
    public ShowCaseDialog getPowerRankDialog() {
        if (powerRankDialog == null) {
            powerRankDialog = new ShowCaseDialog(context);
            powerRankDialog.setTitle("实力榜说明");
            // This text is fixed at first creation and nothing here recomputes it.
            Spanned content = Html.fromHtml("本榜单本榜显示各学生所有知识点的总掌握度排名<br /><br /><b>更新时间</b>：一分钟前");
            powerRankDialog.setMessage(content);
        }
        return powerRankDialog;
    }

    /**
     * Get or create Progress Rank ShowCaseDialog.
     *
     * @return ShowCaseDialog instance for progress rank explanation
     */
    public ShowCaseDialog getProgressRankDialog() {
        if (progressRankDialog == null) {
            progressRankDialog = new ShowCaseDialog(context);
            progressRankDialog.setTitle("一周进步榜说明");
            // The sorting rules described are display text only. This dialog does not sort
            // anything.
            Spanned content = Html.fromHtml("本榜单显示上周（周一至周日）学生知识掌握度上升排名。<br /><br /><b>排序规则</b>：按掌握度上升幅度降序排名；上升幅度相同时，按学生总体掌握度升序排名<br /><br /><b>更新时间</b>：每周日晚24时");
            progressRankDialog.setMessage(content);
        }
        return progressRankDialog;
    }

    /**
     * Get or create Effort Rank ShowCaseDialog.
     *
     * @return ShowCaseDialog instance for effort rank explanation
     */
    public ShowCaseDialog getEffortRankDialog() {
        if (effortRankDialog == null) {
            effortRankDialog = new ShowCaseDialog(context);
            effortRankDialog.setTitle("一周勤奋榜说明");
            Spanned content = Html.fromHtml("本榜单显示上周（周一至周日）学生做题总数排名，包括老师布置和学生自主完成的题。<br /><br /><b>排序规则</b>：按题目总数降序排名；题目数相同时，按做题时间升序排名<br /><br /><b>更新时间</b>：每周日晚24时");
            effortRankDialog.setMessage(content);
        }
        return effortRankDialog;
    }

    /**
     * Get or create RegisterSuccessDialog.
     *
     * @return RegisterSuccessDialog instance
     */
    public RegisterSuccessDialog getRegisterSuccessDialog() {
        // Uses the same lazy pattern. A second call returns the already created dialog in whatever
        // state it was left.
        if (registerSuccessDialog == null) {
            registerSuccessDialog = new RegisterSuccessDialog(context,config);
        }
        return registerSuccessDialog;
    }

}
