/*
 * Lists the server environments from a string array and lets the user switch the app to one of
 * them. Picking any entry except the last clears cached API objects, sets the host by list
 * position, copies the resulting server type into the app-wide config and logs the user out. The
 * last entry instead opens TeacherSetAddressActivity for a typed address and closes this screen.
 */
package com.sybelio.teacher.personal.functionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.activity.BaseActivity;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.net.factory.ApiFactory;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.teacher.R;

import java.util.Arrays;
import java.util.List;

public class TeacherChooseEnvironmentActivity extends BaseActivity {
	
	private void setupServerList() {
		// The same list is captured by the click listener, so its size decides which position
		// counts as the last entry.
		final List<String> serverList = Arrays.asList(getResources().getStringArray(R.array.servers_setting));
    	final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.teacher_adapter_item);
    	adapter.addAll(serverList);
    	ListView listView = (ListView) findViewById(R.id.student_environment_listview);
    	listView.setAdapter(adapter); 
    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// the last entry opens a custom address input
				if (position == serverList.size() - 1) {
					// For example, with four entries, position 3 opens the address screen and
					// positions 0 to 2 switch hosts.
					Intent i = new Intent(TeacherChooseEnvironmentActivity.this, TeacherSetAddressActivity.class);
					startActivity(i);
					finish();
				}else {
					ApiFactory.getInstance().clearAllApi();
					// The host index is the list position, so the order of the array must match
					// the indexes setServerHost expects.
					MiddleTeacherConfig.setServerHost(position);
					// serverType is read after setServerHost so the copied value reflects the new
					// choice.
					BaseAppInfoConfig.setAppServerType(MiddleTeacherConfig.serverType);
					UserInfoManager.logout(TeacherChooseEnvironmentActivity.this);
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
    	
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_choose_environment_layout);
		setupServerList();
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
