// Stand-in for Spannable's SpanUtils.kt (com.github.liangjingkanji:spannable, which spannablex builds on; not served by
// Maven Central): setting spans over a whole text and replacing regex matches with spans or text, as spannablex calls them.
// Kotlin callers with a default argument reach the $default methods: mask bit 1 takes the default of the second parameter.
package com.drake.spannable;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class SpanUtilsKt {

    private SpanUtilsKt() {
    }

    /** WHAT (a span, or an array or list of spans) over the whole text; the text as a Spannable. */
    public static CharSequence setSpan(CharSequence text, Object what, int flags) {
        Spannable str = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        for (Object span : spans(what)) {
            str.setSpan(span, 0, str.length(), flags);
        }
        return str;
    }

    public static CharSequence setSpan$default(CharSequence text, Object what, int flags, int mask, Object unused) {
        return setSpan(text, what, (mask & 2) != 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
    }

    /**
     * Each match of REGEX given what REPLACEMENT returns for it: a span (or an array or list of spans) set over the match, a text
     * put in its place, or null to leave it. With QUOTE_GROUP the match is first replaced by its first group.
     */
    public static CharSequence replaceSpan(CharSequence text, Regex regex, boolean quoteGroup, Function1<? super MatchResult, ?> replacement) {
        List<MatchResult> matches = new ArrayList<>();
        for (MatchResult m = regex.find(text, 0); m != null; m = m.next()) {
            matches.add(m);
        }
        if (matches.isEmpty()) {
            return text;
        }
        SpannableStringBuilder str = text instanceof SpannableStringBuilder ? (SpannableStringBuilder) text : new SpannableStringBuilder(text);
        // From the last match back, so that replacing a match keeps the earlier ones' ranges.
        for (int i = matches.size() - 1; i >= 0; i--) {
            MatchResult m = matches.get(i);
            Object with = replacement.invoke(m);
            if (with == null) {
                continue;
            }
            int start = m.getRange().getFirst();
            int end = m.getRange().getLast() + 1;
            if (quoteGroup && m.getGroupValues().size() > 1) {
                String group = m.getGroupValues().get(1);
                str.replace(start, end, group);
                end = start + group.length();
            }
            if (with instanceof CharSequence) {
                str.replace(start, end, (CharSequence) with);
            } else {
                for (Object span : spans(with)) {
                    str.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return str;
    }

    public static CharSequence replaceSpan$default(CharSequence text, Regex regex, boolean quoteGroup, Function1<? super MatchResult, ?> replacement,
                                                   int mask, Object unused) {
        return replaceSpan(text, regex, (mask & 2) == 0 && quoteGroup, replacement);
    }

    private static List<?> spans(Object what) {
        if (what == null) {
            return List.of();
        }
        if (what instanceof Object[]) {
            return Arrays.asList((Object[]) what);
        }
        return what instanceof List ? (List<?>) what : List.of(what);
    }
}
