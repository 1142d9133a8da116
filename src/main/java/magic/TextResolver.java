/*
 * Looks up text by key, with a fallback value when none is found.
 */
package magic;

public interface TextResolver {
    public String resolve(String key, String defaultValue);
}
