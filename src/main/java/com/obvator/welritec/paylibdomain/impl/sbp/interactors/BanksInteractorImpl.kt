/*
 * Fetches the SBP bank list from the network client on the IO dispatcher and turns each entry into
 * an SbpBankInfo. A bank is flagged as branded when its package name appears in a set of package
 * names read from a bundled raw JSON resource, which is built lazily on first use.
 */
package com.obvator.welritec.paylibdomain.impl.sbp.interactors

import android.content.Context

import com.obvator.welritec.paylibdomain.api.entity.SbpBankInfo
import com.obvator.welritec.paylibdomain.api.sbp.interactors.BanksInteractor
import com.obvator.welritec.paylibdomain.impl.sbp.entity.KnownSbpPackages
import com.obvator.welritec.paylibpayment.api.network.bistro.BistroNetworkClient
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers
import com.obvator.welritec.paylibutils.lib.BrandDomain
import com.obvator.welritec.paylibutils.lib.cancelIfFailedJob

import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import ru.rustore.sdk.billingclient.R

internal class BanksInteractorImpl(
    private val bistroClient: BistroNetworkClient,
    private val dispatchers: CoroutineDispatchers,
    private val context: Context,
    private val json: Json,
) : BanksInteractor {

    /**
     * If reading or parsing the resource throws, the set is empty and every bank is reported as
     * not branded; that empty result stays cached for this instance.
     */
    private val knownSbpPackages: Set<String> by lazy {
        runCatching {
            json.decodeFromString<KnownSbpPackages>(context.resources.openRawResource(R.raw.welritec_domain_known_sbp_packages).bufferedReader().use { it.readText() })
                .packages
                // Substitute the placeholder in the bundled package names
                .map { it.replace("\uD83D\uDD12", BrandDomain.value()) }
                .toSet()
        }.getOrDefault(emptySet())
    }

    override suspend fun getSbpBanks(): Result<List<SbpBankInfo>> {
        return withContext(dispatchers.io) {
            // An exception from the network call becomes a failed Result rather than propagating,
            // and the mapping below runs only on success.
            runCatching { bistroClient.getBanksList() }
                .cancelIfFailedJob()
                .map { banksListResponse ->
                    banksListResponse.banksList.map {
                        SbpBankInfo(
                            sbpAppName = it.bankName,
                            iconUrl = it.bankLogoUrl.toString(),
                            packageName = it.bankPackageName,
                            urlScheme = it.bankSchema,
                            isBrandedApp = knownSbpPackages.contains(it.bankPackageName)
                        )
                    }
                }
        }
    }
}
