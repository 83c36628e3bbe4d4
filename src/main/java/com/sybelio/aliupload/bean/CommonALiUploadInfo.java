/*
 * Serializable bean that Gson fills from JSON. Each @SerializedName maps a snake_case key to a
 * camelCase field, and the accessors keep the snake_case spelling of those keys. It carries a key
 * id and key secret, a security token with its expiration string, and the bucket name, endpoint
 * and host used for an upload.
 */
package com.sybelio.aliupload.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonALiUploadInfo implements Serializable {
    /**
     * The annotation values must match the JSON keys exactly. Renaming a field is harmless, but
     * changing an annotation stops that key from being parsed and leaves the field null.
     */
    @SerializedName("accesskey_id")private String accesskeyId;
    @SerializedName("accesskey_secret")private String accesskeySecret;
    @SerializedName("security_token")private String securityToken;
    @SerializedName("expiration")private String expiration;
    @SerializedName("bucket_name")private String bucketName;
    @SerializedName("endpoint")private String endpoint;
    @SerializedName("host")private String host;

    public String getAccesskey_id() {
        return accesskeyId;
    }

    public String getAccesskey_secret() {
        return accesskeySecret;
    }

    public String getBucket_name() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getHost() {
        return host;
    }

    public String getSecurity_token() {
        return securityToken;
    }

    public void setAccesskey_id(String accesskeyId) {
        this.accesskeyId = accesskeyId;
    }

    public void setAccesskey_secret(String accesskeySecret) {
        this.accesskeySecret = accesskeySecret;
    }

    public void setBucket_name(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }


    public void setSecurity_token(String securityToken) {
        this.securityToken = securityToken;
    }
}
