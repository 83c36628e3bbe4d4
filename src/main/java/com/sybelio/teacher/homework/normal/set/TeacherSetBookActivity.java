/*
 * A modal picker for choosing a textbook from a list of series and their books. Both lists arrive
 * in one network response, requested through TeacherRequestFactory with this activity as the
 * listener. When the response arrives, the series and book ids passed in the intent preselect a
 * series, and the matching book in it if present, and updateSelection then refreshes both
 * adapters. Series and book clicks share seriesList, selectedSeriesPosition and selectedBook, so
 * those clicks only work once the response has filled seriesList. The OK button either returns the
 * chosen book as an activity result or broadcasts it as a JSON string in event 1001.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.sybelio.teacher.adapter.TeacherSetBookAdapter;
import com.sybelio.teacher.adapter.TeacherSetBookSeriesAdapter;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherClazzBookSetBookApiParameter;
import com.sybelio.teacher.api.TeacherSetBookApiParameter;
import com.sybelio.teacher.api.TeacherSetBookApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherSetBookItem;
import com.sybelio.teacher.bean.TeacherSetBookSeries;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherSetBookActivity extends MyBaseActivity implements View.OnClickListener, TeacherApiListener {

    /**
     * These keys name the intent extras read in onCreate, and five of them also serve as the JSON
     * keys of the event 1001 payload built in onClick.
     */
    public static final String PAREM_BOOK_ID = "book_id";
    public static final String PAREM_BOOK_SERIES_ID = "book_series_id";
    public static final String PAREM_BOOK_NAME = "book_name";
    public static final String PAREM_BOOK_IMAGE_URL = "book_image_url";
    public static final String PARAM_BOOK_FROM = "book_from";
    public static final String PARAM_CLAZZ_ID = "clazz_id";
    public static final String PARAM_BOOK_FROM_TERM_FINAL = "from_term_final";
    public static final String PARAM_BOOK_FIRST_LEVEL_TYPE = "first_level_type";

    private ImageView backView;
    private ListView seriesListView;
    private ListView bookListView;
    private CustomErrorView errorView;
    private AutoDownloadImgView bookImageView;
    private TextView bookNameView;
    private TeacherSetBookSeriesAdapter seriesAdapter;
    private TeacherSetBookAdapter bookAdapter;
    private TextView okButton;

    private List<TeacherSetBookSeries> seriesList;
    private String bookId;
    private String bookName;
    private String bookImageUrl;
    private TeacherSetBookItem selectedBook;
    /**
     * Index into seriesList of the series whose books bookAdapter shows; book clicks use it to
     * turn a row position into a TeacherSetBookItem.
     */
    private int selectedSeriesPosition = 0;
    /**
     * Starts as the series id from the intent and is used once by getSelectBookPosition to find
     * the initial series; series clicks overwrite it.
     */
    private String seriesId = "";
    private String bookFrom;
    private String clazzId;
    private String firstLevelType;
    private boolean fromTermFinal = false;

    /**
     * An empty value means no book is chosen, and updateSelection then disables OK. The value is
     * kept when the user switches series, so the chosen book stays set.
     */
    private String selectedBookId = ""; //选中书籍的id
    private String selectedBookSeriesId = "";

    private void initView() {
        bookNameView = (TextView) findViewById(R.id.teacher_set_book_name);
        bookNameView.setText(bookName);
        backView = (ImageView) findViewById(R.id.teacher_set_back);
        backView.setOnClickListener(this);

        bookImageView = (AutoDownloadImgView) findViewById(R.id.teacher_set_book_image);
        bookImageView.setUrl(bookImageUrl);

        seriesListView = (ListView) findViewById(R.id.teacher_set_series);
        bookListView = (ListView) findViewById(R.id.teacher_set_book);
        errorView = (CustomErrorView) findViewById(R.id.teacher_error_book_view);

        seriesAdapter = new TeacherSetBookSeriesAdapter(TeacherSetBookActivity.this);
        seriesListView.setAdapter(seriesAdapter);

        okButton = (TextView) findViewById(R.id.set_book_ok);
        // OK stays disabled until a book is clicked or getSelectBookPosition finds the intent's
        // book.
        okButton.setEnabled(false);
        okButton.setOnClickListener(this);
        seriesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching series does not clear the chosen book. updateSelection re-enables OK
                // whenever selectedBookId is non-empty, and OK still returns selectedBook even if
                // it belongs to another series.
                if (position >= 0 && position < seriesList.size()) {
                    selectedSeriesPosition = position;
                    updateSelection(position, selectedBookId);
                    // updateSelection has just given the adapter seriesList, so this index names
                    // the same series in both lists.
                    seriesId = seriesAdapter.getTeacherSeries().get(position)._id;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        bookAdapter = new TeacherSetBookAdapter(TeacherSetBookActivity.this);
        bookListView.setAdapter(bookAdapter);
        bookListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions index the books of the series at selectedSeriesPosition, because
                // that is the list updateSelection loaded into bookAdapter.
                selectedBook = seriesList.get(selectedSeriesPosition).books.get(position);
                bookAdapter.setSelectPosition(selectedBook._id);
                selectedBookId = selectedBook._id;
                // The series id is taken when the book is clicked, so the event payload pairs the
                // book with its own series even after later series clicks.
                selectedBookSeriesId = seriesList.get(selectedSeriesPosition)._id;
                okButton.setEnabled(true);
                bookImageView.setUrl(selectedBook.img_url);
                bookNameView.setText(selectedBook.name);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Finds the series whose id equals seriesId, then the book in it whose id equals bookId. For
     * example, if seriesId matches series 1 and bookId matches that series' book 3, series 1 is
     * shown, books[3] becomes selectedBook and OK is enabled. If the series matches but the book
     * does not, only the series is selected. If either id is empty or no series matches, series 0
     * is shown.
     */
    public void getSelectBookPosition() {
        int defaultSelectId = 0;
        if (!Utils.isStringEmpty(bookId) && !Utils.isStringEmpty(seriesId)) {
            for (int i = 0; i < seriesList.size(); i++) {
                if (seriesList.get(i)._id.equals(seriesId)) {
                    defaultSelectId = i;
                    selectedSeriesPosition = i;
                    List<TeacherSetBookItem> books = seriesList.get(i).books;
                    for (int j = 0; j < books.size(); j++) {
                        if (books.get(j)._id.equals(bookId)) {
                            selectedBook = seriesList.get(i).books.get(j);
                            selectedBookId = selectedBook._id;
                            selectedBookSeriesId = seriesList.get(i)._id;
                            okButton.setEnabled(true);
                            break;
                        }
                    }
                    // Stops at the first matching series whether or not its book was found.
                    break;
                }
            }
        }
        // Runs even when nothing matched, so the first series and its books are always shown after
        // a non-empty response.
        updateSelection(defaultSelectId, selectedBookId);
    }

    @Override
    public void onApiCompleted(NetworkResponse netResponse) {
    }

    @Override
    public void onApiCompleted(ApiResponseData response) {
        // Both request kinds report here, and the result is cast to TeacherSetBookApiResponseData.
        TeacherSetBookApiResponseData setbookResponse = (TeacherSetBookApiResponseData) response;
        seriesList = setbookResponse.getTeacherInfo().series;
        // A null or empty series list is shown as an error with a retry action instead of empty
        // lists.
        if (seriesList == null || seriesList.size() == 0) {
            showResultState(false, "暂时没有内容");
        } else {
            getSelectBookPosition();
            showResultState(true, "");
        }
    }

    @Override
    public void onApiError(int errorCode, String message) {
        // The displayed text comes from CommonRequestErrorUtil, and the retry behaviour is the
        // same as for an empty result.
        showResultState(false, CommonRequestErrorUtil.getApiError(TeacherSetBookActivity.this, errorCode, message));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.teacher_set_back) {
            finish();

        } else if (id == R.id.set_book_ok) {
            JSONObject json;
            try {
                // Callers that set from_term_final get the book name and id as a result intent;
                // all other callers get event 1001 sent asynchronously. finish is reached in both
                // branches only if no JSONException is thrown.
                if (fromTermFinal) {
                    Intent backData = new Intent();
                    backData.putExtra("key_book_name", selectedBook.name);
                    backData.putExtra("key_book_id", selectedBook._id);
                    setResult(RESULT_OK, backData);
                } else {
                    json = new JSONObject();
                    json.put(PAREM_BOOK_SERIES_ID, selectedBookSeriesId);
                    json.put(PAREM_BOOK_ID, selectedBook._id);
                    json.put(PAREM_BOOK_NAME, selectedBook.name);
                    json.put(PAREM_BOOK_IMAGE_URL, selectedBook.img_url);
                    json.put(PARAM_BOOK_FROM, bookFrom);
                    String key = json.toString();
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1001, key));
                }
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_set_book);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        Intent intent = getIntent();
        bookId = intent.getStringExtra(PAREM_BOOK_ID);
        bookName = intent.getStringExtra(PAREM_BOOK_NAME);
        bookImageUrl = intent.getStringExtra(PAREM_BOOK_IMAGE_URL);
        seriesId = intent.getStringExtra(PAREM_BOOK_SERIES_ID);
        bookFrom = intent.getStringExtra(PARAM_BOOK_FROM);
        firstLevelType = intent.getStringExtra(PARAM_BOOK_FIRST_LEVEL_TYPE);
        // Defaults to false, so the event path is used unless the caller sets the flag.
        fromTermFinal = intent.getBooleanExtra(PARAM_BOOK_FROM_TERM_FINAL, false);
        clazzId = intent.getStringExtra(PARAM_CLAZZ_ID);
        initView();
        requestBookList();
        reportChangeBookEvent();
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);

        // Taps that reach the full-screen root view close the picker without a result.
        findViewById(R.id.teacher_book_set_root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The match on "CLASSIC_BOOK" ignores case and chooses TeacherClazzBookSetBookApiParameter;
     * any other non-empty type uses TeacherSetBookApiParameter. The error view's retry action
     * calls this method again.
     */
    private void requestBookList() {
        if (!Utils.isStringEmpty(firstLevelType)) {
            if (Utils.isStringEquals(firstLevelType.toUpperCase(), "CLASSIC_BOOK")) {
                TeacherClazzBookSetBookApiParameter parameter = new TeacherClazzBookSetBookApiParameter();
                TeacherRequestFactory.request(parameter, this);
            } else {
                TeacherSetBookApiParameter parameter = new TeacherSetBookApiParameter();
                TeacherRequestFactory.request(parameter, this);
            }
        }
    }

    /**
     * Reports the change-book click for analytics. Any exception is swallowed so reporting cannot
     * stop the screen from opening.
     */
    private void reportChangeBookEvent() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("book_type", "book");
            TeacherStatisticsManager.onEvent("create_assignment", "change_book_click", jsonObject.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing until data exists. Otherwise it rebinds the full series list, marks the series
     * at position, loads that series' books into bookAdapter and marks bookId. OK is enabled
     * exactly when bookId is non-empty.
     */
    private void updateSelection(int position, String bookId) {
        if (seriesList == null || seriesList.size() == 0) {
            return;
        }
        seriesAdapter.setmTeacherSeries(seriesList);
        seriesAdapter.setSelectPosition(position);
        bookAdapter.setTeacherBook(seriesList.get(position).books);
        bookAdapter.setSelectPosition(bookId);
        okButton.setEnabled(!Utils.isStringEmpty(bookId));
    }

    /**
     * On success the error view switches to the content state and its click listener is removed.
     * On failure it shows errorText with a retry action that returns to loading and calls
     * requestBookList again.
     */
    private void showResultState(boolean isSuccess, String errorText) {
        if (isSuccess) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorText);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    requestBookList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
