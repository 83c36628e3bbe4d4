package io.realm;

/**
 * Accessors of the persisted fields of NetLogBean, which its Realm proxy overrides.
 */
public interface NetLogBeanRealmProxyInterface {
    String realmGet$id();

    String realmGet$requestHeaders();

    String realmGet$requestMethod();

    String realmGet$requestUrl();

    String realmGet$responseBody();

    int realmGet$responseCode();

    String realmGet$responseContentType();

    long realmGet$responseLength();

    String realmGet$responseMessage();

    String realmGet$timeCost();

    long realmGet$timeMillis();

    void realmSet$id(String value);

    void realmSet$requestHeaders(String value);

    void realmSet$requestMethod(String value);

    void realmSet$requestUrl(String value);

    void realmSet$responseBody(String value);

    void realmSet$responseCode(int value);

    void realmSet$responseContentType(String value);

    void realmSet$responseLength(long value);

    void realmSet$responseMessage(String value);

    void realmSet$timeCost(String value);

    void realmSet$timeMillis(long value);
}
