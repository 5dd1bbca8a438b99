// Stand-in for a UI engine's spell-check channel handler.
package A1

import app.bridge.TaggedDelegate

class j_2(val a: Int, val b: Any?) : W5.p_2 {
    override fun onMethodCall(call: W5.o_2, result: W5.q_2) {
        val handler = (b as TaggedDelegate).target as W5.p_2?
        if (handler == null) (result as V5.g_2).notImplemented() else handler.onMethodCall(call, result)
    }
}
