// Stand-in for a library's sized container.
package Z2

class a_2(val a: Int)
