package com.pelralix.stock.main.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Error codes of the HTTP layer and, per business module, the texts that replace a server
 * message for a given code.
 */
public class HttpCode {
    /** An empty or unreadable code field; the same -1 that wraps an unknown failure. */
    public static final int UNKNOWN_ERROR = -1;

    /** Module key of the US option trading codes in {@link #code2Msg}. */
    public static final String MODEL_US_OPT = "us_opt";

    /**
     * Module key to (error code to text). A code that a module's table lacks, or maps to an empty
     * text, is shown with the server's own message.
     */
    public static final Map<String, Map<Integer, String>> code2Msg = new HashMap<>();

    static {
        code2Msg.put(MODEL_US_OPT, new HashMap<>());
    }
}
