// first commit, lines 3-7
import app.common.FallbackSettingsTransform;
import app.common.ByteString;
import app.common.CreationExtras;

import app.adapter.StateAdapter;
// first commit, lines 12-14
import app.contract.WindowInsetsHelper;
import app.contract.WindowInsetsListener;
import app.coroutines.CoroutineScopeFactory;
// first commit, lines 19-38
import app.layout.BindingBase;

import app.content.ContentHandler;

import app.breadcrumbs.BreadcrumbSink;

import app.analytics.SessionListener;

import app.events.EventListener;

import app.results.ResultListener;

import app.tasks.TaskHandler;
import app.tasks.TaskContext;

import app.lifecycle.LifecycleListener;

import app.loader.TimeoutPolicy;
import app.loader.ResourceRequest;
import app.loader.FetcherFactory;
// first commit, lines 40-41
import app.loader.ResourceFetcher;
import app.loader.AssetResourceFetcher;
// first commit, lines 44-44
import app.menu.MenuModel;
// first commit, lines 50-67
import app.fetcher.ContentFetcher;

import app.storage.FileStore;

import app.settings.Settings2;
import app.settings.SettingsTransform;

import app.cache.SettingsCacheHolder;

import app.widget.ViewRef;

import app.navigation.BottomNavigation;
import app.navigation.NavigationListener;

import app.json.JsonWriterConfig;
import app.json.JsonWriter;

import app.runtime.ClassReference;
// first commit, lines 69-79
import app.runtime.Reflection;

import app.viewmodel.BillingCallback;

import app.extras.EmptyCreationExtras;

import app.source.StateSource;

import app.state.StateHolder;

import app.crash.AnalyticsHandler;
// first commit, lines 81-83
import app.crash.JsonParser;
import app.crash.LogSink;
import app.crash.BreadcrumbEvent;
// first commit, lines 86-86
import paging.pager.PatientListingViewModelFactory;
// first commit, lines 102-106
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;
// first commit, lines 133-133
public final class MultiCallback implements ApiCallback, MenuCallback, ContentHandler, WindowInsetsListener, BreadcrumbSink, SessionListener, EventListener, ResultListener, TaskHandler, FetcherFactory, FetcherCallback, LifecycleListener {
// first commit, lines 145-212
    public MultiCallback(Context context) {
        // kind picks the behavior of the shared methods. This constructor sets 15 and wraps the
        // context in a SettingsCacheHolder, whose view field onScrollChanged later moves.
        kind = 15;

        delegate = new SettingsCacheHolder(context, 9);
    }

    public MultiCallback(FileStore fileStore) {
        // Kind 20 points delegate at a settings JSON file directly under the store's root
        // directory. readCachedSettings reads that file, and the file need not exist when this
        // runs.
        kind = 20;

        delegate = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    public MultiCallback(int kind) {
        this.kind = kind;
        // Only kinds 18, 19 and 25 get a delegate from this constructor. Any other value leaves
        // delegate unassigned here, so setReceiver must be called before logAnalyticsEvent can
        // report anything.
        switch (kind) {
            case 18:
                delegate = new TimeoutPolicy(500L);
                return;
            case 19:
                // Kind 19 nests a kind-18 instance, so its delegate is another MultiCallback whose
                // own delegate is a TimeoutPolicy built with 500.
                delegate = new MultiCallback(18);
                return;
            case 25:
                delegate = new HashMap<>();
                return;
            default:
                return;
        }
    }

    public MultiCallback(View view) {
        // Both kind-4 constructors build a WindowInsetsHelper. This one holds the view, while the
        // WindowInsetsController constructor gives the helper a null view and sets only the
        // controller.
        kind = 4;

        WindowInsetsHelper helper = new WindowInsetsHelper(view);
        helper.view = view;
        delegate = helper;
    }

    public MultiCallback(h0_2 store, f0_2 factory) {
        this(store, factory, EmptyCreationExtras.INSTANCE);
    }

    public MultiCallback(h0_2 store, f0_2 factory, CreationExtras defaultCreationExtras) {
        kind = 22;
        // The three null checks run before the BillingCallback is built, so a null argument throws
        // and no delegate is set. Later calls to get pass view-model lookups to that
        // BillingCallback.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");

        this.delegate = new BillingCallback(store, factory, defaultCreationExtras);
    }

    public MultiCallback(WindowInsetsController controller) {
        kind = 4;

        WindowInsetsHelper helper = new WindowInsetsHelper(null);
        helper.controller = controller;
        delegate = helper;
    }

    public MultiCallback(i0_2 owner) {
        // The store comes from owner.d(). When owner is also an l_2, its f() and a() supply the
        // factory and the extras. Otherwise the shared CoroutineScopeFactory instance and the
        // empty extras are used.
        this(owner.d(),
                owner instanceof l_2 ? ((l_2) owner).f() : CoroutineScopeFactory.instance,
                owner instanceof l_2 ? ((l_2) owner).a() : EmptyCreationExtras.INSTANCE);
    }

    public MultiCallback(i0_2 owner, PatientListingViewModelFactory factory) {
        // The caller's factory is used as given, and only the extras depend on whether owner is an
        // l_2.
        this(owner.d(), factory, owner instanceof l_2 ? ((l_2) owner).a() : EmptyCreationExtras.INSTANCE);
    }

// first commit, lines 230-230
    @Override
// first commit, lines 236-285
    public boolean handleDismiss(View view) {
        boolean handled = false;
        // Kind 2 treats delegate as a SwipeDismissBehavior. Every other kind assumes a
        // DrawerLayout, so a mismatched kind fails with ClassCastException.
        switch (kind) {
            case 2: {
                SwipeDismissBehavior receiver = (SwipeDismissBehavior) delegate;
                if (receiver.v(view)) {
                    // Layout direction 1 is right-to-left. The view moves by its full width: to
                    // the left when the swipe direction is 0 in RTL or 1 in LTR, and to the right
                    // for any other combination. Example: width 300, direction 1, LTR gives an
                    // offset of -300.
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int swipeDirection = receiver.t;
                    view.offsetLeftAndRight(swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl ? -view.getWidth() : view.getWidth());
                    // The view is hidden before the dispatcher, if any, is told, and handled
                    // becomes true even when no dispatcher is set.
                    view.setAlpha(0.0F);
                    CallbackDispatcher callbackDispatcher = receiver.q;
                    if (callbackDispatcher != null) {
                        callbackDispatcher.dismissView(view);
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                DrawerLayout receiver = (DrawerLayout) delegate;
                receiver.getClass();
                // Both checks must pass for the call to c and a true result. Otherwise nothing
                // changes and false is returned.
                if (DrawerLayout.m(view) && receiver.i(view) != 2) {
                    receiver.c(view, true);
                    handled = true;
                }
                return handled;
            }
        }
    }

    @Override
    public void logAnalyticsEvent(Bundle bundle, String origin) {
        AnalyticsHandler receiver = (AnalyticsHandler) delegate;
        // If no handler has been set through setReceiver, the event is dropped without logging.
        if (receiver != null) {
            try {
                // The breadcrumb text is the JSON built from bundle and origin, placed after a
                // fixed prefix.
                String breadcrumbEventData = "$A$:" + buildEventJson(bundle, origin);
                Analytics analytics = receiver.analytics;
                analytics.getClass();
                // The timestamp is relative to analytics.startTime in milliseconds. For example, a
                // start of 1000 and a current time of 4500 give 3500.
                long session = System.currentTimeMillis() - analytics.startTime;
                LogSink logSink = analytics.logSink;
                logSink.getClass();
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(logSink, session, breadcrumbEventData);
                logSink.worker.submit(breadcrumbEvent);
            } catch (JSONException exc) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
// first commit, lines 352-352
                    pinForgetActivity.n().d();
// first commit, lines 432-432
    @Override
// first commit, lines 437-479
    @Override
    public Object callTask(TaskContext context) throws Exception {
        // delegate must be a Callable. The TaskContext is ignored, and any exception from call()
        // reaches the caller.
        return ((Callable) this.delegate).call();
    }

    @Override
    public final boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
        BottomNavigation bottomNavigation = (BottomNavigation) delegate;
        bottomNavigation.getClass();
        NavigationListener listener = bottomNavigation.listener;
        // With no listener attached, nothing changes and false is returned.
        if (listener != null) {
            final RefreshListener refreshListener = (RefreshListener) listener;
            refreshListener.getClass();
            int defaultIndex = DashboardActivity.defaultIndex;
            // Throws if menuItem is null. This check is reached only when a listener exists.
            Intrinsics.checkNotNullParameter(menuItem, "it");
            int itemId = menuItem.getItemId();
            // The listener must be a RefreshListener whose delegate is the DashboardActivity. For
            // each of the five known ids, selectedNavItemId is stored before the matching fragment
            // is shown.
            DashboardActivity dashboardActivity = (DashboardActivity) refreshListener.delegate;
            if (itemId == R.id.navigation_screen_a) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_a;
                dashboardActivity.showFragment(dashboardActivity.contentFragment);
            } else if (itemId == R.id.navigation_screen_b) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_b;
                dashboardActivity.showFragment(dashboardActivity.sessionHolder);
            } else if (itemId == R.id.navigation_screen_c) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_c;
                dashboardActivity.showFragment(dashboardActivity.preferenceHolder);
            } else if (itemId == R.id.navigation_screen_d) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_d;
                dashboardActivity.showFragment(dashboardActivity.dataHolder);
            } else {
                // An id outside the five known ones returns true at once and leaves the selection
                // and the shown fragment unchanged. The known ids fall through to return false.
                if (itemId != R.id.navigation_screen_e) return true;
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_e;
                dashboardActivity.showFragment(dashboardActivity.cacheHolder);
            }
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    @Override
// first commit, lines 484-484
    @Override
// first commit, lines 489-503
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // The JsonWriter takes its four options from the JsonWriterConfig held in delegate,
            // and a wrong delegate type throws ClassCastException outside the catch.
            JsonWriterConfig config = (JsonWriterConfig) this.delegate;
            JsonWriter jsonWriter = new JsonWriter(
                    stringWriter, config.serializeNulls, config.htmlSafe,
                    config.indent, config.lenient);
            jsonWriter.writeValue(obj);
            // finish and flush run before the text is read, so buffered output reaches the
            // StringWriter. An IOException is ignored, and the text written up to that point,
            // possibly empty, is returned.
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

// first commit, lines 505-590
    public void setReceiver(AnalyticsHandler analyticsHandler) {
        // Replacing delegate changes the handler that logAnalyticsEvent reports to, and passing
        // null stops reporting.
        this.delegate = analyticsHandler;
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public d0_2 get(Class modelClass) {
        ClassReference kClass = Reflection.getOrCreateKotlinClass(modelClass);
        Class jClass = kClass.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        String qualifiedName = null;
        // Anonymous and local classes leave qualifiedName null and reach the exception below.
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            boolean isArray = jClass.isArray();
            HashMap classFqNames = ClassReference.classFqNames;
            // An array whose primitive element type has an entry in classFqNames gets that name
            // plus "Array". Any other array gets "kotlin.Array".
            if (isArray) {
                Class elementType = jClass.getComponentType();
                if (elementType.isPrimitive()) {
                    String primitiveName = (String) classFqNames.get(elementType.getName());
                    if (primitiveName != null) {
                        qualifiedName = primitiveName.concat("Array");
                    }
                }
                if (qualifiedName == null) {
                    qualifiedName = "kotlin.Array";
                }
            } else {
                // A non-array class uses its classFqNames entry when one exists, else its
                // canonical name. The canonical name can still be null and then also reaches the
                // exception.
                qualifiedName = (String) classFqNames.get(jClass.getName());
                if (qualifiedName == null) {
                    qualifiedName = jClass.getCanonicalName();
                }
            }
        }
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The same class always yields the same key. Example: a class with canonical name
        // com.example.Foo and no classFqNames entry gives a key ending in ":com.example.Foo".
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
        return ((BillingCallback) delegate).getViewModel(kClass, key);
    }

    public void onScrollChanged(NestedScrollView v, int scrollY, int oldScrollY) {
        View viewRef = (ViewRef) ((SettingsCacheHolder) delegate).view;
        // Translation moves against the scroll delta. Scrolling from 100 to 120 subtracts 20, so a
        // view at 0 ends at -20, and scrolling back adds it again.
        viewRef.setTranslationY(viewRef.getTranslationY() - (scrollY - oldScrollY));
    }

    public Settings2 parseSettings(JSONObject jsonObject) {
        try {
            int settingsVersion = jsonObject.getInt("settings_version");
            SettingsTransform transform;
            // Only version 3 uses the ByteString transform. Any other version logs an error and
            // uses FallbackSettingsTransform. A missing or non-integer settings_version makes
            // getInt throw JSONException.
            if (settingsVersion != 3) {
                Log.e("FirebaseCrashlytics",
                        "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                        null);
                transform = new FallbackSettingsTransform(20);
            } else {
                transform = new ByteString(20);
            }

            // delegate must be a ByteString here. Any throwable, checked ones included, leaves
            // through rethrow unchanged rather than wrapped.
            return transform.fromJson((ByteString) this.delegate, jsonObject);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openAsset(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j(assetManager, str, 1);
    }

    @Override
    public Object createStateHolder() {
        // delegate must be a CallHandler, and each call builds a new StateHolder from its source
        // and adapter.
        CallHandler callHandler = (CallHandler) delegate;
        return new StateHolder((StateSource) callHandler.source, (StateAdapter) callHandler.adapter);
    }

    @Override
    public ResourceFetcher createFetcher(ResourceRequest request) {
        // The request is not consulted. Kind 17 reads assets from the AssetManager delegate with
        // this object as callback, and every other kind wraps a MultiCallback delegate in a
        // ContentFetcher.
        switch (kind) {
            case 17:
                return new AssetResourceFetcher((AssetManager) delegate, 0, this);
            default:
                return new ContentFetcher((MultiCallback) delegate);
        }
    }

    @Override
// first commit, lines 621-645
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fis = null;
        try {
            // delegate should be the file set by the kind-20 constructor. Any other type throws
            // ClassCastException, which the catch below logs.
            File file = (File) this.delegate;
            // A missing file is not an error: a verbose-level (2) message is logged and null is
            // returned.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fis = new FileInputStream(file);
                // Unreadable content or invalid JSON throws, the catch logs it, and the result
                // stays null, so no Exception reaches the caller.
                String content = StreamUtils.readStream(fis);
                jSONObject = new JSONObject(content);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // closeOrLog is called on every path, with fis still null when the file was missing or
            // could not be opened.
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

// first commit, lines 657-661
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(th) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
