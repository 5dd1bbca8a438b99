// Stand-in for a location service's availability status.
package com.google.android.gms.location

/** Status v: 1000 and up means location is unavailable. */
class LocationAvailability(val v: Int)
