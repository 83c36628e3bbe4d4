/*
 * Shows a dialog that cannot be cancelled and lists upload destinations. When the user picks one,
 * it uploads a local file and then opens a web page with the result. onCreate inflates the layout,
 * binds the views, wires the buttons and fills the list, in that order, because each later step
 * reads views found by an earlier one. Tapping a list entry decodes that entry's link into
 * decodeUrl, starts uploadFile, and records a tracking event. The upload callback later reads
 * decodeUrl to build the route to the web screen, and it closes and clears the baseLoadingDialog
 * that uploadFile opened.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.adapter.UploadFileDialogAdapter;
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.StaticResourceManager;
import com.sybelio.library.teacher_base_library.manager.UploadFileManager;
import com.sybelio.upload.UpLoadFileManager;
import com.sybelio.upload.interfa.IUploadCallBack;
import com.sybelio.utils.DateUtil;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UploadFileDialog extends BaseDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    public Context context;
    private final DialogFactory.DialogOnClickListener mPositiveListener, mNegativeListener;
    private RecyclerView mRecyclerView;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private TextView mTitle;
    private UploadFileDialogAdapter mUploadFileDialogAdapter;
    /**
     * Path of the local file to upload and the name shown as the title; both come from the
     * constructor and reach uploadFile unchanged.
     */
    public String mFilePath, mFileName;
    /**
     * Created lazily by uploadFile and set back to null whenever it is dismissed, so a later
     * upload shows a fresh one.
     */
    private BaseLoadingDialog baseLoadingDialog;
    /**
     * Link of the last tapped list entry, URL-decoded; written by onItemClick before the upload
     * starts and read inside the upload callback.
     */
    protected String decodeUrl;

    public UploadFileDialog(Context context, DialogFactory.DialogOnClickListener
            onPositiveListener, DialogFactory.DialogOnClickListener onNegativeListener, DialogPriority dialogPriority, String mFilePath, String mFileName) {
        super(context, dialogPriority);
        this.context = context;
        this.mPositiveListener = onPositiveListener;
        this.mNegativeListener = onNegativeListener;
        this.mFilePath = mFilePath;
        this.mFileName = mFileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.teacher_upload_file_dialog);
        // Turning off cancelling keeps back presses from closing the dialog, so it closes only
        // through the buttons or the upload flow.
        super.setCancelable(false);
        // initView must run before the next two calls, which use the views it looks up; those
        // lookups in turn need the content view set above.
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        // The confirm button gets a handler only when its listener is non-null; without a negative
        // listener the cancel button falls back to this class's onClick, which just dismisses.
        if (mPositiveListener != null) {
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing unless the confirm button is in the activated state;
                    // otherwise the dialog is dismissed first and then the listener is notified.
                    if (!mPositiveButton.isActivated()) {
                        return;
                    }
                    dismiss();

                    if (mPositiveListener != null) {
                        mPositiveListener.onClick();
                    }
                }
            });
        }
        if (mNegativeListener != null) {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                    if (mNegativeListener != null) {
                        mNegativeListener.onClick();
                    }
                }
            });
        } else {
            mNegativeButton.setOnClickListener(this);
        }
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.rv_rebound_list);
        mPositiveButton = findViewById(R.id.tv_confirm);
        mNegativeButton = findViewById(R.id.tv_cancel);
        mTitle = findViewById(R.id.tv_title);
    }

    /**
     * Builds the list shown in the dialog from the rebound response held by StaticResourceManager
     * and drops at most one entry. The scan runs from the end and stops at the first match, so
     * item ids [1, 3, 2, 3] become [1, 3, 2]. A null or empty list is returned as it is.
     */
    protected List<UploadReboundResponseBean.Data> getViewData() {
        List<UploadReboundResponseBean.Data> tempData = StaticResourceManager.getInstance().getReboundResponseBean().getData();
        if (tempData == null || tempData.isEmpty()) {
            return tempData;
        }

        // Remove the last entry whose item id is "3"
        for (int i = tempData.size() - 1; i >= 0; i--) {
            UploadReboundResponseBean.Data data = tempData.get(i);
            if (TextUtils.equals(data.getItemId(), "3")) {
                tempData.remove(data);
                return tempData;
            }
        }

        return tempData;
    }

    protected void initData() {
        // The context is cast to Activity here, so the dialog must be built with an Activity
        // context or this throws ClassCastException.
        this.setOwnerActivity((Activity) this.context);
        // An empty file name shows a fixed placeholder text as the title instead.
        mTitle.setText(Utils.isStringEmpty(mFileName) ? "暂未获取到文件名~" : mFileName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mUploadFileDialogAdapter = new UploadFileDialogAdapter(R.layout.middle_teacher_item_upload_file_list,
                getViewData());
        mRecyclerView.setAdapter(mUploadFileDialogAdapter);
        mUploadFileDialogAdapter.setOnItemClickListener(this);
    }

    /**
     * Reached from the cancel button only when no negative listener was given, as set up in
     * initListener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read from the adapter's current data at the tapped position.
        UploadReboundResponseBean.Data data = (UploadReboundResponseBean.Data) adapter.getData().get(position);
        if (data != null) {
            try {
                // If decoding throws, decodeUrl keeps whatever value it held before, and the
                // upload still runs.
                decodeUrl = URLDecoder.decode(data.getLink(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            uploadFile(mFilePath, mFileName);
            SensorsDataAPIManager.onlineEn_externalFileUpload_Click(data.getName());
        }
    }

    /**
     * Shows the loader, works out the remote folder, records the file size, then hands the file to
     * UpLoadFileManager. The callback closes the loader and opens the web screen with the stored
     * decodeUrl plus the state code and message.
     */
    protected void uploadFile(String mFilePath, String mFileName) {
        // Only one loading dialog is created and shown; while one exists, a second call reuses it
        // rather than stacking another.
        if (baseLoadingDialog == null) {
            baseLoadingDialog = new BaseLoadingDialog(context, R.style.TeacherLoadingDialog,
                    "文件上传中...", false, "teacher_normal_load.gif", null);
            baseLoadingDialog.show();
        }
        String env = null;
        if (MiddleTeacherConfig.isTestEnv()) {
            env = "test/";
        } else if (MiddleTeacherConfig.isStagingEnv()) {
            env = "dev/";
        } else if (MiddleTeacherConfig.isProdEnv()) {
            env = "release/";
        }
        // The remote folder is the environment prefix followed by today's date; the test
        // environment, for example, gives "test/" then a date in yyyy/MM/dd form.
        String mRemoteDir = env + DateUtil.getStringToday("yyyy/MM/dd");
        long mFileSize = 0;
        try {
            // An empty path stops the upload: the user sees a toast, and the loader is closed and
            // cleared before returning.
            if (Utils.isStringEmpty(mFilePath)) {
                YQZYToast.getCustomToast("上传文件路径不能为空~").show();
                if (baseLoadingDialog != null) {
                    baseLoadingDialog.dismiss();
                    baseLoadingDialog = null;
                }
                return;
            }
            File file = new File(mFilePath);
            // File.length() returns 0 when the file does not exist, so the recorded size is 0
            // then, and also if anything above throws.
            mFileSize = file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The size is stored in UploadFileManager before the upload call is made.
        UploadFileManager.getInstance().setFileSize(mFileSize);
        UpLoadFileManager.INSTANCE.upLoadFile(context, mFilePath, "middle", mRemoteDir, new IUploadCallBack() {
            @Override
            public void callBack(int stateCode, @NotNull String msg) {
                // Closes the loader whatever stateCode says, then routes to the web page with the
                // decoded link, the state code and the message, navigating from the dialog's
                // context.
                if (baseLoadingDialog != null) {
                    baseLoadingDialog.dismiss();
                    baseLoadingDialog = null;
                }
                YQRouter.getIntance().build("yq_web")
                        .withString("load_url", decodeUrl)
                        .withInt("key_code", stateCode)
                        .withString("key_info", msg)
                        .navigation(context);
            }

            @Override
            public void progress(int value) {
                // Progress values are only logged; nothing on screen changes.
                Log.e("文件上传进度----------->>>>>", value + "");
            }
        });
    }

}
