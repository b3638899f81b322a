/*
 * Routes Retrofit network replies and list-position picks back into specific screens, and also
 * holds a few networking and collection objects built by its other constructors. Each instance
 * gets an integer kind and a target. onResponse, onFailure and onPositionSelected switch on kind,
 * cast target to the activity that kind expects, and then update its views, fields, secure
 * preferences or navigation. A reply counts as successful only when the body is non-null and its
 * code equals the string "200". Kinds with no case of their own fall to the default branches,
 * which expect a GaVerificationActivity in the network callbacks and a PracticesDetailsActivity in
 * onPositionSelected.
 */
package app.callback2;

import app.crypto.CryptoUtils;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import app.doctors.SpinnerSelectionListener;

import okhttp3.internal.concurrent.TaskRunner;


import app.binding.SpecialitiesBinding;
import app.binding.FormScrollBaseBinding;
import app.binding.SettingsFormBinding;
import app.binding.FilterFormBindingBase;
import app.binding.FormBindingBase2;
import app.binding.OtpBindingBase;
import app.binding.PracticesDetailsBinding;



import utils.AppUtils;

import retrofit2.Response;
import java.util.concurrent.ThreadFactory;
import retrofit2.Call;
import retrofit2.Callback;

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

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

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

/**
 * One class serves many callers. The caller picks the kind at construction and it never changes
 * afterwards, so an instance runs the same branch of every callback each time it is invoked.
 */
public final class ItemFactory implements Callback, PositionCallback {
   /**
    * Shared static reference. Being volatile, a write from one thread is visible to reads on any
    * other thread.
    */
   public static volatile ItemFactory instance;
   /**
    * Branch selector fixed at construction. It is 21 for the Context constructor, 10 for the
    * ThreadFactory constructor, and whatever the caller passes otherwise.
    */
   public final int kind;
   /**
    * Holds what each kind works on: an OkHttpClient, a connection pool, a set, an executor, or the
    * activity that a callback branch casts it to. The (int, boolean) constructor leaves it null.
    */
   public Object target;

   // Disk cache sized at 2% of the volume, kept between 5 MB and 50 MB.
   public ItemFactory(Context context) {
      super();
      this.kind = 21;
      // The cache folder sits under the application context's cache directory, so it does not
      // depend on the calling activity. mkdirs runs only when the folder is missing.
      File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
      if (!cacheDir.exists()) {
         cacheDir.mkdirs();
      }

      // The fallback of 5242880 bytes (5 × 1024 × 1024) stays in effect when StatFs rejects the
      // path with IllegalArgumentException.
      long size = 5242880L;
      try {
         StatFs stats = new StatFs(cacheDir.getAbsolutePath());
         // Block count times block size is the volume's total bytes, and dividing by 50 gives 2
         // percent. For example, a 32 GiB volume gives 34,359,738,368 / 50, which is about
         // 687,000,000 bytes.
         size = stats.getBlockCountLong() * stats.getBlockSizeLong() / 50L;
      } catch (IllegalArgumentException ignored) {
      }

      // The clamp turns the 687,000,000-byte example into 52428800 (50 MB). A 100 MB volume yields
      // 104,857,600 / 50 = 2,097,152 bytes, which is raised to 5242880 (5 MB).
      long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.cache(new Cache(cacheDir, maxSize));
      // The client is created from the configured builder, so the requests it serves use the disk
      // cache set up above.
      this.target = new OkHttpClient(builder);
   }

   /**
    * The boolean does not affect any state, and target stays null. An instance built this way must
    * not reach a branch that casts or dereferences target.
    */
   public ItemFactory(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * General form used by the callback kinds. The kind and the target's runtime type must agree,
    * or the cast in the matching switch branch throws ClassCastException.
    */
   public ItemFactory(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 5 gets an OkHttp connection pool and kind 13 gets an insertion-ordered set. Every other
    * value, including the callback kinds, gets a plain HashSet.
    */
   public ItemFactory(int kind) {
      this.kind = kind;
      switch(kind) {
      case 5:
         TimeUnit unit = TimeUnit.MINUTES;
         Intrinsics.checkNotNullParameter(unit, "timeUnit");
         TaskRunner taskRunner = TaskRunner.INSTANCE;
         Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
         // The pool keeps up to 5 idle connections, each evicted after 5 idle minutes, with
         // cleanup scheduled through OkHttp's shared task runner.
         this.target = new okhttp3.internal.connection.RealConnectionPool(taskRunner, 5, 5L, unit);
         return;
      case 13:
         // LinkedHashSet iterates in insertion order. A duplicate add is ignored, as in any set.
         this.target = new LinkedHashSet();
         return;
      default:
         this.target = new HashSet();
         return;
      }
   }

   public ItemFactory(ThreadFactory threadFactory) {
      this.kind = 10;
      // With zero core threads, an unbounded maximum and a SynchronousQueue, each task is handed
      // straight to an idle thread, or a new thread is created for it. Threads idle for 60 seconds
      // end, so an idle pool holds no threads at all.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
      this.target = executor;
   }

   /**
    * Runs for any completed HTTP exchange, including non-2xx replies. For those, Retrofit's body()
    * is null, so each branch takes its failure path, and String.valueOf turns the missing message
    * into the text "null".
    */
   @Override
   public void onResponse(Call call, Response response) {
      // Only the call is null-checked here; response is used as given.
      Intrinsics.checkNotNullParameter(call, "call");
      switch (this.kind) {
         case 3: {
            Object body = response.body();
            SignInData data = (SignInData) body;
            // Intrinsics.areEqual is null-safe, so a missing body or code counts as failure
            // instead of throwing.
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            BookingCodeDetailActivity activity = (BookingCodeDetailActivity) this.target;
            if (success) {
               Intrinsics.checkNotNull(body);
               AppUtils.showToast(activity, ((SignInData) body).getMessage(), true, false);
               // Dispatching back after a successful save leaves the detail screen. It follows the
               // same path as the system back button, so any enabled back callbacks run first.
               activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 4: {
            Object body = response.body();
            SignInData data = (SignInData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            CancelledReasonDetailActivity activity = (CancelledReasonDetailActivity) this.target;
            if (success) {
               Intrinsics.checkNotNull(body);
               AppUtils.showToast(activity, ((SignInData) body).getMessage(), true, false);
               activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
               // This kind reports failures through showMessageToast, whereas kind 3 uses
               // showToast.
               AppUtils.showMessageToast(activity, String.valueOf(data != null ? data.getMessage() : null));
            }
            return;
         }
         case 7: {
            SpecialitiesActivity activity = (SpecialitiesActivity) this.target;
            SpecialitiesBinding binding = activity.binding;
            if (binding == null) {
               // Reading binding before the activity has assigned it throws
               // UninitializedPropertyAccessException. The throw null that follows is never
               // reached.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // 8 is View.GONE. The progress bar and pull-to-refresh indicator are reset before the
            // outcome is checked, so both stop on success and on failure.
            binding.progressBar.setVisibility(8);
            SpecialitiesBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding2.swipeRefresh.setRefreshing(false);
            Object body = response.body();
            SpecialitiesData data = (SpecialitiesData) body;
            if (Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
               Intrinsics.checkNotNull(body);
               SpecialitiesData result = (SpecialitiesData) body;
               // The total row count is read from the first row only when the page is non-empty.
               // An empty page leaves pendingCount at its previous value.
               if (!((Collection) result.getData()).isEmpty()) {
                  activity.pendingCount = ((SpecialitiesDataList) result.getData().get(0)).getTotalRows();
               }
               // Rows are appended rather than replacing the list, so each response extends what
               // earlier pages loaded.
               activity.specialitiesList.addAll((Collection) result.getData());
               RecyclerView.Adapter adapter = activity.adapterSpecialities;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialities");
                  throw null;
               }
               adapter.notifyDataSetChanged();
               MultiTypeListAdapter listAdapter = activity.adapterSpecialities;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterSpecialities");
                  throw null;
               }
               // The empty-state text follows the adapter's total item count, not the page just
               // received. 0 is View.VISIBLE.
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
               // On failure the list is left untouched and the server message is shown.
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
            SignInData data = (SignInData) response.body();
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            SpecialitiesDetailsActivity activity = (SpecialitiesDetailsActivity) this.target;
            if (success) {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               // setEditMode(false) runs only on success, so a failed save leaves the form in
               // whatever mode it was in.
               activity.setEditMode(false);
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 9: {
            SignInData data = (SignInData) response.body();
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            // Same save handling as kind 8, but for the document type screen.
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
            Object body = response.body();
            BillMethodData data = (BillMethodData) body;
            // A non-200 reply is dropped here without any message to the user.
            if (Intrinsics.areEqual(data != null ? data.getCode() : null, "200")) {
               Intrinsics.checkNotNull(body);
               List<BillMethodDataList> methods = ((BillMethodData) body).getData();
               ItemsDetailActivity activity = (ItemsDetailActivity) this.target;
               activity.billMethods = methods;
               // editableViews is emptied first, so a repeated response does not stack a second
               // set of entries.
               activity.editableViews.clear();
               int size = activity.billMethods.size();
               ArrayList list;
               // The index starts at 0 and continues while it is below the bill method count. Each
               // step's next index is the value returned by the helper call.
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
               // The adapter is backed by the editableViews list itself. Later changes to that
               // list only appear once the adapter is notified.
               ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
               adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
               spinner.setPopupBackgroundResource(2131230998);
               spinner.setAdapter(adapter);
               // The listener is installed before the selection step below, so the programmatic
               // setSelection can reach it.
               spinner.setOnItemSelectedListener(new SpinnerSelectionListener(activity, 4));
               // Find the index of the bill method whose code matches the item's rule.
               Iterator iterator = kotlin.collections.CollectionsKt.getIndices((Collection) activity.billMethods).iterator();
               Object found;
               String code;
               ItemsDataDetail1 detail;
               do {
                  kotlin.ranges.IntProgressionIterator rangeIterator = (kotlin.ranges.IntProgressionIterator) iterator;
                  // If no index matches, found ends as null and the spinner keeps the position it
                  // already had.
                  if (!rangeIterator.hasNext()) {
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
            SignInData data = (SignInData) response.body();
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
            PinAuthData data = (PinAuthData) response.body();
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            PinVerifyActivity activity = (PinVerifyActivity) this.target;
            if (success) {
               OtpBindingBase binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The PIN field is cleared on both outcomes, so the entered digits never stay on
               // screen.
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
               // The counter lives on the activity, so it grows across replies for as long as that
               // activity instance exists.
               int attempts = activity.failedAttempts + 1;
               activity.failedAttempts = attempts;
               // The first and second failures show the server message, and the third and fourth
               // show a remaining-count string. Any other count, including values below 1, reaches
               // the lockout branch.
               if (1 <= attempts && attempts < 3) {
                  androidx.databinding.ViewDataBinding rootBinding = activity.binding;
                  if (rootBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  View root = rootBinding.getRoot();
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  AppUtils.showSnackbar(root, String.valueOf(data != null ? data.getMessage() : null));
               } else {
                  int maxAttempts = activity.maxAttempts;
                  if (attempts == 3) {
                     androidx.databinding.ViewDataBinding rootBinding = activity.binding;
                     if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     View root = rootBinding.getRoot();
                     Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                     // With a maxAttempts of 5, the third failure passes 5 − 3 = 2 as the format
                     // argument.
                     String text = activity.getString(2131952521, Integer.valueOf(maxAttempts - activity.failedAttempts));
                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                     AppUtils.showSnackbar(root, text);
                  } else if (attempts == 4) {
                     androidx.databinding.ViewDataBinding rootBinding = activity.binding;
                     if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     View root = rootBinding.getRoot();
                     Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                     // The fourth failure uses the same arithmetic, giving 5 − 4 = 1 for a
                     // maxAttempts of 5, but formats a different string resource.
                     String text = activity.getString(2131952520, Integer.valueOf(maxAttempts - activity.failedAttempts));
                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                     AppUtils.showSnackbar(root, text);
                  } else {
                     // Out of attempts: clear the secure preferences and show a dialog.
                     Context applicationContext = activity.getApplicationContext();
                     // Clearing the preferences is skipped when there is no application context,
                     // but the dialog below is still shown.
                     if (applicationContext != null) {
                        String masterKey = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(applicationContext, "Security_Prefs", masterKey).edit();
                        editor.clear();
                        // commit writes synchronously, so every entry of Security_Prefs is gone
                        // before the dialog appears.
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
            SignInData data = (SignInData) response.body();
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
            if (success) {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               // Success leaves the screen. Failure keeps it open and reports the message in a
               // snackbar on the root view.
               activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
               androidx.databinding.ViewDataBinding rootBinding = activity.binding;
               if (rootBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               View root = rootBinding.getRoot();
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               AppUtils.showSnackbar(root, String.valueOf(data != null ? data.getMessage() : null));
            }
            return;
         }
         case 26: {
            SignInData data = (SignInData) response.body();
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            AskAuthenticationActivity activity = (AskAuthenticationActivity) this.target;
            if (success) {
               // An empty or missing redirect skips both storing and routing, so a 200 reply
               // leaves the user on this screen.
               if (!TextUtils.isEmpty(data != null ? data.getRedirect() : null)) {
                  if (data != null) {
                     String redirect = data.getRedirect();
                     if (redirect != null) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric
                        // redirect, which stops this callback before any navigation happens.
                        int loginFlag = Integer.parseInt(redirect);
                        // The key is a non-empty literal, so the write is skipped only when
                        // activity is null.
                        if (activity != null && !TextUtils.isEmpty("local_login_flag")) {
                           String masterKey = AppUtils.getOrCreateMasterKey();
                           Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                           SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(activity, "Security_Prefs", masterKey).edit();
                           editor.putInt("local_login_flag", loginFlag);
                           // commit stores local_login_flag synchronously, before any activity is
                           // started below.
                           editor.commit();
                        }
                     }
                  }
                  if (data != null) {
                     String redirect = data.getRedirect();
                     if (redirect != null) {
                        // Routing by redirect value: 1 does nothing, 2 opens GA verification, 3
                        // opens SMS verification, and 4 opens email-or-SMS verification. 5 opens
                        // PIN setup or the dashboard, 7 restarts this screen, and any other number
                        // sets result -1 (RESULT_OK).
                        int target = Integer.parseInt(redirect);
                        if (target != 1) {
                           if (target != 2) {
                              if (target != 3) {
                                 if (target != 4) {
                                    if (target != 5) {
                                       if (target != 7) {
                                          // setResult alone does not close the activity; the
                                          // result only reaches the caller once the activity
                                          // finishes.
                                          activity.setResult(-1);
                                       } else {
                                          // Starting a fresh AskAuthenticationActivity and
                                          // finishing this one reloads the screen.
                                          activity.startActivity(new Intent(activity, AskAuthenticationActivity.class));
                                          activity.finish();
                                       }
                                    } else {
                                       UserData user = activity.userData;
                                       // A user whose isPINSet is 0 goes to PIN setup. A null
                                       // userData, or any other value, goes to the dashboard.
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
            Object body = response.body();
            GoogleAuthData data = (GoogleAuthData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            BarcodeAuthActivity activity = (BarcodeAuthActivity) this.target;
            if (success) {
               Intrinsics.checkNotNull(body);
               GoogleAuthData result = (GoogleAuthData) body;
               // authData is stored on the activity before decoding, so it is kept even if
               // decoding the image throws.
               activity.authData = result.getData();
               // The barcode arrives as a base64 PNG data URI.
               byte[] bytes = Base64.decode(StringsKt.replace(result.getData().getAuthenticationBarCodeImage(),
                     "data:image/png;base64,", "", false), 0);
               // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
               // IllegalArgumentException, which ends the callback before the views change.
               Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
               // decodeByteArray returns null for bytes that are not a decodable image, which
               // leaves the ImageView without a picture.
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
               // The manual code is read through a null check on authData. If it is null,
               // TextView.setText shows empty text.
               String manualCode = authData != null ? authData.getAuthenticationManualCode() : null;
               binding2.manualCodeText.setText(manualCode);
            } else {
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
            }
            return;
         }
         case 28: {
            SmsData data = (SmsData) response.body();
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            EmailVerificationActivity activity = (EmailVerificationActivity) this.target;
            if (success) {
               FormScrollBaseBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The resend button is re-enabled and its label reset only on a 200 reply.
               binding.resendButton.setEnabled(true);
               FormScrollBaseBinding binding2 = activity.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               String text = activity.getString(2131952342);
               binding2.resendText.setText(text);
               // The payload goes through CryptoUtils.decryptRsa and the result is kept as
               // verificationCode. A null payload reaches decryptRsa as the string "null".
               activity.verificationCode = CryptoUtils.decryptRsa(String.valueOf(data != null ? data.getData() : null));
               AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), true, false);
               long duration = activity.timerDuration;
               CountDownTimer timer = activity.countDownTimer;
               // Any running timer is cancelled first, so two countdowns never run at once.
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
            Object body = response.body();
            Validate2FAData data = (Validate2FAData) body;
            boolean success = Intrinsics.areEqual(data != null ? data.getCode() : null, "200");
            // Default kind, for the authenticator-code screen. As in kind 26, a numeric redirect
            // is committed as local_login_flag before anything else.
            GaVerificationActivity activity = (GaVerificationActivity) this.target;
            if (success) {
               if (!TextUtils.isEmpty(data != null ? data.getRedirect() : null) && data != null) {
                  String redirect = data.getRedirect();
                  if (redirect != null) {
                     int loginFlag = Integer.parseInt(redirect);
                     if (activity != null && !TextUtils.isEmpty("local_login_flag")) {
                        String masterKey = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(activity, "Security_Prefs", masterKey).edit();
                        editor.putInt("local_login_flag", loginFlag);
                        editor.commit();
                     }
                  }
               }
               // Navigation depends on the boolean data field, not on the redirect. If data is
               // false, the user stays on this screen and sees no message.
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
               // A redirect of "6" on failure sends the user back to sign-in after the toast.
               if (!TextUtils.isEmpty(data != null ? data.getRedirect() : null)
                     && Intrinsics.areEqual(data != null ? data.getRedirect() : null, "6")) {
                  AppUtils.navigateToSignIn(activity);
               }
            }
            return;
         }
      }
   }

   /**
    * Called with the index of a picked suburb. The position indexes activity.suburbList, so an
    * out-of-range value makes get throw IndexOutOfBoundsException before any field changes.
    */
   @Override
   public void onPositionSelected(int position) {
      switch (this.kind) {
         case 11: {
            // Kind 11 fills the hospital form. Suburb, state and postcode all come from the same
            // list entry, so the three fields stay consistent.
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
            AppCompatDialog dialog = activity.sheetDialog;
            // checkNotNull throws NullPointerException if the sheet dialog was never created. By
            // then the three fields have already been filled.
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            SettingsFormBinding binding4 = activity.binding;
            if (binding4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Focus leaves the suburb field once the picker has been dismissed.
            binding4.inputTwelve.clearFocus();
            return;
         }
         default: {
            // Every kind other than 11 fills the practice form with the same three values and then
            // closes searchDialog.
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
            AppCompatDialog dialog = activity.searchDialog;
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

   /**
    * Called when no HTTP response was obtained or it could not be processed. Each kind shows the
    * throwable's message on its own screen.
    */
   @Override
   public void onFailure(Call call, Throwable throwable) {
      switch (this.kind) {
         case 3:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((BookingCodeDetailActivity)this.target, throwable.getMessage());
            return;
         case 4:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((CancelledReasonDetailActivity)this.target, throwable.getMessage());
            return;
         // Kind 7 also stops its progress bar and refresh indicator, which otherwise would keep
         // running after the error.
         case 7: {
            Intrinsics.checkNotNullParameter(call, "call");
            SpecialitiesActivity activity = (SpecialitiesActivity)this.target;
            SpecialitiesBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.progressBar.setVisibility(8);
            binding.swipeRefresh.setRefreshing(false);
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
            // This is the same null check as in the other cases; only the parameter name it
            // reports differs.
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
         // Any kind without its own case, including the values set by the non-callback
         // constructors, casts target to GaVerificationActivity here.
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.showMessageToast((GaVerificationActivity)this.target, throwable.getMessage());
            return;
      }
   }

   /**
    * With only a default case, every kind returns Object's identity string.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         default:
            return super.toString();
      }
   }
}
