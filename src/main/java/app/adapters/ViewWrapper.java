/*
 * Holds the card and five text views of an appointment card row, all null after construction. The
 * adapter fills them through the setters and reads them back through the getters when binding.
 */
package app.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A patient appointment card of MultiTypeListAdapter type 12; the adapter sets its views.
 */
public final class ViewWrapper extends RecyclerView.ViewHolder {
    public MaterialCardView card;
    public MaterialTextView admissionDate;
    public MaterialTextView status;
    public MaterialTextView admissionTime;
    /**
     * This and the other text fields are MaterialTextView, so their setters accept only that type,
     * not a plain TextView.
     */
    public MaterialTextView lengthView;
    public MaterialTextView doctorName;

    /**
     * The view passed in becomes itemView, and no child is looked up here, so a getter called
     * before its setter returns null.
     */
    public ViewWrapper(View view) {
        super(view);
    }

    public MaterialCardView getCard() {
        return card;
    }

    public void setCard(MaterialCardView card) {
        this.card = card;
    }

    public MaterialTextView getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(MaterialTextView admissionDate) {
        this.admissionDate = admissionDate;
    }

    public MaterialTextView getStatus() {
        return status;
    }

    public void setStatus(MaterialTextView status) {
        this.status = status;
    }

    public MaterialTextView getAdmissionTime() {
        return admissionTime;
    }

    public void setAdmissionTime(MaterialTextView admissionTime) {
        this.admissionTime = admissionTime;
    }

    public MaterialTextView getLengthView() {
        return lengthView;
    }

    public void setLengthView(MaterialTextView lengthView) {
        this.lengthView = lengthView;
    }

    public MaterialTextView getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(MaterialTextView doctorName) {
        this.doctorName = doctorName;
    }
}
