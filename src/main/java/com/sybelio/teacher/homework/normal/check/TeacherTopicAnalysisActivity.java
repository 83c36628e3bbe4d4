/*
 * Shows per-question analysis for one homework practice, either for the whole class (checkFrom 1,
 * backed by practiceInfo) or for one student (checkFrom 2, backed by studentPracticeInfo). Intent
 * extras select the practice and a starting question. buildTabItems flattens the practice's boxes
 * into a single tab list of box titles and selectable question tabs, and it also computes
 * currentPos, the flat index of the starting tab. Tab clicks, the previous and next buttons and
 * event 1018 all move or refresh currentPos. loadCurrentSummary asks the embedded
 * TeacherCheckQuestionDetailFragment to load content for that tab. When a correction is requested,
 * the ids of the question's group are sent to the server and, on success,
 * TeacherCheckHomeworkActivity opens on that question.
 */
package com.sybelio.teacher.homework.normal.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherHomeworkCorrectionInfoApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkCorrectionInfoApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.CorrectQuestionInfo;
import com.sybelio.teacher.bean.HomeworkCheckInfo;
import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.bean.TeacherHomeworkCheckedInfo;
import com.sybelio.teacher.bean.TeacherHomeworkCorrectionInfo;
import com.sybelio.teacher.bean.TeacherHomeworkQuestionBoxes;
import com.sybelio.teacher.bean.TeacherHomeworkQuestionDatas;
import com.sybelio.teacher.bean.TeacherHomeworkStudentPracticeInfo;
import com.sybelio.teacher.bean.TeacherHomeworkStudentQuestionBoxInfo;
import com.sybelio.teacher.bean.TeacherHomeworkStudentQuestionDataInfo;
import com.sybelio.teacher.bean.TeacherHomeworkStudentSubContentInfo;
import com.sybelio.teacher.bean.TeacherHomeworkSubContentInfo;
import com.sybelio.teacher.bean.TeacherPracticeInfo;
import com.sybelio.teacher.homework.normal.check.correct.TeacherCheckHomeworkActivity;
import com.sybelio.teacher.view.TeacherHomeworkProblemAnalysisSlidingTabItem;
import com.sybelio.teacher.view.TeacherHomeworkTabInfoItem;
import com.sybelio.teacher.view.TeacherSlidingTabView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the header back button, the two navigation buttons, the tab strip,
 * correction calls and EventCenterManager events, so every user action and every result update
 * funnels into the same currentPos and tabItems state.
 */
public class TeacherTopicAnalysisActivity extends MyBaseFragmentActivity
		implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener,
		TeacherSlidingTabView.OnClickTabListener, TeacherCheckQuestionDetailFragment.JSCallNativeCorrectListener,
		EventCenterManager.OnHandleEventListener {
	
	/**
	 * Added to currentPos by selectCurrentTab when a position lands on a box title, so stepping
	 * backward skips the title onto the last tab of the previous box.
	 */
	private static final int DIRECTION_PREVIOUS = -1;

	/**
	 * Default step, so a position that lands on a title moves onto the first question tab after
	 * it. This is what happens for the initial position 0 of vocab and listen practices.
	 */
	private static final int DIRECTION_NEXT = 1;

	private TeacherCommonHeaderView headerView;
	
	/**
	 * Hidden in updateNavButtons when tabItems has exactly two entries, one title and one
	 * question.
	 */
	private LinearLayout bottomLayout ;

	/**
	 * Hidden by buildTabItems and rebuildTabItems for vocab and listen practices, which have a
	 * single question tab.
	 */
	private LinearLayout scrollLayout ;

	private TextView beforeProblemView, nextProblemView ;

	private TeacherSlidingTabView tabView ;

	/**
	 * Created in initData; every content load in loadCurrentSummary goes through this fragment.
	 */
	private TeacherCheckQuestionDetailFragment detailFragment ;
	
	/**
	 * Flat list in display order. Each box contributes a title item of tabType 1 followed by its
	 * selectable items of tabType 2. Indices here match tab indices in tabView and the values
	 * taken by currentPos.
	 */
	private List<TeacherHomeworkTabInfoItem> tabItems ;
	
	/**
	 * 1 selects the class-wide practiceInfo path and 2 the single-student studentPracticeInfo
	 * path; any other value leaves tabItems null.
	 */
	private int checkFrom ;
	
	/**
	 * Both are read once from the intent. homeworkId goes into every load and correction request;
	 * homeworkUrl goes only into the fragment's load_url argument.
	 */
	private String homeworkId, homeworkUrl;
	
	//批改结果，为-1时才会应用收到的对错数据
	private int correctResult = -1 ;
	
	//学生信息(新版中用到)
	private StudentInfoItemSimple studentInfo ;
	
	//老师端练习详情的practice_info
	private TeacherPracticeInfo practiceInfo ;
	
	//学生端练习详情的student_practice_info
	private TeacherHomeworkStudentPracticeInfo studentPracticeInfo ;
	
	//1类型中传递过来的问题，大题序号
	private int questionPos;
	
	//1类型中传递过来的问题，小题序号
	private int smallUnitPos;
	
	//传递过来的题目序号
	private int problemPos;
	
	//当前选中tab位置,在1型中指当前选中题目，2型中指当前选中左侧的小题，默认选中第一个
	private int currentPos = 0;
	
	//跳转方向(指计算算好的position位置是否要加1)，以让指向非可点击位置时，跳过它
	private int stepDirection = DIRECTION_NEXT;
	
	private String fallbackLabel, fallbackText;

	/**
	 * The steps run in a fixed order. The event listener is registered first. Views must exist
	 * before initData writes the header text and scrollLayout visibility. tabItems and currentPos
	 * must be built before the tab factory and the selection use them. Content for the starting
	 * tab is not loaded here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_layout_problem_analysis);
		initStatusBarHeight();
		initView();
		Intent intent = getIntent();
		initData(intent);
		initTabFactory();
		selectCurrentTab();
		// selectCurrentTab already refreshes the buttons when currentPos is in range; this call
		// covers the case where it is not, such as an empty tab list.
		updateNavButtons();
	}
	
	/**
	 * Enables previous and next from currentPos and the list size, treating index 1 as the first
	 * selectable tab and size - 1 as the last. Example with five tabs: position 1 enables only
	 * next, 2 or 3 enable both, and 4 enables only previous. Position 0 falls to the last branch
	 * and disables both.
	 */
	private void updateNavButtons() {
		// Two entries means one title and one question, so there is nothing to step to.
		if(tabItems.size() == 2){  //只有一道题分析时不显示上下按钮
			bottomLayout.setVisibility(View.GONE);
		}else{
			bottomLayout.setVisibility(View.VISIBLE);
		}
		//是否显示向前按钮
		boolean needShowAhead = false;
		boolean needShowForward = true;
		int itemSize = tabItems.size();
		if(currentPos == 1 && itemSize == 2){
			//此时只有一题
			needShowForward = needShowAhead= false;
		}else if(currentPos == 1 && currentPos < itemSize - 1){
			needShowForward = true;
			needShowAhead= false;
		}else if(currentPos > 1 && currentPos < itemSize - 1){
			needShowForward = needShowAhead= true;
		}else{
			if(currentPos > 1 && currentPos == itemSize - 1){
				needShowAhead= true;
			}
			needShowForward = false;
		}	
		
		
		// A disabled view receives no clicks, so onClick can't step backward from position 1 or
		// forward from the last index through these buttons.
		beforeProblemView.setEnabled(needShowAhead);
		nextProblemView.setEnabled(needShowForward);
	}

	/**
	 * Reads the starting position and the practice from the intent, attaches the detail fragment,
	 * then builds the tab list. buildTabItems needs questionPos, smallUnitPos, problemPos and the
	 * practice object set here.
	 */
	private void initData(Intent intent) {
		
		// questionPos is the box index and smallUnitPos an offset inside it; buildTabItems
		// combines them into currentPos.
		questionPos = intent.getIntExtra("key_question_pos", 0);
		smallUnitPos = intent.getIntExtra("key_small_unit_pos", 0);
		checkFrom = intent.getIntExtra("key_check_homework_from", 0);
		homeworkId = intent.getStringExtra("key_homework_id");
		homeworkUrl = intent.getStringExtra("key_homework_url");
		
		String source = intent.getStringExtra("key_source");
		// The student path also needs a student, a problem index within the box, and a
		// TeacherHomeworkStudentPracticeInfo instead of a TeacherPracticeInfo.
		if (checkFrom == 2) {
			studentInfo = (StudentInfoItemSimple) intent.getSerializableExtra("key_student_INFO");
			// Gives the later field reads a non-null object when the extra is absent.
			if (studentInfo == null){
				studentInfo = new StudentInfoItemSimple();
			}
			
			// For these two sources, the student's id and name come as separate extras and
			// overwrite whatever the serialized student held.
			if(Utils.isStringEquals(source, "winter_vacation") || Utils.isStringEquals(source, "normal_operation")){
				// A missing or non-numeric id makes Long.parseLong throw. The exception is
				// swallowed, and the name assigned just before it stays in place.
				try {
					String userId = intent.getStringExtra("key_student_ids");
					String realName = intent.getStringExtra("key_student_reward");
					studentInfo.real_name = realName;
					studentInfo.user_id = Long.parseLong(userId);
				}catch (Exception e){
					
				}
			}
			
			// real_name must be non-null here, since concat is called on it.
			headerView.setCenterText(studentInfo.real_name.concat("的练习详情"));

			// Index of the question inside box questionPos; only the student path uses it when
			// computing currentPos.
			problemPos = intent.getIntExtra("key_problem_pos", 0);
			String testStr= "接收smallUnitPos:" + smallUnitPos + "--mProblemPos:"
					+ problemPos;
			studentPracticeInfo = (TeacherHomeworkStudentPracticeInfo) intent
					.getSerializableExtra("key_practice_info");
		}else {
			// The class path needs only the practice; studentInfo stays null, and
			// loadCurrentSummary reads it only when checkFrom is not 1.
			practiceInfo = (TeacherPracticeInfo) intent.getSerializableExtra("key_practice_info");
		}
		FragmentManager manger = getSupportFragmentManager();
		FragmentTransaction transaction = manger.beginTransaction();
		detailFragment = new TeacherCheckQuestionDetailFragment();
		// Registers this activity as the fragment's correction listener, which is how callCorrect
		// is reached.
		detailFragment.setmCorrectListener(this);
		Bundle arguments = new Bundle();
		arguments.putString("load_url", homeworkUrl);
		arguments.putInt("key_show_title", View.GONE);
		detailFragment.setArguments(arguments);
		transaction.replace(R.id.teahcer_homework_info_detail, detailFragment);

		
		
		// commit schedules the transaction rather than running it at once, so the fragment is not
		// yet attached when buildTabItems runs.
		transaction.commit();
		buildTabItems();
	}
	
	/**
	 * Flattens the practice into tabItems and, in the same pass, counts how many tabs precede the
	 * starting tab to set currentPos. vocab and listen produce one title and one question tab. The
	 * box-based types produce a title per box, plus one tab per sub-content when number_type is 1
	 * or one tab per question when it is 2. Any other practice type leaves the list empty.
	 */
	private void buildTabItems() {
		
		if (checkFrom == 2) {
			tabItems = new ArrayList<TeacherHomeworkTabInfoItem>();
			String practiceType = studentPracticeInfo.practice_type;
			if(practiceType.equals("vocab") || practiceType.equals("listen")){
				//一类型，听力类型由于没有里面的小项，所以只显示一项
				String title = studentPracticeInfo.title;
				// Title tab built with tabType 1, which selectCurrentTab and onClickTab treat as
				// not selectable.
				TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
				tabItems.add(item);
				// The single question tab points at box 0, question 0, sub-content 0. currentPos
				// is left at 0, so selectCurrentTab steps from the title onto this tab.
				TeacherHomeworkTabInfoItem item2 = new TeacherHomeworkTabInfoItem(2, "1", R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,R.drawable.teacher_homework_check_tab_item_selector);
				item2.subTitle = studentPracticeInfo.title;
				item2.subIndex = 0;
				item2.boxIndex = 0;
				item2.questionIndex = 0;
				tabItems.add(item2);
				scrollLayout.setVisibility(View.GONE);
				
			}else if(practiceType.equals("sync") || practiceType.equals("read_book")
					|| practiceType.equals("workbook")
					|| practiceType.equals("paper")
					|| practiceType.equals("oral")){
				// Boxes, their question lists and, under number_type 1, their sub-content lists
				// must all be non-null here.
				List<TeacherHomeworkStudentQuestionBoxInfo> questionBoxes = studentPracticeInfo.question_boxes;

				// Worked example with number_type 1: box 0 holds two questions of three
				// sub-contents each, and questionPos is 1, problemPos 0, smallUnitPos 2. Box 0's
				// title adds 1, its two questions add 3 each, box 1's title adds 1, and the match
				// adds 2, giving 10. Index 10 is the third sub-content tab of box 1's first
				// question, with the titles at indices 0 and 7.
				for(int i = 0, questionSize = questionBoxes.size(); i < questionSize; i++){
					TeacherHomeworkStudentQuestionBoxInfo box = questionBoxes.get(i);
					TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, box.title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
					tabItems.add(item);
					// Counts the titles of boxes 0 through questionPos, so the start lands after
					// its own box's title.
					if (i <= questionPos){
						currentPos++;
					}
					List<TeacherHomeworkStudentQuestionDataInfo> questionDataLists = box.question_datas;
					for (int j = 0, datalistSize = questionDataLists.size(); j < datalistSize; j++){
						TeacherHomeworkStudentQuestionDataInfo questionData = questionDataLists.get(j);
						String prefixSeq = questionData.seq;
						List<TeacherHomeworkStudentSubContentInfo> subContentList = questionData.sub_content_datas;
						// Each question before the start adds as many tabs as it produces: its
						// sub-content count under number_type 1 (one for a null list), otherwise
						// one.
						if (i < questionPos || (i == questionPos && j < problemPos)){
							if (studentPracticeInfo.number_type == 1){ 
								if(subContentList != null){
									currentPos += subContentList.size();
								}else{
									currentPos += 1;
								}
							}else{
								currentPos++;
							}
						}
						
						// smallUnitPos here picks the sub-content within the starting question.
						if (i == questionPos && j == problemPos){
							currentPos += smallUnitPos;
						}
						
						if (studentPracticeInfo.number_type == 1){ //第1类型
							int sub_i = 0;
							for (TeacherHomeworkStudentSubContentInfo subContent : subContentList) {
								String seq = prefixSeq;
								// Joins the question and sub-content numbers with a dot when the
								// question has one, so question "3" with sub-content "2" shows
								// "3.2". Otherwise only the sub-content number shows.
								if (!Utils.isStringEmpty(prefixSeq)) {
									seq = prefixSeq.concat(".").concat(subContent.seq);
								} else {
									seq = subContent.seq;
								}
								TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
										2, seq,
										R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,
										R.drawable.teacher_homework_check_tab_item_selector);
								// Student items carry the server's is_right code directly;
								// applyCheckResults later rewrites these codes to -1 or -3.
								tabItem.isRight = subContent.is_right;
								tabItem.boxIndex = i;
								tabItem.questionIndex = j;
								tabItem.subIndex = sub_i;
								tabItem.subTitle = box.title;
								tabItem.subSeq = subContent.seq;
								tabItem.questionSeq = questionData.seq;

								tabItems.add(tabItem);
								sub_i++;
							}
						}else  if (studentPracticeInfo.number_type == 2){ //第二类型，不用考虑有多少个sub_content，都只有一个
							// The label falls back to the first sub-content's number when the
							// question has none. The get(0) calls here require every question to
							// have at least one sub-content.
							String seq = "";
							if(!Utils.isStringEmpty(questionData.seq)){
								seq = questionData.seq;
							}else{
								seq = questionData.sub_content_datas.get(0).seq;
							}
							
							TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
									2,
									seq,
									R.color.teacher_homework_tab_item_problem_text_color,
									0,
									View.GONE,
									R.drawable.teacher_homework_check_tab_item_selector);
							tabItem.isRight = questionData.is_right;
							tabItem.boxIndex = i;
							tabItem.questionIndex = j;
							tabItem.subIndex = 0;
							tabItem.subTitle = box.title;
							tabItem.subSeq = questionData.sub_content_datas.get(0).seq;
							tabItem.questionSeq = questionData.seq;
							tabItems.add(tabItem);
						}
						
					}
				}
				
			}
		} else if (checkFrom == 1) {
			// Builds the same tab layout as the student path; only the counting of currentPos
			// differs.
			tabItems = new ArrayList<TeacherHomeworkTabInfoItem>();
			String practiceType = practiceInfo.practice_type;
			if(practiceType.equals("vocab") || practiceType.equals("listen")){
				//一类型，听力类型由于没有里面的小项，所以只显示一项
				String title = practiceInfo.title;
				TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
				tabItems.add(item);
				TeacherHomeworkTabInfoItem item2 = new TeacherHomeworkTabInfoItem(2, "1", R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,R.drawable.teacher_homework_check_tab_item_selector);
				item2.subTitle = practiceInfo.title;
				item2.subIndex = 0;
				item2.boxIndex = 0;
				item2.questionIndex = 0;
				tabItems.add(item2);
				scrollLayout.setVisibility(View.GONE);
			
			}else if(practiceType.equals("sync") || practiceType.equals("read_book")
					|| practiceType.equals("workbook")
					|| practiceType.equals("paper")
					|| practiceType.equals("oral")){
				//有单元分类的小项
				List<TeacherHomeworkQuestionBoxes> questionBoxes = practiceInfo.question_boxes;

				for(int i = 0, questionSize = questionBoxes.size(); i < questionSize; i++){
					TeacherHomeworkQuestionBoxes box = questionBoxes.get(i);
					TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, box.title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
					tabItems.add(item);
					
					// Example: with questionPos 1, smallUnitPos 2 and box 0 producing six tabs,
					// currentPos becomes 1 + 6 + 1 + 2 = 10. Unlike the student path, there is no
					// problemPos here.
					if (i <= questionPos){
						currentPos++;
					}

					// On this path smallUnitPos is an offset from the box title across all of that
					// box's tabs. It is added before the box's questions are walked, and only
					// questions of earlier boxes are counted below.
					if (i == questionPos){
						currentPos += smallUnitPos;
					}
					
					List<TeacherHomeworkQuestionDatas> questionDataLists = box.question_datas;
					for (int j = 0, datalistSize = questionDataLists.size(); j < datalistSize; j++){
						TeacherHomeworkQuestionDatas questionData = questionDataLists.get(j);
						String prefixSeq = questionData.seq;
						List<TeacherHomeworkSubContentInfo> subContentList = questionData.sub_content_datas;
						if (i < questionPos){
							if (practiceInfo.number_type == 1){ 
								if(subContentList != null){
									currentPos += subContentList.size();
								}else{
									currentPos += 1;
								}
							}else{
								currentPos++;
							}
						}
						
						if (practiceInfo.number_type == 1){ //第1类型
							int sub_i = 0;
							for (TeacherHomeworkSubContentInfo subContent : subContentList) {
								String seq = prefixSeq;
								if (!Utils.isStringEmpty(prefixSeq)) {
									seq = prefixSeq.concat(".").concat(subContent.seq);
								} else {
									seq = subContent.seq;
								}
								TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
										2, seq,
										R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,
										R.drawable.teacher_homework_check_tab_item_selector);
								// Teacher items derive the code from wait_crt_count: above zero
								// gives -1, otherwise -3. These are the same codes the student
								// path carries in is_right, so a sub-content marked wrong by
								// applyCheckResults shows -1.
								tabItem.isRight = subContent.wait_crt_count > 0 ? -1 : -3;
								tabItem.boxIndex = i;
								tabItem.questionIndex = j;
								tabItem.subIndex = sub_i;
								tabItem.subTitle = box.title;
								tabItem.subSeq = subContent.seq;
								tabItem.questionSeq = questionData.seq;

								tabItems.add(tabItem);
								sub_i++;
							}
						}else  if (practiceInfo.number_type == 2){ //第二类型，不用考虑有多少个sub_content，都只有一个
							String seq = "";
							if(!Utils.isStringEmpty(questionData.seq)){
								seq = questionData.seq;
							}else{
								seq = questionData.sub_content_datas.get(0).seq;
							}
							
							TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
									2,
									seq,
									R.color.teacher_homework_tab_item_problem_text_color,
									0,
									View.GONE,
									R.drawable.teacher_homework_check_tab_item_selector);
							tabItem.isRight = questionData.wait_crt_count > 0 ? -1 : -3;
							tabItem.boxIndex = i;
							tabItem.questionIndex = j;
							tabItem.subIndex = 0;
							tabItem.subTitle = box.title;
							tabItem.subSeq = questionData.sub_content_datas.get(0).seq;
							tabItem.questionSeq = questionData.seq;
							tabItems.add(tabItem);
						}
						
						
					}
				}
				
			}
		}
		
	}
	
	
	/**
	 * The header starts with the generic analysis title; the student path in initData later
	 * replaces it with the student's name.
	 */
	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_problem_analysis_title);
		headerView.setCenterText(getString(R.string.teacher_problem_analysis_text));
		headerView.setCenterTextColor(getResources().getColor(R.color.teacher_todo_title_color));
		headerView.setImageVisible(View.VISIBLE, View.GONE);
		headerView.setOnClickBackListener(this);
		beforeProblemView = (TextView) findViewById(R.id.teacher_before_problem);
		beforeProblemView.setOnClickListener(this);
		nextProblemView = (TextView) findViewById(R.id.teacher_next_problem);
		nextProblemView.setOnClickListener(this);
		tabView = (TeacherSlidingTabView) findViewById(R.id.teacher_homework_info_tab_view);
		tabView.setDisableViewPager(true);

		tabView.setOnClickTabListener(this);
		bottomLayout = (LinearLayout) findViewById(R.id.teacher_problem_analysis_bottom);
		scrollLayout = (LinearLayout) findViewById(R.id.teacher_problem_analysis_scroll_layout);
	}

	/**
	 * Installs a factory that creates one TeacherHomeworkProblemAnalysisSlidingTabItem per entry
	 * of tabItems. The factory reads the field when it runs rather than holding a list of its own,
	 * so after rebuildTabItems replaces the list, calling this again after reset shows the new
	 * items.
	 */
	private void initTabFactory() {
		tabView.reset();
		tabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {

			@Override
			public void addTabs(ViewGroup tabWidget, int index) {

				if (tabItems != null && tabItems.size() > 0) {
					for (int i = 0, size = tabItems.size(); i < size; i++) {
						TeacherHomeworkProblemAnalysisSlidingTabItem tabItem = new TeacherHomeworkProblemAnalysisSlidingTabItem(TeacherTopicAnalysisActivity.this);
						tabItem.setmTabInfoItem(tabItems.get(i));
						tabWidget.addView(tabItem);
					}
				}
			}
		});
	}
	
	/**
	 * Selects currentPos in the tab view, first stepping one place in stepDirection when the
	 * position lands on a box title. Example with a title at 7: pressing previous from 8 gives 7,
	 * which steps to 6; pressing next from 6 gives 7, which steps to 8. Positions at or past the
	 * end do nothing, leaving currentPos as the caller set it.
	 */
	private void selectCurrentTab(){
		if(tabItems != null && tabItems.size() > currentPos){
			TeacherHomeworkTabInfoItem tabItem = tabItems.get(currentPos);
			if(tabItem.tabType == 1){//不可点击选中
				//标题项按跳转方向跳过
				currentPos = currentPos + stepDirection;
			}
			// Content is not loaded by this method itself.
			tabView.selectedTab(currentPos);
			updateNavButtons();
		}
	}
	
	/**
	 * Loads the fragment's content for the tab at currentPos by resolving the tab's boxIndex and
	 * questionIndex back to a question_id in the practice data. For number_type 1 the tab's
	 * subIndex is passed so that one sub-content is shown; otherwise -1 is passed.
	 */
	private void loadCurrentSummary(){
		// Stops any audio from the previous question before switching.
		AudioPlayManager.getInstance().stopCurrent();
		try {
			if (checkFrom == 1) {
				// The type is lower-cased before it is compared and before it is passed to the
				// fragment.
				String practiceType = practiceInfo.practice_type.toLowerCase();
				if(practiceType.equals("vocab") || practiceType.equals("listen")){
					//1类型
					detailFragment.loadPracticeSummary(homeworkId, practiceType);
				}else {
					//2类型
					TeacherHomeworkTabInfoItem tabItem = tabItems.get(currentPos);
					detailFragment.loadQuestionSummary(homeworkId, practiceType, practiceInfo.question_boxes.get(tabItem.boxIndex).question_datas.get(tabItem.questionIndex).question_id, practiceInfo.number_type == 1 ? tabItem.subIndex: -1, tabItem.questionSeq, tabItem.subSeq);
				}
			} else {
				// The student path has separate loaders for vocab and listen, and it passes the
				// student's user_id in every call.
				String practiceType = studentPracticeInfo.practice_type.toLowerCase();
				if(practiceType.equals("vocab") ){
					//词汇类型
					detailFragment.loadPracticeStudentResult(homeworkId, practiceType, studentInfo.user_id);
				}else if(practiceType.equals("listen")){
					//听力类型
					detailFragment.loadPracticeStudentListen(homeworkId, practiceType, studentInfo.user_id);
				}else {
					//其他类型按题目加载
					TeacherHomeworkTabInfoItem tabItem = tabItems.get(currentPos);
					detailFragment.loadQuestionStudentResult(homeworkId, practiceType, 
							studentPracticeInfo.question_boxes.get(tabItem.boxIndex).question_datas.get(tabItem.questionIndex).question_id, 
							studentPracticeInfo.number_type == 1 ? tabItem.subIndex : -1, 
							studentInfo.user_id);
				}
				
			}
		} catch (Exception e) {
			// Exceptions from any lookup or load are caught and printed, so callers never see
			// them.
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onClickBackListener(int type) {
		// Only type 0 closes the screen; finish also sends event 1025 and removes the event
		// listener.
		if (type == 0) {
			finish();
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Moves one tab back or forward and records the direction, so selectCurrentTab skips a
		// title the same way. Every click on this listener is reported to the analytics helper.
		int id = v.getId();
		if (id == R.id.teacher_before_problem) {
			currentPos--;
			stepDirection = DIRECTION_PREVIOUS;
			selectCurrentTab();
		} else if (id == R.id.teacher_next_problem) {
			currentPos++;
			stepDirection = DIRECTION_NEXT;
			selectCurrentTab();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * A click on a title selects the first tab after it. A click on a question tab selects that
	 * tab and loads its content. Out-of-range indexes and an empty list are ignored.
	 */
	@Override
	public void onClickTab(View v, int index) {
		if (tabItems == null || tabItems.size() == 0) {
			return;
		}
		if (index >= tabItems.size() || index < 0) {
			return;
		}
		//点击index则是指当前应该选中index这个tab的页，需要做一次+1计算
		TeacherHomeworkTabInfoItem tabItem = tabItems.get(index);
		if(tabItem.tabType == 1){
			//点击不可点击的东西
			currentPos = index + 1;
			selectCurrentTab();
		} else {
			currentPos = index;
			updateNavButtons();
			loadCurrentSummary();
		}
	}

	@Override
	public void callCorrect(CorrectQuestionInfo correctInfo) {
		// Routes to the submit method matching checkFrom; any value other than 1 takes the student
		// path.
		if (checkFrom == 1) {
			submitCorrection(correctInfo);
		} else {
			submitStudentCorrection(correctInfo);
		}
	}
	
	// 提交批改
	private void submitCorrection(final CorrectQuestionInfo correctInfo) {
		// Collects, in list order, the ids of every question in the same group as the current one,
		// and sends them with the practice type and student ids from correctInfo. is_group 1 marks
		// a grouped question, and the walks treat group_next 0 as the group's last question.
		// Example: q1, q2, q3 grouped with group_next 1, 1, 0, and q0, q4 ungrouped. Starting at
		// q2 gives [q1, q2, q3], and starting at q3 gives the same list.
		final TeacherHomeworkTabInfoItem tabItem = tabItems.get(currentPos);
		final List<String> questionIds = new ArrayList<String>();
		final List<TeacherHomeworkQuestionDatas> questionDatas = practiceInfo.question_boxes.get(tabItem.boxIndex).question_datas;
		final TeacherHomeworkQuestionDatas questionDatas2 = questionDatas.get(tabItem.questionIndex);
		questionIds.add(questionDatas2.question_id);
		if (questionDatas2.is_group == 1) {
			if (questionDatas2.group_next == 0) {
				// The current question ends its group, so only earlier members are gathered, each
				// prepended to keep the order. The walk stops at an ungrouped question or at the
				// end of an earlier group.
				for (int i = tabItem.questionIndex - 1; i >= 0; i--) {
					TeacherHomeworkQuestionDatas dataInfo = questionDatas.get(i);
					int isGroup = dataInfo.is_group;
					if (isGroup == 0 || dataInfo.group_next == 0) {
						break;
					} else if (isGroup == 1) {
						questionIds.add(0, dataInfo.question_id);
					}
				}
			} else {
				for (int i = tabItem.questionIndex - 1; i >= 0; i--) {
					TeacherHomeworkQuestionDatas dataInfo = questionDatas.get(i);
					int isGroup = dataInfo.is_group;
					if (isGroup == 0 || dataInfo.group_next == 0) {
						break;
					} else if (isGroup == 1) {
						questionIds.add(0, dataInfo.question_id);
					}
				}

				// Adding at the current size is a plain append. The forward walk takes the
				// question with group_next 0 as the group's last member and stops after it.
				for (int i = tabItem.questionIndex + 1; i < questionDatas.size(); i++) {
					int currentOrder = questionIds.size();
					TeacherHomeworkQuestionDatas dataInfo = questionDatas.get(i);
					int isGroup = dataInfo.is_group;
					if (isGroup == 0) {
						break;
					} else if (dataInfo.group_next == 0) {
						questionIds.add(currentOrder, dataInfo.question_id);
						break;
					} else if (isGroup == 1) {
						questionIds.add(currentOrder, dataInfo.question_id);
					}
				}
			}
		}

		// Set before the request is sent, so it takes effect for any event 1018 that arrives
		// afterwards.
		correctResult = correctInfo.getResult();
		TeacherHomeworkCorrectionInfoApiParameter params = new TeacherHomeworkCorrectionInfoApiParameter(homeworkId, correctInfo.getPractice_type(), questionIds, correctInfo.getStudent_ids());

		// The listener runs when the request completes, after this method has returned; tabItem,
		// questionDatas and questionIds are captured for it.
		TeacherRequestFactory.request(params, new TeacherApiListener() {
			@Override
			public void onApiCompleted(ApiResponseData responseData) {
				// A null response, or a result other than "success", is dropped without a message;
				// only onApiError shows a toast.
				if (responseData == null) {
					return;
				}
				if (responseData instanceof TeacherHomeworkCorrectionInfoApiResponseData) {
					TeacherHomeworkCorrectionInfoApiResponseData result = (TeacherHomeworkCorrectionInfoApiResponseData) responseData;
					TeacherHomeworkCorrectionInfo correctionInfo = result.getmTeacherHomeworkCorrectionInfo();
					if (correctionInfo != null && correctionInfo.result.equals("success")) {
						Intent intent = new Intent(TeacherTopicAnalysisActivity.this, TeacherCheckHomeworkActivity.class);
						intent.putExtra("key_check_homework_from", checkFrom);
						TeacherHomeworkCheckedInfo checkedInfo = new TeacherHomeworkCheckedInfo();
						checkedInfo.setmHomeworkH5(correctionInfo.html5_url);
						checkedInfo.setmHomeworkId(homeworkId);
						checkedInfo.setmPracticeType(correctInfo.getPractice_type());
						// Opens the correction screen at the first student, with the problem
						// position resolved below.
						checkedInfo.setmDefaultStudentPos(0);
						checkedInfo.setmStudentQuestionDataInfos(correctionInfo.student_question_data_lists);
						checkedInfo.setmNumberType(practiceInfo.number_type);
						// The timeout is set only when the response includes homework details.
						if(correctionInfo.homework!=null){
							checkedInfo.setTimeOut(correctionInfo.homework.delay_time);
						}
						// For grouped questions, the default problem position is the current
						// question's index within questionIds, for example 1 for q2 in [q1, q2,
						// q3]. Ungrouped questions start at 0, which is also their index in the
						// single-element list.
						int pos = 0;
						String currentId = questionDatas.get(tabItem.questionIndex).question_id;
						if(questionDatas2.is_group == 1){
							for (int i = 0, len = questionIds.size(); i < len; i++) {
								if (Utils.isStringEquals(currentId, questionIds.get(i))) {
									pos = i;
									break;
								}
							}
						}
						checkedInfo.setmDefaultProblemPos(pos);
						checkedInfo.setmDefaultSmallUnitPos(tabItem.subIndex);
						intent.putExtra("key_problem_info", checkedInfo);
						startActivity(intent);
					}
				}
			}

			@Override
			public void onApiCompleted(NetworkResponse httpResponse) {

			}

			@Override
			public void onApiError(int errorCode, String message) {
				TeacherToast.getCustomToast(message);
			}
		});
	}

	// 新版提交批改
	private void submitStudentCorrection(final CorrectQuestionInfo correctInfo) {
		// Uses the same group collection and response handling as submitCorrection, but over
		// studentPracticeInfo. It leaves correctResult unchanged and sets no timeout.
		final TeacherHomeworkTabInfoItem tabItem = tabItems.get(currentPos);
		final List<String> questionIds = new ArrayList<String>();
		final List<TeacherHomeworkStudentQuestionDataInfo> questionDatas = studentPracticeInfo.question_boxes.get(tabItem.boxIndex).question_datas;
		final TeacherHomeworkStudentQuestionDataInfo questionDatas2 = questionDatas.get(tabItem.questionIndex);
		questionIds.add(questionDatas2.question_id);
		if (questionDatas2.is_group == 1) {
			if (questionDatas2.group_next == 0) {
				for (int i = tabItem.questionIndex - 1; i >= 0; i--) {
					TeacherHomeworkStudentQuestionDataInfo dataInfo = questionDatas.get(i);
					int isGroup = dataInfo.is_group;
					if (isGroup == 0 || dataInfo.group_next == 0) {
						break;
					} else if (isGroup == 1) {
						questionIds.add(0, dataInfo.question_id);
					}
				}
			} else {
				for (int i = tabItem.questionIndex - 1; i >= 0; i--) {
					TeacherHomeworkStudentQuestionDataInfo dataInfo = questionDatas.get(i);
					int isGroup = dataInfo.is_group;
					if (isGroup == 0 || dataInfo.group_next == 0) {
						break;
					} else if (isGroup == 1) {
						questionIds.add(0, dataInfo.question_id);
					}
				}

				for (int i = tabItem.questionIndex + 1; i < questionDatas.size(); i++) {
					int currentOrder = questionIds.size();
					TeacherHomeworkStudentQuestionDataInfo dataInfo = questionDatas.get(i);
					int isGroup = dataInfo.is_group;
					if (isGroup == 0) {
						break;
					} else if (dataInfo.group_next == 0) {
						questionIds.add(currentOrder, dataInfo.question_id);
						break;
					} else if (isGroup == 1) {
						questionIds.add(currentOrder, dataInfo.question_id);
					}
				}
			}
		}

		TeacherHomeworkCorrectionInfoApiParameter params = new TeacherHomeworkCorrectionInfoApiParameter(homeworkId, correctInfo.getPractice_type(), questionIds, correctInfo.getStudent_ids());

		TeacherRequestFactory.request(params, new TeacherApiListener() {
			@Override
			public void onApiCompleted(ApiResponseData responseData) {
				if (responseData == null) {
					return;
				}
				if (responseData instanceof TeacherHomeworkCorrectionInfoApiResponseData) {
					TeacherHomeworkCorrectionInfoApiResponseData result = (TeacherHomeworkCorrectionInfoApiResponseData) responseData;
					TeacherHomeworkCorrectionInfo correctionInfo = result.getmTeacherHomeworkCorrectionInfo();
					if (correctionInfo != null && correctionInfo.result.equals("success")) {
						Intent intent = new Intent(TeacherTopicAnalysisActivity.this, TeacherCheckHomeworkActivity.class);
						intent.putExtra("key_check_homework_from", checkFrom);
						TeacherHomeworkCheckedInfo checkedInfo = new TeacherHomeworkCheckedInfo();
						checkedInfo.setmHomeworkH5(correctionInfo.html5_url);
						checkedInfo.setmHomeworkId(homeworkId);
						checkedInfo.setmPracticeType(correctInfo.getPractice_type());
						checkedInfo.setmDefaultStudentPos(0);
						checkedInfo.setmStudentQuestionDataInfos(correctionInfo.student_question_data_lists);
						checkedInfo.setmNumberType(studentPracticeInfo.number_type);
						int pos = 0;
						String currentId = questionDatas.get(tabItem.questionIndex).question_id;
						if(questionDatas2.is_group == 1){
							for (int i = 0, len = questionIds.size(); i < len; i++) {
								if (Utils.isStringEquals(currentId, questionIds.get(i))) {
									pos = i;
									break;
								}
							}
						}
						checkedInfo.setmDefaultProblemPos(pos);
						checkedInfo.setmDefaultSmallUnitPos(tabItem.subIndex);
						intent.putExtra("key_problem_info", checkedInfo);
						startActivity(intent);
					}
				}
			}

			@Override
			public void onApiCompleted(NetworkResponse httpResponse) {

			}

			@Override
			public void onApiError(int errorCode, String message) {
				TeacherToast.getCustomToast(message);
			}
		});
	}
	
	@Override
	public void startLoadJS() {
		// The first content load for the starting tab happens through this callback, since
		// onCreate never calls loadCurrentSummary.
		loadCurrentSummary();
	}
	
	/** 注册批改结果事件监听 */
	private void initStatusBarHeight() {
		// Event 1018 carries an ArrayList of HomeworkCheckInfo and is handled in onHandleEvent.
		// finish and onDestroy both remove the listener through unregisterEventListener.
		EventCenterManager.addEventListener(1018, this);
	}
	
	private void unregisterEventListener() {
		EventCenterManager.deleteEventListener(1018, this);
	}
	
	/**
	 * Writes correction results into the practice data that rebuildTabItems reads. Each question
	 * is matched to the first result with the same question id, and result i applies to
	 * sub-content i. Example on the class path: results [true, false, false] set the sub-contents'
	 * wait_crt_count to 0, 1, 1 and the question's to 2. rebuildTabItems turns these into -3, -1,
	 * -1 for sub-content tabs, or -1 for a per-question tab.
	 */
	private void applyCheckResults(ArrayList<HomeworkCheckInfo> resultList) {
		if (checkFrom != 2) {
			for (TeacherHomeworkQuestionBoxes questionBoxes : practiceInfo.question_boxes) {
				for (TeacherHomeworkQuestionDatas questionData : questionBoxes.question_datas) {
					for (HomeworkCheckInfo checkInfo : resultList) {
						if (Utils.isStringEquals(questionData.question_id, checkInfo.getmQuestionId())) {
							// When correctResult is not -1, every matching result is skipped, so
							// the data is left unchanged.
							if(correctResult != -1){
								continue;
							}
							List<Boolean> resultListCheck = checkInfo.getResult();
							int errorCount = 0;
							// The result list must not be longer than sub_content_datas, since
							// each entry indexes a sub-content.
							for(int i = 0, len = resultListCheck.size(); i < len; i++){
								if(resultListCheck.get(i)){
									questionData.sub_content_datas.get(i).wait_crt_count = 0; //做对了
								}else{
									errorCount++;
									questionData.sub_content_datas.get(i).wait_crt_count = 1;
								}
							}
							if(errorCount > 0){
								//错了几个
								questionData.wait_crt_count = errorCount;
							}else{
								questionData.wait_crt_count = 0;
							} 
							// Stops at the first matching result for this question.
							break;
						}
					}
				}
			}
		} else {
			// The student path writes the final codes into is_right instead of counts, since
			// rebuildTabItems copies is_right unchanged for that path.
			for (TeacherHomeworkStudentQuestionBoxInfo questionBoxes : studentPracticeInfo.question_boxes) {
				for (TeacherHomeworkStudentQuestionDataInfo questionData : questionBoxes.question_datas) {
					for (HomeworkCheckInfo checkInfo : resultList) {
						if (Utils.isStringEquals(questionData.question_id, checkInfo.getmQuestionId())) {
							if(correctResult != -1){
								continue;
							}
							List<Boolean> resultListCheck = checkInfo.getResult();
							int errorCount = 0;
							for(int i = 0, len = resultListCheck.size(); i < len; i++){
								if(resultListCheck.get(i)){
									// Wrong sub-contents become -1. The question
									// itself becomes -1 if any part was wrong and -3 otherwise,
									// the same values the other path gets from wait_crt_count.
									questionData.sub_content_datas.get(i).is_right = -3;
								}else{
									errorCount++;
									questionData.sub_content_datas.get(i).is_right = -1;
								}
							}
							if(errorCount > 0){
								//错了几个
								questionData.is_right = -1;
							}else{
								questionData.is_right = -3;
							} 
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Event 1018 refreshes the screen in a fixed order. Results go into the practice data, tabs
	 * are rebuilt from it, the tab views are recreated, the same currentPos is reselected, and its
	 * content is reloaded. currentPos is not recomputed, so the same tab stays selected as long as
	 * the list's shape is unchanged.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onHandleEvent(EventCenterManager.EventMessage message) {
		switch (message.mEvent) {
		case 1018:
			// mObject must be an ArrayList of HomeworkCheckInfo; the cast is unchecked.
			ArrayList<HomeworkCheckInfo> resultList = (ArrayList<HomeworkCheckInfo>) message.mObject;
			applyCheckResults(resultList);
			rebuildTabItems();
			initTabFactory();
			selectCurrentTab();
			loadCurrentSummary();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Rebuilds tabItems with the same layout as buildTabItems but without touching currentPos, so
	 * each tab keeps its index and only the right/wrong codes change.
	 */
	private void rebuildTabItems() {
		if (checkFrom == 2) {
			tabItems = new ArrayList<TeacherHomeworkTabInfoItem>();
			String practiceType = studentPracticeInfo.practice_type;
			if(practiceType.equals("vocab") || practiceType.equals("listen")){
				//一类型，听力类型由于没有里面的小项，所以只显示一项
				String title = studentPracticeInfo.title;
				TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
				tabItems.add(item);
				TeacherHomeworkTabInfoItem item2 = new TeacherHomeworkTabInfoItem(2, "1", R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,R.drawable.teacher_homework_check_tab_item_selector);
				item2.subTitle = studentPracticeInfo.title;
				item2.subIndex = 0;
				item2.boxIndex = 0;
				item2.questionIndex = 0;
				tabItems.add(item2);
				scrollLayout.setVisibility(View.GONE);
				
			}else if(practiceType.equals("sync") || practiceType.equals("read_book")
					|| practiceType.equals("workbook")
					|| practiceType.equals("paper")
					|| practiceType.equals("oral")){
				List<TeacherHomeworkStudentQuestionBoxInfo> questionBoxes = studentPracticeInfo.question_boxes;

				for(int i = 0, questionSize = questionBoxes.size(); i < questionSize; i++){
					TeacherHomeworkStudentQuestionBoxInfo box = questionBoxes.get(i);
					TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, box.title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
					tabItems.add(item);
					List<TeacherHomeworkStudentQuestionDataInfo> questionDataLists = box.question_datas;
					for (int j = 0, datalistSize = questionDataLists.size(); j < datalistSize; j++){
						TeacherHomeworkStudentQuestionDataInfo questionData = questionDataLists.get(j);
						String prefixSeq = questionData.seq;
						List<TeacherHomeworkStudentSubContentInfo> subContentList = questionData.sub_content_datas;
						if (studentPracticeInfo.number_type == 1){ //第1类型
							int sub_i = 0;
							for (TeacherHomeworkStudentSubContentInfo subContent : subContentList) {
								String seq = prefixSeq;
								if (!Utils.isStringEmpty(prefixSeq)) {
									seq = prefixSeq.concat(".").concat(subContent.seq);
								} else {
									seq = subContent.seq;
								}
								TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
										2, seq,
										R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,
										R.drawable.teacher_homework_check_tab_item_selector);
								// Reads is_right as rewritten by applyCheckResults.
								tabItem.isRight = subContent.is_right;
								tabItem.boxIndex = i;
								tabItem.questionIndex = j;
								tabItem.subIndex = sub_i;
								tabItem.subTitle = box.title;
								tabItem.subSeq = subContent.seq;
								tabItem.questionSeq = questionData.seq;

								tabItems.add(tabItem);
								sub_i++;
							}
						}else  if (studentPracticeInfo.number_type == 2){ //第二类型，不用考虑有多少个sub_content，都只有一个
							String seq = "";
							if(!Utils.isStringEmpty(questionData.seq)){
								seq = questionData.seq;
							}else{
								seq = questionData.sub_content_datas.get(0).seq;
							}
							
							TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
									2,
									seq,
									R.color.teacher_homework_tab_item_problem_text_color,
									0,
									View.GONE,
									R.drawable.teacher_homework_check_tab_item_selector);
							tabItem.isRight = questionData.is_right;
							tabItem.boxIndex = i;
							tabItem.questionIndex = j;
							tabItem.subIndex = 0;
							tabItem.subTitle = box.title;
							tabItem.subSeq = questionData.sub_content_datas.get(0).seq;
							tabItem.questionSeq = questionData.seq;
							tabItems.add(tabItem);
						}
						
					}
				}
				
			}
		} else if (checkFrom == 1) {
			tabItems = new ArrayList<TeacherHomeworkTabInfoItem>();
			String practiceType = practiceInfo.practice_type;
			if(practiceType.equals("vocab") || practiceType.equals("listen")){
				//一类型，听力类型由于没有里面的小项，所以只显示一项
				String title = practiceInfo.title;
				TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
				tabItems.add(item);
				TeacherHomeworkTabInfoItem item2 = new TeacherHomeworkTabInfoItem(2, "1", R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,R.drawable.teacher_homework_check_tab_item_selector);
				item2.subTitle = practiceInfo.title;
				item2.subIndex = 0;
				item2.boxIndex = 0;
				item2.questionIndex = 0;
				tabItems.add(item2);
				scrollLayout.setVisibility(View.GONE);
				
			}else if(practiceType.equals("sync") || practiceType.equals("read_book")
					|| practiceType.equals("workbook")
					|| practiceType.equals("paper")
					|| practiceType.equals("oral")){
				//有单元分类的小项
				List<TeacherHomeworkQuestionBoxes> questionBoxes = practiceInfo.question_boxes;

				for(int i = 0, questionSize = questionBoxes.size(); i < questionSize; i++){
					TeacherHomeworkQuestionBoxes box = questionBoxes.get(i);
					TeacherHomeworkTabInfoItem item = new TeacherHomeworkTabInfoItem(1, box.title, R.color.teacher_todo_title_color, 0, View.GONE, 0);
					tabItems.add(item);
					
					List<TeacherHomeworkQuestionDatas> questionDataLists = box.question_datas;
					for (int j = 0, datalistSize = questionDataLists.size(); j < datalistSize; j++){
						TeacherHomeworkQuestionDatas questionData = questionDataLists.get(j);
						String prefixSeq = questionData.seq;
						List<TeacherHomeworkSubContentInfo> subContentList = questionData.sub_content_datas;
						if (practiceInfo.number_type == 1){ //第1类型
							int sub_i = 0;
							for (TeacherHomeworkSubContentInfo subContent : subContentList) {
								String seq = prefixSeq;
								if (!Utils.isStringEmpty(prefixSeq)) {
									seq = prefixSeq.concat(".").concat(subContent.seq);
								} else {
									seq = subContent.seq;
								}
								TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
										2, seq,
										R.color.teacher_homework_tab_item_problem_text_color, 0, View.GONE,
										R.drawable.teacher_homework_check_tab_item_selector);
								// Picks up the wait_crt_count values written by applyCheckResults.
								tabItem.isRight = subContent.wait_crt_count > 0 ? -1 : -3;
								tabItem.boxIndex = i;
								tabItem.questionIndex = j;
								tabItem.subIndex = sub_i;
								tabItem.subTitle = box.title;
								tabItem.subSeq = subContent.seq;
								tabItem.questionSeq = questionData.seq;

								tabItems.add(tabItem);
								sub_i++;
							}
						}else  if (practiceInfo.number_type == 2){ //第二类型，不用考虑有多少个sub_content，都只有一个
							String seq = "";
							if(!Utils.isStringEmpty(questionData.seq)){
								seq = questionData.seq;
							}else{
								seq = questionData.sub_content_datas.get(0).seq;
							}
							
							TeacherHomeworkTabInfoItem tabItem = new TeacherHomeworkTabInfoItem(
									2,
									seq,
									R.color.teacher_homework_tab_item_problem_text_color,
									0,
									View.GONE,
									R.drawable.teacher_homework_check_tab_item_selector);
							tabItem.isRight = questionData.wait_crt_count > 0 ? -1 : -3;
							tabItem.boxIndex = i;
							tabItem.questionIndex = j;
							tabItem.subIndex = 0;
							tabItem.subTitle = box.title;
							tabItem.subSeq = questionData.sub_content_datas.get(0).seq;
							tabItem.questionSeq = questionData.seq;
							tabItems.add(tabItem);
						}
						
						
					}
				}
				
			}
		}
		
	}
	
	@Override
	public void finish() {
		// Sends event 1025 with no payload and removes the event listener before the activity
		// closes, on every close that goes through finish.
		notifyActivity();
		unregisterEventListener();
		super.finish();
	}
	
	private void notifyActivity() {
		EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1025));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Unregisters here as well, covering destruction that does not go through finish.
		unregisterEventListener();
		super.onDestroy();
	}
	
}
