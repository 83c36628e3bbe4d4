/*
 * Holds the client's main configuration as Gson reads it from a JSON response, with the "data"
 * object carrying int feature switches, a video string, the server time and a nested bundle
 * description. The switches are read through isUseRN and isUploadNetLog, which treat 0 as on.
 * BundleBean's version and minimum-upgrade-version accessors do not touch their fields directly:
 * each builds an AspectJ join point, packs its state into a closure class and passes it to the
 * SafeAspectJ aspect, and the closure's run calls back into a static *AroundBody method that does
 * the real field access. The static join point parts must exist before any of those accessors
 * runs.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fields declared in ResultBean sit alongside data in the same JSON object; data stays null when
 * the response has no "data" key.
 */
public class ClientMainConfigResultBean extends ResultBean {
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
         * A missing key leaves the int at 0, which isUseRN reads as enabled.
         */
        @SerializedName("disable_rn")
        private int disableRN;
        /**
         * Same convention as disableRN: 0, including an absent key, means net log upload stays on.
         */
        @SerializedName("disable_upload_net_log")
        private int disableUploadNetLog;

        @SerializedName("invite_student_video")
        private String inviteStudentVideo;

        /**
         * Kept as a raw long; no unit or conversion is applied here.
         */
        @SerializedName("server_time")
        private long serverTime;

        /**
         * 客户端热更新配置
         */
        @SerializedName("bundle")
        private BundleBean bundle;

        public BundleBean getBundle() {
            return bundle;
        }

        public void setBundle(BundleBean bundle) {
            this.bundle = bundle;
        }

        public String getInviteStudentVideo() {
            return inviteStudentVideo;
        }

        public void setInviteStudentVideo(String inviteStudentVideo) {
            this.inviteStudentVideo = inviteStudentVideo;
        }

        public int getDisableRN() {
            return disableRN;
        }

        public void setDisableRN(int disableRN) {
            this.disableRN = disableRN;
        }

        /**
         * Returns the raw disable_upload_net_log value, not its negation, so a result of 0 still
         * means uploading is on, as isUploadNetLog shows.
         */
        public int getUploadNetLog() {
            return disableUploadNetLog;
        }

        public void setUploadNetLog(int disableUploadNetLog) {
            this.disableUploadNetLog = disableUploadNetLog;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        /**
         * Any nonzero value turns RN off, not just 1: disable_rn 0 gives true, while 1 or 2 both
         * give false.
         */
        public boolean isUseRN() {
            return disableRN == 0;
        }

        /**
         * Same rule as isUseRN, applied to disable_upload_net_log: 0 gives true, any other value
         * gives false.
         */
        public boolean isUploadNetLog() {
            return disableUploadNetLog == 0;
        }

        public static class BundleBean {
            // Join points for the SafeAspectJ around advice on the version accessors
            private static JoinPoint.StaticPart getVersionPart = null;
            private static JoinPoint.StaticPart setVersionPart = null;
            private static JoinPoint.StaticPart getMinUpgradeVersionPart = null;
            private static JoinPoint.StaticPart setMinUpgradeVersionPart = null;

            @SerializedName("sha1")
            private String sha1;
            @SerializedName("url")
            private String url;
            @SerializedName("version")
            private int version;
            @SerializedName("min_upgrade_version")
            private int minUpgradeVersion;

            private String bundleZipFilePath;

            static {
                // Runs once when BundleBean is initialised, so the four StaticPart fields are
                // filled before any instance accessor can pass them to Factory.makeJP.
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ClientMainConfigResultBean.java", BundleBean.class);
                // Each StaticPart describes a method-execution join point by accessor name,
                // declaring type, parameter types and names, and return type; the "1" modifier
                // string and trailing ints are passed as they stand.
                getVersionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getVersion",
                        "com.galvevio.master.service.net.bean.ClientMainConfigResultBean$DataBean$BundleBean", "", "", "",
                        "int"), 101);
                setVersionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setVersion",
                        "com.galvevio.master.service.net.bean.ClientMainConfigResultBean$DataBean$BundleBean", "int",
                        "version", "", "void"), 105);
                getMinUpgradeVersionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getMinUpgradeVersion",
                        "com.galvevio.master.service.net.bean.ClientMainConfigResultBean$DataBean$BundleBean", "", "", "",
                        "int"), 135);
                setMinUpgradeVersionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setMinUpgradeVersion",
                        "com.galvevio.master.service.net.bean.ClientMainConfigResultBean$DataBean$BundleBean", "int",
                        "minUpgradeVersion", "", "void"), 139);
            }

            /**
             * Does the real read of version; called from BundleBeanGetVersionClosure.run, and the
             * JoinPoint argument is not used.
             */
            static final int getVersionAroundBody(BundleBean bean, JoinPoint point) {
                return bean.version;
            }

            static final void setVersionAroundBody(BundleBean bean, int version, JoinPoint point) {
                bean.version = version;
            }

            static final int getMinUpgradeVersionAroundBody(BundleBean bean, JoinPoint point) {
                return bean.minUpgradeVersion;
            }

            static final void setMinUpgradeVersionAroundBody(BundleBean bean, int minUpgradeVersion, JoinPoint point) {
                bean.minUpgradeVersion = minUpgradeVersion;
            }

            public String getSha1() {
                return sha1;
            }

            public void setSha1(String sha1) {
                this.sha1 = sha1;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Builds a join point with this as both this and target, packs {this, point} in the
             * order the closure reads it, and returns the int the aspect's around advice yields;
             * the field is read only if the advice proceeds into the closure. Throws Throwable, so
             * callers must catch or declare it.
             */
            public int getVersion() throws Throwable {
                JoinPoint point = Factory.makeJP(getVersionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new BundleBeanGetVersionClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            }

            /**
             * The value is boxed twice: once as the join point argument and once as state[1],
             * which BundleBeanSetVersionClosure unboxes; the {bean, value, point} order must match
             * the closure's indexes.
             */
            public void setVersion(int version) throws Throwable {
                JoinPoint point = Factory.makeJP(setVersionPart, this, this, Conversions.intObject(version));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(version), point};
                aspect.aroundJoinPoint(new BundleBeanSetVersionClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same path as getVersion, but the closure ends in getMinUpgradeVersionAroundBody and
             * reads minUpgradeVersion.
             */
            public int getMinUpgradeVersion() throws Throwable {
                JoinPoint point = Factory.makeJP(getMinUpgradeVersionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new BundleBeanGetMinUpgradeVersionClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            }

            /**
             * Mirrors setVersion; the field changes only when the advice proceeds into
             * BundleBeanSetMinUpgradeVersionClosure.
             */
            public void setMinUpgradeVersion(int minUpgradeVersion) throws Throwable {
                JoinPoint point = Factory.makeJP(setMinUpgradeVersionPart, this, this,
                        Conversions.intObject(minUpgradeVersion));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(minUpgradeVersion), point};
                aspect.aroundJoinPoint(new BundleBeanSetMinUpgradeVersionClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }

            public String getBundleZipFilePath() {
                return bundleZipFilePath;
            }

            public void setBundleZipFilePath(String bundleZipFilePath) {
                this.bundleZipFilePath = bundleZipFilePath;
            }
        }
    }
}
