/*
 * Shows a scanned answer sheet with its score, plus a rescan button and a type-in button whose
 * clicks go to their listener classes. start puts the result bitmap on BitmapHolder's shared queue
 * and launches this activity for a result, with the score and paper id as extras. onCreate takes
 * the bitmap, builds the whole view tree in code, applies colors, texts and listeners in that
 * order, and shows the score. The bitmap survives a configuration change through
 * onRetainNonConfigurationInstance. requestScore recomputes the score against the Realm opened in
 * onCreate and closed in onDestroy.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.agent.AnalyticsAgent;
import com.syrovo.common.util.Asserts;
import com.syrovo.common.util.BitmapHolder;
import com.syrovo.common.util.TimeLogger;
import com.syrovo.jni.DetectResult;
import com.galvevio.master.base.component.PhotoView;
import com.galvevio.master.base.res.manager.CrashReportManager;
import com.galvevio.teacher.R;
import com.galvevio.master.detect.DetectEngine;

import io.realm.Realm;

public class ConfirmActivity extends Activity {

    private LinearLayout container;
    PhotoView photoView;
    private TextView scoreText;
    private TextView hintText;
    private LinearLayout operationLayout;
    private TextView rescanButton;
    private TextView typeInButton;

    private String paperId;

    /** The sheet shown; handed to the activity recreated after a configuration change. */
    private Bitmap bitmap;

    private Realm realm;

    public static void start(Activity context, DetectResult result, int score, int reqCode,
                             String paperId) {
        Asserts.notNull(result);
        // TimeLogger.start and end bracket the queue hand-off, which is labelled "save bitmap".
        TimeLogger.start();
        // Each start() offers one bitmap and each first onCreate polls one, so the two must pair
        // up one to one.
        Bitmap bitmap = result.bitmapResult;
        // The bitmap is handed over to the new activity through a shared queue
        BitmapHolder.queue.offer(bitmap);
        TimeLogger.end("save bitmap");
        // Only the score and the paper id travel in the intent; the bitmap reaches the new
        // activity through the queue instead.
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("score", score);
        intent.putExtra("paper_id", paperId);
        context.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // A first onCreate takes one bitmap off the queue. One after a configuration change gets
        // the bitmap back from onRetainNonConfigurationInstance. One after a process restore has
        // none (the queue lived in the old process), and the notNull check below fails.
        bitmap = savedInstanceState == null ? BitmapHolder.queue.poll()
                : (Bitmap) getLastNonConfigurationInstance();
        Intent intent = getIntent();
        paperId = intent.getStringExtra("paper_id");
        // -1 is the fallback when no score was passed, and showScore ignores any negative value,
        // so the score line is left as built.
        int score = intent.getIntExtra("score", -1);
        Asserts.notNull(bitmap);
        // The order matters: applyColors, setTexts and bindListeners all use the views that
        // initViews creates, and would meet null fields if run first.
        initViews();
        applyColors();
        setTexts();
        bindListeners();
        photoView.setBitmap(bitmap);
        showScore(score);
    }

    private void initViews() {
        // Everything is built in code rather than inflated: a vertical column holding the photo
        // view, the score line, the hint line and a row of two buttons. The dimension values serve
        // directly as pixel sizes.
        container = new LinearLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        container.setOrientation(LinearLayout.VERTICAL);
        setContentView(container);
        photoView = new PhotoView(this);
        // A height of 0 with weight 1 lets the photo view take all the vertical space left once
        // the three rows below have their natural or fixed heights.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
        );
        p.leftMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_horizontal_margin);
        p.rightMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_horizontal_margin);
        photoView.setLayoutParams(p);
        photoView.init();

        scoreText = new TextView(this);
        scoreText.setGravity(Gravity.CENTER);
        p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        p.gravity = Gravity.CENTER_HORIZONTAL;
        scoreText.setLayoutParams(p);
        // The same dimension values are used as pixel margins, so the text size is also given in
        // pixels rather than scaled units.
        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_score_text_size));

        hintText = new TextView(this);
        p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        p.leftMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_horizontal_margin);
        p.rightMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_horizontal_margin);
        hintText.setLayoutParams(p);
        hintText.setGravity(Gravity.CENTER);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_hint_text_size));

        operationLayout = new LinearLayout(this);
        // The operation row has a fixed height from resources and equal top and bottom margins.
        p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_operation_area)
        );
        p.leftMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_horizontal_margin);
        p.rightMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_horizontal_margin);
        p.topMargin = CrashReportManager.getInstance()
                .getDimension(R.dimen.comfirm_activity_operation_area_vertical_margin);
        p.bottomMargin = CrashReportManager.getInstance()
                .getDimension(R.dimen.comfirm_activity_operation_area_vertical_margin);
        operationLayout.setLayoutParams(p);
        operationLayout.setOrientation(LinearLayout.HORIZONTAL);
        rescanButton = new TextView(this);
        // Width 0 with weights 2 and 5 splits the row: the rescan button gets 2/7 of the width
        // left after the type-in button's left margin, and the type-in button gets 5/7.
        p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f);
        rescanButton.setLayoutParams(p);
        rescanButton.setGravity(Gravity.CENTER);
        rescanButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_operation_text_size));
        typeInButton = new TextView(this);
        p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 5f);
        p.leftMargin = CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_operation_margin);
        typeInButton.setLayoutParams(p);
        typeInButton.setGravity(Gravity.CENTER);
        typeInButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                CrashReportManager.getInstance().getDimension(R.dimen.comfirm_activity_operation_text_size));

        // Children are added in display order, left to right in the row and top to bottom in the
        // column.
        operationLayout.addView(rescanButton);
        operationLayout.addView(typeInButton);
        container.addView(photoView);
        container.addView(scoreText);
        container.addView(hintText);
        container.addView(operationLayout);
    }

    private void applyColors() {
        scoreText.setTextColor(CrashReportManager.getInstance().getColor(R.color.confirm_activity_score_color));
        hintText.setTextColor(CrashReportManager.getInstance().getColor(R.color.textMinorBlack));
        rescanButton.setTextColor(CrashReportManager.getInstance().getColor(R.color.colorPrimary));
        rescanButton.setBackgroundDrawable(CrashReportManager.getInstance().getDrawable(R.drawable.bg_scan_result_tip_white));
        typeInButton.setTextColor(CrashReportManager.getInstance().getColor(R.color.colorWhite));
        typeInButton.setBackgroundDrawable(CrashReportManager.getInstance().getDrawable(R.drawable.bg_confirm_btn));
    }

    private void setTexts() {
        hintText.setText(CrashReportManager.getInstance().getString(R.string.scan_confirm_tip));
        rescanButton.setText(CrashReportManager.getInstance().getString(R.string.scan_again));
        typeInButton.setText(CrashReportManager.getInstance().getString(R.string.type_in));
    }

    private void bindListeners() {
        photoView.setPhotoCallback(new PhotoCallback(this));
        rescanButton.setOnClickListener(new RescanClickListener(this));
        typeInButton.setOnClickListener(new TypeInClickListener(this));
    }

    /**
     * The returned bitmap reaches the next instance, which reads it with
     * getLastNonConfigurationInstance when savedInstanceState is non-null, so the queue is not
     * polled again.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return bitmap;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AnalyticsAgent is notified on every pause and resume, which keeps its two calls paired
        // with the lifecycle.
        AnalyticsAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before realm was assigned.
        if (realm != null) {
            realm.close();
        }
    }

    final void requestScore() {
        // Scores the detection engine's most recent result against this paper's data in Realm. The
        // value then goes through showScore, so a negative result leaves the score line as it was.
        showScore(DetectEngine.getInstance().getLastResult().calculateScore(realm, paperId));
    }

    private void showScore(int score) {
        // A negative value means there is no score, and the score text keeps what it showed. For
        // example, a score of 12 shows the prefix string followed by "12"; a score of -1 changes
        // nothing.
        if (score >= 0) {
            String prefix = CrashReportManager.getInstance().getString(R.string.scan_confirm_score_prefix);
            scoreText.setVisibility(View.VISIBLE);
            scoreText.setText(prefix + String.valueOf(score));
        }
    }
}
