/*
 * Shows the pin-entry screen and offers biometric or device-credential unlock, sending each
 * availability or prompt outcome to the helper's result channel. onCreate inflates the layout,
 * starts PinVerifyCollectJob in the activity-owned scope, focuses the pin field, opens the
 * keyboard, and wires listeners for pin completion, forgot-pin and the biometric icon.
 * showBiometricPrompt, also reached as startBiometricAuth, asks BiometricManager whether
 * authentication can run, then either offers a failure object to the channel or launches a
 * BiometricPrompt. onDestroy cancels the scope, ending the collector, and back closes the whole
 * task affinity.
 */
package com.britetor.pin_auth;

import databinding.ActivityPinVerifyBinding;

import app.pin.PinVerifyCollectJob;
import app.pin.PatientPickListener;
import pinauth.PinVerifyClickListener;
import app.pin.PinVerifyRefreshTask;

import app.form.AuthNoHardware;
import app.form.AuthNotEnrolled;
import app.form.AuthSession;
import app.form.AuthUnavailable;
import app.form.BiometricCallback;
import utils.AppUtils;
import callbacks.ActivityCallback;

import app.booking.ActivityResultCallback;
import results.ResultHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.databinding.DataBindingUtil;


import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.poovam.pinedittextfield.CirclePinField;

import androidx.appcompat.app.AppCompatActivity;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;


import kotlinx.coroutines.channels.SendChannel;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * This activity is used to verify pin.
 */
public final class PinVerifyActivity extends AppCompatActivity {
    /** Read by the screen's callbacks before they touch it; always 0. */
    public static final int initialValue = 0;
    /**
     * Null until onCreate assigns it; every listener wired there reaches the views through this
     * field.
     */
    public ActivityPinVerifyBinding binding;

    public int failedAttempts;

    public final int maxAttempts = 5;

    // Biometric
    public final Lazy biometricHelper;

    /**
     * Owned by this activity, unlike lifecycleScope, so it must be cancelled by hand in onDestroy.
     */
    public final CoroutineScope scope;

    /**
     * Every outcome reaches resultFlow: the three codes checked here directly, the prompt's
     * outcomes through BiometricCallback.

     */
    public final void showBiometricPrompt() {
        // Reading the lazy value builds the helper on the first call only; later calls reuse that
        // same instance with its activity and channel.
        AuthSession helper = (AuthSession) biometricHelper.getValue();
        String title = getString(2131951668);
        String subtitle = getString(2131952509);
        AppCompatActivity activity = helper.activity;
        // 32783 allows strong biometrics or the device credential.
        int canAuthenticate = BiometricManager.from(activity).canAuthenticate(32783);
        SendChannel resultFlow = helper.resultChannel;
        // The codes are BiometricManager's: 1 is hardware unavailable, 11 none enrolled and 12 no
        // hardware, and each sends its object and returns. Any other value, 0 (success) among
        // them, falls through to the prompt. For example, a device with no fingerprint enrolled
        // gets 11, so AuthNotEnrolled is offered and no prompt appears.
        if (canAuthenticate != 1) {
            if (canAuthenticate != 11) {
                if (canAuthenticate == 12) {
                    resultFlow.offer(AuthNoHardware.INSTANCE);
                    return;
                }
                BiometricCallback callback = new BiometricCallback(helper);
                // The device credential is allowed, so the prompt has no negative button.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title).setSubtitle(subtitle).setAllowedAuthenticators(32783).build();
                // authenticate returns at once; the outcome arrives later through the callback.
                new BiometricPrompt(activity, callback).authenticate(promptInfo);
                return;
            }
            resultFlow.offer(AuthNotEnrolled.INSTANCE);
            return;
        }
        resultFlow.offer(AuthUnavailable.INSTANCE);
    }

    /** showBiometricPrompt under the name its callers use. */
    public final void startBiometricAuth() {
        showBiometricPrompt();
    }

    /**
     * The helper stays unbuilt until first used, and the scope runs on the main thread under its
     * own Job, so cancelling it leaves lifecycleScope untouched.
     */
    public PinVerifyActivity() {
        PatientPickListener initializer = new PatientPickListener(this, 0);
        biometricHelper = LazyKt.lazy(initializer);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity also finishes the activities below this one with the same affinity, so
        // back leaves the flow instead of revealing the previous screen.
        finishAffinity();
    }

    @Override
    public final void onDestroy() {
        // Cancelling here stops the coroutine started in onCreate; without it that coroutine would
        // outlive the activity.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run first, since every step below reads binding.
        binding = (ActivityPinVerifyBinding) DataBindingUtil.setContentView(this, 2131558462);

        PinVerifyCollectJob collectTask = new PinVerifyCollectJob(this, new ActivityResultCallback(this, 4));
        // Runs on the main dispatcher and keeps going until onDestroy cancels scope.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (collectScope, continuation) -> collectTask.invoke(continuation));

        ActivityPinVerifyBinding focusBinding = binding;
        // Focus is set before the keyboard opens so typed digits land in the pin field.
        focusBinding.edTvPin.requestFocus();

        ActivityPinVerifyBinding keyboardBinding = binding;
        CirclePinField edTvPin = keyboardBinding.edTvPin;
        AppUtils.showKeyboard(this, edTvPin);

        ActivityPinVerifyBinding completeBinding = binding;
        // CirclePinField fires this once the field holds its full pin length, not on each digit.
        completeBinding.edTvPin.setOnTextCompleteListener(new ActivityCallback(this, 20));

        ActivityPinVerifyBinding forgotBinding = binding;
        forgotBinding.tvForgotPin.setOnClickListener(new PinVerifyClickListener(this, 0));

        // Registered in onCreate because the activity-result API requires registration before the
        // activity reaches STARTED.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(13));

        // lifecycleScope is cancelled automatically when the activity is destroyed, so this task
        // needs no manual cancel.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (taskScope, continuation) -> new PinVerifyRefreshTask(this).invoke(continuation));

        ActivityPinVerifyBinding biometricBinding = binding;
        biometricBinding.ivBiometric.setOnClickListener(new PinVerifyClickListener(this, 1));

    }
}
