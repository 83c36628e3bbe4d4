package com.sybelio.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the general side's activities that hold fragments.
 */
public class BaseFragmentActivity extends FragmentActivity {
}
