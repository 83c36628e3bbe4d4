/*
 * Shows a full-width dialog pinned to the bottom of the screen, with an optional title and a list
 * fed by the caller's adapter. Tapping a row passes the dialog and the row position to the
 * caller's DialogInterface.OnClickListener. The tap handler does not close the dialog itself.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class TeacherListDialog extends BaseDialog {

	private final String mTitle;
    private final boolean mIsCancelable;
    private final BaseAdapter mAdapter;
    private final DialogInterface.OnClickListener mOnClickListener;
    private final int mLayout_id;
    /**
     * Row the list is positioned at when shown. The four-argument constructor uses 0.
     */
    private final int mDefaultSelectedPosition;
    
    public TeacherListDialog(Context context, String title,
                             boolean isCancleable,
                             int defaultSelectedPosition,
                             final BaseAdapter adapter,
                             final DialogInterface.OnClickListener listener) {
        super(context, DialogPriority.MEDIUM);
        mTitle = title;
        mIsCancelable = isCancleable;
        mDefaultSelectedPosition = defaultSelectedPosition;
        mLayout_id = R.layout.teacher_custom_list_dialog;
        mAdapter = adapter;
        mOnClickListener = listener;
    }
    
    public TeacherListDialog(Context context, String title,
            boolean isCancleable,
            final BaseAdapter adapter,
            final DialogInterface.OnClickListener listener) {
		super(context, DialogPriority.MEDIUM);
		mTitle = title;
		mIsCancelable = isCancleable;
		mLayout_id = R.layout.teacher_custom_list_dialog;
		mAdapter = adapter;
		mDefaultSelectedPosition = 0;
		mOnClickListener = listener;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, title and cancelable flag all come from constructor arguments, so they are fixed
        // for the dialog's life.
        super.setContentView(mLayout_id);
        super.setTitle(mTitle);
        super.setCancelable(mIsCancelable);
        
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // of the screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
        this.getWindow().setGravity(Gravity.BOTTOM);

        TextView title = (TextView) findViewById(R.id.alert_title_text);
        // An empty title hides the title view rather than leaving a blank strip.
        if (!Utils.isStringEmpty(mTitle)) {
            title.setVisibility(View.VISIBLE);
            title.setText(mTitle);
        } else {
            title.setVisibility(View.GONE);
        }
        ListView listView = (ListView) findViewById(R.id.alert_listView);
        listView.setAdapter(mAdapter);
        // Positions the list at the default row before any tap.
        listView.setSelection(mDefaultSelectedPosition);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
			@SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	// With a null listener, a tap still runs the click tracking below but does nothing
            	// else. No dismiss happens here, so a listener that wants the dialog closed must
            	// dismiss the DialogInterface it receives.
            	if(mOnClickListener != null){
            		mOnClickListener.onClick(TeacherListDialog.this, position);
            	}
            	SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }
}
