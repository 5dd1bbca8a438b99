// Stand-in for a UI engine's method result and restoration state.
package V5

import W5.e_2
import W5.y_2

class g_2(private val reply: e_2, private val codec: y_2) : W5.q_2 {
    fun success(value: Any?) = reply.a(codec.encode(value))

    fun notImplemented() = reply.a(null)
}

/** a: waits for restoration data, b: the engine has given it, c: it was asked for, d: the data, f: a held result. */
class h_2 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d: ByteArray? = null
    @JvmField var f: W5.q_2? = null

    companion object {
        fun d(data: ByteArray?): HashMap<String, Any?> = hashMapOf("data" to data)
    }
}
