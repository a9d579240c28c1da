/*
 * Bottom popup with a title, a back button and a content text, all filled in onCreate from
 * popupInfo. When a title is wanted, isTitleWithBack shows either the back button or the plain
 * title.
 */
package com.pelralix.core.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelralix.stock.lib_core.R

class GLBottomPopupView(context: Context) : GLBasePopupView(context) {
    var rootHeight = 0
    var tvTitle:TextView = findViewById(R.id.tvTitle)
    var tvContent:TextView = findViewById(R.id.tvContent)
    var tvBack:TextView = findViewById(R.id.tvBack)
    override fun getLayoutId(): Int {
        return R.layout.gl_bottom_pop
    }

    override fun onAttachedToWindow() {
       // This is set before the base attach runs, so system-window fitting is already on when the
       // base class handles attaching.
       setFitsSystemWindows(true)
        super.onAttachedToWindow()
    }

    override fun onCreate() {
        super.onCreate()
        // When popupInfo is null, nothing here runs and the layout's own texts and visibilities
        // stay.
        popupInfo?.apply {
            // Without a title, neither tvTitle nor tvBack has its visibility changed.
            if (isHasTitle){//有标题
                if (isTitleWithBack){
                    tvTitle.visibility = View.GONE
                    tvBack.visibility = View.VISIBLE
                    //添加默认点击关闭事件
                    tvBack.setOnClickListener {
                        dismiss()
                    }
                }else{
                    tvTitle.visibility = View.VISIBLE
                    tvBack.visibility = View.GONE
                    // Empty strings keep the layout's default text rather than clearing it.
                    if (titleContent.isNotEmpty())tvTitle.text = titleContent
                }
            }
            if (content.isNotEmpty())tvContent.text = content

        }
    }

}
