package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import databinding.FirstFragmentBinding;
import navigation.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The binding is non-null only from onCreateView until onDestroyView clears it.
 */
public class FirstFragment extends Fragment {
    private FirstFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        this.binding = FirstFragmentBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This captures the fragment, not the binding, so the click goes through the current
        // fragment state.
        this.binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.navigateNext(FirstFragment.this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
