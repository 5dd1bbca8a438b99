/*
 * Tests CompatHolder through its constructors and its factory. A MediaCodecInfo constructor holds
 * the capabilities for one mime type, and an h0_2 constructor backs the visibility check. A
 * plain-value constructor shows what happens when the target is not an operation.
 * createForOrientation builds an AxisHelper that measures one axis of a LayoutHost. Robolectric
 * supplies the codec infos, views and layout.
 */
package app.compat

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Bundle
import android.view.View
import androidx.fragment.app.*
import codec.CodecQueryException
import com.google.firebase.messaging.s_2
import layout.LayoutHost
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.MediaCodecInfoBuilder

@RunWith(RobolectricTestRunner::class)
class CompatHolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** For the constructors that no class of the project calls. */
    private class Holder : CompatHolder {
        constructor(info: MediaCodecInfo, mime: String) : super(info, mime)
        constructor(operation: h0_2) : super(operation)
        constructor(value: Any?) : super(value)
        override fun getTemplate() = TODO()
        override fun dispatchMessage(message: s_2) = TODO()
        override fun scheduleAt(time: Long, flags: Int) = TODO()
        override fun createPresenter(context: Context) = TODO()
        override fun getLimit() = TODO()
        override fun getSize() = TODO()
        override fun getPriority() = TODO()
        override fun getEndPadding(view: View) = TODO()
        override fun getStartPadding(view: View) = TODO()
        override fun getSettings() = TODO()
    }

    @Test
    fun holdsCodecCapabilitiesAndReportsAnUnknownMime() {
        // The capabilities cover only audio/mp4a-latm, so asking for that mime gives its
        // CodecCapabilities as the target. Asking for audio/opus makes MediaCodecInfo throw
        // IllegalArgumentException, which the constructor wraps with the mime in the message.
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()
        val info = MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(capabilities).build()
        assertEquals("audio/mp4a-latm", (Holder(info, "audio/mp4a-latm").target as MediaCodecInfo.CodecCapabilities).mimeType)
        val error = assertThrows(CodecQueryException::class.java) { Holder(info, "audio/opus") }
        assertEquals("Unable to get CodecCapabilities for mime: audio/opus", error.message)
        assertTrue(error.cause is IllegalArgumentException)
    }

    @Test
    fun putTemplateNamesTheHelper() {
        val bundle = Bundle()
        // putTemplate stores getTemplate(), which is AxisHelper's class name, under the
        // COMPAT_TEMPLATE extra.
        CompatHolder.createForOrientation(LayoutHost(context), 0).putTemplate(bundle)
        assertEquals("layout.AxisHelper", bundle.getString("androidx.core.app.extra.COMPAT_TEMPLATE"))
    }

    @Test
    fun visibilityIsUnchangedUnlessAVisibleSideChanges() {
        // Builds an operation heading to finalState whose fragment has a view with the given
        // visibility, or no view at all for null.
        fun unchanged(visibility: Int?, finalState: j0_2) = Holder(h0_2(finalState, A_2().apply {
            if (visibility != null) E0 = View(context).also { it.visibility = visibility }
        })).isVisibilityUnchanged()
        // Only a switch between VISIBLE and not VISIBLE counts as a change. INVISIBLE and GONE
        // count alike, and a missing view counts as not visible, so null to VISIBLE changes while
        // null to INVISIBLE does not.
        assertEquals(listOf(true, false, false, true, false, true), listOf(
            unchanged(View.VISIBLE, j0_2.VISIBLE), unchanged(View.VISIBLE, j0_2.GONE),
            unchanged(View.INVISIBLE, j0_2.VISIBLE), unchanged(View.INVISIBLE, j0_2.GONE),
            unchanged(null, j0_2.VISIBLE), unchanged(null, j0_2.INVISIBLE)))
        // The target is cast to h0_2 without a check, so any other value fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { Holder("not an operation").isVisibilityUnchanged() }
    }

    @Test
    fun createForOrientationMeasuresAlongEachAxis() {
        // Host padding is left 1, top 2, right 3, bottom 4, on a 100 by 50 layout; the view's
        // padding is 5, 6, 7, 8.
        val host = LayoutHost(context).apply { setPadding(1, 2, 3, 4); layout(0, 0, 100, 50) }
        val view = View(context).apply { setPadding(5, 6, 7, 8) }
        val sizes = listOf(0, 1).map { CompatHolder.createForOrientation(host, it) }
            .map { listOf(it.getStartPadding(view), it.getEndPadding(view), it.getSize(), it.getLimit()) }
        // Start and end come from the view's own padding, while the limit subtracts only the
        // host's end padding: 100 - 3 = 97 across and 50 - 4 = 46 down.
        assertEquals(listOf(listOf(5, 7, 100, 97), listOf(6, 8, 50, 46)), sizes)
        // Orientation 2 is refused; only 0 and 1 build a helper.
        val error = assertThrows(IllegalArgumentException::class.java) { CompatHolder.createForOrientation(host, 2) }
        assertEquals("invalid orientation", error.message)
    }
}
