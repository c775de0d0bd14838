/*
 * buildSberbankAnalyticsMediator builds the Room database, starts a dedicated timer thread, then
 * creates the mediator from the network, database, meta-and-profile and text-input gateways. The
 * timer's callback calls sendEntityToNetwork on the mediator from that thread. Each call builds a
 * new database object and a new thread.
 */
package ru.melrano.mobile.clickstream.factory;

import android.content.Context;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ru.melrano.mobile.clickstream.AppMetricaDataSender;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.db.SberbankAnalyticsDBGatewayImpl;
import ru.melrano.mobile.clickstream.db.processor.SberbankAnalyticsDB;
import ru.melrano.mobile.clickstream.db.processor.SberbankAnalyticsDBInteractorImpl;
import ru.melrano.mobile.clickstream.handler.TimerHandler;
import ru.melrano.mobile.clickstream.inputhandler.SberbankAnalyticsInputHandlerGatewayImpl;
import ru.melrano.mobile.clickstream.inputhandler.processor.SberbankAnalyticsTextInputEntitiesFactory;
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediator;
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediatorImpl;
import ru.melrano.mobile.clickstream.meta.SberbankAnalyticsMetaAndProfileGatewayImpl;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEntity;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkGatewayImpl;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Joins the gateways, the event store and the send timer into one mediator. With the database
 * disabled the events are kept in an in-memory database that ends with the process.
 */
public class SberbankAnalyticsFactory {

    /**
     * On-disk file name, used only when isDbEnabled is true.
     */
    private static final String DATABASE_NAME = "sberbank_analytics.db";
    private static final String TIMER_THREAD_NAME = "Clickstream Timer";

    private final SberbankAnalyticsConfigurator mConfigurator;
    private final Context mContext;

    public SberbankAnalyticsFactory(@NonNull SberbankAnalyticsConfigurator configurator, @NonNull Context context) {
        mConfigurator = Preconditions.checkNotNull(configurator);
        // The application context is kept so the factory does not hold on to an Activity passed
        // in.
        mContext = Preconditions.checkNotNull(context).getApplicationContext();
    }

    @NonNull
    public SberbankAnalyticsMediator buildSberbankAnalyticsMediator() {
        RoomDatabase.Builder<SberbankAnalyticsDB> dbBuilder = mConfigurator.isDbEnabled()
                ? Room.databaseBuilder(mContext, SberbankAnalyticsDB.class, DATABASE_NAME)
                : Room.inMemoryDatabaseBuilder(mContext, SberbankAnalyticsDB.class);
        SberbankAnalyticsDB db = dbBuilder.build();

        HandlerThread timerThread = new HandlerThread(TIMER_THREAD_NAME);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // running and otherwise waits until the looper exists.
        timerThread.start();
        // The timer is built before the mediator it drives, so it reaches it through this holder.
        final SberbankAnalyticsMediator[] mediator = new SberbankAnalyticsMediator[1];
        // The lambda reads mediator[0] only when the timer fires, so it sees the mediator assigned
        // below. The delay comes from timerDelay.
        TimerHandler timerHandler = new TimerHandler(timerThread.getLooper(),
                () -> mediator[0].sendEntityToNetwork(), mConfigurator.timerDelay());

        // The DB gateway wraps an interactor over this database's DAO together with the report
        // sender. The entity is sized by chunkSizeGetter, and the configurator and timer are
        // passed in whole.
        mediator[0] = new SberbankAnalyticsMediatorImpl(
                new SberbankAnalyticsNetworkGatewayImpl(mConfigurator),
                new SberbankAnalyticsDBGatewayImpl(new SberbankAnalyticsDBInteractorImpl(db.getSberbankAnalyticsDao()),
                        new AppMetricaDataSender()),
                new SberbankAnalyticsMetaAndProfileGatewayImpl(mConfigurator.metaCollectorGetter(),
                        mConfigurator.profileCollectorGetter()),
                new SberbankAnalyticsInputHandlerGatewayImpl(SberbankAnalyticsTextInputEntitiesFactory.getSingletonStorage()),
                new SberbankAnalyticsEntity(mConfigurator.chunkSizeGetter()),
                mConfigurator,
                timerHandler);
        return mediator[0];
    }
}
