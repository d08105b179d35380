// Stand-in for the ad SDK's internal utility object: the app's files only pass it on.
package com.google.android.gms.ads.internal.util;

public final class zzbp {
}
