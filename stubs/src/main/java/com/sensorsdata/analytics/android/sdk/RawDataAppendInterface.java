// Stand-in for com.sensorsdata.analytics.android.sdk.RawDataAppendInterface (Sensors Analytics, the
// fork the app was built with): a hook whose fields are added to every event the SDK records.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface RawDataAppendInterface {
    JSONObject appendSAData();
}
