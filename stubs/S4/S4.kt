// Stand-in for a location service's success listener.
package S4

interface b_2<T> {
    fun w(value: T)
}
