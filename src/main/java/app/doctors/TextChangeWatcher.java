/*
 * One TextWatcher shared by eight screens. For every kind except 5, each edit is turned into a
 * string and passed to that screen's FilterableListAdapter. Filtering runs twice per edit, first
 * from onTextChanged with the character sequence and then from afterTextChanged with the Editable.
 * Each branch looks up the adapter on the target at call time instead of caching it, so the screen
 * may create its adapter after attaching the watcher, as long as it does so before the first edit.
 * Kind 5 works on a button from onTextChanged only, and beforeTextChanged does nothing for any
 * kind.
 */
package app.doctors;

import app.adapters.FilterableListAdapter;
import app.appointment.AppointmentFragment;
import app.patients.PatientListFragment;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;
import com.britetor.user_profile.AccountDetailsActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filters a list adapter with the typed text; kind 5 enables a button only while the text is not blank.
 */
public final class TextChangeWatcher implements TextWatcher {

    /**
     * The kind selects the type target is cast to on every change: 0 DoctorDetailHospitalActivity,
     * 1 IxdeTecDetailsActivity, 2 ReferringDoctorsActivity, 3 SmsVerificationActivity, 4
     * AccountDetailsActivity, 5 MaterialButton, 6 AppointmentFragment, any other value
     * PatientListFragment.
     */
    public final int kind;
    /**
     * Untyped so that one field can hold an activity, a fragment or a button. If it does not match
     * its kind, the first keystroke fails with a ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here ties kind to the type of the object passed in; the caller is responsible for
     * pairing them correctly.
     */
    public TextChangeWatcher(Object atomicObj, int kind) {
        this.kind = kind;
        this.target = atomicObj;
    }

    /**
     * String.valueOf turns a null Editable into the text "null", which would then be used as the
     * filter string.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // An adapter field still unset at the first edit throws an uninitialised-property
                // exception instead of skipping the filter, so the screen must assign it before
                // text can change.
                FilterableListAdapter filterableListAdapter = ((DoctorDetailHospitalActivity) this.target).hospitalAdapter;
                if (filterableListAdapter != null) {
                    filterableListAdapter.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialityWA");
                    throw null;
                }
            case 1:
                FilterableListAdapter filterableListAdapter2 = ((IxdeTecDetailsActivity) this.target).detailsHolder;
                if (filterableListAdapter2 != null) {
                    filterableListAdapter2.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
            case 2:
                FilterableListAdapter filterableListAdapter3 = ((ReferringDoctorsActivity) this.target).dataStore;
                if (filterableListAdapter3 != null) {
                    filterableListAdapter3.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
            case 3:
                FilterableListAdapter filterableListAdapter4 = ((SmsVerificationActivity) this.target).countryDropdown;
                if (filterableListAdapter4 != null) {
                    filterableListAdapter4.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCountryCode");
                    throw null;
                }
            case 4:
                FilterableListAdapter filterableListAdapter5 = ((AccountDetailsActivity) this.target).contactHolder;
                if (filterableListAdapter5 != null) {
                    filterableListAdapter5.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterTimeZone");
                    throw null;
                }
            case 5:
                // Kind 5 handles its button in onTextChanged, so nothing happens after the change.
                break;
            case 6:
                // This screen exposes its adapter through a getter rather than a field, but a null
                // result is handled exactly as in the other branches.
                FilterableListAdapter filterableListAdapter6 = ((AppointmentFragment) this.target).getFilterableListAdapter();
                if (filterableListAdapter6 != null) {
                    filterableListAdapter6.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHealthFund");
                    throw null;
                }
            // Any kind above 6 or below 0 is treated as PatientListFragment; an unexpected value
            // therefore fails with a ClassCastException instead of being ignored.
            default:
                FilterableListAdapter filterableListAdapter7 = ((PatientListFragment) this.target).healthFundAdapter;
                if (filterableListAdapter7 != null) {
                    filterableListAdapter7.filter(String.valueOf(editable));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHealthFund");
                    throw null;
                }
        }
    }

    /**
     * Every case falls through to an empty default, so this call is a no-op for every kind.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
        }
    }

    /**
     * Runs before afterTextChanged for the same edit, so each filtering kind filters with what is
     * normally the same text twice per change. The start and count arguments are unused, and the
     * whole sequence is always passed on.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Mirrors the afterTextChanged branch for this kind, but uses the sequence passed
                // in rather than the Editable.
                FilterableListAdapter filterableListAdapter = ((DoctorDetailHospitalActivity) this.target).hospitalAdapter;
                if (filterableListAdapter != null) {
                    filterableListAdapter.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialityWA");
                    throw null;
                }
            case 1:
                FilterableListAdapter filterableListAdapter2 = ((IxdeTecDetailsActivity) this.target).detailsHolder;
                if (filterableListAdapter2 != null) {
                    filterableListAdapter2.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
            case 2:
                FilterableListAdapter filterableListAdapter3 = ((ReferringDoctorsActivity) this.target).dataStore;
                if (filterableListAdapter3 != null) {
                    filterableListAdapter3.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPracticesSelector");
                    throw null;
                }
            case 3:
                FilterableListAdapter filterableListAdapter4 = ((SmsVerificationActivity) this.target).countryDropdown;
                if (filterableListAdapter4 != null) {
                    filterableListAdapter4.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCountryCode");
                    throw null;
                }
            case 4:
                FilterableListAdapter filterableListAdapter5 = ((AccountDetailsActivity) this.target).contactHolder;
                if (filterableListAdapter5 != null) {
                    filterableListAdapter5.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterTimeZone");
                    throw null;
                }
            case 5:
                // Trimming first means text made only of spaces counts as empty. "  " trims to
                // length 0, leaving the button disabled at alpha 0.5, while " a " trims to "a" and
                // enables it at full opacity. A null sequence is treated like empty text.
                CharSequence trimmed = charSequence != null ? StringsKt.trim(charSequence) : null;
                ((MaterialButton) this.target).setEnabled((trimmed == null || trimmed.length() == 0) ? false : true);
                ((MaterialButton) this.target).setAlpha((trimmed == null || trimmed.length() == 0) ? 0.5f : 1.0f);
                break;
            case 6:
                // Same getter-based lookup as in afterTextChanged, so a null adapter throws here
                // first, before the second filter pass.
                FilterableListAdapter filterableListAdapter6 = ((AppointmentFragment) this.target).getFilterableListAdapter();
                if (filterableListAdapter6 != null) {
                    filterableListAdapter6.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHealthFund");
                    throw null;
                }
            default:
                // Reached for any kind not matched above; the cast fails unless target really is a
                // PatientListFragment.
                FilterableListAdapter filterableListAdapter7 = ((PatientListFragment) this.target).healthFundAdapter;
                if (filterableListAdapter7 != null) {
                    filterableListAdapter7.filter(String.valueOf(charSequence));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHealthFund");
                    throw null;
                }
        }
    }
}
