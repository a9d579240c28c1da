/*
 * Pads a chart's y range above the maximum or below the minimum by a fraction of one step.
 */
package com.pelralix.stock.common.helper;

public class QuotationUtils {
	// space == (max-min)/(count-1)/3f
	
	public static float calYMaxWithSpace(float yMax, float yMin, int stepCount) {
		// For 110 and 100 with 6 steps, the pad is 10/5/3, about 0.67, giving about 110.67.
		// stepCount must exceed 1, or the float division yields infinity or NaN.
		return yMax + Math.abs(yMax-yMin)/(stepCount-1)/3.0f;
	} 
	
	public static float calYMaxWithSpace(float yMax, float yMin, int stepCount, int base) {
		// Divides by base instead of 3 and drops abs, so a yMin above yMax pads the other way.
		return yMax + (yMax-yMin)/(stepCount-1)/base;
	}
	
	public static float calYMinWithSpace(float yMax, float yMin, int stepCount) {
		return yMin - Math.abs(yMax-yMin)/(stepCount-1)/3.0f;
	}
	
	public static float calYMinWithSpace(float yMax, float yMin, int stepCount, int base) {
		return yMin - (yMax-yMin)/(stepCount-1)/base;
	}
}
