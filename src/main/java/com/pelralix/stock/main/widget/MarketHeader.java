/*
 * A header bar that inflates a layout into itself. The layout comes from CloudUIHelp unless a
 * subclass overrides getLayoutId. The header reads its title text, title size and trailing-icon
 * visibility from XML attributes. It offers setters for the title, the icon and up to three
 * subtitles, all of which start hidden. The inflated layout must supply the ids ivNext, tvTitle
 * and tvSubTitle1 to tvSubTitle3, because every one is dereferenced without a null check.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.CloudUIHelp;

public class MarketHeader extends RelativeLayout {

    private ImageView ivNext;

    private TextView tvTitle;
    private TextView tvSubTile1,tvSubTile2,tvSubTile3;

    private View rootView;

    public MarketHeader(final Context context) {
        this(context,null);
    }

    public MarketHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true returns the root passed in, so rootView is this header
        // itself, not the inner layout.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ivNext = findViewById(R.id.ivNext);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTile1 = findViewById(R.id.tvSubTitle1);
        tvSubTile2 = findViewById(R.id.tvSubTitle2);
        tvSubTile3 = findViewById(R.id.tvSubTitle3);
        // Subtitles stay hidden until showSubTitleOne or updateSubTitle reveals them.
        tvSubTile1.setVisibility(GONE);
        tvSubTile2.setVisibility(GONE);
        tvSubTile3.setVisibility(GONE);
        // Attributes are applied only after the child views are looked up, since initView writes
        // into tvTitle and ivNext.
        initView(context, attrs, 0);
    }

    /**
     * This is called from the constructor, so an override runs before the subclass's own fields
     * are initialised.
     */
    protected int getLayoutId(){
        return CloudUIHelp.INSTANCE.getMarketHeaderLayout();
    }

    private void initView(final Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarketHeader);
        String headerText = typedArray.getString(R.styleable.MarketHeader_headerText);
        // Without the attribute the icon is shown; without a size the title falls back to
        // R.dimen.fontE.
        boolean isShowNextIcon = typedArray.getBoolean(R.styleable.MarketHeader_showRightIcon,true);
        // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid a
        // second scaling.
        float textSize = typedArray.getDimension(R.styleable.MarketHeader_headerTextSize,
                getResources().getDimension(R.dimen.fontE));
        tvTitle.setText(headerText);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        ivNext.setVisibility(isShowNextIcon?VISIBLE:GONE);
        typedArray.recycle();
    }

    /**
     * 设置响应事件
     * @param onClickListener
     */
    public void setMoreOnClickListener(OnClickListener onClickListener){
       // Because rootView is the header itself, the listener fires for a tap anywhere on the
       // header.
       rootView.setOnClickListener(onClickListener);
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void showNext(){
        ivNext.setVisibility(VISIBLE);
    }

    public void hideNext(){
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used when the attribute
        // turns it off.
        ivNext.setVisibility(INVISIBLE);
    }

    public void showSubTitleOne(String title){
        // A null or empty title hides the first subtitle instead of showing a blank view.
        if(TextUtils.isEmpty(title))
            tvSubTile1.setVisibility(GONE);
        else{
            tvSubTile1.setText(title);
            tvSubTile1.setVisibility(VISIBLE);
        }
    }

    /***
     * 更新副标题
     * @param title1
     * @param title2
     * @param title3
     * @param show1
     * @param show2
     * @param show3
     */
    public void updateSubTitle(String title1,String title2,String title3,boolean show1,boolean show2,boolean show3){
        // Each subtitle is handled independently, and text is written only when that subtitle is
        // shown. A hidden subtitle keeps its old text until it is shown again with new text.
        if(show1){
            tvSubTile1.setText(title1);
            tvSubTile1.setVisibility(VISIBLE);
        }
        else
            tvSubTile1.setVisibility(GONE);
        if(show2){
            tvSubTile2.setText(title2);
            tvSubTile2.setVisibility(VISIBLE);
        }
        else
            tvSubTile2.setVisibility(GONE);
        if(show3){
            tvSubTile3.setText(title3);
            tvSubTile3.setVisibility(VISIBLE);
        }
        else
            tvSubTile3.setVisibility(GONE);
    }

}
