package com.pelralix.stock.square;

/**
 * The roleType of a square post, as the server names it: it decides how a post is drawn.
 */
public enum SquareRoleTypeEnum {
    AI("AI"),
    ACTIVITY("ACTIVITY"),
    RECOMMEND("RECOMMEND"),
    HOTSPOT("HOTSPOT"),
    NOTICE("NOTICE"),
    LEADERBOARD("LEADERBOARD"),
    NEWS_HEADLINE("NEWS_HEADLINE");

    private final String name;

    SquareRoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
