// Stand-in for pdfview (not served by Maven Central): downloads a PDF URL with OkHttp into the cache and shows its pages, rendered by PdfRenderer, in a vertical list.
package com.wdeo3601.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PDFView extends RecyclerView {

    private static final String TAG = "PDFView";
    private static OkHttpClient sClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** PdfRenderer allows one page open at a time, so all rendering runs on this one thread. */
    private final ExecutorService renderThread = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;
    private int[][] pageSizes = new int[0][];
    private String currentSource;
    private boolean closedOnDetach;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setBackgroundColor(Color.LTGRAY);
        setAdapter(new PageAdapter());
    }

    /** Shows a remote PDF (downloaded to the cache first) or a local file path. */
    public void showPdfFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "no PDF url");
            return;
        }
        currentSource = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            showPdfFromFile(new File(url.startsWith("file://") ? url.substring(7) : url));
            return;
        }
        File dir = new File(getContext().getCacheDir(), "pdfview");
        dir.mkdirs();
        final File target = new File(dir, Integer.toHexString(url.hashCode()) + ".pdf");
        if (target.length() > 0) {
            showPdfFromFile(target);
            return;
        }
        final String requested = url;
        client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + requested, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(target.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        Log.e(TAG, "download failed: HTTP " + response.code() + " " + requested);
                        return;
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot move " + part + " to " + target);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (requested.equals(currentSource)) {
                                showPdfFromFile(target);
                            }
                        }
                    });
                } catch (IOException e) {
                    part.delete();
                    Log.e(TAG, "download failed: " + requested, e);
                }
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    private void showPdfFromFile(final File file) {
        renderThread.execute(new Runnable() {
            @Override
            public void run() {
                closeRenderer();
                try {
                    fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    renderer = new PdfRenderer(fileDescriptor);
                    final int[][] sizes = new int[renderer.getPageCount()][];
                    for (int i = 0; i < sizes.length; i++) {
                        PdfRenderer.Page page = renderer.openPage(i);
                        sizes[i] = new int[]{page.getWidth(), page.getHeight()};
                        page.close();
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pageSizes = sizes;
                            getAdapter().notifyDataSetChanged();
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "cannot open PDF " + file, e);
                    closeRenderer();
                    file.delete();
                }
            }
        });
    }

    /** Runs on the render thread. */
    private void closeRenderer() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException ignored) {
        }
        renderer = null;
        fileDescriptor = null;
    }

    private int pageWidthPx() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return w > 0 ? w : getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reopens the document closed when the view was last detached.
        if (closedOnDetach && currentSource != null) {
            closedOnDetach = false;
            showPdfFromUrl(currentSource);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closedOnDetach = true;
        pageSizes = new int[0][];
        getAdapter().notifyDataSetChanged();
        renderThread.execute(new Runnable() {
            @Override
            public void run() {
                closeRenderer();
            }
        });
    }

    private final class PageAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(Color.WHITE);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            lp.bottomMargin = (int) (4 * parent.getResources().getDisplayMetrics().density);
            iv.setLayoutParams(lp);
            return new ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final ImageView iv = (ImageView) holder.itemView;
            final int index = position;
            final int width = pageWidthPx();
            final int height = Math.max(1, width * pageSizes[index][1] / Math.max(1, pageSizes[index][0]));
            iv.getLayoutParams().height = height;
            iv.setImageBitmap(null);
            iv.setTag(index);
            renderThread.execute(new Runnable() {
                @Override
                public void run() {
                    if (renderer == null || index >= renderer.getPageCount()) {
                        return;
                    }
                    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    PdfRenderer.Page page = renderer.openPage(index);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Integer.valueOf(index).equals(iv.getTag())) {
                                iv.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageSizes.length;
        }
    }
}
