package layout

import android.content.Context
import android.widget.FrameLayout

/** The parent layout that an AxisHelper measures. */
open class LayoutHost(context: Context) : FrameLayout(context)
