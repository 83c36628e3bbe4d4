package com.sybelio.middle.activity.takeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.activity.BaseActivity;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.middle.R;
import com.sybelio.middle.utils.ImageDataCache;
import com.sybelio.middle.utils.ImageUtils;
import com.sybelio.statuscode.StatusMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo browser of the H5 pages (MiddleJSCallbackUtils.showPhotoBrowser): "smblog.extra.url" holds
 * ImageDataCache keys whose values are image urls or "data:image/...;base64," strings; the pager
 * opens at "smblog.extra.begin_postion"; "SAVE_IMG_SHOW" shows a button that saves the page shown
 * to the album. A tap on an image closes the browser.
 */
public class ImageActivity extends BaseActivity {

    private final List<String> images = new ArrayList<>();
    private final List<ImageItem> pages = new ArrayList<>();
    private ViewPager pager;
    private TextView pageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_image_activity);
        pager = findViewById(R.id.middle_image_pager);
        pageNumber = findViewById(R.id.middle_image_num);
        View saveButton = findViewById(R.id.middle_image_save);

        ArrayList<String> keys = getIntent().getStringArrayListExtra("smblog.extra.url");
        if (keys != null) {
            for (String key : keys) {
                images.add(ImageDataCache.getInstance().getCache(key));
                ImageItem page = new ImageItem(this);
                page.setOnClickListener(v -> finish());
                pages.add(page);
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageItem page = pages.get(position);
                container.addView(page);
                showImage(page, images.get(position));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageNumber();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("smblog.extra.begin_postion", 0), false);
        updatePageNumber();

        saveButton.setVisibility(getIntent().getBooleanExtra("SAVE_IMG_SHOW", false) && !images.isEmpty()
                ? View.VISIBLE : View.GONE);
        saveButton.setOnClickListener(v -> ImageUtils.setImageToAlbum(this, images.get(pager.getCurrentItem()),
                (success, errorMsg) -> { }));
    }

    private void updatePageNumber() {
        pageNumber.setText((pager.getCurrentItem() + 1) + "/" + pages.size());
    }

    /**
     * A data url is decoded here; any other string is fetched through the download cache.
     */
    private void showImage(final ImageItem page, String image) {
        if (image == null) {
            page.initImageView((Bitmap) null, false);
        } else if (image.toLowerCase().startsWith("data:image")) {
            byte[] bytes = Base64.decode(image.substring(image.indexOf("base64,") + 7), Base64.DEFAULT);
            page.initImageView(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), false);
        } else {
            CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                @Override
                public void onProgress(int progress, String url) {
                }

                @Override
                public void onResourcesCompleted(String url, CompletedResource resource) {
                    if (!isFinishing()) {
                        page.initView(resource.getCompleteFile(), false);
                    }
                }

                @Override
                public void onResourcesError(String url, StatusMessage message) {
                    if (!isFinishing()) {
                        page.initImageView((Bitmap) null, false);
                    }
                }
            }, image);
        }
    }
}
