/*
 * Bundles many unrelated roles into one class, chosen by an integer kind and a loosely typed
 * target. Its roles include forwarding binary messages and task-queue creation to a messenger held
 * in target, collecting a flow by running a stored suspend block, answering accessibility and
 * restoration method calls, resolving futures, and reporting encoder completion or failure to a
 * recorder. Each method casts target to the type its role expects, so calling a method that does
 * not match how the instance was built fails with a ClassCastException. Several constructors also
 * register a handler on a named channel as a side effect.
 */
package app.bridge

import D1.e_2

import H.M_2
import H.N
import H.g_2
import H.p0_2
import H.t_2

import H6.s_2

import I6.l_2
import I6.n_2

import L.r_2

import O0.P_2
import O0.S_2
import O0.Z_2
import O0.b0_2

import R2.C_2

import W5.f_2
import W5.m_2
import W5.o_2
import W5.p_2
import W5.q_2
import W5.y_2

import X.D_2

import a6.t0_2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.accessibility.AccessibilityEvent

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.android.gms.location.LocationAvailability

import i4.k

import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Provider

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is read only by the constructors, a and onFailure; every other method depends solely on
 * what target holds.
 */
class TaggedDelegate(@JvmField val kind: Int, @JvmField var target: Any?) :
    e_2, k, L.c_2<Any?>, t_2, Flow<Any?>, CallbackToFutureAdapter.Resolver<Any?>, f_2, Provider<Any>,
    W5.b_2<Any?>, p_2, S4.b_2<Any?> {

    /**
     * Picks a fresh target for the given kind; any kind not listed, such as 0, gets an empty
     * HashSet, which is what itemsView expects.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            2 -> B.b_2.a.p(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            3 -> B.b_2.a.p(ExtraCroppingQuirk::class.java)
            4 -> Z2.a_2(14)
            8 -> CopyOnWriteArrayList<Any>()
            9 -> g_2(Any())
            14 -> HashMap<Any, Any>()
            15 -> s_2(b0_2.b)
            else -> HashSet<Any>()
        }
    }

    constructor(source: C.b_2) : this(18, source.a)

    /**
     * Kind 24 only registers a handler wrapping this on the spellcheck channel and leaves target
     * null; any other kind keeps the navigation channel in target before giving it a handler.
     */
    constructor(executor: O5.b_2, kind: Int) : this(kind, null) {
        when (kind) {
            24 -> {
                W5.r_2(executor, "flutter/spellcheck", y_2.a, null).b(A1.j_2(17, this))
            }
            else -> {
                val channel = W5.r_2(executor, "flutter/navigation", m_2.a, null)
                target = channel
                channel.b(f5.d_2(29))
            }
        }
    }

    /**
     * target stays null here; the instance is reachable only through the handler registered on the
     * keyboard channel.
     */
    constructor(messenger: f_2) : this(21, null) {
        W5.r_2(messenger, "flutter/keyboard", y_2.a, null).b(S.f_2(this))
    }

    constructor(loader: ClassLoader) : this(5, loader)

    companion object {
        // @Volatile makes a write from one thread visible to readers on other threads without
        // locking.
        @JvmField
        @Volatile
        var sharedInstance: TaggedDelegate? = null

        @JvmField
        var defaultInstance: TaggedDelegate? = null
    }

    /**
     * This and the other option lookups pass this instance to static helpers in A5.b_2 rather than
     * holding option data themselves.
     */
    override fun A(option: H.c_2, priority: M_2): Any? {
        return A5.b_2.x(this, option, priority)
    }

    override fun D(channel: String?, message: ByteBuffer?) {
        (target as O5.i_2).V(channel, message, null)
    }

    override fun I(channel: String?, handler: W5.d_2?) {
        (target as O5.i_2).T(channel, handler, null)
    }

    override fun K(option: H.c_2, defaultValue: Any?): Any? {
        return A5.b_2.w(this, option, defaultValue)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wrapping the collector with the caller's coroutine context lets the stored block emit
        // through n_2; the finally block calls h on it even when the block throws or is cancelled.
        val safeCollector = n_2(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.h()
        }
    }

    override fun R(option: H.c_2): M_2 {
        return A5.b_2.i(this, option)
    }

    override fun S(matcher: B1.n_2) {
        A5.b_2.b(this, matcher)
    }

    override fun T(channel: String?, handler: W5.d_2?, taskQueue: f5.d_2?) {
        (target as O5.i_2).T(channel, handler, taskQueue)
    }

    override fun V(channel: String?, message: ByteBuffer?, callback: W5.e_2?) {
        (target as O5.i_2).V(channel, message, callback)
    }

    fun currentState(): Z_2? {
        val flow = target as s_2
        // The field updater reads the raw slot, where l_2.a stands for a stored null and is mapped
        // back to null.
        val value = s_2.w.get(flow)
        return (if (value === l_2.a) null else value) as Z_2?
    }

    fun itemsView(): Set<*> {
        val items = target as HashSet<*>
        synchronized(items) {
            // Collections.unmodifiableSet returns a live view, not a copy, so later changes to the
            // set show through it and reads through it are not made under this lock.
            return Collections.unmodifiableSet(items)
        }
    }

    fun validateConfig() {
        // Reads option t_2.h from the fixed configuration returned by p, defaulting to null, and
        // hands the result to e_2.v.
        androidx.datastore.preferences.protobuf.e_2.v(p().K(t_2.h, null))
    }

    fun getLocalizedString(key: String?, locale: String?): String? {
        val plugin = target as X5.b_2
        var context = plugin.b
        // With a locale, a context is built from a copy of the plugin's configuration so that only
        // the locale differs; without one the plugin context is used as is.
        if (locale != null) {
            val parsedLocale = X5.b_2.a(locale)
            val configuration = Configuration(plugin.b.resources.configuration)
            configuration.setLocale(parsedLocale)
            context = plugin.b.createConfigurationContext(configuration)
        }
        // The package name always comes from the plugin context. getIdentifier returns 0 for an
        // unknown key, so a missing "title" string yields null instead of throwing.
        val packageName = plugin.b.packageName
        val identifier = context.resources.getIdentifier(key, "string", packageName)
        return if (identifier != 0) context.resources.getString(identifier) else null
    }

    override fun a(result: Any?) {
        // Kind 7 ignores success, kind 25 moves the recorder to its R state, and any other kind
        // invokes the callback in target with a null throwable.
        when (kind) {
            7 -> return
            25 -> {
                p3.f_2.j("Recorder", "Encodings end successfully.")
                val recorder = target as D_2
                recorder.h(recorder.R)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                t0_2.c(null, target as (Throwable?) -> Unit)
            }
        }
    }

    fun createTaskQueue(options: m_2?): f5.d_2 {
        return (target as O5.i_2).b(options)
    }

    // Compare-and-set loop that replaces the current state unless it may not be overridden.
    fun updateState(newState: Z_2) {
        // Example: if the current state is an O0.c_2 with a = 3, a new state with a = 5 replaces
        // it, while one with a = 2 leaves it unchanged. An S_2 or b0_2.b is always replaced, and a
        // P_2 is kept.
        var flow: s_2
        var current: Any?
        var next: Any?
        do {
            flow = target as s_2
            val nullSymbol: Any = l_2.a
            current = s_2.w.get(flow)
            if (current === nullSymbol) {
                current = null
            }
            var state = current as Z_2?
            if (state !is S_2 && state != b0_2.b) {
                if (state !is O0.c_2) {
                    if (state !is P_2) {
                        throw m6.h_2(0)
                    }
                } else if (newState.a > state.a) {
                    state = newState
                }
            } else {
                state = newState
            }
            // The null symbol is restored because the compare-and-set compares against the raw
            // stored reference; if another thread changed it in between, the loop reads again and
            // retries.
            if (current == null) {
                current = nullSymbol
            }
            next = state
        } while (!flow.c(current, next))
    }

    override fun e(option: H.c_2): Set<*> {
        return A5.b_2.k(this, option)
    }

    override fun get(): Any {
        // target is another provider of a Context; a null package name throws, matching the rule
        // for non-nullable provided values.
        val packageName = ((target as Provider<*>).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun h(): f5.d_2 {
        return createTaskQueue(m_2())
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val listFuture = target as r_2
        // Only one completer may be attached; a second call trips the check because X is already
        // set.
        x0.d_2.g("The result can only set once!", listFuture.X == null)
        listFuture.X = completer
        return "ListFuture[$this]"
    }

    // Handles accessibility messages sent from the Flutter side.
    override fun l(message: Any?, reply: S.f_2) {
        val channel = target as A0.i_2
        // Without an attached accessibility delegate every message is acknowledged and ignored.
        if (channel.v == null) {
            reply.e(null)
            return
        }
        val map = message as HashMap<*, *>
        val type = map["type"] as String
        val data = map["data"] as HashMap<*, *>?
        when (type) {
            "tooltip" -> {
                // The data map is dereferenced with !!, so a tooltip or announce message without
                // data throws a NullPointerException.
                val text = data!!["message"] as String?
                if (text != null) {
                    val accessibilityDelegate = channel.v as io.flutter.view.a_2
                    // Tooltips are sent as window-state events only below API 28; on newer
                    // versions this branch does nothing.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        val bridge = accessibilityDelegate.a
                        val event = bridge.d(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                        event.text.add(text)
                        bridge.h(event)
                    }
                }
            }
            "announce" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    (channel.v as io.flutter.view.a_2).a.a.announceForAccessibility(text)
                }
            }
            "tap" -> {
                // Unlike message, nodeId is read from the top-level map, not from data.
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val accessibilityDelegate = channel.v as io.flutter.view.a_2
                    accessibilityDelegate.a.g(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED)
                }
            }
            "focus" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val accessibilityDelegate = channel.v as io.flutter.view.a_2
                    accessibilityDelegate.a.g(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            "longPress" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val accessibilityDelegate = channel.v as io.flutter.view.a_2
                    accessibilityDelegate.a.g(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED)
                }
            }
            else -> {}
        }
        // The reply is null for every type, including unknown ones.
        reply.e(null)
    }

    override fun onFailure(throwable: Throwable) {
        // Kind 7 closes target, and other kinds other than 25 pass the throwable to the callback
        // in target.
        when (kind) {
            7 -> (target as F.b0_2).close()
            25 -> {
                val recorder = target as D_2
                x0.d_2.g("In-progress recording shouldn't be null", recorder.p != null)
                // Nothing happens once the recording's j0 flag is set. Otherwise the recorder
                // moves to state 8 when B is null and to 6 when it is not.
                if (!recorder.p.j0) {
                    p3.f_2.j("Recorder", "Encodings end with error: $throwable")
                    recorder.h(if (recorder.B == null) 8 else 6)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                t0_2.b(throwable, target as (Throwable?) -> Unit)
            }
        }
    }

    override fun onMethodCall(call: o_2, result: q_2) {
        val method: String = call.a
        // "put" stores the raw bytes and replies success with null, and any method other than
        // "get" or "put" gets notImplemented.
        val restoration = target as V5.h_2
        val map: HashMap<*, *>?
        if (method != "get") {
            if (method != "put") {
                (result as V5.g_2).notImplemented()
                return
            }
            restoration.d = call.b as ByteArray?
            map = null
        } else {
            restoration.c = true
            // When a is set but b is not, the reply is deferred by keeping result in f; otherwise
            // the stored bytes are decoded into a map and returned right away.
            if (!restoration.b && restoration.a) {
                restoration.f = result
                return
            }
            map = V5.h_2.d(restoration.d)
        }
        (result as V5.g_2).success(map)
    }

    /**
     * Returns one fixed configuration shared by every instance, which validateConfig reads from.
     */
    override fun p(): N {
        return p0_2.i
    }

    override fun s(option: H.c_2): Any? {
        return A5.b_2.v(this, option)
    }

    override fun u(option: H.c_2): Boolean {
        return A5.b_2.a(this, option)
    }

    override fun w(value: Any?) {
        val client = value as X2.b_2
        val availability = target as LocationAvailability
        // The check runs under the client's lock. Only when availability.v is at least 1000 and
        // C_2.a rejects the client's context is listener g, if present, called with 3.
        synchronized(client) {
            if (availability.v >= 1000) {
                val context = client.b
                if (!C_2.a(context)) {
                    val listener = client.c.g
                    listener?.b(3)
                }
            }
        }
    }

    override fun y(): Set<*> {
        return A5.b_2.t(this)
    }
}
