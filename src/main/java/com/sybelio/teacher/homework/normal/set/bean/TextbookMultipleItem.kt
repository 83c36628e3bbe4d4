/*
 * A row model for a multi-type list adapter that maps a template code to a view type and a column
 * span. The first constructor sets templateType and a textbook list entry. The second sets title,
 * tagUrl and action but leaves templateType null, so those rows fall to the else branches (type
 * -1, span 6).
 */
package com.sybelio.teacher.homework.normal.set.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TextbookMultipleItem : MultiItemEntity {

    var templateType: String? = null

    var title: String = ""
    var tagUrl: String? = ""
    var listBean:TextbooksSyncPart1Bean.DataBean.ListBean? = null
    var action: QuestionBankBaseBean? = null

    constructor(templateType: String, listBean:TextbooksSyncPart1Bean.DataBean.ListBean) {
        this.templateType = templateType
        this.listBean = listBean
    }

    constructor(title: String, tagUrl:String?, action: QuestionBankBaseBean?) {
        this.title = title
        this.action = action
        this.tagUrl = tagUrl
    }

    override fun getItemType(): Int {
        return when (templateType) {
            "TEMP_1" ->TEXTBOOK_STTB_ITEM
            "TEMP_2" ->HOMEWORK_ZHLX_ITEM
            "TEMP_3" ->HOMEWORk_ZXLX_VIEW
            "TEMP_4" ->HOMEWORK_TZTS_ITEM
            else -> -1
        }
    }

    /**
     * Columns the row takes in a grid layout. TEMP_2 and any unknown or null type take 6, TEMP_3
     * takes 3, and TEMP_1 and TEMP_4 take 2.
     */
    val spanSize: Int
        get() = when (templateType) {
            "TEMP_1" ->{2}
            "TEMP_2" ->{6}
            "TEMP_3" ->{3}
            "TEMP_4" ->{2}
            else -> {6}
        }


    companion object {
        /**
         * Matches the -1 that getItemType returns for a null or unknown templateType, which covers
         * every row built by the title constructor.
         */
        const val TEXTBOOK_TITLE_ITEM = -1
        const val TEXTBOOK_STTB_ITEM = 1
        const val HOMEWORK_ZHLX_ITEM = 2
        const val HOMEWORk_ZXLX_VIEW = 3
        const val HOMEWORK_TZTS_ITEM = 4
    }

}
