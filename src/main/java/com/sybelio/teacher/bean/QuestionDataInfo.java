/*
 * Holds one question's answer data mapped by Gson: sub-contents, pictures, int right and finish
 * flags, and nullable Double scores. new_picture is built on the client. setNew_picture fills it
 * with adjusted copies of a picture list, and getNew_picture returns it, or an empty list if it
 * was never set.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionDataInfo implements Serializable {

    @SerializedName("sub_content_datas")
    public List<SubContentDataInfo> sub_content_datas;

    @SerializedName("pictures")
    public List<PictureInfo> pictures;

    @SerializedName("seq")
    public String seq;

    @SerializedName("is_right")
    public int is_right;

    @SerializedName("question_id")
    public String question_id;

    @SerializedName("comment")
    public String comment;

    /**
     * The type is Double rather than double, so a missing score stays null and must be checked
     * before unboxing.
     */
    @SerializedName("localize_score")
    public Double localize_score;

    @SerializedName("localize_score_get")
    public Double localize_score_get;

    @SerializedName("is_finish")
    public int is_finish;

    public List<PictureInfo> new_picture;

    /**
     * On the first call with no list set, this creates and stores an empty list, so later calls
     * return that same instance.
     */
    public List<PictureInfo> getNew_picture() {
        if (new_picture == null) {
            new_picture = new ArrayList<PictureInfo>();
        }
        return new_picture;
    }

    /**
     * pic must not be null. Any earlier list is discarded. Each entry becomes a new PictureInfo
     * with only the sp, tp and thumbnail values copied, so the copies have a null id. For example,
     * tp "" with sp "a.jpg" produces tp "a.jpg".
     */
    public void setNew_picture(List<PictureInfo> pic) {
        new_picture = new ArrayList<PictureInfo>();
        PictureInfo pi = null;
        PictureInfo tmpInfo = null;
        for (Iterator iter = pic.iterator(); iter.hasNext(); ) {
            pi = (PictureInfo) iter.next();
            tmpInfo = new PictureInfo();
            // Fall back to the source picture when no processed picture is present
            if (pi.getTp() == null || pi.getTp().length() == 0) {
                tmpInfo.setTp(pi.getSp());
            } else {
                tmpInfo.setTp(pi.getTp());
            }

            if (pi.getTp_thumb() == null || pi.getTp_thumb().length() == 0) {
                tmpInfo.setTp_thumb(pi.getSp_thumb());
            } else {
                tmpInfo.setTp_thumb(pi.getTp_thumb());
            }

            tmpInfo.setSp(pi.getSp());
            tmpInfo.setSp_thumb(pi.getSp_thumb());
            new_picture.add(tmpInfo);
        }
    }
}
