/*
 * Holds the answer to an email lookup: whether the address is valid, whether a user already exists
 * for it, a set of account flags, and the source the account was registered from and its id.
 * Instances are built only through the ten-argument constructor, then read or changed through
 * plain accessors. toString joins every field into one line.
 */
package com.calmelin.fitness.models;

public class EmailVerification {

    private String email;
    private boolean isValidEmail;
    private boolean doesUserExist;
    /**
     * Unlike the primitive flags, this is a boxed Boolean, so it can be null and getIsVLUser
     * returns that null. Unboxing it in a condition then throws NullPointerException.
     */
    private Boolean isVLUser;
    private String registeredFrom;
    private String id;
    /**
     * Both login flags here are boxed Booleans as well and stay null until set, while the
     * primitive flags beside them default to false.
     */
    private Boolean isSocialLogin;
    private Boolean isAppleLogin;
    private boolean isCapitalOneUser;
    private boolean isTermsAndConditionAccepted;

    public void setCapitalOneUser(boolean capitalOneUser) {
        isCapitalOneUser = capitalOneUser;
    }

    public void setDoesUserExist(boolean doesUserExist) {
        this.doesUserExist = doesUserExist;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAppleLogin(Boolean isAppleLogin) {
        this.isAppleLogin = isAppleLogin;
    }

    public void setIsSocialLogin(Boolean isSocialLogin) {
        this.isSocialLogin = isSocialLogin;
    }

    public void setIsVLUser(Boolean isVLUser) {
        this.isVLUser = isVLUser;
    }

    public void setRegisteredFrom(String registeredFrom) {
        this.registeredFrom = registeredFrom;
    }

    public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        isTermsAndConditionAccepted = termsAndConditionAccepted;
    }

    /**
     * setValidEmail pairs with isValidEmail, giving the bean property validEmail, while the field
     * keeps its is prefix.
     */
    public void setValidEmail(boolean validEmail) {
        isValidEmail = validEmail;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so null strings and null boxed flags appear as the
        // text null, for example email=null.
        return "EmailVerification(email=" + this.getEmail() + ", isValidEmail=" + this.isValidEmail() + ", doesUserExist=" + this.isDoesUserExist() + ", isVLUser=" + this.getIsVLUser() + ", registeredFrom=" + this.getRegisteredFrom() + ", id=" + this.getId() + ", isSocialLogin=" + this.getIsSocialLogin() + ", isAppleLogin=" + this.getIsAppleLogin() + ", isCapitalOneUser=" + this.isCapitalOneUser() + ", isTermsAndConditionAccepted=" + this.isTermsAndConditionAccepted() + ")";
    }

    public String getEmail() {
        return this.email;
    }

    public boolean isValidEmail() {
        return this.isValidEmail;
    }

    public boolean isDoesUserExist() {
        return this.doesUserExist;
    }

    public Boolean getIsVLUser() {
        return this.isVLUser;
    }

    public String getRegisteredFrom() {
        return this.registeredFrom;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsSocialLogin() {
        return this.isSocialLogin;
    }

    public Boolean getIsAppleLogin() {
        return this.isAppleLogin;
    }

    public boolean isCapitalOneUser() {
        return this.isCapitalOneUser;
    }

    public boolean isTermsAndConditionAccepted() {
        return this.isTermsAndConditionAccepted;
    }


    /**
     * This is the only constructor, so no instance exists without passing all ten values. The
     * argument order matches the field order, and the three boxed arguments may be null.
     */
    public EmailVerification(String email, boolean isValidEmail, boolean doesUserExist, Boolean isVLUser, String registeredFrom, String id, Boolean isSocialLogin, Boolean isAppleLogin, boolean isCapitalOneUser, boolean isTermsAndConditionAccepted) {
        this.email = email;
        this.isValidEmail = isValidEmail;
        this.doesUserExist = doesUserExist;
        this.isVLUser = isVLUser;
        this.registeredFrom = registeredFrom;
        this.id = id;
        this.isSocialLogin = isSocialLogin;
        this.isAppleLogin = isAppleLogin;
        this.isCapitalOneUser = isCapitalOneUser;
        this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
    }
}
