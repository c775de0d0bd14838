/*
 * Routes log calls to a local event dispatcher and, when allowed, to a remote bridge. logDebug,
 * logWarning, logError, logInfo and logDebugFlag first dispatch a task built from their arguments
 * on the dispatcher of the EventService held by loggerProvider. Each then checks two gates: the
 * followRedirects field of the current NetworkConfig in config, and the Boolean held by enabled.
 * Only when both are true is the BridgeWrapper read from the StateHolder2 in remoteProvider, and
 * the matching send method called on its adapter's delegate; a null wrapper or adapter skips the
 * remote step quietly. logDebugWithCause does only the gated remote step.
 */
package ru.fp.sdk.corext;

import flow.MutableStateFlow;
import lazy.CodecLazy;
import lazy.LazyValue;
import tasks.SelectorTask;

public final class RemoteLogger implements Logger3 {

	public final ViewStateHolder config;
	public final LazyValue remoteProvider;
	public final LazyValue loggerProvider;
	/**
	 * Wraps a LazyTask bound to this logger; every remote gate reads its value as a Boolean.
	 */
	public final CodecLazy enabled;
	public final ContextHolder context;

	public RemoteLogger( ViewStateHolder config,
	                     CodecLazy remoteProvider,
	                     CodecLazy loggerProvider,
	                     ContextHolder context ) {

		this.config = config;
		this.context = context;
		this.remoteProvider = remoteProvider;
		this.loggerProvider = loggerProvider;

		// The task receives this logger itself, so it is built only after the other fields are
		// assigned.
		CodecLazy valueCodecLazy = new CodecLazy(new LazyTask( this, 0));
		this.enabled = valueCodecLazy;
	}

	@Override
	public final void logDebug( String tag, String message ) {

		EventService eventService = (EventService)
				loggerProvider.getValue();
		// Level 20 is passed to the SelectorTask with the message and tag.
		eventService.dispatcher
				.dispatch( new SelectorTask( eventService, message, tag, null, 20 ) );

		// The remote bridge only receives the entry when remote logging is switched on.
		if ( isRemoteEnabled() && ((Boolean) enabled.getValue()).booleanValue( ) ) {

			// The bridge is read from the current state on each call, so a bridge set or cleared
			// later is picked up by the next log call.
			BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2)
					remoteProvider.getValue()).state.getValue();

			if ( bridgeWrapper != null ) {

				LoggerAdapter adapter = bridgeWrapper.wrapper;

				if ( adapter != null ) {
					adapter.delegate
							.sendDebug( tag, message, false );
				}
			}
		}
	}

	@Override
	public final void logWarning( String tag, String message, Throwable error, boolean showToast ) {

		EventService eventService = (EventService)
				loggerProvider.getValue();
		// The throwable and showToast travel with the local task as well as to the remote warning.
		eventService.dispatcher
				.dispatch( new ThrowableLogTask( eventService, showToast, message, tag, error, null ) );

		if ( isRemoteEnabled() && ((Boolean) enabled.getValue()).booleanValue( ) ) {

			BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2)
					remoteProvider.getValue()).state.getValue();

			if ( bridgeWrapper != null ) {

				LoggerAdapter adapter = bridgeWrapper.wrapper;

				if ( adapter != null ) {
					adapter.delegate.sendWarning( tag, message, error, showToast );
				}
			}
		}
	}

	@Override
	public final void logError( String location, String error, boolean showToast ) {

		EventService eventService = (EventService)
				loggerProvider.getValue();
		eventService.dispatcher
				.dispatch( new MessageLogTask( eventService, false, showToast, error, location, null ) );

		if ( isRemoteEnabled() && ((Boolean) enabled.getValue()).booleanValue( ) ) {

			BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2)
					remoteProvider.getValue()).state.getValue();

			if ( bridgeWrapper != null ) {

				LoggerAdapter adapter = bridgeWrapper.wrapper;

				if ( adapter != null ) {
					adapter.delegate.sendError( location, error, showToast );
				}
			}
		}
	}

	/**
	 * Reads the current value of config's source state each time and returns its followRedirects
	 * field; the cast requires that value to be a NetworkConfig.
	 */
	public final boolean isRemoteEnabled() {

		return ((NetworkConfig)
				((MutableStateFlow)
						config.sourceState)
						.getValue()).followRedirects;
	}

	@Override
	public final void logInfo( String tag, String message ) {

		EventService eventService = (EventService) loggerProvider.getValue();
		eventService.dispatcher
				.dispatch( new MessageLogTask( eventService, true, false, message, tag, null ) );

		if ( isRemoteEnabled() && ((Boolean) enabled.getValue()).booleanValue( ) ) {

			BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2)
					remoteProvider.getValue()).state.getValue();

			if ( bridgeWrapper != null ) {

				LoggerAdapter adapter = bridgeWrapper.wrapper;

				if ( adapter != null ) {
					adapter.delegate.sendInfo( tag, message );
				}
			}
		}
	}

	@Override
	public final void logDebugFlag( String tag, String message, boolean flag ) {

		EventService eventService = (EventService) loggerProvider.getValue();
		eventService.dispatcher
				.dispatch( new FlagLogTask( eventService, flag, message, tag, null ) );

		if ( isRemoteEnabled() && ((Boolean) enabled.getValue()).booleanValue( ) ) {

			BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2)
					remoteProvider.getValue()).state.getValue();

			if (bridgeWrapper != null ) {

				LoggerAdapter adapter = bridgeWrapper.wrapper;

				if ( adapter != null ) {
					adapter.delegate.sendDebugFlag( tag, message, flag );
				}
			}
		}
	}

	// Only forwarded to the remote bridge; nothing is dispatched locally.
	@Override
	public final void logDebugWithCause( String tag, String message, Throwable cause, boolean criticalFlag ) {
		// Returning early when either gate is off means no bridge lookup happens at all.
		if ( !isRemoteEnabled() || !((Boolean) enabled.getValue()).booleanValue( ) ) {
			return;
		}

		BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2)
				remoteProvider.getValue()).state.getValue();

		if ( bridgeWrapper != null ) {

			LoggerAdapter adapter = bridgeWrapper.wrapper;

			if ( adapter != null ) {
				adapter.delegate.sendDebugWithCause( tag, message, cause, criticalFlag );
			}
		}
	}
}
