// first commit, lines 3-17
import measurement.ConsentParser;
import measurement.ConsentStatus;
import measurement.EventLogger;
import measurement.Logger;
import measurement.MeasurementService;
import measurement.NetworkListener;
import measurement.NetworkResponseCallback;
import measurement.PersistedConfig;
import measurement.ServiceHolder;
import measurement.SessionHost;
import measurement.StatusListener;

import analytics.AnalyticsEventListener;
import cache.CacheHolder;
import checks.NullChecks;
// first commit, lines 20-29
import connection.Connection;
import connection.ConnectionFinder;
import connection.ConnectionPlan;
import connection.ConnectResult;
import connection.NetworkCall;
import connection.RoutePlanner;
import contentcompat.Content;
import contentcompat.ContentBuilder;
import contentcompat.ContentInfoApi;
import crash.CrashReporter;
// first commit, lines 33-34
import imagecache.MemoryLruCache;
import json.JsonConverter;
// first commit, lines 38-41
import platform.ContentInfoWrapper;
import tasks.CompletionListener;
import tasks.ErrorListener;
import tasks.ResultListener;
// first commit, lines 44-44
import work.WorkQueue;
// first commit, lines 62-62
import androidx.recyclerview.widget.a_2;
// first commit, lines 85-87
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
// first commit, lines 95-97
        StatusListener, NetworkResponseCallback, CompletionListener, ErrorListener, ResultListener, CacheHolder,
        ItemUpdateCallback, ContentBuilder {

// first commit, lines 107-210
    public ApiCallbackHandler(ServiceHolder service) {
        // kind picks the role this handler plays, and the methods cast target to the type that
        // role needs, so calling a method built for another kind fails with ClassCastException.
        this.kind = 12;
        NullChecks.checkNotNull(service);
        this.target = service;
    }

    public ApiCallbackHandler(NetworkListener listener, String tag) {
        this.kind = 16;
        this.target = listener;
    }

    public ApiCallbackHandler(Context context) {
        this.kind = 18;
        // Flag bit 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so an app that asked for a large
        // heap takes its size from getLargeMemoryClass, which is given in megabytes like
        // getMemoryClass.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // a seventh of the available heap, in bytes
        int cacheSize = (int) (((context.getApplicationInfo().flags & 1048576) != 0
                ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
        // With a memory class of 256, the size is 256 * 1048576 / 7 = 38347922 bytes; the product
        // is formed as a long, so it cannot overflow int before the division.
        this.target = new MemoryLruCache(cacheSize);
    }

    public ApiCallbackHandler(int kind) {
        this.kind = kind;
        // Kind 13 leaves target null, kind 17 gets a latch of one that onComplete, onError and
        // onResult release, and every other kind gets the WorkQueue that getQueue returns.
        switch (kind) {
            case 13:
                return;
            case 17:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new WorkQueue(1);
                return;
        }
    }

    public ApiCallbackHandler(ClipData clip, int source) {
        this.kind = 29;
        // The builder made here is the target that setExtras, setLinkUri, setFlags and build work
        // on.
        this.target = ContentInfoApi.createBuilder(clip, source);
    }

    public static ApiCallbackHandler ofCharacter(String sequence) {
        // Only a string of exactly one character is parsed; null, empty or longer input all give
        // UNINITIALIZED, so "G" goes to fromChar('G') while "GG" does not.
        ConsentStatus status = !TextUtils.isEmpty(sequence) && sequence.length() <= 1
                ? ConsentParser.fromChar(sequence.charAt(0))
                : ConsentStatus.UNINITIALIZED;
        return new ApiCallbackHandler(status, 11);
    }

    // Starts a session only when the stored session has expired and the process is in the
    // foreground; in the background the startNewSession flag stays set, so a later onSessionResume
    // starts the session instead.
    public void checkSessionOnForeground() {
        SessionHost session = (SessionHost) this.target;
        session.checkOnWorkerThread();
        PersistedConfig config = session.getPersistedConfig();
        if (config.hasSessionExpired(System.currentTimeMillis())) {
            session.getPersistedConfig().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other importance
            // returns with the flag left set.
            if (appProcessInfo.importance != 100) {
                return;
            }
            session.getLogger().verbose.log("Detected application was in foreground");
            startSession(System.currentTimeMillis());
        }
    }

    // A session starts here when this call sees an expiry or when startNewSession was already left
    // true by an earlier call, as checkSessionOnForeground does for a background process.
    public void onSessionResume(boolean foreground, long millis) {
        SessionHost session = (SessionHost) this.target;
        session.checkOnWorkerThread();
        session.checkInitialized();
        if (session.getPersistedConfig().hasSessionExpired(millis)) {
            session.getPersistedConfig().startNewSession.set(true);
            ((MeasurementService) session.service).getSessionTracker().onSessionTimedOut();
        }
        session.getPersistedConfig().lastActiveTime.set(millis);
        if (session.getPersistedConfig().startNewSession.get()) {
            startSession(millis);
        }
    }

    public void startSession(long millis) {
        SessionHost session = (SessionHost) this.target;
        session.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) session.service;
        // A disabled service returns before anything is written, so startNewSession keeps its
        // value and a later call can still start the session.
        if (!service.isEnabled()) {
            return;
        }
        session.getPersistedConfig().lastActiveTime.set(millis);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = session.getLogger();
        logger.verbose.logWithValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is the start time in whole seconds: millis of 12345678 gives id 12345.
        long sessionId = millis / 1000;
        Long valueOf = Long.valueOf(sessionId);
        // The same id goes into the _sid user property, the persisted sessionId and the _s event
        // bundle; startNewSession is cleared only after the property and id are stored.
        session.getEventLogger().setUserProperty(millis, valueOf, "auto", "_sid");
        session.getPersistedConfig().sessionId.set(sessionId);
        session.getPersistedConfig().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        session.getEventLogger().logEvent(millis, bundle, "auto", "_s");
        String referrer = session.getPersistedConfig().referrer.get();
        // The _ssr event is logged only when a referrer is stored; null or empty skips it.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            session.getEventLogger().logEvent(millis, bundle2, "auto", "_ssr");
        }
    }

// first commit, lines 212-268
    public Connection execute() {
        // Tries connection plans until one succeeds, the call is canceled, or the planner reports
        // no further route; the first IOException is kept and later ones are added to it as
        // suppressed.
        try {
            IOException firstException = null;
            while (!((NetworkCall) ((RoutePlanner) this.target).call).canceled) {
                try {
                    ConnectionPlan plan = ((RoutePlanner) this.target).plan();
                    // A plan that is already ready skips both connect steps and goes straight to
                    // handleSuccess.
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        // a clean TCP connect goes on with the remaining steps
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectionPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // An IOException thrown here is caught below and counted as a failed
                            // attempt; any other Throwable leaves the loop and reaches the outer
                            // catch.
                            throw failure;
                        }
                        // A follow-up plan is put at the front of deferredPlans and the loop goes
                        // round again without recording a failure.
                        if (nextPlan != null) {
                            ((DequeList) ((RoutePlanner) this.target).deferredPlans).addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        AppUtils.addSuppressed(firstException, e);
                    }
                    // With no route left, the first exception is thrown, carrying the later ones
                    // as suppressed.
                    if (!((RoutePlanner) this.target).hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when the call is seen as canceled before an attempt starts.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, including a checked
            // IOException, although execute declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onPrevPageClick(View view) {
        // The target page is one before the current one; the method returns true whether or not
        // viewPager2.G lets the move happen.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PageAccessibilityProvider) this.target).viewPager;
        if (viewPager2.G) {
            viewPager2.b(currentItem);
            return true;
        }
        return true;
    }

    @Override
    public Content build() {
        // Wraps the platform ContentInfo built from the ClipData builder made in the ClipData
        // constructor.
        return new Content(new ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
// first commit, lines 639-716
    public View getChildAt(int index) {
        return ((a_2) this.target).v(index);
    }

    @Override
    public void notifyItemRangeInserted(int position, int itemCount) {
        ((RefreshableAdapter) this.target).onItemRangeInserted(position, itemCount);
    }

    @Override
    public void notifyItemRangeRemoved(int position, int itemCount) {
        ((RefreshableAdapter) this.target).onItemRangeRemoved(position, itemCount);
    }

    @Override
    public void notifyItemRangeChanged(int position, int itemCount) {
        ((RefreshableAdapter) this.target).onItemRangeChanged(position, itemCount);
    }

    @Override
    public void onLogEvent(String source, String detail, Bundle bundle) {
        // Only a call with an empty or null source is logged, as an _err event stamped with the
        // current time; detail is not used, and any non-empty source throws.
        if (TextUtils.isEmpty(source)) {
            EventLogger eventLogger = (EventLogger) this.target;
            eventLogger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public int getRemainingSpace() {
        a_2 layoutManager = (a_2) this.target;
        return layoutManager.n - layoutManager.K();
    }

    @Override
    public int getChildCountTotal() {
        return ((a_2) this.target).J();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void notifyItemRangeChangedWithPayload(int position, int itemCount, Object payload) {
        ((RefreshableAdapter) this.target).onItemRangeChangedWithPayload(position, itemCount, payload);
    }

    // The right edge adds the right margin while getDecoratedLeft subtracts the left margin, so
    // the span between them covers both margins.
    @Override
    public int getDecoratedRight(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return a_2.E(view) + layoutParams.rightMargin;
    }

    // A failure is passed on with true as the first argument; url and headers are dropped.
    @Override
    public void onFailure(String url, int status, IOException exception, byte[] body, Map headers) {
        ((NetworkListener) this.target).handleNetworkResult(true, status, exception, body);
    }

    @Override
    public RoutePlanner getCall() {
        return (RoutePlanner) this.target;
    }

    @Override
    public int getDecoratedLeft(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return a_2.B(view) - layoutParams.leftMargin;
    }

    // onComplete, onError and onResult each count the latch down, so a thread waiting on a kind 17
    // handler is released by whichever arrives first; at zero, further countDown calls have no
    // effect.
    @Override
// first commit, lines 755-807
    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onResult(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.target, flags);
    }

    public WorkQueue getQueue() {
        return (WorkQueue) this.target;
    }

    // Skips a listener already registered, judged by equals, stores it with a new f0_2 wrapper,
    // then registers that wrapper directly or, failing that, through sdk.b.
    public void registerListener(AnalyticsEventListener listener) {
        h0_2 sdk = (h0_2) this.target;
        f0_2 wrapper;
        // The duplicate check and the add happen in one block locked on sdk.e, so two calls here
        // with equal listeners cannot both add an entry.
        synchronized (sdk.e) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new f0_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        // This registration runs outside the lock; when sdk.h is null or the direct call throws
        // one of the listed exceptions, the wrapper is handed to sdk.b in an i0_2 instead.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new i0_2(sdk, wrapper, 1));
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets a checked
        // exception through with no throws clause; the method never returns, and the caller's
        // throw statement only ends that path.
        throw (T) thrown;
    }
}
