/*
 * Stand-in for the native library "myjni" that TeacherApplication, ScanActivity and MainActivity
 * load: the maker's own image recognition (answer-sheet, test-book and QR detection in
 * com.syrovo.jni.*ParseBridge), the Wi-Fi scanner link (com.galvevio.jni.ScanBridge) and the keys
 * that com.syrovo.jni.JniBridge hands out. None of it is available, so this library detects
 * nothing and hands out no key:
 * - every detect call writes RESULT_FAILURE (-1) into the result object and calls no listener;
 * - touchPoint, modifyPhoneNumber and getFailTrainingClipImage change nothing and return false;
 * - initPbPath loads no model, fixAnswers leaves the result as it is;
 * - ScanBridge.scan stands in for the Wi-Fi scanner too (no scanner is here, and its address is not
 *   called): each scan feeds one blank sheet, written as a white picture into the folder the app
 *   names, reported as page 1 and the scan finished; stopScan returns 0;
 * - JniBridge's getters return null; its older detect/scannerDetect/restoreDetect write
 *   RESULT_FAILURE and its touchPoint returns false.
 * Built by app/pom.xml into app/target/native/libmyjni.so (gcc -shared -fPIC).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define RESULT_FAILURE (-1)

/* Writes RESULT_FAILURE into result.resultCode: the picture held nothing it could read. */
static void detectNothing(JNIEnv *env, jobject result) {
    if (result == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, result);
    jfieldID code = (*env)->GetFieldID(env, cls, "resultCode", "I");
    if (code != NULL) (*env)->SetIntField(env, result, code, RESULT_FAILURE);
    (*env)->DeleteLocalRef(env, cls);
}

/* com.syrovo.jni.AnswerSheetParseBridge */

JNIEXPORT void JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_initPbPath(JNIEnv *env, jobject self,
        jstring cannyPath, jstring findPath, jstring strPath, jstring desPath, jstring dbCannyPath,
        jstring threshPath) {
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_detect(JNIEnv *env, jobject self,
        jbyteArray input, jint format, jint pixStride, jdouble a, jdouble b, jobject bitmapS,
        jobject bitmapC, jobject bitmapR, jobject bitmapT, jintArray hash, jint num, jint len,
        jboolean isNeedTrainingBitmap, jobject result, jobject listener) {
    detectNothing(env, result);
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_scannerDetect(JNIEnv *env, jobject self,
        jobject bitmapCS, jint a, jint b, jobject bitmapC, jobject bitmapR, jobject bitmapT,
        jobject bitmapTC, jintArray hash, jint num, jint len, jboolean isNeedTrainingBitmap,
        jobject result) {
    detectNothing(env, result);
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_restoreDetect(JNIEnv *env, jobject self,
        jobject bitmapRGBA, jint ratioX, jint tatioY, jobject bitmapOut, jobject bitmapT,
        jobject bitmapAllT, jobject bitmapSelected, jintArray training, jint trainingInfoCount,
        jint trainingCount, jintArray choices, jbooleanArray fillings, jboolean isNeedTrainingBitmap,
        jobject result) {
    detectNothing(env, result);
}

JNIEXPORT jboolean JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_touchPoint(JNIEnv *env, jobject self,
        jint x, jint y, jobject result) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_modifyPhoneNumber(JNIEnv *env,
        jobject self, jstring phoneNumber, jobject result) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syrovo_jni_AnswerSheetParseBridge_getFailTrainingClipImage(JNIEnv *env,
        jobject self, jint selectX, jint selectY, jobject result) {
    return JNI_FALSE;
}

/* com.syrovo.jni.JniBridge: the older detection entry points (com.galvevio.master.detect) */

JNIEXPORT void JNICALL Java_com_syrovo_jni_JniBridge_detect(JNIEnv *env, jobject self,
        jbyteArray image, jint width, jint height, jdouble scaleX, jdouble scaleY, jobject correct,
        jobject error, jintArray points, jboolean slowDevice, jobject result) {
    detectNothing(env, result);
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_JniBridge_scannerDetect(JNIEnv *env, jobject self,
        jobject image, jint width, jint height, jobject correct, jobject error, jintArray outPoints,
        jboolean slowDevice, jobject result) {
    detectNothing(env, result);
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_JniBridge_restoreDetect(JNIEnv *env, jobject self,
        jobject image, jint width, jint height, jobject correct, jobject error, jintArray outPoints,
        jintArray inPoints, jbooleanArray answers, jboolean slowDevice, jobject result) {
    detectNothing(env, result);
}

JNIEXPORT jboolean JNICALL Java_com_syrovo_jni_JniBridge_touchPoint(JNIEnv *env, jobject self,
        jint x, jint y, jobject result) {
    return JNI_FALSE;
}

/* com.syrovo.jni.TestBookParseBridge */

JNIEXPORT void JNICALL Java_com_syrovo_jni_TestBookParseBridge_initPbPath(JNIEnv *env, jobject self,
        jstring cannyPath, jstring findPath, jstring strPath, jstring desPath, jstring dbCannyPath,
        jstring threshPath) {
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_TestBookParseBridge_detect(JNIEnv *env, jobject self,
        jbyteArray input, jint format, jint pixStride, jdouble a, jdouble b, jobject bitmapS,
        jobject bitmapC, jobject bitmapR, jobject bitmapT, jobjectArray fixingAnswers,
        jobject detectResult, jobject listener) {
    detectNothing(env, detectResult);
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_TestBookParseBridge_scannerDetect(JNIEnv *env, jobject self,
        jobject bitmapCS, jint a, jint b, jobject bitmapC, jobject bitmapR, jobject bitmapT,
        jobject bitmapTC, jobjectArray fixingAnswers, jobject result) {
    detectNothing(env, result);
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_TestBookParseBridge_restoreDetect(JNIEnv *env, jobject self,
        jobject bitmapRGBA, jint ratioX, jint tatioY, jobject bitmapOut, jobject bitmapT,
        jobject bitmapAllT, jobject bitmapSelected, jintArray training, jbooleanArray fillings,
        jintArray paperIndex, jobjectArray fixingAnswers, jobject result, jobject listener) {
    detectNothing(env, result);
}

JNIEXPORT jboolean JNICALL Java_com_syrovo_jni_TestBookParseBridge_touchPoint(JNIEnv *env, jobject self,
        jint x, jint y, jobject result) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syrovo_jni_TestBookParseBridge_modifyPhoneNumber(JNIEnv *env,
        jobject self, jstring phoneNumber, jobject result) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_syrovo_jni_TestBookParseBridge_fixAnswers(JNIEnv *env, jobject self,
        jintArray choices, jint paperIndex, jint count, jint questionCount, jobject result) {
}

/* com.syrovo.jni.QRParseBridge */

JNIEXPORT void JNICALL Java_com_syrovo_jni_QRParseBridge_detect(JNIEnv *env, jobject self,
        jbyteArray input, jint format, jint pixStride, jdouble a, jdouble b, jobject result) {
    detectNothing(env, result);
}

/* com.syrovo.jni.JniBridge: no key to hand out. */

JNIEXPORT jstring JNICALL Java_com_syrovo_jni_JniBridge_getCI(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_syrovo_jni_JniBridge_getCS(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_syrovo_jni_JniBridge_getString(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_syrovo_jni_JniBridge_getHttpDnsSecretKey(JNIEnv *env, jobject self) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_syrovo_jni_JniBridge_getHttpDnsAccountId(JNIEnv *env, jobject self) {
    return NULL;
}

/* com.galvevio.jni.ScanBridge: the scanner feeds one blank sheet a scan. */

static void callListener(JNIEnv *env, jobject callback, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, callback);
    jmethodID m = (*env)->GetMethodID(env, cls, name, "()V");
    if (m != NULL) (*env)->CallVoidMethod(env, callback, m);
    (*env)->DeleteLocalRef(env, cls);
}

/* Writes a white 24-bit BMP of A4's proportion (210 x 297) to path; 0 if it can't be written. */
static int writeBlankPage(const char *path) {
    const int w = 210, h = 297, row = (w * 3 + 3) & ~3, size = 54 + row * h;
    unsigned char head[54] = {'B', 'M'};
    int fields[][2] = {{2, size}, {10, 54}, {14, 40}, {18, w}, {22, h}, {34, row * h}};
    FILE *f = fopen(path, "wb");
    if (f == NULL) return 0;
    for (int i = 0; i < 6; i++) {
        for (int b = 0; b < 4; b++) head[fields[i][0] + b] = (unsigned char) (fields[i][1] >> (8 * b));
    }
    head[26] = 1;
    head[28] = 24;
    fwrite(head, 1, 54, f);
    unsigned char line[row];
    memset(line, 0xFF, row);
    for (int y = 0; y < h; y++) fwrite(line, 1, row, f);
    return fclose(f) == 0;
}

/* scan(address, folder, scan id, listener): the page goes to folder/<scan id>_1.bmp. */
JNIEXPORT void JNICALL Java_com_galvevio_jni_ScanBridge_scan(JNIEnv *env, jobject self,
        jstring cardImagePath, jstring analysRegionJson, jstring excCoordJson, jobject callback) {
    if (callback == NULL) return;
    callListener(env, callback, "onBegin");
    if ((*env)->ExceptionCheck(env)) return;
    char path[4096] = "";
    if (analysRegionJson != NULL && excCoordJson != NULL) {
        const char *dir = (*env)->GetStringUTFChars(env, analysRegionJson, NULL);
        const char *id = (*env)->GetStringUTFChars(env, excCoordJson, NULL);
        snprintf(path, sizeof path, "%s/%s_1.bmp", dir, id);
        (*env)->ReleaseStringUTFChars(env, analysRegionJson, dir);
        (*env)->ReleaseStringUTFChars(env, excCoordJson, id);
    }
    if (path[0] != 0 && writeBlankPage(path)) {
        jclass cls = (*env)->GetObjectClass(env, callback);
        jmethodID receive = (*env)->GetMethodID(env, cls, "onReceive", "(ILjava/lang/String;Ljava/lang/String;)V");
        jstring side = (*env)->NewStringUTF(env, "A");
        jstring file = (*env)->NewStringUTF(env, path);
        (*env)->CallVoidMethod(env, callback, receive, 1, side, file);
        (*env)->DeleteLocalRef(env, cls);
        if ((*env)->ExceptionCheck(env)) return;
    }
    callListener(env, callback, "onFinish");
}

JNIEXPORT jint JNICALL Java_com_galvevio_jni_ScanBridge_stopScan(JNIEnv *env, jobject self) {
    return 0;
}
