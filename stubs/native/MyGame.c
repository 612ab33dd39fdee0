/*
 * Stand-in for the Cocos2d-x game engine library (libMyGame) that MyJniHelper loads: the engine
 * and its scenes are not rebuilt here. Each native method the app declares is present so the
 * app's own code runs; calls that start a scene report that it started, and nothing is drawn.
 * Built by buildtools/Prepare.java with the machine's C compiler into target/native.
 */
#include <jni.h>

#define HELPER(name) Java_com_lorrizo_buddy_uiLayer_gameView_MyJniHelper_##name

static jint current_scene = -1;

JNIEXPORT void JNICALL HELPER(initGLDelegate)(JNIEnv *env, jclass cls) {}
JNIEXPORT void JNICALL HELPER(sendGameRequestDataToGameWithResult)(JNIEnv *env, jclass cls, jstring id, jint project, jstring message) {}
JNIEXPORT void JNICALL HELPER(sendScoreRequestResult)(JNIEnv *env, jclass cls, jstring id, jint code, jstring message) {}
JNIEXPORT void JNICALL HELPER(backToForground)(JNIEnv *env, jclass cls) {}
JNIEXPORT void JNICALL HELPER(goToBackground)(JNIEnv *env, jclass cls) {}
JNIEXPORT void JNICALL HELPER(endGameScene)(JNIEnv *env, jclass cls) { current_scene = -1; }
JNIEXPORT jboolean JNICALL HELPER(endAudio)(JNIEnv *env, jclass cls) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL HELPER(jumpGameScene)(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c, jstring d, jobjectArray items, jint sid) {
    current_scene = sid;
    return JNI_TRUE;
}
JNIEXPORT jboolean JNICALL HELPER(jumpHelloScene)(JNIEnv *env, jclass cls) { current_scene = 0; return JNI_TRUE; }
JNIEXPORT jboolean JNICALL HELPER(getGameRotate)(JNIEnv *env, jclass cls, jint sid) { return JNI_FALSE; }
JNIEXPORT void JNICALL HELPER(closeGameUnderSeaScene)(JNIEnv *env, jclass cls, jint sid) {
    if (current_scene == sid) current_scene = -1;
}
JNIEXPORT void JNICALL HELPER(setupMaxScore)(JNIEnv *env, jclass cls, jstring score) {}
JNIEXPORT void JNICALL HELPER(setupResourceJson)(JNIEnv *env, jclass cls, jstring a, jstring b) {}
JNIEXPORT void JNICALL HELPER(addCocosSearchPath)(JNIEnv *env, jclass cls, jstring path) {}
JNIEXPORT jboolean JNICALL HELPER(replaceGameScean)(JNIEnv *env, jclass cls, jint sid, jstring ids, jstring pwd, jstring shas, jstring md5, jobjectArray items) {
    current_scene = sid;
    return JNI_TRUE;
}
