package io.fotoapparat.util

/**
 * Parses every entry as an integer, skipping entries that are not numbers.
 */
fun List<String>.toInts(): List<Int> {
    return mapNotNull {
        try {
            it.trim().toInt()
        } catch (e: NumberFormatException) {
            null
        }
    }
}
