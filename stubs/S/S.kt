// Stand-in for a UI engine's keyboard channel handler, which also wraps a reply.
package S

import app.bridge.TaggedDelegate

class f_2(@JvmField val a: Any?) : W5.p_2 {
    /** As the keyboard handler: answers with the keyboard state, the target of TaggedDelegate a. */
    override fun onMethodCall(call: W5.o_2, result: W5.q_2) = (result as V5.g_2).success((a as TaggedDelegate).target)

    /** As a reply: sends value through the W5.e_2 a. */
    fun e(value: Any?) = (a as W5.e_2).a(W5.y_2.a.encode(value))
}
