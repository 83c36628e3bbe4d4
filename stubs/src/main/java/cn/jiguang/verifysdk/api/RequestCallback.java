// Stand-in for cn.jiguang.verifysdk.api.RequestCallback (JVerification one-key sign-in service): the
// answer to a request, a code and its message.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
