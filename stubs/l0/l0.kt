// Stand-in for a futures library's completer.
package l0

class h_2<T>

interface i_2<T> {
    fun i(completer: h_2<T>): Any
}
