/*
 * Lists the students recorded under one paper title. start puts the title and paper id into the
 * intent, and onCreate reads both and loads the student list from LogoutHelper by title. It then
 * binds the views, shows the title and sets the list adapter. A back-icon listener finishes the
 * activity.
 */
package com.galvevio.teacher.visible;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrovo.lib.util.DebugAssert;
import com.syrovo.lib.util.ScreenUtil;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.visible.model.realm.StudentRealm;

public class ScanResultActivity extends BaseActivity {

    @Bind(R.id.listview) ListView mListView;
    @Bind(R.id.paper_title) TextView mPaperTitle;
    @Bind(R.id.back_icon) ImageView mBackIcon;
    @Bind(R.id.the_root) ViewGroup mRoot;

    private BaseAdapter adapter = new ScanResultAdapter(this);
    /**
     * Loaded in onCreate by paper title, before the layout is set.
     */
    io.realm.RealmList<StudentRealm> students;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogoutHelper logoutHelper = LogoutHelper.getInstance(getApplicationContext());
        Intent intent = getIntent();
        String paperTitle = intent.getStringExtra("paper_title");
        String paperId = intent.getStringExtra("paper_id");
        DebugAssert.notNull(paperTitle);
        DebugAssert.notNull(paperId);

        students = logoutHelper.getStudents(paperTitle);

        setContentView(R.layout.scan_result);
        ButterKnife.bind(this);

        // From KitKat on, the root is pushed down by the status bar height so its content does not
        // sit under the bar; on older versions the layout's own padding stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mRoot.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }
        mPaperTitle.setText(paperTitle);
        mListView.setAdapter(adapter);
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both values are checked here and again in onCreate, which reads them back under the same
     * "paper_title" and "paper_id" keys.
     */
    public static void start(Context context, String paperTitle, String paperId) {
        DebugAssert.notNull(paperTitle);
        DebugAssert.notNull(paperId);

        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.putExtra("paper_title", paperTitle);
        intent.putExtra("paper_id", paperId);
        context.startActivity(intent);
    }
}
