// Stand-in for cn.jiguang.verifysdk.api.PreLoginListener (JVerification one-key sign-in service): the
// answer to a pre-login, with the carrier and the masked number when it succeeds.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator, String securityNum);
}
