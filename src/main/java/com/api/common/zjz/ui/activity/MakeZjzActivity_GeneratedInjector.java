/*
 * Lets the Dagger component fill the injected fields of a MakeZjzActivity that is passed to it.
 */
package com.api.common.zjz.ui.activity;

public interface MakeZjzActivity_GeneratedInjector {
  void injectMakeZjzActivity(MakeZjzActivity makeZjzActivity);
}
