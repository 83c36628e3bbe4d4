/*
 * Contract for the preview header. It takes a title, a book name, a feature list with its title,
 * and week contents. Features arrive as TeacherImageTitleInfoItem lists, but week contents arrive
 * as a ready BaseAdapter for the implementer to bind. Three int visibility setters control the top
 * area, the feature title and the week contents.
 */
package com.sybelio.teacher.homework.vacation.bridge;

import android.widget.BaseAdapter;

import com.sybelio.teacher.homework.vacation.model.TeacherImageTitleInfoItem;

import java.util.ArrayList;

public interface ITeacherVacationPreviewTitleInfo {

    /*
    *设置预览顶部信息
     */
    public void setTitleInfo(String titleStr);

    /*
    *设置是否显示顶部信息
     */
    public void setTopInfoVisible(int visible);

    /*
    *设置课本名称
     */
    public void setBookName(String bookName);


    /*
*设置寒暑假作业特色
*/
    public void setFeatureContents(ArrayList<TeacherImageTitleInfoItem> featurTypes);

    /*
*设置寒暑假作业特色名称
*/
    public void setFeatureTitle(String featureTitle);

    /*
    *设置寒暑假作业特色是否显示
     */
    public void setTileVisible(int visible);

    /*
    *设置寒暑假假期类型
     */
    public void setWeekContents(BaseAdapter baseAdapter);

    /*
*设置寒暑假假期类型是否显示
*/
    public void setWeekContentsVisible(int visible);

}
