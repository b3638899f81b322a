/*
 * Deferred action that shows a confirmation bottom sheet for one billing sheet in the fragment's
 * alertDialog. The message argument is inserted into a string resource and parsed as HTML; the tag
 * argument is the sheet id handed to the BsidClickListener that runs on confirm. Kind 0 wires
 * confirmation to a submit request (listener kind 1); any other kind wires it to a delete request
 * (listener kind 0), and the two kinds pass different flags to showCustomDialog.
 */
package app.billing;

import utils.AppUtils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogMessageTask implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final BillingSheetFragment fragment;
  public final String message;
  public final Context context;
  public final String tag;

  public DialogMessageTask(BillingSheetFragment billingSheetFragment, String str, Context context, String str2, int i10) {
    this.kind = i10;
    this.fragment = billingSheetFragment;
    this.message = str;
    this.context = context;
    this.tag = str2;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    String str = this.tag;
    BillingSheetFragment billingSheetFragment = this.fragment;
    String str2 = this.message;
    switch (this.kind) {
      case 0:
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the message is the format argument of the resource
        // string.
        Spanned fromHtml = Html.fromHtml(billingSheetFragment.getResources().getString(2131952458, str2), 0);
        BottomSheetDialog bottomSheetDialog = billingSheetFragment.alertDialog;
        String string = billingSheetFragment.getString(2131952454);
        String string2 = billingSheetFragment.getString(2131952457);
        AppUtils.showCustomDialog(this.context, bottomSheetDialog, string, string2, fromHtml, false, false, new BsidClickListener(str, billingSheetFragment, 1));
        return unit;
      default:
        Spanned fromHtml2 = Html.fromHtml(billingSheetFragment.getResources().getString(2131952063, str2), 0);
        BottomSheetDialog bottomSheetDialog2 = billingSheetFragment.alertDialog;
        String string3 = billingSheetFragment.getString(2131952049);
        String string4 = billingSheetFragment.getString(2131952062);
        AppUtils.showCustomDialog(this.context, bottomSheetDialog2, string3, string4, fromHtml2, true, false, new BsidClickListener(str, billingSheetFragment, 0));
        return unit;
    }
  }
}
