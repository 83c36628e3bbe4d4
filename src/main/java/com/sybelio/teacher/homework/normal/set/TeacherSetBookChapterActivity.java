/*
 * A modal list of a book's units, taken entirely from a parcelable list in the launching intent;
 * it makes no network request. onCreate reads the extras, builds the adapter with the preselected
 * position and unit id, and fills the adapter or shows an empty-state error. A tap on a unit
 * stamps the node with the book's source type and its row position, sends it as event 1002
 * asynchronously and event 1040 synchronously, and closes the screen.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSetBookChapterAdapter;
import com.sybelio.teacher.bean.TeacherSHFirstLevelNodeInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherSetBookChapterActivity extends MyBaseActivity implements View.OnClickListener {

    public static final String KEY_BOOK_INFO = "book_INFO"; // 书籍的章节列表
    public static final String KEY_BOOK_IMAGE_URL = "book_image_url";
    public static final String KEY_BOOK_NAME = "book_name";
    public static final String KEY_BOOK_FROM = "book_from";
    public static final String KEY_SELECT_POS = "select_pos";
    public static final String KEY_UNIT_ID = "select_unit_id";

    private ImageView backView;
    private ListView chapterListView;
    private CustomErrorView errorView;
    private AutoDownloadImgView bookImageView;
    private TextView titleView;
    private TeacherSetBookChapterAdapter chapterAdapter;

    private ArrayList<TeacherSHFirstLevelNodeInfo> chapterNodes;
    private TeacherSHFirstLevelNodeInfo selectedNode;

    private String bookImageUrl;
    private String bookName;
    private String bookFrom;
    /**
     * The preselected row from the intent, defaulting to 0; it is given to the adapter before any
     * data is bound.
     */
    private int selectedPos = 0;
    /**
     * getStringExtra returns null when the extra is absent, so this may become null despite the
     * empty-string initializer.
     */
    private String selectedUnitId = "";

    private void readIntent() {
        Intent intent = getIntent();
        // Null when the extra is missing; showChapters handles that case.
        chapterNodes = intent.getParcelableArrayListExtra(KEY_BOOK_INFO);
        bookImageUrl = intent.getStringExtra(KEY_BOOK_IMAGE_URL);
        bookName = intent.getStringExtra(KEY_BOOK_NAME);
        bookFrom = intent.getStringExtra(KEY_BOOK_FROM);
        selectedPos = intent.getIntExtra(KEY_SELECT_POS, 0);
        selectedUnitId = intent.getStringExtra(KEY_UNIT_ID);
    }

    private void showChapters() {
        // A null or empty list shows an error with retry disabled, since the intent is the only
        // data source and there is nothing to reload.
        if (chapterNodes != null && chapterNodes.size() > 0) {
            chapterAdapter.setTeacherBook(chapterNodes);
            chapterAdapter.setCurrentType(bookFrom);
            chapterAdapter.notifyDataSetChanged();
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, "暂时没有内容");
            errorView.setErrorIcon(R.drawable.teacher_exception_image_0);
            errorView.setEnableAgain(false, "");
        }
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.teacher_set_book_name);
        titleView.setText("选择单元");
        // The cast requires the title's parent to be a RelativeLayout. setMargins changes the
        // params object in place, adding 16dp on both sides.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        params.setMargins(Utils.dip2px(16.0F), 0, Utils.dip2px(16.0F), 0);

        backView = (ImageView) findViewById(R.id.teacher_set_back);
        backView.setOnClickListener(this);

        bookImageView = (AutoDownloadImgView) findViewById(R.id.teacher_set_book_image);
        bookImageView.setUrl(bookImageUrl);
        // The layout is shared with the book picker, so the cover image is hidden here even though
        // its URL is set.
        bookImageView.setVisibility(View.GONE);

        chapterListView = (ListView) findViewById(R.id.teacher_set_book_chapter_list);
        errorView = (CustomErrorView) findViewById(R.id.teacher_error_view);

        chapterAdapter = new TeacherSetBookChapterAdapter(this);
        chapterAdapter.setSelectPosition(selectedPos);
        chapterAdapter.setSelectUnitId(selectedUnitId);
        chapterListView.setAdapter(chapterAdapter);
        chapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chapterAdapter.setSelectPosition(position);
                // Reads from the adapter's list, which showChapters set to chapterNodes, so the
                // position maps to the same node.
                selectedNode = chapterAdapter.getTeacherBook().get(position);
                selectedNode.setmFromType(bookFrom);
                selectedNode.selectPos = position;
                // The same node object goes out in both events: event 1002 is queued
                // asynchronously and event 1040 is delivered synchronously before the screen
                // closes.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1002, selectedNode));
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1040, selectedNode));
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.teacher_set_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_set_book_chapter);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // readIntent must run before initView because the adapter takes selectedPos and
        // selectedUnitId. showChapters must run after initView because it needs the adapter and
        // error view.
        readIntent();
        initView();
        showChapters();

        // Taps that reach the full-screen root view close the list without sending any event.
        findViewById(R.id.teacher_set_book_chapter_root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
