/*
 * Lays a dimmed full-screen overlay over the activity's content frame and steps through guide
 * images, one per tap on the bottom button. The constructor builds and attaches the overlay and
 * then binds listeners, so the guide appears as soon as the object is created. After the last
 * image the button stores a shown flag keyed by previewId and guideType. It then removes the
 * overlay and, when an eventId was given, posts that event.
 */
package com.sybelio.teacher.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class GuideViewUtil {
    private Activity activity;
    private RelativeLayout container;
    private ImageView imageView;
    private TextView confirmButton;

    private String guideType;
    private long previewId;

    private int[] imageResIds;
    /**
     * Index into imageResIds of the image on screen; only the button advances it.
     */
    private int currentIndex = 0;
    /**
     * -1, the default, means no event is posted on dismissal.
     */
    private int eventId;

    private boolean shown;
    public GuideViewUtil(Activity activity, String guideType, long previewId, int[] imageResIds) {
        this(activity, guideType, previewId, imageResIds, -1);
    }

    public GuideViewUtil(Activity activity, String guideType, long previewId, int[] imageResIds, int eventId) {
        this.activity = activity;
        this.guideType = guideType;
        this.imageResIds = imageResIds;
        this.previewId = previewId;
        this.eventId = eventId;
        showGuideView();
        bindListeners();
    }

    /**
     * Can also be called from outside; when the content frame is found it removes the overlay,
     * clears shown and posts eventId if set.
     */
    public void cancleGuideView() {
        FrameLayout contentView = (FrameLayout) findContentView();
        if (contentView == null) {
            return;
        }
        contentView.removeView(container);
        shown = false;
        if (eventId != -1) {
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(eventId));
        }
    }

    public boolean isShow(){
        return shown;
    }
    private View findContentView() {
        return activity.findViewById(android.R.id.content);
    }

    private void markGuideShown(){
        // Key is h5_preview_guide_ plus previewId, an underscore and guideType; previewId 7 with
        // type tip gives h5_preview_guide_7_tip, stored as true.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "h5_preview_guide_" + previewId + "_" + guideType, true);
    }

    private void showGuideView() {
        View contentView = findContentView();
        if (contentView == null) {
            return;
        }

        FrameLayout rootView = (FrameLayout) contentView;

        container = new RelativeLayout(activity);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);

        // ARGB colour whose B3 alpha leaves the dark grey partly transparent, so the screen below
        // shows through.
        container.setBackgroundColor(Color.parseColor("#B3171717"));


        imageView = new ImageView(activity);
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The new_student_group guide puts its image at the right edge 332dp down and its button
        // 40dp above the bottom. Other guide types centre the image 80dp down, with the button
        // 125dp up.
        if(Utils.isStringEquals(guideType, "new_student_group")){
            imageViewParams.setMargins(0, Utils.dip2px(332), 0, 0);
            imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }else{
            imageViewParams.setMargins(0, Utils.dip2px(80), 0, 0);
            imageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // With no images the overlay is built but never attached and confirmButton stays null, so
        // shown stays false and bindListeners does nothing.
        if (imageResIds == null || imageResIds.length == 0) {
            return;
        }
        imageView.setImageDrawable(activity.getResources().getDrawable(imageResIds[0]));
        imageView.setLayoutParams(imageViewParams);


        confirmButton = new TextView(activity);

        RelativeLayout.LayoutParams confirmButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        confirmButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        confirmButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setStroke(1, Color.WHITE);
        // A radius this large rounds the short button's ends into a pill with a 1-pixel white
        // outline.
        bgDrawable.setCornerRadius(Utils.dip2px(50));
        bgDrawable.setColor(Color.TRANSPARENT);

        confirmButton.setPadding(Utils.dip2px(13), Utils.dip2px(6), Utils.dip2px(13), Utils.dip2px(6));
        confirmButton.setBackgroundDrawable(bgDrawable);


        if(Utils.isStringEquals(guideType, "new_student_group")){
            confirmButtonParams.setMargins(0, 0, 0, Utils.dip2px(40));
        }else{
            confirmButtonParams.setMargins(0, 0, 0, Utils.dip2px(125));
        }

        confirmButton.setText("我知道了");
        confirmButton.setTextColor(Color.WHITE);

        confirmButton.setLayoutParams(confirmButtonParams);

        container.addView(imageView);
        container.addView(confirmButton);

        rootView.addView(container);

        shown = true;
    }

    private void bindListeners() {
        // 引导视图未创建时无需绑定
        if (container == null || confirmButton == null) {
            return;
        }
        //点击其他位置不消失
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With three images, the first two taps show images 1 and 2, and the third marks
                // the guide shown and removes it; a single image is dismissed on the first tap.
                if(imageResIds.length == 1){
                    markGuideShown();
                    cancleGuideView();
                }else{
                    if (currentIndex < imageResIds.length - 1) {
                        currentIndex++;
                        imageView.setImageDrawable(activity.getResources().getDrawable(imageResIds[currentIndex]));
                    } else {
                        markGuideShown();
                        cancleGuideView();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
