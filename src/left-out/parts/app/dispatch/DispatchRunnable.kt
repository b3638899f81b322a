// first commit, lines 3-3
import app.tasks.DeferredTask
// first commit, lines 28-143
            0 -> WeekCalendarView.l0(target as WeekCalendarView)
            1 -> (target as J4.b_2).x()
            2 -> (target as CarouselLayoutManager).p0()
            3 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE goes out only when no activity is resumed, and pauseSent records it, so
                // ON_STOP, which also needs a started count of zero, never comes before a pause.
                // With a resumed count of 0 and a started count of 1, only ON_PAUSE is sent.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            4 -> {
                val executor = target as c.j
                val pending = executor.q
                // A null q does nothing; otherwise q runs and the field is cleared, so a later
                // post does not run it again.
                if (pending != null) {
                    pending.run()
                    executor.q = null
                }
            }
            5 -> c.n_2.a(target as c.n_2)
            6 -> {
                val holder = target as A0.f_2
                (holder.q as d3.c_2?)?.b(holder.r as d3.b_2, holder.s as View, true)
            }
            7 -> {
                val loader = target as h0.o_2
                // w is checked under lock s; when no w is set, the fetch is skipped entirely.
                synchronized(loader.s) {
                    if (loader.w == null) return
                }
                try {
                    val fetchResult = loader.d()
                    val code = fetchResult.e
                    if (code == 2) {
                        synchronized(loader.s) {
                        }
                    }
                    // Any nonzero code throws here and is caught below, so it reaches w.u instead
                    // of w.v.
                    if (code != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($code)")
                    }
                    val emojiMetadata = try {
                        // Each Trace section is ended in its own finally block, so begin and end
                        // stay paired even when opening the file throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typefaceResult = H.g_2.a(loader.p_2, arrayOf(fetchResult), 0)
                        val buffer = U3.v0_2.t(loader.p_2, fetchResult.a)
                        // Either a null buffer or a null typeface is treated as a failure to open
                        // the file.
                        if (buffer == null || typefaceResult == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            A0.J0_2(typefaceResult, H3.b_2.w(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // w is read again under the lock and may be null by now, in which case the
                    // result is dropped; loader.a() runs after both success and failure.
                    synchronized(loader.s) {
                        loader.w?.v(emojiMetadata)
                    }
                    loader.a()
                } catch (thr: Throwable) {
                    synchronized(loader.s) {
                        loader.w?.u(thr)
                    }
                    loader.a()
                }
            }
            8 -> {
                val holder = target as R2.e_2
                // c is cleared first. When x exists and h() returns true, a(b) is called again;
                // otherwise only a w state of 2 leads to w(b).
                holder.c = false
                val behavior = holder.e as SideSheetBehavior<*>
                val helper = behavior.x
                if (helper != null && helper.h()) {
                    holder.a(holder.b)
                } else if (behavior.w == 2) {
                    behavior.w(holder.b)
                }
            }
            9 -> {
                val task = target as m2.j
                // The task is wrapped in a DeferredTask built with 20 and handed to v of its d
                // field.
                val deferred = DeferredTask(task, 20)
                (task.d as n2.j).v(deferred)
            }
            10 -> (target as n3.c_2).t(true)
            11 -> {
                val listener = target as n3.i
                val popupShowing = listener.h.isPopupShowing
                listener.t(popupShowing)
                listener.m = popupShowing
            }
            12 -> (target as TextInputLayout).s.requestLayout()
