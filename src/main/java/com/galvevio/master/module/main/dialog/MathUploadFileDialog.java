/*
 * Upload dialog for a chosen local file, whose list of upload targets comes from
 * StaticResourceManager. onItemClick goes through the SafeAspectJ around advice to
 * onItemClick_aroundBody0, which first rejects empty files. For item id "3" it checks size and
 * extension, then requests an upload paper on the io scheduler and hands the result to
 * MathUploadFileDialog$1 on the main thread. Any other item has its link decoded into decodeUrl
 * and is passed to uploadFile.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvevio.master.service.net.NetService;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;
import com.sybelio.library.teacher_base_library.dialog.UploadFileDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.StaticResourceManager;
import com.sybelio.view.dialogs.DialogPriority;
import com.sybelio.view.toast.YQZYToast;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MathUploadFileDialog extends UploadFileDialog implements View.OnClickListener {

    /**
     * Static join point for onItemClick, built once in the static block.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public MathUploadFileDialog(Context context, DialogFactory.DialogOnClickListener leftClick, DialogFactory.DialogOnClickListener rightClick, DialogPriority attributes, String title, String filePath) {
        super(context, leftClick, rightClick, attributes, title, filePath);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MathUploadFileDialog.java", MathUploadFileDialog.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.dialog.MathUploadFileDialog",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                        "void"), 57);
    }

    @Override
    protected List<UploadReboundResponseBean.Data> getViewData() {
        // Reads the target list from the shared StaticResourceManager on every call.
        return StaticResourceManager.getInstance().getReboundResponseBean().getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The join point records this and the three arguments, with position boxed; the
            // closure state repeats them in the order MathUploadFileDialog$AjcClosure1 unpacks
            // them.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this,
                    new Object[]{adapter, view, Conversions.intObject(position)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, adapter, view, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new MathUploadFileDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onItemClick_aroundBody0(MathUploadFileDialog dialog, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        UploadReboundResponseBean.Data datum = (UploadReboundResponseBean.Data) adapter.getData().get(position);
        // A null entry at the tapped position does nothing.
        if (datum != null) {
            SensorsDataAPIManager.onlineEn_externalFileUpload_Click(datum.getName());
            File file = new File(dialog.mFilePath);
            // File.length returns 0 both for an empty file and for a missing or unreadable path,
            // so both are rejected with the empty-file toast.
            long length = file.length();
            if (length == 0) {
                YQZYToast.getCustomToast("空文件不支持上传，请重新选择").show();
                return;
            }
            if (TextUtils.equals(datum.getItemId(), "3")) {
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes: exactly that size passes, one
                // byte more is rejected.
                if (length > 10 * 1024 * 1024) {
                    YQZYToast.getCustomToast("文件大小不超过10M").show();
                    return;
                }
                boolean legal = true;
                String format;
                // The extension checks are case-sensitive, so "a.PDF" is rejected. pptx folds into
                // "ppt" and docx into "word".
                if (dialog.mFileName.endsWith(".pdf")) {
                    format = "pdf";
                } else if (dialog.mFileName.endsWith(".ppt") || dialog.mFileName.endsWith(".pptx")) {
                    format = "ppt";
                } else if (dialog.mFileName.endsWith(".doc") || dialog.mFileName.endsWith(".docx")) {
                    format = "word";
                } else {
                    format = "";
                    legal = false;
                }
                if (!legal) {
                    YQZYToast.getCustomToast("该文件类型暂不支持").show();
                    return;
                }

                // The request runs on Schedulers.io and its callbacks on the main thread, so
                // MathUploadFileDialog$1 can show UI; it receives the file length and the format.
                NetService.getsInstance().uploadPaperRequest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MathUploadFileDialog$1(dialog, length, format));
            } else {
                try {
                    // UTF-8 is always supported, so the catch does not run in practice; a
                    // malformed percent escape instead throws an uncaught
                    // IllegalArgumentException.
                    dialog.decodeUrl = URLDecoder.decode(datum.getLink(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // For every item other than "3", only the empty-file check applies before the
                // upload.
                dialog.uploadFile(dialog.mFilePath, dialog.mFileName);
            }
        }
    }

    /**
     * The cast to T lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
