/*
 * Gson models for the login call: Request carries credentials, login flags and a device name, and
 * Response carries the reply code, message, token, expiry and the user's id data. Both nested
 * classes extend UserLogin, while the two static strings on UserLogin belong to no instance.
 */
package com.calmelin.fitness.provider.models;

/**
 * This class defines the required models for User Login API
 */
public class UserLogin {

  /**
   * Static fields, which Gson leaves out by default, so these strings are never written into or
   * read from a login payload.
   */
  public static String LOGIN_INFO = "loginInfo";
  public static String TOKEN = "token";

  /**
   * Non-static inner class, so building one needs an enclosing UserLogin object, as in outer.new
   * Response(...).
   */
  public final class Response extends UserLogin {
    private int responseCode;
    private String message;
    private String token;
    /**
     * An int exactly as sent; this class neither states its unit nor turns it into a date.
     */
    private int expiresIn;
    private String id;
    private UserData userData;

    public void setExpiresIn(int expiresIn) {
      this.expiresIn = expiresIn;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setResponseCode(int responseCode) {
      this.responseCode = responseCode;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public void setUserData(UserData userData) {
      this.userData = userData;
    }

    public int getResponseCode() {
      return responseCode;
    }

    public String getMessage() {
      return message;
    }

    public String getToken() {
      return token;
    }

    public int getExpiresIn() {
      return expiresIn;
    }

    public String getId() {
      return id;
    }

    public UserData getUserData() {
      return userData;
    }



    /**
     * Fills only four fields; id and userData stay null until their setters run.
     */
    public Response(int responseCode, String message, String token, int expiresIn) {
      this.responseCode = responseCode;
      this.message = message;
      this.token = token;
      this.expiresIn = expiresIn;
    }

    /**
     * Holds only an id and has no setter or constructor that takes one, so in this code it can be
     * filled only through reflection, as Gson does.
     */
    public final class UserData {
      private String id;

      public String getId() {
        return id;
      }
    }
  }

  /**
   * Static, unlike Response, so it can be built without a UserLogin instance.
   */
  public static final class Request extends UserLogin {

    /**
     * Gson writes each field under its own name, so the keys sent are email, password, deviceName
     * and token.
     */
    private String email, password;
    private String deviceName;
    private String token;
    private boolean isSocialLogin, isAppleLogin;
    private boolean isTermsAndConditionAccepted;

    public String getEmail() {
      return email;
    }

    public String getPassword() {
      return password;
    }

    public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
    }

    public String getDeviceName() {
      return deviceName;
    }

    public String getToken() {
      return token;
    }

    public boolean isSocialLogin() {
      return isSocialLogin;
    }

    public boolean isAppleLogin() {
      return isAppleLogin;
    }

    public boolean isTermsAndConditionAccepted() {
      return isTermsAndConditionAccepted;
    }

    public Request(String email, String password, String token, boolean isSocialLogin,
        boolean isAppleLogin, boolean isTermsAndConditionAccepted) {
      this.email = email;
      this.password = password;
      // Always set to android when the object is built; setDeviceName is the only way to change it
      // afterwards.
      this.deviceName = "android";
      this.token = token;
      this.isSocialLogin = isSocialLogin;
      this.isAppleLogin = isAppleLogin;
      this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
    }
  }


}
