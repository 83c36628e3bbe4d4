/*
 * Maps a token response to Java objects with Gson: data holds a bucket name, an endpoint and
 * token_info, which nests an AssumedRoleUser block, a Credentials block and a request id. Each
 * field carries @SerializedName, so the JSON key is fixed by the annotation and renaming a field,
 * such as tokenInfo, does not change which key it reads. The envelope fields come from ResultBean,
 * which this class extends. All values are stored as received, with no parsing or checks.
 */
package com.sybelio.library_teacher_papertake.bean;

import com.galvevio.master.service.net.bean.ResultBean;
import com.google.gson.annotations.SerializedName;

public class GetOssTokenResultBean extends ResultBean {

    /**
     * Gson leaves this null when the JSON has no data key, so every nested getter chain starts
     * from a possibly null value.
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

        @SerializedName("bucket")
        private String bucket;
        @SerializedName("endpoint")
        private String endpoint;
        /**
         * The JSON key token_info differs from the field name; the annotation alone links them.
         */
        @SerializedName("token_info")
        private TokenInfoBean tokenInfo;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public TokenInfoBean getTokenInfo() {
            return tokenInfo;
        }

        public void setTokenInfo(TokenInfoBean tokenInfo) {
            this.tokenInfo = tokenInfo;
        }

        public static class TokenInfoBean {

            /**
             * These keys are capitalised in the JSON and the fields mirror them; Gson matches the
             * annotation value exactly, case included.
             */
            @SerializedName("AssumedRoleUser")
            private AssumedRoleUserBean AssumedRoleUser;
            @SerializedName("Credentials")
            private CredentialsBean Credentials;
            @SerializedName("RequestId")
            private String RequestId;

            public AssumedRoleUserBean getAssumedRoleUser() {
                return AssumedRoleUser;
            }

            public void setAssumedRoleUser(AssumedRoleUserBean AssumedRoleUser) {
                this.AssumedRoleUser = AssumedRoleUser;
            }

            public CredentialsBean getCredentials() {
                return Credentials;
            }

            public void setCredentials(CredentialsBean Credentials) {
                this.Credentials = Credentials;
            }

            public String getRequestId() {
                return RequestId;
            }

            public void setRequestId(String RequestId) {
                this.RequestId = RequestId;
            }

            /**
             * Two strings, Arn and AssumedRoleId, passed through unchanged.
             */
            public static class AssumedRoleUserBean {

                @SerializedName("Arn")
                private String Arn;
                @SerializedName("AssumedRoleId")
                private String AssumedRoleId;

                public String getArn() {
                    return Arn;
                }

                public void setArn(String Arn) {
                    this.Arn = Arn;
                }

                public String getAssumedRoleId() {
                    return AssumedRoleId;
                }

                public void setAssumedRoleId(String AssumedRoleId) {
                    this.AssumedRoleId = AssumedRoleId;
                }
            }

            /**
             * Holds the four credential strings. Expiration stays a raw string; nothing in this
             * class converts it to a time or compares it with the clock.
             */
            public static class CredentialsBean {

                @SerializedName("AccessKeyId")
                private String AccessKeyId;
                @SerializedName("AccessKeySecret")
                private String AccessKeySecret;
                @SerializedName("Expiration")
                private String Expiration;
                @SerializedName("SecurityToken")
                private String SecurityToken;

                public String getAccessKeyId() {
                    return AccessKeyId;
                }

                public void setAccessKeyId(String AccessKeyId) {
                    this.AccessKeyId = AccessKeyId;
                }

                public String getAccessKeySecret() {
                    return AccessKeySecret;
                }

                public void setAccessKeySecret(String AccessKeySecret) {
                    this.AccessKeySecret = AccessKeySecret;
                }

                public String getExpiration() {
                    return Expiration;
                }

                public void setExpiration(String Expiration) {
                    this.Expiration = Expiration;
                }

                public String getSecurityToken() {
                    return SecurityToken;
                }

                public void setSecurityToken(String SecurityToken) {
                    this.SecurityToken = SecurityToken;
                }
            }
        }
    }
}
