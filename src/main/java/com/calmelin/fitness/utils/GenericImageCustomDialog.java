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
import com.calmelin.fitness.databinding.GenericCustomDialogWithImageBinding;

/**
 * Single-button dialog whose button only dismisses. The stored listener is never called here.
 */
public class GenericImageCustomDialog extends DialogFragment implements View.OnClickListener {
    private GenericCustomDialogWithImageBinding dialogBinding;

    private GenericDialogClickListener listener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lets_go:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back press does not call super, so the back key does not close the dialog.
        return new Dialog(getActivity(), this.getTheme()) {
            @Override
            public void onBackPressed() {
                setCanceledOnTouchOutside(false);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.generic_custom_dialog_with_image , container, false);

        setListener();
        // Dims the screen behind the dialog to 0.8. The transparent window background leaves the
        // visible shape to the layout.
        getDialog().getWindow().setDimAmount(0.8F);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialogBinding.getRoot();
    }

    private void setListener() {
        dialogBinding.tvLetsGo.setOnClickListener(this);
    }

    public GenericImageCustomDialog() {
    }

    private GenericImageCustomDialog(GenericDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * The keys stored here are not read by this dialog's view.
     */
    public static class Builder {
        private GenericImageCustomDialog.GenericDialogClickListener listener;
        private final Bundle arguments = new Bundle();

        public Builder(GenericImageCustomDialog.GenericDialogClickListener listener) {
            this.listener = listener;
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

        public GenericImageCustomDialog build() {
            GenericImageCustomDialog fragment = new GenericImageCustomDialog(listener);
            fragment.setArguments(arguments);
            return fragment;
        }
    }


    public interface GenericDialogClickListener {
        void communityokButtonClicked();
        void communitycancelButtonClicked();
    }
}
