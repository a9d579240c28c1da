/*
 * Opens a full-screen viewer for a list of image URLs. The list and a start index are passed in
 * through the launching Intent, and Glide loads each URL into the view that the viewer supplies.
 * The `start` helper writes the `data` and `index` extras, and `onCreate` reads them back under
 * the same keys. It then picks a single-image mode or a paged mode based on how many URLs arrived.
 */
package com.pelralix.stock.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wanglu.photoviewerlibrary.OnLongClickListener
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity

class SquareImageShowActivity: BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, data: ArrayList<String>, index: Int=0) {
            context.startActivity(
                Intent(context, SquareImageShowActivity::class.java)
                    .putStringArrayListExtra("data", data)
                    .putExtra("index", index)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_square_image_show)
        if (intent != null) {
            val data = intent.getStringArrayListExtra("data")
            // If the extra is absent, `getIntExtra` falls back to 0, which is the first page.
            val index = intent.getIntExtra("index",0)

            // When the list extra is absent, nothing is bound and the layout stays as inflated.
            if (data != null) {
                // Only a list of exactly one URL takes the single-image path. An empty list or one
                // with two or more URLs goes to the paged viewer.
                if (data.size==1) {
                    // Single mode binds to `ivSingle` and ignores `index`.
                    PhotoViewer.setClickSingleImg(data[0], findViewById<ImageView>(R.id.ivSingle))
                        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface{
                            override fun show(iv: ImageView, url: String) {
                                // Uses the target view's own context, so Glide ties the load to
                                // whatever owns that view.
                                Glide.with(iv.context)
                                    .load(url)
                                    .into(iv)
                            }
                        })
                        .start(this)
                } else {
                    // The pages are laid over the RecyclerView container. For example, with 3 URLs
                    // and `index` 2, the viewer opens on the third image.
                    PhotoViewer.setData(data)
                        .setCurrentPage(index)
                        .setImgContainer(findViewById<RecyclerView>(R.id.recyclerView))
                        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface{
                            override fun show(iv: ImageView, url: String) {
                                Glide.with(iv.context)
                                    .load(url)
                                    .into(iv)
                            }
                        })
                        .setOnLongClickListener(object : OnLongClickListener{
                            override fun onLongClick(view: View) {

                            }

                        })
                        .start(this)
                }


            }
        }
    }

}
