/*
 * Shows the More menu: rows from MoreMenuViewModel plus fixed footer links, with the activity
 * toolbar retitled on each start. onCreateView requests the mobile menu and observes the list.
 * Each emission rebuilds the RecyclerView from part of the rows and binds the footer. Row taps are
 * routed by title to the browser, to AccountFragment on the back stack, or to the Zendesk Help
 * Center and request screens, which receive device, app and user custom fields. The refer row
 * opens its link with the user's details encoded in the query string.
 */
package com.calmelin.fitness.views.fragments;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MoreMenuAdapter;
import com.calmelin.fitness.databinding.FragmentMoreMenuBinding;
import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.Base64;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.MoreMenuViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;
import zendesk.support.requestlist.RequestListActivity;

public class MoreFragment extends Fragment implements MoreMenuAdapter.MoreMenuClickListener {

    /**
     * Assigned in onCreateView; the observer and the footer listeners use it afterwards.
     */
    FragmentMoreMenuBinding binding;

    MoreMenuViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from the container's context, and attachToRoot is false because the
        // fragment manager attaches the view.
        binding = (FragmentMoreMenuBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_more_menu,
                container,
                false);
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(MoreMenuViewModel.class);

        // The request comes before observeChange, and the observer still gets the latest list,
        // because LiveData delivers its current value when observation starts.
        viewModel.getMoreMenuList("mobile");
        observeChange();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Retitled on every start, so the title comes back after another screen has replaced the
        // toolbar contents.
        customize_toolbar(getActivity().getString(R.string.more));
    }

    private void customize_toolbar(String message) {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Remove all the elements from toolbar
        toolbar.removeAllViewsInLayout();
        // Inflating with the toolbar as parent adds the title layout as the toolbar's child.
        getLayoutInflater().inflate(R.layout.toolbar_title, toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(message);
    }

    private void observeChange() {
        viewModel.getListMoreMenu().observe(getViewLifecycleOwner(), new Observer<List<AccountRow>>() {
            @Override
            public void onChanged(List<AccountRow> accountRows) {
                setUpRecyclerView(accountRows);
                // Footer listeners are bound after each list emission; binding again just replaces
                // the earlier listeners.
                setUpFoot();
            }
        });
    }

    private void setUpFoot() {
        binding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each footer link replaces the container and goes on the back stack, so back
                // returns to this menu.
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new AboutUsFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyPolicyFragment(PrivacyPolicyFragment.PRIVACY))
                        .addToBackStack(null)
                        .commit();
            }
        });

        binding.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyPolicyFragment(PrivacyPolicyFragment.TERMS))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setUpRecyclerView(List<AccountRow> accounts) {
        // An empty list returns early, before accounts.get(0) could throw.
        if (accounts.isEmpty()) return;
        List<AccountRow> moreMenuList = new ArrayList<>();
        // Keep the first entry, then the entries from index 9 on
        moreMenuList.add(accounts.get(0));

        // With 12 rows, this keeps indices 0, 9, 10 and 11, four rows in all; with 9 or fewer
        // rows, only the first row is kept.
        for (int i = 9; i < accounts.size(); i++) {
            moreMenuList.add(accounts.get(i));
        }
        binding.rvMoreMenu.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvMoreMenu.setLayoutManager(manager);
        // The method reference sends row taps to onMoreMenuItemClick.
        MoreMenuAdapter adapter = new MoreMenuAdapter(moreMenuList, getContext(), this::onMoreMenuItemClick);
        binding.rvMoreMenu.setAdapter(adapter);
    }

    @Override
    public void onMoreMenuItemClick(AccountRow item) {
        if (getActivity() == null)
            return;

        // The custom fields are built on every tap, even for rows that never open Zendesk; each
        // CustomField pairs a numeric field id with a text value.
        String version = String.format(Locale.US, "Version %s", "3.2.72-ALPHA");
        CustomField versionCustomField = new CustomField(360021874013L, version);
        // Produces text such as "Android <release>, Version <SDK level>" from the running device.
        String androidVersion = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
        CustomField androidCustomField = new CustomField(360021873993L, androidVersion);
        String derviceVersion = String.format(Locale.US, "Device %s", Build.DEVICE);
        CustomField deviceCustomField = new CustomField(360021874033L, derviceVersion);
        String productVersion = String.format(Locale.US,"Model %s", Build.MODEL);
        CustomField productCustomField = new CustomField(360021858454L, productVersion);
        // Logged-out users are reported with the placeholder "AnonymousId" instead of an email.
        String userEmail = "AnonymousId";
        if (LoginRepository.getInstance().isLoggedIn()) {
            userEmail =  LoginRepository.getInstance().getUser().getEmail();
        }
        CustomField userIdCustomField = new CustomField(360048294494L, userEmail);
        // One configuration is shared by the Help Center and feedback screens, so both carry the
        // same fields.
        Configuration requestActivityConfiguration = RequestActivity.builder()
                .withCustomFields(Arrays.asList(versionCustomField, androidCustomField, deviceCustomField, productCustomField, userIdCustomField))
                .config();
        switch (item.getTitle()) {
            // These four titles open the row's own link in the browser.
            case "NEO Us":
            case "SHOP":
            case "GIFT CARDS":
            case "ALWAYS ON BLOG":
                UiUtils.openBrowser(Uri.parse(item.getLink()), getActivity());
                break;
            case "MY ACCOUNT":
                // executePendingTransactions runs the replace immediately rather than on a later
                // main-thread pass.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AccountFragment()).addToBackStack(null).commit();
                getActivity().getSupportFragmentManager().executePendingTransactions();
                break;
            case "Help Center":
                HelpCenterActivity.builder().show(getContext(), requestActivityConfiguration);
                break;
            case "Send Us Feedback":
                RequestListActivity.builder().show(getContext(), requestActivityConfiguration);
                break;
            case "Refer A Friend":
                String email = LoginRepository.getInstance().getUser().getEmail();
                String firstName = UiUtils.getFirstName();
                String userId = LoginRepository.getInstance().getUser().getUserId();
                // The user's email, id and first name go into the JSON, with lastName always an
                // empty string.
                JSONObject buffer = new JSONObject();
                String target = null;
                try {
                    buffer.put("email", email);
                    buffer.put("id", userId);
                    buffer.put("lastName", "");
                    buffer.put("firstName", firstName);
                    // The user JSON is Base64-encoded and sent as the "id" query parameter.
                    // The value is URL-escaped, including the line breaks that DEFAULT flags add.
                    target = item.getLink() + "?" + "id" + "=" + Uri.encode(Base64.encodeToString(buffer.toString().getBytes("UTF-8"), android.util.Base64.DEFAULT));
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
                // Opens the link with the encoded id parameter appended.
                UiUtils.openBrowser(Uri.parse(target), getActivity());
                break;
            // Any other title does nothing.
            default:
                break;
        }
    }
}
