/*
 * Carries two lists of icon entries for a multi-type list adapter. Each entry reports its layout
 * type through MultiItemEntity.getItemType, which returns the itemType read from JSON, and carries
 * its own spanSize. The static constants give named span and type values for code that builds or
 * lays out these lists.
 */
package com.galvevio.master.module.main.screen.main.arrange.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeKingKong implements Serializable {

    /**
     * The span values are plain constants. Each item's spanSize comes from JSON, and nothing here
     * keeps the two consistent.
     */
    public static final int SPAN_SIZE = 15;

    public static final int SPAN_SIZE_MID = 6;

    public static final int SPAN_SIZE_MORE = 10;

    /**
     * These are candidate itemType values. getItemType returns whatever number the JSON held, so a
     * value outside these reaches the adapter unchanged.
     */
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int TOP_MORE = 3;


    @SerializedName("iconUpConfigs")
    public List<KingKongTop> iconUpConfigs;

    @SerializedName("iconDownConfigs")
    public List<KingKongBottom> iconDownConfigs;





    /**
     * Top entries, unlike bottom ones, also carry backgroundUrl. Both default itemType to 0 when
     * the key is missing.
     */
    public static class KingKongTop implements MultiItemEntity, Serializable {

        @Override public int getItemType() {
            return itemType;
        }

        @SerializedName("background_url")
        public String backgroundUrl;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("reg_rule")
        public String regRule;

        @SerializedName("itemType")
        public int itemType;

        @SerializedName("spanSize")
        public int spanSize;
    }


    /**
     * Bottom entries have the same shape as the top ones, minus the background URL.
     */
    public static class KingKongBottom implements MultiItemEntity, Serializable {

        @Override
        public int getItemType() {
            return itemType;
        }

        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public String type;

        @SerializedName("reg_rule")
        public String regRule;

        @SerializedName("itemType")
        public int itemType;

        @SerializedName("spanSize")
        public int spanSize;
    }

}
