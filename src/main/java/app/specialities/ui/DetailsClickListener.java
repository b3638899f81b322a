/*
 * Handles clicks on the speciality details screen and branches on the action code given at
 * construction. Action 0 leaves edit mode, or goes back when the screen is not editing. Any other
 * action either turns editing on or, when already editing, checks the name field and queues a save
 * request built from the code, name and status inputs. All state read here lives on the activity:
 * editMode, details and binding.
 */
package app.specialities.ui;

import app.network.ApiRequestHelper;

import app.binding.CardSettingsBindingBase;

import utils.AppUtils;

import app.api.HttpUtils;

import app.callback2.ItemFactory;

import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesDetailsActivity;
import com.britetor.models.SpecialitiesDetailsDataList;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import android.content.Context;
import android.view.View;

public final class DetailsClickListener implements View.OnClickListener
  {
    public final SpecialitiesDetailsActivity activity;

    /**
     * 0 selects the cancel or back branch, and every other value selects the edit or save branch.
     */
    public final int action;

    public DetailsClickListener(SpecialitiesDetailsActivity paramSpecialitiesDetailsActivity, int paramInt)
    {
      this.activity = paramSpecialitiesDetailsActivity;

      this.action = paramInt;
    }

    @Override
    public final void onClick(View paramView)
    {
      SpecialitiesDetailsActivity detailsActivity = activity;

      switch (action)
      {
        case 0:
        {
          // With editMode 1 the stored details, when present, are shown again before editing is
          // switched off, and any other mode leaves the screen through the back dispatcher.
          int i = detailsActivity.editMode;

          if (i == 1)
          {
            SpecialitiesDetailsDataList specialitiesDetailsDataList0 = detailsActivity.details;

            if (specialitiesDetailsDataList0 != null)
            {
              detailsActivity.showDetails(specialitiesDetailsDataList0);
            }

            detailsActivity.applyEditMode(false);
          }
          else
          {
            detailsActivity.getOnBackPressedDispatcher().onBackPressed();
          }

          return;
        }

        default:
        {
          int i2 = 8;

          int i3 = detailsActivity.editMode;

          // Mode 0 switches editing on, mode 1 saves, and any other mode does nothing.
          if (i3 == 0)
          {
            detailsActivity.applyEditMode(true);
          }
          else
          {
            if (i3 == 1)
            {
              CardSettingsBindingBase binding6 = detailsActivity.binding;

              // binding is assigned after construction, so reading it while unset throws Kotlin's
              // uninitialized-property exception and the throw null after it is never reached.
              if (binding6 == null) {

                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
              }

              int len = com.google.android.material.datepicker.i.i(binding6.nameInput);

              // A zero result from the helper on nameInput stops the save and shows a string
              // resource as a toast instead.
              boolean zero = len == 0;

              if (zero)
              {
                AppUtils appUtils3 = AppUtils.INSTANCE;

                Context context0 = detailsActivity;

                CharSequence string4 = detailsActivity.getString(2131952293);

                String message4 = string4.toString();

                boolean showLongToast = false;

                boolean showShortToast = false;

                appUtils3.showToast(context0, message4, showLongToast, showShortToast);

                return;
              }
              else
              {
                // The request map gets code from codeInput and status from statusToggle, and it is
                // also handed to the helper together with txtName and the key name.
                HashMap<String, Object> params2 = new HashMap<>();

                CardSettingsBindingBase binding8 = detailsActivity.binding;

                if (binding8 == null) {

                  Intrinsics.throwUninitializedPropertyAccessException("binding");

                  throw null;
                }

                String text2 = binding8.codeInput.getText().toString();

                params2.put("code", text2);

                CardSettingsBindingBase binding9 = detailsActivity.binding;

                if (binding9 == null) {

                  Intrinsics.throwUninitializedPropertyAccessException("binding");

                  throw null;

                }

                com.google.android.material.datepicker.i.w(
binding9.txtName, params2, "name");

                CardSettingsBindingBase binding10 = detailsActivity.binding;

                if (binding10 == null) {

                  Intrinsics.throwUninitializedPropertyAccessException("binding");

                  throw null;
                }

                boolean checked3 = binding10.statusToggle.isChecked();

                params2.put("status", checked3);

                // The save call is queued with an ItemFactory built on the activity, and the two
                // true flags are passed through unchanged to ApiRequestHelper.
                ApiRequestHelper.enqueue(HttpUtils.createApiService(detailsActivity).saveSpeciality(params2), new ItemFactory(detailsActivity, i2), detailsActivity, true, true);
              }

              return;
            }

            return;
          }

          return;
        }
      }
    }
  }
