/*
 * Shows either the privacy policy or the terms of service as HTML text, chosen by a type string
 * kept in the fragment arguments. onCreate reads the type and starts the matching fetch on a
 * GeneralDataSource, registering this fragment as its listener. gotPrivacyListener then renders
 * the result and reveals the content layout, which onCreateView hides. The toolbar title follows
 * the type, and the close action depends on which activity hosts the fragment.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentPrivacyPolicyFragmentBinding;
import com.calmelin.fitness.datasource.GeneralDataSource;
import com.calmelin.fitness.provider.models.AboutUs;
import com.calmelin.fitness.views.TermsOfServiceActivity;
import com.segment.analytics.Analytics;

/**
 * Registered as the data source's listener, so fetched content arrives through gotPrivacyListener.
 */
public class PrivacyPolicyFragment extends Fragment implements GeneralDataSource.PrivacyListener {
    //one fragment for both privacy policy and terms of service
    private GeneralDataSource generalDataSource;
    /**
     * Public and not final. type is compared against these two values with equals, so callers
     * should pass one of them.
     */
    public static String PRIVACY = "privacy";
    public static String TERMS = "terms";
    private String type; //used for selecting data either privacy policy or terms of service
    private FragmentPrivacyPolicyFragmentBinding fragmentPrivacyPolicyFragmentBinding;

    /**
     * Used when the framework recreates the fragment; the type is then read back from the saved
     * arguments in onCreate.
     */
    public PrivacyPolicyFragment() {
        //blank constructor
    }

    /** type must not be null; it is kept in the arguments too, for a recreated fragment. */
    public PrivacyPolicyFragment(String type) {
        //type may be privacy or terms of service
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Starts the fetch once the fragment is attached; its answer is posted, so it runs after
     * onCreateView. A type matching neither constant fetches nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority over the field, so an instance made through the empty
        // constructor still gets its type.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        generalDataSource = new GeneralDataSource();
        generalDataSource.addPrivacyListener(this);
        if (type.equals(PRIVACY)) {
            generalDataSource.fetchPrivacyContent();
        } else if (type.equals(TERMS)) {
            generalDataSource.fetchTermsContent();
        }
    }

    /**
     * An instance method, so it needs an existing fragment to call it; it only forwards to the
     * one-argument constructor.
     */
    public PrivacyPolicyFragment newInstance(String type) {
        return new PrivacyPolicyFragment(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentPrivacyPolicyFragmentBinding = DataBindingUtil.inflate
                (inflater, R.layout.fragment_privacy_policy_fragment, container, false);
        // Hidden until the content arrives, so an empty frame is not shown while loading.
        fragmentPrivacyPolicyFragmentBinding.contentLayout.setVisibility(View.GONE);
        customizeToolbar();
        return fragmentPrivacyPolicyFragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view to Segment analytics on every resume, with the same screen name
        // for both types.
        Analytics.with(getContext())
                .screen("Neou.PrivacyPolicy");
    }

    @Override
    public void gotPrivacyListener(AboutUs.Response response) {
        // If the binding is null, the answer is dropped and nothing is shown.
        if (fragmentPrivacyPolicyFragmentBinding != null) {
            // Html.fromHtml turns the server's HTML into styled text, and LinkMovementMethod on
            // the next line makes its links tappable.
            fragmentPrivacyPolicyFragmentBinding.textContent.setText(Html.fromHtml(response.getResult().getHtmlContent()));
            fragmentPrivacyPolicyFragmentBinding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
            fragmentPrivacyPolicyFragmentBinding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void customizeToolbar(){
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();

        getLayoutInflater()
                .inflate(R.layout.toolbar_close, toolbarContainer);

        toolbarContainer.findViewById(R.id.close_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getActivity() == null ) {
                            return;
                        } else if (getActivity() instanceof TermsOfServiceActivity) {
                            //if privacy or terms of service called during signup then on close
                            //activity should finish
                            getActivity().finish();
                        } else {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                });

        // Any other type value leaves the title from the toolbar_close layout unchanged.
        if (type.equals(PRIVACY)) {
            TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);
            toolbarTitle.setText("PRIVACY");
        } else if (type.equals(TERMS)) {
            TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);
            toolbarTitle.setText("TERMS OF SERVICE");
        }
    }
}
