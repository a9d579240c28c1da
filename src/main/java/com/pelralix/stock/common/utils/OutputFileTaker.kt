/*
 * Holds a mutable File reference, which stays null until it is assigned.
 */
package com.pelralix.stock.common.utils

import java.io.File

class OutputFileTaker(
        var file: File? = null
)
