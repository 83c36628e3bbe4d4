/*
 * Drives a two-step load for setting homework: first the default book and its first-level nodes
 * for a tab type, then the unit progress and homework type list for the chosen book and unit.
 * requestData stores an IModelRequestInterface and starts the chain. Each step calls start on it,
 * then success or error, with its own key. The second step begins only after the first succeeds,
 * and it reads the bookId and unitId that the first step set. Results are kept in fields and
 * served by the getters, and the setters let the screen change the book, unit and ancestor before
 * a new request.
 */
package com.sybelio.teacher.homework.normal.set.model;

import android.os.Bundle;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherSHFirstLevelApiParameter;
import com.sybelio.teacher.api.TeacherSHFirstLevelApiResponseData;
import com.sybelio.teacher.api.TeacherSHSubNodesTreeApiParameter;
import com.sybelio.teacher.api.TeacherSHSubNodesTreeApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.SHFirstLevelChildren;
import com.sybelio.teacher.bean.TeacherHomeworkDoListBean;
import com.sybelio.teacher.bean.TeacherHomeworkDoListItemBean;
import com.sybelio.teacher.bean.TeacherHomeworkTypeItemBean;
import com.sybelio.teacher.bean.TeacherHomeworkTypeListBean;
import com.sybelio.teacher.bean.TeacherHomeworkUnitProgressBean;
import com.sybelio.teacher.bean.TeacherHomeworkUnitProgressListBean;
import com.sybelio.teacher.bean.TeacherSHAncestorInfo;
import com.sybelio.teacher.bean.TeacherSHFirstLevelInfo;
import com.sybelio.teacher.bean.TeacherSHFirstLevelNodeInfo;
import com.sybelio.teacher.bean.TeacherUnitProgress;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectArrayModel implements ISelectArrayModel {

    /**
     * Set by requestData; while it is null, both requests still run but report nothing.
     */
    private IModelRequestInterface requestCallback;

    /**
     * Sent with both requests; set from the constructor's bundle.
     */
    private String tabType = "";

    private List<TeacherHomeworkDoListBean> homeworkDoList;
    /**
     * Progress for the chosen unit, built by convertUnitProgress from the second request.
     */
    private TeacherHomeworkUnitProgressListBean unitProgressListBean;

    private String bookName = "";
    private String unitName = "";
    private String bookId = "";
    private String unitId = "";
    private TeacherSHAncestorInfo ancestor;
    /**
     * Sent as the ancestor parameter of the default-book request; empty until setAncestorId is
     * called.
     */
    private String ancestorId = "";
    private String ancestorType = "";
    /**
     * Comma-joined ids of selected children, filled by countSelectedChildren.
     */
    private String childrenIds = "";
    private String bookImgUrl;
    /**
     * Node chosen by findSelectedNode; when a selected second-level child wins, this is a new node
     * built from that child, not an element of firstLevelNodes.
     */
    private TeacherSHFirstLevelNodeInfo selectedNode;
    private ArrayList<TeacherSHFirstLevelNodeInfo> firstLevelNodes;
    private String homeworkUrl = "";
    private String unitProgressUrl = "";

    private String selectSeriesId = "";

    /**
     * Index in firstLevelNodes of the node that holds the selection; it keeps its prior value when
     * nothing is found.
     */
    private int selectPos = 0;

    public String getAncestorType(){
        return ancestorType;
    }

    @Override
    public List<TeacherHomeworkDoListBean> getHomeworkDoList() {
        return homeworkDoList;
    }

    @Override
    public List<TeacherHomeworkUnitProgressBean> getUnitProgressList() {
        // Null until the unit-progress request has returned progress data; the title getter below
        // follows the same rule.
        if(null == unitProgressListBean){
            return null;
        }else{
            return unitProgressListBean.progressBeanList;
        }
    }

    @Override
    public String getUnitProgressTitle(){
        if(null == unitProgressListBean){
            return null;
        }else{
            return unitProgressListBean.title;
        }
    }

    @Override
    public String getUnitProgressUrl() {
        return unitProgressUrl;
    }

    @Override
    public String getArrayContent() {
        return unitName;
    }

    /**
     * getDomain and getPreViewUrl always return null, and the clazz, subject, count, level and
     * term getters below return fixed values that read no model state.
     */
    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public String getBookId() {
        return bookId;
    }

    @Override
    public String getClazzIds() {
        return "";
    }

    @Override
    public String getClazzIdAndGroupId() {
        return "";
    }

    @Override
    public int getSelectCnt(){
        return 0;
    }

    @Override
    public int getClazzLevel(){
        return 1;
    }

    @Override
    public String getSubject() {
        return "";
    }

    @Override
    public int getTerm(){
        return 1;
    }

    @Override
    public String getBookName() {
        return bookName;
    }

    @Override
    public String getBookImgUrl() {
        return bookImgUrl;
    }

    @Override
    public String getPreViewUrl() {
        return null;
    }

    @Override
    public String getHomeworkUrl() {
        return homeworkUrl;
    }

    @Override
    public void requestData(IModelRequestInterface requestInterface) {
        // The callback must be stored before loading, since every start, success and error call in
        // both requests reads it.
        requestCallback = requestInterface;
        loadDefaultBook();
    }

    public SelectArrayModel(Bundle bundle) {
        // Bundle.getString returns null for a missing key, so these two fields can end up null
        // instead of their empty defaults.
        tabType = bundle.getString("intent_tab_type");
        homeworkUrl = bundle.getString("junior_sethomework_html_url");
    }

    private void loadDefaultBook(){
        if (null != requestCallback){
            requestCallback.start("junior_request_default_book_api");
        }
        // ancestorId is empty unless setAncestorId was called, which is how a later requestData
        // can load another book.
        TeacherSHFirstLevelApiParameter parameter = new TeacherSHFirstLevelApiParameter(tabType, ancestorId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (apiResponseData instanceof TeacherSHFirstLevelApiResponseData){
                    TeacherSHFirstLevelApiResponseData data = (TeacherSHFirstLevelApiResponseData) apiResponseData;
                    TeacherSHFirstLevelInfo firstLevelInfo = data.getmFirstLevelInfo();
                    // With no first-level info nothing is stored, and the caller gets neither
                    // success nor error for this key.
                    if (null != firstLevelInfo){
                        ancestor = firstLevelInfo.ancestor;
                        ancestorType = firstLevelInfo.ancestor_type;
                        // ancestorType is already updated when a null ancestor ends the step here,
                        // again with no callback and no second request.
                        if (null == ancestor){
                            return;
                        }
                        bookImgUrl =  ancestor.conver_url;
                        selectSeriesId = ancestor.series_id;
                        firstLevelNodes = firstLevelInfo.first_level_nodes;
                        // findSelectedNode also updates selectPos as a side effect.
                        selectedNode = findSelectedNode(firstLevelNodes);
                        bookName = ancestor.name;
                        bookId = ancestor._id;
                        // Without a selected node, unitName and unitId keep their earlier values,
                        // which the second request then sends.
                        if(selectedNode!=null){
                            unitName = selectedNode.name;
                            unitId = selectedNode._id;
                        }

                        // Success is reported before the second request starts. That request reads
                        // the bookId and unitId set just above, so those assignments must stay
                        // before it.
                        if (null != requestCallback){
                            requestCallback.success("junior_request_default_book_api");
                        }
                        //默认书籍加载成功后，继续加载作业列表
                        requestUnitProgress();
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                if (null != requestCallback){
                    requestCallback.error("junior_request_default_book_api", i, s);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }

    public void setBookImageUrl(String bookImageUrl) {
        this.bookImgUrl = bookImageUrl;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setSelectSeriedId(String seriedId) {
        this.selectSeriesId = seriedId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setAncestorId(String ancestorId) {
        this.ancestorId = ancestorId;
    }

    public String getTabInfo(){
        return tabType;
    }

    public String getSelectSeriedId(){
        return selectSeriesId;
    }

    /**
     * Scans nodes in order and returns the first selected one. A selected node with no children is
     * returned itself, while one with children yields a new node built from its first selected
     * child. A selected parent with no selected child is skipped. E.g. nodes [A, B(selected;
     * children x, y with only y selected)] return a node named y and set selectPos to 1.
     */
    private TeacherSHFirstLevelNodeInfo findSelectedNode(List<TeacherSHFirstLevelNodeInfo> firstLevelNodes) {
        TeacherSHFirstLevelNodeInfo selectedNode = null;
        if (null == firstLevelNodes){
            return selectedNode;
        }
        for (int i = 0; i < firstLevelNodes.size(); i++) {
            selectedNode = firstLevelNodes.get(i);
            if (selectedNode.selected && selectedNode.childrens.size() <= 0) {
                selectPos = i;
                return selectedNode;
            }
            //有二级菜单
            if (selectedNode.selected && selectedNode.childrens.size() > 0) {
                for (SHFirstLevelChildren childrens : selectedNode.childrens) {
                    if (childrens.selected){
                        selectPos = i;
                        return new TeacherSHFirstLevelNodeInfo(childrens.name,true,true, childrens.tip, childrens._id);
                    }
                }
            }
        }
        // When nothing is selected, null is returned and selectPos is left unchanged.
        return null;
    }

    public int getSelectPos(){
        return selectPos;
    }

    public void setSelectPos(int selectPos){
        this.selectPos = selectPos;
    }

    public ArrayList<TeacherSHFirstLevelNodeInfo> getFirstLevelInfo(){
        return firstLevelNodes;
    }

    /**
     * Turns each type group into a TeacherHomeworkDoListBean, mapping its nodes one to one, in
     * order, into item beans.
     */
    private List<TeacherHomeworkDoListBean> convertTypeList(List<TeacherHomeworkTypeListBean> typeList){
        List<TeacherHomeworkDoListBean> homeworkTypeList = new ArrayList<>();
        for (TeacherHomeworkTypeListBean typeListBean : typeList){
            String title = typeListBean.title;
            List<TeacherHomeworkTypeItemBean> nodeList = typeListBean.nodes;
            List<TeacherHomeworkDoListItemBean> doList = new ArrayList<>();
            for (TeacherHomeworkTypeItemBean nodeBean : nodeList){
                // The whole action object is kept as a JSON string alongside the separate
                // function, parms and h5url copies below.
                String action = GsonUtils.getGsson().toJson(nodeBean.action);
                TeacherHomeworkDoListItemBean item = new TeacherHomeworkDoListItemBean();
                item.iconUrl = nodeBean.icon_url;
                item.name = nodeBean.name;
                // typeId is always 0; the kind of item is carried in type, taken from action_type.
                item.typeId = 0;
                item.type = nodeBean.action_type;
                // The tip is upper-cased first, so "new" or "New" both mark the item as new.
                item.showNew = Utils.isStringEquals(nodeBean.tip.toUpperCase(),"NEW");
                item._id=nodeBean._id;
                item.action = action;
                item.tip = nodeBean.tip;
                item.functionname = nodeBean.action.function;
                item.parms = nodeBean.action.parms;
                item.h5url = nodeBean.action.h5url;
                item.invokeType = nodeBean.invokeType;
                doList.add(item);
            }
            TeacherHomeworkDoListBean listBean = new TeacherHomeworkDoListBean(title,doList);
            listBean.type = typeListBean.type;
            homeworkTypeList.add(listBean);
        }
        return homeworkTypeList;
    }

    public  void requestUnitProgress(){
        if (null != requestCallback){
            requestCallback.start("junior_request_typelist_api");
        }
        // Uses whichever unitId and bookId are current, whether from the default-book step or from
        // the setters.
        TeacherSHSubNodesTreeApiParameter parameter = new TeacherSHSubNodesTreeApiParameter(tabType, unitId, bookId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (apiResponseData instanceof TeacherSHSubNodesTreeApiResponseData){
                    TeacherSHSubNodesTreeApiResponseData data = (TeacherSHSubNodesTreeApiResponseData)apiResponseData;
                    TeacherUnitProgress unitProgress = data.getUnitProgress();
                    // Missing progress keeps the previous progress list and url, while the type
                    // list below is always replaced.
                    if (null != unitProgress){
                        unitProgressListBean = convertUnitProgress(unitProgress);
                        unitProgressUrl = unitProgress.url;
                    }
                    List<TeacherHomeworkTypeListBean> typeList = data.getBeanList();
                    homeworkDoList = convertTypeList(typeList);
                    if (null != requestCallback){
                        requestCallback.success("junior_request_typelist_api");
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                if (null != requestCallback){
                    requestCallback.error("junior_request_typelist_api", i, s);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }

    private TeacherHomeworkUnitProgressListBean convertUnitProgress(TeacherUnitProgress unitProgress){
        if (null == unitProgress){
            return null;
        }
        List<TeacherUnitProgress.JuniorTeacherUnitProgressItem> itemList = unitProgress.items;
        List<TeacherHomeworkUnitProgressBean> progressBeanList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            TeacherUnitProgress.JuniorTeacherUnitProgressItem progressItem = itemList.get(i);
            int notNormalCnt = progressItem.pass_great_cnt;
            int normalCnt = progressItem.low_cnt;
            int single = progressItem.none_cnt;
            // percent is the share of pass_great_cnt in pass_great_cnt plus low_cnt, truncated: 3
            // and 1 give 3/4 = 75, and 1 and 2 give 33. none_cnt is not part of the total. When
            // both counts are zero, 0f/0 is NaN and the int cast turns it into 0.
            int total = normalCnt + notNormalCnt;
            int percent = (int) ((float) notNormalCnt / (total) * 100);
            String clazzId = String.valueOf(progressItem.clazz_id);
            String clazzName = progressItem.clazz_name;
            boolean isAssign = progressItem.isAssign;
            TeacherHomeworkUnitProgressBean progressBean = new
                    TeacherHomeworkUnitProgressBean(clazzId, clazzName, normalCnt, notNormalCnt, single, percent,isAssign);
            progressBeanList.add(progressBean);
        }

        return new TeacherHomeworkUnitProgressListBean(unitProgress.title, progressBeanList);
    }

    /**
     * Counts the selected children of a node and stores their ids, comma-joined, in childrenIds.
     * When none is selected, it marks every child selected and counts them all, changing the nodes
     * themselves. E.g. children a (selected), b, c (selected) give 2 and "a,c".
     */
    private int countSelectedChildren(TeacherSHFirstLevelNodeInfo targetNode) {
        int count = 0;
        StringBuffer idBuffer = new StringBuffer();

        // For a null node nothing changes and 0 is returned; for a node without a child list,
        // childrenIds becomes empty and 0 is returned.
        if (null != targetNode) {
            List<SHFirstLevelChildren> childrenList = targetNode.childrens;

            if (null != childrenList) {
                for (SHFirstLevelChildren children : childrenList) {
                    if (children.selected) {
                        count++;
                        idBuffer.append(children._id);
                        idBuffer.append(",");
                    }
                }

                // nothing selected: select all children
                if (0 == count) {
                    count = childrenList.size();
                    for (SHFirstLevelChildren children : childrenList) {
                        children.selected = true;
                        idBuffer.append(children._id);
                        idBuffer.append(",");
                    }
                }
            }

            childrenIds = idBuffer.toString();
            if (!Utils.isStringEmpty(childrenIds)) {
                // Drops the trailing comma left by the append loops, e.g. "a,c," becomes "a,c".
                childrenIds = childrenIds.substring(0, childrenIds.length()-1);

            }
        }
        return count;
    }

}
