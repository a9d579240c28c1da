/*
 * Pairs each account category with a string and looks categories up from strings, ignoring case.
 */
package com.pelralix.stock.user.constant

enum class AccountCategoryEnum(val category: String) {
    Normal("normal"),
    TrsParent("trsParent");

    companion object {
        fun fromString(category: String?): AccountCategoryEnum? {
            for (ace in values()) {
                if (ace.category.equals(category, ignoreCase = true)) {
                    return ace;
                }
            }
            // Null or unmatched input ends here, e.g. "TRSPARENT" finds TrsParent but "admin" gets
            // null.
            return null;
        }
    }
}
