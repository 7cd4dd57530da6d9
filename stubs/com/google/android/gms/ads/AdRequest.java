// Stand-in for the mobile ads SDK's ad request, written from the app's calls (not the maker's code).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
