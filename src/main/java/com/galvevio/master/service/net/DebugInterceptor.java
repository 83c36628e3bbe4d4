/*
 * Times each OkHttp call. For a response that may carry a body, it reads the whole body, records
 * request and response details in a NetLogBean, hands the save to TaskHelperEx.runUIRunable and
 * returns a rebuilt response. The body check in shouldLogBody calls stringToLong, which builds an
 * AspectJ join point and passes a closure to SafeAspectJ's around advice; the closure then calls
 * the static parseLongOrDefault. The static initializer must create the join point before any
 * instance calls stringToLong.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.bean.NetLogBean;
import com.sybelio.task.TaskHelperEx;

import hugo.weaving.internal.SafeAspectJ;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 格式化输入okhttp请求返回
 */
public class DebugInterceptor implements Interceptor
{
    // Join point of stringToLong, which is executed through SafeAspectJ
    private static JoinPoint.StaticPart stringToLongJoinPoint = null;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("DebugInterceptor.java", DebugInterceptor.class);
        stringToLongJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "stringToLong", "com.galvevio.master.service.net.DebugInterceptor",
                "java.lang.String", "s", "", "long"), 89);
    }

    /**
     * Parses s as a long and gives -1 for null or non-numeric text: "512" gives 512, while "abc"
     * or null gives -1. A header that really holds -1 therefore looks the same as a missing one.
     */
    static final long parseLongOrDefault(DebugInterceptor interceptor, String s, JoinPoint joinPoint)
    {
        if (s == null)
        {
            return -1;
        }
        try
        {
            return Long.parseLong(s);
        }
        catch (NumberFormatException ignored)
        {
        }
        return -1;
    }

    @Override public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        // The measured span covers the rest of the chain, including later interceptors and the
        // network. For example, 250,000,000 ns becomes 250 and is stored as "250ms".
        long timeCost = System.nanoTime() - startTime;
        long timeCostMillis = TimeUnit.NANOSECONDS.toMillis(timeCost);

        // When there is no body to log, the original response is returned untouched and no log
        // entry is written.
        if (!shouldLogBody(response))
        {
            return response;
        }

        MediaType mediaType = response.body().contentType();
        // string() consumes the body, which can be read only once, so a new body is built from the
        // same text before returning.
        String responseBody = response.body().string();
        final NetLogBean netLogBean = new NetLogBean();
        netLogBean.setTimeMillis(System.currentTimeMillis());
        netLogBean.setRequestMethod(request.method());
        netLogBean.setRequestHeaders(request.headers().toString());
        netLogBean.setRequestUrl(request.url().toString());
        netLogBean.setResponseBody(responseBody);
        netLogBean.setResponseContentType(mediaType == null ? null : mediaType.toString());
        netLogBean.setResponseCode(response.code());
        netLogBean.setResponseMessage(response.message());
        netLogBean.setTimeCost(timeCostMillis + "ms");
        // contentLength is read from the original body object after string() and can be -1 when
        // the length is unknown.
        netLogBean.setResponseLength(response.body().contentLength());
        // The debug page's request list (StateNetLogList) reads these logs; the app realm is opened on the main thread only.
        TaskHelperEx.runUIRunable(() -> StorageService.getsInstance().saveNetLog(netLogBean));

        // The new body keeps the original content type and text, so code further along can still
        // read the body.
        response = response.newBuilder().body(ResponseBody.create(mediaType, responseBody)).build();

        return response;
    }

    /**
     * Decides whether a response carries a body. HEAD never does. A 1xx, 204 or 304 does only if
     * Content-Length parses or Transfer-Encoding is chunked, and any other status does. For
     * example, a 204 with neither header returns false.
     */
    private boolean shouldLogBody(Response response)
    {
        if (response.request().method().equals("HEAD"))
        {
            return false;
        }

        int status = response.code();
        if ((status >= 100 && status < 200) || status == 204 || status == 304)
        {
            return stringToLong(response.headers().get("Content-Length")) != -1 //
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
        }

        return true;
    }

    private long stringToLong(String s)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(stringToLongJoinPoint, this, this, s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, s, joinPoint};
            return Conversions.longValue(aspect.aroundJoinPoint(new DebugInterceptorStringToLongClosure(state)
                .linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable thrown)
        {
            // Lets a checked Throwable from the advice escape as it is, although this method
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the erased type parameter lets any Throwable leave a method that
     * declares none. It never returns; the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
