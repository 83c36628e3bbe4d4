/*
 * Runs a full-screen scratch paper where the user draws over a loaded image or over a blank
 * translucent-black sheet, then saves the drawing as a PNG. onCreate reads GraffitiParams from the
 * intent and picks or builds the bitmap. It then joins a GraffitiViewWrapper to a gesture listener
 * and a touch detector; the IGraffitListener callbacks finish setup in onReady and write the file
 * in onSaved. Toolbar clicks undo, clear (which rebuilds the whole view through recreateDoodle),
 * scroll the sheet in quarter-screen steps, or leave, and leaving saves only when strokes exist.
 * Outcomes go to the activity result and to two static listeners, which callers set before launch
 * and which onDestroy clears.
 */
package com.sybelio.library.graffiti;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.graffiti.core.IDoodle;
import com.sybelio.library.graffiti.core.IDoodleColor;
import com.sybelio.library.graffiti.core.IDoodlePen;
import com.sybelio.library.graffiti.core.IDoodleSelectableItem;
import com.sybelio.library.graffiti.core.IDoodleShape;
import com.sybelio.library.graffiti.core.IDoodleTouchDetector;
import com.sybelio.library.graffiti.dialog.DialogController;
import com.sybelio.library.graffiti.imagepicker.ImageSelectorView;
import com.sybelio.library.graffiti.util.ImageUtils;
import com.sybelio.library.graffiti.util.ScreenInfoUtils;
import com.sybelio.library.graffiti.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScratchPaperActivity extends Activity {

    /**
     * onReady multiplies these by the doodle's unit size to seed the per-pen size table. With a
     * unit size of 2, the bitmap pen gets 160, copy and mosaic get 40, and text gets 36.
     */
    public static final int DEFAULT_BITMAP_SIZE = 80;
    public static final int DEFAULT_COPY_SIZE = 20;
    public static final int DEFAULT_MOSAIC_SIZE = 20;
    public static final int DEFAULT_TEXT_SIZE = 18;
    /**
     * Extra in the RESULT_OK intent that holds the absolute path of the saved PNG.
     */
    public static final String KEY_IMAGE_PATH = "key_image_path";
    /**
     * Key for the GraffitiParams parcel, used both in the launching intent and in the saved
     * instance state.
     */
    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * Result code set when writing the file fails or the view reports an error, together with the
     * listener's error callback.
     */
    public static final int RESULT_ERROR = -111;
    public static final String TAG = "Doodle";

    /**
     * Holds the current selection that the wrapper view clears and resizes. recreateDoodle
     * replaces it together with the view.
     */
    private GraffitiOnTouchGestureListener touchListener;

    private StatusBarUtil statusBarUtil;
    /**
     * The same object as graffitiView, held through the IDoodle interface. onCreate and
     * recreateDoodle always reassign the two fields together.
     */
    private IDoodle doodle;


    private String bitmapPath;
    private GraffitiParams params;
    private Map<IDoodlePen, Float> penSizes = new HashMap<>();
    private int lastIndex = -1;
    private Bitmap bitmap = null;

    /**
     * Set by clear-all and never reset. It lets the out button report the c/e.png path as a
     * success when the sheet is empty after a clear.
     */
    private boolean allCleaned = false;
    private GraffitiView graffitiView;
    private float translationY = 0; //向上移动的距离
    private View upView;
    private View nextView;
    /**
     * Real screen height from ScreenInfoUtils. It is the base for the quarter-screen scroll steps
     * and for the half-screen limit.
     */
    private float screenHeight = 0;


    private Runnable callback;
    private Runnable readyCallback;
    private ImageView undoImg;
    private ImageView cleanImg;
    private TextView cleanTv;
    private TextView undoTv;


    private View cleanAllButton;
    private View outButton;
    private FrameLayout doodleContainer;


    /**
     * These are static, so they outlive any one activity instance and are shared by all instances.
     * onDestroy sets both to null, so callers must set them again before each launch.
     */
    private static ScratchBtnListener scratchBtnListener;
    private static ScratchListener scratchListener;


    /**
     * Builds imgPath/imgName.png and deletes the file if it exists, ignoring whether the delete
     * worked. Null arguments are concatenated as the text "null", so deleteImg(null, null) looks
     * for null/null.png.
     */
    public static void deleteImg(String imgPath,String imgName){
        File f = new File(imgPath+"/"+imgName+".png");
        if (f.exists()) {
            boolean delete = f.delete();
        }
    }

    public static void setScratchBtnListener(ScratchBtnListener scratchBtnListener) {
        ScratchPaperActivity.scratchBtnListener = scratchBtnListener;
    }

    public static void setScratchListener(ScratchListener scratchListener) {
        ScratchPaperActivity.scratchListener = scratchListener;
    }

    /**
     * Sizes a new sheet from the display's real size on API 17 and up, or from the older
     * getWidth/getHeight below that. It makes the sheet half again as tall using integer math, so
     * a 1080 x 2400 display gives 1080 x 3600. That extra half screen is what the next/up buttons
     * scroll into. Each call allocates a fresh full-size ARGB_8888 bitmap filled with translucent
     * black.
     */
    public Bitmap createBitmap(){
        Point pt = new Point();
        int width;
        int height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindowManager().getDefaultDisplay().getRealSize(pt);
            width = pt.x;
            height = pt.y;
        } else {
            Display d = getWindowManager().getDefaultDisplay();
            width = d.getWidth();
            height = d.getHeight();
        }
        Bitmap saveBitmap = Bitmap.createBitmap(width, height*3/2, Bitmap.Config.ARGB_8888);
        saveBitmap.eraseColor(Color.parseColor("#B3000000"));
        return saveBitmap;
    }
    /**
     * GraffitiView subclass that keeps the gesture listener's selection in step with the view:
     * clearing, undoing and resizing all act on the selected item. Its two maps tie each pen and
     * each shape to a toolbar button id.
     */
    private class GraffitiViewWrapper extends GraffitiView {
        private Map<IDoodlePen, Integer> penResIds;
        private Map<IDoodleShape, Integer> shapeResIds;

        public GraffitiViewWrapper(Context context, Bitmap bitmap, boolean zip, IGraffitListener listener, IDoodleTouchDetector detector) {
            super(context, bitmap, zip, listener, detector);
            this.penResIds = new HashMap<>();
            this.shapeResIds = new HashMap<>();
            this.penResIds.put(GraffitiPen.BRUSH, R.id.btn_pen_hand);
            this.penResIds.put(GraffitiPen.MOSAIC, R.id.btn_pen_mosaic);
            this.penResIds.put(GraffitiPen.COPY, R.id.btn_pen_copy);
            this.penResIds.put(GraffitiPen.ERASER, R.id.btn_pen_eraser);
            this.penResIds.put(GraffitiPen.TEXT, R.id.btn_pen_text);
            this.penResIds.put(GraffitiPen.BITMAP, R.id.btn_pen_bitmap);
            this.shapeResIds.put(GraffitiShape.HAND_WRITE, R.id.btn_hand_write);
            this.shapeResIds.put(GraffitiShape.ARROW, R.id.btn_arrow);
            this.shapeResIds.put(GraffitiShape.LINE, R.id.btn_line);
            this.shapeResIds.put(GraffitiShape.HOLLOW_CIRCLE, R.id.btn_holl_circle);
            this.shapeResIds.put(GraffitiShape.FILL_CIRCLE, R.id.btn_fill_circle);
            this.shapeResIds.put(GraffitiShape.HOLLOW_RECT, R.id.btn_holl_rect);
            this.shapeResIds.put(GraffitiShape.FILL_RECT, R.id.btn_fill_rect);
        }

        @Override
        public void clear() {
            super.clear();
            // Drops the selection after the items are cleared, so the listener does not keep an
            // item that is no longer on the view.
            ScratchPaperActivity.this.touchListener.setSelectedItem((IDoodleSelectableItem) null);
        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);
        }

        @Override
        public void setColor(IDoodleColor color) {
            super.setColor(color);
        }

        @Override
        public void setEditMode(boolean mode) {
            // Passes the mode on only when it differs, so setting the current mode again makes no
            // call to the superclass.
            if (mode != this.isEditMode()) {
                super.setEditMode(mode);
            }
        }

        @Override
        public void setPen(IDoodlePen pen) {
            this.getPen();
            super.setPen(pen);
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
            // The shape must be one of the seven mapped shapes. For any other shape the map
            // returns null and intValue() throws.
            updateShapeButtons(this.shapeResIds.values(), this.shapeResIds.get(shape).intValue());
        }
        private void updateShapeButtons(Collection<Integer> btnVs, int checkId) {
        }

        @Override
        public void setSize(float size) {
            // After the view takes the size, the value read back from getSize() is copied onto the
            // selected item if there is one. A resize therefore affects both new strokes and the
            // selection.
            super.setSize(size);
            if (ScratchPaperActivity.this.touchListener.getSelectedItem() != null) {
                ScratchPaperActivity.this.touchListener.getSelectedItem().setSize(this.getSize());
            }

        }

        @Override
        public boolean undo() {
            // The selection is dropped before the undo runs, so an undone selected item is not
            // left selected.
            ScratchPaperActivity.this.touchListener.setSelectedItem((IDoodleSelectableItem) null);
            return super.undo();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params is still null on a fresh instance, so it comes from the launching intent's extras
        // under KEY_PARAMS. A null result ends the activity before any view is built.
        if (this.params == null) {
            this.params = getIntent().getExtras().getParcelable(KEY_PARAMS);
        }
        if (this.params == null) {
            Log.e("TAG", "mGraffitParams is null!");
            finish();
            return;
        }
        // When params.b is null, the code tries the file c/e.png if both parts are set, and uses a
        // blank sheet from createBitmap if that load fails or is skipped. When params.b is set, it
        // is loaded as a path with no blank fallback, so an unreadable path ends in the null check
        // below.
        this.bitmapPath = this.params.b;
        if (this.bitmapPath == null) {
            if (this.params.c != null && this.params.e != null) {
                this.bitmap = ImageUtils.createBitmapFromPath(this.params.c + "/" + this.params.e + ".png", this);
            }
            if (this.bitmap == null) {
                this.bitmap = createBitmap();
            }
        } else {
            this.bitmap = ImageUtils.createBitmapFromPath(this.bitmapPath, this);
        }
        // Status bar tinting runs before the bitmap check, so it runs even when the activity then
        // finishes for a missing bitmap. onDestroy releases it.
        if (this.params.i) {
            statusBarUtil = StatusBarUtil.with(this);
            statusBarUtil.statusBarColor(R.color.colorScratchPaper);
            statusBarUtil.init();
        }
        if (this.bitmap == null) {
            Log.e("TAG", "bitmap is null!");
            finish();
            return;
        }
        setContentView(R.layout.scratch_layout);
        initViews();
        screenHeight = ScreenInfoUtils.getRealHeight(this);

        // onSaved ends in onScanSuccess or onError once it reaches the write, and both of those
        // call finish(). A save therefore closes the screen whether it worked or not.
        IGraffitListener graffitListener = new IGraffitListener() {
            public void onError(int errorCode, String msg) {
                if (scratchListener != null) {
                    scratchListener.error(errorCode, msg);
                }
                setResult(RESULT_ERROR);
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {

                // When params.r is false, params.k is used as it is. When params.r is true, a
                // positive k is scaled by the unit size, and a size still at or below zero falls
                // back to params.j if that is positive, else to the view's own size. Example: r
                // true, k 3 and unit size 2.5 give 7.5; r true, k 0 and j 12 give 12.
                float size = params.k;
                if (!params.r) {
                    size = params.k;
                } else {
                    if (params.k > 0) {
                        // Uses the activity's doodle field, not the callback argument. That field
                        // and touchListener are assigned after the view is constructed, so this
                        // relies on onReady arriving after those assignments.
                        size = params.k * ScratchPaperActivity.this.doodle.getUnitSize();
                    }
                    if (size <= 0) {
                        if (params.j > 0) {
                            size = params.j;
                        } else {
                            size = ScratchPaperActivity.this.doodle.getSize();
                        }
                    }
                }

                // The starting tool is a hand-written brush in the colour made from params.n.
                // After it, params.h sets the zoomer scale, and params.o and params.p configure
                // the gesture listener.
                ScratchPaperActivity.this.doodle.setSize(size);
                ScratchPaperActivity.this.doodle.setPen(GraffitiPen.BRUSH);
                ScratchPaperActivity.this.doodle.setShape(GraffitiShape.HAND_WRITE);
                ScratchPaperActivity.this.doodle.setColor(new GraffitiColor(params.n));

                float scale = params.h;
                ScratchPaperActivity.this.doodle.setZoomerScale(params.h);


                touchListener.setSupportScaleItem(params.o);
                touchListener.setEntiretyZoom(params.p);
                // Brush and eraser start at the size just chosen. The other pens multiply the unit
                // size by the DEFAULT_* constants.
                penSizes.put(GraffitiPen.BRUSH, ScratchPaperActivity.this.doodle.getSize());
                penSizes.put(GraffitiPen.MOSAIC, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_MOSAIC_SIZE);
                penSizes.put(GraffitiPen.COPY, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_COPY_SIZE);
                penSizes.put(GraffitiPen.ERASER, ScratchPaperActivity.this.doodle.getSize());
                penSizes.put(GraffitiPen.TEXT, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                penSizes.put(GraffitiPen.BITMAP, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_BITMAP_SIZE);
            }

            @Override
            public void onSaved(IDoodle doodle, final Bitmap bitmap1, final Runnable callback) {
                // With params.c empty, the file goes to DCIM/Doodle on external storage, named
                // params.e.png or the current time in milliseconds. With c set and params.d true,
                // c is the directory and the same naming applies. With d false, c itself is the
                // file path and its parent is the directory.
                File dir;
                File file;
                if (TextUtils.isEmpty(params.c)) {
                    dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dir, "Doodle");
                    if (params.e != null) {
                        file = new File(dir, params.e + ".png");
                    } else {
                        file = new File(dir, System.currentTimeMillis() + ".png");
                    }
                } else {
                    if (params.d) {
                        if (params.e != null) {
                            dir = new File(params.c);
                            file = new File(dir, params.e + ".png");
                        } else {
                            dir = new File(params.c);
                            file = new File(dir, System.currentTimeMillis() + ".png");
                        }
                    } else {
                        file = new File(params.c);
                        dir = file.getParentFile();
                    }
                }

                // Creates the directory chain before the stream opens. mkdirs returns false when
                // the directory already exists, and that result is ignored.
                dir.mkdirs();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 100, out);
                    // The written path is passed to ImageUtils.addImage with the content resolver
                    // before success is reported. Any exception from opening, writing or adding
                    // becomes onError with code -2. The finally block closes the stream in both
                    // cases.
                    ImageUtils.addImage(getContentResolver(), file.getAbsolutePath());
                    onScanSuccess(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    Util.closeQuietly(out);
                }
            }

            // Success sets RESULT_OK with KEY_IMAGE_PATH holding the absolute path, passes the
            // same path to scratchListener, and closes the screen.
            private void onScanSuccess(File file) {
                Intent data = new Intent();
                data.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
                if (scratchListener != null) {
                    scratchListener.succeed(file.getAbsolutePath());
                }
                setResult(RESULT_OK, data);
                finish();
            }
        };

        // params.w is passed as the view's zip argument. The wrapper is what keeps pen, size,
        // clear and undo calls in step with touchListener's selection.
        this.graffitiView = new GraffitiViewWrapper(this, this.bitmap, params.w, graffitListener, null);
        this.doodle = this.graffitiView;

        touchListener = new GraffitiOnTouchGestureListener(graffitiView, new GraffitiOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {

            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                // A tap that creates an item branches on the current pen: text goes to createText
                // and bitmap goes to the image picker. Other pens create nothing here.
                if (ScratchPaperActivity.this.doodle.getPen() == GraffitiPen.TEXT) {
                    ScratchPaperActivity.this.createText((GraffitiText) null, x, y);
                } else if (ScratchPaperActivity.this.doodle.getPen() == GraffitiPen.BITMAP) {
                    ScratchPaperActivity.this.showBitmapPicker((GraffitiBitmap) null, x, y);
                }

            }
        }) {
            @Override
            public void onScrollEnd(MotionEvent event) {
                if (ScratchPaperActivity.this.graffitiView != null && ScratchPaperActivity.this.graffitiView.getItemCount() > 0) {
                    cleanImg.setImageResource(R.drawable.graffit_empty_on);
                    undoImg.setImageResource(R.drawable.graffit_go_back_on);
                    cleanTv.setTextColor(Color.parseColor("#FFFFFF"));
                    undoTv.setTextColor(Color.parseColor("#FFFFFF"));
                }
                super.onScrollEnd(event);
            }

            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        // Touches reach touchListener through this detector, which is installed as the view's
        // default. The -1, -1 passed to addView are MATCH_PARENT for width and height, so the view
        // fills the container.
        GraffitiTouchDetector touchDetector = new GraffitiTouchDetector(this.getApplicationContext(), touchListener);
        graffitiView.setDefaultTouchDetector(touchDetector);
        this.doodle.setIsDrawableOutside(this.params.f);
        this.doodleContainer.addView(this.graffitiView, -1, -1);
        // params.l and params.m bound how far the drawing can be zoomed out and in.
        this.doodle.setDoodleMinScale(params.l);
        this.doodle.setDoodleMaxScale(params.m);
        this.doodle.setNoSlideForLongScreen(true);
    }

    /**
     * Must run after setContentView, because it looks up views of scratch_layout and attaches the
     * toolbar and guidance click handlers.
     */
    private void initViews() {
        this.doodleContainer = (FrameLayout) findViewById(R.id.doodle_container);
        upView = findViewById(R.id.up_tv);
        nextView = findViewById(R.id.next_tv);
        cleanImg = (ImageView) findViewById(R.id.clean_img);
        undoImg = (ImageView) findViewById(R.id.undo_img);
        cleanTv = (TextView) findViewById(R.id.clean_tv);
        undoTv = (TextView) findViewById(R.id.undo_tv);
        this.outButton = findViewById(R.id.out_img);
        cleanAllButton = findViewById(R.id.clean_all);
        cleanAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // strokeCount(0) is sent only when a button listener is also set, because the call
                // sits inside that check.
                if (scratchBtnListener != null) {
                    scratchBtnListener.btnCleanAll();
                    if (scratchListener != null) {
                        scratchListener.strokeCount(0);
                    }
                }
                // Clearing resets the scroll to the top and sets the arrows to match, greys clean
                // and undo, and deletes the c/e.png file. recreateDoodle then replaces the view
                // with a fresh blank one; the clear() before it also drops the selection.
                allCleaned = true;
                translationY = 0;
                nextView.setBackgroundResource(R.drawable.graffit_down_on);
                upView.setBackgroundResource(R.drawable.graffit_up_off);
                doodle.clear();
                cleanImg.setImageResource(R.drawable.graffit_empty_off);
                undoImg.setImageResource(R.drawable.graffit_go_back_off);
                cleanTv.setTextColor(Color.parseColor("#999999"));
                undoTv.setTextColor(Color.parseColor("#999999"));
                deleteImg(params.c, params.e);
                recreateDoodle();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.undo).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (scratchBtnListener != null) {
                    scratchBtnListener.btnUndo();
                }
                // The controls go grey only when the undo succeeded and left no items. An undo
                // that fails, or that leaves items, keeps them as they are.
                if (doodle.undo() && doodle.getItemCount() == 0) {
                    cleanImg.setImageResource(R.drawable.graffit_empty_off);
                    undoImg.setImageResource(R.drawable.graffit_go_back_off);
                    cleanTv.setTextColor(Color.parseColor("#999999"));
                    undoTv.setTextColor(Color.parseColor("#999999"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Scrolls the paper down by a quarter screen, at most half a screen in total
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // With a 2400 px screen, taps from 0 move translationY to -600, where both arrows
                // are lit, and then to -1200, where the down arrow turns off. A third tap is
                // ignored, because -1200 is not above -1200.
                if (translationY > -screenHeight * 1.0F / 2.0F) {
                    nextView.setBackgroundResource(R.drawable.graffit_down_on);
                    upView.setBackgroundResource(R.drawable.graffit_up_off);
                    translationY = translationY - screenHeight * 1.0F / 4.0F;
                    doodle.setDoodleTranslationY(translationY);
                    if (translationY == -screenHeight * 1.0F / 2.0F) {
                        upView.setBackgroundResource(R.drawable.graffit_up_on);
                        nextView.setBackgroundResource(R.drawable.graffit_down_off);
                    } else if (translationY == -screenHeight * 1.0F / 4.0F) {
                        upView.setBackgroundResource(R.drawable.graffit_up_on);
                        nextView.setBackgroundResource(R.drawable.graffit_down_on);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Mirror of next: taps from -1200 go to -600, where both arrows are lit, and then
                // to 0, where up is off and down is on. At 0, further taps are ignored.
                if (translationY < 0.0F) {
                    nextView.setBackgroundResource(R.drawable.graffit_down_off);
                    upView.setBackgroundResource(R.drawable.graffit_up_on);
                    translationY = translationY + screenHeight * 1.0F / 4.0F;
                    doodle.setDoodleTranslationY(translationY);
                    if (translationY == 0.0F) {
                        nextView.setBackgroundResource(R.drawable.graffit_down_on);
                        upView.setBackgroundResource(R.drawable.graffit_up_off);
                    } else if (translationY == -screenHeight * 1.0F / 4.0F) {
                        nextView.setBackgroundResource(R.drawable.graffit_down_on);
                        upView.setBackgroundResource(R.drawable.graffit_up_on);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.outButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // With items present, the reported count is -1 for one to three items and the real
                // count from four up, so five items report 5. save() then leads to onSaved, which
                // writes the file and finishes; this path does not call finish itself.
                if (doodle.getAllItem() != null && doodle.getItemCount() != 0) {
                    if (doodle.getItemCount() < 4) {
                        if (scratchListener != null) {
                            scratchListener.strokeCount(-1);
                        }
                    } else if (scratchListener != null) {
                        scratchListener.strokeCount(doodle.getItemCount());
                    }
                    doodle.save();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // With no items, -1 is reported, and after a clear-all the c/e.png path is
                // reported as a success. No setResult runs on this path, so the caller gets the
                // activity's default canceled result.
                if (scratchListener != null) {
                    scratchListener.strokeCount(-1);
                }
                if (allCleaned && scratchListener != null) {
                    scratchListener.succeed(params.c + "/" + params.e + ".png");
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View guidanceView = findViewById(R.id.scratch_guidance_view);
        final View guidanceFl = guidanceView.findViewById(R.id.scratch_guidance_fl);
        final View inclinedUpImg = guidanceView.findViewById(R.id.scratch_guidance_inclined_up_img);
        final View guidanceFl2 = guidanceView.findViewById(R.id.scratch_guidance_fl2);
        final View inclinedLeftDownImg = guidanceView.findViewById(R.id.scratch_guidance_inclined_left_down_img);
        final View guidanceFl3 = guidanceView.findViewById(R.id.scratch_guidance_fl3);
        final View inclinedRightDownImg = guidanceView.findViewById(R.id.scratch_guidance_inclined_right_down_img);
        final View guidanceFl4 = guidanceView.findViewById(R.id.scratch_guidance_fl4);
        final View inclinedLeftDownImg4 = guidanceView.findViewById(R.id.scratch_guidance_inclined_left_down_img4);
        final View guidance123Img = guidanceView.findViewById(R.id.scratch_guidance_123_img);
        final View guidance12Img = guidanceView.findViewById(R.id.scratch_guidance_12_img);
        final View guidance12TopImg = guidanceView.findViewById(R.id.scratch_guidance_12_top_img);
        // When params.s is set, the overlay shows and both arrows start grey. Each step then
        // lights the control it points at.
        if (this.params.s) {
            guidanceView.setVisibility(View.VISIBLE);
            nextView.setBackgroundResource(R.drawable.graffit_down_off);
            upView.setBackgroundResource(R.drawable.graffit_up_off);
        } else {
            guidanceView.setVisibility(View.GONE);
        }
        // Guidance steps: each tap on a step shows the next one
        guidanceFl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Step two lights the undo control.
                guidance123Img.setVisibility(View.GONE);
                guidance12Img.setVisibility(View.VISIBLE);
                guidanceFl.setVisibility(View.GONE);
                inclinedUpImg.setVisibility(View.GONE);
                guidanceFl2.setVisibility(View.VISIBLE);
                inclinedLeftDownImg.setVisibility(View.VISIBLE);
                undoImg.setImageResource(R.drawable.graffit_go_back_on);
                undoTv.setTextColor(Color.parseColor("#FFFFFF"));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        guidanceFl2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Step three greys undo and lights both arrows.
                guidance12Img.setVisibility(View.GONE);
                guidance12TopImg.setVisibility(View.VISIBLE);
                guidanceFl2.setVisibility(View.GONE);
                inclinedLeftDownImg.setVisibility(View.GONE);
                guidanceFl3.setVisibility(View.VISIBLE);
                inclinedRightDownImg.setVisibility(View.VISIBLE);
                undoImg.setImageResource(R.drawable.graffit_go_back_off);
                undoTv.setTextColor(Color.parseColor("#999999"));
                nextView.setBackgroundResource(R.drawable.graffit_down_on);
                upView.setBackgroundResource(R.drawable.graffit_up_on);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        guidanceFl3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Step four greys the arrows and lights the clean control.
                guidanceFl3.setVisibility(View.GONE);
                inclinedRightDownImg.setVisibility(View.GONE);
                guidanceFl4.setVisibility(View.VISIBLE);
                inclinedLeftDownImg4.setVisibility(View.VISIBLE);
                guidance12TopImg.setVisibility(View.GONE);
                undoImg.setImageResource(R.drawable.graffit_go_back_off);
                undoTv.setTextColor(Color.parseColor("#999999"));
                nextView.setBackgroundResource(R.drawable.graffit_down_off);
                upView.setBackgroundResource(R.drawable.graffit_up_off);
                cleanImg.setImageResource(R.drawable.graffit_empty_on);
                cleanTv.setTextColor(Color.parseColor("#FFFFFF"));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        guidanceFl4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The last tap hides the overlay and returns clean and the arrows to the empty,
                // unscrolled look: clean grey, down on, up off.
                guidanceView.setVisibility(View.GONE);
                cleanImg.setImageResource(R.drawable.graffit_empty_off);
                cleanTv.setTextColor(Color.parseColor("#999999"));
                nextView.setBackgroundResource(R.drawable.graffit_down_on);
                upView.setBackgroundResource(R.drawable.graffit_up_off);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Activity-level click handler that only reports the view to the analytics helper.
     */
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

  /**
   * Reads params back from the saved bundle under KEY_PARAMS, the key that onSaveInstanceState
   * writes.
   */
  @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        this.params = savedInstanceState.getParcelable(KEY_PARAMS);
    }

    /**
     * Stores only params. The bitmap and the drawn items are not put into the bundle here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_PARAMS, this.params);
    }

    /**
     * Drops the bitmap reference without recycling it and nulls the view and the gesture listener.
     * It also clears both static listeners for all later launches, and releases the status bar
     * helper when onCreate created one.
     */
    @Override
    protected void onDestroy() {
        if (ScratchPaperActivity.this.bitmap != null && !ScratchPaperActivity.this.bitmap.isRecycled()) {
            ScratchPaperActivity.this.bitmap = null;
        }
        graffitiView= null;
        scratchListener=null;
        scratchBtnListener=null;
        touchListener=null;

        if (statusBarUtil != null) {
            statusBarUtil.destroy();
        }
        super.onDestroy();
    }
    /**
     * Launches only when the caller is not null and not finishing. Otherwise nothing happens and
     * no error is raised.
     */
    public static void startActivity(Activity activity, GraffitiParams params) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ScratchPaperActivity.class);
            intent.putExtra(KEY_PARAMS, params);
            activity.startActivity(intent);
        }

    }

    /**
     * Requires the fragment to be attached, with getActivity() not null. The result then comes
     * back to the fragment's onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, GraffitiParams params, int requestCode) {
        if (fragment != null && fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ScratchPaperActivity.class);
            intent.putExtra(KEY_PARAMS, params);
            fragment.startActivityForResult(intent, requestCode);
        }

    }

    public static void startActivityForResult(Activity activity, GraffitiParams params, int requestCode) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ScratchPaperActivity.class);
            intent.putExtra(KEY_PARAMS, params);
            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Fills only params.b with the given path and leaves every other field at its GraffitiParams
     * default.
     */
    @Deprecated
    public static void startActivityForResult(Activity activity, String path, int requestCode) {
        GraffitiParams params = new GraffitiParams();
        params.b = path;
        startActivityForResult(activity, params, requestCode);
    }

    /**
     * Fills params.b, c and d from the arguments. In onSaved, c and d then choose the directory or
     * file as described there.
     */
    @Deprecated
    public static void startActivityForResult(Activity activity, String bitmapPath, String saveDirectory, boolean saveAsNewBitmap, int requestCode) {
        GraffitiParams params = new GraffitiParams();
        params.b = bitmapPath;
        params.c = saveDirectory;
        params.d = saveAsNewBitmap;
        startActivityForResult(activity, params, requestCode);
    }

    /**
     * Back follows the out button's path, so it saves when there are strokes and reports -1
     * otherwise, instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        this.findViewById(R.id.out_img).performClick();
    }



    /**
     * Rebuilds the drawing surface after a clear-all. It always uses a fresh blank sheet from
     * createBitmap, never the c/e.png file that clear-all just deleted, then builds a new wrapper
     * view, gesture listener and detector configured like onCreate's. This setup is a separate
     * copy of onCreate's, so any change to one must also be made in the other.
     */
    private void recreateDoodle() {
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.bitmap = null;
            }
            this.bitmap = createBitmap();
            // The old view leaves the container before the field is nulled, so the container holds
            // a single doodle view once the new one is added.
            doodleContainer.removeView(this.graffitiView);
            doodleContainer.invalidate();
            this.graffitiView = null;
            // touchListener stays null until it is rebuilt below. onReady reads it, so this relies
            // on the callback arriving after that assignment.
            touchListener=null;

            IGraffitListener graffitListener = new IGraffitListener() {
                @Override
                public void onReady(IDoodle doodle) {

                    // Same size rule as in onCreate: k as it is when r is false, otherwise k times
                    // the unit size, falling back to j or to the current size.
                    float size = params.k;
                    if (!params.r) {
                        size = params.k;
                    } else {
                        if (params.k > 0) {
                            size = params.k * ScratchPaperActivity.this.doodle.getUnitSize();
                        }
                        if (size <= 0) {
                            if (params.j > 0) {
                                size = params.j;
                            } else {
                                size = ScratchPaperActivity.this.doodle.getSize();
                            }
                        }
                    }

                    ScratchPaperActivity.this.doodle.setSize(size);
                    ScratchPaperActivity.this.doodle.setPen(GraffitiPen.BRUSH);
                    ScratchPaperActivity.this.doodle.setShape(GraffitiShape.HAND_WRITE);
                    ScratchPaperActivity.this.doodle.setColor(new GraffitiColor(params.n));

                    float scale = params.h;
                    ScratchPaperActivity.this.doodle.setZoomerScale(params.h);


                    touchListener.setSupportScaleItem(params.o);
                    touchListener.setEntiretyZoom(params.p);
                    penSizes.put(GraffitiPen.BRUSH, ScratchPaperActivity.this.doodle.getSize());
                    penSizes.put(GraffitiPen.MOSAIC, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_MOSAIC_SIZE);
                    penSizes.put(GraffitiPen.COPY, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_COPY_SIZE);
                    penSizes.put(GraffitiPen.ERASER, ScratchPaperActivity.this.doodle.getSize());
                    penSizes.put(GraffitiPen.TEXT, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                    penSizes.put(GraffitiPen.BITMAP, ScratchPaperActivity.this.doodle.getUnitSize() * DEFAULT_BITMAP_SIZE);
                }

            @Override
            public void onSaved(IDoodle doodle, final Bitmap bitmap1, final Runnable callback) {
                // Same target rule as onCreate's onSaved: DCIM/Doodle when c is empty, c as a
                // directory when d is true, and c as the file otherwise.
                File dir;
                File file;
                if (TextUtils.isEmpty(params.c)) {
                    dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dir, "Doodle");
                    if (params.e != null) {
                        file = new File(dir, params.e + ".png");
                    } else {
                        file = new File(dir, System.currentTimeMillis() + ".png");
                    }
                } else {
                    if (params.d) {
                        if (params.e != null) {
                            dir = new File(params.c);
                            file = new File(dir, params.e + ".png");
                        } else {
                            dir = new File(params.c);
                            file = new File(dir, System.currentTimeMillis() + ".png");
                        }
                    } else {
                        file = new File(params.c);
                        dir = file.getParentFile();
                    }


                }

                dir.mkdirs();
                FileOutputStream out = null;
                try {

                    out = new FileOutputStream(file);

                    bitmap1.compress(Bitmap.CompressFormat.PNG, 100, out);
                    ImageUtils.addImage(getContentResolver(), file.getAbsolutePath());
                    onScanSuccess(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    Util.closeQuietly(out);
                }
            }


                // Unlike the copy in onCreate, this sets the result before calling the listener.
                // Both end in finish().
                private void onScanSuccess(File file) {
                    Intent data = new Intent();
                    data.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
                    setResult(RESULT_OK, data);
                    if (scratchListener != null) {
                        scratchListener.succeed(file.getAbsolutePath());
                    }
                    finish();
                }

                // Error path for the rebuilt view: RESULT_ERROR, the listener's error callback,
                // then finish. Code -2 comes from a failed write in onSaved.
                public void onError(int errorCode, String msg) {
                    setResult(RESULT_ERROR);
                    if (scratchListener != null) {
                        scratchListener.error(errorCode, msg);
                    }
                    finish();
                }
            };

            this.graffitiView = new GraffitiViewWrapper(this, this.bitmap, params.w, graffitListener, null);
            this.doodle = this.graffitiView;

        touchListener = new GraffitiOnTouchGestureListener(graffitiView, new GraffitiOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {

            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                if (ScratchPaperActivity.this.doodle.getPen() == GraffitiPen.TEXT) {
                    ScratchPaperActivity.this.createText((GraffitiText) null, x, y);
                } else if (ScratchPaperActivity.this.doodle.getPen() == GraffitiPen.BITMAP) {
                    ScratchPaperActivity.this.showBitmapPicker((GraffitiBitmap) null, x, y);
                }

            }
        }) {
            @Override
            public void onScrollEnd(MotionEvent event) {
                if (ScratchPaperActivity.this.graffitiView != null && ScratchPaperActivity.this.graffitiView.getItemCount() > 0) {
                    cleanImg.setImageResource(R.drawable.graffit_empty_on);
                    undoImg.setImageResource(R.drawable.graffit_go_back_on);
                    cleanTv.setTextColor(Color.parseColor("#FFFFFF"));
                    undoTv.setTextColor(Color.parseColor("#FFFFFF"));
                }
                super.onScrollEnd(event);
            }

            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        GraffitiTouchDetector touchDetector = new GraffitiTouchDetector(this.getApplicationContext(), touchListener);
        graffitiView.setDefaultTouchDetector(touchDetector);
            this.doodle.setIsDrawableOutside(this.params.f);
            this.doodleContainer.addView(this.graffitiView, -1, -1);
            this.doodle.setDoodleMinScale(params.l);
            this.doodle.setDoodleMaxScale(params.m);
            this.doodle.setNoSlideForLongScreen(true);
    }

    private void showBitmapPicker(final GraffitiBitmap selectedBitmap, final float x, final float y) {
        DialogController.showSelectImageDialog(this, new ImageSelectorView.ImageSelectorListener() {
            @Override
            public void onEnter(List<String> filepaths) {
                // Only the first chosen path is used, so the list must not be empty. A quarter of
                // the view's width and height is passed as the size arguments, for example 270 and
                // 600 on a 1080 x 2400 view.
                Bitmap addBitmap = ImageUtils.createBitmapFromPath(filepaths.get(0), ScratchPaperActivity.this.graffitiView.getWidth() / 4, ScratchPaperActivity.this.graffitiView.getHeight() / 4);
                // With no item selected, a new GraffitiBitmap is added at the tap point with the
                // current size and becomes the selection. Otherwise the selected item's image is
                // swapped. refresh() redraws in both cases.
                if (selectedBitmap == null) {
                    GraffitiBitmap newItem = new GraffitiBitmap(ScratchPaperActivity.this.doodle, addBitmap, ScratchPaperActivity.this.doodle.getSize(), x, y);
                    ScratchPaperActivity.this.doodle.addItem(newItem);
                    ScratchPaperActivity.this.touchListener.setSelectedItem(newItem);
                } else {
                    selectedBitmap.setBitmap(addBitmap);
                }

                ScratchPaperActivity.this.doodle.refresh();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void createText(final GraffitiText selectedItem, float x, float y) {
        if (this.isFinishing()) {
        }
    }


}
