// Stand-in for a camera library's config: options, priorities, bundles, a lock.
package H

import java.util.SortedMap

data class c_2(val a: String)

/** Option priorities, highest first. */
enum class M_2 { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

interface N {
    fun A(option: c_2, priority: M_2): Any?
    fun K(option: c_2, defaultValue: Any?): Any?
    fun R(option: c_2): M_2
    fun S(matcher: B1.n_2)
    fun e(option: c_2): Set<*>
    fun s(option: c_2): Any?
    fun u(option: c_2): Boolean
    fun y(): Set<*>
}

interface t_2 : N {
    fun p(): N

    companion object {
        val h = c_2("t_2.h")
    }
}

class p0_2 : N {
    /**
     * Keeps insertion order, unlike CameraX's OptionsBundle, whose option map is sorted by option
     * id.
     */
    val a = LinkedHashMap<c_2, SortedMap<M_2, Any?>>()

    private fun values(option: c_2) = a[option] ?: throw IllegalArgumentException("Option does not exist: $option")

    /**
     * Gives null for a missing priority, where CameraX's OptionsBundle throws
     * IllegalArgumentException.
     */
    override fun A(option: c_2, priority: M_2): Any? = values(option)[priority]

    override fun K(option: c_2, defaultValue: Any?): Any? = if (u(option)) s(option) else defaultValue

    override fun R(option: c_2): M_2 = values(option).firstKey()

    override fun S(matcher: B1.n_2) {
        for (option in a.keys) if (!matcher.a(option)) break
    }

    override fun e(option: c_2): Set<*> = a[option]?.keys ?: emptySet<M_2>()

    override fun s(option: c_2): Any? = values(option).let { it[it.firstKey()] }

    override fun u(option: c_2): Boolean = option in a

    override fun y(): Set<*> = a.keys

    companion object {
        val i = p0_2()
    }
}

class g_2(val a: Any)
