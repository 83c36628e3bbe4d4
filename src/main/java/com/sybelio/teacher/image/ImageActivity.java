/*
 * Shows a full-screen, swipeable viewer for images passed in by intent, either as a parcelable
 * list of ImagePagerItem or as a JSON array of url strings. onCreate builds one ImageItem view per
 * entry, a pager adapter that hands those views to the ViewPager, indicator bars and caption
 * labels. detectImageSource picks the mode from the first url: local files load as their page is
 * created, while remote ones are fetched through CacheResource with this activity as the
 * GetResourcesObserver. Download callbacks count only when they match the current view's tag, and
 * the finished file becomes currentFile, which saveImage copies to the pictures directory on a
 * background task. In delete mode the action button removes the current entry and reports its url
 * to a registered DeleteButtonClickListener.
 */
package com.sybelio.teacher.image;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.activity.BaseActivity;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.dialogs.CustomListDialog;
import com.sybelio.middle.activity.takeimage.ImageItem;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.teacher.R;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity implements GetResourcesObserver {
    /**
     * Intent extra key for a Rect that onCreate passes to every ImageItem through
     * setAnimationSettings.
     */
    public static final String GLOBALVISIBLERECT = "smblog.extra.globalvisiblerect";
    /**
     * Key for a parcelable ArrayList of ImagePagerItem; when it is missing or empty, the KEY_JSON
     * extra is read instead.
     */
    public static final String KEY_DATA = "key_intent_data";
    /**
     * Key for a JSON array of url strings; in that path the start index comes from the
     * "paramPicIndex" extra, not from BEGIN_POSITION.
     */
    public static final String KEY_JSON = "paramJsonData";
    /**
     * Int extra read through ButtonFunction.from, so a missing or unknown value gives AsSave.
     */
    public static final String EXTRA_BUTTON_FUNCTION = "smblog.extra.button_func";
    public static final String BEGIN_POSITION = "smblog.extra.begin_postion";
    /**
     * Duration in milliseconds that onCreate gives to both fade animations.
     */
    private final int animDuration = 500;
    private final YrLogger logger = new YrLogger("ImageActivity");
    private final Animation showAnimation = new AlphaAnimation(0, 1);
    private final Animation hideAnimation = new AlphaAnimation(1, 0);
    /**
     * Parallel to imageItems: index i here describes the view at index i there, and the pager
     * adapter relies on both lists having the same length.
     */
    private List<ImagePagerItem> pagerItems = new ArrayList<>();
    /**
     * Last reported download percent as text; reset to "0" for each load and set to "100" on
     * completion.
     */
    private String progressText = "0";
    private Rect globalVisibleRect;
    private RelativeLayout rootLayout;
    private ViewGroup opBar;
    private ViewGroup pageIndicator;
    private ArrayList<ImageItem> imageItems;
    private ViewPager viewPage;
    private CustomListDialog listDialog;
    private ImageView backButton;
    /**
     * Set once in onCreate by detectImageSource; it chooses between loading files directly and
     * downloading through CacheResource.
     */
    private ImageSource imageSource = ImageSource.FromUrl;
    private ButtonFunction buttonFunction = ButtonFunction.AsSave;
    private DeleteButtonClickListener deleteListener;
    private ItemAdapter itemAdapter;
    private TextView loadingImageText;
    private ImageView saveImageBtn;
    private TextView currenPagerTextView;
    /**
     * Index of the page on screen; set by onPageSelected and clamped after a delete so it stays
     * inside pagerItems.
     */
    private int currentPagerPosition = 0;
    /**
     * The view the pending download belongs to; progress and completion callbacks are compared
     * against its tag.
     */
    private ImageItem currentImageItem;
    /**
     * File behind the current page, set when a cached or downloaded file is shown and cleared at
     * the start of each load; saveImage copies it.
     */
    private File currentFile;

    private int beginPosition = 0;
    private TextView bottomCenterText;
    private TextView askDescrition;

    private View bottomView;

    private TextView arrowUp;

    /**
     * Attached to every ImageItem, so a single tap on an image closes the viewer.
     */
    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Posted on rootLayout by scheduleOpBarHide; it runs toggleOpBar, which hides the bar when it
     * is visible.
     */
    private final Runnable hideOpBarTask = new Runnable() {

        @Override
        public void run() {
            toggleOpBar();
        }
    };

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private class ViewHolder {
        public TextView nameView;
    }

    /**
     * Takes its page count from pagerItems but its views from imageItems, so both lists must
     * change together.
     */
    PagerAdapter viewPagerAdapter = new PagerAdapter() {
        // Detaches the page view only; the ImageItem stays in imageItems and is added again when
        // the page is created anew.
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return pagerItems.size();
        }

        // Returns the view itself as the page key, which isViewFromObject matches by identity.
        // Local files are decoded here with no entry animation, while remote pages stay empty
        // until loadCurrentImage or a completion callback fills them.
        @Override
        public Object instantiateItem(View container, int position) {
            ImageItem imageItem = imageItems.get(position);
            ((ViewPager) container).addView(imageItem, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageSource == ImageSource.FromLocalStorage) {
                File file = new File(pagerItems.get(position).url);
                imageItem.initView(file, false);
            }
            imageItem.setBackgroundColor(0xFF2D2D2D);
            return imageItem;
        }

        // POSITION_NONE makes notifyDataSetChanged rebuild every page, which the delete handler
        // needs because a removal shifts later indices down by one.
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    /**
     * Set after the first loadCurrentImage, so only that first display passes true for the entry
     * animation.
     */
    private Boolean firstLoad = false;

    /**
     * Called directly rather than posted, when the current page has no cached file yet.
     */
    private final Runnable showLoadingTask = new Runnable() {

        @Override
        public void run() {
            loadingImageText.setVisibility(View.VISIBLE);
        }
    };

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveImage();
        }
    };

    /**
     * Returns false, so the long press is reported as not consumed after the menu opens.
     */
    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            showMoreDialog();
            return false;
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View container =
                LayoutInflater.from(this).inflate(R.layout.teacher_image_activity, null);
        setContentView(container,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        bottomView = findViewById(R.id.bottom_layout);
        arrowUp = findViewById(R.id.arraw_up);
        askDescrition = findViewById(R.id.comment);
        bottomCenterText = findViewById(R.id.center_text);
        backButton = findViewById(R.id.back_btn);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageActivity.this.finish();
            }
        });

        Intent parintent = getIntent();
        globalVisibleRect = parintent.getParcelableExtra(GLOBALVISIBLERECT);

        loadingImageText = (TextView) findViewById(R.id.teacher_loadingImage);
        saveImageBtn = (ImageView) findViewById(R.id.teacher_imageSaveBtn);
        currenPagerTextView = (TextView) findViewById(R.id.teacher_img_num);
        viewPage = (ViewPager) findViewById(R.id.teacher_imageViewPager);

        // Read from the intent; beginPosition comes from BEGIN_POSITION unless the JSON path below
        // replaces it.
        pagerItems = getIntent().getParcelableArrayListExtra(KEY_DATA);
        buttonFunction =
                ButtonFunction.from(getIntent().getIntExtra(EXTRA_BUTTON_FUNCTION, -1));
        beginPosition = getIntent().getIntExtra(BEGIN_POSITION, 0);
        // 没有传入图片列表时，从JSON参数中解析图片地址
        if (pagerItems == null || pagerItems.size() == 0) {
            String paramJsonData = getIntent().getStringExtra(KEY_JSON);
            int paramIndex = getIntent().getIntExtra("paramPicIndex", 0);
            pagerItems = new ArrayList<>();
            // Gson parses into a raw List, and each element serves as url, cache key and original
            // url at once. A null or empty result leaves pagerItems empty.
            List<String> tempArray = GsonUtils.getGsson().fromJson(paramJsonData, List.class);
            if (tempArray != null && tempArray.size() > 0) {
                for (String item : tempArray) {
                    ImagePagerItem imagePagerItem = new ImagePagerItem();
                    imagePagerItem.url = item;
                    imagePagerItem.cacheKey = item;
                    imagePagerItem.originalUrl = item;
                    pagerItems.add(imagePagerItem);
                }
            }
            beginPosition = paramIndex;
        }
        // Must run after pagerItems is final, because the mode is read from its first url.
        imageSource = detectImageSource();

        rootLayout = (RelativeLayout) findViewById(R.id.teacher_imageroot);
        pageIndicator = (ViewGroup) findViewById(R.id.teacher_imagePageIndex);

        showAnimation.setDuration(animDuration);
        hideAnimation.setDuration(animDuration);

        opBar = (ViewGroup) findViewById(R.id.teacher_opbar);

        ImageView closeBtn = (ImageView) findViewById(R.id.teacher_imageCloseBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageActivity.this.onBackPressed();
            }
        });

        // One bar per image: zero width with weight 1 shares the strip evenly, and the height is
        // 2sp converted to pixels.
        final int imageCount = pagerItems.size();
        pageIndicator.removeAllViews();
        int itemW = Utils.sp2px(2.0f);
        for (int i = 0; i < imageCount; i++) {
            View view = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (0, itemW, 1.0f);
            view.setLayoutParams(params);
            pageIndicator.addView(view, params);
        }

        // The bars are hidden for a single image and for local files; loadCurrentImage still
        // colours them in url mode.
        if (imageCount == 1) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            if (imageSource == ImageSource.FromLocalStorage)
                pageIndicator.setVisibility(View.GONE);
        }

        // Local files are usable at once, so the button shows now; in url save mode
        // loadCurrentImage hides it until a download completes.
        if (imageSource == ImageSource.FromLocalStorage)
            saveImageBtn.setVisibility(View.VISIBLE);

        // Built in the same order and length as pagerItems; each tag holds the entry's url, which
        // the download callbacks compare with their key.
        imageItems = new ArrayList<ImageItem>();

        for (int i = 0; i < imageCount; i++) {
            ImageItem imageItem = new ImageItem(this);
            imageItem.setAnimationSettings(globalVisibleRect, 0, 0);
            imageItem.setTag(pagerItems.get(i).url);
            imageItem.setOnClickListener(backClickListener);
            imageItem.setOnLongClickListener(longClickListener);
            imageItems.add(imageItem);
        }
        // currentPagerPosition is still 0 here; when beginPosition differs, setCurrentItem
        // triggers onPageSelected, which refreshes these labels again.
        updatePageNumber();
        updateBottomInfo();

        // 设置按钮行为：查看模式->显示保存按钮，点击保存图片到本地
        // 编辑模式->显示删除按钮，点击删除当前图片
        if (buttonFunction == ButtonFunction.AsSave) {
            saveImageBtn.setOnClickListener(saveClickListener);
        } else {
            // Delete mode reuses the same button with a delete icon.
            saveImageBtn.setImageResource(R.drawable.teacher_upload_delete);
            saveImageBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String deletekey = "";
                    if (pagerItems.size() == 1) { // 删除最后一张图片后，关闭页面
                        deletekey = pagerItems.get(0).url;
                        pagerItems.clear();
                        ImageActivity.this.finish();
                    } else {
                        // The entry is chosen by the pager's current item. With three images and
                        // the third shown, both lists shrink to two, and position 2 is clamped to
                        // 1.
                        int currentPicIndex = viewPage.getCurrentItem();
                        deletekey = pagerItems.get(currentPicIndex).url;
                        pagerItems.remove(currentPicIndex);
                        imageItems.remove(currentPicIndex);
                        // 删除的是末尾图片时，当前位置前移
                        if (currentPagerPosition >= pagerItems.size()) {
                            currentPagerPosition = pagerItems.size() - 1;
                        }
                        updatePageNumber();
                        updateBottomInfo();
                        // With POSITION_NONE every page is rebuilt, so the pager shows the shifted
                        // list.
                        viewPagerAdapter.notifyDataSetChanged();
                        // The entry now at this position has to be fetched in url mode.
                        if (imageSource == ImageSource.FromUrl)
                            loadCurrentImage();
                    }

                    // 通知调用界面，图片已被删除
                    if (deleteListener != null)
                        deleteListener.onDelete(deletekey);
                }

            });
        }
        // Built before the pager is attached, so the long-press menu always has its adapter.
        initItemAdapter();

        viewPage.setAdapter(viewPagerAdapter);
        // Each page change updates both labels and, in url mode, starts fetching the new page.
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPagerPosition = position;
                updatePageNumber();
                updateBottomInfo();
                if (imageSource == ImageSource.FromUrl)
                    loadCurrentImage();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The guard below keeps an empty list from being indexed, and the call covers
        // beginPosition 0, where no page change fires.
        viewPage.setCurrentItem(beginPosition);
        if (imageSource == ImageSource.FromUrl && !pagerItems.isEmpty())
            loadCurrentImage();
    }

    @Override
    protected void onDestroy() {
        onToggleStateChanged(false);
        super.onDestroy();
    }

    /**
     * A missing bar counts as GONE, so toggleOpBar takes the show path, which checks for null
     * itself.
     */
    private int getOpBarVisibility() {
        if (opBar != null)
            return opBar.getVisibility();
        else
            return View.GONE;
    }

    private void setOpBarVisibility(int visibility) {
        if (opBar != null) {
            opBar.setVisibility(visibility);
        }
    }

    /**
     * Any queued hide is cancelled first, so at most one is pending; a new one is queued only
     * while the bar is visible.
     */
    private void scheduleOpBarHide(int delayMillis) {
        rootLayout.removeCallbacks(hideOpBarTask);
        if (opBar.getVisibility() == View.VISIBLE) {
            rootLayout.postDelayed(hideOpBarTask, delayMillis);
        }
    }

    private void hideOpBar() {
        if (opBar != null) {
            opBar.startAnimation(hideAnimation);
            setOpBarVisibility(View.GONE);
        }
    }

    private void onToggleStateChanged(boolean isHide) {
    }

    private ImageSource detectImageSource() {
        if (pagerItems != null && pagerItems.size() > 0) {
            String firstUrl = pagerItems.get(0).url;
            if (!firstUrl.toLowerCase().startsWith("http")) {
                return ImageSource.FromLocalStorage;
            } else {
                return ImageSource.FromUrl;
            }
        } else {
            return ImageSource.FromUrl;
        }
    }

    /**
     * Highlights the current bar, resets the per-page state, shows any cached copy at once and
     * then asks CacheResource for the url; results come back through onProgress,
     * onResourcesCompleted and onResourcesError.
     */
    private void loadCurrentImage() {
        // All bars are set back to the dim colour, then the current one is set to the highlight
        // colour.
        for (int i = 0; i < imageItems.size(); i++) {
            View view = pageIndicator.getChildAt(i);
            view.setBackgroundColor(0xA6000000);
        }
        pageIndicator.getChildAt(currentPagerPosition).setBackgroundColor(0xFF58CED0);

        currentImageItem = imageItems.get(currentPagerPosition);
        progressText = "0";
        currentFile = null;
        // In save mode the button stays hidden until a file exists to copy.
        if (buttonFunction == ButtonFunction.AsSave) {
            saveImageBtn.setVisibility(View.GONE);
        }
        File cacheFile = CacheResource.getInstance().getCacheFile(pagerItems.get
                (currentPagerPosition).cacheKey);
        // Without a cached copy the loading text is shown; displayFile then does nothing.
        if (cacheFile == null) {
            showLoadingTask.run();
        }

        if (!firstLoad) {
            displayFile(cacheFile, true);
            firstLoad = true;
        } else {
            displayFile(cacheFile, false);
        }

        onToggleStateChanged(true);
        // The fetch is requested even when a cached file was already shown.
        CacheResource.getInstance().getCacheResource(this, pagerItems.get(currentPagerPosition)
                .url);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onProgress(int persent, String cacheKey) {
        // Prefixing "" turns a null key into "null", so equals can be called without a null check.
        String key = "" + cacheKey;
        if (key.equals(currentImageItem.getTag())) {
            progressText = "" + persent;
            loadingImageText.setText(persent + "%");
        }
    }

    @Override
    public void onResourcesCompleted(String cacheKey, CompletedResource completedResource) {
        logger.d("onResourcesCompleted" + cacheKey);
        // Results for a page the user has already left are ignored.
        if (!("" + cacheKey).equals(currentImageItem.getTag())) {
            return;
        }
        if (buttonFunction == ButtonFunction.AsSave) {
            saveImageBtn.setVisibility(View.VISIBLE);
        }
        // Becomes the file that saveImage copies.
        currentFile = completedResource.getCompleteFile();
        if (currentImageItem != null) {
            currentImageItem.initView(completedResource.getCompleteFile(), false);
        }
        logger.d("Image load completed: " + cacheKey);
        progressText = "100";
        loadingImageText.setVisibility(View.GONE);
    }

    @Override
    public void onResourcesError(String cacheKey, StatusMessage statusMessage) {
        // No toast is shown once the activity is closing.
        if (isFinishing()) {
            return;
        }
        logger.w("Image load failed: " + cacheKey);
        TeacherToast.getCustomToast("加载失败");
        onToggleStateChanged(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does not call super, so no view state is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    private void saveImage() {
        // In url mode only a downloaded or cached file can be saved. Local mode always saves the
        // current item's path.
        if (currentFile == null && imageSource == ImageSource.FromUrl) {
            return;
        }

        // The bounds check keeps the earlier currentFile when the position is outside the list.
        if (imageSource == ImageSource.FromLocalStorage) {
            if (currentPagerPosition >= 0 && currentPagerPosition < pagerItems.size())
                currentFile = new File(pagerItems.get(currentPagerPosition).url);
        }

        if (StorageManager.isSDCardWritable() == false) {
            TeacherToast.getCustomToast("请插入SD卡");
            return;
        }

        final Dialog loadingDlg = BaseCustomDialog.getLoadingDialog(this, "");
        loadingDlg.show();
        // The copy runs off the main thread; onPostExecute dismisses the dialog in both outcomes
        // and shows the result.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                File outDir = new File(StorageManager.DIRECTORY_PICTURES);
                if (!outDir.exists()) {
                    outDir.mkdir();
                }
                File outFile;
                // The suffix comes from the entry's url; when that yields an empty string, it is
                // chosen from the file content instead, GIF or else JPG.
                String fileExt = FileUtils.stripFileExtension(pagerItems.get
                        (currentPagerPosition).url);
                if (Utils.isStringEmpty(fileExt)) { // 处理未知格式的名字后缀
                    if (FileUtils.isGif(currentFile)) {
                        fileExt = GIF_SUFFIX;
                    } else {
                        fileExt = JPG_SUFFIX;
                    }
                }
                // Named from DIRECTORY_PICTURES, Utils.now() and the suffix, joined as they are
                // with no separator added here.
                outFile = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + fileExt);

                try {
                    FileUtils.copyFile(currentFile, outFile);
                    // 通知系统文件更新，否则在相册里可不能马上看到图片
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse
                            ("file://" + outFile
                                    .getAbsolutePath())));
                    return true;
                } catch (IOException exception) {
                    exception.printStackTrace();
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean result) {
                loadingDlg.dismiss();
                if (result)
                    TeacherToast.getCustomToast("图片已保存至相册");
                else
                    TeacherToast.getCustomToast("图片保存失败");
            }
        }.execute();
    }

    public void setmDeleteListener(DeleteButtonClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * The counter uses the adapter count, i.e. the pagerItems size. The panel shows only when
     * caption or description is set: caption "A" and description "B" give "A\nB", and a caption
     * alone gives "A\n".
     */
    private void updateBottomInfo() {
        String text = "";

        final String beginIndex = (currentPagerPosition + 1) + "";
        final String total = viewPagerAdapter.getCount() + "";
        String result = beginIndex + "/" + total;
        bottomCenterText.setText(result);

        // A position past the end gives null, which hides the panel instead of throwing.
        final ImagePagerItem pagerItem = currentPagerPosition < pagerItems.size()
                ? pagerItems.get(currentPagerPosition) : null;
        if (pagerItem == null || (Utils.isStringEmpty(pagerItem.caption) && Utils.isStringEmpty
                (pagerItem.description))) {
            bottomView.setVisibility(View.GONE);
            bottomView.setOnClickListener(null);
        } else {
            bottomView.setVisibility(View.VISIBLE);
            if (!Utils.isStringEmpty(pagerItem.caption)) {
                text += pagerItem.caption + "\n";
            }
            if (!Utils.isStringEmpty(pagerItem.description)) {
                text += pagerItem.description;
            }
            askDescrition.setText(text);
            arrowUp.setText("∧");
            // Re-attached on every update; the arrow text holds the state, "∧" while the text is
            // shown and "V" while it is hidden.
            arrowUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isStringEquals("∧", arrowUp.getText().toString())) {
                        arrowUp.setText("V");
                        askDescrition.setVisibility(View.GONE);
                    } else {
                        arrowUp.setText("∧");
                        askDescrition.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * The menu holds one entry, matched later by its tag rather than by position.
     */
    private void initItemAdapter() {
        List<ItemBean> items = new ArrayList<>();
        items.add(new ItemBean("保存图片", ItemBean.SAVE_PIC_KEY));
        itemAdapter = new ItemAdapter(this, items);
    }

    /**
     * Any open dialog is dismissed before the field is replaced, so at most one is on screen.
     */
    private void showMoreDialog() {
        if (listDialog != null && listDialog.isShowing()) {
            listDialog.dismiss();
        }

        listDialog = new CustomListDialog(this, "", true, itemAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Utils.isStringEquals(itemAdapter.getItem(which).tag, ItemBean
                                .SAVE_PIC_KEY)) {
                            saveImage();
                            listDialog.dismiss();
                        }
                    }
                });

        listDialog.show();
    }

    private class ItemBean {
        public static final String SAVE_PIC_KEY = "save_pic";

        public ItemBean(String title, String tag) {
            this.title = title;
            this.tag = tag;
        }

        public String title;
        public String tag;
    }

    /**
     * Renders the menu entries, reusing row views through a ViewHolder kept in the view's tag.
     */
    private class ItemAdapter extends BaseAdapter {
        private List<ItemBean> items = new ArrayList<>();
        private final Context context;

        public ItemAdapter(Context context, List<ItemBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            if (items == null)
                return 0;
            return items.size();
        }

        @Override
        public ItemBean getItem(int position) {
            // Out-of-range positions return null; getView then leaves the row text unchanged.
            if (position < 0 || position >= getCount()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated only when none is recycled; the holder saves repeated
            // findViewById calls.
            if (convertView == null) {
                View containView = null;
                holder = new ViewHolder();
                containView = LayoutInflater.from(context).inflate(R.layout
                        .teacher_item_simple_text_layout, null, false);
                holder.nameView = (TextView) containView.findViewById(R.id.teacher_item_name);
                containView.setTag(holder);
                convertView = containView;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ItemBean bean = getItem(position);
            if (bean != null) {
                holder.nameView.setText(bean.title);
            }
            return convertView;
        }
    }

    /**
     * Fades the bar in and queues a hide after 5000 ms.
     */
    private void showOpBar() {
        if (opBar != null) {
            opBar.startAnimation(showAnimation);
            setOpBarVisibility(View.VISIBLE);
            int delay = 5000;
            scheduleOpBarHide(delay);
        }
    }

    /**
     * The queued hide is removed first, so it cannot flip the bar straight back after a manual
     * toggle.
     */
    private void toggleOpBar() {
        rootLayout.removeCallbacks(hideOpBarTask);
        boolean isVisible = getOpBarVisibility() == View.VISIBLE;
        if (isVisible) {
            hideOpBar();
        } else {
            showOpBar();
        }
    }

    private void updatePageNumber() {
        // Counts from 1: position 0 of four images shows "1/4".
        currenPagerTextView.setText(currentPagerPosition + 1 + "/" + imageItems.size());
    }

    private static final String JPG_SUFFIX = ".jpg";
    private static final String GIF_SUFFIX = ".gif";

    /**
     * A null file changes nothing, so the cached display keeps the previous currentFile.
     */
    private void displayFile(File file, Boolean startAnimation) {
        if (file != null) {
            currentFile = file;
            if (currentImageItem != null) {
                currentImageItem.initView(file, startAnimation);
            }
        }
    }

    /**
     * Chooses whether the action button saves the image or deletes the entry; each constant
     * carries the int sent in EXTRA_BUTTON_FUNCTION.
     */
    public enum ButtonFunction {
        AsSave(0), AsDelete(1);
        int mValue;

        ButtonFunction(int value) {
            this.mValue = value;
        }

        /**
         * Maps 0 and 1 to their constants; any other value, including the -1 default read in
         * onCreate, gives AsSave.
         */
        public static ButtonFunction from(int value) {
            switch (value) {
                case 0: {
                    return AsSave;
                }
                case 1: {
                    return AsDelete;
                }
                default: {
                    return AsSave;
                }
            }
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * FromUrl loads through CacheResource; FromLocalStorage reads the url as a file path.
     */
    enum ImageSource {
        FromUrl,
        FromLocalStorage
    }

    /**
     * Receives the url of the deleted entry after the delete button removes it.
     */
    public static interface DeleteButtonClickListener {
        public void onDelete(String key);
    }

    /**
     * One image entry sent between activities; url is what gets loaded and tagged, cacheKey is
     * used for the cache lookup.
     */
    public static class ImagePagerItem implements Parcelable {
        public String originalUrl = "";
        public String cacheKey = "";
        public String url = "";
        public boolean visible = true;
        public String description = "";
        public String caption = "";

        public ImagePagerItem() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor exactly: cacheKey, url, visible,
         * description, originalUrl, caption.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cacheKey);
            dest.writeString(url);
            // The boolean is written as 1 or 0 and read back by comparing with 1.
            dest.writeInt(visible ? 1 : 0);
            dest.writeString(description);
            dest.writeString(originalUrl);
            dest.writeString(caption);
        }

        private ImagePagerItem(Parcel in) {
            cacheKey = in.readString();
            url = in.readString();
            visible = in.readInt() == 1 ? true : false;
            description = in.readString();
            originalUrl = in.readString();
            caption = in.readString();
        }

        /**
         * Lets the intent list in KEY_DATA be rebuilt through the private Parcel constructor.
         */
        public static final Parcelable.Creator<ImagePagerItem> CREATOR = new
                Parcelable.Creator<ImagePagerItem>() {
                    public ImagePagerItem createFromParcel(Parcel in) {
                        return new ImagePagerItem(in);
                    }

                    public ImagePagerItem[] newArray(int size) {
                        return new ImagePagerItem[size];
                    }
                };
    }
}
