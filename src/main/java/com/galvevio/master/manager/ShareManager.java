/*
 * Lazily created singleton that shares content from an Activity to one of four channels through
 * YQShareManager. shareInType maps each ShareChannel to a platform code: WECHAT 0, MOMENT 1, QZONE
 * 2, QQ 3. shareWithChannel then reads the content type and fields from the IContainer cargo and
 * picks URL, JPEG-bytes or file-path sharing. Only the QZONE path runs through the SafeAspectJ
 * around advice. The other paths return true whatever YQShareManager does.
 */
package com.galvevio.master.manager;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galvevio.base.model.IContainer;
import com.sybelio.library.share.YQShareManager;

import hugo.weaving.internal.SafeAspectJ;

import java.io.ByteArrayOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ShareManager {

	/**
	 * volatile so the double-checked locking in getInstance publishes a fully built instance to
	 * other threads.
	 */
	private static volatile ShareManager instance = null;
	/**
	 * Join-point descriptor for shareInQzone, built once by the static initializer.
	 */
	private static JoinPoint.StaticPart shareJp = null;

	static {
		initStaticParts();
	}

	private ShareManager() {
		// 避免默认初始化
	}

	private static void initStaticParts() {
		Factory factory = new Factory("ShareManager.java", ShareManager.class);
		shareJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shareInQzone", "com.galvevio.master.manager.ShareManager", "android.app.Activity:com.galvevio.base.model.IContainer", "context:cargo", "", "boolean"), 43);
	}

	private boolean shareInQq(final Activity context, final IContainer cargo) {
		// 3 is the platform code this class uses for QQ.
		shareWithChannel(context, 3, cargo);
		return true;
	}

	private boolean shareInQzone(final Activity context, final IContainer cargo) {
		try {
			JoinPoint point = Factory.makeJP(shareJp, this, this, context, cargo);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, context, cargo, point};
			// The advice's Object result is unboxed to boolean; any throwable leaves through
			// rethrow unchanged.
			return Conversions.booleanValue(aspect.aroundJoinPoint(new ShareManager$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private boolean shareInWechat(final Activity context, final IContainer cargo) {
		shareWithChannel(context, 0, cargo);
		return true;
	}

	public static ShareManager getInstance() {
		// The first check skips locking once the instance exists; the second, under the class
		// lock, stops two threads that both saw null from each creating one.
		if(instance == null) {
			synchronized (ShareManager.class) {
				if(instance == null) {
					instance = new ShareManager();
				}
			}
		}
		return instance;
	}

	public boolean shareInType(ShareChannel channel, Activity context, IContainer cargo) {
		// Starts as true, so a value that matches no case returns true without sharing; a null
		// channel makes the switch throw NullPointerException.
		boolean shared = true;
		switch(channel) {
			case WECHAT:
				shared = shareInWechat(context, cargo);
				break;
			case MOMENT:
				shared = shareInMoment(context, cargo);
				break;
			case QZONE:
				shared = shareInQzone(context, cargo);
				break;
			case QQ:
				shared = shareInQq(context, cargo);
				break;
			default:
				break;
		}

		return shared;
	}

	// Body of shareInQzone, run through the SafeAspectJ around advice
	static final boolean doShareInQzone(ShareManager manager, Activity context, IContainer cargo, JoinPoint point) {
		// 2 is the platform code used for QZONE.
		manager.shareWithChannel(context, 2, cargo);
		return true;
	}

	private boolean shareInMoment(Activity context, IContainer cargo) {
		shareWithChannel(context, 1, cargo);
		return true;
	}

	private void shareWithChannel(Activity context, int platform, IContainer cargo) {
		// A null Activity makes this a silent no-op; otherwise cargo must be non-null, since get
		// is called on it.
		if(context != null) {
			// The content type decides which fields are read; TEXT, IMAGE, MEDIA, MUSIC and a null
			// type match no branch and share nothing.
			ShareManager.ShareContentType shareType = (ShareManager.ShareContentType)cargo.get(219);
			if(shareType == ShareManager.ShareContentType.URL) {
				// Title and content use the same cargo keys in all three branches; only the URL,
				// bitmap or path key differs.
				String title = (String)cargo.get(147);
				String content = (String)cargo.get(145);
				String uri = (String)cargo.get(146);
				YQShareManager.getInstance().shareByUrl(context, platform, title, content, uri);
			} else if(shareType == ShareManager.ShareContentType.IMAGE_FROM_BYTE) {
				Bitmap bitmap = (Bitmap)cargo.get(283);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// Encodes at JPEG quality 100, the highest setting; a null bitmap under this key
				// throws NullPointerException here.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				byte[] bytes = stream.toByteArray();

				try {
					// Closing a ByteArrayOutputStream has no effect, so the catch can only log.
					stream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

				String title = (String)cargo.get(147);
				String content = (String)cargo.get(145);
				YQShareManager.getInstance().shareByImageBytes(context, platform, title, content, bytes);
			} else if(shareType == ShareManager.ShareContentType.IMAGE_FROM_FILE) {
				String path = (String)cargo.get(284);
				String title = (String)cargo.get(147);
				String content = (String)cargo.get(145);
				YQShareManager.getInstance().shareByImageFile(context, platform, title, content, path);
			}

		}
	}

	// Throws the given throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked generic cast lets any throwable, checked or not, escape from methods that
		// do not declare it.
		throw (T) thrown;
	}

	/**
	 * Only URL, IMAGE_FROM_BYTE and IMAGE_FROM_FILE have a branch in shareWithChannel.
	 */
	public static enum ShareContentType {
		IMAGE_FROM_FILE,
		IMAGE_FROM_BYTE,
		TEXT,
		IMAGE,
		URL,
		MEDIA,
		MUSIC;
	}

	/**
	 * shareInType routes each value to its own platform code for YQShareManager.
	 */
	public static enum ShareChannel {
		QQ,
		WECHAT,
		QZONE,
		MOMENT;
	}
}
