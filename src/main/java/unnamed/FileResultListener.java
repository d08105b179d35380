package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

/** Binder interface that receives a result or a file descriptor. */
public interface FileResultListener extends IInterface {
  /**
   * Binder callbacks that deliver either a result object or a file descriptor.
   */
  void deliverResult(zzbb delegate);

  void onFileDescriptor(ParcelFileDescriptor fileDescriptor);
}
