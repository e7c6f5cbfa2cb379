package app.html;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.internal.StringUtil;

import org.jsoup.nodes.Element;

/**
 * A list of {@link Element}s, with methods that act on every element in the list.
 */
public class ElementList extends ArrayList<Element> {

    public ElementList() {
        super();
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList(List<Element> elements) {
        super(elements);
    }


    /**
     * Get the value of an attribute from the first element in the list that has it.
     *
     * @param key attribute name to look up
     * @return the attribute value, or an empty string if no element has the attribute
     */
    public String attr(String key) {
        // The first element that has the key wins, even when its value is empty.
        for (Element element : this) {
            if (element.hasAttr(key))
                return element.attr(key);
        }
        // Also the result for an empty list.
        return "";
    }

    @Override
    public ElementList clone() {
        // Each element is deep-copied, so edits to the clone leave the original trees untouched.
        ElementList clone = new ElementList(size());
        for (Element e : this)
            clone.add(e.clone());
        return clone;
    }

    /**
     * Get the outer HTML of all elements, separated by newlines.
     *
     * @return string of all elements' outer HTML.
     */
    public String outerHtml() {
        StringBuilder sb = StringUtil.borrowBuilder();
        for (Element element : this) {
            // The newline goes only between elements, so there is no leading or trailing one and
            // an empty list gives "".
            if (sb.length() != 0)
                sb.append("\n");
            sb.append(element.outerHtml());
        }
        return StringUtil.releaseBuilder(sb);
    }


    /**
     * Remove each {@link Element} in the list from its document tree.
     *
     * @see Element#remove()
     */
    public ElementList removeFromDocument() {
        // Elements are detached from their parents but stay in this list.
        for (Element el : this) {
            el.remove();
        }
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * @see #outerHtml()
     */
    @Override
    public String toString() {
        return outerHtml();
    }
}
