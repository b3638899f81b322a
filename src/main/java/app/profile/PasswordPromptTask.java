/*
 * A TimerTask that, when its Timer fires, logs the user out through AppUtils.logout with the
 * ChangePasswordActivity it holds. It runs on the Timer's own thread.
 */
package app.profile;

import utils.AppUtils;

import com.britetor.user_profile.ChangePasswordActivity;

import java.util.TimerTask;

public final class PasswordPromptTask extends TimerTask {
    public final ChangePasswordActivity activity;

    public PasswordPromptTask(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.logout(this.activity);
    }
}
