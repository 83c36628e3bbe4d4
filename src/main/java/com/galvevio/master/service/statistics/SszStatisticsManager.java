/*
 * Lazily created singleton that collects app statistics: network errors read from a
 * StatisticsBean, page and answer-sheet helpers, and cold and hot launch timing. The lifecycle and
 * connection calls onStart, onResume, onStop and netConnection each build a join point from a
 * static part made when the class loads. Each one packs itself, its arguments and that join point
 * into a closure array and hands the closure to the SafeAspectJ around advice. The closure calls
 * the matching track method when the aspect proceeds. init must run before getsInstance returns
 * anything but null.
 */
package com.galvevio.master.service.statistics;

import android.app.Activity;
import android.content.Context;

import com.galvevio.master.manager.UserManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;
import com.galvevio.statistics.DeviceInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SszStatisticsManager {
	public static final String STATISTICS_BASE_URL = "http://stats.example";
	public static final String STATISTICS_BACKUP_URL = "http://stats.example";
	public static final String TEACHER_ROLE = "teacher";
	public static final String DEFAULT_CODE = "0";

	/**
	 * Set only by init, and stays null until then.
	 */
	private static SszStatisticsManager instance;

	/**
	 * Path fragments that netErrorStatistic matches against the bean's url with String.contains.
	 */
	public static final String GROUP_LIST_PATH = "teacherStudent/client/getGroupList";
	public static final String DEMO_GROUP_LIST_PATH = "config/getDemoConfig?apiName=getGroupList";
	public static final String GROUP_LIST_FALLBACK_PATH = "teacherStudent/client/getGroupList";
	public static final String PROFILE_INFO_TEACHER_PATH = "auth/profile_info/teacher";

	/**
	 * Context given to init; netErrorStatistic reads the network type and signal strength through
	 * it.
	 */
	private Context context;
	/**
	 * Created on the first getAnswerSheet call and reused afterwards.
	 */
	private AnswerSheet answerSheet;
	/**
	 * Created on the first getPage call; netErrorStatistic reads its current page.
	 */
	private Page page;

	static {
		// Join point static parts must exist before any method builds a join point, so they are
		// made when the class loads.
		initJoinPoints();
	}

	/**
	 * Returns null until init has run; it never creates the instance itself.
	 */
	public static SszStatisticsManager getsInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance, so a later call with another context keeps the
     * first context.
     */
    public static void init(Context context) {
        if (instance == null)
            instance = new SszStatisticsManager(context);
    }

    private SszStatisticsManager(Context context) {
		this.context = context;
		boolean testEnv = ConfigUtil.testEnv;
	}

	public void setUdid(String udid) {

    }

	public void setUserId(String userId) {
		
	}

	public void setRNV(String rnv) {
		
	}

	public void netRequest(String url, String method, int code, String cdata, String error, String params, String servertimespan, int timespan) {
		
	}

	public void loadPicInfo(String host, int size, int timespan, String url, String method) {
		
	}

	public void uploadPicUpInfo(int size, int timespan, int code, String method, String fileid) {
		
	}
	
	public void uploadPicLoadInfo(String host, int size, int timespan, String url, String method) {
		
	}

	/**
	 * Returns at once for a null bean.
	 */
	public void statistic(StatisticsBean bean) {
		if (bean == null) {
            return;
        }
		if (bean.contains(StatisticsBean.KEY_EVENT_CATEGORY))
			bean.get(StatisticsBean.KEY_EVENT_CATEGORY);
		if (bean.contains(StatisticsBean.KEY_EVENT_ACTION))
			bean.get(StatisticsBean.KEY_EVENT_ACTION);
		if (bean.contains(StatisticsBean.KEY_EVENT_NAME))
			bean.get(StatisticsBean.KEY_EVENT_NAME);
		if (bean.contains(StatisticsBean.KEY_EVENT_VALUE))
			bean.get(StatisticsBean.KEY_EVENT_VALUE);
		if (bean.contains(StatisticsBean.KEY_CHAPTER))
			bean.get(StatisticsBean.KEY_CHAPTER);
	}
	
	/**
	 * Gives the same AnswerSheet on every call after the first.
	 */
	public AnswerSheet getAnswerSheet() {
		if (this.answerSheet == null) {
			this.answerSheet = new AnswerSheet();
		}
		return this.answerSheet;
	}
	
	public Page getPage() {
		if (this.page == null) {
			this.page = new Page();
		}
		return this.page;
	}
	
	public void uploadDnsAsy(String url, String domain, String httpdnsip, int signal, String dbm) {
		
	}
	
	public void webViewLoad(String page, String hotfix, String title, String url, String msg) {
		
	}
	
	public void webViewEmpty(String url) {

    }

    /**
     * Does nothing for a null bean, when StorageService has no instance, or when UserManager
     * reports that net-log upload is off.
     */
    public void netErrorStatistic(StatisticsBean bean) {
        if (bean == null) {
            return;
        }
        if (StorageService.getsInstance() != null) {
            if (!UserManager.getInstance().isUploadNetLog()) {
                return;
            }

            // Each field is read only if its key is present, so an absent key leaves the local
            // null rather than failing.
            String e_c = null;
            if (bean.contains(StatisticsBean.KEY_EVENT_CATEGORY))
                e_c = bean.get(StatisticsBean.KEY_EVENT_CATEGORY);
            String e_a = null;
            if (bean.contains(StatisticsBean.KEY_EVENT_ACTION))
                e_a = bean.get(StatisticsBean.KEY_EVENT_ACTION);
            String e_n = null;
            if (bean.contains(StatisticsBean.KEY_EVENT_NAME))
                e_n = bean.get(StatisticsBean.KEY_EVENT_NAME);
            String e_v = null;
            if (bean.contains(StatisticsBean.KEY_EVENT_VALUE))
                e_v = bean.get(StatisticsBean.KEY_EVENT_VALUE);

            String url = null;
            if (bean.contains(StatisticsBean.KEY_URL))
                url = bean.get(StatisticsBean.KEY_URL);

            String page = null;
            if (bean.contains(StatisticsBean.KEY_PAGE))
                page = bean.get(StatisticsBean.KEY_PAGE);

            String timespan = null;
            if (bean.contains(StatisticsBean.KEY_TIMESPAN))
                timespan = bean.get(StatisticsBean.KEY_TIMESPAN);

            String params = null;
            if (bean.contains(StatisticsBean.KEY_PARAMS))
                params = bean.get(StatisticsBean.KEY_PARAMS);

            String servertimespan = null;
            if (bean.contains(StatisticsBean.KEY_SERVER_TIMESPAN))
                servertimespan = bean.get(StatisticsBean.KEY_SERVER_TIMESPAN);

            // Network type and signal strength are read from the stored context at call time, not
            // cached.
            int network_type = DeviceInfo.getNetworkType(context);
            String network_dbm = DeviceInfo.getSignalStrength(context);

            // For example, a bean page of "list" with current page "detail" gives "list_detail". A
            // null bean page gives the current page alone, which may be null. A bean page with no
            // current page leaves page_param null.
            String page_param = null;
            if (page == null) {
                page_param = getPage().getCurrentPage();
            } else if (getPage().getCurrentPage() != null){
                page_param = page + "_" + getPage().getCurrentPage();
            }

            // True when url contains a group-list path or the teacher profile path; a null url
            // never matches.
            if (url != null && (url.contains(GROUP_LIST_PATH) || url.contains(DEMO_GROUP_LIST_PATH) || url.contains(DEMO_GROUP_LIST_PATH))
                    || url != null && url.contains(PROFILE_INFO_TEACHER_PATH)) {

            }
        }
    }
    
    /**
     * Signal is boxed with Conversions.intObject because both the join point arguments and the
     * closure state are Object arrays.
     */
    public void netConnection(String url, String ipaddr, int signal) {
		try {
			JoinPoint point = Factory.makeJP(NET_CONNECTION_JP, this, this,
					new Object[]{url, ipaddr, Conversions.intObject(signal)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, url, ipaddr, Conversions.intObject(signal), point};
			// The advice receives the closure already linked to its join point.
			aspect.aroundJoinPoint(new SszStatisticsManager$AjcClosure7(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow throws the original Throwable itself, so callers see the real exception; the
			// throw keyword only satisfies Java's flow rules, since rethrow never returns.
			throw rethrow(thrown);
		}
	}
    
    public void netTip(int type) {
    	UserManager.getInstance().isUploadNetLog();
    }

	public void onStart(Activity activity) {
		try {
			// Builds the runtime join point from ON_START_JP, with this as both this and target
			// and the activity as its one argument.
			JoinPoint point = Factory.makeJP(ON_START_JP, this, this, activity);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order is fixed: SszStatisticsManager$AjcClosure1 reads the manager at 0, the
			// activity at 1 and the join point at 2.
			Object[] args = {this, activity, point};
			aspect.aroundJoinPoint(new SszStatisticsManager$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void onResume() {
		try {
			// Builds the runtime join point from ON_RESUME_JP; onResume takes no arguments, so
			// only this and target are passed.
			JoinPoint point = Factory.makeJP(ON_RESUME_JP, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new SszStatisticsManager$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void onStop() {
		try {
			JoinPoint point = Factory.makeJP(ON_STOP_JP, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Order must match SszStatisticsManager$AjcClosure5: manager at 0, join point at 1.
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new SszStatisticsManager$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
    
    private final static String TAG = SszStatisticsManager.class.getSimpleName();

	/**
	 * 冷启动计时起点，-1 表示当前未计时
	 */
    private static long coldLaunchTime = -1;

    /**
     * Stamps both the cold and hot launch starts with the current time in milliseconds. Being
     * static, it can run before init creates the instance.
     */
    public static void launchStart() {
        coldLaunchTime = System.currentTimeMillis();
        hotLaunchTime = System.currentTimeMillis();
    }

    /**
     * Acts only while a cold start is pending. It then resets the stamp to -1, so a second call
     * without a new launchStart does nothing.
     */
    public void coldLaunchEnd() {
        if (coldLaunchTime != -1) {
            System.currentTimeMillis();
            coldLaunchTime = -1;
        }

    }
    
    /**
	 * 热启动计时起点，-1 表示当前未计时
	 */
    private static long hotLaunchTime = -1;
    
    /**
     * Acts only while a hot start is pending. It then resets the stamp to -1, so a second call
     * without a new launchStart does nothing.
     */
    public void hotLaunchEnd() {
    	if (hotLaunchTime != -1) {
            System.currentTimeMillis();
            hotLaunchTime = -1;
        }

    }

	// 切面织入所用的连接点，在静态初始化时创建
	private static JoinPoint.StaticPart ON_START_JP;
	/**
	 * These fields have no initializers. The values initJoinPoints sets from the earlier static
	 * block are therefore not overwritten when later static initializers run in textual order.
	 */
	private static JoinPoint.StaticPart ON_RESUME_JP;
	private static JoinPoint.StaticPart ON_STOP_JP;
	private static JoinPoint.StaticPart NET_CONNECTION_JP;

	/**
	 * Runs once from the static initializer. It must fill every static part before onStart,
	 * onResume, onStop or netConnection passes one to Factory.makeJP.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("SszStatisticsManager.java", SszStatisticsManager.class);
		// Signature strings follow Factory.makeMethodSig order: modifiers, name, declaring type,
		// parameter types, parameter names, exception types and return type. Several parameters
		// are joined with colons, as in netConnection's entry.
		ON_START_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart",
				"com.galvevio.master.service.statistics.SszStatisticsManager", "android.app.Activity", "activity", "",
				"void"), 128);
		ON_RESUME_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume",
				"com.galvevio.master.service.statistics.SszStatisticsManager", "", "", "", "void"), 134);
		ON_STOP_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStop",
				"com.galvevio.master.service.statistics.SszStatisticsManager", "", "", "", "void"), 141);
		NET_CONNECTION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "netConnection",
				"com.galvevio.master.service.statistics.SszStatisticsManager", "java.lang.String:java.lang.String:int",
				"url:address:status", "", "void"), 214);
	}

	// 以下为经切面调用的实际方法体
	static final void trackStart(SszStatisticsManager manager, Activity activity, JoinPoint point) {
	}

	/**
	 * Reached through SszStatisticsManager$AjcClosure7.run with the values netConnection packed.
	 */
	static final void trackNetConnection(SszStatisticsManager manager, String url, String address, int status, JoinPoint point) {
	}

	static final void trackResume(SszStatisticsManager manager, JoinPoint point) {
	}

	static final void trackStop(SszStatisticsManager manager, JoinPoint point) {
	}

	// 不经包装地抛出受检异常
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape without being declared or
		// wrapped; the RuntimeException return type is never actually produced.
		throw (T) thrown;
	}
}
