/*
 * Click handler for DocumentTypeDetailActivity, with the branch chosen by action. editMode is the
 * shared state: 0 enters editing on the primary action, 1 saves, and in editing, back discards
 * changes instead of leaving the screen. Action 2 shows a confirmation dialog whose confirm
 * listener is another instance with action 3. That instance lands in the default branch, which
 * deletes the document type by its code.
 */
package app.network.callbacks;

import app.network.ApiRequestHelper;
import app.api.HttpUtils;
import app.binding.DocumentTypeDetailBinding;
import app.callback2.ItemFactory;
import utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeDetailActivity;
import com.britetor.models.AppointmentDetailData1;
import com.britetor.models.CommonResponseDropdown;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class DocumentTypeDetailClickListener implements View.OnClickListener {
    public final int action;
    public final DocumentTypeDetailActivity activity;

    public DocumentTypeDetailClickListener(DocumentTypeDetailActivity documentTypeDetailActivity, int action) {
        this.action = action;
        this.activity = documentTypeDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DocumentTypeDetailActivity detailActivity = this.activity;
        switch (this.action) {
            case 0:
                // While editing, back first restores the fields from the stored documentType, if
                // there is one, and leaves edit mode rather than closing the screen.
                if (detailActivity.editMode == 1) {
                    AppointmentDetailData1 documentType = detailActivity.documentType;
                    if (documentType != null) {
                        detailActivity.bindDocumentType(documentType);
                    }
                    detailActivity.setEditMode(false);
                    return;
                }
                detailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // An editMode other than 0 or 1 makes this tap do nothing.
                int i = detailActivity.editMode;
                if (i == 0) {
                    detailActivity.setEditMode(true);
                    return;
                } else if (i == 1) {
                    DocumentTypeDetailBinding documentTypeDetailBinding = detailActivity.binding;
                    if (documentTypeDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (com.google.android.material.datepicker.i.i(documentTypeDetailBinding.nameInput) == 0) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        AppUtils.showToast(detailActivity, detailActivity.getString(2131952315), false, false);
                        return;
                    } else {
                        String string2 = "";
                        // mhrTemplate stays "" when there are no dropdown items. Otherwise the
                        // spinner's selected position indexes dropdownItems directly, so the
                        // spinner entries must line up with that list index for index.
                        if (!detailActivity.dropdownItems.isEmpty()) {
                            List<CommonResponseDropdown> list = detailActivity.dropdownItems;
                            DocumentTypeDetailBinding documentTypeDetailBinding2 = detailActivity.binding;
                            if (documentTypeDetailBinding2 != null) {
                                string2 = list.get(documentTypeDetailBinding2.templateSpinner.getSelectedItemPosition()).getCode().toString();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The request holds the code exactly as shown in codeText, the trimmed
                        // name (e.g. "  Passport " becomes "Passport"), status as a Boolean, and
                        // the template code.
                        HashMap map = new HashMap();
                        DocumentTypeDetailBinding documentTypeDetailBinding3 = detailActivity.binding;
                        if (documentTypeDetailBinding3 != null) {
                            map.put("code", documentTypeDetailBinding3.codeText.getText().toString());
                            DocumentTypeDetailBinding documentTypeDetailBinding4 = detailActivity.binding;
                            if (documentTypeDetailBinding4 != null) {
                                map.put("name", StringsKt.trim(documentTypeDetailBinding4.nameInput.getText().toString()).toString());
                                DocumentTypeDetailBinding documentTypeDetailBinding5 = detailActivity.binding;
                                if (documentTypeDetailBinding5 != null) {
                                    map.put("status", Boolean.valueOf(documentTypeDetailBinding5.statusSwitch.isChecked()));
                                    map.put("mhrTemplate", string2);
                                    // The save response is handled by an ItemFactory built with
                                    // this activity and 9.
                                    ApiRequestHelper.execute(HttpUtils.createApiService(detailActivity).saveDocumentType(map), new ItemFactory(detailActivity, 9), detailActivity, true, true);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                int defaultValue = DocumentTypeDetailActivity.defaultValue;
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, used to parse the dialog's message
                // resource.
                Spanned spannedFromHtml = Html.fromHtml(detailActivity.getString(2131952041), 0);
                AppUtils appUtils2 = AppUtils.INSTANCE;
                BottomSheetDialog bottomSheetDialog = detailActivity.dialog;
                String string3 = detailActivity.getString(2131952056);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = detailActivity.getString(2131952056);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                Intrinsics.checkNotNull(spannedFromHtml);
                // Deletion never starts from this branch; it runs only when the dialog's confirm
                // listener, an instance with action 3, reaches the default branch.
                AppUtils.showCustomDialog(detailActivity, bottomSheetDialog, string3, string4, spannedFromHtml, true, true, new DocumentTypeDetailClickListener(detailActivity, 3));
                return;
            default:
                AppointmentDetailData1 documentType2 = detailActivity.documentType;
                // The delete request is sent only when both documentType and its code are
                // non-null. String.valueOf turns a non-String code into text, e.g. 12 becomes
                // "12".
                if ((documentType2 != null ? documentType2.getCode() : null) != null) {
                    AppointmentDetailData1 documentType3 = detailActivity.documentType;
                    String code = String.valueOf(documentType3 != null ? documentType3.getCode() : null);
                    // The delete result is handled by DocumentTypeCallback2 with action 0.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(detailActivity).deleteDocumentTypeByCode(code), new DocumentTypeCallback2(detailActivity, 0), detailActivity, true, true);
                }
                return;
        }
    }
}
