/*
 * Pairs a username and a password into one immutable value. The constructor rejects nulls, and
 * both fields are fixed once it runs, so equals and hashCode stay stable for the object's whole
 * life.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginParams {
    private final String username;
    private final String password;

    /**
     * Intrinsics.checkParameterIsNotNull throws before any field is set, so an instance never
     * holds a null.
     */
    public LoginParams(String username, String password) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.username = username;
        this.password = password;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginParams) {
                LoginParams loginParams = (LoginParams) other;
                if (Intrinsics.areEqual(this.username, loginParams.username) && Intrinsics.areEqual(this.password, loginParams.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Since neither field can be null, hashCode is called on both. For username "a" and password
     * "b", the result is 97·31+98 = 3105.
     */
    @Override
    public int hashCode() {
        String username = this.username;
        int hashCode = (username != null ? username.hashCode() : 0) * 31;
        String password = this.password;
        return hashCode + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginParams(username=" + this.username + ", password=" + this.password + ")";
    }
}
