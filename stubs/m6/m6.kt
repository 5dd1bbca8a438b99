// Stand-in for a runtime library's error.
package m6

class h_2(a: Int) : RuntimeException()
