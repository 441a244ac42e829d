/*
 * Shows a terms-and-conditions confirmation whose "Terms & Conditions" phrase is a tappable link,
 * then on accept completes a social sign-in or records acceptance of updated terms. The "type"
 * extra picks both the prompt text ("homepage" gets the update wording) and the view model call
 * that onClickAccept makes; the "email" and "token" extras go to the Apple or Facebook login. The
 * loginViewModel it assigns is inherited from LoginActivity, and observeChanges runs only after
 * both view models exist.
 */
package com.calmelin.fitness.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.R;
import com.calmelin.fitness.viewmodels.HomeViewModel;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

public class SocialLoginTermsandcondition extends LoginActivity {
    String mail,token;
    String type;
    private HomeViewModel homeViewModel;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login_termsandcondition);
        mContext = SocialLoginTermsandcondition.this;
         // The close icon is hidden, so the user must accept to go on.
         findViewById(R.id.close_clickable_icon).setVisibility(View.GONE);
        mail = getIntent().getStringExtra("email");
        token = getIntent().getStringExtra("token");
        type = getIntent().getStringExtra("type");
        homeViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeViewModel.class);
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(LoginViewModel.class);
        observeChanges();
        String text = "Please confirm you have read and agree to the Terms & Conditions";
        if (type.equals("homepage"))
            text =  "We’ve updated our Terms & Conditions. Please click “Accept” below to continue.";

        createLink(findViewById(R.id.terms_of_service_plain3), text,
                "Terms & Conditions", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        onClickTermsOfService(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Draws the link in the accent color without an underline.
                        ds.setColor(ContextCompat.getColor(SocialLoginTermsandcondition.this,R.color.colorAccentLight));
                        ds.setUnderlineText(false);
                    }
                });
    }

    /**
     * Spans from the first occurrence of clickable to the end of its last; in the default text
     * "Terms & Conditions" starts at index 46 and is 18 characters long, giving the span 46 to 64.
     * The phrase must occur in text, since indexOf would return -1 and setSpan would throw.
     */
    public static TextView createLink (TextView view, String text,
                                       String clickable, ClickableSpan clickSpan) {

        SpannableString spannableString = new SpannableString(text);

        spannableString.setSpan(clickSpan,
                text.indexOf(clickable),
                text.lastIndexOf(clickable) + clickable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);

        // Without LinkMovementMethod the span would be drawn but would not receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    /**
     * Blanks the button label and shows the loader, then dispatches on type; a type other than the
     * three cases leaves the loader showing and makes no call.
     */
    public void onClickAccept(View view) {
        ((Button) view).setText("");
        findViewById(R.id.progress_loader).setVisibility(View.VISIBLE);
         switch (type){
             case "apple":
                 loginViewModel.appleLogin(mail,token);
                 break;
             case "facebook":
                 loginViewModel.fbLogin(mail,token);
                 break;
             case "homepage":
                 homeViewModel.updateTermsAndCondition(mContext);
                 break;
         }
    }

    /**
     * Opens MainActivity and finishes this screen so back does not return here.
     */
    public void homeRedirect() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
