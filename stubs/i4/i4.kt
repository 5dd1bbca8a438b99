// Stand-in for a library's marker interface.
package i4

interface k
