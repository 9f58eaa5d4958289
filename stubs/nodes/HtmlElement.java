// Stand-in: jsoup's element under a renamed name; hands selection and text on to jsoup.
package nodes;

import org.jsoup.nodes.Element;

import java.util.ArrayList;

public class HtmlElement {
    private final Element element;

    public HtmlElement(Element element) {
        this.element = element;
    }

    /** The elements under this one that the CSS query matches. */
    public ArrayList<HtmlElement> select(String cssQuery) {
        ArrayList<HtmlElement> found = new ArrayList<>();
        for (Element match : element.select(cssQuery)) {
            found.add(new HtmlElement(match));
        }
        return found;
    }

    public String text() {
        return element.text();
    }
}
