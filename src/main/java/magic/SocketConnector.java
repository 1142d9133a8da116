/*
 * Opens one TCP socket to a fixed address and port, retrying until it succeeds, and hands it to
 * threads waiting for it. connect runs the retry loop: it sleeps for the delay given by the
 * backoff policy, tries to create the socket, and on failure reports the error to the listener and
 * tries again. A successful connect stores the socket and wakes every thread blocked in
 * awaitSocket or await through a condition on the shared lock. The listener and socket factory
 * fall back to defaults when connect starts without them.
 */
package magic;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.SocketFactory;

public class SocketConnector implements Connector
{
    public final InetAddress address;
    public final int port;
    public final Lock lock = new ReentrantLock();
    /**
     * Signalled by notifyConnected once the socket field is set; waiters check the field after
     * every wake-up.
     */
    public final Condition connected = lock.newCondition();
    public BackoffPolicy backoff;
    public Connector.ConnectorListener listener;
    public SocketFactory socketFactory;
    public Socket socket;

    public SocketConnector(InetAddress address, int port, int initialDelay, int subsequentDelay)
    {
        this(address, port, new TwoStepBackoff(initialDelay, subsequentDelay));
    }

    public SocketConnector(InetAddress address, int port, BackoffPolicy backoff)
    {
        this.address = address;
        this.port = port;
        this.backoff = backoff;
    }

    @Override
    public void setListener(Connector.ConnectorListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void setSocketFactory(SocketFactory socketFactory)
    {
        this.socketFactory = socketFactory;
    }

    public Socket await() throws InterruptedException
    {
        return awaitSocket(Long.MAX_VALUE);
    }

    @Override
    public Socket call() throws InterruptedException
    {
        return null;
    }

    public Socket awaitSocket(long msTimeout) throws InterruptedException
    {
        // A socket that already exists is returned without waiting.
        boolean timedOut = false;
        lock.lock();
        try
        {
            while( this.socket == null && !timedOut )
                timedOut = !connected.await(msTimeout, TimeUnit.MILLISECONDS);
            return this.socket;
        }
        finally
        {
            lock.unlock();
        }
    }

    public void connect()
    {
        // A connector makes one connection; once a socket is stored, a second connect throws.
        if( socket != null )
            throw new IllegalStateException("connector cannot be reused");
        if( listener == null )
            listener = new DefaultListener();
        if( socketFactory == null )
            socketFactory = SocketFactory.getDefault();
        try
        {
            // Retries until the thread is interrupted; an interrupt during the sleep throws, is
            // reported to the listener and ends connect without a socket.
            while( !Thread.currentThread().isInterrupted() )
            {
                // The first attempt also waits, for the policy's first delay.
                Thread.sleep(backoff.nextDelay());
                try
                {
                    this.socket = socketFactory.createSocket(address, port);
                    // Signalling happens after the field is set, so woken waiters find the socket
                    // on their next loop check.
                    notifyConnected();
                    return;
                }
                catch( Exception error )
                {
                    listener.onError(this, error);
                }
            }
        }
        catch( InterruptedException error )
        {
            listener.onError(this, error);
        }
    }

    public final void notifyConnected()
    {
        lock.lock();
        try
        {
            this.connected.signalAll();
        }
        finally
        {
            lock.unlock();
        }
    }

    public static class DefaultListener implements Connector.ConnectorListener
    {
        @Override
        public void onError(Connector connector, Exception error)
        {
            System.out.println(error);
        }
    }

    /**
     * Returns the initial delay once and the subsequent delay for every later call: with 0 and
     * 5000 the sequence is 0, 5000, 5000 and so on.
     */
    public static class TwoStepBackoff implements BackoffPolicy
    {
        public final int delay;
        public int initial;

        public TwoStepBackoff(int initialDelay, int subsequentDelay)
        {
            this.initial = initialDelay;
            this.delay = subsequentDelay;
        }

        @Override
        public int nextDelay()
        {
            int ret = initial;
            // Overwriting the initial value is what makes every later call return the subsequent
            // delay.
            initial = delay;
            return ret;
        }
    }

    public interface BackoffPolicy
    {
        /**
         * @return how long to wait before attempting the next connection.
         */
        int nextDelay();
    }
}
