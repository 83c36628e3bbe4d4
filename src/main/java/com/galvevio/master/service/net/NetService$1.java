/*
 * Supplies OSS federation credentials by fetching them over HTTP from ConstDef.uploadTokenUrl,
 * with each request going through an AspectJ around advice. getFederationToken builds a join point
 * and hands a closure to SafeAspectJ's aroundJoinPoint. The closure's run calls
 * fetchFederationToken, and the token it returns becomes the provider's result. The fetch also
 * writes the bucket and endpoint from the response into the shared static fields
 * ConstDef.ossBucket and ConstDef.ossEndpoint, so those fields change whenever a response carries
 * both.
 */
package com.galvevio.master.service.net;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.service.net.bean.GetOssTokenResultBean;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$1 extends OSSFederationCredentialProvider
{
    /**
     * Static description of the getFederationToken execution join point. The static initializer
     * fills it once, and every call reuses it.
     */
    private static JoinPoint.StaticPart federationTokenPoint = null;
    /**
     * The owning service, whose OkHttp client builder is used for each fetch.
     */
    final NetService netService;
    
    static {
        initJoinPoints();
    }
    
    NetService$1(final NetService netService) {
        this.netService = netService;
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("NetService.java", NetService$1.class);
        // The signature records getFederationToken on this class with no parameters and an
        // OSSFederationToken return type.
        NetService$1.federationTokenPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFederationToken", "com.galvevio.master.service.net.NetService$1", "", "", "", "com.alibaba.sdk.android.oss.common.auth.OSSFederationToken"), 467);
    }
    
    @Override
    public OSSFederationToken getFederationToken() {
        try {
            // A fresh join point is built on each call, with this provider as both this and target
            // and with no arguments.
            final JoinPoint joinPoint = Factory.makeJP(NetService$1.federationTokenPoint, this, this);
            // The state array must stay in the order provider, then join point, because the
            // closure's run reads it by index. The advice's result is cast to the token type.
            return (OSSFederationToken) SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$1$AjcClosure1(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any throwable from the advice, checked or not, is rethrown unchanged instead of
            // being wrapped.
            throw rethrow(undeclared);
        }
    }
    
    // Fetches the OSS credentials and stores the bucket and endpoint sent with them; fields stay empty on failure
    static final OSSFederationToken fetchFederationToken(final NetService$1 provider, final JoinPoint joinPoint) throws Throwable {
        try {
            // The four credential values start as empty strings and are replaced only when the
            // response carries a credentials object.
            String accessKeyID = "";
            // A new client is built from the service's builder on every fetch.
            final OkHttpClient build = provider.netService.getBaseOkHttpClientBuilder().build();
            // HttpUrl.parse returns null for a malformed URL. The NullPointerException that
            // follows reaches the outer catch, which then returns null instead of a token.
            final HttpUrl url = HttpUrl.parse(ConstDef.uploadTokenUrl).newBuilder().build();
            final Request request = new Request.Builder().url(url).get().build();
            String accessKeySecret = "";
            String securityToken = "";
            String expiration = "";
            try {
                // The call runs synchronously on the calling thread. An IO or parsing failure is
                // caught below, and the token is still built from whatever values had been set by
                // then.
                final Response execute = build.newCall(request).execute();
                // A response that is not successful skips parsing, so for example an HTTP 500
                // still yields a token built from the initial values rather than null.
                if (execute.isSuccessful()) {
                    final GetOssTokenResultBean getOssTokenResultBean = CustomGson.getsInstance().fromJson(execute.body().string(), GetOssTokenResultBean.class);
                    if (getOssTokenResultBean != null && getOssTokenResultBean.getData() != null) {
                        final GetOssTokenResultBean.DataBean data = getOssTokenResultBean.getData();
                        // Bucket and endpoint are written only as a pair, so a response carrying
                        // just one of them leaves both shared fields untouched.
                        if (data != null && data.getBucket() != null && data.getEndpoint() != null) {
                            ConstDef.ossBucket = data.getBucket();
                            ConstDef.ossEndpoint = data.getEndpoint();
                        }
                        // Credentials are copied independently of the bucket check, so a response
                        // without bucket data can still supply them.
                        if (data != null && data.getTokenInfo() != null && data.getTokenInfo().getCredentials() != null) {
                            final GetOssTokenResultBean.DataBean.TokenInfoBean.CredentialsBean credentialsBean = data.getTokenInfo().getCredentials();
                            accessKeyID = credentialsBean.getAccessKeyId();
                            accessKeySecret = credentialsBean.getAccessKeySecret();
                            securityToken = credentialsBean.getSecurityToken();
                            expiration = credentialsBean.getExpiration();
                        }
                    }
                }
                execute.body().close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return new OSSFederationToken(accessKeyID, accessKeySecret, securityToken, expiration);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
