// Stand-in for LoggingInterceptor (not served by Maven Central): how much of each request/response is logged.
package com.ihsanbal.logging;

public enum Level {
    /** Nothing. */
    NONE,
    /** Method, URL, status, time and sizes. */
    BASIC,
    /** BASIC plus headers. */
    HEADERS,
    /** HEADERS plus bodies. */
    BODY
}
