/*
 * Handles three clicks on PinForgetActivity, chosen by the type given at construction: back,
 * submit, and a link that switches between two old-PIN modes. In one mode the old PIN is typed
 * into pinField; in the other, pinField is View.GONE and a plain oldPinField is shown. The toggle
 * swaps those visibilities, the link and heading texts, and clears the fields. Submit validates
 * the old, new and confirm PINs in a fixed order and shows a toast at the first problem. It then
 * sends the encrypted PINs and a PinChangeFlag matching the current mode through the changePin API
 * call.
 */
package app.profile;

import app.crypto.CryptoUtils;
import app.binding.PinEntryBindingBase;

import utils.AppUtils;

import android.view.View;

import com.britetor.user_profile.PinForgetActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.api.HttpUtils;
import app.clicks.MultiCallback;
import app.network.ApiRequestHelper;

import java.util.HashMap;

public final class PinForgetClickListener implements View.OnClickListener {
    // 0: back button, 1: submit button, otherwise: toggle between the two PIN modes
    public final int type;
    public final PinForgetActivity activity;

    public PinForgetClickListener(PinForgetActivity pinForgetActivity, int i) {
        this.type = i;
        this.activity = pinForgetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Types 0 and 1 are back and submit; every other value falls to the mode toggle.
        switch (this.type) {
            case 0:
                int defaultCode = PinForgetActivity.defaultCode;
                // Back simply forwards to the activity's back-press dispatcher, with no state
                // reset.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                PinForgetActivity pinForgetActivity = this.activity;
                PinEntryBindingBase pinEntryBindingBase = pinForgetActivity.binding;
                if (pinEntryBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pinEntryBindingBase = null;
                }
                // the old PIN is read from the plain field only when the PIN field is hidden and the plain one shown
                boolean useOldPinField = false;
                // 8 is View.GONE and 0 is View.VISIBLE. The plain field is used only when pinField
                // is gone and oldPinField is visible; any other combination reads pinField.
                if (pinEntryBindingBase.pinField.getVisibility() == 8) {
                    PinEntryBindingBase pinEntryBindingBase2 = pinForgetActivity.binding;
                    if (pinEntryBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase2 = null;
                    }
                    useOldPinField = pinEntryBindingBase2.oldPinField.getVisibility() == 0;
                }
                PinEntryBindingBase pinEntryBindingBase3 = pinForgetActivity.binding;
                if (pinEntryBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pinEntryBindingBase3 = null;
                }
                String valueOf;
                if (useOldPinField) {
                    valueOf = pinEntryBindingBase3.oldPinField.getText().toString();
                } else {
                    // String.valueOf turns a null text into the four characters "null", which
                    // would pass the emptiness check below.
                    valueOf = String.valueOf(pinEntryBindingBase3.pinField.getText());
                }
                // All three PIN inputs are trimmed, so a value made only of spaces counts as
                // empty.
                String obj = StringsKt.trim(valueOf).toString();
                PinEntryBindingBase pinEntryBindingBase4 = pinForgetActivity.binding;
                if (pinEntryBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pinEntryBindingBase4 = null;
                }
                String obj2 = StringsKt.trim(String.valueOf(pinEntryBindingBase4.newPinField.getText())).toString();
                PinEntryBindingBase pinEntryBindingBase5 = pinForgetActivity.binding;
                if (pinEntryBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pinEntryBindingBase5 = null;
                }
                String obj3 = StringsKt.trim(String.valueOf(pinEntryBindingBase5.confirmPinField.getText())).toString();
                // An empty old PIN skips every other check and goes to the mode-specific message
                // at the end of this case.
                if (!(obj.length() == 0)) {
                    PinEntryBindingBase pinEntryBindingBase6 = pinForgetActivity.binding;
                    if (pinEntryBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase6 = null;
                    }
                    // The four-character minimum for the old PIN applies only while pinField is
                    // visible. In the plain-field mode any non-empty old PIN goes on. For example,
                    // "12" in pinField shows a toast and clears that field.
                    if (pinEntryBindingBase6.pinField.getVisibility() == 0 && obj.length() < 4) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952112), false, false);
                        PinEntryBindingBase pinEntryBindingBase7 = pinForgetActivity.binding;
                        if (pinEntryBindingBase7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase7 = null;
                        }
                        pinEntryBindingBase7.pinField.setText("");
                        return;
                    } else if (obj2.length() == 0) {
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952127), false, false);
                        return;
                    } else if (obj2.length() < 4) {
                        AppUtils appUtils3 = AppUtils.INSTANCE;
                        AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952128), false, false);
                        PinEntryBindingBase pinEntryBindingBase8 = pinForgetActivity.binding;
                        if (pinEntryBindingBase8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase8 = null;
                        }
                        pinEntryBindingBase8.newPinField.setText("");
                        return;
                    } else if (obj3.length() == 0) {
                        AppUtils appUtils4 = AppUtils.INSTANCE;
                        AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952107), false, false);
                        return;
                    } else if (!obj2.equals(obj3)) {
                        AppUtils appUtils5 = AppUtils.INSTANCE;
                        AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952283), false, false);
                        PinEntryBindingBase pinEntryBindingBase9 = pinForgetActivity.binding;
                        if (pinEntryBindingBase9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase9 = null;
                        }
                        pinEntryBindingBase9.newPinField.setText("");
                        PinEntryBindingBase pinEntryBindingBase10 = pinForgetActivity.binding;
                        if (pinEntryBindingBase10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase10 = null;
                        }
                        pinEntryBindingBase10.confirmPinField.setText("");
                        return;
                    } else {
                        // Every value in the map is RSA-encrypted through CryptoUtils except
                        // PinChangeFlag, which is sent as an Integer.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        PinEntryBindingBase pinEntryBindingBase11 = pinForgetActivity.binding;
                        if (pinEntryBindingBase11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase11 = null;
                        }
                        // The old PIN source here depends only on pinField being gone; the earlier
                        // read also required oldPinField to be visible.
                        if (pinEntryBindingBase11.pinField.getVisibility() == 8) {
                            PinEntryBindingBase pinEntryBindingBase12 = pinForgetActivity.binding;
                            if (pinEntryBindingBase12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                pinEntryBindingBase12 = null;
                            }
                            hashMap.put("OldPin", CryptoUtils.encryptRsa(StringsKt.trim(pinEntryBindingBase12.oldPinField.getText().toString()).toString()));
                        } else {
                            PinEntryBindingBase pinEntryBindingBase13 = pinForgetActivity.binding;
                            if (pinEntryBindingBase13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                pinEntryBindingBase13 = null;
                            }
                            hashMap.put("OldPin", CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(pinEntryBindingBase13.pinField.getText())).toString()));
                        }
                        PinEntryBindingBase pinEntryBindingBase14 = pinForgetActivity.binding;
                        if (pinEntryBindingBase14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase14 = null;
                        }
                        // NewPin is taken from the confirm field. The equality check above has
                        // made it equal to the new field at this point.
                        hashMap.put("NewPin", CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(pinEntryBindingBase14.confirmPinField.getText())).toString()));
                        PinEntryBindingBase pinEntryBindingBase15 = pinForgetActivity.binding;
                        if (pinEntryBindingBase15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pinEntryBindingBase15 = null;
                        }
                        // The flag starts at 3 and becomes 2 only in the plain old-PIN mode, where
                        // pinField is gone and oldPinField is visible.
                        int pinChangeFlag = 3;
                        if (pinEntryBindingBase15.pinField.getVisibility() == 8) {
                            PinEntryBindingBase pinEntryBindingBase16 = pinForgetActivity.binding;
                            if (pinEntryBindingBase16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                pinEntryBindingBase16 = null;
                            }
                            if (pinEntryBindingBase16.oldPinField.getVisibility() == 0) {
                                pinChangeFlag = 2;
                            }
                        }
                        hashMap.put("PinChangeFlag", Integer.valueOf(pinChangeFlag));
                        // The request goes through ApiRequestHelper.execute with a MultiCallback
                        // built from the activity and 5, plus two true flags defined by that
                        // helper.
                        ApiRequestHelper.execute(HttpUtils.createApiService(pinForgetActivity).changePin(hashMap), new MultiCallback(pinForgetActivity, 5), pinForgetActivity, true, true);
                        return;
                    }
                }
                PinEntryBindingBase pinEntryBindingBase17 = pinForgetActivity.binding;
                if (pinEntryBindingBase17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pinEntryBindingBase17 = null;
                }
                // The empty old-PIN message depends on the mode: one string when pinField is gone,
                // another when it is shown.
                if (pinEntryBindingBase17.pinField.getVisibility() == 8) {
                    AppUtils appUtils6 = AppUtils.INSTANCE;
                    AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952114), false, false);
                    return;
                }
                AppUtils appUtils7 = AppUtils.INSTANCE;
                AppUtils.showToast(pinForgetActivity, pinForgetActivity.getString(2131952111), false, false);
                return;
            default:
                PinForgetActivity pinForgetActivity2 = this.activity;
                PinEntryBindingBase pinEntryBindingBase18 = pinForgetActivity2.binding;
                if (pinEntryBindingBase18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pinEntryBindingBase18 = null;
                }
                // The current mode is read from the link's displayed text. The first branch runs
                // when that text equals the resource string, and each branch writes the other
                // string, so clicks alternate between the two.
                if (Intrinsics.areEqual(pinEntryBindingBase18.actionLink.getText(), pinForgetActivity2.getString(2131952157))) {
                    PinEntryBindingBase pinEntryBindingBase19 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase19 = null;
                    }
                    pinEntryBindingBase19.actionLink.setText(pinForgetActivity2.getString(2131952358));
                    PinEntryBindingBase pinEntryBindingBase20 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase20 = null;
                    }
                    pinEntryBindingBase20.headingText.setText(pinForgetActivity2.getString(2131952028));
                    PinEntryBindingBase pinEntryBindingBase21 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase21 = null;
                    }
                    // This switches to the plain old-PIN mode. Showing oldPinField and hiding
                    // pinField is exactly the state that submit treats as PinChangeFlag 2.
                    pinEntryBindingBase21.oldPinField.setVisibility(0);
                    PinEntryBindingBase pinEntryBindingBase22 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase22 = null;
                    }
                    pinEntryBindingBase22.pinField.setVisibility(8);
                } else {
                    PinEntryBindingBase pinEntryBindingBase23 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase23 = null;
                    }
                    pinEntryBindingBase23.actionLink.setText(pinForgetActivity2.getString(2131952157));
                    PinEntryBindingBase pinEntryBindingBase24 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase24 = null;
                    }
                    pinEntryBindingBase24.headingText.setText(pinForgetActivity2.getString(2131952027));
                    PinEntryBindingBase pinEntryBindingBase25 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase25 = null;
                    }
                    // This restores pinField as the old-PIN input, which makes submit use
                    // PinChangeFlag 3 and the four-character check.
                    pinEntryBindingBase25.oldPinField.setVisibility(8);
                    PinEntryBindingBase pinEntryBindingBase26 = pinForgetActivity2.binding;
                    if (pinEntryBindingBase26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase26 = null;
                    }
                    pinEntryBindingBase26.pinField.setVisibility(0);
                }
                // Fields are cleared after every switch, so text typed in one mode never carries
                // into the other.
                pinForgetActivity2.clearFields();
                return;
        }
    }
}
