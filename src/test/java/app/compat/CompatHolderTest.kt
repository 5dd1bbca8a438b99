package app.compat

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Bundle
import android.view.View
import androidx.fragment.app.A_2
import androidx.fragment.app.h0_2
import androidx.fragment.app.j0_2
import codec.CodecQueryException
import com.google.firebase.messaging.s_2
import core.Settings
import layout.AxisHelper
import layout.LayoutHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.MediaCodecInfoBuilder
import ui.Presenter

@RunWith(RobolectricTestRunner::class)
class CompatHolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The constructors that no class of the project calls need a concrete holder. */
    private class Holder : CompatHolder {
        constructor(info: MediaCodecInfo, mime: String) : super(info, mime)
        constructor(operation: h0_2) : super(operation)
        constructor(o: Any?) : super(o)

        override fun getTemplate() = "holder"
        override fun dispatchMessage(message: s_2) = Unit
        override fun scheduleAt(time: Long, flags: Int) = Unit
        override fun createPresenter(context: Context): Presenter = TODO()
        override fun getLimit() = 0
        override fun getSize() = 0
        override fun getPriority() = 0
        override fun getEndPadding(view: View) = 0
        override fun getStartPadding(view: View) = 0
        override fun getSettings(): Settings = TODO()
    }

    @Test
    fun holdsCodecCapabilitiesAndReportsAnUnknownMime() {
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()
        val info = MediaCodecInfoBuilder.newBuilder().setName("test.aac").setCapabilities(capabilities).build()

        assertEquals("audio/mp4a-latm", (Holder(info, "audio/mp4a-latm").target as MediaCodecInfo.CodecCapabilities).mimeType)
        val error = assertThrows(CodecQueryException::class.java) { Holder(info, "audio/opus") }
        assertEquals("Unable to get CodecCapabilities for mime: audio/opus", error.message)
        assertTrue(error.cause is IllegalArgumentException)
    }

    @Test
    fun putTemplateNamesTheSubclass() {
        val bundle = Bundle()
        CompatHolder.createForOrientation(LayoutHost(context), 0).putTemplate(bundle)
        assertEquals(AxisHelper::class.java.name, bundle.getString("androidx.core.app.extra.COMPAT_TEMPLATE"))
    }

    private fun needsTransition(visibility: Int?, finalState: j0_2): Boolean {
        val fragment = A_2()
        if (visibility != null) fragment.E0 = View(context).apply { this.visibility = visibility }
        return Holder(h0_2(finalState, fragment)).needsTransition()
    }

    @Test
    fun needsTransitionUnlessAVisibleSideChanges() {
        assertTrue(needsTransition(View.VISIBLE, j0_2.VISIBLE))
        assertFalse(needsTransition(View.VISIBLE, j0_2.GONE))
        assertFalse(needsTransition(View.INVISIBLE, j0_2.VISIBLE))
        assertTrue(needsTransition(View.INVISIBLE, j0_2.GONE))
        assertFalse(needsTransition(null, j0_2.VISIBLE))
        assertTrue(needsTransition(null, j0_2.INVISIBLE))
        assertThrows(ClassCastException::class.java) { Holder("not an operation").needsTransition() }
    }

    @Test
    fun createForOrientationMeasuresAlongEachAxis() {
        val host = LayoutHost(context).apply { setPadding(1, 2, 3, 4); layout(0, 0, 100, 50) }
        val view = View(context).apply { setPadding(5, 6, 7, 8) }

        val x = CompatHolder.createForOrientation(host, 0)
        assertEquals(listOf(5, 7, 100, 97), listOf(x.getStartPadding(view), x.getEndPadding(view), x.getSize(), x.getLimit()))
        val y = CompatHolder.createForOrientation(host, 1)
        assertEquals(listOf(6, 8, 50, 46), listOf(y.getStartPadding(view), y.getEndPadding(view), y.getSize(), y.getLimit()))
        val error = assertThrows(IllegalArgumentException::class.java) { CompatHolder.createForOrientation(host, 2) }
        assertEquals("invalid orientation", error.message)
    }
}
