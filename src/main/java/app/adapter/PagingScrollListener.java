/*
 * Infinite scrolling for many list screens, with the screen chosen by an integer code fixed at
 * construction. On each scroll callback the listener casts its stored target to the class that
 * matches the code. It then checks three things: the screen's backing list is non-empty, its own
 * recycler view is at the bottom according to AppUtils.isScrolledToBottom, and its adapter holds
 * fewer items than a limit field on that screen. When all three hold, it raises the screen's page
 * index, shows its progress view and calls its loader with false. The listener keeps no state
 * beyond the code and target; the page index, lists and limits all belong to the target.
 */
package app.adapter;

import android.view.View;

import app.clinical.PatientAppointmentsFragment;
import app.clinical.PatientClinicalFragment;
import app.clinical.PatientDocumentFragment;
import utils.AppUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener shared by several screens; {@code type} selects the behaviour
 * and {@code target} is the object it acts on. Most types load the next page
 * once the list has been scrolled to its bottom.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Codes 1 to 10 and 12 to 15 each name a screen class; any other value, including 11, 0 or a
     * negative, runs the default branch, which treats the target as AppointTypeActivity.
     */
    public final int type;
    /**
     * Cast again on every onScrolled call, so it must be an instance of the class tied to type, or
     * the first scroll throws ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the code second, which is the reverse of the field order above.
     */
    public PagingScrollListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * The dx and dy values are never read; whether to page depends only on the target's state and
     * the bottom check on its own view.
     */
    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // A single switch replaces one listener class per screen, so adding a screen means adding
        // a case here and passing its code when the listener is attached.
        switch (type) {
            case 1:
                // Throws if rv is null; rv is not used after this, since each branch checks the
                // view held in its screen's binding.
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                BookingCodeActivity bookingCode = ((BookingCodeActivity) target);
                // An empty list skips paging, so a screen whose first load returned nothing never
                // asks for a second page from here.
                if (bookingCode.bookingCodes.size() > 0) {
                    // Example: with 20 rows in the adapter and totalCount 45, both conditions hold
                    // at the bottom and one more page is requested; once the adapter holds 45 or
                    // more rows, scrolling stops triggering loads.
                    if (AppUtils.isScrolledToBottom(bookingCode.binding.recyclerView)
                            && bookingCode.adapter.items.size() < bookingCode.totalCount) {

                        // The index is raised before the loader is called, so the loader runs with
                        // the page number already moved on.
                        bookingCode.pageIndex++;
                        bookingCode.binding.progressBar.setVisibility(View.VISIBLE);
                        // Every branch passes false to its loader in the same way.
                        bookingCode.fetchBookings(false);

                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                TorvoBexActivity torvoBex = ((TorvoBexActivity) target);
                if (torvoBex.torvoBex.size() > 0) {
                    // These nested checks match the combined condition form used in the other
                    // branches; for this screen the limit is pageCount.
                    if (AppUtils.isScrolledToBottom(torvoBex.binding.rvTorvoBex)) {
                        if (torvoBex.adapterTorvoBex.items.size() < torvoBex.pageCount) {
                            torvoBex.pageIndex++;
                            torvoBex.binding.progressBar.setVisibility(View.VISIBLE);
                            torvoBex.loadReasons(false);

                        }
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                DoctorsActivity doctors = ((DoctorsActivity) target);
                if (doctors.doctorItems.size() > 0) {
                    if (AppUtils.isScrolledToBottom(doctors.binding.recyclerView)) {
                        // The doctors screen compares the adapter size against totalPages.
                        if (doctors.adapterDoctor.items.size() < doctors.totalPages) {
                            doctors.pageIndex++;
                            doctors.binding.progressBar.setVisibility(View.VISIBLE);
                            doctors.loadDoctors(false);

                        }
                    }
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                SpecialitiesActivity specialities = ((SpecialitiesActivity) target);
                if (specialities.specialitiesList.size() > 0) {
                    if (AppUtils.isScrolledToBottom(specialities.binding.rcSpecialities)
                            && specialities.adapterSpecialities.items.size() < specialities.pendingCount) {
                        specialities.pageIndex++;
                        specialities.binding.progressBar.setVisibility(View.VISIBLE);
                        specialities.fetchSpecialities(false);

                    }
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                DocumentTypeActivity documentTypeActivity = ((DocumentTypeActivity) target);
                if (documentTypeActivity.documentTypes.size() > 0) {
                    if (AppUtils.isScrolledToBottom(documentTypeActivity.binding.rvDocumentTypes)
                            && documentTypeActivity.adapterDocumentTypes.items.size() < documentTypeActivity.pageCount) {
                        documentTypeActivity.pageIndex++;
                        documentTypeActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        documentTypeActivity.loadDocumentTypes(false);

                    }
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                HospitalsActivity hospitals = ((HospitalsActivity) target);
                if (hospitals.hospitals.size() > 0) {
                    if (AppUtils.isScrolledToBottom(hospitals.binding.recyclerView)) {
                        // The hospitals screen limits paging by pageCount.
                        if (hospitals.adapter.items.size() < hospitals.pageCount) {
                            hospitals.pageIndex++;
                            hospitals.binding.progressBar.setVisibility(View.VISIBLE);
                            hospitals.loadHospitals(false);

                        }
                    }
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                ItemsActivity items = ((ItemsActivity) target);
                if (items.items.size() > 0) {
                    // The items screen limits paging by totalPages.
                    if (AppUtils.isScrolledToBottom(items.binding.recyclerItems) && items.adapter.items.size() < items.totalPages) {
                        items.pageIndex++;
                        items.binding.progressBar.setVisibility(View.VISIBLE);
                        items.loadItems(false);

                    }
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                PracticesActivity practices = ((PracticesActivity) target);
                if (practices.practices.size() > 0) {
                    // The practices screen uses count as its limit, and its progress view is named
                    // progress rather than progressBar.
                    if (AppUtils.isScrolledToBottom(practices.binding.rvPractices) && practices.adapterPractices.items.size() < practices.count) {
                        practices.pageIndex++;
                        practices.binding.progress.setVisibility(View.VISIBLE);
                        practices.loadPractices(false);

                    }
                }
                break;
            // Code 9 only performs the null check, so a listener built with it does nothing on
            // scroll.
            case 9:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                break;
            case 10:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                ReferringDoctorsActivity referringDoctors = ((ReferringDoctorsActivity) target);
                if (referringDoctors.doctorList.size() > 0) {
                    if (AppUtils.isScrolledToBottom(referringDoctors.binding.recyclerView)) {
                        // Referring doctors are limited by resultCount.
                        if (referringDoctors.adapter.items.size() < referringDoctors.resultCount) {
                            referringDoctors.pageIndex++;
                            referringDoctors.binding.progressBar.setVisibility(View.VISIBLE);
                            referringDoctors.loadDoctors(false);

                        }
                    }
                }
                break;
            // There is no case 11, so that code falls through to the default branch.
            case 12:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");

                BillingListActivity billingList = ((BillingListActivity) target);
                if (billingList.billingList.size() > 0) {
                    if (AppUtils.isScrolledToBottom(billingList.binding.recyclerView)
                            && billingList.adapterBillingList.items.size() < billingList.totalPages) {
                        billingList.pageIndex++;
                        // The billing screen shows loadingBar instead of a progressBar.
                        billingList.binding.loadingBar.setVisibility(View.VISIBLE);
                        billingList.loadBillingList(false);

                    }
                }
                break;

            case 13:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");

                PatientAppointmentsFragment patientAppointments = ((PatientAppointmentsFragment) target);
                if (patientAppointments.appointments.size() > 0) {
                    if (AppUtils.isScrolledToBottom(patientAppointments.binding.recyclerView)
                            && patientAppointments.appointmentsAdapter.items.size() < patientAppointments.getTotalRows()) {
                        patientAppointments.pageIndex++;
                        patientAppointments.binding.progressBar.setVisibility(View.VISIBLE);
                        patientAppointments.loadAppointments(false);
                    }
                }
                break;

            case 14:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                PatientClinicalFragment patientHistory = ((PatientClinicalFragment) target);
                if (patientHistory.notes.size() > 0) {
                    if (AppUtils.isScrolledToBottom(patientHistory.binding.recyclerView)
                            && patientHistory.clinicalAdapter.items.size() < patientHistory.filterIndex) {
                        patientHistory.pageIndex++;
                        patientHistory.binding.progressBar.setVisibility(View.VISIBLE);
                        patientHistory.loadClinicalNotes(false);
                    }
                }
                break;
            case 15:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                PatientDocumentFragment patientDocument = ((PatientDocumentFragment) target);
                if (patientDocument.documentList.size() > 0) {
                    if (AppUtils.isScrolledToBottom(patientDocument.binding.recyclerView)
                            && ((List<?>) patientDocument.documentAdapter.items).size() < patientDocument.retryCount) {
                        patientDocument.pageIndex++;
                        patientDocument.binding.progressBar.setVisibility(View.VISIBLE);
                        patientDocument.loadDocuments(false);
                    }
                }
                break;

            // The fallback for any unlisted code: it casts the target to AppointTypeActivity, so a
            // wrong pairing fails here with ClassCastException rather than being ignored.
            default:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                AppointTypeActivity appointmentType = (AppointTypeActivity) target;
                if (appointmentType.appointmentTypeList.size() > 0) {
                    if (AppUtils.isScrolledToBottom(appointmentType.binding.rvAppointmentTypes)
                            && appointmentType.adapterAppointmentType.items.size() < appointmentType.totalCount) {
                        appointmentType.pageIndex++;
                        appointmentType.binding.progressBar.setVisibility(View.VISIBLE);
                        appointmentType.loadAppointmentTypes(false);

                    }
                }

                break;

        }
    }
}
