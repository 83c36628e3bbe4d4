package com.galvevio.teacher.visible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.teacher.R;
import com.galvevio.teacher.visible.model.realm.ClassRealm;
import com.galvevio.teacher.visible.model.realm.PaperRealm;
import com.syrovo.jni.DetectResult;
import com.syrovo.lib.util.core.AppContextHolder;

import io.realm.Realm;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The older scanning app's scanner as a paper's list starts it: it scans into the paper's first
 * stored class; a read sheet's confirm screen shows its score and typing it in tells the scanner
 * to upload it (RESULT_OK), rescanning does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibleScanFlowTest {
    @Test
    public void theScannerUsesThePapersFirstClassAndASheetIsConfirmed() {
        System.loadLibrary("myjni");
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        Realm.init(app);
        Realm realm = Realm.getDefaultInstance();
        ClassRealm first = new ClassRealm();
        first.setClassId(7);
        first.setClassName("三年级1班");
        PaperRealm paper = new PaperRealm();
        paper.setPaperId("p5");
        paper.setClasses(new RealmList<ClassRealm>());
        paper.getClasses().add(first);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(paper);
        realm.commitTransaction();

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.start(list, "p5");
        Intent started = shadowOf(list).getNextStartedActivity();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started).setup().get();
        assertEquals("三年级1班", ((TextView) scan.findViewById(R.id.classLabel)).getText().toString());

        DetectResult sheet = new DetectResult(false);
        sheet.ensureBitmapResultCreate(10, 14);
        for (int resultCode : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            ConfirmActivity.start(scan, sheet, 7, 1, "p5");
            Intent confirmIntent = shadowOf(scan).getNextStartedActivityForResult().intent;
            ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, confirmIntent).setup().get();
            LinearLayout buttons = (LinearLayout) ((ViewGroup) confirm.photoView.getParent()).getChildAt(3);
            assertEquals("得分：7", ((TextView) ((ViewGroup) confirm.photoView.getParent()).getChildAt(1)).getText().toString());
            buttons.getChildAt(resultCode == Activity.RESULT_OK ? 1 : 0).performClick();
            assertTrue(confirm.isFinishing());
            assertEquals(resultCode, shadowOf(confirm).getResultCode());
        }
        realm.close();
    }

    /** A confirm screen turned (recreated for the new orientation) still shows its sheet. */
    @Test
    public void aTurnedConfirmScreenKeepsItsSheet() {
        System.loadLibrary("myjni");
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        Realm.init(app);
        DetectResult sheet = new DetectResult(false);
        sheet.ensureBitmapResultCreate(10, 14);
        Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmActivity.start(scan, sheet, 7, 1, "p5");
        ActivityController<ConfirmActivity> confirm = Robolectric.buildActivity(ConfirmActivity.class,
                shadowOf(scan).getNextStartedActivityForResult().intent).setup();
        confirm.recreate();
        assertSame(sheet.bitmapResult, ((BitmapDrawable) confirm.get().photoView.getDrawable()).getBitmap());
    }
}
