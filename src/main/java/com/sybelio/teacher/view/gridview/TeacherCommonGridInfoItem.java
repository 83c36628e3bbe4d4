/*
 * Turns a list of teaching-tool beans or personal-center config entries into uniform grid items,
 * each with a title, description, top image URL and a next-step link. The first element of the
 * list alone picks which mapping runs, and every element is then cast to that type, so the list
 * must not mix the two kinds. The shared instance from getInstance only serves as the converter;
 * each returned item is a new object.
 */
package com.sybelio.teacher.view.gridview;

import com.sybelio.teacher.bean.ShareInfoItem;
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherCommonGridInfoItem<T> implements Serializable {

    /**
     * Shared converter instance; its own data fields are never filled by this class.
     */
    private static final TeacherCommonGridInfoItem sInstance = new TeacherCommonGridInfoItem();



    public static TeacherCommonGridInfoItem getInstance() {
        return sInstance;
    }

    public String mTitle;
    public String mDescription;
    public String mTopImageUrl;
    public String mLeftImageUrl;
    public String mRightImageUrl;
    public String mNextStep;
    //    标签项
    public String mTag;

    /**
     * Returns an empty list for null or empty input, and also when the first element is neither
     * supported type.
     */
    public ArrayList<TeacherCommonGridInfoItem> getItems(ArrayList<T> datas){

        ArrayList<TeacherCommonGridInfoItem> gridItems = new ArrayList<TeacherCommonGridInfoItem>();

        if(datas != null && datas.size() > 0){

            // A later element of the other type would throw ClassCastException in the loop below,
            // since only this element is checked.
            T object = datas.get(0);

            if(object instanceof TeacherFirstPageIndexInfo.TeachingToolsBean){

                TeacherCommonGridInfoItem gridInfoItem = null;
                int size = datas.size();
                TeacherFirstPageIndexInfo.TeachingToolsBean toolsBean = null;
                for(int index=0;index<size;index++){

                    toolsBean = (TeacherFirstPageIndexInfo.TeachingToolsBean)datas.get(index);

                    gridInfoItem = new TeacherCommonGridInfoItem();

                    gridInfoItem.mTitle =  toolsBean.getTitle();

                    gridInfoItem.mDescription = toolsBean.getDescription();

                    gridInfoItem.mTopImageUrl = toolsBean.getImg();

                    // The tool's resource URL becomes the link followed when the grid item is
                    // chosen.
                    gridInfoItem.mNextStep = toolsBean.getResourceUrl();

                    gridItems.add(gridInfoItem);

                }

            }else if(object instanceof ShareInfoItem.PersonCenterConfigInfo){

                int size = datas.size();
                ShareInfoItem.PersonCenterConfigInfo configInfo;
                TeacherCommonGridInfoItem gridInfoItem;
                for(int index=0;index<size;index++){
                    gridInfoItem = new TeacherCommonGridInfoItem();
                    configInfo = (ShareInfoItem.PersonCenterConfigInfo) datas.get(index);

                    gridInfoItem.mTitle = configInfo.title;
                    gridInfoItem.mDescription = configInfo.lable;
                    // When the config has no image URL, the absolute path of a bundled asset file
                    // is used in its place.
                    gridInfoItem.mTopImageUrl = Utils.isStringEmpty(configInfo.imgUrl) ? FileUtils.getAssetsFile(ContextProvider.getApplicationContext(),"R.drawable.icon_vertify_reward").getAbsolutePath() : configInfo.imgUrl;
                    gridInfoItem.mNextStep = configInfo.linkUrl;

                    gridItems.add(gridInfoItem);
                }
            }
        }

        return gridItems;

    }

}
