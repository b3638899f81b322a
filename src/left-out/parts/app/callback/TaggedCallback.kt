// first commit, lines 57-58
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// first commit, lines 64-67
    l.j,
    P.q_2,
    e.b_2,
    L.c_2,
// first commit, lines 69-70
    app.paging2.N_2,
    PhotoDeleteListener,
// first commit, lines 100-117
    constructor(flag: Boolean) {
        kind = 16
        target = t0.v1_2(this, flag)
    }

    constructor(textView: TextView) {
        kind = 3
        // A null textView is rejected before the target is built.
        H3.b_2.d(textView, "textView cannot be null")
        target = j0.h_2(textView)
    }

    constructor(pageFetcherSnapshot: app.paging2.J0_2) {
        kind = 15
        target = pageFetcherSnapshot
    }

    /**
// first commit, lines 142-174
    override fun b(hint: app.paging2.C1_2) {
        val pageFetcherSnapshot = target as app.paging2.J0_2
        val hintHandler = pageFetcherSnapshot.f
        // Hints that are not A1_2 pass a null access hint but still get their callback.
        val accessHint = if (hint is app.paging2.A1_2) hint else null
        val hintCallback = S1.c_2(hint, 1)
        (hintHandler.q as A0.J0_2).H(accessHint, hintCallback)
    }

    override fun c(obj: Any?) {
        val activityResult = obj as e.a_2?
        val fragmentManager = target as m0.J_2
        // Results are matched to launches in FIFO order. A result with no pending launch, or for a
        // fragment no longer in the store, is only logged.
        val launchedInfo = fragmentManager.C.pollFirst() as m0.G_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val fragmentStore = fragmentManager.c
            val who = launchedInfo.p
            val fragment = fragmentStore.u(who)
            if (fragment == null) {
                Log.w(
                    "FragmentManager",
                    "Activity result delivered for unknown Fragment $who"
                )
            } else {
                val resultCode = activityResult!!.p
                fragment.u(launchedInfo.q, resultCode, activityResult.q)
            }
        }
    }

// first commit, lines 189-190
                    val s = C0.c_2.a()
                    val editor = C0.b_2.a(
// first commit, lines 202-202
                            val builder = Y2.b_2(
// first commit, lines 207-208
                            val params = builder.q as h.b_2
                            params.d = title
// first commit, lines 212-212
                            params.k = false
// first commit, lines 220-220
                                H3.b_2.j(
// first commit, lines 235-235
                            val crashReporter = O3.d_2.a()
// first commit, lines 240-240
                                j0.a_2(context2, 7),
// first commit, lines 276-276
                        S3.u_2(3).o(
// first commit, lines 312-313
                        val s2 = C0.c_2.a()
                        val editor = C0.b_2.a(
// first commit, lines 451-451
                        R2.k_2(clinicalFragment.O())
// first commit, lines 606-606
                    context10.n().d()
// first commit, lines 614-617
    fun flushPending() {
        (target as m0.u_2).s.O()
    }

// first commit, lines 663-840
    override fun f(
        view: View,
        windowInsets: P.q0_2
    ): P.q0_2 {
        // Three inset values are recorded before e() runs, so it sees a consistent set. The insets
        // are returned unchanged.
        val insets = windowInsets.a()
        val insetsHolder = target as l3.f_2
        insetsHolder.m = insets
        insetsHolder.n = windowInsets.b()
        insetsHolder.o = windowInsets.c()
        insetsHolder.e()
        return windowInsets
    }

    override fun g(
        menu: l.l_2,
        menuItem: MenuItem
    ): Boolean {
        // Kind 0 never handles item selection; kind 7 forwards to the toolbar; other kinds use the
        // toolbar's own listener.
        when (kind) {
            0 -> return false
            7 -> {
                val menuListener = (target as ActionMenuView).P
                var handled = false
                if (menuListener != null) {
                    val toolbar = (menuListener as j0.a_2).q as Toolbar
                    // Menu providers are asked first, and the first that returns true consumes the
                    // item. The item click listener is consulted only when none does.
                    val it = (toolbar.V.r as CopyOnWriteArrayList<*>).iterator()
                    var consumed: Boolean
                    while (true) {
                        if (!it.hasNext()) {
                            consumed = false
                            break
                        }
                        if ((it.next() as m0.D_2).a.o()) {
                            consumed = true
                            break
                        }
                    }
                    val selected: Boolean
                    if (consumed) {
                        selected = true
                    } else {
                        val itemClickListener = toolbar.a0
                        selected = if (itemClickListener != null) {
                            (itemClickListener as app.callback.E_2).a.b.onMenuItemSelected(0, menuItem)
                        } else {
                            false
                        }
                    }
                    if (selected) {
                        handled = true
                    }
                    return handled
                }
                return handled
            }
            else -> {
                val menuListener2 = (target as Toolbar).g0
                return menuListener2 != null && menuListener2.g(menu, menuItem)
            }
        }
    }

    override fun h(menu: l.l_2) {
        when (kind) {
            // While the action bar is showing, the panel is reported closed. Otherwise it is
            // reported opened only if onPreparePanel agrees.
            0 -> {
                val actionBarState = target as app.callback.G_2
                val isShowing = actionBarState.a.a.p()
                val windowCallback = actionBarState.b
                // 108 is the support action bar panel feature id
                if (isShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }
            7 -> {
                val menuCallback = (target as ActionMenuView).K
                if (menuCallback != null) {
                    menuCallback.h(menu)
                }
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.p.I
                if (presenter == null || !presenter.j()) {
                    // Each provider's s() runs unless the presenter exists and j() returns true.
                    // The toolbar's own listener is notified in either case.
                    for (provider in toolbar.V.r as CopyOnWriteArrayList<m0.D_2>) {
                        provider.a.s()
                    }
                }
                val menuListener = toolbar.g0
                if (menuListener != null) {
                    menuListener.h(menu)
                }
            }
        }
    }

    override fun i() {
        (target as m0.V_2).a()
    }

    /**
     * Runs the block in its own scope in continuation-passing form; a cancellation
     * owned by this runner ends the call quietly, any other one is rethrown.
     */
    fun runSuspending(
        priority: Int,
        block: t0.a1_2,
        continuation: Continuation<*>
    ): Any? {
        var thisRef = this
        val continuation4: t0.w1_2
        // The sign bit of v marks a frame this method built on an earlier pass. Clearing it
        // restores the plain state, 0 or 1; any other continuation is wrapped in a fresh frame so
        // the caller's own state is never touched.
        if (continuation is t0.w1_2 && (continuation.v and Int.MIN_VALUE) != 0) {
            continuation.v = continuation.v - Int.MIN_VALUE
            continuation4 = continuation
        } else {
            continuation4 = t0.w1_2(this, continuation)
        }
        val obj = continuation4.t
        val coroutineSingletons = COROUTINE_SUSPENDED
        val failure: t0.s1_2
        when (continuation4.v) {
            0 -> {
                ApiRequestHelper.throwOnFailure(obj)
                try {
                    val scopeBlock = t0.x1_2(this, priority, block, null)
                    continuation4.s = this
                    // The state moves to 1 and the receiver is saved before the block runs. If the
                    // block suspends, the resume enters branch 1 and restores thisRef from the
                    // frame.
                    continuation4.v = 1
                    // Returning COROUTINE_SUSPENDED tells the caller the result comes later
                    // through resume, not from this return value.
                    if (r5.x_2.g(scopeBlock, continuation4) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    return Unit
                } catch (e: t0.s1_2) {
                    failure = e
                }
            }
            1 -> {
                thisRef = continuation4.s
                try {
                    ApiRequestHelper.throwOnFailure(obj)
                    return Unit
                } catch (e: t0.s1_2) {
                    failure = e
                }
            }
            else -> {
                // Only states 0 and 1 exist; any other value means the frame was resumed without
                // first being started here.
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
        }
        // Because thisRef is reloaded from the frame in state 1, the owner check compares against
        // the same runner that started the block, on both the direct and the resumed path.
        if (failure.p !== thisRef) {
            throw failure
        }
        return Unit
    }

