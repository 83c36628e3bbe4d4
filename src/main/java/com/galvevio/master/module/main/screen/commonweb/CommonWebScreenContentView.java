/*
 * Hosts a WebComponent that fills this FrameLayout and relays the component's messages to an
 * IObserver under different message ids. Construction must run in order: initComponent sends
 * createWebComponent through the SafeAspectJ around advice, which assigns webComponent, and only
 * then can bindWebObserver attach the relay. The other public methods delegate to webComponent.
 * enter and loadUrl(String) share a boolean in the "shared_preferences_set" store that decides
 * whether enter dispatches a refresh event into the page.
 */
package com.galvevio.master.module.main.screen.commonweb;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.web.WebComponent;
import com.galvevio.base.web.WebObserver;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonWebScreenContentView extends FrameLayout {

	/**
	 * Set once by the static initializer; every JoinPoint built in initComponent refers to this
	 * shared static part.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart = null;

	/**
	 * Receives every relayed message; it is assigned before initComponent, so it is already set
	 * when the web observer first fires.
	 */
	private IObserver observer;

	/**
	 * Null until createWebComponent runs during construction; the delegating methods dereference
	 * it without a check.
	 */
	private WebComponent webComponent;

	static {
		// Static initialization finishes before any constructor runs, so initComponentStaticPart
		// is set by the time initComponent builds a JoinPoint.
		initStaticParts();
	}

	public CommonWebScreenContentView(Context context, IObserver observer)
			throws Throwable {
		super(context);
		this.observer = observer;

		// Order matters: initComponent creates webComponent and bindWebObserver calls
		// setWebObserver on it, so swapping them would throw NullPointerException.
		initComponent();
		initExtras();
		bindWebObserver();
	}

	// Join point for the woven execution of initComponent()
	private static void initStaticParts() {
		// The static part pairs the "method-execution" kind with a signature naming initComponent,
		// its declaring class and its void return type.
		Factory factory = new Factory("CommonWebScreenContentView.java", CommonWebScreenContentView.class);
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
						"com.galvevio.master.module.main.screen.commonweb.CommonWebScreenContentView", "", "", "", "void"), 39);
	}

	// Runs createWebComponent through the SafeAspectJ around advice
	private void initComponent() throws Throwable {
		// The join point's this and target are both this view; a new one is built for each
		// construction, while the static part is shared.
		JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] closureState = {this, joinPoint};
		// createWebComponent runs only if the advice proceeds with the closure; the closure's run
		// reads the view and the join point back from closureState, in that order.
		aspect.aroundJoinPoint(new CommonWebScreenContentView$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
	}

	private void bindWebObserver() {
		// The anonymous WebObserver captures this view, so relayed calls reach this instance's
		// observer.
		webComponent.setWebObserver(new WebObserver() {
            @Override
            public boolean handleMessage(int messageId, IContainer params, IContainer results) {
                // Most cases copy the String at params key 1 into a pooled Cargo under key 68,
                // forward it under a new id, then release the Cargo, so the observer must not keep
                // that Cargo after its call. For example, id 7 with key 1 = "a" reaches the
                // observer as 2008 with Cargo{68:"a"} and returns true. The cast throws
                // ClassCastException when key 1 holds a non-String, and a null params throws
                // NullPointerException in these cases.
                switch(messageId) {
                    case 1: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(413, cargo, null);
                        cargo.release();
                        return true;
                    }
                    // Ids 4, 5, 8 and 21 carry no payload and forward with null params and
                    // results.
                    case 4:
                        CommonWebScreenContentView.this.observer.handleMessage(40, null, null);
                        return true;
                    case 5:
                        CommonWebScreenContentView.this.observer.handleMessage(52, null, null);
                        return true;
                    case 7: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2008, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 8:
                        CommonWebScreenContentView.this.observer.handleMessage(203, null, null);
                        return true;
                    case 9: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(204, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 11: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(441, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 12: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(448, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 14: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(474, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 15: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2000, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 16: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        // Only this case also passes the view itself, under key 188, alongside the
                        // string.
                        cargo.put(188, CommonWebScreenContentView.this);
                        CommonWebScreenContentView.this.observer.handleMessage(2001, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 17: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2002, cargo, null);
                        cargo.release();
                        // Cases 17, 19, 20, 23, 24 and 26 forward their message but return false,
                        // as does the default for unknown ids; every other case returns true.
                        return false;
                    }
                    case 19: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2003, cargo, null);
                        cargo.release();
                        return false;
                    }
                    case 20:
                        // The incoming params container is forwarded as is, with no Cargo copy;
                        // cases 26 and -1 do the same.
                        CommonWebScreenContentView.this.observer.handleMessage(2004, params, null);
                        return false;
                    case 21:
                        CommonWebScreenContentView.this.observer.handleMessage(485, null, null);
                        return true;
                    case 23: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2006, cargo, null);
                        cargo.release();
                        return false;
                    }
                    case 24: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2007, cargo, null);
                        cargo.release();
                        return false;
                    }
                    case 25: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2009, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 26:
                        CommonWebScreenContentView.this.observer.handleMessage(5501, params, null);
                        return false;
                    case 27: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2010, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 28: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2011, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 29: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2012, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 30: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2013, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 31: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2014, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 32: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2020, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 33: {
                        String param = ((String)(params.get(1)));
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, param);
                        CommonWebScreenContentView.this.observer.handleMessage(2021, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case -1:
                        CommonWebScreenContentView.this.observer.handleMessage(-6, params, null);
                        return true;
                    default:
                        return false;
                }
            }
        });
	}

	private void initExtras() {

	}


	/**
	 * Forwards enter to the component first, then checks the stored flag to decide on the refresh.
	 */
	public void enter() {
		webComponent.enter();
		// A missing key reads as false, so the refresh runs on each enter until loadUrl(String)
		// has stored true.
		if(!SharedPreferencesManager.getBoolean("shared_preferences_set","shared_preferences_math_enter_webview_first",false)){
		    // The javascript: URL runs script in the current page and dispatches 'refresh_data' on
		    // the page's window.$eventBus object, so it has an effect only if the loaded page
		    // defines that object.
		    webComponent.load("javascript:window.$eventBus.dispatch('refresh_data')");
			SharedPreferencesManager.putBoolean("shared_preferences_set","shared_preferences_math_enter_webview_first",false);
        }
	}



	public String getTitle() {
		return webComponent.getTitle();
	}

	public String getUrl() {
		return webComponent.getUrl();
	}

	public boolean goBack() {
		return webComponent.goBack();
	}

	public void leave() {
		webComponent.leave();
	}

	public void loadUrl(String url) {
		webComponent.load(url);
        // Storing true after each load stops later enter calls from dispatching the refresh event.
        SharedPreferencesManager.putBoolean("shared_preferences_set","shared_preferences_math_enter_webview_first",true);
    }


	public void resetWebView() {
	    webComponent.reset();
    }

    /**
     * Unlike loadUrl(String), this overload leaves the stored flag as it is, so it does not change
     * whether enter dispatches the refresh.
     */
    public void loadUrl(String url, boolean appendConfig) {
        webComponent.load(url, appendConfig);
    }

	/**
	 * Static, and given the view explicitly, so the closure can call it from outside the instance.
	 * It sizes the component to MATCH_PARENT in both directions and adds it as a child, so the web
	 * content fills this layout.
	 */
	static final void createWebComponent(
			CommonWebScreenContentView webScreenContentView,
			JoinPoint joinPoint) throws Throwable {
		Context context = webScreenContentView.getContext();
		webScreenContentView.webComponent = new WebComponent(context);
		webScreenContentView.webComponent
				.setLayoutParams(new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
		webScreenContentView.addView(webScreenContentView.webComponent);
	}
}
