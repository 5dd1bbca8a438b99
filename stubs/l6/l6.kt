// Stand-in for a dependency-injection provider.
package l6

interface a_2<T> {
    fun get(): T
}
