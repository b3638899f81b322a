/*
 * Starts every activity declared in the app's manifest under Robolectric, with a signed-in user's
 * data already in secure prefs. An exception from any class is recorded instead of ending the
 * loop. The prefs are written before any activity is built, because the screens read them when
 * created. The test then needs more than 40 activities and an empty fault list, so a failure
 * message names every screen that broke and its exception.
 */
package com.britetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.britetor.models.SubmittedSummaryDataDetail;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.AppRunner;
import standin.server.StandInServer;
import utils.AppUtils;

/** Every screen of the manifest starts for a signed-in user: its layout holds what its code reads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {
    @Test
    public void everyActivityStarts() throws Exception {
        // The server is set up before any screen starts, so requests made during setup have
        // somewhere to go.
        AppRunner.server();
        JsonObject user = new JsonObject();
        user.addProperty("firstName", "Alex");
        // The email is stored in the form StandInServer.encrypt gives, unlike the plain first
        // name.
        user.addProperty("email", StandInServer.encrypt("doctor@demo.example"));
        // A patient's billing summary as the billing screens keep it: every text empty, the dates set.
        JsonObject summary = new JsonObject();
        // Only String fields of the model become keys, so numeric fields are absent from the JSON.
        // The key is the @SerializedName value when present, so it matches the names Gson reads.
        for (Field field : SubmittedSummaryDataDetail.class.getDeclaredFields()) {
            if (field.getType() == String.class) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                String key = name != null ? name.value() : field.getName();
                // The three date keys are matched without regard to case and get a full timestamp.
                // For example, "RefDate" gets "2024-03-01T00:00:00", and every other text field
                // gets "".
                boolean date = key.equalsIgnoreCase("ddob") || key.equalsIgnoreCase("RefDate") || key.equalsIgnoreCase("DOS");
                summary.addProperty(key, date ? "2024-03-01T00:00:00" : "");
            }
        }
        // commit writes synchronously, so the values are in place before the first activity is
        // built below.
        AppUtils.openSecurePrefs(RuntimeEnvironment.getApplication(), "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit()
                .putString("user_info", user.toString()).putInt("user_id", 101).putInt("local_login_flag", 5)
                .putString("submitted_patient_data_pref", summary.toString()).commit();

        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> faults = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                // Each screen gets an Intent with no extras, and setup takes it through create,
                // start and resume, so any code on those paths runs here.
                Robolectric.buildActivity(type, new Intent()).setup();
            } catch (Exception e) {
                // Catching Exception lets the loop go on to the next activity; an Error still ends
                // the test.
                faults.add(info.name + ": " + e);
            }
        }
        // The count check keeps an empty or short activity list from passing with no faults.
        assertTrue(activities.length > 40);
        assertEquals(new ArrayList<String>(), faults);
    }
}
