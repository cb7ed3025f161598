/*
 * Declares the one method through which a BuyVipActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface BuyVipActivity_GeneratedInjector {
  void injectBuyVipActivity(BuyVipActivity buyVipActivity);
}
