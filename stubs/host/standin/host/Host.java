/*
 * Stand-ins for what the Robolectric host lacks and a device has. Not part of the app: tests and
 * the start runner call install() before the app runs.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public final class Host {
    /** The host VM's own name, kept for code that runs outside Robolectric in the same JVM. */
    public static final String HOST_VM_NAME = "standin.host.vm.name";
    /** The device's mail app, which opens mailto: links. */
    public static final ComponentName MAIL = new ComponentName("standin.mail", "standin.mail.ComposeActivity");

    private Host() {
    }

    public static void install() {
        // Encrypted preferences need the device's key store.
        AndroidKeyStoreStandIn.install();
        // Retrofit and OkHttp tell a device by the VM's name; on a device Retrofit hands replies
        // to the main thread, where the app's callbacks touch views.
        if (!"Dalvik".equals(System.getProperty("java.vm.name"))) {
            System.setProperty(HOST_VM_NAME, System.getProperty("java.vm.name"));
            System.setProperty("java.vm.name", "Dalvik");
        }
        // As on a device, a spinner reports a new selection once it has laid out its views (not at
        // once, with no view, as Robolectric's spinner does).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // A device has an id; Robolectric's settings start without one.
        if (Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0f2b3c4d6e7f");
        }
        // A device on a network that reaches the internet (Robolectric's has no capabilities).
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        // A device with a mail app that opens mailto: links.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_VIEW);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(MAIL);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(MAIL, mailto);
        // As a device does when the app's process starts, the content providers that the manifest
        // declares are created (Robolectric creates none).
        try {
            ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
