/*
 * Lets a teacher pick a textbook and a chapter for one homework tab, then browse that chapter's
 * node tree and open a question-choose screen from a leaf. onViewCreated binds the views, asks for
 * first-level info with initRequestMain, and registers for events 1001, 1002 and 1011.
 * initFirstLevelInfo stores the book fields, finds the selected chapter and calls loadSubNodes.
 * Its response is flattened into treeBooks by getTreeParentNode and shown by initListView. Events
 * from the picker screens replace the book or chapter only when their book_from matches this
 * fragment's bookFrom. bookId, selectedNode and treeBooks are the state these paths share.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSetBookTreeAdapter;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherSHFirstLevelApiParameter;
import com.sybelio.teacher.api.TeacherSHFirstLevelApiResponseData;
import com.sybelio.teacher.api.TeacherSHSubNodesTreeApiParameter;
import com.sybelio.teacher.api.TeacherSHSubNodesTreeApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherSHAncestorInfo;
import com.sybelio.teacher.bean.TeacherSHFirstLevelInfo;
import com.sybelio.teacher.bean.TeacherSHFirstLevelNodeInfo;
import com.sybelio.teacher.bean.TeacherSHSubNodeInfo;
import com.sybelio.teacher.bean.TeacherSHSubNodesTreeInfo;
import com.sybelio.teacher.bean.TeacherTreeBookInfo;
import com.sybelio.teacher.module.treenode.Node;
import com.sybelio.teacher.module.treenode.TreeListViewAdapter;
import com.sybelio.teacher.view.ListViewForListView;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherSetHomeworkDetailFragment extends Fragment implements View.OnClickListener, EventCenterManager.OnHandleEventListener, TeacherApiListener {

    /**
     * States passed to refreshUI. STATE_NO_BOOK is used when the response has no book,
     * STATE_NO_CONTENT when there is a book but no selected chapter, and STATE_HAS_CONTENT once a
     * chapter is selected.
     */
    public static final int STATE_NO_BOOK = 0; //没数据
    public static final int STATE_NO_CONTENT = 1; // 有数据无内容
    public static final int STATE_HAS_CONTENT = 2; //有数据也有内容

    /**
     * Fallback load URL from the arguments, used by startQuestionChoose when the node's action
     * gives no h5url.
     */
    private String htmlUrl = "";
    //---题目选择
    /**
     * 选择题库的名称
     */
    private TextView bookNameView;
    /**
     * 选择章节的名称
     */
    private TextView chapterNameView;

    private RelativeLayout bookLayout; // 教材
    private RelativeLayout chaptersLayout;//章节

    private TextView hintView;

    private ListViewForListView listView;
    private TeacherSetBookTreeAdapter treeAdapter;
    private TextView ancestorTitleView, firstLevelTitleView;
    private CustomErrorView errorView;
    private TeacherCommonHeaderView headerView;

    /**
     * firstLevelNodes holds the chapters from the last first-level response and is handed whole to
     * the chapter picker. selectedNode is the chapter whose tree is shown, and loadSubNodes also
     * uses it to drop stale responses.
     */
    private ArrayList<TeacherSHFirstLevelNodeInfo> firstLevelNodes;
    private TeacherSHFirstLevelNodeInfo selectedNode;
    private String bookFrom, title, h5Url;
    /**
     * bookId starts as an empty string and is sent unchanged by the first initRequestMain. It is
     * later replaced by the response's ancestor _id or by a book event.
     */
    private String bookId = "", seriesId, selectedNodeId = "", coverUrl, firstLevelType = "";
    /**
     * Flat rows for the tree adapter. The list is final and is cleared and refilled in place, so
     * every adapter built by initListView reads this same instance.
     */
    private final List<TeacherTreeBookInfo> treeBooks = new ArrayList<TeacherTreeBookInfo>();
    /**
     * Index of the selected chapter in firstLevelNodes, passed to the chapter picker.
     */
    private int selectPos = 0;

    public TeacherSetHomeworkDetailFragment(){
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, bookFrom and title stay null and htmlUrl keeps "". The title goes
        // into a static field of the analytics manager, so the last fragment created sets it.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            bookFrom = bundle.getString("key_tab_key");
            title = bundle.getString("key_title");
            htmlUrl = bundle.getString("junior_sethomework_html_url");
            SensorsDataAPIManager.proSource = title;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_layout_set_hw_fragment_detail, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first, because initRequestMain sets errorView at once and the event
        // handlers write to the text views.
        initViews(view);
        initRequestMain();
        regeisterNotify();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the three event ids added in regeisterNotify, paired with registration in
        // onViewCreated.
        deleterNotify();
    }

    private void initViews(View view){
        headerView = view.findViewById(R.id.teacher_set_hm_title);
        headerView.setCenterText(title);
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int which) {
                // Only the back action (which == 0) does anything, and only when the host is
                // TeacherSetHomeworkActivity. Other values and other hosts are ignored.
                if (which == 0 && getActivity() != null && getActivity() instanceof TeacherSetHomeworkActivity) {
                    getActivity().onBackPressed();
                }
            }
        });
        bookNameView = view.findViewById(R.id.teacher_set_hw_book_name);
        bookNameView.setOnClickListener(this);

        chapterNameView = view.findViewById(R.id.teacher_set_hw_chapter_name);
        chapterNameView.setOnClickListener(this);

        listView = view.findViewById(R.id.teacher_set_homework);

        ancestorTitleView = (TextView) view.findViewById(R.id.teacher_set_book_name_id);
        firstLevelTitleView = (TextView) view.findViewById(R.id.teacher_set_book_chapter_id);

        errorView = view.findViewById(R.id.teacher_error_book_view);

        bookLayout = view.findViewById(R.id.teacher_set_hw_book_layout);
        chaptersLayout = view.findViewById(R.id.teacher_set_hw_book_chapters_layout);

        hintView = view.findViewById(R.id.teacher_hint_view);
    }

    /**
     * selectedNode is reset first, so a response without a selected chapter does not keep the
     * previous one. If firstLevelInfo is null, nothing changes and the error view keeps the
     * loading state set by initRequestMain. The no-book state is shown only when isNet is true,
     * and initRequestMain always passes true.
     */
    public void initFirstLevelInfo(TeacherSHFirstLevelApiResponseData response, boolean isNet) {
        selectedNode = null;
        TeacherSHFirstLevelInfo firstLevelInfo = response.getmFirstLevelInfo();
        if (firstLevelInfo != null) {
            ancestorTitleView.setText(firstLevelInfo.ancestor_title);
            firstLevelTitleView.setText(firstLevelInfo.first_level_title);

            firstLevelType = firstLevelInfo.ancestor_type;

            TeacherSHAncestorInfo ancestorInfo = firstLevelInfo.ancestor;

            if (ancestorInfo != null) {

                coverUrl = ancestorInfo.conver_url;
                bookId = ancestorInfo._id;
                seriesId = ancestorInfo.series_id;

                bookNameView.setText(ancestorInfo.name);

                //再从第一级别的节点中找到已经选择的项
                firstLevelNodes = firstLevelInfo.first_level_nodes;
                // The first node flagged selected wins. For example, [a, b(selected), c(selected)]
                // gives selectedNode b and selectPos 1. If none is flagged, selectPos keeps its
                // old value.
                if (firstLevelNodes != null) {
                    for (int itemCount = 0; itemCount < firstLevelNodes.size(); itemCount++) {
                        TeacherSHFirstLevelNodeInfo firstLevelNodeInfo = firstLevelNodes.get(itemCount);
                        if (firstLevelNodeInfo.selected) {
                            selectedNode = firstLevelNodeInfo;
                            selectPos = itemCount;
                            break;
                        }
                    }
                }

                // loadSubNodes clears the rows and starts the subtree request before refreshUI
                // makes the list visible.
                if (selectedNode != null) {
                    selectedNodeId = selectedNode._id;
                    chapterNameView.setText(selectedNode.name);
                    loadSubNodes(selectedNode);
                    refreshUI(STATE_HAS_CONTENT);
                } else {
                    refreshUI(STATE_NO_CONTENT);
                }
            } else {
                if (isNet) {
                    refreshUI(STATE_NO_BOOK);
                }
            }
        }
    }

    /**
     * Requests first-level info for the current bookFrom and bookId, and it runs again after every
     * book change. Callbacks that arrive after the fragment is detached are dropped by the isAdded
     * checks.
     */
    public void initRequestMain() {
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        TeacherSHFirstLevelApiParameter apiParameter = new TeacherSHFirstLevelApiParameter(bookFrom, bookId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (!isAdded()) {
                    return;
                }
                TeacherSHFirstLevelApiResponseData responseData = (TeacherSHFirstLevelApiResponseData) response;
                initFirstLevelInfo(responseData, true);
            }

            @Override
            public void onApiError(int status_code, String errorMessage) {
                if (!isAdded()) {
                    return;
                }
                // Turns the status code and server message into the text shown in the error view,
                // which gets a retry action.
                errorMessage = CommonRequestErrorUtil.getApiError(getActivity(), status_code, errorMessage);
                showErrorView(false, errorMessage, true);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

        });

    }

    /**
     * In the error branch the list is hidden and a click handler is installed. When canRefresh is
     * false, a click is only tracked and does not reload.
     */
    private void showErrorView(boolean isOK, String errorMessage, final boolean canRefresh) {

        if(isOK) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
            listView.setVisibility(View.VISIBLE);

        } else {
            listView.setVisibility(View.GONE);
            errorView.setState( CustomErrorView.ErrorViewState.ERROR, errorMessage );
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (canRefresh) {
                        // 如果可以刷新就刷新
                        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                        initRequestMain();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void deleterNotify() {
        EventCenterManager.deleteEventListener(1002, this);
        EventCenterManager.deleteEventListener(1001, this);
        EventCenterManager.deleteEventListener(1011, this);
    }

    /**
     * 1001 and 1011 carry a book as a JSON string, and 1002 carries a chapter node object. See
     * onHandleEvent.
     */
    public void regeisterNotify() {
        EventCenterManager.addEventListener(1001, this);
        EventCenterManager.addEventListener(1002, this);
        EventCenterManager.addEventListener(1011, this);
    }

    /**
     * Reached only through loadSubNodes' listener, for the chapter still selected. Other response
     * types are ignored.
     */
    @Override
    public void onApiCompleted(ApiResponseData response) {
        if (!isAdded()) {
            return;
        }
        if(response instanceof TeacherSHSubNodesTreeApiResponseData){
            TeacherSHSubNodesTreeApiResponseData responseData = (TeacherSHSubNodesTreeApiResponseData) response;
            if (responseData != null) {
                TeacherSHSubNodesTreeInfo treeInfo = responseData.getmTreeInfo();
                if (treeInfo != null) {
                    // Root nodes get an empty parent id and children get their parent's _id,
                    // flattened depth-first. For example, A with children B and C becomes [A(pId
                    // ""), B(pId A), C(pId A)]. treeBooks is cleared first, so each response
                    // replaces the rows.
                    treeBooks.clear();
                    getTreeParentNode(treeInfo.nodes, "");
                    initListView();
                }
            }
        }
    }

    /**
     * A failed subtree request shows nothing. The list stays empty, as loadSubNodes cleared it
     * before the request.
     */
    @Override
    public void onApiError(int status_code, String errorMessage) {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onApiCompleted(NetworkResponse response) {
    }

    /**
     * Appends rows depth-first to treeBooks. A null or empty list adds nothing, and recursion goes
     * as deep as the tree. It also writes mParentId onto each source node, which
     * startQuestionChoose reads for search actions. Every row gets contents = 1.
     */
    public void getTreeParentNode(ArrayList<TeacherSHSubNodeInfo> subNodes, String pId) {
        if (subNodes != null && subNodes.size() != 0) {
            for (int itemCount = 0, nodeSize = subNodes.size(); itemCount < nodeSize; itemCount++) {
                TeacherSHSubNodeInfo subNode = subNodes.get(itemCount);
                subNode.mParentId = pId;
                TeacherTreeBookInfo bookInfo = new TeacherTreeBookInfo();
                bookInfo.id = subNode._id;
                bookInfo.label = subNode.name;
                bookInfo.obj = subNode;
                bookInfo.pId = pId;
                bookInfo.contents = 1;
                String tip = subNode.tip;
                int iconId = -1;
                // A tip of "REC" picks the recommend icon and "NEW" picks the new icon. Any other
                // tip leaves bookInfo.icon unassigned.
                if (Utils.isStringEquals(tip, "REC")) {
                    iconId = R.drawable.teacher_recommend_icon;
                } else if (Utils.isStringEquals(tip, "NEW")) {
                    iconId = R.drawable.update_icon_new;
                }
                if (iconId != -1) {
                    bookInfo.icon = iconId;
                }
                treeBooks.add(bookInfo);
                // Children are visited right after their parent row, and they get the parent's _id
                // as pId.
                ArrayList<TeacherSHSubNodeInfo> childNodes = subNodes.get(itemCount).children;
                if (childNodes != null && childNodes.size() != 0) {
                    getTreeParentNode(childNodes, subNode._id);
                }
            }
        }
    }

    /**
     * Builds a new adapter over treeBooks on every call, and returns early when the activity is
     * gone or finishing. Only leaf clicks open the question screen. If the adapter constructor
     * throws IllegalAccessException, it is printed and the list keeps its previous adapter.
     */
    public void initListView() {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            treeAdapter = new TeacherSetBookTreeAdapter(listView, getActivity(), treeBooks, 0);
            treeAdapter.notifyDataSetChanged();
            treeAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {
                        handleSubNodeClick((TeacherSHSubNodeInfo)node.getObj());
                    }
                }
            });
            listView.setAdapter(treeAdapter);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is cleared and redrawn empty first, so the previous chapter's rows vanish while the
     * new tree loads. A request goes out only when the chapter has children, otherwise the list
     * stays empty. The id comes from the field this.selectedNode, which both callers pass in as
     * the parameter.
     */
    private void loadSubNodes(TeacherSHFirstLevelNodeInfo selectedNode) {
        treeBooks.clear();
        initListView();
        if(selectedNode != null && selectedNode.has_child){
            TeacherSHSubNodesTreeApiParameter apiParameter = new TeacherSHSubNodesTreeApiParameter(bookFrom, this.selectedNode._id, bookId);
            // The captured node is compared by identity. If chapter A is picked and then chapter B
            // before A's reply arrives, A's reply sees selectedNode == B and is ignored.
            final TeacherSHFirstLevelNodeInfo requestedNode = this.selectedNode;
            TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData response) {
                    // Responses for a chapter that is no longer selected are dropped.
                    if (requestedNode == TeacherSetHomeworkDetailFragment.this.selectedNode) {
                        TeacherSetHomeworkDetailFragment.this.onApiCompleted(response);
                    }
                }

                @Override
                public void onApiError(int status_code, String errorMessage) {
                    // Errors are forwarded whatever the selection, and onApiError only checks
                    // isAdded.
                    TeacherSetHomeworkDetailFragment.this.onApiError(status_code, errorMessage);
                }

                @Override
                public void onApiCompleted(NetworkResponse response) {
                }
            });
        }
    }

    /**
     * Packs the node's action type, load URL, action JSON and name for
     * TeacherQuestionChooseActivity. key_request_id is the node's own _id for "objective_config".
     * For "search" it is the parent id set by getTreeParentNode, or the selected chapter's id for
     * a root node whose mParentId is "". Other action types send no request id.
     */
    private void startQuestionChoose(TeacherSHSubNodeInfo homeWorkInfo) {
        String actionType = homeWorkInfo.action_type;
        Intent intent = new Intent(getActivity(), TeacherQuestionChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_set_homework_type", actionType);
        // h5Url is a field. A successful parse overwrites it, with "" when "h5url" is absent. A
        // parse failure sets it to "".
        parseH5Url(GsonUtils.getGsson().toJson(homeWorkInfo.action));
        // htmlUrl is used only when the action gives no h5url and htmlUrl itself is not empty.
        if(Utils.isStringEmpty(h5Url)&&!Utils.isStringEmpty(htmlUrl)){
            h5Url = htmlUrl;
        }
        bundle.putString("load_url", h5Url);
        // The action is serialized a second time here, the same way it was for parseH5Url, and
        // passed on as the raw params.
        bundle.putString("key_params", GsonUtils.getGsson().toJson(homeWorkInfo.action));
        bundle.putString("key_title", homeWorkInfo.name);
        if (Utils.isStringEquals(actionType, "objective_config")) {
            bundle.putString("key_request_id", homeWorkInfo._id);
        } else if (Utils.isStringEquals(actionType, "search")) {
            String parentId = homeWorkInfo.mParentId;
            if (Utils.isStringEmpty(parentId)) {
                parentId = selectedNode._id;
            }
            bundle.putString("key_request_id", parentId);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Nothing opens when the fragment has no activity or the row carries no node.
     */
    private void handleSubNodeClick(TeacherSHSubNodeInfo subNodeInfo) {
        if (getActivity() != null && subNodeInfo != null) {
            startQuestionChoose(subNodeInfo);
        }

    }

    /**
     * Posts event 1007 asynchronously with the given JSON. This fragment does not listen for 1007
     * itself.
     */
    public static void sendEventCart(String json) {
         EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, json));
    }

    /**
     * Resets h5Url to "" first. optString yields "" when "h5url" is absent, and any parse
     * exception leaves the "".
     */
    private void parseH5Url(String json){
        h5Url = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            h5Url = jsonObject.optString("h5url");
        }catch (Exception e){

        }
    }

    /**
     * A message for another tab, where book_from or the from type differs from bookFrom, is
     * ignored. Cases 1001 and 1011 handle a book JSON string the same way. Case 1002 expects a
     * TeacherSHFirstLevelNodeInfo payload.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        if (message != null) {
            int event = message.mEvent;
            switch (event) {
                case 1001:
                    String jsonObject = (String) message.mObject;
                    try {
                        JSONObject book = new JSONObject(jsonObject);
                        String tabKey = book.optString("book_from");
                        if(Utils.isStringEquals(tabKey, bookFrom)){
                            coverUrl = book.optString("book_image_url");
                            seriesId = book.optString("book_series_id");
                            bookId = book.optString("book_id");
                            bookNameView.setText(book.optString("book_name"));
                            // The old chapter label and rows are cleared before the new request,
                            // which then sends the bookId just read from the event.
                            cleanChapterData();
                            initRequestMain();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    // The new node replaces selectedNode before loadSubNodes, so a late reply for
                    // the previously selected chapter is dropped by the identity check.
                    TeacherSHFirstLevelNodeInfo nodeInfo = (TeacherSHFirstLevelNodeInfo) message.mObject;
                    if(Utils.isStringEquals(nodeInfo.getmFromType(), bookFrom)){
                        selectedNode = nodeInfo;
                        selectPos = nodeInfo.selectPos;
                        chapterNameView.setText(nodeInfo.name);
                        loadSubNodes(selectedNode);
                        refreshUI(STATE_HAS_CONTENT);
                    }
                    break;
                case 1011:
                    String bookJson = (String) message.mObject;

                    try {
                        JSONObject book = new JSONObject(bookJson);
                        String tabKey = book.optString("book_from");
                        if(Utils.isStringEquals(tabKey, bookFrom)){
                            coverUrl = book.optString("book_image_url");
                            seriesId = book.optString("book_series_id");
                            bookId = book.optString("book_id");
                            bookNameView.setText(book.optString("book_name"));
                            cleanChapterData();
                            initRequestMain();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Clears the chapter label and the rows, then rebuilds an empty adapter so the list shows
     * nothing.
     */
    public void cleanChapterData() {
        chapterNameView.setText("");
        treeBooks.clear();
        initListView();
    }

    /**
     * STATE_NO_BOOK hides the chapter row, hint and list, and shows the no-book message and icon.
     * Any other state first shows the chapter row and list and hides the error view.
     * STATE_NO_CONTENT then hides the list and hint again and shows the no-content message.
     * STATE_HAS_CONTENT shows the hint.
     */
    public void refreshUI(int type) {
        if (type == STATE_NO_BOOK) {
            errorView.setAllErrorMsg(CustomErrorView.ErrorViewState.ERROR, "", "请先选择你使用的教材哦");
            errorView.setErrorIcon(R.drawable.teacher_set_book_null);
            chaptersLayout.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        } else {
            chaptersLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            errorView.setState(CustomErrorView.ErrorViewState.HIDE);

            if (type == STATE_NO_CONTENT) {
                hintView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                errorView.setAllErrorMsg(CustomErrorView.ErrorViewState.ERROR, "", "暂时没有内容");
                errorView.setErrorIcon(R.drawable.teacher_set_book_null);
            } else {
                hintView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Tapping the book name opens the workbook picker when firstLevelType equals "workbook",
     * ignoring case. Otherwise it opens the book picker, which also gets the series and type.
     * firstLevelType starts as "", so before any response the book picker opens. Tapping the
     * chapter passes firstLevelNodes, which is null before the first response, along with
     * selectPos.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.teacher_set_hw_book_name:
                if("workbook".equalsIgnoreCase(firstLevelType)) {
                    Intent intent = new Intent(getActivity(), TeacherSetWorkbookActivity.class);
                    intent.putExtra("book_id", bookId);
                    intent.putExtra("book_name", bookNameView.getText().toString());
                    intent.putExtra("book_image_url", coverUrl);
                    intent.putExtra("book_from", bookFrom);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), TeacherSetBookActivity.class);
                    intent.putExtra("book_id", bookId);
                    intent.putExtra("book_series_id", seriesId);
                    intent.putExtra("book_name", bookNameView.getText().toString());
                    intent.putExtra("book_image_url", coverUrl);
                    intent.putExtra("book_from", bookFrom);
                    intent.putExtra("first_level_type", firstLevelType);
                    startActivity(intent);
                }
                break;
            case R.id.teacher_set_hw_chapter_name:
                Intent intent = new Intent(getActivity(), TeacherSetBookChapterActivity.class);
                intent.putExtra("book_INFO", firstLevelNodes);
                intent.putExtra("book_name", bookNameView.getText().toString());
                intent.putExtra("book_image_url", coverUrl);
                intent.putExtra("book_from", bookFrom);
                intent.putExtra("select_pos", selectPos);

                startActivity(intent);
                break;

            default:
                break;
        }
        // Every click is tracked after the switch, whatever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * These lifecycle overrides call super and then report the change to the analytics helper,
     * with no other behavior.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
