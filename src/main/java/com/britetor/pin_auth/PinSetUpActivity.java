package com.britetor.pin_auth;

import databinding.ActivityPinSetUpBinding;

import pinauth.PinTextWatcher;

import Z.b_2;

import android.os.Bundle;

import app.callback.f_2;

/**
 * This activity is used to set up the pin.
 */
public final class PinSetUpActivity extends f_2 {
    public ActivityPinSetUpBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = (ActivityPinSetUpBinding) b_2.b(this, 2131558461);

        // The confirm field stays disabled until the first pin has been entered.
        binding.edTvConfirmPin.setEnabled(false);
        // The same watcher class serves both fields: index 0 marks the enter field and index 1 the
        // confirm field.
        binding.edTvEnterPin.addTextChangedListener(new PinTextWatcher(this, 0));

        binding.edTvConfirmPin.addTextChangedListener(new PinTextWatcher(this, 1));
    }
}
