// Stand-in for a UI engine's accessibility channel.
package A0

class i_2 {
    /** The accessibility delegate, an io.flutter.view.a_2. */
    @JvmField
    var v: Any? = null
}
