// Stand-in for the B4A library class Html, written from the app's calls (not the maker's code).
package uk.co.martinpearman.b4a.text;

/** Turns HTML text into styled text through android.text.Html. */
public class Html {

    public CharSequence FromHtml(String html) {
        return android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }
}
