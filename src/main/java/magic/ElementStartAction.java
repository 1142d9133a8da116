/*
 * Subclasses handle an element's start, given parse context, attributes and action context.
 */
package magic;

import org.xml.sax.Attributes;

public abstract class ElementStartAction extends ch.qos.logback.core.joran.action.b {
    public abstract boolean handleStartElement(ParseContext parseContext, Attributes attributes, ActionContext context);
}
