/*
 * Maps View visibility to j0_2: VISIBLE and INVISIBLE carry over, and any other value, GONE
 * included, becomes GONE.
 */
package state

import android.view.View
import androidx.fragment.app.j0_2

object ViewStates {
    fun from(view: View): j0_2 = when (view.visibility) {
        View.VISIBLE -> j0_2.VISIBLE
        View.INVISIBLE -> j0_2.INVISIBLE
        else -> j0_2.GONE
    }
}
