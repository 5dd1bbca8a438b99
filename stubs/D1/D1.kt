// Stand-in for a library's marker interface.
package D1

interface e_2
