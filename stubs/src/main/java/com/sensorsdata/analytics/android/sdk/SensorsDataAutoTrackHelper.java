// Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper (Sensors Analytics):
// the static calls the SDK's build plugin weaves into click handlers and fragment callbacks. The app
// turns on neither click tracking nor fragment screen tracking, so each call returns having recorded
// nothing; none of them touches the views or fragments it is given.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
