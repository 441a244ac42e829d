/*
 * Gson models for the email verification call: Request sends a single email, and Response reports
 * whether that email is valid, whether a user exists and how the user signed up. Response mixes
 * primitive booleans, which read false when unset, with boxed Booleans, which can be null, so
 * callers must handle null on the boxed getters.
 */
package com.calmelin.fitness.provider.models;

import com.google.gson.annotations.SerializedName;

/**
 * This class defines the required models for Email Verification API
 */
public class VerifyEmail {

  public static final class Request {

    private String email;

    public String getEmail() {
      return email;
    }


    /**
     * The only constructor, so every Request carries the email given here; there is no setter to
     * change it later.
     */
    public Request(String email) {
      this.email = email;
    }

  }

  public static final class Response {

    private int responseCode;
    private String message;
    private boolean isValidEmail;
    /**
     * The JSON key isUserExist is mapped onto the field doesUserExist; renaming the field is fine,
     * but dropping the annotation would break the mapping.
     */
    @SerializedName("isUserExist")
    private boolean doesUserExist;
    /**
     * Boxed, so null can stand for a value the reply did not send, unlike the primitive flags
     * beside it; unboxing a null here throws NullPointerException.
     */
    private Boolean isVLUser;
    /**
     * Primitive, unlike the other login flags, so it reads false when unset and can never be null.
     */
    private boolean isCapitalOneUser;
    private String registeredFrom;
    private String id;
    private Boolean isSocialLogin;
    private Boolean isAppleLogin;
    private Boolean isTermsAndConditionAccepted;

    public void setCapitalOneUser(boolean capitalOneUser) {
      isCapitalOneUser = capitalOneUser;
    }

    public void setDoesUserExist(boolean doesUserExist) {
      this.doesUserExist = doesUserExist;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setIsAppleLogin(Boolean appleLogin) {
      isAppleLogin = appleLogin;
    }

    public void setIsSocialLogin(Boolean socialLogin) {
      isSocialLogin = socialLogin;
    }

    public void setIsTermsAndConditionAccepted(Boolean termsAndConditionAccepted) {
      isTermsAndConditionAccepted = termsAndConditionAccepted;
    }

    public void setIsVLUser(Boolean VLUser) {
      isVLUser = VLUser;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setRegisteredFrom(String registeredFrom) {
      this.registeredFrom = registeredFrom;
    }

    public void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
    }

    public void setValidEmail(boolean validEmail) {
      isValidEmail = validEmail;
    }

    public int getResponseCode() {
      return responseCode;
    }

    public String getMessage() {
      return message;
    }

    public boolean isValidEmail() {
      return isValidEmail;
    }

    public boolean isDoesUserExist() {
      return doesUserExist;
    }

    public boolean isCapitalOneUser() {
      return isCapitalOneUser;
    }

    public Boolean getIsVLUser() {
      return isVLUser;
    }

    public String getRegisteredFrom() {
      return registeredFrom;
    }

    public String getId() {
      return id;
    }

    public Boolean getIsSocialLogin() {
      return isSocialLogin;
    }

    public Boolean getIsAppleLogin() {
      return isAppleLogin;
    }

    public Boolean getIsTermsAndConditionAccepted() {
      return isTermsAndConditionAccepted;
    }

    /**
     * The parameter order differs from the field order, with isCapitalOneUser after isAppleLogin,
     * so callers must follow this signature rather than the field list.
     */
    public Response(int responseCode, String message, boolean isValidEmail,
        boolean doesUserExist, Boolean isVLUser,
        String registeredFrom, String id, Boolean isSocialLogin, Boolean isAppleLogin, Boolean isCapitalOneUser, Boolean isTermsAndConditionAccepted) {
      this.responseCode = responseCode;
      this.message = message;
      this.isValidEmail = isValidEmail;
      this.doesUserExist = doesUserExist;
      this.isVLUser = isVLUser;
      this.registeredFrom = registeredFrom;
      this.id = id;
      this.isSocialLogin = isSocialLogin;
      this.isAppleLogin = isAppleLogin;
      // The Boolean argument is unboxed into a primitive field, so passing null here throws
      // NullPointerException.
      this.isCapitalOneUser = isCapitalOneUser;
      this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
    }



  }

}
