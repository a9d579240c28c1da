/*
 * Unitless Int font sizes from 10 to 25, rising with the letter suffix.
 */
package com.pelralix.stock.compose.ui.theme

val fontA = 10
val fontB = 11
val fontC = 12
val fontD = 13
val fontE = 14
val fontF = 15
val fontG = 16
val fontH = 17
val fontI = 18
val fontJ = 19
val fontK = 20
val fontM = 22
val fontP = 25
