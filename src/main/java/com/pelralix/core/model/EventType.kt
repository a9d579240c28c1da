package com.pelralix.core.model

/**
 * Kinds of tracking event; TrackingEvent defaults to CLICK.
 */
enum class EventType {
    /**
     * Custom event type
     */
    CUSTOM,

    /**
     * Page view event
     */
    PAGE_VIEW,

    /**
     * Click event
     */
    CLICK,

    /**
     * Exposure event
     */
    EXPOSURE,

    /**
     * User action event
     */
    USER_ACTION
}
