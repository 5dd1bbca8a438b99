// Stand-in for the fragments library.
package androidx.fragment.app

import android.view.View

enum class j0_2 { VISIBLE, INVISIBLE, GONE }

open class A_2 {
    @JvmField
    var E0: View? = null
}

class h0_2(val a: j0_2, val c: A_2)
