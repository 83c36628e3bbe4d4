/*
 * Lets the user name a new class for a paper. start launches this screen for a result and carries
 * the paper id. onCreate binds the views and opens a Realm instance, which onDestroy closes. The
 * save button sends the typed name to the teacher service on a new thread and delivers the outcome
 * to AddClassCallback on the main thread. An empty name only shakes the text field. showLoading
 * and hideLoading switch the progress overlay and its spinner on and off together.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.common.util.Asserts;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.service.TeacherService;
import com.galvevio.teacher.visible.model.gson.ClassNameJson;
import com.victor.loading.rotate.RotateLoading;

import io.realm.Realm;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddClassActivity extends Activity {

    @Bind(R.id.editText) EditText mEditText;
    @Bind(R.id.progressView) RotateLoading mProgressView;
    @Bind(R.id.progressGroup) ViewGroup mProgressGroup;

    String paperId;
    Realm realm;

    public static void start(Activity context, String paperId, int requestCode) {
        Intent intent = new Intent(context, AddClassActivity.class);
        intent.putExtra("paperId", paperId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_class);
        ButterKnife.bind(this);

        // The paper id must arrive as the "paperId" extra that start puts in; the assertion below
        // checks that it is present.
        paperId = getIntent().getStringExtra("paperId");
        Asserts.notNull(paperId);

        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick(R.id.backBtn)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.saveBtn)
    void onSaveClick() {
        CharSequence className = mEditText.getText();
        // TextUtils.isEmpty treats null and zero length alike, so a name made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(className)) {
            // Clearing first restarts the shake if an earlier one is still running.
            mEditText.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            mEditText.startAnimation(shake);
            return;
        }

        // subscribeOn moves the request off the UI thread, and observeOn brings results back to
        // the main thread so the callback can touch views.
        TeacherService.getTeacherStudentService()
                .addClass(new ClassNameJson(className.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddClassCallback(this));
    }

    final void showLoading() {
        mProgressGroup.setVisibility(View.VISIBLE);
        mProgressView.start();
    }

    final void hideLoading() {
        mProgressGroup.setVisibility(View.GONE);
        mProgressView.stop();
    }
}
