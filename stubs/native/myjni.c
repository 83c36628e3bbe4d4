/*
 * Stand-in for the native library "myjni" that TeacherApplication, ScanActivity and MainActivity
 * load: the maker's own image recognition (answer-sheet, test-book and QR detection in
 * com.syrovo.jni.*ParseBridge), the Wi-Fi scanner link (com.galvevio.jni.ScanBridge) and the keys
 * that com.syrovo.jni.JniBridge hands out. None of it is available, so this library detects
 * nothing, scans no page and hands out no key:
 * - every detect call writes RESULT_FAILURE (-1) into the result object and calls no listener;
 * - touchPoint, modifyPhoneNumber and getFailTrainingClipImage change nothing and return false;
 * - initPbPath loads no model, fixAnswers leaves the result as it is;
 * - ScanBridge.scan reports a session that begins and finishes without a page; stopScan returns 0;
 * - JniBridge's getters return null; its older detect/scannerDetect/restoreDetect write
 *   RESULT_FAILURE and its touchPoint returns false.
 * Built by app/pom.xml into app/target/native/libmyjni.so (gcc -shared -fPIC).
 */
#include <jni.h>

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

/* com.galvevio.jni.ScanBridge: no scanner answers, so a scan begins and finishes without a page. */

static void callListener(JNIEnv *env, jobject callback, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, callback);
    jmethodID m = (*env)->GetMethodID(env, cls, name, "()V");
    if (m != NULL) (*env)->CallVoidMethod(env, callback, m);
    (*env)->DeleteLocalRef(env, cls);
}

JNIEXPORT void JNICALL Java_com_galvevio_jni_ScanBridge_scan(JNIEnv *env, jobject self,
        jstring cardImagePath, jstring analysRegionJson, jstring excCoordJson, jobject callback) {
    if (callback == NULL) return;
    callListener(env, callback, "onBegin");
    if ((*env)->ExceptionCheck(env)) return;
    callListener(env, callback, "onFinish");
}

JNIEXPORT jint JNICALL Java_com_galvevio_jni_ScanBridge_stopScan(JNIEnv *env, jobject self) {
    return 0;
}
