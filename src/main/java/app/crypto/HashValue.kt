package app.crypto

import com.fasterxml.a.a_2
import com.fasterxml.a.b_2

data class HashValue(private val value: String) {

    companion object {
        @JvmStatic
        fun create(): HashValue {
            return HashValue(b_2.a(a_2.a()).a().toString())
        }
    }


    fun asString(): String {
        return value
    }

    override fun toString(): String {
        var raw = StringDecoder.decodeExtended("", '\u00d9', '\u00d6', '\u0001')
        raw += value
        raw += StringDecoder.decode("", '\u0091', '\u0003')
        return raw
    }
}
