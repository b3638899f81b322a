package com.google.android.material.datepicker;

import android.view.View;

import app.clinical.PatientDetailFragment;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

/**
 * The focus listener of the referral period fields that the build gathered under this name: when
 * the field gains or loses focus, the expired-referral label is worked out again from the referral
 * date, first consultation and period. Kind 3 serves the appointment detail screen, kind 4 the
 * patient detail form.
 */
public final class e_2 implements View.OnFocusChangeListener {
    public final Object host;
    public final int kind;

    public e_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 3:
                ((AppointmentDetailActivity) host).updateReferralExpiry();
                return;
            default:
                ((PatientDetailFragment) host).applySearchFilters();
        }
    }
}
