// A short example: drives a restoration handler over the engine's router, then a state update.
import app.bridge.TaggedDelegate
import W5.m_2
import W5.o_2

fun main() {
    val router = O5.b_2()
    val restoration = V5.h_2()
    W5.r_2(router, "flutter/restoration", m_2.a, null).b(TaggedDelegate(0, restoration))
    router.V("flutter/restoration", m_2.a.encode(o_2("put", byteArrayOf(1, 2, 3))), null)
    router.V("flutter/restoration", m_2.a.encode(o_2("get", null))) { reply ->
        val data = (m_2.a.decode(reply) as Map<*, *>)["data"] as ByteArray
        println("restoration get -> ${data.contentToString()}")
    }

    val states = TaggedDelegate(15)
    println("state before -> ${states.currentState()?.javaClass?.simpleName}")
    states.updateState(O0.S_2(1))
    println("state after update -> ${states.currentState()?.javaClass?.simpleName}")
}
