package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.SimpleTextBinding;
import app.clicks.ActionClickListener;

import com.britetor.R;

/**
 * The home tab of DashboardActivity (layout fragment_home). Its toolbar's user view opens the
 * side drawer (ActionClickListener kind 10), as on the other tabs.
 */
public final class BillingErrorResult extends Fragment {
    public SimpleTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.clUserView).setOnClickListener(new ActionClickListener(this, 10));
    }
}
