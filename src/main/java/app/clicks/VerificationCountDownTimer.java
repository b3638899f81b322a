/*
 * Counts down on a verification screen and shows the remaining seconds in that screen's timerText,
 * ticking once a second. The id picks which of three activity types the stored activity is cast
 * to, so the id passed in must match the activity's real class or the cast throws
 * ClassCastException. When time runs out, the e-mail and SMS screens hide the text, and the
 * verification screen shows "Expired" in a different colour.
 */
package app.clicks;

import androidx.appcompat.app.AppCompatActivity;

import android.os.CountDownTimer;

import com.britetor.two_step_auth.EmailVerificationActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;
import com.britetor.two_step_auth.VerificationActivity;

public final class VerificationCountDownTimer extends CountDownTimer {
    // 0 e-mail screen, 1 SMS screen, 2 verification screen
    public final int id;
    public final AppCompatActivity activity;

    public VerificationCountDownTimer(long millisInFuture, AppCompatActivity activity, int id) {
        // The tick interval is fixed at 1000 ms; the total time comes from the caller.
        super(millisInFuture, 1000L);
        this.id = id;
        this.activity = activity;
    }

    public VerificationCountDownTimer(VerificationActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        // This constructor fixes id 2, so the casts in the default branches match the
        // VerificationActivity it receives.
        this.id = 2;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Visibility 8 is View.GONE: the e-mail and SMS screens hide the text instead of showing
        // an expiry message.
        switch (id) {
            case 0: {
                ((EmailVerificationActivity) this.activity).binding.timerText.setVisibility(8);
                return;
            }
            case 1: {
                ((SmsVerificationActivity) this.activity).binding.timerText.setVisibility(8);
                return;
            }
            default: {
                VerificationActivity verificationActivity = (VerificationActivity) this.activity;
                // The verification screen keeps the text visible and changes it to "Expired" with
                // its own colour resource.
                verificationActivity.binding.timerText.setText("Expired");
                int color = verificationActivity.getResources().getColor(2131099775, verificationActivity.getTheme());
                verificationActivity.binding.timerText.setTextColor(color);
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (id) {
            case 0: {
                EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) this.activity;
                emailVerificationActivity.binding.timerText.setVisibility(0);
                // Seconds come from integer division and round down: 59999 ms left shows "59
                // seconds remaining". Visibility 0 is View.VISIBLE, which undoes the hiding done
                // by an earlier onFinish.
                String text = millisUntilFinished / 1000 + " seconds remaining";
                emailVerificationActivity.binding.timerText.setText(text);
                int color = emailVerificationActivity.getResources().getColor(2131099770, emailVerificationActivity.getTheme());
                emailVerificationActivity.binding.timerText.setTextColor(color);
                return;
            }
            case 1: {
                SmsVerificationActivity smsVerificationActivity = (SmsVerificationActivity) this.activity;
                smsVerificationActivity.binding.timerText.setVisibility(0);
                String text = millisUntilFinished / 1000 + " seconds remaining";
                smsVerificationActivity.binding.timerText.setText(text);
                int color = smsVerificationActivity.getResources().getColor(2131099770, smsVerificationActivity.getTheme());
                smsVerificationActivity.binding.timerText.setTextColor(color);
                return;
            }
            default: {
                // Same display as the e-mail and SMS cases, applied to the verification screen.
                VerificationActivity verificationActivity = (VerificationActivity) this.activity;
                verificationActivity.binding.timerText.setVisibility(0);
                String text = millisUntilFinished / 1000 + " seconds remaining";
                verificationActivity.binding.timerText.setText(text);
                // Setting the colour on every tick replaces the colour set by onFinish if the
                // timer is started again.
                int color = verificationActivity.getResources().getColor(2131099770, verificationActivity.getTheme());
                verificationActivity.binding.timerText.setTextColor(color);
                return;
            }
        }
    }
}
