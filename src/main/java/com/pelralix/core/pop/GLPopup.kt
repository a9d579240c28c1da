package com.pelralix.core.pop

import android.content.Context

/**
 * Each listener interface declares a single method, so the single-button, left-button and
 * right-button callbacks are set and held separately.
 */
class GLPopup {

    interface OnSingleBtnClickListener {
        fun onSingleBtnClick()
    }

    interface OnDbBtnLeftClickListener {
        fun onDbBtnLeftClick()
    }

    interface OnDbBtnRightClickListener {
        fun onDbBtnRightClick()
    }

    /**
     * All fields are mutable vars with defaults, so a bare PopupInfo() is a valid starting state.
     * Because it is a data class, equals and hashCode include the listener references.
     */
    data class PopupInfo(
        // Whether the popup is shown in view mode
        var isViewMode: Boolean = false,
        // Whether the popup covers the entire screen
        var isFullScreen: Boolean = true,
        // Whether to show the status bar shadow
        var hasStatusBarShadow: Boolean = false,
        // Whether the status bar is displayed when the popup window appears
        var hasStatusBar: Boolean = false,
        // Whether to automatically get focus when the popup window appears
        var isRequestFocus: Boolean = false,
        // Whether to automatically focus on the first EditText when the popup shows
        var autoFocusEditText: Boolean = false,
        // Whether to automatically open the soft keyboard when the popup shows, default is false
        var autoOpenSoftInput: Boolean = false,
        // Whether to dismiss the popup on back press
        var isDismissOnBackPressed: Boolean = false,
        // Whether to dismiss when clicking outside, default is true
        var isDismissOnTouchOutside: Boolean = true,
        // Whether to move up to the keyboard
        var isMoveUpToKeyboard: Boolean = false,
        // Whether to automatically close, default is true
        var isAutoDismiss: Boolean = true,
        // Make the content at the bottom of the popup window
        var isBottom: Boolean = false,
        // Whether there is a title bar
        var isHasTitle: Boolean = false,
        // Whether to center the title
        var isCenterTitle: Boolean = false,
        // Whether the title is text
        var isTitleText: Boolean = true,
        // Whether the title has a back button
        var isTitleWithBack: Boolean = false,
        // Title image resource ID
        var titleImgSrc: Int = 0,
        // Title text content
        var titleContent: String = "",
        // Title color
        var titleColor: Int = 0,
        // Title size
        var titleSize: String = "",
        // Content text
        var content: String = "",
        // Content text position
        var contentGravity: Int? = null,
        // Title text position
        var titleGravity: Int? = null,
        // Content text color
        var contentColor: Int = 0,
        // Content text size
        var contentSize: String = "",
        // Whether there is a single bottom button
        var isSingleButton: Boolean = true,
        // Button text content
        var singleBtnContent: String = "",
        // Button text color
        var singleBtnColor: Int = 0,
        // Button text size
        var singleBtnSize: Float = 0f,
        // Button background resource ID
        var singleBtnBg: Int = 0,
        // Button listener event
        var singleBtnClickListener: OnSingleBtnClickListener? = null,
        // Left button content
        var dbBtnLeftContent: String = "",
        // Left button color
        var dbBtnLeftColor: Int = 0,
        // Left button size
        var dbBtnLeftSize: String = "",
        // Left button background resource ID
        var dbBtnLeftBg: Int = 0,
        // Left button click listener event
        var dbBtnLeftClickListener: OnDbBtnLeftClickListener? = null,
        // Right button content
        var dbBtnRightContent: String = "",
        // Right button color
        var dbBtnRightColor: Int = 0,
        // Right button size
        var dbBtnRightSize: String = "",
        // Right button background resource ID
        var dbBtnRightBg: Int = 0,
        // Right button click listener event
        var dbBtnRightClickListener: OnDbBtnRightClickListener? = null,
        // Whether the popup background has animation, default is false
        var isRootMarskBgAnimate: Boolean = false,
        // Whether the top has a close button
        var isWithCloseBtn: Boolean = false,
        // Whether the bottom operation button has a close button
        var isWithBottomOperationBtn: Boolean = false,
        // Whether the popup content is built according to the dark mode
        var isAdapteDeepTheme: Boolean = true
    )

    class Builder constructor(context: Context) {
        // This is a nullable var, and every as*Pop method dereferences it with !!. Assigning null
        // after construction makes those calls throw NullPointerException.
        var mContext: Context? = context
        // This one PopupInfo is handed to every view made by this builder. A setter called after
        // an as*Pop call, or a second as*Pop call, writes into that same object. For example,
        // asCenterPop followed by asBottomPop leaves isBottom true on the object given to both
        // views.
        val popupInfo = PopupInfo()

        fun asBottomFmPop(): GLBottomFmPopupView {
            // The view is constructed with isFullScreen before the flags below are set, so
            // isFullScreen(...) only takes effect if called before asBottomFmPop. The bottom,
            // view-mode and background-animation flags are set on popupInfo after construction but
            // before setPopupInfo, so the view receives them with the info object.
            val view = GLBottomFmPopupView(mContext!!, popupInfo.isFullScreen)
            popupInfo.isBottom = true
            popupInfo.isViewMode = true
            popupInfo.isRootMarskBgAnimate = true
            view.popupInfo = popupInfo
            return view
        }

        // Only isBottom is forced here. Unlike asBottomFmPop, view mode and background animation
        // keep whatever values the builder holds.
        fun asBottomListPop(): GLBottomListPopupView {
            val view = GLBottomListPopupView(mContext!!)
            popupInfo.isBottom = true
            view.popupInfo = popupInfo
            return view
        }

        fun asBottomPop(): GLBottomPopupView {
            val view = GLBottomPopupView(mContext!!)
            popupInfo.isBottom = true
            view.popupInfo = popupInfo
            return view
        }

        // isBottom is never reset here, so setIsBottom(true) or an earlier bottom call on this
        // builder carries over into the centered popup.
        fun asCenterPop(): GLCenterPopupView {
            val view = GLCenterPopupView(mContext!!)
            view.popupInfo = popupInfo
            return view
        }

        fun autoFocusEditText(autoFocusEditText: Boolean): Builder {
            popupInfo.autoFocusEditText = autoFocusEditText
            return this
        }

        fun autoOpenSoftInput(autoOpenSoftInput: Boolean): Builder {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput
            return this
        }

        // The returned GLPopup carries no state and ignores popupInfo. Popup views come only from
        // the as*Pop methods.
        fun build(): GLPopup {
            return GLPopup()
        }

        fun hasStatusBar(hasStatusBar: Boolean): Builder {
            popupInfo.hasStatusBar = hasStatusBar
            return this
        }

        fun hasStatusBarShadow(hasStatusBarShadow: Boolean): Builder {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow
            return this
        }

        fun isAdapteDeepTheme(isAdapteDeepTheme: Boolean): Builder {
            popupInfo.isAdapteDeepTheme = isAdapteDeepTheme
            return this
        }

        fun isAutoDismiss(isAutoDismiss: Boolean): Builder {
            popupInfo.isAutoDismiss = isAutoDismiss
            return this
        }

        fun isDismissOnBackPressed(isDismissOnBackPressed: Boolean): Builder {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed
            return this
        }

        fun isDismissOnTouchOutside(isDismissOnTouchOutside: Boolean): Builder {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside
            return this
        }

        fun isFullScreen(fullScreen: Boolean): Builder {
            popupInfo.isFullScreen = fullScreen
            return this
        }

        fun isHasTitle(isHasTitle: Boolean): Builder {
            popupInfo.isHasTitle = isHasTitle
            return this
        }

        fun isMoveUpToKeyboard(isMoveUpToKeyboard: Boolean): Builder {
            popupInfo.isMoveUpToKeyboard = isMoveUpToKeyboard
            return this
        }

        fun isRequestFocus(isRequestFocus: Boolean): Builder {
            popupInfo.isRequestFocus = isRequestFocus
            return this
        }

        fun isSingleButton(isSingleButton: Boolean): Builder {
            popupInfo.isSingleButton = isSingleButton
            return this
        }

        // This writes the isCenterTitle field; the builder method name and the field name differ.
        fun isTitleCenter(isTitleCenter: Boolean): Builder {
            popupInfo.isCenterTitle = isTitleCenter
            return this
        }

        fun isTitleText(isTitleText: Boolean): Builder {
            popupInfo.isTitleText = isTitleText
            return this
        }

        fun isTitleWithBack(isTitleWithBack: Boolean): Builder {
            popupInfo.isTitleWithBack = isTitleWithBack
            return this
        }

        // Despite the method name, this sets only isWithBottomOperationBtn. It is independent of
        // isWithCloseBtn.
        fun isWithBottomOperationBtnCloseBtn(isWithBottomOperationBtn: Boolean): Builder {
            popupInfo.isWithBottomOperationBtn = isWithBottomOperationBtn
            return this
        }

        fun isWithCloseBtn(isWithCloseBtn: Boolean): Builder {
            popupInfo.isWithCloseBtn = isWithCloseBtn
            return this
        }

        fun setContent(content: String): Builder {
            popupInfo.content = content
            return this
        }

        fun setContentColor(contentColor: Int): Builder {
            popupInfo.contentColor = contentColor
            return this
        }

        // contentGravity starts as null to mean "not set". Once this is called, the builder offers
        // no way to set it back to null.
        fun setContentGravity(gravity: Int): Builder {
            popupInfo.contentGravity = gravity
            return this
        }

        fun setContentSize(contentSize: String): Builder {
            popupInfo.contentSize = contentSize
            return this
        }

        fun setDbBtnLeftBg(dbBtnLeftBg: Int): Builder {
            popupInfo.dbBtnLeftBg = dbBtnLeftBg
            return this
        }

        // Like the single-button listener, this can only be replaced with another non-null
        // listener, never cleared.
        fun setDbBtnLeftClickListener(dbBtnLeftClickListener: OnDbBtnLeftClickListener): Builder {
            popupInfo.dbBtnLeftClickListener = dbBtnLeftClickListener
            return this
        }

        fun setDbBtnLeftColor(dbBtnLeftColor: Int): Builder {
            popupInfo.dbBtnLeftColor = dbBtnLeftColor
            return this
        }

        fun setDbBtnLeftContent(dbBtnLeftContent: String): Builder {
            popupInfo.dbBtnLeftContent = dbBtnLeftContent
            return this
        }

        fun setDbBtnLeftSize(dbBtnLeftSize: String): Builder {
            popupInfo.dbBtnLeftSize = dbBtnLeftSize
            return this
        }

        fun setDbBtnRightBg(dbBtnRightBg: Int): Builder {
            popupInfo.dbBtnRightBg = dbBtnRightBg
            return this
        }

        // Like the left listener, this can only be replaced with another non-null listener, never
        // cleared.
        fun setDbBtnRightClickListener(dbBtnRightClickListener: OnDbBtnRightClickListener): Builder {
            popupInfo.dbBtnRightClickListener = dbBtnRightClickListener
            return this
        }

        fun setDbBtnRightColor(dbBtnRightColor: Int): Builder {
            popupInfo.dbBtnRightColor = dbBtnRightColor
            return this
        }

        fun setDbBtnRightContent(dbBtnRightContent: String): Builder {
            popupInfo.dbBtnRightContent = dbBtnRightContent
            return this
        }

        fun setDbBtnRightSize(dbBtnRightSize: String): Builder {
            popupInfo.dbBtnRightSize = dbBtnRightSize
            return this
        }

        fun setIsBottom(isBottom: Boolean): Builder {
            popupInfo.isBottom = isBottom
            return this
        }

        fun setSingleBtnBg(singleBtnBg: Int): Builder {
            popupInfo.singleBtnBg = singleBtnBg
            return this
        }

        // The parameter is non-null, so a listener can be replaced but never cleared through the
        // builder. The default stays null if this is never called.
        fun setSingleBtnClickListener(singleBtnClickListener: OnSingleBtnClickListener): Builder {
            popupInfo.singleBtnClickListener = singleBtnClickListener
            return this
        }

        fun setSingleBtnColor(singleBtnColor: Int): Builder {
            popupInfo.singleBtnColor = singleBtnColor
            return this
        }

        fun setSingleBtnContent(singleBtnContent: String): Builder {
            popupInfo.singleBtnContent = singleBtnContent
            return this
        }

        fun setSingleBtnSize(singleBtnSize: Float): Builder {
            popupInfo.singleBtnSize = singleBtnSize
            return this
        }

        fun setTitleColor(titleColor: Int): Builder {
            popupInfo.titleColor = titleColor
            return this
        }

        fun setTitleContent(titleContent: String): Builder {
            popupInfo.titleContent = titleContent
            return this
        }

        // titleGravity has the same rule: it is null until set, and it cannot be reset to null
        // through the builder.
        fun setTitleGravity(gravity: Int): Builder {
            popupInfo.titleGravity = gravity
            return this
        }

        fun setTitleImgSrc(titleImgSrc: Int): Builder {
            popupInfo.titleImgSrc = titleImgSrc
            return this
        }

        fun setTitleSize(titleSize: String): Builder {
            popupInfo.titleSize = titleSize
            return this
        }
    }
}
