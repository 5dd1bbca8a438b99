// Stand-in for a camera library's closeable resource.
package F

class b0_2 : AutoCloseable {
    var closed = false

    override fun close() {
        closed = true
    }
}
