// Stand-in for a UI engine's localization plug-in.
package X5

import android.content.Context
import java.util.Locale

class b_2(val b: Context) {
    companion object {
        fun a(tag: String): Locale = Locale.forLanguageTag(tag.replace('_', '-'))
    }
}
