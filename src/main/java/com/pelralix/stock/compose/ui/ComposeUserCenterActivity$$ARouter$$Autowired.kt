/*
 * Copies the "URL" intent extra into ComposeUserCenterActivity.path when ARouter calls inject. If
 * the intent has no extras, or the extras lack that key, the existing path value is kept.
 */
package com.pelralix.stock.compose.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ComposeUserCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        // The cast throws ClassCastException if inject is given any object other than a
        // ComposeUserCenterActivity.
        val substitute = target as ComposeUserCenterActivity
        substitute.path = if (substitute.intent.extras == null) 
            substitute.path 
        else 
            substitute.intent.extras!!.getString("URL", substitute.path)
    }
}
