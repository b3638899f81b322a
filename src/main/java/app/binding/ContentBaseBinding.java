package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the item-numbers screen: the item list, the item form card and its overlay,
 * the patient labels and the two buttons. In the generated order (the ids' order) the first view
 * is the button on to the files step (btnSubmit, the MaterialButton), the second the overlay
 * shared with the other screens' panels, the sixth the toolbar and the seventh the patient's
 * header (btnAddItem, which opens the patient).
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    public final View btnAddItem;
    public final MaterialButton btnSubmit;
    public final RelativeLayout rootLayout;
    public final RelativeLayout layoutContainer;
    public final MaterialCardView layoutItemForm;
    public final MaterialCardView layoutItems;
    public final RecyclerView rvItemNumbers;
    public final View layoutOverlay;
    public final View layoutNotes;
    public final View contentLayout;
    public final TextView tvPatientInfo;
    public final TextView tvPatientName;

    public ContentBaseBinding(View root, MaterialButton btnSubmit, View layoutOverlay, RelativeLayout layoutContainer,
            MaterialCardView layoutItemForm, RecyclerView rvItemNumbers, View contentLayout,
            View btnAddItem, TextView tvPatientInfo, TextView tvPatientName) {
        super(null, root, 0);
        this.btnAddItem = btnAddItem;
        this.btnSubmit = btnSubmit;
        this.rootLayout = layoutContainer;
        this.layoutContainer = layoutContainer;
        this.layoutItemForm = layoutItemForm;
        this.layoutItems = layoutItemForm;
        this.rvItemNumbers = rvItemNumbers;
        this.layoutOverlay = layoutOverlay;
        this.layoutNotes = layoutOverlay;
        this.contentLayout = contentLayout;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientName = tvPatientName;
    }
}
