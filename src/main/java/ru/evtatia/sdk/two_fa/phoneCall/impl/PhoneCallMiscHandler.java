/*
 * Holds one target object and a case index, and invoke dispatches on that index. Cases 0 and 1
 * build business logic from a view-model factory and runtime dependencies, case 2 forwards a timer
 * tick, and case 3 prunes stored date sets inside a preferences edit and rewrites a count. Case 4
 * appends a string to a list, and any other index unlocks a lock. The target and the argument must
 * have the types the chosen case casts them to, or invoke throws ClassCastException.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.heartbeat.HeartBeatStorage;

import app.device.ParserHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import common.UnitValue;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory;
import ru.evtatia.sdk.two_fa.utils.CountDownTimerManager;

import functions.ComposeFunction1;

import sync.LockOwner;
import sync.SyncLock;

// Shared single-target callback; caseIndex picks the behaviour.
public final class PhoneCallMiscHandler implements ComposeFunction1 {
    public final Object target;
    public final int caseIndex;

    public PhoneCallMiscHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Fixes the index at 5 so that invoke reaches the default branch and unlocks this lock; the
     * owner argument is not stored.
     */
    public PhoneCallMiscHandler(SyncLock lock, LockOwner owner) {
        this.caseIndex = 5;
        this.target = lock;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return PhoneCallViewModelFactory.createBusinessLogic((PhoneCallViewModelFactory) target, (RuntimeViewModelDependencies) obj);
            case 1:
                return SmsConfirmViewModelFactory.createBusinessLogic((SmsConfirmViewModelFactory) target, (RuntimeViewModelDependencies) obj);
            case 2:
                return CountDownTimerManager.onTick((CountDownTimerManager) target, (LocalDateTime) obj);
            case 3:
                HeartBeatStorage heartBeatStorage = (HeartBeatStorage) target;
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Preferences.Key countKey = HeartBeatStorage.countKey;
                Map<Preferences.Key<?>, Object> asMap = mutablePreferences.asMap();
                // Counts the date sets that still contain today's date. For example, with three
                // sets of which two hold today, both are rewritten to hold only today, the third
                // key is removed, and count ends at 2.
                long count = 0;
                // Keeps only today's date in each stored date set and drops sets without it
                for (Map.Entry<Preferences.Key<?>, Object> entry : asMap.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        Preferences.Key dateKey = (Preferences.Key) entry.getKey();
                        Set dates = (Set) entry.getValue();
                        // The date is formatted from the current clock again for each set-valued
                        // entry.
                        String formatDate = heartBeatStorage.formatDate(System.currentTimeMillis());
                        if (dates.contains(formatDate)) {
                            HashSet todayOnly = new HashSet<>(1);
                            Objects.requireNonNull(formatDate);
                            if (!todayOnly.add(formatDate)) {
                                ParserHelper.reportError(androidx.compose.ui.layout.StringSteps.withPrefix(formatDate, "duplicate element: "));
                                return null;
                            }
                            mutablePreferences.set(dateKey, Collections.unmodifiableSet(todayOnly));
                            count++;
                        } else {
                            mutablePreferences.remove(dateKey);
                        }
                    }
                }
                // When no set matched, the count key is removed rather than stored as zero.
                if (count == 0) {
                    mutablePreferences.remove(countKey);
                } else {
                    mutablePreferences.set(countKey, Long.valueOf(count));
                }
                return null;
            case 4:
                ArrayList arrayList = (ArrayList) target;
                String str = (String) obj;
                // getClass throws NullPointerException for a null argument, so a null string is
                // never added to the list.
                str.getClass();
                arrayList.add(str);
                break;
            default:
                // The throwable is only cast, which rejects arguments of other types, and it is
                // not used after that; unlock receives null.
                Throwable th = (Throwable) obj;
                ((SyncLock) target).unlock(null);
                return unit;
        }
        // Case 4 breaks out of the switch and returns the unit value from here.
        return unit;
    }
}
