// A short example: a restoration handler reached over the engine's router, then a state update.
import app.bridge.TaggedDelegate
import W5.m_2
import W5.o_2

fun main() {
    val router = O5.b_2()
    // Registers the restoration handler on the router's "flutter/restoration" channel; the router
    // calls it directly, so each reply below arrives before its call returns.
    W5.r_2(router, "flutter/restoration", m_2.a, null).b(TaggedDelegate(0, V5.h_2()))
    router.V("flutter/restoration", m_2.a.encode(o_2("put", byteArrayOf(1, 2, 3))), null)
    // The get reply is a map whose "data" entry holds the bytes stored by put, so this prints [1,
    // 2, 3].
    router.V("flutter/restoration", m_2.a.encode(o_2("get", null))) {
        println("restoration get -> " + ((m_2.a.decode(it) as Map<*, *>)["data"] as ByteArray).contentToString())
    }
    val states = TaggedDelegate(15)
    // An S_2 replaces the fresh state, so the next line prints S_2.
    states.updateState(O0.S_2(1))
    println("state after update -> " + states.currentState()!!.javaClass.simpleName)
}
