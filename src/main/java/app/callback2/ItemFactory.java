package app.callback2;

import A0.H0_2;
import A0.J0_2;
import A0.Y_2;

import B5.B_2;
import B5.C_2;

import app.doctors.SpinnerSelectionListener;

import E5.d_2;

import F3.i;
import F3.k_2;

import I2.B0_2;
import I2.O_2;
import I2.d0_2;
import I2.i0_2;
import I2.y0_2;

import app.binding.SpecialitiesBinding;
import app.binding.FormScrollBaseBinding;
import app.binding.SettingsFormBinding;
import app.binding.FilterFormBindingBase;
import app.binding.FormBindingBase2;
import app.binding.OtpBindingBase;
import app.binding.PracticesDetailsBinding;

import P.o0_2;
import P.q_2;

import Q.s_2;

import app.form.AppUtils;

import W5.Q_2;
import W5.e_2;
import W5.h_2;

import app.clicks.VerificationCountDownTimer;

import app.adapters.PositionCallback;
import app.adapters.MultiTypeListAdapter;

import app.actions.ActivityActionCallback;
import app.dialog.DialogActionCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import c.m_2;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.CancelledReasonDetailActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity;
import com.britetor.models.AuthData;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.GoogleAuthData;
import com.britetor.models.ItemsDataDetail1;
import com.britetor.models.PinAuthData;
import com.britetor.models.SignInData;
import com.britetor.models.SmsData;
import com.britetor.models.SpecialitiesData;
import com.britetor.models.SpecialitiesDataList;
import com.britetor.models.SuburbDataList;
import com.britetor.models.UserData;
import com.britetor.models.Validate2FAData;
import com.britetor.pin_auth.PinSetUpActivity;
import com.britetor.pin_auth.PinVerifyActivity;
import com.britetor.signIn_forgot_password.ForgotPasswordActivity;
import com.britetor.two_step_auth.AskAuthenticationActivity;
import com.britetor.two_step_auth.BarcodeAuthActivity;
import com.britetor.two_step_auth.EmailOrSmsVerificationActivity;
import com.britetor.two_step_auth.EmailVerificationActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;

import app.callback.z_2;

import kotlin.jvm.internal.Intrinsics;

import p5.r_2;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

public final class ItemFactory implements H0_2, h_2, q_2, PositionCallback, i, s_2 {
   public static volatile ItemFactory instance;
   public final int kind;
   public Object target;

   // Disk cache sized at 2% of the volume, kept between 5 MB and 50 MB.
   public ItemFactory(Context context) {
      super();
      this.kind = 21;
      File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
      if (!cacheDir.exists()) {
         cacheDir.mkdirs();
      }

      long size = 5242880L;
      try {
         StatFs stats = new StatFs(cacheDir.getAbsolutePath());
         size = stats.getBlockCountLong() * stats.getBlockSizeLong() / 50L;
      } catch (IllegalArgumentException ignored) {
      }

      long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
      B_2 builder = new B_2();
      builder.l = new B5.h_2(cacheDir, maxSize);
      this.target = new C_2(builder);
   }

   public ItemFactory(int kind, boolean flag) {
      this.kind = kind;
   }

   public ItemFactory(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public ItemFactory(EnumMap<B0_2, I2.h_2> sources) {
      this.kind = 18;
      EnumMap copy = new EnumMap(B0_2.class);
      this.target = copy;
      copy.putAll(sources);
   }

   public ItemFactory(int kind) {
      this.kind = kind;
      switch(kind) {
      case 5:
         TimeUnit unit = TimeUnit.MINUTES;
         Intrinsics.checkNotNullParameter(unit, "timeUnit");
         d_2 taskRunner = d_2.l;
         Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
         this.target = new F5.q_2(taskRunner, unit);
         return;
      case 13:
         this.target = new LinkedHashSet();
         return;
      case 18:
         this.target = new EnumMap(B0_2.class);
         return;
      default:
         this.target = new HashSet();
         return;
      }
   }

   public ItemFactory(C5.h_2 threadFactory) {
      this.kind = 10;
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
      this.target = executor;
   }

   // Parses '1' followed by one source code character per consent type; anything else gives an empty map.
   public static ItemFactory fromCodeString(String code) {
      EnumMap sources = new EnumMap(B0_2.class);
      if(code.length() >= B0_2.values().length && code.charAt(0) == '1') {
         int position = 1;
         B0_2[] types = B0_2.values();

         for(B0_2 type : types) {
            I2.h_2 source;
            int next = position + 1;
            char sourceCode = code.charAt(position);
            I2.h_2[] allSources = I2.h_2.values();
            int count = allSources.length;
            int index = 0;

            while(true) {
               if(index >= count) {
                  source = I2.h_2.UNSET;
                  break;
               }

               source = allSources[index];
               if(source.p == sourceCode) {
                  break;
               }

               ++index;
            }

            sources.put(type, source);
            position = next;
         }

         return new ItemFactory(sources);
      } else {
         return new ItemFactory(18);
      }
   }

   @Override
   public boolean b(View view) {
      int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
      ViewPager2 pager = (ViewPager2) ((J0_2) this.target).t;
      if (pager.G) {
         pager.b(nextItem);
      }
      return true;
   }

   @Override
   public Object c(String value) throws NoSuchAlgorithmException, NoSuchPaddingException {
      return ((k_2) this.target).c(value, null);
   }

   @Override
   public void d(e_2 call, Q_2 response) {
      Intrinsics.checkNotNullParameter(call, "call");
      switch (this.kind) {
         case 3: {
            Object body = response.b;
            SignInData data = (SignInData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            m_2 activity = (BookingCodeDetailActivity) this.target;
            if (success) {
               Intrinsics.checkNotNull(body);
               AppUtils.showToast(activity, ((SignInData) body).getMessage(), true, false);
               activity.n().d();
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 4: {
            Object body = response.b;
            SignInData data = (SignInData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            m_2 activity = (CancelledReasonDetailActivity) this.target;
            if (success) {
               Intrinsics.checkNotNull(body);
               AppUtils.showToast(activity, ((SignInData) body).getMessage(), true, false);
               activity.n().d();
            } else {
               AppUtils.showMessageToast(activity, String.valueOf(data != null ? data.getMessage() : null));
            }
            return;
         }
         case 7: {
            SpecialitiesActivity activity = (SpecialitiesActivity) this.target;
            SpecialitiesBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.progressBar.setVisibility(8);
            SpecialitiesBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding2.swipeRefresh.setRefreshing(false);
            Object body = response.b;
            SpecialitiesData data = (SpecialitiesData) body;
            if (Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
               Intrinsics.checkNotNull(body);
               SpecialitiesData result = (SpecialitiesData) body;
               if (!((Collection) result.getData()).isEmpty()) {
                  activity.pendingCount = ((SpecialitiesDataList) result.getData().get(0)).getTotalRows();
               }
               activity.specialitiesList.addAll((Collection) result.getData());
               Y_2 adapter = activity.adapterSpecialities;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialities");
                  throw null;
               }
               adapter.f();
               MultiTypeListAdapter listAdapter = activity.adapterSpecialities;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialities");
                  throw null;
               }
               if (listAdapter.items.size() > 0) {
                  SpecialitiesBinding binding3 = activity.binding;
                  if (binding3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding3.noDataText.setVisibility(8);
               } else {
                  SpecialitiesBinding binding3 = activity.binding;
                  if (binding3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding3.noDataText.setVisibility(0);
               }
            } else {
               SpecialitiesBinding binding3 = activity.binding;
               if (binding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding3.swipeRefresh.setRefreshing(false);
               SpecialitiesBinding binding4 = activity.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding4.progressBar.setVisibility(8);
               AppUtils.showMessageToast(activity, String.valueOf(data != null ? data.getMessage() : null));
            }
            return;
         }
         case 8: {
            SignInData data = (SignInData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            SpecialitiesDetailsActivity activity = (SpecialitiesDetailsActivity) this.target;
            if (success) {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               activity.setEditMode(false);
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 9: {
            SignInData data = (SignInData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            DocumentTypeDetailActivity activity = (DocumentTypeDetailActivity) this.target;
            if (success) {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               activity.setEditMode(false);
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 14: {
            Object body = response.b;
            BillMethodData data = (BillMethodData) body;
            if (Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
               Intrinsics.checkNotNull(body);
               List<BillMethodDataList> methods = ((BillMethodData) body).getData();
               ItemsDetailActivity activity = (ItemsDetailActivity) this.target;
               activity.billMethods = methods;
               activity.editableViews.clear();
               int size = activity.billMethods.size();
               ArrayList list;
               for (int index = 0; index < size; index = com.google.android.material.datepicker.i.j((BillMethodDataList) activity.billMethods.get(index),
                     list, index, 1)) {
                  list = activity.editableViews;
               }
               FilterFormBindingBase binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               AppCompatSpinner spinner = binding.edtRule;
               Intrinsics.checkNotNullExpressionValue(spinner, "edtRule");
               ArrayList names = activity.editableViews;
               ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
               adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
               spinner.setPopupBackgroundResource(2131230998);
               spinner.setAdapter(adapter);
               spinner.setOnItemSelectedListener(new SpinnerSelectionListener(activity, 4));
               // Find the index of the bill method whose code matches the item's rule.
               Iterator iterator = V4.k_2.y((Collection) activity.billMethods).iterator();
               Object found;
               String code;
               ItemsDataDetail1 detail;
               do {
                  m5.b_2 rangeIterator = (m5.b_2) iterator;
                  if (!rangeIterator.r) {
                     found = null;
                     break;
                  }
                  found = rangeIterator.next();
                  int position = ((Number) found).intValue();
                  code = ((BillMethodDataList) activity.billMethods.get(position)).getCode();
                  detail = activity.itemDetail;
               } while (!Intrinsics.areEqual(code, detail != null ? detail.getRule() : null));
               Integer selected = (Integer) found;
               if (selected != null) {
                  FilterFormBindingBase binding2 = activity.binding;
                  if (binding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding2.edtRule.setSelection(selected.intValue());
                  return;
               }
               return;
            }
            return;
         }
         case 17: {
            SignInData data = (SignInData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            IxdeTecDetailsActivity activity = (IxdeTecDetailsActivity) this.target;
            if (success) {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               activity.setEditMode(false);
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 22: {
            PinAuthData data = (PinAuthData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            PinVerifyActivity activity = (PinVerifyActivity) this.target;
            if (success) {
               OtpBindingBase binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.pinField.setText("");
               activity.startActivity(new Intent(activity, DashboardActivity.class));
               activity.finish();
            } else {
               OtpBindingBase binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.pinField.setText("");
               int attempts = activity.failedAttempts + 1;
               activity.failedAttempts = attempts;
               if (1 <= attempts && attempts < 3) {
                  Z.e_2 rootBinding = activity.binding;
                  if (rootBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  View root = rootBinding.c;
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  AppUtils.showSnackbar(root, String.valueOf(data != null ? data.getMessage() : null));
               } else {
                  int maxAttempts = activity.maxAttempts;
                  if (attempts == 3) {
                     Z.e_2 rootBinding = activity.binding;
                     if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     View root = rootBinding.c;
                     Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                     String text = activity.getString(2131952521, Integer.valueOf(maxAttempts - activity.failedAttempts));
                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                     AppUtils.showSnackbar(root, text);
                  } else if (attempts == 4) {
                     Z.e_2 rootBinding = activity.binding;
                     if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     View root = rootBinding.c;
                     Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                     String text = activity.getString(2131952520, Integer.valueOf(maxAttempts - activity.failedAttempts));
                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                     AppUtils.showSnackbar(root, text);
                  } else {
                     // Out of attempts: clear the secure preferences and show a dialog.
                     Context applicationContext = activity.getApplicationContext();
                     if (applicationContext != null) {
                        String masterKey = C0.c_2.a();
                        Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                        C0.a_2 editor = (C0.a_2) C0.b_2.a(applicationContext, "Security_Prefs", masterKey).edit();
                        editor.clear();
                        editor.commit();
                     }
                     String title = activity.getResources().getString(2131952535);
                     String message = activity.getString(2131952508);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     AppUtils.showAlertDialog(activity, title, message, "", new ActivityActionCallback(activity, 2), new DialogActionCallback(2));
                  }
               }
            }
            return;
         }
         case 24: {
            SignInData data = (SignInData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
            if (success) {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               activity.n().d();
            } else {
               Z.e_2 rootBinding = activity.binding;
               if (rootBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               View root = rootBinding.c;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               AppUtils.showSnackbar(root, String.valueOf(data != null ? data.getMessage() : null));
            }
            return;
         }
         case 26: {
            SignInData data = (SignInData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            AskAuthenticationActivity activity = (AskAuthenticationActivity) this.target;
            if (success) {
               if (!TextUtils.isEmpty(data != null ? data.getRedirect() : null)) {
                  if (data != null) {
                     String redirect = data.getRedirect();
                     if (redirect != null) {
                        int loginFlag = Integer.parseInt(redirect);
                        if (activity != null && !TextUtils.isEmpty("local_login_flag")) {
                           String masterKey = C0.c_2.a();
                           Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                           C0.a_2 editor = (C0.a_2) C0.b_2.a(activity, "Security_Prefs", masterKey).edit();
                           editor.putInt("local_login_flag", loginFlag);
                           editor.commit();
                        }
                     }
                  }
                  if (data != null) {
                     String redirect = data.getRedirect();
                     if (redirect != null) {
                        int target = Integer.parseInt(redirect);
                        if (target != 1) {
                           if (target != 2) {
                              if (target != 3) {
                                 if (target != 4) {
                                    if (target != 5) {
                                       if (target != 7) {
                                          activity.setResult(-1);
                                       } else {
                                          activity.startActivity(new Intent(activity, AskAuthenticationActivity.class));
                                          activity.finish();
                                       }
                                    } else {
                                       UserData user = activity.userData;
                                       if (user != null && user.isPINSet() == 0) {
                                          activity.startActivity(new Intent(activity, PinSetUpActivity.class));
                                          activity.finish();
                                       } else {
                                          activity.startActivity(new Intent(activity, DashboardActivity.class));
                                          activity.finish();
                                       }
                                    }
                                 } else {
                                    activity.startActivity(new Intent(activity, EmailOrSmsVerificationActivity.class));
                                    activity.finish();
                                 }
                              } else {
                                 activity.startActivity(new Intent(activity, SmsVerificationActivity.class));
                                 activity.finish();
                              }
                           } else {
                              activity.startActivity(new Intent(activity, GaVerificationActivity.class));
                              activity.finish();
                           }
                        }
                     }
                  }
               }
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 27: {
            Object body = response.b;
            GoogleAuthData data = (GoogleAuthData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            BarcodeAuthActivity activity = (BarcodeAuthActivity) this.target;
            if (success) {
               Intrinsics.checkNotNull(body);
               GoogleAuthData result = (GoogleAuthData) body;
               activity.authData = result.getData();
               // The barcode arrives as a base64 PNG data URI.
               byte[] bytes = Base64.decode(r_2.M(result.getData().getAuthenticationBarCodeImage(),
                     "data:image/png;base64,", ""), 0);
               Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
               Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
               FormBindingBase2 binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.barcodeImage.setImageBitmap(bitmap);
               FormBindingBase2 binding2 = activity.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               AuthData authData = result.getData();
               String manualCode = authData != null ? authData.getAuthenticationManualCode() : null;
               binding2.manualCodeText.setText(manualCode);
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 28: {
            SmsData data = (SmsData) response.b;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            EmailVerificationActivity activity = (EmailVerificationActivity) this.target;
            if (success) {
               FormScrollBaseBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.resendButton.setEnabled(true);
               FormScrollBaseBinding binding2 = activity.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               String text = activity.getString(2131952342);
               binding2.resendText.setText(text);
               activity.verificationCode = app.util.AppUtils.decryptRsa(String.valueOf(data != null ? data.getData() : null));
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               long duration = activity.timerDuration;
               CountDownTimer timer = activity.countDownTimer;
               if (timer != null) {
                  timer.cancel();
               }
               (activity.countDownTimer = new VerificationCountDownTimer(duration, activity, 0)).start();
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         default: {
            Object body = response.b;
            Validate2FAData data = (Validate2FAData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            GaVerificationActivity activity = (GaVerificationActivity) this.target;
            if (success) {
               if (!TextUtils.isEmpty(data != null ? data.getRedirect() : null) && data != null) {
                  String redirect = data.getRedirect();
                  if (redirect != null) {
                     int loginFlag = Integer.parseInt(redirect);
                     if (activity != null && !TextUtils.isEmpty("local_login_flag")) {
                        String masterKey = C0.c_2.a();
                        Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                        C0.a_2 editor = (C0.a_2) C0.b_2.a(activity, "Security_Prefs", masterKey).edit();
                        editor.putInt("local_login_flag", loginFlag);
                        editor.commit();
                     }
                  }
               }
               Intrinsics.checkNotNull(body);
               if (((Validate2FAData) body).getData()) {
                  UserData user = activity.userData;
                  if (user != null && user.isPINSet() == 0) {
                     activity.startActivity(new Intent(activity, PinSetUpActivity.class));
                     activity.finish();
                  } else {
                     activity.startActivity(new Intent(activity, DashboardActivity.class));
                     activity.finish();
                  }
               }
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
               if (!TextUtils.isEmpty(data != null ? data.getRedirect() : null)
                     && Intrinsics.areEqual(data != null ? data.getRedirect() : null, "6")) {
                  AppUtils.navigateToSignIn(activity);
               }
            }
            return;
         }
      }
   }

   @Override
   public View e(int index) {
      return ((androidx.recyclerview.widget.a_2) this.target).v(index);
   }

   @Override
   public P.q0_2 f(View view, P.q0_2 insets) {
      CoordinatorLayout layout = (CoordinatorLayout) this.target;
      if (!Objects.equals(layout.C_3, insets)) {
         layout.C_3 = insets;
         int topInset = insets.d();
         boolean drawBackground;
         if (topInset > 0) {
            drawBackground = true;
         } else {
            drawBackground = false;
         }
         layout.D = drawBackground;
         layout.setWillNotDraw(!drawBackground && layout.getBackground() == null);
         o0_2 impl = insets.a;
         if (!impl.k()) {
            int childCount = layout.getChildCount();
            for (int index = 0; index < childCount; index++) {
               View child = layout.getChildAt(index);
               if (child.getFitsSystemWindows() && ((C.d_2) child.getLayoutParams()).a != null && impl.k()) {
                  break;
               }
            }
         }
         layout.requestLayout();
      }
      return insets;
   }

   public void logMessage(int level, String message, List<?> args, boolean flagA, boolean flagB) {
      int mapped = i0_2.a[v.e_2.b(level)];
      y0_2 source = (d0_2)this.target;
      O_2 log;
      switch(mapped) {
      case 1:
         log = source.e().B;
         break;
      case 2:
         if(flagA) {
            log = source.e().v;
            break;
         }
         if(!flagB) {
            log = source.e().w;
            break;
         }
         log = source.e().u;
         break;
      case 3:
         if(flagA) {
            log = source.e().y;
            break;
         }
         if(!flagB) {
            log = source.e().z;
            break;
         }
         log = source.e().x;
         break;
      case 4:
         log = source.e().C;
         break;
      default:
         log = source.e().A;
         break;
      }

      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               log.b(message);
               return;
            }
            log.d(message, args.get(0), args.get(1), args.get(2));
            return;
         }
         log.c(message, args.get(0), args.get(1));
         return;
      }
      log.a(args.get(0), message);
   }

   // Maps a numeric priority to the consent source it stands for.
   public void setSourceFromPriority(B0_2 type, int priority) {
      I2.h_2 source = I2.h_2.UNSET;
      if (priority != -30) {
         if (priority != -20) {
            if (priority == -10) {
               source = I2.h_2.MANIFEST;
            } else if (priority != 0) {
               if (priority == 30) {
                  source = I2.h_2.INITIALIZATION;
               }
            } else {
               source = I2.h_2.API;
            }
         } else {
            source = I2.h_2.API;
         }
      } else {
         source = I2.h_2.TCF;
      }
      ((EnumMap) this.target).put(type, source);
   }

   @Override
   public int j() {
      androidx.recyclerview.widget.a_2 layoutManager = (androidx.recyclerview.widget.a_2)this.target;
      return layoutManager.o - layoutManager.I();
   }

   @Override
   public int k() {
      return ((androidx.recyclerview.widget.a_2)this.target).L();
   }

   public void setSource(B0_2 type, I2.h_2 source) {
      ((EnumMap) this.target).put(type, source);
   }

   @Override
   public int o(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (A0.h0_2) view.getLayoutParams();
      return androidx.recyclerview.widget.a_2.z(view) + layoutParams.bottomMargin;
   }

   @Override
   public int r(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (A0.h0_2) view.getLayoutParams();
      return androidx.recyclerview.widget.a_2.F(view) - layoutParams.topMargin;
   }

   @Override
   public void onPositionSelected(int position) {
      switch (this.kind) {
         case 11: {
            HospitalDetailsActivity activity = (HospitalDetailsActivity) this.target;
            SettingsFormBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String suburb = ((SuburbDataList) activity.suburbList.get(position)).getSuburb();
            binding.inputTwelve.setText(suburb);
            SettingsFormBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String state = ((SuburbDataList) activity.suburbList.get(position)).getState();
            binding2.inputFifteen.setText(state);
            SettingsFormBinding binding3 = activity.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String postcode = ((SuburbDataList) activity.suburbList.get(position)).getPostcode();
            binding3.inputTen.setText(postcode);
            z_2 dialog = activity.suburbDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            SettingsFormBinding binding4 = activity.binding;
            if (binding4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding4.inputTwelve.clearFocus();
            return;
         }
         default: {
            PracticesDetailsActivity activity = (PracticesDetailsActivity) this.target;
            PracticesDetailsBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String suburb = ((SuburbDataList) activity.suburbList.get(position)).getSuburb();
            binding.suburbInput.setText(suburb);
            PracticesDetailsBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String state = ((SuburbDataList) activity.suburbList.get(position)).getState();
            binding2.stateInput.setText(state);
            PracticesDetailsBinding binding3 = activity.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String postcode = ((SuburbDataList) activity.suburbList.get(position)).getPostcode();
            binding3.postcodeInput.setText(postcode);
            z_2 dialog = activity.suburbDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            PracticesDetailsBinding binding4 = activity.binding;
            if (binding4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding4.suburbInput.clearFocus();
            return;
         }
      }
   }

   @Override
   public void s(e_2 call, Throwable throwable) {
      switch (this.kind) {
         case 3:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((BookingCodeDetailActivity)this.target, throwable.getMessage());
            return;
         case 4:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((CancelledReasonDetailActivity)this.target, throwable.getMessage());
            return;
         case 7: {
            Intrinsics.checkNotNullParameter(call, "call");
            SpecialitiesActivity activity = (SpecialitiesActivity)this.target;
            SpecialitiesBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.progressBar.setVisibility(8);
            AppUtils.showMessageToast(activity, throwable.getMessage());
            return;
         }
         case 8:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((SpecialitiesDetailsActivity)this.target, throwable.getMessage());
            return;
         case 9:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((DocumentTypeDetailActivity)this.target, throwable.getMessage());
            return;
         case 14:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((ItemsDetailActivity)this.target, throwable.getMessage());
            return;
         case 17:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((IxdeTecDetailsActivity)this.target, throwable.getMessage());
            return;
         case 22:
            Intrinsics.checkNotNullParameter(call, "p0");
            AppUtils.showMessageToast((PinVerifyActivity)this.target, throwable.getMessage());
            return;
         case 24:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((ForgotPasswordActivity)this.target, throwable.getMessage());
            return;
         case 26:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((AskAuthenticationActivity)this.target, throwable.getMessage());
            return;
         case 27:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((BarcodeAuthActivity)this.target, throwable.getMessage());
            return;
         case 28:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((EmailVerificationActivity)this.target, throwable.getMessage());
            return;
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((GaVerificationActivity)this.target, throwable.getMessage());
            return;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 18:
            // '1' followed by one source code character per consent type.
            StringBuilder builder = new StringBuilder("1");
            for (B0_2 type : B0_2.values()) {
               I2.h_2 source = (I2.h_2)((EnumMap)this.target).get(type);
               if(source == null) {
                  source = I2.h_2.UNSET;
               }

               builder.append(source.p);
            }

            return builder.toString();
         default:
            return super.toString();
      }
   }
}
