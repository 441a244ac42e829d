package com.calmelin.fitness.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.GenericFriendFirstRunBinding;

/**
 * One-button dialog. Its view reads none of the Builder arguments.
 */
public class GenericFriendFirstRun extends DialogFragment implements View.OnClickListener {
    private GenericFriendFirstRunBinding dialogBinding;

    private GenericDialogClickListener listenerfrd;

    /**
     * Static, so it is shared by every instance. The most recently constructed Builder decides its
     * value.
     */
    public static boolean isFromCommunity= true;

    public GenericFriendFirstRun() {
    }

    public GenericFriendFirstRun(GenericDialogClickListener listenerfrd) {
        this.listenerfrd = listenerfrd;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Here dismiss runs before the listener callback, the reverse of the order in
            // GenericCustomDialog.
            case R.id.ctaBtn:
                dismiss();
                if (listenerfrd != null) {
                    listenerfrd.communityokButtonClicked();
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back press does not call super, so the back key does not close the dialog.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                setCanceledOnTouchOutside(false);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.generic_friend_first_run, container, false);
        setListener();
        // Dims the screen behind the dialog strongly (0.9), and the transparent window lets the
        // layout supply its own background.
        getDialog().getWindow().setDimAmount(0.9F);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialogBinding.getRoot();
    }

    private void setListener() {
        dialogBinding.ctaBtn.setOnClickListener(this);
    }

    /**
     * Arguments are stored on the fragment, but this dialog's view does not read any of them.
     */
    public static class Builder {
        private GenericFriendFirstRun.GenericDialogClickListener listener;
        private final Bundle arguments = new Bundle();

        public Builder(GenericFriendFirstRun.GenericDialogClickListener listener , boolean isFromCommunity) {
            this.listener = listener;
            GenericFriendFirstRun.isFromCommunity = isFromCommunity;
        }

        public Builder setDismissible(boolean canBeDismissed) {
            arguments.putBoolean("dismiss", canBeDismissed);
            return this;
        }

        public Builder setTitle(String title) {
            arguments.putString("title", title);
            return this;
        }

        public Builder setBody(String body) {
            arguments.putString("body", body);
            return this;
        }

        public Builder setOkButtonText(String text) {
            arguments.putString("okButton", text);
            return this;
        }

        public Builder setCancelButtonText(String text) {
            arguments.putString("cancelButtonText", text);
            return this;
        }

        public Builder hideCancelButton(boolean hide) {
            arguments.putBoolean("hideCancelButton", hide);
            return this;
        }

        public GenericFriendFirstRun build() {
            GenericFriendFirstRun fragment = new GenericFriendFirstRun(listener);
            fragment.setArguments(arguments);
            return fragment;
        }
    }


    public interface GenericDialogClickListener {
        void communityokButtonClicked();
        void communitycancelButtonClicked();
    }
}
