/*
 * Records one parsed start element: its names and locator go to ParsedEntity, its attributes are
 * kept in an AttributesImpl copy, and toString renders the name, the attributes and the position.
 */
package magic;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;

public class StartElementEvent extends ParsedEntity {
    public final ParseContext context;
    public final Attributes attributes;

    public StartElementEvent(ParseContext context, String uri, String localName, String qName, Attributes attributes, Locator locator) {
        super(uri, localName, qName, locator);
        // Copying matters because SAX parsers may reuse the Attributes object after the callback
        // returns.
        this.attributes = new AttributesImpl(attributes);
        this.context = context;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder("StartEvent(");
        buf.append(this.getName());
        if (this.attributes != null) {
            for (int i = 0; i < this.attributes.getLength(); ++i) {
                if (i > 0) {
                    buf.append(' ');
                }

                buf.append(this.attributes.getLocalName(i));
                buf.append("=\"");
                buf.append(this.attributes.getValue(i));
                buf.append("\"");
            }
        }

        buf.append(")  [").append(this.locator.getLineNumber()).append(",").append(this.locator.getColumnNumber()).append("]");
        return buf.toString();
    }
}
