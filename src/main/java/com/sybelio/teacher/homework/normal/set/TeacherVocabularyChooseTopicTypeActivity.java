package com.sybelio.teacher.homework.normal.set;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.framgent.trigger.H5ShareMemoryManager;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout90Dialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.ExpandableTextView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.homework.normal.set.adapter.vocabulary.GeneralApplyMultiAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.vocabulary.GeneralMemorizMultiAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.vocabulary.ImportantApplyMultiAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.vocabulary.ImportantMemorizMultiAdapter;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.AddCartFItemsBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.AddCartFSelectedContentTypeBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.Native2H5QuestionDataBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyAddToCartBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyOfTopicTypeListBean;
import com.sybelio.teacher.homework.normal.set.contract.vocabulary.TeacherVocabularyChooseTopicTypeContract;
import com.sybelio.teacher.homework.normal.set.presenter.vocabulary.TeacherVocabularyChooseTopicTypePresenter;
import com.sybelio.teacher.homework.normal.set.view.SpaceRvItemDecoration;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.teacher.personal.student.group.view.YQToast;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @dec: 老师选择题型页面
 */
public class TeacherVocabularyChooseTopicTypeActivity extends MVPActivity<TeacherVocabularyChooseTopicTypeContract.Presenter, TeacherVocabularyChooseTopicTypeContract.View> implements TeacherVocabularyChooseTopicTypeContract.View, View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener {

    /**
     * 重点记忆列表recyclerView
     */
    private RecyclerView importantMemorizRecycler;
    /**
     * 重点应用列表recyclerView
     */

    private RecyclerView importantApplyRecycler;
    /**
     * 一般记忆列表recyclerView
     */

    private RecyclerView generalMemorizRecycler;
    /**
     * 一般应用列表recyclerView
     */

    private RecyclerView generalApplyRecycler;
    /**
     * 重点记忆列表适配器
     */

    private ImportantMemorizMultiAdapter importantMemorizAdapter;
    /**
     * 重点应用列表适配器
     */

    private ImportantApplyMultiAdapter importantApplyAdapter;
    /**
     * 一般记忆列表适配器
     */

    private GeneralMemorizMultiAdapter generalMemorizAdapter;
    /**
     * 一般应用列表适配器
     */

    private GeneralApplyMultiAdapter generalApplyAdapter;
    /**
     * 重点应用 徽标block
     */

    private View importantApplyLayout;
    /**
     * 一般应用 徽标block
     */

    private View generalApplyLayout;
    /**
     * 一般待选词汇
     */
    private String generalWordsJoined;
    /**
     * 重点选中词汇
     */
    private String importantWordsJoined;
    /**
     * 一般已选
     */
    private TextView generalCountText;
    /**
     * 重点已选
     */
    private TextView importantCountText;
    /**
     * 顶部数量预计时间
     */
    private TextView topicAndTimeText;
    /**
     * 限制提示信息
     */
    private TextView limitTipsText;
    /**
     * 重点记忆列表数据集
     */

    private List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean> importantMemorizList;
    /**
     * 重点应用列表数据集
     */

    private List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean> importantApplyList;
    /**
     * 一般记忆列表数据集
     */

    private List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX> generalMemorizList;
    /**
     * 一般应用列表数据集
     */

    private List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX> generalApplyList;
    /**
     * H5预览URL
     */

    private String previewUrl;
    /**
     * 分类数据
     */

    private VocabularyOfTopicTypeListBean.DataBean.CategoryBean category;
    /**
     * header
     */
    private TeacherCommonHeaderView headerView;
    /**
     * 错误显示view
     */
    private CustomErrorView errorView;
    /**
     * 等待弹窗
     */
    private Dialog loadingDialog;
    /**
     * 从MiddleQuestionManager获取的购物车数据
     */
    private CartItem cartItem;
    /**
     * 重点应用预览
     */
    private TextView importantApplyPreviewText;
    /**
     * 从购物车中获取到的时长
     */
    private String cartDurationText;
    /**
     * 一般应用H5预览
     */
    private TextView generalApplyPreviewText;
    /**
     * 添加到购物车
     */
    private TextView addToCartText;
    /**
     * 后台配置单次练习时长
     */
    private int ruleTimeMinutes;
    /**
     * 入参 bk_id
     */
    private String bkId;
    /**
     * 一般选择个数
     */
    private int generalSelectCount;
    /**
     * 入参 bkc_id
     */
    private String bkcId;
    /**
     * 购物车json数据
     */
    private String cartInfoJson;
    /**
     * 重点选择个数
     */
    private int importantSelectCount;
    /**
     * 入参词汇
     */
    private String vocabs;
    /**
     * Container of the whole general-vocabulary section; onSuccess sets it to GONE when the
     * response carries no general part.
     */
    private LinearLayout generalLayout;
    /**
     * Intent extra "main_vocabs", passed with vocabs to the presenter both on the first load and
     * on every retry from the error view.
     */
    private String mainVocabs;
    /**
     * Container of the whole important-vocabulary section; onSuccess sets it to GONE when the
     * response carries no important part.
     */
    private LinearLayout importantLayout;
    /**
     * Important words as returned by the response, joined by listToString into the text of
     * importantWordsView.
     */
    private List<String> importantSelectWords;
    /**
     * Spacer between the two sections. It is made INVISIBLE rather than GONE when either section
     * is missing, so it still takes its space in the layout.
     */
    private View gapView;
    /**
     * General words from the response; both onSuccess and setupGeneralMemoriz assign it, with the
     * same value.
     */
    private List<String> generalSelectWords;
    /**
     * Important part of the response. It stays null when the response has none, and that both
     * hides the section and skips the important prompt in onClick.
     */
    private VocabularyOfTopicTypeListBean.DataBean.ImportantBean importantBean;
    /**
     * General part of the response. It stays null when absent, which hides the general section and
     * skips the general prompt in onClick.
     */
    private VocabularyOfTopicTypeListBean.DataBean.GeneralBean generalBean;
    /**
     * Minutes already in the cart, parsed in initData. It stays 0 when there is no cart JSON, the
     * JSON is malformed or its duration is empty, so the limit check then weighs only the new
     * estimate.
     */
    private int cartDurationMinutes;
    /**
     * Expandable text that shows the joined important words.
     */
    private ExpandableTextView importantWordsView;
    /**
     * Whole-minute estimate from the latest refresh run. Both refresh methods write it from all
     * four selected lists, and addToCartWithinLimit and updateAddToCartState read it.
     */
    private int estimatedMinutes;
    /**
     * Expandable text that shows the joined general words.
     */
    private ExpandableTextView generalWordsView;
    /**
     * 已选中 重点 记忆数据
     */
    private final List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean> selectedImportantMemorizList = new ArrayList<>();
    /**
     * 已选中 重点 应用数据
     */
    private final List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean> selectedImportantApplyList = new ArrayList<>();
    /**
     * 已选中 一般 记忆数据
     */
    private final List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX> selectedGeneralMemorizList = new ArrayList<>();
    /**
     * 已选中 一般 应用数据
     */
    private final List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX> selectedGeneralApplyList = new ArrayList<>();
    /**
     * 加入到购物车的集合
     */
    List<AddCartFItemsBean> cartItems = new ArrayList<>();


    /**
     * 绘制视图
     */
    private void initView() {
        // The fields filled here are later used without null checks, so each id looked up must
        // exist in this screen's layout.
        headerView = getView(R.id.teacher_vocabulary_choose_topic_type_title_bar);
        errorView = getView(R.id.teacher_common_error_view);
        importantApplyPreviewText = getView(R.id.tv_important_apply_h5_preview);
        generalApplyPreviewText = getView(R.id.tv_general_apply_h5_preview);
        addToCartText = getView(R.id.tv_add_to_cart);
        importantWordsView = getView(R.id.tv_important_words_content);
        generalWordsView = getView(R.id.tv_general_words_content);
        importantMemorizRecycler = getView(R.id.rv_important_memoriz);
        importantApplyRecycler = getView(R.id.rv_important_apply);
        generalMemorizRecycler = getView(R.id.rv_general_memoriz);
        generalApplyRecycler = getView(R.id.rv_general_apply);
        importantCountText = getView(R.id.tv_important_count);
        generalCountText = getView(R.id.tv_general_count);
        topicAndTimeText = getView(R.id.tv_topic_and_time);
        limitTipsText = getView(R.id.tv_limit_tips);
        generalLayout = getView(R.id.ll_general);
        importantLayout = getView(R.id.ll_important);
        generalApplyLayout = getView(R.id.tv_general_apply_layout);
        importantApplyLayout = getView(R.id.tv_important_apply_layout);
        gapView = getView(R.id.view_gap);

    }

    /**
     *  List 转 String 分隔符" / "
     */
    public static String listToString(List<String> list) {
        // Joins with " / " only between items: ["cat", "dog", "fox"] gives "cat / dog / fox". A
        // single item gives just that item, and a null or empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + " / ");
                } else {
                    //不加分隔符
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }


    /**
     * 初始化参数
     */
    private void initData() {

        // The header shows its segment view and this screen's title; its back event is wired in
        // bindListeners.
        headerView.setSegmentViewVisible(true);
        headerView.setCenterText(getString(R.string.teacher_vocabulary_choose_topic_type));

        // Created before the presenter request below, because showLoading and hideLoading use this
        // dialog without a null check.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中,请稍等...");

        // The four extras are kept in fields so that the error view's retry can resend exactly the
        // same request.
        if (getIntent()!=null){
            bkId = getIntent().getStringExtra("bk_id");
            bkcId = getIntent().getStringExtra("bkc_id");
            vocabs = getIntent().getStringExtra("vocabs");
            mainVocabs = getIntent().getStringExtra("main_vocabs");
            // Results come back through onSuccess(VocabularyOfTopicTypeListBean), which installs
            // the adapters into the grids set up below.
            presenter.getLoadVocabQuestionSumInfo(bkId, bkcId, vocabs, mainVocabs);
        }


        // The four grids share the same setup: two columns, SpaceRvItemDecoration(20, 34) spacing,
        // and setHasFixedSize, which tells RecyclerView that adapter changes do not change the
        // view's own size.
        importantMemorizRecycler.setHasFixedSize(true);
        importantMemorizRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        importantMemorizRecycler.addItemDecoration(new SpaceRvItemDecoration(20, 34));
        importantApplyRecycler.setHasFixedSize(true);
        importantApplyRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        importantApplyRecycler.addItemDecoration(new SpaceRvItemDecoration(20, 34));
        generalMemorizRecycler.setHasFixedSize(true);
        generalMemorizRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        generalMemorizRecycler.addItemDecoration(new SpaceRvItemDecoration(20, 34));
        generalApplyRecycler.setHasFixedSize(true);
        generalApplyRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        generalApplyRecycler.addItemDecoration(new SpaceRvItemDecoration(20, 34));

        // The limit tip starts hidden; updateLimitTip shows it once an estimate goes past 30
        // minutes.
        limitTipsText.setVisibility(View.GONE);

        try {
            // ruleTimeMinutes is read before the parse below, so it keeps its value even if the
            // cart JSON turns out to be malformed.
            cartInfoJson = MiddleQuestionManager.getInstance().getCartInfo();
            ruleTimeMinutes = MiddleQuestionManager.getInstance().getRuleTime();
            // Gson returns null for a null or empty string, so cartItem can be null here. The
            // cart fields below then keep their default 0.
            cartItem = GsonUtils.getGsson().fromJson(cartInfoJson, CartItem.class);
            if (cartItem != null) {
                //购物车中已有的时长
                cartDurationText = cartItem.mDuration;
                if (!Utils.isStringEmpty(cartDurationText)) {
                    //转换为分钟数
                    cartDurationMinutes = ToolUtil.cartNumStringToInt(cartDurationText);
                }
            }
        } catch (JsonSyntaxException e) {
            // Only a malformed cart JSON is caught here; cartDurationMinutes then stays 0 and the
            // limit check treats the cart as empty.
            e.printStackTrace();
        }


    }


    /**
     * Uses the same id that onHandleEvent matches and unregisterEvents removes.
     */
    @Override
    public void registerEvents() {
        //H5回传数据到原生界面
        EventCenterManager.addEventListener(5027, this);

    }

    @Override
    protected void onDestroy() {
        // The base class is destroyed first, then the 5027 listener is removed so this activity is
        // no longer registered once it is gone.
        super.onDestroy();
        //释放事件监听
        unregisterEvents();
    }

    @Override
    public void unregisterEvents() {
        // Must use the same id as registerEvents to take this listener off.
        EventCenterManager.deleteEventListener(5027, this);

    }

    @Override
    protected int initStatusBarHeight() {
        // Returns the layout resource of this screen; every id that initView looks up comes from
        // it.
        return R.layout.activity_teacher_vocabulary_choose_topic_type;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView2() {
        super.initView2();

        // The order matters: initView fills the view fields, initData uses them and starts the
        // load, bindListeners attaches click handlers to them, and registerEvents starts listening
        // for the preview result.
        initView();
        initData();
        bindListeners();
        registerEvents();

    }


    /**
     * View created
     */
    @NonNull
    @Override
    protected TeacherVocabularyChooseTopicTypeContract.View createView() {
        // The activity itself implements the contract view, so the presenter reports back to this
        // instance.
        return this;
    }

    /**
     * 创建 Presenter
     */
    @Override
    protected TeacherVocabularyChooseTopicTypeContract.Presenter createPresenter() {
        // getLoadVocabQuestionSumInfo and getAddVocabQuestions are the only presenter calls made
        // by this activity.
        return new TeacherVocabularyChooseTopicTypePresenter(this);
    }


    // --- proxy methods ---
    @Override
    public void loadError() {
    }

    @Override
    public void onError(String errString) {
        // Shows the text as a toast and changes nothing else on the page.
        YQZYToast.getCustomToast(errString).show();
    }


    @Override
    public void showLoading() {
        // The guard keeps repeated showLoading calls from showing the same dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only when the dialog is showing, so calling hideLoading without an earlier
        // showLoading does nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState errorViewState) {
        // The error view's state is handed over as given; showErrorView is the variant that also
        // installs a retry listener.
        errorView.setState(errorViewState);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // One handler for the add button and both preview buttons, told apart by view id.
        int id = v.getId();
        if (id == R.id.tv_add_to_cart) {
            //    1. 有重点词汇但未选任何重点题型时做提示弹窗
            if (importantBean != null && selectedImportantMemorizList.size() <= 0 && selectedImportantApplyList.size() <= 0) {
                // The important check runs first, so when both sections lack a choice only this
                // prompt appears. Confirming applies the same time-limit check as the last branch.
                BaseCustomDialog.getAlertDialog(this, null, "您未选择\"重点词汇\"的题型,确定继续吗？", new DialogFactory.DialogOnClickListener() {
                    // The positive button runs the limit check, so confirming can still end in the
                    // timeout dialog instead of an add.
                    @Override
                    public void onClick() {
                        addToCartWithinLimit();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    // Cancel only closes the prompt; the selection and the page stay as they were.
                    @Override
                    public void onClick() {

                    }
                }, true, "确定", "取消").show();
            } else if (generalBean != null && selectedGeneralMemorizList.size() <= 0 && selectedGeneralApplyList.size() <= 0) {
//            判断是否有一般词汇 且未选
                BaseCustomDialog.getAlertDialog(this, null, "您未选择\"一般词汇\"的题型,确定继续吗？", new DialogFactory.DialogOnClickListener() {
                    // Reached only when the important section is absent or has a chosen type,
                    // while the general section exists with nothing chosen.
                    @Override
                    public void onClick() {
                        addToCartWithinLimit();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, true, "确定", "取消").show();
            } else {
                //        2.判断加入购物车的题目时间总和 以及购物车已有的时间总和是否大于规定的最大时间
                addToCartWithinLimit();
            }


        } else if (id == R.id.tv_important_apply_h5_preview) {
            //重点应用预览
            if (selectedImportantApplyList.size() <= 0) {
                // A preview needs at least one selected important apply type. The click is tracked
                // here because this return skips the tracking call at the end of the method.
                YQZYToast.getCustomToast("请先选择要预览的题目类型").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Both preview buttons open the same activity with previewUrl from the last load; only
            // the JSON differs, and its flag picks the important or the general apply list.
            SensorsDataAPIManager.onlineenAssignmentClickwordbutton("题目预览");
            Intent intent = new Intent(TeacherVocabularyChooseTopicTypeActivity.this, TeacherVocabularyApplyPreviewActivity.class);
            intent.putExtra("load_url", previewUrl);
            // The JSON holds every important apply type with its current type flag and
            // per-question flags, not only the selected types.
            intent.putExtra("initJson", buildQuestionDataJson(true));
            startActivity(intent);

        } else if (id == R.id.tv_general_apply_h5_preview) {
            //一般应用预览
            if (selectedGeneralApplyList.size() <= 0) {
                // Same guard as the important preview, checked against the general apply
                // selection.
                YQZYToast.getCustomToast("请先选择要预览的题目类型").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAPIManager.onlineenAssignmentClickwordbutton("题目预览");
            // Same flow as the important preview, with buildQuestionDataJson(false) choosing the
            // general apply list.
            Intent intent = new Intent(TeacherVocabularyChooseTopicTypeActivity.this, TeacherVocabularyApplyPreviewActivity.class);
            intent.putExtra("load_url", previewUrl);
            intent.putExtra("initJson", buildQuestionDataJson(false));
            startActivity(intent);

        }
        // Every path reaches this tracking call except the two early returns, which track before
        // they return.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int viewId) {
        // Only viewId 0 is handled, and it closes the screen; any other id from the header is
        // ignored.
        switch (viewId) {
            case 0:
                finish();
                break;
        }

    }


    // --- private methods ---
    private void addToCart() {
        //添加到购物车
        String categoryJson = buildCategoryJson();
        // All three strings are built from the selection at call time. Each builder returns null
        // if serialization throws, and the presenter then receives that null.
        String cartJson = buildCartItemsJson();
        String typeJson = buildContentTypesJson();
        presenter.getAddVocabQuestions(categoryJson, cartJson, typeJson);
    }

    /**
     * 构建categoryJson
     */
    private String buildCategoryJson() {
        // Serializes the category saved by the last successful load, as the first argument to
        // getAddVocabQuestions.
        try {
            //分类目录
            return GsonUtils.getGsson().toJson(category);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 构建加入购物车的题目json
     */
    private String buildCartItemsJson() {
        try {
            cartItems.clear();
            AddCartFItemsBean addCartFItemsBean;
            // Memoriz types add every question they hold, whatever its own flag. A selected type
            // with 4 questions yields 4 entries, each with the question id, its seconds as
            // duration and the type id.
            for (int i = 0; i < selectedImportantMemorizList.size(); i++) {
                VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean bean = selectedImportantMemorizList.get(i);
                List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qidlist = bean.getQid();
                for (int j = 0; j < qidlist.size(); j++) {
                    addCartFItemsBean = new AddCartFItemsBean();
                    addCartFItemsBean.setId(qidlist.get(j).getId());
                    addCartFItemsBean.setDuration(qidlist.get(j).getSeconds());
                    addCartFItemsBean.setType(bean.getContent_type().getId());
                    cartItems.add(addCartFItemsBean);
                }
            }

            // Apply types add only the questions whose isSelect is set, so a selected type with 5
            // questions of which 2 are flagged yields 2 entries. Flags within one type can differ
            // only after restoreImportantApply or restoreGeneralApply.
            for (int i = 0; i < selectedImportantApplyList.size(); i++) {
                VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean bean = selectedImportantApplyList.get(i);
                List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidlist = bean.getQid();
                for (int j = 0; j < qidlist.size(); j++) {
                    addCartFItemsBean = new AddCartFItemsBean();
                    if (qidlist.get(j).isSelect()) {
                        addCartFItemsBean.setId(qidlist.get(j).getId());
                        addCartFItemsBean.setDuration(qidlist.get(j).getSeconds());
                        addCartFItemsBean.setType(bean.getContent_type().getId());
                        cartItems.add(addCartFItemsBean);
                    }
                }
            }

            // Same rule as the important memoriz loop: every question of each selected general
            // memoriz type becomes one entry.
            for (int i = 0; i < selectedGeneralMemorizList.size(); i++) {
                VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX bean = selectedGeneralMemorizList.get(i);
                List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qidlist = bean.getQid();
                for (int j = 0; j < qidlist.size(); j++) {
                    addCartFItemsBean = new AddCartFItemsBean();
                    addCartFItemsBean.setId(qidlist.get(j).getId());
                    addCartFItemsBean.setDuration(qidlist.get(j).getSeconds());
                    addCartFItemsBean.setType(bean.getContent_type().getId());
                    cartItems.add(addCartFItemsBean);
                }
            }

            // Same rule as the important apply loop: only the flagged questions of each selected
            // general apply type are added.
            for (int i = 0; i < selectedGeneralApplyList.size(); i++) {
                VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX bean = selectedGeneralApplyList.get(i);
                List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidlist = bean.getQid();
                for (int j = 0; j < qidlist.size(); j++) {
                    addCartFItemsBean = new AddCartFItemsBean();
                    if (qidlist.get(j).isSelect()) {
                        addCartFItemsBean.setId(qidlist.get(j).getId());
                        addCartFItemsBean.setDuration(qidlist.get(j).getSeconds());
                        addCartFItemsBean.setType(bean.getContent_type().getId());
                        cartItems.add(addCartFItemsBean);
                    }
                }
            }
            // cartItems is a field and is cleared and refilled on each call, and the JSON holds
            // everything in it. It uses the same four-list order as the loops above.
            return GsonUtils.getGsson().toJson(cartItems);

        } catch (Exception e) {
            // Entries added before the failure stay in cartItems, but the caller gets null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 构建已选题型json{
     * important: [], general: []
     * }
     */
    private String buildContentTypesJson() {
        // Collects the type id of every selected type. With important memoriz types 1 and 2 and
        // general apply type 7 selected, the bean gets important [1, 2] and general [7]; within
        // each group the memoriz ids come before the apply ids.
        try {
            AddCartFSelectedContentTypeBean bean = new AddCartFSelectedContentTypeBean();
            List<Integer> important = new ArrayList<>();
            List<Integer> general = new ArrayList<>();
            for (int i = 0; i < selectedImportantMemorizList.size(); i++) {
                important.add(selectedImportantMemorizList.get(i).getContent_type().getId());
            }
            for (int i = 0; i < selectedImportantApplyList.size(); i++) {
                important.add(selectedImportantApplyList.get(i).getContent_type().getId());
            }
            for (int i = 0; i < selectedGeneralMemorizList.size(); i++) {
                general.add(selectedGeneralMemorizList.get(i).getContent_type().getId());
            }
            for (int i = 0; i < selectedGeneralApplyList.size(); i++) {
                general.add(selectedGeneralApplyList.get(i).getContent_type().getId());
            }
            bean.setImportant(important);
            bean.setGeneral(general);
            return GsonUtils.getGsson().toJson(bean);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The three clickable views share onClick, which tells them apart by id; the header's back
     * event goes to onClickBackListener.
     */
    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        importantApplyPreviewText.setOnClickListener(this);
        generalApplyPreviewText.setOnClickListener(this);
        addToCartText.setOnClickListener(this);

    }


    /**
     * 刷新一般数据
     */
    private void refreshGeneralStats() {
        // Recomputes over all four selected lists, not just the general ones. The question count
        // adds each selected type's num, while the time adds the seconds of only the flagged
        // questions.
        int importantMemorizSelectCount = 0;
        int importantMemorizTime = 0;
        for (int i = 0; i < selectedImportantMemorizList.size(); i++) {
            importantMemorizSelectCount += selectedImportantMemorizList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qidList = selectedImportantMemorizList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelect()) {
                    importantMemorizTime += qidList.get(j).getSeconds();
                }
            }
        }


        int importantAppSelectCount = 0;
        int importantApplyTime = 0;
        for (int i = 0; i < selectedImportantApplyList.size(); i++) {
            importantAppSelectCount += selectedImportantApplyList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidList = selectedImportantApplyList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelect()) {
                    importantApplyTime += qidList.get(j).getSeconds();
                }
            }
        }

        int generalMemSelectCount = 0;
        int generalMemorizTime = 0;
        for (int i = 0; i < selectedGeneralMemorizList.size(); i++) {
            generalMemSelectCount += selectedGeneralMemorizList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qidList = selectedGeneralMemorizList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                // General memoriz questions are read with isSelected, matching the setSelected
                // calls in setupGeneralMemoriz; the other three kinds use isSelect.
                if (qidList.get(j).isSelected()) {
                    generalMemorizTime += qidList.get(j).getSeconds();
                }
            }
        }


        int generalAppSelectCount = 0;
        int generalApplyTime = 0;
        for (int i = 0; i < selectedGeneralApplyList.size(); i++) {
            generalAppSelectCount += selectedGeneralApplyList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidList = selectedGeneralApplyList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelect()) {
                    generalApplyTime += qidList.get(j).getSeconds();
                }
            }
        }


        // 设置已选数量
        generalCountText.setText(String.format("（已选%s个）", generalSelectCount));
        // Example: 95 + 40 seconds gives 135, and 135 / 60d = 2.25, which rounds up to 3 minutes.
        // Any total above 0 gives at least 1 minute, while 0 seconds gives 0 and disables the add
        // button.
        int sumSecond = importantApplyTime + importantMemorizTime + generalApplyTime + generalMemorizTime;
        estimatedMinutes = (int) Math.ceil(sumSecond / 60d);
        // The first figure is the question total from the num sums. The count label set just above
        // shows generalSelectCount instead, which is the number of general words.
        topicAndTimeText.setText(String.format("词汇共%s题,预计%s分钟", importantAppSelectCount + importantMemorizSelectCount + generalAppSelectCount + generalMemSelectCount, estimatedMinutes));
        // Runs after estimatedMinutes is assigned, since updateAddToCartState reads that field
        // rather than a parameter.
        updateLimitTip(estimatedMinutes);
        updateAddToCartState();

    }


    /**
     * 刷新重点记忆和重点应用数据
     */
    private void refreshImportantStats() {
        // Computes the same totals as refreshGeneralStats. The only difference is that it updates
        // the important count label, with importantSelectCount.
        int importantMemorizSelectCount = 0;
        int importantMemorizTime = 0;
        for (int i = 0; i < selectedImportantMemorizList.size(); i++) {
            importantMemorizSelectCount += selectedImportantMemorizList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qidList = selectedImportantMemorizList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelect()) {
                    importantMemorizTime += qidList.get(j).getSeconds();
                }
            }
        }


        int importantAppSelectCount = 0;
        int importantApplyTime = 0;
        for (int i = 0; i < selectedImportantApplyList.size(); i++) {
            importantAppSelectCount += selectedImportantApplyList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidList = selectedImportantApplyList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelect()) {
                    importantApplyTime += qidList.get(j).getSeconds();
                }
            }
        }

        int generalMemSelectCount = 0;
        int generalMemorizTime = 0;
        for (int i = 0; i < selectedGeneralMemorizList.size(); i++) {
            generalMemSelectCount += selectedGeneralMemorizList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qidList = selectedGeneralMemorizList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelected()) {
                    generalMemorizTime += qidList.get(j).getSeconds();
                }
            }
        }


        int generalAppSelectCount = 0;
        int generalApplyTime = 0;
        for (int i = 0; i < selectedGeneralApplyList.size(); i++) {
            generalAppSelectCount += selectedGeneralApplyList.get(i).getNum();
            List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidList = selectedGeneralApplyList.get(i).getQid();
            for (int j = 0; j < qidList.size(); j++) {
                if (qidList.get(j).isSelect()) {
                    generalApplyTime += qidList.get(j).getSeconds();
                }
            }
        }


        // 设置已选数量
        importantCountText.setText(String.format("（已选%s个）", importantSelectCount));
        // Because both refresh methods compute the same totals, the header reads the same
        // whichever section's toggle set it off.
        int totalSeconds = importantMemorizTime + importantApplyTime + generalMemorizTime + generalApplyTime;
        estimatedMinutes = (int) Math.ceil(totalSeconds / 60d);
        topicAndTimeText.setText(String.format("词汇共%s题,预计%s分钟", importantMemorizSelectCount + importantAppSelectCount + generalAppSelectCount + generalMemSelectCount, estimatedMinutes));
        updateLimitTip(estimatedMinutes);
        updateAddToCartState();


    }

    /**
     * 当无选中题型时禁止加入购物按钮
     */
    private void updateAddToCartState() {
        // The button is enabled only when at least one type is selected and the estimate is above
        // 0. A selection whose flagged questions add up to 0 seconds, such as apply types with no
        // flagged question, leaves it disabled.
        boolean hasAnySelection = !selectedImportantMemorizList.isEmpty()
                || !selectedImportantApplyList.isEmpty()
                || !selectedGeneralMemorizList.isEmpty()
                || !selectedGeneralApplyList.isEmpty();
        addToCartText.setEnabled(hasAnySelection && estimatedMinutes > 0);

    }


    /**
     * This tip threshold is separate from ruleTimeMinutes: going past it only shows a warning,
     * while going past the rule blocks the add through the timeout dialog.
     */
    private static final int MAX_TIME_TIP_MINUTES = 30; // 限制提示分钟数

    /**
     * Uses a strict comparison: an estimate of 30 minutes hides the tip and 31 shows it.
     */
    private void updateLimitTip(int estimatedMinutes) { // 更新时限提示
        if (estimatedMinutes > MAX_TIME_TIP_MINUTES) {
            limitTipsText.setVisibility(View.VISIBLE);
        } else {
            limitTipsText.setVisibility(View.GONE);
        }
    }


    /**
     * Installs a fresh adapter over the response's memoriz list and seeds the selection from each
     * type's isSelect flag. Unlike the apply setup it has no empty-list branch, and it needs
     * getContentTypes() and getMemoriz() to be non-null.
     */
    private void setupImportantMemoriz(VocabularyOfTopicTypeListBean.DataBean.ImportantBean bean) {

        //重点记忆
        selectedImportantMemorizList.clear();
        // The list is held by reference; the click handler indexes into this same object by
        // adapter position.
        importantMemorizList = bean.getContentTypes().getMemoriz();
        importantMemorizAdapter = new ImportantMemorizMultiAdapter(this, importantMemorizList);
        importantMemorizRecycler.setAdapter(importantMemorizAdapter);

        //设置默认选中的题型  先设置重点
        for (int i = 0; i < importantMemorizList.size(); i++) {
            if (importantMemorizList.get(i).getContent_type().getIsSelect() == 1) {
                // selectedMap is accessed through the adapter class, not this adapter instance.
                // Every index is written here because the click handler unboxes
                // selectedMap.get(position) and buildQuestionDataJson reads it by index.
                ImportantMemorizMultiAdapter.selectedMap.put(i, true);
                selectedImportantMemorizList.add(importantMemorizList.get(i));
                List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qid = importantMemorizList.get(i).getQid();
                for (int j = 0; j < qid.size(); j++) {
                    // The type's flag is pushed down to every question, so the time sums in the
                    // refresh methods count them. This seeding leaves num as the server sent it.
                    qid.get(j).setSelect(true);
                }
            } else {
                ImportantMemorizMultiAdapter.selectedMap.put(i, false);
                List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qid = importantMemorizList.get(i).getQid();
                for (int j = 0; j < qid.size(); j++) {
                    qid.get(j).setSelect(false);
                }
            }
        }
        // Rows are rebound after the seeding, and the header, tip and button then follow the
        // seeded selection.
        importantMemorizAdapter.notifyDataSetChanged();
        refreshImportantStats();

        importantMemorizAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Toggles by position: the map entry decides the branch, every question of the
                // type gets the new flag, and num is set to the type's full question count in both
                // branches.
                if (!ImportantMemorizMultiAdapter.selectedMap.get(position)) {
                    ImportantMemorizMultiAdapter.selectedMap.put(position, true);
                    List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qidList = importantMemorizList.get(position).getQid();
                    for (int j = 0; j < qidList.size(); j++) {
                        qidList.get(j).setSelect(true);
                    }
                    importantMemorizList.get(position).setNum(qidList.size());
                    importantMemorizAdapter.notifyItemChanged(position);
                    // The selected list holds the same objects as importantMemorizList, so
                    // remove(Object) on deselect finds the entry added here, because equals is
                    // reflexive.
                    selectedImportantMemorizList.add(importantMemorizList.get(position));
                } else {

                    ImportantMemorizMultiAdapter.selectedMap.put(position, false);
                    List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.MemorizBean.QidBean> qidList = importantMemorizList.get(position).getQid();
                    for (int j = 0; j < qidList.size(); j++) {
                        qidList.get(j).setSelect(false);
                    }
                    importantMemorizList.get(position).setNum(qidList.size());
                    importantMemorizAdapter.notifyItemChanged(position);
                    selectedImportantMemorizList.remove(importantMemorizList.get(position));


                }
                // Runs after either branch, so the count, time, tip and button reflect the toggle.
                refreshImportantStats();

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    /**
     * isSelectCount true, used with the server response, forces every question to its type's flag.
     * false, used after a restore, keeps the per-question flags from the preview data. The click
     * handler captures list, which is importantApplyList at both call sites.
     */
    private void setupImportantApplyList(List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean> list, boolean isSelectCount) {
        // 重点识记

        if (list != null && list.size() > 0) {
            // Cleared before reseeding, so a call after a restore does not add the same type
            // twice.
            selectedImportantApplyList.clear();
            importantApplyAdapter = new ImportantApplyMultiAdapter(this, list);
            importantApplyRecycler.setAdapter(importantApplyAdapter);

            //设置默认选中题型

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getContent_type().getIsSelect() == 1) {
                    // Every index gets an entry, true or false, because the click handler and
                    // buildQuestionDataJson read the map by position without a default.
                    ImportantApplyMultiAdapter.selectedMap.put(i, true);
                    // 集合中添加数据
                    selectedImportantApplyList.add(list.get(i));
                    List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidList = list.get(i).getQid();
                    if (isSelectCount) {
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(true);
                        }
                    }
                } else {
                    ImportantApplyMultiAdapter.selectedMap.put(i, false);
                    if (isSelectCount) {
                        List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidList = list.get(i).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(false);
                        }
                    }
                }
            }
            // The totals are refreshed after seeding, so a restore immediately updates the header
            // and the button.
            importantApplyAdapter.notifyDataSetChanged();
            refreshImportantStats();
            importantApplyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {


                    // A tap overwrites all question flags of the type, so flags edited in the
                    // preview are lost for that type once it is toggled.
                    if (!ImportantApplyMultiAdapter.selectedMap.get(position)) {
                        ImportantApplyMultiAdapter.selectedMap.put(position, true);
                        List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidList = list.get(position).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(true);
                        }

                        // num becomes the full question count; a restored value such as 3 of 5 is
                        // replaced by 5 on either toggle.
                        list.get(position).setNum(qidList.size());
                        importantApplyAdapter.notifyItemChanged(position);
                        selectedImportantApplyList.add(list.get(position));
                    } else {

                        ImportantApplyMultiAdapter.selectedMap.put(position, false);
                        List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidList = list.get(position).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(false);
                        }
                        list.get(position).setNum(qidList.size());
                        importantApplyAdapter.notifyItemChanged(position);
                        selectedImportantApplyList.remove(list.get(position));


                    }
                    refreshImportantStats();


                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });


        } else {
            // Only the apply badge block is hidden; the important section stays visible for its
            // memoriz grid.
            importantApplyLayout.setVisibility(View.GONE);
        }
    }

    private void setupGeneralMemoriz(VocabularyOfTopicTypeListBean.DataBean.GeneralBean bean) {
        // A null bean leaves the grid and the word label untouched.
        if (bean == null) {
            return;
        }
        //展示待选词汇
        generalSelectWords = bean.getSelectWords();
        generalSelectCount = bean.getSelectWords().size();
        generalWordsJoined = listToString(generalSelectWords);
        // Sets the same word label that onSuccess has just set, with the same joined text.
        generalWordsView.setText(generalWordsJoined);

        //一般记忆
        selectedGeneralMemorizList.clear();
        // Needs getContentTypes() and getMemoriz() to be non-null, since there is no empty-list
        // branch here.
        generalMemorizList = bean.getContentTypes().getMemoriz();
        generalMemorizAdapter = new GeneralMemorizMultiAdapter(this, generalMemorizList);
        generalMemorizRecycler.setAdapter(generalMemorizAdapter);
        //设置默认选中的题型

        for (int i = 0; i < generalMemorizList.size(); i++) {


            if (generalMemorizList.get(i).getContent_type().getIsSelect() == 1) {
                GeneralMemorizMultiAdapter.selectedMap.put(i, true);
                selectedGeneralMemorizList.add(generalMemorizList.get(i));


                List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qind = generalMemorizList.get(i).getQid();
                for (int j = 0; j < qind.size(); j++) {
                    // General memoriz questions use setSelected rather than setSelect;
                    // refreshGeneralStats reads them back through isSelected.
                    qind.get(j).setSelected(true);
                }
            } else {
                GeneralMemorizMultiAdapter.selectedMap.put(i, false);
                List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qind = generalMemorizList.get(i).getQid();
                for (int j = 0; j < qind.size(); j++) {
                    qind.get(j).setSelected(false);
                }
            }

        }

        // Rows are rebound after seeding, and the totals are then recomputed over all four lists.
        generalMemorizAdapter.notifyDataSetChanged();
        refreshGeneralStats();

        generalMemorizAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same toggle as the important memoriz grid: the map decides the branch, all
                // questions get the new flag, and num becomes the full question count.
                if (!GeneralMemorizMultiAdapter.selectedMap.get(position)) {

                    GeneralMemorizMultiAdapter.selectedMap.put(position, true);

                    List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qidList = generalMemorizList.get(position).getQid();
                    for (int j = 0; j < qidList.size(); j++) {
                        qidList.get(j).setSelected(true);
                    }

                    generalMemorizList.get(position).setNum(qidList.size());
                    generalMemorizAdapter.notifyItemChanged(position);
                    selectedGeneralMemorizList.add(generalMemorizList.get(position));
                } else {
                    GeneralMemorizMultiAdapter.selectedMap.put(position, false);
                    List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.MemorizBeanX.QidBeanXX> qidLst1 = generalMemorizList.get(position).getQid();
                    for (int i = 0; i < qidLst1.size(); i++) {
                        qidLst1.get(i).setSelected(false);
                    }
                    generalMemorizList.get(position).setNum(qidLst1.size());
                    generalMemorizAdapter.notifyItemChanged(position);
                    // remove(Object) finds the same object that the select branch added.
                    selectedGeneralMemorizList.remove(generalMemorizList.get(position));
                }
                refreshGeneralStats();


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Mirrors setupImportantApplyList for the general apply grid. isSelectCount decides whether
     * question flags are forced to the type flag, and an empty or null list hides the general
     * apply badge block.
     */
    private void setupGeneralApply(List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX> list, boolean isSelectCount) {
        // 一般识记
        if (list != null && list.size() > 0) {

            // Cleared first so reseeding after a restore starts from an empty selection.
            selectedGeneralApplyList.clear();
            generalApplyAdapter = new GeneralApplyMultiAdapter(this, list);

            generalApplyRecycler.setAdapter(generalApplyAdapter);
            //设置默认选中题型
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getContent_type().getIsSelect() == 1) {
                    // Each index gets an explicit entry because buildQuestionDataJson(false) and
                    // the click handler read the map by position.
                    GeneralApplyMultiAdapter.selectedMap.put(i, true);
                    selectedGeneralApplyList.add(list.get(i));
                    if (isSelectCount) {

                        List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidList = list.get(i).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(true);
                        }
                    }
                } else {
                    GeneralApplyMultiAdapter.selectedMap.put(i, false);
                    if (isSelectCount) {
                        List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidList = list.get(i).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(false);
                        }
                    }
                }
            }
            generalApplyAdapter.notifyDataSetChanged();
            refreshGeneralStats();

            generalApplyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap overwrites every question flag of the type, in the same way as the
                    // important apply grid.
                    if (!GeneralApplyMultiAdapter.selectedMap.get(position)) {
                        GeneralApplyMultiAdapter.selectedMap.put(position, true);
                        List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidList = list.get(position).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(true);
                        }

                        selectedGeneralApplyList.add(list.get(position));
                        generalApplyAdapter.notifyItemChanged(position);
                        list.get(position).setNum(qidList.size());
                    } else {
                        GeneralApplyMultiAdapter.selectedMap.put(position, false);
                        List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidList = list.get(position).getQid();
                        for (int j = 0; j < qidList.size(); j++) {
                            qidList.get(j).setSelect(false);
                        }
                        list.get(position).setNum(qidList.size());

                        selectedGeneralApplyList.remove(list.get(position));
                        generalApplyAdapter.notifyItemChanged(position);
                    }
                    refreshGeneralStats();

                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        } else {
            // Only the badge block is hidden; the general memoriz grid stays in view.
            generalApplyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Built on first use by showTimeoutDialog and reused after that.
     */
    private MiddleTeacherTimeout90Dialog timeoutDialog;

    /**
     * Adds to the cart, or shows the timeout dialog when the cart plus this selection would exceed
     * the single-practice limit.
     */
    private void addToCartWithinLimit() {
        // Example: with 20 minutes in the cart and a rule of 30, an estimate of 15 gives 35 and
        // shows the dialog, while an estimate of 10 gives exactly 30 and goes on to add.
        if (cartDurationMinutes + estimatedMinutes > ruleTimeMinutes) {
            //超过单次练习上限
            showTimeoutDialog(estimatedMinutes);
        } else {
            addToCart();
        }
    }

    /**
     * 老师购物车超时弹窗
     */
    private void showTimeoutDialog(int estimatedMinutes) {
        // Repeats the caller's sum; addToCartWithinLimit passes the estimatedMinutes field, so
        // both checks agree.
        int totalCart = cartDurationMinutes + estimatedMinutes;
        if (totalCart > ruleTimeMinutes) {//购物车中已有时长+将要添加的时长是否>单次练习时长
            if (timeoutDialog == null) {
                timeoutDialog = new MiddleTeacherTimeout90Dialog.Builder(this)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(false)
                        .setPrefixTextViewString("单次练习不能超过")
                        .setDialogListener(new MiddleTeacherTimeout90Dialog.DialogOnClickListener() {
                            @Override
                            public void click(MiddleTeacherTimeout90Dialog dialog) {
                                // The button only closes the dialog; nothing is added to the cart.
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            }
                        })
                        .build();

            }
            // Shown only when not already visible, so repeated taps do not stack dialogs.
            if (!timeoutDialog.isShowing()){
                timeoutDialog.show();
            }

        }

    }


    /**
     * 处理h5回调
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // The base class handles the message first; this screen reacts only to 5027.
        super.onHandleEvent(message);
        if (message.mEvent == 5027) {
            // The payload is read from shared memory under "questionData", not from the message
            // itself; an empty value leaves both grids unchanged.
            String real = H5ShareMemoryManager.INSTANCE.memoryGet("questionData");
            if (!Utils.isStringEmpty(real)) {
                Native2H5QuestionDataBean truthBean = GsonUtils.getGsson().fromJson(real, Native2H5QuestionDataBean.class);
                if (truthBean != null) {
                    //重点应用
                    if (truthBean.getQuestionData().isImportant()) {
                        restoreImportantApply(truthBean);
                    }//一般应用
                    else {
                        restoreGeneralApply(truthBean);
                    }
                    // The key is cleared after a parsed payload, so a later 5027 does not replay
                    // the same data.
                    H5ShareMemoryManager.INSTANCE.memorySet("questionData", null);
                }
            }
        }
    }

    /**
     * Serializes every apply type of the chosen section, selected or not, with its type flag from
     * the adapter's static selectedMap, each question's flag, seconds and id, and the bk_id and
     * bkc_id extras. Both preview buttons first need a non-empty selected apply list, and that
     * exists only after onSuccess has set the list read here.
     */
    private String buildQuestionDataJson(boolean important) {
        Native2H5QuestionDataBean bean = new Native2H5QuestionDataBean();
        Native2H5QuestionDataBean.QuestionDataBean questionDataBean = new Native2H5QuestionDataBean.QuestionDataBean();
        List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean> applyBeanList = new ArrayList<>();
        if (important) {
            for (int i = 0; i < importantApplyList.size(); i++) {
                //初始化重点识记
                VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean applyBean = importantApplyList.get(i);
                Native2H5QuestionDataBean.QuestionDataBean.ApplyBean qApplyBean = new Native2H5QuestionDataBean.QuestionDataBean.ApplyBean();
                // The int isNew from the response is turned into a boolean: 1 gives true, and any
                // other value gives false.
                qApplyBean.setIsNew(applyBean.getContent_type().getIsNew() == 1);
                qApplyBean.setNum(applyBean.getNum());
                qApplyBean.setTypeId(applyBean.getContent_type().getId());
                qApplyBean.setName(applyBean.getContent_type().getName());
                // The type-level flag is read from the static selectedMap by index, so it only
                // lines up while the map's indices match this list's order.
                qApplyBean.setIsSelect(ImportantApplyMultiAdapter.selectedMap.get(i));
                List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidBeanList = applyBean.getQid();
                List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean> questionsBeanList = new ArrayList<>();
                for (int j = 0; j < qidBeanList.size(); j++) {
                    Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean questionsBean = new Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean();
                    questionsBean.setSeconds(qidBeanList.get(j).getSeconds());
                    // Per-question flags go out as they are, so the page sees which questions of a
                    // type are flagged.
                    questionsBean.setIsSelect(qidBeanList.get(j).isSelect());
                    questionsBean.setQid(qidBeanList.get(j).getId());
                    questionsBeanList.add(questionsBean);
                }
                qApplyBean.setQuestions(questionsBeanList);
                applyBeanList.add(qApplyBean);
            }
            questionDataBean.setBkc_id(bkcId);
            questionDataBean.setImportant(true);
            questionDataBean.setBk_id(bkId);
            questionDataBean.setApply(applyBeanList);
            // This later call leaves the flag equal to the argument; onHandleEvent routes on this
            // flag in the data it reads back.
            questionDataBean.setImportant(important);
            bean.setQuestionData(questionDataBean);
        } else {
            for (int i = 0; i < generalApplyList.size(); i++) {
                //初始化一般识记
                VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX applyBean = generalApplyList.get(i);
                Native2H5QuestionDataBean.QuestionDataBean.ApplyBean qApplyBean = new Native2H5QuestionDataBean.QuestionDataBean.ApplyBean();
                qApplyBean.setIsNew(applyBean.getContent_type().getIsNew() == 1);
                qApplyBean.setNum(applyBean.getNum());
                qApplyBean.setTypeId(applyBean.getContent_type().getId());
                qApplyBean.setName(applyBean.getContent_type().getName());
                // Reads GeneralApplyMultiAdapter's static map by index, so it lines up only while
                // that map matches generalApplyList's order.
                qApplyBean.setIsSelect(GeneralApplyMultiAdapter.selectedMap.get(i));
                List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidBeanList = applyBean.getQid();
                List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean> questionsBeanList = new ArrayList<>();
                for (int j = 0; j < qidBeanList.size(); j++) {
                    Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean questionsBean = new Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean();
                    questionsBean.setSeconds(qidBeanList.get(j).getSeconds());
                    questionsBean.setIsSelect(qidBeanList.get(j).isSelect());
                    questionsBean.setQid(qidBeanList.get(j).getId());
                    questionsBeanList.add(questionsBean);
                }
                qApplyBean.setQuestions(questionsBeanList);
                applyBeanList.add(qApplyBean);
            }
            questionDataBean.setBkc_id(bkcId);
            questionDataBean.setImportant(true);
            questionDataBean.setBk_id(bkId);
            questionDataBean.setApply(applyBeanList);
            // As in the important branch, the flag ends up equal to the argument, here false.
            questionDataBean.setImportant(important);
            bean.setQuestionData(questionDataBean);
        }
        return GsonUtils.getGsson().toJson(bean);
    }


    @Override
    public void onSuccess(VocabularyAddToCartBean bean) {
        // On success it shows the added-question count, sends event 5026 asynchronously and closes
        // the screen. A null bean leaves the screen open with no message.
        if (bean != null) {
            YQToast.showToastWithImg(String.format("成功加入%s题", bean.getData().getQuestion_count()), R.drawable.toast_success);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5026));
            finish();
        }
    }

    /**
     * 词汇分题型data返回成功
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSuccess(VocabularyOfTopicTypeListBean data) {
        // previewUrl and category are stored for the later preview and add calls; the important
        // section is built before the general one.
        if (data != null) {
            previewUrl = data.getData().getWordPreviewAction().getH5url();
            category=data.getData().getCategory();
            importantBean = data.getData().getImportant();
            if (importantBean!=null){
                // importantSelectCount is the number of important words and fills the important
                // count label during refreshImportantStats.
                importantSelectCount = importantBean.getSelectWords().size();
                importantSelectWords = importantBean.getSelectWords();
                importantWordsJoined=listToString(importantSelectWords);
                importantWordsView.setText(importantWordsJoined);
                setupImportantMemoriz(importantBean);
                importantApplyList=importantBean.getContentTypes().getApply();
                // true forces every question flag to its type's server flag on the first build.
                setupImportantApplyList(importantApplyList, true);
            }else {
                // With no important part, the spacer becomes invisible and the important section
                // is removed; the general section is still built below.
                gapView.setVisibility(View.INVISIBLE);
                importantLayout.setVisibility(View.GONE);
            }
            generalBean = data.getData().getGeneral();
            if (generalBean != null) {
                generalSelectCount = generalBean.getSelectWords().size();
                generalSelectWords = generalBean.getSelectWords();
                generalWordsJoined=listToString(generalSelectWords);
                generalWordsView.setText(generalWordsJoined);
                // setupGeneralMemoriz sets the same word fields and label again from this bean.
                setupGeneralMemoriz(generalBean);
                generalApplyList = generalBean.getContentTypes().getApply();
                // Same forced seeding as the important apply list on the first build.
                setupGeneralApply(generalApplyList, true);
            } else {
                // With no general part, the spacer and the general section are hidden; the
                // important section built above stays.
                gapView.setVisibility(View.INVISIBLE);
                generalLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorView(boolean isSuccess, String message) {
        // Success only switches the error view's state; the data itself arrives through onSuccess.
        if (isSuccess) {
            //数据加载成功
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        } else {//数据加载异常
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, message);
            // A new retry listener is installed each time an error is shown, and it resends the
            // request with the extras stored in initData.
            errorView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // 重新加载数据
                    presenter.getLoadVocabQuestionSumInfo(bkId, bkcId, vocabs, mainVocabs);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }


    /**
     * Rebuilds importantApplyList in place from the returned data, so buildQuestionDataJson keeps
     * reading the same list object.
     */
    private void restoreImportantApply(Native2H5QuestionDataBean bean) {
        List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean> applyBeanList = bean.getQuestionData().getApply();
        // Clearing in place means an empty payload leaves the list empty, and
        // setupImportantApplyList then hides the apply badge block.
        importantApplyList.clear();
        for (int i = 0; i < applyBeanList.size(); i++) {
            VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean applyBean = new VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean();
            VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.ContentTypeBeanX contentTypeBeanX = new VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.ContentTypeBeanX();
            contentTypeBeanX.setId(applyBeanList.get(i).getTypeId());
            contentTypeBeanX.setName(applyBeanList.get(i).getName());
            contentTypeBeanX.setIsSelect(applyBeanList.get(i).isIsSelect() ? 1 : 0);
            contentTypeBeanX.setIsNew(applyBeanList.get(i).isIsNew() ? 1 : 0);
            applyBean.setContent_type(contentTypeBeanX);
            List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX> qidBeanXList = new ArrayList<>();
            List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean> questionsBeanList = applyBeanList.get(i).getQuestions();
            // sumCount skips only the unflagged questions of a selected type. A selected type with
            // 5 questions, 3 of them flagged, gets num 3; an unselected type with 5 questions gets
            // num 5.
            int sumCount = 0;
            for (int j = 0; j < questionsBeanList.size(); j++) {
                VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX qidBeanX = new VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean.QidBeanX();
                qidBeanX.setId(questionsBeanList.get(j).getQid());
                if (contentTypeBeanX.getIsSelect() == 1 && !questionsBeanList.get(j).isIsSelect()) {

                } else {
                    sumCount++;
                }
                qidBeanX.setSelect(questionsBeanList.get(j).isIsSelect());
                qidBeanX.setSeconds(questionsBeanList.get(j).getSeconds());
                qidBeanXList.add(qidBeanX);
            }
            applyBean.setNum(sumCount);
            applyBean.setQid(qidBeanXList);
            importantApplyList.add(applyBean);

        }
        // false keeps the per-question flags just restored, while the type selection is reseeded
        // from the restored isSelect values and the totals are recomputed.
        setupImportantApplyList(importantApplyList, false);


    }

    /**
     * Mirrors restoreImportantApply for the general apply grid, rebuilding generalApplyList in
     * place.
     */
    private void restoreGeneralApply(Native2H5QuestionDataBean bean) {
        List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean> applyBeanList = bean.getQuestionData().getApply();
        generalApplyList.clear();

        for (int i = 0; i < applyBeanList.size(); i++) {
            VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX applyBean = new VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX();
            VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.ContentTypeBeanXXX contentTypeBeanXXX = new VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.ContentTypeBeanXXX();
            contentTypeBeanXXX.setId(applyBeanList.get(i).getTypeId());
            contentTypeBeanXXX.setName(applyBeanList.get(i).getName());
            contentTypeBeanXXX.setIsSelect(applyBeanList.get(i).isIsSelect() ? 1 : 0);
            contentTypeBeanXXX.setIsNew(applyBeanList.get(i).isIsNew() ? 1 : 0);
            applyBean.setContent_type(contentTypeBeanXXX);
            List<VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX> qidBeanXXXList = new ArrayList<>();
            List<Native2H5QuestionDataBean.QuestionDataBean.ApplyBean.QuestionsBean> questionsBeanList = applyBeanList.get(i).getQuestions();
            int sumCount = 0;
            for (int j = 0; j < questionsBeanList.size(); j++) {
                VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX qidBeanXXX = new VocabularyOfTopicTypeListBean.DataBean.GeneralBean.ContentTypesBeanX.ApplyBeanX.QidBeanXXX();
                qidBeanXXX.setId(questionsBeanList.get(j).getQid());
                qidBeanXXX.setSeconds(questionsBeanList.get(j).getSeconds());
                qidBeanXXX.setSelect(questionsBeanList.get(j).isIsSelect());
                // Same counting rule as the important restore: only unflagged questions inside a
                // selected type are left out of num.
                if (contentTypeBeanXXX.getIsSelect() == 1 && !questionsBeanList.get(j).isIsSelect()) {

                } else {
                    sumCount++;
                }
                qidBeanXXXList.add(qidBeanXXX);
            }
            applyBean.setNum(sumCount);
            applyBean.setQid(qidBeanXXXList);
            generalApplyList.add(applyBean);
        }
        // false keeps the restored question flags while the selection and totals are rebuilt.
        setupGeneralApply(generalApplyList, false);
    }


}
