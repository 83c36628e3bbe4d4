/*
 * Gson-mapped token response holding an access token, its type and the signed-in user's record.
 * The user's phone and session key are read and written through SafeAspectJ's around advice. Each
 * of those accessors builds a join point from a static description, packs the bean, any argument
 * and the join point into an array, and gives a matching closure to the advice, whose run calls
 * the static body method. The four descriptions are created together in the static initializer.
 * Every other field has a plain getter and setter.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TokenBean extends ResultBean {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * Null when the JSON has no user object.
     */
    @SerializedName("user")
    private UserBean user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        /**
         * All four are set by initJoinPoints during class initialization and shared across
         * instances; each accessor passes its own to Factory.makeJP.
         */
        private static JoinPoint.StaticPart getPhoneJoinPoint = null;
        private static JoinPoint.StaticPart setPhoneJoinPoint = null;
        private static JoinPoint.StaticPart getSessionKeyJoinPoint = null;
        private static JoinPoint.StaticPart setSessionKeyJoinPoint = null;

        @SerializedName("username")
        private String username;

        @SerializedName("role")
        private int role;

        @SerializedName("id")
        private long id;

        /**
         * Mapped from the JSON key id_17, kept apart from id.
         */
        @SerializedName("id_17")
        private long id17;

        @SerializedName("phone")
        private String phone;

        /**
         * Accessor calls reach this field through getSessionKeyBody and setSessionKeyBody, while
         * Gson fills it directly.
         */
        @SerializedName("session_key")
        private String sessionKey;

        @SerializedName("school")
        private String school;

        @SerializedName("avatar_oss_id")
        private String avatarOssId;

        static {
            initJoinPoints();
        }

        // Static join point descriptions used by the SafeAspectJ around advice.
        private static void initJoinPoints() {
            // One factory serves all four signatures, all tied to UserBean.
            Factory factory = new Factory("TokenBean.java", UserBean.class);
            // Getters are described with no parameters and a String result; setters with one
            // String parameter named after the field and a void result.
            getPhoneJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPhone", "com.galvevio.master.service.net.bean.TokenBean$UserBean", "",
                    "", "", "java.lang.String"), 76);
            setPhoneJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPhone", "com.galvevio.master.service.net.bean.TokenBean$UserBean",
                    "java.lang.String", "phone", "", "void"), 80);
            getSessionKeyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSessionKey", "com.galvevio.master.service.net.bean.TokenBean$UserBean",
                    "", "", "", "java.lang.String"), 116);
            setSessionKeyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSessionKey", "com.galvevio.master.service.net.bean.TokenBean$UserBean",
                    "java.lang.String", "sessionKey", "", "void"), 120);
        }

        /**
         * Body methods are static so the closures, which hold the bean only in their state, can
         * call them with it.
         */
        static final String getPhoneBody(UserBean bean, JoinPoint point) {
            return bean.phone;
        }

        static final String getSessionKeyBody(UserBean bean, JoinPoint point) {
            return bean.sessionKey;
        }

        static final void setPhoneBody(UserBean bean, String phone, JoinPoint point) {
            bean.phone = phone;
        }

        static final void setSessionKeyBody(UserBean bean, String sessionKey, JoinPoint point) {
            bean.sessionKey = sessionKey;
        }

        public String getAvatarOssId() {
            return avatarOssId;
        }

        public long getId() {
            return id;
        }

        public long getId17() {
            return id17;
        }

        public int getRole() {
            return role;
        }

        public String getSchool() {
            return school;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarOssId(String avatarOssId) {
            this.avatarOssId = avatarOssId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setId17(int id17) {
            this.id17 = id17;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        // Runs the getter body through the SafeAspectJ around advice.
        public String getPhone() throws Throwable {
            // Unlike StudentBean.getPhone, throwables from the advice are declared with throws
            // Throwable instead of being rethrown unchecked.
            JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The bean first and the join point last is what TokenUserPhoneGetClosure.run reads,
            // and it keeps the join point where linkClosureAndJoinPoint looks for it.
            Object[] args = {this, point};
            // The advice's result is cast to String, so a result of another type throws
            // ClassCastException.
            return (String) aspect.aroundJoinPoint(new TokenUserPhoneGetClosure(args).linkClosureAndJoinPoint(69648));
        }

        // Runs the setter body through the SafeAspectJ around advice.
        public void setPhone(String phone) throws Throwable {
            // The phone becomes the join point's single argument, matching the one-parameter
            // signature in setPhoneJoinPoint.
            JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The bean, the new phone, then the join point: the order TokenUserPhoneSetClosure.run
            // casts.
            Object[] args = {this, phone, point};
            // Whatever the advice returns is discarded.
            aspect.aroundJoinPoint(new TokenUserPhoneSetClosure(args).linkClosureAndJoinPoint(69648));
        }

        // Runs the getter body through the SafeAspectJ around advice.
        public String getSessionKey() throws Throwable {
            // Same pattern as getPhone, with the session key description and closure; pairing the
            // wrong closure here would read the phone instead.
            JoinPoint point = Factory.makeJP(getSessionKeyJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new TokenUserSessionKeyGetClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        // Runs the setter body through the SafeAspectJ around advice.
        public void setSessionKey(String sessionKey) throws Throwable {
            JoinPoint point = Factory.makeJP(setSessionKeyJoinPoint, this, this, sessionKey);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The bean, the session key, then the join point, as TokenUserSessionKeySetClosure.run
            // expects.
            Object[] args = {this, sessionKey, point};
            aspect.aroundJoinPoint(new TokenUserSessionKeySetClosure(args).linkClosureAndJoinPoint(69648));
        }
    }
}
