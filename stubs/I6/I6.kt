// Stand-in for the coroutines library's null sentinel and safe collector.
package I6

import H6.e_2
import kotlin.coroutines.CoroutineContext

object l_2 {
    val a = Any()
}

class n_2<T>(private val a: e_2<T>, context: CoroutineContext) : e_2<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector is released" }
        a.emit(value)
    }

    fun h() {
        released = true
    }
}
