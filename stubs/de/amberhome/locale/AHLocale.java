// Stand-in for the B4A library class AHLocale, written from the app's calls (not the maker's code).
package de.amberhome.locale;

import java.util.Locale;

/** The device's default locale. */
public class AHLocale {
    private Locale locale;

    public void Initialize() {
        locale = Locale.getDefault();
    }

    /** The two-letter country code, e.g. "US". */
    public String getCountry() {
        return locale.getCountry();
    }

    /** The locale's code, language and country, e.g. "en_US". */
    public String getISOCode() {
        return locale.toString();
    }
}
