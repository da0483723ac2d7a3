package app.text;

import android.text.Html;
import android.text.Spanned;

/** Parses the HTML text of a rich content message (API 24+). */
public final class HtmlParser {
    private HtmlParser() {
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY);
    }
}
