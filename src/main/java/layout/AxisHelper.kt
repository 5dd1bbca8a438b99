/*
 * Reads one axis of its parent for CompatHolder's measuring calls. Every other member throws
 * UnsupportedOperationException, so this class must only be used to measure.
 */
package layout

import android.content.Context
import android.view.View
import app.compat.CompatHolder
import com.google.firebase.messaging.s_2
import core.Settings
import ui.Presenter

/** Measures paddings and sizes along x (orientation 0) or y (orientation 1) of its parent. */
class AxisHelper(private val parent: LayoutHost, private val orientation: Int) : CompatHolder(parent) {
    /**
     * The full class name, "layout.AxisHelper", is what putTemplate stores.
     */
    override fun getTemplate(): String = javaClass.name

    /**
     * Any orientation other than 0 reads the y side; createForOrientation refuses values other
     * than 0 and 1.
     */
    override fun getStartPadding(view: View): Int = if (orientation == 0) view.paddingLeft else view.paddingTop

    override fun getEndPadding(view: View): Int = if (orientation == 0) view.paddingRight else view.paddingBottom

    override fun getSize(): Int = if (orientation == 0) parent.width else parent.height

    /**
     * Only the parent's end padding is taken off: width 100 with right padding 3 gives 97.
     */
    override fun getLimit(): Int = getSize() - getEndPadding(parent)

    override fun dispatchMessage(message: s_2): Unit = throw UnsupportedOperationException()

    override fun scheduleAt(time: Long, flags: Int): Unit = throw UnsupportedOperationException()

    override fun createPresenter(context: Context): Presenter = throw UnsupportedOperationException()

    override fun getSettings(): Settings = throw UnsupportedOperationException()

    override fun getPriority(): Int = throw UnsupportedOperationException()
}
