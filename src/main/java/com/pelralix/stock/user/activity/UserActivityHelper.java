/*
 * Declares an empty final helper class that has no members or behavior.
 */
package com.pelralix.stock.user.activity;

public final class UserActivityHelper {
}
