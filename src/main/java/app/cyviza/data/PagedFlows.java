/*
 * Holds two static values: a Kotlin Lazy built from SharedStateInitializer, which runs only on
 * first access, and a paging Flow with page size 20 that creates a new UserPagingSource whenever
 * the Pager needs one.
 */
package app.cyviza.data;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import ru.evtatia.sdk.auth.waitConfirm.impl.SharedStateInitializer;
import kotlinx.coroutines.flow.Flow;

public abstract class PagedFlows {

    public static final Lazy sharedState = LazyKt.lazy(new SharedStateInitializer(25));

    public static final Flow pagedFlow = new Pager<>(new PagingConfig(20), null,
            UserPagingSource::new).getFlow();
}
