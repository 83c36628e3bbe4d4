/*
 * Holds one analytics event as a flat set of string fields and converts it to and from org.json
 * objects. toJson writes the fields under their KEY_ constants and then appends the caller's other
 * map, so extra pairs can add or replace keys. fromJson reads back only the device, app, user and
 * event-identity keys, and returns null for records without a udid. equals and hashCode look at
 * the same seven fields: user, session, time, and the event action, class, name and value. Events
 * that differ only in device or network details therefore compare equal.
 */
package com.galvevio.statistics;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only the implicit no-argument constructor, so every String field starts null and the int
 * ping fields start at 0 until a setter runs. toJson treats these defaults differently: it omits
 * null strings but always writes the ints.
 */
public class Event {
    /**
     * The string values, not the constant names, are the keys in the JSON payload. toJson writes
     * and fromJson reads through the same constants, so changing a value changes both sides at
     * once, and JSON produced under the old key is no longer found by fromJson.
     */
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_MAC = "mac";
    public static final String KEY_OS = "os";
    public static final String KEY_OS_VERSION = "osv";
    public static final String KEY_RNV = "rnv";
    public static final String KEY_EVENT_ACTION = "e_a";
    public static final String KEY_EVENT_CLASS = "e_c";
    public static final String KEY_EVENT_NAME = "e_n";
    public static final String KEY_EVENT_VALUE = "e_v";
    public static final String KEY_CHAPTER = "chapter";
    public static final String KEY_NK = "nk";
    public static final String KEY_DBM = "dbm";
    public static final String KEY_URL = "url";
    public static final String KEY_TIMESPAN = "timespan";
    public static final String KEY_PING_LOG = "ping_log";
    public static final String KEY_PING_NETWORK = "ping_network";
    public static final String KEY_PING_BAIDU = "ping_baidu";
    public static final String KEY_PING_TIME = "ping_time";
    public static final String KEY_PING_SSZ = "ping_ssz";
    public static final String KEY_PING_DNS = "ping_dns";
    public static final String KEY_PING_BAIDU_DNS = "ping_baidu_dns";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_SIZE = "size";
    public static final String KEY_K1 = "k1";
    public static final String KEY_K2 = "k2";
    public static final String KEY_K3 = "k3";
    public static final String KEY_V1 = "v1";
    public static final String KEY_V2 = "v2";
    public static final String KEY_V3 = "v3";
    public static final String KEY_DNS_ADDRESS = "dns_address";
    public static final String KEY_UPLOAD_PIC_STATES = "upload_pic_states";
    public static final String KEY_UPLOAD_PIC_TYPE = "upload_pic_type";
    public static final String KEY_UPLOAD_PIC_POSITION = "upload_pic_position";
    public static final String KEY_UPLOAD_PIC_FAIL_INFO = "upload_pic_fail_info";
    public static final String KEY_LOAD_PIC_STATES = "load_pic_states";
    public static final String KEY_USER_AGENT = "user-agent";
    /**
     * The wire key here is load_ic_type, which does not follow the load_pic_ prefix of its
     * neighbours; anything reading the payload must use this exact string.
     */
    public static final String KEY_LOAD_PIC_TYPE = "load_ic_type";
    public static final String KEY_UDID = "udid";
    public static final String KEY_LOAD_PIC_FAIL_INFO = "load_pic_fail_info";
    public static final String KEY_TIME = "t";
    public static final String KEY_NET_REQUEST_STATUS = "net_request_status";
    public static final String KEY_PRODUCT_ID = "p";
    public static final String KEY_STATUS = "status";
    public static final String KEY_VERSION = "v";
    public static final String KEY_FAIL_INFO = "fail_info";
    public static final String KEY_VERSION_CODE = "vc";
    public static final String KEY_CODE = "code";
    public static final String KEY_PLATFORM = "pl";
    public static final String KEY_SERVER_TIMESPAN = "server_timespan";
    public static final String KEY_PAGE = "pg";
    public static final String KEY_TYPE = "type";
    public static final String KEY_USERID = "uid";
    public static final String KEY_PAYMENT_ID = "p_id"; //付费id
    public static final String KEY_SESSION_ID = "sid"; //会话id
    public static final String KEY_PI = "pi";
    public static final String KEY_MODEL = "model";//设备型号
    public static final String KEY_BRAND = "brand";//设备品牌
    public static final String KEY_GPS = "gi";
    public static final String KEY_NETWORK = "network";
    public static final String KEY_NETWORK_OPERATOR = "nkop";


    /**
     * Free-form extra pairs supplied through setOther. toJson copies them in after all fixed keys,
     * and fromJson never restores them.
     */
    private Map<String, String> other;

    private String userAgent;
    private String udid;//设备唯一id
    /**
     * Stored as whatever string the caller sets, with no parsing or format check.
     */
    private String time;
    private String productid;// 每个产品的编号
    private String version;// 程序版本号
    private String versionCode; //程序版本CODE
    private String platform;
    private String eventChapter;//（事件章节）
    private String eventAction; //事件的行为标识
    private String eventClass;//事件的类标识
    private String eventName;// 事件的名字
    private String eventValue;// 事件的数值
    private String eventValue1; //事件的数值1
    private String eventValue2; //事件的数值2
    private String eventValue3; //事件的数值3
    private String eventKey1;
    private String eventKey2;
    private String eventKey3;
    private String page;//页面名字

    private String pi;
    private String imsi;
    private String model;
    private String brand;
    private String gps;
    private String network;
    private String networkOperator;
    private String rnv;
    private String operatorSystem;
    private String operatorSystemVersion;

    private String imei;//设备唯一标识
    private String mac; //mac地址
    private String nk; //网络
    private String dbm; //信号强度

    private String userid;// 用户的Userid
    private String sessionid;
    private String url;
    private String timespan;
    private String params;
    private String dnsAddress;

    private String loadPicStates;
    private String loadPicFailInfo;
    private String loadPicType;

    private String uploadPicStates;
    private String uploadPicFailInfo;
    private String uploadPicType; // 上传图片类型
    private String uploadPicPosition; //上传图片位置

    private String size; // 尺寸大小

    private String pingLog;
    /**
     * The int ping fields default to 0, and toJson always writes them, so an event that never ran
     * a ping still carries 0 under ping_network and the other int ping keys.
     */
    private int pingNettype;
    private String pingTime; // 时间
    private int pingBaidu;
    private int pingSsz;
    private String pingDns;
    private String pingBaiduDns;

    private String type; // 事件类型
    private String serverTimespan;
    private String netRequestStatus;
    private String status; // 状态标识
    private String failInfo;
    private String code;

    private String paymentId;

    /**
     * Builds a new JSONObject on each call by putting the fields one by one. Nothing is cached, so
     * setter calls made in between show up in the next result. The object is returned even when a
     * put throws.
     */
    JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {

            // JSONObject.put with a null value removes the key instead of storing a JSON null, so
            // any String field still null is absent from the output rather than appearing as null.
            jsonObject.put(KEY_USER_AGENT, this.userAgent);
            jsonObject.put(KEY_UDID, this.udid);
            jsonObject.put(KEY_TIME, this.time);
            jsonObject.put(KEY_PRODUCT_ID, this.productid);
            jsonObject.put(KEY_VERSION, this.version);
            jsonObject.put(KEY_VERSION_CODE, this.versionCode);
            jsonObject.put(KEY_PLATFORM, this.platform);
            jsonObject.put(KEY_PAGE, this.page);
            jsonObject.put(KEY_USERID, this.userid);
            jsonObject.put(KEY_SESSION_ID, this.sessionid);
            jsonObject.put(KEY_PI, this.pi);
            jsonObject.put(KEY_MODEL, this.model);
            jsonObject.put(KEY_BRAND, this.brand);
            jsonObject.put(KEY_GPS, this.gps);
            jsonObject.put(KEY_NETWORK, this.network);
            jsonObject.put(KEY_NETWORK_OPERATOR, this.networkOperator);
            jsonObject.put(KEY_IMEI, this.imei);
            jsonObject.put(KEY_IMSI, this.imsi);
            jsonObject.put(KEY_MAC, this.mac);
            jsonObject.put(KEY_OS, this.operatorSystem);
            jsonObject.put(KEY_OS_VERSION, this.operatorSystemVersion);
            jsonObject.put(KEY_RNV, this.rnv);
            jsonObject.put(KEY_EVENT_ACTION, this.eventAction);
            jsonObject.put(KEY_EVENT_CLASS, this.eventClass);
            jsonObject.put(KEY_EVENT_NAME, this.eventName);
            jsonObject.put(KEY_EVENT_VALUE, this.eventValue);
            jsonObject.put(KEY_V1, this.eventValue1);
            jsonObject.put(KEY_V2, this.eventValue2);
            jsonObject.put(KEY_V3, this.eventValue3);
            jsonObject.put(KEY_K1, this.eventKey1);
            jsonObject.put(KEY_K2, this.eventKey2);
            jsonObject.put(KEY_K3, this.eventKey3);
            jsonObject.put(KEY_NK, this.nk);
            jsonObject.put(KEY_DBM, this.dbm);
            jsonObject.put(KEY_URL, this.url);
            jsonObject.put(KEY_TIMESPAN, this.timespan);
            jsonObject.put(KEY_PARAMS, this.params);
            jsonObject.put(KEY_DNS_ADDRESS, this.dnsAddress);
            jsonObject.put(KEY_UPLOAD_PIC_STATES, this.uploadPicStates);
            jsonObject.put(KEY_UPLOAD_PIC_FAIL_INFO, this.uploadPicFailInfo);
            jsonObject.put(KEY_UPLOAD_PIC_TYPE, this.uploadPicType);
            jsonObject.put(KEY_UPLOAD_PIC_POSITION, this.uploadPicPosition);
            jsonObject.put(KEY_LOAD_PIC_FAIL_INFO, this.loadPicFailInfo);
            jsonObject.put(KEY_LOAD_PIC_STATES, this.loadPicStates);
            jsonObject.put(KEY_LOAD_PIC_TYPE, this.loadPicType);
            jsonObject.put(KEY_TYPE, this.type);
            jsonObject.put(KEY_SERVER_TIMESPAN, this.serverTimespan);
            jsonObject.put(KEY_NET_REQUEST_STATUS, this.netRequestStatus);
            jsonObject.put(KEY_STATUS, this.status);
            jsonObject.put(KEY_FAIL_INFO, this.failInfo);
            jsonObject.put(KEY_CODE, this.code);
            jsonObject.put(KEY_PING_LOG, this.pingLog);
            jsonObject.put(KEY_PING_NETWORK, this.pingNettype);
            jsonObject.put(KEY_PING_TIME, this.pingTime);
            jsonObject.put(KEY_PING_BAIDU, this.pingBaidu);
            jsonObject.put(KEY_PING_SSZ, this.pingSsz);
            jsonObject.put(KEY_PING_DNS, this.pingDns);
            jsonObject.put(KEY_PING_BAIDU_DNS, this.pingBaiduDns);
            jsonObject.put(KEY_SIZE, this.size);
            jsonObject.put(KEY_PAYMENT_ID, this.paymentId);

            // Extra pairs are put after all fixed keys, so a matching key replaces the fixed
            // value: if other maps t to 0, the output carries t as 0 whatever time held. A null
            // map adds nothing.
            if (other != null) {
                Set<String> set = other.keySet();
                if (set != null) {
                    for (String key : set) {
                        // A null map value follows the same put-null rule and deletes the key,
                        // including a fixed one written above; for example, mapping uid to null
                        // drops the user id from the output.
                        jsonObject.put(key, other.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // Any JSONException skips the remaining puts, including the rest of the extra pairs.
            // The partly filled object is still returned, and the exception is handed to LogUtil.w
            // with the Statistics tag.
            LogUtil.w(Statistics.TAG, "Got exception converting an Event to JSON", e);
        }
        return jsonObject;
    }

    /**
     * Only the fields also hashed in hashCode are compared, which keeps the two methods
     * consistent. A null or non-Event argument returns false.
     */
    @Override
    public boolean equals(Object object) {
        boolean equals = false;
        if (object != null && object instanceof Event) {
            Event other = (Event) object;

            // Each field matches when both are null or both are equal strings. Null and the empty
            // string differ, so an event rebuilt by fromJson, where an absent uid becomes an empty
            // string, does not equal one whose userid was left null.
            equals = userid == null ? other.userid == null : userid.equals(other.userid);
            equals = equals && (sessionid == null ? other.sessionid == null : sessionid.equals(other.sessionid));
            equals = equals && (time == null ? other.time == null : time.equals(other.time));
            equals = equals && (eventAction == null ? other.eventAction == null : eventAction.equals(other.eventAction));
            equals = equals && (eventClass == null ? other.eventClass == null : eventClass.equals(other.eventClass));
            equals = equals && (eventName == null ? other.eventName == null : eventName.equals(other.eventName));
            equals = equals && (eventValue == null ? other.eventValue == null : eventValue.equals(other.eventValue));
        }
        return equals;
    }

    /**
     * The accessors below read and write fields directly with no validation or copying, so any
     * value, null or empty included, is accepted as is.
     */
    public String getBrand() {
        return brand;
    }

    public String getCode() {
        return code;
    }

    public String getDbm() {
        return dbm;
    }

    public String getDnsAddress() {
        return dnsAddress;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getEventChapter() {
        return eventChapter;
    }

    public String getEventClass() {
        return eventClass;
    }

    public String getEventKey1() {
        return eventKey1;
    }

    public String getEventKey2() {
        return eventKey2;
    }

    public String getEventKey3() {
        return eventKey3;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getEventValue1() {
        return eventValue1;
    }

    public String getEventValue2() {
        return eventValue2;
    }

    public String getEventValue3() {
        return eventValue3;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public String getGps() {
        return gps;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLoadPicFailInfo() {
        return loadPicFailInfo;
    }

    public String getLoadPicStates() {
        return loadPicStates;
    }

    public String getLoadPicType() {
        return loadPicType;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getNetRequestStatus() {
        return netRequestStatus;
    }

    public String getNetwork() {
        return network;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public String getNk() {
        return nk;
    }

    public String getOperatorSystem() {
        return operatorSystem;
    }

    public String getOperatorSystemVersion() {
        return operatorSystemVersion;
    }

    /**
     * Returns the stored map itself, so changes made through it appear in the next toJson output.
     */
    public Map<String, String> getOther() {
        return other;
    }

    public String getPage() {
        return page;
    }

    public String getParams() {
        return params;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPi() {
        return pi;
    }

    public int getPing_baidu() {
        return pingBaidu;
    }

    public String getPing_baidu_dns() {
        return pingBaiduDns;
    }

    public String getPing_dns() {
        return pingDns;
    }

    public String getPing_log() {
        return pingLog;
    }

    public int getPing_nettype() {
        return pingNettype;
    }

    public int getPing_ssz() {
        return pingSsz;
    }

    public String getPing_time() {
        return pingTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProductid() {
        return productid;
    }

    public String getRnv() {
        return rnv;
    }

    public String getServerTimespan() {
        return serverTimespan;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTimespan() {
        return timespan;
    }

    public String getType() {
        return type;
    }

    public String getUdid() {
        return udid;
    }

    public String getUploadPicFailInfo() {
        return uploadPicFailInfo;
    }

    public String getUploadPicPosition() {
        return uploadPicPosition;
    }

    public String getUploadPicStates() {
        return uploadPicStates;
    }

    public String getUploadPicType() {
        return uploadPicType;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUserid() {
        return userid;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Combines the field hashes with XOR, counting a null field as 1, so equal events always get
     * equal hashes as equals requires. With all seven fields null the result is 1, since seven 1s
     * XOR to 1.
     */
    @Override
    public int hashCode() {
        int hash = userid == null ? 1 : userid.hashCode();
        // XOR lets identical values cancel: if userid and sessionid hold the same string, their
        // hashes remove each other and the result depends only on the other five fields. Swapping
        // values between two of the fields also leaves the hash unchanged.
        hash = hash ^ (sessionid == null ? 1 : sessionid.hashCode());
        hash = hash ^ (time == null ? 1 : time.hashCode());
        hash = hash ^ (eventAction == null ? 1 : eventAction.hashCode());
        hash = hash ^ (eventClass == null ? 1 : eventClass.hashCode());
        hash = hash ^ (eventName == null ? 1 : eventName.hashCode());
        hash = hash ^ (eventValue == null ? 1 : eventValue.hashCode());
        return hash;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDbm(String dbm) {
        this.dbm = dbm;
    }

    public void setDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setEventChapter(String eventChapter) {
        this.eventChapter = eventChapter;
    }

    public void setEventClass(String eventClass) {
        this.eventClass = eventClass;
    }

    public void setEventKey1(String eventKey1) {
        this.eventKey1 = eventKey1;
    }

    public void setEventKey2(String eventKey2) {
        this.eventKey2 = eventKey2;
    }

    public void setEventKey3(String eventKey3) {
        this.eventKey3 = eventKey3;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setEventValue1(String eventValue1) {
        this.eventValue1 = eventValue1;
    }

    public void setEventValue2(String eventValue2) {
        this.eventValue2 = eventValue2;
    }

    public void setEventValue3(String eventValue3) {
        this.eventValue3 = eventValue3;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLoadPicFailInfo(String loadPicFailInfo) {
        this.loadPicFailInfo = loadPicFailInfo;
    }

    public void setLoadPicStates(String loadPicStates) {
        this.loadPicStates = loadPicStates;
    }

    public void setLoadPicType(String loadPicType) {
        this.loadPicType = loadPicType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetRequestStatus(String netRequestStatus) {
        this.netRequestStatus = netRequestStatus;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setNk(String nk) {
        this.nk = nk;
    }

    public void setOperatorSystem(String operatorSystem) {
        this.operatorSystem = operatorSystem;
    }

    public void setOperatorSystemVersion(String operatorSystemVersion) {
        this.operatorSystemVersion = operatorSystemVersion;
    }

    /**
     * Keeps the caller's map reference without copying, so entries the caller adds or removes
     * later are reflected in toJson. Passing null turns the extra pairs off.
     */
    public void setOther(Map<String, String> other) {
        this.other = other;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPing_baidu(int ping_baidu) {
        this.pingBaidu = ping_baidu;
    }

    public void setPing_baidu_dns(String ping_baidu_dns) {
        this.pingBaiduDns = ping_baidu_dns;
    }

    public void setPing_dns(String ping_dns) {
        this.pingDns = ping_dns;
    }

    public void setPing_log(String ping_log) {
        this.pingLog = ping_log;
    }

    public void setPing_nettype(int ping_nettype) {
        this.pingNettype = ping_nettype;
    }

    public void setPing_ssz(int ping_ssz) {
        this.pingSsz = ping_ssz;
    }

    public void setPing_time(String ping_time) {
        this.pingTime = ping_time;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setRnv(String rnv) {
        this.rnv = rnv;
    }

    public void setServerTimespan(String serverTimespan) {
        this.serverTimespan = serverTimespan;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * time, userid, sessionid and the event action, class, name and value fields feed equals and
     * hashCode. Changing one of them on an event held in a HashSet, or used as a HashMap key,
     * leaves it stored under its old hash where lookups no longer find it.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTimespan(String timespan) {
        this.timespan = timespan;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUploadPicFailInfo(String uploadPicFailInfo) {
        this.uploadPicFailInfo = uploadPicFailInfo;
    }

    public void setUploadPicPosition(String uploadPicPosition) {
        this.uploadPicPosition = uploadPicPosition;
    }

    public void setUploadPicStates(String uploadPicStates) {
        this.uploadPicStates = uploadPicStates;
    }

    public void setUploadPicType(String uploadPicType) {
        this.uploadPicType = uploadPicType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }


    /**
     * Rebuilds an event from its JSON form, reading only the app, device, user and event-identity
     * keys. nk, dbm, url, status, the k and v slots, the ping and picture fields, payment id and
     * the extra map stay null or 0, so a toJson then fromJson round trip drops them. jsonObject
     * must not be null.
     */
    static Event fromJson(JSONObject jsonObject) {
        Event event = new Event();
        // optString returns an empty string for an absent key, so every field read here ends up
        // non-null. A later toJson then writes these keys with empty values instead of omitting
        // them; a record without pg, for example, yields page as an empty string, and toJson emits
        // pg empty.
        event.setUserAgent(jsonObject.optString(KEY_USER_AGENT));
        event.setUdid(jsonObject.optString(KEY_UDID));
        event.setTime(jsonObject.optString(KEY_TIME));
        event.setProductid(jsonObject.optString(KEY_PRODUCT_ID));
        event.setVersion(jsonObject.optString(KEY_VERSION));
        event.setVersionCode(jsonObject.optString(KEY_VERSION_CODE));
        event.setPlatform(jsonObject.optString(KEY_PLATFORM));
        event.setPage(jsonObject.optString(KEY_PAGE));
        event.setUserid(jsonObject.optString(KEY_USERID));
        event.setSessionid(jsonObject.optString(KEY_SESSION_ID));
        event.setPi(jsonObject.optString(KEY_PI));
        event.setModel(jsonObject.optString(KEY_MODEL));
        event.setBrand(jsonObject.optString(KEY_BRAND));
        event.setGps(jsonObject.optString(KEY_GPS));
        event.setNetwork(jsonObject.optString(KEY_NETWORK));
        event.setNetworkOperator(jsonObject.optString(KEY_NETWORK_OPERATOR));
        event.setImei(jsonObject.optString(KEY_IMEI));
        event.setImsi(jsonObject.optString(KEY_IMSI));
        event.setMac(jsonObject.optString(KEY_MAC));
        event.setOperatorSystem(jsonObject.optString(KEY_OS));
        event.setOperatorSystemVersion(jsonObject.optString(KEY_OS_VERSION));
        event.setRnv(jsonObject.optString(KEY_RNV));
        event.setEventAction(jsonObject.optString(KEY_EVENT_ACTION));
        event.setEventClass(jsonObject.optString(KEY_EVENT_CLASS));
        event.setEventName(jsonObject.optString(KEY_EVENT_NAME));
        event.setEventValue(jsonObject.optString(KEY_EVENT_VALUE));
        // 没有udid的事件视为无效
        if (TextUtils.isEmpty(event.getUdid())) {
            return null;
        }
        return event;
    }
}
