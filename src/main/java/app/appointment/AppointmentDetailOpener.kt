package app.appointment

import android.content.Intent
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.models.AppointmentData
import com.britetor.models.TheatreDataDetail
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils

/**
 * Reply to AppointmentFragment.getAppointment (a slot or patient picked for the selected day): the
 * appointment is stored under appointment_info and AppointmentDetailActivity opens for it, with the
 * slot time as its title and the slot's appointment type and length; its result (request code 123)
 * comes back to the fragment.
 */
class AppointmentDetailOpener(
    private val fragment: AppointmentFragment,
    private val slotTimeId: String,
    private val bookingId: String
) : Callback<AppointmentData> {

    override fun onResponse(call: Call<AppointmentData>, response: Response<AppointmentData>) {
        if (!fragment.isAdded) return
        val data = response.body()
        if (data?.code != "200") {
            AppUtils.showToast(fragment.requireContext(), data?.message.toString(), false, false)
            return
        }
        val prefs = AppUtils.openSecurePrefs(fragment.requireContext(), "Security_Prefs", AppUtils.getOrCreateMasterKey())
        prefs.edit().putString("appointment_info", Gson().toJson(data.data)).commit()
        val intent = Intent(fragment.requireContext(), AppointmentDetailActivity::class.java)
        intent.putExtra("aptTitle", slotTimeId)
        intent.putExtra("appointmentBookingID", bookingId)
        intent.putExtra("theatreID", fragment.theatreId.toString())
        intent.putExtra("selectedDate", fragment.selectedDate.toString())
        // A new booking takes its type and length from the slot it is made in.
        fragment.appointmentItems.filterIsInstance<TheatreDataDetail>().firstOrNull { it.AdmissionTime == slotTimeId }?.let {
            intent.putExtra("AppointmentTypeNoId", it.AppointmentTypeNo.toString())
            intent.putExtra("AppointmentType", it.AppType)
            intent.putExtra("TotalLength", it.TotalLength.toString())
        }
        fragment.startActivityForResult(intent, 123)
    }

    override fun onFailure(call: Call<AppointmentData>, t: Throwable) {
        if (!fragment.isAdded) return
        AppUtils.showMessageToast(fragment.requireContext(), t.message)
    }
}
