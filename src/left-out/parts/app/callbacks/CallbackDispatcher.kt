// first commit, lines 20-20
import app.tasks.DelayedAction
// first commit, lines 22-22
import app.widget.JsonConverter
// first commit, lines 65-65
import com.google.android.gms.common.api.Scope
// first commit, lines 71-72
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
// first commit, lines 76-84
    m.v0_2,
    l.w_2,
    m.n_2,
    W5.h_2<Any?>,
    t0.z1_2,
    v4.o_2,
    y0.c_2 {

    /**
// first commit, lines 87-87
     * 16, 9, 0 and 10.
// first commit, lines 101-166
    // Reads the application's manifest meta-data
    constructor(context: Context) {
        kind = 16
        // 128 is PackageManager.GET_META_DATA; without that flag metaData is null. An app with no
        // meta-data gets Bundle.EMPTY, so b(), h() and j() return null instead of throwing.
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        target = metaData ?: Bundle.EMPTY
    }

    constructor() {
        kind = 9
        // hintsFor() casts target to A0.J0_2, so it works only on instances built here.
        target = A0.J0_2(this)
    }

    constructor(text: EditText) {
        kind = 0
        H3.b_2.d(text, "editText cannot be null")
        target = h0.l_2(text)
    }

    constructor(retryEventBus: h0.l_2) {
        kind = 10
        target = retryEventBus
    }

    /**
     * Completes the h0.l_2 target with Unit. This is valid only for kinds 0 and 10, whose target
     * is h0.l_2.
     */
    override fun a() {
        val deferred = target as h0.l_2
        deferred.D(Unit)
    }

    /**
     * A missing key returns null rather than 0. A present value is read as whole seconds, so 1800
     * becomes 30 minutes.
     */
    override fun b(): Duration? {

        val appInfo = target as Bundle
        if (!appInfo.containsKey("firebase_sessions_sessions_restart_timeout")) {
            return null
        }
        val timeoutInSec =
            appInfo.getInt("firebase_sessions_sessions_restart_timeout")
        return timeoutInSec.seconds

    }

    /**
     * l.D_2 menus get O.k().c(false) before the close is forwarded to the m.k_2 target's callback
     * t. A null t ends the call there.
     */
    override fun c(menu: l.l_2, allMenusAreClosing: Boolean) {
        if (menu is l.D_2) {
            menu.O.k().c(false)
        }

        val navView = target as m.k_2
        val callback = navView.t
        callback?.c(menu, allMenusAreClosing)
    }

    /**
// first commit, lines 199-199
                        O3.d_2.a()
// first commit, lines 325-325
                        showSnackBar = true
// first commit, lines 357-357
                            showSnackBar = true
// first commit, lines 400-400
                        val masterKey = C0.c_2.a()
// first commit, lines 423-423
                        val masterKey = C0.c_2.a()
// first commit, lines 445-445
                        val masterKey = C0.c_2.a()
// first commit, lines 450-450
                    fragment.S(
// first commit, lines 474-518
     * The target's own menu r is refused. For any other menu, P.p is stored in N before
     * forwarding; a null callback yields false.
     */
    override fun e(subMenu: l.l_2): Boolean {
        val navView = target as m.k_2

        if (subMenu === navView.r) return false
        navView.N = (subMenu as l.D_2).P.p
        val callback = navView.t
        return callback?.e(subMenu) ?: false
    }

    /**
     * This cancels everything pending on handler v, because a null token matches every post. It
     * then finds the entry in x whose b is this menu. An unknown menu returns without posting
     * anything.
     */
    override fun f(menu: l.l_2, menuItem: l.n_2) {
        val navRail = target as l.f_2

        navRail.v.removeCallbacksAndMessages(null)
        val menuList = navRail.x
        var indexToDeselect = -1
        for (i in menuList.indices) {
            if (menu === (menuList[i] as l.e_2).b) {
                indexToDeselect = i
                break
            }
        }
        if (indexToDeselect == -1) {
            return
        }
        val nextIndex = indexToDeselect + 1
        // The entry after the match is passed on, or null when the match is the last entry.
        val menuEntryToDeselect = if (nextIndex < menuList.size) menuList[nextIndex] as l.e_2 else null


        val r = DispatchRunnable(this, menuEntryToDeselect, menuItem, menu, 6)
        val k = SystemClock.uptimeMillis() + 200
        // The runnable uses the menu as its token and runs 200 ms after now. k() cancels by that
        // same token, so closing the menu within the delay drops the post.
        navRail.v.postAtTime(r, menu, k)
    }

    /**
// first commit, lines 550-561
     * Returns null when the key is absent, so "not set" stays distinct from false.
     */
    override fun h(): Boolean? {
        val bundle = target as Bundle
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled")
        } else {
            return null
        }
    }

    override fun i() {
// first commit, lines 566-628
     * Returns null when the key is absent, so "not set" stays distinct from a rate of 0.0.
     */
    override fun j(): Double? {
        val bundle = target as Bundle
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return bundle.getDouble("firebase_sessions_sampling_rate")
        } else {
            return null
        }
    }

    override fun k(subMenu: l.l_2, menuItem: l.n_2) {
        val navRail = target as l.f_2
        navRail.v.removeCallbacksAndMessages(subMenu)
    }

    override suspend fun l() {
        // Nothing to update here
    }

    /**
     * Ordinal 1 reads q and ordinal 2 reads r; every other ordinal throws.
     */
    fun hintsFor(type: app.paging2.U_2): u5.X_2 {
        val ordinal = type.ordinal
        val pager = target as A0.J0_2
        return when (ordinal) {
            1 -> {
                (pager.q as app.paging2.L_2).b
            }
            2 -> {
                (pager.r as app.paging2.L_2).b
            }
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    fun sendEvent(event: app.loader.F_2) {

        // The component is fetched from the k4.b_2 provider on every send.
        val component = (target as k4.b_2<*>).get() as d2.e_2

        val legacyTransportFactory = (component as g2.q_2).a(
            "FIREBASE_APPQUALITY_SESSION",
            d2.b_2("json"),
            A1.f_2(this, 26)
        )
        legacyTransportFactory.a(
            d2.a_2(event, d2.c_2.DEFAULT),
            c4.c_2(1)
        )
    }

    /**
     * Hides the view only while it is attached; a(0) runs either way.
     */
    fun onSwipeDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as l3.f_2).a(0)
    }

// first commit, lines 659-659
                rvBilling.h(
// first commit, lines 686-686
                    val fade: H0.t_2 = H0.n_2()
// first commit, lines 698-698
                        DelayedAction(activity, 14),
// first commit, lines 727-795
     * A status of 0 builds a service request from the w2.b_2 target and sends it to the broker.
     * Any other status skips the request and goes to the target's o callback, if one is set.
     */
    fun onConnectionResult(result: t2.b_2) {
        val codedInputStream: w2.b_2
        // Status 0: request the service; otherwise report the result
        if (result.q == 0) {
            codedInputStream = target as w2.b_2
            val scopeSet: Collection<Scope> = Collections.emptySet()
            val extras = Bundle()
            val num = codedInputStream.p
            val requestParams = w2.d_2(
                6, num, t2.d_2.a, null, null,
                w2.d_2.D, Bundle(), null,
                w2.d_2.E, w2.d_2.E, true, 0, false, null
            )
            requestParams.s = codedInputStream.b.packageName
            requestParams.v = extras
            requestParams.u = scopeSet.toTypedArray()
            requestParams.x = w2.b_2.u
            requestParams.y = w2.b_2.u
            try {
                // The broker field h is read and used under lock g. A null broker only logs; no
                // failure message is posted in that case.
                synchronized(codedInputStream.g) {
                    val abstractGooglePlayServicesClientEndpointImpl = codedInputStream.h
                    if (abstractGooglePlayServicesClientEndpointImpl != null) {
                        abstractGooglePlayServicesClientEndpointImpl.x(
                            w2.o_2(
                                codedInputStream,
                                codedInputStream.t.get()
                            ), requestParams
                        )
                    } else {
                        Log.w("GmsClient", "mServiceBroker is null, client disconnected")
                    }
                }
            } catch (e: DeadObjectException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val e2 = codedInputStream.t.get()
                val handler = codedInputStream.e
                // A dead broker posts message 6 with the current t value and 3. The other failures
                // below post message 1 with a w2.q_2 failure built with 8.
                handler.sendMessage(handler.obtainMessage(6, e2, 3))
            } catch (e: SecurityException) {
                throw e
            } catch (e: RemoteException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val a1 = codedInputStream.t.get()
                val failureCallback = w2.q_2(codedInputStream, 8, null, null)
                val handler = codedInputStream.e
                handler.sendMessage(handler.obtainMessage(1, a1, -1, failureCallback))
            } catch (e3: RuntimeException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e3)
                val a1 = codedInputStream.t.get()
                val failureCallback = w2.q_2(codedInputStream, 8, null, null)
                val handler = codedInputStream.e
                handler.sendMessage(handler.obtainMessage(1, a1, -1, failureCallback))
            }

            return
        }
        codedInputStream = target as w2.b_2

        val callback = codedInputStream.o
        callback?.a(result)
    }

    /**
