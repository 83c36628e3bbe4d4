/*
 * Shows a scan detail list for one paper and class. start packs the paper id and class id into the
 * intent, and onCreate reads them back. It then inflates the layout, binds the views and adjusts
 * the root for the status bar. Finally it loads class entities through LogoutHelper and attaches
 * the adapter to the list.
 */
package com.galvevio.teacher.visible;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.lib.util.DebugAssert;
import com.syrovo.lib.util.StatusBarHelper;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.data.ClassEntity;
import com.galvevio.teacher.model.data.LogoutHelper;

import java.util.List;

public class ScanDetailActivity extends BaseActivity{
    private String paperId;
    private int classId;
    List<ClassEntity> classes;

    @Bind(R.id.root) View mRoot;
    @Bind(R.id.listView) ListView mListView;

    /**
     * The adapter is built from the activity at field initialization, before onCreate has read the
     * extras or loaded classes.
     */
    private ListAdapter adapter = new ScanDetailAdapter(this);

    @OnClick(R.id.back) void onBackClick(){
        finish();
    }

    public static void start(Context context, String paperId, int classId){
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra("paper_id", paperId);
        intent.putExtra("class_id", classId);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        paperId = getIntent().getStringExtra("paper_id");
        // A missing class id becomes -1, which the check below rejects, so callers go through
        // start with a non-negative id.
        classId = getIntent().getIntExtra("class_id", -1);

        DebugAssert.notNull(paperId);
        DebugAssert.isTrue(classId >= 0);

        setContentView(R.layout.scan_detail);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; mRoot is still null before this.
        ButterKnife.bind(this);
        StatusBarHelper.adjustRoot(this, mRoot);

        classes = LogoutHelper.getInstance(this).getClassEntities(paperId, classId);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.commitTransaction();
        realm.close();

        mListView.setAdapter(adapter);
    }
}
