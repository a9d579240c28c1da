package com.pelralix.stock.trade.fragment

/**
 * Mutable top-level var, so any reassignment changes this text for every reader.
 */
var PLACEHOLDER: String = "--"
