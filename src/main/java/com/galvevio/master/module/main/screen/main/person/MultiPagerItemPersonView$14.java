/*
 * Click listener for one server-configured entry of the person page. Each instance keeps the
 * CenterConfigBean it was built with and opens that entry's link when clicked. onClick sends the
 * body through SafeAspectJ's around advice via MultiPagerItemPersonView$14$AjcClosure1, then
 * reports the click. The body picks the router or the main module's web view from the link's
 * scheme.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.net.bean.TeacherCenterResultBean;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$14 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiPagerItemPersonView view;
    /**
     * Fixed at construction, so each listener stays bound to its own entry even if other entries
     * change.
     */
    final TeacherCenterResultBean.DataBean.CenterConfigBean centerConfig;

    static {
        // Prepares the shared static join point part before any click.
        preClinit();
    }

    MultiPagerItemPersonView$14(MultiPagerItemPersonView multiPagerItemPersonView, TeacherCenterResultBean.DataBean.CenterConfigBean centerConfigBean) {
        this.view = multiPagerItemPersonView;
        this.centerConfig = centerConfigBean;
    }

    private static void preClinit() {
        Factory factory;
        // Describes onClick as a public method-execution join point with one View parameter and a
        // void result.
        onClickStaticPart = (factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$14.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$14", "android.view.View",
                "v", "", "void"), 483);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The click body runs through the SafeAspectJ around advice.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads these slots back by position: listener, view, join point.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MultiPagerItemPersonView$14$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            // Passes any throwable from the advice straight up, and the tracking call above it is
            // skipped.
            throw rethrow(throwable);
        }
    }

    static final void openCenterConfigLink_aroundBody0(MultiPagerItemPersonView$14 listener, View view, JoinPoint joinPoint) {
        String link = listener.centerConfig.link;
        // A null or empty link does nothing at all: no analytics event is sent and no page opens.
        if (!TextUtils.isEmpty(link)) {
            // The event uses the entry's configured name, so each entry is logged under its own
            // label.
            SensorsDataAPIManager.onlineMath_Mine_Click(listener.centerConfig.name);
            Uri uri = Uri.parse(link);
            // App-internal links go through the router, everything else opens in the web view.
            if (Utils.isStringContains(uri.getScheme(), "a17middleteacher")) {
                YQRouter.getIntance().build(uri).navigation(listener.view.getContext());
            } else {
                ((IMainService) ServiceCenterManager.getService("main_module")).go17WebView(listener.view.getContext(), link);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
