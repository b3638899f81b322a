/*
 * Serves as the swipe-to-refresh listener for four screens, chosen by kind, and as the result
 * handler for picking a profile image. Kind 1 reloads the patient list. The other refresh kinds
 * reset the page index, clear and redraw their list, load the first page again, show the spinner
 * and hide the no-data view. The image result ignores kind. It reads the picked content into
 * memory and stores it Base64-encoded, with a changed flag, on the patient detail. It then shows
 * the picked Uri in the avatar.
 */
package app.patients;

import androidx.recyclerview.widget.RecyclerView;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import app.binding.ActivityAppointTypeBinding;
import app.binding.ProgressSwipeBinding;
import app.binding.SwipeListBinding2;
import app.binding.TabFormBaseBinding;
import app.clinical.PatientAppointmentsFragment;
import app.clinical.PatientClinicalFragment;
import app.clinical.PatientDetailFragment;

import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PatientCallback implements OnRefreshListener, ActivityResultCallback {
    public final int kind;
    /**
     * The runtime type of target depends on use. For onRefresh, kind 1 needs PatientListFragment,
     * 2 needs PatientAppointmentsFragment, 3 needs PatientClinicalFragment and any other kind
     * needs AppointTypeActivity. onActivityResult always needs PatientDetailFragment. A wrong type
     * throws ClassCastException.
     */
    public final Object target;

    public PatientCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 1:
                ((PatientListFragment) this.target).loadPatients(true);
                return;
            case 2:
                {
                    PatientAppointmentsFragment fragment = (PatientAppointmentsFragment) this.target;
                    // The page index is reset and the list emptied before notifyDataSetChanged, so
                    // the adapter draws an empty list while page 0 loads.
                    fragment.pageIndex = 0;
                    fragment.appointments.clear();
                    RecyclerView.Adapter adapter = fragment.appointmentsAdapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPatientAppointments");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    fragment.loadAppointments(false);
                    SwipeListBinding2 binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinner is set on explicitly and the no-data view is hidden until the
                    // new page arrives.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    SwipeListBinding2 binding1 = fragment.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.noDataView.setVisibility(8);
                    return;
                }
            case 3:
                {
                    PatientClinicalFragment fragment1 = (PatientClinicalFragment) this.target;
                    // The clinical notes screen is reset the same way, with page 0, an emptied
                    // list and a redraw before the load.
                    fragment1.pageIndex = 0;
                    fragment1.notes.clear();
                    RecyclerView.Adapter adapter = fragment1.clinicalAdapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPatientClinical");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    fragment1.loadClinicalNotes(false);
                    ProgressSwipeBinding binding = fragment1.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefreshLayout.setRefreshing(true);
                    ProgressSwipeBinding binding1 = fragment1.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.noDataView.setVisibility(8);
                    return;
                }
            // Kind 0 and any value outside 1 to 3 land here.
            default:
                {
                    AppointTypeActivity activity = (AppointTypeActivity) this.target;
                    // Appointment types are reset the same way before they are loaded again.
                    activity.pageIndex = 0;
                    activity.appointmentTypeList.clear();
                    RecyclerView.Adapter adapter = activity.adapterAppointmentType;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAppointmentType");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    activity.loadAppointmentTypes(false);
                    ActivityAppointTypeBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefresh.setRefreshing(true);
                    ActivityAppointTypeBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.noDataView.setVisibility(8);
                    return;
                }
        }
    }

    // Reads the picked image, stores it Base64-encoded on the patient detail and shows it.
    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // -1 is Activity.RESULT_OK. A cancelled or any other result leaves everything unchanged.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            // A RESULT_OK with no data Uri throws NullPointerException here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            PatientDetailFragment fragment = (PatientDetailFragment) this.target;
            ContentResolver contentResolver = fragment.requireActivity().getApplicationContext().getContentResolver();
            kotlin.jvm.internal.Intrinsics.checkNotNull(contentResolver);
            String str_profileImage;
            try (InputStream inputStream = contentResolver.openInputStream(data)) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The content is read in chunks of 4096 bytes. For example, a 10,000-byte image
                // takes reads of 4096, 4096 and 1808 bytes, and then -1 ends the loop.
                byte[] buffer = new byte[4096];
                while (true) {
                    Integer read;
                    if (inputStream != null) {
                        read = inputStream.read(buffer);
                    } else {
                        read = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(read);
                    int count = read;
                    if (read.intValue() == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, count);
                }
                byte[] byteArray = outputStream.toByteArray();
                outputStream.close();
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
                str_profileImage = Base64.encodeToString(byteArray, 0);
            } catch (IOException exception) {
                exception.printStackTrace();
                // After a read failure nothing is stored on the detail, but the avatar below still
                // shows the picked Uri.
                str_profileImage = null;
            }
            if (str_profileImage != null) {
                fragment.getUpdatePatientDetail().setPatientImage(str_profileImage);
                fragment.getUpdatePatientDetail().setPatientImageChanged(Boolean.TRUE);
            }
            TabFormBaseBinding binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.avatar.setImageURI(data);
        }
    }
}
