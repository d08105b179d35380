// Stand-in for the Audience Network SDK's load configs of banners and native ads.
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {
    public final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static class Builder<L extends AdListener> {
        public L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }

    /** What a load answers: loaded when the stand-in ad server fills, else no fill. */
    static void answer(Ad ad, AdListener listener) {
        adserver.AdServer.answer(() -> {
            if (adserver.AdServer.filling) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
