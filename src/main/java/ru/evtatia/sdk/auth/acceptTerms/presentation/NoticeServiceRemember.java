/*
 * Closes the current replace group on the first composer, obtains a NoticeService from
 * NoticeCommonKt.rememberNoticeService with the state, second composer and int, then opens a new
 * replace group keyed by i2.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class NoticeServiceRemember {
    public static NoticeService rememberNoticeService(Composer rememberNoticeService, SnackbarHostState state, Composer composer, int i, int i2) {
        // Ends the caller's open group first; starting one keyed by i2 afterwards leaves a group
        // open again, so the caller's later endReplaceGroup still matches.
        rememberNoticeService.endReplaceGroup();
        NoticeService rememberNoticeService2 = NoticeCommonKt.rememberNoticeService(state, composer, i);
        rememberNoticeService.startReplaceGroup(i2);
        return rememberNoticeService2;
    }
}
