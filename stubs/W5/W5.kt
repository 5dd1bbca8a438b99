// Stand-in for a UI engine's platform channels and codecs.
package W5

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.ByteBuffer

fun interface d_2 {
    fun a(message: ByteBuffer?, reply: e_2)
}

fun interface e_2 {
    fun a(reply: ByteBuffer?)
}

interface f_2 {
    fun D(channel: String?, message: ByteBuffer?)
    fun I(channel: String?, handler: d_2?)
    fun T(channel: String?, handler: d_2?, taskQueue: f5.d_2?)
    fun V(channel: String?, message: ByteBuffer?, callback: e_2?)
    fun h(): f5.d_2
}

class o_2(val a: String, val b: Any?) : Serializable

interface q_2

interface p_2 {
    fun onMethodCall(call: o_2, result: q_2)
}

interface b_2<T> {
    fun l(message: T, reply: S.f_2)
}

open class y_2 {
    /**
     * Uses Java serialization, unlike Flutter's StandardMessageCodec, which writes its own binary
     * format and throws IllegalArgumentException for unsupported types.
     */
    fun encode(value: Any?): ByteBuffer {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    fun decode(message: ByteBuffer?): Any? {
        if (message == null) return null
        val bytes = ByteArray(message.remaining()).also { message.get(it) }
        return ObjectInputStream(bytes.inputStream()).use { it.readObject() }
    }

    companion object {
        val a = y_2()
    }
}

class m_2 : y_2() {
    companion object {
        val a = m_2()
    }
}

class r_2(private val messenger: f_2, private val name: String, private val codec: y_2, private val taskQueue: f5.d_2?) {
    fun b(handler: p_2?) {
        messenger.T(name, handler?.let {
            d_2 { message, reply -> it.onMethodCall(codec.decode(message) as o_2, V5.g_2(reply, codec)) }
        }, taskQueue)
    }
}
