/*
 * Resets the stored unread counts by writing 0 under per-user preference keys.
 */
package com.pelralix.stock.common.helper;

import com.pelralix.core.help.SpHelper;

/**
 * Unread message counts of the signed-in user, kept in the user preferences.
 */
public class MessageHelper {

    /**
     * One key for each kind of unread count; each clear method writes 0 under its key.
     */
    public static final String KEY_UNREAD_COMMON = "UNREAD_COMMON";
    public static final String KEY_UNREAD_USER = "UNREAD_USER";
    public static final String KEY_UNREAD_INVITE = "UNREAD_INVITE";

    public static void clearCommonUnread() {
        SpHelper.putUserInt(KEY_UNREAD_COMMON, 0);
    }

    public static void clearUserUnread() {
        SpHelper.putUserInt(KEY_UNREAD_USER, 0);
    }

    public static void clearInviteUnread() {
        SpHelper.putUserInt(KEY_UNREAD_INVITE, 0);
    }
}
