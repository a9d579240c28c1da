/*
 * Callbacks a presenter uses to show asset info, report a failed asset fetch and end a refresh.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.trade.bean.AssetBean;

public interface IAssetView extends BaseView {
    void showAssetInfo(AssetBean assetBean);

    void fetchAssetInfoError();

    void hideRefreshLayout();
}
