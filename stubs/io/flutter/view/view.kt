// Stand-in for a UI engine's accessibility delegate and bridge.
package io.flutter.view

import android.view.View
import android.view.accessibility.AccessibilityEvent

class a_2(val a: j_2)

class j_2(val a: View) {
    fun d(id: Int, type: Int): AccessibilityEvent = AccessibilityEvent(type).apply {
        packageName = a.context.packageName
        setSource(a, id)
    }

    fun h(event: AccessibilityEvent) {
        // Sends even with accessibility off, where Flutter's AccessibilityBridge returns early.
        a.parent?.requestSendAccessibilityEvent(a, event)
    }

    fun g(id: Int, type: Int) = h(d(id, type))
}
