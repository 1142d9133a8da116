/*
 * Reports a trigger only when the periodicity checker allows a check now and the active file has
 * reached maxFileSize.
 */
package magic;

import java.io.File;

public class SizeAndTimeTriggeringPolicy<E> extends AbstractTriggeringPolicy<E> {

    public static final String SIZE_FORMAT_HELP_URL = "http://logback.qos.ch/codes.html#sbtp_size_format";

    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes, so a file of exactly that length triggers.
     */
    public static final long DEFAULT_MAX_FILE_SIZE = 10 * 1024 * 1024; // 10mb

    public FileSize maxFileSize = new FileSize(DEFAULT_MAX_FILE_SIZE);
    private PeriodicityChecker periodicityChecker = new DefaultPeriodicityChecker();

    @Override
    public boolean isTriggeringEvent(File activeFile, E event) {
        long currentTime = System.currentTimeMillis();
        // The time check runs first, so the file length is not read while the checker reports too
        // soon.
        if (periodicityChecker.isTooSoon(currentTime)) {
            return false;
        } else if (activeFile.length() >= maxFileSize.getSize()) {
            return true;
        } else {
            return false;
        }
    }

    public FileSize getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(FileSize maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
}
