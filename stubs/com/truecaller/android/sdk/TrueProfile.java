// Stand-in for the Truecaller SDK's TrueProfile (com.truecaller.android.sdk; see Truecaller.kt):
// the profile a user shares, with the signed payload the app's server verifies.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName = "";
    public String lastName = "";
    public String phoneNumber = "";
    public String email;
    public String payload = "";
    public String signature = "";
    public String signatureAlgorithm = "";
}
