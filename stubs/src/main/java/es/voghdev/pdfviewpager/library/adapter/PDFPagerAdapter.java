// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter): a pager
// adapter with one page per page of a PDF file, each rendered to a bitmap by Android's PdfRenderer
// and shown zoomable; a page that cannot be rendered is told to the listener.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import es.voghdev.pdfviewpager.library.render.PDFRenderType;

import java.io.File;
import java.io.IOException;

import uk.co.senab.photoview.PhotoView;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private PDFPagerAdapterListener listener;

    public PDFPagerAdapter(Context context, String pdfPath, PDFRenderType renderType) {
        this(context, pdfPath == null ? null : new File(pdfPath), renderType);
    }

    /** A file that is missing or not a PDF gives no pages. */
    public PDFPagerAdapter(Context context, File pdfFile, PDFRenderType renderType) {
        this.context = context;
        if (pdfFile != null) {
            try {
                descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | RuntimeException | LinkageError e) {
                e.printStackTrace();
                closeQuietly();
            }
        }
    }

    public void setAdapterListener(PDFPagerAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap bitmap = render(position, container.getWidth());
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (listener != null) {
            listener.onRenderError(position);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    /** The page as a white bitmap as wide as the pager (or twice the page's points when the pager has no width yet). */
    private Bitmap render(int position, int width) {
        if (renderer == null) {
            return null;
        }
        try (PdfRenderer.Page page = renderer.openPage(position)) {
            int w = width > 0 ? width : page.getWidth() * 2;
            int h = Math.max(1, (int) ((long) w * page.getHeight() / Math.max(1, page.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            Bitmap old = bitmaps.get(position);
            if (old != null && old != bitmap) {
                old.recycle();
            }
            bitmaps.put(position, bitmap);
            return bitmap;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap != null) {
            ((ImageView) object).setImageDrawable(null);
            bitmap.recycle();
            bitmaps.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Frees the renderer, the file and the rendered pages. */
    public void close() {
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmaps.valueAt(i).recycle();
        }
        bitmaps.clear();
        closeQuietly();
    }

    private void closeQuietly() {
        if (renderer != null) {
            try {
                renderer.close();
            } catch (RuntimeException ignored) {
            }
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    public interface PDFPagerAdapterListener {
        void onRenderError(int position);
    }
}
