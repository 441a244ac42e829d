/*
 * Lets the user change their account password by checking the old and new password fields, passing
 * a valid pair to AccountSettingsViewModel.changePassword, and reacting to the Boolean result it
 * publishes. onCreateView inflates the binding and creates the view model before setUpUi,
 * customize_toolbar, setListener and observeChange run, because each of those reads one of these
 * fields. The hosting activity's toolbar is rebuilt with a back icon and a title, and two
 * show/hide labels switch whether each password field is masked. On a true result the change is
 * reported to SegmentTracking and the fragment pops itself off the back stack; on false only a
 * toast is shown.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentChangePasswordBinding;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.AccountSettingsViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.Objects;

public class ChangePasswordFragment extends Fragment {
    /**
     * Set in onCreateView, and every other method reaches the views through it, so none of them
     * may run before inflation.
     */
    private FragmentChangePasswordBinding fragmentChangePasswordBinding;
    /**
     * Scoped to this fragment through ViewModelFactory; its password-change LiveData is what
     * observeChange listens to.
     */
    private AccountSettingsViewModel accountSettingsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentChangePasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        accountSettingsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(AccountSettingsViewModel.class);
        setUpUi();
        customize_toolbar();
        setListener();
        observeChange();
        return fragmentChangePasswordBinding.getRoot();
    }

    private void customize_toolbar() {
        // Clears whatever the activity's shared toolbar container held, then inflates the
        // icon-and-title layout into it; getActivity() is dereferenced directly, so the fragment
        // must be attached here.
        final FrameLayout layout = getActivity().findViewById(R.id.toolbar_container);
        layout.removeAllViewsInLayout();
        final LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.toolbar_icon_title, layout);
        layout.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment is detached, and a null activity means
                // there is no back stack to pop.
                if (getActivity() == null) {
                    return;
                }
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        });

        TextView title = layout.findViewById(R.id.toolbar_title);
        title.setText("CHANGE PASSWORD");
    }

    private void setUpUi() {
        // Runs only once, inside onCreateView, so it clears an error only on a field that has
        // focus at that moment, not on later focus changes.
        if (fragmentChangePasswordBinding.etNewPassword.isFocused()) {
            fragmentChangePasswordBinding.newPasswordTextInput.setError(null);
        }
        if (fragmentChangePasswordBinding.etOldPassword.isFocused()) {
            fragmentChangePasswordBinding.oldPasswordTextInput.setError(null);
        }
        fragmentChangePasswordBinding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: both fields non-empty, then the length of the new
                // password, then new differs from old, and the request is sent only when all three
                // pass. The two failure branches below clear the old-password error so only the
                // new field shows a message.
                if (!TextUtils.isEmpty(fragmentChangePasswordBinding.etNewPassword.getText().toString()) && !TextUtils.isEmpty(fragmentChangePasswordBinding.etOldPassword.getText().toString())) {
                    // Passes only when the trimmed new password has 6 or more characters; for
                    // example "  abcde " trims to 5 characters and is rejected.
                    if (!(fragmentChangePasswordBinding.etNewPassword.getText().toString().trim().length() <= 5)) {
                        // The trimmed new value is compared against the old value as typed,
                        // without trimming.
                        if (!fragmentChangePasswordBinding.etNewPassword.getText().toString().trim().equals(fragmentChangePasswordBinding.etOldPassword.getText().toString())) {
                            // The texts are sent untrimmed, and the outcome arrives later through
                            // getPasswordChangeResponse rather than from this call.
                            accountSettingsViewModel.changePassword(fragmentChangePasswordBinding.etOldPassword.getText().toString(), fragmentChangePasswordBinding.etNewPassword.getText().toString());
                        } else {
                            fragmentChangePasswordBinding.oldPasswordTextInput.setError(null);
                            fragmentChangePasswordBinding.newPasswordTextInput.setError("Old and New Password are same");
                        }
                    } else {
                        fragmentChangePasswordBinding.oldPasswordTextInput.setError(null);
                        fragmentChangePasswordBinding.newPasswordTextInput.setError("New Password cannot be less than 5 characters");
                    }
                } else {
                    // Reached when at least one field is empty; each field gets its own error or
                    // has it cleared, so both can be flagged at the same time.
                    if (TextUtils.isEmpty(fragmentChangePasswordBinding.etOldPassword.getText().toString())) {
                        fragmentChangePasswordBinding.oldPasswordTextInput.setError("Cannot be empty");
                    } else {
                        fragmentChangePasswordBinding.oldPasswordTextInput.setError(null);
                    }
                    if (TextUtils.isEmpty(fragmentChangePasswordBinding.etNewPassword.getText().toString())) {
                        fragmentChangePasswordBinding.newPasswordTextInput.setError("Cannot be empty");
                    } else {
                        fragmentChangePasswordBinding.newPasswordTextInput.setError(null);
                    }
                }
            }
        });
    }

    public void setListener() {
        // The label text itself holds the toggle state: while it reads the show string the field
        // is masked, so a tap unmasks it and changes the label to hide, and the next tap reverses
        // both.
        fragmentChangePasswordBinding.showHideOldPasswordText.setOnClickListener(v -> {
            if (fragmentChangePasswordBinding.showHideOldPasswordText.getText().toString().equals(getString(R.string.show))) {
                fragmentChangePasswordBinding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                fragmentChangePasswordBinding.showHideOldPasswordText.setText(getString(R.string.hide));
            } else {
                fragmentChangePasswordBinding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                fragmentChangePasswordBinding.showHideOldPasswordText.setText(getString(R.string.show));
            }
        });
        // The same label-driven toggle, applied to the new-password field.
        fragmentChangePasswordBinding.showHideNewPasswordText.setOnClickListener(v -> {
            if (fragmentChangePasswordBinding.showHideNewPasswordText.getText().toString().equals(getString(R.string.show))) {
                fragmentChangePasswordBinding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                fragmentChangePasswordBinding.showHideNewPasswordText.setText(getString(R.string.hide));
            } else {
                fragmentChangePasswordBinding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                fragmentChangePasswordBinding.showHideNewPasswordText.setText(getString(R.string.show));
            }
        });
    }

    private void observeChange() {
      // Bound to the view lifecycle, so the observer is removed when the view is destroyed; the if
      // in onChanged unboxes the value, so it must be non-null.
      accountSettingsViewModel.getPasswordChangeResponse().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean response) {
              if(response){
                  Toast.makeText(getActivity(), "Password changed successfully", Toast.LENGTH_SHORT).show();
                  // Reads the current user from LoginRepository, so a logged-in user must exist by
                  // the time a success arrives.
                  SegmentTracking.updatePassword(getActivity(), LoginRepository.getInstance().getUser().getEmail(), LoginRepository.getInstance().getUser().getUserId());
                  if (getActivity() == null) {
                      return;
                  }
                  // Pops synchronously, so the previous screen is restored at once.
                  Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStackImmediate();;
              } else {
                  Toast.makeText(getActivity(), "Password changed failed", Toast.LENGTH_SHORT).show();
              }
          }
      });
    }
}
