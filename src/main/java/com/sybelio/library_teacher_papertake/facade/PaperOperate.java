/*
 * Checks captured papers in four ways: it validates a recognised code against an expected string,
 * decodes a QR code from an image file, finds entries sharing both QR result and student number,
 * and asks the server to recognise student number and name. Results come back either as int codes
 * or are written into the ImageImp's check_qr_state (0 pass, 6 fail). Online recognition is
 * asynchronous, so that state changes only after the method has returned the same object.
 */
package com.sybelio.library_teacher_papertake.facade;

import android.text.TextUtils;

import cn.bertsir.zbar.utils.QRUtils;

import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library_teacher_papertake.bean.ImageImp;
import com.sybelio.library_teacher_papertake.bean.RecognizeBean;
import com.sybelio.library_teacher_papertake.bean.RecognizeEntity;
import com.sybelio.library_teacher_papertake.http.HttpManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

//判断二维码是否合格
public class PaperOperate {

    //当前科目
    private int subject;

    //直接利用识别出来的数据判断试卷是否合格
    public int getDetectState(String detectResult,String kc) {
        // Returns 1 for a failed check and 0 for a pass; a null or empty result fails at once.
        if (TextUtils.isEmpty(detectResult)) {
            return 1;
        }
        char[] charsArray = detectResult.toCharArray();
        // The result must be exactly seven characters, and its first five must equal the last five
        // of kc, so kc needs at least five characters or substring throws. Example: "ABCDE12"
        // against kc "XYABCDE" compares "ABCDE" with "ABCDE" and returns 0.
        if (charsArray.length != 7) {            //id长度有7位
            return 1;
        }
        String prevResult = detectResult.substring(0, 5);
        int length = kc.length();
        String prevText = kc.substring(length - 5, length);
        if (!prevResult.equals(prevText)) {
            return 1;
        } else {
            return 0;
        }
    }

    //原生二维码识别
    public String getQrResult(String path){
        // An empty path throws NullPointerException instead of returning an empty result;
        // otherwise decoding goes to the zbar QRUtils singleton.
        if (Utils.isStringEmpty(path)){
            throw new NullPointerException("path can not be empty");
        }
        if (TextUtils.isEmpty(path)){
            return "";
        } else {
            return QRUtils.getInstance().decodeBarcode(path);
        }
    }

    //判断识别重复
    public boolean isRepeat(List<ImageImp> allImageData,
                                   ImageImp readyToFix){
        boolean isRepeat = false;                           //设立一个布尔值，表示是否有重复值
        // Scans every entry without stopping early. A match needs non-empty, equal qr_result and
        // studentNo on both sides, so a readyToFix that is itself in the list matches itself.
        for (int i = 0; i < allImageData.size(); i++) {
            ImageImp  imageImp = allImageData.get(i);  //获得当前位置的数据
            if (!Utils.isStringEmpty(imageImp.qr_result) && !Utils.isStringEmpty(readyToFix.qr_result) &&
                    !Utils.isStringEmpty(imageImp.studentNo) && !Utils.isStringEmpty(readyToFix.studentNo)) {
                if (imageImp.qr_result.equals(readyToFix.qr_result) &&
                        imageImp.studentNo.equals(readyToFix.studentNo)) {
                    isRepeat = true;                        //有重复值则改变布尔值的值
                }
            }
        }
        return isRepeat;
    }

    public ArrayList<ImageImp> repeatArray(Vector<ImageImp> allImageData,
                                            ArrayList<ImageImp> repeatImage, ImageImp readyTofix){
        // The caller's list is reused: it is cleared, readyTofix goes first, and at most one match
        // is added, so the result holds one or two items. Example: three matching entries yield
        // readyTofix plus the first of them.
        repeatImage.clear();                                                //清空容器
        repeatImage.add(readyTofix);                                        //将当前要检测的对象添加在容器中
        for (int i = 0; i < allImageData.size(); i++) {                     //遍历所有数据
            ImageImp imageImp = allImageData.get(i);                        //获得当前位置的数据
            if (!Utils.isStringEmpty(imageImp.qr_result) && !Utils.isStringEmpty(readyTofix.qr_result) &&
                    !Utils.isStringEmpty(imageImp.studentNo) && !Utils.isStringEmpty(readyTofix.studentNo)) {
                if (imageImp.qr_result.equals(readyTofix.qr_result) &&
                        imageImp.studentNo.equals(readyTofix.studentNo)) {   //如果发现重复值，数量限制在2
                    if (repeatImage.size() < 2){
                        repeatImage.add(allImageData.get(i));
                    }
                }
            }
        }
        return repeatImage;
    }


    //线上识别学号和姓名
    public ImageImp recognizePaperStuAndName(final ImageImp imageImp){
        //构造数据类
        RecognizeEntity recognizeEntity = new RecognizeEntity(imageImp.paperId,imageImp.oss_id, MiddleTeacherConfig.b,"17sjpg",0,"idAndName");
        String jsonParams = GsonUtils.getGsson().toJson(recognizeEntity);
        // The request is asynchronous, so the returned instance still has its old check_qr_state
        // until a callback fires.
        HttpManager.INSTANCE.recognizeStuNoAndName(new CommonObserver<RecognizeBean>() {
            @Override
            protected void onError(String error) {
                imageImp.check_qr_state = 6;                                            //失败
            }
            @Override
            protected void onSuccess(RecognizeBean data) {                              //获取返回信息
                // Success needs code 0 and a student id other than the fixed marker string; every
                // other reply and any error set state 6.
                if (data.getCode() == 0 && !data.getStudentId().equals("あ")) {           //成功状态
                    imageImp.check_qr_state = 0;
                }else {
                    imageImp.check_qr_state = 6;
                }
            }
        },jsonParams);
        return imageImp;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }
}
