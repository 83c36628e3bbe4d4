/*
 * Lets a teacher pick a workbook from a grid filtered by grade and term, then publishes the choice
 * as event 1011. onCreate reads the caller's source tag and current book id, restores the saved
 * grade, term and grid position from shared preferences, and requests the workbook list for that
 * grade and term. After loading, it preselects either the restored grid position or the book whose
 * id matches the incoming one. Grade or term changes from the header view clear the selection, are
 * recorded in the in-memory selectInfo JSON, and trigger a reload. selectInfo is written back to
 * preferences only when OK is pressed, so leaving by the back button discards those changes.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSetWorkbookAdapter;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherSetWorkbookApiParameter;
import com.sybelio.teacher.api.TeacherSetWorkbookApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherSetWorkbookItem;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSelectedItemListener;
import com.sybelio.teacher.view.TeacherSetSelectWorkbookHeadView;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherSetWorkbookActivity extends MyBaseActivity implements
		View.OnClickListener, TeacherOnSelectedItemListener{

	/**
	 * These keys name the intent extras read in readIntent and are also the field names of the
	 * JSON payload sent on OK.
	 */
	public static final String PAREM_BOOK_NAME = "book_name";
	public static final String PAREM_BOOK_ID = "book_id"; 
	public static final String PAREM_BOOK_IMAGE_URL = "book_image_url"; 
	public static final String PAREM_BOOK_FROM = "book_from";
	public static final String PAREM_BOOK_SERIES_ID = "book_series_id";
	
    // 标题
    private TextView titleText;

    private ImageView backButton;

    private AutoDownloadImgView bookImage;

    private GridView workbookList;

    private TeacherSetWorkbookAdapter adapter;

    private TeacherSetWorkbookItem selectedBook;

    private CustomErrorView errorView;

    private TextView okButton;
    
    private TeacherSetSelectWorkbookHeadView selectHeadView;
    
    private String bookFrom;
    
    /**
     * The "0" defaults are sent to the API until saved preferences or a header choice supply real
     * ids.
     */
    private String gradeId = "0";
    private String termId = "0";
    
    private int gradePosition = 0;
    
    private int termPosition = 0;
    
    /**
     * In-memory copy of the preferences JSON, with one entry per tag ("grade", "term",
     * "type_item_position"). Each entry's value is itself a JSON string; saveSelectGrade loads it
     * lazily and saveSelectInfo writes it back.
     */
    private String selectInfo = "";
    
    /**
     * -1 means nothing is chosen, which keeps the OK button disabled in rereshList.
     */
    private int selectedPosition = -1;

	/**
	 * Id of the caller's current book; it is used to preselect a grid item only when no position
	 * has been restored or clicked.
	 */
	private String bookId = "";
    /**
     * 初始化View
     */
    private void initView() {
        titleText = (TextView) findViewById(R.id.teacher_set_book_name);
        titleText.setText("教辅选择");
        backButton = (ImageView) findViewById(R.id.teacher_set_back);
        backButton.setOnClickListener(this);
        bookImage = (AutoDownloadImgView) findViewById(R.id.teacher_set_book_image);
        workbookList = (GridView) findViewById(R.id.teacher_set_workbook_list);
        errorView = (CustomErrorView) findViewById(R.id.teacher_error_book_view);
        okButton = (TextView) findViewById(R.id.set_book_ok);
        okButton.setOnClickListener(this);
        // OK stays disabled until rereshList sees a valid selection.
        okButton.setEnabled(false);

    	adapter = new TeacherSetWorkbookAdapter(this);
    	workbookList.setAdapter(adapter);
    	workbookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// Clicking item 3 records {"id":"","type":"type_item_position","position":3} under
				// "type_item_position", so the same grid slot is restored next time once OK has
				// saved it.
				selectedPosition = pos;
				rereshList();
				
				JSONObject jsonObject02 = new JSONObject();
				try {
					jsonObject02.put("id", "");
					jsonObject02.put("type", "type_item_position");
					jsonObject02.put("position", pos);
					saveSelectGrade("type_item_position", jsonObject02.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, pos);
			}
		});
    	
        selectHeadView = (TeacherSetSelectWorkbookHeadView) findViewById(R.id.teacher_set_workbook_select_layout);
        // Runs before loadWorkbooks in onCreate, so the restored gradeId and termId filter the
        // first request.
        getSelectGradeInfo();
        selectHeadView.setSelectItemListener(this);
    }
    
	/**
	 * Parses each nested entry of the saved JSON separately, and a missing entry leaves its
	 * default untouched. Per org.json, an entry without "id" yields "" and one without "position"
	 * yields 0. A parse error stops at that point and keeps whatever values were already read.
	 */
	public void getSelectGradeInfo() {
		String temIfo = SharedPreferencesManager.getString(
				"shared_preferences_set",
				"shared_preferences_set_grade_term", "");

		try {
			if (!Utils.isStringEmpty(temIfo)) {
				JSONObject jsonObject = new JSONObject(temIfo);
				String gradeObject = jsonObject.optString("grade");
				String temObject = jsonObject.optString("term");
				String typeItemPosition = jsonObject.optString("type_item_position");
				
				if (!Utils.isStringEmpty(gradeObject)) {
					JSONObject jsonObject01 = new JSONObject(gradeObject);
					gradeId = jsonObject01.optString("id");
					gradePosition = jsonObject01.optInt("position");
				}

				if (!Utils.isStringEmpty(temObject)) {
					JSONObject jsonObject02 = new JSONObject(temObject);
					termId = jsonObject02.optString("id");
					termPosition = jsonObject02.optInt("position");
				}
				
				if (!Utils.isStringEmpty(typeItemPosition)) {
					JSONObject jsonObject02 = new JSONObject(typeItemPosition);
					selectedPosition = jsonObject02.optInt("position");
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Back closes the screen without saving preferences or sending the event.
        if (v.getId() == R.id.teacher_set_back) {
            finish();
        } else if (v.getId() == R.id.set_book_ok) {
        	// Preferences are saved before the event is built. selectedBook is set here because OK
        	// is enabled only in the rereshList branch that also assigns it.
        	saveSelectInfo();
        	try {
				JSONObject json = new JSONObject();
				json.put(PAREM_BOOK_SERIES_ID, this.selectedBook.series_id);
				json.put(PAREM_BOOK_ID, this.selectedBook._id);
				json.put(PAREM_BOOK_NAME, this.selectedBook.title);
				json.put(PAREM_BOOK_IMAGE_URL, this.selectedBook.cover_url);
				json.put(PAREM_BOOK_FROM, this.bookFrom);
				// Event 1011 carries the chosen book's series id, id, title and cover URL, plus
				// the unchanged source tag, as a JSON string.
				EventCenterManager.EventMessage message = new EventCenterManager.EventMessage(1011, json.toString());
				EventCenterManager.asynSendEvent(message);
			} catch (JSONException e) {
				e.printStackTrace();
			}
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.teacher_layout_set_workbook);
    	// -1 is MATCH_PARENT, so the window fills the screen in both directions.
    	getWindow().setLayout(-1, -1);
    	readIntent();
        initView();
        loadWorkbooks();
        trackChangeBookClick();
        // The error view shows the loading state until a response switches it to success, error or
        // the empty message.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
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
	public void onSelected(String selectItmeInfo, boolean title) {
    	// Any grade or term change drops the current choice, so after the reload the preselection
    	// falls back to matching bookId.
    	selectedPosition = -1;
    	if (Utils.isStringEmpty(selectItmeInfo)) {
			return;
		}
    	
    	try {
        	JSONObject jsonObject = new JSONObject(selectItmeInfo);
			String id = jsonObject.optString("id");
			String type = jsonObject.optString("type");
			int position = jsonObject.optInt("position");
			
			JSONObject jsonObject02 = new JSONObject();
			
        	if (type.equals("grade")) {
        		gradeId = id;
        		selectHeadView.setselectGradePosition(position);
			} else if (type.equals("term")) {
				termId = id;
				selectHeadView.setselectTermPosition(position);
			}
        	
        	// Other type values are still saved and still reload the list, but they do not change
        	// the filter ids.
        	saveSelectGrade(type, selectItmeInfo);
        	loadWorkbooks();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
    
    public void rereshList() {
    	// Clamps a stale position to the first item: a restored position 7 with only 5 books
    	// becomes 0.
    	if (selectedPosition >= adapter.getTeacherBook().size()) {
			selectedPosition = 0;
		}
    	
    	if (selectedPosition != -1) {
    		selectedBook = adapter.getTeacherBook().get(selectedPosition);
        	bookImage.setUrl(selectedBook.cover_url);
            titleText.setText(selectedBook.title);
            okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
    	
    	// Passes the same index, including -1, to the adapter so its highlight matches the
    	// selection.
    	adapter.setSelectPosition(selectedPosition);
    }
    
    /**
     * Merges one tagged entry into selectInfo and returns the merged JSON text. If parsing fails,
     * temIfo stays "", so both the return value and selectInfo become "" and the next call reloads
     * from preferences.
     */
    public String saveSelectGrade(String tag, String info) {
    	String temIfo = "";
    	if (Utils.isStringEmpty(selectInfo)) {
    		selectInfo = SharedPreferencesManager.getString(
    				"shared_preferences_set",
    				"shared_preferences_set_grade_term", "");
		}
    	try {
			if (Utils.isStringEmpty(selectInfo)) {
				JSONObject object = new JSONObject();
				object.put(tag, info);
				temIfo = object.toString();
			} else {
				JSONObject object = new JSONObject(selectInfo);
				object.put(tag, info);
				temIfo = object.toString();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	selectInfo = temIfo;
		return temIfo;
    }
    
    /**
     * This is the only place the grade, term and position choices reach preferences.
     */
    public void saveSelectInfo() {
    	SharedPreferencesManager.putString(
    			"shared_preferences_set",
    			"shared_preferences_set_grade_term", selectInfo);
    }

	private void readIntent() {
		Intent intent = getIntent();
		// bookFrom is not read here; it is only echoed back in the OK event.
		bookFrom = intent.getStringExtra(PAREM_BOOK_FROM);
		bookId = intent.getStringExtra(PAREM_BOOK_ID);
	}

    /**
     * 从网络加载教辅信息
     */
    private void loadWorkbooks() {
        // Each call issues a fresh request with the current grade and term ids.
        TeacherSetWorkbookApiParameter parameter = new TeacherSetWorkbookApiParameter(gradeId,termId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData data) {
                // The cast relies on the request factory answering this parameter type with
                // TeacherSetWorkbookApiResponseData.
                TeacherSetWorkbookApiResponseData item = (TeacherSetWorkbookApiResponseData) data;
                // A null teacher info leaves the list and the error view as they were.
                if(item.getTeacherInfo() != null) {
                    List<TeacherSetWorkbookItem> bookData = item.getTeacherInfo().workbooks;
                    // An empty result clears the list and choice and shows a text-only "no
                    // workbooks" message.
                    if(bookData == null || bookData.size() == 0) {
                    	adapter.setTeacherBook(new ArrayList<TeacherSetWorkbookItem>());
                    	adapter.notifyDataSetChanged();
                    	selectedPosition = -1;
                    	selectedBook = null;
                    	rereshList();
                    	errorView.setAllErrorMsg(CustomErrorView.ErrorViewState.ERROR, "", "暂时没有教辅");
                    	errorView.setShowErrorIcon(false);
                        return;
                    }
                    adapter.setTeacherBook(bookData);
                    adapter.notifyDataSetChanged();
                    
                    // A restored or clicked position wins, and id matching runs only when nothing
                    // has been chosen yet.
                    if (selectedPosition == -1 && !Utils.isStringEmpty(bookId)) {
						findSelectedBookPosition();
					}
                    rereshList();
                    
                    updateLoadState(true,"");
                }
            }

            @Override
        	public void onApiError(int errorCode, String message) {
                String errorInfo=CommonRequestErrorUtil.getApiError(TeacherSetWorkbookActivity.this, errorCode, message);
                updateLoadState(false, errorInfo);
        	}

			@Override
			public void onApiCompleted(NetworkResponse response) {
				
			}
        });
    }

	/**
	 * The first item with an equal id wins. With no match, selectedPosition stays -1 and OK
	 * remains disabled.
	 */
	private void findSelectedBookPosition() {
		if(adapter.getTeacherBook() != null) {
			int size = adapter.getTeacherBook().size();
			for (int i = 0; i < size; i++) {
				if(Utils.isStringEquals(adapter.getTeacherBook().get(i)._id, bookId)) {
					selectedPosition = i;
					break;
				}
			}
		}
	}

    private void updateLoadState(boolean state,String message){
    	if(state){
			errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    		// Success clears any click listener, while the error path installs a retry handler
    		// through setErrorClick.
    		errorView.setOnClickListener(null);
    		return;
    	}
		errorView.setState(CustomErrorView.ErrorViewState.ERROR,message);
		errorView.setErrorClick(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Retry shows the loading state again and re-requests with the same grade and
				// term.
				errorView.setState(CustomErrorView.ErrorViewState.LOADING);
				loadWorkbooks();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
    }
    
    /**
     * Analytics event sent when the screen opens. Any exception is swallowed so tracking cannot
     * stop the screen from opening.
     */
    private void trackChangeBookClick (){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("book_type", "workbook");
			TeacherStatisticsManager.onEvent("create_assignment", "change_book_click", jsonObject.toString());		
			} catch (Exception e) {
		}
    }
}
