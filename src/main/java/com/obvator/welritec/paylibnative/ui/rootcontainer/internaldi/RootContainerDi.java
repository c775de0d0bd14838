/*
 * Wires together the objects behind the root payment container from five modules supplied from
 * outside. A builder collects the modules, and the component it builds turns them into a graph of
 * Provider2 objects in a single pass of initialize, run from the constructor. Small nested
 * adapters fetch single objects from a module on each get(), and factory calls combine them into
 * presenters, widgets, view models and fragment providers. View model providers go into a
 * class-keyed map that feeds a fragment factory provider, which feeds the web payment fragment and
 * then the internal router, so every earlier consumer holds a DelegateFactory placeholder that
 * gets the router at the end. The public getters expose the launcher, config, root state, host
 * router, logger factory, theme validator, router and a fragment factory built from a class-keyed
 * map of fragment providers.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import app.di.DelegateFactory;
import di.InternalProvider;
import app.di.ScopedProvider;
import app.di.SingleCheckProvider;
import app.di.SingletonMapProvider;

import errors.Errors;

import inject.Provider2;

import maps.MapProviderFactoryBuilder;

import com.obvator.welritec.paylibdomain.api.cards.CardsHolder;
import com.obvator.welritec.paylibdomain.api.deeplink.DeeplinkHandler;
import com.obvator.welritec.paylibdomain.api.deeplink.WelritecDeeplinkFactory;
import com.obvator.welritec.paylibdomain.api.deeplink.interactors.DeeplinkSupportInteractor;
import com.obvator.welritec.paylibdomain.api.di.WelritecDomainTools;
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor;
import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MobileBPaymentsInteractor;
import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MoblieBOtpCodeInteractor;
import com.obvator.welritec.paylibdomain.api.payment.PaymentMethodSelector;
import com.obvator.welritec.paylibdomain.api.sbol.interactors.SbolAvailabilityInteractor;
import com.obvator.welritec.paylibdomain.api.sbp.interactors.BanksInteractor;
import com.obvator.welritec.paylibdomain.api.subscriptions.SubscriptionsInteractor;
import com.obvator.welritec.paylibdomain.api.tbank.interactors.TBankAvailabilityInteractor;
import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.api.deviceauth.DeviceAuthDelegate;
import com.obvator.welritec.paylibnative.api.presentation.WelritecHostRouter;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.analytics.PaymentMethodAnalyticsFactory;
import com.obvator.welritec.paylibnative.ui.common.CommonProviderFactory;
import com.obvator.welritec.paylibnative.ui.common.CommonViewModelFactory;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.common.error.ErrorMapperFactory;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.core.common.CommonCoreFactory;
import com.obvator.welritec.paylibnative.ui.core.interactors.sbp.SbpInteractor;
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseActionFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseStatusActionFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.domain.PurchaseDetailsProviderFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.domain.PurchaseResultMapperFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.models.DefaultPurchaseModelFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.models.PurchaseBankModelFactory;
import com.obvator.welritec.paylibnative.ui.core.sbolpay.SbolPayInteractorFactory;
import com.obvator.welritec.paylibnative.ui.deviceauth.DeviceAuthViewModelFactory;
import com.obvator.welritec.paylibnative.ui.di.NativeUiComponent;
import com.obvator.welritec.paylibnative.ui.domain.savecardscreen.SaveCardScreenInteractor;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherDomainFactory;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherInteractor;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherInteractor2;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerState;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibnative.ui.routing.InternalRouterFactory;
import com.obvator.welritec.paylibnative.ui.screens.banks.BanksFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.banks.BanksPresenter;
import com.obvator.welritec.paylibnative.ui.screens.banks.BanksPresenterFactory;
import com.obvator.welritec.paylibnative.ui.screens.banks.BanksViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.cards.CardListAdapterFactory;
import com.obvator.welritec.paylibnative.ui.screens.cards.CardsFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.cards.CardsViewModel;
import com.obvator.welritec.paylibnative.ui.screens.cards.CardsViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.cardsaving.CardSavingFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.cardsaving.CardSavingPresenterFactory;
import com.obvator.welritec.paylibnative.ui.screens.cardsaving.CardSavingViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.cardsaving.CardSavingViewModelKey;
import com.obvator.welritec.paylibnative.ui.screens.deeplinkresult.DeepLinkResultFactory;
import com.obvator.welritec.paylibnative.ui.screens.deeplinkresult.DeepLinkResultViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.deeplinkresult.DeeplinkResultFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.deeplinkresult.DeeplinkResultViewModelKey;
import com.obvator.welritec.paylibnative.ui.screens.invoice.InvoiceFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.invoice.InvoiceInteractorProvider;
import com.obvator.welritec.paylibnative.ui.screens.invoice.InvoiceViewModelKey;
import com.obvator.welritec.paylibnative.ui.screens.invoice.InvoiceViewModelProvider;
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.DefaultInvoiceViewStateUpdaterProvider;
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.PaymentWayButtonMapperProvider;
import com.obvator.welritec.paylibnative.ui.screens.loading.LoadingFragmentCreator;
import com.obvator.welritec.paylibnative.ui.screens.loading.LoadingFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.loading.LoadingViewModel;
import com.obvator.welritec.paylibnative.ui.screens.loading.LoadingViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.manualupdate.ManualUpdateFactory;
import com.obvator.welritec.paylibnative.ui.screens.manualupdate.ManualUpdateFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.manualupdate.ManualUpdateViewModel;
import com.obvator.welritec.paylibnative.ui.screens.manualupdate.ManualUpdateViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.mobileb.MobileBFactory;
import com.obvator.welritec.paylibnative.ui.screens.mobileb.MobileBFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.mobileb.MobileBPaymentViewModel;
import com.obvator.welritec.paylibnative.ui.screens.mobileb.MobileBViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.MobileConfirmFactory;
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.MobileConfirmFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.MobileConfirmViewModel;
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.MobileConfirmViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.SmsCodeValidatorFactory;
import com.obvator.welritec.paylibnative.ui.screens.payment.PaymentFactory;
import com.obvator.welritec.paylibnative.ui.screens.payment.PaymentFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.payment.PaymentViewModel;
import com.obvator.welritec.paylibnative.ui.screens.payment.PaymentViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorPresenterFactory;
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorViewModel;
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessPresenterFactory;
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessViewModel;
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.webpayment.WebPaymentFragmentKey;
import com.obvator.welritec.paylibnative.ui.screens.webpayment.WebPaymentPresenterFactory;
import com.obvator.welritec.paylibnative.ui.screens.webpayment.WebPaymentViewModelFactory;
import com.obvator.welritec.paylibnative.ui.screens.webpayment.WebPaymentViewModelKey;
import com.obvator.welritec.paylibnative.ui.widgets.bistro.BistroWidgetFactory;
import com.obvator.welritec.paylibnative.ui.widgets.card.CardPresenterFactory;
import com.obvator.welritec.paylibnative.ui.widgets.card.domain.CardLoyaltyMapperFactory;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardSelectionStateFactory;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.mappers.CardViewObjectMapperFactory;
import com.obvator.welritec.paylibnative.ui.widgets.mobile.MobileWidgetFactory;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysFactory;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysWidget;
import com.obvator.welritec.paylibnative.ui.widgets.sbolpay.SbolPayWidgetFactory;
import com.obvator.welritec.paylibnative.ui.widgets.tbank.TBankWidgetFactory;
import com.obvator.welritec.paylibnative.ui.widgets.webpay.WebPayWidgetFactory;
import com.obvator.welritec.paylibnetwork.api.domain.WebViewCertificateVerifier;
import com.obvator.welritec.paylibpayment.api.di.WelritecPaymentTools;
import com.obvator.welritec.paylibpayment.api.network.applications.ApplicationsNetworkClient;
import com.obvator.welritec.paylibpayment.api.network.purchases.PurchasesNetworkClient;
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Cannot be instantiated because it is abstract; create() is its only entry point. Components
 * built from separate builders share none of the providers made in initialize, though they may
 * share the modules passed in.
 */
public abstract class RootContainerDi {
    /**
     * Returns a new, empty builder on every call; nothing is checked until build().
     */
    public static ComponentBuilder create() {
        return new ComponentBuilder();
    }

    /**
     * Collects the five modules the component needs. Setters may be called in any order and more
     * than once, with the last value kept; build() reads all five fields.
     */
    public static final class ComponentBuilder {
        /**
         * Like the four module fields below, this is public and starts out null, so assigning it
         * directly bypasses the null check the setter applies.
         */
        public NativeUiComponent nativeUiComponent;

        public WelritecPaymentTools paymentTools;

        public WelritecDomainTools domainTools;

        public WelritecLoggingTools loggingTools;

        public WelritecPlatformTools platformTools;

        public ComponentBuilder() {
        }

        public ComponentBuilder setNativeUiComponent(NativeUiComponent nativeUiComponent) {
            // Objects.requireNonNull throws NullPointerException for null right here, so a missing
            // module is reported at the setter instead of when some provider first calls into it;
            // returning this allows chained calls.
            this.nativeUiComponent = Objects.requireNonNull(nativeUiComponent);
            return this;
        }

        public ComponentBuilder setPaymentTools(WelritecPaymentTools paymentTools) {
            // Only the purchases and applications network client adapters read this module.
            this.paymentTools = Objects.requireNonNull(paymentTools);
            return this;
        }

        public ComponentBuilder setDomainTools(WelritecDomainTools domainTools) {
            // Supplies the largest group of adapters, twelve in all, from interactors and holders
            // to the deeplink factory and the payment method selector.
            this.domainTools = Objects.requireNonNull(domainTools);
            return this;
        }

        public ComponentBuilder setLoggingTools(WelritecLoggingTools loggingTools) {
            // Read by the logger factory adapter and also kept by the component itself, so
            // getLoggerFactory can ask it directly.
            this.loggingTools = Objects.requireNonNull(loggingTools);
            return this;
        }

        public ComponentBuilder setPlatformTools(WelritecPlatformTools platformTools) {
            // Only the context adapter and the coroutine dispatchers adapter read this module.
            this.platformTools = Objects.requireNonNull(platformTools);
            return this;
        }

        public RootContainerComponent build() {
            // All five fields are passed to com.bumptech.glide.e.i, each paired with its own
            // class, before the component exists, so these calls run before initialize touches any
            // module.
            com.bumptech.glide.e.i(nativeUiComponent, NativeUiComponent.class);
            com.bumptech.glide.e.i(paymentTools, WelritecPaymentTools.class);
            com.bumptech.glide.e.i(domainTools, WelritecDomainTools.class);
            com.bumptech.glide.e.i(loggingTools, WelritecLoggingTools.class);
            com.bumptech.glide.e.i(platformTools, WelritecPlatformTools.class);
            // The constructor runs the whole of initialize, so the component is fully wired when
            // build() returns. Each call builds a separate graph over the same modules.
            return new RootContainerComponentImpl(nativeUiComponent, paymentTools, domainTools, loggingTools, platformTools);
        }
    }

    /**
     * Holds one Provider2 field per dependency. Fields are assigned only in initialize and read by
     * the getters and fragmentClassMap. Because the fields use the raw Provider2 type, each getter
     * casts the result of get() to the type it returns.
     */
    public static final class RootContainerComponentImpl implements RootContainerComponent {
        public final RootContainerComponentImpl self = this;

        /**
         * Backs getRootContainer and is also the first argument of the internal router factory, so
         * both reach the root state through this one ScopedProvider instance.
         */
        public Provider2 rootContainerStateProvider;

        public Provider2 hostRouterProvider;

        public Provider2 launcherStateHolderProvider;

        public Provider2 analyticsListenerProvider;

        public Provider2 configProvider;

        public Provider2 contextProvider;

        public Provider2 banksInteractorProvider;

        public Provider2 sbpInteractorProvider;

        public Provider2 finishCodeReceiverProvider;

        /**
         * Holds the DelegateFactory placeholder, not the router provider itself; every consumer
         * built in initialize receives this placeholder object.
         */
        public Provider2 internalRouterProvider;

        public Provider2 loggerFactoryProvider;

        public Provider2 banksPresenterProvider;

        public Provider2 invoiceHolderProvider;

        public Provider2 invoicePaymentInteractorProvider;

        public Provider2 coroutineDispatchersProvider;

        public Provider2 paymentWaysProvider;

        public Provider2 deeplinkHandlerProvider;

        public Provider2 welritecDeeplinkFactoryProvider;

        public Provider2 sbolAvailabilityInteractorProvider;

        public Provider2 deeplinkSupportInteractorProvider;

        public Provider2 sbolPayInteractorProvider;

        public Provider2 paymentMethodSelectorProvider;

        public Provider2 sbolPayWidgetProvider;

        public Provider2 cardSelectionStateProvider;

        public Provider2 cardsHolderProvider;

        public Provider2 saveCardScreenInteractorProvider;

        public Provider2 cardsViewModelProvider;

        public Provider2 deviceAuthDelegateProvider;

        public Provider2 deviceAuthViewModelProvider;

        public Provider2 paymentMethodAnalyticsProvider;

        public Provider2 purchaseDetailsProvider;

        public Provider2 purchasesNetworkClientProvider;

        public Provider2 applicationsNetworkClientProvider;

        public Provider2 purchaseStatusActionProvider;

        public Provider2 commonCoreProvider;

        public Provider2 purchaseBankModelProvider;

        public Provider2 launcherInteractorProvider;

        public Provider2 commonViewModelProvider;

        public Provider2 errorMapperProvider;

        public Provider2 paymentViewModelProvider;

        public Provider2 mobileBPaymentsInteractorProvider;

        public Provider2 mobileBViewModelProvider;

        public Provider2 launcherDomainProvider;

        public Provider2 purchaseResultMapperProvider;

        public Provider2 purchaseActionProvider;

        public Provider2 defaultPurchaseModelProvider;

        public Provider2 subscriptionsInteractorProvider;

        public Provider2 loadingViewModelProvider;

        public Provider2 webPaymentViewModelProvider;

        public Provider2 deepLinkResultProvider;

        public Provider2 paymentSuccessViewModelProvider;

        public Provider2 paymentErrorViewModelProvider;

        public Provider2 cardSavingPresenterProvider;

        public Provider2 invoiceViewStateUpdaterProvider;

        public Provider2 paymentWayButtonMapperProvider;

        public Provider2 bistroWidgetProvider;

        public Provider2 tBankAvailabilityInteractorProvider;

        public Provider2 tBankWidgetProvider;

        public Provider2 mobileWidgetProvider;

        public Provider2 webPayWidgetProvider;

        public Provider2 cardLoyaltyMapperProvider;

        public Provider2 cardViewObjectMapperProvider;

        public Provider2 cardPresenterProvider;

        public Provider2 paymentWaysWidgetProvider;

        public Provider2 invoiceViewModelProvider;

        public Provider2 manualUpdateViewModelProvider;

        public Provider2 mobileBOtpCodeInteractorProvider;

        public Provider2 mobileConfirmViewModelProvider;

        /**
         * A SingletonMapProvider over the thirteen view model providers; its only consumer here is
         * the logging fragment factory provider.
         */
        public Provider2 viewModelMapProvider;

        /**
         * Holds the same LoggingRootContainerFragmentFactoryProvider as the next field, unwrapped;
         * only the SingleCheckProvider-wrapped copy is passed on to fragment providers.
         */
        public Provider2 loggingFragmentFactoryProvider;

        public Provider2 rootContainerFragmentFactoryProvider;

        public Provider2 layoutInflaterThemeValidatorProvider;

        public Provider2 webViewCertificateVerifierProvider;

        /**
         * The only fragment provider created before the router delegate is set, because
         * InternalRouterFactory takes it as an argument.
         */
        public Provider2 webPaymentFragmentProvider;

        /**
         * Holds the raw InternalRouterFactory, while the router placeholder's delegate is built
         * from a ScopedProvider over that same factory.
         */
        public Provider2 internalRouterFactoryProvider;

        public Provider2 banksFragmentProvider;

        public Provider2 cardsFragmentProvider;

        public Provider2 paymentFragmentProvider;

        public Provider2 mobileBFragmentProvider;

        public Provider2 loadingFragmentProvider;

        public Provider2 deeplinkResultFragmentProvider;

        public Provider2 paymentSuccessFragmentProvider;

        public Provider2 paymentErrorFragmentProvider;

        public Provider2 cardSavingFragmentProvider;

        public Provider2 invoiceFragmentProvider;

        public Provider2 manualUpdateFragmentProvider;

        public Provider2 mobileConfirmFragmentProvider;

        /**
         * Kept for the getters that read it directly (launcher, config, host router); payment,
         * domain and platform modules are not stored at all.
         */
        public final NativeUiComponent nativeUiComponent;

        /**
         * Kept only so getLoggerFactory can ask the module directly.
         */
        public final WelritecLoggingTools loggingTools;

        public RootContainerComponentImpl(NativeUiComponent nativeUiComponent, WelritecPaymentTools paymentToolsParam, WelritecDomainTools domainToolsParam, WelritecLoggingTools loggingToolsParam, WelritecPlatformTools platformToolsParam) {

            this.nativeUiComponent = nativeUiComponent;
            this.loggingTools = loggingToolsParam;
            // initialize works from its own parameters, not these fields. The payment, domain and
            // platform modules survive only inside the adapters that capture them.
            initialize(nativeUiComponent, paymentToolsParam, domainToolsParam, loggingToolsParam, platformToolsParam);

        }

        /**
         * Builds the graph in dependency order. Java passes each field's current value into a
         * factory, so moving a line above the assignment of one of its arguments would hand that
         * factory null. For example, the banks presenter needs loggerFactoryProvider, which is
         * assigned just before it.
         */
        public final void initialize(NativeUiComponent nativeUiComponentParam, WelritecPaymentTools paymentToolsParam, WelritecDomainTools domainToolsParam, WelritecLoggingTools loggingToolsParam, WelritecPlatformTools platformToolsParam) {

            // Wrapped in ScopedProvider.of, the same wrapper used for payment ways, card selection
            // state, the purchase models and the mappers; the module adapters below are used
            // unwrapped.
            this.rootContainerStateProvider = ScopedProvider.of(RootContainerProvider.create());

            // Module adapters keep only a reference to the module; the module's getter is not
            // called until something calls get() on the adapter.
            this.hostRouterProvider = new HostRouterProvider(nativeUiComponentParam);

            this.launcherStateHolderProvider = new LauncherSessionProvider(nativeUiComponentParam);

            this.analyticsListenerProvider = new AnalyticsTrackerProvider(nativeUiComponentParam);

            this.configProvider = new ConfigProvider(nativeUiComponentParam);

            // Shared by the banks presenter, the TBank widget and the mobile confirm view model,
            // which are the only three consumers of the context.
            this.contextProvider = new ContextProvider(platformToolsParam);

            this.banksInteractorProvider = new BanksInteractorProvider(domainToolsParam);

            this.sbpInteractorProvider = new SbpInteractorProvider(nativeUiComponentParam);

            this.finishCodeReceiverProvider = new FinishCodeReceiverProvider(nativeUiComponentParam);

            // Created empty so the banks presenter, the widgets and most view model factories
            // below can receive the router provider before the router itself can be built.
            this.internalRouterProvider = new DelegateFactory();

            this.loggerFactoryProvider = new LoggerFactoryProvider(loggingToolsParam);

            // First consumer of the router placeholder; its other seven inputs are the adapters
            // assigned just above.
            this.banksPresenterProvider = BanksPresenterFactory.create(analyticsListenerProvider, configProvider, contextProvider, banksInteractorProvider, sbpInteractorProvider, finishCodeReceiverProvider, internalRouterProvider, loggerFactoryProvider);

            this.invoiceHolderProvider = new InvoiceHolderProvider(domainToolsParam);

            this.invoicePaymentInteractorProvider = new InvoicePaymentInteractorProvider(domainToolsParam);

            this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(platformToolsParam);

            // One ScopedProvider instance for payment ways goes to the widgets, the card
            // presenter, the button mapper, the analytics factory and several view models, so they
            // all read through the same wrapper.
            this.paymentWaysProvider = ScopedProvider.of(PaymentWaysFactory.create(analyticsListenerProvider));

            this.deeplinkHandlerProvider = new DeeplinkHandlerProvider(nativeUiComponentParam);

            this.welritecDeeplinkFactoryProvider = new WelritecDeeplinkFactoryProvider(domainToolsParam);

            this.sbolAvailabilityInteractorProvider = new SbolAvailabilityProvider(domainToolsParam);

            this.deeplinkSupportInteractorProvider = new DeeplinkSupportProvider(domainToolsParam);

            // Wrapped in SingleCheckProvider.of. The same wrapped provider reaches both the SBOL
            // pay widget and the loading view model, and it shares the deeplink handler, factory
            // and support adapters with the TBank widget.
            this.sbolPayInteractorProvider = SingleCheckProvider.of(SbolPayInteractorFactory.create(launcherStateHolderProvider, deeplinkHandlerProvider, welritecDeeplinkFactoryProvider, sbolAvailabilityInteractorProvider, deeplinkSupportInteractorProvider, configProvider, loggerFactoryProvider));

            this.paymentMethodSelectorProvider = new PaymentMethodSelectorProvider(domainToolsParam);

            // Needs the payment ways and SBOL pay interactor providers from above. It is passed on
            // twice: to the cards view model and to the payment ways widget.
            this.sbolPayWidgetProvider = SbolPayWidgetFactory.create(invoicePaymentInteractorProvider, analyticsListenerProvider, coroutineDispatchersProvider, invoiceHolderProvider, paymentWaysProvider, sbolPayInteractorProvider, internalRouterProvider, paymentMethodSelectorProvider);

            // The cards view model and the card presenter are the only two consumers, and both
            // receive this same scoped provider.
            this.cardSelectionStateProvider = ScopedProvider.of(CardSelectionStateFactory.create());

            this.cardsHolderProvider = new CardsHolderProvider(domainToolsParam);

            this.saveCardScreenInteractorProvider = new SaveCardScreenInteractorProvider(nativeUiComponentParam);

            // Takes ten providers, including the SBOL pay widget provider, so that widget has to
            // be assigned first.
            this.cardsViewModelProvider = CardsViewModelFactory.create(finishCodeReceiverProvider, invoiceHolderProvider, internalRouterProvider, sbolPayWidgetProvider, configProvider, cardSelectionStateProvider, analyticsListenerProvider, paymentWaysProvider, cardsHolderProvider, saveCardScreenInteractorProvider);

            this.deviceAuthDelegateProvider = new DeviceAuthDelegateProvider(nativeUiComponentParam);

            // This provider is not a map entry itself; it reaches the screens only as an input of
            // the payment view model.
            this.deviceAuthViewModelProvider = DeviceAuthViewModelFactory.create(deviceAuthDelegateProvider, loggerFactoryProvider);

            // Shared by the payment, payment success and payment error view models.
            this.paymentMethodAnalyticsProvider = PaymentMethodAnalyticsFactory.create(launcherStateHolderProvider, paymentWaysProvider);

            this.purchaseDetailsProvider = PurchaseDetailsProviderFactory.create(launcherStateHolderProvider);

            // This client and the applications client feed both purchase action factories: the
            // status action here and the purchase action further down.
            this.purchasesNetworkClientProvider = new PurchasesNetworkClientProvider(paymentToolsParam);

            this.applicationsNetworkClientProvider = new ApplicationsNetworkClientProvider(paymentToolsParam);

            // Start of the first purchase chain: status action, then bank model, then the common
            // view model. The other chain goes purchase action, then default model, then the
            // loading view model only.
            this.purchaseStatusActionProvider = PurchaseStatusActionFactory.create(purchaseDetailsProvider, purchasesNetworkClientProvider, applicationsNetworkClientProvider, loggerFactoryProvider);

            // One common core provider is handed to both purchase model factories.
            this.commonCoreProvider = CommonCoreFactory.create(coroutineDispatchersProvider, loggerFactoryProvider);

            this.purchaseBankModelProvider = ScopedProvider.of(PurchaseBankModelFactory.create(purchaseStatusActionProvider, commonCoreProvider));

            this.launcherInteractorProvider = new LauncherInteractorProvider(nativeUiComponentParam);

            // Shared by the payment, web payment and deeplink result view models, which all take
            // it alongside errorMapperProvider.
            this.commonViewModelProvider = CommonViewModelFactory.create(analyticsListenerProvider, configProvider, purchaseBankModelProvider, invoicePaymentInteractorProvider, launcherStateHolderProvider, launcherInteractorProvider, internalRouterProvider, loggerFactoryProvider);

            // SingleCheckProvider over a factory that needs the router placeholder; used by the
            // same three view models as the common view model.
            this.errorMapperProvider = SingleCheckProvider.of(ErrorMapperFactory.create(internalRouterProvider));

            this.paymentViewModelProvider = PaymentViewModelFactory.create(analyticsListenerProvider, deviceAuthViewModelProvider, invoiceHolderProvider, invoicePaymentInteractorProvider, finishCodeReceiverProvider, internalRouterProvider, configProvider, paymentMethodAnalyticsProvider, commonViewModelProvider, errorMapperProvider, launcherStateHolderProvider);

            this.mobileBPaymentsInteractorProvider = new MobileBPaymentsInteractorProvider(domainToolsParam);

            this.mobileBViewModelProvider = MobileBViewModelFactory.create(finishCodeReceiverProvider, mobileBPaymentsInteractorProvider, internalRouterProvider, analyticsListenerProvider, configProvider);

            // Used by the loading and deeplink result view models; it combines the invoice holder,
            // launcher state and logger.
            this.launcherDomainProvider = SingleCheckProvider.of(LauncherDomainFactory.create(invoiceHolderProvider, launcherStateHolderProvider, loggerFactoryProvider));

            // Its only consumer is the purchase action factory on the next line of the chain.
            this.purchaseResultMapperProvider = SingleCheckProvider.of(PurchaseResultMapperFactory.create(launcherStateHolderProvider));

            this.purchaseActionProvider = PurchaseActionFactory.create(purchaseResultMapperProvider, purchasesNetworkClientProvider, applicationsNetworkClientProvider, loggerFactoryProvider);

            // Fed only by the purchase action chain and read only by the loading view model.
            this.defaultPurchaseModelProvider = ScopedProvider.of(DefaultPurchaseModelFactory.create(purchaseActionProvider, commonCoreProvider));

            this.subscriptionsInteractorProvider = new SubscriptionsInteractorProvider(domainToolsParam);

            // Takes ten providers, drawing on both the launcher domain and the default purchase
            // model, so both must be assigned above.
            this.loadingViewModelProvider = LoadingViewModelFactory.create(invoiceHolderProvider, launcherDomainProvider, defaultPurchaseModelProvider, finishCodeReceiverProvider, launcherStateHolderProvider, internalRouterProvider, configProvider, sbolPayInteractorProvider, subscriptionsInteractorProvider, loggerFactoryProvider);

            this.webPaymentViewModelProvider = WebPaymentViewModelFactory.create(invoicePaymentInteractorProvider, finishCodeReceiverProvider, analyticsListenerProvider, internalRouterProvider, commonViewModelProvider, errorMapperProvider, loggerFactoryProvider, coroutineDispatchersProvider, paymentMethodSelectorProvider, configProvider, launcherStateHolderProvider);

            this.deepLinkResultProvider = DeepLinkResultFactory.create(analyticsListenerProvider, invoiceHolderProvider, internalRouterProvider, launcherStateHolderProvider, commonViewModelProvider, errorMapperProvider, configProvider, launcherDomainProvider, loggerFactoryProvider);

            this.paymentSuccessViewModelProvider = PaymentSuccessViewModelFactory.create(analyticsListenerProvider, coroutineDispatchersProvider, invoiceHolderProvider, finishCodeReceiverProvider, internalRouterProvider, configProvider, paymentMethodAnalyticsProvider, launcherStateHolderProvider);

            this.paymentErrorViewModelProvider = PaymentErrorViewModelFactory.create(analyticsListenerProvider, finishCodeReceiverProvider, internalRouterProvider, paymentMethodAnalyticsProvider, configProvider, launcherStateHolderProvider);

            this.cardSavingPresenterProvider = CardSavingPresenterFactory.create(internalRouterProvider, analyticsListenerProvider, configProvider);

            // Scoped, and read only by the invoice view model.
            this.invoiceViewStateUpdaterProvider = ScopedProvider.of(DefaultInvoiceViewStateUpdaterProvider.create(configProvider));

            // Combines config and payment ways; its only consumer is the invoice view model.
            this.paymentWayButtonMapperProvider = PaymentWayButtonMapperProvider.create(configProvider, paymentWaysProvider);

            this.bistroWidgetProvider = BistroWidgetFactory.create(invoiceHolderProvider, internalRouterProvider, configProvider, paymentWaysProvider, coroutineDispatchersProvider, loggerFactoryProvider);

            this.tBankAvailabilityInteractorProvider = new TBankAvailabilityProvider(domainToolsParam);

            // Takes fourteen providers, more than any other widget, including the deeplink and
            // availability adapters and the context.
            this.tBankWidgetProvider = TBankWidgetFactory.create(invoiceHolderProvider, invoicePaymentInteractorProvider, internalRouterProvider, configProvider, paymentWaysProvider, coroutineDispatchersProvider, loggerFactoryProvider, deeplinkSupportInteractorProvider, tBankAvailabilityInteractorProvider, deeplinkHandlerProvider, launcherStateHolderProvider, welritecDeeplinkFactoryProvider, contextProvider, paymentMethodSelectorProvider);

            this.mobileWidgetProvider = MobileWidgetFactory.create(invoiceHolderProvider, internalRouterProvider, configProvider, paymentWaysProvider, coroutineDispatchersProvider, loggerFactoryProvider);

            this.webPayWidgetProvider = WebPayWidgetFactory.create(invoiceHolderProvider, internalRouterProvider, configProvider, paymentWaysProvider, coroutineDispatchersProvider, analyticsListenerProvider, saveCardScreenInteractorProvider);

            // Its only consumer is the card view object mapper, which in turn feeds only the card
            // presenter.
            this.cardLoyaltyMapperProvider = ScopedProvider.of(CardLoyaltyMapperFactory.create());

            this.cardViewObjectMapperProvider = ScopedProvider.of(CardViewObjectMapperFactory.create(cardLoyaltyMapperProvider));

            this.cardPresenterProvider = CardPresenterFactory.create(invoiceHolderProvider, paymentMethodSelectorProvider, internalRouterProvider, analyticsListenerProvider, coroutineDispatchersProvider, cardViewObjectMapperProvider, paymentWaysProvider, cardSelectionStateProvider, cardsHolderProvider);

            // Combines the five widget providers and the card presenter built above, so all six
            // must already be assigned.
            this.paymentWaysWidgetProvider = PaymentWaysWidget.create(invoiceHolderProvider, analyticsListenerProvider, internalRouterProvider, coroutineDispatchersProvider, sbolPayWidgetProvider, bistroWidgetProvider, tBankWidgetProvider, mobileWidgetProvider, webPayWidgetProvider, cardPresenterProvider, paymentWaysProvider, launcherStateHolderProvider);

            // Top of the widget chain: invoice view model, then payment ways widget, then the
            // individual widgets and the card presenter.
            this.invoiceViewModelProvider = InvoiceViewModelProvider.create(invoiceHolderProvider, finishCodeReceiverProvider, analyticsListenerProvider, internalRouterProvider, launcherStateHolderProvider, loggerFactoryProvider, invoiceViewStateUpdaterProvider, paymentWayButtonMapperProvider, paymentWaysProvider, paymentWaysWidgetProvider, cardsHolderProvider, saveCardScreenInteractorProvider);

            this.manualUpdateViewModelProvider = ManualUpdateViewModelFactory.create(internalRouterProvider, invoiceHolderProvider, configProvider, finishCodeReceiverProvider, paymentWaysProvider, loggerFactoryProvider);

            this.mobileBOtpCodeInteractorProvider = new MobileBOtpCodeInteractorProvider(domainToolsParam);

            // SmsCodeValidatorFactory.getInstance() is called once, here, and its result is passed
            // as it is; it is the only argument in this method that is not a field.
            this.mobileConfirmViewModelProvider = MobileConfirmViewModelFactory.create(contextProvider, mobileBOtpCodeInteractorProvider, finishCodeReceiverProvider, internalRouterProvider, SmsCodeValidatorFactory.getInstance(), analyticsListenerProvider, configProvider);

            // The argument 13 matches the thirteen put calls below. Keys mix view model classes
            // and separate key classes, so a lookup must use exactly the class given here: the web
            // payment entry, for example, is found only under WebPaymentViewModelKey.class.
            MapProviderFactoryBuilder viewModelMapBuilder = new MapProviderFactoryBuilder(13);
            viewModelMapBuilder.put(BanksPresenter.class, banksPresenterProvider);
            viewModelMapBuilder.put(CardsViewModel.class, cardsViewModelProvider);
            viewModelMapBuilder.put(PaymentViewModel.class, paymentViewModelProvider);
            viewModelMapBuilder.put(MobileBPaymentViewModel.class, mobileBViewModelProvider);
            viewModelMapBuilder.put(LoadingViewModel.class, loadingViewModelProvider);
            viewModelMapBuilder.put(WebPaymentViewModelKey.class, webPaymentViewModelProvider);
            viewModelMapBuilder.put(DeeplinkResultViewModelKey.class, deepLinkResultProvider);
            viewModelMapBuilder.put(PaymentSuccessViewModel.class, paymentSuccessViewModelProvider);
            viewModelMapBuilder.put(PaymentErrorViewModel.class, paymentErrorViewModelProvider);
            viewModelMapBuilder.put(CardSavingViewModelKey.class, cardSavingPresenterProvider);
            viewModelMapBuilder.put(InvoiceViewModelKey.class, invoiceViewModelProvider);
            viewModelMapBuilder.put(ManualUpdateViewModel.class, manualUpdateViewModelProvider);
            viewModelMapBuilder.put(MobileConfirmViewModel.class, mobileConfirmViewModelProvider);

            // The builder's map field is read after all thirteen puts, so a new view model entry
            // has to be put before this line.
            this.viewModelMapProvider = new SingletonMapProvider(viewModelMapBuilder.map);

            LoggingRootContainerFragmentFactoryProvider fragmentFactoryProvider = LoggingRootContainerFragmentFactoryProvider.create(viewModelMapProvider, loggerFactoryProvider);

            this.loggingFragmentFactoryProvider = fragmentFactoryProvider;

            // Every fragment provider, including the web payment one, receives this wrapped
            // instance, and through it the view model map.
            this.rootContainerFragmentFactoryProvider = SingleCheckProvider.of(fragmentFactoryProvider);

            // SingleCheckProvider over CommonProviderFactory. It backs getCommon and is the second
            // argument of every fragment provider.
            this.layoutInflaterThemeValidatorProvider = SingleCheckProvider.of(CommonProviderFactory.create(configProvider, loggerFactoryProvider));

            // Read only by the web payment fragment provider.
            this.webViewCertificateVerifierProvider = new WebViewCertificateVerifierProvider(nativeUiComponentParam);

            this.webPaymentFragmentProvider = WebPaymentPresenterFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider, webViewCertificateVerifierProvider, loggerFactoryProvider);

            // This closes a cycle. The router factory takes the web payment fragment provider,
            // which takes the fragment factory provider, which takes the view model map, whose
            // banks presenter entry takes internalRouterProvider. That is why the router can only
            // be supplied through the placeholder.
            InternalRouterFactory routerFactory = InternalRouterFactory.create(rootContainerStateProvider, hostRouterProvider, launcherStateHolderProvider, webPaymentFragmentProvider, loggerFactoryProvider);

            this.internalRouterFactoryProvider = routerFactory;

            Provider2 routerDelegateProvider = internalRouterProvider;
            InternalProvider scopedRouterProvider = ScopedProvider.of(routerFactory);
            // The cast holds because internalRouterProvider was assigned a new DelegateFactory at
            // the top of initialize; assigning any other Provider2 there would make it throw
            // ClassCastException.
            DelegateFactory routerDelegateFactory = (DelegateFactory) routerDelegateProvider;
            // The placeholder's delegate becomes the result of com.bumptech.glide.f.j applied to
            // the scoped router provider, not the scoped provider itself.
            InternalProvider checkedRouterProvider = com.bumptech.glide.f.j(scopedRouterProvider);
            // The router provider is wired in late because the providers above already depend on it.
            if (routerDelegateFactory.delegate == null) {
                // Providers built earlier hold this same DelegateFactory object, so setting its
                // field here reaches them without rebuilding any of them.
                routerDelegateFactory.delegate = checkedRouterProvider;

                // The twelve remaining fragment providers are assigned only in this branch. Each
                // takes the wrapped fragment factory provider and the theme validator, and the
                // deeplink result and invoice ones also take the logger factory. Which screen each
                // provider serves is decided by the field it lands in and its key in
                // fragmentClassMap, not by its factory's name.
                this.banksFragmentProvider = BanksViewModelFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.cardsFragmentProvider = CardListAdapterFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.paymentFragmentProvider = PaymentFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.mobileBFragmentProvider = MobileBFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.loadingFragmentProvider = LoadingFragmentCreator.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.deeplinkResultFragmentProvider = DeepLinkResultViewModelFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider, loggerFactoryProvider);

                this.paymentSuccessFragmentProvider = PaymentSuccessPresenterFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.paymentErrorFragmentProvider = PaymentErrorPresenterFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.cardSavingFragmentProvider = CardSavingViewModelFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.invoiceFragmentProvider = InvoiceInteractorProvider.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider, loggerFactoryProvider);

                this.manualUpdateFragmentProvider = ManualUpdateFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);

                this.mobileConfirmFragmentProvider = MobileConfirmFactory.create(rootContainerFragmentFactoryProvider, layoutInflaterThemeValidatorProvider);
                // Returning here is the normal path. The call below runs only when the delegate
                // was already non-null, and then none of the twelve fragment provider fields are
                // assigned.
                return;
            }
            // The router delegate was already set.
            Errors.illegalState();

        }

        @Override
        public LauncherInteractor2 getLauncher() {
            // Fetched from the module on every call rather than through a provider field, then
            // passed to com.bumptech.glide.e.k before being returned, the same pattern the nested
            // adapters follow.
            LauncherInteractor2 launcher = nativeUiComponent.getLauncher();
            com.bumptech.glide.e.k(launcher);
            return launcher;
        }

        @Override
        public WelritecConfig getConfig() {
            // Asks the module directly on each call, just as configProvider does; no config value
            // is cached in this class.
            WelritecConfig config = nativeUiComponent.getConfig();
            com.bumptech.glide.e.k(config);
            return config;
        }

        @Override
        public RootContainerState getRootContainer() {
            // The field has the raw Provider2 type, so this cast is checked only at run time and
            // throws ClassCastException if the provider yields another type.
            return (RootContainerState) rootContainerStateProvider.get();
        }

        @Override
        public WelritecHostRouter getHostRouter() {
            // The host router is returned as the module gives it, without the
            // com.bumptech.glide.e.k call that the other module-backed getters make.
            return nativeUiComponent.getHostRouter();
        }

        @Override
        public WelritecLoggerFactory getLoggerFactory() {
            // Asks the module directly. The logger factory adapter used inside the graph does the
            // same, so both paths query the module on every call.
            WelritecLoggerFactory loggerFactory = loggingTools.getLoggerFactory();
            com.bumptech.glide.e.k(loggerFactory);
            return loggerFactory;
        }

        @Override
        public LayoutInflaterThemeValidator getCommon() {
            // Goes through the same wrapped provider that every fragment provider receives.
            return (LayoutInflaterThemeValidator) layoutInflaterThemeValidatorProvider.get();
        }

        @Override
        public InternalWelritecRouter getRouter() {
            // Reads through the DelegateFactory placeholder, whose delegate the constructor has
            // already set on the normal path.
            return (InternalWelritecRouter) internalRouterProvider.get();
        }

        @Override
        public FragmentFactory getFragmentFactory() {
            // Builds a new MappedFragmentFactory over a freshly built map on every call, so a
            // caller that wants one instance must keep the result.
            return createFragmentFactory();
        }

        /**
         * Keys are fragment key classes and values are the provider fields as they stand at the
         * moment of the call. The fields are read again on each call.
         */
        public final Map fragmentClassMap() {
            // The argument 13 equals the number of entries put below.
            Map map = com.bumptech.glide.d.D(13);
            map.put(BanksFragmentKey.class, banksFragmentProvider);
            map.put(CardsFragmentKey.class, cardsFragmentProvider);
            map.put(PaymentFragmentKey.class, paymentFragmentProvider);
            map.put(MobileBFragmentKey.class, mobileBFragmentProvider);
            map.put(LoadingFragmentKey.class, loadingFragmentProvider);
            // The web payment entry is the only one whose provider was built outside the delegate
            // branch, before the router existed.
            map.put(WebPaymentFragmentKey.class, webPaymentFragmentProvider);
            map.put(DeeplinkResultFragmentKey.class, deeplinkResultFragmentProvider);
            map.put(PaymentSuccessFragmentKey.class, paymentSuccessFragmentProvider);
            map.put(PaymentErrorFragmentKey.class, paymentErrorFragmentProvider);
            map.put(CardSavingFragmentKey.class, cardSavingFragmentProvider);
            map.put(InvoiceFragmentKey.class, invoiceFragmentProvider);
            map.put(ManualUpdateFragmentKey.class, manualUpdateFragmentProvider);
            map.put(MobileConfirmFragmentKey.class, mobileConfirmFragmentProvider);
            // With thirteen distinct keys the map is not empty at this point, so the caller gets
            // an unmodifiable view, and any put on it throws UnsupportedOperationException.
            return map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
        }

        public final MappedFragmentFactory createFragmentFactory() {
            return new MappedFragmentFactory(fragmentClassMap());
        }

        /**
         * Like every adapter below, it keeps a module reference, fetches on each get() and stores
         * nothing. This one returns the result unchanged and is passed only to
         * InternalRouterFactory.
         */
        public static final class HostRouterProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public HostRouterProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public WelritecHostRouter get() {
                return nativeUiComponent.getHostRouter();
            }
        }

        /**
         * Supplies the launcher state holder, which is read widely: by the SBOL pay interactor,
         * analytics, purchase details, launcher domain, the router factory, several widgets and
         * most view models.
         */
        public static final class LauncherSessionProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public LauncherSessionProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public LauncherStateHolder get() {
                LauncherStateHolder launcherStateHolder = nativeUiComponent.getLauncherStateHolder();
                // The same com.bumptech.glide.e.k call follows the module getter in every adapter
                // except the host router and device auth ones.
                com.bumptech.glide.e.k(launcherStateHolder);
                return launcherStateHolder;
            }
        }

        /**
         * Shared by the banks presenter, payment ways and many widgets and view models; the value
         * is fetched again from the module on each get().
         */
        public static final class AnalyticsTrackerProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public AnalyticsTrackerProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public AnalyticsListener get() {
                AnalyticsListener analyticsListener = nativeUiComponent.getAnalyticsListener();
                com.bumptech.glide.e.k(analyticsListener);
                return analyticsListener;
            }
        }

        /**
         * Does the same lookup as getConfig and serves the presenters, widgets, view models, the
         * theme validator provider and the invoice view state updater.
         */
        public static final class ConfigProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public ConfigProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public WelritecConfig get() {
                WelritecConfig config = nativeUiComponent.getConfig();
                com.bumptech.glide.e.k(config);
                return config;
            }
        }

        /**
         * One of only two adapters that read the platform module; the other supplies coroutine
         * dispatchers.
         */
        public static final class ContextProvider implements Provider2 {
            public final WelritecPlatformTools platformTools;

            public ContextProvider(WelritecPlatformTools platformTools) {
                this.platformTools = platformTools;
            }

            @Override
            public Context get() {
                Context context = platformTools.getContext();
                com.bumptech.glide.e.k(context);
                return context;
            }
        }

        /**
         * Its only consumer is the banks presenter.
         */
        public static final class BanksInteractorProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public BanksInteractorProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public BanksInteractor get() {
                BanksInteractor banksInteractor = domainTools.getBanksInteractor();
                com.bumptech.glide.e.k(banksInteractor);
                return banksInteractor;
            }
        }

        /**
         * Reads the native UI module, not the domain module, even though it pairs with the banks
         * interactor; its only consumer is the banks presenter.
         */
        public static final class SbpInteractorProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public SbpInteractorProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public SbpInteractor get() {
                SbpInteractor sbpInteractor = nativeUiComponent.getSbpInteractor();
                com.bumptech.glide.e.k(sbpInteractor);
                return sbpInteractor;
            }
        }

        /**
         * Passed to the banks presenter and to eleven of the thirteen view model map entries; the
         * deeplink result and card saving ones do not take it.
         */
        public static final class FinishCodeReceiverProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public FinishCodeReceiverProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public FinishCodeReceiver get() {
                FinishCodeReceiver receiver = nativeUiComponent.getFinishCodeReceiver();
                com.bumptech.glide.e.k(receiver);
                return receiver;
            }
        }

        /**
         * Feeds almost every factory that logs, including the fragment factory provider and the
         * theme validator provider.
         */
        public static final class LoggerFactoryProvider implements Provider2 {
            public final WelritecLoggingTools loggingTools;

            public LoggerFactoryProvider(WelritecLoggingTools loggingTools) {
                this.loggingTools = loggingTools;
            }

            @Override
            public WelritecLoggerFactory get() {
                WelritecLoggerFactory loggerFactory = loggingTools.getLoggerFactory();
                com.bumptech.glide.e.k(loggerFactory);
                return loggerFactory;
            }
        }

        /**
         * Passed to most widgets, the card presenter and most view models, so the invoice they all
         * see comes from a single module getter.
         */
        public static final class InvoiceHolderProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public InvoiceHolderProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public InvoiceHolder get() {
                InvoiceHolder invoiceHolder = domainTools.getInvoiceHolder();
                com.bumptech.glide.e.k(invoiceHolder);
                return invoiceHolder;
            }
        }

        /**
         * Used by the SBOL pay widget, the TBank widget, the common view model, and the payment
         * and web payment view models.
         */
        public static final class InvoicePaymentInteractorProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public InvoicePaymentInteractorProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public InvoicePaymentInteractor get() {
                InvoicePaymentInteractor invoicePaymentInteractor = domainTools.getInvoicePaymentInteractor();
                com.bumptech.glide.e.k(invoicePaymentInteractor);
                return invoicePaymentInteractor;
            }
        }

        /**
         * Supplies coroutine dispatchers to the common core, several widgets, the card presenter
         * and a few view models.
         */
        public static final class CoroutineDispatchersProvider implements Provider2 {
            public final WelritecPlatformTools platformTools;

            public CoroutineDispatchersProvider(WelritecPlatformTools platformTools) {
                this.platformTools = platformTools;
            }

            @Override
            public CoroutineDispatchers get() {
                CoroutineDispatchers coroutineDispatchers = platformTools.getCoroutineDispatchers();
                com.bumptech.glide.e.k(coroutineDispatchers);
                return coroutineDispatchers;
            }
        }

        /**
         * Consumed only by the SBOL pay interactor and the TBank widget.
         */
        public static final class DeeplinkHandlerProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public DeeplinkHandlerProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public DeeplinkHandler get() {
                DeeplinkHandler handler = nativeUiComponent.getDeeplinkHandler();
                com.bumptech.glide.e.k(handler);
                return handler;
            }
        }

        /**
         * Consumed by the same two places as the deeplink handler adapter.
         */
        public static final class WelritecDeeplinkFactoryProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public WelritecDeeplinkFactoryProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public WelritecDeeplinkFactory get() {
                WelritecDeeplinkFactory welritecDeeplinkFactory = domainTools.getWelritecDeeplinkFactory();
                com.bumptech.glide.e.k(welritecDeeplinkFactory);
                return welritecDeeplinkFactory;
            }
        }

        /**
         * Only the SBOL pay interactor factory receives this adapter.
         */
        public static final class SbolAvailabilityProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public SbolAvailabilityProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            /**
             * The getter name must match the one WelritecDomainTools declares, and it is spelled
             * exactly as written here.
             */
            @Override
            public SbolAvailabilityInteractor get() {
                SbolAvailabilityInteractor sbolAccesabilityInteractor = domainTools.getSbolAccesabilityInteractor();
                com.bumptech.glide.e.k(sbolAccesabilityInteractor);
                return sbolAccesabilityInteractor;
            }
        }

        /**
         * Consumed by the SBOL pay interactor and the TBank widget.
         */
        public static final class DeeplinkSupportProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public DeeplinkSupportProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public DeeplinkSupportInteractor get() {
                DeeplinkSupportInteractor deeplinkSupportInteractor = domainTools.getDeeplinkSupportInteractor();
                com.bumptech.glide.e.k(deeplinkSupportInteractor);
                return deeplinkSupportInteractor;
            }
        }

        /**
         * Used by the SBOL pay widget, the TBank widget, the card presenter and the web payment
         * view model.
         */
        public static final class PaymentMethodSelectorProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public PaymentMethodSelectorProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public PaymentMethodSelector get() {
                PaymentMethodSelector paymentMethodSelector = domainTools.getPaymentMethodSelector();
                com.bumptech.glide.e.k(paymentMethodSelector);
                return paymentMethodSelector;
            }
        }

        /**
         * Used by the cards view model, the card presenter and the invoice view model.
         */
        public static final class CardsHolderProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public CardsHolderProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public CardsHolder get() {
                CardsHolder cardsHolder = domainTools.getCardsHolder();
                com.bumptech.glide.e.k(cardsHolder);
                return cardsHolder;
            }
        }

        /**
         * Reads the native UI module; used by the cards view model, the web pay widget and the
         * invoice view model.
         */
        public static final class SaveCardScreenInteractorProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public SaveCardScreenInteractorProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public SaveCardScreenInteractor get() {
                SaveCardScreenInteractor saveCardScreenInteractor = nativeUiComponent.getSaveCardScreenInteractor();
                com.bumptech.glide.e.k(saveCardScreenInteractor);
                return saveCardScreenInteractor;
            }
        }

        /**
         * Returns the module's value without the com.bumptech.glide.e.k call; its only consumer is
         * the device auth view model factory.
         */
        public static final class DeviceAuthDelegateProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public DeviceAuthDelegateProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public DeviceAuthDelegate get() {
                return nativeUiComponent.getDeviceAuthDelegate();
            }
        }

        /**
         * Feeds the purchase status action and purchase action factories.
         */
        public static final class PurchasesNetworkClientProvider implements Provider2 {
            public final WelritecPaymentTools paymentTools;

            public PurchasesNetworkClientProvider(WelritecPaymentTools paymentTools) {
                this.paymentTools = paymentTools;
            }

            @Override
            public PurchasesNetworkClient get() {
                PurchasesNetworkClient purchasesNetworkClient = paymentTools.getPurchasesNetworkClient();
                com.bumptech.glide.e.k(purchasesNetworkClient);
                return purchasesNetworkClient;
            }
        }

        /**
         * Feeds the same two action factories as the purchases client adapter.
         */
        public static final class ApplicationsNetworkClientProvider implements Provider2 {
            public final WelritecPaymentTools paymentTools;

            public ApplicationsNetworkClientProvider(WelritecPaymentTools paymentTools) {
                this.paymentTools = paymentTools;
            }

            @Override
            public ApplicationsNetworkClient get() {
                ApplicationsNetworkClient applicationNetworkClient = paymentTools.getApplicationNetworkClient();
                com.bumptech.glide.e.k(applicationNetworkClient);
                return applicationNetworkClient;
            }
        }

        /**
         * Supplies LauncherInteractor, which is a different type from the LauncherInteractor2
         * returned by getLauncher; its only consumer is the common view model.
         */
        public static final class LauncherInteractorProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public LauncherInteractorProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public LauncherInteractor get() {
                LauncherInteractor launcherInteractor = nativeUiComponent.getLauncherInteractor();
                com.bumptech.glide.e.k(launcherInteractor);
                return launcherInteractor;
            }
        }

        /**
         * Its only consumer is the mobile B view model.
         */
        public static final class MobileBPaymentsInteractorProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public MobileBPaymentsInteractorProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            /**
             * The call must match the name WelritecDomainTools declares, and it is spelled as
             * written here.
             */
            @Override
            public MobileBPaymentsInteractor get() {
                MobileBPaymentsInteractor moblieBPaymentsInteractor = domainTools.getMoblieBPaymentsInteractor();
                com.bumptech.glide.e.k(moblieBPaymentsInteractor);
                return moblieBPaymentsInteractor;
            }
        }

        /**
         * Its only consumer is the loading view model.
         */
        public static final class SubscriptionsInteractorProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public SubscriptionsInteractorProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public SubscriptionsInteractor get() {
                SubscriptionsInteractor subscriptionsInteractor = domainTools.getSubscriptionsInteractor();
                com.bumptech.glide.e.k(subscriptionsInteractor);
                return subscriptionsInteractor;
            }
        }

        /**
         * Its only consumer is the TBank widget.
         */
        public static final class TBankAvailabilityProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public TBankAvailabilityProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            @Override
            public TBankAvailabilityInteractor get() {
                TBankAvailabilityInteractor tBankAvailabilityInteractor = domainTools.getTBankAvailabilityInteractor();
                com.bumptech.glide.e.k(tBankAvailabilityInteractor);
                return tBankAvailabilityInteractor;
            }
        }

        /**
         * Its only consumer is the mobile confirm view model.
         */
        public static final class MobileBOtpCodeInteractorProvider implements Provider2 {
            public final WelritecDomainTools domainTools;

            public MobileBOtpCodeInteractorProvider(WelritecDomainTools domainTools) {
                this.domainTools = domainTools;
            }

            /**
             * The return type and the getter keep the spelling WelritecDomainTools uses.
             */
            @Override
            public MoblieBOtpCodeInteractor get() {
                MoblieBOtpCodeInteractor moblieBOtpCodeInteractor = domainTools.getMoblieBOtpCodeInteractor();
                com.bumptech.glide.e.k(moblieBOtpCodeInteractor);
                return moblieBOtpCodeInteractor;
            }
        }

        /**
         * Its only consumer is the web payment fragment provider.
         */
        public static final class WebViewCertificateVerifierProvider implements Provider2 {
            public final NativeUiComponent nativeUiComponent;

            public WebViewCertificateVerifierProvider(NativeUiComponent nativeUiComponent) {
                this.nativeUiComponent = nativeUiComponent;
            }

            @Override
            public WebViewCertificateVerifier get() {
                WebViewCertificateVerifier verifier = nativeUiComponent.getWebViewCertificateVerifier();
                com.bumptech.glide.e.k(verifier);
                return verifier;
            }
        }
    }
}
