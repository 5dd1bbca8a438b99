// Stand-in for the fragments library: a fragment's view and a special-effects operation on it.
package androidx.fragment.app

import android.view.View

enum class j0_2 { VISIBLE, INVISIBLE, GONE }

/** A fragment; E0 is its view, null before it has one. */
open class A_2 {
    @JvmField
    var E0: View? = null
}

/** An operation that brings fragment c to final state a. */
class h0_2(val a: j0_2, val c: A_2)
