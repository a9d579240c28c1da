package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * A news payload in search results. Nothing reads its fields; items of this kind are shown
 * through the other payloads.
 */
public class InternalSearchItemNewsBean extends BaseBean {
}
