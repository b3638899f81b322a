package app.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import utils.AppUtils;

/**
 * Kind 19: the confirm button of PatientDetailFragment's "call the patient" sheet; the dialer
 * opens with the patient's mobile number.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final String phoneNumber;

    public ButtonClickListener(Fragment fragment, int kind, String phoneNumber) {
        this.fragment = fragment;
        this.kind = kind;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        AppUtils.dialPhone(fragment.requireActivity(), String.valueOf(phoneNumber));
    }
}
