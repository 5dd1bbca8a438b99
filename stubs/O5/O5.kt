// Stand-in for a UI engine's message router.
package O5

import W5.d_2
import W5.e_2
import java.nio.ByteBuffer

open class i_2 : W5.f_2 {
    private val handlers = HashMap<String?, d_2>()
    private var queues = 0

    override fun T(channel: String?, handler: d_2?, taskQueue: f5.d_2?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    override fun I(channel: String?, handler: d_2?) = T(channel, handler, null)

    /**
     * Loops back to a handler registered here; Flutter's DartMessenger sends the message to Dart.
     */
    override fun V(channel: String?, message: ByteBuffer?, callback: e_2?) {
        val handler = handlers[channel]
        if (handler == null) callback?.a(null) else handler.a(message) { callback?.a(it) }
    }

    override fun D(channel: String?, message: ByteBuffer?) = V(channel, message, null)

    fun b(options: W5.m_2?): f5.d_2 = f5.d_2(++queues)

    override fun h(): f5.d_2 = b(W5.m_2())
}

class b_2 : i_2()
