/*
 * Collects analytics events for an Android app through one shared instance, stamps each event with
 * device and session parameters, and batches the events for upload. init must run first: it binds
 * the server URL, the store and the event queue, and most record methods throw until it has run.
 * Each record method builds an Event, fills it from basicParams through injectBasicParams, adds it
 * to the event queue, and may drain the queue into a JSON payload for connectionQueue. Network
 * error events wait in pendingEvents until the ping listener reports a result for their time
 * stamp. Paired onStart and onStop calls drive activityCount and the session begin and end events.
 */
package com.galvevio.statistics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ping.service.LDNetDiagnoListener;
import com.example.ping.view.PingView;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 统计类，初始化及事件记录的入口类，不支持重复创建。所有接口调用前都需 init 方法被调用后才可以。
 */
public class Statistics {

    public static final String TAG = "Statistics";
    /**
     * 版本信息
     */
    public static final String SDK_VERSION = "1.0";
    /**
     * 定时发送缓存事件的间隔（秒）
     */
    private static final long HEARTBEAT_SECONDS = 120L;
    /**
     * 公钥列表
     */
    protected static List<String> pinnedKeys;

    /**
     * Created in the constructor, but its server URL, store and context are set only in init; it
     * receives every drained JSON payload through enqueue.
     */
    private ConnectionQueue connectionQueue;

    /**
     * Goes from 0 to 1 on the first onStart, which begins a session, and back to 0 on the last
     * onStop, which ends it; sendPendingEvents treats any positive count as foreground.
     */
    private int activityCount;// 已启动的activity数量

    /**
     * Stays null until the first init, so both isInitialized and the reinit check in init use it
     * as the initialized flag.
     */
    private EventQueue eventQueue;

    /**
     * When true, canRecord is false, so storeEvent, saveEvent, sendEventsIfNeeded and
     * sendEventsImmediately all do nothing, and new events are dropped rather than held.
     */
    private boolean dryOut;//是否流控

    private boolean loggingEnabled;

    /**
     * Set by init; pingNetHost returns early while it is null, and injectBasicParams skips the
     * signal strength lookup.
     */
    private Context context;

    private ScheduledExecutorService scheduler;

    /**
     * 基础参数
     */
    private Map<String, String> basicParams = new HashMap<>();

    /**
     * 等待ping结果的网络错误事件，按记录时间索引
     */
    private Map<Long, Event> pendingEvents = new HashMap<>();

    /**
     * Routes ping results back to the waiting event. The time argument is passed on as the
     * pendingEvents key, so it must equal the eventTime given to pingHost or uploadNetError finds
     * nothing. Failed diagnoses leave the event in pendingEvents until it is evicted.
     */
    private LDNetDiagnoListener pingListener = new LDNetDiagnoListener() {
        @Override
        public void OnNetDiagnoFinished(String msg, int nettype, boolean isSucess, long time,int baiduping, int sszPing,int type,String ip,String pingtime,String ip1) {
            if (isSucess){
                // Arguments map by position onto uploadNetError's differently named parameters:
                // msg becomes the ping log, baiduping goes to setPing_nettype, sszPing to
                // setPing_baidu, type to setPing_ssz, ip to setPing_dns, pingtime to setPing_time
                // and ip1 to setPing_baidu_dns; nettype is not passed on.
                uploadNetError(time,msg,baiduping, sszPing,  type, ip,pingtime,ip1);
            }
        }

        // Progress updates are ignored; only the final result in OnNetDiagnoFinished leads to an
        // upload.
        @Override
        public void OnNetDiagnoUpdated(String log) {

        }

    };

    /**
     * Created lazily by the first network error event, using the context from init, and reused
     * after that.
     */
    private PingView pingView;

    /**
     * The holder class delays building the instance, and with it the constructor's scheduler,
     * until instance() is first called; class initialization guarantees it is built once.
     */
    private static class SingletonHolder {
        static final Statistics instance = new Statistics();
    }

    public static Statistics instance() {
        return Statistics.SingletonHolder.instance;
    }

    /**
     * Replaces the static list for every user of the class, then returns the singleton, so the
     * call can be chained before init.
     */
    public static Statistics enablePublicKeyPinning(List<String> pinnedKeys) {
        Statistics.pinnedKeys = pinnedKeys;
        return Statistics.instance();
    }

    /**
     * The heartbeat starts at construction, before init. Its early runs do nothing, because
     * sendPendingEvents touches eventQueue only when activityCount is positive, and onStart allows
     * that only after init.
     */
    Statistics() {
        connectionQueue = new ConnectionQueue();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // With fixed delay, the first run comes 120 seconds after construction and each later run
        // 120 seconds after the previous one finishes; if a run throws, the executor suppresses
        // all later runs.
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                sendPendingEvents();
            }
        }, HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * 初始化方法，必须在Application初始化并且在其他接口优先于其他接口调用
     *
     * @param context Context引用
     * @param id      服务器地址
     * @param udid    用户id
     */
    public Statistics init(Context context, String id, String udid) {

        if (context == null) {
            throw new IllegalArgumentException("valid context is required");
        }

        if (!isValidUrl(id)) {
            throw new IllegalArgumentException("valid serverURL is required");
        }

        // A repeat init with the same server URL is allowed and refreshes the context, udid and
        // basic params. A different URL is rejected because the store and queues are already bound
        // to the first one.
        if (eventQueue != null && !connectionQueue.getServerUrl().equals(id)) {
            throw new IllegalStateException("Statistics cannot be reinitialized with different values");
        }

        // Only the first init creates the store and the event queue; later calls reuse them.
        if (eventQueue == null) {
            StatisticsStore statisticsStore = new StatisticsStore(context);
            connectionQueue.setServerUrl(id);
            connectionQueue.setStore(statisticsStore);
            eventQueue = new EventQueue(statisticsStore);
        }

        this.context = context;
        connectionQueue.setContext(context);

        // initBasicParams runs after this and resets uid to "0", so setUserId must be called after
        // init for the value to stick.
        setUdid(udid);
        initBasicParams();

        return this;
    }

    /**
     * 设置配置
     *
     * @param udid 用户id
     * @return Statistics
     */
    public Statistics setUdid(String udid) {
        // A null or empty udid makes canRecord false, so events are dropped. ensureSessionId
        // builds sid only when none exists, so changing the udid later keeps the old session id
        // until the next session begins.
        basicParams.put("udid", udid);
        ensureSessionId();
        return this;
    }

    /**
     * 设置用户id，请在登录后调用此方法。
     *
     * @param uid 用户id
     * @return Statistics
     */
    public Statistics setUserId(String uid) {
        // Copied into events only at injection time, so events already queued keep the previous
        // uid.
        basicParams.put("uid", uid);
        return this;
    }

    /**
     * 设置gps数据
     *
     * @param gps gps坐标
     * @return Statistics
     */
    public Statistics setGps(String gps) {
        // Stored under "gi"; isHasGps reports true once this is non-empty, and injectBasicParams
        // copies it into each event.
        basicParams.put("gi", gps);
        return this;
    }

    /**
     * 设置产品id
     *
     * @param productId 产品id
     */
    public Statistics setProductId(String productId) {
        basicParams.put("p", productId);
        return this;
    }

    /**
     * Stored under "rnv", copied into each event by injectBasicParams and logged by
     * printBasicParams.
     */
    public Statistics setRNV(String rnv) {
        basicParams.put("rnv", rnv);
        return this;
    }

    public boolean isDryOut() {
        return dryOut;
    }

    /**
     * 是否禁止打点
     *
     * @param dryOut 是否限制打点
     */
    public void setDryOut(boolean dryOut) {
        // Takes effect at the next canRecord check. Events already queued stay in the queue, and
        // the heartbeat in sendPendingEvents still sends them because it does not check canRecord.
        this.dryOut = dryOut;
    }


    /**
     * 设置是否开启日志
     */
    public synchronized Statistics setLoggingEnabled(boolean enableLogging) {
        loggingEnabled = enableLogging;
        return this;
    }

    public synchronized boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean isHasGps() {
        return !TextUtils.isEmpty(basicParams.get("gi"));
    }


    public boolean isInitialized() {
        return eventQueue != null;
    }


    /**
     * activity启动时调用，请在每个activity的onStart方法中调用此方法
     *
     * @param activity 启动activity
     */
    public void onStart(Activity activity) {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before onStart");
        }

        activityCount++;
        // Only the first started activity opens a session. Example: A starts (count 1, begin), B
        // starts (2), A stops (1), B stops (0, end and flush).
        if (activityCount == 1) {
            recordSessionBegin();
        }
    }

    /**
     * stop时调用(onStop)
     */
    public void onStop() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before onStop");
        }

        // Rejects an unpaired stop before the count can go negative.
        if (activityCount == 0) {
            throw new IllegalStateException("must call onStart before onStop");
        }

        activityCount--;
        // When the last activity stops, endSession records the end event and flushes the whole
        // queue.
        if (activityCount == 0) {
            endSession();
        }
    }


    /**
     * Stores the event with basic params injected, then sends only if the queue has reached the
     * threshold.
     */
    public void recordEvent(String eventClass, String eventAction, String eventName, @Nullable String eventValue) {

        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }

        Event event = new Event();
        event.setEventClass(eventClass);
        event.setEventAction(eventAction);
        event.setEventName(eventName);
        event.setEventValue(eventValue);
        storeEvent(event);
        sendEventsIfNeeded();
    }


    public void recordNetCheckEvent(String eventClass, String eventAction, String eventName, String eventValue, String eventChapter){
    }

    /**
     * 事件参数，重载
     */

    public void recordEvent(String eventClass, String eventAction, String eventName, String eventValue, String eventChapter) {

        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        Event event = new Event();
        event.setEventClass(eventClass);
        event.setEventName(eventName);
        event.setEventAction(eventAction);
        event.setEventValue(eventValue);

        // eventChapter is expected to be a JSON object. If parsing throws, the raw string is kept
        // as the chapter and the key slots stay empty. The text "null" parses to a null map, so
        // neither the chapter nor any key is set.
        if (!TextUtils.isEmpty(eventChapter)) {
            Map<String, Object> map = null;
            try {
                // With a raw HashMap target, Gson turns JSON numbers into Double, so {"n":5} ends
                // up as eventValue1 "5.0".
                map = new Gson().fromJson(eventChapter, HashMap.class);
            } catch (Exception e) {
                event.setEventChapter(eventChapter);
            }
            if (map != null) {
                Set<String> keys = map.keySet();
                if (keys != null) {
                    int index = 1;
                    // Only the first three non-empty keys fill the key and value slots, in HashMap
                    // iteration order rather than JSON order; later keys are dropped, although
                    // index keeps counting.
                    for (String key : keys) {
                        if (!TextUtils.isEmpty(key)) {
                            if (index == 1) {
                                event.setEventKey1(key);
                                event.setEventValue1(chapterValue(map.get(key)));
                            } else if (index == 2) {
                                event.setEventKey2(key);
                                event.setEventValue2(chapterValue(map.get(key)));
                            } else if (index == 3) {
                                event.setEventKey3(key);
                                event.setEventValue3(chapterValue(map.get(key)));
                            }
                            index++;
                        }
                    }
                }
            }

        }
        storeEvent(event);
        sendEventsIfNeeded();



    }

    /**
     * Keeps null as null; any other value becomes its String.valueOf form, e.g. Boolean true
     * becomes "true".
     */
    private static String chapterValue(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Same slotting as the JSON overload, but values are stored as given, with no parsing and no
     * number conversion; a null map is tolerated despite the annotation.
     */
    public void recordEvent(String eventClass, String eventAction, String eventName, @Nullable String eventValue, @NonNull Map<String, String> eventChapterMap) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }

        Event event = new Event();
        event.setEventClass(eventClass);
        event.setEventName(eventName);
        event.setEventAction(eventAction);
        event.setEventValue(eventValue);

        if (eventChapterMap != null) {
            Set<String> keys = eventChapterMap.keySet();
            if (keys != null) {
                int index = 1;
                for (String key : keys) {
                    if (!TextUtils.isEmpty(key)) {
                        if (index == 1) {
                            event.setEventKey1(key);
                            event.setEventValue1(eventChapterMap.get(key));
                        } else if (index == 2) {
                            event.setEventKey2(key);
                            event.setEventValue2(eventChapterMap.get(key));
                        } else if (index == 3) {
                            event.setEventKey3(key);
                            event.setEventValue3(eventChapterMap.get(key));
                        }
                        index++;
                    }
                }
            }
        }
        storeEvent(event);
        sendEventsIfNeeded();
    }


    public void recordEventWithOther(String eventClass, String eventAction, String eventName, @Nullable String eventValue, @NonNull Map<String, String> other) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        Event event = new Event();
        event.setEventClass(eventClass);
        event.setEventName(eventName);
        event.setEventAction(eventAction);
        event.setEventValue(eventValue);
        // The map goes into the event whole; nothing is copied into the key slots.
        event.setOther(other);

        storeEvent(event);
        sendEventsIfNeeded();
    }

    /**
     * The event is not stored here. It reaches the queue only if the ping succeeds and
     * uploadNetError finds it under eventTime.
     */
    public void recordNetErrorEvent(String eventClass, String eventAction, String eventName, String eventValue, String url, String dbm, String nk, String timeSpan, String params, String eventChapter, String page) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }

        Event event = new Event();
        event.setEventClass(eventClass);
        event.setEventAction(eventAction);
        event.setEventName(eventName);
        event.setEventValue(eventValue);
        event.setUrl(url);
        event.setNk(nk);
        // The placeholder makes dbm non-empty, so injectBasicParams will not replace it with a
        // live signal reading.
        if (TextUtils.isEmpty(dbm)) {
            event.setDbm("un_catch_dbm");
        } else {

            event.setDbm(dbm);
        }
        event.setPage(page);
        event.setTimespan(timeSpan);
        event.setParams(params);
        // The millisecond time is the pendingEvents key, so a second error in the same millisecond
        // replaces the first.
        long eventTime = System.currentTimeMillis();
        // The event must be cached before the ping starts, so a fast result can already find it.
        cachePendingEvent(eventTime, event);
        pingNetHost(url, eventTime);
    }

    private void pingNetHost(String netUrl, long eventTime) {
        // Without a context no ping runs, and the cached event stays pending until it is evicted.
        if (context == null) {
            return;
        }
        if (pingView == null) {
            pingView = new PingView(context);
            pingView.setLDNetDiagnoListener(pingListener);
        }
        String host = "ping-host.example";
        try {
            if (!TextUtils.isEmpty(netUrl)) {
                if (netUrl.startsWith("http")) {
                    String hostUrl = netUrl.substring(netUrl.indexOf("://") + 3);
                    String[] hostOne = hostUrl.split("/");
                    if (hostOne.length == 0) {
                        host = hostUrl;
                    } else {
                        host = hostOne[0];
                    }
                } else {
                    String[] hostOne = netUrl.split("/");
                    // A value made only of slashes splits into an empty array, so the host becomes
                    // the empty string.
                    if (hostOne.length == 0) {
                        host = "";
                    } else {
                        host = hostOne[0];
                    }
                }

            }

        } catch (Exception e) {
        }
        // Passing eventTime lets the listener's result key back to the cached event.
        pingView.pingHost(host, eventTime);
    }

    /**
     * 上传dns 数据
     */
    public void uploadDnsAsy(String statues, String status, String responseTime, int code, String params) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // Values land in fields with other names: code goes to type, responseTime to status,
        // status to dnsAddress, statues to timespan and params to url. Readers of the uploaded
        // data must use this mapping.
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("dns_asy");
        event.setType(String.valueOf(code));
        event.setStatus(responseTime);
        event.setDnsAddress(status);
        event.setTimespan(statues);
        event.setUrl(params);
        storeEvent(event);
        sendEventsIfNeeded();
    }

    /**
     * 网络校验
     */
    public void uploadNetConnection(String responseTime, String status, int type) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // Mapping: responseTime goes to url, type to status and status to dnsAddress.
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("net_connection");
        event.setUrl(responseTime);
        event.setStatus(String.valueOf(type));
        event.setDnsAddress(status);
        storeEvent(event);
        sendEventsIfNeeded();

    }

    /**
     * WEBVIEW 页面加载
     */
    public void uploadWebViewLoadInfo(String queTime, String urlStr, String status, String errorMsg, String timeConsumed) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // Mapping: queTime goes to url, urlStr to status, status to timespan, errorMsg to type and
        // timeConsumed to failInfo.
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("load_webview");
        event.setUrl(queTime);
        event.setStatus(urlStr);
        event.setTimespan(status);
        event.setType(errorMsg);
        event.setFailInfo(timeConsumed);
        storeEvent(event);
        sendEventsIfNeeded();
    }

    public void netTip(int type) {
        // Unlike most record methods, this one returns silently when init has not run; launch and
        // goToPay do the same.
        if (!isInitialized()) {
            return;
        }

        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("net_type");
        event.setType(String.valueOf(type));
        storeEvent(event);
        sendEventsIfNeeded();
    }

    public void launch(int fileSize, String type) {
        if (!isInitialized()) {
            return;
        }

        // An empty type drops the event entirely.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("launch");
        event.setType(String.valueOf(fileSize));
        event.setTimespan(type);
        storeEvent(event);
        sendEventsIfNeeded();
    }

    public void uploadPicInfo(int total, int pos, int multiPostion, String size, String imgType, String timeConsumed, String errorMsg) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // Mapping: total goes to type, pos to status, multiPostion to uploadPicPosition, size to
        // uploadPicFailInfo, imgType to timespan and errorMsg to size; url is set only when
        // timeConsumed is non-empty.
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("upload_pic");
        event.setType(String.valueOf(total));
        if (!TextUtils.isEmpty(timeConsumed)) {

            event.setUrl(timeConsumed);
        }
        event.setStatus(String.valueOf(pos));
        event.setUploadPicPosition(String.valueOf(multiPostion));
        event.setUploadPicFailInfo(size);
        event.setTimespan(imgType);
        event.setSize(errorMsg);
        storeEvent(event);
        sendEventsIfNeeded();
    }

    /**
     * 图片加载结束
     */
    public void loadPicInfo(String type, int redirectCode, int failure, String viewType, String requestUrl) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // When both strings are non-empty, requestUrl is parsed as a number and values up to 3 are
        // skipped: "2" returns with nothing recorded, while "10" is recorded. A non-numeric
        // requestUrl throws NumberFormatException.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(requestUrl)) {
            long loadPicTime = Long.parseLong(requestUrl);
            if (loadPicTime <= 3) {
                return;
            }
        }
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("load_pic");
        event.setStatus(String.valueOf(failure));
        event.setType(String.valueOf(redirectCode));
        event.setLoadPicFailInfo(viewType);
        event.setTimespan(requestUrl);
        storeEvent(event);
        sendEventsIfNeeded();
    }

    public void uploadNetRequestInfo(String url, String responseTime, int status, String timelineUrl, String status2, String resIp, String extra, int code) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // Mapping: responseTime goes to dnsAddress, timelineUrl to timespan, status2 to
        // serverTimespan, resIp to failInfo and extra to params.
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("net_request");
        event.setUrl(url);
        event.setStatus(String.valueOf(status));
        event.setTimespan(timelineUrl);
        event.setServerTimespan(status2);
        event.setFailInfo(resIp);
        event.setParams(extra);
        event.setCode(String.valueOf(code));
        event.setDnsAddress(responseTime);
        storeEvent(event);
        sendEventsIfNeeded();

    }

    public void goToPay(String payType, String startTime, String outTime, String errorMessage, String orderId) {
        if (!isInitialized()) {
            return;
        }
        // Mapping: startTime goes to status, outTime to code, errorMessage to failInfo and orderId
        // to paymentId.
        Event event = new Event();
        event.setEventClass("action");
        event.setEventAction("pay");
        event.setEventName("go_pay");
        event.setType(payType);
        event.setStatus(startTime);
        event.setCode(outTime);
        event.setFailInfo(errorMessage);
        event.setPaymentId(orderId);
        storeEvent(event);
        sendEventsIfNeeded();
    }

    public void uploadNetError(long timeStamp, String code, int phoneOperator, int airIp,
                               int showMsg, String keepLiveIp,String netType,String ip) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        // No effect when nothing is cached under timeStamp, for example after eviction or a repeat
        // call.
        Event event = takePendingEvent(timeStamp);
        if (event != null) {
            event.setPing_log(code);
            event.setPing_nettype(phoneOperator);
            event.setPing_baidu(airIp);
            event.setPing_ssz(showMsg);
            event.setPing_dns(keepLiveIp);
            event.setPing_baidu_dns(ip);
            event.setPing_time(netType);
            // saveEvent, unlike storeEvent, skips injection, so the event keeps the basic params
            // and time stamped when it was cached, which is the moment of the error.
            saveEvent(event);
            sendEventsIfNeeded();
        }
    }

    public void statisticsWebviewEmpty(String url) {
        if (!isInitialized()) {
            throw new IllegalStateException("Statistics.instance().init must be called before recordEvent");
        }
        Event event = new Event();
        event.setEventClass("net_performance");
        event.setEventAction("webview_timeout");
        event.setUrl(url);
        storeEvent(event);
        sendEventsIfNeeded();
    }


    /**
     * Returns the event cached under this exact millisecond time and removes it from the map, or
     * null when there is none.
     */
    private Event takePendingEvent(long eventTime) {
        if (pendingEvents == null) {
            return null;
        }
        Event event = pendingEvents.get(eventTime);
        synchronized (this) {
            if (event != null) {
                try {
                    pendingEvents.remove(eventTime);
                } catch (Exception e) {
                }
            }
        }
        return event;
    }

    /**
     * Basic params are injected at cache time, but only if recording is allowed then; the event is
     * cached either way.
     */
    private void cachePendingEvent(long eventTime, Event event) {
        if (pendingEvents == null) {
            pendingEvents = new HashMap<>();
        }
        if (canRecord()) {
            injectBasicParams(event);
        }
        synchronized (this) {
            try {
                // Eviction starts once the map holds 101 entries. It removes the first 11 keys in
                // HashMap iteration order, which are not necessarily the oldest, then adds the new
                // entry: 101 becomes 90, then 91.
                if (pendingEvents.size() > 100) {
                    Set<Long> set = pendingEvents.keySet();
                    if (set != null) {
                        List<Long> removeList = new ArrayList<>();
                        Iterator<Long> iterator = set.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Long time = iterator.next();
                            index++;
                            removeList.add(time);
                            if (index > 10) {
                                break;
                            }
                        }
                        for (int i = 0; i < removeList.size(); i++) {
                            pendingEvents.remove(removeList.get(i));
                        }
                    }
                }
                pendingEvents.put(eventTime, event);
            } catch (Exception e) {
            }
        }

    }


    /**
     * Null or empty input returns false without parsing.
     */
    static boolean isValidUrl(String urlStr) {
        boolean validURL = false;
        if (urlStr != null && urlStr.length() > 0) {
            try {
                new URL(urlStr);
                validURL = true;
            } catch (MalformedURLException e) {
            }
        }
        return validURL;
    }

    /**
     * Each new session gets a fresh sid before its begin event is stamped. The begin event is
     * queued but not sent right away.
     */
    private void recordSessionBegin() {
        buildSessionId();
        Event event = new Event();
        event.setEventClass("session");
        event.setEventAction("begin");
        storeEvent(event);
    }

    /**
     * Builds sid as udid, underscore, epoch seconds: udid "abc" at 1234 s gives "abc_1234". An
     * empty udid leaves the existing sid unchanged.
     */
    private void buildSessionId() {
        String udid = basicParams.get("udid");
        if (!TextUtils.isEmpty(udid)) {
            String sessionId = udid + "_" + currentTimeSeconds();
            basicParams.put("sid", sessionId);
        }
    }

    /**
     * Builds a sid only when none exists yet, so the first setUdid has a session id even before
     * any activity starts.
     */
    private void ensureSessionId() {
        String sessionId = basicParams.get("sid");
        if (TextUtils.isEmpty(sessionId)) {
            buildSessionId();
        }
    }

    /**
     * 初始化并设置参数
     */
    private void initBasicParams() {
        // These device values are captured once per init; network and operator are read again for
        // each event in injectBasicParams.
        long start = System.currentTimeMillis();
        basicParams.put("user-agent", DeviceInfo.getUserAgent());
        basicParams.put("v", DeviceInfo.getAppVersion(context));
        basicParams.put("vc", String.valueOf(DeviceInfo.getAppVersionCode(context)));
        basicParams.put("pl", DeviceInfo.getPlatform());
        // Resets any uid set before init back to "0".
        basicParams.put("uid", "0");
        basicParams.put("pi", DeviceInfo.getResolution(context));
        basicParams.put("model", DeviceInfo.getModel());
        basicParams.put("brand", DeviceInfo.getBrand());
        basicParams.put("network", String.valueOf(DeviceInfo.getNetworkType(context)));
        basicParams.put("nkop", String.valueOf(DeviceInfo.getNetWorkOperator(context)));
        basicParams.put("imei", DeviceInfo.getIMEI(context));
        basicParams.put("imsi", DeviceInfo.getImsi(context));
        basicParams.put("mac", DeviceInfo.getMac());
        basicParams.put("os", DeviceInfo.getOS());
        basicParams.put("osv", DeviceInfo.getOSVersion());
        LogUtil.i(TAG, TAG + "--initBasicParams++useTime:" + (System.currentTimeMillis() - start));
    }

    /**
     * Recording needs both dryOut off and a non-empty udid.
     */
    private boolean canRecord() {
        return !isDryOut() && !TextUtils.isEmpty(basicParams.get("udid"));
    }

    /**
     * Runs on the scheduler thread. It skips the canRecord check and the threshold, sending any
     * non-empty queue while an activity is started.
     */
    private void sendPendingEvents() {
        boolean foreground = activityCount > 0;
        if (foreground) {
            long start = System.currentTimeMillis();
            List<String> rawEvents = eventQueue.eventsList();
            if (!rawEvents.isEmpty()) {
                String postData = eventQueue.drainToJsonArray(rawEvents);
                connectionQueue.enqueue(postData);
                LogUtil.i(TAG, "--recordEvents++time:" + (System.currentTimeMillis() - start));
            }
        }
    }

    /**
     * Called on every injection, so each recorded event logs all basic params, including device
     * identifiers.
     */
    private void printBasicParams() {
        LogUtil.i(TAG, "--printBasicParams++userAgent:" + basicParams.get("user-agent"));
        LogUtil.i(TAG, "--printBasicParams++udid:" + basicParams.get("udid"));
        LogUtil.i(TAG, "--printBasicParams++productid:" + basicParams.get("p"));
        LogUtil.i(TAG, "--printBasicParams++version:" + basicParams.get("v"));
        LogUtil.i(TAG, "--printBasicParams++versionCode:" + basicParams.get("vc"));
        LogUtil.i(TAG, "--printBasicParams++platform:" + basicParams.get("pl"));
        LogUtil.i(TAG, "--printBasicParams++userid:" + basicParams.get("uid"));
        LogUtil.i(TAG, "--printBasicParams++sessionid:" + basicParams.get("sid"));
        LogUtil.i(TAG, "--printBasicParams++pi:" + basicParams.get("pi"));
        LogUtil.i(TAG, "--printBasicParams++model:" + basicParams.get("model"));
        LogUtil.i(TAG, "--printBasicParams++brand:" + basicParams.get("brand"));
        LogUtil.i(TAG, "--printBasicParams++gps:" + basicParams.get("gi"));
        LogUtil.i(TAG, "--printBasicParams++network:" + basicParams.get("network"));
        LogUtil.i(TAG, "--printBasicParams++networkOperator:" + basicParams.get("nkop"));
        LogUtil.i(TAG, "--printBasicParams++imei:" + basicParams.get("imei"));
        LogUtil.i(TAG, "--printBasicParams++imsi:" + basicParams.get("imsi"));
        LogUtil.i(TAG, "--printBasicParams++mac:" + basicParams.get("mac"));
        LogUtil.i(TAG, "--printBasicParams++operatorSystem:" + basicParams.get("os"));
        LogUtil.i(TAG, "--printBasicParams++operatorSystemVersion:" + basicParams.get("osv"));
        LogUtil.i(TAG, "--printBasicParams++rnv:" + basicParams.get("rnv"));
    }

    /**
     * When canRecord is false the event is dropped, not kept for later.
     */
    private void storeEvent(Event event) {
        if (canRecord()) {
            injectBasicParams(event);
            long start = System.currentTimeMillis();
            eventQueue.addEvent(event);
            LogUtil.i(TAG, "--recordEvent++eventClass:" + event.getEventClass() + ",eventAction:" + event.getEventAction() + ",eventName:" + event.getEventName() + ",eventValue:" + event.getEventValue());
            LogUtil.i(TAG, "--recordEvent++time:" + (System.currentTimeMillis() - start));
        }
    }

    private void saveEvent(Event event) {
        if (canRecord()) {
            eventQueue.addEvent(event);
        }
    }

    /**
     * Drains only when the queue size reaches StatisticsStore.eventSendThreshold; for example,
     * with a threshold of 10, nine queued events stay put and the tenth triggers one payload of
     * all ten.
     */
    private void sendEventsIfNeeded() {
        if (canRecord()) {
            long start = System.currentTimeMillis();
            List<String> rawEvents = eventQueue.eventsList();
            if (rawEvents.size() >= StatisticsStore.eventSendThreshold) {
                String postData = eventQueue.drainToJsonArray(rawEvents);
                connectionQueue.enqueue(postData);
            }
            LogUtil.i(TAG, "--sendEventsIfNeeded++time:" + (System.currentTimeMillis() - start));
        }
    }

    private void endSession() {
        Event event = new Event();
        event.setEventClass("session");
        event.setEventAction("end");
        storeEvent(event);
        sendEventsImmediately();
    }

    /**
     * Sends any non-empty queue regardless of the threshold, but only while recording is allowed.
     */
    private void sendEventsImmediately() {
        if (canRecord()) {
            long start = System.currentTimeMillis();
            List<String> rawEvents = eventQueue.eventsList();
            if (!rawEvents.isEmpty()) {
                String postData = eventQueue.drainToJsonArray(rawEvents);
                connectionQueue.enqueue(postData);
            }
            LogUtil.i(TAG, "--sendEventsImmediately++time:" + (System.currentTimeMillis() - start));
        }
    }

    private void recordEmptyEvent() {
        Event event = new Event();
        storeEvent(event);
        sendEventsIfNeeded();
    }

    /**
     * 设置Event参数
     *
     * @param event 统计记录Event对象
     */
    private void injectBasicParams(Event event) {
        if (event == null) {
            throw new IllegalArgumentException("injectBasicParams event not init");
        }
        // A dbm set earlier, such as the network error placeholder, is kept; only an empty one is
        // filled from the live signal strength.
        if (TextUtils.isEmpty(event.getDbm()) && context != null) {
            event.setDbm(DeviceInfo.getSignalStrength(context));
        }
        event.setUserAgent(basicParams.get("user-agent"));
        event.setUdid(basicParams.get("udid"));
        // The time is overwritten on each injection, so it records when the event was stamped, in
        // seconds.
        event.setTime(currentTimeSeconds());
        event.setProductid(basicParams.get("p"));
        event.setVersion(basicParams.get("v"));
        event.setVersionCode(basicParams.get("vc"));
        event.setPlatform(basicParams.get("pl"));
        event.setUserid(basicParams.get("uid"));
        event.setSessionid(basicParams.get("sid"));
        event.setPi(basicParams.get("pi"));
        event.setModel(basicParams.get("model"));
        event.setBrand(basicParams.get("brand"));
        event.setGps(basicParams.get("gi"));
        // Network type and operator are read live for each event, unlike the values captured once
        // in basicParams.
        event.setNetwork(String.valueOf(DeviceInfo.getNetworkType(context)));
        event.setNetworkOperator(String.valueOf(DeviceInfo.getNetWorkOperator(context)));
        event.setImei(basicParams.get("imei"));
        event.setImsi(basicParams.get("imsi"));
        event.setMac(basicParams.get("mac"));
        event.setOperatorSystem(basicParams.get("os"));
        event.setOperatorSystemVersion(basicParams.get("osv"));
        event.setRnv(basicParams.get("rnv"));
        printBasicParams();
    }

    /**
     * Integer division truncates the milliseconds: 1999 ms gives "1".
     */
    static String currentTimeSeconds() {
        long currentTime = System.currentTimeMillis();

        return String.valueOf(currentTime / 1000L);
    }
}
