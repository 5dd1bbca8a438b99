// Stand-in for a camera library's device quirks.
package B

class b_2(private val quirks: List<Any>) {
    /** The first quirk of the given type, or null. */
    fun <T> p(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let(type::cast)

    companion object {
        /** This device's quirks: none on the stand-in device. */
        @JvmField
        var a = b_2(emptyList())
    }
}
