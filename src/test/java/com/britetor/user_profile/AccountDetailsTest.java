/*
 * Checks the account details screen, opened from row 0 of the profile menu, for the seeded user.
 * It shows that the form loads the stored names, e-mail and time zone, and that an edit with a
 * zone picked in the search dialog is saved on the server and reaches the drawer's name. It also
 * shows that the form's own checks refuse blank names and a bad address, and that the server
 * refuses another user's address. The header icon is tapped once to start editing and again to
 * save; editMode reads 1 while editing and 0 after. signInToDashboard calls server(), which resets
 * the data, so each test starts from the seeded values.
 */
package com.britetor.user_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.britetor.bottom_navigation_bar.DashboardActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.AccountDetailsBinding;
import standin.host.AppRunner;
import standin.server.Data;
import standin.server.StandInServer;

/** Job 10: the account details (names, e-mail address, time zone), viewed and edited. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {
    /**
     * Row 0 of the profile menu is expected to open the details screen; if the tap reached another
     * screen, the cast throws.
     */
    private static AccountDetailsActivity details(DashboardActivity dashboard) throws InterruptedException {
        return (AccountDetailsActivity) UserProfileTest.row(UserProfileTest.profile(dashboard), 0);
    }

    /** The header's icon: edits the details, and saves them while they are edited. */
    private static void editOrSave(AccountDetailsActivity screen) throws InterruptedException {
        // The same icon serves both steps, so callers keep count: an odd number of taps leaves the
        // form in edit mode.
        AppRunner.click(screen, screen.saveEditIcon);
    }

    @Test
    public void editedDetailsAreSavedAndTheNewNameReachesTheDrawer() throws Exception {
        // The reference is taken first so the user records can be read after the save;
        // signInToDashboard resets this same server object rather than making a new one.
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        UserProfileActivity profile = UserProfileTest.profile(dashboard);
        // The profile screen is kept because the test later returns to it and then to the
        // dashboard.
        AccountDetailsActivity screen = (AccountDetailsActivity) UserProfileTest.row(profile, 0);
        AccountDetailsBinding form = screen.binding;
        // The time zone field shows the zone's offset label, not its id.
        assertEquals(Arrays.asList("Alex", "Morgan", AppRunner.SEEDED_EMAIL, "(UTC+10:00) Canberra, Melbourne, Sydney"),
                Arrays.asList(form.firstNameField.getText().toString(), form.lastNameField.getText().toString(),
                        form.emailEditText.getText().toString(), form.timeZoneText.getText().toString()));

        editOrSave(screen);
        AppRunner.type(screen, form.firstNameField, "Alexandra");
        AppRunner.type(screen, form.emailEditText, "alexandra@demo.example");
        AppRunner.click(screen, form.timeZoneText);
        // The zone picker is a dialog, so its views are looked up under the latest dialog's window
        // rather than the activity's.
        View zones = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRunner.type(screen, zones.findViewById(AppRunner.id("etSearch")), "perth");
        // Typing the query filters the list to one entry; the texts read top to bottom are the
        // title, the query itself and that entry's two labels.
        assertEquals(Arrays.asList("Select Time Zone", "perth", "Australia/Perth", "W. Australia Standard Time"), AppRunner.texts(zones));
        // The row around the label is tapped, because click throws when a view handles no tap.
        AppRunner.click(screen, (View) AppRunner.withText(zones, "Australia/Perth").getParent());
        // After the pick, the field shows the zone as an offset label, not as the names listed in
        // the dialog.
        assertEquals("(UTC+08:00) Perth", form.timeZoneText.getText().toString());
        editOrSave(screen);

        assertEquals("Your account details have been saved.", AppRunner.lastToast());
        // The lookup by the new address also proves that the e-mail change was stored.
        Data.User user = server.data.userByEmail("alexandra@demo.example");
        assertEquals("Alexandra", user.firstName);
        // The picked zone reaches the server as a numeric id.
        assertEquals(4, user.timeZoneId);
        // Back to the profile menu (which reads the user again), then to the dashboard.
        AppRunner.click(screen, screen.backIcon);
        // returnTo stops, restarts and resumes the profile screen, which is what makes it read the
        // user again.
        AppRunner.returnTo(profile);
        AppRunner.click(profile, profile.findViewById(AppRunner.id("img_back")));
        AppRunner.returnTo(dashboard);
        // The drawer joins the new first name with the last name, which is unchanged.
        assertEquals("Alexandra Morgan", dashboard.tvUserName.getText().toString());
    }

    /**
     * The checks run in turn, first name, then last name, then e-mail. Each bad value is fixed
     * before the next one is set, so each toast comes from one rule only.
     */
    @Test
    public void emptyNamesAndABadEmailAreRefusedBeforeSending() throws Exception {
        StandInServer server = AppRunner.server();
        AccountDetailsActivity screen = details((DashboardActivity) AppRunner.signInToDashboard());
        AccountDetailsBinding form = screen.binding;
        editOrSave(screen);

        // A field holding only a space counts as empty.
        AppRunner.type(screen, form.firstNameField, " ");
        editOrSave(screen);
        assertEquals("Please enter first name", AppRunner.lastToast());
        AppRunner.type(screen, form.firstNameField, "Alexandra");
        AppRunner.type(screen, form.lastNameField, "");
        editOrSave(screen);
        assertEquals("Please enter last name", AppRunner.lastToast());
        AppRunner.type(screen, form.lastNameField, "Morgan");
        // This address has no dot after the domain name and is refused by the app, before anything
        // is sent.
        AppRunner.type(screen, form.emailEditText, "doctor@demo");
        editOrSave(screen);
        assertEquals("Please enter a valid email address", AppRunner.lastToast());

        // None of the refused saves reached the server.
        assertEquals("Alex", server.data.userByEmail(AppRunner.SEEDED_EMAIL).firstName);
        // A refused save keeps the form in edit mode.
        assertEquals(1, screen.editMode);
    }

    @Test
    public void anotherUsersEmailIsRefusedAndClosingTheEditRestoresTheDetails() throws Exception {
        StandInServer server = AppRunner.server();
        AccountDetailsActivity screen = details((DashboardActivity) AppRunner.signInToDashboard());
        AccountDetailsBinding form = screen.binding;
        editOrSave(screen);
        AppRunner.type(screen, form.firstNameField, "Alexandra");
        // This address belongs to another seeded user, which only the server can tell.
        AppRunner.type(screen, form.emailEditText, "sms@demo.example");

        editOrSave(screen);
        assertEquals("This e-mail address is already in use.", AppRunner.lastToast());
        // A refusal from the server also leaves the form in edit mode.
        assertEquals(1, screen.editMode);
        AppRunner.click(screen, screen.backIcon);

        // The back icon, used while editing, leaves edit mode; it does not close the screen.
        assertFalse(screen.isFinishing());
        assertEquals(0, screen.editMode);
        // Leaving edit mode refills the fields with the stored values, dropping the unsaved edits.
        assertEquals("Alex", form.firstNameField.getText().toString());
        assertEquals(AppRunner.SEEDED_EMAIL, form.emailEditText.getText().toString());
        assertEquals("Alex", server.data.userByEmail(AppRunner.SEEDED_EMAIL).firstName);
    }
}
