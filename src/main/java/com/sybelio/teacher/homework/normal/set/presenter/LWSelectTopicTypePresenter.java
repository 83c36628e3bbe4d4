/*
 * Drives a screen that lists listen-and-write question types for one book, unit and lesson and
 * lets the teacher add groups of them to a question cart or remove them. initData reads the ids
 * from a Bundle and starts loadData. A successful load stores the list and category, pushes the
 * returned cart into the MiddleQuestionManager singleton and rebuilds a two-level expandable list
 * for the view. Add and remove requests send the stored category with the chosen group's list. On
 * success they refresh only the cart through getInitCartInfo, while a failure of either reloads
 * everything through loadData.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.content.Context;
import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.LWAddQuestions;
import com.sybelio.teacher.homework.normal.set.bean.LWCategoryBean;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel0;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel1;
import com.sybelio.teacher.homework.normal.set.bean.LWListBean;
import com.sybelio.teacher.homework.normal.set.contract.ListenWriteSelectTopicTypeContract;
import com.sybelio.teacher.homework.normal.set.model.LWSelectTopicTypeModel;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

public class LWSelectTopicTypePresenter extends SimpleBasePresenter<ListenWriteSelectTopicTypeContract.View> implements ListenWriteSelectTopicTypeContract.Presenter {
    private final LWSelectTopicTypeModel model;
    /**
     * These ids are set only by initData and passed unchanged to every loadData request, so they
     * stay null if loadData runs before initData.
     */
    private String bookId;
    private String unitId;
    private String lessonId;
    private String docIds;
    /**
     * Replaced, not merged, on each successful load; arrangementData reads it.
     */
    private List<LWListBean> listBeans = new ArrayList<>();
    /**
     * Category from the last successful load, null until one succeeds; every add and remove
     * request wraps it together with the chosen group's list.
     */
    private LWCategoryBean category;
    /**
     * Shared buffer for addQuestions and removeQuestions. Each call clears it, refills it with one
     * entry and turns it into JSON before the request goes out, so a later call reusing it cannot
     * change a request already sent.
     */
    private final List<LWAddQuestions> questionList = new ArrayList<>();


    public LWSelectTopicTypePresenter(Context context) {
        super(context);
        model = new LWSelectTopicTypeModel();

    }

    @Override
    public void initData(Bundle bundle) {
        // With no Bundle the screen only gets a message: no loading state and no request.
        if (bundle != null) {
            bookId = bundle.getString("key_book_id");
            unitId = bundle.getString("key_unit_id");
            lessonId = bundle.getString("key_lesson_id");
            docIds = bundle.getString("key_doc_ids");
            // loadData does not show the loading state itself, so the reloads that follow failed
            // cart edits run without it.
            view.showLoading();
            loadData();
        } else {
            TeacherToast.getCustomToast("数据异常");
        }
    }

    @Override
    public void loadData() {
        model.loadWordOnPaperTypeList(bookId, unitId, lessonId, docIds, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                view.loadSuccess();
                /*数据*/
                listBeans = model.getLwDataBean().list;
                /*类目*/
                category = model.getLwDataBean().category;
                /*购物车*/
                MiddleQuestionManager.getInstance().setQuestionCartType("normal");
                // The cart type is set to normal before cart_info is converted, and the cart view
                // is refreshed before the list is rebuilt.
                MiddleQuestionManager.getInstance().transforLWCartInfo(model.getLwDataBean().cart_info);
                view.upDataCartView();

                // Must come after listBeans is assigned above, because it reads that field.
                arrangementData();
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.loadError(message);
            }
        });
    }

    @Override
    public void operationQuestions(int removePosition, LWExpandableLevel1 entityAdd, int addPosition, LWExpandableLevel1 entityRemove) {
        // A removePosition of -1 sends only entityRemove to removeQuestions, and an addPosition of
        // -1 sends only entityAdd to addQuestions; any other pair runs both requests at once.
        if (removePosition == -1) {
            removeQuestions(entityRemove);//只有移除
        } else if (addPosition == -1) {
            addQuestions(entityAdd);//只有添加
        } else {
            // zip pairs the results of both requests. The add stream emits 1 on success and the
            // remove stream emits 3, while onErrorReturn turns a failure into 2 or 4, so a failed
            // request becomes a code and no error reaches the bare subscribe().
            Observable.zip(Observable.create(new Observable.OnSubscribe<Integer>() {
                        @Override
                        public void call(final Subscriber<? super Integer> subscriber) {
                            List<LWAddQuestions> list = new ArrayList<>();
                            list.clear();
                            list.add(new LWAddQuestions(category, entityAdd.list));
                            model.addQuestions("normal", GsonUtils.getGsson().toJson(list), new ILoadDataListener() {
                                @Override
                                public void success(YQZYReqType type) {
                                    // With no view the subscriber never emits, so zip never calls
                                    // the combiner, and neither the cart refresh nor the reload
                                    // happens.
                                    if (view != null) {
                                        subscriber.onNext(1);
                                    }

                                }

                                @Override
                                public void error(YQZYReqType type, int errorCode, String errorMsg) {
                                    if (view != null) {
                                        TeacherToast.getCustomToast(errorMsg);
                                        // The message is shown here, and onErrorReturn below then
                                        // maps the error to 2.
                                        subscriber.onError(new Throwable(errorMsg));
                                    }
                                }
                            });
                        }
                    }).onErrorReturn(new Func1<Throwable, Integer>() {
                        @Override
                        public Integer call(Throwable throwable) {
                            return 2;
                        }
                    }),
                    Observable.create(new Observable.OnSubscribe<Integer>() {
                        @Override
                        public void call(final Subscriber<? super Integer> subscriber) {
                            List<LWAddQuestions> list = new ArrayList<>();
                            list.clear();
                            list.add(new LWAddQuestions(category, entityRemove.list));
                            model.removeQuestions("normal", GsonUtils.getGsson().toJson(list), new ILoadDataListener() {
                                @Override
                                public void success(YQZYReqType type) {
                                    if (view != null) {
                                        subscriber.onNext(3);
                                    }
                                }

                                @Override
                                public void error(YQZYReqType type, int errorCode, String errorMsg) {
                                    if (view != null) {
                                        TeacherToast.getCustomToast(errorMsg);
                                        subscriber.onError(new Throwable(errorMsg));
                                    }
                                }
                            });
                        }
                    }).onErrorReturn(new Func1<Throwable, Integer>() {
                        @Override
                        public Integer call(Throwable throwable) {
                            return 4;
                        }
                    }),
                    new Func2<Integer, Integer, Integer>() {
                        @Override
                        public Integer call(Integer i1, Integer i2) {
                            // Only when both requests succeed (1 and 3) is just the cart
                            // refreshed. For example, an add that succeeds with a remove that
                            // fails gives 1 and 4, so the whole list is reloaded. The returned
                            // null is ignored by the argument-free subscribe().
                            if (i1 == 1 && i2 == 3) {
                                getInitCartInfo();
                            } else {
                                loadData();
                            }
                            return null;
                        }
                    }).subscribe();
        }
    }

    @Override
    public void removeQuestions(final LWExpandableLevel1 entity) {
        questionList.clear();
        questionList.add(new LWAddQuestions(category, entity.list));
        // On success only the cart is refreshed; on failure the message is shown and the whole
        // list is reloaded.
        model.removeQuestions("normal", GsonUtils.getGsson().toJson(questionList), new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                getInitCartInfo();
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view == null) {
                    return;
                }
                TeacherToast.getCustomToast(errorMsg);
                loadData();
            }
        });
    }

    @Override
    public void addQuestions(final LWExpandableLevel1 entity) {
        questionList.clear();
        questionList.add(new LWAddQuestions(category, entity.list));
        model.addQuestions("normal", GsonUtils.getGsson().toJson(questionList), new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                getInitCartInfo();
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String errorMsg) {
                if (view == null) {
                    return;
                }
                // The list is reloaded before the error is reported; error code 502 asks the view
                // for its strong reminder instead of showing a toast.
                loadData();
                if (errorCode == 502) {
                    view.setStrongRemind();
                } else {
                    TeacherToast.getCustomToast(errorMsg);
                }
            }
        });
    }

    @Override
    public void getInitCartInfo() {
        // Fetches the whole current cart. Only the ApiResponseData callback acts on the result;
        // the NetworkResponse overload is empty.
        TeacherRequestFactory.request(new TeacherGetInitCartInfoApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                // Shown even when the presenter has no view.
                TeacherToast.getCustomToast(errorMessage);
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Only a response of the cart-info type is used; any other response is ignored
                // without a message.
                if (view != null && response != null && response instanceof TeacherGetInitCartInfoApiResponseData) {
                    TeacherGetInitCartInfoApiResponseData apiResponseData = (TeacherGetInitCartInfoApiResponseData) response;
                    MiddleQuestionManager.getInstance().setQuestionCartType("normal");
                    // This uses transforCartInfo, while loadData uses transforLWCartInfo on the
                    // list response's cart_info; both set the cart type to normal first.
                    MiddleQuestionManager.getInstance().transforCartInfo(apiResponseData.getCartInfo());
                    view.upDataCartView();

                }

            }
        });
    }


    /**
     * 数据整理
     */
    private void arrangementData() {
        // Holds only the top-level entries, each carrying its children through addSubItem. For
        // example, two types with three and one subtypes give two entries here and four children
        // in all. An empty listBeans gives an empty list.
        ArrayList<MultiItemEntity> response = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            LWExpandableLevel0 list = new LWExpandableLevel0();
            /*数据*/
            list.type = listBeans.get(i).type;
            list.type_name = listBeans.get(i).type_name;
            list.word_count = listBeans.get(i).word_count;
            list.words = listBeans.get(i).words;
            list.text = listBeans.get(i).text;

            for (int j = 0; j < listBeans.get(i).list.size(); j++) {
                LWExpandableLevel1 item1 = new LWExpandableLevel1();
                // Each subtype becomes a level-one child that copies its id, name and selection
                // flag and shares its inner list object rather than copying it.
                item1.sub_content_type_id = listBeans.get(i).list.get(j).sub_content_type_id;
                item1.sub_content_type_name = listBeans.get(i).list.get(j).sub_content_type_name;
                item1.is_selected = listBeans.get(i).list.get(j).is_selected;
                /*内部数据*/
                item1.list = listBeans.get(i).list.get(j).list;
                list.addSubItem(item1);
            }

            response.add(list);
        }
        // There is no view check here; this runs only from loadData's success callback, which has
        // already checked the view.
        view.refreshView(response);
    }
}
