package app.adapter;

import android.view.View;

import app.clinical.PatientAppointmentsFragment;
import app.clinical.PatientClinicalFragment;
import app.clinical.PatientDocumentFragment;
import utils.AppUtils;
import app.scroll.ScrollDirectionState;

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
     * Fixed at construction. Each case casts target to its own class, so a target that does not
     * match type throws ClassCastException on the first scroll.
     */
    public final int type;
    public final Object target;

    public PagingScrollListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        switch (type) {
            case 0:
                // Recompute the fast scroller's thumb positions and sizes.
                FastScroller fastScroller = (FastScroller) target;
                // Offsets come from the scrolled view, but the ranges come from fastScroller.s.
                int offsetX = rv.computeHorizontalScrollOffset();
                int offsetY = rv.computeVerticalScrollOffset();
                int scrollRangeX = fastScroller.s.computeHorizontalScrollRange();
                int scrollRangeY = fastScroller.s.computeVerticalScrollRange();
                // A direction is scrollable only when its range exceeds the visible length r (or
                // q) and that length is at least a; otherwise the thumb for that direction is not
                // computed.
                fastScroller.t = scrollRangeY - fastScroller.r > 0 && fastScroller.r >= fastScroller.a;
                fastScroller.u = scrollRangeX - fastScroller.q > 0 && fastScroller.q >= fastScroller.a;
                if (!fastScroller.t && !fastScroller.u) {
                    // h(0) is called only when v is not already 0, so repeated scrolls with
                    // nothing to scroll do not call it again.
                    if (fastScroller.v != 0)
                        fastScroller.h(0);
                } else {
                    if (fastScroller.t) {
                        float middleScreenPos = offsetY + fastScroller.r / 2.0f;
                        // Division by scrollRangeY happens only when t holds, so the range is
                        // larger than r. With r = 1000, range 4000 and offset 1000: middle = 1500,
                        // l = 1000 * 1500 / 4000 = 375, k = min(1000, 1000000 / 4000) = 250.
                        fastScroller.l = (int) ((fastScroller.r * middleScreenPos) / scrollRangeY);
                        // The size uses integer division and is capped at r, so it never exceeds
                        // the visible length.
                        fastScroller.k = Math.min(fastScroller.r,
                                (fastScroller.r * fastScroller.r) / scrollRangeY);
                    }
                    if (fastScroller.u) {
                        float middleScreenPos = offsetX + fastScroller.q / 2.0f;
                        fastScroller.o = (int) ((fastScroller.q * middleScreenPos) / scrollRangeX);
                        fastScroller.n = Math.min(fastScroller.q,
                                (fastScroller.q * fastScroller.q) / scrollRangeX);
                    }
                    // h(1) is called only from states 0 and 1; any other v is left alone.
                    if (fastScroller.v == 0 || fastScroller.v == 1) {
                        fastScroller.h(1);
                    }
                }
                break;
            case 1:
                // Fails fast on a null view. Case 0 has no such check.
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                BookingCodeActivity bookingCode = ((BookingCodeActivity) target);
                if (bookingCode.Q.size() > 0) {
                    // A load starts only when Q is non-empty, the list is at its bottom and the
                    // size of R.e is below a0. After the last item the sizes match and further
                    // scrolling does nothing.
                    if (AppUtils.isScrolledToBottom(bookingCode.P.p)
                            && bookingCode.R.e.size() < bookingCode.a0) {

                        // The increment comes before G(false), so G sees the new value. In this
                        // case Z_3 is incremented and a0 is the limit, while in several other
                        // cases Z_3 is the limit.
                        bookingCode.Z_3++;
                        // This view is made visible before the call, on every trigger.
                        bookingCode.P.n.setVisibility(View.VISIBLE);
                        bookingCode.G(false);

                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                TorvoBexActivity torvoBex = ((TorvoBexActivity) target);
                if (torvoBex.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(torvoBex.P.p)) {
                        if (torvoBex.R.e.size() < torvoBex.Z_3) {
                            torvoBex.Y++;
                            torvoBex.P.n.setVisibility(View.VISIBLE);
                            torvoBex.H(false);

                        }
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                DoctorsActivity doctors = ((DoctorsActivity) target);
                if (doctors.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(doctors.P.p)) {
                        if (doctors.R.e.size() < doctors.s0) {
                            doctors.r0++;
                            doctors.P.n.setVisibility(View.VISIBLE);
                            doctors.H(false);

                        }
                    }
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                SpecialitiesActivity specialities = ((SpecialitiesActivity) target);
                if (specialities.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(specialities.P.p)
                            && specialities.R.e.size() < specialities.Z_3) {
                        specialities.Y++;
                        specialities.P.n.setVisibility(View.VISIBLE);
                        specialities.G(false);

                    }
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                DocumentTypeActivity documentTypeActivity = ((DocumentTypeActivity) target);
                if (documentTypeActivity.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(documentTypeActivity.P.p)
                            && documentTypeActivity.R.e.size() < documentTypeActivity.Z_3) {
                        documentTypeActivity.Y++;
                        documentTypeActivity.P.n.setVisibility(View.VISIBLE);
                        documentTypeActivity.H(false);

                    }
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                HospitalsActivity hospitals = ((HospitalsActivity) target);
                if (hospitals.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(hospitals.P.p)) {
                        if (hospitals.R.e.size() < hospitals.Z_3) {
                            hospitals.Y++;
                            hospitals.P.n.setVisibility(View.VISIBLE);
                            hospitals.H(false);

                        }
                    }
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                ItemsActivity items = ((ItemsActivity) target);
                if (items.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(items.P.p) && items.R.e.size() < items.e0) {
                        items.d0++;
                        items.P.n.setVisibility(View.VISIBLE);
                        items.G(false);

                    }
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                PracticesActivity practices = ((PracticesActivity) target);
                if (practices.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(practices.P.p) && practices.R.e.size() < practices.Z_3) {
                        practices.Y++;
                        practices.P.n.setVisibility(View.VISIBLE);
                        practices.G(false);

                    }
                }
                break;
            case 9:
                // Nothing happens while scrolling for this type. Its work is done in
                // onScrollStateChanged once scrolling stops.
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                break;
            case 10:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                ReferringDoctorsActivity referringDoctors = ((ReferringDoctorsActivity) target);
                if (referringDoctors.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(referringDoctors.P.p)) {
                        if (referringDoctors.R.e.size() < referringDoctors.o0) {
                            referringDoctors.n0++;
                            referringDoctors.P.n.setVisibility(View.VISIBLE);
                            referringDoctors.H(false);

                        }
                    }
                }
                break;
            case 11:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                // 1 = forward, 2 = backward, 3 = no movement
                if (dx > 0 || dy > 0) {
                    ((ScrollDirectionState) target).g = 1;
                } else if (dx < 0 || dy < 0) {
                    ((ScrollDirectionState) target).g = 2;
                } else {
                    ((ScrollDirectionState) target).g = 3;
                }
                break;

            case 12:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");

                BillingListActivity billingList = ((BillingListActivity) target);
                if (billingList.Q.size() > 0) {
                    // This screen compares against R.d, not R.e as the other screens do.
                    if (AppUtils.isScrolledToBottom(billingList.P.p)
                            && billingList.R.d.size() < billingList.Z_3) {
                        billingList.Y++;
                        billingList.P.n.setVisibility(View.VISIBLE);
                        billingList.G(false);

                    }
                }
                break;

            case 13:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");

                PatientAppointmentsFragment patientAppointments = ((PatientAppointmentsFragment) target);
                if (patientAppointments.B0.size() > 0) {
                    // The fragments check l0.m (or l0.o) for the bottom and show l0.k (or l0.m),
                    // not P.p and P.n.
                    if (AppUtils.isScrolledToBottom(patientAppointments.l0.m)
                            && patientAppointments.C0.e.size() < patientAppointments.F0) {
                        patientAppointments.E0++;
                        patientAppointments.l0.k.setVisibility(View.VISIBLE);
                        patientAppointments.U(false);
                    }
                }
                break;

            case 14:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                PatientClinicalFragment patientHistory = ((PatientClinicalFragment) target);
                if (patientHistory.t0.size() > 0) {
                    if (AppUtils.isScrolledToBottom(patientHistory.l0.m)
                            && patientHistory.u0.e.size() < patientHistory.x0) {
                        patientHistory.w0++;
                        patientHistory.l0.k.setVisibility(View.VISIBLE);
                        patientHistory.V(false);
                    }
                }
                break;
            case 15:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                PatientDocumentFragment patientDocument = ((PatientDocumentFragment) target);
                if (patientDocument.A0.size() > 0) {
                    if (AppUtils.isScrolledToBottom(patientDocument.l0.o)
                            && ((List<?>) patientDocument.B0.e).size() < patientDocument.E0) {
                        patientDocument.D0++;
                        patientDocument.l0.m.setVisibility(View.VISIBLE);
                        patientDocument.X(false);
                    }
                }
                break;

            // Any type not listed above, including negative values, lands here and needs an
            // AppointTypeActivity target.
            default:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                AppointTypeActivity appointmentType = (AppointTypeActivity) target;
                if (appointmentType.Q.size() > 0) {
                    if (AppUtils.isScrolledToBottom(appointmentType.P.p)
                            && appointmentType.R.e.size() < appointmentType.a0) {
                        appointmentType.Z_3++;
                        appointmentType.P.n.setVisibility(View.VISIBLE);
                        appointmentType.G(false);

                    }
                }

                break;

        }
    }
}
