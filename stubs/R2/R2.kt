// Stand-in for a location service's settings check.
package R2

import android.content.Context
import android.location.LocationManager

object C_2 {
    fun a(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
}
