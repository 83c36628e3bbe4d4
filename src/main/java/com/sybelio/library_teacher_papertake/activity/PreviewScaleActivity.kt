/*
 * Shows the images passed in the launching Intent as a swipeable pager of zoomable photos, opening
 * on a given index and titled "n/total". onCreate must call loadImagesUrl before it builds the
 * adapter and sets the title, because both read imagesUrl, pos and max_count. The page-change
 * listener then keeps pos and the title in step with swipes. The adapter builds each position's
 * PhotoView once and keeps it for reuse, and tapping a photo or the back icon finishes the
 * activity.
 */
package com.sybelio.library_teacher_papertake.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.bean.ImageImp

import kotlinx.android.synthetic.main.activity_pre_view_scale.*

import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class PreviewScaleActivity : BaseActivity() {


    lateinit var imagesUrl: List<ImageImp>
    /**
     * Zero-based index of the page being shown; the title adds one, so pos 0 with three images
     * reads "1/3".
     */
    var pos = 0
    var max_count = 0
    lateinit var pagerAdapter: ViewPageAdapter

    private fun loadImagesUrl() {
        // The "photo_preview_urls" extra is required, since the !! throws when it is absent; a
        // missing position extra falls back to the first image.
        imagesUrl = intent.getParcelableArrayListExtra("photo_preview_urls")!!
        pos = intent.getIntExtra("photo_preview_pos", 0)
        max_count = imagesUrl.size
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_view_scale)
        loadImagesUrl()

        pagerAdapter = ViewPageAdapter(this, imagesUrl)
        paper_previewScale.adapter = pagerAdapter
        tv_title_scalePreview.text = "${pos + 1}/$max_count"
        // The adapter is attached before currentItem is set, so that the pager has pages to move
        // to.
        paper_previewScale.currentItem = pos

        setupListeners()

    }

    private fun setupListeners() {
        paper_previewScale.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Runs on each swipe, so pos always names the page in view, for example position 2 of
            // 5 shows "3/5".
            override fun onPageSelected(position: Int) {
                pos = position
                tv_title_scalePreview.text = "${position + 1}/$max_count"

            }

        })
        iv_back_scale_preview.setOnClickListener {
            finish()
        }

    }

    inner class ViewPageAdapter(val context: Context, val images: List<ImageImp>) : PagerAdapter() {

        //缓存
        var cacheView: SparseArray<PhotoView>? = SparseArray(images.size)

        /**
         * The view is only detached here and stays in cacheView, so a later instantiateItem for
         * the same position re-adds it without loading the image again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (obj is View) {
                container.removeView(obj)
            }
        }

        override fun getCount(): Int {
            return images.size
        }

        /**
         * Takes the cached PhotoView for this position, or on the first visit builds one, loads
         * images[position].path into it and caches it; either way the view is added to the
         * container and returned as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view = cacheView?.get(position)
            if (view == null) {
                view = PhotoView(context)
                view.setImageURI(Uri.parse(images[position].path))
                ImageLoader.with(this@PreviewScaleActivity).url(images[position].path).into(view)
                cacheView?.put(position, view)
            }
            container.addView(view)
            // The tap listener is set again on every instantiation; a single tap anywhere on the
            // photo closes the preview.
            view.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View?, x: Float, y: Float) {
                    finish()
                }

            })
            return view

        }

        /**
         * instantiateItem returns the page view itself as its key, so a page matches only its own
         * view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

    }

}
