// Stand-in for a futures library's callback and list future.
package L

interface c_2<T> {
    fun a(result: T)
    fun onFailure(throwable: Throwable)
}

class r_2 {
    @JvmField
    var X: Any? = null
}
