// Stand-in for the ad SDK's internal result object: the app's files only name it.
package com.google.android.gms.ads.internal.util;

public final class zzbb {
}
