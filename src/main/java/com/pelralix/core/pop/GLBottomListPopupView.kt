/*
 * Shows a list of strings in a bottom popup. onCreate gives the recycler view a vertical linear
 * layout manager, and setAdapter attaches the caller's adapter.
 */
package com.pelralix.core.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.core.base.BaseAdapter
import com.pelralix.stock.lib_core.R

class GLBottomListPopupView(context: Context):GLBasePopupView(context) {

    /**
     * The view is looked up while the object is built, so recycleView must be findable then, or
     * the non-null property throws.
     */
    var recyclerView:RecyclerView = findViewById(R.id.recycleView)
    var mAdapter:BaseAdapter<String>?=null

    override fun onCreate() {
        super.onCreate()
        recyclerView.layoutManager = LinearLayoutManager(getContext())

    }
    fun setAdapter(adapter: BaseAdapter<String>){
        this.mAdapter = adapter
        if (mAdapter!=null)recyclerView.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.gl_bottom_list_pop
    }
}
