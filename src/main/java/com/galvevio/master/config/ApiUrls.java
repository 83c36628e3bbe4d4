package com.galvevio.master.config;

import com.galvevio.master.utils.ConstDef;

/**
 * The addresses the older generation (ApiClient, module/main/nav, the session cookies, the
 * resource tab) opens, taken from the configured environment in ConstDef when this class loads:
 * HOST is the API site, the page URLs lie on the H5 site. Where ConstDef builds the same page its
 * URL is used; the other paths are not in the tree, so each is the page its name says on the H5
 * host. ":NAME" tokens are left for the callers to replace.
 */
public final class ApiUrls {

    public static final String HOST = ConstDef.apiBaseUrl;
    /** The site whose cookies hold the web session (sszservice.connect.sid, uid, username). */
    public static final String COOKIE_DOMAIN = ConstDef.webBaseUrl;

    public static final String RESOURCE_URL = ConstDef.resourceManageUrl;
    public static final String PAPER_DETAIL_URL = ConstDef.paperDetailUrl;
    public static final String paperUrl = ConstDef.paperDetailUrl;
    public static final String SPECIAL_PAPER_DETAIL_URL = ConstDef.URL_PAPER_DETAIL_TYPE_FOUR;
    public static final String PAPER_EXAM_VIEW_URL = ConstDef.PAPER_PREVIEW_URL;
    public static final String ANSWER_PANEL_URL = ConstDef.webBaseUrl + "/m/#!/answer-panel?group_id=:GROUP_ID&paper_id=:PAPER_ID&index=:INDEX";
    public static final String paperIndexUrl = ANSWER_PANEL_URL;
    public static final String SOLUTION_URL = ConstDef.webBaseUrl + "/m/#!/solution?paper_id=:PAPER_ID";
    public static final String keyPointMasteryUrl = ConstDef.webBaseUrl + "/m/#!/keypoint-mastery?group_id=:GROUP_ID&keypoint_id=:KEY_POINT_ID";
    public static final String PAPER_LIST_URL = ConstDef.webBaseUrl + "/m/#!/paper-list";
    public static final String CLASS_LIST_URL = ConstDef.webBaseUrl + "/m/#!/class-list";
    public static final String MATERIAL_URL = ConstDef.webBaseUrl + "/m/#!/material";
    public static final String PK_PAGE_URL = ConstDef.webBaseUrl + "/m/#!/pk";
    public static final String MINI_CLASS_URL = ConstDef.webBaseUrl + "/m/#!/mini-class";
    public static final String SMALL_SQUARE_URL = ConstDef.webBaseUrl + "/m/#!/small-square";
    public static final String ZHENCHUAN_EXCHANGE_CLASS_LIST_URL = ConstDef.webBaseUrl + "/m/#!/zhenchuan-exchange-class-list";
    public static final String ZHENCHUAN_ANALYSIS_DETAIL_URL = ConstDef.webBaseUrl + "/m/#!/zhenchuan-analysis-detail?student_id=:STUDENT_ID&paper_id=:PAPER_ID&index=:INDEX";

    private ApiUrls() {
    }
}
