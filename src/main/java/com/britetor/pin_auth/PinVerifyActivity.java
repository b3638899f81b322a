package com.britetor.pin_auth;

import F3.n_2;

import databinding.ActivityPinVerifyBinding;

import pinauth.CollectBiometricResultTask;
import app.pin.PatientPickListener;
import pinauth.PinVerifyClickListener;
import pinauth.PinVerifyLifecycleTask;

import utils.BiometricAuthCallback;
import utils.BiometricHelper;
import utils.BiometricNoHardware;
import utils.BiometricNoneEnrolled;
import utils.BiometricUnavailable;
import utils.ViewUtils;

import callbacks.ActivityCallback;

import handlers.ResultCollector;

import results.ResultHandler;

import U4.g_2;

import Z.b_2;

import a.a_2;

import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.i0_2;

import com.poovam.pinedittextfield.CirclePinField;

import app.callback.f_2;

import m0.J_2;

import q.k_2;
import q.l_2;
import q.m_2;

import r5.G_2;
import r5.n0_2;
import r5.x_2;

import s5.c_2;

import t5.q_2;

import w5.e_2;
import w5.p;

/**
 * This activity is used to verify pin.
 */
public final class PinVerifyActivity extends f_2 {
    /**
     * Set in onCreate; the listeners and tasks created there read it, so it must be assigned
     * before any of them run.
     */
    public ActivityPinVerifyBinding binding;

    public int attemptCount;

    /**
     * Fixed at 5 and never changed; attemptCount starts at 0.
     */
    public final int maxAttempts = 5;

    // Biometric
    public final g_2 biometricHelper;

    /**
     * Built in the constructor, so it exists before onCreate launches the biometric result
     * collector on it.
     */
    public final e_2 scope;

    /**
     * Every outcome reaches resultFlow, except the early returns that only log, where no result is
     * emitted at all.
     */
    public final void showBiometricPrompt() {
        BiometricHelper helper = (BiometricHelper) biometricHelper.a();
        String title = getString(2131951668);
        String subtitle = getString(2131952509);
        f_2 activity = helper.activity;
        // A missing BiometricManager is given code 1, so it is reported the same way as
        // unavailable biometrics.
        BiometricManager biometricManager = l_2.a(activity.getApplicationContext());
        int canAuthenticate;
        if (biometricManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
            canAuthenticate = 1;
        } else {
            canAuthenticate = m_2.a(biometricManager, 32783);
        }
        q_2 resultFlow = helper.resultFlow;
        // Codes 1, 11 and 12 each emit one result and stop; any other code goes on to show the
        // prompt.
        if (canAuthenticate != 1) {
            if (canAuthenticate != 11) {
                if (canAuthenticate == 12) {
                    resultFlow.h(BiometricNoHardware.INSTANCE);
                    return;
                }
                BiometricAuthCallback callback = new BiometricAuthCallback(helper);
                J_2 fragmentManager = activity.y();
                q.q_2 viewModel = (q.q_2) new O1.i((i0_2) activity).m(q.q_2.class);
                viewModel.b = callback;

                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                TextUtils.isEmpty(null);
                // The negative text is passed as null, so this check always passes and never
                // throws here.
                if (!TextUtils.isEmpty(null)) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                n_2 promptInfo = new n_2(title, subtitle);
                // These two returns leave resultFlow untouched, so the collector waits without a
                // result.
                if (fragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                    return;
                }
                if (fragmentManager.M()) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                    return;
                }
                // A fragment with this tag is reused when found; a new one is created and added
                // only when the lookup gives null.
                k_2 biometricFragment = (k_2) fragmentManager.C("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    biometricFragment = new k_2();
                    m0.a_2 transaction = new m0.a_2(fragmentManager);
                    transaction.f(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.d(true);
                    fragmentManager.y(true);
                    fragmentManager.D();
                }
                // Checked after the add, because the prompt cannot launch without a client
                // activity.
                if (biometricFragment.h() == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                    return;
                }
                // The prompt info is stored on the fragment's view model before Z() is called.
                q.q_2 fragmentViewModel = biometricFragment.m0;
                fragmentViewModel.c = promptInfo;
                fragmentViewModel.d = null;
                fragmentViewModel.h = null;
                biometricFragment.Z();
                return;
            }
            resultFlow.h(BiometricNoneEnrolled.INSTANCE);
            return;
        }
        resultFlow.h(BiometricUnavailable.INSTANCE);
    }

    /**
     * The helper is created lazily from this initializer; showBiometricPrompt fetches it through
     * a() on each call.
     */
    public PinVerifyActivity() {
        PatientPickListener initializer = new PatientPickListener(this, 0);
        biometricHelper = new g_2(initializer);
        y5.d_2 defaultDispatcher = G_2.a;
        c_2 mainDispatcher = p.a;
        n0_2 job = x_2.d();
        // The scope is built from p.a and the job from x_2.d(); defaultDispatcher is not used.
        scope = x_2.b(a_2.s(mainDispatcher, job));
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the same task, so
        // back cannot return to screens beneath the pin check.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityPinVerifyBinding) b_2.b(this, 2131558462);

        // Starts collecting biometric results before any view is wired, so a result from an early
        // prompt is not missed.
        CollectBiometricResultTask collectTask = new CollectBiometricResultTask(this, new ResultCollector(this, 4), null);
        x_2.p(scope, null, 0, collectTask, 3);

        ActivityPinVerifyBinding focusBinding = binding;
        // The pin field needs focus before showKeyboard, so that the keyboard opens on it.
        focusBinding.edTvPin.requestFocus();

        ActivityPinVerifyBinding keyboardBinding = binding;
        CirclePinField edTvPin = keyboardBinding.edTvPin;
        ViewUtils.showKeyboard(this, edTvPin);

        ActivityPinVerifyBinding completeBinding = binding;
        // Index 20 selects the behaviour of the shared callback class that runs when the pin is
        // complete.
        completeBinding.edTvPin.setOnTextCompleteListener(new ActivityCallback(this, 20));

        ActivityPinVerifyBinding forgotBinding = binding;
        // Index 0 is the forgot-pin action and index 1, further down, is the biometric icon.
        forgotBinding.tvForgotPin.setOnClickListener(new PinVerifyClickListener(this, 0));

        q(new f.a_2(1), new ResultHandler(13));

        // This task runs in the scope from Y_2.g(this), separate from the activity's own scope.
        x_2.p(Y_2.g(this), null, 0, new PinVerifyLifecycleTask(this, null), 3);

        ActivityPinVerifyBinding biometricBinding = binding;
        biometricBinding.ivBiometric.setOnClickListener(new PinVerifyClickListener(this, 1));

    }
}
