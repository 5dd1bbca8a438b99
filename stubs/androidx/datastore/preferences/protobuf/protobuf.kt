// Stand-in for the protobuf runtime's null check.
package androidx.datastore.preferences.protobuf

object e_2 {
    fun v(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
