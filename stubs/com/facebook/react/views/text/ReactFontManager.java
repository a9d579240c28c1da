// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the typefaces that Text uses for font family names.
package com.facebook.react.views.text;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** Typefaces by font family and style. */
public class ReactFontManager {
    private static final ReactFontManager INSTANCE = new ReactFontManager();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public static ReactFontManager getInstance() {
        return INSTANCE;
    }

    public void setTypeface(String fontFamilyName, int style, @Nullable Typeface typeface) {
        if (typeface != null) {
            typefaces.put(fontFamilyName + "/" + style, typeface);
        }
    }

    public @Nullable Typeface getTypeface(String fontFamilyName, int style) {
        return typefaces.get(fontFamilyName + "/" + style);
    }
}
