package com.sybelio.yqpen.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.yqpen.R;

/**
 * The tip that the pen writes with no student chosen: it asks the teacher to pick a student on the
 * page. It stays until the tip is taken back (event 888001, sent when a student is chosen), the
 * button is pressed, or it is started with "exit" true.
 */
public class YQPenTipsDialogToClickUserPageActivity extends Activity implements EventCenterManager.OnHandleEventListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("exit", false)) {
            finish();
            return;
        }
        setContentView(R.layout.yqpen_no_student_tips_layout);
        ((TextView) findViewById(R.id.yqpen_tip_message_tv)).setText(R.string.yqpen_choose_user_tips);
        findViewById(R.id.yqpen_tip_message_btn).setOnClickListener(v -> finish());
        EventCenterManager.addEventListener(888001, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        if (message != null && message.mEvent == 888001) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventCenterManager.deleteEventListener(888001, this);
    }
}
