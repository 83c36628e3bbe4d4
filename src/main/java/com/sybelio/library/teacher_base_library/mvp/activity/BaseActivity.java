/*
 * Base screen that sets its layout, finds typed views, wires click listeners and shows toasts.
 * onCreate first lets the parent run its own setup, then takes the layout id from
 * initStatusBarHeight(), which by default returns getLayoutId(). A result of -1 sets no content
 * view, so a subclass must override one of the two or call setContentView itself. initData2 and
 * initView2 are empty hooks that this class never calls.
 */
package com.sybelio.library.teacher_base_library.mvp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;

import com.sybelio.library.teacher_base_library.toast.TeacherToast;

public class BaseActivity extends MyBaseFragmentActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (initStatusBarHeight() != -1) {
            setContentView(initStatusBarHeight());
        }
    }

    /**
     * The cast is unchecked: if V does not match the found view, a ClassCastException is thrown at
     * the caller's assignment, and an unknown id yields null.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        return (V) super.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(View view, @IdRes int id) {
        return (V) view.findViewById(id);
    }

    public void setViewOnClick(@IdRes int id, View.OnClickListener onClickListener) {
        View view = getView(id);
        view.setOnClickListener(onClickListener);
    }

    public void setViewOnClick(@NonNull View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }

    protected void initData2(Bundle savedInstanceState){

    }

    @UiThread
    protected void initView2(){

    }

    @LayoutRes
    @UiThread
    protected int getLayoutId(){
        return -1;
    }

    /**
     * The layout of the screen: most subclasses give it under this name, the others through
     * getLayoutId().
     */
    @LayoutRes
    protected int initStatusBarHeight(){
        return getLayoutId();
    }

    @UiThread
    public void toast(@StringRes int resId){
        TeacherToast.getCustomToast(getString(resId));
    }

    @UiThread
    public void toast(@NonNull String resId){
        TeacherToast.getCustomToast(resId);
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
