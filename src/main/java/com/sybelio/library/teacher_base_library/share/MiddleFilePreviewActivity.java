/*
 * Downloads a document through the shared download cache and shows the download progress. When the
 * download completes, it copies the cached file under a name built from the title and pages
 * through it in a PDF pager if the url's file_type is pdf; otherwise it shows an error layout.
 * onCreate reads the share and export extras from the launching intent, decodes the url and the
 * function source, and starts the fetch after a storage permission check. The cache reports back
 * through onProgress, onResourcesCompleted and onResourcesError. The export button forwards the
 * share extras to MiddleShareActivity and posts an event; it reads fileType, which is set only
 * once a download has completed.
 */
package com.sybelio.library.teacher_base_library.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.teacher_base_library.util.MiddleFileUtils;
import com.sybelio.library_common_middle.MiddleBaseActivity;
import com.sybelio.library_common_middle.R;
import com.sybelio.library_common_middle.view.MiddleCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import es.voghdev.pdfviewpager.library.VPdfViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.render.PDFRenderType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("WrongConstant")
public class MiddleFilePreviewActivity extends MiddleBaseActivity implements GetResourcesObserver, View.OnClickListener {

    private static final String logTag = MiddleFilePreviewActivity.class.getSimpleName();

    /**
     * The static block below replaces this literal when the class loads, so the value is already
     * set before any onCreate runs.
     */
    public static String STORAGE_PATH = "/storage/emulated/0/17zuoye/middle";
    /**
     * Read once at class load; getUri switches on it to pick a FileProvider authority.
     */
    public static String appKey = BaseAppInfoConfig.getAppKey();

    static {
        // getExternalFilesDir(null) is the app-specific external files directory, so the path
        // becomes that directory plus "/17zuoye/middleStu".
        STORAGE_PATH = ContextProvider.getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                .concat("/17zuoye/middleStu");
    }

    VPdfViewPager pdfViewPager;

    private RelativeLayout normalLayout;
    private LinearLayout errorLayout;

    private String pendingPath;

    TextView pageCountText;

    PDFPagerAdapter pagerAdapter;

    public String title;
    public String content;
    public String type;
    public String messageContent;
    public String subject;
    public String url;
    public String icon;
    public String shareIcon;
    public String invite;
    public String imgStream;
    public String imgType;
    public String channels;
    public String shareType;
    public String shareDesc;
    public String shareFrom;
    public String shareEtc;
    public String miniPath;
    public String miniUserName;
    public boolean isSupportExport;
    public String sSupportExport;
    public String mFunctionSource;
    public String exportName;
    public String mDecodeFunctionSource;
    /**
     * The renamed copy of the cached download, set in onResourcesCompleted; getUri builds its Uri
     * from this field, so getUri must run after a completed download.
     */
    public File mNewFile;
    /**
     * Query parameters of the completed url; only "file_type" is read from them.
     */
    private Map<String, String> urlParams;
    public String mFileName;
    private Uri fileUri;

    private MiddleCommonHeaderView headerView;
    RelativeLayout progressLayout;
    TextView progressText;

    View progressBarBg;
    View progressBar;

    TextView progressSizeText;

    private String fileType;

    Button exportButton;

    /**
     * NONE until onCreate sets LOADING, then FINISHED once a non-null completed resource arrives.
     */
    private LoadingState loadingState = LoadingState.NONE;



    /**
     * Returns everything after the last '/'. For "a/b/c.pdf", index is 3 and the copy takes 9 - 3
     * - 1 = 5 chars from offset 4, giving "c.pdf". With no slash, index is -1 and the whole string
     * is returned. A query string after the last slash stays in the result.
     */
    private String fileNameFromPath(String path){
        int index =  path.lastIndexOf("/");
        char[] chars = path.toCharArray();
        return String.copyValueOf(chars, index + 1, chars.length - index - 1);
    }

    /**
     * Forwards the share fields under the same extra keys, except "url", which carries decodedUrl;
     * that is null when url was empty.
     */
    private void startShareActivity(){
        Intent shareIntent = new Intent(MiddleFilePreviewActivity.this, MiddleShareActivity.class);
        shareIntent.putExtra("title", title);
        shareIntent.putExtra("content", content);
        shareIntent.putExtra("type", type);
        shareIntent.putExtra("messageContent", messageContent);
        shareIntent.putExtra("subject", subject);
        shareIntent.putExtra("url", decodedUrl);
        shareIntent.putExtra("icon", icon);
        shareIntent.putExtra("shareIcon", shareIcon);
        shareIntent.putExtra("invite", invite);
        shareIntent.putExtra("imgStream", imgStream);
        shareIntent.putExtra("imgType", imgType);
        shareIntent.putExtra("channels", channels);
        shareIntent.putExtra("shareType", shareType);
        shareIntent.putExtra("shareDesc", shareDesc);
        shareIntent.putExtra("shareFrom", shareFrom);
        shareIntent.putExtra("shareEtc", shareEtc);
        shareIntent.putExtra("miniPath", miniPath);
        shareIntent.putExtra("miniUserName", miniUserName);
        startActivity(shareIntent);
    }

    /**
     * INVISIBLE rather than GONE keeps the progress area's space in the layout.
     */
    private void hideProgress() {
        progressLayout.setVisibility(View.INVISIBLE);
    }

    private void showErrorLayout() {
        normalLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * From API 24 (N) on, it builds a content Uri through FileProvider, with the authority chosen
     * by appKey. Any other key leaves the result null, and an exception from getUriForFile is
     * printed and also yields null. Below N, it returns a plain file Uri. Both branches use
     * mNewFile.
     */
    public Uri getUri(Context context, String filePath) {
        Uri mUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                switch (appKey) {
                    case "17JuniorStu"://学生端
                        mUri = FileProvider.getUriForFile(context, "com.galvevio.student.fileProvider", mNewFile);
                        break;
                    case "17JuniorTea"://教师端
                        mUri = FileProvider.getUriForFile(context, "com.galvevio.teacher.fileProvider", mNewFile);
                        break;
                    case "17JuniorPar"://家长端
                        mUri = FileProvider.getUriForFile(context, "com.galvevio.parents.fileProvider", mNewFile);
                        break;
                    case "17JuniorAi"://ai端
                        mUri = FileProvider.getUriForFile(context, "com.sybelio.middle.ai.fileProvider", mNewFile);
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mUri = Uri.fromFile(mNewFile);
        }
        return mUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below can return views.
        setContentView(R.layout.middle_activity_file_preview);
        pdfViewPager = findViewById(R.id.pdfView);
        normalLayout = findViewById(R.id.middle_preview_normal_layout);
        errorLayout = findViewById(R.id.middle_preview_unnormal_layout);
        pageCountText = findViewById(R.id.tv_count);
        exportButton = findViewById(R.id.btnOneKeyExport);
        exportButton.setOnClickListener(this);
        progressLayout = findViewById(R.id.tv_progress);
        progressText = findViewById(R.id.tv_progress_text);
        progressBarBg = findViewById(R.id.tv_progress_bar_bg);
        progressBar = findViewById(R.id.tv_progress_bar);
        progressSizeText = findViewById(R.id.tv_progress_size_text);

        loadingState = LoadingState.LOADING;
        ContextProvider.init(getApplicationContext());

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            type = getIntent().getStringExtra("type");
            messageContent = getIntent().getStringExtra("messageContent");
            subject = getIntent().getStringExtra("subject");
            url = getIntent().getStringExtra("url");
            icon = getIntent().getStringExtra("icon");
            shareIcon = getIntent().getStringExtra("shareIcon");
            invite = getIntent().getStringExtra("invite");
            imgStream = getIntent().getStringExtra("imgStream");
            imgType = getIntent().getStringExtra("imgType");
            channels = getIntent().getStringExtra("channels");
            shareType = getIntent().getStringExtra("shareType");
            shareDesc = getIntent().getStringExtra("shareDesc");
            shareFrom = getIntent().getStringExtra("shareFrom");
            shareEtc = getIntent().getStringExtra("shareEct");
            miniPath = getIntent().getStringExtra("miniPath");
            miniUserName = getIntent().getStringExtra("miniUserName");
            sSupportExport = getIntent().getStringExtra("isSupportExport");
            mFunctionSource = getIntent().getStringExtra("functionSource");
            exportName = getIntent().getStringExtra("exportName");
        }

        // If nothing is cached yet for url, the progress bar is shown at 0% right away; otherwise
        // it stays as the layout defines it until onProgress reports.
        final File pdfCacheFile = CacheResource.getInstance().getCacheFile(url);
        if (pdfCacheFile == null) {
            updateProgress(0);
        }

        // The decoded value is only sent in the export event; it stays null when the extra is
        // empty or decoding fails.
        if (!Utils.isStringEmpty(mFunctionSource)) {
            try {
                mDecodeFunctionSource = URLDecoder.decode(mFunctionSource, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // decodedUrl is what gets downloaded and shared; the raw url is still used for the cache
        // lookups and the file name.
        if (!Utils.isStringEmpty(url)) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Only a value equal to "true" enables export. Otherwise the button is INVISIBLE, so it
        // keeps its space.
        isSupportExport = Utils.isStringEquals("true", sSupportExport);
        exportButton.setVisibility(isSupportExport ? View.VISIBLE : View.INVISIBLE);
        // Falls back to the default label when no exportName extra was given.
        exportButton.setText(TextUtils.isEmpty(exportName) ? "一键导出" : exportName);

        // The download may start here or wait for the permission result; the header setup below
        // does not depend on it.
        requestPermissionOrDownloadAndCacheDoc(this.url);

        headerView = findViewById(R.id.middle_user_more_header_title);
        headerView.setLeftImageResource(R.drawable.middle_class_back_selector);
        headerView.setCenterText(!Utils.isStringEmpty(title)?title:"一键导出");
        headerView.setOnClickBackListener(new MiddleCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int type) {
                // Only a back click of type 0 closes the screen.
                if (type == 0) {
                    finish();
                }
            }
        });
        if (!Utils.isStringEmpty(url)) {
            mFileName = fileNameFromPath(url);
        }
    }

    /**
     * Set in onCreate; stays null if url is empty or decoding fails.
     */
    String decodedUrl = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null if showPdf never ran, for example when the download failed or the
        // file was not a pdf.
        PDFPagerAdapter adapter = (PDFPagerAdapter) pdfViewPager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onProgress(int progress, final String msg) {
        // Values outside 0..100 are ignored, so a report of -1 leaves the bar as it was.
        if (progress < 0 || progress > 100) {
        } else {
            updateProgress(progress);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the request made in requestPermissionOrDownloadAndCacheDoc. Each
        // granted permission shows a toast and retries the download; a denial only shows a toast.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限" + permissions[i] + "申请成功", Toast.LENGTH_SHORT).show();
                    requestPermissionOrDownloadAndCacheDoc(url);
                } else {
                    Toast.makeText(this, "权限" + permissions[i] + "申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResourcesCompleted(final String url, CompletedResource adapterListener) {
        // A null resource is ignored, which leaves the progress bar visible.
        if (adapterListener == null) {
            return;
        }
        try {
            // The state is marked finished and the progress hidden before the parsing, so a
            // failure below still ends with the error layout and no progress bar.
            loadingState = LoadingState.FINISHED;
            hideProgress();
            urlParams = MiddleFileUtils.urlAllParamsSplit(url);
            String tempTitle = title;
            fileType = urlParams.get("file_type");
            // The extension from the url's file_type is appended unless the title already contains
            // ".pdf". For example, title "notes" with file_type "pdf" gives "notes.pdf". If the
            // title is null, this call throws and the catch below shows the error layout.
            if (!tempTitle.contains(".pdf")) {
                tempTitle = tempTitle + "." + fileType;
            }
            // Looks up the cached file by the same url the callback reported.
            File oldFile = CacheResource.getInstance().getCacheFile(url);
            // Canonical paths resolve "..". A parent of "/c/d" with the title "../x.pdf" gives
            // "/c/x.pdf", which does not start with "/c/d/", so the copy is skipped. The trailing
            // separator keeps a sibling such as "/c/dx" from matching.
            String baseDir = new File(oldFile.getParent()).getCanonicalPath() + File.separator;
            String targetPath = new File(oldFile.getParent(), tempTitle).getCanonicalPath();
            if (!targetPath.startsWith(baseDir)) {
                showErrorLayout();
                return;
            }
            // The copy is placed in the same directory as the cached file, under the built title.
            mNewFile = MiddleFileUtils.copyFile(oldFile, oldFile.getParent(), tempTitle, true);

            Log.e(logTag, mNewFile.getName());
            fileUri = Uri.fromFile(mNewFile);
            Log.e(logTag, fileUri.toString());

            // fileType must be exactly "pdf". A missing file_type makes "." + null into ".null",
            // which takes the error branch.
            if (Utils.isStringEquals(".pdf", "." + fileType)) {
                // The pager renders the file held by the completed resource, not the renamed copy.
                showPdf(adapterListener);
            } else {
                //其他文件格式
                showErrorLayout();
            }
        } catch (Exception e){
            e.printStackTrace();
            showErrorLayout();
        }
    }

    @Override
    public void onResourcesError(String url, StatusMessage msg) {
        // After a failed download, the button is removed entirely, and the toast shows the url and
        // the status message.
        exportButton.setVisibility(View.GONE);
        YQZYToast.getCustomToast(url + msg.getStatusMessage() + "\n" + " 文件下载失败，暂不支持导出~").show();
    }

    /**
     * Without READ_EXTERNAL_STORAGE it only asks and returns; the fetch is retried from
     * onRequestPermissionsResult. The emptiness check is on the argument, but the fetch passes
     * decodedUrl.
     */
    public void requestPermissionOrDownloadAndCacheDoc(String pdfUri) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            if (Utils.isStringEmpty(pdfUri)) {
                YQZYToast.getCustomToast("下载文件地址不能为空~").show();
            } else {
                CacheResource.getInstance().getCacheResource(this, decodedUrl);
            }
        }
    }


    /**
     * 加载PDF文件
     *
     * @param completedResources
     */
    private void showPdf(CompletedResource completedResources) {
        // Undoes any earlier showErrorLayout.
        normalLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        pagerAdapter = new PDFPagerAdapter(this, completedResources.getCompleteFile(), PDFRenderType.AUTO);
        pdfViewPager.setAdapter(pagerAdapter);
        pdfViewPager.setVerticalScrollBarEnabled(true);
        pdfViewPager.tvInfo = pageCountText;
        // The integer addition happens before the string concatenation, so the label is 1-based:
        // the first of 12 pages reads "1/12".
        String info = pdfViewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount();
        pageCountText.setText(info);
        // For an empty document the label keeps whatever visibility the layout gave it.
        if (pagerAdapter.getCount() > 0) {
            pageCountText.setVisibility(View.VISIBLE);
        }
        // All three callbacks recompute the label from the pager's current item. The null checks
        // guard callbacks that arrive when either field is unset.
        pdfViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pdfViewPager == null || pagerAdapter == null) {
                    return;
                }
                String info = pdfViewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount();
                pageCountText.setText(info);
                if (pagerAdapter.getCount() > 0) {
                    pageCountText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pdfViewPager == null || pagerAdapter == null) {
                    return;
                }
                String info = pdfViewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount();
                pageCountText.setText(info);
                if (pagerAdapter.getCount() > 0) {
                    pageCountText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pdfViewPager == null || pagerAdapter == null) {
                    return;
                }
                String info = pdfViewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount();
                pageCountText.setText(info);
                if (pagerAdapter.getCount() > 0) {
                    pageCountText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Page render errors are ignored, so a failed page gives no feedback.
        pagerAdapter.setAdapterListener(new PDFPagerAdapter.PDFPagerAdapterListener() {

            @Override
            public void onRenderError(int page) {
            }
        });
    }


    /**
     * The bar width is a share of the background's width. With a 300 px background and progress
     * 40, 300 * 40 / 100 = 120 px. Multiplying first avoids integer truncation to 0. If the
     * background has not been laid out yet, its width is 0 and the bar is empty.
     */
    private void updateProgress(int progress) {
        progressLayout.setVisibility(View.VISIBLE);
        progressText.setText(progress + "%");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.width = progressBarBg.getWidth() * progress / 100;
        progressBar.setLayoutParams(layoutParams);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The share screen is started before the event is built. The event carries code 100000
        // with the decoded function source, the fileType (null before a completed download) and a
        // fixed button name.
        if (v.getId() == R.id.btnOneKeyExport) {
            startShareActivity();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("functionSource", mDecodeFunctionSource);
                jsonObject.put("fileType", fileType);
                jsonObject.put("buttonName", "一键导出");
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(100000, jsonObject));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every click, whether or not it was the export button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String fillReportTitle() {
        return null;
    }

    /**
     * Only NONE, LOADING and FINISHED are assigned in this class.
     */
    enum LoadingState {
        NONE, LOADING, INTERRUPT, FINISHED
    }
}
