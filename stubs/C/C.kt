// Stand-in for a library's value holder.
package C

class b_2(val a: Any?)
