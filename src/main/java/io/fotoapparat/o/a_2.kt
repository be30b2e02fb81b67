package io.fotoapparat.o

import io.fotoapparat.j.d_2

internal object a_2 : Comparator<d_2> {

    override fun compare(first: d_2, second: d_2): Int {
        return a(first, second)
    }

    fun a(fpsRange1: d_2, fpsRange2: d_2): Int {
        val firstMin = fpsRange1.b()
        val secondMin = fpsRange2.b()

        val result = firstMin.compareTo(secondMin)

        return if (result == 0) {
            fpsRange1.c().compareTo(fpsRange2.c())
        } else result
    }
}
