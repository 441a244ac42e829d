package com.calmelin.fitness.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentPhoneNumberCollectionDialogBinding;
import com.calmelin.fitness.models.CountryCode;
import com.calmelin.fitness.viewmodels.DisplayNameViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class PhoneNumberCollectionDialog extends DialogFragment {
    private FragmentPhoneNumberCollectionDialogBinding binding;
    private DisplayNameViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number_collection_dialog, container, false);
        viewModel = new ViewModelProvider(PhoneNumberCollectionDialog.this, new ViewModelFactory()).get(DisplayNameViewModel.class);
        binding.closePhDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    /**
     * All setup runs in onResume, so the adapter and the click listener are rebuilt every time the
     * dialog resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Getting the current date
        String curDate = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).format(new Date());

        // Records today's date (yyyy-MM-dd) each time the dialog is shown, under the key names as
        // written here.
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("mobiile_popup_shared");
        sharePreferenceUtil.write("mobiile_popup_time", curDate);

        String response = UiUtils.getJsonFromAssets(getContext(), "countrycode.json");
        Type type = new TypeToken<ArrayList<CountryCode>>() {}.getType();
        ArrayList<CountryCode> countries = new Gson().fromJson(response, type);
        ArrayList<String> list = new ArrayList<>();
        // Position of "United States" in the unsorted country list; its entry is found again in the
        // sorted list for the initial spinner selection.
        int index1 = 1;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getName().equals("United States")) {
                index1 = i;
            }
            // Each entry is "name dial_code". The continue handler splits on '+' to recover the
            // code.
            list.add(countries.get(i).getName() + " " + countries.get(i).getDial_code());
        }
        Collections.sort(list);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(),  android.R.layout.simple_spinner_item, list ) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_regular) );
                tv.setMaxLines(100);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(16);
                tv.setEllipsize(null);
                tv.setHorizontallyScrolling(false);
                tv.setSingleLine(false);
                return tv;
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Formats input in the US style, for example "(555) 123-4567", which is 14 characters.
        binding.phoneNumberEditTxt.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        binding.countryCodeEditTxt.setAdapter(arrayAdapter);
        binding.countryCodeEditTxt.setSelection(list.indexOf(countries.get(index1).getName() + " " + countries.get(index1).getDial_code()));
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ph = binding.phoneNumberEditTxt.getText().toString();
                // For an entry such as "Name +1", the split gives ["Name ", "1"]. Element 1 is the
                // dial code.
                final String[] myStringArray = binding.countryCodeEditTxt.getSelectedItem().toString().split("\\+");
                // Only the exact formatted US length of 14 is accepted.
                if(ph.length() != 14){
                    binding.phoneNumberTextInputLayout.setError("Please enter a valid phone number");
                }
                else{
                    binding.phoneNumberTextInputLayout.setError(null);
                    // Produces, for example, "+1-5551234567". Segment receives the same number
                    // without the dash: "+15551234567".
                    String newPh = "+" + myStringArray[1] + "-"+  binding.phoneNumberEditTxt.getText().toString().replace("(", "").replace(")", "").replace("-", "").replace(" ", "");
                    viewModel.updateMyPhoneNumber(newPh);
                    SegmentTracking.updatePhoneNumber(getContext(), newPh.replace("-", ""));
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Transparent window background so only the layout's own shape is visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
