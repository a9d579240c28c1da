/*
 * Describes one explore block by its flags, name, description, display type and sort position, and
 * keeps its payload as an undecoded Gson JsonElement, so this class does not fix the payload's
 * shape.
 */
package com.pelralix.stock.explore.bean

import com.google.gson.JsonElement

/**
 * Every field is nullable with a default, so any omitted argument becomes false, an empty string,
 * zero or null.
 */
data class ExploreMainDataBean(val alreadyOptional: Boolean? = false,
                               val allowAddOptional: Boolean? = false,
                               val existMore: Boolean? = false,
                               val data: JsonElement? = null,
                               val exploreBlockDesc: String? = "",
                               val exploreBlockName: String? = "",
                               val showType: String? = "",
                               val sort: Int? = 0)
