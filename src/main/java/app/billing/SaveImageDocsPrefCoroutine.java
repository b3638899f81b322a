/*
 * Serialises UploadFilePhotoActivity's fileList to JSON with Gson. It writes the result under
 * item_img_doc_data_pref in the Security_Prefs store, which AppUtils.openSecurePrefs opens with a
 * key from AppUtils.getOrCreateMasterKey. Each run replaces the whole stored list.
 */
package app.billing;

import android.content.SharedPreferences;
import utils.AppUtils;
import android.text.TextUtils;

import com.google.gson.Gson;
import kotlin.ResultKt;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.models.ImageDocData;

import java.util.ArrayList;

/** Stores the picked documents of UploadFilePhotoActivity as JSON in the encrypted preferences. */
public final class SaveImageDocsPrefCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadFilePhotoActivity activity;
    public SaveImageDocsPrefCoroutine(UploadFilePhotoActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // create builds a fresh instance, and its body runs immediately on the caller's thread,
        // always returning Unit.
        SaveImageDocsPrefCoroutine coroutine = (SaveImageDocsPrefCoroutine) create(scope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SaveImageDocsPrefCoroutine(this.activity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Gson jsonParser = new Gson();
        final ArrayList<ImageDocData> itemFileList = this.activity.fileList;
        String itemFileListJson = jsonParser.toJson(itemFileList);
        // The key is a non-empty literal, so this check always passes and the write always
        // happens.
        if (!TextUtils.isEmpty("item_img_doc_data_pref")) {
            String secretKey = AppUtils.getOrCreateMasterKey();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secretKey, "getOrCreate(...)");
            SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(this.activity, "Security_Prefs", secretKey).edit();
            editor.putString("item_img_doc_data_pref", itemFileListJson);
            // commit() blocks until the write is stored. The click handler opens the summary
            // screen only once this coroutine completes, so the list is saved by the time that
            // screen starts.
            editor.commit();
        }
        return kotlin.Unit.INSTANCE;
    }
}
