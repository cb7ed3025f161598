/*
 * Declares a single operation that receives a CommonWebActivity to be injected.
 */
package com.api.common.ui.activity;

public interface CommonWebActivity_GeneratedInjector {
    void injectCommonWebActivity(CommonWebActivity commonWebActivity);
}
