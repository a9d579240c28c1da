/*
 * Enumerates recommendation block kinds; each constant holds a string equal to its own name,
 * returned by getType.
 */
package com.pelralix.stock.quotation.type;

public enum RecommendBlockType {
	NEWS("NEWS"),
	INDUSTRY("INDUSTRY"),
	CONCEPT("CONCEPT"),
	EDUCATION("EDUCATION"),
	CTYPTO("CTYPTO"),
	CUSTOM("CUSTOM"),
	OPTION("OPTION"),
	WBNEWS("WBNEWS"),
	DESOURLS("DESOURLS");
	private String type;
	RecommendBlockType(String type){
		this.type=type;
	}
	public String getType(){
		return type;
	}
}
