package com.pelralix.core.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumUtils {

    fun add(vararg nums: String): String {
        // Throws NoSuchElementException when called with no arguments, and every value must parse
        // as a BigDecimal. For example, add("0.1", "0.2") gives exactly "0.3".
        var bigDecimal = BigDecimal(nums.first())
        nums.drop(1).forEach { value ->
            bigDecimal = bigDecimal.add(BigDecimal(value))
        }
        return bigDecimal.toString()
    }

    fun div(num1: Number, num2: Number): Number {
        // The result keeps the dividend's scale, so div(10, 4) gives 2 because 2.5 rounds
        // half-even down to 2. A zero divisor throws ArithmeticException.
        return BigDecimal(num1.toString()).divide(BigDecimal(num2.toString()), RoundingMode.HALF_EVEN)
    }

}
