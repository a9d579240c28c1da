/*
 * Holds one fastjson-mapped record with id, aiId, ownerId, deleted and createTime. Only id is
 * non-null, and it defaults to 0.
 */
package com.pelralix.stock.main.bean

import com.alibaba.fastjson.annotation.JSONField

data class AiOwner(
    @JSONField(name = "id")
    var id: Long = 0L,
    @JSONField(name = "aiId")
    var aiId: Long? = null,
    @JSONField(name = "ownerId")
    var ownerId: Long? = null,
    @JSONField(name = "deleted")
    var deleted: Boolean? = null,
    @JSONField(name = "createTime")
    var createTime: Long? = null
)
