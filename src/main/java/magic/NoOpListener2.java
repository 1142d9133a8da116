/*
 * Implements each of the seven download callbacks it overrides with an empty body, so a subclass
 * can override only the events it needs and ignore the rest.
 */
package magic;

public class NoOpListener2 extends DownloadListener {

    @Override
    public void onBlockStarted(DownloadRequest request, int blockIndex, int totalBlockCount) {

    }

    @Override
    public void onBlockProgress(DownloadRequest request, int blockIndex, int blockSize) {

    }

    @Override
    public void onCanceled(DownloadRequest request) {

    }

    @Override
    public void onStarted(DownloadRequest request) {

    }

    @Override
    public void onCompleted(DownloadRequest request) {

    }

    @Override
    public void onConnected(DownloadRequest request, int responseCode, int contentLength) {

    }

    @Override
    public void onFailed(DownloadRequest request, Throwable e) {

    }
}
