// Stand-in for the coroutines library's null sentinel and safe collector.
package I6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

object l_2 {
    val a = Any()
}

class n_2<T>(private val a: FlowCollector<T>, context: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector is released" }
        a.emit(value)
    }

    fun h() {
        released = true
    }
}
