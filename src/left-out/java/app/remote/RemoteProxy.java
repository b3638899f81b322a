/*
 * Sends binder transactions through the wrapped IBinder: transact passes a request Parcel and a
 * code, waits for the reply, and returns the reply for the caller to read and recycle.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface
{
    public final IBinder remote;

    public RemoteProxy(IBinder paramIBinder)
    {
        remote = paramIBinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    public final Parcel transact(Parcel param0, int paramInt) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();

        try
        {
            remote.transact(paramInt, param0, parcel, 0);
            parcel.readException();
        }
        catch (RuntimeException e)
        {
            // The request is recycled in finally on every path, while the reply is recycled here
            // only when a RuntimeException escapes.
            parcel.recycle();

            throw e;
        }
        finally
        {
            param0.recycle();
        }

        return parcel;
    }
}
