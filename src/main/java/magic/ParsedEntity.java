/*
 * Immutable record of an XML entity's public id, system id, name and source position, exposed both
 * as public final fields and through getters.
 */
package magic;

import org.xml.sax.Locator;
import org.xml.sax.helpers.LocatorImpl;

public class ParsedEntity
{
    public final String name;
    public final String publicId;
    public final Locator locator;
    public final String systemId;
    
    public ParsedEntity(final String publicId, final String systemId, final String name, final Locator locator) {
        this.publicId = publicId;
        this.systemId = systemId;
        this.name = name;
        // LocatorImpl copies the current line, column and ids, so later parser progress does not
        // move the stored position.
        this.locator = new LocatorImpl(locator);
    }
    
    public String getSystemId() {
        return this.systemId;
    }
    
    public Locator getLocator() {
        return this.locator;
    }
    
    public String getPublicId() {
        return this.publicId;
    }
    
    public String getName() {
        return this.name;
    }
}
