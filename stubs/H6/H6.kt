// Stand-in for the coroutines library's state flow.
package H6

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class s_2(initial: Any?) {
    @Volatile
    @JvmField
    var a: Any? = initial ?: I6.l_2.a

    /**
     * Compares by identity, unlike MutableStateFlow.compareAndSet, which uses equals.
     */
    fun c(expect: Any?, update: Any?): Boolean = w.compareAndSet(this, expect, update)

    companion object {
        @JvmField
        val w: AtomicReferenceFieldUpdater<s_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(s_2::class.java, Any::class.java, "a")
    }
}
