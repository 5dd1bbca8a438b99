// Stand-in for a runtime library's callback helpers.
package a6

object t0_2 {
    fun b(error: Throwable, callback: (Throwable?) -> Unit) = callback(error)

    fun c(error: Throwable?, callback: (Throwable?) -> Unit) = callback(error)
}
