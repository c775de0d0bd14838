/*
 * Supplies SmsCodeValidator objects: the factory is one shared instance in SingletonHolder, but
 * get() and createValidator() return a new validator on every call.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm;

import app.di.ProviderFactory;

public final class SmsCodeValidatorFactory implements ProviderFactory {
  public static SmsCodeValidatorFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static SmsCodeValidator createValidator() {
    return new SmsCodeValidator();
  }

  @Override
  public SmsCodeValidator get() {
    return createValidator();
  }

  public abstract static class SingletonHolder {
    /**
     * Created when SingletonHolder is first initialized.
     */
    public static final SmsCodeValidatorFactory INSTANCE = new SmsCodeValidatorFactory();

    public static SmsCodeValidatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
