/*
 * Runs an image-marking screen. It loads a picture into a drawing view where the user can draw,
 * type text, add images, sharpen or rotate it, and then writes the result to a JPEG file whose
 * path goes back to the caller. Launch parameters arrive as a parcelable. permissionsNext builds
 * the view, touch handling and toolbars once the storage permission step is done. A JSON list of
 * boxes can preload right/wrong marks and lock editing until the user confirms a hint dialog. Two
 * static listeners receive save, error and click events, and both are cleared when the screen is
 * destroyed.
 */
package com.sybelio.library.graffiti;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.graffiti.animation.ViewSizeChangeAnimation;
import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleColor;
import com.sybelio.library.graffiti.core.IDoodlePen;
import com.sybelio.library.graffiti.core.IDoodleSelectableItem;
import com.sybelio.library.graffiti.core.IDoodleShape;
import com.sybelio.library.graffiti.core.IDoodleTouchDetector;
import com.sybelio.library.graffiti.dialog.DialogController;
import com.sybelio.library.graffiti.imagepicker.ImageSelectorView;
import com.sybelio.library.graffiti.util.BitmapAndRgbByteUtil;
import com.sybelio.library.graffiti.util.ImageUtils;
import com.sybelio.library.graffiti.util.ScreenInfoUtils;
import com.sybelio.library.graffiti.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that a single onClick method handles every toolbar,
 * rotate-panel and guidance button by view id. The radio groups, the mark pop-up's buttons and the
 * dialog callbacks use their own anonymous listeners instead.
 */
public class CorrectActivity extends Activity implements View.OnClickListener {

    /**
     * Key under which the launch parameters travel in the intent and in the saved instance state;
     * onCreate, onSaveInstanceState and onRestoreInstanceState all read or write it.
     */
    public final static String KEY_PARAMS = "key_doodle_params";
    /**
     * Holds the same value as the literal extra name that onSaved uses for the written file's
     * absolute path in the result intent, so callers can read the path with this constant.
     */
    public final static String KEY_IMAGE_PATH = "key_image_path";

    public final static int RESULT_ERROR = -111;

    public final static String TAG = "Doodle";

    /**
     * Request and result codes that onActivityResult compares; both must match before the
     * ROTATE_ANGLE extra is read. They are non-final statics, so changing one affects every
     * instance of the screen.
     */
    public static int REQUEST_CODE = 10001;
    public static int RESULT_CODE = 10002;

    /**
     * graffitiView and doodle point to the same GraffitiViewWrapper once permissionsNext has run.
     * doodle is used for drawing state such as pen, size, color, items and rotation; graffitiView
     * is used for view calls such as edit mode, item count and coordinate mapping.
     */
    private GraffitiView graffitiView;
    private IDoodle doodle;
    private FrameLayout doodleContainer;

    private ImageView textButton;
    private ImageView graffitiButton;
    private TextView completeButton;
    private ImageView revocationButton;
    private View deleteButton;
    private View accomplishButton;
    private View rotateButton;
    private ImageView sharpenButton;

    private View textRedactPanel;
    private View imageRedactPanel;
    private View redactButton;

    private RadioGroup sizeGroup;
    private RadioButton defaultSizeButton;
    private View cleanButton;
    private View exitButton;
    private View textToolBar;
    private View linearLayout;
    private ViewGroup headTitleView;
    private ViewGroup groupLayout;

    private RadioGroup colorGroup;
    private RadioButton color1Button;

    private FrameLayout guidanceLayout;
    private View guidancePage1;
    private View guidancePage2;
    private View guidancePage3;
    private View guidancePage4;

    private TextView guidanceButton1;
    private TextView guidanceButton2;
    private TextView guidanceButton3;
    private TextView guidanceButton4;

    private View hideButton;
    private View rotateLeftButton;
    private View rotateRightButton;
    private View restoreButton;
    private View saveButton;


    private GraffitiOnTouchGestureListener gestureListener;
    private GraffitiTouchDetector touchDetector;

    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private Runnable hideBarRunnable;
    private Runnable showBarRunnable;

    /**
     * Remembers the last size used with each pen. GraffitiViewWrapper.setPen stores the outgoing
     * pen's size here and loads the incoming pen's size, so switching from brush to text and back
     * restores the brush size. onReady fills in the starting values.
     */
    private Map<IDoodlePen, Float> penSizes = new HashMap<IDoodlePen, Float>();

    protected GraffitiParams params;

    private String imagePath;
    /**
     * Bitmap being drawn on. Toggling sharpen replaces it with the enhanced copy, or with a fresh
     * decode of imagePath. setPopWin and setSmartState read its width and height to place and
     * scale marks.
     */
    private Bitmap currentBitmap = null;
    /**
     * mTextSize is static, so its value is shared with any other code that reads it and outlives
     * this instance. onReady sets it to defaultSize, and each size radio button overwrites it.
     */
    public float mAddTextSize;
    public static float mTextSize = 0;
    /**
     * Static bitmap slot that onDestroy sets back to null, so it does not keep an image reachable
     * after the screen closes.
     */
    public static Bitmap doodleBitmap;

    /**
     * Private preferences file holding two ints: the checked child index of the size group under
     * GraffitiTextSize and of the color group under GraffitiColor. onReady reads both back to
     * restore the last choice.
     */
    private SharedPreferences preferences;

    private SharedPreferences.Editor preferencesEditor;

    private StatusBarUtil statusBar;

    private PopupWindow smartPopWin;

    /**
     * Static, and set to null in onDestroy, so a caller must set it again before each launch for
     * callbacks to arrive.
     */
    protected static ScratchListener scratchListener;

    private static CorrectListener correctListener;
    /**
     * 批改是否可编辑，true可以编辑，false不可编辑；
     */
    private boolean canEdit = true;

    public final static int DEFAULT_BITMAP_SIZE = 80;//图片默认尺寸
    public final static int DEFAULT_TEXT_SIZE = 30;//文字默认尺寸
    public final static int DEFAULT_MOSAIC_SIZE = 20;//马塞克默认尺寸
    public final static int DEFAULT_COPY_SIZE = 20;//仿制图章默认尺寸

    /**
     * Count of items that undo may not remove. setSmartState sets it to the number of preloaded
     * marks, and the clean button resets it to 0. The undo branch runs only while the item count
     * is above it.
     */
    private int baseItemCount;

    /**
     * Stores the listener in a static field. Because onDestroy sets it back to null, a caller must
     * set it again before every launch.
     */
    public static void setCorrectListener(CorrectListener correctListener) {
        CorrectActivity.correctListener = correctListener;
    }

    public static void setScratchListener(ScratchListener scratchListener) {
        CorrectActivity.scratchListener = scratchListener;
    }


    /**
     * 启动涂鸦功能activity
     *
     * @param activity 跳转的activity
     * @param params   参数实体类
     */
    public static void startActivity(Activity activity, GraffitiParams params) {
        // A launch from a null or finishing activity is skipped without any error.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CorrectActivity.class);
        intent.putExtra(CorrectActivity.KEY_PARAMS, params);
        activity.startActivity(intent);
    }

    /**
     * 启动涂鸦功能activity
     *
     * @param activity 跳转的activity
     * @param params   参数实体类
     */
    public static void startActivityForResult(Activity activity, GraffitiParams params, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CorrectActivity.class);
        intent.putExtra(CorrectActivity.KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    private void emptyHook() {
    }

    /**
     * Size chosen in onReady and reused by the middle size button. It stays 0 until onReady has
     * run.
     */
    private float defaultSize = 0;

    /**
     * Real screen height in pixels, read in onCreate. showTextDialog uses it to keep a new text
     * item above the bottom 300 dp.
     */
    private float screenHeight = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both REQUEST_CODE and RESULT_CODE match. An angle of -1, which is also
        // the default when the extra is absent, leaves the rotation unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            int angle = data.getIntExtra("ROTATE_ANGLE", -1);
            if (angle != -1) {
                doodle.setDoodleRotation(angle);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the rotate panel is open, back works like the panel's hide button: it reverts to
        // savedRotation, re-enables drawing and grows the container back by 170 dp, and the screen
        // stays open. Otherwise the default back handling runs.
        if (rotatePanel != null && rotatePanel.getVisibility() == View.VISIBLE) {
            gestureListener.setEntiretyZoom(params.p);

            doodle.setDoodleRotation(savedRotation);

            // Runs after pending layout on the UI thread. The container's measured height at that
            // point plus 170 dp is the target, which undoes the shrink made when the panel opened.
            // For example, at density 3 (170 dp = 510 px) a 1090 px container animates back to
            // 1600 px.
            doodleContainer.post(new Runnable() {
                @Override
                public void run() {

                    touchDetector.setCanGraffiti(true);

                    int measuredWidth = doodleContainer.getMeasuredWidth();
                    int measuredHeight = doodleContainer.getMeasuredHeight();

                    rotatePanel.setVisibility(View.GONE);
                    headTitleView.setVisibility(View.VISIBLE);

                    groupLayout.setBackgroundColor(Color.parseColor("#333333"));

                    ViewSizeChangeAnimation resizeDefaultAnimation = new ViewSizeChangeAnimation(doodleContainer, measuredHeight + Util.dp2px(CorrectActivity.this, 170), measuredWidth);
                    resizeDefaultAnimation.setDuration(300);

                    // Created once and shared with the rotate, hide and save handlers. Its values
                    // from 0 to 1000 are never read; it only makes the update listener re-apply
                    // the current rotation on each frame of the 300 ms, matching the container's
                    // resize duration.
                    if (resizeAnimator == null) {
                        resizeAnimator = new ValueAnimator();
                        resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                doodle.setDoodleRotation(doodle.getDoodleRotation());
                            }
                        });
                        resizeAnimator.setDuration(300);
                        resizeAnimator.setIntValues(0, 1000);
                    }

                    doodleContainer.startAnimation(resizeDefaultAnimation);
                    // If a resize is still animating, the new container animation starts but the
                    // animator is not restarted, so it keeps its current run.
                    if (resizeAnimator.isRunning()) {
                        return;
                    }
                    resizeAnimator.start();

                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params is read from the launching intent's extras only when it has not been set already.
        if (params == null)
            params = (GraffitiParams) this.getIntent().getExtras().getParcelable(KEY_PARAMS);
        // Taken once here; a later change of screen size does not update it.
        screenHeight = ScreenInfoUtils.getRealHeight(this);

        // Below Android 6.0 the permission is granted at install, so setup continues at once. From
        // 6.0 on, a missing write-storage permission is requested with code 1111, and setup waits
        // for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);

            } else {
                permissionsNext();
            }
        } else {
            permissionsNext();
        }
    }

    private ValueAnimator resizeAnimator;


    @Override
    protected void onDestroy() {

        // Drops the references to both bitmaps, then resets the gesture listener's static H to
        // 1.0f so the next session starts from 1. The size buttons divide by H, so a leftover
        // value would change their sizes.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap = null;
        }

        if (doodleBitmap != null && !doodleBitmap.isRecycled()) {
            doodleBitmap = null;
        }

        //重置涂鸦插入item的缩放值
        GraffitiOnTouchGestureListener.H = 1.0f;

        graffitiView = null;

        // Both static listeners are cleared here, so a listener set for one launch does not carry
        // over to the next.
        scratchListener = null;

        correctListener = null;

        gestureListener = null;

        if (statusBar != null) {
            statusBar.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While an item is being edited, back only leaves edit mode. Returning true consumes the
        // key, so this press does not reach onBackPressed or close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && graffitiView != null && graffitiView.isEditMode()) {
            graffitiView.setEditMode(false);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Setup continues whether or not the permission was granted. On denial a short toast is
        // shown as well, after permissionsNext has run.
        if (requestCode == 1111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                permissionsNext();
            } else {
                permissionsNext();
                Toast.makeText(this, "权限申请失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // Replaces params with the copy saved by onSaveInstanceState under the same key.
        params = (GraffitiParams) savedInstanceState.getParcelable(KEY_PARAMS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves params under KEY_PARAMS so the restore callback can put it back.
        outState.putParcelable(KEY_PARAMS, params);
    }

    /**
     * Builds the screen in a fixed order: check params and the image, set the layout, create the
     * drawing view and its listeners, apply scale limits, look up views, then bind clicks. A
     * missing params, path or bitmap logs an error and finishes before any layout is set. It is
     * called from onCreate or from the permission callback.
     */
    public void permissionsNext() {
        if (params == null) {
            Log.e("TAG", "mGraffitParams is null!");
            finish();
            return;
        }

        // params.i decides whether the status-bar helper is created; onDestroy destroys the helper
        // only when it exists.
        if (params.i) {
            statusBar = StatusBarUtil.with(this);
            statusBar.init();
        }
        imagePath = params.b;
        if (imagePath == null) {
            Log.e("TAG", "mImagePath is null!");
            finish();
            return;
        }
        // A null decode ends the screen here, so every later step can rely on currentBitmap being
        // non-null.
        currentBitmap = ImageUtils.createBitmapFromPath(imagePath, this);
        if (currentBitmap == null) {
            Log.e("TAG", "bitmap is null!");
            finish();
            return;
        }

        // The layout is set only after the image has loaded, so a failed load finishes without
        // showing the layout. It must come before the wrapper is built, because the wrapper looks
        // up a button when it is constructed.
        setContentView(R.layout.correct_layout);

        //淡进效果
        setupTransition();

        //创建dodleView
        doodleContainer = (FrameLayout) findViewById(R.id.doodle_container);

        preferences = this.getSharedPreferences("GraffitiShare", Context.MODE_PRIVATE);

        preferencesEditor = preferences.edit();

        // params.w is passed as the wrapper's isWidthDefaultScreenWidth flag, and the anonymous
        // IGraffitListener receives the save, ready and error callbacks. The touch detector
        // argument is null here and is set later through setDefaultTouchDetector.
        doodle = graffitiView = new GraffitiViewWrapper(this, currentBitmap, params.w, new IGraffitListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                String savePath = params.c;
                String tag = params.e;
                boolean isDir = params.d;
                // A number from 100000 to 999999 added to the millisecond timestamp in the file
                // name, e.g. "<millis>_483920_tag.jpg".
                int random = (int) ((Math.random() * 9 + 1) * 100000);
                long timestamp = System.currentTimeMillis();
                File savedFile;
                File dir;
                // The output file depends on three cases. With no save path, the file is
                // DCIM/Doodle/<millis>_<random>.jpg under external storage. When params.d is true,
                // the path is a folder, and a non-empty params.e is added to the name as a tag.
                // Otherwise the path names the file itself, and its parent folder is the one
                // created.
                if (TextUtils.isEmpty(savePath)) {
                    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dcim, "Doodle");
                    savedFile = new File(dir, timestamp + "_" + random + ".jpg");
                } else if (isDir) {
                    dir = new File(savePath);
                    if (!TextUtils.isEmpty(tag))
                        savedFile = new File(dir, timestamp + "_" + random + "_" + tag + ".jpg");
                    else
                        savedFile = new File(dir, timestamp + "_" + random + ".jpg");
                } else {
                    savedFile = new File(savePath);
                    dir = savedFile.getParentFile();
                }
                // Creates any missing folders. Its return value is not checked; a folder that
                // cannot be created shows up as an exception when the stream is opened below.
                dir.mkdirs();

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(savedFile);
                    // Writes JPEG at quality 80. The scratch listener is told the absolute path,
                    // and the OK result with that path is set only after compress returns; then
                    // the screen closes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    if (scratchListener != null) {
                        scratchListener.succeed(savedFile.getAbsolutePath());
                    }

                    Intent mIntent = new Intent();
                    mIntent.putExtra("key_image_path", savedFile.getAbsolutePath());

                    setResult(Activity.RESULT_OK, mIntent);

                    finish();

                } catch (Exception e) {
                    // Any exception while writing goes to onError with code -2, which also ends
                    // the screen with that result code.
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    Util.closeQuietly(fos);
                }
            }

            @Override
            public void onReady(IDoodle doodle) {

                // The default size comes from the first usable source: params.k times the unit
                // size when k is positive, else params.j when positive, else the view's current
                // size. For example, unit size 3 with k = 4 gives 12; with k and j both 0 the
                // view's own size is kept.
                defaultSize = params.k > 0 ? CorrectActivity.this.doodle.getUnitSize() * params.k : 0;

                if (defaultSize <= 0) {
                    defaultSize = params.j > 0 ? params.j : CorrectActivity.this.doodle.getSize();
                }

                // All three size values start equal, so the middle size button, which uses
                // defaultSize, reproduces this starting size.
                CorrectActivity.this.doodle.setSize(defaultSize);
                mTextSize = defaultSize;
                mAddTextSize = defaultSize;
                CorrectActivity.this.doodle.setPen(GraffitiPen.BRUSH);

                CorrectActivity.this.doodle.setShape(GraffitiShape.HAND_WRITE);

                CorrectActivity.this.doodle.setColor(new GraffitiColor(params.n));

                gestureListener.setSupportScaleItem(params.o);

                gestureListener.setEntiretyZoom(params.p);

                // Brush and eraser start at the default size. Mosaic and copy start at 20 units,
                // text at 30 and bitmap at 80, each times the unit size; with a unit size of 2,
                // text starts at 60.
                penSizes.put(GraffitiPen.BRUSH, CorrectActivity.this.doodle.getSize());
                penSizes.put(GraffitiPen.MOSAIC, CorrectActivity.this.doodle.getUnitSize() * DEFAULT_MOSAIC_SIZE);
                penSizes.put(GraffitiPen.COPY, CorrectActivity.this.doodle.getUnitSize() * DEFAULT_COPY_SIZE);
                penSizes.put(GraffitiPen.ERASER, CorrectActivity.this.doodle.getSize());
                penSizes.put(GraffitiPen.TEXT, CorrectActivity.this.doodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                penSizes.put(GraffitiPen.BITMAP, CorrectActivity.this.doodle.getUnitSize() * DEFAULT_BITMAP_SIZE);

                // Checking a saved child fires the group listeners bound earlier in
                // permissionsNext, which apply that size or color and write the same index back.
                // The stored values are child positions, the same indexes the group listeners
                // save.
                if (preferences != null) {
                    int index = preferences.getInt("GraffitiTextSize", -1);

                    if (index != -1) {
                        RadioButton radioButton = (RadioButton) sizeGroup.getChildAt(index);

                        radioButton.setChecked(true);
                    }

                    int index2 = preferences.getInt("GraffitiColor", -1);

                    if (index2 != -1) {
                        RadioButton radioButton = (RadioButton) colorGroup.getChildAt(index2);

                        radioButton.setChecked(true);
                    }

                }

            }

            // Reports to the scratch listener with code 0 whatever i is, sets i as the activity's
            // result code, drops the bitmap reference and finishes.
            public void onError(int i, String msg) {
                if (scratchListener != null) {
                    scratchListener.error(0, msg);
                }
                setResult(i);

                if (currentBitmap != null) {
                    currentBitmap = null;
                }

                finish();
            }

        }, null);
        //双指缩放和拖拽
        gestureListener = new GraffitiOnTouchGestureListener(graffitiView,
                new GraffitiOnTouchGestureListener.ISelectionListener() {
                    // Pen, color and size in use before an item was selected. Each is captured
                    // only while still null, so selecting a second item keeps the first saved
                    // settings. Each is cleared after it is restored.
                    IDoodlePen pen = null;
                    IDoodleColor color = null;
                    Float size = null;

                    // A tap that creates an item opens the text dialog for the text pen or the
                    // image picker for the bitmap pen; with any other pen nothing happens here.
                    @Override
                    public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                        if (CorrectActivity.this.doodle.getPen() == GraffitiPen.TEXT) {
                            showTextDialog(null, x, y);
                        } else if (CorrectActivity.this.doodle.getPen() == GraffitiPen.BITMAP) {
                            showImageDialog(null, x, y);
                        }
                    }

                    @Override
                    public void onSelectedItem(IDoodle doodle,
                                               IDoodleSelectableItem selectableItem, boolean selected) {
                        if (selected) {
                            if (pen == null)
                                pen = CorrectActivity.this.doodle.getPen();
                            if (color == null)
                                color = CorrectActivity.this.doodle.getColor();
                            if (size == null)
                                size = CorrectActivity.this.doodle.getSize();

                            // Selecting enters edit mode and takes on the item's pen, color and
                            // size, so size and color changes apply to the item. With the
                            // SMART_LINE shape, the listener is told and the right/wrong pop-up
                            // opens; otherwise the text edit panel replaces the image panel.
                            graffitiView.setEditMode(true);
                            CorrectActivity.this.doodle.setPen(selectableItem.getPen());
                            CorrectActivity.this.doodle.setColor(selectableItem.getColor());
                            CorrectActivity.this.doodle.setSize(selectableItem.getSize());

                            if (GraffitiShape.SMART_LINE.equals(CorrectActivity.this.doodle.getShape())) {
                                if (correctListener != null) {
                                    correctListener.autoCheckVxClick();
                                }
                                setPopWin(selectableItem);
                            } else {
                                textRedactPanel.setVisibility(View.VISIBLE);
                                imageRedactPanel.setVisibility(View.GONE);
                            }
                        } else {
                            // Settings are restored only when nothing else is selected and the
                            // shape is not SMART_LINE. In the mark-review state, the pop-up's
                            // dismiss listener clears the selection instead.
                            if (gestureListener.getSelectedItem() == null && !GraffitiShape.SMART_LINE.equals(CorrectActivity.this.doodle.getShape())) {
                                if (pen != null) {
                                    CorrectActivity.this.doodle.setPen(pen);
                                    pen = null;
                                }
                                if (color != null) {
                                    CorrectActivity.this.doodle.setColor(color);
                                    color = null;
                                }
                                if (size != null) {
                                    CorrectActivity.this.doodle.setSize(size);
                                    size = null;
                                }

                                textRedactPanel.setVisibility(View.GONE);
                                imageRedactPanel.setVisibility(View.VISIBLE);
                                graffitiView.setEditMode(false);
                            }
                        }
                    }
                }) {
            // When a stroke or drag ends and at least one item exists, the undo and complete
            // buttons switch to their active images. This override never switches them back; undo
            // and clean do that.
            @Override
            public void onScrollEnd(MotionEvent e) {
                if (graffitiView != null) {
                    if (graffitiView.getItemCount() > 0) {
                        revocationButton.setImageResource(R.drawable.correct_revocation);
                        completeButton.setBackgroundResource(R.drawable.correct_btn_shape_bg);
                    }
                }

                super.onScrollEnd(e);
            }

            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        // Drawing starts enabled on this detector. Opening the rotate panel turns it off, and
        // closing the panel turns it back on.
        touchDetector = new GraffitiTouchDetector(this.getApplicationContext(),
                gestureListener);
        touchDetector.setCanGraffiti(true);
        graffitiView.setDefaultTouchDetector(touchDetector);
        // params.f sets whether drawing may go past the image. The wrapper forces this to true
        // while in edit mode and restores the saved value afterwards.
        doodle.setIsDrawableOutside(params.f);
        doodleContainer.addView(graffitiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //初始化最大倍数
        doodle.setDoodleMinScale(params.l);
        doodle.setDoodleMaxScale(params.m);
        doodle.isTextScale(params.t);

        // initViews must run before bindClickListeners, which attaches listeners to the views it
        // looks up. Because of this order, the default radio checks made in initViews fire no
        // listener and write no preferences.
        initViews();

        bindClickListeners();

        //延迟判断图片显示出来后再添加mark图
        graffitiView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener removes itself after its first pass, so the preload happens
                // once. When params.u is non-empty, its string is parsed by setSmartImg as JSON
                // and the listener is told first.
                if (!TextUtils.isEmpty(params.u)) {
                    if (correctListener != null) {
                        correctListener.autoCheckShow();
                    }
                    setSmartImg(params.u);
                }
                graffitiView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Shows a small pop-up with right, wrong and delete buttons next to a preloaded mark, or
     * dismisses it if it is already showing. The window is created on the first call and then
     * reused; its dismiss listener deselects the item and clears the gesture listener's selection.
     */
    public void setPopWin(IDoodleSelectableItem selectableItem) {
        if (smartPopWin == null) {
            View customView = getLayoutInflater().inflate(R.layout.smart_popwin, null);
            smartPopWin = new PopupWindow(
                    customView,
                    Util.dp2px(this, 165),
                    Util.dp2px(this, 37),
                    true
            );
            // Focusable with a transparent background and outside touch enabled, so a touch
            // outside the window dismisses it and runs the dismiss listener.
            smartPopWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            smartPopWin.setOutsideTouchable(true);
            smartPopWin.setTouchable(true);
            smartPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //书写功能pop释放后，item状态变为未选中
                    selectableItem.setSelected(false);
                    gestureListener.setSelectedItem(null);
                }
            });
        }
        // A second trigger while the pop-up is showing only dismisses it, which deselects through
        // the dismiss listener.
        if (smartPopWin.isShowing()) {
            smartPopWin.dismiss();
            return;
        } else {
            final Rect bounds = selectableItem.getBounds();
            View convertView = smartPopWin.getContentView();
            if (convertView == null) {
                return;
            }
            View right_img = convertView.findViewById(R.id.right_img);
            View wrong_img = convertView.findViewById(R.id.wrong_img);
            View delete_img = convertView.findViewById(R.id.delete_img);
            View item_view = convertView.findViewById(R.id.item_view);
            final int right = bounds.right;
            final int left = bounds.left;
            final int top = bounds.top;
            final int bottom = bounds.bottom;

            // The button for the mark's current verdict gets the highlighted background and the
            // other gets the normal selector.
            if (selectableItem.getCorrect()) {
                right_img.setBackgroundResource(R.drawable.correct_btn_shape_smart_img_bg);
                wrong_img.setBackgroundResource(R.drawable.correct_btn_selector_bg);
            } else {
                right_img.setBackgroundResource(R.drawable.correct_btn_selector_bg);
                wrong_img.setBackgroundResource(R.drawable.correct_btn_shape_smart_img_bg);
            }
            right_img.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // Right swaps the selected mark's icon for the right icon with flag true,
                    // reports 1 and dismisses. Wrong does the same with the wrong icon, flag false
                    // and code 2. Delete reports 0 and removes the selected item.
                    if (gestureListener.getSelectedItem() instanceof GraffitiSmart) {
                        if (correctListener != null) {
                            correctListener.autoCheckVxReplace(1);
                        }
                        ((GraffitiSmart) gestureListener.getSelectedItem())
                                .setBitmap(
                                        BitmapFactory.decodeResource(getResources(), R.drawable.smart_right_icon),
                                        true
                                );
                        smartPopWin.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            wrong_img.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (gestureListener.getSelectedItem() instanceof GraffitiSmart) {
                        if (correctListener != null) {
                            correctListener.autoCheckVxReplace(2);
                        }
                        ((GraffitiSmart) gestureListener.getSelectedItem()).setBitmap(
                                BitmapFactory.decodeResource(getResources(), R.drawable.smart_wrong_icon),
                                false);
                        smartPopWin.dismiss();

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (selectableItem instanceof GraffitiSmart) {
                        if (correctListener != null) {
                            correctListener.autoCheckVxReplace(0);
                        }
                        doodle.removeItem(gestureListener.getSelectedItem());
                        smartPopWin.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //计算弹窗位置：尽量居中于选中项，超出屏幕时贴边显示
            final PointF topLeft = selectableItem.getLocation();
            graffitiView.getAllTranX();
            graffitiView.getAllTranY();
            // realX is the item's pivot shifted 15 units to the right. Item coordinates go through
            // toTouchX and toTouchY before they are compared with screen sizes and pop-up sizes in
            // pixels.
            float realX = selectableItem.getPivotX() + 15;
            float realY = selectableItem.getPivotY();
            int width = Util.dp2px(this, 165);
            float popHeight = Util.dp2px(this, 37);
            int popHalf = width / 2;
            // maxY is the smaller of the image's mapped bottom and the real screen height. If the
            // pop-up placed below, at realY plus half of bounds.bottom, would pass maxY, it is
            // placed above instead, at realY minus that half and less its own height.
            // bounds.bottom / 2 uses integer division.
            float maxY = graffitiView.toTouchY(currentBitmap.getHeight()) > ScreenInfoUtils.getRealHeight(this) ? ScreenInfoUtils.getRealHeight(this) : graffitiView.toTouchY(currentBitmap.getHeight());
            float y = this.graffitiView.toTouchY(realY + bottom / 2) + popHeight > maxY ? graffitiView.toTouchY(realY - bottom / 2) - popHeight : graffitiView.toTouchY(realY + bottom / 2);
            // centerX works as the right-hand limit: the image's right edge after mapping, capped
            // at the real screen width.
            float centerX = this.graffitiView.toTouchX(currentBitmap.getWidth()) > ScreenInfoUtils.getRealWidth(this) ? ScreenInfoUtils.getRealWidth(this) : graffitiView.toTouchX(currentBitmap.getWidth());
            // centerX2 is the item's width on screen: the mapped distance between its location and
            // its location plus bounds.right.
            int centerX2 = (int) (this.graffitiView.toTouchX(topLeft.x + right) - this.graffitiView.toTouchX(topLeft.x));
            float x;
            // When the item is narrower than the pop-up, i is the overhang on each side. Example
            // with a 495 px pop-up and a 200 px item: i = 147. With the item's left edge at 100, x
            // becomes 100; with its right edge at 1000 and centerX 1080, x becomes 1080 - 495 =
            // 585; otherwise the pop-up centers on realX.
            if (centerX2 < width) {
                float i = (width - centerX2) / 2;
                if (i > this.graffitiView.toTouchX(topLeft.x)) {
                    if ((this.graffitiView.toTouchX(topLeft.x) >= 0)) {
                        x = this.graffitiView.toTouchX(topLeft.x);
                    } else {
                        x = 0;
                    }
                } else if (i > centerX - this.graffitiView.toTouchX(topLeft.x + right)) {
                    x = centerX - width;
                } else {
                    x = this.graffitiView.toTouchX(realX) - popHalf;
                }

            } else {
                x = this.graffitiView.toTouchX(realX) - popHalf;
            }
            // Gravity LEFT|TOP makes x and y offsets from the window's top-left corner; both are
            // truncated to int.
            smartPopWin.showAtLocation(doodleContainer, Gravity.LEFT | Gravity.TOP, (int) x, (int) y);


        }
    }


    /**
     * Expects an array of objects, each with an answers array whose entries hold a coordinate
     * array and an optional judge int. getJSONArray throws when a key is missing, and the catch
     * then drops the whole list, so no marks are added at all.
     */
    public void setSmartImg(String jsonData) {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            List<ArrayList<CoordinateBean>> coordinateList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    JSONArray answersArray = jsonObject.getJSONArray("answers");
                    if (answersArray != null) {
                        for (int j = 0; j < answersArray.length(); j++) {
                            JSONObject jsonObject1 = answersArray.getJSONObject(j);
                            if (jsonObject1 != null) {
                                JSONArray coordinateArray = jsonObject1.getJSONArray("coordinate");
                                //判断状态数据
                                int judge = jsonObject1.optInt("judge");
                                // Exactly four corners are required, and only judge values below 2
                                // are kept. optInt gives 0 when judge is absent, so such an answer
                                // is drawn with the wrong icon.
                                if (coordinateArray != null && coordinateArray.length() == 4 && judge < 2) {
                                    ArrayList<CoordinateBean> coordinateBeans = new ArrayList<>();
                                    for (int j1 = 0; j1 < coordinateArray.length(); j1++) {
                                        JSONObject jsonObject2 = coordinateArray.getJSONObject(j1);
                                        if (jsonObject2 != null) {
                                            CoordinateBean coordinateBean = new CoordinateBean();
                                            // Each corner keeps x in a, y in b and the answer's
                                            // judge in c, so all four corners of one box carry the
                                            // same judge.
                                            coordinateBean.a = jsonObject2.optInt("x");
                                            coordinateBean.b = jsonObject2.optInt("y");
                                            coordinateBean.c = judge;
                                            coordinateBeans.add(coordinateBean);

                                        }
                                    }
                                    coordinateList.add(coordinateBeans);
                                }
                            }
                        }
                    }
                }
            }
            // When no answer qualifies, nothing on the screen changes and editing stays open.
            if (coordinateList.size() > 0) {
                setSmartState(coordinateList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the locked review state: editing, moving and drawing are turned off, the text
     * toolbar and undo button are hidden, and the shape becomes SMART_LINE so that taps select
     * marks. Each box becomes a GraffitiSmart item scaled against the bitmap's size.
     */
    public void setSmartState(List<ArrayList<CoordinateBean>> coordinateList) {

        canEdit = false;
        textToolBar.setVisibility(View.GONE);
        revocationButton.setVisibility(View.INVISIBLE);
        graffitiButton.setImageResource(R.drawable.un_correct_graffiti);

        Resources resources = getResources();
        gestureListener.setEntiretyZoom(params.p);
        gestureListener.setCanMove(false);
        completeButton.setBackgroundResource(R.drawable.correct_btn_shape_bg);
        doodle.setShape(GraffitiShape.SMART_LINE);
        gestureListener.setCanGraffiti(canEdit);
        // Each list is read as four x/y pairs in order. The icon comes from the first corner's
        // judge: 1 gives the right icon and any other value the wrong one, and the same test sets
        // the item's flag.
        for (ArrayList<CoordinateBean> coordinateBeansTemp : coordinateList) {
            Bitmap bitmap = null;
            int judge = coordinateBeansTemp.get(0).c;
            //根据判断结果状态，加载不同的图片
            if (judge == 1) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.smart_right_icon);
            } else {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.smart_wrong_icon);
            }
            GraffitiSmart graffitiSmart = GraffitiSmart.toShape(doodle,
                    coordinateBeansTemp.get(0).a, coordinateBeansTemp.get(0).b,
                    coordinateBeansTemp.get(1).a, coordinateBeansTemp.get(1).b,
                    coordinateBeansTemp.get(2).a, coordinateBeansTemp.get(2).b,
                    coordinateBeansTemp.get(3).a, coordinateBeansTemp.get(3).b,
                    bitmap, currentBitmap.getWidth(), currentBitmap.getHeight(), coordinateBeansTemp.get(0).c == 1);
            doodle.addItem(graffitiSmart);
        }

        // Records the preloaded marks as the base, so undo cannot remove them; only the clean
        // button clears them.
        baseItemCount = doodle.getItemCount();

        // Toggles edit mode; from the usual non-edit state this enters it, and with SMART_LINE set
        // the wrapper leaves the toolbars visible.
        graffitiView.setEditMode(!graffitiView.isEditMode());
        Toast toast = Toast.makeText(getApplicationContext(), "已为您智能批改", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    /**
     * Every button routes to this activity's onClick, so any new button added here also needs an
     * id branch there.
     */
    private void bindClickListeners() {
        cleanButton.setOnClickListener(this);
        revocationButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        graffitiButton.setOnClickListener(this);
        redactButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        accomplishButton.setOnClickListener(this);

        completeButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        sharpenButton.setOnClickListener(this);

        hideButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);
        rotateLeftButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        guidanceButton1.setOnClickListener(this);
        guidanceButton2.setOnClickListener(this);
        guidanceButton3.setOnClickListener(this);
        guidanceButton4.setOnClickListener(this);

        // Each color button sets a fixed color and saves its child index from 0 to 5. The order
        // must match the children of colorGroup, because onReady and the text dialog's color
        // callback check buttons by that index.
        colorGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.color1 == checkedId) {
                    CorrectActivity.this.doodle.setColor(new GraffitiColor(Color.parseColor("#FF493E")));
                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiColor", 0);
                        preferencesEditor.commit();
                    }
                } else if (R.id.color2 == checkedId) {
                    CorrectActivity.this.doodle.setColor(new GraffitiColor(Color.parseColor("#FFFFFF")));
                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiColor", 1);
                        preferencesEditor.commit();
                    }
                } else if (R.id.color3 == checkedId) {
                    CorrectActivity.this.doodle.setColor(new GraffitiColor(Color.parseColor("#2384FF")));
                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiColor", 2);
                        preferencesEditor.commit();
                    }
                } else if (R.id.color4 == checkedId) {
                    CorrectActivity.this.doodle.setColor(new GraffitiColor(Color.parseColor("#FFEB00")));
                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiColor", 3);
                        preferencesEditor.commit();
                    }
                } else if (R.id.color5 == checkedId) {
                    CorrectActivity.this.doodle.setColor(new GraffitiColor(Color.parseColor("#7DD321")));
                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiColor", 4);
                        preferencesEditor.commit();
                    }
                } else if (R.id.color6 == checkedId) {
                    CorrectActivity.this.doodle.setColor(new GraffitiColor(Color.parseColor("#FFAD24")));
                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiColor", 5);
                        preferencesEditor.commit();
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Three sizes: 2.5 units, the onReady default, and 7.5 units. When the doodle does not
        // scale text, the size is divided by the static H after clamping H to at least 1. For
        // example, with unit size 4 the third button gives 30; with H = 2 that becomes 15, and
        // with H = 0.5 H is raised to 1, giving 30.
        sizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.radio1 == checkedId) {
                    if (scratchListener != null) {
                        scratchListener.brushClick(0);
                    }

                    mTextSize = (float) (CorrectActivity.this.doodle.getUnitSize() * 2.5);
                    if (!doodle.getIsTextScale()) {
                        // The clamp assigns H itself, so a value below 1 is changed for every
                        // later reader, not only for this division.
                        if (GraffitiOnTouchGestureListener.H <= 1) {

                            GraffitiOnTouchGestureListener.H = 1;
                        }
                        CorrectActivity.this.doodle.setSize(mTextSize / GraffitiOnTouchGestureListener.H);
                    } else {
                        CorrectActivity.this.doodle.setSize(mTextSize);
                    }

                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiTextSize", 0);
                        preferencesEditor.commit();
                    }

                } else if (R.id.radio2 == checkedId) {
                    if (scratchListener != null) {
                        scratchListener.brushClick(1);
                    }
                    mTextSize = defaultSize;
                    if (!doodle.getIsTextScale()) {
                        if (GraffitiOnTouchGestureListener.H <= 1) {

                            GraffitiOnTouchGestureListener.H = 1;
                        }
                        CorrectActivity.this.doodle.setSize(mTextSize / GraffitiOnTouchGestureListener.H);
                    } else {
                        CorrectActivity.this.doodle.setSize(defaultSize);
                    }

                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiTextSize", 1);
                        preferencesEditor.commit();
                    }

                } else if (R.id.radio3 == checkedId) {
                    if (scratchListener != null) {
                        scratchListener.brushClick(2);
                    }
                    mTextSize = (float) (CorrectActivity.this.doodle.getUnitSize() * 7.5);
                    if (!doodle.getIsTextScale()) {
                        if (GraffitiOnTouchGestureListener.H <= 1) {

                            GraffitiOnTouchGestureListener.H = 1;
                        }
                        CorrectActivity.this.doodle.setSize(mTextSize / GraffitiOnTouchGestureListener.H);
                    } else {
                        CorrectActivity.this.doodle.setSize(mTextSize);
                    }

                    if (preferences != null && preferencesEditor != null) {
                        preferencesEditor.putInt("GraffitiTextSize", 2);
                        preferencesEditor.commit();
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * Looks up every view once. It also sets the guide overlay, the default checks, the fade
     * animations and the auto-hide touch handling for the bottom bar.
     */
    private void initViews() {
        exitButton = findViewById(R.id.btn_out);
        accomplishButton = findViewById(R.id.accomplish);
        cleanButton = findViewById(R.id.btn_clean);
        revocationButton = (ImageView) findViewById(R.id.btn_revocation);
        textButton = (ImageView) findViewById(R.id.btn_text);
        graffitiButton = (ImageView) findViewById(R.id.btn_graffiti);
        completeButton = (TextView) findViewById(R.id.btn_complete);
        imageRedactPanel = findViewById(R.id.img_redact);
        textRedactPanel = findViewById(R.id.text_redact);
        redactButton = findViewById(R.id.redact);
        deleteButton = findViewById(R.id.delete);
        rotateButton = findViewById(R.id.btn_rotate);
        sharpenButton = (ImageView) findViewById(R.id.btn_sharpen);
        sizeGroup = (RadioGroup) findViewById(R.id.radio_group);
        textToolBar = findViewById(R.id.text_tool);
        linearLayout = findViewById(R.id.linear_layout);
        defaultSizeButton = (RadioButton) findViewById(R.id.radio2);

        rotatePanel = (ViewGroup) findViewById(R.id.ry_rotate);
        hideButton = findViewById(R.id.btn_hide);
        rotateLeftButton = findViewById(R.id.btn_rotate_left);
        rotateRightButton = findViewById(R.id.btn_rotate_right);
        restoreButton = findViewById(R.id.btn_restore);
        saveButton = findViewById(R.id.btn_save);
        headTitleView = (ViewGroup) findViewById(R.id.head_title_view);
        groupLayout = (ViewGroup) findViewById(R.id.group_ly);


        colorGroup = (RadioGroup) findViewById(R.id.color_group);
        color1Button = (RadioButton) findViewById(R.id.color1);
        guidanceLayout = (FrameLayout) findViewById(R.id.guidance_layout);
        guidancePage1 = findViewById(R.id.guidance1);
        guidancePage2 = findViewById(R.id.guidance2);
        guidancePage3 = findViewById(R.id.guidance3);
        guidancePage4 = findViewById(R.id.guidance4);

        guidanceButton1 = (TextView) findViewById(R.id.guidance1_btn);
        guidanceButton2 = (TextView) findViewById(R.id.guidance2_btn);
        guidanceButton3 = (TextView) findViewById(R.id.guidance3_btn);
        guidanceButton4 = (TextView) findViewById(R.id.guidance4_btn);

        // params.s shows the guide overlay. When params.v is false, page 4 is never shown, so the
        // first three buttons are relabelled as steps out of 3 and the third button closes the
        // overlay.
        if (params.s) {
            if (!params.v) {
                guidanceButton1.setText("我知道了（1/3)");
                guidanceButton2.setText("我知道了（2/3)");
                guidanceButton3.setText("我知道了（3/3)");
            }

            guidanceLayout.setVisibility(View.VISIBLE);
        } else {
            guidanceLayout.setVisibility(View.GONE);
        }

        // These checks run before bindClickListeners attaches the group listeners, so they only
        // change the buttons' state, not the doodle's color or size.
        defaultSizeButton.setChecked(true);

        color1Button.setChecked(true);

        fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(150);

        fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(150);
        // Posted on linearLayout so that removeCallbacks can cancel them by identity. Each touch
        // cancels both before it posts one, leaving at most one pending.
        hideBarRunnable = new Runnable() {

            @Override
            public void run() {
                hideView(linearLayout);
            }
        };

        showBarRunnable = new Runnable() {

            @Override
            public void run() {
                showView(linearLayout);
            }
        };

        graffitiView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only when params.g is positive: a finger down hides the bar after params.g
                // milliseconds, and lifting or cancelling shows it again after the same delay.
                // Returning false lets the drawing view handle the touch as usual.
                if (params.g > 0) {
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            linearLayout.removeCallbacks(hideBarRunnable);
                            linearLayout.removeCallbacks(showBarRunnable);
                            linearLayout.postDelayed(hideBarRunnable, params.g);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            linearLayout.removeCallbacks(hideBarRunnable);
                            linearLayout.removeCallbacks(showBarRunnable);
                            linearLayout.postDelayed(showBarRunnable, params.g);
                            break;
                        }
                    }
                }
                return false;
            }
        });


    }


    private void setupTransition() {
        // Window transitions exist from Android 5.0; earlier versions open without the fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            fade.setDuration(500);
            getWindow().setEnterTransition(fade);
        }
    }

    /**
     * Returns early when the view is already visible, so repeated posts do not restart the
     * fade-in.
     */
    private void showView(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(fadeInAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early unless the view is visible, so an already hidden bar is not animated again.
     */
    private void hideView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(fadeOutAnimation);
        view.setVisibility(View.GONE);
    }

    private ViewGroup rotatePanel;

    /**
     * Opens the text input dialog, prefilled with an existing item's text when one is passed.
     * Confirming with text creates a new item at the tap point, or updates the existing item's
     * text and color. The color callback changes the drawing color, saves its index and checks the
     * matching button.
     */
    private void showTextDialog(GraffitiText graffitiText, final float x, final float y) {

        if (isFinishing())
            return;

        // The first listener refreshes the drawing, the second only records the click, and the
        // third handles the entered text.
        DialogController.showInputTextDialog(this, graffitiText == null ? null : graffitiText.getText(),
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        doodle.refresh();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },

                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The entered text arrives as the clicked view's tag. Blank text after
                        // trimming only records the click and adds nothing.
                        String text = "" + v.getTag();
                        text = text.trim();

                        if (TextUtils.isEmpty(text)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Keeps a new item above the bottom 300 dp. Example at density 3: a screen
                        // height of 2340 and padPX of 900 move a tap at y 1800 up to 1440, while a
                        // tap at 1000 stays. x is not adjusted.
                        int padPX = Util.dp2px(CorrectActivity.this, 300);
                        float y1 = y;
                        float y2 = CorrectActivity.this.screenHeight - padPX;
                        if (y2 < y) {
                            y1 = CorrectActivity.this.screenHeight - padPX;
                        }

                        // A new item gets a 20 dp size and a copy of the current color, then
                        // becomes the selection, which puts the screen into edit mode through the
                        // selection listener.
                        if (graffitiText == null) {
                            GraffitiText gt = new GraffitiText(doodle, text, Util.dp2px(CorrectActivity.this, 20), doodle
                                    .getColor().copy(), x, y1);
                            doodle.addItem(gt);
                            gestureListener.setSelectedItem(gt);
                        } else {
                            graffitiText.setColor(doodle.getColor().copy());
                            graffitiText.setText(text);
                        }
                        doodle.refresh();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new DialogController.ColorClick() {
                    @Override
                    public void onClick(int color, int index) {

                        CorrectActivity.this.doodle.setColor(new
                                GraffitiColor(color));
                        if (preferences != null && preferencesEditor != null) {
                            preferencesEditor.putInt("GraffitiColor", index);
                            preferencesEditor.commit();
                        }
                        // Checking the matching button fires the color group listener, which sets
                        // that button's color and saves the same index again.
                        if (colorGroup != null) {
                            RadioButton childAt = (RadioButton) colorGroup.getChildAt(index);
                            if (childAt != null)
                                childAt.setChecked(true);
                        }
                    }
                });

    }

    /**
     * Opens the image picker. Choosing images adds a new bitmap item at the tap point, or replaces
     * the bitmap of the item passed in; cancelling does nothing.
     */
    private void showImageDialog(final GraffitiBitmap graffitiBitmap, final float x, final float y) {
        DialogController.showSelectImageDialog(this, new ImageSelectorView.ImageSelectorListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onEnter(List<String> resultImagePaths) {
                // Only the first chosen path is used. It is decoded with a quarter of the drawing
                // view's width and height as the requested size.
                Bitmap image = ImageUtils.createBitmapFromPath(resultImagePaths.get(0), graffitiView.getWidth() / 4, graffitiView.getHeight() / 4);

                if (graffitiBitmap == null) {
                    GraffitiBitmap gt = new GraffitiBitmap(doodle, image, doodle.getSize(),
                            x, y);
                    doodle.addItem(gt);
                    gestureListener.setSelectedItem(gt);
                } else {
                    graffitiBitmap.setBitmap(image);
                }
                doodle.refresh();
            }
        });
    }

    /**
     * Handles clicks by view id. Every branch reaches the final tracking call, except the three
     * rotate buttons while a turn is running, which record the click and return early.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clears every item, including preloaded marks, so baseItemCount drops to 0 and the undo
        // and complete buttons go inactive. From the locked state it also unlocks editing and
        // selects the brush.
        if (v.getId() == R.id.btn_clean) {
            if (doodle != null) {
                doodle.clear();
                graffitiView.setEditMode(false);
                revocationButton.setImageResource(R.drawable.un_correct_revocation);
                completeButton.setBackgroundResource(R.drawable.correct_btn_shape_bg2);
                baseItemCount = 0;
                if (!canEdit) {
                    if (correctListener != null) {
                        correctListener.autoCheckClearClick();
                    }
                    canEdit = true;
                    graffitiView.setEditMode(false);
                    revocationButton.setVisibility(View.VISIBLE);
                    gestureListener.setCanGraffiti(canEdit);
                    gestureListener.setCanMove(true);
                    doodle.setShape(GraffitiShape.HAND_WRITE);
                    doodle.setPen(GraffitiPen.BRUSH);
                    textButton.setImageResource(R.drawable.un_correct_text);
                    graffitiButton.setImageResource(R.drawable.correct_graffiti);
                    textToolBar.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.btn_revocation) {
            if (doodle != null) {
                // Undo runs only while there are more items than the base, so preloaded marks
                // stay. Once the count falls to the base, the buttons turn inactive. Example: 5
                // marks plus 2 strokes allow exactly two undos.
                if (doodle.getItemCount() > baseItemCount && doodle.undo()) {
                    if (doodle.getItemCount() <= baseItemCount) {
                        revocationButton.setImageResource(R.drawable.un_correct_revocation);
                        completeButton.setBackgroundResource(R.drawable.correct_btn_shape_bg2);
                    }
                }
            }
        } else if (v.getId() == R.id.btn_text) {
            // When editable, this selects the text pen and hides the size toolbar. When locked, it
            // first shows the hint dialog, and confirming unlocks editing and then does the same.
            if (doodle != null) {
                if (canEdit) {
                    gestureListener.setCanMove(true);
                    doodle.setShape(GraffitiShape.HAND_WRITE);
                    doodle.setPen(GraffitiPen.TEXT);
                    textButton.setImageResource(R.drawable.correct_text);
                    graffitiButton.setImageResource(R.drawable.un_correct_graffiti);
                    textToolBar.setVisibility(View.GONE);
                } else {
                    if (correctListener != null) {
                        correctListener.autoCheckSaveShow();
                    }
                    DialogController.showHintDialog(this, new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (correctListener != null) {
                                correctListener.autoCheckSaveClick();
                            }
                            canEdit = true;
                            graffitiView.setEditMode(false);
                            revocationButton.setVisibility(View.VISIBLE);
                            gestureListener.setCanGraffiti(canEdit);
                            gestureListener.setCanMove(true);
                            doodle.setShape(GraffitiShape.HAND_WRITE);
                            doodle.setPen(GraffitiPen.TEXT);
                            textButton.setImageResource(R.drawable.correct_text);
                            graffitiButton.setImageResource(R.drawable.un_correct_graffiti);
                            textToolBar.setVisibility(View.GONE);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

            }
        } else if (v.getId() == R.id.doodle_btn_brush_edit) {

        } else if (v.getId() == R.id.btn_graffiti) {
            if (canEdit) {
                gestureListener.setCanMove(true);
                doodle.setShape(GraffitiShape.HAND_WRITE);
                doodle.setPen(GraffitiPen.BRUSH);
                textButton.setImageResource(R.drawable.un_correct_text);
                graffitiButton.setImageResource(R.drawable.correct_graffiti);
                textToolBar.setVisibility(View.VISIBLE);
            } else {
                if (correctListener != null) {
                    correctListener.autoCheckSaveShow();
                }
                DialogController.showHintDialog(this, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (correctListener != null) {
                            correctListener.autoCheckSaveClick();
                        }
                        canEdit = true;
                        graffitiView.setEditMode(false);
                        revocationButton.setVisibility(View.VISIBLE);
                        gestureListener.setCanGraffiti(canEdit);
                        gestureListener.setCanMove(true);
                        doodle.setShape(GraffitiShape.HAND_WRITE);
                        doodle.setPen(GraffitiPen.BRUSH);
                        textButton.setImageResource(R.drawable.un_correct_text);
                        graffitiButton.setImageResource(R.drawable.correct_graffiti);
                        textToolBar.setVisibility(View.VISIBLE);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        } else if (v.getId() == R.id.redact) {
            // Reopens the dialog for the selected text or image item. The -1 coordinates are not
            // used when an item is passed, because positions matter only for new items.
            if (canEdit) {
                if (gestureListener.getSelectedItem() instanceof GraffitiText) {
                    showTextDialog(((GraffitiText) gestureListener.getSelectedItem()), -1, -1);
                } else if (gestureListener.getSelectedItem() instanceof GraffitiBitmap) {
                    showImageDialog(((GraffitiBitmap) gestureListener.getSelectedItem()), -1, -1);
                }
            } else {
                DialogController.showHintDialog(this, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        canEdit = true;
                        graffitiView.setEditMode(false);
                        revocationButton.setVisibility(View.VISIBLE);
                        gestureListener.setCanGraffiti(canEdit);
                        if (gestureListener.getSelectedItem() instanceof GraffitiText) {
                            showTextDialog(((GraffitiText) gestureListener.getSelectedItem()), -1, -1);
                        } else if (gestureListener.getSelectedItem() instanceof GraffitiBitmap) {
                            showImageDialog(((GraffitiBitmap) gestureListener.getSelectedItem()), -1, -1);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

        } else if (v.getId() == R.id.delete) {
            // Removes the selected item, clears the selection and leaves edit mode.
            doodle.removeItem(gestureListener.getSelectedItem());
            gestureListener.setSelectedItem(null);
            graffitiView.setEditMode(false);
            textRedactPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.accomplish) {
            graffitiView.setEditMode(false);
            textRedactPanel.setVisibility(View.GONE);
            revocationButton.setImageResource(R.drawable.correct_revocation);
            completeButton.setBackgroundResource(R.drawable.correct_btn_shape_bg);
        } else if (v.getId() == R.id.btn_out) {
            // finish only schedules the close, so the edit-mode toggle on the next line still runs
            // on this instance.
            finish();
            graffitiView.setEditMode(!graffitiView.isEditMode());
        } else if (v.getId() == R.id.btn_complete) {

            // A canvas without items is not saved.
            if (doodle.getItemCount() > 0) {
                doodle.save();
            }

        } else if (v.getId() == R.id.btn_sharpen) {
            if (canEdit) {
                // The button's tag holds the toggle state. un_correct_sharpen means the original
                // is shown, so the image is enhanced; correct_sharpen means the enhanced image is
                // shown, so the original is decoded again from imagePath.
                String sharpenType = (String) sharpenButton.getTag();

                if (sharpenType.equals("un_correct_sharpen")) {
                    if (correctListener != null) {
                        correctListener.sharpClick(1);
                    }
                    sharpenButton.setImageResource(R.drawable.correct_sharpen);
                    sharpenButton.setTag("correct_sharpen");

                    // The bitmap becomes an RGB byte array, and an output buffer of equal length
                    // is allocated. The native routine gets both, plus the width, the height and
                    // the value 3. Its returned bytes are rebuilt into a bitmap of the same size.
                    byte[] args1 = BitmapAndRgbByteUtil.bitmap2RGBData(currentBitmap);

                    byte[] args2 = new byte[args1.length];

                    int intValue = 3;

                    byte[] result = NativeSDK.ZY_HVS_Enhancement(args1, args2, currentBitmap.getWidth(), currentBitmap.getHeight(), intValue);

                    currentBitmap = BitmapAndRgbByteUtil.rgb2BitmapFor323(result, currentBitmap.getWidth(), currentBitmap.getHeight());

                    graffitiView.setBitmap(currentBitmap);
                } else if (sharpenType.equals("correct_sharpen")) {
                    if (correctListener != null) {
                        correctListener.sharpClick(0);
                    }
                    sharpenButton.setImageResource(R.drawable.un_correct_sharpen);
                    sharpenButton.setTag("un_correct_sharpen");

                    currentBitmap = ImageUtils.createBitmapFromPath(imagePath, this);
                    graffitiView.setBitmap(currentBitmap);
                }

            } else {
                if (correctListener != null) {
                    correctListener.autoCheckSaveShow();
                }
                DialogController.showHintDialog(this, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (correctListener != null) {
                            correctListener.autoCheckSaveClick();
                        }
                        // Confirming the hint unlocks editing, applies the same sharpen toggle as
                        // the editable branch, then selects the brush and shows the size toolbar.
                        canEdit = true;
                        graffitiView.setEditMode(false);
                        revocationButton.setVisibility(View.VISIBLE);
                        gestureListener.setCanGraffiti(canEdit);


                        String sharpenType = (String) sharpenButton.getTag();

                        if (sharpenType.equals("un_correct_sharpen")) {

                            if (correctListener != null) {
                                correctListener.sharpClick(1);
                            }

                            sharpenButton.setImageResource(R.drawable.correct_sharpen);
                            sharpenButton.setTag("correct_sharpen");

                            byte[] args1 = BitmapAndRgbByteUtil.bitmap2RGBData(currentBitmap);

                            byte[] args2 = new byte[args1.length];

                            int intValue = 3;

                            byte[] result = NativeSDK.ZY_HVS_Enhancement(args1, args2, currentBitmap.getWidth(), currentBitmap.getHeight(), intValue);

                            currentBitmap = BitmapAndRgbByteUtil.rgb2BitmapFor323(result, currentBitmap.getWidth(), currentBitmap.getHeight());

                            graffitiView.setBitmap(currentBitmap);

                            doodle.setShape(GraffitiShape.HAND_WRITE);
                            doodle.setPen(GraffitiPen.BRUSH);
                            textButton.setImageResource(R.drawable.un_correct_text);
                            graffitiButton.setImageResource(R.drawable.correct_graffiti);
                            textToolBar.setVisibility(View.VISIBLE);
                        } else if (sharpenType.equals("correct_sharpen")) {
                            if (correctListener != null) {
                                correctListener.sharpClick(0);
                            }

                            sharpenButton.setImageResource(R.drawable.un_correct_sharpen);

                            sharpenButton.setTag("un_correct_sharpen");

                            currentBitmap = ImageUtils.createBitmapFromPath(imagePath, CorrectActivity.this);

                            graffitiView.setBitmap(currentBitmap);

                            doodle.setShape(GraffitiShape.HAND_WRITE);
                            doodle.setPen(GraffitiPen.BRUSH);
                            textButton.setImageResource(R.drawable.un_correct_text);
                            graffitiButton.setImageResource(R.drawable.correct_graffiti);
                            textToolBar.setVisibility(View.VISIBLE);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else if (v.getId() == R.id.btn_rotate) {

            // Opening the rotate panel turns off whole-view zoom and drawing, fades the panel in,
            // and shrinks the container by 170 dp over 300 ms. For example, at density 3 a 1600 px
            // container shrinks to 1090 px.
            if (canEdit) {
                gestureListener.setEntiretyZoom(false);

                doodleContainer.post(new Runnable() {
                    @Override
                    public void run() {

                        int measuredWidth = doodleContainer.getMeasuredWidth();
                        int measuredHeight = doodleContainer.getMeasuredHeight();

                        rotatePanel.setVisibility(View.VISIBLE);
                        headTitleView.setVisibility(View.GONE);

                        touchDetector.setCanGraffiti(false);

                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1);
                        alphaAnimation.setDuration(300);
                        rotatePanel.startAnimation(alphaAnimation);

                        groupLayout.setBackgroundColor(Color.parseColor("#272727"));

                        int top = measuredHeight - Util.dp2px(CorrectActivity.this, 170);

                        ViewSizeChangeAnimation resizeDefaultAnimation = new ViewSizeChangeAnimation(doodleContainer, top, measuredWidth);
                        resizeDefaultAnimation.setDuration(300);

                        if (resizeAnimator == null) {
                            resizeAnimator = new ValueAnimator();
                            resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    doodle.setDoodleRotation(doodle.getDoodleRotation());
                                }
                            });
                            resizeAnimator.setDuration(300);
                            resizeAnimator.setIntValues(0, 1000);
                        }

                        doodleContainer.startAnimation(resizeDefaultAnimation);
                        if (resizeAnimator.isRunning()) {
                            return;
                        }
                        resizeAnimator.start();

                    }
                });
            } else {
                if (correctListener != null) {
                    correctListener.autoCheckSaveShow();
                }
                DialogController.showHintDialog(this, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (correctListener != null) {
                            correctListener.autoCheckSaveClick();
                        }
                        canEdit = true;
                        graffitiView.setEditMode(false);
                        revocationButton.setVisibility(View.VISIBLE);
                        gestureListener.setCanGraffiti(canEdit);
                        doodle.setShape(GraffitiShape.HAND_WRITE);
                        doodle.setPen(GraffitiPen.BRUSH);
                        textButton.setImageResource(R.drawable.un_correct_text);
                        graffitiButton.setImageResource(R.drawable.correct_graffiti);
                        textToolBar.setVisibility(View.VISIBLE);


                        // After unlocking, the confirm path opens the rotate panel the same way as
                        // the editable branch.
                        gestureListener.setEntiretyZoom(false);

                        doodleContainer.post(new Runnable() {
                            @Override
                            public void run() {

                                int measuredWidth = doodleContainer.getMeasuredWidth();
                                int measuredHeight = doodleContainer.getMeasuredHeight();

                                rotatePanel.setVisibility(View.VISIBLE);
                                headTitleView.setVisibility(View.GONE);

                                touchDetector.setCanGraffiti(false);

                                AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1);
                                alphaAnimation.setDuration(300);
                                rotatePanel.startAnimation(alphaAnimation);

                                groupLayout.setBackgroundColor(Color.parseColor("#272727"));

                                int top = measuredHeight - Util.dp2px(CorrectActivity.this, 170);

                                ViewSizeChangeAnimation resizeDefaultAnimation = new ViewSizeChangeAnimation(doodleContainer, top, measuredWidth);
                                resizeDefaultAnimation.setDuration(300);

                                if (resizeAnimator == null) {
                                    resizeAnimator = new ValueAnimator();
                                    resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            doodle.setDoodleRotation(doodle.getDoodleRotation());
                                        }
                                    });
                                    resizeAnimator.setDuration(300);
                                    resizeAnimator.setIntValues(0, 1000);
                                }

                                doodleContainer.startAnimation(resizeDefaultAnimation);
                                if (resizeAnimator.isRunning()) {
                                    return;
                                }
                                resizeAnimator.start();

                            }
                        });

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        } else if (v.getId() == R.id.btn_hide) {
            // Closing without saving first reverts to savedRotation, then grows the container back
            // by 170 dp and re-enables drawing.
            gestureListener.setEntiretyZoom(params.p);

            doodle.setDoodleRotation(savedRotation);

            doodleContainer.post(new Runnable() {
                @Override
                public void run() {

                    touchDetector.setCanGraffiti(true);

                    int measuredWidth = doodleContainer.getMeasuredWidth();
                    int measuredHeight = doodleContainer.getMeasuredHeight();

                    rotatePanel.setVisibility(View.GONE);
                    headTitleView.setVisibility(View.VISIBLE);

                    groupLayout.setBackgroundColor(Color.parseColor("#333333"));

                    ViewSizeChangeAnimation resizeDefaultAnimation = new ViewSizeChangeAnimation(doodleContainer, measuredHeight + Util.dp2px(CorrectActivity.this, 170), measuredWidth);
                    resizeDefaultAnimation.setDuration(300);

                    if (resizeAnimator == null) {
                        resizeAnimator = new ValueAnimator();
                        resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                doodle.setDoodleRotation(doodle.getDoodleRotation());
                            }
                        });
                        resizeAnimator.setDuration(300);
                        resizeAnimator.setIntValues(0, 1000);
                    }

                    doodleContainer.startAnimation(resizeDefaultAnimation);
                    if (resizeAnimator.isRunning()) {
                        return;
                    }
                    resizeAnimator.start();

                }
            });

        } else if (v.getId() == R.id.btn_rotate_right) {
            // The rotation animator is created once and shared by the left, right and restore
            // buttons; each frame sets the animated angle. Example: from 90, right animates from
            // 90 to 180 over 250 ms.
            if (rotateAnimator == null) {
                rotateAnimator = new ValueAnimator();
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int num = (Integer) animation.getAnimatedValue();
                        doodle.setDoodleRotation(num);
                    }
                });

                rotateAnimator.setDuration(250);
            }

            if (rotateAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                //动画进行中时不响应本次点击
                return;
            }
            rotateAnimator.setIntValues(doodle.getDoodleRotation(), doodle.getDoodleRotation() + rotateStep);
            rotateAnimator.start();

        } else if (v.getId() == R.id.btn_rotate_left) {
            // Subtracts rotateStep. Angles are not wrapped, so a left turn from 0 animates to -90.
            if (rotateAnimator == null) {
                rotateAnimator = new ValueAnimator();
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int num = (Integer) animation.getAnimatedValue();
                        doodle.setDoodleRotation(num);
                    }
                });

                rotateAnimator.setDuration(250);
            }

            if (rotateAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                //动画进行中时不响应本次点击
                return;
            }
            rotateAnimator.setIntValues(doodle.getDoodleRotation(), doodle.getDoodleRotation() - rotateStep);
            rotateAnimator.start();

        } else if (v.getId() == R.id.btn_restore) {
            if (rotateAnimator == null) {
                rotateAnimator = new ValueAnimator();
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int num = (Integer) animation.getAnimatedValue();
                        doodle.setDoodleRotation(num);
                    }
                });

                rotateAnimator.setDuration(250);
            }

            if (rotateAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                //动画进行中时不响应本次点击
                return;
            }
            // From 270 the turn goes one step forward to 360 instead of three steps back to 0. Any
            // other angle animates straight to 0; for example, 180 passes back through 90.
            if (doodle.getDoodleRotation() == 270) {
                rotateAnimator.setIntValues(doodle.getDoodleRotation(), doodle.getDoodleRotation() + rotateStep);
            } else {
                rotateAnimator.setIntValues(doodle.getDoodleRotation(), 0);
            }
            rotateAnimator.start();

        } else if (v.getId() == R.id.btn_save) {
            // Closing with save stores the current angle as savedRotation, which a later hide or
            // back press reverts to. The rotation itself stays as it is.
            gestureListener.setEntiretyZoom(params.p);

            doodleContainer.post(new Runnable() {
                @Override
                public void run() {

                    touchDetector.setCanGraffiti(true);

                    int measuredWidth = doodleContainer.getMeasuredWidth();
                    int measuredHeight = doodleContainer.getMeasuredHeight();

                    rotatePanel.setVisibility(View.GONE);
                    headTitleView.setVisibility(View.VISIBLE);

                    savedRotation = doodle.getDoodleRotation();

                    groupLayout.setBackgroundColor(Color.parseColor("#333333"));

                    ViewSizeChangeAnimation resizeDefaultAnimation = new ViewSizeChangeAnimation(doodleContainer, measuredHeight + Util.dp2px(CorrectActivity.this, 170), measuredWidth);
                    resizeDefaultAnimation.setDuration(300);

                    if (resizeAnimator == null) {
                        resizeAnimator = new ValueAnimator();
                        resizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                doodle.setDoodleRotation(doodle.getDoodleRotation());
                            }
                        });
                        resizeAnimator.setDuration(300);
                        resizeAnimator.setIntValues(0, 1000);
                    }

                    doodleContainer.startAnimation(resizeDefaultAnimation);
                    if (resizeAnimator.isRunning()) {
                        return;
                    }
                    resizeAnimator.start();

                }
            });


        } else if (v.getId() == R.id.guidance1_btn) {
            // Each guide button hides its page and shows the next. The third button closes the
            // overlay unless params.v enables page 4, whose button always closes it.
            guidancePage1.setVisibility(View.GONE);
            guidancePage2.setVisibility(View.VISIBLE);
            guidancePage3.setVisibility(View.GONE);
            guidancePage4.setVisibility(View.GONE);
        } else if (v.getId() == R.id.guidance2_btn) {
            guidancePage1.setVisibility(View.GONE);
            guidancePage2.setVisibility(View.GONE);
            guidancePage3.setVisibility(View.VISIBLE);
            guidancePage4.setVisibility(View.GONE);
        } else if (v.getId() == R.id.guidance3_btn) {
            guidancePage1.setVisibility(View.GONE);
            guidancePage2.setVisibility(View.GONE);
            guidancePage3.setVisibility(View.GONE);
            if (params.v) {
                guidancePage4.setVisibility(View.VISIBLE);
            } else {
                guidanceLayout.setVisibility(View.GONE);

                guidancePage1.setVisibility(View.GONE);
                guidancePage2.setVisibility(View.GONE);
                guidancePage3.setVisibility(View.GONE);
                guidancePage4.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.guidance4_btn) {
            guidanceLayout.setVisibility(View.GONE);
            guidancePage1.setVisibility(View.GONE);
            guidancePage2.setVisibility(View.GONE);
            guidancePage3.setVisibility(View.GONE);
            guidancePage4.setVisibility(View.GONE);
        }
        // Records every handled click with the analytics helper, as the instrumented annotation
        // requires.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Shared turn animator for the rotate panel, created lazily by whichever rotate button is
     * pressed first.
     */
    private ValueAnimator rotateAnimator;
    /**
     * Angle of one left or right turn, in the same units that getDoodleRotation returns.
     */
    private int rotateStep = 90;
    /**
     * Angle applied when the rotate panel closes without saving. It starts at 0 and is updated
     * only by the save button.
     */
    private int savedRotation = 0;


    /**
     * Subclass of the drawing view that keeps this screen's panels and per-pen sizes in step with
     * edit mode, pen changes, clearing and undo.
     */
    private class GraffitiViewWrapper extends GraffitiView {
        /**
         * Looked up when the wrapper is constructed, so it relies on setContentView having already
         * run.
         */
        View doodleEditButton = CorrectActivity.this.findViewById(R.id.doodle_btn_brush_edit);
        /**
         * null until edit mode is first entered; it then holds the drawable-outside setting to
         * restore when edit mode ends.
         */
        Boolean isOutside = null;

        public GraffitiViewWrapper(Context context, Bitmap bitmap, boolean isWidthDefaultScreenWidth, IGraffitListener listener, IDoodleTouchDetector touchDetector) {
            super(context, bitmap, isWidthDefaultScreenWidth, listener, touchDetector);

        }

        @Override
        public void setEditMode(boolean editable) {
            // Repeated calls with the same value return early, so the saved isOutside is not
            // overwritten with the forced true value.
            if (editable == this.isEditMode())
                return;
            super.setEditMode(editable);

            doodleEditButton.setSelected(editable);
            if (editable) {
                isOutside = CorrectActivity.this.doodle.isDrawableOutside();
                CorrectActivity.this.doodle.setIsDrawableOutside(true);

                if (!GraffitiShape.SMART_LINE.equals(CorrectActivity.this.doodle.getShape())) {
                    imageRedactPanel.setVisibility(View.GONE);
                    textToolBar.setVisibility(View.GONE);
                }
            } else {
                if (isOutside != null)
                    CorrectActivity.this.doodle.setIsDrawableOutside(isOutside);

                // Leaving edit mode re-centers the view. When nothing is selected, it re-applies
                // the current pen so that pen's remembered size is loaded again. It then clears
                // the selection and shows the image panel.
                gestureListener.center();

                if (gestureListener.getSelectedItem() == null)
                    this.setPen(this.getPen());
                gestureListener.setSelectedItem(null);
                imageRedactPanel.setVisibility(View.VISIBLE);
            }
        }

        private void setSelectedExclusive(Collection<Integer> group, int id) {
            for (int i : group) {
                if (i == id) {
                    CorrectActivity.this.findViewById(i).setSelected(true);
                } else {
                    CorrectActivity.this.findViewById(i).setSelected(false);
                }
            }
        }

        @Override
        public void clear() {
            super.clear();
            // Clearing also drops the selection, so no removed item stays selected.
            gestureListener.setSelectedItem(null);
        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);
        }

        @Override
        public void setColor(IDoodleColor color) {
            IDoodlePen pen = this.getPen();
            super.setColor(color);

        }

        @Override
        public void setPen(IDoodlePen pen) {
            IDoodlePen oldPen = this.getPen();
            super.setPen(pen);

            //图片和文字增加编辑按钮
            redactButton.setVisibility(View.GONE);
            // The edit button is shown only for the bitmap and text pens, the two kinds the redact
            // branch can reopen.
            if (pen == GraffitiPen.BITMAP || pen == GraffitiPen.TEXT) {
                redactButton.setVisibility(View.VISIBLE);
            }

            // Sizes are swapped only when no item is selected, since during a selection the size
            // belongs to that item. Example: switching from a brush at 12 to text stores 12 for
            // the brush and loads the text pen's stored size.
            if (gestureListener.getSelectedItem() == null) {
                penSizes.put(oldPen, this.getSize());
                Float size = penSizes.get(pen);
                if (size != null) {
                    CorrectActivity.this.doodle.setSize(size);
                }
            }
            // Color value 0 is fully transparent, and the eraser is given it each time it is
            // selected.
            if (pen == GraffitiPen.ERASER) {
                CorrectActivity.this.doodle.setColor(new GraffitiColor(0));
            }
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
        }

        @Override
        public void setSize(float size) {
            super.setSize(size);
        }

        @Override
        public boolean undo() {
            // The selection is cleared first, so an item removed by undo is not left selected.
            gestureListener.setSelectedItem(null);
            return super.undo();
        }
    }
}
