/*
 * Models the dashboard's cards as a closed set of four variants. Each one carries a title, an
 * optional icon resource id, an action code and the list it displays. Because the set is sealed, a
 * `when` over the card type can be exhaustive.
 */
package com.pelralix.stock.quotation.bean

sealed class DashboardCardType {
    abstract val title: String
    abstract val iconRes: Int?
    abstract val actionCode: Int

    /**
     * These are the values meant for actionCode. The property is a plain Int, though, so nothing
     * limits a card to these codes.
     */
    companion object {
        const val ACTION_NONE = 0
        const val ACTION_STOCK_SECTOR = 1
        const val ACTION_CRYPTO_HOME = 2
        const val ACTION_FUND_HOME = 3
        const val ACTION_CFD = 4
    }

    data class MarketCard(
        override val title: String,
        override val iconRes: Int?,
        override val actionCode: Int,
        val dataList: List<MarketOverviewItem>
    ) : DashboardCardType()

    data class FundCard(
        override val title: String,
        override val iconRes: Int?,
        override val actionCode: Int,
        val dataList: List<FundsMarketOverviewItem>
    ) : DashboardCardType()

    /**
     * This overrides the nullable iconRes with a non-null Int, so a menu card must always supply
     * an icon.
     */
    data class MenuCard(
        override val title: String,
        override val iconRes: Int,
        override val actionCode: Int,
        val menuItems: List<DashboardMenuItem>
    ) : DashboardCardType()

    data class CryptoCurrency(
        override val title: String,
        override val iconRes: Int,
        override val actionCode: Int,
        val dataList: List<CryptoCurrencyItem>
    ) : DashboardCardType()
}
