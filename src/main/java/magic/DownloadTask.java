package magic;

/**
 * A download the download manager is running or holding in memory (keyed by url); its row in the
 * download table is the same data.
 */
public class DownloadTask extends DownloadInfo {
}
