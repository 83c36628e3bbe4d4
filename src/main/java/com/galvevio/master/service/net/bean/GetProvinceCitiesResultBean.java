package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Provinces with their cities, as the school pickers show them.
 */
public class GetProvinceCitiesResultBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("provinces")
        private List<ProvincesBean> provinces;

        public List<ProvincesBean> getProvinces() {
            return provinces;
        }

        public static class ProvincesBean extends SimpleListItemBean {
            @SerializedName("name")
            private String name;
            @SerializedName("cities")
            private List<CitiesBean> cities;

            public String getName() {
                return name;
            }

            public List<CitiesBean> getCities() {
                return cities;
            }

            @Override
            public String getTitle() {
                return name;
            }

            public static class CitiesBean extends SimpleListItemBean {
                @SerializedName("id")
                private int id;
                @SerializedName("name")
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                @Override
                public String getTitle() {
                    return name;
                }
            }
        }
    }
}
