/*
 * A frame layout that inflates the AI chat item layout at construction, keeps references to its
 * name text, face image and tag image, and sets the shown name.
 */
package com.pelralix.stock.square.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelralix.stock.R

class SquareChatView : FrameLayout {
    lateinit var tvName :TextView
    lateinit var ivFace :ImageView
    lateinit var ivAiTag :ImageView
    constructor (context: Context) : super(context) {
        // With a null root, the inflated layout's own layout attributes are ignored, and addView
        // applies FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_square_ai_chat,null)
        addView(view)
        tvName = view.findViewById(R.id.tvName)
        ivFace = view.findViewById(R.id.ivFace)
        ivAiTag = view.findViewById(R.id.ivAiTag)
    }

    fun setName(content:String){
        tvName.text = content
    }
}
