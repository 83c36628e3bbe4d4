/*
 * Holds one record of a JSON payload that Gson reads and writes. Every field carries a
 * @SerializedName whose key is the same as the field name, and Gson fills the fields directly by
 * reflection, without calling the setters. Plain values go into int, boolean and String fields,
 * nested objects into same-package types, arrays into Lists, and keys with no fixed shape into
 * plain Object fields. The getters and setters pass the stored references in and out as they are,
 * and toString prints every field for logging. State lives only in the instance, and calls need no
 * set order.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no explicit constructor, Gson uses the implicit no-argument one. Every field starts at 0,
 * false or null and keeps that value when its key is absent from the JSON.
 */
public class QuestionBoxsItem {

    /**
     * The annotation string, not the Java name, decides the JSON key. A field can be renamed
     * without changing the JSON as long as its annotation is left alone, but editing the string
     * changes the key Gson reads and writes.
     */
    @SerializedName("exploreSeconds")
    private int exploreSeconds;

    /**
     * Kept apart from tagId, and nothing here checks that the two agree.
     */
    @SerializedName("tagCode")
    private String tagCode;

    /**
     * Under Gson's default settings the elements of a List<Object> take their JSON form: strings
     * stay String, numbers become Double, arrays become lists and objects become maps. A JSON 3
     * here reads back as 3.0.
     */
    @SerializedName("knowledgePointsB")
    private List<Object> knowledgePointsB;

    /**
     * A missing key or a JSON null leaves this at 0. A fractional or out-of-int-range number, such
     * as 2.5, makes Gson throw a JsonSyntaxException, and the whole parse fails.
     */
    @SerializedName("difficultyInt")
    private int difficultyInt;

    @SerializedName("sentenceIds")
    private List<Object> sentenceIds;

    /**
     * Declared as Object, so whatever sits under nid is kept in Gson's generic form: a number
     * becomes a Double, an object becomes a map, and a string stays a String. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("nid")
    private Object nid;

    /**
     * Answers of any JSON shape land in this untyped list. A caller that expects strings has to
     * check each element, since numbers come in as Double and objects as maps.
     */
    @SerializedName("answers")
    private List<Object> answers;

    @SerializedName("subjectId")
    private int subjectId;

    /**
     * Each element is built as the same-package AbilitiesItem. If the key is absent the list stays
     * null, not empty, so code that loops over it needs a null check.
     */
    @SerializedName("abilities")
    private List<AbilitiesItem> abilities;

    /**
     * Kept as the raw text from the JSON; nothing in this class parses it into a date or checks
     * its format.
     */
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Like the other int counters, this holds whatever whole number the JSON gives, with no unit
     * conversion and no lower bound, so a negative value is kept as is.
     */
    @SerializedName("seconds")
    private int seconds;

    @SerializedName("sentenceContents")
    private Object sentenceContents;

    @SerializedName("readId")
    private Object readId;

    @SerializedName("skillIds")
    private List<Object> skillIds;

    @SerializedName("complex")
    private int complex;

    /**
     * Also raw text, so comparing it with createdAt or olCreatedAt as times means parsing all of
     * them first.
     */
    @SerializedName("olUpdatedAt")
    private String olUpdatedAt;

    /**
     * toString prints this value twice, once under this name and once as new_content_subtype_id.
     */
    @SerializedName("newContentSubtypeId")
    private int newContentSubtypeId;

    /**
     * May be null when the key is missing. Nothing here checks that it is non-empty or unique.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("booksNew")
    private List<Object> booksNew;

    @SerializedName("weighted")
    private Object weighted;

    @SerializedName("listenSecondsSingle")
    private int listenSecondsSingle;

    /**
     * Being primitive, a missing or null deletedTrue key reads as false, so callers cannot tell an
     * absent key from an explicit false.
     */
    @SerializedName("deletedTrue")
    private boolean deletedTrue;

    /**
     * A nested JSON object bound to the same-package ContentType. It is null when the key is
     * missing or null.
     */
    @SerializedName("contentType")
    private ContentType contentType;

    @SerializedName("others")
    private Others others;

    @SerializedName("olCreatedAt")
    private String olCreatedAt;

    @SerializedName("wordCategory")
    private Object wordCategory;

    @SerializedName("descriptionFile")
    private DescriptionFile descriptionFile;

    @SerializedName("readySeconds")
    private int readySeconds;

    @SerializedName("wordId")
    private Object wordId;

    @SerializedName("pictureUrl")
    private Object pictureUrl;

    @SerializedName("wikiType")
    private Object wikiType;

    /**
     * The elements are typed, unlike the List<Object> fields. Gson converts each entry to Integer,
     * so a JSON 2 reads as 2 rather than 2.0, and a fractional entry makes the parse fail.
     */
    @SerializedName("submitWays")
    private List<Integer> submitWays;

    /**
     * Stored and returned as given; nothing in this class increments it or compares versions.
     */
    @SerializedName("version")
    private int version;

    /**
     * The getter for this field is isIsUsed and the setter is setIsUsed. Gson maps by the
     * annotated field, so those accessor names have no effect on the JSON key isUsed.
     */
    @SerializedName("isUsed")
    private boolean isUsed;

    /**
     * A missing key leaves this null, while an empty JSON array gives an empty list.
     */
    @SerializedName("paperIds")
    private List<String> paperIds;

    @SerializedName("tags")
    private List<Object> tags;

    /**
     * Independent of deletedTrue: each is stored as received, and no code here keeps them
     * consistent, so one can be set while the other is not.
     */
    @SerializedName("deletedAt")
    private Object deletedAt;

    @SerializedName("books")
    private Object books;

    @SerializedName("sceneDescription")
    private String sceneDescription;

    @SerializedName("listenSeconds")
    private int listenSeconds;

    /**
     * Nothing in this class ties it to localType; setting one leaves the other unchanged, so
     * callers that read both must expect them to differ.
     */
    @SerializedName("localTypeObj")
    private List<LocalTypeObjItem> localTypeObj;

    @SerializedName("singleBook")
    private Object singleBook;

    @SerializedName("paragraph")
    private Object paragraph;

    @SerializedName("roughAuditorIds")
    private Object roughAuditorIds;

    @SerializedName("tagId")
    private int tagId;

    /**
     * This, knowledgePointsB, knowledgePoints and knowledgePoints2018 are four separate keys held
     * in different shapes, and no code here converts between them or fills one from another.
     */
    @SerializedName("knowledgePointsNew")
    private List<KnowledgePointsNewItem> knowledgePointsNew;

    @SerializedName("docId")
    private String docId;

    @SerializedName("contentTypeId")
    private int contentTypeId;

    @SerializedName("description")
    private String description;

    @SerializedName("testMethods")
    private List<Object> testMethods;

    @SerializedName("resourceIndex")
    private int resourceIndex;

    @SerializedName("content")
    private Content content;

    @SerializedName("dubbingId")
    private Object dubbingId;

    @SerializedName("knowledgePoints")
    private Object knowledgePoints;

    @SerializedName("wordType")
    private Object wordType;

    @SerializedName("remindAudioSeconds")
    private Object remindAudioSeconds;

    /**
     * An int, not a boolean, so whatever integer the JSON sends is kept; nothing limits it to 0 or
     * 1.
     */
    @SerializedName("notFitMobile")
    private int notFitMobile;

    @SerializedName("resourceIds")
    private Object resourceIds;

    @SerializedName("broken")
    private boolean broken;

    @SerializedName("listenName")
    private String listenName;

    @SerializedName("lastEditorId")
    private Object lastEditorId;

    @SerializedName("articleName")
    private Object articleName;

    @SerializedName("subjective")
    private boolean subjective;

    @SerializedName("practiceTypeIds")
    private List<Object> practiceTypeIds;

    @SerializedName("additions")
    private Object additions;

    @SerializedName("contentType2Id")
    private int contentType2Id;

    @SerializedName("remindAudioUrl")
    private Object remindAudioUrl;

    @SerializedName("fromId")
    private int fromId;

    @SerializedName("majorContentType")
    private MajorContentType majorContentType;

    @SerializedName("localType")
    private List<String> localType;

    @SerializedName("finalAuditorId")
    private String finalAuditorId;

    @SerializedName("newContentTypeId")
    private int newContentTypeId;

    @SerializedName("knowledgePoints2018")
    private List<KnowledgePoints2018Item> knowledgePoints2018;

    @SerializedName("listenUrl")
    private String listenUrl;

    @SerializedName("solutionMethods")
    private List<Object> solutionMethods;

    @SerializedName("phonemeId")
    private Object phonemeId;

    @SerializedName("answersSeconds")
    private int answersSeconds;

    @SerializedName("listenUrlSingle")
    private String listenUrlSingle;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("analysisSeconds")
    private int analysisSeconds;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object. Every list getter here works the same way.
     */
    public List<AbilitiesItem> getAbilities() {
        return abilities;
    }

    /**
     * Hands back Gson's generic value unchanged. A JSON object under additions comes back as a
     * map, so check the runtime type before casting.
     */
    public Object getAdditions() {
        return additions;
    }

    /**
     * Returns 0 both when the JSON sent 0 and when the key was missing; the int getters cannot
     * tell the two apart.
     */
    public int getAnalysisSeconds() {
        return analysisSeconds;
    }

    public List<Object> getAnswers() {
        return answers;
    }

    public int getAnswersSeconds() {
        return answersSeconds;
    }

    public Object getArticleName() {
        return articleName;
    }

    public Object getBooks() {
        return books;
    }

    public List<Object> getBooksNew() {
        return booksNew;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getComplex() {
        return complex;
    }

    public Content getContent() {
        return content;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public int getContentType2Id() {
        return contentType2Id;
    }

    public int getContentTypeId() {
        return contentTypeId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public String getDescription() {
        return description;
    }

    public DescriptionFile getDescriptionFile() {
        return descriptionFile;
    }

    public int getDifficultyInt() {
        return difficultyInt;
    }

    public String getDocId() {
        return docId;
    }

    public Object getDubbingId() {
        return dubbingId;
    }

    public int getExploreSeconds() {
        return exploreSeconds;
    }

    public String getFinalAuditorId() {
        return finalAuditorId;
    }

    public int getFromId() {
        return fromId;
    }

    /**
     * Returns null when the JSON had no id key or set it to null.
     */
    public String getId() {
        return id;
    }

    public Object getKnowledgePoints() {
        return knowledgePoints;
    }

    public List<KnowledgePoints2018Item> getKnowledgePoints2018() {
        return knowledgePoints2018;
    }

    public List<Object> getKnowledgePointsB() {
        return knowledgePointsB;
    }

    public List<KnowledgePointsNewItem> getKnowledgePointsNew() {
        return knowledgePointsNew;
    }

    public Object getLastEditorId() {
        return lastEditorId;
    }

    public String getListenName() {
        return listenName;
    }

    public int getListenSeconds() {
        return listenSeconds;
    }

    public int getListenSecondsSingle() {
        return listenSecondsSingle;
    }

    public String getListenUrl() {
        return listenUrl;
    }

    public String getListenUrlSingle() {
        return listenUrlSingle;
    }

    public List<String> getLocalType() {
        return localType;
    }

    public List<LocalTypeObjItem> getLocalTypeObj() {
        return localTypeObj;
    }

    public MajorContentType getMajorContentType() {
        return majorContentType;
    }

    public int getNewContentSubtypeId() {
        return newContentSubtypeId;
    }

    public int getNewContentTypeId() {
        return newContentTypeId;
    }

    public Object getNid() {
        return nid;
    }

    public int getNotFitMobile() {
        return notFitMobile;
    }

    public String getOlCreatedAt() {
        return olCreatedAt;
    }

    public String getOlUpdatedAt() {
        return olUpdatedAt;
    }

    public Others getOthers() {
        return others;
    }

    public List<String> getPaperIds() {
        return paperIds;
    }

    public Object getParagraph() {
        return paragraph;
    }

    public Object getPhonemeId() {
        return phonemeId;
    }

    public Object getPictureUrl() {
        return pictureUrl;
    }

    public List<Object> getPracticeTypeIds() {
        return practiceTypeIds;
    }

    public Object getReadId() {
        return readId;
    }

    public int getReadySeconds() {
        return readySeconds;
    }

    public Object getRemindAudioSeconds() {
        return remindAudioSeconds;
    }

    public Object getRemindAudioUrl() {
        return remindAudioUrl;
    }

    public Object getResourceIds() {
        return resourceIds;
    }

    public int getResourceIndex() {
        return resourceIndex;
    }

    public Object getRoughAuditorIds() {
        return roughAuditorIds;
    }

    public String getSceneDescription() {
        return sceneDescription;
    }

    public int getSeconds() {
        return seconds;
    }

    public Object getSentenceContents() {
        return sentenceContents;
    }

    public List<Object> getSentenceIds() {
        return sentenceIds;
    }

    public Object getSingleBook() {
        return singleBook;
    }

    public List<Object> getSkillIds() {
        return skillIds;
    }

    public List<Object> getSolutionMethods() {
        return solutionMethods;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public List<Integer> getSubmitWays() {
        return submitWays;
    }

    public String getTagCode() {
        return tagCode;
    }

    public int getTagId() {
        return tagId;
    }

    public List<Object> getTags() {
        return tags;
    }

    public List<Object> getTestMethods() {
        return testMethods;
    }

    public int getVersion() {
        return version;
    }

    public Object getWeighted() {
        return weighted;
    }

    public Object getWikiType() {
        return wikiType;
    }

    public Object getWordCategory() {
        return wordCategory;
    }

    public Object getWordId() {
        return wordId;
    }

    public Object getWordType() {
        return wordType;
    }

    public boolean isBroken() {
        return broken;
    }

    public boolean isDeletedTrue() {
        return deletedTrue;
    }

    /**
     * The doubled prefix follows from the field being named isUsed; this reads the same field Gson
     * wrote under the key isUsed.
     */
    public boolean isIsUsed() {
        return isUsed;
    }

    public boolean isSubjective() {
        return subjective;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getAbilities. A null is accepted, and toString then prints it as
     * 'null'.
     */
    public void setAbilities(List<AbilitiesItem> abilities) {
        this.abilities = abilities;
    }

    public void setAdditions(Object additions) {
        this.additions = additions;
    }

    /**
     * No range check, so negative values are stored as given.
     */
    public void setAnalysisSeconds(int analysisSeconds) {
        this.analysisSeconds = analysisSeconds;
    }

    public void setAnswers(List<Object> answers) {
        this.answers = answers;
    }

    public void setAnswersSeconds(int answersSeconds) {
        this.answersSeconds = answersSeconds;
    }

    public void setArticleName(Object articleName) {
        this.articleName = articleName;
    }

    public void setBooks(Object books) {
        this.books = books;
    }

    public void setBooksNew(List<Object> booksNew) {
        this.booksNew = booksNew;
    }

    public void setBroken(boolean broken) {
        this.broken = broken;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setComplex(int complex) {
        this.complex = complex;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setContentType2Id(int contentType2Id) {
        this.contentType2Id = contentType2Id;
    }

    public void setContentTypeId(int contentTypeId) {
        this.contentTypeId = contentTypeId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeletedTrue(boolean deletedTrue) {
        this.deletedTrue = deletedTrue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionFile(DescriptionFile descriptionFile) {
        this.descriptionFile = descriptionFile;
    }

    public void setDifficultyInt(int difficultyInt) {
        this.difficultyInt = difficultyInt;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDubbingId(Object dubbingId) {
        this.dubbingId = dubbingId;
    }

    public void setExploreSeconds(int exploreSeconds) {
        this.exploreSeconds = exploreSeconds;
    }

    public void setFinalAuditorId(String finalAuditorId) {
        this.finalAuditorId = finalAuditorId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    /**
     * Accepts null or an empty string without complaint.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writing through this changes what Gson emits under the isUsed key the next time the object
     * is serialized.
     */
    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public void setKnowledgePoints(Object knowledgePoints) {
        this.knowledgePoints = knowledgePoints;
    }

    public void setKnowledgePoints2018(List<KnowledgePoints2018Item> knowledgePoints2018) {
        this.knowledgePoints2018 = knowledgePoints2018;
    }

    public void setKnowledgePointsB(List<Object> knowledgePointsB) {
        this.knowledgePointsB = knowledgePointsB;
    }

    public void setKnowledgePointsNew(List<KnowledgePointsNewItem> knowledgePointsNew) {
        this.knowledgePointsNew = knowledgePointsNew;
    }

    public void setLastEditorId(Object lastEditorId) {
        this.lastEditorId = lastEditorId;
    }

    public void setListenName(String listenName) {
        this.listenName = listenName;
    }

    public void setListenSeconds(int listenSeconds) {
        this.listenSeconds = listenSeconds;
    }

    public void setListenSecondsSingle(int listenSecondsSingle) {
        this.listenSecondsSingle = listenSecondsSingle;
    }

    public void setListenUrl(String listenUrl) {
        this.listenUrl = listenUrl;
    }

    public void setListenUrlSingle(String listenUrlSingle) {
        this.listenUrlSingle = listenUrlSingle;
    }

    public void setLocalType(List<String> localType) {
        this.localType = localType;
    }

    public void setLocalTypeObj(List<LocalTypeObjItem> localTypeObj) {
        this.localTypeObj = localTypeObj;
    }

    public void setMajorContentType(MajorContentType majorContentType) {
        this.majorContentType = majorContentType;
    }

    public void setNewContentSubtypeId(int newContentSubtypeId) {
        this.newContentSubtypeId = newContentSubtypeId;
    }

    public void setNewContentTypeId(int newContentTypeId) {
        this.newContentTypeId = newContentTypeId;
    }

    public void setNid(Object nid) {
        this.nid = nid;
    }

    public void setNotFitMobile(int notFitMobile) {
        this.notFitMobile = notFitMobile;
    }

    public void setOlCreatedAt(String olCreatedAt) {
        this.olCreatedAt = olCreatedAt;
    }

    public void setOlUpdatedAt(String olUpdatedAt) {
        this.olUpdatedAt = olUpdatedAt;
    }

    public void setOthers(Others others) {
        this.others = others;
    }

    public void setPaperIds(List<String> paperIds) {
        this.paperIds = paperIds;
    }

    public void setParagraph(Object paragraph) {
        this.paragraph = paragraph;
    }

    public void setPhonemeId(Object phonemeId) {
        this.phonemeId = phonemeId;
    }

    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPracticeTypeIds(List<Object> practiceTypeIds) {
        this.practiceTypeIds = practiceTypeIds;
    }

    public void setReadId(Object readId) {
        this.readId = readId;
    }

    public void setReadySeconds(int readySeconds) {
        this.readySeconds = readySeconds;
    }

    public void setRemindAudioSeconds(Object remindAudioSeconds) {
        this.remindAudioSeconds = remindAudioSeconds;
    }

    public void setRemindAudioUrl(Object remindAudioUrl) {
        this.remindAudioUrl = remindAudioUrl;
    }

    public void setResourceIds(Object resourceIds) {
        this.resourceIds = resourceIds;
    }

    public void setResourceIndex(int resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    public void setRoughAuditorIds(Object roughAuditorIds) {
        this.roughAuditorIds = roughAuditorIds;
    }

    public void setSceneDescription(String sceneDescription) {
        this.sceneDescription = sceneDescription;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setSentenceContents(Object sentenceContents) {
        this.sentenceContents = sentenceContents;
    }

    public void setSentenceIds(List<Object> sentenceIds) {
        this.sentenceIds = sentenceIds;
    }

    public void setSingleBook(Object singleBook) {
        this.singleBook = singleBook;
    }

    public void setSkillIds(List<Object> skillIds) {
        this.skillIds = skillIds;
    }

    public void setSolutionMethods(List<Object> solutionMethods) {
        this.solutionMethods = solutionMethods;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjective(boolean subjective) {
        this.subjective = subjective;
    }

    /**
     * Generics are erased at run time, so a list holding non-Integer values can be stored here
     * unnoticed. The mismatch only shows when a caller reads an element as Integer and gets a
     * ClassCastException.
     */
    public void setSubmitWays(List<Integer> submitWays) {
        this.submitWays = submitWays;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public void setTestMethods(List<Object> testMethods) {
        this.testMethods = testMethods;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeighted(Object weighted) {
        this.weighted = weighted;
    }

    public void setWikiType(Object wikiType) {
        this.wikiType = wikiType;
    }

    public void setWordCategory(Object wordCategory) {
        this.wordCategory = wordCategory;
    }

    public void setWordId(Object wordId) {
        this.wordId = wordId;
    }

    /**
     * Accepts any object. When the instance is serialized again, Gson writes an Object field
     * according to the runtime type of its value, so what goes in here decides the JSON shape
     * under wordType.
     */
    public void setWordType(Object wordType) {
        this.wordType = wordType;
    }

    /**
     * Builds a single line listing the fields in declaration order as name = 'value', using each
     * value's own toString, so nested objects and lists print through theirs. A null prints as
     * 'null', the same as the string "null": a missing nid gives ,nid = 'null'. Apostrophes inside
     * values are not escaped.
     */
    @Override
    public String toString() {
        // Besides the declared order, two extra entries appear: new_content_subtype_id after
        // singleBook repeats newContentSubtypeId, and new_content_type_id after phonemeId repeats
        // newContentTypeId, so each of those values shows twice in the output.
        return "QuestionBoxsItem{" +
                        "exploreSeconds = '" + exploreSeconds + '\'' +
                        ",tagCode = '" + tagCode + '\'' +
                        ",knowledgePointsB = '" + knowledgePointsB + '\'' +
                        ",difficultyInt = '" + difficultyInt + '\'' +
                        ",sentenceIds = '" + sentenceIds + '\'' +
                        ",nid = '" + nid + '\'' +
                        ",answers = '" + answers + '\'' +
                        ",subjectId = '" + subjectId + '\'' +
                        ",abilities = '" + abilities + '\'' +
                        ",createdAt = '" + createdAt + '\'' +
                        ",seconds = '" + seconds + '\'' +
                        ",sentenceContents = '" + sentenceContents + '\'' +
                        ",readId = '" + readId + '\'' +
                        ",skillIds = '" + skillIds + '\'' +
                        ",complex = '" + complex + '\'' +
                        ",olUpdatedAt = '" + olUpdatedAt + '\'' +
                        ",newContentSubtypeId = '" + newContentSubtypeId + '\'' +
                        ",id = '" + id + '\'' +
                        ",booksNew = '" + booksNew + '\'' +
                        ",weighted = '" + weighted + '\'' +
                        ",listenSecondsSingle = '" + listenSecondsSingle + '\'' +
                        ",deletedTrue = '" + deletedTrue + '\'' +
                        ",contentType = '" + contentType + '\'' +
                        ",others = '" + others + '\'' +
                        ",olCreatedAt = '" + olCreatedAt + '\'' +
                        ",wordCategory = '" + wordCategory + '\'' +
                        ",descriptionFile = '" + descriptionFile + '\'' +
                        ",readySeconds = '" + readySeconds + '\'' +
                        ",wordId = '" + wordId + '\'' +
                        ",pictureUrl = '" + pictureUrl + '\'' +
                        ",wikiType = '" + wikiType + '\'' +
                        ",submitWays = '" + submitWays + '\'' +
                        ",version = '" + version + '\'' +
                        ",isUsed = '" + isUsed + '\'' +
                        ",paperIds = '" + paperIds + '\'' +
                        ",tags = '" + tags + '\'' +
                        ",deletedAt = '" + deletedAt + '\'' +
                        ",books = '" + books + '\'' +
                        ",sceneDescription = '" + sceneDescription + '\'' +
                        ",listenSeconds = '" + listenSeconds + '\'' +
                        ",localTypeObj = '" + localTypeObj + '\'' +
                        ",singleBook = '" + singleBook + '\'' +
                        ",new_content_subtype_id = '" + newContentSubtypeId + '\'' +
                        ",paragraph = '" + paragraph + '\'' +
                        ",roughAuditorIds = '" + roughAuditorIds + '\'' +
                        ",tagId = '" + tagId + '\'' +
                        ",knowledgePointsNew = '" + knowledgePointsNew + '\'' +
                        ",docId = '" + docId + '\'' +
                        ",contentTypeId = '" + contentTypeId + '\'' +
                        ",description = '" + description + '\'' +
                        ",testMethods = '" + testMethods + '\'' +
                        ",resourceIndex = '" + resourceIndex + '\'' +
                        ",content = '" + content + '\'' +
                        ",dubbingId = '" + dubbingId + '\'' +
                        ",knowledgePoints = '" + knowledgePoints + '\'' +
                        ",wordType = '" + wordType + '\'' +
                        ",remindAudioSeconds = '" + remindAudioSeconds + '\'' +
                        ",notFitMobile = '" + notFitMobile + '\'' +
                        ",resourceIds = '" + resourceIds + '\'' +
                        ",broken = '" + broken + '\'' +
                        ",listenName = '" + listenName + '\'' +
                        ",lastEditorId = '" + lastEditorId + '\'' +
                        ",articleName = '" + articleName + '\'' +
                        ",subjective = '" + subjective + '\'' +
                        ",practiceTypeIds = '" + practiceTypeIds + '\'' +
                        ",additions = '" + additions + '\'' +
                        ",contentType2Id = '" + contentType2Id + '\'' +
                        ",remindAudioUrl = '" + remindAudioUrl + '\'' +
                        ",fromId = '" + fromId + '\'' +
                        ",majorContentType = '" + majorContentType + '\'' +
                        ",localType = '" + localType + '\'' +
                        ",finalAuditorId = '" + finalAuditorId + '\'' +
                        ",newContentTypeId = '" + newContentTypeId + '\'' +
                        ",knowledgePoints2018 = '" + knowledgePoints2018 + '\'' +
                        ",listenUrl = '" + listenUrl + '\'' +
                        ",solutionMethods = '" + solutionMethods + '\'' +
                        ",phonemeId = '" + phonemeId + '\'' +
                        ",new_content_type_id = '" + newContentTypeId + '\'' +
                        ",answersSeconds = '" + answersSeconds + '\'' +
                        ",listenUrlSingle = '" + listenUrlSingle + '\'' +
                        ",categoryId = '" + categoryId + '\'' +
                        ",analysisSeconds = '" + analysisSeconds + '\'' +
                        "}";
    }
}
