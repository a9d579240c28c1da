package com.pelralix.stock.quotation.bean

/**
 * Expirations of an underlying's options, with the chain of the nearest expiration.
 */
data class OptionExpirationEntry(
    val recentExpiration: ExpirationItem?,
    val expirationList: List<ExpirationItem>?,
    var recentOptionChain: List<OptionTableEntry>?
)
