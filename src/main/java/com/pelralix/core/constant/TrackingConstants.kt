/*
 * Defines tracking event names, parameter keys and helper functions that build parameter maps from
 * those keys. Events and Params hold compile-time String constants. ParamTemplates pairs Params
 * keys with caller values in a Map<String, Any>, and adds optional entries only when their
 * argument is non-null. Every call builds a new map, and most templates return a mutable map typed
 * as read-only Map. Values are stored with the type they were passed in, except resultCount, which
 * is turned into a String.
 */
package com.pelralix.core.constant

/**
 * 埋点相关常量定义
 */
object TrackingConstants {
    
    /**
     * 事件名称常量
     */
    object Events {
        // 页面浏览事件
        const val PAGE_VIEW = "page_view"
        const val PAGE_EXIT = "page_exit"
        
        // 用户行为事件
        const val BUTTON_CLICK = "button_click"
        const val ITEM_EXPOSURE = "item_exposure"
        const val TAB_SWITCH = "tab_switch"
        
        // 应用生命周期事件
        const val APP_START = "app_start"
        const val APP_BACKGROUND = "app_background"
        const val APP_FOREGROUND = "app_foreground"
        
        // 用户相关事件
        const val USER_LOGIN = "user_login"
        const val USER_LOGOUT = "user_logout"
        const val USER_REGISTER = "user_register"
        const val USER_UPDATE_PROFILE = "user_update_profile"
        
        // 金融交易事件
        const val TRADE_INITIATED = "trade_initiated"
        const val TRADE_SUBMITTED = "trade_submitted"
        const val TRADE_SUCCESS = "trade_success"
        const val TRADE_BUY = "trade_buy"
        const val TRADE_SELL = "trade_sell"
        
        // 搜索相关事件
        const val SEARCH = "search"
        const val SEARCH_RESULT_CLICK = "search_result_click"
        const val SEARCH_NO_RESULT = "search_no_result"
        
        // 分享相关事件
        const val SHARE = "share"
        const val SHARE_SUCCESS = "share_success"
        const val SHARE_CANCEL = "share_cancel"
        
        // 个股详情页事件
        const val STOCK_VIEW_DETAIL = "stock_view_detail"
        const val STOCK_VIEW_CHART = "stock_view_chart"
        const val ADD_WATCHLIST = "add_watchlist"
        /**
         * This value has a stock_ prefix that ADD_WATCHLIST's value lacks, so the pair's strings
         * differ in shape even though their constant names do not.
         */
        const val REMOVE_WATCHLIST = "stock_remove_watchlist"
    }
    
    /**
     * 参数名称常量
     */
    object Params {
        // 通用参数
        const val PAGE_NAME = "page_name"
        const val PAGE_SOURCE = "page_source"
        const val PAGE_CLASS = "page_class"
        const val ELEMENT_NAME = "element_name"
        const val ELEMENT_TYPE = "element_type"
        /**
         * pageParams stores its source argument under this key rather than under PAGE_SOURCE.
         */
        const val SOURCE = "source"
        const val CATEGORY = "category"
        const val ACTION = "action"
        const val LABEL = "label"
        const val VALUE = "value"
        const val TYPE = "type"
        const val CHANNEL = "channel"
        
        // 按钮和项目相关
        const val BUTTON_NAME = "button_name"
        /**
         * buttonClickParams stores a String under this key, while listItemParams stores an Int.
         * Consumers of position can therefore see either type.
         */
        const val POSITION = "position"
        const val ITEM_ID = "item_id"
        const val ITEM_TYPE = "item_type"
        const val ITEM_INDEX = "item_index"
        
        // 列表和内容
        const val LIST_TYPE = "list_type"
        const val LIST_NAME = "list_name"
        const val SELECTED_INDEX = "selected_index"
        const val CONTENT_ID = "content_id"
        const val CONTENT_TYPE = "content_type"
        const val TAB_NAME = "tab_name"
        
        // 用户相关参数
        const val USER_ID = "user_id"
        const val LOGIN_TYPE = "login_type"
        const val USER_TYPE = "user_type"
        const val USER_LEVEL = "user_level"
        const val VIP_LEVEL = "vip_level"
        
        // 应用相关参数
        const val APP_VERSION = "app_version"
        const val PLATFORM = "platform"
        const val DEVICE_MODEL = "device_model"
        const val OS_VERSION = "os_version"
        const val NETWORK_TYPE = "network_type"
        
        // 交易相关参数
        const val TRADE_TYPE = "trade_type"
        const val ORDER_ID = "order_id"
        const val ORDER_TYPE = "order_type"
        const val AMOUNT = "amount"
        /**
         * tradeParams writes an Int under QUANTITY, whereas tradeSubmit writes a String under QTY
         * below, so the two trade templates use different keys for the quantity.
         */
        const val QUANTITY = "quantity"
        
        // 搜索相关参数
        const val KEYWORD = "keyword"
        const val SEARCH_TYPE = "search_type"
        const val SEARCH_SOURCE = "search_source"
        const val RESULT_COUNT = "result_count"
        
        // 分享相关参数
        const val SHARE_TYPE = "share_type"
        const val SHARE_CHANNEL = "share_channel"
        const val SHARE_RESULT = "share_result"
        
        // 结果和状态参数
        const val RESULT = "result"
        const val STATUS = "status"
        const val DURATION = "duration"
        const val ERROR_MESSAGE = "error_message"
        const val ERROR_CODE = "error_code"
        
        // 通用参数
        const val TIMESTAMP = "timestamp"
        const val SESSION_ID = "session_id"
        const val FROM_TAB = "from_tab"
        const val TO_TAB = "to_tab"
        const val REFERRER = "referrer"
        const val LOGOUT_REASON = "logout_reason"
        const val REGISTER_METHOD = "register_method"
        const val COUNTRY_CODE = "country_code"
        const val COUNTRY = "country"
        const val CURRENCY = "currency"
        const val ASSET_TYPE = "asset_type"
        const val SIDE = "side"
        const val QTY = "qty"
        const val MARKET = "market"
        /**
         * login stores its type argument under this key, not under LOGIN_TYPE.
         */
        const val METHOD = "method"
        const val TRADE_STATUS = "trade_status"
        const val TRADE_CHANNEL = "trade_channel"
        const val REASON = "reason"
        const val BUTTON_TEXT = "button_text"
        const val PRICE = "price"
        /**
         * tradeInit, tradeSubmit, tradeParams and watchListParams all store their instrument code
         * under this key. tradeParams receives it as stockCode, and watchListParams receives it as
         * code.
         */
        const val SYMBOL = "symbol"
        const val STOCK_NAME = "stock_name"
    }
    
    /**
     * 常用参数组合模板
     */
    object ParamTemplates {
        
        /**
         * 页面浏览参数模板
         */
        fun pageParams(pageName: String, source: String? = null): Map<String, Any> {
            // The page name is always present, and source is added only when non-null. For
            // example, pageParams("home") yields {page_name=home}, and pageParams("home", "push")
            // yields {page_name=home, source=push}.
            val params = mutableMapOf<String, Any>(Params.PAGE_NAME to pageName)
            source?.let { params[Params.SOURCE] = it }
            return params
        }
        
        /**
         * 按钮点击参数模板
         */
        fun buttonClickParams(
            buttonName: String,
            pageName: String,
            position: String? = null
        ): Map<String, Any> {
            val params = mutableMapOf<String, Any>(
                Params.BUTTON_NAME to buttonName,
                Params.PAGE_NAME to pageName
            )
            // position is added only when non-null, so the map has either two or three entries.
            position?.let { params[Params.POSITION] = it }
            return params
        }
        
        /**
         * 列表项点击参数模板
         */
        fun listItemParams(
            listType: String,
            itemId: String,
            position: Int
        ): Map<String, Any> {
            // All three arguments are required, so the map always has exactly three entries, and
            // position keeps its Int type.
            return mapOf(
                Params.LIST_TYPE to listType,
                Params.ITEM_ID to itemId,
                Params.POSITION to position
            )
        }
        
        /**
         * 用户登录参数模板
         */
        fun login(type: String): Map<String, Any> {
            // The map starts empty and receives one entry, so the result always holds exactly one
            // pair: the type under METHOD.
            val params = mutableMapOf<String, Any>()
            params[Params.METHOD] = type
            return params
        }
        
        /**
         * 用户注册参数模板
         */
        fun registerParams(
            type: String,
            countryCode: String? = null
        ): Map<String, Any> {
            val params = mutableMapOf<String, Any>(Params.REGISTER_METHOD to type)
            // countryCode is added only when non-null, giving one or two entries.
            countryCode?.let { params[Params.COUNTRY_CODE] = it }
            return params
        }
        
        /**
         * 交易初始化参数模板
         */
        fun tradeInit(
            assetType: String,
            symbol: String? = null
        ): Map<String, Any> {
            val params = mutableMapOf<String, Any>(
                Params.ASSET_TYPE to assetType
            )
            // symbol is added only when non-null.
            symbol?.let { params[Params.SYMBOL] = symbol }
            return params
        }

        /**
         * Unlike the templates with nullable arguments, this one requires every argument and
         * stores all five as Strings, so the map always has five entries. Note that qty goes under
         * QTY, not QUANTITY.
         */
        fun tradeSubmit(
            assetType: String,
            side: String,
            orderType: String,
            symbol: String,
            qty: String
        ): Map<String, Any> = mutableMapOf<String, Any>(
            TrackingConstants.Params.ASSET_TYPE to assetType,
            TrackingConstants.Params.SIDE to side,
            TrackingConstants.Params.ORDER_TYPE to orderType,
            TrackingConstants.Params.SYMBOL to symbol,
            TrackingConstants.Params.QTY to qty
        )

        /**
         * 交易参数模板
         */
        fun tradeParams(
            orderId: String,
            stockCode: String,
            tradeType: String,
            quantity: Int,
            price: Double? = null,
            amount: Double? = null
        ): Map<String, Any> {
            // stockCode is stored under SYMBOL, and quantity is stored under QUANTITY as an Int.
            // price and amount are added only when non-null. For example, tradeParams("o1",
            // "600000", "buy", 100, price = 10.5) gives the four required entries plus price=10.5,
            // five in all.
            val params = mutableMapOf<String, Any>(
                Params.ORDER_ID to orderId,
                Params.SYMBOL to stockCode,
                Params.TRADE_TYPE to tradeType,
                Params.QUANTITY to quantity
            )
            price?.let { params[Params.PRICE] = it }
            amount?.let { params[Params.AMOUNT] = it }
            return params
        }
        
        /**
         * 搜索参数模板
         */
        fun searchParams(
            keyword: String,
            searchType: String,
            resultCount: Int? = null
        ): Map<String, Any> {
            val params = mutableMapOf<String, Any>(
                Params.KEYWORD to keyword,
                Params.SEARCH_TYPE to searchType
            )
            // resultCount is turned into a String before it is stored. A null skips the entry,
            // while 0 is kept as "0", so a search with zero results still records its count.
            val count = resultCount?.toString()
            count?.let { params[Params.RESULT_COUNT] = it }
            return params
        }

        /**
         * Both arguments are required, with type stored under TYPE and code under SYMBOL, so the
         * map always has exactly two entries.
         */
        fun watchListParams(type: String, code: String): Map<String, Any> {
            val params = mutableMapOf<String, Any>(
                Params.TYPE to type,
                Params.SYMBOL to code
            )
            return params
        }
    }
}
