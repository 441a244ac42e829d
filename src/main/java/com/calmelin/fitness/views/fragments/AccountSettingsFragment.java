/*
 * Runs the account settings screen in one of two layouts, phone or tablet, picked each time by the
 * string resource selected_configuration. onCreateView inflates one binding and hides the form
 * behind a loader. onViewCreated asks the view models for the account and the downloaded videos,
 * and observeResponse fills the form when the account arrives. onResume rebuilds the country-code
 * spinner from an asset, quality choices return through onItemClickListener, and a delete-all
 * confirmation returns through onOkClicked. Once the account has loaded, each onStop sends the
 * phone number and video preferences back through the view model.
 */
package com.calmelin.fitness.views.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentAccountSettingsBinding;
import com.calmelin.fitness.databinding.FragmentAccountSettingsTabletBinding;
import com.calmelin.fitness.models.CountryCode;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.utils.AudioVideoSettingDialogFragment;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.AccountSettingsViewModel;
import com.calmelin.fitness.viewmodels.DownloadedClassesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Registers itself as the listener for both the quality-choice dialog
 * (AudioVideoSettingDialogFragment) and the confirmation dialog (CustomDialogFragment), so their
 * results come back to onItemClickListener and onOkClicked here.
 */
public class AccountSettingsFragment extends Fragment implements
        AudioVideoSettingDialogFragment.AudioVideoSettingDialogListener, CustomDialogFragment.DialogListener {
    /**
     * Only one of these two bindings is inflated, chosen by selected_configuration; the other
     * stays null, so every method reads the same resource before touching either one.
     */
    private FragmentAccountSettingsBinding fragmentAccountSettingsBinding;
    private FragmentAccountSettingsTabletBinding fragmentAccountSettingsTabletBinding;
    SharePreferenceUtil preferences;
    /**
     * Both hold display labels such as "Medium (540p)", not codes. They are seeded from the
     * account, replaced by dialog choices, and sent as-is in updateAccountSettings.
     */
    private String videoOptionSelected,downloadQualitySelected;
    private DownloadedClassesViewModel downloadedClassesViewModel;
    private AccountSettingsViewModel accountSettingsViewModel;
    /**
     * Copy of the latest downloaded-video map from the observer; it stays null until that LiveData
     * first delivers and is handed to the delete call in onOkClicked.
     */
    private LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadedVideoMap;
    /**
     * Short analytics codes ("default", "360" … "1080") for the old and new stream quality, filled
     * in onItemClickListener.
     */
    String segOptionSelected,segVideoOptionSelected;
    /**
     * Dial prefix used to preselect the spinner; replaced by the part of the stored phone number
     * before the first "-".
     */
    String countryCode="+1";
    ArrayAdapter arrayAdapterCountry;
    /**
     * Entries of the form code, space, dial code (for code US and dial code +1, "US +1"), sorted;
     * the spinner adapter is backed by this list.
     */
    ArrayList<String> countryCodeArray = new ArrayList<>();
    /**
     * Read from the "loginPref" store in onViewCreated; only value 0 shows the change-password
     * section.
     */
    private int loginType;
    /**
     * Set on the first non-null account result; until then onStop skips saving, so an unloaded,
     * empty form is never pushed as the user's settings.
     */
    private boolean accountLoaded;

    /**
     * Inflates the layout for the current configuration and hides the form (INVISIBLE keeps its
     * space) while the progress loader shows; the observer in observeResponse swaps them once the
     * account arrives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        preferences = SharePreferenceUtil.getInstance("notification_pref");
        // Only the exact value "tablet" picks the tablet layout; any other value falls to the
        // phone layout.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                fragmentAccountSettingsTabletBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_account_settings_tablet, container, false);
                fragmentAccountSettingsTabletBinding.llAccountSettings.setVisibility(View.INVISIBLE);
                fragmentAccountSettingsTabletBinding.progressLoader.setVisibility(View.VISIBLE);
                return fragmentAccountSettingsTabletBinding.getRoot();
            default:
                fragmentAccountSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_settings, container, false);
                fragmentAccountSettingsBinding.llAccountSettings.setVisibility(View.INVISIBLE);
                fragmentAccountSettingsBinding.progressLoader.setVisibility(View.VISIBLE);
                return fragmentAccountSettingsBinding.getRoot();
        }
    }

    /**
     * Sets up view models, requests data and registers observers; the form is filled later,
     * asynchronously, by those observers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the exact value "mobile" replaces the activity toolbar; other non-tablet values get
        // the phone layout but keep the toolbar as it is.
        switch (getString(R.string.selected_configuration)) {
            case "mobile":
                customize_toolbar();
                break;
        }
        // Providers are scoped to this fragment, so the view models outlive view recreation but
        // not the fragment itself.
        downloadedClassesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(DownloadedClassesViewModel.class);
        accountSettingsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(AccountSettingsViewModel.class);
        // Both calls only start loading; results arrive through the LiveData registered in
        // observeResponse.
        downloadedClassesViewModel.getAllDownloadVideos();
        accountSettingsViewModel.fetchAccount();
        observeResponse();
        // LiveData delivers to a lifecycle owner only once it is started, so this read still
        // happens before configMobile or configTablet uses loginType.
        loginType = SharePreferenceUtil.getInstance("loginPref").read("loginType", 0);
    }

    /**
     * Rebuilds the country-code choices from the "countrycode.json" asset on every resume and
     * binds a fresh adapter to the spinner for the current layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<CountryCode> list;
        String json= UiUtils.getJsonFromAssets(getContext(),"countrycode.json");
        Gson gson = new Gson();
        // The asset is parsed on every resume, and the countryCodeArray field is cleared before
        // the entries are appended, so each return to this screen rebuilds the list once.
        list = gson.fromJson(json, new TypeToken<ArrayList<CountryCode>>() {}.getType());
        countryCodeArray.clear();
        for (int i = 0; i< list.size(); i++)
        {
            // Built as code plus a space plus dial code; updateAccountSettings later splits this
            // text on "+" to recover the dial digits, so the format must keep exactly that shape.
            String countryEntry = list.get(i).getCode()+" "+list.get(i).getDial_code();
            countryCodeArray.add(countryEntry);
        }
        // Natural string order, so entries sort by their country code prefix, not by dial code.
        Collections.sort(countryCodeArray);
        // Overrides only the closed-spinner view: white 16sp text in the app font, allowed to wrap
        // over several lines instead of ellipsizing. Drop-down rows use the stock layout set just
        // below.
        arrayAdapterCountry = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, countryCodeArray) {
            @SuppressLint({"ResourceType"})
            @Override
            public View getView(int position,  View convertView,  ViewGroup parent) {
                TextView colorTextview = (TextView) super.getView(position, convertView, parent);
                colorTextview.setTypeface(ResourcesCompat.getFont(getContext(),R.font.proximanova_regular));
                colorTextview.setMaxLines(100);
                colorTextview.setTextColor(Color.WHITE);
                colorTextview.setTextSize(16);
                colorTextview.setEllipsize(null);
                colorTextview.setHorizontallyScrolling(false);
                colorTextview.setSingleLine(false);
                return colorTextview ;
            }
        };
        arrayAdapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                fragmentAccountSettingsTabletBinding.countryCodeEditTxt.setAdapter(arrayAdapterCountry);
                break;
            default:
                fragmentAccountSettingsBinding.countryCodeEditTxt.setAdapter(arrayAdapterCountry);
                break;
        }
        Analytics.with(getContext()).screen("Neou.AccountSettings");
    }

    /**
     * Wires three observers to the view lifecycle: the account result fills the form, the
     * downloaded-video map is cached for deletion, and the password-change result reports success
     * or failure.
     */
    private void observeResponse() {
        accountSettingsViewModel.getAccountData().observe(getViewLifecycleOwner(), new Observer<Account.Response.Result>() {
            @Override
            public void onChanged(Account.Response.Result result) {
                // A null result is ignored, so the form stays hidden with the loader showing and
                // accountLoaded stays false.
                if (result != null) {
                    accountLoaded = true;
                    // Case order does not matter in a Java switch; "tablet" still matches its own
                    // label, and every other value goes to the phone branch.
                    switch (getString(R.string.selected_configuration)) {
                        default:
                            fragmentAccountSettingsBinding.llAccountSettings.setVisibility(View.VISIBLE);
                            fragmentAccountSettingsBinding.progressLoader.setVisibility(View.GONE);
                            configMobile(result);
                            break;
                        case "tablet":
                            fragmentAccountSettingsTabletBinding.llAccountSettings.setVisibility(View.VISIBLE);
                            fragmentAccountSettingsTabletBinding.progressLoader.setVisibility(View.GONE);
                            configTablet(result);
                            break;
                    }
                }
            }
        });
        downloadedClassesViewModel.getDownloadedVideoNew().observe(getViewLifecycleOwner(), new Observer<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>>() {
            @Override
            public void onChanged(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videoDetailResponseLinkedHashMap) {
                // A new LinkedHashMap copies the entries, so later changes to the view model's own
                // map do not alter this cached set.
                downloadedVideoMap = new LinkedHashMap<>(videoDetailResponseLinkedHashMap);
            }
        });

        accountSettingsViewModel.getPasswordChangeResponse().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // On success the change is reported to analytics with the logged-in user's email
                // and id, then a toast confirms it.
                if(isSuccess) {
                    SegmentTracking.updatePassword(getActivity(), LoginRepository.getInstance().getUser().getEmail(), LoginRepository.getInstance().getUser().getUserId());
                    Toast.makeText(getActivity(),"Password changed successfully", Toast.LENGTH_SHORT).show();
                }
                else
                    fragmentAccountSettingsTabletBinding.newPasswordTextInput.setError("Failed to change the password");
            }
        });
    }

    /**
     * Fills the phone layout from the account result (notifications, change-password visibility,
     * download size, email, phone, quality and Wi-Fi), then attaches the interactive listeners.
     */
    private void configMobile(Account.Response.Result result) {
        //notification pref
        fragmentAccountSettingsBinding.notificationToggle.setChecked(SharePreferenceUtil.getInstance("notification_pref").read("notification_pref_value", true));
        // The toggle is checked before this listener is attached, so the initial state (default
        // true when nothing is stored) is not written back or pushed through
        // UpdateNotificationpref.
        fragmentAccountSettingsBinding.notificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharePreferenceUtil.getInstance("notification_pref").write("notification_pref_value", b);
                UiUtils.UpdateNotificationpref(b);
            }
        });
        // LL change password
        if(LoginRepository.getInstance().isLoggedIn() && loginType == 0) {
            // Shown only for a logged-in user with loginType 0; otherwise the change-password row
            // keeps its layout visibility.
            fragmentAccountSettingsBinding.changePasswordBorder.setVisibility(View.VISIBLE);
            fragmentAccountSettingsBinding.llChangePasswordMobile.setVisibility(View.VISIBLE);
        }
        // Download file size
        if (!TextUtils.isEmpty(UiUtils.getDownloadDirectorySize()))
            fragmentAccountSettingsBinding.tvDownloadSize.setText(" (" + UiUtils.getDownloadDirectorySize() + ") ");

        // EmailId
        if (!TextUtils.isEmpty(result.getEmail()))
            fragmentAccountSettingsBinding.etEmail.setText(result.getEmail());

        // Mobile Number
        fragmentAccountSettingsBinding.etMobileNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        fragmentAccountSettingsBinding.etEmail.setEnabled(false);
        if (!TextUtils.isEmpty(result.getPhoneNumber())) {
            // A stored value like "+1-5551234567" splits into "+1" and "5551234567". With more
            // dashes only the second piece is shown. With no dash the whole value goes into the
            // field and countryCode keeps its previous value.
            String []mobileNumber = result.getPhoneNumber().split("-");
            if(mobileNumber.length > 1)
            {
                countryCode = mobileNumber[0];
                fragmentAccountSettingsBinding.etMobileNumber.setText(mobileNumber[1]);
            }
            else
                fragmentAccountSettingsBinding.etMobileNumber.setText(mobileNumber[0]);
        }

        // Looks up countryCode in the list built by onResume and selects that row.
        fragmentAccountSettingsBinding.countryCodeEditTxt.setSelection(UiUtils.getCountryCodePosition(countryCodeArray, countryCode));

        // Video Quality selection
        if (result.getVideoPreferences() != null) {
            if (!TextUtils.isEmpty(result.getVideoPreferences().getVideoQuality())) {
                fragmentAccountSettingsBinding.tvVideoQuality.setText(result.getVideoPreferences().getVideoQuality());
                videoOptionSelected = result.getVideoPreferences().getVideoQuality();
            } else
                videoOptionSelected = "Recommended (default)";

            // Mobile defaults download quality to "Medium (540p)" when the account has none;
            // configTablet leaves downloadQualitySelected unset when the account has none.
            if (!TextUtils.isEmpty(result.getVideoPreferences().getDownloadQuality())) {
                downloadQualitySelected = result.getVideoPreferences().getDownloadQuality();
                fragmentAccountSettingsBinding.tvDownloadQualityRecommendation.setText(result.getVideoPreferences().getDownloadQuality());
            } else
                downloadQualitySelected = "Medium (540p)";

            // wifi only
            fragmentAccountSettingsBinding.swtWifi.setChecked(result.getVideoPreferences().isWifiOnly());
        }
        // Called last so that setting the Wi-Fi switch above does not fire saveWiFiDecision.
        setListenersMobile();
    }

    /**
     * Tablet counterpart of configMobile. It also binds the spinner adapter, has no
     * change-password border, and keeps downloadQualitySelected unchanged when the account has no
     * download quality.
     */
    private void configTablet(Account.Response.Result result) {
        //notification pref
        fragmentAccountSettingsTabletBinding.notificationToggle.setChecked(SharePreferenceUtil.getInstance("notification_pref").read("notification_pref_value", true));
        fragmentAccountSettingsTabletBinding.notificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharePreferenceUtil.getInstance("notification_pref").write("notification_pref_value", b);
                UiUtils.UpdateNotificationpref(b);
            }
        });
        // Binds the adapter here too, so the spinner holds the adapter that onResume built before
        // the selection is set below.
        fragmentAccountSettingsTabletBinding.countryCodeEditTxt.setAdapter(arrayAdapterCountry);
        // LL change password
        if (LoginRepository.getInstance().isLoggedIn() && loginType == 0) {
            fragmentAccountSettingsTabletBinding.llChangePasswordTablet.setVisibility(View.VISIBLE);
        }
        // Download file size
        if (!TextUtils.isEmpty(UiUtils.getDownloadDirectorySize())) {
            fragmentAccountSettingsTabletBinding.tvDownloadSize.setText(" (" + UiUtils.getDownloadDirectorySize() + ") ");
        }

        // EmailId
        if (!TextUtils.isEmpty(result.getEmail())) {
            fragmentAccountSettingsTabletBinding.etEmail.setText(result.getEmail());
        }

        // Mobile Number
        fragmentAccountSettingsTabletBinding.etMobileNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        fragmentAccountSettingsTabletBinding.etEmail.setEnabled(false);
        if (!TextUtils.isEmpty(result.getPhoneNumber())) {
            String []mobileNumber = result.getPhoneNumber().split("-");
            if(mobileNumber.length > 1)
            {
                countryCode = mobileNumber[0];
                fragmentAccountSettingsTabletBinding.etMobileNumber.setText(mobileNumber[1]);
            }
            else
                fragmentAccountSettingsTabletBinding.etMobileNumber.setText(mobileNumber[0]);
        }

        fragmentAccountSettingsTabletBinding.countryCodeEditTxt.setSelection(UiUtils.getCountryCodePosition(countryCodeArray,countryCode));

        // Video Quality selection
        if (result.getVideoPreferences() != null) {
            if (!TextUtils.isEmpty(result.getVideoPreferences().getVideoQuality())) {
                fragmentAccountSettingsTabletBinding.tvVideoQuality.setText(result.getVideoPreferences().getVideoQuality());
                videoOptionSelected = result.getVideoPreferences().getVideoQuality();
            } else
                videoOptionSelected = "Recommended (default)";
            if (!TextUtils.isEmpty(result.getVideoPreferences().getDownloadQuality())) {
                downloadQualitySelected = result.getVideoPreferences().getDownloadQuality();
                fragmentAccountSettingsTabletBinding.tvDownloadQualityRecommendation.setText(downloadQualitySelected);
            }
            // wifi only
            fragmentAccountSettingsTabletBinding.swtWifi.setChecked(result.getVideoPreferences().isWifiOnly());
        }
        setTabletListener();
    }

    /**
     * Opens the delete-all confirmation. Any fragment already tagged "dialog" (including a quality
     * picker, which uses the same tag) is removed in the same transaction, so only one such dialog
     * shows at a time. The user's choice arrives in onOkClicked or onCancelClicked.
     */
    private void openDeleteAllVideoDialog() {
        DialogFragment deleteDialog = new CustomDialogFragment(this);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding to the back stack lets Back dismiss the dialog by popping this transaction.
        ft.addToBackStack(null);
        deleteDialog.show(ft, "dialog");
    }

    /**
     * Attaches the tablet listeners: phone-length validation, Wi-Fi switch, delete-all, password
     * show/hide toggles, the two quality pickers and the inline change-password form.
     */
    private void setTabletListener() {
        fragmentAccountSettingsTabletBinding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 14 is the length of a fully formatted US number such as "(555) 123-4567"; any
                // other length, including empty after an edit, shows the error.
                if(s.toString().length()!=14)
                    fragmentAccountSettingsTabletBinding.mobileTextInputLayout.setError("Please enter a 10 digit phone number");
                else
                    fragmentAccountSettingsTabletBinding.mobileTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // wifi only
        fragmentAccountSettingsTabletBinding.swtWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The Wi-Fi choice is stored locally at once and also sent to the account in
                // updateAccountSettings on stop.
                UiUtils.saveWiFiDecision(b);
            }
        });

        fragmentAccountSettingsTabletBinding.imgvDeleteAllDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeleteAllVideoDialog();
            }
        });

        fragmentAccountSettingsTabletBinding.showHideOldPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text serves as the state. When it reads "show" the password is
                // revealed and the label flips to "hide", and the other way round.
                if (fragmentAccountSettingsTabletBinding.showHideOldPasswordText.getText().toString().equals(getString(R.string.show))) {
                    fragmentAccountSettingsTabletBinding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    fragmentAccountSettingsTabletBinding.showHideOldPasswordText.setText(getString(R.string.hide));
                } else {
                    fragmentAccountSettingsTabletBinding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    fragmentAccountSettingsTabletBinding.showHideOldPasswordText.setText(getString(R.string.show));
                }
            }
        });

        fragmentAccountSettingsTabletBinding.showHideNewPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentAccountSettingsTabletBinding.showHideNewPasswordText.getText().toString().equals(getString(R.string.show))) {
                    fragmentAccountSettingsTabletBinding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    fragmentAccountSettingsTabletBinding.showHideNewPasswordText.setText(getString(R.string.hide));
                } else {
                    fragmentAccountSettingsTabletBinding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    fragmentAccountSettingsTabletBinding.showHideNewPasswordText.setText(getString(R.string.show));
                }
            }
        });

        // Opens the stream-quality picker with five labels and the current choice; the pick comes
        // back through onItemClickListener with type "Video".
        fragmentAccountSettingsTabletBinding.tvVideoQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> videoOptionList = new ArrayList<>();
                videoOptionList.add("Recommended (default)");
                videoOptionList.add("Low (360p)");
                videoOptionList.add("Medium (540p)");
                videoOptionList.add("High (720p)");
                videoOptionList.add("Best (1080p)");

                DialogFragment videoSelectionDialogFragment = new AudioVideoSettingDialogFragment(AccountSettingsFragment.this::onItemClickListener, videoOptionList, "Video", videoOptionSelected);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                videoSelectionDialogFragment.show(ft, "dialog");
            }
        });

        // Tablet download picker offers Recommended through High (four labels); the mobile version
        // lists Low through Best. The pick returns with type "Download".
        fragmentAccountSettingsTabletBinding.tvDownloadQualityRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> videoOptionList = new ArrayList<>();
                videoOptionList.add("Recommended (default)");
                videoOptionList.add("Low (360p)");
                videoOptionList.add("Medium (540p)");
                videoOptionList.add("High (720p)");

                DialogFragment videoSelectionDialogFragment = new AudioVideoSettingDialogFragment(AccountSettingsFragment.this::onItemClickListener, videoOptionList, "Download", downloadQualitySelected);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                videoSelectionDialogFragment.show(ft, "dialog");
            }
        });

        // Checks run in this order: both fields non-empty; trimmed new password longer than 5
        // characters; trimmed new password differs from the old one. Only then is the request
        // sent. For example, "abc12 " trims to 5 characters and is rejected.
        fragmentAccountSettingsTabletBinding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(fragmentAccountSettingsTabletBinding.etNewPassword.getText().toString()) && !TextUtils.isEmpty(fragmentAccountSettingsTabletBinding.etOldPassword.getText().toString())) {
                    if (fragmentAccountSettingsTabletBinding.etNewPassword.getText().toString().trim().length() <= 5) {
                        fragmentAccountSettingsTabletBinding.oldPasswordTextInput.setError(null);
                        fragmentAccountSettingsTabletBinding.newPasswordTextInput.setError("New Password cannot be less than 5 characters");
                    } else if (!fragmentAccountSettingsTabletBinding.etNewPassword.getText().toString().trim().equals(fragmentAccountSettingsTabletBinding.etOldPassword.getText().toString())) {
                        // The untrimmed texts are sent; the outcome arrives through the
                        // getPasswordChangeResponse observer.
                        accountSettingsViewModel.changePassword(fragmentAccountSettingsTabletBinding.etOldPassword.getText().toString(), fragmentAccountSettingsTabletBinding.etNewPassword.getText().toString());
                    } else {
                        fragmentAccountSettingsTabletBinding.oldPasswordTextInput.setError(null);
                        fragmentAccountSettingsTabletBinding.newPasswordTextInput.setError("Old and New Password are same");
                    }
                } else {
                    // When either field is empty, each field's error is set or cleared on its own,
                    // so both can show "Cannot be empty" at once.
                    if (TextUtils.isEmpty(fragmentAccountSettingsTabletBinding.etOldPassword.getText().toString()))
                        fragmentAccountSettingsTabletBinding.oldPasswordTextInput.setError("Cannot be empty");
                    else
                        fragmentAccountSettingsTabletBinding.oldPasswordTextInput.setError(null);

                    if (TextUtils.isEmpty(fragmentAccountSettingsTabletBinding.etNewPassword.getText().toString()))
                        fragmentAccountSettingsTabletBinding.newPasswordTextInput.setError("Cannot be empty");
                    else
                        fragmentAccountSettingsTabletBinding.newPasswordTextInput.setError(null);
                }
            }
        });
    }

    /**
     * Attaches the phone listeners. Unlike the tablet, changing the password opens a separate
     * ChangePasswordFragment instead of an inline form.
     */
    private void setListenersMobile() {
        fragmentAccountSettingsBinding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length()!=14)
                    fragmentAccountSettingsBinding.mobileTextInputLayout.setError("Please enter a 10 digit phone number");
                else
                    fragmentAccountSettingsBinding.mobileTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // wifi only
        fragmentAccountSettingsBinding.swtWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                UiUtils.saveWiFiDecision(b);
            }
        });

        fragmentAccountSettingsBinding.imgvDeleteAllDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeleteAllVideoDialog();
            }
        });

        fragmentAccountSettingsBinding.tvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a detached fragment before requireActivity, which would throw.
                if(getActivity() == null)
                    return;
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                // Replaces the whole container and adds to the back stack, so Back returns here;
                // leaving this way also fires onStop and saves the current settings.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, changePasswordFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        fragmentAccountSettingsBinding.tvVideoQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> videoOptionList = new ArrayList<>();
                videoOptionList.add("Recommended (default)");
                videoOptionList.add("Low (360p)");
                videoOptionList.add("Medium (540p)");
                videoOptionList.add("High (720p)");
                videoOptionList.add("Best (1080p)");

                DialogFragment videoSelectionDialogFragment = new AudioVideoSettingDialogFragment(AccountSettingsFragment.this::onItemClickListener, videoOptionList, "Video", videoOptionSelected);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                videoSelectionDialogFragment.show(ft, "dialog");
            }
        });

        // Mobile download picker: four labels, Low through Best, with no "Recommended" entry.
        fragmentAccountSettingsBinding.tvDownloadQualityRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> videoOptionList = new ArrayList<>();
                videoOptionList.add("Low (360p)");
                videoOptionList.add("Medium (540p)");
                videoOptionList.add("High (720p)");
                videoOptionList.add("Best (1080p)");

                DialogFragment videoSelectionDialogFragment = new AudioVideoSettingDialogFragment(AccountSettingsFragment.this::onItemClickListener, videoOptionList, "Download", downloadQualitySelected);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                videoSelectionDialogFragment.show(ft, "dialog");
            }
        });
    }

    /**
     * Clears the activity's toolbar container, inflates an icon-and-title bar into it, and makes
     * the left icon pop the back stack.
     */
    private void customize_toolbar() {
        FrameLayout toolbarFrame = getActivity().findViewById(R.id.toolbar_container);
        toolbarFrame.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarFrame);
        View leftIcon = toolbarFrame.findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() == null)
                    return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView titleView = toolbarFrame.findViewById(R.id.toolbar_title);
        titleView.setText("ACCOUNT SETTINGS");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once the account has loaded, settings are saved on every stop, not through a save
        // button, so backgrounding the app or leaving the screen both push the current form state.
        if (accountLoaded)
            updateAccountSettings();
    }

    /**
     * Builds the update payload {phoneNumber, videoPreferences {wifiOnly, videoQuality,
     * downloadQuality}} for the current layout and passes it to the view model.
     */
    private void updateAccountSettings() {
        HashMap<String, Object> videoPreference = new HashMap<>();
        HashMap<String, Object> updateAccountObj = new HashMap<>();
        if (getString(R.string.selected_configuration).equals("tablet")) {
            videoPreference.put("wifiOnly", fragmentAccountSettingsTabletBinding.swtWifi.isChecked());
            // A non-empty number that is not 14 characters only shows a toast; phoneNumber is left
            // out of the map while the video preferences are still sent.
            if(fragmentAccountSettingsTabletBinding.etMobileNumber.getText().toString().length()!=14 && fragmentAccountSettingsTabletBinding.etMobileNumber.getText().toString().length()>0)
                Toast.makeText(getActivity(),"Invalid Mobile Number",Toast.LENGTH_SHORT).show();
            else if(fragmentAccountSettingsTabletBinding.countryCodeEditTxt.getSelectedItem()!=null)
            {
                // For "US +1" the split gives "US " and "1", and the formatted "(555) 123-4567"
                // strips to "5551234567", giving "+1-5551234567" in the same shape the config
                // methods split on "-".
                String []array = fragmentAccountSettingsTabletBinding.countryCodeEditTxt.getSelectedItem().toString().split("\\+");
                String phoneNumber = "+"+array[1]+"-"+fragmentAccountSettingsTabletBinding.etMobileNumber.getText().toString().replace("(","").replace(")","").replace("-","").replace(" ","");
                updateAccountObj.put("phoneNumber", phoneNumber);
                // An empty field overrides the built value with "", which is what gets stored and
                // tracked.
                if (fragmentAccountSettingsTabletBinding.etMobileNumber.getText().toString().length() <= 0)
                {
                    phoneNumber ="";
                }
                updateAccountObj.put("phoneNumber", phoneNumber);
                // Analytics gets the number without the dash, for example "+15551234567".
                SegmentTracking.updatePhoneNumber(getContext(),phoneNumber.replace("-",""));
            }
        } else {
            videoPreference.put("wifiOnly", fragmentAccountSettingsBinding.swtWifi.isChecked());
            if(fragmentAccountSettingsBinding.etMobileNumber.getText().toString().length()!=14 && fragmentAccountSettingsBinding.etMobileNumber.getText().toString().length()>0)
                Toast.makeText(getActivity(),"Invalid Mobile Number",Toast.LENGTH_SHORT).show();
            else
            {
                // Unlike the tablet branch, this reads the selected item without a null check.
                String []array = fragmentAccountSettingsBinding.countryCodeEditTxt.getSelectedItem().toString().split("\\+");

                String phoneNumber = "+"+array[1]+"-"+fragmentAccountSettingsBinding.etMobileNumber.getText().toString().replace("(","").replace(")","").replace("-","").replace(" ","");
                if (fragmentAccountSettingsBinding.etMobileNumber.getText().toString().length() <= 0)
                {
                    phoneNumber ="";
                }
                updateAccountObj.put("phoneNumber", phoneNumber);
                SegmentTracking.updatePhoneNumber(getContext(),phoneNumber.replace("-",""));

            }
        }
        // These values may still be null if the account had no videoPreferences (on tablet, also
        // when it has no download quality), and null is then sent as-is.
        videoPreference.put("videoQuality", videoOptionSelected);
        videoPreference.put("downloadQuality", downloadQualitySelected);

        updateAccountObj.put("videoPreferences", videoPreference);
        // Passes the combined map to the view model.
        accountSettingsViewModel.updateAccountSettings(updateAccountObj);
    }

    /**
     * Handles a pick from the quality dialog. For "Video", the old and new labels are mapped to
     * short codes for analytics before the choice is stored, saved locally and shown. For
     * "Download", the raw labels are reported. Any other type does nothing.
     */
    @Override
    public void onItemClickListener(String option, String type) {
        switch (type) {
            case "Video":
                // A label that matches none of these leaves the code field with its previous value
                // (null the first time).
                if("Recommended (default)".equals(videoOptionSelected))
                    segVideoOptionSelected = "default";
                if("Low (360p)".equals(videoOptionSelected))
                    segVideoOptionSelected = "360";
                if("Medium (540p)".equals(videoOptionSelected))
                    segVideoOptionSelected = "540";
                if("High (720p)".equals(videoOptionSelected))
                    segVideoOptionSelected = "720";
                if("Best (1080p)".equals(videoOptionSelected))
                    segVideoOptionSelected = "1080";
                if(option.equals("Recommended (default)"))
                    segOptionSelected = "default";
                if(option.equals("Low (360p)"))
                    segOptionSelected = "360";
                if(option.equals("Medium (540p)"))
                    segOptionSelected = "540";
                if(option.equals("High (720p)"))
                    segOptionSelected = "720";
                if(option.equals("Best (1080p)"))
                    segOptionSelected = "1080";
                SegmentTracking.videoSettingsChange(getContext(),"videoQuality",segVideoOptionSelected,segOptionSelected);
                // Updated only after the analytics call, so the event still carries the previous
                // choice.
                videoOptionSelected = option;
                UiUtils.saveStreamVideoQuality(option);
                if (getString(R.string.selected_configuration).equals("tablet"))
                    fragmentAccountSettingsTabletBinding.tvVideoQuality.setText(videoOptionSelected);
                else
                    fragmentAccountSettingsBinding.tvVideoQuality.setText(videoOptionSelected);
                break;
            case "Download":
                // Download changes send the full labels, for example "Medium (540p)", not short
                // codes.
                SegmentTracking.videoSettingsChange(getContext(),"downloadQuality",downloadQualitySelected,option);
                downloadQualitySelected = option;
                UiUtils.saveDownloadVideoQuality(option);
                if (getString(R.string.selected_configuration).equals("tablet"))
                    fragmentAccountSettingsTabletBinding.tvDownloadQualityRecommendation.setText(downloadQualitySelected);
                else
                    fragmentAccountSettingsBinding.tvDownloadQualityRecommendation.setText(downloadQualitySelected);
                break;
        }
    }

    /**
     * On confirmation, tells the ExoPlayer download service to remove all downloads (not as a
     * foreground service), then asks the view model to delete the cached video entries, which are
     * still null if the map never arrived.
     */
    @Override
    public void onOkClicked(String title, String desc, String positiveButtonText, String negativeButtonText) {
        DownloadService.sendRemoveAllDownloads(requireContext(),VideoDownloadService.class,false);
        downloadedClassesViewModel.deleteAllDownloadedVideosUpgrade(downloadedVideoMap);
    }

    /**
     * Cancelling leaves downloads as they are; the fragment does nothing here.
     */
    @Override
    public void onCancelClicked(String negativeBtn) {
    }
}
