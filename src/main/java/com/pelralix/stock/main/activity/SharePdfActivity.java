/*
 * Shows a PDF inside a PdfFragment, under a header that has a share button. startActivity stores
 * the title, URL and share data under fixed keys, and initData reads them back. onCreate binds the
 * header and then runs initComp, which sets the title, the share action and the fragment.
 */
package com.pelralix.stock.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.ShareHelper;
import com.pelralix.stock.main.fragment.PdfFragment;
import com.pelralix.stock.main.widget.HeaderBar;

public class SharePdfActivity extends BaseActivity {
    String title;
    String url;
    /**
     * Read from "share_logo" and "share_title"; startActivity takes shareTitle before shareLogo,
     * so callers must keep that argument order.
     */
    String shareLogo,shareTitle;

    @BindView(R2.id.headerBar)
    HeaderBar headerBar;

    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("pdf_url");
        shareLogo = intent.getStringExtra("share_logo");
        shareTitle = intent.getStringExtra("share_title");
    }

    public static void startActivity(Context context,String title,String url,String shareTitle,String shareLogo){
        if(context!=null){
            Intent intent = new Intent(context,SharePdfActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("pdf_url",url);
            intent.putExtra("share_logo",shareLogo);
            intent.putExtra("share_title",shareTitle);
            context.startActivity(intent);
        }
    }

    public void initComp(){
        headerBar.setTitle(title);
        headerBar.setRightButton(R.drawable.icon_share_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareTitle is passed both as the title and as the last argument, and the shared
                // link is the PDF URL itself.
                ShareHelper.shareUrl(SharePdfActivity.this,shareTitle,shareLogo,url,shareTitle);
            }
        });

        PdfFragment pdfFragment = PdfFragment.newInstance(url);
        // Uses the same activity_pdf layout as PdfActivity, so that layout must hold both
        // flContainer and headerBar.
        replaceFragment(R.id.flContainer,pdfFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        initData();
        initComp();
    }

}
