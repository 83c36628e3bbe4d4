/*
 * Maps the JSON response behind the personal-center sections. It holds a success flag, a code,
 * result text and a list of sections. Each section has a title, a template type, a header action
 * and a list of items. Gson fills each field from the key named in @SerializedName. A key missing
 * from the JSON leaves the field at its default of null, false or 0. Every class is Serializable,
 * so a parsed object can go through Java serialization.
 */
package com.galvevio.master.module.refactor.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PersonEntity : Serializable {
    @SerializedName("isSuccess")
    var isSuccess: Boolean = false
    @SerializedName("code")
    var code: Int = 0
    @SerializedName("result")
    var result: String? = null
    @SerializedName("data")
    var data: List<DataBean>? = null

    /**
     * One section. Its action type matches MineMoreLayout.setLearnMore and its list type matches
     * refrushData.
     */
    class DataBean : Serializable {
        @SerializedName("title")
        var title: String? = null
        @SerializedName("templateType")
        var templateType: String? = null
        @SerializedName("action")
        var action: ActionBean? = null
        @SerializedName("list")
        var list: List<ListBean>? = null

        /**
         * This is the section header action. In MineMoreLayout, button is the learn-more link text
         * and buttonAction is routed when the link is tapped.
         */
        class ActionBean : Serializable {
            @SerializedName("h5url")
            var h5url: String? = null
            @SerializedName("h5text")
            var h5text: String? = null
            @SerializedName("buttonAction")
            var buttonAction: String? = null
            @SerializedName("button")
            var button: String? = null
            @SerializedName("params")
            var params: ParamsBean? = null

            class ParamsBean : Serializable {
                @SerializedName("bkc_id")
                var bkc_id: String? = null
                @SerializedName("bk_id")
                var bk_id: String? = null
                @SerializedName("unit_id")
                var unit_id: String? = null
            }
        }

        /**
         * One grid item. The adapter shows title, subTitle, thumbUrl and tagUrl, and tapping the
         * item routes action.buttonAction.
         */
        class ListBean : Serializable {
            @SerializedName("title")
            var title: String? = null
            @SerializedName("subTitle")
            var subTitle: String? = null
            @SerializedName("thumbUrl")
            var thumbUrl: String? = null
            @SerializedName("tagUrl")
            var tagUrl: String? = null
            @SerializedName("action")
            var action: ActionBean? = null

            /**
             * This has the same fields as the section ActionBean but is a separate type, so an
             * item action cannot be passed to setLearnMore.
             */
            class ActionBean : Serializable {
                @SerializedName("h5url")
                var h5url: String? = null
                @SerializedName("buttonAction")
                var buttonAction: String? = null
                @SerializedName("h5text")
                var h5text: String? = null
                @SerializedName("button")
                var button: String? = null
                @SerializedName("params")
                var params: ParamsBean? = null

                class ParamsBean : Serializable {
                    @SerializedName("bkc_id")
                    var bkc_id: String? = null
                    @SerializedName("bk_id")
                    var bk_id: String? = null
                    @SerializedName("unit_id")
                    var unit_id: String? = null
                }
            }
        }
    }
}
