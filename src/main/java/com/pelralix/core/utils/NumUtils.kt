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
        // The quotient to ten decimal places, rounded half-even: div(5.0, 100.0) gives 0.05.
        // A zero divisor throws ArithmeticException.
        return BigDecimal(num1.toString()).divide(BigDecimal(num2.toString()), 10, RoundingMode.HALF_EVEN)
    }

}
