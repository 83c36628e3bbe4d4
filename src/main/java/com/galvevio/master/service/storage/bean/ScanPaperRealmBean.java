/*
 * Maps a scanned paper into Realm storage: a paper keyed by its id, with a title and an ordered
 * list of answer records. The public getters and setters never touch the fields directly. They go
 * through the realmGet$/realmSet$ accessors, which a Realm-managed proxy overrides to read and
 * write the database. An unmanaged instance just uses the plain fields below.
 */
package com.galvevio.master.service.storage.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ScanPaperRealmBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ScanPaperRealmBean extends RealmObject implements ScanPaperRealmBeanRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one stored paper per paperId; PAPER_ID names this field
     * for queries.
     */
    @PrimaryKey
    private String paperId;
    private String title;
    private RealmList<PaperAnswerRealmBean> answers;

    public static final String PAPER_ID = "paperId";

    public ScanPaperRealmBean() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<PaperAnswerRealmBean> getAnswers() {
        return realmGet$answers();
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * On an unmanaged instance this stores the given list reference itself, replacing any earlier
     * list.
     */
    public void setAnswers(RealmList<PaperAnswerRealmBean> answerss) {
        realmSet$answers(answerss);
    }

    public void setPaperId(String paperId) {
        realmSet$paperId(paperId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public RealmList<PaperAnswerRealmBean> realmGet$answers() {
        return answers;
    }

    @Override
    public String realmGet$paperId() {
        return paperId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$answers(RealmList<PaperAnswerRealmBean> answers) {
        this.answers = answers;
    }

    @Override
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
