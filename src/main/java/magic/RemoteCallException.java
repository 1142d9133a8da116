/*
 * Unchecked wrapper that carries either a plain message or a RemoteException as its cause.
 */
package magic;

import android.os.RemoteException;

public final class RemoteCallException
        extends RuntimeException {

    public RemoteCallException(String message) {
        super(message);
    }

    public RemoteCallException(RemoteException remoteException) {
        super(remoteException);
    }
}
