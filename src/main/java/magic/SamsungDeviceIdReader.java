/*
 * Reads an id string from a device id service. It binds to the service, waits up to five seconds
 * for its binder, calls getId, then unbinds. A refused bind, a binder that never arrives, or any
 * exception from the call all end in null.
 */
package magic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungDeviceIdReader implements NameProvider {
    @Override
    public String resolveName(Context context) {
        BinderQueueConnection connection = new BinderQueueConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // When bindService returns false, nothing is unbound and null is returned.
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // takeBinder blocks for up to five seconds. onServiceConnected is delivered on the
                // main thread, so a call from the main thread waits out the full timeout and
                // returns null.
                return IDeviceIdService.Stub.asInterface(connection.takeBinder()).getId();
            } catch (Exception ignored) {
            } finally {
                context.unbindService(connection);
            }
        }
        return null;
    }

    public static final class BinderQueueConnection implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        public BinderQueueConnection() {
        }

        public IBinder takeBinder() throws InterruptedException {
            // A connection hands out its binder once; a second takeBinder call throws
            // IllegalStateException.
            if (this.bound) {
                throw new IllegalStateException();
            }
            this.bound = true;
            return this.binders.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                this.binders.put(binder);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
