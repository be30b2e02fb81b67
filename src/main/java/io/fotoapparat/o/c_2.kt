@file:JvmName("c_2")

package io.fotoapparat.o

@get:JvmName("a")
val a: String = System.getProperty("line.separator")

fun a(line: Any?) = "\t\t$line$a"

fun Set<Any>.a(): String {
    return map { "$a\t\t$it" }
        .toString() + a
}
