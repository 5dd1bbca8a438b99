// Stand-in for a support library's preconditions.
package x0

object d_2 {
    fun g(message: String, condition: Boolean) = check(condition) { message }
}
