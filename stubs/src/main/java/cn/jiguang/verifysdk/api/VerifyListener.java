// Stand-in for cn.jiguang.verifysdk.api.VerifyListener (JVerification one-key sign-in service): the
// answer to a one-key login, with the login token when it succeeds.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
