/*
 * Inflates a plain layout. In onResume it builds five custom fields: the app version text, the
 * Android release and SDK level, the device, the model, and the user's email or "AnonymousId".
 * These go into a request configuration that is handed to the help center activity. The fields are
 * rebuilt on every resume, but mHelpCenterShown decides whether the activity is actually started.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.HelpCenterTabletFragmentBinding;
import com.calmelin.fitness.repositories.LoginRepository;

import java.util.Arrays;
import java.util.Locale;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

/**
 * Opens the help center the first time this fragment resumes, attaching device and app details
 * as support-request custom fields.
 */
public class HelpCenterTabletFragment extends Fragment {
    private HelpCenterTabletFragmentBinding mBinding;
    /**
     * False until the first launch. Nothing here saves it, so a re-created fragment starts at
     * false again.
     */
    private boolean mHelpCenterShown;

    public static HelpCenterTabletFragment newInstance() {
        return new HelpCenterTabletFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the container's context for inflation, so container must not be null here.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()), R.layout.help_center_tablet_fragment,
                container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Locale.US keeps the formatting of these field strings independent of the device
        // language.
        final String versionValue = String.format(Locale.US, "Version %s", "3.2.72-ALPHA");
        final CustomField version = new CustomField(360021874013L, versionValue);

        // Example: release "11" with SDK level 30 gives "Android 11, Version 30".
        final String androidValue = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
        final CustomField android = new CustomField(360021873993L, androidValue);

        final String deviceValue = String.format(Locale.US, "Device %s", Build.DEVICE);
        final CustomField device = new CustomField(360021874033L, deviceValue);

        final String modelValue = String.format(Locale.US, "Model %s", Build.MODEL);
        final CustomField model = new CustomField(360021858454L, modelValue);

        // A logged-out user is reported as "AnonymousId" instead of an email address.
        String email = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getEmail() : "AnonymousId";

        final CustomField userEmail = new CustomField(360048294494L, email);

        // The fields travel with the request configuration, so a support request opened from the
        // help center carries them.
        Configuration requestConfig = RequestActivity.builder()
                .withCustomFields(Arrays.asList(version, android, device, model,userEmail))
                .config();

        // Launched once per fragment instance, so coming back from the help activity does not reopen it.
        if (!mHelpCenterShown) {
            mHelpCenterShown = true;
            HelpCenterActivity.builder().show(getContext(), requestConfig);
        }
    }

}
