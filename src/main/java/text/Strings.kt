/*
 * Joins two strings with nothing between them, a first: "ab" and "c" give "abc".
 */
package text

object Strings {
    fun concat(a: String, b: String): String = a + b
}
