/*
 * Tints the status bar with the primary color for activities that extend this class, once
 * super.onCreate has run.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.os.Bundle;

import com.syrovo.common.util.StatusBarUtil;
import com.galvevio.teacher.R;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
    }
}
