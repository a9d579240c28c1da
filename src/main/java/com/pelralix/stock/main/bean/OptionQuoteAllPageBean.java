package com.pelralix.stock.main.bean;

import java.util.List;

/**
 * One page of the option quote list; the quotes are in content.
 */
public class OptionQuoteAllPageBean extends BaseBean {
    private List<OptionQuoteAllPageContentBean> content;

    public List<OptionQuoteAllPageContentBean> getContent() { return content; }

    @Override
    public String toString() {
        return "OptionQuoteAllPageBean{content=" + content + '}';
    }
}
