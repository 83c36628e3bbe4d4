/*
 * Connects JavaScript running in an Android WebView to native code. Each method marked
 * @JavascriptInterface forwards to one delegate, the nested CommonJsCallNativeFunction, which the
 * constructor stores. That interface extends the base bridge interface, so one object supplies
 * both the shared base calls and the app-level calls declared here. Every forwarding method checks
 * the delegate for null first; with no delegate, void calls do nothing and value-returning calls
 * give a fixed default. A few methods do extra work: three audio calls log the URL first,
 * playAudioControl tries a Gson parse, and showIntelligence splits one JSON string into two
 * arguments.
 */
package com.sybelio.teacher.webview;

import android.webkit.JavascriptInterface;

import com.sybelio.library.framgent.IBaseJsCallNativeFuntion;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.bean.MultiAudioBean;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

/**
 * 通用封装结构，JS与原生进行交互
 */
public class CommonJsCallNativeInterface implements IBaseJsCallNativeFuntion{
	/**
	 * Returns the delegate's login answer unchanged. With no delegate it returns an empty string,
	 * so JS cannot tell a missing delegate from a delegate that itself answers with an empty
	 * string.
	 */
	@Override
	@JavascriptInterface
    public String getAppIsLogin() {
	    if(mJsCallNativeFunction != null) {
	    	return mJsCallNativeFunction.getAppIsLogin();
	    }
	    return "";
    }

	public interface CommonJsCallNativeFunction extends IBaseJsCallNativeFuntion {
		// 此处定义应用层提供的方法，包装类本身就属于应用层子类
		void sendNotice(String s);

		void showAlert(String s);

		@Override
		void closeVideo(String s);

		@Override
		void playerVideo(String s);

		void recallHomeworkByStudents(String s);

		void checkPersonalVacationHomeworkInfo(String s);

		/**
		 * 加载声音
		 *
		 * @param audioUrl
		 */
		@Override
		void loadAudio(String audioUrl);

		/**
		 * 播放音乐
		 *
		 * @param audioUrl
		 */
		@Override
		void playAudio(String audioUrl);

		/**
		 * 暂停音乐
		 *
		 * @param audioUrl
		 */
		@Override
		void pauseAudio(String audioUrl);

		/**
		 * 停止播放音乐
		 *
		 * @param audioUrl
		 */
		@Override
		void stopAudio(String audioUrl);

		@Override
		void closeLoading(String show);

		@Override
		void showLoading(String hint);

		@Override
		void showToast(String text);

		@Override
		void playAudioControl(String args);

		/**
		 * The four localStorage methods return strings that go straight back to the JS caller. The
		 * wrapper returns an empty string in their place when no delegate exists.
		 */
		@Override
		String localStorageGet(String key);

		@Override
		String localStorageSet(String json);

		@Override
		String localStorageRemove(String key);

		@Override
		String localStorageClear(String json);

		@Override
		void timeStatistics(String eventId);

		@Override
		void log_b(String logs, String params);

		/**
		 * The five pageQueue methods share no state in this bridge and each one forwards on its
		 * own. This class imposes no order between new, back, quit and refresh.
		 */
		@Override
		void pageQueueNew(String key);

		@Override
		String memoryGet(String key);

		/**
		 * memoryGet returns a value to JS, but memorySet returns nothing, so JS cannot confirm a
		 * write through this bridge.
		 */
		@Override
		void memorySet(String args);

		@Override
		void pageQueueBack(String key);

		@Override
		void pageQueueQuit();

		@Override
		void pageQueueRefresh(String json);

		/**
		 * The boolean goes straight back to JS through addQuestion. The wrapper returns false when
		 * there is no delegate. deleQuestion and exchangeQuestion below follow the same pattern.
		 */
		boolean addQuestion(String json);

		boolean deleQuestion(String id);

		boolean exchangeQuestion(String args);

		void addMoreQuestions(String json);

		void correct(String json);

		@Override
		void disMissView();

		@Override
		String isExistApp(String json);

		@Override
		void registerCallBackFunction(String mEventName);

		@Override
		void unregisterCallBackFunction(String key);

		void selectKnowledgePoints(String jsCall);

		void setTopBarInfo(String json);

		void questionFeedback(String json);

		void nativeNeedInfo(String json);

		@Override
		void redirectLogin(String url);

		void shareInfo(String params);

		void jumpToCustomService(String jsCall);

		@Override
		void externalConfig(String params);

		@Override
		void innerJump(String jsCall);

		/**
		 * Takes three strings that the outer wrapper passes through in the same order. There they
		 * are named json, param1 and param2 rather than onCallBack, type and side.
		 */
		void getParameterFromCustomService(String onCallBack, String type, String side);

		/**
		 * The outer wrapper names the first argument id where this declaration says url. The float
		 * volume is passed through without clamping.
		 */
		@Override
		void setAudioVolume(String url, float volume);

		@Override
		String getInitParams();

		void openMSHomework(String jsCall);

		void threePartyAuth(String jsCall);

		@Override
		void showTakePhoto(String json);

		void onFinishRender();

		void showTimerPicker(String jsCall);

		void exitFromService();

		void goArrangeHW();

		void publishNotification(String call);

		void selectContent(String jsCall);

		/**
		 * The result is returned synchronously to the JS caller. The wrapper returns an empty
		 * string when no delegate is set.
		 */
		String getselectdata(String jsCall);

		void setTypeList(String jsCall);

		void extracurricularClazzList(String jsCall);

		/**
		 * This is the only int parameter in the interface. The wrapper forwards it with no range
		 * check, so zero or negative heights reach the implementation as given.
		 */
		void setScrollRegionHeight(int height);

		void throwAllRubbish();

		void showGridDetail(String jsCall);

		void forwardPage(String jsCall);

		void sendHintMessage(final String jsCall);

		/**
		 * Called from the outer showIntelligence, which reads the fields json0 and json1 from one
		 * JSON string. A missing field arrives here as an empty string because optString is used.
		 */
		void showIntelligence(String intelligence, String jsCall);

		void teachingProgressChangeClazz(final String jsCall);

		/**
		 * Receives the JS call named newbie_guide.
		 */
		void onNewbieGuide(final String json);

		void showPopView(String string);

		@Override
		void openSecondWebview(String jsCall);

		void viewAnswerResultByQuestion(String json);

		void viewAnswerResultByStudent(String paramsStr);

		void viewQuestion(String paramsStr);

		void writeCommentAndAwardByStudents(String jsCall);

		void viewHomeworkScoreDetail(String jsCall);

		@Override
		void showPhotoBrowser(String json);

		void saveImageToDisk(String json);

		void arouseSkip();

		void isCanShowDialog();

		void openOtherApp(String jsCall);

		void updateCart(String jsCall);

		/**
		 * Takes a boolean directly rather than a JSON string, so the wrapper does no parsing for
		 * it.
		 */
		void showCart(boolean show);

		void goClazzManage();

		void goHomeworkReportList();

		void showSimilarAlert(String jsCall);

		void setQuestionEtc(String json);

		void openMathWebview(String jsCall);

		@Override
		void showVoicePanel(String json);

		void speechToTextStart(String json);

		@Override
		void setScreenOrientation(String json);

		void speechToTextStop(String json);

		@Override
		void openApp(String jsCall);

		/**
		 * Both goHome wrappers in the outer class end here; the one taking a string drops its
		 * argument.
		 */
		void goHome();

		@Override
		void oralStartRecord(String params);

		@Override
		void oralStopRecord(String params);

		@Override
		void oralStartPlayback(String params);

		@Override
		void oralStopPlayback(String params);
	}
	
	/**
	 * The only delegate for all bridge calls. In this class only the constructor assigns it, so
	 * the null checks matter only when null was passed in. In that case every call becomes a no-op
	 * or returns its default.
	 */
	private CommonJsCallNativeFunction mJsCallNativeFunction = null;
	/**
	 * Stores the given delegate without any check, and null is accepted.
	 */
	public CommonJsCallNativeInterface(CommonJsCallNativeFunction jsCallNativeFunction) {
		mJsCallNativeFunction = jsCallNativeFunction;
	}

	/**
	 * 向应用层转发JS的消息体，由子类自行处理
	 *
	 * @param s
	 */
	@JavascriptInterface
	@Override
	public void commonJs(String s) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.commonJs(s);
		}
	}

	/**
	 * Forwards a base-interface call that CommonJsCallNativeFunction does not restate; the
	 * delegate still has to implement it through the inherited contract.
	 */
	@JavascriptInterface
	@Override
	public void openRoute(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openRoute(jsCall);
		}
	}

	@JavascriptInterface
	@Override
	public void openApp(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openApp(jsCall);
		}
	}

	/**
	 * Passes the three strings from JS in the same order, without combining or validating them.
	 */
	@JavascriptInterface
	@Override
	public void updateTitle(String title, String back, String exit) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.updateTitle(title, back, exit);
		}
	}

	@JavascriptInterface
	public void showAlert(String s) {
		if (mJsCallNativeFunction!= null) {
			mJsCallNativeFunction.showAlert(s);
		}
	}

	@JavascriptInterface
	@Override
	public void closeVideo(String s) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.closeVideo(s);
		}
	}

	/**
	 * 使用视频模式播放数据
	 *
	 * @param videoInfo
	 */
	@JavascriptInterface
	@Override
	public void playerVideo(String videoInfo) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.playerVideo(videoInfo);
		}
	}

	/**
	 * 对于音乐的操作放进来操作
	 *
	 * @param audio_url
	 */
	@JavascriptInterface
	@Override
	public void loadAudio(String audio_url) {
		// Unlike playAudio, pauseAudio and stopAudio, this call is not logged before it is
		// forwarded.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.loadAudio(audio_url);
		}
	}

	@Override
	@JavascriptInterface
	public void showVoicePanel(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showVoicePanel(json);
		}
	}

	@JavascriptInterface
	@Override
	public void disMissView() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.disMissView();
		}
	}

	/**
	 * js播放声音使用的方式
	 *
	 * @param audioUrl
	 */
	@JavascriptInterface
	@Override
	public void playAudio(final String audioUrl) {
		// The URL is logged before the delegate check, so the log line appears even when the call
		// is then dropped.
		YrLogger.d("Player", "url--------------->" + audioUrl);
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.playAudio(audioUrl);
		}
	}

	/**
	 * js 暂停操作
	 *
	 * @param audioUrl
	 */
	@JavascriptInterface
	@Override
	public void pauseAudio(String audioUrl) {
		// Logs with the same "Player" tag as playAudio and stopAudio, so the three calls share one
		// log stream.
		YrLogger.d("Player", "url--------------->" + audioUrl);
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.pauseAudio(audioUrl);
		}
	}

	@JavascriptInterface
	@Override
	public void pauseVideo(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.pauseVideo(json);
		}
	}

	/**
	 * js 停止操作
	 *
	 * @param audioUrl
	 */
	@JavascriptInterface
	@Override
	public void stopAudio(String audioUrl) {
		YrLogger.d("Player", "url--------------->" + audioUrl);
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.stopAudio(audioUrl);
		}
	}

	/**
	 * 控制音频的播放
	 *
	 * @param seekToMsec
	 */
	@JavascriptInterface
	@Override
	public void playAudioControl(String seekToMsec) {
		// Parsing runs before the delegate check. A string Gson cannot read is printed and dropped,
		// and the delegate is still called. The delegate receives the raw string, not the
		// parsed bean.
		try {
			MultiAudioBean audioBean = GsonUtils.getGsson().fromJson(seekToMsec, MultiAudioBean.class);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.playAudioControl(seekToMsec);
		}
	}

	/**
	 * The position arrives as a float and is passed through without clamping, so negative or
	 * out-of-range values are left to the delegate.
	 */
	@JavascriptInterface
	@Override
	public void seekAudio(String audioUrl, float position) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.seekAudio(audioUrl, position);
		}
	}

	/**
	 * The request is handed to the delegate as an unparsed string; this class does not read it.
	 */
	@JavascriptInterface
	@Override
	public void requestProxy(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.requestProxy(json);
		}
	}

	/**
	 * 关闭Webview中的加载效果
	 *
	 * @param text
	 */
	@JavascriptInterface
	@Override
	public void closeLoading(String text) {
		// closeLoading and showLoading forward independently. This class neither counts nor pairs
		// them, so repeated shows or closes are passed on as they come.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.closeLoading(text);
		}
	}

	/**
	 * 显示Webview中的加载效果
	 *
	 * @param text
	 */
	@JavascriptInterface
	@Override
	public void showLoading(String text) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showLoading(text);
		}
	}

	@JavascriptInterface
	public void showSimilarAlert(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showSimilarAlert(json);
		}
	}

	@JavascriptInterface
	public void correct(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.correct(json);
		}
	}

	/**
	 * 新增题目
	 */
	@JavascriptInterface
	public boolean addQuestion(String json) {
		if (mJsCallNativeFunction != null) {
			return mJsCallNativeFunction.addQuestion(json);
		}
		// false also stands for "no delegate", so JS sees the same value for a missing handler as
		// for a false result from the delegate.
		return false;
	}

	@JavascriptInterface
	public void addMoreQuestions(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.addMoreQuestions(json);
		}
	}

	/**
	 * 替换选中的题目
	 */
	@JavascriptInterface
	public boolean exchangeQuestion(String json) {
		if (mJsCallNativeFunction != null) {
			return mJsCallNativeFunction.exchangeQuestion(json);
		}
		return false;
	}

	/**
	 * 删除题目
	 */
	@JavascriptInterface
	public boolean deleQuestion(String json) {
		if (mJsCallNativeFunction != null) {
			return mJsCallNativeFunction.deleQuestion(json);
		}
		return false;
	}

	/**
	 * WebView返回操作
	 *
	 * @param json
	 */
	@JavascriptInterface
	@Override
	public void setWebViewGoBack(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setWebViewGoBack(json);
		}
	}

	@JavascriptInterface
	public void nativeNeedInfo(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.nativeNeedInfo(json);
		}
	}

	@JavascriptInterface
	@Override
	public String isExistApp(String jsCall) {
		if (mJsCallNativeFunction != null) {
			return mJsCallNativeFunction.isExistApp(jsCall);
		}
		// An empty string stands for "no delegate"; otherwise the delegate's string is returned
		// verbatim.
		return "";
	}

	/**
	 * 登录操作
	 *
	 * @param json
	 */
	@JavascriptInterface
	@Override
	public void redirectLogin(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.redirectLogin(json);
		}
	}

	/**
	 * Forwards the raw string. send2Native below has the same shape, and neither string is parsed
	 * here.
	 */
	@JavascriptInterface
	@Override
	public void send2Server(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.send2Server(json);
		}
	}

	@JavascriptInterface
	@Override
	public void send2Native(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.send2Native(json);
		}
	}

	/**
	 * 长连接
	 *
	 * @param json
	 */
	@JavascriptInterface
	@Override
	public void setLongLinkConnection(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setLongLinkConnection(json);
		}
	}

	@JavascriptInterface
	@Override
	public void takeCanvasPanel(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.takeCanvasPanel(json);
		}
	}

	@JavascriptInterface
	@Override
	public void takeVideo(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.takeVideo(json);
		}
	}

	/**
	 * 文件上传操作
	 *
	 * @param json
	 */
	@JavascriptInterface
	@Override
	public void uploadFileCloud(String json) {
		// This call returns nothing, so any upload result has to reach JS by some path other than
		// a return value.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.uploadFileCloud(json);
		}
	}

	/**
	 * 图片上传操作
	 *
	 * @param json
	 */
	@JavascriptInterface
	@Override
	public void uploadImageCloud(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.uploadImageCloud(json);
		}
	}

	@JavascriptInterface
	@Override
	public void innerJump(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.innerJump(json);
		}
	}

	@JavascriptInterface
	@Override
	public void openBrowser(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openBrowser(json);
		}
	}

	@JavascriptInterface
	@Override
	public void openLiveStream(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openLiveStream(json);
		}
	}

	/**
	 * 打开第二个WebView
	 *
	 * @param url
	 */
	@Override
	@JavascriptInterface
	public void openSecondWebview(String url) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openSecondWebview(url);
		}
	}

	/**
	 * 设置顶部栏信息
	 *
	 * @param url
	 */
	@JavascriptInterface
	public void setTopBarInfo(String url) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setTopBarInfo(url);
		}
	}

	@JavascriptInterface
	public void selectKnowledgePoints(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.selectKnowledgePoints(jsCall);
		}
	}

	/**
	 * 用户进行问题反馈
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void questionFeedback(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.questionFeedback(json);
		}
	}

	/**
	 * 跳转客服
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void jumpToCustomService(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.jumpToCustomService(json);
		}
	}

	/**
	 * 从客服获取参数
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void getParameterFromCustomService(String json, String param1, String param2) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.getParameterFromCustomService(json, param1, param2);
		}
	}

	@JavascriptInterface
	@Override
	public void externalConfig(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.externalConfig(json);
		}
	}

	/**
	 * 分享信息
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void shareInfo(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.shareInfo(json);
		}
	}

	@JavascriptInterface
	@Override
	public void setAudioVolume(String id, float volume) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setAudioVolume(id, volume);
		}
	}

	@JavascriptInterface
	@Override
	public String getInitParams() {
		if (mJsCallNativeFunction != null) {
			return mJsCallNativeFunction.getInitParams();
		}
		// Returns null here, unlike the empty-string default used by getAppIsLogin, isExistApp,
		// getselectdata, memoryGet and the localStorage calls.
		return null;
	}

	/**
	 * 开启MSHomework的模式
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void openMSHomework(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openMSHomework(json);
		}
	}

	/**
	 * 第三方授权
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void threePartyAuth(String json) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.threePartyAuth(json);
		}
	}

	/**
	 * WebView渲染完成
	 *
	 */
	@JavascriptInterface
	public void onFinishRender() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.onFinishRender();
		}
	}

	/**
	 * 显示时间选择器
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void showTimerPicker(String json) {
		if(mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showTimerPicker(json);
		}
	}

	@JavascriptInterface
	public void exitFromService() {
		if(mJsCallNativeFunction != null) {
			mJsCallNativeFunction.exitFromService();
		}
	}

	/**
	 * 去布置作业
	 *
	 */
	@JavascriptInterface
	public void goArrangeHW() {
		if(mJsCallNativeFunction != null) {
			mJsCallNativeFunction.goArrangeHW();
		}
	}

	/**
	 * 发布通知
	 *
	 * @param call
	 */
	@JavascriptInterface
	public void publishNotification(String call) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.publishNotification(call);
		}
	}

	/**
	 * 开启选择内容的操作
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void selectContent(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.selectContent(jsCall);
		}
	}

	/**
	 * 获取选中的数据
	 *
	 * @param jsCall
	 * @return
	 */
	@JavascriptInterface
	public String getselectdata(String jsCall) {
		if (mJsCallNativeFunction != null) {
			return mJsCallNativeFunction.getselectdata(jsCall);
		}
		return "";
	}

	/**
	 * 设置类型列表
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void setTypeList(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setTypeList(jsCall);
		}
	}

	/**
	 * 课外班列表
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void extracurricularClazzList(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.extracurricularClazzList(jsCall);
		}
	}

	/**
	 * 设置滚动区域高度
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void setScrollRegionHeight(int jsCall) {
		// The int is forwarded as is; the parameter name does not match its type, but only the
		// position matters to the bridge.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setScrollRegionHeight(jsCall);
		}
	}

	@JavascriptInterface
	public void throwAllRubbish() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.throwAllRubbish();
		}
	}

	@JavascriptInterface
	public void showGridDetail(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showGridDetail(jsCall);
		}
	}

	/**
	 * js进行转发操作
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void forwardPage(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.forwardPage(jsCall);
		}
	}

	/**
	 * 发送提示信息数据
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void sendHintMessage(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.sendHintMessage(jsCall);
		}
	}

	@JavascriptInterface
	public void teachingProgressChangeClazz(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.teachingProgressChangeClazz(jsCall);
		}
	}

	/**
	 * 新手引导的操作
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void newbie_guide(String jsCall) {
		// JS calls this under its underscore name. It forwards to onNewbieGuide, the only wrapper
		// whose delegate method has a different name.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.onNewbieGuide(jsCall);
		}
	}

	@JavascriptInterface
	public void showPopView(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showPopView(jsCall);
		}
	}

	/**
	 * 按题目查看答题结果
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void viewAnswerResultByQuestion(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.viewAnswerResultByQuestion(jsCall);
		}
	}

	/**
	 * 按学生查看答题结果
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void viewAnswerResultByStudent(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.viewAnswerResultByStudent(jsCall);
		}
	}

	/**
	 * 查看题目
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void viewQuestion(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.viewQuestion(jsCall);
		}
	}

	/**
	 * 按学生写评语和奖励
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void writeCommentAndAwardByStudents(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.writeCommentAndAwardByStudents(jsCall);
		}
	}

	/**
	 * 查看作业分数详情
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void viewHomeworkScoreDetail(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.viewHomeworkScoreDetail(jsCall);
		}
	}

	/**
	 * 图片浏览
	 *
	 * @param url
	 */
	@JavascriptInterface
	@Override
	public void showPhotoBrowser(String url) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showPhotoBrowser(url);
		}
	}

	/**
	 * 保存图片到磁盘
	 *
	 * @param imageUrl
	 */
	@JavascriptInterface
	public void saveImageToDisk(String imageUrl) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.saveImageToDisk(imageUrl);
		}
	}

	@JavascriptInterface
	public void arouseSkip() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.arouseSkip();
		}
	}

	/**
	 * 是否展示对话框的操作
	 *
	 */
	@JavascriptInterface
	public void isCanShowDialog() {
		// Returns void, so JS gets no value back from this call despite its question-style name.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.isCanShowDialog();
		}
	}

	/**
	 * 打开其他的APP
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void openOtherApp(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openOtherApp(jsCall);
		}
	}

	/**
	 * 更新购物车数据
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void updateCart(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.updateCart(jsCall);
		}
	}

	/**
	 * 是否显示购物车
	 *
	 * @param identifier
	 */
	@JavascriptInterface
	public void showCart(boolean identifier) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showCart(identifier);
		}
	}

	/**
	 * 返回应用中的首界面
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	@Override
	public void goHome(String jsCall) {
		// The string from JS is ignored. This overrides the base interface's goHome(String) and
		// reaches the same no-argument delegate method as goHome() below.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.goHome();
		}
	}

	/**
	 * 返回应用中的首界面
	 *
	 */
	@JavascriptInterface
	public void goHome() {
		// The no-argument form for JS callers that pass nothing; it ends at the same delegate
		// method as the overload above.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.goHome();
		}
	}

	/**
	 * 进入班级管理
	 *
	 */
	@JavascriptInterface
	public void goClazzManage() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.goClazzManage();
		}
	}

	/**
	 * 进入作业报告列表
	 *
	 */
	@JavascriptInterface
	public void goHomeworkReportList() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.goHomeworkReportList();
		}
	}

	/**
	 * 打开数学WebView
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void openMathWebview(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.openMathWebview(jsCall);
		}
	}

	@JavascriptInterface
	public void setQuestionEtc(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setQuestionEtc(jsCall);
		}
	}

	/**
	 * 初始化需要的参数
	 *
	 * @param params
	 */
	@JavascriptInterface
	@Override
	public void setInitParams(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setInitParams(params);
		}
	}

	/**
	 * 查看个人假期作业信息
	 *
	 * @param jsCall
	 */
	@JavascriptInterface
	public void checkPersonalVacationHomeworkInfo(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.checkPersonalVacationHomeworkInfo(jsCall);
		}
	}

	@JavascriptInterface
	public void recallHomeworkByStudents(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.recallHomeworkByStudents(jsCall);
		}
	}

	/**
	 * 开始语音转文字
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void speechToTextStart(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.speechToTextStart(params);
		}
	}

	/**
	 * 停止语音转文字
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void speechToTextStop(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.speechToTextStop(params);
		}
	}

	/**
	 * 发送通知
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void sendNotice(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.sendNotice(params);
		}
	}

	/**
	 * 设置屏幕指定的方向数据
	 *
	 * @param params
	 */
	@JavascriptInterface
	@Override
	public void setScreenOrientation(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setScreenOrientation(params);
		}
	}

	/**
	 * 参数为JSON，取出json0和json1两个字段后转发
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void showIntelligence(String params) {
		// The delegate check comes first, so without a delegate the string is not even parsed.
		// Invalid or null JSON throws inside the try, the trace is printed, and the delegate is
		// not called. Example: {"json0":"a","json1":"b"} becomes showIntelligence("a", "b"), and
		// {"json0":"a"} becomes ("a", "") because optString yields an empty string for a missing
		// key.
		if (mJsCallNativeFunction != null) {
			// The try also wraps the delegate call, so an exception thrown by the implementation
			// is printed and swallowed instead of reaching the bridge.
			try {
				JSONObject jsonObject = new JSONObject(params);
				mJsCallNativeFunction.showIntelligence(jsonObject.optString("json0"), jsonObject.optString("json1"));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@JavascriptInterface
	@Override
	public void showToast(String message) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showToast(message);
		}
	}

	/**
	 * 获取本地存储数据
	 *
	 * @param key
	 * @return
	 */
	@JavascriptInterface
	@Override
	public String localStorageGet(String key) {
		// Uses an early return instead of wrapping the call, with the same empty-string default as
		// the other getters.
		if (mJsCallNativeFunction == null) {
			return "";
		}
		return mJsCallNativeFunction.localStorageGet(key);
	}

	/**
	 * Returns whatever string the delegate reports for the write; the four localStorage wrappers
	 * all fall back to an empty string.
	 */
	@JavascriptInterface
	@Override
	public String localStorageSet(final String json) {
		if (mJsCallNativeFunction == null) {
			return "";
		}
		return mJsCallNativeFunction.localStorageSet(json);
	}

	@JavascriptInterface
	@Override
	public String localStorageRemove(String query) {
		if (mJsCallNativeFunction == null) {
			return "";
		}
		return mJsCallNativeFunction.localStorageRemove(query);
	}

	@JavascriptInterface
	@Override
	public String localStorageClear(String json) {
		if (mJsCallNativeFunction == null) {
			return "";
		}
		return mJsCallNativeFunction.localStorageClear(json);
	}

	@JavascriptInterface
	@Override
	public void timeStatistics(String params) {
		if(mJsCallNativeFunction != null) {
			mJsCallNativeFunction.timeStatistics(params);
		}
	}

	/**
	 * 打印数据操作
	 *
	 */
	@Override
	@JavascriptInterface
	public void log_b(String logs, String params) {
		// Both strings are forwarded in order. Nothing is logged here, unlike the audio calls.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.log_b(logs,params);
		}
	}

	/**
	 * 开启新的WebView界面
	 *
	 * @param key
	 */
	@Override
	@JavascriptInterface
	public void pageQueueNew(String key) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.pageQueueNew(key);
		}
	}

	/**
	 * 获取内存数据
	 *
	 * @param args
	 * @return
	 */
	@Override
	@JavascriptInterface
	public String memoryGet(String args) {
		// Returns an empty string when there is no delegate, matching the localStorage getters.
		if (mJsCallNativeFunction!= null) {
			return mJsCallNativeFunction.memoryGet(args);
		}
		return "";
	}

	/**
	 * 保存内存数据
	 *
	 * @param args
	 */
	@Override
	@JavascriptInterface
	public void memorySet(String args) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.memorySet(args);
		}
	}

	/**
	 * 页面队列返回
	 *
	 * @param url
	 */
	@Override
	@JavascriptInterface
	public void pageQueueBack(String url) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.pageQueueBack(url);
		}
	}

	/**
	 * 退出页面队列
	 *
	 */
	@Override
	@JavascriptInterface
	public void pageQueueQuit() {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.pageQueueQuit();
		}
	}

	/**
	 * 刷新页面队列
	 *
	 * @param jsCall
	 */
	@Override
	@JavascriptInterface
	public void pageQueueRefresh(String jsCall) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.pageQueueRefresh(jsCall);
		}
	}

	/**
	 * 注销Js回调函数
	 *
	 * @param eventName
	 */
	@Override
	@JavascriptInterface
	public void unregisterCallBackFunction(String eventName) {
		// Registration and removal each pass a single event name. This class keeps no registry of
		// its own; the delegate receives both calls.
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.unregisterCallBackFunction(eventName);
		}
	}

	/**
	 * 注册Js回调函数
	 * @param mEventName
	 */
	@Override
	@JavascriptInterface
	public void registerCallBackFunction(String mEventName) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.registerCallBackFunction(mEventName);
		}
	}

	/**
	 * The oral-recording calls pass their params string through untouched. oralStartRecord,
	 * oralStopRecord and the playback pair are restated in the nested interface, while
	 * oralCancelRecord comes only from the base.
	 */
	@JavascriptInterface
	@Override
	public void oralStartRecord(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.oralStartRecord(params);
		}
	}
	
	@JavascriptInterface
	@Override
	public void oralStopRecord(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.oralStopRecord(params);
		}
	}

	@JavascriptInterface
	@Override
	public String oralGetLocalRecord(String params) {
		return null;
	}

	@JavascriptInterface
	@Override
	public void oralStartPlayback(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.oralStartPlayback(params);
		}
	}
	@JavascriptInterface
	@Override
	public void oralStopPlayback(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.oralStopPlayback(params);
		}
	}

	@Override
	@JavascriptInterface
	public void oralCancelRecord(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.oralCancelRecord(params);
		}
	}

	@Override
	@JavascriptInterface
	public void showTakePhoto(String params) {
		if (mJsCallNativeFunction != null) {
			mJsCallNativeFunction.showTakePhoto(params);
		}
	}

	/**
	 * Forwards a signal with no payload; what back navigation then does is left to the delegate.
	 */
	@JavascriptInterface
	@Override
	public void setCanGoBack() {
		if(mJsCallNativeFunction != null) {
			mJsCallNativeFunction.setCanGoBack();
		}
	}
}
