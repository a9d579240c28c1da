/*
 * Holds an issuer's code and display name, both set only by the constructor; identity rests on the
 * code alone.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * A warrant issuer. Two issuers are the same when their codes are.
 */
public class IssuerBean extends BaseBean {
    private String code;
    private String name;

    public IssuerBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IssuerBean && checkEquals(code, ((IssuerBean) o).code);
    }

    @Override
    public int hashCode() {
        // Hashes only the code, so it agrees with equals: issuers with the same code and different
        // names share a hash.
        return hash(code);
    }
}
