/*
 * Handles taps on the appointments screen. The mode fixed at construction picks the action: 0
 * fetches status options or opens the filter sheet, 1 runs an ActivityResultCallback, 2 closes the
 * sheet, 3 resets the inactive checkbox and status spinner, and any other value reloads the list
 * from its first page. Modes 0 and 2 share the owner's filterApplied flag to track whether the
 * sheet is open. Every view a branch uses must already be set on the owner, or a missing-property
 * exception is thrown.
 */
package app.clinical;

import retrofit2.Call;

import androidx.recyclerview.widget.RecyclerView;
import app.appointment.DelayedEnableRunnable;
import app.booking.ActivityResultCallback;
import app.api.HttpUtils;
import app.network.ApiRequestHelper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetor.models.CommonResponse;
import com.britetor.models.PatientData;

import java.util.HashMap;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PatientAppointmentsFragment owner;

    public ActionClickListener(PatientAppointmentsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params;
        if (mode==0) {

            // With no status options cached, the tap only requests them and does not open the
            // sheet. The reply goes to a TaggedCallback on the owner with tag 19.
            if (owner.statusList.isEmpty()) {
                params = new HashMap<>();
                params.put("dropdownEnum", 25);
                {
                    PatientData it = owner.patientData;
                    // A null patientData still sends a patID entry, because String.valueOf turns
                    // the null into the text null.
                    params.put("patID", String.valueOf(it != null ? it.getPatID() : null));

                    Call<CommonResponse> commonResponseApiCall = HttpUtils.createApiService(owner.requireActivity()).getDropdownOptions(params);

                    ApiRequestHelper.enqueue(commonResponseApiCall, new app.callback.TaggedCallback(owner, 19), owner.requireActivity(), true, true);

                }
            } else {


                // Disables the tapped view and posts a DelayedEnableRunnable for 400 ms later. A
                // disabled view gets no clicks, so repeat taps in that window are ignored.
                if (v != null) {
                    v.setEnabled(false);
                    v.postDelayed(new DelayedEnableRunnable(v, 23), 400L);
                }
                {

                    // Skips opening a sheet that is already open. The flag is set only after both
                    // views are shown, and mode 2 clears it.
                    if (!owner.filterApplied) {
                        ConstraintLayout constraintLayout = owner.parentLayout;
                        if (constraintLayout == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clParent");
                            throw null;
                        }
                        // Must run before the visibility changes, so the transition records the
                        // starting state and animates both views appearing.
                        TransitionManager.beginDelayedTransition(constraintLayout, owner.topSheetBehavior);
                        View view = owner.topSheetAppointments;
                        if (view == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topSheetAppointments");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                        View view2 = owner.backGroundView;
                        if (view2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backGroundView");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);
                        owner.filterApplied = true;
                    }
                }
            }

        }


        else if (mode==1) {
            {
                Fragment baseFragment = owner;
                ActivityResultCallback listener = new ActivityResultCallback(baseFragment, 11);
                // requireContext throws when the fragment is detached, so both checks come first
                // and a late tap does nothing.
                if (baseFragment.isAdded()) {
                    if (baseFragment.getContext() != null) {
                        listener.invoke(baseFragment.requireContext());
                    }
                }
            }

        }

        else if (mode==2) {
            // A tap while the sheet is closed does nothing.
            if (!owner.filterApplied) {

            } else {
                ConstraintLayout constraintLayout2 = owner.parentLayout;
                if (constraintLayout2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clParent");
                    throw null;
                }
                // Reverses mode 0's steps: the transition starts first, then both views are set to
                // GONE so they free their space, then the flag is cleared.
                TransitionManager.beginDelayedTransition(constraintLayout2, owner.topSheetBehavior);
                View view3 = owner.topSheetAppointments;
                if (view3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topSheetAppointments");
                    throw null;
                }
                view3.setVisibility(View.GONE);
                View view4 = owner.backGroundView;
                if (view4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backGroundView");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                owner.filterApplied = false;
            }
        }

        else if (mode==3) {
            {
                CompoundButton checkBox = owner.inactiveCheckBox;
                if (checkBox == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
                    throw null;
                }
                // Each setter notifies its own listener, if one is set, when the value actually
                // changes.
                checkBox.setChecked(false);
                AdapterView adapterView = owner.statusSpinner;
                if (adapterView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("spnApt");
                    throw null;
                }
                adapterView.setSelection(0);
            }
        }

        else {
            {
                {
                    // Empties the list and restarts paging at 0, so the next load fetches the
                    // first page rather than appending to old rows.
                    owner.appointments.clear();
                    owner.pageIndex = 0;
                    owner.appointments.clear();

                    RecyclerView.Adapter documentAdapter = owner.appointmentsAdapter;
                    if (documentAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPatientAppointments");
                        throw null;
                    }
                    // Notifies the adapter of the removal before loading, so the RecyclerView
                    // holds no positions for rows that are gone.
                    documentAdapter.notifyDataSetChanged();

                    owner.loadAppointments(true);

                    View view4 = owner.backGroundView;
                    if (view4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backGroundView");
                        throw null;
                    }
                    // Fires the background view's click listener as if it were tapped; with no
                    // listener set, nothing happens.
                    view4.callOnClick();
                }

            }


        }

    }
}
