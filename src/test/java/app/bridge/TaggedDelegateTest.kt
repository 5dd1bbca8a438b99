/*
 * Exercises TaggedDelegate, which wraps a target chosen by a kind number or by its argument's
 * type. Depending on the kind, it acts as a router delegate, channel handler, config reader, flow,
 * state holder, callback, completer resolver or message handler. Each test builds the routers,
 * codecs and holders it needs and drives them under Robolectric with the application context. Some
 * tests write process-wide state (B.b_2.a, H.p0_2.i, Build.VERSION.SDK_INT) and set it back at the
 * end, so later tests see it unchanged.
 */
package app.bridge

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import com.google.android.gms.location.LocationAvailability
import H.M_2
import O0.*
import W5.o_2
import W5.y_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Decoded replies to a method call; a null one reads "notImplemented". */
    private fun send(router: W5.f_2, channel: String, method: String, args: Any? = null): List<Any?> {
        val replies = ArrayList<Any?>()
        // The router calls handlers directly, so a handler that replies at once has added its
        // reply before V returns, while a held result adds nothing. A null buffer comes both from
        // notImplemented and from a channel with no handler.
        router.V(channel, y_2.a.encode(o_2(method, args))) { replies.add(if (it == null) "notImplemented" else y_2.a.decode(it)) }
        return replies
    }

    @Test
    fun constructorsBuildTheTargetOfTheirKind() {
        val cropping = ExtraCroppingQuirk()
        // The quirk list is set before the delegates are built: kind 3 then yields the
        // ExtraCroppingQuirk, while kind 2 still yields null.
        B.b_2.a = B.b_2(listOf(cropping))
        assertEquals(listOf(null, cropping), listOf(TaggedDelegate(2).target, TaggedDelegate(3).target))
        // Restores the empty quirk list. The kinds below build fresh objects, for example kind 8 a
        // CopyOnWriteArrayList and kind 1 a HashSet.
        B.b_2.a = B.b_2(emptyList())
        assertEquals(listOf("a_2", "CopyOnWriteArrayList", "g_2", "HashMap", "s_2", "HashSet"),
            listOf(4, 8, 9, 14, 15, 1).map { TaggedDelegate(it).target!!.javaClass.simpleName })
        // A ClassLoader is kept as the target itself, while a C.b_2 holder is unwrapped to the
        // value it holds.
        assertEquals(listOf(context.classLoader, "source"),
            listOf(TaggedDelegate(context.classLoader).target, TaggedDelegate(C.b_2("source")).target))
    }

    @Test
    fun channelsAnswerTheirCalls() {
        val executor = O5.b_2()
        // Kind 24 answers "flutter/spellcheck" and the one-argument form answers
        // "flutter/keyboard", so "flutter/navigation" is answered through this kind 1 delegate;
        // its pop replies success(null), which decodes to null.
        TaggedDelegate(executor, 1)
        val spellCheck = TaggedDelegate(executor, 24)
        // The one-argument router form answers a keyboard get with its current target, here
        // "keys".
        TaggedDelegate(executor as W5.f_2).target = "keys"
        // With no target set, the spellcheck handler falls back to notImplemented.
        assertEquals(listOf("notImplemented"), send(executor, "flutter/spellcheck", "check"))
        // Setting the target after registration is enough, since the handler reads it on every
        // call; this one echoes the call's arguments.
        spellCheck.target = object : W5.p_2 {
            override fun onMethodCall(call: o_2, result: W5.q_2) = (result as V5.g_2).success(call.b)
        }
        assertEquals(listOf(null, "teh", "keys"), send(executor, "flutter/navigation", "pop") +
            send(executor, "flutter/spellcheck", "check", "teh") + send(executor, "flutter/keyboard", "get"))
    }

    @Test
    fun messengerMethodsReachTheRouter() {
        // Kind 0 on a router forwards I, D, V, T and h to that router.
        val delegate = TaggedDelegate(0, O5.i_2())
        val message = ByteBuffer.wrap(byteArrayOf(7))
        val heard = ArrayList<ByteBuffer?>()
        delegate.I("echo") { it, reply -> heard.add(it); reply.a(it) }
        // D runs the handler but has nowhere to send the reply, so it adds one entry; the V below
        // adds two, from the handler and from the callback.
        delegate.D("echo", message)
        delegate.V("echo", message) { heard.add(it) }
        // A null handler removes the registration, so the next V gets a null reply straight from
        // the router, making four entries.
        delegate.T("echo", null, delegate.h())
        delegate.V("echo", message) { heard.add(it) }
        assertEquals(listOf(message, message, message, null), heard)
    }

    @Test
    fun configReadsTheSharedBundle() {
        // Kind 0 reads the shared H.p0_2.i bundle. While that bundle is empty, u is false, K
        // returns the default and e returns an empty set.
        val delegate = TaggedDelegate(0)
        val option = H.c_2("size")
        assertEquals(listOf(false, 0, emptySet<Any>()), listOf(delegate.u(option), delegate.K(option, 0), delegate.e(option)))
        // Validation fails on the empty bundle and passes below once both the option and t_2.h
        // hold values.
        assertThrows(NullPointerException::class.java) { delegate.validateConfig() }
        // A SortedMap orders keys by enum order, so REQUIRED comes before OPTIONAL and is the
        // first key. As a result, s and K both give 2, A with OPTIONAL gives 1, and R gives
        // REQUIRED.
        H.p0_2.i.a[option] = sortedMapOf(M_2.OPTIONAL to 1, M_2.REQUIRED to 2)
        H.p0_2.i.a[H.t_2.h] = sortedMapOf(M_2.OPTIONAL to "name")
        delegate.validateConfig()
        val matched = ArrayList<H.c_2>()
        // The matcher returns the result of add, which is true for each new option, so p0_2.S
        // never breaks early and every key is collected, matching y().
        delegate.S { matched.add(it) }
        assertEquals(listOf(true, 2, 2, 1, M_2.REQUIRED, setOf(M_2.REQUIRED, M_2.OPTIONAL), matched.toSet()),
            listOf(delegate.u(option), delegate.s(option), delegate.K(option, 0), delegate.A(option, M_2.OPTIONAL),
                delegate.R(option), delegate.e(option), delegate.y()))
        // Empties the shared bundle so that other tests start without these options.
        H.p0_2.i.a.clear()
    }

    @Test
    fun collectEmitsUntilTheCollectorIsReleased() {
        val seen = ArrayList<Any?>()
        var escaped: FlowCollector<Any?>? = null
        val block: suspend FlowCollector<Any?>.() -> Unit = { emit(1); emit(2); escaped = this }
        // The delegate runs block as a flow body: each emit reaches the collect lambda, and block
        // keeps its collector in escaped.
        runBlocking { TaggedDelegate(0, block).collect { seen.add(it) } }
        assertEquals(listOf(1, 2), seen)
        // Once collect returns, the collector is released, so a late emit fails instead of
        // reaching seen.
        assertThrows(IllegalStateException::class.java) { runBlocking { escaped!!.emit(3) } }
    }

    @Test
    fun updateStateFollowsTheReplacementRules() {
        // Kind 15 holds a state flow. Traced through the pairs: S_2(5) replaces the initial state
        // and c_2(2) replaces it. A second c_2(2) is refused. S_2(3) and then P_2(0) take over,
        // and S_2(9) after P_2 is refused.
        val delegate = TaggedDelegate(15)
        for ((state, replaces) in listOf(S_2(5) to true, c_2(2) to true, c_2(2) to false, S_2(3) to true, P_2(0) to true, S_2(9) to false)) {
            val before = delegate.currentState()
            delegate.updateState(state)
            assertSame(if (replaces) state else before, delegate.currentState())
        }
        // A flow holding the null sentinel (an H6.s_2 built with null stores I6.l_2.a) or a plain
        // Z_2 makes updateState throw m6.h_2.
        for (state in listOf(null, Z_2(1))) {
            delegate.target = H6.s_2(state)
            assertThrows(m6.h_2::class.java) { delegate.updateState(S_2(1)) }
        }
    }

    @Test
    fun itemsViewIsReadOnlyAndLive() {
        val delegate = TaggedDelegate(0)
        val view = delegate.itemsView() as MutableSet<Any?>
        (delegate.target as HashSet<Any?>).add("item")
        // The view shows an item added to the target HashSet afterwards and rejects writes, so it
        // is a read-only view of that same set, not a copy.
        assertEquals(setOf("item"), view)
        assertThrows(UnsupportedOperationException::class.java) { view.add("other") }
    }

    @Test
    fun getLocalizedStringLooksUpTheLocale() {
        // Looks up string resources by name. A null locale uses the default strings, "fr_FR" with
        // an underscore still finds the French string, and an unknown name gives null rather than
        // an exception.
        val delegate = TaggedDelegate(0, X5.b_2(context))
        assertEquals(listOf("Compat Bridge", "Pont Compat", null), listOf(delegate.getLocalizedString("app_name", null),
            delegate.getLocalizedString("app_name", "fr_FR"), delegate.getLocalizedString("missing", "fr")))
    }

    @Test
    fun callbacksActByKind() {
        val resource = F.b0_2()
        // Kind 7 closes its resource only on failure; a success leaves it open.
        TaggedDelegate(7, resource).apply { a(null); assertFalse(resource.closed); onFailure(Exception()) }
        assertTrue(resource.closed)

        val recorder = X.D_2().apply { R = 4 }
        val delegate = TaggedDelegate(25, recorder)
        // Each run gets a fresh p: with B null a failure records error 8, and with B set it
        // records 6.
        val errors = listOf(null, Any()).map { recorder.p = X.D_2.a_2(); recorder.B = it; delegate.onFailure(Exception()); recorder.p.error }
        // After this success, the next failure records R, here 4.
        delegate.a(null)
        delegate.onFailure(Exception())
        assertEquals(listOf(8, 6, 4), errors + recorder.p.error)
        recorder.p = null
        // A failure with no p to write into raises IllegalStateException, not a
        // NullPointerException.
        assertThrows(IllegalStateException::class.java) { delegate.onFailure(Exception()) }

        val seen = ArrayList<Throwable?>()
        val failure = Exception()
        // Kind 1 with a function reports success as a null error and failure as the throwable
        // itself.
        TaggedDelegate(1, { error: Throwable? -> seen.add(error) }).apply { a("done"); onFailure(failure) }
        assertEquals(listOf(null, failure), seen)
    }

    @Test
    fun getGivesThePackageName() {
        // get returns the package name of the context that the Provider supplies.
        assertEquals("app.program", TaggedDelegate(0, javax.inject.Provider { context }).get())
    }

    @Test
    fun completerAttachesOnlyOnce() {
        val future = L.r_2()
        // getFuture hands its completer to the delegate, which stores it in future.X.
        fun attach() = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(TaggedDelegate(0, future))
        attach()
        val first = future.X!!
        // A second attach throws inside getFuture, which turns the exception into a failed future,
        // so get throws ExecutionException carrying that message.
        val error = assertThrows(java.util.concurrent.ExecutionException::class.java) { attach().get() }
        assertEquals("The result can only set once!", error.cause!!.message)
        // The failed attach leaves the first completer in place.
        assertSame(first, future.X)
    }

    @Test
    fun accessibilityMessagesReachTheViewParent() {
        val events = ArrayList<AccessibilityEvent>()
        val view = View(context)
        // The parent records every event that the view asks it to send, so events shows exactly
        // what reached it.
        object : FrameLayout(context) {
            override fun requestSendAccessibilityEvent(child: View, event: AccessibilityEvent) = events.add(event)
        }.addView(view)
        shadowOf(context.getSystemService(android.view.accessibility.AccessibilityManager::class.java)).setEnabled(true)
        val channel = A0.i_2()
        val replies = ArrayList<ByteBuffer?>()
        // Each message names a type, node 2 and a text under data.message. Every call replies
        // through S.f_2, which encodes the reply value with y_2.
        fun send(type: String) = TaggedDelegate(0, channel).l(hashMapOf("type" to type, "nodeId" to 2,
            "data" to hashMapOf("message" to type)), S.f_2(W5.e_2 { replies.add(it) }))
        // With no bridge yet (v is null), the tap sends no event but is still answered.
        send("tap")
        channel.v = io.flutter.view.a_2(io.flutter.view.j_2(view))
        // With the bridge set, the types are Android's constants: tap 1 (TYPE_VIEW_CLICKED), focus
        // 8 (TYPE_VIEW_FOCUSED), longPress 2 (TYPE_VIEW_LONG_CLICKED), announce 16384
        // (TYPE_ANNOUNCEMENT) and tooltip 32 (TYPE_WINDOW_STATE_CHANGED). Only the last two carry
        // the message as text, and "other" sends nothing.
        listOf("tap", "focus", "longPress", "other", "announce", "tooltip").forEach(::send)
        // At SDK 27 the tooltip sends no event. SDK_INT is a static shared by all tests, so the
        // finally block sets it back.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            send("tooltip")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertEquals(listOf("1 []", "8 []", "2 []", "16384 [announce]", "32 [tooltip]"), events.map { "${it.eventType} ${it.text}" })
        // Eight calls in all, each answered with null whether or not an event was sent.
        assertEquals(List(8) { null }, replies.map { y_2.a.decode(it) })
    }

    @Test
    fun restorationPutsGetsAndHoldsBack() {
        val router = O5.b_2()
        val restoration = V5.h_2()
        // The channel decodes with m_2 while send encodes with y_2; m_2 adds nothing to y_2, so
        // each reads the other's bytes.
        W5.r_2(router, "flutter/restoration", W5.m_2.a, null).b(TaggedDelegate(0, restoration))
        // put answers null and keeps the bytes, which get returns under "data".
        assertEquals(listOf(null), send(router, "flutter/restoration", "put", byteArrayOf(1, 2)))
        assertArrayEquals(byteArrayOf(1, 2), (send(router, "flutter/restoration", "get")[0] as Map<*, *>)["data"] as ByteArray)
        // While a is set, get and clear give a single notImplemented between them, and a result is
        // left held in f.
        restoration.a = true
        assertEquals(listOf("notImplemented"), send(router, "flutter/restoration", "get") + send(router, "flutter/restoration", "clear"))
        assertNotNull(restoration.f)
    }

    @Test
    fun availabilityTellsTheListenerWhenLocationIsOff() {
        val heard = ArrayList<Int>()
        val client = X2.b_2(context, X2.c_2().apply { g = X2.d_2 { heard.add(it) } })
        // Status 1000 reads as unavailable, but with location still enabled the listener hears
        // nothing.
        val unavailable = TaggedDelegate(0, LocationAvailability(1000))
        unavailable.w(client)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // With location off, status 999 reads as available, so there is still nothing; the 1000
        // call then passes code 3 to the listener.
        TaggedDelegate(0, LocationAvailability(999)).w(client)
        unavailable.w(client)
        assertEquals(listOf(3), heard)
    }
}
