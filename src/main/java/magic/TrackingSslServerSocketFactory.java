/*
 * A ServerSocketFactory that makes SSL server sockets through a given SSLServerSocketFactory. Each
 * of the three overloads wraps the new socket and passes it to the Config listener before
 * returning it, so every socket it makes is configured before the caller can use it.
 */
package magic;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

public class TrackingSslServerSocketFactory extends ServerSocketFactory {
    private final Config socketListener;
    private final SSLServerSocketFactory sslFactory;

    public TrackingSslServerSocketFactory(Config socketListener, SSLServerSocketFactory sslFactory) {
        this.socketListener = socketListener;
        this.sslFactory = sslFactory;
    }
    @Override
    public ServerSocket createServerSocket(int port) throws IOException {
        // The cast assumes the delegate factory makes SSLServerSocket instances; anything else
        // throws ClassCastException.
        SSLServerSocket socket = (SSLServerSocket) sslFactory.createServerSocket(port);
        // If configure throws, the socket has already been created but is not returned, and this
        // method does not close it.
        socketListener.configure(new SslServerSocketWrapper(socket));
        return socket;
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        // backlog is passed through to the delegate factory unchanged.
        SSLServerSocket socket = (SSLServerSocket) sslFactory.createServerSocket(port, backlog);
        socketListener.configure(new SslServerSocketWrapper(socket));
        return socket;
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog, InetAddress ifAddress) throws IOException {
        // ifAddress picks the local interface to bind; it is passed through unchanged.
        SSLServerSocket socket = (SSLServerSocket) sslFactory.createServerSocket(port, backlog, ifAddress);
        socketListener.configure(new SslServerSocketWrapper(socket));
        return socket;
    }
}
