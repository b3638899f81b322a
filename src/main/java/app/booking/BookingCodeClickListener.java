package app.booking;

import android.text.Html;
import android.view.View;

import app.adapter.ApiCallbackHandler;
import app.api.HttpUtils;
import app.callback2.ItemFactory;
import app.network.ApiRequestHelper;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeDetailActivity;

import java.util.HashMap;

import utils.AppUtils;

/**
 * Click listener of BookingCodeDetailActivity; kind is the control:
 * 0 back: while editing, the loaded code is shown again and editing ends; otherwise the screen
 *   closes;
 * 1 edit/save: the first press starts editing, the second saves (UpdateBookingCodeList, reply
 *   ApiCallbackHandler kind 3);
 * 2 the colour card: a colour picker (ActivityResultCallback kind 1 keeps the colour);
 * 3 delete: a confirm sheet whose confirm button is kind 4, which deletes the code
 *   (DeleteBookingCode, reply ItemFactory kind 3 closes the screen).
 */
public final class BookingCodeClickListener implements View.OnClickListener {
    public final BookingCodeDetailActivity activity;
    public final int kind;

    public BookingCodeClickListener(BookingCodeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BookingCodeDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.editMode == 1) {
                    if (activity.detailData != null) {
                        activity.bindData(activity.detailData);
                    }
                    activity.setEditMode(false);
                } else {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            case 1: {
                if (activity.editMode == 0) {
                    activity.setEditMode(true);
                    return;
                }
                String name = activity.binding.nameField.getText().toString().trim();
                if (name.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.required_field_alert), false, false);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("code", activity.binding.codeField.getText().toString());
                body.put("name", name);
                body.put("color", activity.cardColor);
                body.put("status", activity.binding.cbActive.isChecked());
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).updateBookingCodeList(body), new ApiCallbackHandler(activity, 3), activity, true, true);
                return;
            }
            case 2:
                AppUtils.showColorPickerDialog(activity, activity.binding.colorCard, new ActivityResultCallback(activity, 1));
                return;
            case 3: {
                String title = activity.getString(R.string.delete_text);
                String message = activity.getString(R.string.are_you_sure_to_delete, "<b>" + activity.binding.codeField.getText() + "</b>");
                AppUtils.showCustomDialog(activity, activity.loadingHelper, title, title, Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY),
                        true, true, new BookingCodeClickListener(activity, 4));
                return;
            }
            default:
                if (activity.detailData != null) {
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).deleteBookingCode(activity.detailData.getCode()),
                            new ItemFactory(activity, 3), activity, true, true);
                }
                return;
        }
    }
}
