package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the upload screen: the three buttons, the patient's card, the list of picked
 * files, the toolbar and the patient labels. In the generated order (the ids' order) the first
 * view is the button on to the summary (closeButton), the next two pick a photo with the camera
 * (pickCameraButton) and a file (pickPhotoButton), and the card, holding the patient labels,
 * opens the patient (pickFileButton).
 */
public abstract class UploadPhotoBinding extends ViewDataBinding {
    public final MaterialButton pickCameraButton;
    public final MaterialCardView pickFileButton;
    public final MaterialButton pickPhotoButton;
    public final RelativeLayout rootLayout;
    public final MaterialButton closeButton;
    public final RecyclerView recyclerView;
    public final View contentLayout;
    public final TextView genderText;
    public final TextView nameText;

    public UploadPhotoBinding(View root, MaterialButton closeButton, MaterialButton pickCameraButton,
            MaterialButton pickPhotoButton, RelativeLayout rootLayout, MaterialCardView pickFileButton,
            RecyclerView recyclerView, View contentLayout, TextView genderText, TextView nameText) {
        super(null, root, 0);
        this.pickCameraButton = pickCameraButton;
        this.pickFileButton = pickFileButton;
        this.pickPhotoButton = pickPhotoButton;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.genderText = genderText;
        this.nameText = nameText;
    }
}
