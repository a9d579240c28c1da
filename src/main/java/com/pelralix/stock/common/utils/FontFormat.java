/*
 * Builds styled Android text by attaching character spans (size, colour, typeface style,
 * strikethrough, non-underlined colour) to ranges of plain strings. The builder variants join a
 * prefix, a styled middle string and a suffix, and derive the middle's range from the prefix
 * length. Most spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range's edges does not
 * take on its style.
 */
package com.pelralix.stock.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class FontFormat {
	  /**
	   * The true flag makes Size a dip value; start and end must satisfy 0 <= start <= end <=
	   * sc.length(), or setSpan throws.
	   */
	  public static SpannableString fontSize(int Size, String sc, int start, int end) {
	        SpannableString spannableString = new SpannableString(sc);  
	        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(Size, true);  
	        spannableString.setSpan(ass, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
	        return spannableString;  
	    }

	    public static SpannableStringBuilder fontSizeColor(int Color,int Size, String sp1,String sp2,String sc) {
	        SpannableStringBuilder ssb = new SpannableStringBuilder();
	        ssb.append(sp1);
	        // start is where sc begins, so for sp1 "Price: " (7 chars) and sc "12.5" (4 chars) the
	        // styled range is 7..11.
	        int start = sp1.length();
	        ssb.append(sc);
	        int end = sc.length()+start;
	        ForegroundColorSpan fcs = new ForegroundColorSpan(Color);
	        ssb.setSpan(fcs, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(Size, true);
	        ssb.setSpan(ass, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        // sp2 is appended after the spans are set, and because the spans are exclusive at the
	        // end it keeps the default colour and size.
	        ssb.append(sp2);
	        return ssb;
	    }

	    public static SpannableStringBuilder fontSizeColorStyle(int Style, String sp1,String sp2, String sc) {
	        SpannableStringBuilder ssb = new SpannableStringBuilder();
	        ssb.append(sp1);
	        int start = sp1.length();
	        ssb.append(sc);
	        int end = sc.length()+start;
	        // Style takes a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC.
	        StyleSpan fcs = new StyleSpan(Style);
	        ssb.setSpan(fcs, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        ssb.append(sp2);
	        return ssb;
	    }

	    public static SpannableStringBuilder highlight(String search, int textColor, int textSize) {
	        SpannableStringBuilder spannable = new SpannableStringBuilder(search);
	        // Only the text after the first newline is styled, for example "Name\nCode" gives idx
	        // 4 and styles range 5..9, and input without a newline is returned unstyled.
	        int idx =  search.indexOf("\n");
	        if (idx != -1) {
	            ForegroundColorSpan span = new ForegroundColorSpan(textColor);
	            spannable.setSpan(null, 0, idx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            spannable.setSpan(span, idx + 1, search.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            // This one-argument size constructor takes pixels, unlike the dip sizes the other
	            // methods use.
	            spannable.setSpan(new AbsoluteSizeSpan(textSize),idx + 1, search.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        }
	        return spannable;
	    }

	    public static SpannableString lineThrough(int Color, String sc, int start, int end) {
	        SpannableString spannableString = new SpannableString(sc);
	        StrikethroughSpan cs = new StrikethroughSpan();
	        spannableString.setSpan(cs, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
	        return spannableString;  
	    }

	    public static SpannableString linkNoline(int color, String text) {
	        NoLineClickSpan urlSpan = new NoLineClickSpan(color);
	        SpannableString s = new SpannableString(text);
	        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the very start also pick up the
	        // colour.
	        s.setSpan(urlSpan, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
	        return s;
	    }

	   /**
	    * Extends UnderlineSpan but overrides the draw state, so the covered text is drawn in the
	    * given colour with no underline.
	    */
	   static class NoLineClickSpan extends UnderlineSpan {
	        int color;

	        public NoLineClickSpan(int color) {
	            this.color = color;
	        }

	        @Override
	        public void updateDrawState(TextPaint ds) {
	            ds.setColor(color);
	            ds.setUnderlineText(false); //去掉下划线
	        }
	    }
	    
	    /**
	     * Works like the builder form of fontSizeColor but sets only the colour, leaving the size
	     * unchanged.
	     */
	    public static SpannableStringBuilder numberSpannable(int color,String sp1, String sp2 ,String sc) {
		       SpannableStringBuilder ssb = new SpannableStringBuilder();
		       ssb.append(sp1);
		       int start = sp1.length();
		       ssb.append(sc);
		       int end = sc.length()+start;
		       ForegroundColorSpan fcs = new ForegroundColorSpan(color);
		       ssb.setSpan(fcs, start, end,
		               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		       ssb.append(sp2);
		       return ssb;
		    }

	    /**
	     * Applies two independent ranges, a dip size over start..end and a colour over
	     * start2..end2, which may overlap or differ.
	     */
	    public static SpannableString fontSizeColor(int Size, String sc, int start, int end,int Color, int start2, int end2) {
			SpannableString spannableString = new SpannableString(sc);  
		    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(Size, true);  
		    spannableString.setSpan(ass, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    ForegroundColorSpan span = new ForegroundColorSpan(Color);
		    spannableString.setSpan(span, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		    return spannableString;  
	    }
}
