// Stand-in for a UI engine's accessibility channel.
package A0

class i_2 {
    @JvmField
    var v: io.flutter.view.a_2? = null
}
