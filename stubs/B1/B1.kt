// Stand-in for a camera library's option matcher.
package B1

fun interface n_2 {
    fun a(option: H.c_2): Boolean
}
