/*
 * Shows the detail of one AI-recommended post in the community area. onCreate reads a post id and
 * a chat source id from the intent, and getRoleContentDetail asks QuotationRetrofit for the post
 * detail. showData then fills the layout from the returned bean on the main thread. It lays out
 * zero, one, two or many images that open PhotoViewer, and it wires the share, like and ask-AI
 * actions, whose own requests update the screen when they answer. The like state and count are
 * kept in mCurrentLike and iCurrentLike, seeded from the bean and later changed by the like
 * callbacks.
 */
package com.pelralix.stock.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.wanglu.photoviewerlibrary.OnLongClickListener
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.IndividualRouter
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.IndividualHeaderBar2
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.square.bean.Content
import com.pelralix.stock.square.bean.SquareListAiChatDataBean
import com.pelralix.stock.square.bean.SquareRecommendDetailDataBean
import com.pelralix.stock.user.activity.LoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 社区-AI推荐-自选详情
 */
class SquareRecommendDetailActivity : BaseActivity() {
    /**
     * Like count shown in tvLikeAmount; seeded from bean.likes (0 when null) in showData and
     * afterwards changed only in the like request's ApiException branch.
     */
    var iCurrentLike = 0;
    /**
     * Whether the post counts as liked; seeded from bean.isLike, sent negated to doRecommendLike,
     * and flipped by both the success and the ApiException callbacks.
     */
    var mCurrentLike = false
    /**
     * Post id from the "id" extra, used by getRoleContentDetail; stays 0 when the extra is
     * missing.
     */
    var id: Int = 0
    /**
     * Source id from the "sourceId" extra, passed to getAIChatUrl when ivAiTag2 is tapped.
     */
    var sourceId: Int = 0
    var imageSize = 9

    /**
     * URLs of the shown post's images, cleared and refilled by each showData call; the viewer
     * receives this same ArrayList through setData.
     */
    var imageList: MutableList<String> = arrayListOf<String>();

    /**
     * start is the entry point; the extra keys it writes ("data", "id", "sourceId") must match the
     * keys onCreate reads.
     */
    companion object {
        /**
         *
         * @param context Context
         * @param content Content? 详情
         * @param id Int 帖子id--查询详情
         * @param sourceId Int 查询聊天url时的sourceId
         */
        @JvmStatic
        fun start(context: Context, content: Content? = null, id: Int, sourceId: Int) {
            val intent = Intent(context, SquareRecommendDetailActivity::class.java)
            intent.putExtra("data", JsonUtils.object2Json(content))
            intent.putExtra("id", id)
            intent.putExtra("sourceId", sourceId)
            context.startActivity(intent)
        }
    }

    /**
     * The "data" extra is only parsed and checked; everything shown on screen comes from the
     * detail response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_square_recommend_detail)
        val headerBar = findViewById<IndividualHeaderBar2>(R.id.headerBar)
        // Hides the header bar's action area.
        headerBar.findViewById<LinearLayout>(R.id.llAction).visibility = View.GONE;
        intent?.let {
            val bean = JsonUtils.json2Object(it.getStringExtra("data"), Content::class.java)
            id = it.getIntExtra("id", 0)
            sourceId = it.getIntExtra("sourceId", 0)
            // This `return@let` leaves only the `let`, so the detail request by `id` is made even
            // without a parsable "data" extra. `id` and `sourceId` are already read by then.
            if (bean == null) {
                return@let
            }
        }
        // Runs after the let block, so it uses the id read from the intent, or 0 when there is no
        // intent.
        getRoleContentDetail();
    }

    /**
     * Requests the detail for id and renders it with showData on the main thread; the empty
     * handleError means a failure leaves the layout as inflated.
     */
    fun getRoleContentDetail() {
        QuotationRetrofit.getInstance().getRecommendDetail(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<SquareRecommendDetailDataBean>() {
                override fun onSuccess(bean: SquareRecommendDetailDataBean) {
                    showData(bean)
                }

                override fun handleError(e: Throwable) {
                }

            })
    }

    /**
     * Each call rebuilds the image area and rebinds every listener, so a second call replaces the
     * first call's state instead of adding to it.
     */
    private fun showData(bean: SquareRecommendDetailDataBean) {
        val flImage = findViewById<FlexboxLayout>(R.id.flImage)
        // Clearing the flex container and imageList first keeps a repeated call from stacking
        // thumbnails or duplicating URLs.
        flImage.removeAllViews()
        imageList.clear()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // This horizontal RecyclerView is passed to PhotoViewer as the image container in the
        // two-image and many-image cases.
        recyclerView.layoutManager = LinearLayoutManager(BaseApp.currentActivity, LinearLayoutManager.HORIZONTAL, false)
        // When images is null, no image view's visibility is changed, so they keep whatever state
        // the layout gives them.
        bean.images?.let { images ->
            imageList.addAll(images)
            // With one image only ivSingle shows; its viewer is opened without setData, so it
            // shows just that URL.
            if (images.size == 1) {
                val image = images.get(0)
                findViewById<ImageView>(R.id.ivSingle).visibility = View.VISIBLE;
                findViewById<LinearLayout>(R.id.llDouble).visibility = View.GONE;
                Glide.with(this).load(image).into(findViewById(R.id.ivSingle))
                findViewById<ImageView>(R.id.ivSingle).setOnClickListener {
                    PhotoViewer.setClickSingleImg(image, findViewById<ImageView>(R.id.ivShowSingle))
                        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                            override fun show(imageView: ImageView, s: String) {
                                Glide.with(BaseApp.currentActivity).load(s).into(imageView)
                            }

                        })
                        .setOnLongClickListener(object : OnLongClickListener {
                            override fun onLongClick(view: View) {

                            }
                        })
                        .start(BaseApp.currentActivity as AppCompatActivity)
                }

            } else if (images.size == 2) {
                // With two images, ivDouble1 and ivDouble2 open the viewer on the full list at
                // page 0 and page 1.
                findViewById<ImageView>(R.id.ivSingle).visibility = View.GONE;
                findViewById<LinearLayout>(R.id.llDouble).visibility = View.VISIBLE;
                val image1 = images.get(0)
                val image2 = images.get(1)
                Glide.with(this).load(images.get(0)).into(findViewById(R.id.ivDouble1))
                Glide.with(this).load(images.get(1)).into(findViewById(R.id.ivDouble2))
                findViewById<ImageView>(R.id.ivDouble1).setOnClickListener {
                    PhotoViewer.setClickSingleImg(image1, findViewById<ImageView>(R.id.ivShowSingle))
                        .setData(imageList as ArrayList<String>)
                        .setCurrentPage(0)
                        .setImgContainer(findViewById<RecyclerView>(R.id.recyclerView))
                        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                            override fun show(iv: ImageView, url: String) {
                                Glide.with(BaseApp.currentActivity).load(url).into(iv)
                            }

                        }).setOnLongClickListener(object : OnLongClickListener {
                            override fun onLongClick(view: View) {
                            }

                        }).start(this)
                }
                findViewById<ImageView>(R.id.ivDouble2).setOnClickListener {
                    PhotoViewer.setClickSingleImg(image2, findViewById<ImageView>(R.id.ivShowSingle))
                        .setData(imageList as ArrayList<String>)
                        .setCurrentPage(1)
                        .setImgContainer(findViewById<RecyclerView>(R.id.recyclerView))
                        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                            override fun show(iv: ImageView, url: String) {
                                Glide.with(BaseApp.currentActivity).load(url).into(iv)
                            }

                        })
                        .setOnLongClickListener(object : OnLongClickListener {
                            override fun onLongClick(view: View) {
                            }
                        }).start(this)
                }
            } else {
                // Three or more images, and also an empty list, land here: both fixed layouts are
                // hidden and one 105dp square view per URL is added to flImage. For an empty list
                // the loop runs zero times and no image is shown.
                findViewById<ImageView>(R.id.ivSingle).visibility = View.GONE;
                findViewById<LinearLayout>(R.id.llDouble).visibility = View.GONE;
                for (i in 0 until images.size) {
                    var image = images.get(i)
                    val iv = ImageView(this)
                    // The tag holds the index so the click handler can open the viewer at that
                    // page; the third thumbnail has tag 2 and calls setCurrentPage(2).
                    iv.tag = i
                    val lp = ViewGroup.MarginLayoutParams(
                        UIHelper.dp2px(105F), UIHelper.dp2px(105F)
                    )
                    lp.rightMargin = UIHelper.dp2px(3F);
                    lp.bottomMargin = UIHelper.dp2px(2F);
                    Glide.with(this).load(image).into(iv)
                    findViewById<FlexboxLayout>(R.id.flImage).addView(iv, lp)
                    iv.setOnClickListener {
                        PhotoViewer.setClickSingleImg(image, findViewById<ImageView>(R.id.ivShowSingle))
                            .setData(imageList as ArrayList<String>)
                            .setCurrentPage(iv.tag as Int)
                            .setImgContainer(findViewById<RecyclerView>(R.id.recyclerView))
                            .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                                override fun show(iv: ImageView, url: String) {
                                    Glide.with(BaseApp.currentActivity).load(url).into(iv)
                                }

                            }).setOnLongClickListener(object : OnLongClickListener {
                                override fun onLongClick(view: View) {
                                }

                            }).start(this)
                    }
                }

            }
        }

        //时间
        findViewById<TextView>(R.id.tvTime).text = DateUtils.timeMillis2Str(
            bean.createTime
                ?: System.currentTimeMillis(), "yyyy-MM-dd HH:mm"
        )

        // Shows the share popup first and then reports the share. tvShareAmount goes up by one
        // whether the request succeeds or fails, so a shown 5 becomes 6 either way. The count is
        // parsed from the view's current text.
        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            LogUtil.info("lzq share")
            SquareSharePopupWIndow(this, findViewById<RelativeLayout>(R.id.rlRoot)).show()
            //点击分享
            QuotationRetrofit.getInstance().doRecommendShare(bean.id ?: 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<Any>() {
                    override fun onSuccess(o: Any) {
                        LogUtil.error("lzq shareclick0")
                        findViewById<TextView>(R.id.tvShareAmount).text =
                            findViewById<TextView>(R.id.tvShareAmount).text.toString().toInt().plus(1).toString()
                    }

                    override fun handleError(e: Throwable) {
                        LogUtil.error("lzq shareclick00 error : ${e.message}")
                        //有异常 直接分享了
                        LogUtil.error("lzq shareclick10")
                        findViewById<TextView>(R.id.tvShareAmount).text =
                            findViewById<TextView>(R.id.tvShareAmount).text.toString().toInt().plus(1).toString()
                    }

                })
        }

        // The avatar is cropped to a circle, with a gray circle placeholder shown while it loads.
        val requestOptions = RequestOptions.circleCropTransform()     //圆形
        Glide.with(BaseApp.currentActivity)
            .load(bean.headImg)
            .apply(requestOptions)
            .placeholder(R.drawable.skin_icon_circle_ht_gray)
            .into(findViewById(R.id.ivFace))
        // A null roleType is compared as "", so it takes the visible branch; only the LEADERBOARD
        // type hides both AI tags.
        if ((bean.roleType ?: "").equals(SquareRoleTypeEnum.LEADERBOARD.getName())) {   //榜单类型时隐藏
            findViewById<ImageView>(R.id.ivAiTag).visibility = View.GONE
            findViewById<ImageView>(R.id.ivAiTag2).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivAiTag).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivAiTag2).visibility = View.VISIBLE
            //查看详情 问ai
            findViewById<ImageView>(R.id.ivAiTag2).setOnClickListener {     //本期表现--问AI
                // Without a login, the login screen opens on the top activity and no chat URL is
                // requested.
                if (!UserHelper.isLogin()) {
                    LoginActivity.startActivity(ActivityStackManager.getInstance().topActivity);
                    return@setOnClickListener
                }
                // Uses the activity's sourceId from the intent, not the post id.
                QuotationRetrofit.getInstance().getAIChatUrl(this@SquareRecommendDetailActivity.sourceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSingleObserver<SquareListAiChatDataBean>() {
                        override fun onSuccess(bean: SquareListAiChatDataBean) {
                            //ai问答 对话
                            var realUrl: String = bean.chatLink + "?t=" + bean.extJson.token
                            // The token is appended as a "t" query parameter: a chatLink L and a
                            // token T give L?t=T.
                            MainRouter.gotoUrl(
                                BaseApp.currentActivity,
                                "",
                                realUrl,
                                null,
                                false
                            )
                        }

                        override fun handleError(e: Throwable) {}

                    })
            }
        }

        findViewById<TextView>(R.id.tvName).text = bean.name
        findViewById<TextView>(R.id.tvNameDesc).text = bean.desc
        findViewById<TextView>(R.id.tvTitle).text = bean.title
        findViewById<TextView>(R.id.tvContent).text = bean.content
        findViewById<TextView>(R.id.tvShareAmount).text = bean.shares.toString()
        // Resetting from the response here means a repeated showData drops any count changes made
        // by the like callbacks.
        this.iCurrentLike = bean.likes ?: 0
        findViewById<TextView>(R.id.tvLikeAmount).text = this.iCurrentLike.toString()
        // Only a post with exactly one stock gets the rise/fall tag. Zero, null or several stocks
        // make it INVISIBLE, which keeps its space in the layout.
        if (bean.stocks?.size == 1) {
            if (bean.stocks?.get(0)?.volatility != null) {
                // A volatility text containing "+" gets the rise color; any other text, such as
                // "-1.2%", gets the fall color.
                if (bean.stocks?.get(0)?.volatility?.contains("+") ?: false) {
                    findViewById<TextView>(R.id.tvRiseAndFall).setTextColor(ColorHelper.getRiseColor())
                } else {
                    findViewById<TextView>(R.id.tvRiseAndFall).setTextColor(ColorHelper.getFallColor())
                }
                findViewById<TextView>(R.id.tvRiseAndFall).visibility = View.VISIBLE
                // The text is "#", the code, a space and the volatility; code 600000 with
                // volatility +1.2% gives "#600000 +1.2%".
                findViewById<TextView>(R.id.tvRiseAndFall).text =
                    "#" + bean.stocks!!.get(0).code + " " + bean.stocks!!.get(0).volatility
            }
            // The listener is set even when volatility is null, but it then does nothing. It
            // navigates only for assetType "STOCK", passing subType or 0.
            findViewById<TextView>(R.id.tvRiseAndFall).setOnClickListener {
                if (bean.stocks?.get(0)?.volatility != null) {
                    if (bean.stocks!!.get(0).assetType == "STOCK") {
                        IndividualRouter.jumpToIndividual(
                            BaseApp.currentActivity,
                            bean.stocks!!.get(0).code,
                            bean.stocks!!.get(0).name,
                            if (bean.stocks!!.get(0).subType == null) 0 else bean.stocks!!.get(0).subType ?: 0
                        )
                    }
                }
            }
        } else {
            findViewById<TextView>(R.id.tvRiseAndFall).visibility = View.INVISIBLE
        }
        // The like icon follows isLike, with null treated as not liked.
        this.mCurrentLike = bean.isLike ?: false
        if (this.mCurrentLike) {
            findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.icon_square_liked)
        } else {
            findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.sqauare_like_img)
        }
        // Sends the opposite of the current state; which callback fires decides how the icon and
        // count change.
        findViewById<LinearLayout>(R.id.llLike).setOnClickListener {    //点赞
            // Holds the activity so the observer's callbacks can reach its fields.
            var activity = this;
            QuotationRetrofit.getInstance().doRecommendLike(bean.id ?: 0, !this.mCurrentLike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<Any>() {
                    // On success only the flag and the icon flip; the number in tvLikeAmount is
                    // left as it is.
                    override fun onSuccess(o: Any) {
                        if (!activity.mCurrentLike) {
                            activity.mCurrentLike = true
                            findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.icon_square_liked)
                        } else {
                            //点击取消
                            activity.mCurrentLike = false
                            findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.sqauare_like_img)
                        }
                    }

                    // Errors other than ApiException change nothing. An ApiException flips the
                    // flag and icon and moves the count by one: 4 while unliked becomes 5 and
                    // liked, and 5 while liked becomes 4.
                    override fun handleError(e: Throwable) {
                        LogUtil.info("lzq", "doRecommendLike error")
                        if (e is ApiException) {
                            if (!activity.mCurrentLike) {
                                activity.mCurrentLike = true
                                activity.iCurrentLike += 1;
                                findViewById<TextView>(R.id.tvLikeAmount).text = activity.iCurrentLike.toString()
                                findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.icon_square_liked)
                            } else {
                                //点击取消
                                activity.mCurrentLike = false
                                activity.iCurrentLike -= 1;
                                findViewById<TextView>(R.id.tvLikeAmount).text = activity.iCurrentLike.toString()
                                findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.sqauare_like_img)
                            }
                        }
                    }

                })
        }
    }
}
