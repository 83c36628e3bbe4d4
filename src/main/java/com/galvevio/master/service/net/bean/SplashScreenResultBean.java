/*
 * Gson-mapped response for a splash screen: a data object with a picture, title, time window,
 * duration, frequency, ids and a route that says where a tap leads. Every accessor reads or writes
 * its field directly except duration. Its getter and setter build an AspectJ join point and give a
 * closure to SafeAspectJ's around advice, and the closure calls the static body methods that touch
 * the field. The static join point descriptions are filled in the static initializer, so they
 * exist before any instance call. The route helpers compare the route type with fixed strings and
 * treat a missing route as neither kind.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SplashScreenResultBean extends ResultBean {

    /**
     * Filled from the JSON key data, and left null when that key is absent.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both are set once by initJoinPoints during class initialization and shared by every
         * instance; getDuration and setDuration pass them to Factory.makeJP.
         */
        private static JoinPoint.StaticPart getDurationJoinPoint = null;
        private static JoinPoint.StaticPart setDurationJoinPoint = null;

        @SerializedName("pic_url")
        private String picUrl;

        @SerializedName("title")
        private String title;

        @SerializedName("begin_time")
        private String beginTime;

        @SerializedName("end_time")
        private String endTime;

        /**
         * Accessor calls reach this field through getDurationBody and setDurationBody, so the
         * around advice wraps each access; Gson fills it by reflection without going through the
         * setter.
         */
        @SerializedName("duration")
        private int duration;

        /**
         * isFrequencyAlways reads zero as "always"; Gson leaves an int at zero when the key is
         * missing, so a missing frequency also counts as always.
         */
        @SerializedName("frequency")
        private int frequency;

        @SerializedName("id")
        private int id;

        @SerializedName("app")
        private int app;

        @SerializedName("platform")
        private int platform;

        @SerializedName("route")
        private RouteBean route;

        static {
            // Class initialization runs before any member is used, so the join point fields are
            // set before the accessors call makeJP.
            initJoinPoints();
        }

        // Static join point descriptions used by the SafeAspectJ around advice.
        private static void initJoinPoints() {
            // The factory records the source file name and the declaring class that both
            // signatures share.
            Factory factory = new Factory("SplashScreenResultBean.java", DataBean.class);
            // Describes execution of the public no-argument getDuration returning int; the strings
            // must match the real method so the advice sees the right signature.
            getDurationJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDuration",
                    "com.galvevio.master.service.net.bean.SplashScreenResultBean$DataBean", "", "", "", "int"), 109);
            // Same for setDuration: one int parameter named duration and a void return.
            setDurationJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDuration",
                    "com.galvevio.master.service.net.bean.SplashScreenResultBean$DataBean", "int", "duration", "", "void"),
                    113);
        }

        /**
         * Real getter body, static and package-visible so SplashDurationGetClosure can call it
         * with the bean taken from its state.
         */
        static final int getDurationBody(DataBean bean, JoinPoint point) {
            return bean.duration;
        }

        /**
         * Real setter body, reached from setDuration through SplashDurationSetClosure.run.
         */
        static final void setDurationBody(DataBean bean, int duration, JoinPoint point) {
            bean.duration = duration;
        }

        public int getApp() {
            return app;
        }

        public String getBeginTime() {
            return beginTime;
        }

        // Runs the getter body through the SafeAspectJ around advice.
        public int getDuration() {
            try {
                // Join point with this as both the executing object and the target, and no
                // arguments.
                JoinPoint point = Factory.makeJP(getDurationJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Packed in the order the closure's run unpacks: the bean first and the join point
                // last, which is also the slot linkClosureAndJoinPoint takes the join point from.
                Object[] args = {this, point};
                // The advice's result is converted back to int, and that value becomes the
                // getter's result.
                return Conversions.intValue(aspect.aroundJoinPoint(new SplashDurationGetClosure(args)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                // Written as throw rethrow(...) so the compiler needs no return after it; rethrow
                // throws first, so any throwable from the advice leaves unchanged even though the
                // method declares none.
                throw rethrow(throwable);
            }
        }

        public String getEndTime() {
            return endTime;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPlatform() {
            return platform;
        }

        public RouteBean getRoute() {
            return route;
        }

        public String getTitle() {
            return title;
        }

        /**
         * True only for frequency 0; any other value, negative ones included, gives false.
         */
        public boolean isFrequencyAlways() {
            return frequency == 0;
        }

        public boolean isRouteTypeTab() {
            // A null route gives false instead of a NullPointerException, and the literal on the
            // left makes a null type give false too; type "tab" gives true here and false in
            // isRouteTypeWeb.
            return route != null && "tab".equals(route.getType());
        }

        public boolean isRouteTypeWeb() {
            // Same null handling as isRouteTypeTab, matched exactly, case included, against "web".
            return route != null && "web".equals(route.getType());
        }

        public void setApp(int app) {
            this.app = app;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        // Runs the setter body through the SafeAspectJ around advice.
        public void setDuration(int duration) throws Throwable {
            // The boxed duration is recorded as the join point's single argument, matching the int
            // parameter in setDurationJoinPoint.
            JoinPoint point = Factory.makeJP(setDurationJoinPoint, this, this, Conversions.intObject(duration));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match SplashDurationSetClosure.run: the bean, the boxed duration,
            // then the join point.
            Object[] args = {this, Conversions.intObject(duration), point};
            // The advice's return value is dropped, and throwables pass out through the declared
            // throws Throwable.
            aspect.aroundJoinPoint(new SplashDurationSetClosure(args).linkClosureAndJoinPoint(69648));
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static class RouteBean {

            /**
             * The DataBean route helpers compare type against these same two literals.
             */
            public static final String ROUTE_TYPE_TAB = "tab";

            public static final String ROUTE_TYPE_WEB = "web";

            @SerializedName("params")
            private ParamsBean params;

            @SerializedName("type")
            private String type;

            public ParamsBean getParams() {
                return params;
            }

            public String getType() {
                return type;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Route parameters from the params JSON object; Gson maps tab_key and url onto these
             * fields.
             */
            public static class ParamsBean {
                @SerializedName("tab_key")
                private String tabKey;

                @SerializedName("url")
                private String url;

                public String getTabKey() {
                    return tabKey;
                }

                public String getUrl() {
                    return url;
                }

                public void setTabKey(String tabKey) {
                    this.tabKey = tabKey;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }


        }

    }
}
