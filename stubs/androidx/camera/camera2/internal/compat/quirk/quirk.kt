// Stand-in for a camera library's device quirks.
package androidx.camera.camera2.internal.compat.quirk

class ExtraCroppingQuirk

class ExtraSupportedSurfaceCombinationsQuirk
