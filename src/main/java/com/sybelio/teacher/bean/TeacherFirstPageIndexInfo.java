/*
 * Front-page data: a result string and three lists, holding advertisements, teaching tools and
 * banners. Each list element is a nested static bean with image, resource URL and dna strings,
 * plus fields of its own. All four classes hold private fields behind getters and setters and
 * contain no logic, so whatever fills them decides their values. Each is Serializable, and the
 * nested types must stay so, because Java serialization of the outer object also writes every list
 * element.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class TeacherFirstPageIndexInfo implements Serializable {
    private String result;
    private List<AdvListBean> adv_list;
    private List<TeachingToolsBean> teaching_tools;
    private List<BannerListBean> banner_list;

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this object;
     * the value is null until set.
     */
    public List<AdvListBean> getAdv_list() {
        return adv_list;
    }

    /**
     * Like the other list getters, this hands back the stored reference or null.
     */
    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public String getResult() {
        return result;
    }

    public List<TeachingToolsBean> getTeaching_tools() {
        return teaching_tools;
    }

    /**
     * Replaces the list reference, and later getAdv_list calls return this same list.
     */
    public void setAdv_list(List<AdvListBean> adv_list) {
        this.adv_list = adv_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTeaching_tools(List<TeachingToolsBean> teaching_tools) {
        this.teaching_tools = teaching_tools;
    }

    /**
     * An advertisement entry. Unlike a banner it has a title and description, and its id field is
     * named adv_id rather than ad_id.
     */
    public static class AdvListBean implements Serializable {
        private String adv_id;
        private String title;
        private String description;
        private String img;
        private String dna;
        private String resourceUrl;

        public String getAdv_id() {
            return adv_id;
        }

        public String getDescription() {
            return description;
        }

        public String getDna() {
            return dna;
        }

        public String getImg() {
            return img;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAdv_id(String adv_id) {
            this.adv_id = adv_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDna(String dna) {
            this.dna = dna;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A teaching tool entry with the same image, title, description, dna and resourceUrl strings
     * as an advertisement, but no id field.
     */
    public static class TeachingToolsBean implements Serializable {
        private String img;
        private String title;
        private String description;
        private String dna;
        private String resourceUrl;

        public String getDescription() {
            return description;
        }

        public String getDna() {
            return dna;
        }

        public String getImg() {
            return img;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDna(String dna) {
            this.dna = dna;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A banner entry with only an id, image, dna and resource URL, and no title or description.
     */
    public static class BannerListBean implements Serializable {
        private String ad_id;
        private String img;
        private String dna;
        private String resourceUrl;

        public String getAd_id() {
            return ad_id;
        }

        public String getDna() {
            return dna;
        }

        public String getImg() {
            return img;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public void setDna(String dna) {
            this.dna = dna;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }
    }
}
