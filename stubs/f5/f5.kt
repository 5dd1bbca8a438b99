// Stand-in for a UI engine's task queue, also the navigation handler.
package f5

class d_2(val a: Int) : W5.p_2 {
    override fun onMethodCall(call: W5.o_2, result: W5.q_2) = (result as V5.g_2).success(null)
}
