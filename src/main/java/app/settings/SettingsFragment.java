/*
 * Shows a settings screen: a header with the signed-in user's initials above a vertical list of
 * ten fixed entries. onCreateView inflates the layout, finds the header views, fills the initials
 * and builds the list. onViewCreated then attaches the header click handler, so it relies on
 * onCreateView having set userView. The fragment listens on the default EventBus only between
 * onStart and onStop, and a ShowDialogEvent with show set re-reads the user JSON from preferences
 * opened with a master key and refreshes the initials.
 */
package app.settings;


import app.binding.RecyclerHostBinding;

import app.clicks.ActionClickListener;

import utils.AppUtils;
import app.form.ShowDialogEvent;

import app.adapters.MultiSourceAdapter;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.models.SettingFragmentData;
import com.britetor.models.UserData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.ThreadMode;

public final class SettingsFragment extends Fragment {
    /**
     * Cleared and refilled in place on each onCreateView, and passed to MultiSourceAdapter as the
     * list's data.
     */
    public final ArrayList<SettingFragmentData> items = new ArrayList<>();
    /**
     * Set in onCreateView; every later read checks it for null and throws
     * UninitializedPropertyAccessException.
     */
    public RecyclerHostBinding binding;
    /**
     * The clickable user header, found in onCreateView; onViewCreated throws if it is still unset.
     */
    public View userView;
    /**
     * May be null when the layout has no such view; showUserName then skips the text update.
     */
    public TextView nameView;
    public UserData userData;
    /**
     * Raw JSON from the last read; userData is its parsed form and is null when the stored string
     * is empty.
     */
    public String userInfo = "";

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events only arrive while the
        // fragment is started; a sticky event already posted is delivered at once on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.userView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clUserView");
            throw null;
        }
        view2.setOnClickListener(new ActionClickListener(this, 12));
    }

    public final void showUserName() {
        Context context = getContext();
        // Stays empty when the fragment has no context, so parsing yields null and the initials
        // are cleared.
        String string = "";
        if (context != null) {
            String orCreate = AppUtils.getOrCreateMasterKey();
            Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(...)");
            string = AppUtils.openSecurePrefs(context, "Security_Prefs", orCreate).getString("user_info", "");
        }
        // Turns a null from getString into a non-null string, so userInfo is never null.
        this.userInfo = String.valueOf(string);
        this.userData = (UserData) new Gson().fromJson(this.userInfo, UserData.class);
        TextView textView = this.nameView;
        if (textView != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            StringBuilder sb = new StringBuilder();
            UserData userData = this.userData;
            // Builds "first last"; a null part is appended as the text null, so a first name Ann
            // with no last name gives "Ann null" before getInitials sees it.
            sb.append(userData != null ? userData.getFirstName() : null);
            sb.append(' ');
            UserData userData2 = this.userData;
            sb.append(userData2 != null ? userData2.getLastName() : null);
            // With no parsed user, the header shows an empty string.
            textView.setText(this.userData != null ? AppUtils.getInitials(sb.toString()) : "");
        }
    }

    /**
     * Sticky lets the last posted event reach the fragment even if it was posted before onStart;
     * MAIN keeps the view update on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ShowDialogEvent showDialogEvent) {
        Intrinsics.checkNotNullParameter(showDialogEvent, "event");
        // An event with show false changes nothing.
        if (showDialogEvent.show) {
            showUserName();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false; the fragment returns the root and the framework
        // attaches it.
        RecyclerHostBinding recyclerHostBinding = (RecyclerHostBinding) DataBindingUtil.inflate(layoutInflater, 2131558538, parent, false, null);
        this.binding = recyclerHostBinding;
        if (recyclerHostBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Searches from the top of the inflated hierarchy rather than from the divider itself.
        View findViewById = recyclerHostBinding.divider.getRootView().findViewById(2131362035);
        // Throws if the lookup found nothing, so the layout must contain this header view.
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        this.userView = findViewById;
        RecyclerHostBinding recyclerHostBinding2 = this.binding;
        if (recyclerHostBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvTitle = (TextView) com.google.android.material.datepicker.i.l(recyclerHostBinding2.divider, 2131362937, "findViewById(...)");
        RecyclerHostBinding recyclerHostBinding3 = this.binding;
        if (recyclerHostBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imgBack = (ImageView) com.google.android.material.datepicker.i.l(recyclerHostBinding3.divider, 2131362533, "findViewById(...)");
        RecyclerHostBinding recyclerHostBinding4 = this.binding;
        if (recyclerHostBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.nameView = (TextView) recyclerHostBinding4.divider.getRootView().findViewById(2131363218);
        tvTitle.setText(getString(2131952428));
        // 8 is View.GONE: the back arrow is hidden and takes no layout space.
        imgBack.setVisibility(8);
        // Fills the initials right away; a later ShowDialogEvent refreshes them.
        showUserName();
        ArrayList<SettingFragmentData> arrayList = this.items;
        // Clearing first keeps a recreated view (for example, after returning from the back stack)
        // from listing every entry twice.
        arrayList.clear();
        String string2 = getString(2131951937);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(2131952218);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Each entry holds an icon resource, a title, a subtitle and a fixed tag string.
        arrayList.add(new SettingFragmentData(2131755011, string2, string3, "appointment_type"));
        String string4 = getString(2131951968);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = getString(2131952219);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755017, string4, string5, "booking_code"));
        String string6 = getString(2131951975);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = getString(2131952220);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755019, string6, string7, "cancelled_reasons"));
        String string8 = getString(2131952072);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        String string9 = getString(2131952221);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755024, string8, string9, "doctors"));
        String string10 = getString(2131952077);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        String string11 = getString(2131952217);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755025, string10, string11, "doctor_specialities"));
        String string12 = getString(2131951883);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        String string13 = getString(2131952216);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755026, string12, string13, "document_type"));
        String string14 = getString(2131952175);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
        String string15 = getString(2131952222);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755034, string14, string15, "hospital"));
        String string16 = getString(2131952191);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
        String string17 = getString(2131952223);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755045, string16, string17, "items"));
        String string18 = getString(2131952321);
        Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
        String string19 = getString(2131952224);
        Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
        arrayList.add(new SettingFragmentData(2131755055, string18, string19, "practices"));
        String string20 = getString(2131952354);
        Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
        String string21 = getString(2131952225);
        Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
        // Reuses the icon resource of the doctors entry.
        arrayList.add(new SettingFragmentData(2131755024, string20, string21, "referring_doctors"));
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        RecyclerHostBinding recyclerHostBinding5 = this.binding;
        if (recyclerHostBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Vertical linear layout, one entry per row in insertion order.
        recyclerHostBinding5.recyclerView.setLayoutManager(linearLayoutManager);
        MultiSourceAdapter multiSourceAdapter = new MultiSourceAdapter(arrayList, 0);
        RecyclerHostBinding recyclerHostBinding6 = this.binding;
        if (recyclerHostBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerHostBinding6.recyclerView.setAdapter(multiSourceAdapter);
        RecyclerHostBinding recyclerHostBinding7 = this.binding;
        if (recyclerHostBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = recyclerHostBinding7.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Returned so the fragment's view is the bound layout root.
        return root;
    }
}
