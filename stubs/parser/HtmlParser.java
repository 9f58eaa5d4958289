// Stand-in: jsoup's HTML parser under a renamed name; hands the parsing on to jsoup.
package parser;

import org.jsoup.Jsoup;

import nodes.HtmlElement;

public final class HtmlParser {
    private HtmlParser() {
    }

    /** The parsed document. */
    public static HtmlElement parse(String html) {
        return new HtmlElement(Jsoup.parse(html));
    }
}
