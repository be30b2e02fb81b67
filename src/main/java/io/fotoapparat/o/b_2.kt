@file:JvmName("b_2")

package io.fotoapparat.o

/**
 * Parses every entry as an integer, skipping entries that are not numbers.
 */
fun List<String>.a(): List<Int> {
    return mapNotNull {
        try {
            it.trim().toInt()
        } catch (e: NumberFormatException) {
            null
        }
    }
}
