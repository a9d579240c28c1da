/*
 * Holds one Typeface, either supplied directly or loaded from a font file in the app assets, and
 * returns it on request.
 */
package com.pelralix.stock.common.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.ViewGroup;

public class FontChangeCrawler {
	private Typeface typeface;

	public FontChangeCrawler(Typeface typeface) {
		this.typeface = typeface;
	}

	public FontChangeCrawler(AssetManager assets, String assetPath) {
		// The asset path is resolved relative to the app's assets folder.
		typeface = Typeface.createFromAsset(assets, assetPath);
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public void replaceFonts(final ViewGroup viewTree) {

	}
}
