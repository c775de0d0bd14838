/*
 * Validates an entered SMS code: validate() first requires a regex and length match, then consults
 * isExpired() to reject a timed-out code through one of two callbacks.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm;

import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class SmsCodeValidator {
  public final boolean validate(String code, SmsConfirmConstraints constraints, Function0 onCodeExpired, Function0 onCodeExpiredNoResend) {
    code.getClass();
    constraints.getClass();
    onCodeExpired.getClass();
    onCodeExpiredNoResend.getClass();
    if (!matchesCode(code, new Regex(constraints.getValidationRegex()), constraints.getSmsCodeLength()))
      return false; 
    // A code with the wrong format returns false without any callback; the no-resend case is
    // tested first so that only one callback fires.
    if (isExpired(constraints) && !constraints.isNewRequestSmsAvailable()) {
      onCodeExpiredNoResend.invoke();
      return false;
    } 
    if (isExpired(constraints)) {
      onCodeExpired.invoke();
      return false;
    } 
    return true;
  }

  public final boolean isExpired(SmsConfirmConstraints constraints) {
    // Elapsed seconds are now/1000 minus sentTime. For example, with sentTime 1000, expired time
    // 60 and now 1061000 ms, elapsed is 61, and 60 < 61, so the code counts as expired.
    return (constraints.getSmsCodeExpiredTime() < System.currentTimeMillis() / 1000L - constraints.getSmsSentTime());
  }

  public final boolean matchesCode(String code, Regex regex, int length) {
    code.getClass();
    regex.getClass();
    return (regex.matches(code) && code.length() == length);
  }
}
