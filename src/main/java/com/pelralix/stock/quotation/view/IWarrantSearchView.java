/*
 * Two-way contract for a warrant search view. The caller pushes into it first-page results,
 * further pages, load-more failures, empty-state toggles and issuer lists. It reads back from the
 * view the filter inputs as from/to text pairs (exercise price, recovery price, conversion ratio,
 * premium rate and street ratio) plus two checked ids.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.IssuerBean;
import com.pelralix.stock.quotation.bean.WarrantBean;
import com.pelralix.stock.quotation.bean.WarrantFilterApiBean;

import java.util.List;

public interface IWarrantSearchView extends BaseView {
    void showSearchResult(WarrantFilterApiBean o);

    void showMoreResult(List<WarrantBean> body);

    void loadMoreFail();

    void showEmptyView();

    void hideEmptyView();

    void showIssuerList(List<IssuerBean> body);

    String getExercisePriceFrom();

    String getExercisePriceTo();

    String getRecoveryPriceFrom();

    String getRecoveryPriceTo();

    String getConversionRatioFrom();

    String getConversionRatioTo();

    String getPremiumRateFrom();

    String getPremiumRateTo();

    String getStreetRatioFrom();

    String getStreetRatioTo();

    int getLeverCheckId();

    int getPriceSideCheckId();
}
