package app.clinical;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.PatientScreens;
import standin.host.RecordScreens;
import standin.server.StandInServer;

/** Job 23: a patient's appointments, by status, deleted ones shown or not. */
@RunWith(RobolectricTestRunner.class)
public class PatientAppointmentsTest {
    @Test
    public void listsAPatientsAppointmentsByStatusWithDeletedOnesOnRequest() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Appointments");
        RecyclerView list = record.findViewById(AppRunner.id("rvAppointments12"));
        assertEquals(List.of("Dr Priya Shah | 01/09/2025 | 10:00 AM | 30 min | Booked",
                "Dr Tom Baker | 02/06/2025 | 11:00 AM | 30 min | Cancelled",
                "Dr Priya Shah | 10/03/2025 | 09:30 AM | 15 min | Completed"), RecordScreens.rows(record, list));

        record = AppRunner.click(record, record.findViewById(AppRunner.id("imgFilter")));
        record = RecordScreens.pick(record, (Spinner) record.findViewById(AppRunner.id("statusSpin")), "Booked");
        record = AppRunner.click(record, (CheckBox) record.findViewById(AppRunner.id("checkbox")));
        record = AppRunner.waitFor(AppRunner.click(record, record.findViewById(AppRunner.id("btnSaveFilter"))), 48);

        assertEquals(List.of("Dr Priya Shah | 01/09/2025 | 10:00 AM | 30 min | Booked",
                "Dr Priya Shah | 15/07/2025 | 02:15 PM | 60 min | Booked"), RecordScreens.rows(record, list));
    }
}
