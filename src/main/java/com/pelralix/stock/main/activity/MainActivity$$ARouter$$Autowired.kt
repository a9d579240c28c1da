/*
 * Injects MainActivity's Autowired dependencies through ARouter service lookups. inject stores the
 * SerializationService in its own field and assigns the IBusinessHook service to the activity's
 * businessHook.
 */
package com.pelralix.stock.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelralix.core.services.IBusinessHook

class `MainActivity$$ARouter$$Autowired`  : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as MainActivity).businessHook = ARouter.getInstance().navigation(IBusinessHook::class.java)
    }

}
