// Stand-in for a camera library's device quirks.
package B

class b_2(private val quirks: List<Any>) {
    fun <T> p(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let(type::cast)

    companion object {
        @JvmField
        var a = b_2(emptyList())
    }
}
