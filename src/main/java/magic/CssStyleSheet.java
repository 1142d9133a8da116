/*
 * Writes an HTML stylesheet link element into a header builder. Because appendHeader reads the
 * public, settable cssUrl on each call, later changes to it take effect.
 */
package magic;

public class CssStyleSheet implements HeaderContributor {
    public String cssUrl = "http://logback.qos.ch/css/classic.css";

    @Override
    public void appendHeader(StringBuilder builder) {
        builder.append("<link REL=StyleSheet HREF=\"");
        builder.append(this.cssUrl);
        builder.append("\" TITLE=\"Basic\" />");
    }

    public String getCssUrl() {
        return cssUrl;
    }

    public void setCssUrl(String cssUrl) {
        this.cssUrl = cssUrl;
    }
}
