/*
 * Handles the server reply to a billing submission from BillingSummaryActivity. A body whose code
 * is "200" shows its message, opens BillingListActivity on a cleared task stack, finishes the
 * summary screen and then deletes each document's temporary file. Any other body, including a
 * missing one, shows its message with the toast's third flag false. A transport failure prints the
 * stack trace and toasts the throwable's message.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import android.content.Intent;

import utils.AppUtils;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.models.ImageDocData;
import com.britetor.models.SignInData;

import java.io.File;
import java.util.Iterator;

public final class BillingSubmitCallback implements Callback {
    public final BillingSummaryActivity activity;
    public BillingSubmitCallback(BillingSummaryActivity activity) { super(); this.activity = activity; }
    @Override
    public void onResponse(Call call, Response response) {
        BillingSummaryActivity this$0 = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        SignInData data = (SignInData)response.body();
        // A null body yields a null code and falls to the else branch, where String.valueOf turns
        // the missing message into the text "null".
        if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) { AppUtils.showToast(this$0, String.valueOf(data != null ? data.getMessage() : null), true, false);
                Intent intent = new Intent(this$0, BillingListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this$0.startActivity(intent);
                this$0.finish();
                // Cleanup runs after navigation has been started, and any exception while deleting
                // is printed and swallowed, so a failed delete never undoes the move to the list.
                try { Iterator it = this$0.imageDocs.iterator();
                    while (it.hasNext()) { Object item = it.next();
                        BillingSummaryActivity.deleteRecursively(new File(((ImageDocData)item).getTampFile()));
                    }
                } catch (Exception e) { e.printStackTrace();
                }
        } else { String str = String.valueOf(data != null ? data.getMessage() : null);
            AppUtils.showToast(this$0, str, false, false);
        }
    }
    @Override
    public void onFailure(Call call, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        throwable.printStackTrace();
        AppUtils.showMessageToast(this.activity, throwable.getMessage());
    }
}
