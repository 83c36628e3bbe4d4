/*
 * Shows a paper's PDF in a pager and lets the user share the downloaded file. onCreateImpl binds
 * the views, reads the paper fields from the Intent, URL-decodes the PDF address and asks
 * NetService for the PDF link on an IO thread. CacheResource reports progress, completion or error
 * through the GetResourcesObserver callbacks. onResourcesCompletedImpl copies the cached file
 * under a title-based name, then either binds it to the pager with showPdf or shows the fallback
 * layout. The share icons call share(), which sets shareState to 0. Until then, leaving a screen
 * opened from a preview asks for confirmation in a lazily built dialog. The lifecycle methods, the
 * observer callbacks and onClick each build a JoinPoint from a static part made in initJoinPoints.
 * Each hands SafeAspectJ.aroundJoinPoint a closure whose run calls the matching static ...Impl
 * method with the activity as its first argument.
 */
package com.galvevio.master.module.PrintPreview;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog;
import com.galvevio.master.service.net.NetService;
import com.galvevio.teacher.R;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library_common_middle.MiddleBaseActivity;
import com.sybelio.library_common_middle.utils.MiddleFileUtils;
import com.sybelio.library_common_middle.view.MiddleCommonHeaderView;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import es.voghdev.pdfviewpager.library.VPdfViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.render.PDFRenderType;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as its own GetResourcesObserver for CacheResource downloads, as the click listener for
 * both share icons, and as the share manager's success listener.
 */
public class PrintPreviewActivity extends MiddleBaseActivity implements GetResourcesObserver, View.OnClickListener, YQShareManager.OnShareSuccessLinsenter {

    private static final String TAG = PrintPreviewActivity.class.getSimpleName();

    /**
     * Bound in onCreateImpl. pdfAdapter stays null until showPdf runs, and the page listener
     * checks this before updating the counter.
     */
    VPdfViewPager pdfViewPager;
    PDFPagerAdapter pdfAdapter;

    RelativeLayout progressLayout;
    View progressBarBg;
    View progressBar;
    TextView progressText;
    TextView progressSizeText;
    TextView pageCountText;
    Button exportButton;
    ConstraintLayout shareContainer;
    /**
     * Read from the preview_from extra. Together with shareState, it decides whether leaving the
     * screen asks for confirmation.
     */
    boolean fromPreview = false;

    ImageView wechatShareView,qqShareView;

    /**
     * -1 means no share has started. share() sets it to 0 once a share manager is available; after
     * that, back and header-back finish without the dialog.
     */
    int shareState = -1;
    /**
     * The static block replaces this initial value with a path under the app's external files
     * directory.
     */
    public static String STORAGE_PATH = "/storage/emulated/0/17zuoye/middle";

    public static String appKey = BaseAppInfoConfig.getAppKey();
    /**
     * Share types passed to shareByFile. onClickImpl passes the literals 0 and 3, which match
     * these two.
     */
    public static final int TYPE_WEIXIN = 0;
    public static final int TYPE_QQ = 3;


    /**
     * Fetched lazily in share() and released by PrintPreviewActivity$4 after a share result, so it
     * can be null between shares.
     */
    YQShareManager shareManager;
    /**
     * Absolute path of the copied file, set at the end of onResourcesCompletedImpl. share() sends
     * it, so it is null until a download completes.
     */
    String sharePath;
    /**
     * Fallback extension used when the completed URL has no file_type parameter.
     */
    public String mFileType = "pdf";   // 默认文件类型
    public String mFileName;
    public File mNewFile;      //拷贝的新文件
    public String paper_id;
    public boolean isSupportExport;
    /* 标题 */
    public String title;
    public String content;
    public String messageContent;
    public String subject;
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
    public String sSupportExport;
    public String url;
    private String localPath;
    public String mFunctionSource;
    public String mDecodeFunctionSource;
    public String miniPath;
    public String miniUserName;
    private Uri fileUri;

    /**
     * URL-decoded paper_pdf extra. The cache lookup in onCreateImpl and the download in
     * downloadAndCacheDocImpl both use it rather than the raw url. It stays null when the extra is
     * empty.
     */
    String decodedUrl = null;

    /**
     * onCreateImpl sets LOADING and onResourcesCompletedImpl sets FINISHED.
     */
    private LoadingState loadingState = LoadingState.NONE;
    private RelativeLayout normalLayout;
    private LinearLayout unnormalLayout;

    private MiddleCommonHeaderView headerView;
    /**
     * Query parameters of the completed resource string, filled in onResourcesCompletedImpl to get
     * title and file_type.
     */
    private Map<String, String> urlParams;
    private String fileType;
    /**
     * Held so onDestroyImpl can unsubscribe from the pending link request.
     */
    private Subscription pdfLinkSubscription;


    @Override
    public String fillReportTitle() {
        return null;
    }

    enum LoadingState {
        NONE,          //未下载
        LOADING,       //下载中
        INTERRUPT,     //下载中断
        FINISHED       //已下载完成
    }

    /**
     * Shown instead of the pager when the downloaded file type is not pdf.
     */
    private void showUnnormalLayout(){
        normalLayout.setVisibility(View.GONE);
        unnormalLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the progress layout visible, then scales the bar from the background width using
     * integer math. For example, a 600 px background at 45 gives 600*45/100 = 270 px. Before
     * layout the background width is 0, so the bar stays empty.
     */
    private void setProgressPercent(int progress) {
        progressLayout.setVisibility(View.VISIBLE);
        progressText.setText(progress + "%");
        RelativeLayout.LayoutParams progressBarLayoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        int widthPixel = progressBarBg.getWidth();
        progressBarLayoutParams.width = widthPixel * progress / 100;
        progressBar.setLayoutParams(progressBarLayoutParams);
    }

    /**
     * Like each wrapped entry in this class, it packs this, the arguments and a JoinPoint into a
     * state array, in the order the matching closure unpacks them. It hands that closure to
     * SafeAspectJ.aroundJoinPoint, and any throwable from there is rethrown unchanged. Here
     * AjcClosure17 leads to onActivityResultImpl.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure17(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * AjcClosure1 leads to onCreateImpl, where the screen setup happens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Requests the PDF link for the paper id on an IO thread and delivers the result on the main
     * thread to PrintPreviewActivity$5. The subscription is kept so onDestroyImpl can cancel it.
     */
    private void loadPdfLink(String Pid){

        pdfLinkSubscription = NetService.getsInstance().getPdfLink(Pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrintPreviewActivity$5(this));

    }

    /**
     * Both paths are made canonical, so ".." segments and links are resolved before comparing.
     * With base /a/b, "x.pdf" resolves to /a/b/x.pdf and passes, while "../x.pdf" resolves to
     * /a/x.pdf and throws. Requiring the trailing separator also rejects a sibling such as /a/bc.
     */
    private static void checkInsideFolder(String folder, String fileName) throws IOException {
        File base = new File(folder).getCanonicalFile();
        File target = new File(base, fileName).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("File name leaves folder: " + fileName);
        }
    }

    /**
     * Returns the part after the last '/'. For "a/b/c.pdf" the index is 3, so 9-3-1 = 5 chars from
     * offset 4 give "c.pdf". With no '/' the index is -1 and the whole string comes back.
     */
    private String getFileName(String filePath) {
        //截取"/"后面最后一段内容
        int index = filePath.lastIndexOf("/");
        char[] p = filePath.toCharArray();
        return String.copyValueOf(p, index + 1, p.length - index - 1);
    }

    /**
     * AjcClosure15 leads to onClickImpl. The analytics click record is made only after the aspect
     * returns normally.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure15(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * There is no try/catch here, so any throwable from the aspect reaches the caller; the throws
     * Throwable clause makes callers handle it.
     */
    public void requestPermissionOrDownloadAndCacheDoc(String url) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(downloadAndCacheDocPart, this, this, url);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, url, joinPoint};
        aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Permission results go to onRequestPermissionsResultImpl through AjcClosure5, with the arrays
     * passed as they are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRequestPermissionsResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), permissions, grantResults, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A finished CacheResource download. AjcClosure7 hands s and the resource to
     * onResourcesCompletedImpl.
     */
    @Override
    public void onResourcesCompleted(String s, final CompletedResource completedResource) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResourcesCompletedPart, this, this, s, completedResource);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, s, completedResource, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs only for pdf results. It reveals the share row and the pager, builds a PDFPagerAdapter
     * over the completed file, and writes the first counter, e.g. "1/12" for a twelve-page file.
     * The page-change listener then keeps that counter current, and the adapter listener receives
     * render errors.
     */
    private void showPdf(CompletedResource completedResource){
        shareContainer.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.VISIBLE);
        unnormalLayout.setVisibility(View.GONE);
        pdfAdapter = new PDFPagerAdapter(this,completedResource.getCompleteFile(), PDFRenderType.AUTO);
        pdfViewPager.setAdapter(pdfAdapter);
        pdfViewPager.setVerticalScrollBarEnabled(true);
        pdfViewPager.tvInfo = pageCountText;

        String countNow =  pdfViewPager.getCurrentItem() + 1 + "/" + pdfAdapter.getCount();

        pageCountText.setText(countNow);
        if (pdfAdapter.getCount() > 0) {
            pageCountText.setVisibility(View.VISIBLE);
        }
        pdfViewPager.setOnPageChangeListener(new PrintPreviewActivity$2(this));
        pdfAdapter.setAdapterListener(new PrintPreviewActivity$3(this));
    }


    /**
     * A failed download goes to onResourcesErrorImpl through AjcClosure9.
     */
    @Override
    public void onResourcesError(String s, StatusMessage statusMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResourcesErrorPart, this, this, s, statusMessage);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, s, statusMessage, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Progress reports go through AjcClosure11 to onProgressImpl, which filters the range.
     */
    @Override
    public void onProgress(int i, String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onProgressPart, this, this, Conversions.intObject(i), s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(i), s, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Cleanup happens in onDestroyImpl, reached through AjcClosure13.
     */
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the share manager lazily and registers this activity as its success listener. If
     * getInstance throws, the trace is printed and the manager stays null, so no share starts.
     */
    private void share(int type){
        if (shareManager == null) {
            try {
                shareManager = YQShareManager.getInstance();
                shareManager.setOnShareSuccessLinstener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (shareManager != null) {
            // Marking the share as started stops later back presses from showing the leave
            // confirmation.
            shareState = 0;
            String fileName;
            // For TYPE_QQ the title is used as is; other types append ".pdf", so a title "Unit 3"
            // becomes "Unit 3.pdf".
            if (type == TYPE_QQ){
                fileName = title;
            }else {
                fileName = title + ".pdf";
            }
            shareManager.shareByFile(this,
                    type,
                    fileName,
                    content,
                    sharePath);
        }
        // The click is reported with a label chosen by type, even when no share manager was
        // available.
        SensorsDataAPIManager.onlineMath_share_Click(type == TYPE_QQ ? "分享QQ" : "分享微信");
    }


    /**
     * Created on first request by createConfirmDialogImpl and reused after that.
     */
    SingleContentConfirmDialog confirmDialog;


    /**
     * Both arguments are ignored. PrintPreviewActivity$4 runs on the UI thread and drops the
     * listener and the manager whatever the outcome.
     */
    @Override
    public void shareResult(boolean b, int i) {
         runOnUiThread(new PrintPreviewActivity$4(this));

    }

    /**
     * Returns what the aspect hands back from AjcClosure21, which is the dialog built or reused by
     * createConfirmDialogImpl. Callers must handle Throwable.
     */
    final SingleContentConfirmDialog getPublishAnswerConfirmDialog() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getPublishAnswerConfirmDialogPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (SingleContentConfirmDialog) aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure21(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * onBackPressedImpl decides between showing the confirm dialog and finishing.
     */
    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$AjcClosure19(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged through methods whose
        // overridden signatures declare no checked exceptions.
        throw (T) thrown;
    }

    /**
     * Filled by initJoinPoints from the static block below. These null initializers come first in
     * textual order, so they run before that block and keep its values.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart downloadAndCacheDocPart = null;
    private static JoinPoint.StaticPart getPublishAnswerConfirmDialogPart = null;
    private static JoinPoint.StaticPart onRequestPermissionsResultPart = null;
    private static JoinPoint.StaticPart onResourcesCompletedPart = null;
    private static JoinPoint.StaticPart onResourcesErrorPart = null;
    private static JoinPoint.StaticPart onProgressPart = null;
    private static JoinPoint.StaticPart onDestroyPart = null;
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart onActivityResultPart = null;
    private static JoinPoint.StaticPart onBackPressedPart = null;
    /**
     * Each signature gives the modifier code, the method name, the declaring class, the
     * colon-joined parameter types and names, the exceptions and the return type. makeJP attaches
     * these to each call of that method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity.class);
        onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 153);
        downloadAndCacheDocPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestPermissionOrDownloadAndCacheDoc", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "java.lang.String", "url", "", "void"), 274);
        getPublishAnswerConfirmDialogPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPublishAnswerConfirmDialog", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "", "", "", "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog"), 588);
        onRequestPermissionsResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestPermissionsResult", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "int:[Ljava.lang.String;:[I", "requestCode:permissions:grantResults", "", "void"), 298);
        onResourcesCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesCompleted", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "java.lang.String:com.sybelio.download.CompletedResource", "s:completedResource", "", "void"), 322);
        onResourcesErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesError", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 438);
        onProgressPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgress", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "int:java.lang.String", "i:s", "", "void"), 445);
        onDestroyPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "", "", "", "void"), 475);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "android.view.View", "v", "", "void"), 489);
        onActivityResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 499);
        onBackPressedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity", "", "", "", "void"), 578);
    }

    static {
        initJoinPoints();
        // Replaces the default storage path with one under the app's external files directory,
        // read through ContextProvider when the class is first loaded.
        STORAGE_PATH = ContextProvider.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/17zuoye/middleStu";
    }

    /**
     * Runs the superclass onDestroy first, then closes the adapter, cancels the link request and
     * unregisters from the share manager.
     */
    static final void onDestroyImpl(PrintPreviewActivity printPreviewActivity, JoinPoint joinPoint) {
        printPreviewActivity.superOnDestroy();
        // getAdapter is null when showPdf never ran, for example after a failed download or a
        // non-pdf file, hence the check.
        PDFPagerAdapter adapter = (PDFPagerAdapter) printPreviewActivity.pdfViewPager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
        if (printPreviewActivity.pdfLinkSubscription != null) {
            printPreviewActivity.pdfLinkSubscription.unsubscribe();
        }
        // shareManager can already be null here, because PrintPreviewActivity$4 clears it after a
        // share result.
        if (printPreviewActivity.shareManager != null) {
            printPreviewActivity.shareManager.setOnShareSuccessLinstener(null);
        }
    }

    /**
     * The order matters. Views are bound before setProgressPercent and the header calls use them,
     * and loadPdfLink runs last, once paper_id has been read from the Intent.
     */
    static final void onCreateImpl(PrintPreviewActivity printPreviewActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        printPreviewActivity.superOnCreate(savedInstanceState);
        printPreviewActivity.setContentView(R.layout.activity_print_preview);
        printPreviewActivity.pdfViewPager = (VPdfViewPager) printPreviewActivity.findViewById(R.id.pdfView);
        printPreviewActivity.normalLayout = (RelativeLayout) printPreviewActivity.findViewById(R.id.middle_preview_normal_layout);
        printPreviewActivity.unnormalLayout = (LinearLayout) printPreviewActivity.findViewById(R.id.middle_preview_unnormal_layout);
        printPreviewActivity.pageCountText = (TextView) printPreviewActivity.findViewById(R.id.tv_count);
        printPreviewActivity.exportButton = (Button) printPreviewActivity.findViewById(R.id.btnOneKeyExport);
        printPreviewActivity.progressLayout = (RelativeLayout) printPreviewActivity.findViewById(R.id.tv_progress);
        printPreviewActivity.progressText = (TextView) printPreviewActivity.findViewById(R.id.tv_progress_text);
        printPreviewActivity.progressBarBg = printPreviewActivity.findViewById(R.id.tv_progress_bar_bg);
        printPreviewActivity.progressBar = printPreviewActivity.findViewById(R.id.tv_progress_bar);
        printPreviewActivity.progressSizeText = (TextView) printPreviewActivity.findViewById(R.id.tv_progress_size_text);
        printPreviewActivity.shareContainer = (ConstraintLayout) printPreviewActivity.findViewById(R.id.ct_container_share);
        printPreviewActivity.wechatShareView = (ImageView) printPreviewActivity.findViewById(R.id.iv_weachat_pdf);
        printPreviewActivity.qqShareView = (ImageView) printPreviewActivity.findViewById(R.id.iv_qq_pdf);
        // Both share icons go to onClick, which picks the share type by view id.
        printPreviewActivity.wechatShareView.setOnClickListener(printPreviewActivity);
        printPreviewActivity.qqShareView.setOnClickListener(printPreviewActivity);
        printPreviewActivity.loadingState = LoadingState.LOADING;
        ContextProvider.init(printPreviewActivity.getApplicationContext());
        // A missing extra leaves its field null, and fromPreview defaults to false.
        if (printPreviewActivity.getIntent() != null) {
            printPreviewActivity.title = printPreviewActivity.getIntent().getStringExtra("paper_name");
            printPreviewActivity.content = printPreviewActivity.getIntent().getStringExtra("content");
            printPreviewActivity.paper_id = printPreviewActivity.getIntent().getStringExtra("paper_id");
            printPreviewActivity.messageContent = printPreviewActivity.getIntent().getStringExtra("messageContent");
            printPreviewActivity.subject = printPreviewActivity.getIntent().getStringExtra("subject");
            printPreviewActivity.url = printPreviewActivity.getIntent().getStringExtra("paper_pdf");
            printPreviewActivity.icon = printPreviewActivity.getIntent().getStringExtra("icon");
            printPreviewActivity.shareIcon = printPreviewActivity.getIntent().getStringExtra("shareIcon");
            printPreviewActivity.invite = printPreviewActivity.getIntent().getStringExtra("invite");
            printPreviewActivity.imgStream = printPreviewActivity.getIntent().getStringExtra("imgStream");
            printPreviewActivity.imgType = printPreviewActivity.getIntent().getStringExtra("imgType");
            printPreviewActivity.channels = printPreviewActivity.getIntent().getStringExtra("channels");
            printPreviewActivity.shareType = printPreviewActivity.getIntent().getStringExtra("shareType");
            printPreviewActivity.shareDesc = printPreviewActivity.getIntent().getStringExtra("shareDesc");
            printPreviewActivity.shareFrom = printPreviewActivity.getIntent().getStringExtra("shareFrom");
            printPreviewActivity.shareEtc = printPreviewActivity.getIntent().getStringExtra("shareEct");
            printPreviewActivity.miniPath = printPreviewActivity.getIntent().getStringExtra("miniPath");
            printPreviewActivity.miniUserName = printPreviewActivity.getIntent().getStringExtra("miniUserName");
            printPreviewActivity.sSupportExport = printPreviewActivity.getIntent().getStringExtra("isSupportExport");
            printPreviewActivity.mFunctionSource = printPreviewActivity.getIntent().getStringExtra("functionSource");
            printPreviewActivity.fromPreview = printPreviewActivity.getIntent().getBooleanExtra("preview_from", false);
        }
        // The decode uses UTF-8. The catch only prints the trace, leaving mDecodeFunctionSource
        // null.
        if (!Utils.isStringEmpty(printPreviewActivity.mFunctionSource)) {
            try {
                printPreviewActivity.mDecodeFunctionSource = URLDecoder.decode(printPreviewActivity.mFunctionSource, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // For example, a paper_pdf of "a%20b.pdf" decodes to "a b.pdf". An empty url leaves
        // decodedUrl null.
        if (!Utils.isStringEmpty(printPreviewActivity.url)) {
            try {
                printPreviewActivity.decodedUrl = URLDecoder.decode(printPreviewActivity.url, "UTF-8");
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            }
        }
        // The progress bar is shown at 0% only when nothing is cached yet for decodedUrl.
        if (CacheResource.getInstance().getCacheFile(printPreviewActivity.decodedUrl) == null) {
            printPreviewActivity.setProgressPercent(0);
        }
        // Export support comes from the isSupportExport extra compared with "true". The export
        // button is hidden right after in both cases.
        if (Utils.isStringEquals("true", printPreviewActivity.sSupportExport)) {
            printPreviewActivity.isSupportExport = true;
        } else {
            printPreviewActivity.isSupportExport = false;
        }
        printPreviewActivity.exportButton.setVisibility(View.GONE);
        printPreviewActivity.headerView = (MiddleCommonHeaderView) printPreviewActivity.findViewById(com.sybelio.library_common_middle.R.id.middle_user_more_header_title);
        printPreviewActivity.headerView.setLeftImageResource(com.sybelio.library_common_middle.R.drawable.middle_class_back_selector);
        // Falls back to a fixed heading when title is empty.
        printPreviewActivity.headerView.setCenterText(Utils.isStringEmpty(printPreviewActivity.title) ? "打印预览" : printPreviewActivity.title);
        // Header back taps go to PrintPreviewActivity$1, which applies the same leave rule as
        // onBackPressedImpl.
        printPreviewActivity.headerView.setOnClickBackListener(new PrintPreviewActivity$1(printPreviewActivity));
        // Runs last so the request sees paper_id from the Intent; a missing extra passes null.
        printPreviewActivity.loadPdfLink(printPreviewActivity.paper_id);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Before any share has started (shareState -1), a screen opened from a preview shows the
     * confirm dialog; otherwise it finishes. The dialog's right button finishes through
     * PrintPreviewActivity$6.
     */
    static final void onBackPressedImpl(PrintPreviewActivity printPreviewActivity, JoinPoint joinPoint) throws Throwable {
        if (printPreviewActivity.fromPreview && printPreviewActivity.shareState == -1) {
            printPreviewActivity.getPublishAnswerConfirmDialog().show();
        } else {
            printPreviewActivity.finish();
        }
    }

    /**
     * Without read-storage permission, it requests it with code 1, which
     * onRequestPermissionsResultImpl matches to start the download afterwards. The url argument is
     * only tested for emptiness; the download itself uses decodedUrl.
     */
    static final void downloadAndCacheDocImpl(PrintPreviewActivity printPreviewActivity, String url2, JoinPoint joinPoint) {
        // Any other result means the permission is not held yet.
        if (ContextCompat.checkSelfPermission(printPreviewActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(printPreviewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
        } else if (Utils.isStringEmpty(url2)) {
            YQZYToast.getCustomToast("下载文件地址不能为空~").show();
        } else {
            // Passes this activity as the GetResourcesObserver, so progress, completion and errors
            // come back through its callbacks.
            CacheResource.getInstance().getCacheResource(printPreviewActivity, printPreviewActivity.decodedUrl);
        }
    }

    /**
     * The superclass sees the result first. Only request code 1, the code from
     * downloadAndCacheDocImpl, is handled here, with a toast for each permission's outcome.
     */
    static final void onRequestPermissionsResultImpl(PrintPreviewActivity printPreviewActivity, int requestCode, String[] permissions, int[] grantResults, JoinPoint joinPoint) {
        printPreviewActivity.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // grantResults is indexed by the permission index, so both arrays are read as the same
            // length.
            for (int index = 0; index < permissions.length; index++) {
                // Each granted entry starts the download with decodedUrl, and
                // only one permission is ever requested here.
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(printPreviewActivity, "权限" + permissions[index] + "申请成功", Toast.LENGTH_SHORT).show();
                    CacheResource.getInstance().getCacheResource(printPreviewActivity, printPreviewActivity.decodedUrl);
                } else {
                    Toast.makeText(printPreviewActivity, "权限" + permissions[index] + "申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Copies the cached download to a file named after the title and type, then shows it. Any
     * exception is logged and a toast is shown.
     */
    static final void onResourcesCompletedImpl(PrintPreviewActivity printPreviewActivity, String s, CompletedResource completedResource, JoinPoint joinPoint) {
        // A null resource is ignored without changing the progress bar or the loading state.
        if (completedResource != null) {
            try {
                printPreviewActivity.loadingState = LoadingState.FINISHED;
                printPreviewActivity.hideProgress();
                // Title and file type come from the query of s when present, and otherwise from
                // the Intent title and mFileType. For example, no parameters and a title of "Unit
                // 3" give "Unit 3.pdf".
                printPreviewActivity.urlParams = MiddleFileUtils.urlAllParamsSplit(s);
                String _title = printPreviewActivity.urlParams.get("title");
                if (_title == null) {
                    _title = printPreviewActivity.title;
                }
                printPreviewActivity.fileType = printPreviewActivity.urlParams.get("file_type");
                if (printPreviewActivity.fileType == null) {
                    printPreviewActivity.fileType = printPreviewActivity.mFileType;
                }
                String fileName = _title + "." + printPreviewActivity.fileType;
                // The cached file is looked up by s again, and the copy goes beside it in the same
                // folder.
                File sourceFile = CacheResource.getInstance().getCacheFile(s);
                // Stops a title-built name that would resolve outside the cache folder. The
                // IOException lands in the catch below, before any copy.
                checkInsideFolder(sourceFile.getParent(), fileName);
                printPreviewActivity.mNewFile = MiddleFileUtils.copyFile(sourceFile, sourceFile.getParent(), fileName, false);
                Log.e(TAG, printPreviewActivity.mNewFile.getName());
                printPreviewActivity.fileUri = Uri.fromFile(printPreviewActivity.mNewFile);
                Log.e(TAG, printPreviewActivity.fileUri.toString());
                // Only the file type "pdf" opens in the pager; every other type shows the fallback
                // layout.
                if (Utils.isStringEquals(".pdf", "." + printPreviewActivity.fileType)) {
                    printPreviewActivity.showPdf(completedResource);
                } else {
                    printPreviewActivity.showUnnormalLayout();
                }
                // Set last, so a failure earlier in this block leaves the previous sharePath in
                // place.
                printPreviewActivity.sharePath = printPreviewActivity.mNewFile.getAbsolutePath();
            } catch (Exception e) {
                // Errors here are printed. The progress bar is already hidden, so a toast tells
                // the user.
                e.printStackTrace();
                YQZYToast.getCustomToast("文件打开失败~").show();
            }
        }
    }

    /**
     * Hides the export button and shows a toast built from s and the status text. The progress
     * layout is left as it is.
     */
    static final void onResourcesErrorImpl(PrintPreviewActivity printPreviewActivity, String s, StatusMessage statusMessage, JoinPoint joinPoint) {
        printPreviewActivity.exportButton.setVisibility(View.GONE);
        YQZYToast.getCustomToast(s + statusMessage.getStatusMessage() + "\n 文件下载失败，暂不支持导出~").show();
    }

    /**
     * Values outside 0..100 are dropped, so a report of 150 or -1 leaves the bar unchanged.
     */
    static final void onProgressImpl(PrintPreviewActivity printPreviewActivity, int i, String s, JoinPoint joinPoint) {
        if (i >= 0 && i <= 100) {
            printPreviewActivity.setProgressPercent(i);
        }
    }

    static final void onClickImpl(PrintPreviewActivity printPreviewActivity, View view, JoinPoint joinPoint) {
        // iv_qq_pdf maps to 3, the TYPE_QQ value, and iv_weachat_pdf maps to 0, TYPE_WEIXIN. Any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.iv_qq_pdf:
                printPreviewActivity.share(3);
                return;
            case R.id.iv_weachat_pdf:
                printPreviewActivity.share(0);
                return;
            default:
                return;
        }
    }

    /**
     * Only forwards to the superclass; this screen handles no results of its own.
     */
    static final void onActivityResultImpl(PrintPreviewActivity printPreviewActivity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        printPreviewActivity.superOnActivityResult(requestCode, resultCode, data);
    }

    private void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the dialog once and returns the same instance afterwards. No left-button listener is
     * set here; the right button dismisses the dialog and finishes through PrintPreviewActivity$6.
     */
    static final SingleContentConfirmDialog createConfirmDialogImpl(PrintPreviewActivity printPreviewActivity, JoinPoint joinPoint) {
        if (printPreviewActivity.confirmDialog == null) {
            printPreviewActivity.confirmDialog = new SingleContentConfirmDialog(printPreviewActivity);
            printPreviewActivity.confirmDialog.setContent("您还没有发送试卷，是否要退出？");
            printPreviewActivity.confirmDialog.setLeftButtonText("取消");
            printPreviewActivity.confirmDialog.setRightButtonText("确认退出");
            printPreviewActivity.confirmDialog.setRightOnClickListener(new PrintPreviewActivity$6(printPreviewActivity));
        }
        return printPreviewActivity.confirmDialog;
    }
}
