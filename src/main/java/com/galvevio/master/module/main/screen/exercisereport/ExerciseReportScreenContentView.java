/*
 * Report screen with three tabs, one per difficulty, each tied to its own paper id and report
 * data, plus a bottom button that opens a popup of message actions for the current tab. The
 * constructor builds the views through the aspect-wrapped initComponent and only then attaches
 * listeners, so the fields they touch already exist. receiveCommand passes incoming report data to
 * the tab whose paper id matches, and it also switches the tab or the button visibility. The
 * numbered listener classes turn user choices into dialogs and into messages sent to
 * parentObserver. getCurrentDifficulty and getPaperId both key off the tab shown, so every action
 * applies to that tab.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.tabpager.TabPager;
import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.common.utils.DemoUtil;
import com.galvevio.master.module.main.component.CommonBottomButton;
import com.galvevio.master.module.main.dialog.CommonEditDialog;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExerciseReportScreenContentView extends FrameLayout implements IObserver, ICommandReceiver
{
    /**
     * Descriptor for the initComponent join point, set once in the static block.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    /**
     * Descriptor for the hasFinishQuestion join point, set once in the static block.
     */
    private static JoinPoint.StaticPart hasFinishQuestionPoint = null;

    /**
     * These three texts are the keys of difficultyIndexMap, the values getCurrentDifficulty
     * returns and the values showLabelPopup compares against.
     */
    public static final String DIFFICULTY_SIMPLE = "\u7B80\u5355";
    public static final String DIFFICULTY_MEDIUM = "\u4E2D\u7B49";
    public static final String DIFFICULTY_HARD = "\u56F0\u96BE";
    /**
     * Maps each difficulty text to its tab index: simple 0, medium 1, hard 2. This matches the
     * order in which buildViews adds the tab items.
     */
    private static Map<String, Integer> difficultyIndexMap;

    private TabPager tabPager;
    private TabPagerItemSimple simpleItem;
    private TabPagerItemMedium mediumItem;
    private TabPagerItemDifficulty difficultItem;

    /**
     * Last report data received for each tab. Each stays null until updatePaperReport stores one,
     * and while null the popup offers only the default labels.
     */
    private GetExercisePaperReportBean.ExercisePaperReportBeanData simpleReportData;
    private GetExercisePaperReportBean.ExercisePaperReportBeanData mediumReportData;
    private GetExercisePaperReportBean.ExercisePaperReportBeanData difficultReportData;

    private CommonBottomButton bottomButton;
    private SelectPopupWindow selectList;
    private CommonEditDialog editDialog;
    /**
     * Package-visible so the dialog listener classes can dismiss it; it stays null until
     * getSubmitPaperTipDialog first runs.
     */
    ConfirmDialog submitPaperDialog;
    /**
     * Package-visible for the same reason; it stays null until getRedoPaperTipDialog first runs.
     */
    ConfirmDialog redoPaperDialog;
    private CustomButton publishGuideButton;
    private final String remindSubmitText = "\u63D0\u9192\u5B66\u751F\u53CA\u65F6\u4EA4\u5377";
    private final String encourageRedoText = "\u9F13\u52B1\u5B66\u751F\u91CD\u505A\u9519\u9898";
    private final String leaveMessageText = "\u6211\u8981\u7559\u8A00";
    private final String simpleLabel = "\u7B80\u5355";
    private final String mediumLabel = "\u4E2D\u7B49";
    private final String difficultLabel = "\u56F0\u96BE";
    /**
     * Full action list, offered when the current tab's report has at least one finished question.
     * Each entry's index becomes its label id.
     */
    private String allLabels[] = {
		"\u63D0\u9192\u5B66\u751F\u53CA\u65F6\u4EA4\u5377",
		"\u9F13\u52B1\u5B66\u751F\u91CD\u505A\u9519\u9898",        "\u6211\u8981\u7559\u8A00"
    };
    /**
     * Shorter list without the middle action, used when no report data exists or no question has
     * been finished.
     */
    private String defaultLabels[] = {
		"\u63D0\u9192\u5B66\u751F\u53CA\u65F6\u4EA4\u5377", "\u6211\u8981\u7559\u8A00"
    };
    /**
     * Receives all outgoing messages, both those forwarded by handleMessage and those the listener
     * classes send directly.
     */
    IObserver parentObserver;

    static
    {
        // Must run before any instance is built, because initComponent passes initComponentPoint
        // to Factory.makeJP.
        initJoinPoints();
        difficultyIndexMap = new HashMap<>();
        difficultyIndexMap.put(DIFFICULTY_SIMPLE, Integer.valueOf(0));
        difficultyIndexMap.put(DIFFICULTY_MEDIUM, Integer.valueOf(1));
        difficultyIndexMap.put(DIFFICULTY_HARD, Integer.valueOf(2));
    }

	public ExerciseReportScreenContentView(Context context, IObserver parent) throws Throwable {
		super(context);
		parentObserver = parent;
		initComponent();
		// initListeners must follow initComponent because it calls methods on fields that
		// buildViews creates, and those fields are null before that.
		initListeners();
	}

    private static void initJoinPoints() {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView.class);
        initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView", "", "", "", "void"), 106);
        hasFinishQuestionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasFinishQuestion", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView", "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$ExercisePaperReportBeanData", "pageReportData", "", "boolean"), 296);
    }

    /**
     * Any tab that is neither the simple item nor the medium item counts as hard, including a null
     * current item, because instanceof is false for null.
     */
    private String getCurrentDifficulty()
    {
        TabPagerItem currentItem = tabPager.getCurrentItem();
        if (currentItem instanceof TabPagerItemSimple)
            return DIFFICULTY_SIMPLE;
        if (currentItem instanceof TabPagerItemMedium)
            return DIFFICULTY_MEDIUM;
        else
            return DIFFICULTY_HARD;
    }

    /**
     * Falls back to the hard tab's id in the same way, so this method and getCurrentDifficulty
     * always agree on the tab.
     */
    final String getPaperId()
    {
        TabPagerItem currentItem = tabPager.getCurrentItem();
        if (currentItem instanceof TabPagerItemSimple)
            return simpleItem.getPaperId();
        if (currentItem instanceof TabPagerItemMedium)
            return mediumItem.getPaperId();
        else
            return difficultItem.getPaperId();
    }

    final ConfirmDialog getRedoPaperTipDialog()
    {
        // The dialog and its two listeners are made once and reused. Only the title is rebuilt on
        // every call, so it names the tab current at that moment.
        if (redoPaperDialog == null)
        {
            redoPaperDialog = new ConfirmDialog(getContext());
            redoPaperDialog.setNoButtonText("\u53D6\u6D88");
            redoPaperDialog.setYesButtonText("\u53D1\u9001");
            redoPaperDialog.setYesOnClickListener(new ExerciseReportScreenContentView$7(this));
            redoPaperDialog.setNoOnClickListener(new ExerciseReportScreenContentView$8(this));
        }
        redoPaperDialog.setTitle("\u6240\u6709\u6536\u5230".concat(String.valueOf(getCurrentDifficulty())).concat("\u5377\u7684\u5B66\u751F\u4E2D\uFF0C\u672A\u5B8C\u6210\u91CD\u505A\u7684\u5B66\u751F\u5C06\u6536\u5230\u63D0\u9192"));
        return redoPaperDialog;
    }

    final ConfirmDialog getSubmitPaperTipDialog()
    {
        // Created once, like the redo dialog; its title is likewise rewritten on each call for the
        // tab current then.
        if (submitPaperDialog == null)
        {
            submitPaperDialog = new ConfirmDialog(getContext());
            submitPaperDialog.setNoButtonText("\u53D6\u6D88");
            submitPaperDialog.setYesButtonText("\u786E\u5B9A\u53D1\u9001");
            submitPaperDialog.setYesOnClickListener(new ExerciseReportScreenContentView$5(this));
            submitPaperDialog.setNoOnClickListener(new ExerciseReportScreenContentView$6(this));
        }
        submitPaperDialog.setTitle("\u6240\u6709\u6536\u5230".concat(String.valueOf(getCurrentDifficulty())).concat("\u5377\u7684\u5B66\u751F\u4E2D\uFF0C\u672A\u4EA4\u5377\u7684\u5B66\u751F\u5C06\u6536\u5230\u63D0\u9192"));
        return submitPaperDialog;
    }

    @Override
    public boolean handleMessage(int i, IContainer icontainer, IContainer icontainer1)
    {
        // Passes every message straight to the parent and returns the parent's answer unchanged.
        return parentObserver.handleMessage(i, icontainer, icontainer1);
    }

    @Override
    public boolean receiveCommand(int i, IContainer icontainer, IContainer icontainer1)
    {
        // Command 92 carries a paper id under key 22 and report data under key 35; the data goes
        // to whichever tab holds that id.
        if (i == 92)
        {
            String s = (String)icontainer.get(22);
            GetExercisePaperReportBean.ExercisePaperReportBeanData exercisepaperreportbeandata = (GetExercisePaperReportBean.ExercisePaperReportBeanData)icontainer.get(35);
            updatePaperReport(s, exercisepaperreportbeandata);
            return true;
        }
        // Any command other than 92 and 87 is left unhandled, which is reported by returning
        // false.
        if (i != 87)
            return false;
        // Key 179 is optional. When present, its text must be one of the three difficulty texts;
        // otherwise difficultyIndexMap.get returns null and intValue throws NullPointerException.
        if (icontainer.contains(179))
            tabPager.setCurrentItem(difficultyIndexMap.get((String)icontainer.get(179)).intValue());
        // Demo groups see only the publish-guide button and all other groups see only the bottom
        // button, so exactly one of the two is visible after this command.
        if (DemoUtil.isDemoGroup((String)icontainer.get(30)))
        {
            publishGuideButton.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.GONE);
        } else
        {
            publishGuideButton.setVisibility(View.GONE);
            bottomButton.setVisibility(View.VISIBLE);
        }
        return true;
    }

    public void reset()
    {
        // Index 0 is the simple tab, following the item order set in buildViews.
        tabPager.setCurrentItem(0);
        difficultItem.reset();
        mediumItem.reset();
        simpleItem.reset();
        // The tabs and the leave-message text are cleared, but the three report data fields held
        // here keep their last values.
        editDialog.setContent("");
    }

    public void setPaperIdList(List<String> list)
    {
        // Only a list of exactly three ids is used, taken in simple, medium, hard order. A null
        // list or any other size is ignored and the old ids stay.
        if (list != null && list.size() == 3)
        {
            simpleItem.setPaperId(list.get(0));
            mediumItem.setPaperId(list.get(1));
            difficultItem.setPaperId(list.get(2));
        }
    }

	private void initComponent() throws Throwable {
		JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = { this, point };
		// buildViews runs inside the SafeAspectJ around advice via $AjcClosure1 rather than being
		// called directly.
		aspect.aroundJoinPoint(new ExerciseReportScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}

	private void initListeners() {
		// Each of these four listeners keeps a reference to this view. The yes and no listeners of
		// the two confirm dialogs are attached later, when each dialog is first built.
		bottomButton.setOnClickListener(new ExerciseReportScreenContentView$1(this));
		selectList.setOnItemSelectListener(new ExerciseReportScreenContentView$2(this));
		editDialog.setOnSelectListener(new ExerciseReportScreenContentView$3(this));
		publishGuideButton.setOnClickListener(new ExerciseReportScreenContentView$4(this));
	}

	final void showLeaveMessageDialog() {
		// The title names the tab current now, so it is set again on every show.
		editDialog.setTitle(getCurrentDifficulty() + "\u5377\u7684\u5B66\u751F\u5C06\u6536\u5230\u7559\u8A00");
		editDialog.show();
	}

	final void showLabelPopup() throws Throwable {
		// A new list is built on every call, so labels never pile up across repeated opens.
		List<SelectPopupWindow.LabelModel> arraylist = new ArrayList<>();
		// The stored report data of the current tab decides whether all labels or only the default
		// labels are offered.
		String difficulty = getCurrentDifficulty();
		if (TextUtils.equals(difficulty, DIFFICULTY_SIMPLE)) {
			addLabelsForData(arraylist, simpleReportData);
		} else if (TextUtils.equals(difficulty, DIFFICULTY_MEDIUM)) {
			addLabelsForData(arraylist, mediumReportData);
		} else if (TextUtils.equals(difficulty, DIFFICULTY_HARD)) {
			addLabelsForData(arraylist, difficultReportData);
		} else {
			addDefaultLabels(arraylist);
		}

		selectList.setSelectLabels(arraylist, true);
		selectList.setTopText(getCurrentDifficulty() + "\u5377\u7684\u5B66\u751F\u5C06\u6536\u5230\u6D88\u606F");
		// Shown anchored to the bottom of this view with no offset.
		selectList.showAtLocation(this, Gravity.BOTTOM, 0, 0);
	}

	// Woven body of initComponent()
	static final void buildViews(ExerciseReportScreenContentView view, JoinPoint point) throws Throwable {
		view.tabPager = new TabPager(view.getContext());
		// Zero height with weight 1 lets the pager take all the vertical space the bottom button
		// leaves.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
		params.weight = 1.0F;
		view.tabPager.setLayoutParams(params);
		view.simpleItem = new TabPagerItemSimple(view.getContext(), view);
		view.mediumItem = new TabPagerItemMedium(view.getContext(), view);
		view.difficultItem = new TabPagerItemDifficulty(view.getContext(), view);

		// The insertion order fixes the tab indexes that difficultyIndexMap and reset rely on.
		List<TabPagerItem> items = new ArrayList<TabPagerItem>(3);
		items.add(view.simpleItem);
		items.add(view.mediumItem);
		items.add(view.difficultItem);
		view.tabPager.setPagerItems(items);

		view.bottomButton = new CommonBottomButton(view.getContext());
		view.bottomButton.setText("\u9F13\u52B1\u5B66\u751F");

		view.selectList = new SelectPopupWindow(view.getContext());

		view.editDialog = new CommonEditDialog(view.getContext());
		view.editDialog.setNoButtonText("\u53D6\u6D88");
		view.editDialog.setYesButtonText("\u786E\u5B9A");

		view.publishGuideButton = new CustomButton(view.getContext());
		// Fixed 40dp height, centred at the bottom with a 30dp margin, so it floats above the
		// content.
		FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(40.0F));
		leftParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		leftParams.bottomMargin = ResourcesManager.instance().dipToPx(30.0F);
		view.publishGuideButton.setLayoutParams(leftParams);
		view.publishGuideButton.setText("\u5982\u4F55\u53D1\u5E03\u8DDF\u8FDB\u7EC3\u4E60 >");
		view.publishGuideButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
		view.publishGuideButton.setTextColor(Color.WHITE);
		view.publishGuideButton.setGravity(Gravity.CENTER);
		int padding = ResourcesManager.instance().dipToPx(24.0F);
		view.publishGuideButton.setPadding(padding, 0, padding, 0);
		view.publishGuideButton.setRadius(ResourcesManager.instance().dipToPx(45.0F));
		view.publishGuideButton.setSolidColor(Color.parseColor("#FF8999"));
		// Hidden until command 87 reports a demo group.
		view.publishGuideButton.setVisibility(View.GONE);

		// A vertical column of pager over bottom button fills the frame.
		LinearLayout answerVisualAnalysisScreenContentView = new LinearLayout(view.getContext());
		answerVisualAnalysisScreenContentView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
		answerVisualAnalysisScreenContentView.setOrientation(LinearLayout.VERTICAL);
		answerVisualAnalysisScreenContentView.addView(view.tabPager);
		answerVisualAnalysisScreenContentView.addView(view.bottomButton);

		view.addView(answerVisualAnalysisScreenContentView);
		// Added last, so the FrameLayout draws the guide button on top of the column.
		view.addView(view.publishGuideButton);
	}

	private void addAllLabels(List<SelectPopupWindow.LabelModel> labels) {
		for (int idx = 0; idx < allLabels.length; ++idx) {
			// Each label's id is its index in allLabels, so the ids are 0, 1 and 2.
			labels.add(new SelectPopupWindow.LabelModel(idx, allLabels[idx]));
		}
	}

	private void addLabelsForData(List<SelectPopupWindow.LabelModel> labels, GetExercisePaperReportBean.ExercisePaperReportBeanData data) throws Throwable {
		// Null data and data with no finished question both fall back to the default labels.
		if (data != null) {
			if (hasFinishQuestion(data)) {
				addAllLabels(labels);
			} else {
				addDefaultLabels(labels);
			}
		} else {
			addDefaultLabels(labels);
		}
	}

	private boolean hasFinishQuestion(GetExercisePaperReportBean.ExercisePaperReportBeanData bean) throws Throwable {
		JoinPoint point = Factory.makeJP(hasFinishQuestionPoint, this, this, bean);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = { this, bean, point };
		// The closure boxes the check's result, and Conversions.booleanValue unboxes it here.
		return Conversions.booleanValue(aspect.aroundJoinPoint(new ExerciseReportScreenContentView$AjcClosure3(state).linkClosureAndJoinPoint(69648)));
	}

	// Woven body of hasFinishQuestion(): true if any question has been finished by at least one student
	static final boolean checkFinishQuestion(ExerciseReportScreenContentView view,
			GetExercisePaperReportBean.ExercisePaperReportBeanData data, JoinPoint point) {
		// Example: finish counts of 0, 0 and 3 return true at the third question. A null or empty
		// list, or all zero counts, gives false, and null entries are skipped.
		if (data == null) {
			return false;
		}
		List<GetExercisePaperReportBean.Question> questions = data.getQuestions();
		if (questions != null && !questions.isEmpty()) {
			for (GetExercisePaperReportBean.Question question : questions) {
				if (question != null && question.getFinishCount() > 0) {
					return true;
				}
			}
		}
		return false;
	}

	private void addDefaultLabels(List<SelectPopupWindow.LabelModel> labels) {
		// Ids here are 0 and 1, so id 1 carries different text than in allLabels;
		// handleSelectedLabel matches on text, not position, so that difference has no effect
		// there.
		for (int idx = 0; idx < defaultLabels.length; ++idx) {
			labels.add(new SelectPopupWindow.LabelModel(idx, defaultLabels[idx]));
		}
	}

	private void updatePaperReport(String paperId, GetExercisePaperReportBean.ExercisePaperReportBeanData reportData) {
		// A null id updates nothing, and an id that matches no tab is dropped as well.
		if (paperId == null) {
			return;
		}

		// Ids are checked in simple, medium, hard order, so if two tabs share an id only the first
		// one gets the data.
		if (paperId.equals(simpleItem.getPaperId())) {
			simpleReportData = reportData;
			simpleItem.updateData(reportData);
		} else if (paperId.equals(mediumItem.getPaperId())) {
			mediumReportData = reportData;
			mediumItem.updateData(reportData);
		} else if (paperId.equals(difficultItem.getPaperId())) {
			difficultReportData = reportData;
			difficultItem.updateData(reportData);
		}
	}
}
