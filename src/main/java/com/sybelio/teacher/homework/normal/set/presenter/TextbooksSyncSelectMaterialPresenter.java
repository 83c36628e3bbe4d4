/*
 * Holds a textbook's chapter tree and tracks the selected unit and lesson, along with the lessons
 * just before and after it. A successful dictation-tree load passes the model's bean to
 * applyChaptersInfo. That runs arrangementData, which turns the stored selection ids into indices,
 * and then arrangementBeanData, which builds the neighbour beans. refreshCurrentInfo moves the
 * selection by index, resets the end flags with setAroundIsExistence and then rebuilds the
 * neighbours. All selection state lives on the shared TextbookChaptersInfoBean, which the view
 * reads through getTextbookChaptersInfoBean.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.SelectBookChapterMiddleBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncSelectChapterContract;
import com.sybelio.teacher.homework.normal.set.model.TextbooksSyncModel;
import com.sybelio.utils.Utils;

import java.util.List;

public class TextbooksSyncSelectMaterialPresenter extends SimpleBasePresenter<TextbooksSyncSelectChapterContract.View> implements TextbooksSyncSelectChapterContract.Presenter,ILoadDataListener{
    private final TextbooksSyncModel model;

    /**
     * Null until a dictation-tree load succeeds, so the getter and arrangementData can see null.
     */
    private TextbookChaptersInfoBean textbookChaptersInfo;

    public TextbooksSyncSelectMaterialPresenter(Context context) {
        super(context);
        // The presenter passes itself to the model; as an ILoadDataListener, its success and error
        // methods below handle the request outcomes.
        model=new TextbooksSyncModel(this);
    }

    /**
     * Every new bean is normalised at once, so its indices, flags and neighbour beans match its
     * stored selection ids.
     */
    private void applyChaptersInfo(TextbookChaptersInfoBean bean){
        this.textbookChaptersInfo=bean;
        arrangementData();
    }

    /**
     * 加工整理数据
     */
    public void arrangementData(){
        if(textbookChaptersInfo!=null){
            // Indices start at -1 and both flags at true; the search below lowers them only when
            // it finds the selected lesson.
            textbookChaptersInfo.selectUnitIndex=-1;
            textbookChaptersInfo.selectLessonIndex=-1;
            textbookChaptersInfo.isHaveLast=true;
            textbookChaptersInfo.isHaveNext=true;
            List<TextbookChaptersInfoBean.UnitListBean> unitList =textbookChaptersInfo.unit_list;
            if(unitList!=null&&unitList.size()>0){
                String unitId=textbookChaptersInfo.selectUnitId;
                String lessonId=textbookChaptersInfo.selectLessonId;
                if(Utils.isStringEmpty(unitId)||Utils.isStringEmpty(lessonId)){// 如果单元id或者课id为空 取第一个单元的第一个课
                    // The default is taken only when the first unit has lessons; otherwise the ids
                    // stay empty, no unit matches, and the indices stay -1.
                    if(textbookChaptersInfo.unit_list.get(0).lesson_list!=null&&textbookChaptersInfo.unit_list.get(0).lesson_list.size()>0){
                        textbookChaptersInfo.selectLessonIndex=0;
                        textbookChaptersInfo.selectUnitIndex=0;
                        unitId=textbookChaptersInfo.unit_list.get(0).id;
                        lessonId=textbookChaptersInfo.unit_list.get(0).lesson_list.get(0).id;
                        textbookChaptersInfo.selectUnitId=unitId;
                        textbookChaptersInfo.selectUnitName=textbookChaptersInfo.unit_list.get(0).name;
                        textbookChaptersInfo.selectLessonId=lessonId;
                        textbookChaptersInfo.selectLessonName=textbookChaptersInfo.unit_list.get(0).lesson_list.get(0).name;
                    }
                }
                // Finds the unit whose id matches and which has lessons, then the lesson by id;
                // the first match wins.
                for(int i=0;i<textbookChaptersInfo.unit_list.size();i++){
                    if(textbookChaptersInfo.unit_list.get(i).lesson_list!=null&&textbookChaptersInfo.unit_list.get(i).lesson_list.size()>0&& Utils.isStringEquals(unitId, textbookChaptersInfo.unit_list.get(i).id)){
                        for(int j=0;j<textbookChaptersInfo.unit_list.get(i).lesson_list.size();j++){
                            if(Utils.isStringEquals(lessonId, textbookChaptersInfo.unit_list.get(i).lesson_list.get(j).id)){
                                textbookChaptersInfo.selectUnitIndex=i;
                                textbookChaptersInfo.selectLessonIndex=j;
                                // Only the very first lesson of the book clears isHaveLast here;
                                // an empty first unit is handled later, when arrangementBeanData
                                // finds no earlier lesson.
                                if(i==0&&j==0){
                                    textbookChaptersInfo.isHaveLast=false;
                                }
                                if(i==(textbookChaptersInfo.unit_list.size()-1)&&j==(textbookChaptersInfo.unit_list.get(i).lesson_list.size()-1)){
                                    textbookChaptersInfo.isHaveNext=false;
                                }
                                // Neighbours are built only after a match; if nothing matches,
                                // lastBean and nextBean are left as they were.
                                arrangementBeanData();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 计算下一课和上一课
     */
    public void arrangementBeanData(){
        if(textbookChaptersInfo!=null){
            //计算是否有上一课，如果有计算可用

            if(textbookChaptersInfo.isHaveLast){
                int unitIndex,lessonIndex;
                // At the start of a unit, the previous lesson is the last lesson of the nearest
                // earlier unit with lessons. For example, unit 2, lesson 0 goes to unit 1, lesson size-1.
                if(textbookChaptersInfo.selectLessonIndex==0){
                    unitIndex=textbookChaptersInfo.selectUnitIndex-1;
                    // Skips earlier units that have no lessons. Example: with unit 3 lesson 0
                    // selected, unit 2 empty and unit 1 holding 4 lessons, this stops at unit 1
                    // and gives lessonIndex 3.
                    while(unitIndex>0&&lessonCount(unitIndex)==0){
                        unitIndex--;
                    }
                    // If the loop ends on unit 0 and it has no lessons, lessonIndex is -1 and no
                    // previous bean is made.
                    lessonIndex=lessonCount(unitIndex)-1;
                }else{
                    unitIndex=textbookChaptersInfo.selectUnitIndex;
                    lessonIndex=textbookChaptersInfo.selectLessonIndex-1;
                }
                SelectBookChapterMiddleBean lastBook=null;
                if(lessonIndex>=0){
                    lastBook=new SelectBookChapterMiddleBean();

                    lastBook.unitName=textbookChaptersInfo.unit_list.get(unitIndex).name;
                    lastBook.unitId=textbookChaptersInfo.unit_list.get(unitIndex).id;
                    lastBook.lessonName=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.get(lessonIndex).name;
                    lastBook.lessonId=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.get(lessonIndex).id;
                }

                // The flag is recomputed from the result, so a true flag with no reachable lesson
                // is cleared here.
                textbookChaptersInfo.isHaveLast=lastBook!=null;
                textbookChaptersInfo.lastBean=lastBook;
            }else{
                textbookChaptersInfo.lastBean=null;
            }

            //计算是否有下一课，如果有计算可用

            if(textbookChaptersInfo.isHaveNext){
                int unitIndex,lessonIndex;
                // At the end of a unit, the next lesson is lesson 0 of the next unit with lessons.
                // Otherwise it is the next lesson in the same unit.
                if(textbookChaptersInfo.selectLessonIndex==textbookChaptersInfo.unit_list.get(textbookChaptersInfo.selectUnitIndex).lesson_list.size()-1){
                    unitIndex=textbookChaptersInfo.selectUnitIndex+1;
                    // The loop stops at the last unit even if that unit is empty; the bounds check
                    // below then rejects it.
                    while(unitIndex<textbookChaptersInfo.unit_list.size()-1&&lessonCount(unitIndex)==0){
                        unitIndex++;
                    }
                    lessonIndex=0;
                }else{
                    unitIndex=textbookChaptersInfo.selectUnitIndex;
                    lessonIndex=textbookChaptersInfo.selectLessonIndex+1;
                }
                SelectBookChapterMiddleBean nextBook=null;
                // Example: 3 units, with the last lesson of unit 1 selected and unit 2 empty;
                // unitIndex becomes 2, lessonCount is 0, and 0<0 fails, so there is no next
                // lesson.
                if(unitIndex<textbookChaptersInfo.unit_list.size()&&lessonIndex<lessonCount(unitIndex)){
                    nextBook=new SelectBookChapterMiddleBean();

                    nextBook.unitName=textbookChaptersInfo.unit_list.get(unitIndex).name;
                    nextBook.unitId=textbookChaptersInfo.unit_list.get(unitIndex).id;
                    nextBook.lessonName=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.get(lessonIndex).name;
                    nextBook.lessonId=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.get(lessonIndex).id;
                }

                textbookChaptersInfo.isHaveNext=nextBook!=null;
                textbookChaptersInfo.nextBean=nextBook;
            }else{
                textbookChaptersInfo.nextBean=null;
            }

        }
    }

    /**
     * A null lesson_list counts as zero lessons, so the neighbour search can skip such units
     * without a null check.
     */
    private int lessonCount(int unitIndex){
        List<?> lessons=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list;
        return lessons==null?0:lessons.size();
    }

    @Override
    public void error(YQZYReqType reqType, int errorCode, String errString) {
        // A failure on either chapter-tree path is shown on the view; errors from other request
        // types are ignored.
        if(Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType),"/v1/assign/loadUlTree")||
                Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType),"/v1/dictation/loadUITree")){    //加载章节内容失败
            if(view!=null){
                view.loadError(errString);
            }
        }
    }

    @Override
    public TextbookChaptersInfoBean getTextbookChaptersInfoBean() {
        return textbookChaptersInfo;
    }

    @Override
    public void refreshCurrentInfo(int lessonIndex,int unitIndex) {
        // The indices are assumed to be valid for unit_list; they are used without bounds checks.
        if(null!=textbookChaptersInfo) {
            textbookChaptersInfo.selectUnitName=textbookChaptersInfo.unit_list.get(unitIndex).name;
            textbookChaptersInfo.selectUnitId=textbookChaptersInfo.unit_list.get(unitIndex).id;
            textbookChaptersInfo.selectLessonId=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.get(lessonIndex).id;
            textbookChaptersInfo.selectLessonName=textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.get(lessonIndex).name;
            textbookChaptersInfo.selectUnitIndex=unitIndex;
            textbookChaptersInfo.selectLessonIndex=lessonIndex;//重新设置选择章节
            // The flags must be set before arrangementBeanData, which builds a neighbour only
            // while its flag is true.
            setAroundIsExistence(lessonIndex,unitIndex);//配置前后课显示信息
            arrangementBeanData();//重新计算前后课

            // The view moves on only when there is chapter data to select from.
            view.goNextPage();
        }
    }

    @Override
    public void requestDictationMvpTBChapters(String catchId){
        // The loading state is cleared by loadSuccess or loadError, reached through this
        // presenter's success or error.
        view.showLoading();
        model.requestDictationMvpTBChapters(catchId);
    }

    @Override
    public void requestTextbookChapters(String catchId){
        view.showLoading();
        model.requestTextbookChapters(catchId);
    }

    /**
     * The first lesson has no previous and the last lesson no next; a one-lesson book has neither.
     */
    public void setAroundIsExistence(int lessonIndex,int unitIndex) {
        // Example: with 3 units, selecting unit 2 at its last lesson index gives isHaveNext false.
        textbookChaptersInfo.isHaveLast=!(lessonIndex==0&&unitIndex==0);//第一课
        textbookChaptersInfo.isHaveNext=!(unitIndex==textbookChaptersInfo.unit_list.size()-1&&lessonIndex==textbookChaptersInfo.unit_list.get(unitIndex).lesson_list.size()-1);//最后一课
    }

    @Override
    public void success(YQZYReqType reqType) {
        // Results that arrive after the view has gone are dropped.
        if(view==null){
            return;
        }
        if(Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType),"/v1/assign/loadUlTree")){
            // This path checks the BookChaptersInfoSingle singleton and leaves this presenter's
            // own chapter bean untouched.
            if(BookChaptersInfoSingle.getSingle().getInfoBean()!=null){
                view.loadSuccess();
                view.refreshListView();
            }else{
                view.loadError("数据异常！");
            }
        }else if(Utils.isStringEquals(YQZYReqType.getPathByReqType(reqType),"/v1/dictation/loadUITree")){
            if(model.getTextbookChaptersInfoBean()!=null){
                view.loadSuccess();
                // The bean is applied before refreshListView, so the list draws with the resolved
                // selection and neighbours.
                applyChaptersInfo(model.getTextbookChaptersInfoBean());
                view.refreshListView();
            }else{
                view.loadError("数据异常！");
            }
        }
    }

}
