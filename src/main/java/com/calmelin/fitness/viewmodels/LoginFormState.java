/*
 * Holds an immutable snapshot of the login form's validation state. Field errors are Integer
 * string resource ids, and null means the field has no error. The user-exists and terms flags come
 * from server email verification, and a separate constructor holds an exception instead of field
 * results.
 */
package com.calmelin.fitness.viewmodels;

public class LoginFormState {
    private Integer usernameError;
    private Integer passwordError;
    private Boolean userExist;
    private Boolean isTermsAndConditionAccepted;
    private Exception error;

    LoginFormState(Integer usernameError, Integer passwordError, Boolean userExist, Boolean isTermsAndConditionAccepted) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.userExist = userExist;
        this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
        this.error = null;
    }

    /**
     * Every other field stays null here, so isDataValid reports true for an error state; getError
     * is what tells such a state apart.
     */
    LoginFormState(Exception error) {
        this.error = error;
    }

    public Integer getUsernameError() {
        return usernameError;
    }

    public Integer getPasswordError() {
        return passwordError;
    }

    public Boolean getIsTermsAndConditionAccepted() { return isTermsAndConditionAccepted; }

    public Boolean doesUserExist() { return userExist; }

    public Exception getError() { return error; }

    /**
     * Only the two field errors count toward validity; userExist and the terms flag are not
     * checked.
     */
    public boolean isDataValid() {
        return  usernameError == null && passwordError == null;
    }
}
