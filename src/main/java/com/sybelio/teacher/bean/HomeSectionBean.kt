/*
 * Holds a home page response as mutable, nullable fields: a list of sections, each with a title, a
 * template type, child items and a section-level action, while each child item carries display
 * text, image URLs, left and right extend text and its own action.
 */
package com.sybelio.teacher.bean

import java.io.Serializable

class HomeSectionBean {
    var result: String? = null
    var code = 0
    var isSuccess: Boolean = false
    /**
     * Null until assigned, so consumers must null-check before iterating sections.
     */
    var data: List<ModelBean>? = null

    class ModelBean {
        var title: String? = null
        var templateType //样式类型 : 01 ：精品专题推荐列表形式  02：学生排行榜排名样式，最小容器高度 160dp  03：大图展现样式，最小容器高度 160dp
                : String? = null
        var list: List<ModelChildBean>? = null
        /**
         * Section-level action, typed as ModelBean.ActionBean rather than the item-level one.
         */
        var action: ActionBean? = null

        class ModelChildBean {
            var title: String? = null
            var thumbUrl: String? = null
            var subTitle: String? = null
            var tagUrl: String? = null
            var extend: ExtendBean? = null
            var action: ActionBean? = null

            class ExtendBean {
                var leftText: String? = null
                var rightText: String? = null
            }

            /**
             * A separate type from the section-level ActionBean below despite identical fields, so
             * a value of one cannot be assigned to the other.
             */
            class ActionBean : Serializable {
                //                查看更多
//                进入单元测试 unit
//                添加班级 clazz
//                内部h5页 h5
                var buttonAction: String? = null
                var button //按钮名称
                        : String? = null
                var params: ParamsBean? = null
                var h5url: String? = null
                var h5text: String? = null

                /**
                 * Only the action and params classes implement Serializable; the enclosing beans
                 * do not.
                 */
                class ParamsBean : Serializable {
                    var bk_id: String? = null
                    var unit_id: String? = null
                    var bkc_id: String? = null
                }
            }
        }

        class ActionBean : Serializable {
            var buttonAction: String? = null
            var button: String? = null
            var params: ParamsBean? = null
            var h5url: String? = null
            var h5text: String? = null

            class ParamsBean : Serializable {
                var bk_id: String? = null
                var unit_id: String? = null
                var bkc_id: String? = null
            }
        }
    }
}
