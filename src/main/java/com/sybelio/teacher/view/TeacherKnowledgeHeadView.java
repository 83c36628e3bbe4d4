/*
 * Builds the knowledge-point, question-type and difficulty filters of a question-bank header and
 * turns the current picks into a query. setViewData stores the node lists and a JSON template,
 * builds one option list per filter (each led by a "全部" row with an empty id) and calls
 * applyFilters. Tapping a filter opens a one-level or two-level drop-down under the header.
 * currentFilter records which filter that popup belongs to, so the pick is stored in the right
 * fields, and applyFilters then sends the rebuilt params to the listener. Picking a type in the
 * two-level popup can also rebuild the knowledge list for that type's link type.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.bean.TeacherContentTypeChildNode;
import com.sybelio.teacher.bean.TeacherContentTypeNode;
import com.sybelio.teacher.bean.TeacherKnowChildNode;
import com.sybelio.teacher.bean.TeacherKnowNode;
import com.sybelio.teacher.bean.TeacherKnowTypeNode;
import com.sybelio.teacher.bean.TeacherQuestionDifficultyNode;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSecondPopWindowCallBackListener;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSelectedItemListener;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 老师习题库筛选头部的知识点、题型、难度等
 * 
 */
public class TeacherKnowledgeHeadView extends LinearLayout implements View.OnClickListener, TeacherOnPopWindowCallBackListener, PopupWindow.OnDismissListener{

    /**
     * Values of currentFilter. onSelect, the two-level callback and onDismiss use them to tell
     * which filter the open popup serves.
     */
    private static final String QUESTION_KEY = "question";
    private static final String DIFFICULTY_KEY = "difficulty";
    private static final String KNOWLEDGE_KEY = "knowledge";
    /**
     * 知识点、类型、难度的分类显示
     */
    private TextView knowledgeText;
    private TextView typeText;
    private TextView difficultyText;

    private View knowledgeLayout;
    private View typeLayout;
    private View difficultyLayout;
    
    private TeacherOnSelectedItemListener selectedItemListener;
    
    /**
     * 选中的知识点，题型，难度
     */
    private NameAndId knowledgeSelected, typeSelected, difficultySelected;
    /**
     * Raw node lists from setViewData. knowledgeNodes is indexed by link type: entry n holds the
     * knowledge tree used while link type n is active.
     */
    private List<TeacherKnowTypeNode> knowledgeNodes = new ArrayList<TeacherKnowTypeNode>();
    private List<TeacherContentTypeNode> typeNodes = new ArrayList<TeacherContentTypeNode>();
    private List<TeacherQuestionDifficultyNode> difficultyNodes = new ArrayList<TeacherQuestionDifficultyNode>();
    
    /**
     * 弹出框选择的数据
     */
    private List<NameAndId> knowledgeItems = new ArrayList<NameAndId>();
    private List<NameAndId> typeItems = new ArrayList<NameAndId>();
    private List<NameAndId> difficultyItems = new ArrayList<NameAndId>();
    /**
     * 查询参数的json模板
     */
    private String jsonTemplate = "";
    /**
     * Rebuilt from jsonTemplate on every applyFilters call, so a filter set back to "全部" does not
     * linger from an earlier query.
     */
    private JSONObject requestParams=new JSONObject();
    private String currentFilter = "";
    /**
     * Indexes into the matching item lists, where 0 is the leading "全部" row. The child positions
     * index the chosen row's child list. All are handed to a popup when it opens.
     */
    private int knowledgePosition = 0;
    private int typePosition = 0;
    private int difficultyPosition = 0;
    
    private int knowledgeChildPosition = 0;
    private int typeChildPosition = 0;
    
    /**
     * Set by the build methods when any top-level row has children. They choose the one-level or
     * two-level popup for that whole filter.
     */
    private boolean knowledgeHasChildren = false;
    private boolean typeHasChildren = false;
    
    /**
     * 当前知识点数据对应的linkType
     */
    private int knowledgeLinkType = 0;
	public TeacherKnowledgeHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TeacherKnowledgeHeadView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Each of the three row layouts, not its text view, takes the click.
		knowledgeText = (TextView) findViewById(R.id.knowledge_text_view);
		typeText = (TextView) findViewById(R.id.type_text_view);
		difficultyText = (TextView) findViewById(R.id.difficulty_text_view);
		knowledgeLayout = findViewById(R.id.knowledge_text_layout);
		typeLayout = findViewById(R.id.type_text_layout);
		difficultyLayout = findViewById(R.id.difficulty_text_layout);
		
		knowledgeLayout.setOnClickListener(this);
		typeLayout.setOnClickListener(this);
		difficultyLayout.setOnClickListener(this);
		
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The difficulty branch never sets hasChild, so difficulty always opens the one-level
		// popup.
		List<NameAndId> itemList = new ArrayList<NameAndId>();
		int itemPosition = 0;
		int childPosition = 0;
		boolean hasChild = false;
		String filterStatisticsKey = "";
				
		if(v.getId() == R.id.knowledge_text_layout){
			itemList = knowledgeItems;
			currentFilter = KNOWLEDGE_KEY;
			itemPosition = knowledgePosition;
			hasChild = knowledgeHasChildren;
			childPosition = knowledgeChildPosition;
			// The arrow points up while the popup is open. onDismiss turns it down again for the
			// filter currentFilter names.
			knowledgeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_blue_up, 0);
			filterStatisticsKey = "k_point";
		}else if(v.getId() == R.id.type_text_layout){
			itemList = typeItems;
			currentFilter = QUESTION_KEY;
			itemPosition = typePosition;
			hasChild = typeHasChildren;
			childPosition = typeChildPosition;
			typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_blue_up, 0);
			filterStatisticsKey = "q_type";
		}else if(v.getId() == R.id.difficulty_text_layout){
			itemList = difficultyItems;
			currentFilter = DIFFICULTY_KEY;
			itemPosition = difficultyPosition;
			difficultyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_blue_up, 0);
			filterStatisticsKey = "difficulty";
		}
		
		// Reports which row was tapped, e.g. {"filter_type":"q_type"} for the type row. Any
		// failure here is swallowed, so the popup still opens.
		try{
			JSONObject json = new JSONObject();
			json.put("filter_type", filterStatisticsKey);
			TeacherStatisticsManager.onEvent("more_question","more_questions_filter_click", json.toString());
		}catch(Exception e) {}
	      
		if (!hasChild) {
			// One-level popup: this view is its callback, so the pick arrives in onSelect(item,
			// position). The popup is anchored below this header with a y offset of 3.
			FirstLevelPopWindowManager mIndicatorPopupWindowManager = new FirstLevelPopWindowManager(getContext(), itemList, itemPosition);
			mIndicatorPopupWindowManager.setPopWindowListener(TeacherKnowledgeHeadView.this);
			mIndicatorPopupWindowManager.showAsDropDown(TeacherKnowledgeHeadView.this, 0, 3);
			mIndicatorPopupWindowManager.setOnDismissListener(this);
		} else {
			// Two-level popup: its callback stores both the group and the child position, so the
			// same pair is handed back the next time it opens.
			SecondLevelPopWindowManager mPopupWindowManager = new SecondLevelPopWindowManager(getContext(), itemList, itemPosition,childPosition);
			mPopupWindowManager.setOnSecondPopWindowCallBackListener(new TeacherOnSecondPopWindowCallBackListener() {
				@Override
				public void onSelect(NameAndId item, int groupPosition, int position) {
					if (Utils.isStringEquals(currentFilter, DIFFICULTY_KEY)) {
						difficultyPosition = groupPosition;
						difficultySelected = item;
					}

					if (Utils.isStringEquals(currentFilter, KNOWLEDGE_KEY)) {
						knowledgePosition = groupPosition;
						knowledgeChildPosition = position;
						knowledgeSelected = item;
					}

					if (Utils.isStringEquals(currentFilter, QUESTION_KEY)) {
						typePosition = groupPosition;
						typeChildPosition = position;
						typeSelected = item;
						// Type rows carry their node's kpType as link type. When it differs from
						// the active knowledge list, that list is rebuilt, which resets the
						// knowledge pick to "全部" and its positions to 0 before applyFilters runs.
						// Example: the list is built for 0 and a type child with link type 2 is
						// picked, so knowledgeItems now comes from knowledgeNodes.get(2).
						if(item.getLinktype() != knowledgeLinkType){
							knowledgeItems = buildKnowledgeItems(item.getLinktype());
						}
					}
					applyFilters();
					
				}
			});
			mPopupWindowManager.setOnDismissListener(this);
			mPopupWindowManager.showAsDropDown(TeacherKnowledgeHeadView.this, 0, 3);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void  onSelect(NameAndId item, int position) {
		if (Utils.isStringEquals(currentFilter, DIFFICULTY_KEY)) {
			difficultyPosition = position;
			difficultySelected = item;
		}

		if (Utils.isStringEquals(currentFilter, KNOWLEDGE_KEY)) {
			knowledgePosition = position;
			knowledgeSelected = item;
		}

		if (Utils.isStringEquals(currentFilter, QUESTION_KEY)) {
			typePosition = position;
			typeSelected = item;
		}
		
		applyFilters();
	}

	/**
	 * 设置知识点、题型、难度的数据
	 * @param jsonTemplate 查询参数的json模板
	 */
	public void setViewData(List<TeacherKnowTypeNode> knowledgeNodes, List<TeacherContentTypeNode> typeNodes,List<TeacherQuestionDifficultyNode> difficultyNodes,String jsonTemplate) {
		// The selected rows are reset along with the selections. knowledgePosition is reset only
		// when the knowledge list is rebuilt.
		knowledgeChildPosition = 0;
		typeChildPosition = 0;
		typePosition = 0;
		difficultyPosition = 0;
		this.jsonTemplate = jsonTemplate;
		this.knowledgeNodes = knowledgeNodes;
		this.typeNodes = typeNodes;
		this.difficultyNodes = difficultyNodes;
		// With an empty knowledge list, the previous knowledge items and knowledgeSelected are
		// kept. On a first call knowledgeSelected is still null, and applyFilters sends no
		// knowledge filter.
		if(knowledgeNodes.size() > 0){
			knowledgeItems = buildKnowledgeItems(0);
		}
		// Both build calls reset their pick to the leading "全部" row, so a new data set starts with
		// no type or difficulty filter.
		typeItems = buildTypeItems();
		difficultyItems = buildDifficultyItems();
		applyFilters();
	}
	
	/**
	 * 构造难度的筛选数据
	 * @return
	 */
	private List<NameAndId> buildDifficultyItems() {
		// Yields difficultyNodes.size() + 1 rows. The leading row is also made the current pick,
		// and its empty id keeps "difficulties" out of the query.
		List<NameAndId> items = new ArrayList<NameAndId>();
		difficultySelected = new NameAndId("全部", "", DIFFICULTY_KEY);
		items.add(difficultySelected);
		for(int i=0; i<difficultyNodes.size(); i++){
			TeacherQuestionDifficultyNode difficultyNode = difficultyNodes.get(i);
			NameAndId nameID = new NameAndId(difficultyNode.name, difficultyNode.id, "difficulty");
			items.add(nameID);
		}
		return items;
	}

	/**
	 * 构建题型的筛选数据
	 * @return
	 */
	private List<NameAndId> buildTypeItems() {
		// Cleared first, so data with no child nodes goes back to the one-level popup.
		typeHasChildren = false;
		List<NameAndId> items = new ArrayList<NameAndId>();
		typeSelected = new NameAndId("全部", "", "type");
		items.add(typeSelected);
		
		for(int i=0; i<typeNodes.size(); i++){
			TeacherContentTypeNode typeNode = typeNodes.get(i);
			NameAndId nameID = new NameAndId(typeNode.name, typeNode.id, "type");
			nameID.setLinktype(typeNode.kpType);
			// A type with children gets a leading "全部" child that carries the parent's id, so
			// picking it filters by the parent type. Example: type id "7" with two children gives
			// ["全部"("7"), child1, child2].
			if(typeNode.childNodes != null && typeNode.childNodes.size() > 0) {
				List<NameAndId> children = new ArrayList<NameAndId>();
				NameAndId allChild = new NameAndId("全部", typeNode.id, KNOWLEDGE_KEY);
				allChild.setLinktype(typeNode.kpType);
				children.add(allChild);
				for(int j=0; j<typeNode.childNodes.size(); j++){
					TeacherContentTypeChildNode tempNode = typeNode.childNodes.get(j);
					NameAndId tempNameID = new NameAndId(tempNode.name, tempNode.id, "type");
					tempNameID.setLinktype(tempNode.kpType);
					children.add(tempNameID);
				}
				typeHasChildren = true;
				nameID.setChilds(children);
			}
			items.add(nameID);
		}
		
		return items;
	}

	/**
	 * 构建知识点的筛选数据
	 * @return
	 */
	private List<NameAndId> buildKnowledgeItems(int linkType) {
		// Records linkType as the active one and resets the knowledge pick and both positions,
		// because the old rows no longer apply.
		knowledgeHasChildren = false;
		knowledgeLinkType = linkType;
		List<NameAndId> items = new ArrayList<NameAndId>();
		knowledgeSelected = new NameAndId("全部", "", KNOWLEDGE_KEY);
		knowledgePosition = 0;
		knowledgeChildPosition = 0;
		items.add(knowledgeSelected);
		
		// linkType is used as an index. A value at or past the size of knowledgeNodes yields only
		// the "全部" row.
		if(linkType < knowledgeNodes.size()){
			TeacherKnowTypeNode knowledgeTypeNode = knowledgeNodes.get(linkType);
			List<TeacherKnowNode> knowNodes = knowledgeTypeNode.nodes;
			for(int i=0; i<knowNodes.size(); i++){
				TeacherKnowNode knowNode = knowNodes.get(i);
				NameAndId nameID = new NameAndId(knowNode.name, knowNode.id, KNOWLEDGE_KEY);
				nameID.setLinktype(linkType);
				
				if(knowNode.childNodes != null && knowNode.childNodes.size() > 0) {
					List<NameAndId> children = new ArrayList<NameAndId>();
					// As with types, this "全部" child carries the parent point's id.
					children.add(new NameAndId("全部", knowNode.id, KNOWLEDGE_KEY));
					for(int j=0; j<knowNode.childNodes.size(); j++){
						TeacherKnowChildNode tempNode = knowNode.childNodes.get(j);
						NameAndId tempNameID = new NameAndId(tempNode.name, tempNode.id, KNOWLEDGE_KEY);
						tempNameID.setLinktype(linkType);
						children.add(tempNameID);
					}
					knowledgeHasChildren = true;
					nameID.setChilds(children);
				}
				
				items.add(nameID);
			}
		}
		
		return items;
	}
	
    @Override
    public void onDismiss() {
    	if (Utils.isStringEquals(currentFilter, DIFFICULTY_KEY)) {
    		difficultyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_gray_down, 0);
		}
    	
		if (Utils.isStringEquals(currentFilter, KNOWLEDGE_KEY)) {
			knowledgeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_gray_down, 0);
		}
		
		if (Utils.isStringEquals(currentFilter, QUESTION_KEY)) {
			typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_gray_down, 0);
		}
    }
    
    /**
     * 在这里保存筛选条件
     * @param selectedItemListener  筛选条件的监听
     */
	public void setSelectItemListener(TeacherOnSelectedItemListener selectedItemListener) {
		this.selectedItemListener = selectedItemListener;
	}

	/**
	 * 构建知识点题型难度的查询json
	 */
	private void applyFilters() {
		// Parses the template anew, then adds a one-element id array for each pick whose id is
		// non-empty. Example: type "12" picked and difficulty on "全部" gives
		// "content_type_ids":["12"] and no "difficulties".
		try {
			requestParams = new JSONObject(jsonTemplate);
			// An invalid template or a missing "params" object throws here or below. The catch then
			// skips the listener.
			JSONObject params = requestParams.optJSONObject("params");
			
			if(knowledgeSelected != null && !Utils.isStringEmpty(knowledgeSelected.getId())) {
				JSONArray knowledgeArray = new JSONArray();
				knowledgeArray.put(knowledgeSelected.getId());
				params.put("knowledge_point_ids", knowledgeArray);
			}
			
			// Unlike knowledgeSelected, these two are read without a null check. setViewData
			// assigns both through its build calls before its own applyFilters call.
			if (!Utils.isStringEmpty(typeSelected.getId())) {
				JSONArray array = new JSONArray();
				array.put(typeSelected.getId());
				params.put("content_type_ids", array);
			}
			
			if(!Utils.isStringEmpty(difficultySelected.getId())) {
				JSONArray difficultyArray = new JSONArray();
				difficultyArray.put(difficultySelected.getId());
				params.put("difficulties", difficultyArray);
			}
			
			// Only the "params" object is passed on, not the whole template.
			if(selectedItemListener != null) {
				selectedItemListener.onSelected(params.toString(), false);
			}
			
		} catch (Exception e) {
		}

	}

	@Override
	public void emptyClick(boolean needReset) {}
}
