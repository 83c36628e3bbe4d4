/*
 * Provides the screen for inviting students to a class. It supplies an action bar with a fixed
 * title, plus a ContentView that shows the class name and teacher code and fills a separate share
 * card. Both factory methods, and the content view's initComponent, run their bodies through
 * SafeAspectJ around advice, using AroundClosure subclasses that call back into static build
 * methods. On its one handled command, the screen takes a ClassBean from the parameters and passes
 * it to the content view's update, which refreshes the visible text and the share card.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import javax.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareClassScreen extends Screen {
    /**
     * Join point metadata for the two factory methods, set by the static initializer so both exist
     * before either method first reads them.
     */
    private static JoinPoint.StaticPart mainActionBarPoint = null;
    private static JoinPoint.StaticPart contentPoint = null;
    ShareClassScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareClassScreen.java", ShareClassScreen.class);
        mainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.ShareClassScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 55);
        contentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.classmanagement.ShareClassScreen", "", "", "",
                "android.view.ViewGroup"), 66);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
         return new ScreenStatisticBean("class_report_invite", "class_report_invite");
      }

     @Override
     protected ViewGroup createContentContainer() {
            // The state order, screen then join point, is what ShareClassScreen$AjcClosure3 reads
            // back. The advice's result is cast to ViewGroup, so the advice must return the
            // closure's value or another ViewGroup.
            try {
                JoinPoint point = Factory.makeJP(contentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (ViewGroup) aspect.aroundJoinPoint(new ShareClassScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

     @Override
     protected MainActionBar createMainActionBar() {
            // Follows the same pattern as createContentContainer, but the closure builds the
            // action bar and the result is cast to MainActionBar.
            try {
                JoinPoint point = Factory.makeJP(mainActionBarPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (MainActionBar) aspect.aroundJoinPoint(new ShareClassScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    public ShareClassScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    public boolean receiveCommand(int commandCode, IContainer parameters, IContainer result) {
        // Only one command code is handled: its parameters carry the ClassBean under a fixed key,
        // and the content view is updated with it. Any other code returns false, reporting it as
        // not handled. contentView is set by buildContentView, so this command must arrive after
        // the content container exists.
        switch(commandCode) {
        case 391:
            ClassBean classBean = (ClassBean)parameters.get(19);
            this.contentView.update(classBean);
            return true;
        default:
            return false;
        }
    }

    static final ViewGroup buildContentView(ShareClassScreen screen, JoinPoint point) {
        // Stores the new view in contentView as well as returning it, because receiveCommand
        // reaches the view through that field.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    static final MainActionBar buildMainActionBar(ShareClassScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("邀请学生");
        return mainActionBar;
    }

    // Rethrows any throwable unchecked, as the aspect may throw checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills the invite screen as a FrameLayout holding the inflated main layout. It also owns a
     * separately inflated share card that it never adds to itself.
     */
    class ContentView extends FrameLayout implements SszViewContract, SszResetContract {
        private static JoinPoint.StaticPart initComponentPoint = null;
        // Outer screen, reached from the invite button's click listener.
        final ShareClassScreen screen = ShareClassScreen.this;
        private TextView classInfoText;
        private CustomButton inviteButton;
        /**
         * Share card view, inflated in inflateLayout but not attached here; the click listener
         * passes it to the observer.
         */
        View shareView;

        static {
            initJoinPoints();
        }

        /**
         * Fills the share card from the class and the current teacher's profile. The title and the
         * signature embed the teacher's display name, and the body shows the teacher code, colored
         * through a span.
         */
        private void bindShareView(ClassBean classBean) {
            TextView shareTitle = this.shareView.findViewById(R.id.share_class_share_title);
            TextView shareContent = this.shareView.findViewById(R.id.share_class_share_content);
            TextView shareTeacherName = this.shareView.findViewById(R.id.share_class_share_teacher_name);
            String teacherName = PersonManager.getInstance().getProfileBean().getDisplayName();
            shareTitle.setText(String.format("来自%s老师的邀请", teacherName));
            String teacherCode = classBean.getShenSuanCode();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append("快来加入班级提分吧！进班步骤：\n");
            spanBuilder.append("1、 下载示例学堂学生版或访问https://www.classroom.example\n");
            SpannableString teacherCodeSpan = new SpannableString(String.format("2、填写老师号%s，加入班级", teacherCode));
            // The span starts at 7, the length of the literal before %s, and ends 7 past the
            // code's length. For a code of length 6 it colors indices 7 to 13, exactly the code.
            // teacherCode must be non-null here, because its length is read.
            teacherCodeSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8700")), 7, teacherCode.length()+7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanBuilder.append(teacherCodeSpan);
            shareContent.setText(spanBuilder);
            shareTeacherName.setText("数学老师：" + teacherName);
        }

        public ContentView(Context context) {
            super(context);
            // The order matters: initComponent must run first, since inflateLayout sets
            // inviteButton and initListener dereferences it. If the advice did not proceed,
            // initListener would meet a null button.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ShareClassScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.ShareClassScreen$ContentView", "", "", "",
                    "void"), 109);
        }

        @Override
        public void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ShareClassScreen$ContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

         static final void inflateLayout(ShareClassScreen.ContentView view, JoinPoint point) {
            // Inflating with a null parent drops the XML root's layout parameters, so they are set
            // explicitly next: full width, wrapped height, centered in this FrameLayout.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.screen_share_class_layout, null);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layout.setLayoutParams(layoutParams);
            view.classInfoText = (TextView) layout.findViewById(R.id.class_info_tv);
            view.inviteButton = (CustomButton) layout.findViewById(R.id.invite_student_btn);
            view.addView(layout);
            view.shareView = LayoutInflater.from(view.getContext()).inflate(R.layout.share_class_share_view, null);
        }

        @Override
        public void initListener() {
            this.inviteButton.setOnClickListener(new ShareClassScreen$ContentView$1(this));
        }

        @Override
        public void initTheme() {
            setBackgroundColor(Color.parseColor("#3A9AFF"));
        }

        @Override
        public void initLanguage() {
        }

        @Override
        public void sszReset() {
        }

        /**
         * A null class leaves the current text and share card unchanged. Otherwise the label shows
         * the full name and teacher code, and the share card is refilled.
         */
        public void update(@Nullable ClassBean classBean) {
            if (classBean != null) {
                this.classInfoText.setText(String.format("%s，老师号 %s", new Object[]{classBean.getFullName(), classBean.getShenSuanCode()}));
                bindShareView(classBean);
            }
        }

        /**
         * Because T is inferred at the call site, the compiler demands no throws clause. The
         * erased cast lets the original throwable propagate as it is, and the throw in the caller
         * satisfies flow analysis.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
