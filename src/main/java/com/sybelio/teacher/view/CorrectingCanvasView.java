/*
 * Shows a student's uploaded homework pictures in a draggable TeacherCanvasView, with radio
 * buttons to switch pictures and a mark button that opens CanvasActivity on the current one. After
 * XML inflation, onFinishInflate finds the child views and binds listeners; the caller must then
 * pass a Bundle to initData to load the question data, canvas size and student info. Switching
 * pictures updates currentIndex and both URLs, and the mark button sends them to the activity
 * along with the canvas's current matrix state. Download results reported by the canvas enable or
 * disable the mark button and are forwarded to the OnItemClickListener.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CanvasViewDataInfo;
import com.sybelio.teacher.bean.PictureInfo;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.teacher.homework.normal.check.correct.CanvasActivity;

import java.util.List;

public class CorrectingCanvasView extends RelativeLayout implements TeacherCanvasView.CanvasImageViewControlListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final int DEFAULT_LIMIT = 2000;

    private TeacherCanvasView canvasView;
    private TextView markButton;
    private TextView picCounter;
    private RadioGroup picSelectGroup;

    private Context context;

    private QuestionDataInfo questionData;
    /**
     * currentUrl is the picture actually shown, preferring tp over sp; currentOrigUrl is always
     * the sp value.
     */
    private String currentUrl, currentOrigUrl;
    private int currentIndex = 0, picCount;

    /**
     * Both stay at 1 until initData reads them from the Bundle.
     */
    private float canvasHeight = 1f, canvasWidth = 1f;

    private boolean canDraw = false;
    private final boolean isReadOnly = false;

    private UploadStudentData studentInfo;

    private OnItemClickListener itemClickListener;

    /**
     * This constructor does not set the context field; only the AttributeSet constructor does, and
     * initData and onClick use that field.
     */
    public CorrectingCanvasView(Context context) {
        super(context, null);
    }

    private void bindListeners() {
        canvasView.setmViewControlListener(this);
        markButton.setOnClickListener(this);
    }

    private void findViews() {
        canvasView = (TeacherCanvasView) findViewById(R.id.canvas_view);
        canvasView.setDragMode(true);
        markButton = (TextView) findViewById(R.id.btn_mark);
        picCounter = (TextView) findViewById(R.id.pic_counter);
        picSelectGroup = (RadioGroup) findViewById(R.id.pic_select);
    }

    /**
     * A null Bundle leaves everything unchanged; otherwise the Bundle must hold a non-null
     * QuestionDataInfo under "canvas_homework_data". The keys, including "canvas_widht", match the
     * extras sent in onClick.
     */
    public void initData(Bundle msg) {
        List<PictureInfo> pictureInfoList;
        if (msg != null) {
            questionData = (QuestionDataInfo) msg.get("canvas_homework_data");

            canvasWidth = msg.getFloat("canvas_widht");
            canvasHeight = msg.getFloat("canvas_height");
            canDraw = msg.getBoolean("canvas_can_draw", true);

            studentInfo = (UploadStudentData) msg.getParcelable("canvas_student_info");

            pictureInfoList = questionData.pictures;
            if (pictureInfoList != null) {
                picCount = pictureInfoList.size();
                // The pictures list is copied into new_picture, and later reads go through
                // getNew_picture. If pictures is null, picCount keeps its previous value.
                questionData.setNew_picture(questionData.pictures);
            }
            canvasView.setViewHeight(canvasHeight);
            canvasView.setViewWidth(canvasWidth);
            if (questionData.getNew_picture() != null && questionData.getNew_picture().size() > 0) {
                // An empty or missing tp falls back to the sp URL for display.
                String tp = questionData.getNew_picture().get(currentIndex).getTp();
                if (tp == null || tp.length() == 0) {
                    currentUrl = questionData.getNew_picture().get(currentIndex).getSp();
                } else {
                    currentUrl = tp;
                }
                canvasView.setUrl(currentUrl);
                currentOrigUrl = questionData.getNew_picture().get(currentIndex).getSp();
                int margin = (int) getResources().getDimension(R.dimen.radiobtn_margin);
                RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, margin, 0);
                // Radio buttons and the counter appear only when there are at least two pictures;
                // the first button is checked and the counter reads "1/n". The check happens
                // before the change listener is attached, so it does not reload the picture just
                // set.
                for (int i = 0; i < picCount; i++) {
                    if (picCount >= 2) {
                        picCounter.setVisibility(View.VISIBLE);
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.pic_select_radiobtn, null);
                        picSelectGroup.addView(radioButton, p);
                        if (i == 0) {
                            picSelectGroup.check(radioButton.getId());
                            picCounter.setText(getResources().getString(R.string.current_pic) + "1" + "/" + picCount);
                        }
                    }
                }
                picSelectGroup.setOnCheckedChangeListener(this);
            } else {
                // With no pictures, the mark button is disabled through the same path as a failed
                // download, and a toast tells the teacher that no practice image was uploaded.
                onImageDownloadFinish(false, "");
                TeacherToast.getCustomToast("该学生未上传练习图片");
            }
        }
    }

    @Override
    public void doubleTapBack() {
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the checked button's position among the first picCount children; for example,
        // checking the third button sets currentIndex to 2 and the counter to "3/n".
        int id = group.getCheckedRadioButtonId();
        int i;
        for (i = 0; i < picCount; i++) {
            if (group.getChildAt(i).getId() == id) {
                currentIndex = i;
                break;
            }
        }
        // The canvas matrix is reset before the new URL is loaded.
        canvasView.reSetImageMatrix();
        String tp = questionData.getNew_picture().get(currentIndex).getTp();

        if (tp == null || tp.length() == 0) {
            currentUrl = questionData.getNew_picture().get(currentIndex).getSp();
        } else {
            currentUrl = tp;
        }
        canvasView.setUrl(currentUrl);
        currentOrigUrl = questionData.getNew_picture().get(currentIndex).getSp();
        picCounter.setText(getResources().getString(R.string.current_pic) + (i + 1) + "/" + picCount);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mark: {
                TeacherStatisticsManager.onEvent("question_view", "page_graffiti_homework");
                Intent intent = new Intent(context, CanvasActivity.class);
                intent.putExtra("pic_bitmap_url", currentUrl);
                intent.putExtra("pic_bitmap_orig_url", currentOrigUrl);
                intent.putExtra("canvas_widht", canvasWidth);
                intent.putExtra("canvas_height", canvasHeight);
                intent.putExtra("canvas_student_info", studentInfo);
                // The picture id is read from pictures, the same list initData copied into
                // new_picture, so it matches currentIndex.
                intent.putExtra("homework_picture_id", questionData.pictures.get(currentIndex).getId());

                // Sends the canvas's current matrix values and original scale and translation with
                // the intent.
                CanvasViewDataInfo canvasViewDataInfo = new CanvasViewDataInfo();
                canvasViewDataInfo.setmCanvasMatrixValues(canvasView.getCurrentImageViewMatrix());
                canvasViewDataInfo.setmOrignialScale(canvasView.getmOrignialScale());
                canvasViewDataInfo.setmOrignialTrasX(canvasView.getmOrignialTrasX());
                canvasViewDataInfo.setmOrignialTrasY(canvasView.getmOrignialTrasY());

                intent.putExtra("canvas_matrix_info", canvasViewDataInfo);
                context.startActivity(intent);
            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        bindListeners();
    }

    /**
     * Enables the mark button only after a successful download; the listener is told in both
     * cases.
     */
    @Override
    public void onImageDownloadFinish(boolean result, String message) {
        if (markButton != null) {
            markButton.setEnabled(result);
        }
        if (null != itemClickListener) {
            itemClickListener.onDownloadFinish();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * This is the constructor used for XML inflation, and it stores the context that initData and
     * onClick need.
     */
    public CorrectingCanvasView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Called after every image download attempt, whether it succeeded or failed.
     */
    public interface OnItemClickListener {
        public void onDownloadFinish();
    }
}
