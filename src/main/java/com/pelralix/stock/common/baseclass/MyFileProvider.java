/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package com.pelralix.stock.common.baseclass;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
