/*
 * Reacts to the RuStore purchase-availability check, and its run() reports bought points. When
 * RuStore is available, it sets useRuStore and requests a fixed list of ten products. That list is
 * handled by BillingResponseListener in mode 4, which caches the products by id. It then starts a
 * background step on the purchases client whose result goes to n. When RuStore is not installed it
 * only logs. Any other outcome clears useRuStore and either starts a_2 on a new thread, when the
 * result is null, or logs the failure cause.
 */
package app.billing;

import com.google.firebase.inappmessaging.internal.n;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import functions.ActionHandler;
import ai.solver.DialogHelper;

import app.dispatch6.CallbackQueue;
import app.cyviza.listeners.ActivityCallbacks;
import app.log.DebugLog;
import app.service.binding.ServiceBindingLambda;
import app.ui2.ResultHandler;

import catalog.ProductCatalog;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import ru.rustore.sdk.billingclient.model.purchase.PurchaseAvailabilityResult;

import rustore.exception.RuStoreNotInstalledException;

import kotlinx.coroutines.CoroutineScope;

import session.Session2;
import callbacks.QueueForwarder;

import purchases.PurchasesClient;
import store.ConnectionStep;

public final class RuStoreInitListener
		implements Session2, listeners.SuccessListener, ActionHandler {
	public final PurchaseManager owner;
	/**
	 * Point count shown by run(); it is also handed to a_2 when the result is null.
	 */
	public final int amount;

	public RuStoreInitListener(PurchaseManager owner, int amount) {
		this.owner = owner;
		this.amount = amount;
	}

	@Override
	public void run() {
		Game.showMessage(String.format(Game.appContext.getString(R.string.points_bought),
				this.amount));
		if (this.owner.purchaseCallback != null) {
			this.owner.purchaseCallback.onComplete();
		}
		DialogHelper.dismissDialog();
	}

	@Override
	public void onSuccess(Object purchaseAvailabilityResult) {
		PurchaseAvailabilityResult result
				= (PurchaseAvailabilityResult) purchaseAvailabilityResult;
		DebugLog.logInfoTagged("CYVIZA", "RuStore addOnSuccessListener: " + result);
		if (result instanceof PurchaseAvailabilityResult.Available) {
			PurchaseManager.useRuStore = true;
			DebugLog.logInfoTagged("CYVIZA", "RuStore Installed and Initialized");

			CallbackQueue callbackQueue = ((ProductCatalog) PurchaseManager.ruStoreClient.catalog).getProducts(
					Arrays.asList("sku_ad_remove", "sku_subscription", "sku_ad_remove_sale",
							"sku_50_searches",
							"sku_10_hints",
							"sku_50_hints",
							"sku_200_hints",
							"sku_10_gems", "sku_100_gems",
							"sku_500_coins"));
			// Mode 4 reaches the listener's default branch, which caches the products; errors go
			// to ResultHandler(26).
			callbackQueue.subscribe(new BillingResponseListener(this.owner, 4), null);
			callbackQueue.subscribe(null, new ResultHandler(26));

			// Load the already made purchases in the background
			PurchasesClient purchases = (PurchasesClient) PurchaseManager.ruStoreClient.purchases;
			PurchasesClient.current();
			ConnectionStep step = new ConnectionStep(1, purchases, null);
			CoroutineContext dispatcher = Dispatchers.getIO();
			// Separate IO-dispatcher scope with a SupervisorJob, so this step is not tied to the
			// product request above.
			CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
			ServiceBindingLambda delegate = new ServiceBindingLambda(coroutineScope, step);
			// The variable is reused; the product-list queue already has its subscribers and is
			// not needed after this.
			callbackQueue = new CallbackQueue(1);
			delegate.invoke(new QueueForwarder(callbackQueue));
			callbackQueue.addObserver(new ActivityCallbacks(coroutineScope));
			callbackQueue.subscribe(new n(11, this.owner, purchases), null);
			// Errors from the purchases step go to ResultHandler(28).
			callbackQueue.subscribe(null, new ResultHandler(28));
			return;
		}
		// This case returns before useRuStore is touched, so the flag keeps its earlier value.
		if (result instanceof PurchaseAvailabilityResult.Unavailable
				&& ((PurchaseAvailabilityResult.Unavailable) result).getCause() instanceof RuStoreNotInstalledException) {

			DebugLog.logInfoTagged("CYVIZA", "RuStore Not Installed");
			return;
		}
		PurchaseManager.useRuStore = false;
		// A null result is not logged as a failure; it takes the thread path instead.
		if (result == null) {
			new Thread(new androidx.core.content.res.a_2(this.owner, this.amount, 7)).start();
		} else {
			DebugLog.logInfoTagged("CYVIZA", "RuStore Initialization Failed:");
			if (result instanceof PurchaseAvailabilityResult.Unavailable) {
				Throwable cause = ((PurchaseAvailabilityResult.Unavailable) result).getCause();
				DebugLog.logInfoTagged("CYVIZA", "Failed Cause: " + cause.toString());
			} else {
				DebugLog.logInfoTagged("CYVIZA", "Failed Cause: " + result);
			}
		}
	}

	public RuStoreInitListener(PurchaseManager owner, int amount, int mode) {
		this.owner = owner;
		this.amount = amount;
	}
}
