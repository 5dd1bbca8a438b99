// Stand-in for a camera library's states.
package O0

open class Z_2(val a: Int)

class S_2(a: Int) : Z_2(a)

class P_2(a: Int) : Z_2(a)

class c_2(a: Int) : Z_2(a)

class b0_2(a: Int) : Z_2(a) {
    companion object {
        val b = b0_2(0)
    }
}
