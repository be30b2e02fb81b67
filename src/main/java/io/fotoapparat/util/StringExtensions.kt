package io.fotoapparat.util

val lineSeparator: String = System.getProperty("line.separator")

fun wrap(line: Any?) = "\t\t$line$lineSeparator"

fun Set<Any>.wrap(): String {
    return map { "$lineSeparator\t\t$it" }
        .toString() + lineSeparator
}
