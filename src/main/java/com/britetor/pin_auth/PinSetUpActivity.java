package com.britetor.pin_auth;

import databinding.ActivityPinSetUpBinding;

import pinauth.PinTextWatcher;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This activity is used to set up the pin.
 */
public final class PinSetUpActivity extends AppCompatActivity {
    public ActivityPinSetUpBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = (ActivityPinSetUpBinding) DataBindingUtil.setContentView(this, 2131558461);

        // The confirm field stays disabled until the first pin has been entered.
        binding.edTvConfirmPin.setEnabled(false);
        // The same watcher class serves both fields: index 0 marks the enter field and index 1 the
        // confirm field.
        binding.edTvEnterPin.addTextChangedListener(new PinTextWatcher(this, 0));

        binding.edTvConfirmPin.addTextChangedListener(new PinTextWatcher(this, 1));
    }
}
