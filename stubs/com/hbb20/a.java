// Stand-in for the obfuscated name the app uses for ccp's CCPCountry: a is its name code ("IN").
package com.hbb20;

public class a {
    public String a;
}
