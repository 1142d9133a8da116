/*
 * Resilient output stream that sends bytes to a syslog host and port through logback's
 * SyslogOutputStream. The constructor opens the first stream itself and marks it open. openStream
 * builds a fresh stream from the same stored host and port.
 */
package magic;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.UnknownHostException;

public class ResilientSyslogStream extends ResilientOutputStream {
    public String host;
    public int port;

    /**
     * UnknownHostException or SocketException from creating the first stream propagates out of the
     * constructor.
     */
    public ResilientSyslogStream(final String host, final int port) throws UnknownHostException, SocketException {
        this.host = host;
        this.port = port;
        this.outputStream = new ch.qos.logback.core.net.SyslogOutputStream(host, port);
        this.streamOpen = true;
    }

    @Override
    public OutputStream openStream() throws IOException {
        return new ch.qos.logback.core.net.SyslogOutputStream(this.host, this.port);
    }

    @Override
    public String describe() {
        return "syslog [" + this.host + ":" + this.port + "]";
    }

    @Override
    public String toString() {
        return "c.q.l.c.recovery.ResilientSyslogOutputStream@" + System.identityHashCode(this);
    }
}
