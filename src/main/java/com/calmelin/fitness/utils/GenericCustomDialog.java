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
import com.calmelin.fitness.databinding.GenericCustomDialogBinding;

/**
 * Dialog configured entirely through Builder arguments. The listener is kept in a field and is not
 * part of the arguments.
 */
public class GenericCustomDialog extends DialogFragment implements View.OnClickListener {
    private GenericCustomDialogBinding dialogBinding;

    private GenericDialogClickListener listenerfrd;

    @Override
    public void onClick(View view) {
        // The listener is called before dismiss, so it runs while the dialog is still attached.
        switch (view.getId()) {
            case R.id.btn_ok_dialog:
                if (listenerfrd != null) listenerfrd.okButtonClicked();
                dismiss();
                break;
            case R.id.btn_cancel_dialog:
                if (listenerfrd != null) listenerfrd.cancelButtonClicked();
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back press does not call super, so the back key never closes this dialog. It only turns
        // off outside-touch cancelling.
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
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.generic_custom_dialog, container, false);
        // Needs arguments from the Builder, because getArguments() is dereferenced directly. A
        // missing title or body is passed to setText as null.
        dialogBinding.tvDialogBody.setText(getArguments().getString("body"));
        dialogBinding.tvDialogTitle.setText(getArguments().getString("title"));
        // Button labels fall back to "Ok" and "Cancel" when the Builder did not set them.
        dialogBinding.btnOkDialog.setText(getArguments().getString("okButton", "Ok"));
        dialogBinding.btnCancelDialog.setText(getArguments().getString("cancelButtonText", "Cancel"));
        if (getArguments().getBoolean("hideCancelButton", false)) {
            dialogBinding.btnCancelDialog.setVisibility(View.GONE);
        }
        // Outside-touch dismissal is off unless setDismissible(true) was called.
        getDialog().setCanceledOnTouchOutside(getArguments().getBoolean("dismiss", false));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setListener();
        return dialogBinding.getRoot();
    }
    private void setListener() {
        dialogBinding.btnCancelDialog.setOnClickListener(this);
        dialogBinding.btnOkDialog.setOnClickListener(this);
    }
    public GenericCustomDialog() {
    }

    private GenericCustomDialog(GenericDialogClickListener listenerfrd) {
          this.listenerfrd = listenerfrd;
    }

    /**
     * The keys written here must match the ones read in onCreateView.
     */
    public static class Builder {
        private GenericCustomDialog.GenericDialogClickListener listener;
        private final Bundle arguments = new Bundle();

        public Builder(GenericCustomDialog.GenericDialogClickListener listener) {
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

        public GenericCustomDialog build() {
            GenericCustomDialog fragment = new GenericCustomDialog(listener);
            fragment.setArguments(arguments);
            return fragment;
        }
    }


    public interface GenericDialogClickListener {
        void okButtonClicked();

        void cancelButtonClicked();
    }
}
