// Stand-in for Truecaller's Android SDK (a sign-in service that can't be had here): TrueProfile is the profile
// the SDK shares, with the fields the app reads. Nothing here makes one: the SDK never shares a profile.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String countryCode;
}
