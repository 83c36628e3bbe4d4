/*
 * Hosts a MiddleHomeWorkRecordingFragment that records and uploads audio, then closes when an
 * upload succeeds. onCreate passes the fragment every intent extra plus the upload path, size
 * limits, a skip_from value of 1 and needFinishActivity, and subscribes to event 5007; onDestroy
 * unsubscribes. When event 5007 arrives carrying UploadSuccessMessageData, the shared
 * RecordResource is reset, the payload is forwarded as JSON in event 202008034 and the activity
 * finishes. The back key is ignored, so leaving depends on that event or on the fragment.
 */
package com.sybelio.teacher.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.recordengine.record.RecordResource;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.image.UploadSuccessMessageData;
import com.sybelio.teacher.webview.MiddleHomeWorkRecordingFragment;
import com.sybelio.utils.GsonUtils;

public class MiddleTeacherRecordActivity extends MyBaseFragmentActivity {

    // 上传请求地址
    private final String uploadUrl = "v1/user/file/upload.vpage";

    /**
     * Registers this activity for event 5007; paired with removeListener in onDestroy so no
     * callback reaches a destroyed activity.
     */
    private void addListener() {
        EventCenterManager.addEventListener(5007, this);// 上传成功后管理
    }

    private void removeListener() {
        EventCenterManager.deleteEventListener(5007, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_record_fragment_dialog);
        Intent data = getIntent();
        // 未传递 intent 时直接 finish
        if(data==null) finish();
        // When the caller omits the limits, the defaults are 300000 for the maximum and 2000 for
        // the minimum.
        long audioSizeMax = data.getLongExtra("audio_size_max", 300000L);
        long audioSizeMin = data.getLongExtra("audio_size_min", 2000L);

        Fragment audioRecord = new MiddleHomeWorkRecordingFragment();
        // The fragment gets all intent extras; the keys put below overwrite any extras of the same
        // name.
        Bundle fragmentBundle = getIntent().getExtras();
        if (fragmentBundle == null) fragmentBundle = new Bundle();
        fragmentBundle.putString("upload_request_url",uploadUrl);
        fragmentBundle.putLong("audio_size_max", audioSizeMax);
        fragmentBundle.putLong("audio_size_min", audioSizeMin);
        fragmentBundle.putInt("skip_from", 1);
        fragmentBundle.putBoolean("needFinishActivity", true);
        audioRecord.setArguments(fragmentBundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the tagged fragment, so a second
        // copy is not added.
        if (supportFragmentManager.findFragmentByTag("audioRecord") == null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.primary_fragment_group, audioRecord, "audioRecord");
            fragmentTransaction.addToBackStack("audioRecord");
            // commitAllowingStateLoss lets the transaction go through even if the activity state
            // has already been saved, at the cost of possibly losing it on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
        addListener();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeListener();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        if (message == null) {
            return;
        }
        switch (message.mEvent) {
            case 5007:
                // Other payload types on event 5007 are ignored and the activity stays open.
                if (message.mObject instanceof UploadSuccessMessageData) {
                    RecordResource.getInstance().reset();
                    GsonUtils.getGsson().toJson(message.mObject);
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(202008034
                            , GsonUtils.getGsson().toJson(message.mObject)));
                    finish();
                }
                break;
        }
    }

    /**
     * Left empty so the back key neither pops the fragment back stack nor closes the activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page analytics need onPause and onResume called in pairs for each activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
