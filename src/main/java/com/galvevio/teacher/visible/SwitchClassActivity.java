/*
 * Lists the classes tied to one paper and lets the user add one. start launches it for a result
 * with the paper id, and onCreate loads class records through LogoutHelper and sets the adapter
 * and item click listener. The add button opens AddClassActivity with request code 2. An OK result
 * from it makes onActivityResult reload the classes and refresh the adapter.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.lib.util.DebugAssert;
import com.syrovo.lib.util.StatusBarHelper;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.visible.model.realm.ClassRealm;

import java.util.ArrayList;
import java.util.List;

public class SwitchClassActivity extends BaseActivity{

    private String paperId;
    @Bind(R.id.listView) ListView mListView;
    @Bind(R.id.root) View mRoot;

    /**
     * Starts as an empty list and is replaced as a whole, not edited in place, in onCreate and
     * after a class is added.
     */
    List<ClassRealm> classes = new ArrayList<>();


    private BaseAdapter adapter = new SwitchClassAdapter(this);

    public static void start(Activity activity, String paperId, int requestCode){
        Intent intent = new Intent(activity, SwitchClassActivity.class);
        intent.putExtra("paper_id", paperId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_class);
        ButterKnife.bind(this);
        StatusBarHelper.adjustRoot(this, mRoot);

        paperId = getIntent().getStringExtra("paper_id");
        DebugAssert.notNull(paperId);

        LogoutHelper logoutHelper = LogoutHelper.getInstance(this);
        classes = logoutHelper.getClassRealms(paperId);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new ClassItemClickListener(this));
    }

    @OnClick(R.id.backBtn) void onBackClick(){
        finish();
    }

    @OnClick(R.id.addClass) void onAddClass(){
        AddClassActivity.start(this, paperId, 2);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.e("devlog", "onResult: " + requestCode + " result: " + resultCode);
        // Only the add-class request (code 2) with RESULT_OK reloads; a cancel or any other code
        // leaves the list as it was.
        if (requestCode == 2 && resultCode == RESULT_OK){
            LogoutHelper logoutHelper = LogoutHelper.getInstance(this);
            classes = logoutHelper.getClassRealms(paperId);

            // The adapter is notified after the list is swapped so the list view redraws with the
            // new records.
            this.adapter.notifyDataSetChanged();
        }
    }
}
