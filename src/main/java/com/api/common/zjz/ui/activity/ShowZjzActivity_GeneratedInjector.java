/*
 * Lets the Dagger component fill the injected fields of a ShowZjzActivity that is passed to it.
 */
package com.api.common.zjz.ui.activity;

public interface ShowZjzActivity_GeneratedInjector {
  void injectShowZjzActivity(ShowZjzActivity showZjzActivity);
}
