/*
 * Binds square feed entries to rows of a RecyclerView list, built from one item layout whose
 * sections are shown, hidden and filled for each entry. For each bound row, convert sets the
 * avatar or symbol badge, text, source label, time, counts, a leaderboard stock list for that view
 * type, a colored change tag read from cached quote panels, and an image strip of one to three
 * tiles. Clicks route to PDF, web, in-app, news, crypto or stock pages, a system share intent, or
 * a like request whose callbacks update the entry and refresh its row. Image clicks go through
 * imageShow, which reads the row's ivSingle view from a tag that convert stores on the row's
 * nested RecyclerView.
 */
package com.pelralix.stock.square;

import android.content.Intent;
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
import com.google.gson.reflect.TypeToken;
import com.wanglu.photoviewerlibrary.OnLongClickListener;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.StringHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.SpannableUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.PdfActivity;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.ShowAllTextView;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.square.bean.SquareSelfSelectDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Row data comes from the base adapter's list of SquareSelfSelectDataBean; indexes in that list
 * are offset from adapter positions by the header count, which isBoundTo and notifyItemOf account
 * for.
 */
public class SquareSelfSelectListAdapter extends BaseAdapter<SquareSelfSelectDataBean> {

    /**
     * View type ids; in this class only CUSTOM_LEADERBOARD is compared against
     * helper.getItemViewType(), and every other type binds the same way with the stock list
     * hidden.
     */
    public static final int CUSTOM = 0;
    public static final int CUSTOM_WITH_THEME = 1;
    public static final int CUSTOM_IMPORTNEWS = 2;
    public static final int CUSTOM_LEADERBOARD = 3;    //Leaderboard
    public static final int CUSTOM_NEWS_HEADLINE = 4;  //News Headline

    /**
     * Passed to ShowAllTextView.setMaxShowLines to cap the post text.
     */
    public static final int MAX_LINE_COUNT = 4;

    //存放选中条目
    private HashMap<Integer, Boolean> checkedItems = new HashMap<>();

    /**
     * Glide options that crop the avatar into a circle, built once in the constructor and reused
     * for every row.
     */
    private RequestOptions circleCropOptions;
    /**
     * Holds the ivSingle view of the most recently bound row, overwritten on each bind; imageShow
     * falls back to it only when the RecyclerView tag does not hold an ImageView.
     */
    private ImageView singleImage;

    /**
     * Every row inflates item_square_list_type1 whatever its view type; the type only changes
     * which sections convert shows.
     */
    public SquareSelfSelectListAdapter() {
        super(R.layout.item_square_list_type1);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.skin_icon_circle_ht_gray);
        circleCropOptions = RequestOptions.circleCropTransform();
    }

    /**
     * Runs on every bind, including rebinds of recycled rows, so any section that one entry shows
     * must be hidden or reset for entries that lack it; the paired VISIBLE and GONE calls below
     * exist for that reason.
     */
    @Override
    protected void convert(BaseViewHolder helper, SquareSelfSelectDataBean item) {
        // Hides the divider on the row whose holder position equals the last data index, and
        // restores it on any other row, since a recycled view may have been the last one before.
        if (helper.getPosition() == (getData().size() - 1)){
            helper.itemView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }else {
            helper.itemView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // The share and like bar is hidden on every row, though its listeners are still attached
        // further down.
        helper.itemView.findViewById(R.id.llShareLike).setVisibility(View.GONE);

        // Acts only when ClickUtils.isNotFirstClick() returns true. A non-empty attachment URL
        // wins over a story id: an http-prefixed URL ending in .pdf opens PdfActivity, any other
        // http URL opens through gotoUrl, a non-http value is passed to jumpPage as an in-app
        // route, and with no attachment a non-empty story id opens the news detail. With neither,
        // the click does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isNotFirstClick()) {
                    if (item.getAttachmentUrl() != null && !item.getAttachmentUrl().equals("")){
                        if (item.getAttachmentUrl().startsWith("http")){
                            if (item.getAttachmentUrl().endsWith(".pdf")){
                                PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(),"",item.getAttachmentUrl());
                            }else {
                                MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(),"",item.getAttachmentUrl(),null,false);
                            }
                        }else {
                            MainRouter.jumpPage(item.getAttachmentUrl(),null,true);
                        }
                    }else if (item.getStoryId() != null && !item.getStoryId().equals("")){
                        MainRouter.goToImportantNewsDetail(BaseApp.currentActivity,item.getStoryId(),item.getSymbol());
                    }
                }
            }
        });

        // An entry with an avatar shows the face frame; without one, the code frame shows the
        // symbol formatted by StringHelper, or an empty string when the symbol is null.
        if (item.getHeadImg() != null && !item.getHeadImg().equals("")){
            helper.itemView.findViewById(R.id.fmCode).setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.fmFace).setVisibility(View.VISIBLE);
        }else {
            helper.itemView.findViewById(R.id.fmFace).setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.fmCode).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCode, item.getSymbol() == null ? "" : StringHelper.displayStockAndCryptoCode(item.getSymbol()));
            helper.setTextColor(R.id.tvCode, ColorHelper.getColor(R.color.color_blue1));
        }

        ImageView ivFace = helper.itemView.findViewById(R.id.ivFace);
        singleImage = helper.itemView.findViewById(R.id.ivSingle);

        // The avatar is requested with the circle crop on every bind, even when the code frame is
        // shown instead.
        Glide.with(BaseApp.currentActivity).load(item.getHeadImg()).apply(circleCropOptions).into(ivFace);

        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
        // The horizontal nested RecyclerView serves here as the image container passed to
        // PhotoViewer in imageShow.
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApp.currentActivity,LinearLayoutManager.HORIZONTAL,false));
        // Stores this row's ivSingle under the ivSingle id so imageShow, called later from a
        // click, finds the anchor view of the clicked row rather than of the last bound one.
        recyclerView.setTag(R.id.ivSingle, helper.itemView.findViewById(R.id.ivSingle));

        LinearLayout llImage = helper.itemView.findViewById(R.id.llImage);
        // Image tiles are created as new views on each bind, so the tiles left from the entry this
        // row showed before must be cleared first.
        llImage.removeAllViews();

        // Null and empty text both hide the content view.
        if (item.getText() != null && !item.getText().equals("")){
            helper.itemView.findViewById(R.id.tvContent).setVisibility(View.VISIBLE);
            ShowAllTextView tvContent = helper.itemView.findViewById(R.id.tvContent);
            tvContent.setMaxShowLines(MAX_LINE_COUNT);
            tvContent.setMyText(item.getText());
        }else {
            helper.itemView.findViewById(R.id.tvContent).setVisibility(View.GONE);
        }

        //隐藏AI图标
        helper.itemView.findViewById(R.id.ivAiTag).setVisibility(View.GONE);
        helper.itemView.findViewById(R.id.ivAiTag2).setVisibility(View.GONE);

        ImageView ivMarketFlag = helper.itemView.findViewById(R.id.ivMarketFlag);
        //设置市场对应的标识
        ivMarketFlag.setVisibility(View.VISIBLE);
        // The flag resource is looked up from the market type matched by the entry's market name.
        ivMarketFlag.setImageResource(MarketHelper.getMarketFlagRes(MarketType.getMarketTypeByName(item.getMarket())));

        // Null share and like counts display as 0.
        long timestamp = item.getTimestamp();
        int shareAmount = item.getShares() == null ? 0 : item.getShares();
        int likeAmount = item.getLikes() == null ? 0 : item.getLikes();
        String nameDes = "";
        // The content type picks the source label: REFINITIV, NEWS_HEADLINE and NOTICE each map to
        // a string, and any other type leaves the label empty. Only NOTICE shows tvLink.
        if (item.getContentType().equals("REFINITIV")){
            nameDes = ResourceHelper.getString(R.string.related_research_report);
        } else if (item.getContentType().equals("NEWS_HEADLINE")){
            nameDes = ResourceHelper.getString(R.string.news_info);
        } else if (item.getContentType().equals("NOTICE")){
            nameDes = ResourceHelper.getString(R.string.company_notice);
            helper.itemView.findViewById(R.id.tvLink).setVisibility(View.VISIBLE);
            // tvLink follows the same click guard and routing as the row click above.
            helper.itemView.findViewById(R.id.tvLink).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isNotFirstClick()) {
                        if (item.getAttachmentUrl() != null && !item.getAttachmentUrl().equals("")){
                            if (item.getAttachmentUrl().startsWith("http")){
                                if (item.getAttachmentUrl().endsWith(".pdf")){
                                    PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(),"",item.getAttachmentUrl());
                                }else {
                                    MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(),"",item.getAttachmentUrl(),null,false);
                                }
                            }else {
                                MainRouter.jumpPage(item.getAttachmentUrl(),null,true);
                            }
                        }else if (item.getStoryId() != null && !item.getStoryId().equals("")){
                            MainRouter.goToImportantNewsDetail(BaseApp.currentActivity,item.getStoryId(),item.getSymbol());
                        }
                    }
                }
            });
        } else {
            // Needed because a recycled row may have shown tvLink for an earlier notice.
            helper.itemView.findViewById(R.id.tvLink).setVisibility(View.GONE);
        }
        // Time uses the pattern yyyy-MM-dd HH:mm, and the counts display as plain integers.
        helper.setText(R.id.tvName,item.getName())
                .setText(R.id.tvNameDesc,nameDes)
                .setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvTime, DateUtils.timeMillis2Str(timestamp,"yyyy-MM-dd HH:mm"))
                .setText(R.id.tvShareAmount, shareAmount+"")
                .setText(R.id.tvLikeAmount, likeAmount+"");


        ImageView ivLike = helper.itemView.findViewById(R.id.ivLike);
        // A null like flag shows the unliked icon.
        if (item.isLike() != null && item.isLike()) {
            ivLike.setImageResource(R.drawable.icon_square_liked);
        }else {
            ivLike.setImageResource(R.drawable.sqauare_like_img);
        }

        TextView tvRiseAndFall = helper.itemView.findViewById(R.id.tvRiseAndFall);

        if (helper.getItemViewType() == CUSTOM_LEADERBOARD){
            LinearLayout llStockContent = helper.itemView.findViewById(R.id.llStockContent);
            llStockContent.setVisibility(View.VISIBLE);
            // Clearing first keeps stock lines from an earlier bind of this view from piling up.
            llStockContent.removeAllViews();
            // A null or empty stock list leaves the section visible but empty.
            if (item.getStocks() != null && item.getStocks().size() > 0){
                for (int i = 0; i < item.getStocks().size(); i++) {
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    TextView tv1 = new TextView(mContext);
                    tv1.setText("#"+item.getStocks().get(i).getCode());
                    tv1.setTextColor(ColorHelper.getColor(R.color.text_h1));
                    tv1.setTextSize(14);
                    linearLayout.addView(tv1);
                    TextView tv2 = new TextView(mContext);
                    String volatility = item.getStocks().get(i).getVolatility();
                    // A cached quote panel for the code takes precedence over the entry's
                    // volatility string; with a panel, a change above 0 uses the rise color and 0
                    // or below uses the fall color.
                    PanelBean panelBean = CacheHelp.INSTANCE.getCache(item.getStocks().get(i).getCode(),new TypeToken<PanelBean>(){});
                    if (panelBean != null){
                        String s = NumberHelper.addPlusSign(NumberFormatUtils.formatPercent(panelBean.getChangePercent()));
                        tv2.setTextColor(panelBean.getChangePercent() > 0 ? ColorHelper.getRiseColor() : ColorHelper.getFallColor());
                        tv2.setText(s);
                        // With an empty entry name, the panel name fills tvName; with several
                        // cached stocks, the last one's name stays.
                        if (item.getName() == null || item.getName().equals("")){
                            helper.setText(R.id.tvName, panelBean.getName());
                        }
                    }else {
                        // Without a panel, the string's own sign picks the color: '+1.2' contains
                        // '+' and gets the rise color, while '-0.5' or '0' get the fall color.
                        if (volatility.contains("+")){
                            tv2.setTextColor(ColorHelper.getRiseColor());
                        }else {
                            tv2.setTextColor(ColorHelper.getFallColor());
                        }
                        tv2.setText(volatility);
                    }
                    tv2.setTextSize(14);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    );
                    lp.leftMargin = UIHelper.dp2px(30);
                    linearLayout.addView(tv2,lp);
                    ViewGroup.MarginLayoutParams lp1 = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    );
                    lp1.topMargin = UIHelper.dp2px(10);
                    llStockContent.addView(linearLayout,lp1);
                }
            }
        }else {
            LinearLayout llStockContent = helper.itemView.findViewById(R.id.llStockContent);
            llStockContent.setVisibility(View.GONE);
        }

        // With a symbol, the tag shows '#SYMBOL' followed by the cached change percent; with no
        // cached panel the change stays 0.
        if (item.getSymbol() != null && !item.getSymbol().equals("")){
            tvRiseAndFall.setVisibility(View.VISIBLE);
            PanelBean panelBean = CacheHelp.INSTANCE.getCache(item.getSymbol(),new TypeToken<PanelBean>(){});
            double volatility = 0;
            if (panelBean != null){
                volatility = panelBean.getChangePercent();
                if (item.getName() == null || item.getName().equals("")){
                    helper.setText(R.id.tvName, panelBean.getName());
                }
            }
            String terminalContent;
            // Only a positive change gets the rise color and a '+' prefix; zero takes the fall
            // color with no prefix.
            if (volatility>0){
                tvRiseAndFall.setTextColor(ColorHelper.getRiseColor());
                terminalContent = "+" + NumberUtils.formatPercent(volatility, 2, false);
            }else {
                tvRiseAndFall.setTextColor(ColorHelper.getFallColor());
                terminalContent = NumberUtils.formatPercent(volatility, 2, false);
            }

            // The span runs from index 0 to symbol length + 1, which covers the '#' and the
            // symbol: for symbol ABC the content starts '#ABC ', and characters 0 to 4 turn blue.
            String content = "#" + item.getSymbol() + " " + terminalContent;
            tvRiseAndFall.setText(SpannableUtils.INSTANCE.getTextColorSpan(
                    BaseApp.currentActivity, content,
                    0, item.getSymbol().length() + 1,
                    ColorHelper.getColor(R.color.color_blue)));
        }else {
            // INVISIBLE rather than GONE keeps the tag's space in the layout.
            tvRiseAndFall.setVisibility(View.INVISIBLE);
        }
        // The listener is attached even when the tag is invisible; a non-null btc2usdt opens the
        // crypto page, otherwise the stock page opens, with a null subtype passed as 0.
        tvRiseAndFall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getBtc2usdt() != null){
                    //跳转到Crypto页面
                    MainRouter.gotoCrypto(BaseApp.currentActivity, UserHelper.getCryptoUrl(),true);
                }else {
                    IndividualRouter.jumpToIndividual(mContext, item.getSymbol(), item.getName(), item.getSubType() == null ? 0 : item.getSubType());
                }
            }
        });

        helper.itemView.findViewById(R.id.llShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuotationRetrofit
                        .getInstance()
                        .doRecommendShare(item.getId())
                        .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSingleObserver<Object>() {
                    // Both callbacks are empty, so a failed share request is not reported and the
                    // displayed share count does not change.
                    @Override
                    public void handleError(Throwable e) {
                    }
                    @Override
                    public void onSuccess(Object obj) {
                    }
                });
                // The share intent starts right after subscribing, without waiting for the
                // request, and carries the entry text as plain text.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, item.getText());
                intent.setType("text/plain");
                mContext.startActivity(intent);
            }
        });

        ivLike.setTag(helper.getLayoutPosition());
        helper.itemView.findViewById(R.id.llLike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewTag) {
                // Clicks refused by ClickUtils.isNotFirstClick() are dropped before any request is
                // sent.
                if (!ClickUtils.isNotFirstClick()) {
                    return;
                }
                // The request asks for the opposite of the current state. A null isLike sends
                // true, the same as a like.
                boolean like = item.isLike() == null ? true : !item.isLike();
                // A null getLikes() counts as 0, the same as the display above. The array lets
                // the callbacks update the captured count.
                int[] likeAmount = {item.getLikes() == null ? 0 : item.getLikes()};
                // Holds the direction chosen at click time for both callbacks, even if the entry
                // changes before the response.
                final boolean mCurrentLikeStatus = like;
                // A null entry id is sent as 0.
                QuotationRetrofit.getInstance().doRecommendLike(item.getId() == null ? 0 : item.getId(), like)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(Throwable t) {
                        LogUtil.info("lzq","doRecommendLike error");
                        // Only an ApiException applies the change locally, just as a success does;
                        // any other error leaves the entry and icon untouched.
                        if(t instanceof ApiException) {
                            if (mCurrentLikeStatus) {
                                likeAmount[0] = likeAmount[0] + 1;
                                item.setLikes(likeAmount[0]);
                                item.setLike(true);
                                // The holder may be recycled for another entry before the response
                                // arrives, so the icon changes only if it still shows this entry;
                                // notifyItemOf then rebinds whichever row holds the entry.
                                if (isBoundTo(helper, item)) ivLike.setImageResource(R.drawable.icon_square_liked);
                                notifyItemOf(item);
                            } else {
                                likeAmount[0] = likeAmount[0] - 1;
                                item.setLikes(likeAmount[0]);
                                item.setLike(false);
                                if (isBoundTo(helper, item)) ivLike.setImageResource(R.drawable.sqauare_like_img);
                                notifyItemOf(item);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The new count is the count read at click time plus or minus one: an
                        // unliked entry with 5 likes becomes 6 and liked, a liked entry with 5
                        // becomes 4 and unliked.
                        if (mCurrentLikeStatus) {
                            likeAmount[0] = likeAmount[0] + 1;
                            item.setLikes(likeAmount[0]);
                            item.setLike(true);
                            if (isBoundTo(helper, item)) ivLike.setImageResource(R.drawable.icon_square_liked);
                            notifyItemOf(item);
                        } else {
                            likeAmount[0] = likeAmount[0] - 1;
                            item.setLikes(likeAmount[0]);
                            item.setLike(false);
                            if (isBoundTo(helper, item)) ivLike.setImageResource(R.drawable.sqauare_like_img);
                            notifyItemOf(item);
                        }
                    }
                });
            }
        });

        // Tile layout depends on the count: one image is a single 271x140dp tile, two are
        // equal-weight 110dp tiles, and three or more show the first two plus a third tile
        // overlaid with the number of images not shown.
        if (item.getImages() != null && item.getImages().size() > 0){
            llImage.setVisibility(View.VISIBLE);
            int size = item.getImages().size();
            if (size == 1){
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(BaseApp.currentActivity).load(item.getImages().get(0)).into(imageView);
                llImage.addView(imageView,UIHelper.dp2px(271),UIHelper.dp2px(140));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The single image opens a one-image viewer anchored on this row's
                        // ivSingle, not the paged viewer in imageShow.
                        PhotoViewer.INSTANCE.setClickSingleImg(item.getImages().get(0), helper.itemView.findViewById(R.id.ivSingle)).setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(@NonNull ImageView iv, @NonNull String url) {
                                Glide.with(BaseApp.currentActivity).load(url).into(iv);
                            }
                        }).setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public void onLongClick(@NonNull View view) {

                            }
                        }).start((AppCompatActivity) BaseApp.currentActivity);
                    }
                });
            }else if (size == 2){
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                llImage.getWidth();
                // Width 0 with weight 1 splits the row width evenly; the same params object is
                // reused for the second tile.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, UIHelper.dp2px(110), 1);
                layoutParams.rightMargin = UIHelper.dp2px(3);
                imageView.setLayoutParams(layoutParams);
                Glide.with(BaseApp.currentActivity).load(item.getImages().get(0)).into(imageView);
                llImage.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index tells imageShow which page to open first.
                        imageShow(item,0,recyclerView);
                    }
                });

                ImageView imageView1 = new ImageView(mContext);
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView1.setLayoutParams(layoutParams);
                Glide.with(BaseApp.currentActivity).load(item.getImages().get(1)).into(imageView1);
                llImage.addView(imageView1);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageShow(item,1,recyclerView);
                    }
                });
            }else {
                // All three tiles share this params object, so each takes an equal share of the
                // width with a 3dp right margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, UIHelper.dp2px(110), 1);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layoutParams.rightMargin = UIHelper.dp2px(3);
                imageView.setLayoutParams(layoutParams);
                Glide.with(BaseApp.currentActivity).load(item.getImages().get(0)).into(imageView);
                llImage.addView(imageView);

                ImageView imageView1 = new ImageView(mContext);
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layoutParams.rightMargin = UIHelper.dp2px(3);
                imageView1.setLayoutParams(layoutParams);
                Glide.with(BaseApp.currentActivity).load(item.getImages().get(1)).into(imageView1);
                llImage.addView(imageView1);

                // The third tile is wrapped in a FrameLayout so the count label can sit centered
                // over its image.
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1,-1);
                ImageView imageView2 = new ImageView(mContext);
                imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView2.setLayoutParams(frameLayoutParams);
                Glide.with(BaseApp.currentActivity).load(item.getImages().get(2)).into(imageView2);
                frameLayout.addView(imageView2);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageShow(item,0,recyclerView);
                    }
                });

                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageShow(item,1,recyclerView);
                    }
                });

                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageShow(item,2,recyclerView);
                    }
                });

                TextView textView = new TextView(mContext);
                // The label counts the images past the first two: five images show '+3', three
                // show '+1'.
                textView.setText("+" + (item.getImages().size()-2));
                textView.setTextColor(ColorHelper.getColor(R.color.white));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new FrameLayout.LayoutParams(-2,-2,Gravity.CENTER));
                frameLayout.addView(textView);
                llImage.addView(frameLayout);
            }
        }else {
            // Hidden when the image list is null or empty.
            llImage.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the paged viewer over all of the entry's images, starting at position. The
     * clicked-image arguments are always the first image URL and the row's ivSingle from the
     * RecyclerView tag, or the singleImage field as fallback. The image list is cast to ArrayList
     * and the current activity to AppCompatActivity, so both casts must hold or a
     * ClassCastException is thrown.
     */
    public void imageShow(SquareSelfSelectDataBean item,int position,RecyclerView recyclerView){
        PhotoViewer.INSTANCE.setClickSingleImg(item.getImages().get(0),
                recyclerView.getTag(R.id.ivSingle) instanceof ImageView ? (ImageView) recyclerView.getTag(R.id.ivSingle) : singleImage)
                .setData((ArrayList<String>) item.getImages())
                .setCurrentPage(position)
                .setImgContainer(recyclerView)
                .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                    @Override
                    public void show(@NonNull ImageView iv, @NonNull String url) {
                        Glide.with(BaseApp.currentActivity).load(url).into(iv);
                    }
                }).setOnLongClickListener(new OnLongClickListener() {
            @Override
            public void onLongClick(@NonNull View view) {

            }
        }).start((AppCompatActivity) BaseApp.currentActivity);
    }

    /**
     * Reports whether the holder still shows this exact entry. Layout position minus header count
     * gives the data index: with one header, layout position 3 maps to index 2. An out-of-range
     * index returns false, and the reference check rejects a different entry at that index.
     */
    private boolean isBoundTo(BaseViewHolder helper, SquareSelfSelectDataBean item) {
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        return index >= 0 && index < getData().size() && getData().get(index) == item;
    }

    /**
     * Refreshes the row that shows the entry. indexOf finds it by equals and returns -1 once it
     * has been removed, in which case nothing is notified; the header count is added back to turn
     * the data index into an adapter position.
     */
    private void notifyItemOf(SquareSelfSelectDataBean item) {
        int index = getData().indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    /**************************** 记录选中条目 ****************************/
    public void setItemChecked(int pos, boolean isChecked) {
        if (null == checkedItems) {
            return;
        }
        // A later call for the same position overwrites the earlier flag.
        checkedItems.put(pos, isChecked);
    }

}
