/*
 * Holds the data for one page share and turns the user's choice into share commands for a command
 * receiver. On entry it sends command 4100 and records the scene from key 225. It then copies
 * title, content, description, content type, copy text and either a URL or a rendered bitmap from
 * the cargo. Popping sends 4101 and resets every field. Messages 463, 387, 359 and 386 build a
 * cargo from the stored fields and send it, or copy text, and log a click statistic for scenes 1
 * and 2; message 464 goes back. Three methods run their bodies through SafeAspectJ's around
 * advice, using join point parts built once in the static initializer and closure classes that
 * call back into static methods here.
 */
package com.galvevio.master.module.main.state;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.utils.ViewUtil;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileUtil;
import com.galvevio.master.utils.AppUtil;
import com.galvevio.master.utils.bitmap.BitmapUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 页面分享 状态
 */
public class StateShare extends State {
	/**
	 * Values of shareScene that pick which statistic event a share choice logs; any other scene
	 * logs nothing.
	 */
	public static final int SHARE_MODE_DEFAULT  = 1;
	public static final int SHARE_MODE_ALT      = 2;
	private static StateShare instance;
	/**
	 * Static join point descriptions, one per aspect-routed method, filled by initJoinPoints when
	 * the class initializes, before any instance exists.
	 */
	private static JoinPoint.StaticPart receiveParamsPart = null;
	private static JoinPoint.StaticPart urlContentPart = null;
	private static JoinPoint.StaticPart textContentPart = null;

	private String shareTitle = "";
	private String shareDesc = "";
	private String shareContent = "";
	private ShareManager.ShareContentType contentType = ShareManager.ShareContentType.TEXT;
	private String shareUrl = "";
	private String copyText = "";
	/**
	 * Absolute path of the saved bitmap file. Once set, every later file share reuses it until pop
	 * clears it.
	 */
	private String sharedFilePath;
	/**
	 * Set only when generateShareBitmap delivers a non-null result, so it can still be null, or
	 * hold an earlier bitmap, when a share message arrives.
	 */
	private Bitmap shareBitmap;

	/**
	 * Read from key 225 on entry; pop sets it to 0, which matches neither share mode.
	 */
	private int shareScene;

	static {
		initJoinPoints();
	}

	// join point descriptors for the aspect-wrapped methods
	private static void initJoinPoints() {
		// Each static part records the method's name, declaring type, parameter types and names
		// and return type. The arguments later passed to Factory.makeJP must line up with these
		// parameter lists.
		Factory factory = new Factory("StateShare.java", StateShare.class);
		receiveParamsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "receiveShareContentParams",
				"com.galvevio.master.module.main.state.StateShare", "com.galvevio.base.model.IContainer", "params", "",
				"void"), 154);
		urlContentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "obtainShareURLContent", "com.galvevio.master.module.main.state.StateShare",
				"java.lang.String:java.lang.String", "title:content", "", "com.galvevio.base.model.Cargo"), 324);
		textContentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "obtainShareTextContent", "com.galvevio.master.module.main.state.StateShare",
				"", "", "", "com.galvevio.base.model.Cargo"), 336);
	}

	public static StateShare getsInstance() {
		// Lazily creates one shared instance. Because the same object serves every share, pop must
		// clear the fields between uses.
		if(instance == null){
			instance = new StateShare();
		}
		return instance;
	}

	@Override
	protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer cargo, IContainer result) {
		// The receiver gets command 4100 with the raw cargo before any field is updated from it.
		receiver.receiveCommand(4100,cargo,result);
		// The scene is overwritten only when key 225 is present; if the key is absent, the current
		// value stays.
		if(cargo!= null &&  cargo.contains(225)){
			shareScene = (Integer) cargo.get(225);
		}
		applyShareParams(cargo);
	}

	@Override
	protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer cargo, IContainer result) {

	}

	@Override
	protected void exit(ICommandReceiver receiver, StateManager stateManager, State next, IContainer cargo, IContainer result) {

	}

	@Override
	protected void pop(ICommandReceiver receiver, StateManager stateManager, State popped, IContainer cargo, IContainer result) {
		// Sends 4101 first, then clears all share data so the next entry into the singleton starts
		// from empty strings, a null bitmap, the TEXT type and scene 0.
		receiver.receiveCommand(4101,cargo,result);
		shareTitle = "";
		shareDesc = "";
		shareContent = "";
		sharedFilePath = "";
		shareBitmap = null;
		contentType = ShareManager.ShareContentType.TEXT;
		shareUrl = "";
		copyText = "";
		shareScene = 0;
	}

	@Override
	public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int message, IContainer msg, IContainer result) {
		boolean handled = false;

		switch (message){
			// 463 and 387 both go through sendShareCommand under different commands; only 387 also
			// logs for the alternate scene.
			case 463:
				sendShareCommand(573,receiver);
				if(shareScene == SHARE_MODE_DEFAULT){
					Click.statisticMessage(receiver,"m_recommend","2");
				}

				handled = true;
				break;

			case 387:
				sendShareCommand(462,receiver);
				if(shareScene == SHARE_MODE_DEFAULT){
					Click.statisticMessage(receiver,"m_recommend","1");
				}else if(shareScene == SHARE_MODE_ALT){
					Click.statisticMessage(receiver,"c_invite_way","1");
				}
				handled = true;
				break;
			// 359 copies the copy text and still sends the confirmation when there is nothing to
			// copy.
			case 359:
				copyContentToClipboard(receiver);
				if(shareScene == SHARE_MODE_DEFAULT){
					Click.statisticMessage(receiver,"m_recommend","4");
				}else if(shareScene == SHARE_MODE_ALT){
					Click.statisticMessage(receiver,"c_invite_way","3");
				}
				handled = true;
				break;
			// 386 is the only path that shares an image as a file, saving the bitmap first when no
			// path is cached.
			case 386:
				sendShareCommandWithFile(461,receiver);
				if(shareScene == SHARE_MODE_DEFAULT){
					Click.statisticMessage(receiver,"m_recommend","3");
				}else if(shareScene == SHARE_MODE_ALT){
					Click.statisticMessage(receiver,"c_invite_way","2");
				}

				handled = true;
				break;
			case 464:
				stateManager.goBack(msg,result);
				handled = true;
				break;
		}

		// Any message not matched above falls through to the base State handler.
		return handled || super.handleMessage(receiver, stateManager, message, msg, result);

	}

	/**
	 * Copies copyText only when it is non-empty, but always sends command -2 with the message
	 * under key -1. The cargo is released once receiveCommand returns.
	 */
	private void copyContentToClipboard(ICommandReceiver receiver) {
		if (!TextUtils.isEmpty(copyText)) {
			AppUtil.copyToClipboard(copyText, ResourcesManager.instance().getContext());
		}

		Cargo cargo = Cargo.obtain();
		cargo.put(-1, "复制成功");
		receiver.receiveCommand(-2, cargo, null);
		cargo.release();
	}

	/**
	 * Renders sourceView into a bitmap without attaching it. Measuring and compression run on the
	 * io scheduler, drawing runs on the main thread, and the result is delivered on the main
	 * thread. Command 1400 with a message under key 150 is sent on subscribe, and 1401 is sent on
	 * both success and error, so every 1400 is followed by a 1401. The subscription is handed to
	 * addSubscription.
	 */
	public void generateShareBitmap(final View sourceView , final boolean withScrollView){
		addSubscription(Observable.just(sourceView)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						Cargo showLoadingCargo = Cargo.obtain();
						showLoadingCargo.put(150, "正在准备分享...");
						proxy.receiveCommand(1400, showLoadingCargo, null);
						showLoadingCargo.release();
					}
				})
				.observeOn(Schedulers.io())
				.map(new Func1<View, int[]>() {
					@Override
					public int[] call(View view) {
						// withScrollView is passed straight to the measurement. The returned array
						// feeds the drawing step, which reads index 1 and then index 0.
						return ViewUtil.measureViewBeforeAttached(sourceView.getContext(), sourceView, withScrollView);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.map(new Func1<int[], Bitmap>() {
					     @Override
					     public Bitmap call(int[] ints) {
						     return BitmapUtil.retreiveBitmapFromViewBeforeAttatched(sourceView, ints[1], ints[0]);
					     }
				     }
				).observeOn(Schedulers.io())
				.map(new Func1<Bitmap, Bitmap>() {
					@Override
					public Bitmap call(Bitmap bitmap) {
						return BitmapUtil.compress(bitmap);
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Bitmap>() {
					           @Override
					           public void call(Bitmap bitmap) {
						           // A null bitmap leaves the previous shareBitmap in place.
						           if (null != bitmap) {
							           shareBitmap = bitmap;
						           }
						           proxy.receiveCommand(1401,null,null);
					           }
				           }, new Action1<Throwable>() {
					           @Override
					           public void call(Throwable throwable) {
						           // The error is dropped after 1401 is sent, and shareBitmap
						           // keeps its previous value.
						           proxy.receiveCommand(1401,null,null);
					           }
				           }
				), true);
	}

	/**
	 * Runs receiveShareContentParams through SafeAspectJ's around advice. The state array holds
	 * this, the cargo and the join point, in the order StateShareReceiveParamsClosure reads them
	 * by index. Any throwable is rethrown unchanged through rethrow.
	 */
	private void applyShareParams(IContainer cargo){
		try {
			JoinPoint joinPoint = Factory.makeJP(receiveParamsPart, this, this, cargo);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, cargo, joinPoint};
			aspect.aroundJoinPoint(new StateShareReceiveParamsClosure(closureState).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void receiveShareContentParams(StateShare state , IContainer  cargo , JoinPoint joinPoint){

		// A null cargo leaves every field unchanged.
		if(cargo == null) return;

		// Each key overwrites its field only when present, so a cargo that supplies a subset keeps
		// the other values from before, which are empty after a pop.
		if(cargo.contains(147)){
			state.shareTitle = (String)cargo.get(147);
		}
		if(cargo.contains(145)){
			state.shareContent = (String)cargo.get(145);
		}
		if(cargo.contains(219)){
			state.contentType = (ShareManager.ShareContentType) cargo.get(219);
		}
		if(cargo.contains(146)){
			state.shareDesc = (String)cargo.get(146);
		}
		if(cargo.contains(221)){
			state.copyText = (String) cargo.get(221);
		}
		// A URL under key 234 takes priority: when it is present, the view under 305 is ignored
		// and no bitmap is generated. Otherwise a non-null view starts generateShareBitmap, with
		// withScrollView true unless key 306 says otherwise. For example, a cargo with 147 = "A"
		// and 305 = a view sets the title to "A" and starts rendering with withScrollView true;
		// the bitmap arrives asynchronously.
		if(cargo.contains(234)){
			state.shareUrl = (String)cargo.get(234);
		}else if(cargo.contains(305)){
			View sourceView = (View)cargo.get(305);
			boolean withScrollView = true;
			if(cargo.contains(306)){
				withScrollView = (Boolean)cargo.get(306);
			}
			if(sourceView != null){
				state.generateShareBitmap(sourceView,withScrollView);
			}
		}
	}



	/**
	 * Body behind obtainShareURLContent. Title and content come from the arguments, while type and
	 * description come from the state. Key 234 is added only when shareUrl is non-empty.
	 */
	static final Cargo buildShareCargo(StateShare state , String title , String content, JoinPoint joinPoint){
		Cargo cargo = Cargo.obtain();
		cargo.put(147,title);
		cargo.put(145,content);
		cargo.put(219,state.contentType);
		cargo.put(146,state.shareDesc);

		if(!TextUtils.isEmpty(state.shareUrl)){
			cargo.put(234,state.shareUrl);
		}
		return cargo;
	}

	/**
	 * IMAGE content is sent as IMAGE_FROM_BYTE with shareBitmap under key 283, but only if
	 * checkSdAvailable passes; if it fails, that method shows a toast and nothing is sent. Every
	 * other type goes through buildCargo.
	 */
	private void sendShareCommand(int shareCommand,ICommandReceiver receiver){
		Cargo cargo;
		if(contentType == ShareManager.ShareContentType.IMAGE){
			if (checkSdAvailable()) {
				cargo = buildImageCargo(shareTitle, shareContent, ShareManager.ShareContentType.IMAGE_FROM_BYTE);
			} else {
				return;
			}
		}else {
			cargo = buildCargo(shareTitle, shareContent);
		}
		receiver.receiveCommand(shareCommand,cargo,null);
		cargo.release();

	}

	/**
	 * Only TEXT and URL add entries, copied from the aspect-routed builders. Any other stored
	 * type, such as IMAGE_FROM_BYTE or IMAGE_FROM_FILE taken from key 219, yields an empty cargo.
	 */
	private Cargo buildCargo(String title,String content){

		Cargo cargo = Cargo.obtain();

		if(contentType == ShareManager.ShareContentType.TEXT) {
			cargo.putAll(obtainShareTextContent().getAll());
		}else if(contentType == ShareManager.ShareContentType.URL){
			cargo.putAll(obtainShareURLContent(title, content).getAll());
		}

		return cargo;
	}
	/**
	 * The type argument replaces contentType in the sent cargo, so receivers see IMAGE_FROM_BYTE
	 * rather than IMAGE.
	 */
	private Cargo buildImageCargo(String title,String content,ShareManager.ShareContentType type){
		Cargo cargo = Cargo.obtain();
		cargo.put(147,title);
		cargo.put(145,content);
		cargo.put(283,shareBitmap);
		cargo.put(219,type);
		return cargo;
	}
	/**
	 * Same layout as buildImageCargo, but it carries the saved file path under key 284 instead of
	 * the bitmap.
	 */
	private Cargo buildFileCargo(String title,String content,ShareManager.ShareContentType type){
		Cargo cargo = Cargo.obtain();
		cargo.put(147,title);
		cargo.put(145,content);
		cargo.put(284,sharedFilePath);
		cargo.put(219,type);
		return cargo;
	}
	/**
	 * Routes buildTextContentCargo through the same around advice, with state {this, joinPoint},
	 * and returns the Cargo the advice yields.
	 */
	private Cargo obtainShareTextContent(){
		try {
			JoinPoint joinPoint = Factory.makeJP(textContentPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			return (Cargo) aspect.aroundJoinPoint(new StateShareTextContentClosure(closureState).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	/**
	 * Unlike buildShareCargo, it reads title and content from the state and never adds a URL.
	 */
	static final Cargo buildTextContentCargo(StateShare state , JoinPoint joinPoint){
		Cargo cargo = Cargo.obtain();
		// Text shares carry the title, content, description and content type.
		cargo.put(147,state.shareTitle);
		cargo.put(145,state.shareContent);
		cargo.put(146,state.shareDesc);
		cargo.put(219,state.contentType);
		return cargo;
	}

	/**
	 * Routes buildShareCargo the same way. The state order {this, title, content, joinPoint} must
	 * match the indices StateShareUrlContentClosure reads.
	 */
	private Cargo obtainShareURLContent(String title,String content){
		try {
			JoinPoint joinPoint = Factory.makeJP(urlContentPart, this, this, title, content);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, title, content, joinPoint};
			return (Cargo) aspect.aroundJoinPoint(new StateShareUrlContentClosure(closureState).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * For IMAGE content that passes the SD check, a cached sharedFilePath is sent at once.
	 * Otherwise shareBitmap is saved through StorageService and the share is sent from the
	 * callback, which caches the path so later file shares skip the save. If the callback gets a
	 * null file, nothing is sent. Non-image types behave as in sendShareCommand.
	 */
	private void sendShareCommandWithFile(final int shareCommand, final ICommandReceiver receiver){
		if(contentType == ShareManager.ShareContentType.IMAGE){
			if (checkSdAvailable()) {
				if(!TextUtils.isEmpty(sharedFilePath)){
					Cargo cargo = buildFileCargo(shareTitle, shareContent, ShareManager.ShareContentType.IMAGE_FROM_FILE);
					receiver.receiveCommand(shareCommand, cargo, null);
					cargo.release();
				}else {
					StorageService.getsInstance().saveBitmap(FileUtil.Path.f, shareBitmap, new SszAction1<File>() {
						@Override
						public void call(File file) {
							if(file != null){
								sharedFilePath = file.getAbsolutePath();
								Cargo cargo = buildFileCargo(shareTitle, shareContent, ShareManager.ShareContentType.IMAGE_FROM_FILE);
								receiver.receiveCommand(shareCommand, cargo, null);
								cargo.release();
							}
						}
					});
				}
			} else {
				return;
			}
		}else {
			Cargo cargo = buildCargo(shareTitle, shareContent);
			receiver.receiveCommand(shareCommand, cargo, null);
			cargo.release();
		}
	}
	/**
	 * Shows the toast itself when the check fails, so callers only need to return on false.
	 */
	private boolean checkSdAvailable() {
		boolean isSdValid = FileUtil.isSdValid();
		if (!isSdValid) {
			showToast("sd无效或未给予存储权限，无法开启分享功能哟~");
		}
		return isSdValid;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is erased, so the original throwable, checked or not, is
		// thrown as is. The RuntimeException return type lets callers write throw rethrow(t) to
		// end a branch.
		throw (T) thrown;
	}
}
