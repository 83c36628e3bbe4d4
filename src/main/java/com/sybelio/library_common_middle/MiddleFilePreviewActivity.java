/*
 * Downloads a document whose URL comes from the launching intent, shows download progress, and
 * once the file is cached copies it under a name built from the URL's title and file_type
 * parameters. PDFs are then paged in a viewer, and other types get a fallback layout. onCreate
 * reads the intent extras and decodes the URL. requestPermissionOrDownloadAndCacheDoc then either
 * asks for storage read permission or starts the cached download, with this activity as the
 * observer. onProgress moves the bar, onResourcesCompleted builds mNewFile and picks the layout,
 * and onResourcesError hides export. The export button forwards the share extras to
 * MiddleShareActivity and sends an analytics event.
 */
package com.sybelio.library_common_middle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.sybelio.library_common_middle.share.MiddleShareActivity;
import com.sybelio.library_common_middle.utils.MiddleFileUtils;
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
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

public class MiddleFilePreviewActivity extends MiddleBaseActivity implements GetResourcesObserver, View.OnClickListener {
    private static final String TAG = MiddleFilePreviewActivity.class.getSimpleName();
    /**
     * Default folder, kept only when storage is not mounted and the app key matches none of the
     * cases below.
     */
    public static String STORAGE_PATH = "/storage/emulated/0/17zuoye/middle";
    /**
     * Static initializers run in textual order, so this is set before the static block below
     * switches on it.
     */
    public static String appKey = BaseAppInfoConfig.getAppKey();

    static {
        // When external storage is mounted, the student folder is used whatever the app key.
        // Otherwise each of the four known keys picks its own folder, and an unknown key keeps the
        // default.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath().concat("/17zuoye/middleStu");
        } else {
            switch (appKey) {
                case "17JuniorStu":
                    STORAGE_PATH = "/storage/emulated/0/17zuoye/middleStu";
                    break;
                case "17JuniorTea":
                    STORAGE_PATH = "/storage/emulated/0/17zuoye/middleTea";
                    break;
                case "17JuniorPar":
                    STORAGE_PATH = "/storage/emulated/0/17zuoye/middlePar";
                    break;
                case "17JuniorAi":
                    STORAGE_PATH = "/storage/emulated/0/17zuoye/middleAi";
                    break;
                default:
            }
        }
    }

    /**
     * Renamed copy of the cached download, assigned only in onResourcesCompleted. getUri reads it,
     * so it must run after completion.
     */
    public File mNewFile;
    RelativeLayout progressLayout;
    TextView progressText;
    View progressBarBg;
    View progressBar;
    TextView progressSizeText;
    Button exportButton;
    public String mFileName;
    /**
     * URL-decoded form of url. It stays null when url is empty or decoding fails, and it is what
     * the downloader and the share screen receive.
     */
    String decodedUrl = null;
    /**
     * title 分享标题
     * content 分享内容
     * messageContent 留言
     * subject 留言主题
     * url 文件地址
     * icon 文件图标
     */
    public String title, content, type, subject, icon, messageContent, url;
    /**
     * shareIcon 分享图标
     */
    public String shareIcon, invite, imgStream, imgType, channels, shareType, shareDesc, shareFrom, shareEtc;
    /**
     * Raw intent extra; isSupportExport becomes true only when this equals "true".
     */
    public String sSupportExport;
    public String exportName;
    public String miniPath;
    public String miniUserName;
    public String mFunctionSource;
    public String mDecodeFunctionSource;
    PDFPagerAdapter pdfAdapter;
    VPdfViewPager pdfViewPager;
    TextView pageCountText;
    public boolean isSupportExport;
    private MiddleCommonHeaderView headerView;
    private Map<String, String> resourceParams;
    /**
     * Set to LOADING in onCreate and FINISHED on completion. INTERRUPT is never assigned here.
     */
    private LoadingState loadingState = LoadingState.NONE;
    private Uri fileUri;
    private String fileType;
    private String extraText;
    private RelativeLayout normalLayout;
    private LinearLayout unnormalLayout;


    /**
     * Returns everything after the last slash, query string included: "a/b/c.pdf?x=1" gives
     * "c.pdf?x=1". With no slash, lastIndexOf gives -1, so the offset is 0 and the whole string is
     * returned.
     */
    private String getFileName(String url) {
        int separatorIndex = url.lastIndexOf("/");
        char[] tmpChar = url.toCharArray();
        return String.copyValueOf(tmpChar, separatorIndex + 1, tmpChar.length - separatorIndex - 1);
    }

    /**
     * Sends decodedUrl rather than the raw url, plus every share field read in onCreate.
     */
    private void shareDocument() {
        Intent intent = new Intent(MiddleFilePreviewActivity.this,
                MiddleShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        intent.putExtra("messageContent", messageContent);
        intent.putExtra("subject", subject);
        intent.putExtra("url", decodedUrl);
        intent.putExtra("icon", icon);
        intent.putExtra("shareIcon", shareIcon);
        intent.putExtra("invite", invite);
        intent.putExtra("imgStream", imgStream);
        intent.putExtra("imgType", imgType);
        intent.putExtra("channels", channels);
        intent.putExtra("shareType", shareType);
        intent.putExtra("shareDesc", shareDesc);
        intent.putExtra("shareFrom", shareFrom);
        intent.putExtra("shareEtc", shareEtc);
        intent.putExtra("miniPath", miniPath);
        intent.putExtra("miniUserName", miniUserName);
        startActivity(intent);
    }

    private void hideProgress() {
        // INVISIBLE rather than GONE, so the layout keeps its space.
        progressLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Resolves name against folder and compares canonical paths, so "..", "." and symlinks are
     * resolved first. Folder "/c" with name "../x.pdf" yields "/x.pdf", which returns false. The
     * separator is appended so that folder "/c" does not match a sibling like "/cd/x".
     * getCanonicalPath may throw IOException, which callers must handle.
     */
    private static boolean isInsideFolder(File folder, String name) throws IOException {
        String base = folder.getCanonicalPath();
        String target = new File(folder, name).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private void showUnnormalLayout() {
        normalLayout.setVisibility(View.GONE);
        unnormalLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On Android N and later it returns a content URI from FileProvider, with the authority chosen
     * by appKey. An unknown key, or any exception, gives null. Earlier versions get a plain file
     * URI. mNewFile must already be set.
     */
    public Uri getUri(final Context context, String STORAGE_PATH) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = null;
            try {
                switch (appKey) {
                    case "17JuniorStu":
                        uri = FileProvider.getUriForFile(context, "com.galvevio.student.fileProvider", mNewFile);
                        break;
                    case "17JuniorTea":
                        uri = FileProvider.getUriForFile(context, "com.galvevio.teacher.fileProvider", mNewFile);
                        break;
                    case "17JuniorPar":
                        uri = FileProvider.getUriForFile(context, "com.galvevio.parents.fileProvider", mNewFile);
                        break;
                    case "17JuniorAi":
                        uri = FileProvider.getUriForFile(context, "com.sybelio.middle.ai.fileProvider", mNewFile);
                        break;
                    default:
                }
            } catch (Exception e) {
                e.printStackTrace();
                uri = null;
            }
            return uri;
        } else {
            return Uri.fromFile(mNewFile);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_activity_file_preview);

        pdfViewPager = (VPdfViewPager) findViewById(R.id.pdfView);
        normalLayout = (RelativeLayout) findViewById(R.id.middle_preview_normal_layout);
        unnormalLayout = (LinearLayout) findViewById(R.id.middle_preview_unnormal_layout);
        pageCountText = findViewById(R.id.tv_count);
        exportButton = findViewById(R.id.btnOneKeyExport);
        exportButton.setOnClickListener(this);
        progressLayout = findViewById(R.id.tv_progress);
        progressText = findViewById(R.id.tv_progress_text);
        progressBarBg = findViewById(R.id.tv_progress_bar_bg);
        progressBar = findViewById(R.id.tv_progress_bar);
        progressSizeText = findViewById(R.id.tv_progress_size_text);
        // Marks loading before any download is requested.
        loadingState = LoadingState.LOADING;

        // 初始化 Context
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

        // When nothing is cached for this key, the progress bar is shown at 0%.
        File cacheFile = CacheResource.getInstance().getCacheFile(url);
        if (cacheFile == null) {
            updateProgress(0);
        }

        // If decoding fails, mDecodeFunctionSource stays null, and the export event sends that
        // null.
        if (!Utils.isStringEmpty(mFunctionSource)) {
            try {
                mDecodeFunctionSource = URLDecoder.decode(mFunctionSource, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Decoding must happen before requestPermissionOrDownloadAndCacheDoc below, which
        // downloads decodedUrl.
        if (!Utils.isStringEmpty(url)) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        isSupportExport = Utils.isStringEquals("true", sSupportExport);
        exportButton.setVisibility(isSupportExport ? View.VISIBLE : View.GONE);
        // Falls back to the default label when no exportName extra was given.
        exportButton.setText(TextUtils.isEmpty(exportName) ? "一键导出" : exportName);

        // The download starts before the header is configured. Only position 0 of the header's
        // back listener closes the screen.
        requestPermissionOrDownloadAndCacheDoc(url);
        headerView = (MiddleCommonHeaderView) findViewById(R.id.middle_user_more_header_title);
        headerView.setLeftImageResource(R.drawable.middle_class_back_selector);
        headerView.setCenterText(Utils.isStringEmpty(title) ? "一键导出" : title);
        headerView.setOnClickBackListener(new MiddleCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int position) {
                if (position == 0) {
                    finish();
                }
            }
        });
        // Uses the raw, still-encoded url, so mFileName may contain percent escapes.
        if (!Utils.isStringEmpty(url)) {
            mFileName = getFileName(url);
        }

    }

    @Override
    public String fillReportTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the PDF adapter. It is null when no PDF was ever shown, for example for non-PDF
        // files or failed downloads.
        PDFPagerAdapter adapter = (PDFPagerAdapter) pdfViewPager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onProgress(int progress, String resourcesUrl) {
        // Values outside 0–100 are ignored, so the bar never grows wider than its background.
        if (progress >= 0 && progress <= 100) {
            updateProgress(progress);
        }
    }

    // 权限请求回调接口
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in requestPermissionOrDownloadAndCacheDoc. Each granted
        // permission starts the download with decodedUrl, and each denial only shows a toast.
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
    public void onResourcesCompleted(String resourcesUrl, CompletedResource completeResource) {
        // A null result is ignored, leaving the progress layout as it was.
        if (completeResource == null) {
            return;
        }
        try {
            loadingState = LoadingState.FINISHED;
            hideProgress();
            // The target name comes from the URL's query parameters:
            // "...?title=notes&file_type=pdf" gives "notes.pdf". A missing parameter is
            // concatenated as the text "null".
            resourceParams = MiddleFileUtils.urlAllParamsSplit(resourcesUrl);
            String fileName = resourceParams.get("title");
            fileType = resourceParams.get("file_type");
            fileName = fileName + "." + fileType;
            File cacheFile = CacheResource.getInstance().getCacheFile(resourcesUrl);
            // Keeps the copy inside the cache file's directory. A title such as "../x" throws
            // here and is caught below, which shows the unnormal layout.
            if (!isInsideFolder(new File(cacheFile.getParent()), fileName)) {
                throw new IOException("invalid file name: " + fileName);
            }
            // Copies into the same directory as the cached file, under the parameter-derived name.
            mNewFile = MiddleFileUtils.copyFile(cacheFile, cacheFile.getParent(), fileName, false);
            Log.e(TAG, mNewFile.getName());
            fileUri = Uri.fromFile(mNewFile);
            Log.e(TAG, fileUri.toString());
            // Only a file_type equal to "pdf" is rendered. showPdf reads the completed resource's
            // file, not mNewFile.
            if (Utils.isStringEquals(".pdf", "." + fileType)) {
                showPdf(completeResource);
            } else {
                showUnnormalLayout();
            }

        } catch (Exception e) {
            e.printStackTrace();
            showUnnormalLayout();
        }

    }

    @Override
    public void onResourcesError(String resourceUrl, StatusMessage errorMessage) {
        // Export is disabled when the download fails, since there is no file to share.
        exportButton.setVisibility(View.GONE);
        YQZYToast.getCustomToast(resourceUrl + errorMessage.getStatusMessage() + "\n 文件下载失败，暂不支持导出~").show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Sharing starts first, so a failure building the event never blocks it.
        if (view.getId() == R.id.btnOneKeyExport) {
            shareDocument();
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
        // Runs for every click, not just the export button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Downloads only when read permission is already granted. If it is missing, it is requested
     * and the download waits for onRequestPermissionsResult. An empty url only shows a toast.
     */
    public void requestPermissionOrDownloadAndCacheDoc(String url) {
        if (ContextCompat.checkSelfPermission(MiddleFilePreviewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MiddleFilePreviewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            if (Utils.isStringEmpty(url)) {
                YQZYToast.getCustomToast("下载文件地址不能为空~").show();
            } else {
                CacheResource.getInstance().getCacheResource(MiddleFilePreviewActivity.this, decodedUrl);
            }
        }
    }

    private void showPdf(CompletedResource completeResource) {
        normalLayout.setVisibility(View.VISIBLE);
        unnormalLayout.setVisibility(View.GONE);
        // AUTO lets the library choose its render mode for the completed file.
        pdfAdapter = new PDFPagerAdapter(this, completeResource.getCompleteFile(), PDFRenderType.AUTO);
        pdfViewPager.setAdapter(pdfAdapter);
        pdfViewPager.setVerticalScrollBarEnabled(true);
        // Hands the counter view to the pager so it can reference it.
        pdfViewPager.tvInfo = pageCountText;
        // Shows a 1-based page over the total: the first of 5 pages gives "1/5". The counter is
        // made visible only when the document has pages.
        String tv = (pdfViewPager.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
        pageCountText.setText(tv);
        if (pdfAdapter.getCount() > 0) {
            pageCountText.setVisibility(View.VISIBLE);
        }
        // All three callbacks refresh the same counter, so it stays current during drags as well
        // as after a page settles.
        pdfViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pdfViewPager != null && pdfAdapter != null) {
                    String tv = (pdfViewPager.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                    pageCountText.setText(tv);
                    if (pdfAdapter.getCount() > 0) {
                        pageCountText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pdfViewPager != null && pdfAdapter != null) {
                    String tv = (pdfViewPager.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                    pageCountText.setText(tv);
                    if (pdfAdapter.getCount() > 0) {
                        pageCountText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pdfViewPager != null && pdfAdapter != null) {
                    String tv = (pdfViewPager.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                    pageCountText.setText(tv);
                    if (pdfAdapter.getCount() > 0) {
                        pageCountText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        pdfAdapter.setAdapterListener(new PDFPagerAdapter.PDFPagerAdapterListener() {
            // Render errors for individual pages are ignored.
            @Override
            public void onRenderError(int page) {

            }
        });
    }

    /**
     * Coarse download lifecycle for this screen, held in loadingState.
     */
    enum LoadingState {
        NONE,
        LOADING,
        INTERRUPT,
        FINISHED
    }

    /**
     * Scales the bar to the background's width: a 400 px background at 25% gives 400 * 25 / 100 =
     * 100 px. Multiplying before dividing avoids truncating the percentage to zero. Before layout,
     * getWidth returns 0, so the bar starts at zero width.
     */
    private void updateProgress(int progress) {
        progressLayout.setVisibility(View.VISIBLE);
        progressText.setText(progress + "%");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        params.width = progressBarBg.getWidth() * progress / 100;
        progressBar.setLayoutParams(params);
    }
}
