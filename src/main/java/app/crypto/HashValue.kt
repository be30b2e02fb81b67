/*
 * Holds one string value and, as a data class, compares by that value. create() fills it with a
 * time-based UUID tied to the hardware address of a local network interface.
 */
package app.crypto

import com.fasterxml.uuid.EthernetAddress
import com.fasterxml.uuid.Generators

data class HashValue(private val value: String) {

    companion object {
        @JvmStatic
        fun create(): HashValue {
            return HashValue(Generators.timeBasedGenerator(EthernetAddress.fromInterface()).generate().toString())
        }
    }


    fun asString(): String {
        return value
    }

    /**
     * asString() returns the bare value, while toString() places that value between two decoded
     * strings.
     */
    override fun toString(): String {
        var raw = StringDecoder.decodeExtended("", '\u00d9', '\u00d6', '\u0001')
        raw += value
        raw += StringDecoder.decode("", '\u0091', '\u0003')
        return raw
    }
}
