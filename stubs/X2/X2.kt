// Stand-in for a location service's client, its listener holder and listener.
package X2

import android.content.Context

class b_2(@JvmField val b: Context, @JvmField val c: c_2)

class c_2 {
    @JvmField
    var g: d_2? = null
}

fun interface d_2 {
    fun b(code: Int)
}
