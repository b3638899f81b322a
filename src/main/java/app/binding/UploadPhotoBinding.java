package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the upload screen: the three pick buttons, the close card, the list of
 * picked files, the toolbar and the patient labels.
 */
public abstract class UploadPhotoBinding extends ViewDataBinding {
    public final MaterialButton pickCameraButton;
    public final MaterialButton pickFileButton;
    public final MaterialButton pickPhotoButton;
    public final RelativeLayout rootLayout;
    public final MaterialCardView closeButton;
    public final RecyclerView recyclerView;
    public final View contentLayout;
    public final TextView genderText;
    public final TextView nameText;

    public UploadPhotoBinding(View root, MaterialButton pickCameraButton, MaterialButton pickFileButton,
            MaterialButton pickPhotoButton, RelativeLayout rootLayout, MaterialCardView closeButton,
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
