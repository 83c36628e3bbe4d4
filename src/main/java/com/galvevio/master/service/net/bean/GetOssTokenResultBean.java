/*
 * Models the reply that carries upload credentials for a storage bucket. "data" holds the bucket,
 * the endpoint and token_info. token_info nests a request id, an assumed-role record and a
 * Credentials block with a security token, an access key id and secret, and an expiration. Every
 * leaf value is a String kept exactly as received. The classes only hold data: getters return it
 * and setters overwrite it with no checks.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The fully qualified name points to the same ResultBean in this package, so it works just like
 * the short form used in the sibling beans.
 */
public class GetOssTokenResultBean extends com.galvevio.master.service.net.bean.ResultBean {


    /**
     * This stays null if the reply has no "data" key. Read it through a null check before reaching
     * for the nested token.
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
         * This Java field is camelCase while its JSON key uses an underscore. Below this level the
         * field names copy the PascalCase keys exactly.
         */
        @SerializedName("token_info")
        private TokenInfoBean tokenInfo;

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public TokenInfoBean getTokenInfo() {
            return tokenInfo;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setTokenInfo(TokenInfoBean tokenInfo) {
            this.tokenInfo = tokenInfo;
        }

        public static class TokenInfoBean {
            /**
             * The capitalised field names mirror the JSON keys. SerializedName binds each key
             * explicitly, so renaming a field does not break parsing, but changing an annotation
             * does.
             */
            @SerializedName("RequestId")
            private String RequestId;
            @SerializedName("AssumedRoleUser")
            private AssumedRoleUserBean AssumedRoleUser;
            @SerializedName("Credentials")
            private CredentialsBean Credentials;

            public String getRequestId() {
                return RequestId;
            }

            public AssumedRoleUserBean getAssumedRoleUser() {
                return AssumedRoleUser;
            }

            public CredentialsBean getCredentials() {
                return Credentials;
            }

            public void setRequestId(String RequestId) {
                this.RequestId = RequestId;
            }

            public void setAssumedRoleUser(AssumedRoleUserBean AssumedRoleUser) {
                this.AssumedRoleUser = AssumedRoleUser;
            }

            public void setCredentials(CredentialsBean Credentials) {
                this.Credentials = Credentials;
            }

            /**
             * This holds the two role strings exactly as sent. Nothing in these classes reads them
             * back.
             */
            public static class AssumedRoleUserBean {
                @SerializedName("Arn")
                private String Arn;
                @SerializedName("AssumedRoleId")
                private String AssumedRoleId;

                public String getArn() {
                    return Arn;
                }

                public String getAssumedRoleId() {
                    return AssumedRoleId;
                }

                public void setArn(String Arn) {
                    this.Arn = Arn;
                }

                public void setAssumedRoleId(String AssumedRoleId) {
                    this.AssumedRoleId = AssumedRoleId;
                }
            }

            /**
             * This groups the three values needed to sign a request (SecurityToken, AccessKeyId,
             * AccessKeySecret) together with Expiration. A caller must take all of them from the
             * same instance.
             */
            public static class CredentialsBean {
                @SerializedName("SecurityToken")
                private String SecurityToken;
                @SerializedName("AccessKeyId")
                private String AccessKeyId;

                @SerializedName("AccessKeySecret")
                private String AccessKeySecret;
                @SerializedName("Expiration")
                private String Expiration;

                public String getSecurityToken() {
                    return SecurityToken;
                }

                public String getAccessKeyId() {
                    return AccessKeyId;
                }

                public String getAccessKeySecret() {
                    return AccessKeySecret;
                }

                /**
                 * The expiration stays a raw string. Nothing here parses it or compares it with
                 * the clock, so any check on whether the credentials are still valid is left to
                 * callers.
                 */
                public String getExpiration() {
                    return Expiration;
                }

                /**
                 * Setters take null or any other string without validation, matching how Gson
                 * fills the fields.
                 */
                public void setSecurityToken(String SecurityToken) {
                    this.SecurityToken = SecurityToken;
                }

                public void setAccessKeyId(String AccessKeyId) {
                    this.AccessKeyId = AccessKeyId;
                }

                public void setAccessKeySecret(String AccessKeySecret) {
                    this.AccessKeySecret = AccessKeySecret;
                }

                public void setExpiration(String Expiration) {
                    this.Expiration = Expiration;
                }
            }
        }
    }
}
