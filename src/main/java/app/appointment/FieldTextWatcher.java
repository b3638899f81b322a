/*
 * Routes text edits in AppointmentDetailActivity's inputs according to the type given at
 * construction. Types 0 and 1 call onInputChanged once per edit, after the text has changed. Type
 * 2 filters the practice adapter and any other type filters the previous-referral adapter, using
 * the typed text as the query. beforeTextChanged does nothing for any type.
 */
package app.appointment;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.FilterableListAdapter;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FieldTextWatcher implements TextWatcher {
    public final int type;
    public final AppointmentDetailActivity activity;

    public FieldTextWatcher(AppointmentDetailActivity appointmentDetailActivity, int i) {
        this.type = i;
        this.activity = appointmentDetailActivity;
    }

    private final void ignoreChangeA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeF(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
            case 1:
                // This runs after the Editable has been updated, so onInputChanged can read the
                // final text.
                this.activity.onInputChanged();
                return;
            case 2:
                // Filtering runs from both afterTextChanged and onTextChanged, so each keystroke
                // filters twice with the same text.
                FilterableListAdapter filterableListAdapter = this.activity.doctorPracticeAdapter;
                if (filterableListAdapter != null) {
                    filterableListAdapter.filter(String.valueOf(editable));
                    return;
                } else {
                    // The adapter is a lateinit property; typing before it is set throws, with the
                    // property's name in the message.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
            default:
                FilterableListAdapter filterableListAdapter2 = this.activity.prevReferralAdapter;
                if (filterableListAdapter2 != null) {
                    filterableListAdapter2.filter(String.valueOf(editable));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPreviousReferral");
                    throw null;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0:
            case 1:
                // Types 0 and 1 react only in afterTextChanged.
                return;
            case 2:
                FilterableListAdapter filterableListAdapter = this.activity.doctorPracticeAdapter;
                if (filterableListAdapter != null) {
                    filterableListAdapter.filter(String.valueOf(charSequence));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
            default:
                FilterableListAdapter filterableListAdapter2 = this.activity.prevReferralAdapter;
                if (filterableListAdapter2 != null) {
                    filterableListAdapter2.filter(String.valueOf(charSequence));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPreviousReferral");
                    throw null;
                }
        }
    }
}
