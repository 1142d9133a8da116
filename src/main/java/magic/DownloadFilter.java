/*
 * Declares a model accept test and an int lookup with a default fallback.
 */
package magic;

public interface DownloadFilter {

  boolean accept(com.liulishuo.filedownloader.model.b model);

  int getValueOrDefault(String key, int defaultValue);
}
