// Stand-in for a location service's client and listener.
package X2

import android.content.Context

class b_2(val b: Context, val c: c_2)

class c_2 {
    @JvmField
    var g: d_2? = null
}

fun interface d_2 {
    fun b(code: Int)
}
