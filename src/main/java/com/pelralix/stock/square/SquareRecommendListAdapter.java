/*
 * Binds feed cards in a list: each Content item gets a view type from its role type, and convert
 * fills the matching layout with author, text, time, counters, stock tags and an image grid.
 * Generic posts and leaderboard posts share one binding path that differs only in the stock list
 * and AI tags, while news-headline rows get a list of tappable headlines. Taps on the row, like,
 * share, AI tag, stock tag and images call QuotationRetrofit endpoints or routers. Like results
 * update the Content item in place and rebind all rows through notifyDataSetChanged. Image taps go
 * through imageShow, and share results reach the owner through the ShareClickListener set with
 * setOnShareClickListener.
 */
package com.pelralix.stock.square;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.wanglu.photoviewerlibrary.OnLongClickListener;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.PdfActivity;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.ShowAllTextView;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.square.bean.Content;
import com.pelralix.stock.square.bean.SquareListAiChatDataBean;
import com.pelralix.stock.user.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class SquareRecommendListAdapter extends BaseAdapter<Content> {

    /**
     * View type ids returned by the multi-type delegate below. Each must match one
     * registerItemType call so the adapter can inflate a layout for it.
     */
    public static final int CUSTOM = 0;
    public static final int CUSTOM_WITH_THEME = 1;
    public static final int CUSTOM_IMPORTNEWS = 2;
    public static final int CUSTOM_LEADERBOARD = 3;
    public static final int CUSTOM_NEWS_HEADLINE = 4;

    /**
     * Passed to ShowAllTextView.setMaxShowLines so post bodies start collapsed at four lines.
     */
    public static final int MAX_LINE_COUNT = 4;
    /**
     * Per-position checked flags, written only through setItemChecked; a later call for the same
     * position overwrites the earlier value.
     */
    private HashMap<Integer, Boolean> itemCheckedMap = new HashMap<>();
    /**
     * Owner callback for share taps; it may be null, and both share result paths check it before
     * calling.
     */
    private ShareClickListener shareClickListener;
    /**
     * One circle-crop option set, built once and reused for every avatar load instead of being
     * rebuilt on each bind.
     */
    private RequestOptions circleCropOptions = RequestOptions.circleCropTransform();
    /**
     * This is reassigned on every bind of a CUSTOM or CUSTOM_LEADERBOARD row, so it holds the
     * ivSingle of the row bound last. imageShow falls back to it when the container has no
     * ivSingle tag.
     */
    private ImageView singleImageView;

    /**
     * Passes 0 as the layout id because each row's layout is chosen per view type through the
     * registrations at the end of this constructor.
     */
    public SquareRecommendListAdapter() {
        super(0);
        new RequestOptions();

        // Maps a role type to a view type. AI, ACTIVITY, RECOMMEND, HOTSPOT, NOTICE and any
        // unmatched role all give CUSTOM. Only LEADERBOARD gives CUSTOM_LEADERBOARD and only
        // NEWS_HEADLINE gives CUSTOM_NEWS_HEADLINE. For example, a NOTICE item gets type 0 and is
        // bound by the CUSTOM branch of convert, which then hides its text and AI tags.
        setMultiTypeDelegate(new MultiTypeDelegate<Content>() {
            @Override
            protected int getItemType(Content content) {
                if (SquareRoleTypeEnum.AI.getName().equals(content.getRoleType())) {
                    return CUSTOM;
                } else if (content.getRoleType().equals(SquareRoleTypeEnum.ACTIVITY.getName())) {
                    return CUSTOM;
                } else if (content.getRoleType().equals(SquareRoleTypeEnum.RECOMMEND.getName())) {
                    return CUSTOM;
                } else if (content.getRoleType().equals(SquareRoleTypeEnum.HOTSPOT.getName())) {
                    return CUSTOM;
                } else if (content.getRoleType().equals(SquareRoleTypeEnum.NOTICE.getName())) {
                    return CUSTOM;
                } else if (content.getRoleType().equals(SquareRoleTypeEnum.LEADERBOARD.getName())) {
                    return CUSTOM_LEADERBOARD;
                } else if (content.getRoleType().equals(SquareRoleTypeEnum.NEWS_HEADLINE.getName())) {
                    return CUSTOM_NEWS_HEADLINE;
                }

                return CUSTOM;

            }

        });

        // Each view type is tied to its own layout file. CUSTOM and CUSTOM_LEADERBOARD use
        // different layouts but the same binding code, so both layouts must contain every view id
        // that branch looks up.
        getMultiTypeDelegate().registerItemType(CUSTOM, R.layout.item_square_list_type1)
                .registerItemType(CUSTOM_IMPORTNEWS, R.layout.item_square_list_type2)
                .registerItemType(CUSTOM_WITH_THEME, R.layout.item_square_list_type3)
                .registerItemType(CUSTOM_LEADERBOARD, R.layout.item_square_list_type4)
                .registerItemType(CUSTOM_NEWS_HEADLINE, R.layout.item_square_list_type5);



    }

    /**
     * Runs for every bind, including rebinds of recycled rows, so every listener and every
     * visibility set here replaces what an earlier item left on the same views.
     */
    @Override
    protected void convert(BaseViewHolder holder, Content item) {

        // The whole row is tappable, but only AI, RECOMMEND and ACTIVITY items react; taps on
        // other role types do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isNotFirstClick() gates the tap; when it returns false, the click is
                // dropped before any request or navigation starts.
                if (!ClickUtils.isNotFirstClick()) return;
                if (item.getRoleType().equals(SquareRoleTypeEnum.AI.getName()) || item.getRoleType().equals(SquareRoleTypeEnum.RECOMMEND.getName()) || item.getRoleType().equals(SquareRoleTypeEnum.ACTIVITY.getName())) {
                    // Reports the click with id 0 when the item has no id. Both callbacks are
                    // empty, and the detail screen opens at once without waiting for this request.
                    QuotationRetrofit.getInstance().doRecommendClick(item.getId() == null ? 0 : item.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSingleObserver<Object>() {

                                @Override
                                public void onSuccess(Object o) {
                                }

                                @Override
                                public void handleError(Throwable e) {

                                }
                            });
                    SquareRecommendDetailActivity.start(mContext, item, item.getId(), item.getSourceId());
                }
            }
        });

        switch (holder.getItemViewType()) {
            case CUSTOM:
            case CUSTOM_LEADERBOARD:
                // Also records this row's ivSingle in the shared singleImageView field. imageShow
                // falls back to that field when the container carries no tag.
                ImageView ivFace = holder.itemView.findViewById(R.id.ivFace);
                singleImageView = holder.itemView.findViewById(R.id.ivSingle);
                // Glide loads with BaseApp.currentActivity rather than the adapter context. The
                // gray circle placeholder is shown until the avatar arrives.
                Glide.with(BaseApp.currentActivity).load(item.getHeadImg()).apply(circleCropOptions).placeholder(R.drawable.skin_icon_circle_ht_gray).into(ivFace);
                RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
                // A new horizontal LinearLayoutManager is installed on every bind of this row.
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(BaseApp.currentActivity, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
                // Stores this row's own ivSingle on the RecyclerView under the R.id.ivSingle key.
                // imageShow reads it back, so the viewer uses the tapped row's view rather than
                // the last-bound one.
                recyclerView.setTag(R.id.ivSingle, singleImageView);

                LinearLayout llImage = holder.itemView.findViewById(R.id.llImage);
                // Recycled rows keep the image views added by the previous item; clearing first
                // stops thumbnails from piling up across binds.
                llImage.removeAllViews();

                ShowAllTextView tvContent = (ShowAllTextView) holder.itemView.findViewById(R.id.tvContent);
                // NOTICE posts hide the body text and show a link only when the url is non-empty;
                // every other role shows its body instead.
                if (item.getRoleType().equals(SquareRoleTypeEnum.NOTICE.getName())) {
                    tvContent.setVisibility(View.GONE);
                    if (item.getUrl() != null && !item.getUrl().equals("")) {

                        holder.itemView.findViewById(R.id.tvLink).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.tvLink).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.isNotFirstClick()) {
                                    // A url starting with http and ending in .pdf opens in
                                    // PdfActivity, while any other http url opens as a web page. A
                                    // url without the http prefix is handed to MainRouter.jumpPage
                                    // as an in-app route.
                                    if (item.getUrl().startsWith("http")) {
                                        if (item.getUrl().endsWith(".pdf")) {
                                            PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), "", item.getUrl());
                                        } else {
                                            MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(), "", item.getUrl(), null, false);
                                        }
                                    } else {
                                        MainRouter.jumpPage(item.getUrl(), null, true);
                                    }
                                }
                            }
                        });
                    } else {
                        holder.itemView.findViewById(R.id.tvLink).setVisibility(View.GONE);
                    }
                } else {
                    // Non-empty content is shown collapsed to MAX_LINE_COUNT lines, and empty or
                    // null content hides the text view.
                    if (item.getContent() != null && !item.getContent().equals("")) {
                        holder.itemView.findViewById(R.id.tvLink).setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setMaxShowLines(MAX_LINE_COUNT);
                        tvContent.setMyText(item.getContent());
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }
                }


                long newTime = System.currentTimeMillis();
                // When createTime is null, the current time is shown instead. Otherwise 28,800,000
                // ms is added; for example, a createTime of 0 becomes 28800000 before formatting.
                if (item.getCreateTime() != null) {
                    // shift the creation time by eight hours
                    newTime = item.getCreateTime() + 1000 * 60 * 60 * 8;
                }

                // Null share and like counts display as 0.
                int shareAmount = item.getShares() != null ? item.getShares() : 0;
                int likeAmount = item.getLikes() != null ? item.getLikes() : 0;

                // A null or empty title collapses the title view, so it takes no space in the
                // card.
                if (item.getTitle() == null || item.getTitle().equals("")) {
                    holder.itemView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
                } else {
                    holder.itemView.findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
                }


                // The time is printed as yyyy-MM-dd HH:mm, and both counters are turned into
                // strings by concatenation with an empty string.
                holder.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvNameDesc, item.getDesc())
                        .setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvTime, DateUtils.timeMillis2Str(newTime, "yyyy-MM-dd HH:mm"))
                        .setText(R.id.tvShareAmount, "" + shareAmount)
                        .setText(R.id.tvLikeAmount, "" + likeAmount);

                ImageView ivLike = holder.itemView.findViewById(R.id.ivLike);
                // isLike() returns a Boolean, and null counts as not liked.
                if (item.isLike() != null && item.isLike()) {
                    ivLike.setImageResource(R.drawable.icon_square_liked);
                } else {
                    ivLike.setImageResource(R.drawable.sqauare_like_img);
                }

                TextView tvRiseAndFall = holder.itemView.findViewById(R.id.tvRiseAndFall);
                // Leaderboard rows hide both AI tags and rebuild the stock list from scratch on
                // each bind. Each stock becomes one horizontal row holding #code and its
                // volatility, with 30dp between them and 10dp above each row.
                if (holder.getItemViewType() == CUSTOM_LEADERBOARD) {
                    holder.itemView.findViewById(R.id.ivAiTag).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.ivAiTag2).setVisibility(View.GONE);
                    LinearLayout llStockContent = (LinearLayout) holder.itemView.findViewById(R.id.llStockContent);
                    llStockContent.setVisibility(View.VISIBLE);
                    llStockContent.removeAllViews();

                    if (item.getStocks() != null && item.getStocks().size() > 0) {

                        for (int i = 0; i < item.getStocks().size(); i++) {
                            LinearLayout llStockItem = new LinearLayout(mContext);
                            TextView tvCode = new TextView(mContext);
                            tvCode.setText("#" + item.getStocks().get(i).getCode());
                            tvCode.setTextColor(ColorHelper.getColor(R.color.text_h1));
                            tvCode.setTextSize(14);
                            llStockItem.addView(tvCode);
                            TextView tvVolatility = new TextView(mContext);
                            // A volatility containing "+" uses the rise color; anything else, null
                            // included, uses the fall color. For example, "+2.1%" is drawn in the
                            // rise color and "-0.8%" in the fall color.
                            if (item.getStocks().get(i).getVolatility() != null && item.getStocks().get(i).getVolatility().contains("+")) {
                                tvVolatility.setTextColor(ColorHelper.getRiseColor());
                            } else {
                                tvVolatility.setTextColor(ColorHelper.getFallColor());
                            }
                            tvVolatility.setText(item.getStocks().get(i).getVolatility());
                            tvVolatility.setTextSize(14);
                            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            layoutParams.leftMargin = UIHelper.dp2px(30);
                            llStockItem.addView(tvVolatility, layoutParams);

                            // Having a click listener makes the stock row consume taps, so they do
                            // not reach the whole-row listener set at the top of convert.
                            llStockItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            ViewGroup.MarginLayoutParams layoutParams2 = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            layoutParams2.topMargin = UIHelper.dp2px(10);
                            llStockContent.addView(llStockItem, layoutParams2);
                        }
                    }
                } else {
                    // Other rows show both AI tags and hide the stock list that a recycled
                    // leaderboard row might have shown.
                    holder.itemView.findViewById(R.id.ivAiTag).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.ivAiTag2).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.itemView.findViewById(R.id.llStockContent)).setVisibility(View.GONE);
                }

                // This runs after the block above on purpose: it overrides the VISIBLE set there,
                // so NOTICE posts never show AI tags.
                if (item.getRoleType().equals(SquareRoleTypeEnum.NOTICE.getName())) {
                    holder.itemView.findViewById(R.id.ivAiTag).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.ivAiTag2).setVisibility(View.GONE);
                }

                // The source id travels in the view tag and is cast back to Integer on click, so
                // the click uses the id of the item bound last.
                holder.itemView.findViewById(R.id.ivAiTag2).setTag(item.getSourceId());
                holder.itemView.findViewById(R.id.ivAiTag2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to login. Otherwise the chat url is built as
                        // chatLink + "?t=" + token from the response and opened; errors are
                        // ignored.
                        if (!UserHelper.isLogin()) {
                            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
                        } else {

                            QuotationRetrofit.getInstance().getAIChatUrl((Integer) v.getTag()).observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(new BaseSingleObserver<SquareListAiChatDataBean>() {
                                        @Override
                                        public void onSuccess(SquareListAiChatDataBean data) {

                                            if (data != null) {
                                                String url = data.getChatLink() + "?t=" + data.getExtJson().getToken();
                                                MainRouter.gotoUrl(BaseApp.currentActivity, "", url, null, false);
                                            }
                                        }

                                        @Override
                                        public void handleError(Throwable e) {

                                        }
                                    });
                        }
                    }
                });


                // The condition is read as (stocks non-null and exactly one stock) or btc2usdt
                // non-null, because && binds tighter than ||. When both hold, the btc2usdt block
                // runs second, so its text and color replace the stock's.
                if (item.getStocks() != null && item.getStocks().size() == 1 || item.getBtc2usdt() != null) {

                    if (item.getStocks() != null && item.getStocks().size() == 1 && item.getStocks().get(0).getVolatility() != null) {
                        if (item.getStocks().get(0).getVolatility().contains("+")) {
                            tvRiseAndFall.setTextColor(ColorHelper.getRiseColor());
                        } else {
                            tvRiseAndFall.setTextColor(ColorHelper.getFallColor());
                        }
                        tvRiseAndFall.setVisibility(View.VISIBLE);
                        tvRiseAndFall.setText("#" + item.getStocks().get(0).getCode() + " " + item.getStocks().get(0).getVolatility());
                    }
                    if (item.getBtc2usdt() != null) {
                        if (item.getBtc2usdt().getVolatility().contains("+")) {
                            tvRiseAndFall.setTextColor(ColorHelper.getRiseColor());
                        } else {
                            tvRiseAndFall.setTextColor(ColorHelper.getFallColor());
                        }
                        tvRiseAndFall.setVisibility(View.VISIBLE);
                        tvRiseAndFall.setText("#" + item.getBtc2usdt().getCode() + " " + item.getBtc2usdt().getVolatility());
                    }
                    // A tap opens the crypto page when btc2usdt is present. Otherwise it opens the
                    // individual stock page, but only when the single stock has a volatility and
                    // an asset type of "STOCK", with subType defaulting to 0.
                    tvRiseAndFall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getBtc2usdt() != null) {
                                MainRouter.gotoCrypto(BaseApp.currentActivity, UserHelper.getCryptoUrl(), true);
                            } else {
                                if (item.getStocks().get(0).getVolatility() != null && item.getStocks().get(0).getAssetType().equals("STOCK")) {
                                    IndividualRouter.jumpToIndividual(mContext, item.getStocks().get(0).getCode(), item.getStocks().get(0).getName(), item.getStocks().get(0).getSubType() != null ? item.getStocks().get(0).getSubType() : 0);
                                }
                            }
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the tag's space in the layout, so cards
                    // without a tag keep the same height.
                    tvRiseAndFall.setVisibility(View.INVISIBLE);
                }


                // The screenshot of the row is taken at tap time, before the popup shows. The
                // share is then reported to the server.
                holder.itemView.findViewById(R.id.llShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SquareSharePopupWIndow squareSharePopupWIndow = new SquareSharePopupWIndow((BaseActivity) BaseApp.currentActivity, holder.itemView);
                        Bitmap bitmap = takeScreenshot(holder.itemView);
                        squareSharePopupWIndow.setShareBm(bitmap);
                        squareSharePopupWIndow.show();
                        QuotationRetrofit.getInstance().doRecommendShare(item.getId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSingleObserver<Object>() {

                                    @Override
                                    public void onSuccess(Object o) {
                                        LogUtil.error("dbg shareclick0");

                                        // The listener is called on success and on any error
                                        // alike, so the owner is told of every share attempt
                                        // regardless of the server result.
                                        if (shareClickListener != null) {
                                            LogUtil.error("dbg shareclick2");

                                            shareClickListener.onShareClick();
                                        }
                                    }

                                    @Override
                                    public void handleError(Throwable e) {
                                        LogUtil.error("dbg shareclick00 error : " + e.getMessage());
                                        LogUtil.error("dbg shareclick10");
                                        if (shareClickListener != null) {
                                            LogUtil.error("dbg shareclick12");

                                            shareClickListener.onShareClick();
                                        }

                                    }
                                });

                    }
                });

                ivLike.setTag(holder.getLayoutPosition());

                LinearLayout llLike = holder.itemView.findViewById(R.id.llLike);
                llLike.setTag(holder.getLayoutPosition());
                llLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isNotFirstClick()) return;
                        Boolean like = item.isLike();
                        // The request sends true to like and false to unlike. It sends true when
                        // the item is not liked now, including when the state is null.
                        boolean mCurrentLikeStatus = like == null || item.isLike() == false;
                        // The count sits in a one-element array because an anonymous observer can
                        // only capture effectively final locals, and the callbacks must change the
                        // value. For example, 5 likes on an unliked post become 6 on success.
                        int[] currentLikes = {item.getLikes() != null ? item.getLikes() : 0};
                        QuotationRetrofit.getInstance().doRecommendLike(item.getId() != null ? item.getId() : 0, mCurrentLikeStatus)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSingleObserver<Object>() {

                                    @Override
                                    public void onSuccess(Object o) {
                                        // The item is updated in place and every row is rebound.
                                        // The rebind redraws the icon and count from the item, so
                                        // the list stays consistent with the new state.
                                        if (mCurrentLikeStatus) {
                                            currentLikes[0]++;
                                            item.setLikes(currentLikes[0]);
                                            item.setLike(true);
                                            ivLike.setImageResource(R.drawable.icon_square_liked);
                                            notifyDataSetChanged();
                                        } else {
                                            currentLikes[0]--;
                                            item.setLikes(currentLikes[0]);
                                            item.setLike(false);
                                            ivLike.setImageResource(R.drawable.sqauare_like_img);
                                            notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void handleError(Throwable e) {
                                        LogUtil.info("dbg", "doRecommendLike error");
                                        // An ApiException is handled exactly like success: the
                                        // like state flips locally. Any other error leaves the
                                        // item unchanged.
                                        if (e instanceof ApiException) {

                                            if (mCurrentLikeStatus) {
                                                currentLikes[0]++;
                                                item.setLikes(currentLikes[0]);
                                                item.setLike(true);
                                                ivLike.setImageResource(R.drawable.icon_square_liked);
                                                notifyDataSetChanged();
                                            } else {
                                                currentLikes[0]--;
                                                item.setLikes(currentLikes[0]);
                                                item.setLike(false);
                                                ivLike.setImageResource(R.drawable.sqauare_like_img);
                                                notifyDataSetChanged();
                                            }


                                        }
                                    }
                                });
                    }
                });

                // Image layout depends on the count. One image gets a fixed 271x140dp view; two
                // get equal halves; three or more get three equal cells, the last with a "+N"
                // overlay.
                if (item.getImages() != null && item.getImages().size() > 0) {
                    llImage.setVisibility(View.VISIBLE);
                    if (item.getImages().size() == 1) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(BaseApp.currentActivity).load(item.getImages().get(0)).into(imageView);
                        llImage.addView(imageView, UIHelper.dp2px(271), UIHelper.dp2px(140));

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A single image opens the viewer on that image alone, with the
                                // row's ivSingle as the click source and no page list.
                                PhotoViewer.INSTANCE.setClickSingleImg(item.getImages().get(0), holder.itemView.findViewById(R.id.ivSingle))
                                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                            @Override
                                            public void show(@NonNull ImageView imageView, @NonNull String imgUrl) {
                                                Glide.with(BaseApp.currentActivity).load(imgUrl).into(imageView);
                                            }
                                        })
                                        .setOnLongClickListener(new OnLongClickListener() {
                                            @Override
                                            public void onLongClick(@NonNull View view) {
                                            }
                                        })
                                        .start((AppCompatActivity) BaseApp.currentActivity);

                            }
                        });
                    } else if (item.getImages().size() == 2) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        llImage.getWidth();
                        // Zero width with weight 1 splits the row evenly. Both images share these
                        // params, so each is 110dp tall with a 3dp right margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, UIHelper.dp2px(110), 1);
                        params.rightMargin = UIHelper.dp2px(3);
                        imageView.setLayoutParams(params);
                        Glide.with(BaseApp.currentActivity).load(item.getImages().get(0)).into(imageView);
                        llImage.addView(imageView);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageShow(item, 0, recyclerView);
                            }
                        });

                        ImageView imageView2 = new ImageView(mContext);
                        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView2.setLayoutParams(params);
                        Glide.with(BaseApp.currentActivity).load(item.getImages().get(1)).into(imageView2);
                        llImage.addView(imageView2);

                        imageView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageShow(item, 1, recyclerView);
                            }
                        });
                    } else {

                        // All three cells, the frame included, share one params object, so each
                        // takes a third of the width at 110dp tall with a 3dp right margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, UIHelper.dp2px(110), 1);

                        ImageView imageView = new ImageView(mContext);
                        params.rightMargin = UIHelper.dp2px(3);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(params);
                        Glide.with(BaseApp.currentActivity).load(item.getImages().get(0)).into(imageView);
                        llImage.addView(imageView);

                        ImageView imageView2 = new ImageView(mContext);
                        params.rightMargin = UIHelper.dp2px(3);
                        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView2.setLayoutParams(params);
                        Glide.with(BaseApp.currentActivity).load(item.getImages().get(1)).into(imageView2);
                        llImage.addView(imageView2);

                        FrameLayout flImage = new FrameLayout(mContext);
                        flImage.setLayoutParams(params);
                        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        ImageView imageView3 = new ImageView(mContext);
                        imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView3.setLayoutParams(params1);
                        Glide.with(BaseApp.currentActivity).load(item.getImages().get(2)).into(imageView3);
                        flImage.addView(imageView3);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageShow(item, 0, recyclerView);
                            }
                        });
                        imageView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageShow(item, 1, recyclerView);
                            }
                        });
                        // The third cell opens the viewer at index 2 even when more images follow;
                        // the rest are reached by paging inside the viewer.
                        imageView3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageShow(item, 2, recyclerView);
                            }
                        });

                        TextView tvMore = new TextView(mContext);
                        // N is the count beyond the first two. For example, five images show three
                        // cells with "+3" over the third, and exactly three images show "+1".
                        tvMore.setText("+" + (item.getImages().size() - 2));
                        tvMore.setTextColor(ColorHelper.getColor(R.color.white));
                        tvMore.setGravity(Gravity.CENTER);
                        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                        tvMore.setLayoutParams(params2);
                        flImage.addView(tvMore);

                        llImage.addView(flImage);
                    }
                } else {
                    llImage.setVisibility(View.GONE);
                }


                break;
            case 2:
                break;
            case CUSTOM_NEWS_HEADLINE:
                // Old headline rows are cleared on every bind.
                LinearLayout llHeadline = holder.itemView.findViewById(R.id.llHeadline);
                llHeadline.removeAllViews();
                if (item.getHeadlines() != null && item.getHeadlines().size() > 0) {

                    for (int i = 0; i < item.getHeadlines().size(); i++) {
                        LinearLayout llHeadlineItem = new LinearLayout(mContext);
                        ImageView ivFire = new ImageView(mContext);
                        ivFire.setImageResource(R.drawable.icon_square_fire);
                        TextView tvNews = new TextView(mContext);
                        // The loop index is kept in the tag so the click can look up the matching
                        // headline's storyId in the item.
                        tvNews.setTag(i);
                        tvNews.setTextColor(ColorHelper.getColor(R.color.color_blue));
                        tvNews.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                MainRouter.goToImportantNewsDetail(BaseApp.currentActivity, item.getHeadlines().get((Integer) v.getTag()).getStoryId(), "");
                            }
                        });
                        tvNews.setText("#" + item.getHeadlines().get(i).getTitle());
                        tvNews.setTextSize(14);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = UIHelper.dp2px(10);
                        llHeadlineItem.setGravity(Gravity.CENTER_VERTICAL);
                        llHeadlineItem.addView(ivFire);
                        llHeadlineItem.addView(tvNews, layoutParams);
                        ViewGroup.MarginLayoutParams layoutParams2 = new ViewGroup.MarginLayoutParams(
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        layoutParams2.topMargin = UIHelper.dp2px(16);
                        llHeadline.addView(llHeadlineItem, layoutParams2);
                    }
                }

                break;
        }
    }

    /**
     * The viewer opens on the image at index and pages through all images of the item. The first
     * image and the ivSingle tagged on the container serve as the click source.
     */
    public void imageShow(Content item, int index, RecyclerView recyclerView) {
        // A null container, or one without an ImageView under the ivSingle key, falls back to the
        // singleImageView field.
        Object source = recyclerView != null ? recyclerView.getTag(R.id.ivSingle) : null;
        // The image list is cast to ArrayList, so getImages() must return an ArrayList or the cast
        // throws ClassCastException. The index must also be within the list.
        PhotoViewer.INSTANCE.setClickSingleImg(item.getImages().get(0), source instanceof ImageView ? (ImageView) source : singleImageView)
                .setData((ArrayList<String>) item.getImages())
                .setCurrentPage(index)
                .setImgContainer(recyclerView)
                .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                    @Override
                    public void show(@NonNull ImageView imageView, @NonNull String imgUrl) {
                        Glide.with(BaseApp.currentActivity).load(imgUrl).into(imageView);
                    }
                })
                .setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public void onLongClick(@NonNull View view) {
                    }
                })
                .start((AppCompatActivity) BaseApp.currentActivity);
    }


    /**
     * Stores the flag keyed by adapter position; the null check returns early without storing.
     */
    public void setItemChecked(int position, boolean isChecked) {
        if (itemCheckedMap == null) return;
        itemCheckedMap.put(position, isChecked);
    }


    /**
     * Copies the row's drawing cache into a new Bitmap before disabling the cache. Disabling it
     * releases the cached bitmap, so the copy is what keeps the image usable afterwards.
     */
    public Bitmap takeScreenshot(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * Replaces any earlier listener; passing null stops share notifications, since both callers
     * check for null.
     */
    public void setOnShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;

    }


    /**
     * Called once for each completed share request, whether it succeeded or failed.
     */
    public interface ShareClickListener {
        void onShareClick();
    }
}
