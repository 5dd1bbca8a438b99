/*
 * An open FrameLayout whose laid-out size and padding AxisHelper measures along one axis.
 */
package layout

import android.content.Context
import android.widget.FrameLayout

open class LayoutHost(context: Context) : FrameLayout(context)
