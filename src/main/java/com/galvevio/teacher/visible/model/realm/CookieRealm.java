/*
 * Realm record of one HTTP cookie's attributes: name, value, expiry, domain, path and four flags,
 * each kept and returned exactly as set. With no primary key, saving a cookie whose name, domain
 * and path match a stored one adds another row unless the old one is removed first.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmObject;

public class CookieRealm extends RealmObject {
    private String name;
    private String value;
    /**
     * Kept as a raw long; nothing here converts it or checks it against the current time.
     */
    private long expiry;
    private String domain;
    private String path;
    /**
     * These four flags read as false until set.
     */
    private boolean secure;
    private boolean httpOnly;
    private boolean persistent;
    private boolean hostOnly;


    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public long getExpiry() {
        return expiry;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isHostOnly() {
        return hostOnly;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setHttpOnly(boolean httpOnly) {
        this.httpOnly = httpOnly;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHostOnly(boolean hostOnly) {
        this.hostOnly = hostOnly;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }
}
