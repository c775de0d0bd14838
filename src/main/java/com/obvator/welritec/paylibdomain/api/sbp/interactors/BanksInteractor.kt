package com.obvator.welritec.paylibdomain.api.sbp.interactors

import com.obvator.welritec.paylibdomain.api.entity.SbpBankInfo

/** The bank apps the user can pay through by SBP. */
interface BanksInteractor {
    suspend fun getSbpBanks(): Result<List<SbpBankInfo>>
}
