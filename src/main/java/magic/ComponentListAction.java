/*
 * Collects parsed entities reported while it is registered as a listener on the action context. It
 * then passes them to a new ModelLoader on the object at the top of the stack, together with that
 * holder's key and the context's property map.
 */
package magic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

import ch.qos.logback.core.joran.action.b;

public class ComponentListAction extends b implements ResultListener2 {
    public List<ParsedEntity> children;

    @Override
    public void q1(ActionContext ec, String localName, Attributes attributes) throws XmlParseException {
        // q1 must run before onResult, which appends to this list; each q1 call starts a fresh,
        // empty list.
        children = new ArrayList<>();
        ec.addListener(this);
    }

    @Override
    public void s1(ActionContext ec, String name) throws XmlParseException {
        ec.removeListener(this);
        Object o = ec.peekObject();
        if (o instanceof MarkerEventFilter) {
            ModelLoaderHolder holder = (MarkerEventFilter) o;
            Map<String, String> json = ec.getPropertyMap();
            holder.setModelLoader(new ModelLoader(children, holder.getKey(), json));
        }
    }

    @Override
    public void onResult(ParsedEntity parsedEntity) {
        children.add(parsedEntity);
    }

    public List<ParsedEntity> getChildren() {
        return children;
    }
}
