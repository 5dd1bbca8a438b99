// Stand-in for a UI engine's keyboard handler, also a reply wrapper.
package S

import app.bridge.TaggedDelegate

class f_2(val a: Any?) : W5.p_2 {
    override fun onMethodCall(call: W5.o_2, result: W5.q_2) = (result as V5.g_2).success((a as TaggedDelegate).target)

    fun e(value: Any?) = (a as W5.e_2).a(W5.y_2.a.encode(value))
}
