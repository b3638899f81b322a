package com.britetor.user_profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.britetor.bottom_navigation_bar.DashboardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.host.AppRunner;

/** Job 13: the profile menu, reached from the dashboard's drawer, and its four rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserProfileTest.PHONE)
public class UserProfileTest {
    /** A phone's screen, on which the menu's four rows show at once. */
    static final String PHONE = "w360dp-h740dp";

    /** From the dashboard's drawer to the profile menu. */
    static UserProfileActivity profile(DashboardActivity dashboard) throws InterruptedException {
        return (UserProfileActivity) AppRunner.click(dashboard, dashboard.binding.navItemTwo);
    }

    /** A row of the profile menu tapped; the screen it opens. */
    static Activity row(UserProfileActivity profile, int position) throws InterruptedException {
        return AppRunner.click(profile, profile.binding.recyclerView.getChildAt(position));
    }

    @Test
    public void theDrawersProfileShowsFourRowsThatOpenTheirScreens() throws Exception {
        UserProfileActivity profile = profile((DashboardActivity) AppRunner.signInToDashboard());

        assertEquals(Arrays.asList("User Profile", "Account Details", "Update your account details", "Change Password",
                "Change the password you sign in with", "Change PIN", "Change the PIN that unlocks the app",
                "Two-Step Authentication", "Set up an authenticator app for sign-in"), AppRunner.visibleTexts(profile));
        List<Class<?>> opened = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            opened.add(row(profile, i).getClass());
        }
        assertEquals(Arrays.asList(AccountDetailsActivity.class, ChangePasswordActivity.class, PinForgetActivity.class,
                SecurityActivity.class), opened);
    }
}
