/*
 * Screen that checks the network by pinging a host, then shows a result, an error type and
 * tappable remedies. Command 3102 calls onStartChecking, whose advised body runNetCheck puts the
 * content view into its checking state and starts the PingView; when the diagnosis listener
 * reports a run without supplySuccResult, ContentView.checkFinish maps the error code to texts and
 * link spans. Content, action bar, check start and view inflation each pass through SafeAspectJ
 * around advice by way of a closure that calls back a static method here. The checking flag is
 * shared by runNetCheck, the listener and checkFinish.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.ping.service.LDNetDiagnoListener;
import com.example.ping.view.PingView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NetCheckScreen extends DefaultScreen {
    /**
     * Filled once by initJoinPoints in the static block below; each advised method passes its part
     * to Factory.makeJP.
     */
    private static JoinPoint.StaticPart mainActionBarPoint = null;
    private static JoinPoint.StaticPart contentPoint = null;
    private static JoinPoint.StaticPart startCheckingPoint = null;

    /**
     * Set only by buildContent; runNetCheck dereferences it without a null check, so createContent
     * must have run before a check starts.
     */
    private ContentView contentView;
    private PingView pingView;
    /**
     * True from runNetCheck until checkFinish; the listener forwards a result only while it is
     * set.
     */
    private boolean checking;
    /**
     * Holds the URL exactly as passed to runNetCheck, not the host cut from it.
     */
    private String currentUrl = "";

    static {
        initJoinPoints();
    }

    public NetCheckScreen(Context context, IObserver observer) {
        super(context, observer);
        pingView = new PingView(getContext());
        // diagnoListener is a field initialiser, so it is already assigned when this constructor
        // body registers it.
        pingView.setLDNetDiagnoListener(diagnoListener);
    }

    /**
     * Runs after super() but before the constructor body, which is why the registration above sees
     * a non-null listener.
     */
    private LDNetDiagnoListener diagnoListener = new LDNetDiagnoListener() {

        @Override
        public void OnNetDiagnoFinished(String log, int errorCode,
                boolean supplySuccResult, long totalTime,
                int netAvailableCode, int remoteTCPCode, int localTCPCode,
                String dns, String dnsServer, String info) {

            // Only a run reported with supplySuccResult false reaches checkFinish; any other run
            // leaves the checking layout on screen.
            if (!supplySuccResult) {
                // Guards against a result arriving before the content exists or after checkFinish
                // has already cleared checking.
                if (null != contentView && checking) {
                    contentView.checkFinish(errorCode);
                }
            }
        }

        @Override
        public void OnNetDiagnoUpdated(String log) {

        }
    };

    private static void initJoinPoints() {
        Factory factory = new Factory("NetCheckScreen.java", NetCheckScreen.class);
        // Each static part describes one advised method by modifier string, declaring type,
        // parameter type and name, and return type.
        mainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.base.ui.NetCheckScreen", "", "", "",
                        "com.galvevio.base.ui.MainActionBar"), 57);
        contentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent", "com.galvevio.base.ui.NetCheckScreen", "", "", "",
                        "android.view.ViewGroup"), 69);
        startCheckingPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStartChecking", "com.galvevio.base.ui.NetCheckScreen", "java.lang.String",
                        "url", "", "void"), 75);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Reports this screen under the statistics key net_check.
        return new ScreenStatisticBean("net_check");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The join point carries this screen as both this and target; the closure gets the
            // screen in state slot 0 and the join point in slot 1.
            JoinPoint joinPoint = Factory.makeJP(contentPoint, this, this);
            // The advice decides whether to proceed; when it does, the value cast here is the
            // ContentView built by buildContent.
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(
                    new BuildContentClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unchanged, checked or not, since this override
            // cannot declare it.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(mainActionBarPoint, this, this);
            // Same pattern as createContent, with buildMainActionBar as the proceeded body.
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(
                    new BuildMainActionBarClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        // This screen has no bottom bar.
        return null;
    }

    @Override
    public boolean receiveCommand(int commandType, IContainer data, IContainer result) {
        boolean isHandle = false;
        switch (commandType) {
            // Key 254 holds the URL; when absent an empty string is passed, which runNetCheck
            // replaces with the default host. data must be non-null for this command.
            case 3102:
                this.onStartChecking(data.contains(254)
                        ? (String) data.get(254) : "");
                isHandle = true;
                break;
            default:
                break;

        }

        // Every other command is passed on to DefaultScreen.
        if (!isHandle) {
            isHandle = super.receiveCommand(commandType, data, result);
        }
        return isHandle;
    }

    static final MainActionBar buildMainActionBar(NetCheckScreen ins) {
        MainActionBar mainActionBar = new MainActionBar(ins.getContext(), ins);
        // Same title that check sets again at the start of each run.
        mainActionBar.setTitle("正在检查网络...");
        return mainActionBar;
    }

    static final ViewGroup buildContent(NetCheckScreen ins) throws Throwable {
        // Stored on the screen before being returned so the listener and runNetCheck can reach it;
        // ins.new binds the inner view to this screen.
        ins.contentView = ins.new ContentView(ins.getContext());
        return ins.contentView;
    }

    static final void runNetCheck(NetCheckScreen ins, String url) {
        // Resets the panel to its spinner before the host is worked out.
        ins.contentView.check();
        ins.checking = true;
        ins.currentUrl = url;
        String toPingUrl = "";
        try {
            if (TextUtils.isEmpty(url)) {
                // 没有传入地址时使用默认主机
                toPingUrl = "host.example";
            } else {
                if (url.startsWith("http") && url.contains("://")) {
                    toPingUrl = url.substring(url.indexOf("://") + 3);
                    String[] temp = toPingUrl.split("/");
                    if (temp.length != 0) {
                        toPingUrl = temp[0];
                    }
                } else {
                    String[] temp = url.split("/");
                    if (temp.length != 0) {
                        toPingUrl = temp[0];
                    }
                }
            }
        } catch (Exception e) {
        }

        // Sends the host with the current time in milliseconds; results come back through
        // diagnoListener registered in the constructor.
        ins.pingView.pingHost(toPingUrl, System.currentTimeMillis());
    }

    protected void onStartChecking(String url) {
        try {
            // url appears both as the join point argument and in state slot 1, where
            // RunNetCheckClosure reads it.
            JoinPoint joinPoint = Factory.makeJP(startCheckingPoint, this, this, url);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new RunNetCheckClosure(new Object[]{this, url, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sneaky rethrow: the erased cast lets checked exceptions from the advice leave without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Inner view holding the checking spinner and three result texts; it clears the outer checking
     * flag and sets the outer screen's action bar title.
     */
    class ContentView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentPoint = null;
        private RelativeLayout checkingLayout;
        private TextView checkResultView;
        private TextView errorTypeView;
        private TextView solutionView;
        /**
         * Last code given to checkFinish, kept so the link spans can redraw the same result after
         * a click.
         */
        int errorCode;

        static {
            initJoinPoint();
        }

        public ContentView(@NonNull Context context) throws Throwable {
            super(context);
            // Inflation goes through advice; if the advice does not proceed, the four child views
            // stay null and check and checkFinish skip their view work.
            initComponent();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("NetCheckScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent", "com.galvevio.base.ui.NetCheckScreen$ContentView", "", "",
                            "", "void"), 136);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new InflateViewsClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void inflateViews(ContentView ins) {
            View view = LayoutInflater.from(ins.getContext())
                        .inflate(R.layout.screen_net_check_layout, null);
            ins.checkResultView = view.findViewById(R.id.check_result);
            ins.errorTypeView = view.findViewById(R.id.error_type);
            ins.solutionView = view.findViewById(R.id.solution);
            ins.checkingLayout = view.findViewById(R.id.checking);
            ins.addView(view);
        }

        public void check() {
            // Does nothing unless all four views were found in the layout.
            if(null == checkResultView
                    || null == errorTypeView
                    || null == solutionView
                    || null == checkingLayout)
                return;

            // Hides the previous result and shows the spinner.
            checkResultView.setVisibility(View.GONE);
            errorTypeView.setVisibility(View.GONE);
            solutionView.setVisibility(View.GONE);
            checkingLayout.setVisibility(View.VISIBLE);
            if (getMainActionBar() != null) {
                getMainActionBar().setTitle("正在检查网络...");
            }
        }

        public void checkFinish(int errorCode) {
            // The code and the cleared flag are recorded before the view check, so they change
            // even when the views are missing.
            this.errorCode = errorCode;
            checking = false;
            if(null == checkResultView
                    || null == errorTypeView
                    || null == solutionView
                    || null == checkingLayout)
                return;

            checkResultView.setVisibility(View.VISIBLE);
            errorTypeView.setVisibility(View.VISIBLE);
            solutionView.setVisibility(View.VISIBLE);
            solutionView.setClickable(true);
            String checkResult = "检查结果：\n";
            String errorType = "错误类型：\n";
            String solution = "解决办法：\n";
            // Builds the three texts from the code; any code not listed leaves only the headings,
            // so the solution has no link phrase. For example, -3 appends error type 1-2 and a
            // remedy with both a settings and a report link phrase.
            switch (errorCode) {
                case 0:
                    checkResult += "您的网络连接异常，无法上网";
                    errorType += "3-1";
                    solution += "1.您可以尝试切换WIFI或移动网络。点击设置";
                    break;
                case 1:
                    checkResult += "您的网络连接正常,请稍后再试";
                    errorType += "1-4";
                    solution += "1.我要反馈。点击反馈";
                    break;
                case -1:
                    checkResult += "您的网络连接正常，但是无法解析示例课堂域名，请及时联系示例课堂，我们会第一时间为您解决";
                    errorType += "1-1";
                    solution += "1.您可以尝试切换WIFI或移动网络。点击设置 \n2.查看您是否屏蔽了示例课堂的联网权限。点击设置";
                    break;
                case -2:
                    checkResult += "您的网络连接异常，无法上网";
                    errorType += "3-1";
                    solution += "1.您可以尝试切换WIFI或移动网络。点击设置";
                    break;
                case -3:
                    checkResult += "您的网络连接正常，但是无法连接示例课堂服务器，请及时联系示例课堂，我们会第一时间为您解决";
                    errorType += "1-2";
                    solution += "1.您可以尝试切换WIFI或移动网络。点击设置 \n2.上报错误。点击上报";
                    break;
                case -4:
                    checkResult += "您的网络连接正常，但是上网速度慢如蜗牛，连接示例课堂超时";
                    errorType += "1-3";
                    solution += "1.您可以尝试切换WIFI或移动网络。点击设置";
                    break;

            }
            SpannableStringBuilder builder = new SpannableStringBuilder();

            SpannableString solutionString = new SpannableString(solution);
            // Each link phrase is four characters, hence index + 4; indexOf finds only the first
            // occurrence, so for code -1, where the settings phrase appears twice, only the first
            // one becomes a link.
            if (solution.contains("点击设置")) {
                int index = solution.indexOf("点击设置");
                solutionString.setSpan(new UnderlineSpan(), index, index + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span keeps this view so its click can open settings and then call
                // checkFinish with errorCode.
                solutionString.setSpan(new OpenSettingsSpan(this), index, index + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                solutionString.setSpan(new ForegroundColorSpan(
                        ResourcesManager.instance().getColor(R.color.main_screen_class_text_color_link_btn)), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (solution.contains("点击反馈")) {
                int index = solution.indexOf("点击反馈");
                solutionString.setSpan(new UnderlineSpan(), index, index + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Feedback link, present only for code 1.
                solutionString.setSpan(new FeedbackSpan(this), index, index + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                solutionString.setSpan(new ForegroundColorSpan(
                        ResourcesManager.instance().getColor(R.color.main_screen_class_text_color_link_btn)), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (solution.contains("点击上报")) {
                int index = solution.indexOf("点击上报");
                solutionString.setSpan(new UnderlineSpan(), index, index + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Report link, present only for code -3.
                solutionString.setSpan(new ReportSpan(this), index, index + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                solutionString.setSpan(new ForegroundColorSpan(
                        ResourcesManager.instance().getColor(R.color.main_screen_class_text_color_link_btn)), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            builder.append(solutionString);

            checkResultView.setText(checkResult);
            errorTypeView.setText(errorType);
            solutionView.setText(builder);
            // Needed for the ClickableSpan links to receive taps.
            solutionView.setMovementMethod(LinkMovementMethod.getInstance());
            // Hides the spinner and switches the title back from the checking text.
            checkingLayout.setVisibility(View.GONE);
            if (getMainActionBar() != null) {
                getMainActionBar().setTitle("网络检查");
            }
        }
    }
}
