/*
 * Implements IBinder with every call doing nothing: queries return null or false, transact handles
 * nothing, and death links are neither kept nor removed.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileDescriptor;

/**
 * No-op {@link IBinder}.
 */
public final class EmptyBinder implements IBinder {

  @Nullable
  @Override
  public String getInterfaceDescriptor() throws RemoteException {
    return null;
  }

  @Override
  public boolean pingBinder() {
    // Reports the binder as unreachable, in agreement with isBinderAlive.
    return false;
  }

  @Override
  public boolean isBinderAlive() {
    return false;
  }

  @Nullable
  @Override
  public IInterface queryLocalInterface(@NonNull String descriptor) {
    return null;
  }

  @Override
  public void dump(@NonNull FileDescriptor fd, @Nullable String[] args) throws RemoteException {
  }

  @Override
  public void dumpAsync(@NonNull FileDescriptor fd, @Nullable String[] args) throws RemoteException {
  }

  @Override
  public boolean transact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
    // Returning false signals that the code was not handled; the reply parcel is left untouched.
    return false;
  }

  @Override
  public void linkToDeath(@NonNull IBinder.DeathRecipient recipient, int flags) throws RemoteException {
  }

  @Override
  public boolean unlinkToDeath(@NonNull IBinder.DeathRecipient recipient, int flags) {
    // Returns false because linkToDeath never records a recipient.
    return false;
  }

  // Declared by the framework's IBinder that the app runs against; there is no shell to serve.
  public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
      android.os.ShellCallback callback, android.os.ResultReceiver resultReceiver) {
  }

}
