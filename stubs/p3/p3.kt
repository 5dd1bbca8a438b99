// Stand-in for a camera library's logger.
package p3

import android.util.Log

object f_2 {
    fun j(tag: String, message: String) {
        Log.d(tag, message)
    }
}
