/*
 * Declares no members; QnHotStkVo extends it, so it serves only as a shared supertype.
 */
package com.pelralix.stock.main.bean;

public class QnBaseStkVo {
}
