package io.realm;

import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;

/**
 * Accessors of the persisted fields of ScanPaperRealmBean, which its Realm proxy overrides.
 */
public interface ScanPaperRealmBeanRealmProxyInterface {
    RealmList<PaperAnswerRealmBean> realmGet$answers();

    String realmGet$paperId();

    String realmGet$title();

    void realmSet$answers(RealmList<PaperAnswerRealmBean> value);

    void realmSet$paperId(String value);

    void realmSet$title(String value);
}
