/*
 * Shows a full-screen privacy notice over a heavy dim that the back key does not close. Its back
 * control either restarts MainActivity with CLEAR_TOP or pops the back stack, chosen by
 * isBackToHome, and then dismisses. Its text carries a link that dismisses the dialog and opens
 * PrivacyFragment. The flag comes from the constructor and is read again from the arguments in
 * onCreateView.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentPrivacyAlertModalBinding;
import com.calmelin.fitness.views.MainActivity;

import java.util.Objects;

public class PrivacyAlertModal extends DialogFragment {
    private FragmentPrivacyAlertModalBinding binding;
    /**
     * False for the no-argument constructor unless arguments restore it in onCreateView.
     */
    boolean isBackToHome;

    /** The flag is kept in the arguments too, for a dialog that the system recreates. */
    public PrivacyAlertModal(boolean isBackToHome){
        this.isBackToHome=isBackToHome;
        Bundle args = new Bundle();
        args.putBoolean("isBackToHome", isBackToHome);
        setArguments(args);
    }

    public PrivacyAlertModal(){

    }

    /**
     * Returns a new modal with the flag and leaves this instance unchanged.
     */
    public PrivacyAlertModal build(boolean isBackToHome){
        return new PrivacyAlertModal(isBackToHome);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back press is overridden to only turn off outside-touch cancelling, so back never closes
        // the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                this.setCanceledOnTouchOutside(false);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_privacy_alert_modal, container, false);
        // Reading the flag from arguments restores it for a dialog the system recreated; without
        // arguments the field keeps its value.
        if (getArguments() != null) {
            isBackToHome = getArguments().getBoolean("isBackToHome");
        }

        // The window exists here because onCreateDialog has already run; the 0.9 dim with a
        // transparent background leaves only the layout's own shapes over a near-opaque backdrop.
        getDialog().getWindow().setDimAmount(0.9f);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null) {
                    return;
                }
                if(isBackToHome){
                    // With CLEAR_TOP, when MainActivity is already in the task, the activities
                    // above it are finished instead of a new copy stacking on top.
                    startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                else {
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                }
                dismiss();
            }

        });

        // The privacy link covers the text from the first to the last occurrence of "Privacy" in
        // the string resource.
        createLink(binding.privacyText, getString(R.string.privacy_popup_text), "Privacy", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Dismisses before the transaction, so the dialog is gone when PrivacyFragment
                // replaces the main container.
                dismiss();
                Objects.requireNonNull(getActivity()).getSupportFragmentManager()
                        .beginTransaction().replace(R.id.fragment_container, new PrivacyFragment())
                        .addToBackStack(null).commit();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(),R.color.colorAccentLight));
                ds.setUnderlineText(false);
            }
        });
        return binding.getRoot();
    }

    public static TextView createLink(TextView tv, String str, String txt, ClickableSpan cs) {
        SpannableString ss = new SpannableString(str);
        // Spans from the first index of txt to the end of its last occurrence; for "Read our
        // Privacy policy" with "Privacy" that is 9 to 16, and a txt that is absent gives -1 and
        // makes setSpan throw.
        ss.setSpan(cs, str.indexOf(txt), str.lastIndexOf(txt)+ txt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        // LinkMovementMethod is what lets the clickable span receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return tv;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window is sized in onStart to fill the screen in both directions.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
