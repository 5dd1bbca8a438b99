/*
 * Holds one untyped target, filled by its constructors from a codec capability lookup, a fragment
 * operation or any value. Subclasses supply the template, message, scheduling, padding, sizing and
 * settings behavior. The visibility check casts the target back to an operation, so it needs the
 * operation constructor or an equivalent assignment first. The companion maps orientation 0 or 1
 * to an axis helper.
 */
package app.compat

import android.content.Context
import android.media.MediaCodecInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.h0_2
import androidx.fragment.app.j0_2
import codec.CodecQueryException
import com.google.firebase.messaging.s_2
import core.Component
import core.Settings
import layout.AxisHelper
import layout.LayoutHost
import state.ViewStates
import text.Strings
import ui.Presenter

abstract class CompatHolder : Component {
    @JvmField
    var target: Any? = null

    constructor()

    constructor(info: MediaCodecInfo, mime: String) {
        // A missing capabilities object is reported the same way as a lookup failure.
        target = try {
            info.getCapabilitiesForType(mime)!!
        } catch (e: RuntimeException) {
            // The original exception is kept as the cause, and the mime is named in the message.
            throw CodecQueryException(Strings.concat("Unable to get CodecCapabilities for mime: ", mime), e)
        }
    }

    constructor(operation: h0_2) {
        target = operation
    }

    constructor(value: Any?) {
        target = value
    }

    abstract fun getTemplate(): String

    /**
     * Place extra in the bundle that identifies which template this is created from.
     */
    fun putTemplate(bundle: Bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplate())
    }

    abstract fun dispatchMessage(message: s_2)

    abstract fun scheduleAt(time: Long, flags: Int)
    abstract fun createPresenter(context: Context): Presenter
    abstract fun getLimit(): Int
    abstract fun getSize(): Int
    abstract fun getPriority(): Int
    abstract fun getEndPadding(view: View): Int
    abstract fun getStartPadding(view: View): Int

    abstract fun getSettings(): Settings

    /**
     * Returns false only when the state changes and either side of the change is visible.
     */
    fun isVisibilityUnchanged(): Boolean {

        // A null target or one of any other type makes this cast fail.
        val operation = target as h0_2

        val fragment = operation.c
        val view: View? = fragment.E0
        // A fragment with no view yields a null state, so a VISIBLE final state then returns
        // false, while any other final state returns true.
        val currentState: j0_2? = if (view != null) ViewStates.from(view) else null
        val finalState: j0_2 = operation.a
        if (currentState != finalState) {
            if (currentState == j0_2.VISIBLE || finalState == j0_2.VISIBLE) {
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun createForOrientation(parent: LayoutHost, orientation: Int): CompatHolder {
            // Any orientation other than 0 or 1 is rejected rather than given a default axis.
            return when (orientation) {
                0 -> AxisHelper(parent, 0)
                1 -> AxisHelper(parent, 1)
                else -> throw IllegalArgumentException("invalid orientation")
            }
        }
    }
}
