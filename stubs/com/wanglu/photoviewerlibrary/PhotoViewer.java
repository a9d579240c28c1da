// Stand-in for photoviewerlibrary (not served by Maven Central): full-screen pager dialog over the given image URLs, starting at a page, images loaded by the caller's ShowImageViewInterface.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point. Kotlin callers use the static calls on the class, Java callers go through INSTANCE;
 * both return a {@link Request} that collects the options and shows the viewer with start().
 */
public final class PhotoViewer {

    public static final PhotoViewer INSTANCE = new PhotoViewer();

    /** Loads url into the ImageView the viewer supplies. */
    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private PhotoViewer() {
    }

    /** Viewer for one image; clickView is the thumbnail the viewer grows from. */
    public static Request setClickSingleImg(String url, ImageView clickView) {
        Request request = new Request();
        request.urls = new ArrayList<>();
        request.urls.add(url);
        request.clickView = clickView;
        return request;
    }

    public static Request setData(ArrayList<String> data) {
        return new Request().setData(data);
    }

    public static final class Request {
        private List<String> urls = new ArrayList<>();
        private int currentPage;
        private View clickView;
        private View container;
        private ShowImageViewInterface loader;
        private OnLongClickListener longClickListener;

        private Request() {
        }

        public Request setData(ArrayList<String> data) {
            urls = data != null ? new ArrayList<>(data) : new ArrayList<String>();
            return this;
        }

        public Request setCurrentPage(int page) {
            currentPage = page;
            return this;
        }

        /** The view holding the thumbnails (child i is page i); the viewer grows from that child. */
        public Request setImgContainer(View container) {
            this.container = container;
            return this;
        }

        public Request setShowImageViewInterface(ShowImageViewInterface loader) {
            this.loader = loader;
            return this;
        }

        public Request setOnLongClickListener(OnLongClickListener listener) {
            longClickListener = listener;
            return this;
        }

        public void start(Activity activity) {
            if (activity == null || activity.isFinishing() || urls.isEmpty()) {
                return;
            }
            final int start = Math.max(0, Math.min(currentPage, urls.size() - 1));
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(activity);
            root.setBackgroundColor(Color.BLACK);

            final ViewPager pager = new ViewPager(activity);
            final TextView indicator = new TextView(activity);
            indicator.setTextColor(Color.WHITE);
            indicator.setTextSize(16);
            indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return urls.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup parent, int position) {
                    ImageView iv = new ImageView(parent.getContext());
                    iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (longClickListener != null) {
                                longClickListener.onLongClick(v);
                                return true;
                            }
                            return false;
                        }
                    });
                    parent.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    if (loader != null) {
                        loader.show(iv, urls.get(position));
                    }
                    return iv;
                }

                @Override
                public void destroyItem(ViewGroup parent, int position, Object object) {
                    parent.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + urls.size());
                }
            });
            pager.setCurrentItem(start, false);
            indicator.setText((start + 1) + "/" + urls.size());

            root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            indicatorLp.bottomMargin = (int) (32 * activity.getResources().getDisplayMetrics().density);
            root.addView(indicator, indicatorLp);
            dialog.setContentView(root);
            dialog.show();

            // Grow the pager out of the thumbnail that was tapped.
            final View source = findSourceView(start);
            if (source != null && source.isAttachedToWindow()) {
                int[] loc = new int[2];
                source.getLocationOnScreen(loc);
                pager.setPivotX(loc[0] + source.getWidth() / 2f);
                pager.setPivotY(loc[1] + source.getHeight() / 2f);
            }
            pager.setScaleX(0.3f);
            pager.setScaleY(0.3f);
            pager.setAlpha(0f);
            pager.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(250).start();
        }

        private View findSourceView(int page) {
            if (container instanceof RecyclerView) {
                RecyclerView.LayoutManager lm = ((RecyclerView) container).getLayoutManager();
                View v = lm != null ? lm.findViewByPosition(page) : null;
                if (v != null) {
                    return v;
                }
            } else if (container instanceof ViewGroup && page < ((ViewGroup) container).getChildCount()) {
                return ((ViewGroup) container).getChildAt(page);
            }
            return clickView;
        }
    }
}
