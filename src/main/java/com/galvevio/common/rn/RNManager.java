/*
 * Manages one shared React Native instance whose JavaScript comes either from the app assets or
 * from a patched copy kept in local storage. preloadReactInstanceManager first applies any patch
 * that was downloaded earlier. It does this by building a full bundle in a merge directory from
 * the assets plus the patch files, then copying that bundle into the bundle directory. It then
 * builds the instance, using the stored bundle only when checkBundleFiles finds every listed
 * module file. Last, it downloads, verifies and unzips the next patch, which is applied on a later
 * preload. Pages call startReactApplication, which gives each root view a random page id, waits
 * for the instance and its context, loads the module script and emits a render event. setContext
 * and setAppStorageDirectory must be called before any of this, because every asset read and
 * storage path depends on them.
 */
package com.galvevio.common.rn;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.shell.MainReactPackage;
import com.google.gson.annotations.SerializedName;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.common.net.NetManager;
import com.galvevio.common.oss.OSSManager;
import com.galvevio.common.utils.FileUtils;
import com.galvevio.common.utils.SecureUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Keeps the instance, the per-page registries and the file layout under the "rn" folder of the app
 * storage directory in one object, which is reached through getsInstance.
 */
public class RNManager {

    private static final String TAG = "RNManager";

    /**
     * Created on the first call to getsInstance and reused after that.
     */
    private static RNManager sInstance;

    private Context appContext;

    /**
     * 1 - RN bundle config
     * 2 - course RN bundle config
     */
    private int type = 1;

    /**
     * Sent with uid to NetManager when downloadPatch asks the server for a newer patch.
     */
    private int appId;

    private String uid;

    private ReactInstanceManager reactInstanceManager;

    /**
     * Config of the bundle that is actually in use (stored or asset). It is set only by
     * initReactInstanceManager and is used to map module names to script files and ids.
     */
    private RNBundleConfigBean bundleConfig;

    /**
     * When true, the builder enables developer support, and startReactApplication starts the view
     * directly with the module name instead of loading per-module scripts.
     */
    private boolean serviceBundle = false;

    private String appStorageDirectory;

    /**
     * Maps each started root view to the UUID page id made for it; unmountReactApplication removes
     * the entry.
     */
    private Map<ReactRootView, String> pageIds = new HashMap<>();

    /**
     * Listener per page id, registered by getReactInstanceManager and dropped on unmount.
     */
    private Map<String, OnRNOperaListenerAdapter> operaListeners = new HashMap<>();

    /**
     * Bridge adapter per page id, looked up by getAppBridgeAdapterByPageId.
     */
    private Map<String, AppBridgeAdapter> bridgeAdapters = new HashMap<>();

    /**
     * Cached result of the last checkBundleFiles run. It decides whether the config and module
     * scripts are read from the bundle directory (true) or from assets (false).
     */
    private boolean moduleFilesReady = false;

    /**
     * Listeners that asked for the instance before it existed. preloadReactInstanceManager
     * notifies them once with the new instance and then empties this list.
     */
    private List<OnRNOperaListenerAdapter> pendingListeners = new ArrayList<>();

    private static final String EVENT_RENDER_MODULE_LISTENER = "RenderModuleEventListener";

    /**
     * Lazily creates the single instance on first use.
     */
    public static RNManager getsInstance() {

        if (sInstance == null) {

            sInstance = new RNManager();

        }

        return sInstance;

    }

    /**
     * The stored bundle counts as usable only if all of these hold: its config can be read, it is
     * at least as new as the asset config, it lists at least one module, and every listed module
     * file exists in the bundle directory.
     */
    private boolean checkBundleFiles() {

        boolean result = false;

        RNBundleConfigBean oldConfig = readBundleConfig();

        if (oldConfig != null) {

            RNBundleConfigBean newConfig = readAssetConfig();

            // Compares (version, patchVersion) in order. For example, stored 3.1 against asset 3.0
            // passes, stored 3.0 against asset 3.0 passes, and stored 3.0 against asset 3.1 fails,
            // so an app update with newer assets makes the app fall back to assets.
            if (oldConfig.getVersion() > newConfig.getVersion() || (oldConfig.getVersion() == newConfig.getVersion() && oldConfig.getPatchVersion() >= newConfig.getPatchVersion())) {

                List<RNBundleModuleBean> modules = oldConfig.getModules();

                // A missing or empty module list leaves result false, so the assets are used.
                if (modules != null && !modules.isEmpty()) {

                    result = true;

                    for (RNBundleModuleBean bean : modules) {

                        if (!FileUtils.isFileExist(getBundleFilePath(bean.getFile()))) {

                            result = false;

                            break;
                        }

                    }

                }

            }

        }

        // Stored so that initReactInstanceManager and loadModule pick the same source later.
        moduleFilesReady = result;

        return result;
    }

    /**
     * Looks for an unzipped patch in the patch folder named after the asset version, for example
     * "3.0" for version 3 and patch 0. The patch is applied only when it is newer than the higher
     * of the asset and stored configs. Emits true when there is nothing to apply, so false means a
     * patch was found but applyPatch failed.
     */
    private Observable<Boolean> checkPatchAvailable() {

        return Observable.just(null).map(new Func1<Object, Boolean>() {

            @Override
            public Boolean call(Object o) {

                boolean result = false;

                RNBundleConfigBean config = readAssetConfig();

                if (config != null) {

                    // Patches are always kept under the asset version, because downloadPatch
                    // requests them relative to the assets shipped with the app.
                    RNBundleConfigBean localPatchConfig = readPatchConfig(formatVersion(config.getVersion(), config.getPatchVersion()));

                    if (localPatchConfig != null) {

                        RNBundleConfigBean currentConfig = readBundleConfig();

                        RNBundleConfigBean currentBundleConfig = getHighVersionRNBundleConfigBean(config, currentConfig);

                        // Strictly newer only. A patch at 3.2 when the current bundle is already
                        // 3.2 is not applied again.
                        if (localPatchConfig.getVersion() > currentBundleConfig.getVersion() || (localPatchConfig.getVersion() == currentBundleConfig.getVersion() && localPatchConfig.getPatchVersion() > currentBundleConfig.getPatchVersion())) {

                            result = true;

                        }

                    }

                }

                return result;
            }
        }).map(new Func1<Boolean, Boolean>() {

            @Override
            public Boolean call(Boolean aBoolean) {

                // Nothing newer to apply counts as success.
                return aBoolean ? applyPatch() : true;
            }

        });

    }

    /**
     * Rebuilds a complete bundle in the merge directory. It copies the asset drawable folders, the
     * module files and the config, then lays the patch entries over them, and only then copies the
     * merge result into the bundle directory. Returns false at the first failed step.
     */
    private boolean applyPatch() {

        boolean result = false;

        RNBundleConfigBean originBundleConfig = readAssetConfig();

        String targetVersionString = formatVersion(originBundleConfig.getVersion(), originBundleConfig.getPatchVersion());

        String localTargetPatchDir = getAppRNVersionPatchDir(targetVersionString);

        File localTargetPatchDirFile = new File(localTargetPatchDir);

        // No folder for the current asset version means no patch has been downloaded for it.
        if (!localTargetPatchDirFile.exists()) {

            return result;
        }

        AssetManager assetManager = getAssetManager();

        // Emptied first so that files from an earlier merge cannot mix into this one.
        FileUtils.clearFolder(getAppRNMergeDir());

        // The assets are copied in full before the patch is laid over them, because .patch entries
        // are diffs against asset files and other entries replace single files.
        result = copyAssetsToStorage();

        if (!result) {

            return result;
        }

        // Zip files are left out; only the extracted entries are merged.
        String[] list = localTargetPatchDirFile.list(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {

                return !filename.contains(".zip");
            }
        });

        // Entries are handled by kind. A name containing "drawable" is copied over as a whole
        // folder, a name ending in ".patch" is a text diff against the asset file of the same
        // name, and any other file replaces the merged copy.
        for (String string : list) {

            if (string.contains("drawable")) {

                String drawableDir = localTargetPatchDir + string;

                File file = new File(drawableDir);

                if (file.isDirectory()) {

                    result = FileUtils.copyFolder(drawableDir, getMergeFilePath(string));

                }


            } else if (string.endsWith(".patch")) {

                // Removes the suffix to find the target file, for example "home.js.patch" becomes
                // "home.js".
                String assetFilePath = string.substring(0, string.indexOf(".patch"));

                String assetFileContent = AssetsUtil.getStringFromAssets(assetManager, getAssetFilePath(assetFilePath));

                String patchContent = FileUtils.getStringFromFile(localTargetPatchDir + string);

                diff_match_patch dmp = new diff_match_patch();

                // Applies the diff-match-patch text patch to the original asset text. The first
                // element of the returned array is the patched text.
                Object[] patch_apply = dmp.patch_apply((LinkedList<diff_match_patch.Patch>) dmp.patch_fromText(patchContent), assetFileContent);

                if (patch_apply.length > 0) {

                    result = FileUtils.writeStringToFile(getMergeFilePath(assetFilePath), (String) patch_apply[0], false);

                }


            } else {

                String localTargetPatchFile = localTargetPatchDir + string;

                String targetFile = getMergeFilePath(string);

                // The old merged copy is deleted before the patch file is copied in its place.
                FileUtils.deleteFile(targetFile);

                result = FileUtils.copyFile(localTargetPatchFile, targetFile);
            }

            // Stops at the first failure. The early return skips the copy into the bundle
            // directory and the cleanup below.
            if (!result) {

                return result;
            }

        }

        if (result) {

            // Copies the merge result into the existing bundle directory. That directory is not
            // cleared first.
            FileUtils.copyFolder(getAppRNMergeDir(), getAppRNBundleDir());
        }


        // The patch folder is removed after the merge, so checkPatchAvailable will not find the
        // same patch on the next run.
        FileUtils.deleteFolder(localTargetPatchDir);

        FileUtils.deleteFolder(getAppRNMergeDir());

        return result;
    }

    /**
     * Asks the server for a patch relative to the asset version. It keeps the answer only if its
     * target is newer than the higher local config, downloads the zip from OSS, checks its SHA-1
     * against the server value and unzips it into the patch folder for the asset version. The
     * unzipped patch is applied by the next checkPatchAvailable run, not by this one.
     */
    private Observable<Boolean> downloadPatch() {

        // Carries the server answer from the filtering step to the download and hash steps, since
        // each map step receives only the previous step's output.
        class Holder {

            NetRNBundleConfigBean netRNBundleConfigBean;
        }

        final Holder holder = new Holder();

        return Observable.just(readAssetConfig()).map(new Func1<RNBundleConfigBean, NetRNBundleConfigBean>() {
            @Override
            public NetRNBundleConfigBean call(RNBundleConfigBean bean) {

                NetRNBundleConfigBean netRNBundleConfigBean = null;
                try {
                    NetRNBundleConfigResultBean netRNBundleConfigResultBean = null;

                    // Type 1 sends both version and patch version; type 2 sends only the version.
                    // Any other type makes no request, so no patch follows.
                    if (type == 1) {
                        netRNBundleConfigResultBean = NetManager.getInstance().getRNBundleConfigSync(appId, uid, bean.getVersion(), bean.getPatchVersion());
                    } else if (type == 2) {
                        netRNBundleConfigResultBean = NetManager.getInstance().getCourseRNBundleConfigSync(appId, uid, bean.getVersion());
                    }
                    if (netRNBundleConfigResultBean != null && netRNBundleConfigResultBean.isOk()) {
                        netRNBundleConfigBean = netRNBundleConfigResultBean.getNetRNBundleConfigBean();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return netRNBundleConfigBean;

            }
        }).map(new Func1<NetRNBundleConfigBean, Boolean>() {

            @Override
            public Boolean call(NetRNBundleConfigBean netRNBundleConfigBean) {

                boolean result = false;

                if (netRNBundleConfigBean != null) {

                    RNBundleConfigBean localRNBundleConfigBean = getHighVersionRNBundleConfigBean();

                    if (localRNBundleConfigBean != null) {

                        // For example, a server target of 3.2 against a local 3.1 leads to a
                        // download; a target of 3.1 against a local 3.1 does not.
                        if (netRNBundleConfigBean.getTargetVersion() > localRNBundleConfigBean.getVersion() || (netRNBundleConfigBean.getTargetVersion() == localRNBundleConfigBean.getVersion() && netRNBundleConfigBean.getPatchVersion() > localRNBundleConfigBean.getPatchVersion())) {

                            result = true;

                            holder.netRNBundleConfigBean = netRNBundleConfigBean;

                        }

                    }

                }


                return result;
            }
        }).map(new Func1<Boolean, String>() {

            @Override
            public String call(Boolean bool) {

                String result = null;

                if (bool) {

                    String zipDir = getAppRNZipDir();

                    // Old downloads are cleared so that only the new zip is in the folder.
                    FileUtils.clearFolder(zipDir);

                    String patchUrl = holder.netRNBundleConfigBean.getPatchUrl();

                    if (!TextUtils.isEmpty(patchUrl)) {

                        // The last two URL segments become the OSS object key. For example,
                        // "a/b/c.zip" gives the file name "c.zip" and the key "b/c.zip", saved as
                        // zipDir plus "c.zip".
                        String[] split = patchUrl.split("/");

                        if (split.length > 1) {

                            String fileName = split[split.length - 1];

                            String objectKey = split[split.length - 2] + "/" + fileName;

                            String filePath = zipDir + fileName;

                            if (OSSManager.getInstance().downloadObjectWithoutCredential(filePath, objectKey)) {

                                result = filePath;
                            }


                        }

                    }

                }

                return result;
            }
        }).map(new Func1<String, Boolean>() {

            @Override
            public Boolean call(String s) {

                boolean valid = false;

                if (TextUtils.isEmpty(s)) {

                    return valid;
                }

                byte[] bytes = FileUtils.readFileToByteArray(s);

                if (bytes != null) {

                    String sha1 = SecureUtil.SHA1(bytes);

                    // A plain string equality check, so the server's hash must match the text form
                    // that SecureUtil.SHA1 returns, including letter case.
                    if (!TextUtils.isEmpty(sha1) && sha1.equals(holder.netRNBundleConfigBean.getSha1())) {

                        valid = true;

                    }

                }

                RNBundleConfigBean originBundleConfig = readAssetConfig();

                String targetVersions = formatVersion(originBundleConfig.getVersion(), originBundleConfig.getPatchVersion());

                String localTargetPatchDir = getAppRNVersionPatchDir(targetVersions);

                if (valid) {

                    // Any older patch extracted for the same asset version is replaced, not
                    // merged.
                    FileUtils.deleteFolder(localTargetPatchDir);

                    valid = FileUtils.unzip(s, localTargetPatchDir);

                }

                // A failed hash check or unzip removes the folder, so checkPatchAvailable never
                // sees a partial patch.
                if (!valid) {

                    FileUtils.deleteFolder(localTargetPatchDir);

                }

                // The zip is deleted whether or not the patch was accepted.
                FileUtils.clearFolder(getAppRNZipDir());

                return valid;
            }
        });

    }

    public AppBridgeAdapter getAppBridgeAdapterByPageId(String pageId) {


        return bridgeAdapters.get(pageId);
    }

    public String getAppRNBaseBundleFileName() {

        return "base.js";
    }

    public String getAppRNConfigFileName() {

        return "config.json";
    }

    public String getAppRNBundleDir() {

        // All folders sit under getAppRNStorageDirectory. For a storage directory "/data/app/",
        // this is "/data/app/rn/bundle/".
        return getAppRNStorageDirectory() + "bundle" + File.separator;
    }

    public String getAppRNMergeDir() {

        return getAppRNStorageDirectory() + "merge" + File.separator;
    }

    public String getAppRNPatchDir() {

        return getAppRNStorageDirectory() + "patch" + File.separator;
    }

    public String getAppRNStorageDirectory() {

        // Joined without adding a separator, so appStorageDirectory must already end with one.
        return appStorageDirectory + "rn" + File.separator;
    }

    /**
     * For example, target "3.0" gives the "rn/patch/3.0/" folder.
     */
    public String getAppRNVersionPatchDir(String targetVersionString) {

        return getAppRNPatchDir() + targetVersionString + File.separator;
    }

    public String getAppRNZipDir() {

        return getAppRNStorageDirectory() + "zip" + File.separator;
    }

    public String getBundleBaseModuleFilePath() {

        return getAppRNBundleDir() + getAppRNBaseBundleFileName();
    }

    public String getBundleConfigFilePath() {

        return getAppRNBundleDir() + getAppRNConfigFileName();
    }

    /**
     * Newest of the shipped asset config and the stored bundle config, used as the baseline that a
     * download must beat.
     */
    public RNBundleConfigBean getHighVersionRNBundleConfigBean() {

        RNBundleConfigBean originBundleConfig = readAssetConfig();

        RNBundleConfigBean currentBundleConfig = readBundleConfig();

        return getHighVersionRNBundleConfigBean(originBundleConfig, currentBundleConfig);
    }

    /**
     * If either config is null, the other is returned. When both have equal versions, the asset
     * config wins, because a stored config replaces it only when strictly newer.
     */
    public RNBundleConfigBean getHighVersionRNBundleConfigBean(RNBundleConfigBean originBundleConfig, RNBundleConfigBean currentBundleConfig) {

        if (currentBundleConfig == null) {

            return originBundleConfig;

        } else if (originBundleConfig == null) {

            return currentBundleConfig;

        } else {

            RNBundleConfigBean result = originBundleConfig;

            if (currentBundleConfig.getVersion() > originBundleConfig.getVersion() || (currentBundleConfig.getVersion() == originBundleConfig.getVersion() && currentBundleConfig.getPatchVersion() > originBundleConfig.getPatchVersion())) {

                result = currentBundleConfig;
            }

            return result;

        }

    }

    /**
     * Resolved through bundleConfig. It returns an empty string when there is no config, no module
     * list or no module with that name.
     */
    public String getModuleFileNameByModuleName(String moduleName) {

        String result = "";

        RNBundleConfigBean config = bundleConfig;

        RNBundleModuleBean moduleBean = null;

        Map<String, RNBundleModuleBean> modulesMap;

        if (config != null && (modulesMap = config.getModulesMap()) != null) {

            moduleBean = modulesMap.get(moduleName);

        }

        if (moduleBean != null) {

            result = moduleBean.getFile();
        }

        return result;
    }

    /**
     * Same lookup as getModuleFileNameByModuleName, but returns the module id, which goes into the
     * render event.
     */
    public String getModuleIdByModuleName(String moduleName) {

        String result = "";

        RNBundleConfigBean config = bundleConfig;

        RNBundleModuleBean moduleBean = null;

        Map<String, RNBundleModuleBean> modulesMap;

        if (config != null && (modulesMap = config.getModulesMap()) != null) {

            moduleBean = modulesMap.get(moduleName);

        }

        if (moduleBean != null) {

            result = moduleBean.getId();
        }

        return result;
    }

    public String getPageId(ReactRootView rootView) {

        return pageIds.get(rootView);
    }

    public String getPatchConfigFilePath(String targetVersionString) {

        return getAppRNVersionPatchDir(targetVersionString) + getAppRNConfigFileName();
    }

    public String getRNPatchFilePath(String targetVersionString, String fileName) {

        return getAppRNVersionPatchDir(targetVersionString) + fileName;
    }

    /**
     * Registers the page's adapter and listener under its page id; a repeated id overwrites the
     * earlier entries. If the instance does not exist yet, the listener is queued until
     * preloadReactInstanceManager builds it; otherwise it is called right away.
     */
    public void getReactInstanceManager(String pageId, AppBridgeAdapter appBridgeAdapter, OnRNOperaListenerAdapter listener) {

        bridgeAdapters.put(pageId, appBridgeAdapter);

        operaListeners.put(pageId, listener);

        if (reactInstanceManager == null) {

            if (listener != null) {

                pendingListeners.add(listener);

            }

        } else {

            if (listener != null) {

                listener.onRIMGet(reactInstanceManager);

            }

        }

    }

    private boolean isBundleFilesReady() {

        return moduleFilesReady;
    }

    /**
     * Builds the instance but does not store it; preloadReactInstanceManager assigns the returned
     * value. It also runs checkBundleFiles and loads the matching config into bundleConfig, so
     * later module lookups and script loads use the same source.
     */
    public ReactInstanceManager initReactInstanceManager(List<ReactPackage> packages, final OnRNOperaListenerAdapter listener) {

        // The base script defaults to the "base.js" asset. setJSBundleFile below replaces it with
        // the stored copy when the bundle directory is complete.
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication((Application) ResourcesManager.instance().getContext())
                .setBundleAssetName(getAppRNBaseBundleFileName())
                .setJSMainModuleName("index.android")
                .addPackage(new MainReactPackage())
                .setUseDeveloperSupport(isServiceBundle())
                .setInitialLifecycleState(LifecycleState.RESUMED);

        if (packages != null) {

            for (ReactPackage reactPackage : packages) {

                builder.addPackage(reactPackage);

            }

        }

        // Native module exceptions are posted to the UI thread before the listener hears of them.
        // The boolean returned by onHandleRNException is not used here.
        builder.setNativeModuleCallExceptionHandler(new NativeModuleCallExceptionHandler() {

            @Override
            public void handleException(Exception e) {

                UiThreadUtil.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (listener != null) {

                            listener.onHandleRNException();

                        }
                    }
                });

            }
        });

        checkBundleFiles();

        // The config is read from the same place as the scripts, so module names resolve to files
        // that exist in that source.
        String configString = isBundleFilesReady() ? readBundleConfigText() : readAssetConfigText();

        RNBundleConfigBean bundleConfigBean = CustomGson.getsInstance().fromJson(configString, RNBundleConfigBean.class);

        setBundleConfig(bundleConfigBean);

        if (isBundleFilesReady()) {

            builder.setJSBundleFile(getBundleBaseModuleFilePath());

        }

        return builder.build();
    }

    public boolean isInitFinished() {

        return reactInstanceManager != null;
    }

    public boolean isServiceBundle() {

        return serviceBundle;
    }

    /**
     * The steps run in order. First a pending patch is applied on the calling thread, and an error
     * there counts as false. Then the instance is built on the main thread, the caller and queued
     * listeners are notified, and a new patch is downloaded on an io thread. The download result
     * is not acted on.
     */
    public void preloadReactInstanceManager(final List<ReactPackage> packages, final OnRNOperaListenerAdapter listener) {

        checkPatchAvailable().onErrorReturn(new Func1<Throwable, Boolean>() {

            @Override
            public Boolean call(Throwable throwable) {

                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Boolean, ReactInstanceManager>() {

            @Override
            public ReactInstanceManager call(Boolean aBoolean) {

                // Built whether or not applying the patch succeeded. A failed apply leaves
                // checkBundleFiles to decide between the stored bundle and the assets.
                reactInstanceManager = initReactInstanceManager(packages, listener);

                if (listener != null) {

                    listener.onInitFinished(reactInstanceManager);

                }

                for (OnRNOperaListenerAdapter adapter : pendingListeners) {

                    if (adapter != null) {

                        adapter.onRIMGet(reactInstanceManager);

                    }

                }

                // Emptied so that later callers are not notified twice; from now on
                // getReactInstanceManager calls onRIMGet directly.
                pendingListeners.clear();

                return reactInstanceManager;

            }
        }).observeOn(Schedulers.io()).flatMap(new Func1<ReactInstanceManager, Observable<Boolean>>() {

            @Override
            public Observable<Boolean> call(ReactInstanceManager reactInstanceManager) {

                // Runs after the instance exists, so a slow download never delays the first page.
                return downloadPatch();

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

        });

    }

    public void recreateReactContextInBackground() {

        if (reactInstanceManager != null) {

            reactInstanceManager.recreateReactContextInBackground();

        }

    }

    /**
     * Emits at once when a React context exists. Otherwise it waits for the next context
     * initialization. It does nothing if the instance has not been built.
     */
    public void sendEventToRN(final String eventName, @Nullable final WritableMap params) {

        if (reactInstanceManager != null) {

            ReactContext currentReactContext = reactInstanceManager.getCurrentReactContext();

            if (currentReactContext != null) {

                emitEvent(currentReactContext, eventName, params);

            } else {

                reactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {

                    @Override
                    public void onReactContextInitialized(ReactContext context) {

                        // Removed on first call, so each waiting event is delivered once.
                        reactInstanceManager.removeReactInstanceEventListener(this);

                        emitEvent(context, eventName, params);
                    }
                });

            }

        }

    }

    public void setApp(int appId) {
        this.appId = appId;
    }

    public void setAppStorageDirectory(String appStorageDirectory) {
        this.appStorageDirectory = appStorageDirectory;
    }

    public void setContext(Context context) {

        // Only the application context is kept, so the long-lived singleton does not keep the
        // caller's activity alive.
        this.appContext = context.getApplicationContext();

    }

    public void setServiceBundle(boolean serviceBundle) {

        this.serviceBundle = serviceBundle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void showDevOptionsDialog() {

        reactInstanceManager.showDevOptionsDialog();

    }

    /**
     * Same as the full overload, with no start listener.
     */
    public void startReactApplication(ReactRootView reactRootView, @Nullable Bundle launchExtras, @Nullable Bundle initialProps, @Nullable ReadableMap extraProps, @Nullable String rnModuleKey, String rnModuleParams, String appId, AppBridgeAdapter appBridgeAdapter) {

        startReactApplication(reactRootView, launchExtras, initialProps, extraProps, rnModuleKey, rnModuleParams, appId, appBridgeAdapter, null);

    }

    /**
     * Gives the view a new random page id, waits for the instance through getReactInstanceManager,
     * then builds the launch options and starts either the whole app (service bundle) or a single
     * module.
     */
    public void startReactApplication(final ReactRootView view, @Nullable final Bundle launchExtras, @Nullable final Bundle initialProps, @Nullable final ReadableMap params, @Nullable final String defaultModule, final String module, final String requestCode, AppBridgeAdapter appBridgeAdapter, final OnStartReactAppListener listener) {

        final String pageId = UUID.randomUUID().toString();

        pageIds.put(view, pageId);

        getReactInstanceManager(pageId, appBridgeAdapter, new OnRNOperaListenerAdapter() {

            @Override
            public void onRIMGet(final ReactInstanceManager reactInstanceManager) {

                final Bundle bundle = RNUtil.getLaunchOptions(launchExtras, initialProps, params, pageId, module, requestCode);

                // A "module" entry in params takes priority over defaultModule.
                String defModule = params != null ? params.getString("module") : null;

                if (TextUtils.isEmpty(defModule)) {

                    defModule = defaultModule;

                }

                // In service-bundle mode the view starts the named module directly, and success is
                // reported at once.
                if (isServiceBundle()) {

                    view.startReactApplication(reactInstanceManager, defModule, bundle);

                    if (listener != null) {

                        listener.onSuccess();

                    }

                } else {

                    // Otherwise the view is set up with the "FakeApp" module name, the instance
                    // and the props, and the real module script is loaded separately by
                    // startModule.
                    RNUtil.setJsModuleName(view, "FakeApp");

                    RNUtil.setReactInstantManager(view, reactInstanceManager);

                    RNUtil.setAppProperties(view, bundle);

                    // If context creation has already begun, startModule waits for it itself; if
                    // it has not, it is started here and the module is loaded once the context
                    // exists.
                    if (reactInstanceManager.hasStartedCreatingInitialContext()) {

                        startModule(view, defModule, bundle, listener);

                    } else {

                        reactInstanceManager.createReactContextInBackground();

                        final String finalModule = defModule;

                        reactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {

                            @Override
                            public void onReactContextInitialized(ReactContext context) {

                                // One-shot listener, so a later context rebuild does not load the
                                // module again.
                                reactInstanceManager.removeReactInstanceEventListener(this);

                                startModule(view, finalModule, bundle, listener);

                            }

                        });

                    }

                }

            }

        });


    }

    /**
     * Drops the view's page id and the listener and adapter saved under it. Nothing else is
     * cleared if the view was never started.
     */
    public void unmountReactApplication(ReactRootView reactRootView) {

        String pageId = pageIds.remove(reactRootView);

        if (!TextUtils.isEmpty(pageId)) {

            operaListeners.remove(pageId);

            bridgeAdapters.remove(pageId);

        }


    }

    private String formatVersion(int version, int patchVersion) {

        // Builds the folder name used for patches, for example version 3 and patch 2 give "3.2".
        return String.format("%d.%d", version, patchVersion);
    }

    private String getAssetFilePath(String file) {

        return getAssetRootDir() + file;
    }

    private String getAssetRootDir() {

        return "";

    }

    private AssetManager getAssetManager() {

        return appContext.getAssets();
    }

    private RNBundleConfigBean readAssetConfig() {

        String configString = readAssetConfigText();

        return CustomGson.getsInstance().fromJson(configString, RNBundleConfigBean.class);
    }

    @Nullable
    private String readAssetConfigText() {

        AssetManager assetManager = appContext.getAssets();

        return AssetsUtil.getStringFromAssets(assetManager, getConfigAssetPath());
    }

    private RNBundleConfigBean readBundleConfig() {

        String configString = readBundleConfigText();

        return CustomGson.getsInstance().fromJson(configString, RNBundleConfigBean.class);
    }

    @Nullable
    private String readBundleConfigText() {

        return FileUtils.getStringFromFile(getBundleConfigFilePath());
    }

    @Nullable
    private String readPatchConfigText(String targetVersionString) {

        return FileUtils.getStringFromFile(getPatchConfigFilePath(targetVersionString));
    }

    private String getBundleFilePath(String moduleName) {

        return getAppRNBundleDir() + moduleName;
    }

    private String getBaseBundleAssetPath() {

        return getAssetRootDir() + getAppRNBaseBundleFileName();
    }

    private String getConfigAssetPath() {

        return getAssetRootDir() + getAppRNConfigFileName();
    }

    private String getMergeFilePath(String moduleName) {

        return getAppRNMergeDir() + moduleName;
    }

    private RNBundleConfigBean readPatchConfig(String targetVersionString) {

        String configString = readPatchConfigText(targetVersionString);

        return CustomGson.getsInstance().fromJson(configString, RNBundleConfigBean.class);
    }

    /**
     * A null parse result is ignored, so the previous config stays in use.
     */
    private void setBundleConfig(@Nullable RNBundleConfigBean bundleConfigBean) {

        if (bundleConfigBean != null) {

            this.bundleConfig = bundleConfigBean;

        }

    }

    /**
     * Loads the module right away if the React context exists, otherwise when it is next
     * initialized. It does nothing before the instance is built.
     */
    final void startModule(final ReactRootView reactRootView, final String module, final Bundle bundle, final OnStartReactAppListener listener) {

        if (reactInstanceManager != null) {

            if (reactInstanceManager.getCurrentReactContext() != null) {

                loadModule(reactRootView, module, bundle, listener);

            } else {

                reactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {

                    @Override
                    public void onReactContextInitialized(ReactContext context) {

                        loadModule(reactRootView, module, bundle, listener);
                    }

                });

            }

        }

    }

    /**
     * Loads the module's script on an io thread from the bundle directory or the assets, as
     * checkBundleFiles decided. It then attaches the view and sends the render event on the main
     * thread, and reports success on completion and failure on any error.
     */
    private void loadModule(final ReactRootView reactRootView, final String module, final Bundle bundle, final OnStartReactAppListener listener) {

        Observable.just(module).subscribeOn(Schedulers.io()).map(new Func1<String, String>() {

            @Override
            public String call(String s) {

                // An unknown module name gives an empty file name, so the path points at the
                // folder or asset root itself.
                String fileName = getModuleFileNameByModuleName(s);

                if (isBundleFilesReady()) {

                    String filePath = getBundleFilePath(fileName);

                    RNUtil.loadScriptFromFile(reactInstanceManager, filePath, filePath);

                } else {

                    String assetFilePath = getAssetFilePath(fileName);

                    RNUtil.loadScriptFromAssets(reactInstanceManager, getAssetManager(), assetFilePath);
                }

                return s;

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

            @Override
            public void onCompleted() {

                if (listener != null) {

                    listener.onSuccess();
                }

            }

            @Override
            public void onError(Throwable e) {

                if (listener != null) {

                    listener.onFailed();
                }

            }

            @Override
            public void onNext(String s) {

                RNUtil.attachToReactInstanceManager(reactRootView);

                // Tells the JavaScript side which module id to render and with which launch
                // parameters.
                sendRenderModuleEvent(s, bundle);

            }

        });

    }

    /**
     * Drawables are copied first, then the module files and the config; the modules are skipped if
     * copying the drawables failed.
     */
    private boolean copyAssetsToStorage() {

        boolean result = copyDrawableAssets();

        if (result) {

            result = copyModuleAssets();

        }

        return result;
    }

    /**
     * Copies every asset entry whose name contains "drawable-" and is a folder into the merge
     * directory, and stops at the first failed copy.
     */
    private boolean copyDrawableAssets() {

        boolean result = true;

        String assetsDir = getAssetRootDir();

        AssetManager assetManager = getAssetManager();

        try {

            String[] list = assetManager.list(assetsDir);

            for (String assetName : list) {

                if (assetName.contains("drawable-")) {

                    String assetFilePath = getAssetFilePath(assetName);

                    if (AssetsUtil.isAssetsFolder(assetManager, assetFilePath)) {

                        result = AssetsUtil.copyAssetsFolderToFileFolder(assetManager, assetFilePath, getMergeFilePath(assetName));

                        if (!result) {

                            break;

                        }

                    }

                }

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        return result;
    }

    /**
     * Copies each module file listed in the asset config, then the config itself, into the merge
     * directory. After this, the merge directory holds the complete asset bundle before the patch
     * is laid over it.
     */
    private boolean copyModuleAssets() {

        boolean result = true;

        AssetManager assetManager = getAssetManager();

        RNBundleConfigBean config = readAssetConfig();

        if (config != null) {

            List<RNBundleModuleBean> moduleBeanList = config.getModules();

            for (RNBundleModuleBean bean : moduleBeanList) {

                String fileName = bean.getFile();

                result = AssetsUtil.copyAssetsFileToFile(assetManager, getAssetFilePath(fileName), getMergeFilePath(fileName));

                if (!result) {

                    break;
                }

            }

            if (result) {

                String configFileName = getAppRNConfigFileName();

                result = AssetsUtil.copyAssetsFileToFile(assetManager, getAssetFilePath(configFileName), getMergeFilePath(configFileName));
            }

        }

        return result;
    }

    /**
     * The payload holds "moduleId" from the active config and "moduleParam" converted from the
     * launch bundle, sent under the RenderModuleEventListener event name.
     */
    private void sendRenderModuleEvent(final String moduleName, final Bundle moduleParams) {

        if (reactInstanceManager != null) {

            WritableMap params = Arguments.createMap();

            params.putString("moduleId", getModuleIdByModuleName(moduleName));

            params.putMap("moduleParam", Arguments.fromBundle(moduleParams));

            emitEvent(reactInstanceManager.getCurrentReactContext(), EVENT_RENDER_MODULE_LISTENER, params);

        }

    }

    /**
     * Emits through the device event emitter module of the given context; the context must not be
     * null.
     */
    private void emitEvent(ReactContext reactContext, String eventName, @Nullable WritableMap params) {

        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * Callbacks for instance setup: an exception from a native module, the finished build, and
     * delivery of the instance to a page.
     */
    public interface OnRNOperaListener {

        boolean onHandleRNException();

        void onInitFinished(ReactInstanceManager reactInstanceManager);

        void onRIMGet(ReactInstanceManager reactInstanceManager);

    }

    /**
     * Empty default implementations, so callers override only the callbacks they need.
     */
    public static abstract class OnRNOperaListenerAdapter implements OnRNOperaListener {

        @Override
        public boolean onHandleRNException() {

            return false;
        }

        @Override
        public void onInitFinished(ReactInstanceManager reactInstanceManager) {

        }

        @Override
        public void onRIMGet(ReactInstanceManager reactInstanceManager) {

        }

    }

    /**
     * Parsed from config.json files. version and patch_version are compared as a pair, and modules
     * lists the script files that the bundle must contain.
     */
    public static class RNBundleConfigBean {

        @SerializedName("version")
        private int version;

        @SerializedName("patch_version")
        private int patchVersion;

        @SerializedName("modules")
        private List<RNBundleModuleBean> modules;

        private Map<String, RNBundleModuleBean> modulesMap;

        public List<RNBundleModuleBean> getModules() {
            return modules;
        }

        /**
         * Built on first use from modules and cached after that. Later calls to setModules do not
         * rebuild it, and for duplicate names the last module wins.
         */
        public Map<String, RNBundleModuleBean> getModulesMap() {

            if (modulesMap == null && modules != null) {

                modulesMap = new HashMap<>();

                for (RNBundleModuleBean bean : modules) {

                    modulesMap.put(bean.getName(), bean);

                }

            }

            return modulesMap;
        }

        public int getPatchVersion() {
            return patchVersion;
        }

        public int getVersion() {
            return version;
        }

        public void setModules(List<RNBundleModuleBean> modules) {
            this.modules = modules;
        }

        public void setModulesMap(Map<String, RNBundleModuleBean> modulesMap) {
            this.modulesMap = modulesMap;
        }

        public void setPatchVersion(int patchVersion) {
            this.patchVersion = patchVersion;
        }

        public void setVersion(int version) {
            this.version = version;
        }

    }

    /**
     * One entry of the module list: the id sent in the render event, the name pages ask for, and
     * the script file name relative to the bundle folder or asset root.
     */
    public static class RNBundleModuleBean {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("file")
        private String file;

        public String getFile() {
            return file;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Reports whether a page's module script was loaded and its render event sent.
     */
    public interface OnStartReactAppListener {

        void onFailed();

        void onSuccess();

    }

}
