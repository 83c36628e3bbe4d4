/*
 * Activity that only forwards onCreate to its superclass, with no layout or state.
 */
package com.sybelio.library_teacher_papertake.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
