/*
 * Holds a share payload parsed by Gson from JSON keys given in the annotations. The share link,
 * description and title are public fields that callers read directly. The result string and the
 * nested mini-program block are private and go through getters and setters. MinigameBean groups
 * what a mini-program share needs: path, user name, program type, icon and title.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class ExerciseDetailsShareBean {

    /**
     * Read directly with no accessor; a key missing from the JSON leaves it null.
     */
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("desc")
    public String desc; //分享描述
    @SerializedName("name")
    public String name; //分享标题
    /**
     * Private unlike the three fields above, so code reaches it only through getResult and
     * setResult.
     */
    @SerializedName("result")
    private String result;
    /**
     * Null when the response has no "minigame" object, so callers must check getMinigame before
     * reading its fields.
     */
    @SerializedName("minigame")
    private MinigameBean minigame; //小程序相关信息
    
    public MinigameBean getMinigame() {
        return minigame;
    }
    
    public String getResult() {
        return result;
    }
    
    public void setMinigame(MinigameBean minigame) {
        this.minigame = minigame;
    }
    
    public void setResult(String result) {
        this.result = result;
    }
    
    public static class MinigameBean {
        
        @SerializedName("miniPath")
        private String miniPath;
        @SerializedName("miniUserName")
        private String miniUserName;
        /**
         * A primitive int, so it stays 0 rather than null when the key is absent.
         */
        @SerializedName("miniProgramType")
        private int miniProgramType;
        @SerializedName("shareIcon")
        private String shareIcon;
        @SerializedName("title")
        private String title;
    
    
        public String getMiniPath() {
            return miniPath;
        }
    
        public int getMiniProgramType() {
            return miniProgramType;
        }
    
        public String getMiniUserName() {
            return miniUserName;
        }
    
        public String getShareIcon() {
            return shareIcon;
        }
    
        public String getTitle() {
            return title;
        }
    
        public void setMiniPath(String miniPath) {
            this.miniPath = miniPath;
        }
    
        public void setMiniProgramType(int miniProgramType) {
            this.miniProgramType = miniProgramType;
        }
    
        public void setMiniUserName(String miniUserName) {
            this.miniUserName = miniUserName;
        }
    
        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }
    
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
