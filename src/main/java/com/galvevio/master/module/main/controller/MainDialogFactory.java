/*
 * Builds and caches the dialogs used by the main and scan screens, one instance per dialog kind
 * per factory. All dialogs share the factory's Context, and most also take its UiManager. Most
 * getters create the dialog on first call and return the same object afterwards, so settings made
 * on a returned dialog carry over to the next call. About half of the getters create a JoinPoint
 * from a static part and pass a closure to SafeAspectJ.aroundJoinPoint. That closure's run calls a
 * static create method, which caches into the same instance fields. The static parts are filled by
 * the static initializer, and the listener classes forward dialog events to
 * uiManager.handleMessage.
 */
package com.galvevio.master.module.main.controller;

import android.content.Context;
import android.text.Html;

import com.galvevio.base.controler.UiManager;
import com.galvevio.common.ui.dialog.AppNameChangeTipDialog;
import com.galvevio.master.module.main.dialog.AddClassSuccessDialog;
import com.galvevio.master.module.main.dialog.ArrangeTestSuccessDialog;
import com.galvevio.master.module.main.dialog.ArrangeTestSuccessNewDialog;
import com.galvevio.master.module.main.dialog.BatchDeleteStudentConfirmDialog;
import com.galvevio.master.module.main.dialog.CanLoginStudentDialog;
import com.galvevio.master.module.main.dialog.CommonProgressDialog;
import com.galvevio.master.module.main.dialog.ContentTipDialog;
import com.galvevio.master.module.main.dialog.CountDialog;
import com.galvevio.master.module.main.dialog.DeleteClassConfirmDialog;
import com.galvevio.master.module.main.dialog.ExitConfirmDialog;
import com.galvevio.master.module.main.dialog.GuideAddClassDialog;
import com.galvevio.master.module.main.dialog.LogoutConfirmDialog;
import com.galvevio.master.module.main.dialog.NoUpdateTipDialog;
import com.galvevio.master.module.main.dialog.OperationActivityDialog;
import com.galvevio.master.module.main.dialog.PublicSuccessDialog;
import com.galvevio.master.module.main.dialog.RemoveStudentConfirmDialog;
import com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog;
import com.galvevio.master.module.main.dialog.ShareBlessingDialog;
import com.galvevio.master.module.main.dialog.ShowCaseDialog;
import com.galvevio.master.module.main.dialog.SimpleTipDialog;
import com.galvevio.master.module.main.dialog.UpdateDialog;
import com.galvevio.master.module.main.dialog.common.BaseProgressDialog;
import com.galvevio.master.module.main.dialog.common.CenterContentTitleConfirmDialog;
import com.galvevio.master.module.main.dialog.common.ContentWithTitleConfirmDialog;
import com.galvevio.master.module.main.dialog.common.ContentWithTitleTipDialog;
import com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog;
import com.galvevio.master.module.scan.dialog.FinishedGiveUpNoHandleScanResultsDialog;
import com.galvevio.master.module.scan.dialog.GiveUpAllScannerScanResultsDialog;
import com.galvevio.master.module.scan.dialog.GiveUpMatchDialog;
import com.galvevio.master.module.scan.dialog.ScannerElseErrorDialog;
import com.galvevio.master.module.scan.dialog.ScannerErrorPaperEmptyDialog;
import com.galvevio.master.module.scan.dialog.ScannerErrorPaperJamDialog;
import com.galvevio.master.service.net.bean.MakeTestResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each factory keeps its own set of cached dialogs. The JoinPoint.StaticPart fields are static and
 * shared by every instance.
 */
public class MainDialogFactory {

    /**
     * Every dialog this factory builds is constructed with this one Context.
     */
    private final Context context;
    /**
     * Package-visible so that MainDialogFactory$1 and MainDialogFactory$2 can read it through
     * their factory field and post messages. The static create methods also reach it through the
     * factory argument.
     */
    final UiManager uiManager;

    /**
     * Each dialog field starts null and is set by its getter or create method on first use.
     * Nothing in this class resets one to null, so a dialog lives as long as the factory.
     */
    private CommonProgressDialog commonProgressDialog;
    private SimpleTipDialog simpleTipDialog;
    private GiveUpMatchDialog giveUpMatchDialog;

    private FinishedGiveUpNoHandleScanResultsDialog finishedGiveUpNoHandleScanResultsDialog;
    private GiveUpAllScannerScanResultsDialog giveUpAllScannerScanResultsDialog;

    private ScannerErrorPaperJamDialog scannerErrorPaperJamDialog;
    private ScannerErrorPaperEmptyDialog scannerErrorPaperEmptyDialog;
    private ScannerElseErrorDialog scannerElseErrorDialog;

    /**
     * Two separate ShowCaseDialog instances, so each keeps its own fixed title and message.
     */
    private ShowCaseDialog storageInvalidErrorDialog;
    private ShowCaseDialog scannerOccupiedErrorDialog;


    private ContentWithTitleTipDialog contentWithTitleTipDialog;
    private SingleContentConfirmDialog singleContentConfirmDialog;
    private ContentWithTitleConfirmDialog contentWithTitleConfirmDialog;
    private CountDialog countDialog;

    private AppNameChangeTipDialog appNameChangeTipDialog;
    private CenterContentTitleConfirmDialog centerContentTitleConfirmDialog;

    private BaseProgressDialog baseProgressDialog;

    private ShareBlessingDialog shareBlessingDialog;

    private UpdateDialog updateDialog;

    private ScannerConnectorStatusDialog scannerConnectorStatusDialog;

    /**
     * Only stores the collaborators; no dialog is built until a getter asks for it.
     */
    public MainDialogFactory(Context context, UiManager uiManager){
        this.context = context;
        this.uiManager = uiManager;
    }

    private AddClassSuccessDialog addClassSuccessDialog;

    private PublicSuccessDialog publicSuccessDialog;

    private ArrangeTestSuccessDialog arrangeTestSuccessDialog;
    private ArrangeTestSuccessNewDialog arrangeTestSuccessNewDialog;

    /**
     * A second ArrangeTestSuccessDialog, separate from arrangeTestSuccessDialog, so content set on
     * one never shows up on the other.
     */
    private ArrangeTestSuccessDialog hintDialog;

    private DeleteClassConfirmDialog deleteClassConfirmDialog;

    /**
     * Each ShowCaseDialog here gets its title and message once, when first created, and keeps them
     * for later calls.
     */
    private ShowCaseDialog masteryShowcaseDialog;
    private ShowCaseDialog masteryChangeShowcaseDialog;
    private ShowCaseDialog abilityRankShowcaseDialog;
    private ShowCaseDialog progressRankShowcaseDialog;
    private ShowCaseDialog deligentRankShowcaseDialog;
    private ShowCaseDialog lastWeekProgressRankShowcaseDialog;
    private ShowCaseDialog lastWeekDeligentRankShowcaseDialog;
    private ShowCaseDialog keypointMasteryShowcaseDialog;

    private GuideAddClassDialog guideAddClassDialog;

    private CanLoginStudentDialog canLoginStudentDialog;
    private RemoveStudentConfirmDialog removeStudentConfirmDialog;

    private BatchDeleteStudentConfirmDialog batchDeleteStudentConfirmDialog;

    private NoUpdateTipDialog noUpdateTipDialog;

    private ContentTipDialog contentTipDialog;

    private ExitConfirmDialog exitConfirmDialog;
    private LogoutConfirmDialog logoutConfirmDialog;

    /**
     * Lazy creation: the first call constructs the dialog and every later call returns that same
     * object. A caller that needs different content must set it after getting the dialog.
     */
    public AddClassSuccessDialog getAddClassSuccessDialog(){
        if(addClassSuccessDialog == null){
            addClassSuccessDialog = new AddClassSuccessDialog(context, uiManager);
        }
        return addClassSuccessDialog;
    }

    public GiveUpMatchDialog getGiveUpMatchDialog() {
        if(giveUpMatchDialog == null){
            giveUpMatchDialog = new GiveUpMatchDialog(context, uiManager);
        }
        return giveUpMatchDialog;
    }

    public FinishedGiveUpNoHandleScanResultsDialog getFinishedGiveUpNoHandleScanResultsDialog() {
        if(finishedGiveUpNoHandleScanResultsDialog == null){
            finishedGiveUpNoHandleScanResultsDialog = new FinishedGiveUpNoHandleScanResultsDialog(context, uiManager);
        }
        return finishedGiveUpNoHandleScanResultsDialog;
    }

    public GiveUpAllScannerScanResultsDialog getGiveUpAllScannerScanResultsDialog() {
        if(giveUpAllScannerScanResultsDialog == null){
            giveUpAllScannerScanResultsDialog = new GiveUpAllScannerScanResultsDialog(context, uiManager);
        }
        return giveUpAllScannerScanResultsDialog;
    }


    /**
     * The three scanner error dialogs are cached apart, so showing or changing one leaves the
     * others as they were.
     */
    public ScannerErrorPaperJamDialog getScannerErrorPaperJamDialog(){
        if(scannerErrorPaperJamDialog == null){
            scannerErrorPaperJamDialog = new ScannerErrorPaperJamDialog(context, uiManager);
        }
        return scannerErrorPaperJamDialog;
    }

    public ScannerErrorPaperEmptyDialog getScannerErrorPaperEmptyDialog(){
        if(scannerErrorPaperEmptyDialog == null){
            scannerErrorPaperEmptyDialog = new ScannerErrorPaperEmptyDialog(context, uiManager);
        }
        return scannerErrorPaperEmptyDialog;
    }

    public ScannerElseErrorDialog getScannerElseErrorDialog(){
        if(scannerElseErrorDialog == null){
            scannerElseErrorDialog = new ScannerElseErrorDialog(context, uiManager);
        }
        return scannerElseErrorDialog;
    }

    /**
     * Built with the Context only. Its actions reach the UiManager through the listener attached
     * below, not through the constructor.
     */
    public AppNameChangeTipDialog getAppNameChangeTipDialog() {
        if (appNameChangeTipDialog == null) {
            appNameChangeTipDialog = new AppNameChangeTipDialog(context);
            // The listener is attached only when the dialog is created, so it is set exactly once.
            // MainDialogFactory$2 turns the close and see-detail clicks into UiManager messages.
            appNameChangeTipDialog.setOnOperaListener(new MainDialogFactory$2(this));
        }
        return appNameChangeTipDialog;
    }

    public ShowCaseDialog getStorageInvalidErrorDialog() {
        if(storageInvalidErrorDialog == null){
            storageInvalidErrorDialog = new ShowCaseDialog(context);
            // Title and message are set only inside the null check, so later calls cannot change
            // this text through the getter.
            storageInvalidErrorDialog.setTitle("存储失败！");
            storageInvalidErrorDialog.setMessage("请到[设置]->[应用程序]->[示例应用]->[权限]中检查是否授予[存储]权限。");
        }
        return storageInvalidErrorDialog;
    }

    public ShowCaseDialog getScannerOccupiedErrorDialog() {
        if(scannerOccupiedErrorDialog == null){
            scannerOccupiedErrorDialog = new ShowCaseDialog(context);
            scannerOccupiedErrorDialog.setTitle("占用提醒！");
            scannerOccupiedErrorDialog.setMessage("当前扫描仪已被占用，请确认闲置后重试。");
        }
        return scannerOccupiedErrorDialog;
    }

    public SimpleTipDialog getSimpleTipDialog(){
        if(simpleTipDialog == null){
            simpleTipDialog = new SimpleTipDialog(context, uiManager);
        }
        return simpleTipDialog;
    }

    public PublicSuccessDialog getPublicSuccessDialog(){
        if(publicSuccessDialog == null){
            publicSuccessDialog = new PublicSuccessDialog(context, uiManager);
        }
        return publicSuccessDialog;
    }

    public ArrangeTestSuccessDialog getArrangeTestSuccessDialog(){
        if(arrangeTestSuccessDialog == null){
            arrangeTestSuccessDialog = new ArrangeTestSuccessDialog(context, uiManager);
        }
        return arrangeTestSuccessDialog;
    }

    /**
     * 获取测验发布成功
     */
    public ArrangeTestSuccessNewDialog getArrangeTestSuccessNewDialog(MakeTestResultBean messageDataBean) {

        // Created once, like the other getters.
        if (arrangeTestSuccessNewDialog == null) {
            arrangeTestSuccessNewDialog = new ArrangeTestSuccessNewDialog(context, uiManager);
        }

        // Unlike the other getters, this one pushes data on every call, so the cached dialog
        // always holds the latest bean passed in. Whatever the caller passes, null included, goes
        // straight to setData.
        arrangeTestSuccessNewDialog.setData(messageDataBean);
        return arrangeTestSuccessNewDialog;
    }

    /**
     * Does not create anything. It returns null until the one-argument overload has run at least
     * once.
     */
    public ArrangeTestSuccessNewDialog getArrangeTestSuccessNewDialog() {
        return arrangeTestSuccessNewDialog;
    }


    /**
     * Returns the cached field as is, without creating it. It stays null until
     * getArrangeTestSuccessDialog has been called.
     */
    public ArrangeTestSuccessDialog getArrangeTestSuccessDialogOnly() {
        return arrangeTestSuccessDialog;
    }

    /**
     * Same dialog class as getArrangeTestSuccessDialog, but a different cached instance.
     */
    public ArrangeTestSuccessDialog getHintDialog(){
        if(hintDialog == null){
            hintDialog = new ArrangeTestSuccessDialog(context, uiManager);
        }
        return hintDialog;
    }

    /**
     * Routed through SafeAspectJ. MainDialogFactory$AjcClosure5.run calls
     * createDeleteClassConfirmDialog, which does the caching, and the Object returned by
     * aroundJoinPoint is cast back to the dialog type.
     */
    public DeleteClassConfirmDialog getDeleteClassConfirmDialog(){
        try {
            // Needs deleteClassConfirmPart to have been set by the static initializer. The factory
            // is passed as both the this and the target object.
            JoinPoint point = Factory.makeJP(deleteClassConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The array order matters: the closure reads state[0] as the factory and state[1] as
            // the join point. The int passed to linkClosureAndJoinPoint is the same value every
            // wrapper in this file uses.
            return (DeleteClassConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only satisfies Java's return rules. Checked
            // throwables from the advice or the create method come out unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public ShowCaseDialog getMasteryShowcaseDialog() {
        if(masteryShowcaseDialog == null){
            masteryShowcaseDialog = new ShowCaseDialog(context);
            masteryShowcaseDialog.setTitle("掌握情况说明");
            // A plain String message, with no HTML parsing, unlike the ranking dialogs below.
            masteryShowcaseDialog.setMessage("基于各细分知识点权重，得出本学期所有章节的掌握度情况");}
        return masteryShowcaseDialog;
    }

    public ShowCaseDialog getMasteryChangeShowcaseDialog() {
        if(masteryChangeShowcaseDialog == null){
            masteryChangeShowcaseDialog = new ShowCaseDialog(context);
            masteryChangeShowcaseDialog.setTitle("掌握度变化说明");
            // Html.fromHtml turns the br and b tags into a styled Spanned, so the dialog shows
            // line breaks and bold labels rather than raw tags.
            masteryChangeShowcaseDialog.setMessage(Html.fromHtml("上周（周一至周日）学生知识掌握度变化情况<br />" +
                    "<br /><b>更新时间</b>：每周日晚24时"));
        }
        return masteryChangeShowcaseDialog;
    }

    public ShowCaseDialog getAbilityRankShowcaseDialog() {
        if(abilityRankShowcaseDialog == null){
            abilityRankShowcaseDialog = new ShowCaseDialog(context);
            abilityRankShowcaseDialog.setTitle("实力榜说明");
            // fromHtml runs once, at first creation; later calls reuse the already-built Spanned
            // text.
            abilityRankShowcaseDialog.setMessage(Html.fromHtml("本榜单本榜显示各学生所有知识点的总掌握度排名。<br />" +
                    "<br /><b>更新时间</b>：实时更新"));
        }
        return abilityRankShowcaseDialog;
    }

    public ShowCaseDialog getProgressRankShowcaseDialog() {
        if(progressRankShowcaseDialog == null){
            progressRankShowcaseDialog = new ShowCaseDialog(context);
            progressRankShowcaseDialog.setTitle("实时进步榜说明");
            progressRankShowcaseDialog.setMessage(Html.fromHtml("本榜单以上周日晚24时为参考点，实时显示当前掌握度与上周日24时掌握度之差。" +
                    "<br /><br /><b>排序规则</b>：按掌握度上升幅度降序排名；上升幅度相同时，按学生总体掌握度升序排名" +
                    "<br /><br /><b>更新时间</b>：实时更新；每周日晚24时清零"));
        }
        return progressRankShowcaseDialog;
    }

    /**
     * Same lazy, set-once pattern as the other ranking explanations. Only the title and the HTML
     * body differ.
     */
    public ShowCaseDialog getDeligentRankShowcaseDialog() {
        if(deligentRankShowcaseDialog == null){
            deligentRankShowcaseDialog = new ShowCaseDialog(context);
            deligentRankShowcaseDialog.setTitle("实时勤奋榜说明");
            deligentRankShowcaseDialog.setMessage(Html.fromHtml("本榜单实时显示自上周日晚24时开始至当前时刻学生总做题数、自主做题数及总做题正确率情况。<br /><br /><b>排序规则</b>：依次按总做题数、自主做题数、正确率降序排名" +
                    "<br /><br /><b>做题数</b>：以判完卷的题目数为准<br /><br /><b>正确率</b>：上周总做题数中做对的题目数/上周总做题数" +
                    "<br /><br /><b>更新时间</b>：实时更新；每周日晚24时清零"));
        }
        return deligentRankShowcaseDialog;
    }




    public ShowCaseDialog getLastWeekProgressRankShowcaseDialog() {
        if(lastWeekProgressRankShowcaseDialog == null){
            lastWeekProgressRankShowcaseDialog = new ShowCaseDialog(context);
            lastWeekProgressRankShowcaseDialog.setTitle("上周进步榜说明");
            lastWeekProgressRankShowcaseDialog.setMessage(Html.fromHtml("本榜单显示上周（周一至周日）知识掌握度提升情况。" +
                    "<br /><br /><b>排序规则</b>：按掌握度上升幅度降序排名；上升幅度相同时，按学生总体掌握度升序排名" +
                    "<br /><br /><b>更新时间</b>：每周日晚24时"));
        }
        return lastWeekProgressRankShowcaseDialog;
    }

    public ShowCaseDialog getLastWeekDeligentRankShowcaseDialog() {
        if(lastWeekDeligentRankShowcaseDialog == null){
            lastWeekDeligentRankShowcaseDialog = new ShowCaseDialog(context);
            lastWeekDeligentRankShowcaseDialog.setTitle("上周勤奋榜说明");
            lastWeekDeligentRankShowcaseDialog.setMessage(Html.fromHtml("本榜单显示上周（周一至周日）学生总做题数、自主做题数及总做题正确率情况。" +
                    "<br /><br /><b>排序规则</b>：依次按总做题数、自主做题数、正确率降序排名" +
                    "<br /><br /><b>做题数</b>：以判完卷的题目数为准" +
                    "<br /><br /><b>正确率</b>：上周总做题数中做对的题目数/上周总做题数" +
                    "<br /><br /><b>更新时间</b>：每周日晚24时"));
        }
        return lastWeekDeligentRankShowcaseDialog;
    }

    public GuideAddClassDialog getGuideAddClassDialog(){
        if(guideAddClassDialog == null){
            guideAddClassDialog = new GuideAddClassDialog(context, uiManager);
        }
        return guideAddClassDialog;
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure1 runs createExitConfirmDialog, using
     * exitConfirmPart to build the join point.
     */
    public ExitConfirmDialog getExitConfirmDialog(){
        try {
            JoinPoint point = Factory.makeJP(exitConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ExitConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure3 runs createLogoutConfirmDialog, using
     * logoutConfirmPart.
     */
    public LogoutConfirmDialog getLogoutConfirmDialog(){
        try {
            JoinPoint point = Factory.makeJP(logoutConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (LogoutConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Text is fixed at first creation, like the other showcase dialogs.
     */
    public ShowCaseDialog getKeypointMasteryShowcaseDialog() {
        if(keypointMasteryShowcaseDialog == null){
            keypointMasteryShowcaseDialog = new ShowCaseDialog(context);
            keypointMasteryShowcaseDialog.setTitle("掌握度说明");
            keypointMasteryShowcaseDialog.setMessage(Html.fromHtml("掌握度计算方式" +
                    "<br /><br /><b>七年级上至九年级上</b>：" +
                    "当前学期的总掌握度 = 各章掌握度之和；" +
                    "其中各章掌握度 = ∑ (每一小节的掌握度 × 每一小节的权重)，权重基于历年中考频度和重要性" +
                    "<br /><br /><b>九年级下</b>：" +
                    "中考总掌握度=各中考知识点掌握度之和；知识点权重基于历年中考频度和重要性"));
        }
        return keypointMasteryShowcaseDialog;
    }
    /**
     * Wrapped getter: MainDialogFactory$AjcClosure7 runs createRemoveStudentConfirmDialog.
     */
    public RemoveStudentConfirmDialog getRemoveStudentConfirmDialog() {
        try {
            JoinPoint point = Factory.makeJP(removeStudentConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (RemoveStudentConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure7(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CanLoginStudentDialog getCanLoginStudentDialog() {
        if(canLoginStudentDialog == null){
            canLoginStudentDialog = new CanLoginStudentDialog(context, uiManager);
        }
        return canLoginStudentDialog;
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure9 runs createBatchDeleteStudentConfirmDialog.
     */
    public BatchDeleteStudentConfirmDialog getBatchDeleteStudentConfirmDialog() {
        try {
            JoinPoint point = Factory.makeJP(batchDeleteStudentConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (BatchDeleteStudentConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure9(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NoUpdateTipDialog getNoUpdateTipDialog() {
        if(noUpdateTipDialog == null){
            noUpdateTipDialog = new NoUpdateTipDialog(context, uiManager);
        }
        return noUpdateTipDialog;
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure11 runs createContentTipDialog. That method
     * declares Throwable, which the catch below passes on unchecked.
     */
    public ContentTipDialog getContentTipDialog() {
        try {
            JoinPoint point = Factory.makeJP(contentTipPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ContentTipDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure11(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure13 runs createScannerConnectorStatusDialog,
     * which also attaches the cancel listener.
     */
    public ScannerConnectorStatusDialog getScannerConnectorStatusDialog() {
        try {
            JoinPoint point = Factory.makeJP(scannerConnectorStatusPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ScannerConnectorStatusDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure13(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure15 runs createCommonProgressDialog.
     */
    public CommonProgressDialog getCommonProgressDialog() {
        try {
            JoinPoint point = Factory.makeJP(commonProgressPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (CommonProgressDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure15(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure17 runs createContentWithTitleConfirmDialog.
     */
    public ContentWithTitleConfirmDialog getContentWithTitleConfirmDialog() {
        try {
            JoinPoint point = Factory.makeJP(contentWithTitleConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ContentWithTitleConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure17(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure19 runs createCenterContentTitleConfirmDialog.
     */
    public CenterContentTitleConfirmDialog getCenterContentTitleConfirmDialog() {
        try {
            JoinPoint point = Factory.makeJP(centerContentTitleConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (CenterContentTitleConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure19(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain lazy getter with no wrapper.
     */
    public CountDialog getCountDialog() {
        if(countDialog == null){
            countDialog = new CountDialog(context, uiManager);
        }

        return countDialog;
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure21 runs createContentWithTitleTipDialog.
     */
    public ContentWithTitleTipDialog getContentWithTitleTipDialog() {
        try {
            JoinPoint point = Factory.makeJP(contentWithTitleTipPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ContentWithTitleTipDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure21(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped getter: MainDialogFactory$AjcClosure23 runs createSingleContentConfirmDialog.
     */
    public SingleContentConfirmDialog getSingleContentConfirmDialog() {
        try {
            JoinPoint point = Factory.makeJP(singleContentConfirmPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (SingleContentConfirmDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure23(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only wrapped getter whose result is not cached. Two calls give two distinct dialogs, so
     * each caller must keep and dismiss its own instance.
     */
    public OperationActivityDialog getOperationActivityDialog() {
        try {
            JoinPoint point = Factory.makeJP(operationActivityPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (OperationActivityDialog) aspect.aroundJoinPoint(new MainDialogFactory$AjcClosure25(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    public ShareBlessingDialog getShareBlessingDialog() {
        if(shareBlessingDialog == null){
            shareBlessingDialog = new ShareBlessingDialog(context, uiManager);
        }
        return shareBlessingDialog;
    }



    /**
     * Built with the Context only; no UiManager is passed in.
     */
    public BaseProgressDialog getBaseProgressDialog() {
        if(baseProgressDialog == null){
            baseProgressDialog = new BaseProgressDialog(context);
        }
        return baseProgressDialog;
    }


    /**
     * Plain lazy getter; the same UpdateDialog is returned on every call.
     */
    public UpdateDialog getUpdateDialog() {
        if(updateDialog == null){
            updateDialog = new UpdateDialog(context, uiManager);
        }

        return updateDialog;
    }
    /**
     * Assigned by initStaticParts. It describes getExitConfirmDialog for the JoinPoint built on
     * each call to that getter.
     */
    private static JoinPoint.StaticPart exitConfirmPart = null;

    /**
     * Static and given the factory explicitly, because the closure calls it with the factory taken
     * from state[0]. It reads and writes the instance fields directly.
     */
    static final ExitConfirmDialog createExitConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint){
        if(factory.exitConfirmDialog == null){
            factory.exitConfirmDialog = new ExitConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.exitConfirmDialog;
    }

    private static JoinPoint.StaticPart logoutConfirmPart = null;

    /**
     * Same null-check caching as the getters, applied to the given factory's field.
     */
    static final LogoutConfirmDialog createLogoutConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint){
        if(factory.logoutConfirmDialog == null){
            factory.logoutConfirmDialog = new LogoutConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.logoutConfirmDialog;
    }
    private static JoinPoint.StaticPart contentWithTitleTipPart = null;

    /**
     * Declares Throwable, so MainDialogFactory$AjcClosure21.run must declare it too.
     */
    static final ContentWithTitleTipDialog createContentWithTitleTipDialog(MainDialogFactory factory, JoinPoint joinPoint) throws Throwable{
        if(factory.contentWithTitleTipDialog == null){

            factory.contentWithTitleTipDialog = new ContentWithTitleTipDialog(factory.context, factory.uiManager);
        }
        return factory.contentWithTitleTipDialog;
    }

    private static JoinPoint.StaticPart singleContentConfirmPart = null;

    /**
     * Caches into factory.singleContentConfirmDialog, so every later call returns that same
     * dialog.
     */
    static final SingleContentConfirmDialog createSingleContentConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if(factory.singleContentConfirmDialog == null){
            factory.singleContentConfirmDialog = new SingleContentConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.singleContentConfirmDialog;
    }
    private static JoinPoint.StaticPart operationActivityPart = null;

    // Not cached: every call builds a fresh dialog
    static final OperationActivityDialog createOperationActivityDialog(MainDialogFactory factory, JoinPoint joinPoint) throws Throwable{
        return new OperationActivityDialog(factory.context, factory.uiManager);
    }

    private static JoinPoint.StaticPart deleteClassConfirmPart = null;

    /**
     * Runs only through getDeleteClassConfirmDialog's closure, and caches into
     * deleteClassConfirmDialog.
     */
    static final DeleteClassConfirmDialog createDeleteClassConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if(factory.deleteClassConfirmDialog == null){
            factory.deleteClassConfirmDialog = new DeleteClassConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.deleteClassConfirmDialog;
    }

    private static JoinPoint.StaticPart removeStudentConfirmPart = null;

    /**
     * Caches into removeStudentConfirmDialog for this factory only.
     */
    static final RemoveStudentConfirmDialog createRemoveStudentConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if(factory.removeStudentConfirmDialog == null){
            factory.removeStudentConfirmDialog = new RemoveStudentConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.removeStudentConfirmDialog;
    }

    private static JoinPoint.StaticPart batchDeleteStudentConfirmPart = null;

    static final BatchDeleteStudentConfirmDialog createBatchDeleteStudentConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if (factory.batchDeleteStudentConfirmDialog == null) {
            factory.batchDeleteStudentConfirmDialog = new BatchDeleteStudentConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.batchDeleteStudentConfirmDialog;
    }

    private static JoinPoint.StaticPart contentTipPart = null;

    /**
     * Declares Throwable, matching MainDialogFactory$AjcClosure11.run.
     */
    static final ContentTipDialog createContentTipDialog(MainDialogFactory factory, JoinPoint joinPoint) throws Throwable {
        if(factory.contentTipDialog == null){
            factory.contentTipDialog = new ContentTipDialog(factory.context, factory.uiManager);
        }
        return factory.contentTipDialog;
    }

    private static JoinPoint.StaticPart scannerConnectorStatusPart = null;

    static final ScannerConnectorStatusDialog createScannerConnectorStatusDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if(factory.scannerConnectorStatusDialog == null){
            // Constructed with the Context only, unlike most dialogs here.
            factory.scannerConnectorStatusDialog = new ScannerConnectorStatusDialog(factory.context);
            // Attached once, at creation. Cancelling this dialog makes MainDialogFactory$1 post a
            // message to this factory's UiManager.
            factory.scannerConnectorStatusDialog.setOnCancelListener(new MainDialogFactory$1(factory));
        }
        return factory.scannerConnectorStatusDialog;
    }

    private static JoinPoint.StaticPart commonProgressPart = null;

    /**
     * Takes only the Context, and is cached on the given factory.
     */
    static final CommonProgressDialog createCommonProgressDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if(factory.commonProgressDialog == null){
            factory.commonProgressDialog = new CommonProgressDialog(factory.context);
        }
        return factory.commonProgressDialog;
    }
    private static JoinPoint.StaticPart contentWithTitleConfirmPart = null;

    /**
     * Same caching pattern as the other create methods, on contentWithTitleConfirmDialog.
     */
    static final ContentWithTitleConfirmDialog createContentWithTitleConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if(factory.contentWithTitleConfirmDialog == null){
            factory.contentWithTitleConfirmDialog = new ContentWithTitleConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.contentWithTitleConfirmDialog;
    }
    private static JoinPoint.StaticPart centerContentTitleConfirmPart = null;

    /**
     * Caches into centerContentTitleConfirmDialog for the given factory.
     */
    static final CenterContentTitleConfirmDialog createCenterContentTitleConfirmDialog(MainDialogFactory factory, JoinPoint joinPoint) {
        if (factory.centerContentTitleConfirmDialog == null) {
            factory.centerContentTitleConfirmDialog = new CenterContentTitleConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.centerContentTitleConfirmDialog;
    }

    // Placed after the join point fields so their null initializers run first
    static {
        // Runs once, when the class is initialized, before any getter can build a JoinPoint from
        // these parts.
        initStaticParts();
    }

    /**
     * Builds one StaticPart per wrapped getter. Each holds the kind method-execution, a method
     * signature (modifiers string, name, declaring type, empty parameter lists, return type) and a
     * source line number.
     */
    private static void initStaticParts() {
        // The Factory is tied to this class and a source file name, and is used only while this
        // method runs.
        Factory joinPointFactory = new Factory("MainDialogFactory.java", MainDialogFactory.class);
        // Each signature must name the getter that uses the part, or the join point will describe
        // the wrong method.
        exitConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getExitConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.ExitConfirmDialog"), 115);
        logoutConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getLogoutConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.LogoutConfirmDialog"), 122);
        contentWithTitleTipPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getContentWithTitleTipDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.common.ContentWithTitleTipDialog"), 414);
        singleContentConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getSingleContentConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog"), 437);
        operationActivityPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getOperationActivityDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.OperationActivityDialog"), 447);
        // The parts are assigned in a different order from the getters. Only the field each getter
        // reads matters.
        deleteClassConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getDeleteClassConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.DeleteClassConfirmDialog"), 129);
        removeStudentConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getRemoveStudentConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.RemoveStudentConfirmDialog"), 282);
        batchDeleteStudentConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getBatchDeleteStudentConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.BatchDeleteStudentConfirmDialog"), 289);
        contentTipPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getContentTipDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.ContentTipDialog"), 303);
        scannerConnectorStatusPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getScannerConnectorStatusDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog"), 310);
        commonProgressPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getCommonProgressDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.CommonProgressDialog"), 324);
        contentWithTitleConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getContentWithTitleConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.common.ContentWithTitleConfirmDialog"), 398);
        // Last part assigned. A new wrapped getter needs its own static field, an assignment here,
        // a closure class and a create method.
        centerContentTitleConfirmPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "getCenterContentTitleConfirmDialog",
                "com.galvevio.master.module.main.controller.MainDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.common.CenterContentTitleConfirmDialog"), 407);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so callers need no throws
        // clause. The declared RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
