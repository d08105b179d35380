/*
 * Forwards ad events to listeners kept in atomic references, choosing the reference by event and
 * passing each call through AdUtils.invokeIfPresent. Every handler except zzbL and zzbK first
 * checks the delegate field: when it is set, the whole event goes to the delegate and neither the
 * local listeners nor the coordinator are touched, so a chain of registries ends at the first one
 * without a delegate. onAdShown is the only handler that also acts on the coordinator, recording
 * the show before notifying listeners.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Ad listener that forwards events to the registered listeners, or to a delegate if one is set.
 */
public final class ListenerRegistry
		implements AdEventListener, OverlayListener, DelegatingListener, zzo, AdErrorListener, AdShowListener, VideoStatusListener {
	// Registry that all events are forwarded to once set
	public ListenerRegistry delegate = null;

	public final AdCoordinator coordinator;
	public final AtomicReference<AdListener> adListener = new AtomicReference<>();
	public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
	public final AtomicReference<FullScreenListener> fullScreenListener = new AtomicReference<>();
	public final AtomicReference<OverlayListener> overlayListener = new AtomicReference<>();
	public final AtomicReference<zzo> overlayCallback = new AtomicReference<>();
	public final AtomicReference<VideoListener> videoListener = new AtomicReference<>();

	public ListenerRegistry(final AdCoordinator coordinator) {
		this.coordinator = coordinator;
	}

	@Override
	public final void onAdImpression() {
		// Copy the field to a local once so the null check and the call use the same reference
		// even if delegate is reassigned in between.
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onAdImpression();
			return;
		}

		AdUtils.invokeIfPresent(fullScreenListener, FullScreenListener::onImpression);
	}

	@Override
	public final void onAdError(final AdError onOpen) {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onAdError(onOpen);
			return;
		}

		// The same error is passed to the ad listener twice, through two different callback
		// objects, in this order.
		AdUtils.invokeIfPresent(adListener, new AdErrorCallback(onOpen));

		AdUtils.invokeIfPresent(adListener, new AdErrorDetailCallback(onOpen));
	}

	@Override
	public final void onFullScreenError(final AdError status) {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onFullScreenError(status);
			return;
		}

		AdUtils.invokeIfPresent(fullScreenListener, new FullScreenErrorCallback(status));
	}

	@Override
	public final void onVideoStatus(final VideoStatus status) {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onVideoStatus(status);
			return;
		}

		AdUtils.invokeIfPresent(videoListener, new VideoStatusCallback(status));
	}

	@Override
	public final void zzbI() {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.zzbI();
			return;
		}

		AdUtils.invokeIfPresent(overlayCallback, zzo::zzbI);
	}

	public final void onAdMetadata(final AdMetadata adm) {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onAdMetadata(adm);
			return;
		}

		AdUtils.invokeIfPresent(adListener, new AdMetadataCallback(adm));
	}

	public final void onAdShown() {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onAdShown();
			return;
		}

		// The show is recorded before listeners run; when a delegate is set, this registry skips
		// the step and the delegate's own coordinator records it instead.
		coordinator.recordShown();

		AdUtils.invokeIfPresent(appEventListener, AppEventCallback.INSTANCE);
		AdUtils.invokeIfPresent(fullScreenListener, FullScreenListener::onShown);
	}

	@Override
	public final void zzbF() {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.zzbF();
			return;
		}

		// Close sequence: the overlay callback runs first, then the full-screen listener gets
		// onClosed followed by onDismissed.
		AdUtils.invokeIfPresent(overlayCallback, zzo::zzbF);
		AdUtils.invokeIfPresent(fullScreenListener, FullScreenListener::onClosed);
		AdUtils.invokeIfPresent(fullScreenListener, FullScreenListener::onDismissed);
	}

	/**
	 * zzbL and zzbK ignore the event entirely, even when a delegate is set.
	 */
	@Override
	public final void zzbL() {
	}

	@Override
	public final void zzbK() {
	}

	@Override
	public final void zzbJ() {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.zzbJ();
			return;
		}

		AdUtils.invokeIfPresent(overlayCallback, zzo::zzbJ);
	}

	@Override
	public final void onOverlayEvent() {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.onOverlayEvent();
			return;
		}

		AdUtils.invokeIfPresent(overlayListener, OverlayListener::onOverlayEvent);
	}

	@Override
	public final void zzbM(final int status) {
		final ListenerRegistry delegate = this.delegate;
		if (delegate != null) {
			delegate.zzbM(status);
			return;
		}

		AdUtils.invokeIfPresent(overlayCallback, new OverlayStateCallback(status));
	}

	@Override
	public final void setDelegate(final DelegatingListener delegate) {
		// Any DelegatingListener that is not a ListenerRegistry throws ClassCastException here;
		// passing null clears the delegate so local listeners receive events again.
		this.delegate = (ListenerRegistry) delegate;
	}
}
