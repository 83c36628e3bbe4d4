package com.sybelio.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the general side's plain activities.
 */
public class BaseActivity extends FragmentActivity {
}
