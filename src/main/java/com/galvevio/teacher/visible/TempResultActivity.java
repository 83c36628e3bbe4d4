/*
 * Shows the saved intermediate images of a failed processing run in a swipeable pager. onCreate
 * reads the failing step number and message, then loads a set of image files from app-private
 * storage chosen by that step. Next it inflates the layout, binds the views and gives the pager an
 * adapter over the loaded images plus a page listener. Last it shows the message and the step
 * number.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrovo.lib.util.DebugAssert;
import com.galvevio.teacher.R;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class TempResultActivity extends Activity {

    @Bind(R.id.pager)
    ViewPager mViewPager;
    @Bind(R.id.pagerTip)
    TextView mTip;
    @Bind(R.id.errorMsg)
    TextView mErrorMsg;

    /**
     * Holds the pages in order; an entry is null when its file failed to load.
     */
    List<ImageView> images = new ArrayList<>();

    private ViewPager.OnPageChangeListener pageChangeListener = new TempResultPageListener(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Defaults to -1 when missing, which the check below rejects.
        int error = intent.getIntExtra("errorStep", -1);
        String errorMsg = intent.getStringExtra("errorMsg");
        DebugAssert.isTrue(error >= 0);

        // Cases fall through on purpose: a later failing step shows all earlier images too
        switch (error){
            // For step 3 the list holds im_tran, im_loc, im_thres and im_ori, four pages. Step 0
            // puts im_result and im_phone in front for six. A value above 4 matches no case and
            // leaves the pager empty.
            case 0:{
                ImageView image = loadImage("im_result.jpg");
                images.add(image);
            }
            case 4: {
                ImageView image = loadImage("im_phone.jpg");
                images.add(image);
            }
            case 3: {
                ImageView image = loadImage("im_tran.jpg");
                images.add(image);
            }
            case 2: {
                ImageView image = loadImage("im_loc.jpg");
                images.add(image);
            }
            case 1:{
                ImageView image = loadImage("im_thres.jpg");
                images.add(image);
                ImageView image2 = loadImage("im_ori.jpg");
                images.add(image2);
            }
        }
        // The images are built before the layout exists; each is only added to a container when
        // the pager instantiates its page.
        setContentView(R.layout.temp_activity);

        ButterKnife.bind(this);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return images.size();
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, the same object instantiateItem
                // returns.
                return view == object;
            }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                // A file that could not be read leaves a null entry: its page stays blank.
                ImageView image = images.get(position) != null ? images.get(position) : new ImageView(container.getContext());
                container.addView(image);
                return image;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                // The ImageView stays in images after removal and is added again if its page comes
                // back.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(pageChangeListener);

        mTip.setText(errorMsg);
        mErrorMsg.setText("errorStep: "+error);
    }

    /**
     * Opens the named file in the app's private files directory and decodes it to a bitmap. It
     * returns an ImageView with the bitmap as background, full width and 4/3 of the screen width
     * tall. On any exception it reports the error and returns null.
     */
    private ImageView loadImage(String name){
        DebugAssert.notNull(name);
        FileInputStream fis = null;
        ImageView image = null;
        try {
            fis = openFileInput(name);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            image = new ImageView(this);
            image.setBackgroundDrawable(bd);
            DisplayMetrics  display = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(display);
            // For a 1080-pixel-wide display, 1080 * 4 = 4320, divided by 3.0 gives 1440.0, which
            // is cast to 1440 pixels tall.
            int h = (int)(display.widthPixels * 4 / 3.0);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        } catch (Exception e) {
            e.printStackTrace();
            DebugAssert.report(e);
        } finally{
            try {
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return image;
    }

    @Override public void onBackPressed() {
        Log.e("devlog", "back pressed");
        super.onBackPressed();
    }
}
