// Stand-in for a UI engine's localization plug-in.
package X5

import android.content.Context
import java.util.Locale

class b_2(@JvmField val b: Context) {
    companion object {
        /** Parses a tag such as "fr", "en-US" or "en_US". */
        fun a(tag: String): Locale = Locale.forLanguageTag(tag.replace('_', '-'))
    }
}
