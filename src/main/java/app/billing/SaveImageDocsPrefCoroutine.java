package app.billing;

import android.text.TextUtils;

import app.json.JsonParser;
import app.network.ApiRequestHelper;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.models.ImageDocData;

import java.util.ArrayList;

/** Stores the picked documents of UploadFilePhotoActivity as JSON in the encrypted preferences. */
public final class SaveImageDocsPrefCoroutine extends a5.h_2 implements g5.p {
    public final UploadFilePhotoActivity activity;
    public SaveImageDocsPrefCoroutine(UploadFilePhotoActivity activity, Y4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    @Override
    public final Object k(Object p1, Object p2) {
        r5.w_2 scope = (r5.w_2) p1;
        SaveImageDocsPrefCoroutine coroutine = (SaveImageDocsPrefCoroutine) m((Y4.d_2) p2, scope);
        U4.i unit = U4.i.a;
        coroutine.r(unit);
        return unit;
    }
    @Override
    public final Y4.d_2 m(Y4.d_2 continuation, Object value) {
        return new SaveImageDocsPrefCoroutine(this.activity, continuation);
    }
    @Override
    public final Object r(Object $result) {
        ApiRequestHelper.throwOnFailure($result);
        JsonParser jsonParser = new JsonParser(3);
        final ArrayList<ImageDocData> itemFileList = this.activity.fileList;
        // The whole fileList is serialized, replacing any earlier value stored under the same key.
        String itemFileListJson = jsonParser.toJson(itemFileList);
        // The checked string is a non-empty literal, so the write always happens.
        if (!TextUtils.isEmpty("item_img_doc_data_pref")) {
            String secretKey = C0.c_2.a();
            h5.i.d(secretKey, "getOrCreate(...)");
            C0.a_2 editor = (C0.a_2) C0.b_2.a(this.activity, "Security_Prefs", secretKey).edit();
            editor.putString("item_img_doc_data_pref", itemFileListJson);
            // commit() returns only after the write completes, unlike apply().
            editor.commit();
        }
        return U4.i.a;
    }
}
