/*
 * Shows the signed-in teacher's papers in a pull-to-refresh list and opens the scanner for a
 * chosen paper. onCreate sends a signed-out user to the login screen and finishes. Otherwise it
 * binds the views, attaches the refresh handler, adapter and item listener, and calls loadPapers.
 * loadPapers keeps one fetch subscription in paperSubscription and cancels the previous one first.
 * onResume reloads once when a runtime flag reports an uploaded answer, and onDestroy cancels the
 * pending fetch.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvevio.master.core.AppSession;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.account.AccountManager;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.visible.model.realm.PaperRealm;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import rx.schedulers.Schedulers;

public class PaperListActivity extends Activity {

    private static final String logTag = PaperListActivity.class.getSimpleName();
    private LogoutHelper paperService;
    private AccountManager accountManager;

    @Bind(R.id.card_listview) ListView mListView;
    @Bind(R.id.card_root) ViewGroup mCardRoot;
    @Bind(R.id.ptr_frame) PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.emptyView) TextView mEmptyView;

    io.realm.RealmList<PaperRealm> papers = new io.realm.RealmList<>();
    /**
     * Created along with the activity instance, before onCreate runs, so the adapter exists before
     * mListView is bound and set to use it.
     */
    BaseAdapter adapter = new PaperListAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On KitKat and later the status and navigation bars become translucent, so a strip in the
        // primary color, as tall as the status bar, is added to the decor view to fill the area
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            TextView view = new TextView(this);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            view.setLayoutParams(params);
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            viewGroup.addView(view);
        }

        paperService = LogoutHelper.getInstance(getApplicationContext());
        accountManager = AccountManager.getInstance(getApplicationContext());

        // A signed-out user never reaches setContentView or ButterKnife.bind, so the bound view
        // fields stay null on that path.
        if (!accountManager.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            setContentView(R.layout.card_activity);
            ButterKnife.bind(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Pads the content down by the status bar height so it doesn't sit under the
                // translucent bar.
                mCardRoot.setPadding(0, com.syrovo.common.util.StatusBarUtil.getStatusBarHeight(this), 0, 0);
            }

            mPtrFrame.setPtrHandler(new PaperRefreshHandler(this));
            LogoutHelper.getInstance(getApplicationContext());

            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new PaperItemClickListener(this));

            loadPapers();
        }
    }

    @OnClick(R.id.logout) void onLogoutClick() {
        accountManager.logout();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(logTag,"onResume");

        // The flag is cleared before reloading, so each time it is set it causes one reload rather
        // than a reload on every resume.
        if (com.syrovo.common.util.RuntimeFlags.getInstance().getBoolean("has_upload_answer", false)) {
            com.syrovo.common.util.RuntimeFlags.getInstance().putBoolean("has_upload_answer", false);
            Log.d(logTag, "update data for runtime flag is true");
            loadPapers();
        }
    }

    @Override
    protected void onDestroy() {
        cancelSubscription();
        super.onDestroy();
    }

    private void cancelSubscription() {
        if (paperSubscription != null && !paperSubscription.isUnsubscribed()) {
            paperSubscription.unsubscribe();
        }
    }

    private rx.Subscriber<io.realm.RealmList<PaperRealm>> paperSubscription;

    final void loadPapers() {
        // Only one fetch is kept in flight; unsubscribing the earlier subscriber keeps its late
        // result from reaching the screen.
        cancelSubscription();

        paperSubscription = new PaperListSubscriber(this);

        // The request runs on the IO scheduler and delivers on the main thread, where the
        // subscriber may touch views.
        paperService.fetchPapers(AppSession.getInstance().getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(paperSubscription);
    }

    void setEmptyViewVisible(boolean visible) {
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    String getScanTip(PaperRealm paper) {
        // A paper with a null student list counts as zero; with 3 students the resource format is
        // filled with 3.
        int finishedCount = paper.getStudents() != null ? paper.getStudents().size() : 0;
        String format = getResources().getString(R.string.olready_scan_tip);
        return String.format(format, finishedCount);
    }

    void openScanner(String paperId) {
        // Without a network connection the scanner isn't opened and a long toast is shown instead.
        if (com.sybelio.network.NetworkUtils.isNetworkAvailable(this)) {
            ScanActivity.start(this, paperId);
        } else {
            Toast.makeText(this, R.string.network_unavailable_tip, Toast.LENGTH_LONG).show();
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the status bar height resource id by reflection from the platform's internal dimen
        // class. Any failure is caught and the method returns 0, which gives the spacer strip in
        // onCreate zero height.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");

            int resourceId = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }
}
